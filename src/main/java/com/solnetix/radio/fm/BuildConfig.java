package com.solnetix.radio.fm;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.solnetix.radio.fm";
  public static final String BUILD_TYPE = "release";
  public static final String VERSION_NAME = "2.14";
  public static final int VERSION_CODE = 74;
}
