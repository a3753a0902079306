package no.mc.tester;

import com.cyremex.services.ABrowserServices;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.net.URL;
import java.net.URLConnection;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

import no.mc.services.IBrowserPropertyListener;

/**
 * CookieManager manages cookies for HTTP-requests. It stores cookies from
 * HTTP responses into a cookie-cache and provides any matching cookies on
 * HTTP-requests. If a cookie file is set, persistent cookies are saved
 * automatically on a periodical manner.
 *
 * The cookie logic handles three independend modes:
 *   1. Accept all cookies. This is set by default - see property 'cookiesDisabled'.
 *   2. Reject all cookies. See property 'cookiesDisabled'.
 *   3. Pass new cookies to an ICookieListener interface
 *
 * The initial properties considered are:
 * <PRE>
 * <CacheManager>
 * ...
 * cookiesDisabled=true/false,  (2) if 'true', otherwise (1), or (3) if listener is present
 * cookiesNoSave=true/false,  cookies are not saved to file if 'true'
 * cookiesListener=<ClassNameOfAnICookieListenerInstance>,  (3) if cookies are not disabled
 * ...
 * </CacheManager>
 * </PRE>
 *
 * See 'Cookie' class for details of cookie-format.
 *
 * @see ICookieListener
 * @see Cookie
 */
public final class CookieManager implements IBrowserPropertyListener {

  /**
   * Reference for the property file section.
   */
  private final static String SECTION_CACHE_MANAGER = "CacheManager";
  /**
   * Reference for the disable cookies property entry.
   */
  private final static String PROP_COOKIES_DISABLED = "cookiesDisabled";
  /**
   * Reference for the disable saving cookies property entry.
   */
  private final static String PROP_COOKIES_NO_SAVE = "cookiesNoSave";
  /**
   * Reference for the cookies listener property entry.
   */
  private final static String PROP_COOKIES_LISTENER = "cookiesListener";

  /**
   * The default filename used to hold saved cookies.
   */
  private final static String COOKIES_FILE = "cookies.gr";

  /**
   * The minumal delay before an autosave of current cookies.
   */
  private final static long AUTOSAVER_DELAY = 3*60*1000;

  /**
   * Defines the cookie mode property 'Accept all cookies'.
   * It is the default, the property entry \'cookiesDisabled\' is absent or set to NOT 'true'.
   */
  public final static int COOKIE_ACCEPT = 0;
  /**
   * Defines the cookie mode property 'Notify on accepted cookies'.
   * It is used if a listener instance of the class named by the property
   * entry \'cookiesListener\' could be created. Otherwise the mode will
   * default be 'COOKIE_ACCEPT'.
   */
  public final static int COOKIE_NOTIFY = 1;
  /**
   * Defines the cookie mode property 'Reject all cookies'.
   * Enabled if the property entry \'cookiesDisabled\' is set to 'true'.
   */
  public final static int COOKIE_REJECT = 2;


  /**
   * The active instance of this singleton object.
   */
  private static CookieManager instance;

  /**
   * The loaded cookies from default cookie-file or from a custom saved file.
   */
  private Hashtable cookies;

  /**
   * The client cookies listener as initiated by the client.
   * It is asked whether new or changed cookies are accepted,
   * e.g to show a persmission/reject dialog.
   */
  private ICookieListener cookieListener;

  /**
   * The running mode for this cookie-cache manager.
   * The modes must have one of the following values:
   * <PRE>
   *   COOKIE_ACCEPT (default), accept all cookies out of a HTTP response.
   *
   *   COOKIE_NOTIFY, the listener decides whether new or changed cookies
   *                  out of a HTTP response are accepted.
   *
   *   COOKIE_REJECT, cookies are neither collected nor sent.
   * </PRE>
   */
  private int cookieMode;

  /**
   * The used filename for the cookie cache.
   */
  private String cookieFile;

  /**
   * The current autosave marker. If the marker is negative there are unsaved
   * changes, and its negated value is the time of the first of them.
   */
  private long autosaverMarker;


