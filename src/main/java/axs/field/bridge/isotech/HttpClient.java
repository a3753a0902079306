package axs.field.bridge.isotech;

import axs.util.SysUtils;
import axs.util.collection.MapUtils;
import axs.util.http.HttpClientUtils;
import axs.util.properties.Properties;

import java.io.IOException;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.apache.commons.httpclient.HttpVersion;

/**
 * shared http clients, one per server ip and port.
 */
public class HttpClient {

    /**
     * the shared instance.
     */
    public static final HttpClient instance = new HttpClient();

    /**
     * One entry per "ip:port" key; all access is synchronized on this map.
     */
    private final Map<String, RequestedUtils> map = new TreeMap<String, RequestedUtils>();

    private String getKey(String serverIP, int port){
        return serverIP + ":" + port;
    }
    /**
     * Start the client with the properties passed in.
     * @param serverIP the server ip to be instantiated.
     * @param port the server port to be instantiated.
     * @param properties the properties.
     * @param activator the object who activated the client (reference will be kept).
     * @return the http utils.
     */
    public final Utils start(String serverIP, int port, Properties properties, Object activator){
        // The first caller's properties create the client for a key; later callers share it and
        // their properties are ignored.
        String key = getKey(serverIP, port);
        synchronized (map) {
            RequestedUtils requestedUtils = map.get(key);
            if (requestedUtils == null) {
                requestedUtils = new RequestedUtils(properties);
                map.put(key, requestedUtils);
            }

            // Each activator is listed once, so repeated start calls from the same object need
            // only one stop.
            if (!requestedUtils.list.contains(activator)) requestedUtils.list.add(activator);
            return requestedUtils.utils;
        }
    }

    /**
     * Stop the client.
     * @param serverIP the server ip that was instantiated.
     * @param port the server port to be instantiated.
     * @param activator the object who activated the client (reference will be removed).
     * @return true if the client was found and stopped.
     */
    public final boolean stop(String serverIP, int port, Object activator){
        String key = getKey(serverIP, port);
        synchronized (map) {
            RequestedUtils requestedUtils = map.get(key);
            if (requestedUtils != null) {
                // The client is dropped only when its last activator stops; true means it was
                // removed.
                requestedUtils.list.remove(activator);

                if (requestedUtils.list.isEmpty()){
                    map.remove(key);
                    return true;
                }
            }

            return false;
        }
    }

    /**
     * @return the status of stored objects.
     */
    @Override
    public String toString(){
        int max_values = SysUtils.get("HttpClient.toString.values", 5);
        synchronized (map) {
            return MapUtils.toString(map, max_values);
        }
    }

    /**
     * "http.protocol.multi.thread" (.get) : multi thread support (default=false).
     * "http.protocol.version" (.get=1.1) : put http version1.0 (default=do nothing).
     */
    static public class Utils {
        /** the effective http client utils. */
        final HttpClientUtils utils;

        /**
         * custom constructor.
         * @param utils the httpClientUtils.
         */
        public Utils(HttpClientUtils utils){
            this.utils = utils;
        }

        /**
         * Sends a post request and returns the reply.
         * @param url the url.
         * @param timeout the timeout.
         * @param maxLength max reply buffer length.
         * @param headers the headers to be sent.
         * @param params the parameters to be encoded.
         * @param body the data to be sent.
         * @return the reply.
         * @throws IOException on any io error.
         */
        public byte[] post(String url, int timeout, int maxLength, Map<String, String> headers, Map<String, String> params, byte[] body) throws IOException {
            // Calls on one client are serialized, so a terminal sharing an ip:port waits for
            // another's request to finish.
            synchronized (utils) {
                return utils.post(url, timeout, maxLength, headers, params, body);
            }
        }

        /**
         * Sends a get request and returns the reply.
         * @param urlString url to get.
         * @param timeout the timeout.
         * @param maxLength max reply buffer length.
         * @return the reply to the request.
         * @throws IOException on any io error.
         */
        public byte[] get(String urlString, int timeout, int maxLength) throws IOException {
            synchronized (utils) {
                return utils.get(urlString, timeout, maxLength);
            }
        }
    }

    /**
     * internal class to store the single objects
     */
    class RequestedUtils {
        /** the effective http client utils. */
        public final Utils utils;
        /**
         * Holds the activators still using this client; the key is removed once the list is empty.
         */
        public final List list = new LinkedList();

        /**
         * custom constructor.
         * @param properties the http utils properties.
         */
        public RequestedUtils(Properties properties) {
            boolean multi_thread = properties.get("http.protocol.multi.thread", false);

            Map params = null;
            String version = properties.get("http.protocol.version", "1.1");
            // Only "1.0" changes the protocol parameters; any other value keeps the library
            // default.
            if (version.equals("1.0")) {
                params = new TreeMap();
                params.put("http.protocol.version", HttpVersion.HTTP_1_0);
            }
            this.utils = new Utils(new HttpClientUtils(multi_thread, params));
        }

        /**
         * @return the status of the single client.
         */
        @Override
        public String toString(){
            return MapUtils.toString(list);
        }
    }
}
