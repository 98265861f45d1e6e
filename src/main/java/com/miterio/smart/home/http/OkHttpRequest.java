/*
 * Sends every request as a form POST on one shared client and answers the listener on the main
 * thread. An interceptor replaces host and port with the configured server address when one is
 * set. Listeners that also implement CacheResultListener get the stored data of the same URL and
 * params before the call. Their stored data is replaced after each good answer. A network error,
 * an unparsable body or a code other than 200 goes to onFailure instead.
 */
package com.miterio.smart.home.http;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.miterio.smart.home.utils.AppType;

import java.io.IOException;
import java.util.Map;
import java.util.TreeMap;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * POSTs form params and reads the envelope {"code":200,"msg":"…","data":…}. When the server setting
 * names an address, every request goes there, whatever host the URL names.
 */
public class OkHttpRequest {

    private static final OkHttpClient client = new OkHttpClient.Builder()
            .addInterceptor(new Interceptor() {
                @Override
                public Response intercept(Chain chain) throws IOException {
                    Request request = chain.request();
                    String server = AppType.getServer();
                    if (!TextUtils.isEmpty(server)) {
                        HttpUrl target = HttpUrl.get("http://" + server);
                        // Only host and port change; scheme, path and query stay as the URL gave
                        // them.
                        request = request.newBuilder().url(request.url().newBuilder()
                                .host(target.host()).port(target.port()).build()).build();
                    }
                    return chain.proceed(request);
                }
            })
            .build();

    private static final SPUtils cache = SPUtils.getInstance("http_cache");

    public static void requestPost(String url, Map<String, Object> params, HttpResultListener listener) {
        FormBody.Builder body = new FormBody.Builder();
        for (Map.Entry<String, Object> param : params.entrySet()) {
            // Each value is sent as its String.valueOf text, so a null value becomes "null".
            body.add(param.getKey(), String.valueOf(param.getValue()));
        }
        // TreeMap sorts the params, so the key does not depend on map order; for example, url +
        // "{houseId=3}" for a single houseId of 3.
        final String cacheKey = url + new TreeMap<>(params);
        if (listener instanceof CacheResultListener) {
            String cached = cache.getString(cacheKey);
            // Cached data is handed over at once, before the request is queued, so the listener
            // sees it before any answer.
            if (!TextUtils.isEmpty(cached)) {
                ((CacheResultListener) listener).cacheData(cached);
            }
        }
        Request request = new Request.Builder().url(url).post(body.build()).build();
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                ThreadUtils.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        listener.onFailure("网络连接失败");
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body is read on OkHttp's thread; only parsing and the listener calls move to
                // the main thread.
                String text = response.body().string();
                ThreadUtils.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        JSONObject envelope;
                        try {
                            envelope = JSONObject.parseObject(text);
                        } catch (RuntimeException e) {
                            envelope = null;
                        }
                        if (envelope == null || envelope.getIntValue("code") != 200) {
                            listener.onFailure(envelope == null ? "服务器错误" : envelope.getString("msg"));
                            return;
                        }
                        String data = envelope.getString("data");
                        // Only cache listeners store data, and null data is never stored, so an
                        // answer without data keeps the last good copy.
                        if (listener instanceof CacheResultListener && data != null) {
                            cache.put(cacheKey, data);
                        }
                        listener.onSuccess(data);
                    }
                });
            }
        });
    }
}
