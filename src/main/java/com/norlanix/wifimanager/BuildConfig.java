package com.norlanix.wifimanager;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
