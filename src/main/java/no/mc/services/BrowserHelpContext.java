/*
 * Builds browser options for a help window: each constructor reduces its argument to a URL-style
 * help file string, optionally ending in a "#topic" anchor, and turns off the input, control and
 * menu panels.
 */
package no.mc.services;

import java.io.File;
import java.net.URL;

import ro.mc.util.URLUtil;

/**
 * Help window options
 *
 */
public class BrowserHelpContext extends BrowserOptions
{
    /** The help file part of the URL. */
    private String helpFile;

    public BrowserHelpContext(String pFile, String pTopic)
    {
        helpFile = pFile.replace('\\', '/'); // Change to URL style
        // A null or blank topic adds no anchor, while "guide.html" with topic " intro " becomes
        // "guide.html#intro".
        if (pTopic != null && ((pTopic = pTopic.trim()).length() != 0))
            helpFile = helpFile.concat("#").concat(pTopic);

        hasInput = false;
        hasControls = false;
        hasMenu = false;

        browserName = "HelpContextBrowser";
    }

    public BrowserHelpContext(URL pURL, String pTopic)
    { this(pURL.toExternalForm(), pTopic); }

    public BrowserHelpContext(File pFile, String pTopic)
    { this(URLUtil.fileToURL(pFile), pTopic); }

    /**
     * Class a.b.C maps to "a/b/C.html".
     */
    public BrowserHelpContext(Class pClass, String pTopic)
    { this(pClass.getName().replace('.', '/').concat(".html"), pTopic); }

    public final String getHelpFile()
    { return helpFile; }
}
