/*
 * Saves a remote HTML page to disk, together with the files it references, and rewrites the page
 * so it points to those local copies. saveHTML sets up one SaveManager thread plus a shared static
 * progress dialog and a shared ResourceSavingManager. That thread parses the page with itself as
 * the parser callback. Each element that references a resource queues a download and has its
 * attribute rewritten to a path under a "<name>_FILES" directory. Frames and iframes are saved
 * afterwards as separate pages by new SaveManager instances on the same thread. Four worker
 * threads take queued downloads under the manager's lock and stream them to disk. A worker that
 * exits while none is running reports completion, and cancelling sets an interrupt flag, closes
 * open streams and deletes what was written.
 */
package no.mc.content.html;

import com.cyremex.dom.Element;
import com.cyremex.services.ABrowserServices;
import com.cyremex.services.IBrowser;

import java.awt.AWTEvent;
import java.awt.Button;
import java.awt.Canvas;
import java.awt.Checkbox;
import java.awt.Color;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.Label;
import java.awt.Panel;
import java.awt.Rectangle;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowEvent;
import java.awt.image.ImageObserver;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.io.Reader;
import java.net.URL;
import java.net.URLConnection;
import java.net.UnknownHostException;
import java.util.Hashtable;
import java.util.Vector;

import ro.mc.dom.ADOMNode;
import ro.mc.dom.CDOMElement;
import ro.mc.dom.CDOMNodeList;
import ro.mc.dom.DOMUtil;
import ro.mc.dom.html.CHTMLDocument;
import ro.mc.htmlparsers.IParserCallback;
import ro.mc.htmlparsers.html.HTMLParser;
import ro.mc.util.Miscellaneous;

/**
 * Saves a remote HTML page together with its resources to the local disk.
 */
public final class SaveManager extends Thread implements IParserCallback 
{

	public static final String HTTP = "http://";
	public static final String FILES = "_FILES";
	public static final String FILE_SEPARATOR = "/"; 
	public static final String EXT_HTM = ".htm";
	
	public static final String USER_AGENT_STRING = "userAgent";
	/**
	 * Read once when the class loads and sent as a request property on every page and resource
	 * connection.
	 */
	public static final String USER_AGENT = ABrowserServices.getBrowserServices().getProperty("Browser", USER_AGENT_STRING);
	
	/**
	 * Maps a trimmed leaf name such as "/logo.gif" to the last numeric suffix used for it, stored
	 * as a String, so that a second distinct URL with that leaf name becomes "/logo1.gif".
	 */
	private Hashtable files;
	/**
	 * Maps each original attribute value to the local name chosen on its first sighting, so a
	 * repeated URL is rewritten to the same file.
	 */
	private Hashtable savedNames;
	/**
	 * Attribute values already seen on the page being loaded; changeNameFile checks it to decide
	 * whether a download is needed.
	 */
	private Vector filesSave;
	/**
	 * Two parallel vectors: index 0 holds iframe URLs and index 1 holds their local names. They
	 * are filled during parsing and emptied by getAllFrames.
	 */
	private final Vector[] iframes = new Vector[2];
	private final Vector[] frames = new Vector[2];
	
	private HTMLParser htmlParser;
	private CHTMLDocument domDocument;
	
	/**
	 * Result of the most recent changeNameFile call; it must be read right after that call. True
	 * means the URL was already queued, so callers only rewrite the attribute.
	 */
	private boolean exista;
	/**
	 * Causes originalBazeURL to be taken from the first connection this instance opens.
	 */
	private boolean first = true;
	/**
	 * Set by setInterupted. Parser callbacks check it to stop work, and load checks it to skip
	 * writing the page and its frames.
	 */
	private boolean interupted;
	/**
	 * Set together with rootElement by setFrameset during parsing; load reads both only after the
	 * parse ends.
	 */
	private boolean isFrameset;
	
	/**
	 * Directory that receives this page's resources; it has no trailing separator because local
	 * names begin with "/".
	 */
	private String directoryFile;
	/**
	 * Top-level resource directory of the main page, kept apart so restoreContext deletes it even
	 * though frame savers use nested directories.
	 */
	private String bazeDirectoryFiles;
	private String fileName;
	private String fileNameRestore;
    /**
     * Prefix written into rewritten attributes, e.g. "page_FILES" plus "/logo.gif" gives
     * "page_FILES/logo.gif", which is relative to the saved page.
     */
    private String relativePath;
    private String savePath;
    /**
     * URL of the page being saved; getAbsUrl may append a "/" to it.
     */
    private String bazeURL;
    private String originalBazeURL;
    
    private CDOMElement rootElement;
    
    /**
     * Set by saveHTML and compared in SavingTerminateOk to delay very quick completions.
     */
    private static long startTimer;
    
    //PROGRESS BAR
    private static float val = 0;
    /**
     * Static and shared by every SaveManager, including frame savers and the worker threads,
     * through the static forwarding methods.
     */
    private static SaveProgressDialog progressDialog;
	
    // THREADS FOR SAVING
    private static ResourceSavingManager savingManager;
    
	//INSERTED ELEMENT 
	int tagId; 
	
	/**
	 * A daemon thread, so it does not keep the JVM alive. The frame vectors are created here,
	 * while the naming tables are recreated at each load.
	 */
	public SaveManager()
	{
		setDaemon(true);
		domDocument = new CHTMLDocument();
		htmlParser = new HTMLParser();
		iframes[0] = new Vector(2);
		iframes[1] = new Vector(2);
		frames[0] = new Vector(2);
		frames[1] = new Vector(2);
	}
	
	/**
	 * Entry point: starts saving the page at the given URL into saveFile
	 * and shows the progress dialog.
	 */
	final static void saveHTML(Frame frame, String url, File saveFile)
	{
		// Only URLs whose http2net form starts with "net" are saved; any other URL raises an alert
		// and nothing is started.
		url = Miscellaneous.http2net(url);
		if(! url.startsWith("net"))
		{
			ABrowserServices.getBrowserServices().showAlert(null,"Save error","Just remote (http) .HTML files can be saved locally !!!", 3);
			return;
		}
		
		// Only this top-level instance gets fileNameRestore and bazeDirectoryFiles, which
		// restoreContext and openDocument use.
		SaveManager down = new SaveManager();
		
		// savePath always ends with a separator, e.g. "/tmp/", so the names built below can simply
		// be appended.
		String savePath = saveFile.getParent().concat(File.separator);
		String fileName = saveFile.getName();
		
		// Both are static, so each call replaces the dialog and manager used by all savers and
		// workers.
		progressDialog = new SaveProgressDialog(frame,"Save Web Page",false);
		savingManager = new ResourceSavingManager();
		
		down.savePath = savePath;
		// E.g. savePath "/tmp/" and name "page" give "/tmp/page.htm" as the written file.
		down.fileName = savePath.concat(fileName).concat(EXT_HTM);
		down.fileNameRestore = saveFile.getAbsolutePath().concat(EXT_HTM); 
		if( !url.startsWith(HTTP))
			url = HTTP.concat(url.substring(6));
		
		down.bazeURL = url;
		// With the example above, relativePath is "page_FILES" and directoryFile is
		// "/tmp/page_FILES".
		down.relativePath = fileName.concat(FILES);
		down.directoryFile = savePath.concat(down.relativePath);
		
		down.bazeDirectoryFiles = down.directoryFile;
		progressDialog.setSaveManager(down);
		down.setPriority(Thread.NORM_PRIORITY);
		// The timer starts before the thread so SavingTerminateOk measures the whole save. The
		// dialog is not modal, so show returns while saving goes on.
		startTimer = System.currentTimeMillis();
		down.start();
		progressDialog.show();
	}
	
