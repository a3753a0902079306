/*
 * Polls an HSYCO server over HTTPS from its own thread and passes the returned I/O variables to
 * registered listeners. startup takes either a properties object or command-line style arguments,
 * builds the HTTP client and starts the loop. Each pass fetches state using the last server
 * timestamp, merges it into a sorted variable map under the status lock, notifies listeners whose
 * prefixes match, and then runs queued commands such as variable writes. Connection errors set a
 * failure flag, reset the timestamp to 1, clear the map and inform listeners. Shutdown stops the
 * loop, closes the listeners and then the client.
 */
package axs.field.bridge.sec.hsyco;

import axs.beans.NetUtils;
import axs.db.util.DataPrinter;
import axs.interfaces.Debugger;
import axs.util.JsonUtils;
import axs.util.ProxyDebugger;
import axs.util.TextUtils;
import axs.util.collection.IQueue;
import axs.util.collection.MapUtils;
import axs.util.collection.QueueFactory;
import axs.util.http.HttpClientUtils;
import axs.util.properties.Properties;
import axs.util.thread.Service;
import axs.util.thread.ThreadUtils;
import axs.util.time.TimeUtils;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Collection;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

public class HsycoConnector extends ProxyDebugger implements Runnable, Service {

  /**
   * Shared by all instances to number the polling threads.
   */
  private static int counter = 0;

  public static final String ADDRESS = "address"; // e.S.: "192.168.56.173"
  public static final String PORT = "port";
  public static final String PASSWORD = "password"; // e.S.: "secret"
  public static final String TIMEOUT = "timeout";
  public static final String MAXLEN = "maxlen";
  public static final String MULTITHREAD = "multithread";
  public static final String KEY_REDUCED = "keyreduced";

  public static final String PROXY_HOST = "proxy.host";
  public static final String PROXY_PORT = "proxy.port";
  public static final String PROXY_USER = "proxy.user";
  public static final String PROXY_PASS = "proxy.password";

  public static final String SELF_SIGNED = "self.signed";
  public static final String SELF_ALL = "self.all";

  /**
   * Builds the marker used to find a value in an argument array, e.g. tag("password") gives
   * "-password:".
   */
  public static String tag(String key) {
    return "-" + key + ":";
  }

  private static axs.util.properties.Properties toProperties(String[] args) {

    axs.util.properties.Properties properties = new axs.util.properties.Properties();

    set(properties, args, ADDRESS, "192.168.56.173");
    set(properties, args, PASSWORD, "testtest");

    return properties;
  }

  private static void set(axs.util.properties.Properties properties, String[] args, String key, String defVal) {
    // A missing argument falls back to defVal through TextUtils.getString.
    properties.put(key, TextUtils.getString(args, tag(key), defVal));
  }

  private axs.util.properties.Properties properties;
  /**
   * The server timestamp sent with each poll. It starts at 1, is replaced by the "timestamp" of
   * each successful reply, and goes back to 1 on a connection failure.
   */
  private long time = 1;
  /**
   * Once true, the loop and command processing stop, and startup no longer starts a thread.
   */
  private boolean finished = false;
  private Thread thread;

  private boolean commFailure;

  /**
   * Lock object for all listener and value state; commFailure and time are also written under it.
   */
  private final VarMapper status = new VarMapper();

  /**
   * Holds the listeners and the last value for each variable key; callers lock the enclosing
   * status instance around every use.
   */
  private class VarMapper {
    private final Set<HsycoListener> set = new HashSet<HsycoListener>();
    private final Map<String, Object> map = new TreeMap<String, Object>();

    @Override
    public String toString() {
      return map.toString();
    }

