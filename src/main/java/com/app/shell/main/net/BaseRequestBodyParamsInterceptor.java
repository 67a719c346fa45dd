package com.app.shell.main.net;

import android.text.TextUtils;

import java.io.IOException;
import java.util.HashMap;
import java.util.Objects;

import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public abstract class BaseRequestBodyParamsInterceptor implements Interceptor {
    public static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        HashMap<String, String> params = getBaseParams();
        RequestBody body = request.body();
        StringBuilder bodyString = new StringBuilder();
        bodyString.append("{");
        if (request.method().equals("POST")) {
            request = processBody(body, bodyString, params, request);
        } else if (request.method().equals("GET")) {
            request = processGet(request, params);
        }
        return chain.proceed(request);
    }

    public final Request processGet(Request request, HashMap<String, String> params) {
        HttpUrl.Builder requestUrl = request.url().newBuilder();
        for (String key : params.keySet()) {
            String val = params.get(key);
            if (!TextUtils.isEmpty(val)) {
                requestUrl.addQueryParameter(key, val);
            }
        }
        Request.Builder requestBuilder = request.newBuilder();
        request = requestBuilder.url(requestUrl.build()).build();
        return request;
    }

    public final Request processBody(RequestBody body, StringBuilder bodyString, HashMap<String, String> params, Request request) {
        if (body instanceof FormBody) {
            FormBody formBody = (FormBody) body;
            int size = formBody.size();
            for (int i = 0; i < size; i++) {
                String key = formBody.name(i);
                String value = formBody.value(i);
                if (value == null) {
                    continue;
                }
                if ("-1".equals(value)) {
                    continue;
                }
                if (bodyString.length() > 1) {
                    bodyString.append(",");
                }
                bodyString.append("\"" + key + "\":\"" + value + "\"");
            }
            if (params != null) {
                for (String key : params.keySet()) {
                    String val = params.get(key);
                    if (bodyString.length() > 1) {
                        bodyString.append(",");
                    }
                    bodyString.append("\"" + key + "\":\"" + val + "\"");
                }
            }
            bodyString.append("}");
            RequestBody finalBody = RequestBody.create(JSON, bodyString.toString());
            Request.Builder requestBuilder = request.newBuilder();
            addHeader(requestBuilder);
            request = requestBuilder.method(request.method(), finalBody).build();
        } else {
            if (params != null) {
                for (String key : params.keySet()) {
                    String val = params.get(key);
                    if (TextUtils.isEmpty(val)) {
                        continue;
                    }
                    bodyString.append("\"" + key + "\":\"" + val + "\",");
                }
                bodyString.append("}");
            }
            Request.Builder requestBuild = request.newBuilder();
            addHeader(requestBuild);
            request = requestBuild.build();
        }
        return request;
    }

    public final void addHeader(Request.Builder requestBuild) {
        if (requestBuild != null) {
            HashMap<String, String> headers = getRequstHeader();
            for (String key : headers.keySet()) {
                String val = headers.get(key);
                Objects.requireNonNull(val);
                requestBuild.header(key, val);
            }
        }
    }

    public abstract HashMap<String, String> getRequstHeader();

    public abstract HashMap<String, String> getBaseParams();

}