	/**
	 * Sets some parameters like local file name, base URL and save path
	 */
	public final void setFileAndPath(String savePath, String fileName, String url)
	{
		// Used for frame pages. fileName is a local name from changeNameFile that starts with "/".
		// E.g. savePath "/tmp/page_FILES" and "/f.html" give fileName "/tmp/page_FILES/f.html",
		// relativePath "f.html_FILES" and directoryFile "/tmp/page_FILES/f.html_FILES".
		this.fileName = savePath.concat(fileName);
		this.bazeURL = url;
		this.relativePath = fileName.substring(1).concat(FILES);
		directoryFile = savePath.concat(FILE_SEPARATOR).concat(relativePath);
	}

	/** 
	 * Parse the bazeURL
	 */
	public void run()
	{
		// The workers are started before parsing can queue anything. load returns only after this
		// page and all its frames are parsed, so resourceFinish can then announce that no more
		// requests will come.
		savingManager.init();
		load(bazeURL, false);
		if(! interupted) 
			savingManager.resourceFinish(val);	
	}
	
	/**
	 * As nodes are processed, this method is called...useful for making changes in the DOM
	 * @param node the HTML node
	 */
	public final void nodeInserted(ADOMNode node)
	{
		// Handles only nodes with a non-negative id. Each resource case follows the same steps:
		// changeNameFile picks the local name and sets exista, a download is queued only on the
		// first sighting, and the attribute is always rewritten to relativePath plus the name.
		tagId = node.getNodeId();
		String localFileName = null;
		if (tagId>=0 && !interupted)
		{
			CDOMElement elem = (CDOMElement)node;
			switch (tagId) {
				// Links are not downloaded, only made absolute. The copy stripped of its leading
				// "/" serves only the tests; the original value goes to getAbsUrl, so "/x.html" is
				// resolved against the host.
				case Element.TAG_A: 
				case Element.TAG_AREA: 
					String hrefAncora =  elem.getAttribute(Element.ATTR_HREF);
					if (hrefAncora.startsWith(FILE_SEPARATOR))
						hrefAncora = hrefAncora.substring(1);
					debug(" ANCORA   : "+hrefAncora);
					if (!hrefAncora.equals("") && !hrefAncora.startsWith(HTTP))
						elem.setAttribute(Element.ATTR_HREF, getAbsUrl(elem, elem.getAttribute(Element.ATTR_HREF)));
					break;
				// The href is downloaded as a file, so a stylesheet is saved next to the page's
				// other resources.
				case Element.TAG_NOSCRIPT:
				case Element.TAG_LINK:
					String linkUrl = elem.getAttribute(Element.ATTR_HREF);
					debug(" LINK   : "+linkUrl);
					if (!linkUrl.equals(""))	 
					{
						localFileName = changeNameFile(linkUrl);	
						if (!exista)
							savingManager.getResourceFile(getAbsUrl(elem, linkUrl), directoryFile.concat(localFileName));
						elem.setAttribute(Element.ATTR_HREF, relativePath.concat(localFileName));
					}	
					break;
					
				// Iframes are not given to the workers. Their URLs are kept for getAllFrames,
				// which saves each one as a page with its own resources.
				case Element.TAG_IFRAME: 
					String iFrameUrl = elem.getAttribute(Element.ATTR_SRC);
					debug(" IFRAME   : "+iFrameUrl);
					if (!iFrameUrl.equals("")) 
					{
						localFileName = changeNameFile(iFrameUrl);
						if (!exista)
						{
							iframes[0].addElement(iFrameUrl);
							iframes[1].addElement(localFileName);
						}
						elem.setAttribute(Element.ATTR_SRC, relativePath.concat(localFileName));
					}
				break;
					
				// The form's action is only made absolute, so submitting from the saved copy still
				// reaches the server.
				case Element.TAG_FORM: 
					String action = elem.getAttribute(Element.ATTR_ACTION);
					debug(" FORM   : "+action);
					if (!action.equals(""))
						if (! action.startsWith(HTTP)) 
							elem.setAttribute(Element.ATTR_ACTION, getAbsUrl(elem, action));
					break;
					
				case Element.TAG_APPLET: 
					String appletUrl = elem.getAttribute(Element.ATTR_SRC);
					debug(" APPLET   : "+appletUrl);
					if (!appletUrl.equals(""))
					{
						localFileName = changeNameFile(appletUrl);
						if (!exista)
							savingManager.getResourceFile(getAbsUrl(elem, appletUrl), directoryFile.concat(localFileName));
						elem.setAttribute(Element.ATTR_SRC, relativePath.concat(localFileName));
					}
					break;
						
				// Background images on these elements go through the same download-and-rewrite
				// path as images.
				case Element.TAG_BODY: 
				case Element.TAG_TABLE: 
				case Element.TAG_TBODY: 
				case Element.TAG_TD: 
				case Element.TAG_TH: 
				case Element.TAG_TR: 
					String backgroundUrl = elem.getAttribute(Element.ATTR_BACKGROUND);
					if (! backgroundUrl.equals(""))
					{	
						localFileName = changeNameFile(backgroundUrl);
						if (!exista)
							savingManager.getResourceFile(getAbsUrl(elem, backgroundUrl), directoryFile.concat(localFileName));
						elem.setAttribute(Element.ATTR_BACKGROUND, relativePath.concat(localFileName));
					}	
					break;
					
				case Element.TAG_EMBED: 
					String flashUrl = elem.getAttribute(Element.ATTR_SRC);
					debug(" FLASH   : "+flashUrl);
					if (! flashUrl.equals(""))
					{
						localFileName = changeNameFile(flashUrl);
						if (!exista)
							savingManager.getResourceFile(getAbsUrl(elem, flashUrl), directoryFile.concat(localFileName));
						elem.setAttribute(Element.ATTR_SRC, relativePath.concat(localFileName));
					}	
					break;
					
				case Element.TAG_SCRIPT: 
					String scriptUrl =  elem.getAttribute(Element.ATTR_SRC);
					debug(" SCRIPT : "+scriptUrl);
					if (! scriptUrl.equals(""))
					{
						localFileName = changeNameFile(scriptUrl);
						if (!exista)
							savingManager.getResourceFile(getAbsUrl(elem, scriptUrl), directoryFile.concat(localFileName));
						elem.setAttribute(Element.ATTR_SRC, relativePath.concat(localFileName));
					}
					break;
					
				// An empty src leaves the element as it is.
				case Element.TAG_INPUT:
				case Element.TAG_IMG: 
					String imgUrl =  elem.getAttribute(Element.ATTR_SRC);
					debug(" IMAGE : "+imgUrl);
					if (! imgUrl.equals(""))
					{
						localFileName = changeNameFile(imgUrl);
						if (!exista)
							savingManager.getResourceFile(getAbsUrl(elem, imgUrl), directoryFile.concat(localFileName));
						elem.setAttribute(Element.ATTR_SRC, relativePath.concat(localFileName));
					}
					break;
				default:
			}
		}
		// When cancelled, the parser is stopped from inside its own callback, so later nodes are
		// not processed.
		if (interupted)
			htmlParser.stop();
	}
		