  /**
   * Main Constructor.
   */
  private CookieManager() {

    // Registered for the CacheManager section so later changes to cookiesDisabled reach
    // propertyChanged.
    ABrowserServices services = ABrowserServices.getBrowserServices();
    services.addPropertyListener(this, SECTION_CACHE_MANAGER);

    // Uses a default if modes are not set.
    boolean boolCookiesDisabled = "true".equalsIgnoreCase(services.getProperty(SECTION_CACHE_MANAGER, PROP_COOKIES_DISABLED));
    boolean boolCookiesNoSave = "true".equalsIgnoreCase(services.getProperty(SECTION_CACHE_MANAGER, PROP_COOKIES_NO_SAVE));
    String cookiesListener = services.getProperty(SECTION_CACHE_MANAGER, PROP_COOKIES_LISTENER);

    // Disabled wins: a listener is only considered when cookies are accepted.
    int cookiesMode = boolCookiesDisabled ? COOKIE_REJECT : COOKIE_ACCEPT;
    if ((cookiesMode == COOKIE_ACCEPT) && (cookiesListener != null)) {
      ICookieListener listener = null;
      try {
        // Any failure to load or create the named class keeps COOKIE_ACCEPT and no listener.
        listener = (ICookieListener) Class.forName(cookiesListener).newInstance();
        cookiesMode = COOKIE_NOTIFY;
        setCookiesListener(listener);
      } catch (Throwable ex) {
        // Listener not available, stay in accept mode
      }
    }
    setCookiesMode(cookiesMode);
    // With cookiesNoSave the file is null, so cookies are neither loaded from nor written to disk.
    setCookiesFile(boolCookiesNoSave ? null : services.getUserDirectory(true).concat(COOKIES_FILE));
  }


  /**
   * This method is called when a property is changed in the given 'section' and 'property' context.
   * @param eventId - the internal update typ.
   * @param section - section that's been changed.
   * @param property - identifier of the property entry that's been changed.
   * @param oldValue - the old value of the property.
   * @param newValue - the new value of the property.
   */
  public final void propertyChanged(
    // Pa. internal event. id.
    int eventId,
    // Pa. section
    String section,
    // Pa. key-id.
    String property,
    // Old val.
    String oldValue,
    // New val.
    String newValue
  ) {
    // Check for spesific entries.
    if (section.equals(SECTION_CACHE_MANAGER)) {
      // Only cookiesDisabled is re-read at run time; a switch back to accept always gives
      // COOKIE_ACCEPT, not COOKIE_NOTIFY.
      if (PROP_COOKIES_DISABLED.equals(property)) {
        int cookiesMode = "true".equalsIgnoreCase(ABrowserServices.getBrowserServices().getProperty(SECTION_CACHE_MANAGER,
          PROP_COOKIES_DISABLED)) ? COOKIE_REJECT : COOKIE_ACCEPT;
        setCookiesMode(cookiesMode);
      }
    }
  }

  /**
   * Gets the Singleton instance of the CookieManager class.
   */
  public final static CookieManager getInstance() {
    // Created on first request; later calls return the same object.
    if (instance == null) {
      instance = new CookieManager();
    }
    return instance;
  }

  /**
   * Returns if the specified location is a part of the given (sub-)directory.
   */
  private final static boolean isInPath(String path, String file) {
    // A root or empty path matches every request.
    if (path.equals("/") || path.equals("")) {
      // A root or empty path matches everything
      return true;
    }

    int prim = 0;
    String comp = "";
    int pathLength = path.length();
    while (prim != -1) {
      prim = file.startsWith(path) ? 0 : -1;
      if (prim != -1) {
        comp = file.substring(prim, prim + pathLength);
        if (comp.equalsIgnoreCase(path)) { 
          return true;
        }
      }
    }
    return false;
  }

  /**
   * Returns if the given cookie domain matches the requested host, that is
   * the host is the domain itself or a sub-domain of it.
   */
  private final static boolean isDomainMatch(String domain, String host) {
    if (domain.equals(host)) {
      return true;
    }
    return (domain.indexOf('.') > 0) && host.endsWith("." + domain);
  }

  /**
   * Sets the cookie manager working mode to one of the following:
   *   COOKIE_ACCEPT (default), all cookies are accepted.
   *   COOKIE_NOTIFY, the listener decides about new or changed cookies.
   *   COOKIE_REJECT, all cookies are rejected.
   * Other values are ignored.
   * @param mode, the new cookies mode. See above.
   */
  public final void setCookiesMode(
    int mode
  ) {
    if ((mode == COOKIE_ACCEPT) || (mode == COOKIE_NOTIFY) || (mode == COOKIE_REJECT)) {
      cookieMode = mode;
    }
  }

  /**
   * Gets the cookie manager working mode.
   * See 'setCookiesMode' for information about cookie modes.
   * @return int as the current running cookie mode.
   */
  public final int getCookiesMode() {
    return cookieMode;
  }

