package no.mc.content.html.tools;

import com.cyremex.services.IBrowserViewport;

import no.mc.content.html.EventManager;
import no.mc.services.AStringProvider;
import no.mc.services.IStringProviderListener;

import ro.mc.dom.ADOMNode;

/**
 * Base for browser tools run on a clicked DOM node; subclasses override execute, getName and
 * getID, and fields stay null until init runs.
 */
public class AHTMLTool implements IStringProviderListener
	{
	/**
	 * Shared placeholder instance whose default name "-" and ID -1 mark a separator rather than a
	 * working tool.
	 */
	public static final AHTMLTool SEPARATOR = new AHTMLTool();
	
	protected EventManager manager;
	protected IBrowserViewport viewport;
	protected AStringProvider resources;
	
	public AHTMLTool()
		{
		
		}
	
	public void providerChanged()
		{
		
		}
	
	/**
	* Allows the Tool to do what ever during Application init.
	*/
	public void init(EventManager man, IBrowserViewport view, AStringProvider res)
		{
			manager = man; viewport = view; resources = res;
		}
		
	/**
	 * Clears the references set by init and unregisters from the string provider, so a destroyed
	 * tool gets no more providerChanged calls.
	 */
	public void destroy()
		{
			manager = null;
			viewport = null;
			if (resources != null) resources.removeProviderListener(this);
			resources = null;
		}
	
	
	/**
	* Do your stuff.
	* 'hitNode' is the node in the DOM tree at the clicked point
	* in the document.
	*/
	public void execute(ADOMNode hitNode)
		{
	
		}
	
	public String getName() { return "-"; }
	public int getID() { return -1; }
	}