    /**
     * Parsing a CSS style
     * @param element the style element
     */
    public final void processCSSStyle(CDOMElement element) {
    }
    
    /**
    * Advances the progress bar by a small step while parsing, up to 80%.
    * @param percent percentage of the file loaded
    */
    public void progressInfo(int percent) {
    	// Each call adds 0.005 while the value is below 0.8. Starting from 0.01, about 158 calls
    	// reach the cap, which leaves the rest of the bar for downloads.
    	if(val<0.8f && progressDialog != null)
    	{
    		val+=0.005;
    		progressDialog.setProgressValue(val);
    	}
    }
    
    /**
     * Method to do whatever is neccessary to do when a "script" tag is reached
     * @param element the script element
     */
    public void processScriptElement(CDOMElement element) {
    }
    
    /**
     * Method to do whatever is neccessary to do when a FRAMESET is reached
     * @param element the FRAMESET element
     */
    public void setFrameset(CDOMElement element) {
    	// Frames are not processed here; load calls generateFrames after the parse, when the
    	// frameset's children are in place.
    	isFrameset = true;
		this.rootElement = element;
	}
    
    /**
     * Method to do whatever is neccessary to do when the DOCUMENT is finished
     */
    public void documentFinished() {
    	// The page itself was counted in the total by load, and this call counts it as saved. On
    	// cancel it releases this saver's tables and vectors.
    	debug(" DOCUMENT DONE ..............");
    	if(!interupted)
			progressDialog.incrementSavedResouces();
	     else nulificare();
    }
    
    /**
     * Method to do whatever is neccessary to do when the HEAD of a document is reached
     * @param element the HEAD element
     */
    public void processHeadElement(CDOMElement element) {
    	// The HEAD element goes through the same handler as every other node.
    	if (! interupted)
    		nodeInserted(element);
    }
    
    /**
     * Method to do whatever is necessary to do when a HTML element is reached
     * @param element the HTML element
     */
    public void changeHtml(CDOMElement element) {
    }
    
    /**
     * Method to do whatever is necessary to do when the body tag is reached
     * @param element the BODY element
     */
    public void graphicRootChanged(CDOMElement element) {
    	// Same steps as the BODY case in nodeInserted: the background is downloaded once, and the
    	// attribute is always rewritten to the local path.
    	String imgUrl = element.getAttribute(Element.ATTR_BACKGROUND);
			debug(" BODY   : "+imgUrl);
			if (! imgUrl.equals("")){
				String localFileName = changeNameFile(imgUrl);
				debug("imgUrl="+imgUrl+" bazeURL="+bazeURL+" localFileName="+localFileName);
				if (!exista)
					savingManager.getResourceFile(getAbsUrl(element, imgUrl), directoryFile.concat(localFileName));
				element.setAttribute(Element.ATTR_BACKGROUND, relativePath.concat(localFileName));
			}	
    	
    }
    
    /**
     * Method to do whatever is necessary to do when the head element is reached
     * @param head an HTML HEAD element
     */
    public void changeHead(CDOMElement head) {
    }
    
    public void spaces() {
	
    }
    
    public void moveUp() {
	
    }
    
    /**
     * returns the content length in characters of the inputstream if it is known
     * If it is not known return -1.
     */
    public int getContentLength() {
    	return -1;
    }
    
    /**
     * Generate the name of the frames on disk and queue the appropiate documents
     * @param elem the FRAMESET/FRAME element
     */
    private final void generateFrames(CDOMElement elem) {
		// Walks nested FRAMESETs depth-first, looking only at element children (node type 1) that
		// are FRAMESET or FRAME. Each FRAME src is queued in frames and rewritten, much like
		// iframes.
		if(elem.getNodeId()==Element.TAG_FRAMESET)
		{
			for (ADOMNode child=(ADOMNode)elem.getFirstChild(); child!=null;
				child=(ADOMNode)child.getNextSibling()) {
				short nodeType = child.getNodeType();
				ADOMNode node = child;
				if (nodeType==1) {
					int tagId = child.getNodeId();
					if (tagId==Element.TAG_FRAMESET || tagId==Element.TAG_FRAME)
						generateFrames((CDOMElement)child);
				}
			}
			return;
		}
		String frameUrl = elem.getAttribute(Element.ATTR_SRC);
		debug(" FRAME   : "+frameUrl);
		if (! frameUrl.equals(""))
		{
			String localFileName = changeNameFile(frameUrl);
			if (!exista)
			{
				frames[0].addElement(frameUrl);
				frames[1].addElement(localFileName);
			}
			elem.setAttribute(Element.ATTR_SRC, relativePath.concat(localFileName));
		}	
    }
    
    /**
     * To create the directory of files associated with the file that was downloaded
     * @param directoryName
     */
    private final boolean createDirectoryFiles(String directoryName)
    {
    	// mkdir creates only the last level, so the parent must exist. Frame savers' directories
    	// sit inside a directory their parent page has already created.
    	File directory = new File(directoryName);
		if (directory.exists())
			return true;
		return directory.mkdir();
    }
    
