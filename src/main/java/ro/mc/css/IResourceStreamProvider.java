/*
 * Resolves resource URLs, opens their streams, and is told when a resource has loaded.
 */
package ro.mc.css;

import java.io.InputStream;
import java.net.URL;

public interface IResourceStreamProvider {

    void signalResourceLoaded(URL url);

    InputStream getResourceStream(URL url);

    URL getURL(String urlString, String extra);
}
