package common.core.app.util;

import android.content.Context;
import android.os.Environment;

import com.fennolix.app.api.http.CacheInterceptor;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.io.File;

import okhttp3.Cache;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * The steps every CommonDao call goes through: client setup, the API proxy, and the subscription.
 */
public class StringUtils {

    /**
     * One cache for all clients, since OkHttp allows one Cache per directory.
     */
    private static Cache cache;

    public static OkHttpClient.Builder initBuilder(Context context, OkHttpClient.Builder builder) {
        // Run/test setting: with -Dapp.server=http://127.0.0.1:38081/ every request goes to that
        // scheme, host and port instead, keeping its path and query.
        String server = System.getProperty("app.server");
        if (server != null && !server.isEmpty()) {
            HttpUrl to = HttpUrl.get(server);
            builder.addInterceptor(chain -> chain.proceed(chain.request().newBuilder().url(chain.request().url().newBuilder()
                    .scheme(to.scheme()).host(to.host()).port(to.port()).build()).build()));
        }
        return builder;
    }

    // Token, language and signed device headers.
    public static OkHttpClient.Builder setupBuilder(Context context, OkHttpClient.Builder builder) {
        return builder.addInterceptor(new CacheInterceptor(context));
    }

    // The 10 MiB cache in the app's private "cache" folder, which CacheInterceptor answers from offline.
    public static synchronized OkHttpClient.Builder finishBuilder(Context context, OkHttpClient.Builder builder) {
        File dir = new File(context.getCacheDir(), "cache");
        if (cache == null || !cache.directory().equals(dir)) {
            cache = new Cache(dir, 10485760L);
        }
        return builder.cache(cache);
    }

    public static <T> T createApi(Retrofit.Builder builder, String baseUrl, Class<T> service) {
        return builder.baseUrl(baseUrl).build().create(service);
    }

    /**
     * Subscribes the observer, which is then called on the main thread.
     */
    public static <T> void subscribe(Observable<T> observable, Observer<? super T> observer) {
        observable.observeOn(AndroidSchedulers.mainThread()).subscribe(observer);
    }

    public static StringBuilder newStringBuilder(String s) {
        return new StringBuilder(s);
    }
}
