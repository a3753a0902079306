/*
 * Shared base for anchor and area elements that exposes their attributes as string properties and
 * derives location-style parts (hash, protocol, host, port, search, pathname) from the href. Each
 * derived getter calls getURL, which has the document resolve the href attribute and yields null
 * when href is empty; the getters then fall back to fixed values. getHref, assign and replace all
 * work on the same href attribute.
 */
package ro.mc.dom.html;

import java.net.URL;

import ro.mc.dom.CDOMDocument;
import ro.mc.dom.DOMUtil;
import ro.mc.util.Miscellaneous;

/**
 * HTML anchor element (also contains code for the area element).
 *
 */
public class CHTMLAnchorBaseElement extends CHTMLElement {

    CHTMLAnchorBaseElement(CDOMDocument document, int type) {
        super(document, type);
    }

    public final long supportedEvents() {
      return 8323378472960L;
    }

    public final String getAccessKey()
    {
        return getAttribute(ATTR_ACCESSKEY);
    }

    public final void setAccessKey(String value)
    {
        setAttribute(ATTR_ACCESSKEY, value);
    }

    public final String getAlt()
    {
        return getAttribute(ATTR_ALT);
    }

    public final void setAlt(String value)
    {
        setAttribute(ATTR_ALT, value);
    }

    public final String getCharset()
    {
        return getAttribute(ATTR_CHARSET);
    }

    public final void setCharset(String value)
    {
        setAttribute(ATTR_CHARSET, value);
    }

    public final String getCoords()
    {
        return getAttribute(ATTR_COORDS);
    }

    public final void setCoords(String value)
    {
        setAttribute(ATTR_COORDS, value);
    }

    /**
     * Prefers the resolved URL and falls back to the raw attribute when none is resolved; either
     * string is then passed through Miscellaneous.net2http.
     */
    public final String getHref()
    {
        URL url = getURL();
        return Miscellaneous.net2http(url != null ? url.toExternalForm() : getAttribute(ATTR_HREF));
    }

    public final void setHref(String value)
    {
        setAttribute(ATTR_HREF, value);
    }

    public final String getHreflang()
    {
        return getAttribute(ATTR_HREFLANG);
    }

    public final void setHreflang(String value)
    {
        setAttribute(ATTR_HREFLANG, value);
    }

    public final String getRel()
    {
        return getAttribute(ATTR_REL);
    }

    public final void setRel(String value)
    {
        setAttribute(ATTR_REL, value);
    }

    public final String getRev()
    {
        return getAttribute(ATTR_REV);
    }

    public final void setRev(String value)
    {
        setAttribute(ATTR_REV, value);
    }

    public final String getShape()
    {
        return getAttribute(ATTR_SHAPE);
    }

    public final void setShape(String value)
    {
        setAttribute(ATTR_SHAPE, value);
    }

    public final int getTabIndex()
    {
        return getAttributeInteger(145);
    }

    public final void setTabIndex(int value)
    {
        setAttributeInteger(145, value);
    }

    public final String getTarget()
    {
        return getAttribute(ATTR_TARGET);
    }

    public final void setTarget(String target)
    {
        setAttribute(ATTR_TARGET, target);
    }

    /**
     * For href "page.html#top" this gives "#top"; with no fragment or no href it gives "".
     */
    public final String getHash()
    {
        URL url = getURL();
        String ref = url != null ? url.getRef() : null;
        return ref != null ? ("#" + ref) : "";
    }

    public final String getProtocol()
    {
        URL url = getURL();
        // Appends ':' to the protocol, so an http URL gives "http:"; returns "<unknown>" when
        // there is no URL.
        return url != null ? url.getProtocol() + ':' : "<unknown>";
    }

    public final String getHost()
    {
        URL url = getURL();
        String host = "<unknown>";
        if(url != null) {
                host = url.getHost();
                int port = url.getPort();
                if(port > 0)
                    host += ":" + port;
        }
        return host;
    }

    public final String getHostname()
    {
        URL url = getURL();
        return url != null ? url.getHost() : "<unknown>" ;
    }

    /**
     * Uses 80 both when there is no URL and when the URL names no port.
     */
    public final String getPort()
    {
        URL url = getURL();
        return String.valueOf(url != null && url.getPort() >= 0 ? url.getPort() : 80);
    }

    /**
     * URL.getFile keeps the query, so "/p?a=1" gives "?a=1"; a '?' at index 0 is not treated as
     * the start of a query.
     */
    public final String getSearch()
    {
        URL url = getURL();
        String s = url != null ? url.getFile() : "";
        int qui = s.indexOf('?');
        return qui > 0 ? s.substring(qui) : "";
    }

    /**
     * Splits the same way as getSearch: "/p?a=1" gives "/p", and a string without '?' is returned
     * whole.
     */
    public final String getPathname()
    {
        URL url = getURL();
        String s = url != null ? url.getFile() : "";
        int qui = s.indexOf('?');
        return qui > 0 ? s.substring(0, qui) : s;
    }

    /**
     * assign and replace both only overwrite the href attribute.
     */
    public final void assign(String url)
    {
        setHref(url);
    }

    public final void replace(String url)
    {
        setHref(url);
    }

    /**
     * Returns null for an empty href so that callers use their fallbacks; otherwise the document
     * resolves the href.
     */
    private final URL getURL() {
        URL retval = null;
        String href = getAttribute(ATTR_HREF);
        if(!DOMUtil.isEmptyString(href))
            retval = document.getRelativeURL(href);
        return retval;
    }
}
