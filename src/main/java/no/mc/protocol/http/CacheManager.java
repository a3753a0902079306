/*
 * Keeps a per-browser pool of CacheManagerThread workers and a static list of MirrorObject entries
 * that record which browser asked for which URL. A caller registers a URL with addMirrorRequest.
 * Later, connect finds that entry, waits for a free pool slot and passes the request to the worker
 * in that slot. If the entry is missing or marked stopped, or the manager is stopping, the
 * connection gets a FakeInputStream instead. The cache, the limits, the mirror list and the
 * handler are static and shared by all instances. stop, reset and destroy use a shared command
 * field to end in-flight work.
 */
package no.mc.protocol.http;

import com.cyremex.component.swing.BrowserDocumentEvent;
import com.cyremex.services.ABrowserServices;
import com.cyremex.services.IBrowser;

import h.n.w.p.h.ProtocolHandler_Http;

import java.io.IOException;
import java.net.URL;
import java.util.Vector;

import no.mc.tester.Browser;
import no.mc.tester.BrowserServices;
import no.mc.tester.CookieManager;

import ro.mc.util.Miscellaneous;

/**
 * Each instance belongs to one Browser and owns its own worker pool; everything declared static is
 * shared across all instances.
 */
public class CacheManager {

	private static final String SECTION_CACHE_MANAGER = "CacheManager";

	/* Values for cache expires */
	public static final int CM_EXPIRES_NEVER = 100;
	/**
	 * documentExpiry starts at this value until reset passes a new one.
	 */
	public static final int CM_EXPIRES_ALWAYS = 102; //this is the default
	public static final int CM_COMMAND_GET = 200;
	public static final int CM_COMMAND_STOPTHREADS = 206;
	public static final int MAX_REDIRECTS = 20;

	private Browser browser;
	/**
	 * Each element is a two-item Vector: index 0 holds the CacheManagerThread and index 1 holds a
	 * Boolean that is true while the slot is free.
	 */
	private Vector workThreads = null;

	/**
	 * Loops run to threadNo rather than workThreads.size(), so the pool must hold at least
	 * threadNo slots while in use.
	 */
	private static int threadNo = 3;
	/**
	 * Serializes connect and stop; destroy sets it to null, so neither may be called after
	 * destroy.
	 */
	private Object syncObj = new Object();

	private static Cache cache = null;

	/**
	 * The static block overwrites this, so the real default is 500 KB, i.e. 500 * 1024 = 512000
	 * bytes.
	 */
	public static long cacheLimit = 10*1024*1024; //10MB default cache limit
	/**
	 * Held in milliseconds; the static block replaces it with the configured seconds times 1000,
	 * default 200000.
	 */
	private static long timeout = 200*1000; //200 seconds default timeout

	public long documentExpiry = CM_EXPIRES_ALWAYS;
	private int command = CM_COMMAND_GET;
	private int stopedThreads;

	/**
	 * Created by the first constructor; static methods that lock on it need at least one instance
	 * to exist first.
	 */
	private static Vector mirrorVector;

	public boolean hasErrors = false;
	public String errorMessage = ".";
	/**
	 * Replaced by every constructor call; it is null if the handler class could not be loaded.
	 */
	private static ProtocolHandler_Http sunHandler;
	//--------------------------------------------------------------------------------------------------------------------
	private static final boolean debug = false;
	private static final boolean mdebug = false;

	static {
		// Configuration is read before the cache is built, so threadNo, timeout and cacheLimit are
		// set before any instance creates its pool.
		setInitProperties();
		cache = new Cache();
	}

	public CacheManager(Browser browser) {
		this.browser = browser;
		BrowserServices.getBrowserServices();
		if(mirrorVector == null) mirrorVector = new Vector(10,10);
		workThreads = new Vector(threadNo);
		Vector element;
		for(int i=0;i<threadNo;i++){
			element = new Vector(2);
			CacheManagerThread cmt_tmp = new CacheManagerThread(this);
			element.addElement(cmt_tmp);
			element.addElement(new Boolean(true));
			workThreads.addElement(element);
			// This runs once per loop pass, so the last result is the one kept.
			sunHandler = getSunURLStreamHandler("http");
		}
		element = null;
		stopedThreads = 0;
	}

