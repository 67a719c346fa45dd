package com.app.shell.main.memory;

public class FileConfig {
    public static final int ONBYTE_LENGTH = 25600;
    public static final int SECRET_KEY_LENGTH = 256;
}
