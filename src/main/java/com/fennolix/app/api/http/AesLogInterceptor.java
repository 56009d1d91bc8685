/*
 * OkHttp interceptor that replaces each response body with its decrypted form. The raw body text
 * is Base64-decoded, decrypted with DES under a key built from the fixed string, and read back as
 * UTF-8. If decryption throws, an empty-string marker makes the original body text pass through
 * unchanged, so plain responses still reach the caller.
 */
package com.fennolix.app.api.http;

import android.util.Base64;

import java.io.IOException;
import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class AesLogInterceptor implements Interceptor {
    /** 秘钥, 需要与服务器加密算法的秘钥一致 */
    private static final String secretKey = "YOUR_KEY";

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request original = chain.request();
        Response originalResponse = null;
        try {
            originalResponse = chain.proceed(original);
        } catch (IOException e) {
            e.printStackTrace();
            throw e;
        }

        String body = null;
        if (originalResponse != null) {
            try {
                // string() consumes the body stream, so it can be read only once; that is why a
                // new body must be built and attached below.
                body = originalResponse.body().string();
            } catch (IOException e) {
                e.printStackTrace();
                throw e;
            }
        }
        String response = null;
        if (body == null) {
            response = null;
        } else {
            byte[] s = Base64.decode(body, Base64.DEFAULT);
            try {
                byte[] rawKey = secretKey.getBytes("UTF8");
                SecureRandom sr = new SecureRandom();
                DESKeySpec dks = new DESKeySpec(rawKey);
                SecretKeyFactory keyFactory = SecretKeyFactory.getInstance("DES");
                SecretKey key = keyFactory.generateSecret(dks);
                Cipher cipher = Cipher.getInstance("DES");
                cipher.init(Cipher.DECRYPT_MODE, key, sr);
                byte[] plainTextPwdBytes = cipher.doFinal(s);
                response = new String(plainTextPwdBytes, "UTF8");
            } catch (Exception e) {
                e.printStackTrace();
                // The empty string marks a failed decryption; the rebuild below then falls back to
                // the original text.
                response = "";
            }
        }

        if (originalResponse != null && originalResponse.body() != null && response != null) {
            // A plaintext that is truly empty is treated the same as a failure and also yields the
            // original text. The null media type means the new body carries no content type.
            ResponseBody responseBody =ResponseBody.create(null, response.isEmpty() ? body : response);
            originalResponse = originalResponse.newBuilder()
                    .body(responseBody)
                    .build();
        }
        return originalResponse;
    }
}