	/**
	 * Values come from the CacheManager section, e.g. cacheLimit=2048 gives 2048 * 1024 = 2097152
	 * bytes, and a negative value becomes 0. Proxy properties are copied only when useProxy is
	 * exactly "true".
	 */
	public static void setInitProperties(){
		ABrowserServices browserServices = BrowserServices.getBrowserServices();
		// Read # threads to be used in threaded connect
		threadNo = BrowserServices.getIntValue(browserServices.getProperty(SECTION_CACHE_MANAGER,"nrThreads"), 3);
		timeout = BrowserServices.getIntValue(browserServices.getProperty(SECTION_CACHE_MANAGER,"timeout"), 200) * 1000;
		// Cache limit is in KB from ini file - convert to bytes
		cacheLimit = BrowserServices.getIntValue(browserServices.getProperty(SECTION_CACHE_MANAGER,"cacheLimit"), 500) * 1024;
		if (cacheLimit < 0) cacheLimit = 0;

		String useProxy = browserServices.getProperty(SECTION_CACHE_MANAGER,"useProxy");
		if("true".equals(useProxy)) {
			browserServices.sysSetProperty("http.proxyHost", browserServices.getProperty(SECTION_CACHE_MANAGER,"http.proxyHost"));
			browserServices.sysSetProperty("http.proxyPort", browserServices.getProperty(SECTION_CACHE_MANAGER,"http.proxyPort"));
		}
	}

	/**
	 * First tops up the pool, then claims the first free slot by marking it busy inside the same
	 * lock, so two callers never receive the same index; returns -1 when every slot is busy.
	 */
	private int getThreadFree(){
		Vector element;
		synchronized(workThreads){
			restoreDeadThreads(0);
			for(int i=0;i<threadNo;i++){
				element = ((Vector)workThreads.elementAt(i));
				boolean bool = ((Boolean)element.elementAt(1)).booleanValue();
				if(bool){
					setThreadFree(((CacheManagerThread)element.elementAt(0)),false);
					return i;
				}
				element = null;
			}
			return -1;
		}
	}

	/**
	 * Matches by identity and puts a fresh free thread at the same index, so the other slots keep
	 * their positions.
	 */
	public void removeWorkThread(CacheManagerThread toDelete){
		Vector crt;
		CacheManagerThread cmt;
		int index = -1;
		synchronized(workThreads){
			for(int i=0;i<workThreads.size(); i++){
				crt = ((Vector)workThreads.elementAt(i));
				cmt = ((CacheManagerThread)crt.elementAt(0));
				if(cmt == toDelete){
					index = i;
					workThreads.removeElement(crt);
					break;
				}
			}
			if(index != -1){
				restoreDeadThreads(index);
			}
		}
	}

	/**
	 * Adds at most one thread per call and only when the pool is short.
	 */
	private void restoreDeadThreads(int index) {
		synchronized(workThreads){
			if(workThreads.size()<threadNo) {
				//restore the dead threads
				Vector element = new Vector();
				CacheManagerThread cmt_tmp = new CacheManagerThread(this);
				element.addElement(cmt_tmp);
				element.addElement(new Boolean(true));
				workThreads.insertElementAt(element, index);
			}
		}
	}

	/**
	 * Matches the thread by identity; a null or unknown thread changes nothing.
	 */
	public void setThreadFree(CacheManagerThread cmt,boolean status){
		synchronized(workThreads){
			Vector element;
			for(int i=0;i<threadNo;i++){
				element = (Vector)workThreads.elementAt(i);
				if((cmt != null) && ((CacheManagerThread)element.elementAt(0) == cmt)){
					element.setElementAt(new Boolean(status),1);
					break;
				}
			}
		}
	}

