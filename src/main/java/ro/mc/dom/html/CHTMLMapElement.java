package ro.mc.dom.html;

import com.cyremex.dom.html.HTMLCollection;
import com.cyremex.dom.html.HTMLMapElement;
import com.cyremex.dom.traversal.NodeFilter;

import ro.mc.dom.CDOMDocument;
import ro.mc.dom.CDOMNamedNodeList;
import ro.mc.dom.ElementNodeListFilter;

/**
 * 	<lu><li><b>DOM attribute:</b> client side image map</li>
 *  </lu>
 */
final public class CHTMLMapElement extends CHTMLElement implements
		HTMLMapElement
{
	/**
	 * filter for getting the areas from a map
	 */
	final public static NodeFilter AREAS_FILTER = new ElementNodeListFilter(new int[] {0, 5});
	
	/**
	 * The list is created lazily and must be destroyed when it is discarded.
	 */
	private CDOMNamedNodeList areas;
	
	/**
	 * Constructor
	 * @param doc
	 */
	public CHTMLMapElement(CDOMDocument doc)
	{
		super(doc, 59);
	}
	
	public final void destroy()
	{
		// The old list is destroyed before the reference is dropped.
		if(areas != null) {
			areas.destroy();
		}
		areas = null;
		
		super.destroy();
	}
	
	public final void initialize(CDOMDocument doc) 
	{
		super.initialize(doc);
		
		// A reused map discards any list from its previous use.
		if(areas != null) {
			areas.destroy();
		}
		areas = null;
	}
	
	/**
	 * client side image map
	 */
	@Override
	final public HTMLCollection getAreas()
	{
		// The collection is built once and then reused on later calls.
		if(areas == null) {
			areas = new CDOMNamedNodeList(this, AREAS_FILTER);
		}
		return areas;
	}
}
