/*
 * Wraps Android logging with one global on/off switch and tags each message with the calling class
 * name and line number, taken from a new stack trace on every call.
 */
package com.webapp.shell.client.tool;

import android.util.Log;

/**
 * 显示日志
 */



public class journal {


    // 日志消息类型
    public static final int I = 0;

    public static final int E = 1;
    public static final int D = 2;
    public static final int V = 3;
    public static final int W = 4;
    // 设定是否输出日志
    public static boolean isOutput = true;
    public static int currentTag = 0;

    // 设置日志
    public static void setIsOutput(boolean pIsOutput) {
        isOutput = pIsOutput;
    }

    public static void i(String msg) {
        // When output is off, the message is dropped and no stack trace is built.
        if (isOutput) {
                Log.i(getTraceInfo(), msg);
        }
    }

    public static void e(String msg) {
        if (isOutput) {
                Log.e(getTraceInfo(), msg);
        }
    }

    public static void d(String msg) {
        if (isOutput) {
                Log.d(getTraceInfo(), msg);
        }
    }

    public static void v(String msg) {
        if (isOutput) {
                Log.v(getTraceInfo(), msg);
        }
    }

    public static void w(String msg) {
        if (isOutput) {
                Log.w(getTraceInfo(), msg);
        }
    }


    // 调用者的类名和行号，用作日志标签
    public static String getTraceInfo() {
        StringBuffer sb = new StringBuffer();
        StackTraceElement[] stacks = new Throwable().getStackTrace();

        sb.append(stacks[2].getClassName());
        sb.append(".");
        sb.append(stacks[2].getLineNumber());

        return sb.toString();
    }
}