	/**
	 * A net: URL is rewritten to http: first. A cached entry is simply deleted; otherwise the
	 * first worker whose realURL matches, ignoring case, is told not to cache its result.
	 */
	public final void setResourceUnCacheable(String resource) {
		// Make sure we're dealing with a http URL
		resource = Miscellaneous.net2http(resource);

		// Try to remove from cache
		CacheEntry entry = cache.getCacheEntry(resource);
		if (entry != null) {
			cache.deleteCacheEntry(resource);
		} else {
			// Maybe the thread is still running, if we can't remove it from cache
			//we think that it's currently running (or waiting to run)
			for (int i=0; i<workThreads.size(); i++) {
				CacheManagerThread cmt = (CacheManagerThread)((Vector)workThreads.elementAt(i)).elementAt(0);
				if (cmt.realURL != null && cmt.realURL.toExternalForm().equalsIgnoreCase(Miscellaneous.net2http(resource))) {
					cmt.setResourceCacheable(false);
					break;
				}
			}
		}
	}

	public synchronized void setDocumentExpiry(long expiry) {
		documentExpiry = expiry;
	}

	public synchronized long getDocumentExpiry() {
		return documentExpiry;
	}

	public synchronized void setTimeout(long time) {
		timeout = time;
	}

	public synchronized void setCommand(int cmd) {
		if(command != cmd)
			command = cmd;
	}

	public synchronized int getCommand() {
		return command;
	}

	public long getTimeout() {
		return timeout;
	}

	/**
	 * Only a lower limit prunes: deleteCache(75) is repeated until the size fits, e.g. shrinking
	 * to 1 MB with 4 MB cached loops until at most 1 MB remains. A higher limit is just stored.
	 */
	public static void setCacheLimit(long limit) {
		if (limit < cacheLimit) {
			while (cache.getCacheSize() > limit)
				cache.deleteCache(75); // 75% from the actual cache size will be deleted
		}

		cacheLimit = limit;
	}

	public static Cache getCache() {
		return cache;
	}

	public Browser getBrowser(){
		return browser;
	}

	public final String getCookies(URL url) {
		return CookieManager.getInstance().getCookies(url);
	}

	public final void setCookies(URL url,String cookieString){
		CookieManager.getInstance().setCookies(url, cookieString);
	}

	/**
	 * Only URLs that were registered and are not stopped are handed to a worker. Because syncObj
	 * is held through the wait, only one connect runs at a time.
	 */
	public void connect(NetURLConnection con,URL resource) throws IOException {
		MirrorObject mo;
		synchronized(syncObj){
			mo = getMirrorObject(con.getURL().toString(), con.browser);
			if(mo == null || mo.stoped){
				removeMirrorRequest(con.getURL().toString(), con.browser);
				FakeInputStream is = new FakeInputStream();
				con.setInputStream(is);
				return;
			}
			int i = -1;
			// Polls every 25 ms until a slot is claimed or a stop is requested.
			while(getCommand() != CM_COMMAND_STOPTHREADS && (i = getThreadFree()) == -1){
				try{
					Thread.currentThread().sleep(25);
				}catch(InterruptedException ie){}
			}

			if(getCommand() != CM_COMMAND_STOPTHREADS && workThreads.size() != 0){
				Vector element = (Vector)workThreads.elementAt(i);
				CacheManagerThread cmt = (CacheManagerThread)element.elementAt(0);
				cmt.referer = mo.referer;
				// The referer, root flag and context recorded by addMirrorRequest go along with
				// the request.
				cmt.newRequest(con,resource,i,mo.isRoot,mo.context);
			}else{
				removeMirrorRequest(con.getURL().toString(), con.browser);
				FakeInputStream is = new FakeInputStream();
				con.setInputStream(is);
			}
		}
	}

	public void stop() {
		stop(false);
	}
	
