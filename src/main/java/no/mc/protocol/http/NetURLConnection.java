/*
 * Gives an HTTP connection whose network work is handed to a browser object looked up per URL:
 * connect passes this connection and a second URL, built on a handler from CacheManager, to that
 * browser's cache manager. Results come back through setInputStream, setServerCode,
 * setServerResponse and setResponsesFromNet. Only setInputStream sets connected. Callers of
 * getInputStream and the header getters call connect, then poll every 25 ms until connected is
 * true. Request properties are buffered in an HttpHeader before connecting, and sendRequestsToNet
 * later copies them onto a real HttpURLConnection.
 */
package no.mc.protocol.http;

import debug.Debug;

import h.n.w.p.h.ProtocolHandler_Http;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.Date;

import no.mc.tester.Browser;

import ro.mc.util.HttpHeader;

public class NetURLConnection extends HttpURLConnectionEx
{
        
    private InputStream istream = null;
    private boolean inputReady = false;
    /**
     * URL handed to the cache manager's connect; setURL replaces it.
     */
    private URL sunURL = null;
    /**
     * Returned by getURL to most threads; redirectedURL moves it to the new location, while
     * unmodifiedURL keeps the URL given to the constructor.
     */
    private URL netURL = null;
    private URL unmodifiedURL = null;
    public Browser browser = null;
    private int contentLength = -1;

    protected HttpHeader responses;
    protected HttpHeader requests;

    /**
     * Lock for istream and inputReady, and for the connected flag written in setInputStream.
     */
    private Object sync = new Object();
    private final static boolean debug_3 = false;

    private static final boolean mdebug = false;

    public NetURLConnection(URL url, ProtocolHandler_Http h)   throws IOException
    {
        super(url, h);
        
        browser =  CacheManager.getBrowserInstance(url.toString());
        if(browser == null){
        }

        // If building sunURL throws, the exception is swallowed and sunURL, netURL and
        // unmodifiedURL all stay null.
        try{
            handler = CacheManager.getSunHTTPHandler();
            sunURL = new URL("http", url.getHost(), url.getPort(), url.getFile(), handler);
            netURL = url;
            unmodifiedURL = url;

        }catch(java.net.MalformedURLException me){
        }

    }
    public void connect() throws IOException {
        // Runs only once per connection and only when a browser was found; otherwise it does
        // nothing and connected stays as it was.
        if(!connected && browser != null)
        {
            try{
                browser.getCacheManager().connect(this, sunURL);
            }catch(Exception ex){
                Debug.exception(Debug.MOD_NET, ex);
                // Installing a stream on failure also sets connected, so threads polling in
                // getInputStream or getSpecificHeader stop waiting.
                setInputStream(new FakeInputStream());
            }
        }
    }

    public URL getURL(){
        String tName = Thread.currentThread().getName();
        tName = tName.toLowerCase();
        // Thread names are compared case-insensitively, so a thread named "ImageLoader" gets the
        // constructor's URL rather than any redirect target.
        if(tName.indexOf("image") >= 0){
            return unmodifiedURL;
        }
        return netURL;
    }

    public void setURL(URL url){
        sunURL = url;
    }

    public void redirectedURL(URL newUrl){
        // A redirect to the same host, file (ignoring case) and port leaves both url and netURL
        // unchanged.
        if(url.getHost().equalsIgnoreCase(newUrl.getHost()) 
            && url.getFile().equalsIgnoreCase(newUrl.getFile())
            && url.getPort() == newUrl.getPort())
        {
            return;
        }

        try{
            // If this constructor throws, the exception is logged and url keeps its old value, but
            // netURL still moves to newUrl.
            url = new URL("net",  newUrl.getHost().intern(), newUrl.getPort(), newUrl.getFile().intern());
        }catch(java.net.MalformedURLException me){
            Debug.exception(Debug.MOD_NET, me);
        }
        netURL = newUrl;
    }
    public InputStream getInputStream() throws IOException {
        try{
            connect();
        }catch(Exception ex){
            Debug.exception(Debug.MOD_NET,ex);
        }
        // Without a browser, connect did nothing, so a FakeInputStream is installed and returned
        // instead of waiting forever.
        if(browser == null){
            FakeInputStream is = new FakeInputStream();
            this.setInputStream(is);
            return is;
        }
        // There is no timeout: the loop ends only when setInputStream sets connected.
        while(!connected){
            try { Thread.sleep(25); } catch (InterruptedException ie) {}
        }
        return istream; 
    }

