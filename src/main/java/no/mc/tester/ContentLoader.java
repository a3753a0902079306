/*
 * Loads a URL's content on a background thread and hands it to a content handler shown in a
 * viewport. Each constructor stores the request data, takes a fresh resource id and starts a
 * thread that executes run. run opens a URLConnector, settles the content type and, for HTML, the
 * character set through detectCharSet and parseCharSetBuffer, and notifies the browser, cache,
 * data manager and listeners. It then picks an action code, which checkActionCode can override,
 * and swaps in a generated error page when the type is not displayed. Finally, holding the
 * viewport's sync object, it either initializes a new handler or resets the reused one before
 * loading.
 */
package no.mc.tester;

import com.cyremex.component.swing.BrowserDocumentEvent;
import com.cyremex.services.ABrowserServices;
import com.cyremex.services.AContentHandler;
import com.cyremex.services.IBrowser;
import com.cyremex.services.IBrowserViewport;
import com.cyremex.services.URLConnector;

import java.io.IOException;
import java.io.InputStream;
import java.io.StringReader;
import java.io.UnsupportedEncodingException;
import java.net.URL;
import java.net.URLConnection;
import java.util.Enumeration;
import java.util.Hashtable;

import ro.mc.util.Miscellaneous;
import ro.mc.util.NetInputStreamReader;
import ro.mc.util.ReadAheadStream;
import ro.mc.util.URLUtil;

/**
 * run executes on a thread started at the end of each constructor, so every field the constructor
 * sets is already in place when run begins.
 */
final class ContentLoader implements Runnable
{
    private IBrowser browser;
    private IBrowserViewport contentViewport;
    /**
     * Set only by the embedding constructor; when non-null, run prefers it over the viewport's
     * handler and always initializes it.
     */
    private AContentHandler contentHandler;
    private URL contentURL;
    /**
     * Set only by the POST constructor; when non-null, run builds its connector from this already
     * opened connection instead of from contentURL.
     */
    private URLConnection contentConnection;
    /**
     * May be null, in which case run asks the connection for it; run also overwrites it, for
     * example with text/html for the error page.
     */
    private String contentType;
    /**
     * Request properties read for the referrer, the action code and the editor flag, then copied
     * into the viewport before loading; may be null.
     */
    private Hashtable contentParameters;
  
    /**
     * Shared by all loaders and changed only under lock, so two loaders built at the same time
     * never receive the same id.
     */
    private static int resourceCounter = 0;
    private static Object lock = new Object();
    /**
     * This loader's id, passed to setContentHandler and load; for example, the third loader
     * created gets 3.
     */
    private int resourceID = 0;
  
    // loads the content of an already opened connection (POST)
    ContentLoader(IBrowser brw, IBrowserViewport viewport, URLConnection connection, Hashtable parameters)
    {
        // The URL comes from the connection itself, and startResource is called later inside run
        // rather than here.
        contentURL = connection.getURL();
        browser = brw;
        contentViewport = viewport;
        contentConnection = connection;
        contentParameters = parameters;
        incrementResourceID();
        new Thread(this,"ContentLoader [POST]: " + connection.getURL().toString()).start();
    }
    
    /**
     * Embedding loader: the given handler is kept and initialized by run even when the viewport
     * already has one.
     */
    ContentLoader(IBrowser brw, AContentHandler handler, IBrowserViewport viewport, URL url, String mime, Hashtable parameters)
    {
        browser = brw;
        contentHandler = handler;
        contentViewport = viewport;
        contentURL = url;
        contentType = mime;
        contentParameters = parameters;
        
        incrementResourceID();
        // Status and resource start are reported on the caller's thread, before the loading thread
        // exists.
        viewport.getBrowser().setStatus(BrowserServices.SCACHED_STRINGS[3].concat(contentURL.toExternalForm()));
        browser.startResource (contentURL.toString(), 5);
        new Thread(this,"ContentLoader [EMBED]: " + url.toString()).start();
    }
    
    /**
     * Plain open with no handler: run reuses the viewport's handler if it accepts the type, else
     * creates one.
     */
    ContentLoader(IBrowser brw, IBrowserViewport viewport, URL url, String mime, Hashtable parameters)
    {
        browser = brw;
        contentViewport = viewport;
        contentURL = url;
        contentParameters = parameters;
        contentType = mime;
    
        incrementResourceID();
        viewport.getBrowser().setStatus(BrowserServices.SCACHED_STRINGS[3].concat(contentURL.toExternalForm()));
        browser.startResource (contentURL.toString(), 5);
        new Thread(this,"ContentLoader [OPEN]: " + url.toString()).start();
    }
    
