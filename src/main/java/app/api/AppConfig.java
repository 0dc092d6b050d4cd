/*
 * Compile-time build constants that identify the application and its version (code 29, name
 * 1.2.9), with debugging turned off for this release build.
 */
package app.api;

public final class AppConfig {
  public static final String APPLICATION_ID = "com.example.storeapp";

  public static final String BUILD_TYPE = "release";

  public static final String FLAVOR = "";

  public static final int VERSION_CODE = 29;

  public static final String VERSION_NAME = "1.2.9";

  public static final boolean DEBUG = false;
}
