// Replacement for Fast Android Networking (not served): one request, sent on OkHttp's background threads; listeners run on the main thread.
package com.androidnetworking.common;

import android.os.Handler;
import android.os.Looper;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.androidnetworking.interfaces.OkHttpResponseListener;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Consumer;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

public class ANRequest {

    private static final MediaType JSON = MediaType.get("application/json; charset=utf-8");
    private static final String CONNECTION_ERROR = "connectionError";
    private static final String SERVER_ERROR = "responseFromServerError";
    private static final String PARSE_ERROR = "parseError";

    private final OkHttpClient client;
    private final Request request;

    private ANRequest(String method, String url, Headers headers, RequestBody body, OkHttpClient client) {
        this.client = client != null ? client : AndroidNetworking.getSharedClient();
        this.request = new Request.Builder().url(onBackend(url)).headers(headers).method(method, body).build();
    }

    /**
     * With the system property backend.url set (e.g. http://127.0.0.1:8080), the request goes to
     * that base; the path and query stay as written, but for a doubled leading slash, which the
     * JDK server that stands in for the backend rejects.
     */
    private static String onBackend(String url) {
        String base = System.getProperty("backend.url");
        if (base == null || base.isEmpty()) return url;
        int path = url.indexOf('/', url.indexOf("://") + 3);
        return base.replaceAll("/+$", "") + (path < 0 ? "" : url.substring(path).replaceFirst("^/+", "/"));
    }

    /** An error status, or a body that is not a JSON object, goes to onError. */
    public void getAsJSONObject(JSONObjectRequestListener listener) {
        send((response, body) -> {
            String text = new String(body, StandardCharsets.UTF_8);
            if (!response.isSuccessful()) {
                ANError error = new ANError(SERVER_ERROR, response.code(), text, null);
                return () -> listener.onError(error);
            }
            try {
                JSONObject json = new JSONObject(text);
                return () -> listener.onResponse(json);
            } catch (JSONException e) {
                ANError error = new ANError(PARSE_ERROR, response.code(), text, e);
                return () -> listener.onError(error);
            }
        }, listener::onError);
    }

    /** Every response, whatever its status, goes to onResponse with its body already read. */
    public void getAsOkHttpResponse(OkHttpResponseListener listener) {
        send((response, body) -> {
            Response buffered = response.newBuilder()
                    .body(ResponseBody.create(body, response.body().contentType()))
                    .build();
            return () -> listener.onResponse(buffered);
        }, listener::onError);
    }

    private interface Handling {
        /** Runs on the background thread; the returned delivery runs on the main thread. */
        Runnable handle(Response response, byte[] body);
    }

    private void send(Handling handling, Consumer<ANError> onError) {
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                onMain(() -> onError.accept(new ANError(CONNECTION_ERROR, 0, null, e)));
            }

            @Override
            public void onResponse(Call call, Response response) {
                byte[] body;
                try (ResponseBody responseBody = response.body()) {
                    body = responseBody.bytes();
                } catch (IOException e) {
                    onFailure(call, e);
                    return;
                }
                onMain(handling.handle(response, body));
            }
        });
    }

    private static void onMain(Runnable delivery) {
        new Handler(Looper.getMainLooper()).post(delivery);
    }

    public static class GetRequestBuilder implements RequestBuilder {
        private String url;
        private final Map<String, String> queryParameters = new LinkedHashMap<>();
        private final Headers.Builder headers = new Headers.Builder();

        public GetRequestBuilder(String url) {
            this.url = url;
        }

        /** Fills the {key} placeholder in the URL. */
        public GetRequestBuilder addPathParameter(String key, String value) {
            url = url.replace("{" + key + "}", value);
            return this;
        }

        public GetRequestBuilder addQueryParameter(String key, String value) {
            queryParameters.put(key, value);
            return this;
        }

        /** Requests start at once on OkHttp's dispatcher, so there is no queue for it to order. */
        public GetRequestBuilder setPriority(Priority priority) {
            return this;
        }

        @Override
        public GetRequestBuilder addHeaders(String key, String value) {
            headers.add(key, value);
            return this;
        }

        @Override
        public ANRequest build() {
            HttpUrl.Builder withQuery = HttpUrl.get(url).newBuilder();
            for (Map.Entry<String, String> parameter : queryParameters.entrySet()) {
                withQuery.addQueryParameter(parameter.getKey(), parameter.getValue());
            }
            return new ANRequest("GET", withQuery.build().toString(), headers.build(), null, null);
        }
    }

    public static class PostRequestBuilder implements RequestBuilder {
        private final String method;
        private final String url;
        private final Headers.Builder headers = new Headers.Builder();
        /**
         * A POST or PATCH with no body added sends an empty body with no content type here; the
         * library instead sends an empty form body, typed application/x-www-form-urlencoded.
         */
        private RequestBody body = RequestBody.create(new byte[0], null);
        private OkHttpClient okHttpClient;

        public PostRequestBuilder(String url) {
            this("POST", url);
        }

        private PostRequestBuilder(String method, String url) {
            this.method = method;
            this.url = url;
        }

        public PostRequestBuilder addJSONObjectBody(JSONObject jsonObject) {
            body = RequestBody.create(jsonObject.toString(), JSON);
            return this;
        }

        /** This request uses the given client in place of the shared one. */
        public PostRequestBuilder setOkHttpClient(OkHttpClient okHttpClient) {
            this.okHttpClient = okHttpClient;
            return this;
        }

        @Override
        public PostRequestBuilder addHeaders(String key, String value) {
            headers.add(key, value);
            return this;
        }

        @Override
        public ANRequest build() {
            return new ANRequest(method, url, headers.build(), body, okHttpClient);
        }
    }

    public static class PatchRequestBuilder extends PostRequestBuilder {
        public PatchRequestBuilder(String url) {
            super("PATCH", url);
        }
    }

    /** A multipart POST of files. */
    public static class MultiPartBuilder implements RequestBuilder {
        private final String url;
        private final Headers.Builder headers = new Headers.Builder();
        private final MultipartBody.Builder body = new MultipartBody.Builder().setType(MultipartBody.FORM);

        public MultiPartBuilder(String url) {
            this.url = url;
        }

        public MultiPartBuilder addMultipartFile(String key, File file) {
            // Every file part is typed application/octet-stream here, whereas the library guesses
            // the part's type from the file name and falls back to that type only when it cannot.
            body.addFormDataPart(key, file.getName(), RequestBody.create(file, MediaType.get("application/octet-stream")));
            return this;
        }

        @Override
        public MultiPartBuilder addHeaders(String key, String value) {
            headers.add(key, value);
            return this;
        }

        @Override
        public ANRequest build() {
            return new ANRequest("POST", url, headers.build(), body.build(), null);
        }
    }
}
