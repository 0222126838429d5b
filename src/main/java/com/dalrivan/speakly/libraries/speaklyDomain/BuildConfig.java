package com.dalrivan.speakly.libraries.speaklyDomain;

public final class BuildConfig {
  public static final boolean DEBUG = false;

  public static final String BUILD_TYPE = "production";

  public static final String VERSION_NAME = "1.40.3";

  public static final String LIBRARY_PACKAGE_NAME = "com.dalrivan.speakly.libraries.speaklyDomain";

  public static final boolean RECORD_CRASHES = true;

  public static final boolean RECORD_METRICS = true;
}
