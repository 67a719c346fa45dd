package com.app.shell.main.net;

import com.app.shell.main.memory.LocalConstants;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Interceptor;

public class BaseRequestBodyNetworkApi extends NetworkApi {

    public static volatile BaseRequestBodyNetworkApi instance;

    public static BaseRequestBodyNetworkApi getInstance() {
        if (instance == null) {
            synchronized (BaseRequestBodyNetworkApi.class) {
                if (instance == null) {
                    instance = new BaseRequestBodyNetworkApi();
                }
            }
        }
        return instance;
    }

    @Override
    public String getBaseUrl() {
        return LocalConstants.NET_URL;
    }

    @Override
    public List<Interceptor> getIntercepter() {
        List<Interceptor> intercepters = new ArrayList<>();
        intercepters.add(new LibRequestBodyParamsInterceptor());
        return intercepters;
    }
}
