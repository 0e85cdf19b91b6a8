package com.brivebex.race.master;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.brivebex.race.master";
  public static final String BUILD_TYPE = "release";
  public static final String VERSION_NAME = "1.350.1";
  public static final int VERSION_CODE = 364;
}