    /**
     * Returns the action stored under the action property when it is an Integer from -1 to 6, else
     * -2, meaning the request sets no action; for example 7, a String value or a null table all
     * yield -2.
     */
    static final int checkActionCode(Hashtable properties)
    {
        int actionCode = -2;
    
        // inspect the properties table
        Object value = properties == null ? null : properties.get(IBrowser.PROPERTY_KEY_ACTION);
        if (value instanceof Integer)
        {
            actionCode = (Integer)value;
            if (actionCode < -1 || actionCode > 6)
                actionCode = -2;
        }
        return actionCode;
    }
  
    private void incrementResourceID ()
    {
        // The increment and the read happen under one lock, so the id assigned is exactly the
        // counter value this call produced.
        synchronized (lock)
        {
            resourceCounter++;
            resourceID = resourceCounter;
        }
    }

    /**
     * Builds connector.reader by peeking up to 2048 bytes through a ReadAheadStream and then
     * wrapping that same stream; a charset declared in the peeked bytes wins over the server's
     * encoding.
     */
    private void detectCharSet (URLConnector connector)
    {
        int buf_size = 2048;
        String serverEncoding = null;
                
        try
        {
            // A failure here is only logged, and serverEncoding stays null.
            serverEncoding = connector.getContentEncoding();
        }
        catch (IOException ex1)
        {
            ex1.printStackTrace();
        }
                            
        // read the the BUFFER and try to detect the FILE ENCODING
        byte[] buffer = new byte[buf_size];
        ReadAheadStream readAheadStream = null;
        InputStream inputStream = null;
        int n = -1;
                
        try
        {
            inputStream = connector.getInputStream();
            readAheadStream = new ReadAheadStream(inputStream);
        
            // n is the number of bytes peeked, or -1 after a read error.
            n = readAheadStream.readAhead(buffer, 0, buf_size);
        }
        catch (IOException ex)
        {
            ex.printStackTrace();
            n = -1;
        }
                
        // Nothing peeked: use the server encoding if there is one, else the default reader; an
        // unsupported server encoding is logged and leaves connector.reader unset by this branch.
        if (n <= 0)
        {
            // don't know anything ... so create a standard inputStream reader
            if (serverEncoding == null)
                connector.reader = new NetInputStreamReader(readAheadStream);
            else
            {
                try
                {
                    connector.reader = new NetInputStreamReader(readAheadStream, serverEncoding);
                }
                catch (UnsupportedEncodingException ex2)
                {
                    ex2.printStackTrace();
                }
            }
            return;
        }
                
        // try the discovery with the read data
        String firstBuffer = new String(buffer, 0, n);
        String charSet = parseCharSetBuffer (firstBuffer);
        
        try
        {
            // A charset found in the data also replaces the connector's content encoding, so later
            // readers of that value see the detected name.
            if (charSet != null)
            {
                connector.reader = new NetInputStreamReader(readAheadStream, charSet);
                connector.setContentEncoding(charSet);
            }
            else
            {
                connector.reader = new NetInputStreamReader(readAheadStream, serverEncoding);
            }
        }
        catch (Exception ex)
        {
            // Any exception from the chosen encoding, such as an unknown name, falls back to the
            // default reader.
            connector.reader = new NetInputStreamReader(readAheadStream);
        }
    }

    /**
     * Finds the first "charset" in the lowercased text and returns the token after it; for
     * example, content="text/html; charset=utf-8" yields utf-8, because the '=' is skipped and the
     * closing quote ends the token.
     */
    private String parseCharSetBuffer (String firstBuffer)
    {
        firstBuffer = firstBuffer.toLowerCase();
        int len = firstBuffer.length();

        int startIndex = firstBuffer.indexOf("charset");
        int stopIndex  = startIndex + 7;
    
        // indexOf returned -1 exactly when stopIndex is 6, so this tests whether "charset" was
        // found.
        if (stopIndex != 6)
        {
            // Past the end of the text, c is set to a space, so neither loop advances.
            char c = stopIndex < len ? firstBuffer.charAt(stopIndex) : ' ';
            while (stopIndex < len && (c == '=' || c == ' ' || c == '"' || c == '\''))
            { stopIndex++; if (stopIndex < len) c = firstBuffer.charAt(stopIndex); };
            startIndex = stopIndex;
                
            // Only a space, a quote or the end of the text ends the token.
            while (stopIndex < len && (c != ' ' && c != '"' && c != '\''))
            { stopIndex++; if (stopIndex < len) c = firstBuffer.charAt(stopIndex); }
                
            String charsetValue = firstBuffer.substring(startIndex, stopIndex);
                
            return charsetValue;
        }
                
        return null;
    }
    
