/*
 * Shows a tooltip window for a browser frame, filled from the alt or title text of the element
 * under the pointer. Instances are cached per Frame in a static table: getTooltip reuses the
 * cached instance or creates one, which caches itself. DOM events drive it through handleEvent:
 * event 41 records the source node, screen point and modifiers and calls start; event 39 updates
 * the point while a node is held; event 40 hides the tooltip. showTooltip walks from the held node
 * up through its parents to the first element with non-empty text, and for some modifier and
 * node-ID pairs it appends a resolved link address.
 */
package no.mc.plugin.smarttooltip;

import com.cyremex.dom.Element;
import com.cyremex.dom.events.CDOMEvent;
import com.cyremex.dom.events.Event;
import com.cyremex.dom.events.EventListener;
import com.cyremex.util.component.util.TooltipWindow;

import java.awt.Frame;
import java.net.URL;
import java.util.Hashtable;

import ro.mc.dom.ADOMCompoundNode;
import ro.mc.dom.ADOMNode;
import ro.mc.dom.CDOMElement;
import ro.mc.dom.DOMUtil;
import ro.mc.util.Miscellaneous;

final
class SmartTooltip 
        extends TooltipWindow
        implements EventListener
{
    // One tooltip per frame
    private static
    final Hashtable tooltips = new Hashtable(3);

    // Node hit last
    private ADOMNode hitNode;
    /**
     * Screen coordinates from the last event 41 or 39, used to place the window.
     */
    private int hitY;
    private int hitX;
    // modifiers of the triggering event
    private int hook;

    // Point it to a frame ...
    private SmartTooltip(Frame theContainer, int theFontHeight){

        super(theContainer, new StringTooltipPainter(theFontHeight));

        setTick(1, 12, 400);
        // Registering here means the instance that getTooltip creates is already cached, so later
        // calls for the same frame reuse it.
        tooltips.put(theContainer, this);
    }

    public
    final void hideTooltip(){
        super.hideTooltip();
        // With hitNode cleared, event 39 is ignored and showTooltip does nothing until the next
        // event 41.
        hitNode = null;
    }

    public
    final void showTooltip(){

        ADOMNode current = hitNode;
        if(current==null)
            return;

        int x = hitX;
        int y = hitY;
        String info = null;
        CDOMElement element;
        // Link target of the element, if any
        String place = null;
        //
        while(current!=null){
            if(current instanceof CDOMElement){
                element = (CDOMElement)current;
                // Both attributes are trimmed, and title is read only when alt is empty after
                // trimming.
                info  = element.getAttribute(Element.ATTR_ALT).trim();
                if(info.length()==0)
                    info = element.getAttribute(Element.ATTR_TITLE).trim();
                int scoreTag = element.getNodeId();

		// Append the link target for hook 2 on nodes 0/5 and hook 3 on node 48
                if (
                    (hook==2 && (scoreTag==0 || scoreTag==5)) ||
                    (hook==3 && (scoreTag==48))
                ){
                   // Hook 3 reads attribute 140 and hook 2 reads attribute 47; an empty result
                   // becomes null. Example: title "Home" with a link value "a.html" gives
                   // "Home\nURL : " followed by the resolved address, and with no alt or title
                   // text the info is just the address.
                   place = DOMUtil.isEmptyString(place = element.getAttribute(hook==3?140:47)) 
			   ? null : place;
                   if(place!=null){
		       // Resolve to an absolute URL
                       URL value = element.getDocument().getRelativeURL(place);
                       // If the value cannot be resolved against the document URL, the raw
                       // attribute text is appended unchanged.
                       if(value!=null)
                           place = Miscellaneous.net2http(value.toExternalForm());

		       if(info.length()!=0)
                           info+="\nURL : ";

                       info+=place;
                   }
                }
		// Show the first non-empty text
                if(info.length()>0){
                    setInfo(info);
                    // The window is placed 15 pixels right of and below the recorded screen point.
                    setOrigin(x+15, y+15);
                    super.showTooltip();

                    // The walk stops at the nearest element that has text; if no ancestor has any,
                    // it ends at the root and nothing is shown.
                    break;
                }
            }
            // Walk up to the parent
            current = (ADOMCompoundNode)current.getParent();
        }        
    }

    public
    final void dispose(){
        // Removing the entry keyed by getParent() lets a later getTooltip call for that frame
        // build a new instance.
        tooltips.remove(getParent());
        hitNode = null;

        super.dispose();
    }

    // --- EventListener ---

    // Event 40 hides the tooltip, 41 arms it at the event position, 39 follows the pointer
    public
    final void handleEvent(Event theEvent){

        CDOMEvent event = (CDOMEvent)theEvent;
        int id = event.getEventId();

        if(id==40){
           hideTooltip();
        }
        else
        if(id==41){
           hitNode  = (CDOMElement)event.getSrcElement();
           hitX = event.getScreenX();
           hitY = event.getScreenY();
           // The modifiers are kept as hook, which selects in showTooltip which link attribute is
           // appended.
           hook = event.getModifiers();
           start();
        }
        else
        if(hitNode!=null && id==39){
           hitX = event.getScreenX();
           hitY = event.getScreenY();
        }         
    }

    // ---

    static
    final SmartTooltip getTooltip(Frame theContainer){
        SmartTooltip tooltip = (SmartTooltip)tooltips.get(theContainer);
        if(tooltip==null){
            // Wrap limit for the tooltip text.
            int autoWrap=  130;
            // 130 is passed as the constructor's theFontHeight, which goes on to
            // StringTooltipPainter.
            tooltip = new SmartTooltip(theContainer, autoWrap);           
        }

        return tooltip;
    }
}
