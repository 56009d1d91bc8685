/*
 * Hashes text as UTF-8 with SHA-256 and returns 64 lower-case hex characters.
 */
package common.security;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class SignatureUtils {

    /**
     * SHA-256 of the text, as lower-case hex.
     */
    public static String sign(String text) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte b : MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8))) {
                // The %02x format keeps leading zeros and prints negative bytes as unsigned, so
                // every byte gives two characters.
                sb.append(String.format("%02x", b));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
