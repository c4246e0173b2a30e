package com.talverex.simsale;

/**
 * The build's constants that the code reads.
 */
public final class BuildConfig {
  public static final String BUILD_TYPE = "release";
}