  /**
   * Sets the full qualified cookies file to be used as cookies cache file.
   * If another file was in use, the current cookies are saved and released;
   * they are reloaded from the new file when next needed.
   */
  public final synchronized void setCookiesFile(String file) {
    // Moving to another file first writes pending changes to the old one and drops the cache, so
    // the next access loads the new file.
    if (cookieFile != null) {
      if (!cookieFile.equals(file)) {

        // Clean up. Flush cookies and set next cookie file.
        if (cookies != null) {
          saveCookies();
          cookies.clear();
        }
        cookies = null;
      }
    }
    cookieFile = file;
  }

  /**
   * Returns the full qualified cookies file used as the cookie cache file.
   */
  public final String getCookiesFile() {
    return cookieFile;
  }

  /**
   * Sets the initiated listener for managing of new cookies.
   * To be able to use the listener, the manager mode must be set to 'COOKIE_NOTIFY'.
   * @param listener as an instance of the local implementated listener.
   * See 'getCookiesMode'.
   */
  public final void setCookiesListener(
    // Our listener.
    ICookieListener listener
  ) {
    this.cookieListener = listener;
  }

  /**
   * Gets the initiated listener for managing of new cookies.
   * the cookies manager mode must be set to 'COOKIE_NOTIFY' to be able to use
   * a listener.
   * @return listener as an instance of the local implementated listener.
   * See 'getCookiesMode' and 'ICookieListener'.
   */
  public final ICookieListener getCookiesListener() {
    return cookieListener;
  }

  /**
   * Collects 'cookies' from the HTTP header fields.
   * Examine the response for any cookies and updates the cookie list.
   * In 'COOKIE_NOTIFY' mode the listener decides whether new or changed
   * cookies are accepted; in 'COOKIE_REJECT' mode nothing is collected.
   * 
   * @param con as an HTTP-connection to collect valid response cookies from.
   */
  public final void collectCookies(URLConnection con) {
    if ((cookieMode != COOKIE_REJECT) && (con != null)) {
      URL url = con.getURL();
      String domain = url.getHost().toLowerCase();
      int updateCounts = 0;
      String headerFieldKey;
      // Header keys are scanned from index 1 up to the first null, since index 0 is the status
      // line without a key.
      for (int i = 1; (headerFieldKey = con.getHeaderFieldKey(i)) != null; i++) {
        if ("set-cookie".equalsIgnoreCase(headerFieldKey)) {
          Cookie cookie = Cookie.createCookie(url, con.getHeaderField(i));
          // Cookies whose domain does not cover the responding host are dropped.
          if ((cookie != null) && (isDomainMatch(cookie.domain, domain))) {
            updateCounts += updateCookie(cookie) ? 1 : 0;
          }
        }
      }
      // A write to disk is only considered when a saveable change happened.
      if (updateCounts != 0) {
        autoSaveCookies();
      }
    }
  }

  /**
   * Applies any matching cookies for the URL to the HTTP-Connection.
   * Uses the cookie information in the request header fields.
   */
  public final void applyCookies(URLConnection con) {
    if ((cookieMode != COOKIE_REJECT) && (con != null)) {
      String cookie = getCookies(con.getURL());
      if (cookie != null) {
        con.setRequestProperty("Cookie", cookie);
      }
    }
  }

  /**
   * Gets any matching cookies for the URL.
   * Returns a 'Cookie' header value of the valid cookies matching the given 'URL'.
   * If there were no cookies matching 'null' is returned.
   * @param url - the requested URL either for a HTP/HTTPS request.
   * @return 'String' containing all matching cookies or null, see above.
   */
  public final String getCookies(URL url) {
    if ((cookieMode != COOKIE_REJECT) && (url != null)) {
      if (cookies == null) {
        loadCookies();
      }
      int size = cookies.size();
      if (size == 0) {
        return null;
      }
      boolean secure = url.getProtocol().equalsIgnoreCase("https");
      String file = url.getFile();
      String domain = url.getHost().toLowerCase();
      StringBuffer cookieString = new StringBuffer(17);
      int index = 0;
      boolean first = true;
      // Walks from the full host up through its parent domains, e.g. "a.b.example.com",
      // "b.example.com", "example.com"; it stops before a part without a dot.
      do {
        // Now current cookie vector may contain
        // cookies we can transmit
        Vector list = (Vector) cookies.get(domain);
        if (list != null) {
          synchronized (list) {
          	size = list.size();
            while (size-- > 0) {
              Cookie cookie = (Cookie) list.elementAt(size);
              // A secure cookie is sent only over https; others go on both.
              if (!cookie.isExpired() && isInPath(cookie.path, file) && (!cookie.isSecure || (cookie.isSecure == secure))) {
                // it is valid, so add it
                if (first) {
                  first = false;
                } else {
                  // add separator between cookies
                  cookieString.append("; ");
                }
                cookieString.append(cookie.name).append('=').append(cookie.value);
              }
            }
          }
        }
        // Find next segment in the domain here
        index = domain.indexOf('.');
        if (index > 0) {
          domain = domain.substring(index+1);
        }
        index = domain.indexOf('.');
      } while (index > 0);

      return  (cookieString.length() > 0) ? cookieString.toString() : null;
    }
    return null;
  }