	private void stop(boolean clear) {
		// The command is set before syncObj is taken, so a connect spinning in its wait loop sees
		// the stop, leaves and releases the lock.
		setCommand(CM_COMMAND_STOPTHREADS);
		hasErrors = true;	
		browser.getResourceManager().reset();
		errorMessage = ": Page stopped.";
		synchronized(syncObj){
			// With clear, the browser's entries are removed; otherwise they are only marked
			// stopped, so a later connect for them gets a FakeInputStream until addMirrorRequest
			// clears the flag.
			if (clear)
				removeAllMirrorRequests(browser); // clean up requests
			else
				setMirrorRequest(null, browser, true); // stop all these requests	
			Vector element;
			for(int i=0; workThreads.size() != 0 && i < threadNo; i++){
				element = (Vector)workThreads.elementAt(i);
				((CacheManagerThread)element.elementAt(0)).stop();
			}			
		}
	}

	//Used to reset all the resource managers threads before a new connection to a new document.
	//It's the point when we don't want to return any data.(see CacheMangerThread)
	public void reset(int expires) {
		// Stops only if no stop is already in progress, then returns to GET so new requests are
		// served, and notifies listeners when the browser has a parent.
		if (getCommand() != CM_COMMAND_STOPTHREADS)
			stop();	

		errorMessage = ".";	
		setCommand(CM_COMMAND_GET);		
		setDocumentExpiry(expires);
		if(browser != null && browser.parent != null){
			browser.browserEventNotifer.notifyListeners(new BrowserDocumentEvent(browser.parent,"",BrowserDocumentEvent.DOCUMENT_RESET));
		}
	}	

	//Used when the resource manager is closed, be sure the browser instance is unused.
	public void destroy(){
		// Removes every mirror entry for this browser before the worker threads are destroyed and
		// all fields are nulled; the instance cannot be used afterwards.
		stop(true);
		syncObj = null;

		Vector element;
		for(int i=0; workThreads.size() != 0 && i < threadNo; i++){
			element = (Vector)workThreads.elementAt(i);
			((CacheManagerThread)element.elementAt(0)).destroy();
			element.removeAllElements();
			element = null;
		}
		workThreads.removeAllElements();
		workThreads = null;
		browser = null;
	}

	public String getErrorMessage(){
		return errorMessage;
	}

	public void addMirrorRequest(URL url, Browser browser) {
		addMirrorRequest(url, browser, null);
	}

	public void addMirrorRequest(URL url, Browser browser, String referer) {
		addMirrorRequest(url, browser, referer, false);
	}

	public void addMirrorRequest(URL url, Browser browser, String referer, boolean isRoot) {
		addMirrorRequest(url, browser, referer, isRoot, -1);
	}
		
	public void addMirrorRequest(URL url, Browser browser, String referer, boolean isRoot, int context) {
		String protocol = "";
		try {
			protocol = url.getProtocol().toLowerCase();
		} catch (Exception e) {}

		String sURL = url.toString();
		if (context == 4) {
			if (sURL.startsWith("http:"))
				sURL = "net" + sURL.substring(4);
			protocol = "net";
		}

		if (!protocol.equals("net") && !protocol.equals("https")) {
			return;
		}

		synchronized(mirrorVector){
			//change a net referer to a http one
			if(referer != null && referer.startsWith("net:"))
				referer = "http:" + referer.substring(4);

			MirrorObject mo = getMirrorObject(sURL, browser);
			if(mo == null){
				if(getCommand() != CM_COMMAND_STOPTHREADS){
					mo = new MirrorObject(sURL, browser, referer, false, isRoot);
					mo.context = context;
				} else
					mo = new MirrorObject(sURL, browser, referer, true, isRoot);
				mirrorVector.addElement(mo);
			}else{
				// An existing entry gets the new referer and is un-stopped only when no stop is in
				// progress.
				mo.referer = referer;
				if(getCommand() != CM_COMMAND_STOPTHREADS){
					mo.stoped = false;
				}
			}
		}
	}

