package no.mc.tester;

import java.net.URL;
import java.util.Date;
import java.util.StringTokenizer;

import ro.mc.util.DateUtil;

/**
 * Representing the structure of an 'Cookie'.
 * The class manages all aspects of parsing, creating, verabilty and
 * 'toString' representation.
 * 
 * See the 'CookieManager' class for detailed information.
 *
 * @see no.mc.tester.CookieManager
 */
public final class Cookie {

  /**
   * Fields are package-visible so CookieManager reads and writes them directly.
   */
  String name; // Obligatory
  String value; // Obligatory
  String domain; // Default 'domain' of the requested 'url'
  String path; // Default directory of the requested 'url'
  /**
   * Zero marks a session cookie: never expired and never saved.
   */
  long expireDate; // Zero if no expire date is set
  boolean isSecure = false;

  /**
   * Main Constructor.
   */
  private Cookie() {
    expireDate = 0;
  }

  /**
   * Internal Constructor.
   */
  private Cookie(URL url) {
    // Defaults come from the request URL, e.g. "/a/b.html" gives path "/a" and "/index.html" gives
    // an empty path.
    this();
    domain = url.getHost().toLowerCase();
    path = url.getPath();
    int slash = path.lastIndexOf("/");
    if (slash != -1) {
      path = path.substring(0, slash);
    }
  }

  /**
   * Returns a string representation of this 'Cookie' object.
   * It is suitable to be outputed as an line in a 'cookies.txt' fle.
   *
   * @return String as a string representation of the given 'Cookie'.
   */
  public final String toString() {
    return toString(false);
  }

  /**
   * Compares mine object agaist the specified object.
   *
   * @param anObject the object to compare agaienst.
   * @return boolean 'true' if equals.
   */
  public boolean equals(Object anObject) {
    if (this == anObject) {
      return true;
    }
    boolean retval = false;
    if (anObject instanceof Cookie) {
      Cookie cookie = (Cookie) anObject;
      // Every field takes part, so a changed value, expiry, domain or flag makes two cookies
      // unequal.
      retval = (this.isSecure == cookie.isSecure);
      retval &= this.expireDate == cookie.expireDate;
      retval &= name.equals(cookie.name);
      retval &= value.equals(cookie.value);
      retval &= domain.equals(cookie.domain);
      retval &= path.equals(cookie.path);
    }
    return retval;
  }

  /**
   * Normalizes a cookie 'domain' value: converts it to lowercase,
   * strips a leading dot and any port part.
   *
   * @param domain as the name 'domain' which should be a part of the 'name:port' of the requested URL.
   * @return 'String' the normalized domain name.
   */
  public final static String parseDomain(String domain) {
    // Example: ".Example.COM:8080" becomes "example.com".
    domain = domain.toLowerCase();
    // Strip a leading dot
    if (domain.startsWith(".")) {
      domain = domain.substring(1);
    }
    int port = domain.indexOf(':');
    return (port == -1) ? domain : domain.substring(0, port);
  }

