package com.app.shell.main.helper;

public class BooleanEcho {
    public boolean echo(boolean x) {
        return x;
    }
}
