package no.mc.services;

import com.cyremex.component.swing.IBrowserHost;

import java.awt.Dimension;
import java.awt.Point;
import java.net.URLConnection;
import java.util.Hashtable;

/**
 * Base browser options
 *
 */
public class BrowserOptions
{
    /** Browser has scrollbars if true. */
    public boolean hasScrollbars = true;

    /** The initial URL that should be used. */
    public String urlString;

    /**
     * Plain option fields with no checks; a null field falls back to defaults.
     */
    public String mime;

    public URLConnection connection;

    public Object opener;

    public Object isEmptyWindow;

    /**
     * The optional host handling the browser. Keep in mind that the final
     * browser will not have the same properties as the set here.
     */
    public IBrowserHost browserHost;
    /**
     * Name for the browser window; BrowserHelpContext sets it to "HelpContextBrowser".
     */
    public String browserName;

    /** Right before showing move the screen to center */
    public boolean centerOnScreen = false;

    /** Browser can be resized if true. */
    public boolean isResizable = true;

    /** Browser have input panel if true. */
    public boolean hasInput = true;

    /** Browser have a menu part if true. */
    public boolean hasMenu = true;

    /** Browser have the optional control part if true. */
    public boolean hasControls = true;

    /** Browser have the optional status part if true. */
    public boolean hasStatus = true;

    /** Browser will bring to front when shown if true. */
    public boolean toFront = true;

    /** Browser size if not null. */
    public Dimension size;

    /** Browser location if not null. */
    public Point location;

    /**
     * Extra options as a synchronized Hashtable, which rejects null keys and null values.
     */
    public Hashtable properties;
}