    /**
     * To generate relative file name if there is necessary
     * @param oldName 
     */
    private final String changeNameFile(String oldName)
    {
    	// Example: "img/a/logo.gif?x=1" is cut after the last "/" or "\" to "/logo.gif?x=1", then
    	// the query is dropped, giving "/logo.gif". The first time, this records "0" and returns
    	// "/logo.gif". A later different URL ending in logo.gif raises the counter to 1 and
    	// returns "/logo1.gif".
    	String originalName = oldName;
    	if (filesSave.contains(oldName))
    	{
    		debug("L-am mai adus...");
    		exista = true;
    	}
    	else
    	{
    		filesSave.addElement(oldName);
    		exista = false;
    	}
    		
    	// Used for FLASH, string like URL.
    	int index = Math.max(oldName.lastIndexOf(FILE_SEPARATOR), oldName.lastIndexOf('\\'));
    	
    	if (index > 0)
			oldName = FILE_SEPARATOR.concat(oldName.substring(index + 1));
		else oldName = FILE_SEPARATOR.concat(oldName);
    	
    	index = oldName.indexOf("?");
    	// e.g. ....src="movie.swf?clickTAG=..." quality="high"
    	if (index > 0)
			oldName = oldName.substring(0, index);
			
		index = oldName.lastIndexOf("\"");
    	// e.g. ....src="movie.swf" quality="high"
    	if (index > 0)
			oldName = oldName.substring(0, index);
    	
    	// A repeat URL returns the name chosen on its first sighting without touching the counter.
    	if (exista)
    		return (String)savedNames.get(originalName);
    	
    	// The suffix goes before the last dot, or at the end when the name has no dot. The tables
    	// are rebuilt at each load, so uniqueness holds within one page's directory.
    	if(files.containsKey(oldName))
		 {
		 	int val = (new Integer((String)(files.get(oldName)))).intValue();
		 	files.put(oldName, String.valueOf(++val));
		 	index = oldName.lastIndexOf("."); 
		 	if (index > 0)
		 		oldName = oldName.substring(0, index).concat(String.valueOf(val)).concat(oldName.substring(index));
		 	else oldName = oldName.concat(String.valueOf(val));
		 }
		 else files.put(oldName, "0");
		 savedNames.put(originalName, oldName);
        return oldName;
    } 
    
    private final void debug(String info)
    {
    }
    
    private final void deleteDirectory(File dirName)
    {
    	// Deletes files and recursively empties and removes subdirectories, walking the listing
    	// from the end. The directory passed in is left for the caller to delete.
    	String[] list = dirName.list();
		String file = null;
		File currentFile = null;
		for (int i=list.length; i-->0; )
		{
			file = dirName.getAbsolutePath().concat(FILE_SEPARATOR).concat(list[i]);
			currentFile = new File(file);
			if (currentFile.isFile())
				currentFile.delete();	
			else
			{	
				deleteDirectory(currentFile);
				currentFile.delete();
			}
		}
    }
    
    /**
     * Builds the absolute URL of a resource:
     *  - a path starting with "/" is appended to the original host URL;
     *  - a path starting with "http://" is returned as is;
     *  - if the base URL has a query, the path is appended to the base URL's directory;
     *  - otherwise the path is resolved against the document URL.
     */
    private final String getAbsUrl(CDOMElement elem, String path)
    {
    	if (path.startsWith(FILE_SEPARATOR))
    		return originalBazeURL.concat(path);
    	if (path.startsWith(HTTP))
    		return path;
    	if (bazeURL.indexOf("?")>0)
    		return bazeURL.substring(0, bazeURL.lastIndexOf(FILE_SEPARATOR)+1).concat(path);
    	// This changes the field itself, and getAllFrames later passes that value to frame savers.
    	// The value returned comes from the document's own URL resolution.
    	if(!bazeURL.endsWith(FILE_SEPARATOR))
    		bazeURL = bazeURL.concat(FILE_SEPARATOR);
    	return elem.getDocument().getRelativeURL(path).toExternalForm();
    }
    
    /**
     * Runs only on cancel, from documentFinished. Clearing the static progressDialog affects every
     * saver and worker.
     */
    private final void nulificare()
    {
    	files.clear();
		filesSave.removeAllElements();
		iframes[0].removeAllElements();
		iframes[1].removeAllElements();
		frames[0].removeAllElements();
		frames[1].removeAllElements();
		files = null;
		filesSave = null;
		domDocument = null;
		progressDialog = null;
		iframes[0] = iframes[1] = null;
		frames[0] = frames[1] = null;
    }
    
    
    /**
     * This seems to work only with http: urls 
     * @param urlString the URL we are contacting.
     * 
     */
    public final void load(String urlString, boolean isFrame) 
    {
	     // The naming tables are per page, so each frame saver names files independently inside
	     // its own directory.
	     files = new Hashtable(3);
	     savedNames = new Hashtable(3);
	     filesSave = new Vector(3);
	     URL url = null;
	     URLConnection con = null;
	     InputStream in = null;
	     Reader reader = null;
	     
	     try
	     {
		     
		     debug(" CONTACTING : "+ urlString);
		     url = new URL(urlString);
		     // Sets the document URL before parsing so getRelativeURL in getAbsUrl and
		     // getAllFrames resolves against this page.
		     domDocument.setDocumentURL(url);	
		     con = url.openConnection();
		     
		     //REQUEST PROPERTIES
		     con.setRequestProperty(USER_AGENT_STRING , USER_AGENT);
		     // Counts this page in the dialog total before connecting; documentFinished counts it
		     // as saved.
		     progressDialog.incrementTotalResources();
		     if (first)
		     {
			    originalBazeURL = HTTP.concat(con.getURL().getHost());
			    first = false;
			} 
		     in = con.getInputStream();
	    
		     reader = new InputStreamReader(in);
	    
		     // Created before parsing because workers may start writing files as soon as the first
		     // resource is queued.
		     if (! createDirectoryFiles(directoryFile))
		     {
		     	debug("Eroare la crearea directorului unde se vor salva resursele");
		     	return;
		     }
		     debug(" LOADING    : "+con.getURL());
		     // Only the main page resets the bar, to 0.01; frame pages continue from the current
		     // value.
		     if (! isFrame && progressDialog != null){
		    	val = 0.01f;
		    	progressDialog.setProgressValue(val);
			 }
		     // Parses on this thread and calls back into nodeInserted and the other callbacks as
		     // it goes.
		     htmlParser.populateDomDocument(domDocument, reader, this);
		     reader.close();	
			 in.close();
		 }
		 catch(Exception ex) 
         { 
		 	// If the main page fails, the whole save is cancelled and its output deleted. If a
		 	// frame fails, only an alert is shown and its parent goes on.
		 	debug(ex.toString());
		 	ex.printStackTrace();
		 	if (! interupted)
		 		saveFailed("The page could not be loaded.", isFrame);
		 	return;
		 }
		 
		 // Done after parsing so the FRAME children exist; the frameset state is reset before a
		 // later load.
		 if (isFrameset && rootElement != null)
		 {
		 	isFrameset = false;
			generateFrames(rootElement);
			rootElement = null;
		}
		if (!interupted)
		{
			try 
			{
			 	// BASE hrefs are removed so the saved page resolves the rewritten relative paths
			 	// against its own local location.
			 	CDOMNodeList bases= (CDOMNodeList)domDocument.getElementsByTagName("BASE");
			 	for(int i=bases.getLength();i-->0;)
				{
					ADOMNode element =(ADOMNode)bases.item(i);
					element.removeAttribute(Element.ATTR_HREF);
				}
				StringBuffer buffer = new StringBuffer(512);
				DOMUtil.writeFragment(domDocument, true, buffer, 0, false, false);
	    		PrintWriter writer = new PrintWriter(new FileWriter(fileName));
				writer.print(buffer.toString());
				writer.flush();
				writer.close();
				// PrintWriter does not throw on write errors, so checkError is turned into an
				// exception to reach the failure alert.
				if (writer.checkError())
					throw new IOException(fileName);
			}
			catch(Exception ex)
			{
				debug("Eroare la salvarea fisierului");
				saveFailed("The page could not be written to disk.", isFrame);
			}
		}
		// Frames are saved only after this page has been written.
		if (! interupted) 
	 		getAllFrames();
    }
	
