package com.welbelix.mksdkyougu;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
