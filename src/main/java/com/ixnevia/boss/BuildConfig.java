package com.ixnevia.boss;

/** Written once here, as the Android Gradle plugin would generate it: the fields the code reads. */
public final class BuildConfig {
  public static final boolean DEBUG = true;
  public static final String APPLICATION_ID = "com.ixnevia.boss";
  /** The app-market build: hides the rush-buy entry and the task list (only video ads). */
  public static final boolean MARKET = false;
}
