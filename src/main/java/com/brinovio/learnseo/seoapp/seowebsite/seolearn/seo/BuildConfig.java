package com.brinovio.learnseo.seoapp.seowebsite.seolearn.seo;

public final class BuildConfig {
    public static final boolean DEBUG = false;
    public static final String APPLICATION_ID = "com.brinovio.learnseo.seoapp.seowebsite.seolearn.seo";
    public static final String BUILD_TYPE = "release";
    public static final int VERSION_CODE = 18;
    public static final String VERSION_NAME = "11.0";
}
