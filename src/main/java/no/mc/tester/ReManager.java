package no.mc.tester;

import com.cyremex.component.swing.BrowserDocumentEvent;

import java.util.Enumeration;
import java.util.Vector;

/** ReManager is responsible for tracking resources that are currently loading in the browser.
 *  It checks resources that are currently loading and stops animation after the last resource
 *  from the list is finished
 */
 
public class ReManager{
	private int resourcesCounter;
	private Vector resources;
	private Browser browser;
        private static final boolean debug = false;

	/**
	 * CONTEXT_UNDEFINED has no entry in contextDescription, so print() would throw if it met one.
	 */
	public static final int CONTEXT_UNDEFINED = -1;
	public static final int CONTEXT_APPLET = 0;
	public static final int CONTEXT_SCRIPT = 1;
	public static final int CONTEXT_CSS = 2;
	public static final int CONTEXT_IMAGE = 3;
	public static final int CONTEXT_FLASH = 4;
	public static final int CONTEXT_CONTENT_LOADER = 5;
	public static final int CONTEXT_FORM_GET = 6;

  	/** For debugging purpouses
   	*/
	private String contextDescription[] = {"CONTEXT_APPLET",
					 	   "CONTEXT_SCRIPT",
						   "CONTEXT_CSS",
					   	   "CONTEXT_IMAGE",
					   	   "CONTEXT_FLASH",
					       "CONTEXT_CONTENT_LOADER",
					       "CONTEXT_FORM_GET"
					      };
	
	public ReManager(Browser browser){
		this.browser = browser;
		resources = new Vector(20);
	}

	
	/**
	 *	Adds resource resource.
	 *	
	 *	@param resource url of the resource 
	 */
	
	public synchronized void start(String resource, int context){
		// The throbber is turned on even when the resource is already tracked.
		browser.commandTrobbler(true);
		// Scan the list to prevent adding the same resource and context twice
		Enumeration elements = resources.elements();
		while(elements.hasMoreElements()){
			ReInfo ri = (ReInfo)elements.nextElement();
			
			// Resource names are compared without regard to case, so "A.GIF" and "a.gif" in the
			// same context count once.
			if(ri.resource.equalsIgnoreCase(resource) &&
			   ri.context == context){
				return;

			}
		}
		
		// resourcesCounter stays equal to resources.size() because it only changes when an element
		// is added or removed.
		resourcesCounter++;
		resources.addElement(new ReInfo(resource, context));
		return;
	}

	/**
	 *	Stops resource load 
	 *
	 *	@param resource url of resource to remove from the map
	 */
	public synchronized boolean stop(String resource, int context){
		Enumeration elements = resources.elements();
		while(elements.hasMoreElements()){
			ReInfo ri =(ReInfo)elements.nextElement();

			if(ri.resource.equalsIgnoreCase(resource) &&
			   ri.context == context){
			
				// The counter goes down only for a tracked entry, so stopping an unknown resource
				// cannot drive it negative.
				resourcesCounter--;
				
				resources.removeElement(ri);
				if (resourcesCounter == 0){
					// Any failure while updating the browser is ignored so that the entry is still
					// removed and true is returned.
					try{
						//Stop Animation
						browser.commandTrobbler(false);
						//Update status bar
						browser.setStatus("DONE"+
							browser.getCacheManager().getErrorMessage());
						if (browser != null && browser.parent != null){
							browser.browserEventNotifer.notifyListeners(new BrowserDocumentEvent(browser.parent, "",
										    BrowserDocumentEvent.DOCUMENT_FINISHED));
						}

					}catch(Exception e){
					}
				}
	
				
				return true;
			}
		}
		return false;
	}

	public synchronized void reset(){
		if(resources != null){
			resources.removeAllElements();
		}
		resourcesCounter = 0;
	}

	/**
	 * Renames the first entry that matches in any context, keeping its context; the count does not
	 * change.
	 */
	public synchronized void changeResource(String oldCachedFileName, String cookedCachedFileName){
		ReInfo tempReInfo = null;
		Enumeration elements = resources.elements();
		while(elements.hasMoreElements()){
			ReInfo ri =(ReInfo)elements.nextElement();
			if(ri.resource.equalsIgnoreCase(oldCachedFileName)){
				tempReInfo = ri;
				break;
			}
		}
		if (tempReInfo != null){
			//Recreate it under the new name
			resources.removeElement(tempReInfo);
			resources.addElement(new ReInfo(cookedCachedFileName, tempReInfo.context));
		}
	}

	/**
	 * After destroy, start and stop would throw NullPointerException, since resources is null.
	 */
	public synchronized void destroy(){
		browser = null;
		resources.removeAllElements();
		resources=null;
	}

	public void print(){
		System.out.println(" Start Print ResourceManager resources -------------------------------------------");
		Enumeration elements = resources.elements();
		while(elements.hasMoreElements()){
			ReInfo ri = (ReInfo)elements.nextElement();
			// contextDescription is indexed directly by context, so valid values are 0 to 6 only.
			System.out.println(ri.resource+" context = "+contextDescription[ri.context]+"\n");
		}
		System.out.println(" End Print ResourceManager resources -------------------------------------------");
	}
}
