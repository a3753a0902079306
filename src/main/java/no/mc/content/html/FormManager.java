/*
 * Links one HTML form element to a browser viewport and registers itself as that form's host.
 * createFormComponent adds each control to the form's element list, names the first submit input
 * the default submitter and builds its content handler. handleEvent turns a click on a control
 * into a DOM submit event and a hover into a cursor and status change. submit(CHTMLFormElement)
 * serialises the enabled controls and hands the result to a FormSubmiter thread, which sends a
 * GET, simple POST or multipart POST and opens the reply in the viewport. The submiting flag is
 * shared with that thread and stops a second submit until the request is done.
 */
package no.mc.content.html;

import com.cyremex.dom.events.CDOMEvent;
import com.cyremex.dom.events.Event;
import com.cyremex.dom.events.EventListener;
import com.cyremex.dom.html.HTMLCollection;
import com.cyremex.dom.html.HTMLElement;
import com.cyremex.services.ABrowserServices;
import com.cyremex.services.AContentHandler;
import com.cyremex.services.IBrowser;
import com.cyremex.services.IBrowserViewport;

import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLEncoder;
import java.util.Hashtable;
import java.util.Vector;

import javax.swing.ButtonGroup;

import no.mc.protocol.http.CacheManager;
import no.mc.tester.Browser;

import ro.mc.dom.CDOMDocument;
import ro.mc.dom.CDOMElement;
import ro.mc.dom.CDOMNamedNodeList;
import ro.mc.dom.DOMUtil;
import ro.mc.dom.html.CHTMLFormControlElement;
import ro.mc.dom.html.CHTMLFormElement;
import ro.mc.dom.html.CHTMLInputElement;
import ro.mc.dom.html.IFormHost;
import ro.mc.util.Miscellaneous;

/**
* HTML form manager support class.
*/
final class FormManager implements EventListener,IFormHost{

	// INSTANCE VARS
	private CHTMLFormElement form;
	/**
	 * Maps a control name to its ButtonGroup so content handlers can share one group through
	 * getGroup and putGroup; reset replaces the whole table.
	 */
	private Hashtable checkGroups;
	private IBrowserViewport browserViewport;
	private CSSFormatter cssFormatter;
	/**
	 * hitImage, hitX and hitY record the last clicked control and where it was clicked. submit
	 * reads them for image inputs and then clears them.
	 */
	private CHTMLFormControlElement defaultSubmitter,currentSubmitter,hitImage;
	private int hitX,hitY;
	/**
	 * Set by submit and cleared by FormSubmiter.run once the request has finished; while it is
	 * true, further submit calls return at once.
	 */
	private boolean submiting;

	/**
	 * An event object that CDOMEvent.createEvent may reuse when it is not locked; it is replaced
	 * by whatever createEvent returns.
	 */
	private CDOMEvent reusedEvent;
	
	// CONSTANTS
	private static final byte[] CR_LF="\r\n".getBytes();
	/**
	 * Prefix of the multipart boundary; postData appends the current time in milliseconds to make
	 * it unique per request.
	 */
	private static final String BOUNDARY = "__CyreMex B__----------";
	
	// UTIL VARS
	private static boolean debug=false;




	/** creates a form manager */
	FormManager(CSSFormatter pCSSFormatter,IBrowserViewport bDPanel,CHTMLFormElement frm){
		cssFormatter = pCSSFormatter;
		browserViewport = bDPanel;
		frm.setFormHost(this);
		form = frm;
		checkGroups = new Hashtable(3);
		((CDOMNamedNodeList)frm.getElements()).destroy();
		// Only a starting object for makeKeyEvent and makeMouseEvent to reuse; its error type is
		// not acted on here.
		reusedEvent = new CDOMEvent(CDOMEvent.EVENT_ERROR);
    }
  
  
	/**
	* for image computation (delegate to <code>CDOMEvent</code>)
	* @param evt event to be handled
	*/
	public final void handleEvent(Event evt){
		CDOMEvent pLEvt = (CDOMEvent)evt;
		CDOMElement trgt = (CDOMElement)pLEvt.getTarget();
		
		//don't suport form from CHTMLOptionElement or CHTMLOptGroupElement
		if (!(trgt instanceof CHTMLFormControlElement))
			return ;

		int kind = pLEvt.getEventId();
		// 41: mouse over, 40: mouse out
		boolean isMouseClick = (kind != 41) && (kind != 40);
		HTMLCollection clc = form.getElements();
		boolean targetIsChild = false;

		// Checks that the target is one of this form's controls. For click kinds it stores the
		// click point, which comes from makeMouseEvent and so is in page coordinates.
		for (int i=0;i<clc.getLength();i++)
			if (clc.item(i) == trgt){
				targetIsChild = true;
				if (isMouseClick){
					hitImage = (CHTMLFormControlElement)trgt;
					hitX = pLEvt.getX();
					hitY = pLEvt.getY();
				}
				break;
			}

		// A form control's event is stopped here even when it belongs to another form; only then
		// does a non-member return.
		pLEvt.stopPropagation();

		if (!targetIsChild)
			return;
          
		URL url = trgt.getDocument().getRelativeURL(form.getAction());
		IBrowser browser = browserViewport.getBrowser();
		// The status bar shows the action resolved against the document, or the raw action string
		// when resolving gives null.
		String urlStr = url==null ? form.getAction():url.toExternalForm();
		
		// Every event id other than 40 and 41 counts as a click. Submission goes through the
		// form's DOM submit event rather than a direct call.
		if (isMouseClick)
			form.dispatchEvent(new CDOMEvent(CDOMEvent.EVENT_SUBMIT));
		else{
			if (kind == 41){
				cssFormatter.setCursor(12);
				browser.setTransientStatus(urlStr);
			}else
			if (kind == 40){
				cssFormatter.setCursor(0);
				browser.setTransientStatus("");
			}
		}
	}
  
