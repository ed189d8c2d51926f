package com.ixlelin.vehiclechecks;

public final class BuildConfig {
    public static final String APPLICATION_ID = "com.ixlelin.vehiclechecks";
    public static final String BUILD_TYPE = "release";
    public static final boolean DEBUG = false;
    public static final String DVLA_API_KEY = "x-api-key:YOUR_DVLA_API_KEY";
    public static final String DVSA_API_KEY = "x-api-key:YOUR_DVSA_API_KEY";
    public static final String TFL_API_KEY = "app_key:YOUR_TFL_API_KEY";
    public static final int VERSION_CODE = 4;
    public static final String VERSION_NAME = "1.3";
}