	/**
	 * Tells the user that the page could not be saved; for the main page the save is cancelled.
	 */
	private final void saveFailed(String message, boolean isFrame)
	{
		// When isFrame is false, setInterupted also deletes the partial output and closes the
		// dialog.
		ABrowserServices.getBrowserServices().showAlert(null, "Save error", message, 3);
		if (! isFrame)
			setInterupted();
	}
	
	/**
	 * Deletes the saved file and its resource directory.
	 */
	public final void restoreContext()
	{
		// Uses paths set only by saveHTML, so it acts on the top-level save: the main file and the
		// whole resource tree.
		File file = new File(fileNameRestore);
		if(file.exists() && file.isFile())
			file.delete();
		file = new File(bazeDirectoryFiles);
		debug("dir="+bazeDirectoryFiles+file.isDirectory()+" file = "+fileNameRestore);
		if(file.exists() && file.isDirectory())
		{
			deleteDirectory(file);
			file.delete();	
		}
	}
	
	/**
	 * Adds the frame count to the manager's total, then drains both queues from the front, loading
	 * each frame on this thread with a new SaveManager, which may handle its own frames in turn.
	 * Iframe savers get the frame URL as their base URL, while frame savers get this page's base
	 * URL.
	 */
	public final void getAllFrames()
	{
		 SaveManager saver;
		 String urlFrame;
		 String fileName;
		 savingManager.countAllFrames(iframes[0].size()+frames[0].size());
		
		 for (int i = iframes[0].size();i-->0;)
		 {
		 	saver = new SaveManager();
		 	urlFrame = (String)iframes[0].firstElement();
		 	fileName = (String)iframes[1].firstElement();
		 	iframes[0].removeElementAt(0);
		 	iframes[1].removeElementAt(0);
		 	if (! urlFrame.startsWith(HTTP))
			 	urlFrame = domDocument.getRelativeURL(urlFrame).toExternalForm();
			 saver.setFileAndPath(directoryFile, fileName, urlFrame);
			 saver.load(urlFrame, true);
		 }
		 for (int i = frames[0].size();i-->0;)
		 {
		 	saver = new SaveManager();
		 	urlFrame = (String)frames[0].firstElement();
		 	fileName = (String)frames[1].firstElement();
		 	frames[0].removeElementAt(0);
		 	frames[1].removeElementAt(0);
		 	if (! urlFrame.startsWith(HTTP))
			 	urlFrame = domDocument.getRelativeURL(urlFrame).toExternalForm();
			 saver.setFileAndPath(directoryFile, fileName, bazeURL);
			 saver.load(urlFrame, true);
		 }
	 }
			
	/**
	 * Opens the saved main file in a new browser window titled "Offline Browser".
	 */
	public final void openDocument()
	{
		IBrowser brw = ABrowserServices.getBrowserServices().createBrowser("Offline Browser");
		brw.openDocument(fileNameRestore, null, null, null);
    }       
	
	//ProgressDialog
	
	public final void setInterupted()
	{
		// The flag is set first so callbacks and workers stop. Then the workers' streams are
		// closed and the queue is cleared, and only after that does terminateCancel delete the
		// files and close the dialog.
		interupted = true;	
		savingManager.setDocumentInterrupt();
		progressDialog.terminateCancel();
	}
	
	/**
	 * If completion comes within 1000 ms of the start, it waits 800 ms before telling the dialog.
	 */
	public final static void SavingTerminateOk()
    {
    	long currentTimer = System.currentTimeMillis();
		if(currentTimer - startTimer<1000)
			try{Thread.sleep(800);}catch(Exception ex){}
    	progressDialog.terminateOK();	
    }
	/**
	 * These static forwarders let worker threads, which hold no SaveManager reference, update the
	 * shared dialog.
	 */
	public final static void incrementSavedResouces()
	{
		progressDialog.incrementSavedResouces();
	}
	
	public final static void incrementTotalResources()
	{
		progressDialog.incrementTotalResources();
	}
	
	public final static void setProgressValue(float val)
	{
		progressDialog.setProgressValue(val);
	}
	
	public final static void setFileName(String name)
	{
		progressDialog.setFileName(name);
	}
	
	public final static void setFileDestination(String name)
	{
		progressDialog.setFileDestination(name);
	}
	
/************************************************************************************************* THREADS **/	
	
	private final static class ResourceSavingManager
    {
    	/**
    	 * Number of worker threads init starts for each save.
    	 */
    	private final static int MAX_THREAD_SAVING = 4;
    	/**
    	 * Parallel queues, URLs at index 0 and local file paths at index 1, guarded by this
    	 * object's monitor.
    	 */
    	private final Vector[] requests = new Vector[2];
    	private final MyThread[] savere = new MyThread[MAX_THREAD_SAVING];
    	/**
    	 * Progress added per finished download once resourceFinish has computed it; it stays 0
    	 * until then.
    	 */
    	private float progressBarStep;
    	private boolean everythingInterrupt;
    	/**
    	 * Set by resourceFinish once no more requests will be queued; workers exit when it is set
    	 * and the queue is empty.
    	 */
    	private boolean everythingFinish;
    	/**
    	 * Workers between setUpThisThread and freeUpThisThread.
    	 */
    	private int runningThreadsNumber;
    	private int totalResorces;
    	private float val;
    	/**
    	 * Static counter used only to name worker threads; init resets it.
    	 */
    	private static int threatNo = 0;
    	
