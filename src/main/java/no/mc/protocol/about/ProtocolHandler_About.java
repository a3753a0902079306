/*
 * Serves "about:" URLs by returning an HTML page that is built once, when the class loads. The
 * static initializer reads navigator-style values from the browser services' "JavaScript" property
 * group, with fixed defaults, and derives the language, platform and cpu strings from the JVM. It
 * renders all of these, plus a sorted table of system properties, into a byte array, and keeps a
 * second array holding a bare empty body. parseURL keeps only the text after the first colon,
 * openConnection wraps the URL in a connection, and that connection's getInputStream serves one of
 * the two arrays.
 */
package no.mc.protocol.about;

import com.cyremex.services.ABrowserServices;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLStreamHandler;
import java.util.Enumeration;
import java.util.Locale;
import java.util.Properties;

import ro.mc.util.QuickSort;

/**
 * This class provides no action substitutes setting also additional parameters, like agent string.
 */
public class ProtocolHandler_About extends URLStreamHandler {

    public static final String appName;
    public static final String appCodeName;
    public static final String appVersion;
    public static final String userAgent;
    public static final String platform;
    public static final String language;
    public static final String product;
    public static final String productSub;
    public static final String vendor;
    public static final String vendorSub;
    public static final String securityPolicy;
    public static final String oscpu;
    public static final boolean cookieEnabled;

    private static byte[] infoStream;
    private static byte[] emptyStream;

    /**
     * Looks the name up in the "JavaScript" group of the browser services and returns the given
     * default when the lookup yields null, so the navigator fields set through this helper are
     * never null.
     */
    private static final String getProperty(String pPropName, String pDefaultValue) {
        String value = ABrowserServices.getBrowserServices()
                .getProperty("JavaScript", pPropName);
        return value != null ? value : pDefaultValue;
    }

    static {

        String lang = Locale.getDefault().toString();
        // Keeps up to five characters and turns the underscore into a dash: "en_US" becomes
        // "en-US", "de_DE_EURO" becomes "de-DE", and a bare "en" stays "en".
        language = lang.substring(0, lang.length() < 5 ? 2 : 5).replace('_', '-');
        platform = System.getProperty("os.name");
        // Joins the OS name and version with no separator between them.
        oscpu = platform.concat(System.getProperty("os.version"));
        userAgent = ABrowserServices.getBrowserServices()
                .sysGetProperty("http.agent");

        appName = getProperty("navigator.appName", "Netscape");
        appCodeName = getProperty("navigator.appCodeName", "Mozilla");
        appVersion = getProperty("navigator.appVersion", "5.0 (Windows; ".concat(language).concat(")"));
        product = getProperty("navigator.product", "Gecko");
        productSub = getProperty("navigator.productSub", "20020826");
        vendor = getProperty("navigator.vendor", "");
        vendorSub = getProperty("navigator.vendorSub", "");
        securityPolicy = getProperty("navigator.securityPolicy", "");
        cookieEnabled = true;

        StringBuffer buff = new StringBuffer(200);
        buff.append("<BODY></BODY>");
        // The bytes use the platform default charset, as does the info page below.
        emptyStream = buff.toString().getBytes();

        StringBuffer buff1;
        {
            buff = new StringBuffer(200);
            buff.append("<HTML>").append('\n');
            buff.append("<BODY>").append('\n');
            buff.append("<CENTER>").append('\n');
            buff.append("<H2>").append(System.getProperty("GR-NAME")).append("</H2><BR>").append('\n');
            buff.append("Version ").append(ABrowserServices.getBrowserServices().getProperty("Properties",
                    "GR-VERSION")).append(" - ").append(ABrowserServices.getBrowserServices().getProperty("Properties",
                    "GR-DATE"));
            buff.append("os.version ").append(oscpu).append("<BR>");
            buff.append("platform ").append(platform).append("<BR>");
            buff.append("userAgent ").append(userAgent).append("<BR>");
            buff.append("appName ").append(appName).append("<BR>");
            buff.append("appCodeName ").append(appCodeName).append("<BR>");
            buff.append("appVersion ").append(appVersion).append("<BR>");
            buff.append("product ").append(product).append("<BR>");
            buff.append("productSub ").append(productSub).append("<BR>");
            buff.append("vendor ").append(vendor).append("<BR>");
            buff.append("vendorSub ").append(vendorSub).append("<BR>");
            buff.append("securityPolicy ").append(securityPolicy).append("<BR>");
            buff.append("platform ").append(platform).append("<BR>");
            String propName;
            Properties p = System.getProperties();
            // Copies the property keys into an array sized from the property count so they can be
            // sorted before the table is rendered.
            String[] props = new String[p.size()];
            Enumeration en = p.keys();
            int i = 0;
            while (en.hasMoreElements()) {
                props[i++] = en.nextElement().toString();
            }
            // Sorts over the inclusive range from the first to the last index, so the table rows
            // come out in key order.
            QuickSort.sort(props, 0, props.length - 1);
            buff1 = new StringBuffer(200);
            buff1.append("<TABLE border=1><TR bgColor=lightBlue><TH> Property</TH><TH> Value</TH></TR>");
            for (i = 0; i < props.length; i++) {
                propName = props[i];
                // Leaves out properties whose names start with "GR-".
                if (!propName.startsWith("GR-")) {
                    buff1.append("<TR><TD>").append(propName).append("</TD><TD>").append(p.get(propName)).append("</TD></TR>");
                }
            }
            buff1.append("</TABLE>");
        }
        buff.append("<H3>System Properties</H3>").append(buff1.toString()).append('\n');
        buff.append("</CENTER>").append('\n');
        buff.append("</BODY>").append('\n');
        buff.append("</HTML>");
        infoStream = buff.toString().getBytes();
    }

    protected URLConnection openConnection(URL url) {
        return new AboutURLConnection(this, url);
    }

    /**
     * Drops everything up to and including the first colon. For example, "about:blank" has its
     * colon at index 5 and is 11 characters long, which is more than 6, so the file part becomes
     * "blank". A bare "about:" is exactly 6 characters, so it falls to the empty string. The host
     * is empty, the port is -1 and there is no ref.
     */
    protected void parseURL(URL u, String spec, int start, int limit) {
        int i = spec.indexOf(':');
        if (i > 0 && spec.length() > "about:".length()) {
            spec = spec.substring(i + 1);
        } else {
            spec = "";
        }
        setURL(u, "about", "", -1, spec, null);
    }

    static class AboutURLConnection extends URLConnection {

        private boolean blank;
        private InputStream stream;
        private final ProtocolHandler_About handler;

        public AboutURLConnection(ProtocolHandler_About handler, URL url) {
            super(url);
            this.handler = handler;
            blank = false;
        }

        /**
         * Does nothing, because the content comes from the static arrays and needs no setup.
         */
        public synchronized void connect() throws IOException {
        }

        public String getContentType() {
            return "text/html";
        }

        public InputStream getInputStream() throws IOException {
            // Needs a match index above zero, so "about:blank" (index 6) selects the empty page.
            // Once set, the flag stays true for this connection.
            if (url.toString().toLowerCase().indexOf("blank") > 0) {
                blank = true;
            }
            // Builds the stream on the first call only. Later calls return the same object, so a
            // second read continues where the first one stopped.
            if (stream == null) {
                if (!blank) {
                    stream = new ByteArrayInputStream(infoStream);
                } else {
                    stream = new ByteArrayInputStream(emptyStream);
                }
            }
            return stream;
        }
    }
}