	public void setMirrorRequest(String sUrl, Browser browser, boolean stoped){
		synchronized(mirrorVector){
			MirrorObject mo;
			// A null URL updates every entry owned by the browser.
			if(sUrl == null){
				for(int i=0;i<mirrorVector.size(); i++){
					mo = (MirrorObject)mirrorVector.elementAt(i);
					if(mo.browser == browser)
						mo.stoped = stoped;
				}
				return;
			}
			// only the first matching request is updated
			for(int i=0;i<mirrorVector.size(); i++){
				mo = (MirrorObject)mirrorVector.elementAt(i);
				if(mo.sUrl.equals(sUrl) && mo.browser == browser) {
					mo.stoped = stoped;
					return;
				}
			}
		}
	}

	public void removeMirrorRequest(String sUrl) {
		removeMirrorRequest(sUrl, browser);
	}

	public void removeMirrorRequest(String sUrl, Browser browser) {
		synchronized(mirrorVector){
			int length = mirrorVector.size();
			
			// URLs are stored with a net: prefix, so http: is rewritten before comparing.
			if (sUrl != null && sUrl.startsWith("http:")) {
				sUrl = "net" + sUrl.substring(4);
			}
			
			MirrorObject mo;
			for(int i=0; i<length; i++){
				mo = (MirrorObject)mirrorVector.elementAt(i);
				
				if (mo.context == 4) {
					browser.stopResource(sUrl, 4);
				}
				
				// Only the first entry matching both URL and browser is removed.
				if(mo.sUrl.equals(sUrl) && mo.browser == browser){
					mirrorVector.removeElementAt(i);
					length--;
					break;
				}
			}
		}
	}

	public void removeAllMirrorRequests(Browser browser) {
		synchronized(mirrorVector){
			int length = mirrorVector.size();
			MirrorObject mo;
			for(int i=0; i<length; i++){
				mo = (MirrorObject)mirrorVector.elementAt(i);
				if(mo.browser == browser) {
					mirrorVector.removeElementAt(i);
					length--;
					// Stepping back keeps the index on the element that shifted into the removed
					// position.
					i--;
				}
			}
		}
	}

	private MirrorObject getMirrorObject(String sUrl, IBrowser browser){
		// Normalizes to the net: form used by stored entries; https URLs pass through unchanged.
		if (sUrl.startsWith("http:"))
			sUrl = "net" + sUrl.substring(4);

        synchronized(mirrorVector){
            for(int i=0;i<mirrorVector.size();i++){
                MirrorObject mo=(MirrorObject)mirrorVector.elementAt(i);
                if(mo.sUrl.equals(sUrl) && mo.browser.equals(browser))
                    return mo;
            }
            return null;
        }
	}

	/**
	* Returns the browser that requested the given URL, or null.
	*/
	public static Browser getBrowserInstance(String sUrl){
		// Unlike getMirrorObject, no http-to-net rewriting happens here, so the caller must pass
		// the stored form; the first entry with that URL wins, whatever its browser.
		synchronized(mirrorVector){
			for(int i=0;i<mirrorVector.size(); i++){
				MirrorObject mo = (MirrorObject)mirrorVector.elementAt(i);
				if(mo.sUrl.equals(sUrl))
					return (Browser)mo.browser;
			}
			return null;
		}
	}

	public static void cleanCache(){
	}

//get the SUN http handler
	private ProtocolHandler_Http getSunURLStreamHandler(String protocol){
		ProtocolHandler_Http handler = null;
		// Tries Class.forName and then the system class loader. Any loading or instantiation
		// failure is printed and yields null.
		String clsName = "no.mc.protocol.http.ProtocolHandler_HttpEx";
		Class cls = null;
		try { cls = Class.forName(clsName); }
		catch (ClassNotFoundException e) {
			ClassLoader cl = ClassLoader.getSystemClassLoader();
			if (cl != null) {
				try { cls = cl.loadClass(clsName); }
				catch (ClassNotFoundException cnf) { cnf.printStackTrace();}
			}
		}
		if (cls != null) {
			try { handler = (ProtocolHandler_Http)cls.newInstance(); }
			catch (Exception e) { e.printStackTrace(); }
		}
		return handler;
	}

	/**
	 * Returns the handler from the most recent constructor, or null before any instance exists.
	 */
	public static ProtocolHandler_Http getSunHTTPHandler(){
		return sunHandler;
	}

}