    	ResourceSavingManager()
    	{
    		requests[0] = new Vector(3);
    		requests[1] = new Vector(3);
    	}
    	
    	/**
    	 * Resets all counters and starts fresh workers, which wait on this monitor until a request
    	 * arrives.
    	 */
    	public void init()
    	{
    		everythingFinish = false;
    		everythingInterrupt = false;
    		threatNo = 0;
    		totalResorces = 0;
    		runningThreadsNumber = 0;
    		val = 0;
    		progressBarStep = 0;
    		for(int i=MAX_THREAD_SAVING;i-->0;)
    		{
    			savere[i] = new MyThread(this, this);
    			savere[i].start();
    		}
    	}
    	
    	public void countAllFrames(int count)
    	{
    		totalResorces += count; 
    	}
    	
    	/**
    	 * This should be used for images, applets, etc not documents
    	 */
    	public void getResourceFile(String url, String fileName)
    	{
    		// Requests with a null URL or path are ignored. notify wakes one waiting worker for
    		// the new entry.
    		if (url==null || fileName==null)	return;
    		
    		if (! everythingInterrupt)
    			SaveManager.incrementTotalResources();
    		
    		synchronized (this){
	    		requests[0].addElement(url); 
	    		requests[1].addElement(fileName);
	    		notify();
    		}
    	}
    	
    	/**
    	 * E.g. val 0.4, 5 queued and 1 running gives a step of (1-0.4)/6 = 0.1, so the bar reaches
    	 * 1.0 as they finish. With nothing queued, 0.99 is shown instead. notifyAll wakes idle
    	 * workers so they can see the finish flag and exit.
    	 */
    	public final synchronized void resourceFinish(float val) 
    	{
    		everythingFinish = true;
    		if(requests[0].size() == 0)
    		{
    		
    			SaveManager.setProgressValue(0.99f);
    			try{Thread.sleep(50);}catch(InterruptedException ex){};	
    		}
    		else
    		{
    			this.val = val;
    			progressBarStep =  (1-val) / (requests[0].size() + runningThreadsNumber);
    		}
    		notifyAll();
    	}
    	
    	/**
    	 * Closing the output streams stops downloads that are writing; the queues are then
    	 * dropped.
    	 */
    	public final synchronized void setDocumentInterrupt()
    	{
    		everythingInterrupt = true;
    		
    		try{
			    for(int i=0;i<MAX_THREAD_SAVING;i++)
			    	if(savere[i] != null)
			    	{
				    	FileOutputStream out = savere[i].getOutputStream();
				    	if (out!=null)
				    		out.close();
			    	}
		    }
		    catch(IOException ioex){}
    		
    		nulificare();
    	}
    	
    	/** Must be called while holding the lock */
    	public void setUpThisThread(MyThread thread)
    	{
		    // The caller must already have checked hasResources, because firstElement needs a
		    // non-empty queue.
		    thread.setParameters((String)requests[0].firstElement(),(String)requests[1].firstElement());
			requests[0].removeElementAt(0);
			requests[1].removeElementAt(0);
			runningThreadsNumber++;
    	}    	
    	
    	/**
    	 * Before resourceFinish, both step and val are 0, so nothing is shown until the step is
    	 * known.
    	 */
    	public synchronized void freeUpThisThread()
    	{
    		if(! everythingInterrupt)
    			SaveManager.incrementSavedResouces();
    		val += progressBarStep;
    		if(everythingFinish && val>0)
    			SaveManager.setProgressValue(val);
    		runningThreadsNumber--;
    	}

    /**
     * Checks for null because nulificare sets the queues to null.
     */
    private boolean hasResources() {
		return requests[0] != null && requests[0].size() > 0;    	
    }

		/**
		 * Created by init with the same manager for both outer and resource, so both names refer
		 * to one monitor.
		 */
		public static class MyThread extends Thread
	    {
	    	private String fileURL;
	    	private String localFile;
	    	private ResourceSavingManager resourceManager;
	    	private InputStream in;
	    	private FileOutputStream out;
	    	private final ResourceSavingManager outer ;
	    	
	    	public MyThread(ResourceSavingManager outer, ResourceSavingManager resource)
	    	{
	    		super("Saving Thread no."+threatNo++);
	    		this.outer = outer;
	    		setDaemon(true);
	    		resourceManager = resource;
	    	}
	    	
	    	public void setParameters(String url, String fileName) 
	    	{
	    		fileURL = Miscellaneous.net2http(url);
	    		
	    		localFile = fileName;
	    	}

	    	/**
	    	 * The finish test is repeated after wait because the wake-up may come from
	    	 * resourceFinish, from an interrupt, or from a notify whose request another worker has
	    	 * already taken. The request is taken under the lock, but the download runs outside it
	    	 * so other workers keep going.
	    	 */
	    	public void run()
	    	{
	    		for(;;){
		    		synchronized (resourceManager){
			    		if (resourceManager.everythingInterrupt || (!resourceManager.hasResources() && outer.everythingFinish)) break;
		    			if (! resourceManager.hasResources()) 
		    			{
		    				try{resourceManager.wait();}catch(InterruptedException iex){}	
		    			}
		    			if (resourceManager.everythingInterrupt || (!resourceManager.hasResources() && outer.everythingFinish)) break;
		    			if (! resourceManager.hasResources()) continue;
		    			resourceManager.setUpThisThread(this);
	    			}
	    			saveFile();
		    		resourceManager.freeUpThisThread();
	    		}	

				// A worker that finds none still running reports completion. The test runs under
				// the lock, so only the first worker, while the queues still exist, reports it.
				synchronized (outer){
					if(outer.runningThreadsNumber == 0 && !outer.everythingInterrupt && outer.requests[0] != null)
					{
						outer.everythingFinish = true;
						SaveManager.SavingTerminateOk();
						outer.nulificare();	
					}
				}
	    	}