  /**
   * Stores 'cookies' from 'as string' within an HTTP header field.
   * Update the cookie list and sends a notification if requested.
   * See 'collectCookies' for details about behaviour.
   * @param url - the used URL for the requested file/servlet on the http server.
   * @param cookieString - the cookie from the Http Header as a string.
   */
  public final void setCookies(URL url, String cookieString) {
    if ((cookieMode != COOKIE_REJECT) && (url != null) && (cookieString != null)) {
      Cookie cookie = Cookie.createCookie(url, cookieString);
      if ((cookie != null) && isDomainMatch(cookie.domain, url.getHost().toLowerCase())) {
        if (updateCookie(cookie)) { 
          autoSaveCookies();
        }
      }
    }
  }

  /**
   * Updates the cache container with a new 'Cookie'.
   * COOKIE_REJECT must be checked before any call to this method.
   * See 'collectCookies' for details about behaviour.
   * 
   * @param cookie as the 'Cookie' object to be managed/stored.
   * @return boolean 'true' if the cache changed in a way that needs saving. 
   */
  private final boolean updateCookie(Cookie cookie) {
    if (cookies == null) {
      // Initates local cookie cache
      loadCookies();
    }
    Vector list = (Vector) cookies.get(cookie.domain);
    if (list == null) {
      list = new Vector(3);
    }
    boolean updateCookie = true;
    synchronized (list) {
      int pos = list.size();
      while (pos-- > 0) {
        Cookie tempCookie = (Cookie) list.elementAt(pos);
        // A cookie with the same name and path replaces the stored one; names and paths compare
        // ignoring case.
        if (cookie.name.equalsIgnoreCase(tempCookie.name) && cookie.path.equalsIgnoreCase(tempCookie.path)) {
          updateCookie = !cookie.equals(tempCookie);
          // In notify mode the listener may veto a changed cookie; an identical one is not
          // offered.
          if (updateCookie && (cookieMode == COOKIE_NOTIFY) && (cookieListener != null)) {
            updateCookie = cookieListener.replaceCookie(tempCookie, cookie);
          }
          if (updateCookie) {
            list.setElementAt(cookie, pos);
          }
          return updateCookie;
        }
      }
      // Not existed yet
      if (cookie.value.length() > 0) {
        if ((cookieMode == COOKIE_NOTIFY) && (cookieListener != null)) {
          updateCookie = cookieListener.addCookie(cookie);
        }
        if (updateCookie) {
          list.addElement(cookie);
          // The list is put back so a newly created list gets into the table.
          cookies.put(cookie.domain, list);
        }
      } else {
        updateCookie = false;
      }
    }
    // Want to store cookie in cache
    return updateCookie && cookie.isSaveable();
  }

  /**
   * Loads cookies from the default or the custom defined file on the
   * local filesystem for this user.
   * See 'setCookiesFile'.
   */
  public final void loadCookies() {
    if (cookieFile != null) {
      try {
        // A missing or unreadable file is ignored and leaves an empty cache.
        BufferedReader reader = new BufferedReader(new FileReader(cookieFile));
        try {
          loadCookies(reader);
        } finally {
          reader.close();
        }
      } catch (Throwable ex) {
      }
    }
    if (cookies == null) {
      cookies = new Hashtable(13);
    }
  }

  /**
   * Loads the cookies for an allready open 'BufferedReader'.
   * Empties and releases current cookies. Sets a new clean cookie cache.
   */
  public final synchronized void loadCookies(BufferedReader reader) throws IOException {
    // A fresh load counts as saved, clearing any pending autosave.
    autosaverMarker = 0;
    if (cookies != null) {
      cookies.clear();
    } else {
      cookies = new Hashtable(13);
    }
    String line = null;
    while ((line = reader.readLine()) != null) {
      // Lines are read without a URL, so domain and path come only from the saved attributes.
      Cookie cookie = Cookie.createCookie(null, line);
      if (cookie != null) {
        Vector list = (Vector) cookies.get(cookie.domain);
        if (list == null) {
          list = new Vector(3);
        }
        list.addElement(cookie);
        cookies.put(cookie.domain, list);
      }
    }
  }

