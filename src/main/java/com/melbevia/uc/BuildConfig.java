package com.melbevia.uc;

public final class BuildConfig {
        public static final boolean DEBUG = true;
}
