package com.app.shell.main.net;

import java.util.HashMap;

public class LibRequestBodyParamsInterceptor extends BaseRequestBodyParamsInterceptor {

    @Override
    public HashMap<String, String> getRequstHeader() {
        HashMap<String, String> headers = new HashMap<>();
        return headers;
    }

    @Override
    public HashMap<String, String> getBaseParams() {
        HashMap<String, String> map = new HashMap<>();
        return map;
    }
}