    public void setInputStream(InputStream is){
        synchronized(sync){
          istream = is;
          inputReady = true;

          connected = true;
        }
    }

    public boolean usingProxy() {
        return false;
    }

    public void disconnect() {
    }
     
    public boolean getInputReady() {
      boolean     ret;

      synchronized(sync) {ret = inputReady;}
        return ret;
    }

    public boolean getConnected() { 
        return connected; 
    }

    void sendRequestsToNet(HttpURLConnection realCon){
        if(requests != null) {

            // The header's entries are read by index until getKey returns null, which marks the
            // end.
            for(int i = 0; ;i++) {
                String key = requests.getKey(i);
                if(key == null) break;

                realCon.setRequestProperty(key, requests.getValue(i));
            }
        }
    }

    void setResponsesFromNet(HttpHeader header){
        responses = header;
    }

    public void setServerCode(int code){
        responseCode = code;
    }

    public void setServerResponse(String response){
        responseMessage = response;
    }
    void setContentLength(Integer len){
        // Does nothing before response headers have arrived.
        if(responses != null){
            responses.set("content-length", len.toString());
        }
    }

    public String getSpecificHeader(String key) {
        // The wait runs only while no headers are known. After it, responses can still be null
        // when only a stream was delivered, and then null is returned.
        if(responses == null){
            try{
                connect();
            }catch(Exception ex){
            }
            if(browser == null){
                return null;
            }
            while(!connected){
                try { Thread.sleep(25); } catch (InterruptedException ie) {}
            }
            
        }
        return (responses != null) ? responses.findValue(key) : null;
    }
    
    public String getHeaderField(String key) {
        return getSpecificHeader(key);
    }

    public int getContentLength() {
        String cl = getSpecificHeader("content-length");
        if (cl != null) {
            try {
                // A value that does not parse as an integer gives -1, the same as a missing
                // header.
                return new Integer(cl).intValue();
            } catch (Throwable th) {
                return -1;
            }
        }
        return -1;      
    }
    public String getContentType() {
        return getSpecificHeader("content-type");
    }

    public long getHeaderFieldDate(String name, long Default){
        String dateString;
        long data = 0;

        dateString =  getHeaderField(name);
        if (dateString == null) {
            return Default;
        }
        dateString = dateString.trim();
        try{
            data =  Long.parseLong(dateString);
        }catch(NumberFormatException nex){
        }
        // " GMT" is appended when absent, so Date.parse reads a zone-less date as GMT rather than
        // local time.
        if (dateString.indexOf ("GMT") == -1) {
            dateString = new String(dateString + " GMT");
        }
        data = Date.parse (dateString);
        return data;            
    }

    public int getHeaderFieldInt(String name, int Default){
        int data;
        try{
            // A missing header passes null to parseInt, which throws, so Default is returned.
            data = Integer.parseInt(getHeaderField(name));
        }catch( Throwable t){
            data = Default;
        }
        return data;
    }

    public long getLastModified() {
        return getHeaderFieldDate("last-modified",0);
    }

    public long getDate(){
        return getHeaderFieldDate("date",0);
    }
    public String getContentEncoding(){
        return getHeaderField("content-encoding");
    }
    
    public String getHeaderFieldKey(int n) {
        // Called only for its side effect of connecting and waiting until headers may be present;
        // n indexes responses from 0.
        getSpecificHeader("server");
        return (responses != null) ? responses.getKey(n) : null;
    }

     
    public String getHeaderField(int n) {
        getSpecificHeader("server");
        return (responses != null) ? responses.getValue(n) : null;
    }

    public void setRequestProperty(String key, String value) {
        // Once connected, or without a browser, the property is silently dropped.
        if(!connected && browser != null)
        {
            if(requests == null) requests = new HttpHeader();
            requests.set(key, value);
        }

    }

    public String getRequestProperty(String key) {
        String ret = null;
        if(requests != null) ret = requests.findValue(key);
        return ret;
    }
}