  /**
   * Stores cookies on the default or the custom defined file from the
   * local filesystem for this user, if there are unsaved changes.
   */
  public final void saveCookies() {
    // Writes only when the marker shows unsaved changes.
    if (autosaverMarker < 0) {
      writeCookies();
    }
  }

  /**
   * Write the saveable cookies out onto the 'PrintWriter' parameter,
   * one line each in the encoded 'toString' form of the Cookie class.
   */
  public final synchronized void saveCookies(PrintWriter writer) {
    if (cookies != null) {
      Enumeration enumDomain = cookies.elements();
      while (enumDomain.hasMoreElements()) {
        Vector list = (Vector) enumDomain.nextElement();
        Enumeration enumCookie = list.elements();
        while (enumCookie.hasMoreElements()) {
          Cookie cookie = (Cookie) enumCookie.nextElement();
          if (cookie.isSaveable()) {
            writer.println(cookie.toString(true));
          }
        }
      }
    }
  }

  /**
   * Periodical flush of current cookies in raw format.
   * See 'saveCookies' for details about checking for persistence cookies to save.
   */
  private final void autoSaveCookies() {
    long currentTime = System.currentTimeMillis();
    // The marker holds minus the time of the first unsaved change, e.g. a change at 1000 ms gives
    // -1000; a call at 200000 ms sees 199000 > 180000 and writes.
    if ((autosaverMarker < 0) && (currentTime + autosaverMarker > AUTOSAVER_DELAY)) {
      writeCookies();
    } else if (autosaverMarker == 0) {
      // The first change only records its time; writing waits for a later change after the delay.
      autosaverMarker = -currentTime;
    }
  }

  /**
   * Updates the physical cookies file used in the current session.
   * See 'setCookiesFile'.
   */
  private final void writeCookies() {
    if (cookieFile != null) {
      try {
        PrintWriter writer = new PrintWriter(new FileWriter(cookieFile));
        try {
          saveCookies(writer);
          // The marker is reset only when writing finished without exception.
          autosaverMarker = 0;
        } finally {
          writer.close();
        }
      } catch (Throwable ex) {
      }
    }
  }

  /**
   * Removes the given cookies from cache and schedules saving the cookies store.
   * @param pCookies as the cookies to be removed.
   */
  public final synchronized void removeCookies(Cookie[] pCookies) {
    if ((cookies != null) && (cookies.size() != 0) && (pCookies != null)) {
      int updateCounter = 0;
      int idx = pCookies.length;
      while (idx-- > 0) {
        if (pCookies[idx] != null) {
          Vector list = (Vector) cookies.get(pCookies[idx].domain);
          int j = (list != null) ? list.size() : 0;
          while (j-- > 0) {
            // Removal matches with Cookie.equals, so all fields must agree; only the first match
            // in a domain is removed.
            if (pCookies[idx].equals(list.elementAt(j))) {
              list.removeElementAt(j);
              updateCounter++;
              break;
            }
          }
        }
      }
      if (updateCounter != 0) {
        autoSaveCookies();
      }
    }
  }

  /**
   * Removes all cookies from cache and schedules saving the cookies store.
   */
  public final synchronized void removeAllCookies() {
    if ((cookies != null) && (cookies.size() != 0)) {
      Enumeration enumDomain = cookies.elements();
      while (enumDomain.hasMoreElements()) {
        cookies.clear();
        ((Vector) enumDomain.nextElement()).removeAllElements();
      }
      autoSaveCookies();
    }
  }

  /**
   * Gets all cookies currently in the cache.
   * @return 'Cookie[]' of the found cookies or an empty arry if no cookies found.
   */
  public final synchronized Cookie[] getCookies() {
    Cookie result[];
    if ((cookies != null) && (cookies.size() != 0)) {
      // Initial capacity is twice the number of domains as a guess for the cookie count.
      Vector listCookies = new Vector(cookies.size() << 1);
      Enumeration enumDomain = cookies.elements();
      while (enumDomain.hasMoreElements()) {
        Vector list = (Vector) enumDomain.nextElement();
        int pos = list.size();
        while (pos-- > 0) {
          listCookies.addElement(list.elementAt(pos));
	    }
	  }
      result = new Cookie[listCookies.size()];
      listCookies.copyInto(result);
    } else {
      result = new Cookie[0];
    }
    return result;
  }

  /**
   * Closes the cookie manager and saves current cookies.
   */
  final static void close() {
    // Unsaved changes are written on close; nothing happens if the manager was never created.
    if (instance != null) {
      instance.saveCookies();
    }
  }

}
