package app.base.core;

/**
 * Server settings. The shop server's address is a setting: the system property shop.base.url,
 * by default the local server.
 */
public class ApiConstants {
    public static final String BASE_URL = System.getProperty("shop.base.url", "http://127.0.0.1:8080/");
    /** Seconds. */
    public static final long CONNECT_TIMEOUT = 15;
    /** Seconds. */
    public static final long READ_TIMEOUT = 15;
    /** "longitude,latitude" used when no location is known. */
    public static final String DEFAULT_COORDINATES = "120.153576,30.287459";
}
