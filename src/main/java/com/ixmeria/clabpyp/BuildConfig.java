package com.ixmeria.clabpyp;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