    	/**
    	 * Shows the source and destination in the dialog before checking for interrupt. A
    	 * malformed URL or failed openConnection leaves con null and returns false.
    	 */
    	private final boolean saveFile()
    	{
	    	SaveManager.setFileName(fileURL);
	    	SaveManager.setFileDestination(localFile);
	    	URL url;
	    	URLConnection con = null;
	    	if (outer.everythingInterrupt || localFile == null)
	    		return false;
	        new File(localFile);
	        try{ url = new URL(fileURL); con = url.openConnection(); } catch(Exception ex){}
	        if (con == null)
	        	return false;
		    con.setRequestProperty(USER_AGENT_STRING , USER_AGENT);
		    byte[] buffer = new byte[4096];
		    int count;
		    		try
		    		{
		    			in = con.getInputStream();
			    		out = new FileOutputStream(localFile);
			    				    			
			    		// Copies 4096 bytes at a time and checks the interrupt flag before and
			    		// after each read; the loop ends when read returns -1.
			    		while(!outer.everythingInterrupt)
		        		{
		        			count = in.read(buffer);
		        			if(count <= 0 || outer.everythingInterrupt) break;
			    			out.write(buffer,0,count);
			    		}
			    		out.flush();
						out.close();
						in.close();
						return true;
					}
		    		catch(FileNotFoundException fileEx)
		    		{
		    			System.out.println("FileNotFoundException PRINS--->"+fileURL);
		    			return false;
		    		}
		    		catch(UnknownHostException hostEx)
		    		{
		    			System.out.println("UnknownHostException PRINS--->"+fileURL);
		    			return false;
		    		}
		    		catch(IOException ex)
		    		{
		    			ex.printStackTrace();
		    			System.out.println("Eroare la salvarea fisierului ...."+fileURL+"   local...."+localFile);
		    		}
		    		return true;    	
		    	}
		    	
		    	/**
		    	 * Read by setDocumentInterrupt to close the file being written; it keeps the most
		    	 * recent stream even after that stream is closed.
		    	 */
		    	public FileOutputStream getOutputStream()
		    	{
		    		return out;	
		    	}
	    	
	    }
	    
	    /**
	     * After this, hasResources is false for every worker and the manager holds no worker
	     * references.
	     */
	    private final void nulificare()
	    {
	    	if (requests[0]!=null)
	    	{
	    		requests[0].removeAllElements();
	    		requests[1].removeAllElements();
	    		requests[0] = requests[1] = null;
	    	}
	    	for (int i = MAX_THREAD_SAVING;i-->0;)
	    		if(savere[i] != null)
	    			savere[i] = null;
	    }
    }
    
	/**
	 * Progress window shared through SaveManager's static field. Its buttons call back into the
	 * top-level saver set by setSaveManager.
	 */
	final static class SaveProgressDialog extends Dialog implements ImageObserver
	{
		private Panel panel1 = new Panel();
		private Label label1 = new Label();
		private Label labelFileName = new Label();
		private Label label4 = new Label();
		private Button buttonCancel = new Button();
		private ProgressBar progress = new ProgressBar(300,20);
		private SaveManager saverParser;
		Font f = new Font("Dialog", Font.PLAIN, 12);
		FontMetrics fm;
		
		private int savedResouces;
		private int totalResouces;
		Label label3 = new Label();
		Label label5 = new Label();
		Label labelSaved = new Label();
		Label labelTotal = new Label();
		Label labelFileDestination = new Label();
		Checkbox checkbox1 = new Checkbox();
		Image loadingImage;
		Panel panelImageLoding = new LoadingImagePanel(this);
		Button buttonOpen = new Button();
		Button buttonClose = new Button();
		
		private static final String CONNECT = "Conecting...";
		private static final String FILE_SAVING = "File Saving:";
		private static final String RES_SAVE = "resources from";
		private static final String RES_TOTAL = "were saved.";
		private static final String LOAD_IMAGE_NAME = "images/loading.gif";
		private static final String TRUNC_STRING = "... ";
		
		/**
		 * WINDOW_EVENT_MASK is enabled so processWindowEvent receives the close request. The
		 * 340x180 window is centred on the screen.
		 */
		SaveProgressDialog(Frame frame, String title, boolean modal){
			super(frame, title, modal);
			enableEvents(AWTEvent.WINDOW_EVENT_MASK);
			try{
				jbInit();
				this.add( panel1 );
				int width = 340, height = 180;
				Dimension dim = Toolkit.getDefaultToolkit().getScreenSize();
				this.setBounds((dim.getSize().width - width)/2, (dim.getSize().height - height)/2, width, height);
				progress.updateBar( 0.0f );
				totalResouces = 0;
				savedResouces = 0;
			}
			catch(Exception ex) {ex.printStackTrace();}
	    }
		
		/**
		 * fm must be set here because setFileName and setFileDestination measure text with it.
		 * Components use absolute bounds, and Close shares Cancel's position but stays hidden
		 * until terminateOK shows it.
		 */
		private void jbInit() throws Exception
		{
			fm = getFontMetrics(f);
			//PANEL
    		panel1.setLayout(null);
    		
			//Location
    		label1.setBounds(new Rectangle(5, 7, 77, 17));
    		label1.setText("Saving From:");
    		
    		buttonCancel.setLabel("Cancel");
    		buttonCancel.setBounds(new Rectangle(271, 127, 58, 22));
    		buttonCancel.addActionListener(new ActionListener()
            		{
                		public void actionPerformed(ActionEvent e)
                		{
                 			buttonCancel_actionPerformed(e);
                		}
            		});
            progress.setBounds(new Rectangle(14, 65, 299, 20));
    		labelFileName.setBounds(new Rectangle(83, 7, 248, 17));
            label4.setText("resources were saved from");
            label4.setBounds(new Rectangle(105, 43, 156, 17));
            label3.setText("To:");
            label3.setBounds(new Rectangle(60, 26, 22, 17));
            label5.setText("Status:");
            label5.setBounds(new Rectangle(40, 43, 42, 17));
            labelSaved.setText(" 0");
    		labelSaved.setBounds(new Rectangle(86, 43, 16, 17));
    		labelTotal.setBounds(new Rectangle(262, 43, 15, 17));
    		labelFileDestination.setBounds(new Rectangle(83, 26, 248, 17));
    		checkbox1.setLabel("Keep this windows open after the save complete");
            checkbox1.setBounds(new Rectangle(5, 99, 293, 25));
            panel1.setEnabled( true );
    		panelImageLoding.setBounds(new Rectangle(41, 26, 18, 16));
    		
    		buttonOpen.addActionListener(new java.awt.event.ActionListener() {
    	    			public void actionPerformed(ActionEvent e) {
    	    				buttonOpen_actionPerformed(e);
    	    			}
    	    	});
    		buttonOpen.setBounds(new Rectangle(201, 127, 58, 22));
    		buttonOpen.setEnabled(false);
    		buttonOpen.setLabel("Open");
    		buttonClose.addActionListener(new java.awt.event.ActionListener() {
    	    			public void actionPerformed(ActionEvent e) {
    	    				buttonClose_actionPerformed(e);
    	    			}
    	    		});
    		buttonClose.setBounds(new Rectangle(271, 127, 58, 22));
    		buttonClose.setLabel("Close");
    		buttonClose.setVisible(false);
			
    		panel1.add(labelFileDestination, null);
    		panel1.add(checkbox1, null);
		    panel1.add(label1, null);
		    panel1.add(labelFileName, null);
		    panel1.add(label3, null);
    		panel1.add(buttonClose, null);
    		panel1.add(label5, null);
    		panel1.add(labelSaved, null);
    		panel1.add(label4, null);
            panel1.add(labelTotal, null);
    		panel1.add(progress,null);
    		panel1.add(panelImageLoding, null);
            panel1.add(buttonOpen,null);
			panel1.add(buttonCancel, null);
    		this.setResizable(false);
		}
		