	/** 
	 * Collects the data of the form controls and starts a <code>FormSubmiter</code> thread.
	 *
	 * @param formElement	Ignored
	 */
	public final void submit(CHTMLFormElement formElement) {
		if (submiting) return;
		submiting = true;
		
		CDOMDocument doc = form.getDocument();
		String action = form.getAction();
		String target = form.getTarget();
		// Any method other than "post" becomes "get", e.g. "PUT" turns into "get". Any encoding
		// other than multipart becomes URL-encoded, and isUrlEncoded tells each control how to
		// encode its data.
		String method = form.getMethod().toLowerCase();
		String encoding = form.getEnctype().toLowerCase();
		boolean isUrlEncoded = false;
		
		if (!method.equals("post"))
			method = "get";
		
		if (!"multipart/form-data".equals(encoding)){
			encoding = "application/x-www-form-urlencoded";
			isUrlEncoded = true;
		}
		
		// The target comes from the form, then the document, then "_self".
		if (DOMUtil.isEmptyString(target))
			target = doc.getTarget();
		if (target == null)
			target = "_self";
		
		if(action != null)
			action = Miscellaneous.http2net(action);
		
		URL action2 = doc.getRelativeURL( action );
		// An action that cannot be resolved falls back to the document's own URL.
		if( action2 == null )
			action2 = doc.getDocumentURL();

		//-- populam formul cu continutul din component
		if(currentSubmitter==null && hitImage==null)
			currentSubmitter = defaultSubmitter;
		
		// data builds the '&'-joined body or query; parameters keeps the same entries one by one
		// for multipart; files maps a file input's name to its path.
		StringBuffer data = new StringBuffer(100);
		Hashtable files = new Hashtable(3);
		Vector parameters = new Vector();
		HTMLCollection clc = form.getElements();
		for (int i=0;i<clc.getLength();i++){
			CHTMLFormControlElement el = (CHTMLFormControlElement)clc.item(i);
			
			if(el.getDisabled())
				continue;
			
			String name = el.getName();
			int type = el.getTypeIntern();
			String input = null;
			
			// 6: file input, 8: image input, 4: submit input
			if (type == 6){
				// A file input needs a non-empty name. Its value is URL-encoded, and its path is
				// stored in files only when it names an existing regular file.
				if (!DOMUtil.isEmptyString(name)){
					String value = ((CHTMLInputElement)el).getValue();
					input = new StringBuffer().append(name).append("=").append(URLEncoder.encode(value)).toString();
					File fl = new File(value);
					if (fl.isFile())
						files.put(name,fl.getPath());
				}
			}else{
				// An image input yields name.x and name.y, e.g. name "go" clicked at 12,7 gives
				// "go.x=12&go.y=7". Only the clicked image adds data, and the hit is cleared
				// afterwards.
				if (type == 8){
					if (name.length() > 0)
						name = new StringBuffer().append(name).append(".").toString();
					StringBuffer script = new StringBuffer();
					
					script.append(URLEncoder.encode(new StringBuffer().append(name).append("x").toString())).append('=').append( URLEncoder.encode(String.valueOf( el==hitImage ? hitX:0 ))).append('&');
					script.append(URLEncoder.encode(new StringBuffer().append(name).append("y").toString())).append('=').append( URLEncoder.encode(String.valueOf( el==hitImage ? hitY:0 )));
    
					if (el==hitImage){
						hitY=0;
						hitX=0;
						hitImage = null;
						input = script.toString();
					}
				}else
					if (type != 4 || el == currentSubmitter)
						input = el.getEncodedData(isUrlEncoded);
			}
			
			if (input != null){
				if (data.length() > 0)
					data.append('&');
				parameters.addElement(input);
				data.append(input);
			}

		}//--- for
		
		//--submit request
		FormSubmiter fs = new FormSubmiter(this,browserViewport, action2, method, encoding, data.toString(), target, doc.getBaseURL(), files, parameters);
		fs.start();
		fs = null;
	}

