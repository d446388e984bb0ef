/*
 * Holds the app's shared OkHttp client, a main-thread executor and a GET helper. A call runs on
 * OkHttp's threads, where its reply is read, and MAIN_THREAD then hands the result to the
 * ResponseCallback on the main looper.
 */
package com.galvovex.huizhou.network.http.client;

import android.os.Handler;
import android.os.Looper;

import com.galvovex.huizhou.digital.callback.ResponseCallback;
import com.galvovex.huizhou.util.StringUtils;

import java.io.IOException;
import java.util.HashMap;
import java.util.concurrent.Executor;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class NetworkClient {
    /**
     * Shared with ApiFactory. When the system property api.host is set, every request goes to its
     * scheme, host and port, with the path and query kept.
     */
    public static final OkHttpClient CLIENT = new OkHttpClient.Builder().addInterceptor(chain -> {
        Request request = chain.request();
        // The property is read on every request, so setting or changing it takes effect on the
        // next call; HttpUrl.get throws on a value that is not an http or https URL.
        String apiHost = System.getProperty("api.host");
        if (apiHost != null) {
            HttpUrl host = HttpUrl.get(apiHost);
            // For example, a request for /api/x?a=1 with api.host naming a local HTTP server on
            // port 5000 goes to that server at /api/x?a=1.
            request = request.newBuilder().url(request.url().newBuilder()
                    .scheme(host.scheme()).host(host.host()).port(host.port()).build()).build();
        }
        return chain.proceed(request);
    }).build();

    /**
     * A new Handler is posted per command, so the command always runs later on the main looper,
     * even when called from the main thread.
     */
    public static final Executor MAIN_THREAD = command -> new Handler(Looper.getMainLooper()).post(command);

    private static final NetworkClient INSTANCE = new NetworkClient();

    public static NetworkClient getInstance() {
        return INSTANCE;
    }

    /**
     * GET of url followed by the params; the body of a 2xx reply goes to onSuccess, any other
     * status or an I/O failure to onFail, on the main thread.
     */
    public void request(String url, HashMap params, final ResponseCallback<String> callback) {
        // onStart runs at once on the calling thread, before the request is built.
        callback.onStart();
        Request request = new Request.Builder().url(StringUtils.formatParams(url, params)).build();
        CLIENT.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // Connection errors and cancelled calls both end here, with the exception's text
                // as the message.
                MAIN_THREAD.execute(() -> callback.onFail(e.toString()));
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // A body can be read only once, so its text is taken here, off the main thread,
                // before posting. For example, a 403 with body "refused" reaches onFail as "403
                // refused".
                final String body = response.body().string();
                if (response.isSuccessful()) {
                    MAIN_THREAD.execute(() -> callback.onSuccess(body));
                } else {
                    MAIN_THREAD.execute(() -> callback.onFail(response.code() + " " + body));
                }
            }
        });
    }
}
