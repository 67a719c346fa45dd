package com.app.shell.main.core;

public interface IReadByteBack {
    void onByte(byte[] byteBuf, int len);

    void onStart(String inputFilePath);

    void onEnd(String inputFilePath);
}