	/** 
	* Resets all form controls.
	*/
	public final void reset(CHTMLFormElement formElement) {
		HTMLCollection clc = form.getElements();
		for (int i=0;i<clc.getLength();i++){
			CHTMLFormControlElement contentHandler = (CHTMLFormControlElement)clc.item(i);
			contentHandler.resetElement();
		}
		// checkGroups has to be cleared now
		checkGroups.clear();
		// A fresh table replaces the cleared one, so groups stored before the reset are no longer
		// reachable through getGroup.
		checkGroups = new Hashtable(3);
	}

    // releases all references
    public final void destroy(CHTMLFormElement formElement){
		// Drops every reference held by the manager; after this the form and group table are null,
		// so no other method may be called.
		browserViewport = null;
		cssFormatter=null;
    	form=null;
    	hitImage=null;
    	currentSubmitter=null;
    	defaultSubmitter=null;
    	checkGroups.clear();
    	checkGroups=null;
    	reusedEvent=null;
    }
	
	
	public HTMLElement getCurrentSubmitter(){
		return currentSubmitter;
	}

	public HTMLElement getDefaultSubmitter(){
		return defaultSubmitter;
	}

	public HTMLElement getHitImage(){
		return hitImage;
	}

	// creates the content handler of a form control
	final AContentHandler createFormComponent(CHTMLFormControlElement formDOM,CSSFormatter pCSSFormatter){
		AContentHandler contentHandler=null;
    
		// isolate the creation of hidden controls
		int type= formDOM.getTypeIntern();
  
		CDOMNamedNodeList elements = (CDOMNamedNodeList)form.getElements();
		if (!elements.hasNode(formDOM)){
			elements.addNode(formDOM);
			formDOM.setForm(form);
		}

		// 7: hidden input, 8: image input -> no content handler
		if( type == 7 || type == 8 )
			contentHandler = null;
		else{
			// determine who's the initial default submitter
			if( type == 4 && defaultSubmitter == null)
		    	defaultSubmitter = formDOM;
			contentHandler = ContentHandler_FORM.newContentHandler_FORM(this,formDOM,pCSSFormatter);
		}
  
		return contentHandler;
	}

	final void submit(){
		// Like handleEvent, this submits by dispatching the form's submit event rather than
		// calling submit(CHTMLFormElement) directly.
		form.dispatchEvent(new CDOMEvent(CDOMEvent.EVENT_SUBMIT));
	}
  
	final void reset(){
		form.dispatchEvent(new CDOMEvent(CDOMEvent.EVENT_RESET));
	}
  
	final ButtonGroup getGroup(String name){
		// A null or unknown name yields null.
		if( name != null )
		    return (ButtonGroup)checkGroups.get( name );
		return null;
	}
  
	final void putGroup(String name,ButtonGroup group){
		checkGroups.put(name,group);
	}
	  
	final void setCurrentSubmitter(CHTMLFormControlElement formDOM){
		currentSubmitter=formDOM;
	}

	private final void debug(String message){
	}
	  
	final CDOMEvent makeKeyEvent(KeyEvent kEvent) {
    	// createEvent gets the shared object to reuse unless it is locked, in which case null is
    	// passed.
    	CDOMEvent pLEvent = CDOMEvent.createEvent(kEvent, reusedEvent.isLocked() ? null : reusedEvent);
    	reusedEvent = pLEvent;
    	return pLEvent;
    }
  
