package com.evdavan.voda_fiji;

public final class BuildConfig {
  public static final String VERSION_NAME = "3.0.0";
  public static final int VERSION_CODE = 32;
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.evdavan.voda_fiji";
  public static final String BUILD_TYPE = "release";

  /**
   * This indicates whether the Hermes JavaScript engine is enabled in this build.
   */
  public static final boolean IS_HERMES_ENABLED = true;

  /**
   * This indicates whether the New Architecture is enabled in this build.
   */
  public static final boolean IS_NEW_ARCHITECTURE_ENABLED = true;
}