    public boolean register(HsycoListener listener) {
      if (listener == null)
        return false;
      // Only a newly added listener gets the replay, so registering the same listener twice
      // notifies it once.
      boolean result = set.add(listener);
      if (result) {
        int numNotifies = 0;
        if (map.size() > 0) {
          Set<Map.Entry<String, Object>> entries = map.entrySet();
          for (Map.Entry<String, Object> entry : entries) {
            numNotifies += notify(listener, entry);
          }
        }
        // Zero notifications means no stored key matched any of the listener's prefixes, which
        // includes the case of an empty map.
        if (numNotifies == 0) {
          listener.onUnknown();
        }
        // A new listener learns of an ongoing failure with a null cause, since the exception is
        // not kept.
        if (commFailure) {
          listener.onError(null);
        }
      }
      return result;
    }

    public boolean unregister(HsycoListener listener) {
      if (listener == null)
        return false;
      return set.remove(listener);
    }

    public void onError(Throwable t) {
      // Clearing the values means listeners that register during an outage get onUnknown instead
      // of old data.
      map.clear();
      for (HsycoListener listener : set) {
        listener.onError(t);
      }
    }

    public void putAll(Map<String, Object> updateMap) {
      if (updateMap.size() > 0) {
        // The whole update is stored first; then only the changed keys are sent on, each to every
        // listener.
        map.putAll(updateMap);
        if (set.size() > 0) {
          Set<Map.Entry<String, Object>> entries = updateMap.entrySet();
          for (Map.Entry<String, Object> entry : entries) {
            for (HsycoListener listener : set) {
              notify(listener, entry);
            }
          }
        }
      }
    }

    public Collection<Map.Entry<String, Object>> filter(String prefix) {
      Collection<Map.Entry<String, Object>> collection = map.entrySet();
      return HsycoUtils.filterByPrefix(collection, prefix);
    }

    private Collection<Map.Entry<String, Object>> notifyAll(HsycoListener listener, String prefix) {
      Collection<Map.Entry<String, Object>> filtered = filter(prefix);
      for (Map.Entry<String, Object> entry : filtered) {
        notify(listener, entry);
      }
      return filtered;
    }

    private int notify(HsycoListener listener, Map.Entry<String, Object> entry) {

      int counter = 0;
      // With keyreduced set, key "system.a" matched by prefix "system." reaches the listener as
      // "a"; otherwise the full key is passed.
      boolean reduceKeys = properties.get(KEY_REDUCED, false);
      String[] prefix = listener.vars();
      // A key that matches several prefixes is delivered and counted once per match.
      for (int i = 0; i < prefix.length; i++) {
        if (entry.getKey().startsWith(prefix[i])) {
          String key = entry.getKey();
          if (reduceKeys) {
            key = key.substring(prefix[i].length());
          }
          listener.onChange(key, entry.getValue());
          counter++;
        }
      }
      return counter;
    }
  }

  private HsycoClient client;

  /**
   * Builds request URLs and performs them through one HttpClientUtils; every request and close
   * locks on it, so calls from different threads do not overlap.
   */
  private class HsycoClient {

    final HttpClientUtils hcu;
    final String address;
    final int port;
    final String password;
    final int timeout;
    final int maxlen;

    /**
     * Reads every setting from the enclosing properties, so startup must set them first. Defaults
     * are port 443, timeout 10000, maxlen 131072, and an address taken from the first local
     * network address.
     */
    HsycoClient(Debugger debugger) {

      if (isDeepDebug()) {
        debug(TextUtils.getName(this, true) + ".Properties: " + properties.getList());
      }

      address = properties.get(ADDRESS, getHostAddress());
      port = properties.get(PORT, 443);
      boolean multithread = properties.get(MULTITHREAD, false);
      hcu = new HttpClientUtils(debugger, multithread);
      // Self-signed certificates are accepted unless self.signed is false; an empty self.all
      // passes null, and any other value passes its boolean.
      if (properties.get(SELF_SIGNED, true)) {
        String selfAll = properties.get(SELF_ALL, "");
        Boolean all = TextUtils.isEmpty(selfAll) ? null : Boolean.valueOf(TextUtils.getBoolean(selfAll));
        hcu.setAcceptSelfSignedCertificates(all, true, port);
      }
      password = properties.getObfuscated(PASSWORD, "testtest");
      timeout = properties.get(TIMEOUT, 10_000);
      maxlen = properties.get(MAXLEN, 131072);

      String proxyHost = properties.get(PROXY_HOST, "");
      if (TextUtils.isEmpty(proxyHost)) {
        debug("Proxy is not configured.");
      } else {
        int proxyPort = properties.get(PROXY_PORT, 80);
        String proxyUser = properties.getObfuscated(PROXY_USER, "");
        String proxyPass = properties.getObfuscated(PROXY_PASS, "");
        // the proxy password is masked in the log
        debug("setProxy(" + proxyHost + "," + proxyPort + "," + proxyUser + ","
            + (TextUtils.isEmpty(proxyPass) ? "" : "***") + ")");
        hcu.setProxy(proxyHost, proxyPort, proxyUser, proxyPass);
      }
    }

