package com.app.shell.main.helper;

import android.content.Context;

public class DeepCall {
    public Context context;

    public DeepCall(Context context) {
        this.context = context;
    }

    public int getSum(int n, int m) {
        return m + n;

    }
}
