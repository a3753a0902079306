/*
 * Browser plugin that turns on smart tooltips when the EnableTooltips property of the SmartTooltip
 * section is "true". When enabled, start registers this class as a script handler under the plugin
 * name. Its script, event and anchor callbacks do nothing. The work is in documentEvent: for event
 * types 0 and 2 it fetches the frame's shared SmartTooltip, and for type 2 it attaches that
 * tooltip as the listener for events 41, 39 and 40 on the current DOM document.
 */
package no.mc.plugin.smarttooltip;

import com.cyremex.services.ABrowserServices;
import com.cyremex.services.IBrowserPlugin;
import com.cyremex.services.IBrowserScriptManager;
import com.cyremex.services.IBrowserViewport;
import com.cyremex.services.IScriptHandler;
import com.cyremex.services.IScriptSupport;

import java.awt.Frame;

import ro.mc.dom.CDOMDocument;

public
final class SmartTooltipPlugin implements IBrowserPlugin, IScriptHandler
{
    /**
     * The plugin name serves as the property section, the handler key and the name returned by
     * getName.
     */
    private static final String TOOLTIP_PLUGIN = "SmartTooltip";
    private static final String TOOLTIP_ID = "smart-tooltip";

    private static final String TOOLTIP_ENABLE   = "EnableTooltips";

    public final String getName(){ return TOOLTIP_PLUGIN;}

    public final String getVersion(){return "1.0";}

    public
    final boolean start(ABrowserServices theBrowserServices){
        // The comparison is exact and case-sensitive, so a missing property or "TRUE" leaves the
        // plugin disabled.
        boolean enable = "true".equals(theBrowserServices.getProperty(TOOLTIP_PLUGIN, TOOLTIP_ENABLE));
        if(enable){
           IBrowserScriptManager scripts  = theBrowserServices.getScriptManager();
           // The handler is registered by class name, not by this instance.
           scripts.registerHandler(TOOLTIP_PLUGIN, this.getClass().getName());
           scripts.setNames(TOOLTIP_PLUGIN, new String[]{TOOLTIP_ID});
           scripts.getScriptHandler(TOOLTIP_PLUGIN);
        }

        // The plugin reports that it started only when it is enabled.
        return enable;
    }  

    public final Object commandPlugin(Object cmd, Object[] args){return Boolean.FALSE;}

    public final Object executeScript(IScriptSupport theContext,
                                String theType, 
                                String theCode,
                                String theEvent,
                                String theEventDefVal,
                                String theItem)
    {
        return null;
    }

    public final Object executeEvent(IScriptSupport theContext,
                               String theType,
                               String theCode,
                               Object theDefaultEvent,
                               Object theEvent,
                               Object theExtras)
    {
        return Boolean.FALSE;
    }    

    public final boolean executeAnchor(IScriptSupport theContext,
                                 String theType,
                                 String theCode,
                                 Object theExtras)
    {
        return false;
    } 

    public
    final void documentEvent(IScriptSupport theContext, int theEventType){

        if(theEventType!=0 &&
	   theEventType!=2)
	 return;

          // One tooltip exists per browser frame, so documents shown in the same frame share it.
          Frame container =  theContext.getBrowser().getBrowserFrame();
          // On event type 0 this still creates and caches the frame's tooltip, although listeners
          // are only added on type 2.
          SmartTooltip tooltip = SmartTooltip.getTooltip(container);
          

	// Register the tooltip on the current document
        if(theEventType==2){
	  IBrowserViewport view = theContext.getViewport();
	  Object doc = view.getContentHandler().getDocument();
          // Documents that are not CDOMDocument get no listeners, so they show no tooltips.
          CDOMDocument document = (doc instanceof CDOMDocument)?(CDOMDocument)doc:null;
          if(document!=null){
	    // One instance listens to all three IDs, matching the 41, 39 and 40 branches in
	    // SmartTooltip.handleEvent.
	    document.addEventListener(41, tooltip, true);
	    document.addEventListener(39, tooltip, true);
	    document.addEventListener(40,  tooltip, true);
          }
        }
    }
}