    String cmd(String addr, int port) {
      return "https://" + addr + (port == 443 ? "" : ":" + port) + "/x/";
    }

    void close() {
      synchronized (hcu) {
        hcu.close();
      }
    }

    byte[] get() throws IOException {
      // The password is URL-encoded before it goes into the request, and the logged URL shows
      // "***" in its place.
      String request = cmd(address, port, URLEncoder.encode(password, "UTF-8"), time);
      if (isDeepDebug())
        debug("URL: " + cmd(address, port, "***", time));
      byte[] result;
      synchronized (hcu) {
        result = hcu.get(request, timeout, maxlen);
      }
      return result;
    }

    private String cmd(String addr, int port, String password, long time) {
      return cmd(addr, port) + "rioget?1*" + time + "*" + password;
    }

    byte[] set(String key, String value) throws IOException {
      String request = cmd(address, port, password, key, value);
      if (isDeepDebug())
        debug("URL: " + cmd(address, port, "***", key, value));
      byte[] result;
      synchronized (hcu) {
        result = hcu.get(request, timeout, maxlen);
      }
      return result;
    }

    /**
     * Unlike the poll URL, this one encodes the value and the password itself; the key is inserted
     * as given.
     */
    private String cmd(String addr, int port, String password, String key, String value) throws UnsupportedEncodingException {
      return cmd(addr, port) + "rioset?io*" + key + "*" + URLEncoder.encode(value, "UTF-8") + "*"
          + URLEncoder.encode(password, "UTF-8");
    }
  }

  public HsycoConnector(Debugger debugger) {
    super(debugger);
  }

  @Override
  public String toString() {
    synchronized (status) {
      return "[" + (commFailure ? "FAILURE" : "OK") + "," + (commFailure ? "" : TextUtils.getPreciseTime(time) + ",")
          + status.set + "]";
    }
  }

  public boolean isCommunicationFailure() {
    return commFailure;
  }

  public boolean register(HsycoListener listener) {
    synchronized (status) {
      boolean result = status.register(listener);
      debug("register(" + listener + ") = " + result + " " + status.set);
      return result;
    }
  }

  public boolean unregister(HsycoListener listener) {
    synchronized (status) {
      boolean result = status.unregister(listener);
      debug("unregister(" + listener + ") = " + result + " " + status.set);
      return result;
    }
  }

  public Collection<Map.Entry<String, Object>> notifyAll(HsycoListener listener, String prefix) {
    synchronized (status) {
      return status.notifyAll(listener, prefix);
    }
  }

  public byte[] set(String key, String value) throws IOException {
    return client.set(key, value);
  }

  /**
   * Commands put here run on the polling thread after each status fetch.
   */
  private final IQueue commands = QueueFactory.getQueue();

  public boolean enqueCommand(Runnable command) {
    if (command == null)
      return false;
    synchronized (commands) {
      // The result of put says whether the queue accepted the command.
      return commands.put(command);
    }
  }

  @Override
  public void run() {
    debug("*** STARTING ***");
    try {
      JsonUtils json = new JsonUtils();
      // Status and commands alternate, so a queued write waits until the current poll finishes or
      // times out.
      while (!finished) {
        processStatus(json);
        processCommands();
      }
    } catch (Throwable t) {
      // Each step handles its own errors; anything that reaches here ends the thread.
      error("FATAL ERROR", t);
    }
    debug("*** STOPPED ***");
  }

