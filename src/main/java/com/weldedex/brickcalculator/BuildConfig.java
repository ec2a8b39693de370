package com.weldedex.brickcalculator;

public final class BuildConfig {
    public final static boolean DEBUG = false;
}
