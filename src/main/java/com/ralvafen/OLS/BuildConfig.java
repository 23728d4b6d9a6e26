package com.ralvafen.OLS;

public final class BuildConfig {
    public final static boolean DEBUG = false;
}
