// Stand-in for Fast Android Networking (com.amitshekhar.android:android-networking), which no registry
// here serves: only the members this app uses, on top of OkHttp. Requests really run.
package com.androidnetworking.common;

import android.os.Handler;
import android.os.Looper;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.StringRequestListener;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.Request;
import okhttp3.Response;

public class ANRequest {
    private final Request request;
    /**
     * Priority is only stored and returned in this stub; the request goes straight to OkHttp's
     * dispatcher in submission order, unlike Fast Android Networking, which schedules requests on
     * its executor by priority.
     */
    private final Priority priority;

    ANRequest(Request request, Priority priority) {
        this.request = request;
        this.priority = priority;
    }

    public Priority getPriority() {
        return priority;
    }

    /** Runs the request on OkHttp's threads and calls the listener on the main thread. */
    public void getAsString(StringRequestListener listener) {
        Handler main = new Handler(Looper.getMainLooper());
        AndroidNetworking.getClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                ANError error = new ANError(e);
                error.setErrorDetail("connectionError");
                main.post(() -> listener.onError(error));
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String body = response.body() != null ? response.body().string() : "";
                response.close();
                if (response.code() >= 400) {
                    ANError error = new ANError(response);
                    error.setErrorCode(response.code());
                    error.setErrorBody(body);
                    error.setErrorDetail("responseFromServerError");
                    main.post(() -> listener.onError(error));
                } else {
                    main.post(() -> listener.onResponse(body));
                }
            }
        });
    }

    public static class GetRequestBuilder {
        private final String url;
        private final Map<String, String> headers = new HashMap<>();
        private Priority priority = Priority.MEDIUM;
        private String userAgent;

        public GetRequestBuilder(String url) {
            this.url = url;
        }

        public GetRequestBuilder setPriority(Priority priority) {
            this.priority = priority;
            return this;
        }

        public GetRequestBuilder setUserAgent(String userAgent) {
            this.userAgent = userAgent;
            return this;
        }

        public GetRequestBuilder addHeaders(Map<String, String> headerMap) {
            headers.putAll(headerMap);
            return this;
        }

        public ANRequest build() {
            Request.Builder builder = new Request.Builder().url(url).get();
            for (Map.Entry<String, String> header : headers.entrySet()) builder.header(header.getKey(), header.getValue());
            if (userAgent != null) builder.header("User-Agent", userAgent);
            return new ANRequest(builder.build(), priority);
        }
    }

    public static class PostRequestBuilder {
        private final String url;
        private final Map<String, String> bodyParameters = new HashMap<>();
        private Priority priority = Priority.MEDIUM;
        private String userAgent;

        public PostRequestBuilder(String url) {
            this.url = url;
        }

        public PostRequestBuilder setPriority(Priority priority) {
            this.priority = priority;
            return this;
        }

        public PostRequestBuilder setUserAgent(String userAgent) {
            this.userAgent = userAgent;
            return this;
        }

        public PostRequestBuilder addBodyParameter(Map<String, String> bodyParameterMap) {
            bodyParameters.putAll(bodyParameterMap);
            return this;
        }

        public ANRequest build() {
            FormBody.Builder body = new FormBody.Builder();
            for (Map.Entry<String, String> parameter : bodyParameters.entrySet()) body.add(parameter.getKey(), parameter.getValue());
            Request.Builder builder = new Request.Builder().url(url).post(body.build());
            if (userAgent != null) builder.header("User-Agent", userAgent);
            return new ANRequest(builder.build(), priority);
        }
    }
}
