package com.lanrorex.game;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String APPLICATION_ID = "com.lanrorex.game";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "nndhy";
  public static final int VERSION_CODE = 10000000;
  public static final String VERSION_NAME = "1.0.0";
  public static final boolean LOG_DEBUG = false;
  public static final boolean TEST_SERVER = false;
  public static final boolean UPLOAD_LOG = true;
}
