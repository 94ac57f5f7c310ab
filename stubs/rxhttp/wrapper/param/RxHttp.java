/*
 * Stand-in for RxHttp (rxhttp.wrapper), which no registry serves: a form POST to the app's base URL
 * plus a path, carried by OkHttp on an IO thread, its JSON answer parsed with Gson. The real RxHttp
 * class is generated from the app's base-URL field, so this one reads ApiConfig.baseUrl.
 */
package rxhttp.wrapper.param;

import com.cyrira.ianign.gox.entity.ApiConfig;
import com.google.gson.Gson;

import java.io.IOException;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class RxHttp {
    private static final OkHttpClient client = new OkHttpClient();
    private final String path;
    private final FormBody.Builder form = new FormBody.Builder();

    private RxHttp(String path) {
        this.path = path;
    }

    public static RxHttp postForm(String path) {
        return new RxHttp(path);
    }

    public RxHttp add(String key, Object value) {
        form.add(key, String.valueOf(value));
        return this;
    }

    public <T> Observable<T> asClass(Class<T> type) {
        return Observable.fromCallable(() -> {
            Request request = new Request.Builder().url(ApiConfig.baseUrl + path).post(form.build()).build();
            try (Response response = client.newCall(request).execute()) {
                if (!response.isSuccessful()) {
                    throw new IOException("HTTP " + response.code());
                }
                return new Gson().fromJson(response.body().string(), type);
            }
        }).subscribeOn(Schedulers.io());
    }
}