    final CDOMEvent makeMouseEvent(MouseEvent mEvent){
    	CDOMEvent pLEvent = CDOMEvent.createEvent(mEvent, reusedEvent.isLocked() ? null : reusedEvent);
    	reusedEvent = pLEvent;
    	AContentHandler aco = browserViewport.getContentHandler();
    	// Page coordinates are component coordinates plus the content handler's scroll offset,
    	// e.g. y 40 with scroll 300 gives 340. X and Y are then set to the same page values.
    	pLEvent.setPageX(mEvent.getX() + aco.getScrollPositionX());
    	pLEvent.setPageY(mEvent.getY() + aco.getScrollPositionY());
    	pLEvent.setX(pLEvent.getPageX());
    	pLEvent.setY(pLEvent.getPageY());
    	return pLEvent;
    }

    //########################################################################################################################################
    // form submiter
    //########################################################################################################################################
    static final class FormSubmiter extends Thread{
		private IBrowserViewport browserViewport;
		private URL referer,action;
		private String method,command,target,encoding;
		private Hashtable files;
		private Vector parameters;
		private final FormManager formManager;


		FormSubmiter(FormManager outer,IBrowserViewport pBrowserViewport,URL act,String meth,String enc,String com,String targ,URL ref,Hashtable hash,Vector vect){
	    	this.formManager = outer;
			// act must not be null, since its external form goes into the thread name.
			setName("Form Submitter ["+meth+"] - "+act.toExternalForm());
			setDaemon(true);
			browserViewport = pBrowserViewport;
			action = act;
			method = meth;
			encoding = enc;;
			command = com;
			target = targ;
			referer = ref;
			files = hash;
			parameters = vect;
		}

		public final void run(){
	    	formManager.submiting=true;
			submit();
	    	formManager.submiting=false;
		}

		private final void submit(){
			URLConnection con=null;
            IBrowser browser = browserViewport.getBrowser();
    		
    		browser.setFinalStatus("");
    		browser.setStatus(EventManager.cachedResProvider.getString(Res.FM_SUBMFORM));
            
            CacheManager cm = browserViewport.getBrowser().getCacheManager();

			// 1 is a GET, 2 a URL-encoded POST and 3 a multipart POST; postData branches on this
			// value.
			int submitMode = 1; //1: get 2: simple post 3: multipart/form-data post
			try{
				if (method.equals("get")){
	    			formManager.debug(new StringBuffer().append("   FORM SUBMIT [GET] : ")
	    													.append(action).append(" > ")
	    													.append(command)
	    													.toString());
					URL queryUrl = new URL(new StringBuffer().append(action).append(action.getQuery()==null ? "?" : "&")
															 .append(command)
															 .toString());
			    	cm.addMirrorRequest(queryUrl, (Browser)browserViewport.getBrowser(), null, false,6);
					con = queryUrl.openConnection();
				}else if (method.equals("post")){
					//uploding mode detection
					if (action.getProtocol().equalsIgnoreCase("net")){
						// For a POST, an action with the "net" protocol is opened as http with the
						// same host, port and file.
						URL postUrl = new URL("http",action.getHost(),action.getPort(),action.getFile());
						con = postUrl.openConnection();
					}else
						con = action.openConnection();
					con.setDoOutput(true);
					con.setRequestProperty("Content-Encoding",encoding);
					submitMode = "multipart/form-data".equals(encoding) ? 3:2;
				}
			}catch(Throwable thr){
				formManager.debug(new StringBuffer().append("FORM SUBMIT ERROR : ").append(thr.getMessage()).toString());
			}
 
			if(con==null)
    			return;
                        
			//CLASSIC SUBMIT - HEADERS
	    	if (con != null){
				if( referer != null ) {
					URL referer2 = referer;
		    		try{
			    		// A "net" referer is rewritten to http in the same way; if that fails, the
			    		// original URL is sent.
			    		if( referer.getProtocol().equalsIgnoreCase("net") ){
                        	referer2 = new URL("http",referer.getHost(),referer.getPort(),referer.getFile());
		                }
					}catch(MalformedURLException e){}
					
					con.setRequestProperty( "Referer",referer2.toExternalForm() );
					referer2 = null;
				}
		    	browser.commandTrobbler(true);
		    	// postData returns null on failure, and then no document is opened.
		    	con = postData(con,submitMode);
		    	
		    	if (con != null){
	    			formManager.debug(new StringBuffer().append("  SUBMIT COMPLETE ,CONNECTING TO : ").append(con.getURL().toString())
	    															   					 			  .append(" > ")
	    															   					 			  .append(target)
	    															   					 			  .toString());
					browserViewport.openDocument(con, target, null);//null - > no start anchor
		    	}
	    	}
			// The files table belongs to this one submission, so clearing it affects no other
			// request.
			con = null;browserViewport = null;referer = null;action = null;files.clear();files=null;
		}