  private void processStatus(JsonUtils json) {

    try {
      long time0 = System.nanoTime();
      byte[] contents = client.get();
      long time1 = System.nanoTime();

      @SuppressWarnings("unchecked")
      Map<String, Object> map = (Map<String, Object>) json.fromByteArray(contents, Map.class);
      @SuppressWarnings("unchecked")
      Map<String, Object> hsyco = (Map<String, Object>) map.get("hsycostate");

      // A reply without "hsycostate" throws here and reaches onError as a non-I/O error, which is
      // logged without setting the failure flag.
      @SuppressWarnings("unchecked")
      Map<String, Object> io = (Map<String, Object>) hsyco.get("io");

      if (io == null) {
        if (isDeepDebug()) {
          debug("RCV: " + io + " in " + TimeUtils.nanosToMillis(time1 - time0) + " ms.");
        }
      } else {
        debug("RCV: " + DataPrinter.toString(io.toString(), false) 
            + " in " + TimeUtils.nanosToMillis(time1 - time0) + " ms.");
      }

      synchronized (status) {
        // The server's timestamp becomes the next poll's starting point; a reply without "io"
        // still advances it and clears the failure flag.
        this.time = (Long) hsyco.get("timestamp");
        if (io != null)
          status.putAll(io);
        commFailure = false;
      }

      if (io != null && isDeepDebug())
        debug("VAL: " + status);
    } catch (Throwable t) {
      onError(t);
    }
  }

  private void processCommands() {
    while (!finished) {
      try {
        Runnable command = (Runnable) commands.get();
        // A null command means the queue is empty, and control returns to polling.
        if (command == null)
          return;
        // A command that throws is passed to onError, and the remaining commands still run.
        command.run();
      } catch (Throwable t) {
        onError(t);
      }
    }
  }

  private void onError(Throwable t) {
    // Only I/O errors count as a connection failure; other errors are just logged. In both cases
    // the thread then pauses for sleep.on.error milliseconds, default 1000, unless it is shutting
    // down.
    if (t instanceof IOException) {
      error("Connection error: " + t);
      failure(t);
    } else
      error(t);
    if (!finished)
      ThreadUtils.suspend(properties.get("sleep.on.error", 1000));
  }

  @Override
  public void wakeUp() {
  }

  @Override
  public void shutdown() {
    if (!finished) {
      // Set before the join so the loop exits after its current step. The listeners are then sent
      // onClose and dropped, and the client is closed last.
      finished = true;
      ThreadUtils.join(thread);
      Object[] v = MapUtils.getValues(status.set);
      for (int i = 0; i < v.length; i++) {
        ((HsycoListener) v[i]).onClose();
      }
      status.set.clear();

      client.close();
    }
  }

  @Override
  public void startup() {
    startup(null);
  }

  @Override
  public void startup(Object obj) {
    // Only the first call before shutdown has any effect; later calls keep the first properties.
    if (thread == null && !finished) {
      // Any object that is not a Properties is cast to String[], so other types throw
      // ClassCastException.
      properties = obj instanceof axs.util.properties.Properties ? (axs.util.properties.Properties) obj
          : toProperties((String[]) obj);
      // The client is built before the thread starts because the loop uses it at once.
      client = new HsycoClient(this);
      thread = ThreadUtils.newThread(this, "HsycoConnector(" + (++counter) + ")");
      thread.start();
    }
  }

  private String getHostAddress() {
    try {
      // Supplies the default address; if the lookup fails, the error is logged and the loopback
      // address is returned.
      return NetUtils.getAddresses()[0].getHostAddress();
    } catch (Throwable t) {
      error(t);
      return "127.0.0.1";
    }
  }

  private final void failure(Throwable t) {
    synchronized (status) {
      commFailure = true;
      time = 1;
      status.onError(t);
    }
  }
}