  /**
   * Parser of the 'cookies' value entries in an url connection header field.
   *
   * @param url 'java.net.URL' as the request url resource, may be null.
   * @param cookieString as the string at the index from the 'Set-Cookies' header field.
   * @return 'Cookie' object used to hold values, or null.
   */
  public final static Cookie createCookie(URL url, String cookieString) {
    Cookie cookie = null;
    if (cookieString != null) {
      // The first ';'-separated part must be name=value; without an '=' the whole string is
      // rejected with null.
      StringTokenizer tok = new StringTokenizer(cookieString, ";");
      if (tok.hasMoreTokens()) {
        // must be the first value
        String nameValue = tok.nextToken().trim();
        int sep = nameValue.indexOf('=');
        if (sep == -1) {
          return null;
	    }
        // Without a URL, domain and path stay null unless given as attributes, as for lines read
        // back from the cookie file.
        cookie = (url != null) ? new Cookie(url) : new Cookie();
        cookie.name = nameValue.substring(0, sep);
        cookie.value = nameValue.substring(sep + 1);
      }
      // An empty string gives no tokens, so this loop is skipped and null is returned.
      while (tok.hasMoreTokens()) {
        String token = tok.nextToken().trim();
        int separator = token.indexOf('=');
        // "secure" has no '=', so it is tested before tokens without a separator are skipped.
        if ("secure".equalsIgnoreCase(token)) {
          cookie.isSecure = true;
          continue;
        }
        if (separator == -1) {
          continue;
	    }
        String name = token.substring(0, separator).trim();
        String value = token.substring(separator+1).trim();
        if ("domain".equalsIgnoreCase(name)) {
          cookie.domain = parseDomain(value);
          continue;
        }
        if ("path".equalsIgnoreCase(name)) {
          cookie.path = value;
          continue;
        }
        if ("expires".equalsIgnoreCase(name)) {
          // An unparsable date leaves the cookie without expiry, i.e. as a session cookie.
          Date expire = DateUtil.parseDate(value);
	      if (expire != null) {
            cookie.expireDate = expire.getTime();
          }
          continue;
        }
        if ("expiresEncoded".equalsIgnoreCase(name)) {
          try {
            // Milliseconds as written by toString(true); a bad number keeps the earlier value.
            cookie.expireDate = Long.parseLong(value);
          } catch (Exception ex) {
		  }
        }
      }
    }
    return cookie;
  }

  /**
   * Gets the cookie name.
   *
   * @return 'String' as the name for the cookie.
   */
  public final String getName() {
    return name;
  }

  /**
   * Gets the cookie value.
   *
   * @return 'String' as the value for the cookie.
   */
  public final String getValue() {
    return value;
  }

  /**
   * Gets the cookie domain.
   *
   * @return 'String' as the domain name for the cookie.
   */
  public final String getDomain() {
    return domain;
  }

  /**
   * Gets the cookie path.
   *
   * @return 'String' as the path for the cookie.
   */
  public final String getPath() {
    return path;
  }

  /**
   * Gets the cookie expire date.
   *
   * @return 'long' as the expire date for the cookie in milliseconds, zero if none is set.
   */
  public final long getExpireDate() {
    return expireDate;
  }

  /**
   * Checks the cookie for the secure flag.
   *
   * @return 'true' as the secure fag is set.
   */
  public final boolean isSecure() {
    return isSecure;
  }

  /**
   * Checks if the cookie is expired.
   *
   * @return 'true' if an expire date is set and has passed.
   */
  public final boolean isExpired() {
    // Session cookies (zero) are never expired.
    return (expireDate != 0) && (expireDate <= System.currentTimeMillis());
  }

  /**
   * Checks if the cookie can be saved.
   *
   * @return boolean 'true' if a peristent cookie and expire date not passed yet.
   */
  public final boolean isSaveable() {
    // Only cookies with a future expiry are written to the cookie file.
    return (expireDate != 0) && (expireDate > System.currentTimeMillis());
  }

  /**
   * Returns a string representation of this 'Cookie' object.
   * It is suitable to be outputed as an line in a 'cookies.txt' fle.
   *
   * @param encoded - numerical form of the expires parameter
   * @return String as a string representation of the given 'Cookie'.
   */
  public final String toString(boolean encoded) {
    //name=value expires domain path secure
    StringBuffer buffer = new StringBuffer(17);
    buffer.append(name)
      .append('=')
      .append(value);
    if (expireDate != 0) {
      // The encoded form writes raw milliseconds so createCookie can read it back without date
      // parsing.
      buffer.append(encoded ? "; expiresEncoded=" : "; expires=")
        .append(encoded ? String.valueOf(expireDate) : new Date(expireDate).toGMTString());
    }
    if (domain != null) {
      buffer.append("; domain=").append(domain);
    }
    if (this.path != null) {
      buffer.append("; path=").append(path);
    }
    if (isSecure) {
      buffer.append("; secure");
    }
    return buffer.toString();
  }

}