		public final void setSaveManager(SaveManager saver)
		{
			saverParser = saver;
		}
		
		/**
		* Set the Progressbar value 
		* @param val the value for the progressbar, between 0 and 1
		*/
		public final void setProgressValue(float val) 
		{
			progress.updateBar(val);
		}
		
		public final void setFileName(String name)
		{
			while (fm.stringWidth(name) > labelFileName.getSize().width)
				name = TRUNC_STRING.concat(name.substring(5));
			labelFileName.setText(name);
		}
		
		public final void setFileDestination(String name)
		{
			while (fm.stringWidth(name) > labelFileName.getSize().width)
				name = TRUNC_STRING.concat(name.substring(5));
			labelFileDestination.setText(name);
		}
		
		/**
		 * Closing the window only hides and disposes the dialog; it does not call setInterupted.
		 */
		protected void processWindowEvent(WindowEvent e)
		{
			if (e.getID() == WindowEvent.WINDOW_CLOSING)
            	dialogClose();
       		super.processWindowEvent(e);
		}
		
		/**
		 * Shows the count before the increment, so the first call displays " 0".
		 */
		public final void incrementSavedResouces()
		{
			labelSaved.setText( getVal(savedResouces++) );
		}
		
		public final void incrementTotalResources()
		{
			labelTotal.setText( getVal(totalResouces++) );
		}
		
		/**
		 * Pads single digits to two characters, e.g. 7 becomes " 7", to fit the narrow labels.
		 */
		private final String getVal(int val)
		{
			String returnVal = String.valueOf(val);
			if (returnVal.length()==1)
				returnVal = " ".concat(returnVal);
			return returnVal;
		}
		
		/**
		 * Loads the image once, as a class resource under the browser's resource directory.
		 */
		public final void loadingImages()
		{
			if (loadingImage == null)
			{
				String basePath = ABrowserServices.getBrowserServices().getResourceDirectory();
				System.out.println(" SAVE MANAGER  : "+basePath.concat(LOAD_IMAGE_NAME));
				loadingImage = Toolkit.getDefaultToolkit().getImage(getClass().getResource(basePath.concat(LOAD_IMAGE_NAME)));
			}
		}
		
		/**
		 * With the checkbox ticked, the dialog stays open at 100%, with Close replacing Cancel and
		 * Open enabled; otherwise it closes.
		 */
		public final void terminateOK()
		{
			if(checkbox1.getState())
			{
				progress.updateBar( 1.0f );
				panelImageLoding.setVisible(false);
				loadingImage.flush();
				buttonClose.setVisible(true);
				buttonCancel.setVisible(false);
				buttonOpen.setEnabled(true);
			}
			else dialogClose();
		}
		
		/**
		 * Deletes the saved output before closing the dialog.
		 */
		public final void terminateCancel()
		{
			saverParser.restoreContext();
			dialogClose();
		}
		
		private final void dialogClose()
		{
			this.setVisible(false);
			saverParser = null;
			dispose();
		}
		
		private void cancel()
		{
			saverParser.setInterupted();
		}
		
		/**
		 * Disabled first so a second click cannot cancel again.
		 */
		private void buttonCancel_actionPerformed(ActionEvent e)
		{
			buttonCancel.setEnabled(false);
			cancel();
		}
	
		void buttonOpen_actionPerformed(ActionEvent e)
		{
			saverParser.openDocument();
			dialogClose();
		}
	
		/**
		 * Clearing the checkbox makes terminateOK take its closing branch.
		 */
		void buttonClose_actionPerformed(ActionEvent e)
		{
			checkbox1.setState(false);
			terminateOK();
		}
	
	}
	
	/**
	 * Double-buffered bar that draws the percentage text centred over the fill.
	 */
	private final static class ProgressBar extends Canvas
	{
		int width = 0; 
		int height = 0; 
		int inset = 4; 
		private int progressWidth,progressHeight;
		
		// Current percent
		private float percentage;
		
		private Image offscreenImg;
		private Graphics offscreenG;
		
		private Color progressColor = new Color(10,36,106);
		private Color progressBackground = Color.white;

		ProgressBar(int progressWidth, int progressHeight)
		{
			setFont(new Font("Dialog",Font.PLAIN,12));
			this.progressWidth = progressWidth;
			this.progressHeight = progressHeight;
			resize(progressWidth, progressHeight);
		}

		/**
		 * The buffer is made once, inset smaller, e.g. 296x16 for 300x20, and drawn at offset 2.
		 * At 0.45, the fill is (int)(296*0.45) = 133 pixels wide and the label reads "45%".
		 */
		public final void paint(Graphics g)
		{
			if(offscreenImg==null)
				offscreenImg=createImage(progressWidth-inset,progressHeight-inset);
			offscreenG = offscreenImg.getGraphics();
			width=offscreenImg.getWidth(this);
			height=offscreenImg.getHeight(this);
			offscreenG.setColor(progressBackground);
			offscreenG.fillRect(0,0,width,height);
			offscreenG.setColor(progressColor);
			offscreenG.fillRect(0,0,(int)(width*percentage),height);
			// Draw the text twice: over the background, then clipped to the filled part
			offscreenG.drawString(Integer.toString((int)(percentage*100))+"%",width/2-8,height/2+5);
			offscreenG.clipRect(0,0,(int)(width*percentage),height);
			offscreenG.setColor(progressBackground);
			offscreenG.drawString(Integer.toString((int)(percentage*100))+"%",width/2-8,height/2+5);
			g.setColor(progressBackground);
			g.draw3DRect(size().width/2-progressWidth/2, 0, progressWidth-1, progressHeight-1,false);

			g.drawImage(offscreenImg,inset/2,inset/2,this);
		}

		/**
		 * Overridden to skip AWT's background clear, since paint covers the whole area from the
		 * buffer.
		 */
		public final void update(Graphics g){
			paint(g);
		}

		/**
		 * Expects a fraction from 0 to 1; repaint schedules the redraw on the AWT thread.
		 */
		final void updateBar(float percentage) {
			this.percentage=(percentage);
			repaint();
		}
	}

}
