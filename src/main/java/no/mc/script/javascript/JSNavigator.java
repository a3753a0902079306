/*
 * Navigator values for scripts, all computed once when the class loads and fixed afterwards.
 * Language and platform come from the JVM locale and system properties. The user agent comes from
 * the browser services. The other strings come from the browser's "JavaScript" properties, with
 * fixed defaults.
 */
package no.mc.script.javascript;

import com.cyremex.services.ABrowserServices;

import java.util.Locale;

public final class JSNavigator
{
  public final static String appName;
  public final static String appCodeName;
  public final static String appVersion;
  public final static String userAgent;
  public final static String platform;
  public final static String language;
  public final static String product;
  public final static String productSub;
  public final static String vendor;
  public final static String vendorSub;
  public final static String securityPolicy;
  public final static String oscpu;
  public final static boolean cookieEnabled;
  public final static JSPlugins plugins;
  public final static JSMimeTypes mimeTypes;
  //.........................................................................
  static
  {
    String s = Locale.getDefault().toString();
    // Takes two letters when the locale string is shorter than five, else the first five, with '_'
    // turned into '-'. Example: "en_US_POSIX" gives "en-US", and "fr" gives "fr".
    language = s.substring( 0, (s.length() < 5 ? 2 : 5) ).replace( '_', '-' );

    //.......................................................................
    platform = System.getProperty( "os.name" );
    // os.name is directly followed by os.version, with no space between them.
    oscpu = platform.concat( System.getProperty( "os.version" ) );
    //.......................................................................
    userAgent = ABrowserServices.getBrowserServices().sysGetProperty( "http.agent" );
    appName = getProperty( "navigator.appName", "Netscape" );
    appCodeName = getProperty( "navigator.appCodeName", "Mozilla" );
    // The default embeds the language, e.g. "5.0 (Windows; en-US)" for an en_US locale.
    appVersion = getProperty( "navigator.appVersion", new StringBuffer()
      .append( "5.0 (Windows; " ).append( language ).append( ")" ).toString() );
    product = getProperty( "navigator.product", "Gecko" );
    productSub = getProperty( "navigator.productSub", "20020826" );
    vendor = getProperty( "navigator.vendor", "" );
    vendorSub = getProperty( "navigator.vendorSub", "" );
    //.......................................................................
    securityPolicy = getProperty( "navigator.securityPolicy", "" );
    // always true
    cookieEnabled = true;
    //.......................................................................
    plugins = new JSPlugins();
    // Both lists start empty.
    mimeTypes = new JSMimeTypes();
  }
  //.........................................................................
  public final static boolean javaEnabled()
  {
    return true;
  }
  //.........................................................................
  public final static boolean taintEnabled()
  {
    return false;
  }
  //.........................................................................
  public final static String preference( Object[] args )
  {
    // Returns an empty string whatever arguments are passed.
    return "";
  }
  //.........................................................................
  private final static String getProperty( String propName, String defValue )
  {
    // Looks the name up in the "JavaScript" section of the browser properties. A null result falls
    // back to the default.
    String value = ABrowserServices.getBrowserServices().getProperty( "JavaScript", propName );

    return (value != null ? value : defValue);
  }
}
