/*
 * Sets up the shared RxHttp client once at startup. Cookies persist to a file in the external
 * cache directory, the connect, read and write timeouts are ten seconds each, and debug logging is
 * on.
 */
package dorrorel.compass.ifour.d;

import android.app.Application;

import java.io.File;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import rxhttp.RxHttpPlugins;
import rxhttp.wrapper.cahce.CacheMode;
import rxhttp.wrapper.cookie.CookieStore;
import rxhttp.wrapper.param.RxHttp;

public class HttpConfig {

    public static void init(Application application){
        final File cache = new File(application.getExternalCacheDir(), "RxHttpCookie");
        RxHttp.init(new OkHttpClient.Builder()
                //持久化
                .cookieJar(new CookieStore(cache))
                .connectTimeout(10,TimeUnit.SECONDS)
                .readTimeout(10,TimeUnit.SECONDS)
                .writeTimeout(10, TimeUnit.SECONDS)
                .build());

        RxHttp.setDebug(true, true);

        // 设置缓存目录(人放在包名下面 清缓存会被清掉)
        RxHttpPlugins.setCache(new File(application.getExternalCacheDir(), "RxHttpCache"),
                100000, CacheMode.REQUEST_NETWORK_FAILED_READ_CACHE);

        // 生成缓存key时忽略time参数
        RxHttpPlugins.setExcludeCacheKeys("time");
    }

}