		private final URLConnection postData(URLConnection con,int submitMode){
			if (submitMode == 1)
				return con;
            
	    	BufferedOutputStream os = null;
	    	
	    	try{
		    	String stime=null;
			    	
				// For a simple post, Content-Length is the character count of command.
				if(submitMode == 2)
				    con.setRequestProperty("Content-Length", String.valueOf(command.length()));
				else{
					// The same timestamped boundary is used in the header and in every delimiter
					// line of the body.
					stime = String.valueOf(System.currentTimeMillis());
					con.setRequestProperty("Boundary", new StringBuffer().append(BOUNDARY).append(stime).toString() );
					con.setRequestProperty("Content-Type", new StringBuffer().append("multipart/form-data; boundary=").append(BOUNDARY).append(stime).toString());
				}
				
				// With no output stream the connection is returned without a body.
				if(con.getOutputStream()==null)
					return con;
				
				os = new BufferedOutputStream(con.getOutputStream());

				//----------------
				//simle post
				//----------------
				if(submitMode == 2){
		    		formManager.debug(new StringBuffer().append("   FORM POST SIMPLE : ").append(command).toString());
					os.write(command.getBytes());
					formManager.debug("   FINISH POST ");
					os.flush();
					return con;
				}
				
				//----------------
				//multipart/form-data mutli part uploading
				//----------------
		    	byte[] buffer = new byte[4096];
				int len = 0;
				BufferedInputStream in;
                
	    		formManager.debug(new StringBuffer().append("   FORM POST MULTIPART : ").append(command).toString());

			    // A delimiter line is "--" followed by the boundary; the final one also gets a
			    // trailing "--".
			    stime = new StringBuffer().append("--").append(BOUNDARY).append(stime).toString();
			    Object prm;

				for (int i=0;i< parameters.size();i++){
	    			prm = null;
	    			prm = parameters.elementAt(i);
	    			String name,value;
		    		String pair = prm.toString();
		    		// Each entry is split at its first '=' into a part name and a value.
		    		int pos = pair.indexOf('=');
		    		name = pair.substring(0,pos);
		    		value = pair.substring(pos+1);
		    		
				    os.write(stime.getBytes());
				    os.write(CR_LF);

					// An entry whose name is in files becomes a file part carrying the path as
					// filename; any other entry becomes a plain field holding its value.
					String file = (String) files.get(name);
			    
		    		formManager.debug(new StringBuffer().append("   name=").append(name)
		    											.append(" value=").append(value)
		    											.append(" file=").append(String.valueOf(file))
		    											.toString());

					if (file != null){
		    			// The content type is taken from the file name, with "content/unknown"
		    			// when none is found.
		    			String cType = ABrowserServices.getBrowserServices().getContentManager().getContentTypeFromName( file );
						if(cType == null)
				    		cType = "content/unknown";
						os.write(new StringBuffer().append("Content-Disposition: form-data; name=\"")
													.append(name).append("\"; filename=\"").append(file).append("\"")
													.toString()
													.getBytes());
						os.write(CR_LF);
						os.write(new StringBuffer().append("Content-Type: ")
													.append(cType)
													.toString()
													.getBytes());
						os.write(CR_LF);
						os.write(CR_LF);

						in = new BufferedInputStream(new FileInputStream(file));

						try{
							// The file is copied in 4096-byte chunks, and the stream is closed
							// even if a write fails.
							while ((len = in.read(buffer)) != -1){
				    			formManager.debug(new StringBuffer().append("       send > ").append(len).append(" bytes").toString());
								os.write(buffer, 0, len);
							}
						}finally{
							in.close();
						}
						os.write(CR_LF);
						file = null;
						in = null;
					}else{
						os.write(new StringBuffer().append("Content-Disposition: form-data; name=\"")
													.append(name).append("\"")
													.toString()
													.getBytes());
						os.write(CR_LF);
						os.write(CR_LF);
						os.write(value.getBytes());
						os.write(CR_LF);
					}
				}
	    		stime = new StringBuffer().append(stime).append("--").toString();
	    		os.write(stime.getBytes());
	    		os.write(CR_LF);
	    		formManager.debug("   FINISH UPLODING FILES ");
	    		buffer = null;
	    		formManager.debug("   FINISH POST ");
	    		os.flush();
			}catch(Throwable thr){
				formManager.debug(new StringBuffer().append("FORM POST ERROR ").append(thr.getMessage()).toString());
				return null;
			}finally{
				if(os != null)
					try{
						os.close();
					}catch(Exception ignored){
				}
			}
			return con;
		}

    }//------- class FormSubmiter
}//------- class FormManager