    /**
     * Connects, detects the type, chooses the action and the handler, then loads under the
     * viewport's lock. For application/java the connection steps are skipped and handler stays
     * whatever the constructor supplied, possibly null.
     */
    public final void run()
    {
        URL realURL = null;
        // Stays true unless the viewport's current handler is reused, which is then reset instead
        // of initialized.
        boolean mustInit = true;
        ABrowserServices browserServices = ABrowserServices.getBrowserServices();
        AContentHandler handler = contentHandler;
        // Default connector for the URL; replaced below for POST connections and for the error
        // page.
        URLConnector connector = new URLConnector(contentURL, contentType, null);
        BrowserContentManager contentManager = (BrowserContentManager)browserServices.getContentManager();
        boolean isApplet = "application/java".equalsIgnoreCase(contentType);
        
        if (!isApplet)
        {
            // make the connection
            if (contentConnection != null)
            {
                connector = new URLConnector(contentConnection, contentType, null);
                // Setting realURL here makes the input field show the connection's URL after
                // loading.
                realURL = contentURL = connector.getURL();
                
                // POST connection started here
		        browser.startResource(contentURL.toString(), 5);
            }
    
            // obtain the referrer from the parameters
            String referrer = contentParameters == null ? null : (String)contentParameters.get(IBrowser.PROPERTY_KEY_REFERRER);
            if (referrer != null)
            {
                connector.setReferrer(referrer);
            }
    
            // notify the browser/cache manager
            if (contentURL != null)
            {
                // Registers the request with the cache manager; it is withdrawn below when the
                // content is not displayed.
                browser.getCacheManager().addMirrorRequest(contentURL, (Browser)browser, referrer, true, 5);
            }
            
            // obtain the content type if not specified
            browser.setFinalStatus("");
            // The file part is taken here and used later for name-based type lookup and handler
            // selection.
            String contentFile = contentURL.getFile();
            
            try
            {
                browser.setStatus(BrowserServices.SCACHED_STRINGS[3].concat(contentURL.toExternalForm()));
                
                if (browser.getBrowserComponent() != null)
                {
                    ((BrowserEventNotifier)browser.getBrowserEventNotifier()).notifyListeners(
                        new BrowserDocumentEvent(browser.getBrowserComponent(),
                                                 "",
                                                 BrowserDocumentEvent.BROWSER_CONNECTING));
                }
                
                // Type unknown: the connection is asked for it, and realURL records the URL the
                // connector reports, which may differ from contentURL.
                if (contentType == null)
                {
                    String prot = contentURL.getProtocol();
                
                    if (prot.equals("http") || prot.equals("net"))
                    {
                        URLConnection con = connector.getURLConnection();
                        try
                        {
                            con.setRequestProperty("1.0", null);
                        }
                        catch (Exception ex)			{}
                        catch (Error ex)			{}
                    }
    
                    contentType = connector.getContentType();
                    realURL = connector.getURL();
                    
                    try
                    {
                        // Only types containing "html" get charset detection; any failure here,
                        // including a null type, is ignored so loading continues.
                        if (contentType.toLowerCase().indexOf("html") >= 0)
                        {
                            detectCharSet (connector);
                        }
                    }
                    catch (Throwable ex) {}
                }
            }
            catch (Throwable ex)
            {
                // A failure while connecting ends the load: the final status is set and the
                // resource is reported stopped before returning.
                System.err.println (" PANIC EXCEPTION ON CONTENT LOADER : " + ex);
                ex.printStackTrace();
                
                browser.setFinalStatus(BrowserServices.SCACHED_STRINGS[4]);
                // resource finished here
                browser.stopResource(contentURL.toString(), 5);
                
                return;
            }
    
            // A local file with no reported type gets one guessed from its file name.
            if (contentURL.getProtocol().equals("file") && contentType == null)
            {
                contentType = contentManager.getContentTypeFromName(contentFile);
            }
            
            connector.setContentType(contentType);
         
            browser.setStatus(BrowserServices.SCACHED_STRINGS[5].concat(contentURL.toExternalForm()));
            if (browser.getBrowserComponent() != null)
            {
                ((BrowserEventNotifier)browser.getBrowserEventNotifier()).notifyListeners(
                    new BrowserDocumentEvent(browser.getBrowserComponent(),
                                             "",
                                             BrowserDocumentEvent.DOCUMENT_LOADING));
            }
            
            BrowserDataManager dataManager = (BrowserDataManager)browserServices.getDataManager();
            // The data manager always hears of the requested URL, with net2http applied first.
            dataManager.notifyUrlReached(Miscellaneous.net2http(contentURL.toExternalForm()), contentViewport);
            
            // When the reported URL differs, it is also recorded unless it has a query string,
            // shown in the status, and used to update the history entry for contentURL.
            if (realURL != null && !URLUtil.isSameURL(contentURL, realURL))
            {
                int queryIndex = realURL.getFile().lastIndexOf('?');
            
                if (queryIndex == -1)
                {
                    dataManager.notifyUrlReached(Miscellaneous.net2http(realURL.toExternalForm()), contentViewport);
                }
                
                browser.setStatus(BrowserServices.SCACHED_STRINGS[5].concat(realURL.toExternalForm()));
                
                if (browser.getBrowserComponent() != null)
                {
                    ((BrowserEventNotifier)browser.getBrowserEventNotifier()).notifyListeners(
                        new BrowserDocumentEvent(browser.getBrowserComponent(),
                                                 "",
                                                 BrowserDocumentEvent.DOCUMENT_LOADING));
                }
                
                ((Browser)browser).updateHistoryURL(contentURL, realURL);
            }
            
            BrowserContentManager.ContentTypeEntry contentInfo = contentManager.getAction(contentType, contentFile);
            
            String actionInfo = contentInfo == null ? null : contentInfo.actionInfo;
            // With no entry for the type, the action defaults to 5.
            int actionCode = contentInfo == null ? 5 : contentInfo.actionCode;
            
            // inspect the properties table
            int requestActionCode = checkActionCode(contentParameters);
            // An action in the request properties overrides the configured one.
            if (requestActionCode != -2)
            {
                actionCode = requestActionCode;
            }
            
            // check if the mime-type is a supported
            if (contentInfo == null || actionCode != 0)
            {
                if (contentURL != null)
                {
                    browser.getCacheManager().removeMirrorRequest(contentURL.toExternalForm(), (Browser)browser);
                }
                
                // prepare strings for the error page
                contentType = "text/html";
                contentFile = "html";
                String errorPage = "<html><body><h2>The page cannot be displayed</h2><hr><blockquote> "  + 
				   "Content type not supported </body><html>";
                StringReader errorReader = new StringReader(errorPage);
                FakeURLConnection fakeCon = null;
                
                try
                {
                    fakeCon = new FakeURLConnection(contentURL, errorReader, contentType, -1);
                }
                catch (IOException ex)
                {
                    ex.printStackTrace();
                }
                
                // The in-memory error page is read with the encoding name 8859_1.
                connector = new URLConnector(fakeCon, contentType, "8859_1");
                
                // resource finished here
                browser.stopResource (contentURL.toString(), 5);
                
                // Without a requested action, the input field is set to the entry popped from
                // history.
                if (requestActionCode == -2)
                {
                    browser.setInput(((Browser)browser).popHistory());
                }
            }
            
            // see which handler comes first
            handler = contentHandler != null ? contentHandler : contentViewport.getContentHandler();
                
            // check the content handler; the viewport's own handler is reused without init
            if (handler != null && contentManager.canHandleContentType(handler.getName(), contentType, contentFile))
            {
                // Only the viewport's own handler skips init; a handler passed to the constructor
                // is still initialized.
                if (contentHandler == null)
                {
                    mustInit = false;
                }
            }
            else
            {
                // The content manager creates a handler for the type and file name; a null result
                // is handled below.
                handler = contentManager.createContentHandler(contentType, contentFile);
            }
        }
        
        
        // No handler: open a language-specific page from the resource directory, for example
        // messages/UnsupportedCT_en.html when the language is en, with history updates disabled
        // during the call and the old setting restored afterwards.
        if (handler == null)
        {
            String fileName = browserServices.getResourceDirectory().concat("messages/UnsupportedCT_").concat
                (browserServices.getLanguage()).concat(".html");
            boolean oldUpdate = browser.setUpdateHistory(false);
            contentViewport.openDocument(fileName, "text/html", contentViewport.getViewportName(), null);
            browser.setUpdateHistory(oldUpdate);
            return;
        }
    
        // The remaining viewport changes and the load run while holding the viewport's sync
        // object, so loaders for one viewport pass through this part one at a time; a null object
        // ends the load quietly.
        Object sync = contentViewport.getSyncObject();
        if (sync == null)
        {
            return;
        }
        
        synchronized (sync) 
        {
            // parse the parameteres and put them in the viewport
            if (contentParameters != null && contentViewport != null)
            {
                // Every request property is copied into the viewport before the handler is
                // initialized or reset.
                Enumeration keys = contentParameters.keys();
                
                while (keys.hasMoreElements())
                {
                    Object key;
                    contentViewport.setProperty(key = keys.nextElement(), contentParameters.get(key));                       
                }
            }
            
            // if we have a new handler
            if (mustInit) // a new handler !
            {
                // update the viewport 
                // before initing
                if (contentViewport != null)
                {
                    // The viewport receives the handler and this loader's id before init, since
                    // init is also given the viewport.
                    contentViewport.setContentHandler(handler, resourceID);
                }
                
                // init the handler
                handler.init(browserServices, browser, contentViewport, contentParameters);
                
                // only now the info is OK in the browser
                if (contentViewport != null && handler.useSelfCanvas())
                {
                    // A handler that draws on its own canvas has its renderer installed as the
                    // viewport's component only after init.
                    contentViewport.setComponent(handler.getRenderer());
                }
            }
            else // not a new handler
            {
                // check if only for an anchor
                String anchor = contentURL.getRef();
                // showAnchor is called before the URL comparison, so it runs even when the anchor
                // turns out not to apply.
                boolean okShowAnchor = handler.showAnchor(anchor);
                URLUtil.isSameURL(contentURL, handler.getURL());
                // Same document with a fragment: only the anchor is shown, nothing is reloaded,
                // and the input and resource status are updated only for the main viewport.
                if (anchor != null && URLUtil.isSameURL(contentURL, handler.getURL()) && okShowAnchor)
                {
                    if (contentViewport == browser.getBrowserViewport())
                    {
                        browser.setInput(contentURL.toExternalForm());
                        
                        // resource finished here
                        browser.stopResource (contentURL.toString(), 5);
                    }
                    return;
                }
                
                // retrieve the resource type to determine the reset for the handler
                int type = -1;
                URLConnection tempConection = null;
                
                try
                {
                    tempConection = connector.getURLConnection();
                }
                catch (IOException ex1)
                {
                    ex1.printStackTrace();
                }
                
                // type stays -1 for real connections; a FakeURLConnection, such as the error page,
                // supplies its own value for the reset.
                if (tempConection instanceof FakeURLConnection)
                {
                    type = ((FakeURLConnection)tempConection).getType();
                }
                
                handler.reset(type);
            }
                
            // finally render the results
            try
            {
                // Only the main viewport clears the title and shows realURL in the input field.
                if (contentViewport == browser.getBrowserViewport())
                {
                    browser.setBrowserTitle("");
                    
                    if (realURL != null)
                    {
                        browser.setInput(realURL.toExternalForm());
                    }
                }
                
                // set the content handler and see if its an editor checked
                handler.setEditorMode(contentParameters != null && contentParameters.get(IBrowser.PROPERTY_KEY_EDITOR) != null);
                
                // The handler reads from the connector, whose reader may already have been set by
                // detectCharSet.
                handler.load(connector, resourceID);
                
                // resource finished here
                browser.stopResource (contentURL.toString(), 5);
                
                // restore the scroll position
                int x = handler.getScrollPositionX();
                // x comes from the handler and y from the history entry for realURL; the position
                // is applied only if either is positive.
                int y = ((Browser)browser).getHistoryScrollPosition(realURL);
                
                if (x > 0 || y > 0)
                {
                    handler.setScrollPosition(x, y);
                }
            }
            catch (Throwable ex)
            {
                // A failure while rendering is logged, the final status is set and the resource is
                // reported stopped, so the thread ends normally.
                System.err.println (" PANIC EXCEPTION ON CONTENT LOADER : " + ex);
                ex.printStackTrace();
                
                browser.setFinalStatus(BrowserServices.SCACHED_STRINGS[4]);
                // resource finished here
                browser.stopResource(contentURL.toString(), 5);
            }
        }
    }
}
