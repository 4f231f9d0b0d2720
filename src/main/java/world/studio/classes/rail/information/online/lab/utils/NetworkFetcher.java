/*
 * Sends a GET to a URL whose host may be replaced and returns the whole body as one string; any
 * status other than 200 becomes an error string rather than an exception.
 */
package world.studio.classes.rail.information.online.lab.utils;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Plain HTTP GET for the railway API. When the system property "railwayapi.url" is set, it
 * replaces the API host at the start of a request URL.
 */
public class NetworkFetcher {

    private static final String API_HOST = "http://api.railwayapi.com";

    /**
     * Returns the body as UTF-8 text, or "Connection Error: " and the status when it is not 200.
     */
    public static String fetch(String url) throws IOException {
        String base = System.getProperty("railwayapi.url");
        if (base != null && url.startsWith(API_HOST)) {
            url = base + url.substring(API_HOST.length());
        }
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try {
            // A failure to connect reaches the caller here as an IOException; the finally block
            // still disconnects.
            int status = connection.getResponseCode();
            if (status != HttpURLConnection.HTTP_OK) {
                return "Connection Error: " + status;
            }
            InputStream in = connection.getInputStream();
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            in.close();
            return out.toString("UTF-8");
        } finally {
            connection.disconnect();
        }
    }
}
