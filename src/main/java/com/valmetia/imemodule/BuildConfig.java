package com.valmetia.imemodule;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");

  public static final String LIBRARY_PACKAGE_NAME = "com.valmetia.imemodule";

  public static final String BUILD_TYPE = "release";

  public static final String versionName = "20250822.11";

  public static final String AppBuildTime = "2025-08-22 10:47:08 +0800";

  public static final String AppCommitHead = "411098b43240d04e502b6a67087476aaf17bb092";

  public static final String SdkCommitHead = "";

  public static final Boolean offline = true;
}
