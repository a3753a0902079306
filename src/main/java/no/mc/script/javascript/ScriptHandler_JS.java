package no.mc.script.javascript;

import com.cyremex.services.ABrowserServices;
import com.cyremex.services.IBrowserViewport;
import com.cyremex.services.IScriptHandler;
import com.cyremex.services.IScriptSupport;

import java.util.Hashtable;

import no.mc.services.IBrowserPropertyListener;

import org.mozilla.javascript.Context;
import org.mozilla.javascript.Function;
import org.mozilla.javascript.NativeJavaObject;
import org.mozilla.javascript.Scriptable;
import org.mozilla.javascript.ScriptableObject;
import org.mozilla.javascript.WrapperHook;
import org.mozilla.javascript.WrapperHookSupport;

import ro.mc.dom.ADOMNode;

/**
 ** Script handler for JavaScript based on the org.mozilla.javascript
 ** (Rhino) engine.
 **
 ** @see com.cyremex.services.IScriptHandler
 */
public final class ScriptHandler_JS implements IScriptHandler, IBrowserPropertyListener {

   /**
    ** Name of the properties section holding the JavaScript settings.
    */
   public final static String SECTION_JAVASCRIPT = "JavaScript";

   private final static String PROP_DISABLE_POPUPS = "DisablePopups";
   private final static String PROP_DISABLE_JAVASCRIPT = "DisableJavaScript";

   private static ScriptableObject globalScope;
   private static NativeJavaObject  navigator;
   private static NativeJavaObject  screen;
   private static Hashtable contexts;
   private static Hashtable scriptlets;
   static Hashtable globalProperties;
   static Object functionObject;
   static ScriptHandler_JS instance;
   static WrapperHook wrapper;

   static boolean DISABLE_POPUPS;
   static boolean DISABLE_JAVASCRIPT;

   /**
    ** Creates the script handler, sets up the shared global scope with the
    ** navigator, screen, netscape and Event objects and registers for
    ** property changes.
    */
   public ScriptHandler_JS() {

     // instance is set first, so callers that check instance see this handler even before setup
     // completes.
     ScriptHandler_JS.instance = this;

     // This Context.enter is paired with the Context.exit after the property cache is built.
     globalScope  = Context.enter().initStandardObjects(null, false);
     wrapper      = new JSWrapperHookNS6();

     /* set the wrapper used to wrap Java objects for the scripts
      */
     WrapperHookSupport.setWrapperHook(wrapper);

     navigator = new NativeJavaObject(globalScope, new JSNavigator(), (Class) null);
     screen    = new NativeJavaObject(globalScope, new JSScreen(),    (Class) null);

     /* We deny recursive lookups on these special objects to allow them to
      * be unique to the window scope use.
      */
     navigator.setPrototype(null);
     navigator.setParentScope(null);
     screen.setPrototype(null);
     screen.setParentScope(null);

     /* declare the netscape object globally
      */
     JSNetscape netscapeObject = new JSNetscape();
     Scriptable netscapeScriptable = new NativeJavaObject(globalScope, netscapeObject, (Class) null);
     netscapeObject.setScriptable(netscapeScriptable);
     globalScope.put("netscape", globalScope, netscapeScriptable);

     /* The global Event object, used by scripts like
      *    if (evt.which == 21) ...
      */
     globalScope.put("Event", globalScope, new NativeJavaObject(globalScope, new JSEvent(), (Class) null));

     /* maps from viewport to window and from script support to scriptlets
      */
     contexts  = new Hashtable(7);
     scriptlets = new Hashtable(7);

     /* Build a cache of the global properties in the standard JavaScript
      * objects.
      */
     Object[] props = globalScope.getAllIds();
     int max = props.length;
     globalProperties = new Hashtable(max);
     for (int i = 0; i < max; i++) {
       // Each id is cast to String; a non-string id here would throw a ClassCastException.
       globalProperties.put(((String)props[i]), globalScope.get(((String)props[i]), globalScope));
     }
     functionObject = globalProperties.get("Function");
     Context.exit();

     /* set up the properties listener for profile changes
      */
     ABrowserServices.getBrowserServices().addPropertyListener(this, SECTION_JAVASCRIPT);
     // This applies the current settings immediately, because the listener only fires on later
     // changes.
     propertyChanged(IBrowserPropertyListener.PROPERTY_SECTION_ADDED, SECTION_JAVASCRIPT, null, null, null);
   }

  /**
   ** Execute a script in the window of the given script support. If an
   ** event name and event object are given, the script is stored as a
   ** scriptlet to be bound when the document is completed.
   ** 
   ** @param scriptSupport a scripting support object implementation
   ** @param scriptType language id to use
   ** @param eventName the event name of a scriptlet or null
   ** @param eventObject the object name of a scriptlet or null
   ** @param scriptData the script source
   ** @param scriptFileName the source name used in error reports
   ** @return the result of the execution, the exception thrown or null
   */
   public final Object executeScript(IScriptSupport scriptSupport
                    ,String           scriptType
                    ,String           eventName
                    ,String           eventObject
                    ,String           scriptData
                    ,String           scriptFileName
                    ) {

     if (eventName != null && eventObject != null) {

       // Scriptlets are kept per script support until documentEvent 3 binds them; until then
       // nothing is evaluated.
       Scriptlets scriptlet = (Scriptlets) scriptlets.get(scriptSupport);
       if (scriptlet == null) {
         scriptlet = new Scriptlets();
         scriptlets.put(scriptSupport, scriptlet);
       }
       scriptlet.addScriptlet(scriptType, eventName, eventObject, scriptData);
       return null;
     }

     Object                         result  = null;
     NativeJavaObject               scriptable = null;
     JSWindow                       window  = (JSWindow) contexts.get(scriptSupport.getViewport());

     // The assignment inside the condition fetches the scriptable only once the earlier checks
     // pass.
     if (!DISABLE_JAVASCRIPT && window != null && !window.isClosed() && (scriptable = window.getScriptable()) != null) {

       Context context = Context.enter();
       window.enterExecute(0, null);
       try {
         /* Setup the execution environment details, eg. version/compliance.
          */
         context.setLanguageVersion(getLanguageVersion(scriptType));
         context.setErrorReporter(window.getErrorReporter());
         result = context.evaluateString(scriptable, scriptData, scriptFileName, 1, null);
       } catch (Exception exception) {
         // Exceptions are returned as the result, not thrown, so callers must test the result's
         // type.
         result = exception;
       }
       window.exitExecute(0);
       Context.exit();
     }
     return result;
   }

  /**
   ** Execute an event handler.
   **
   ** @param scriptSupport a scripting support object implementation
   ** @param scriptType language id to use
   ** @param functionName the name of the function to execute
   ** @param scriptData a <code>Function</code> or a String holding the
   **        function body
   ** @param event the event triggering the execution
   ** @param contextObject the object used as "this", a DOM node or a
   **        <code>Scriptable</code>; otherwise the window is used
   ** @return the result of the execution, the exception thrown or null
   */
   public final Object executeEvent(IScriptSupport scriptSupport
                   ,String           scriptType
                   ,String           functionName
                   ,Object           scriptData
                   ,Object           event
                   ,Object           contextObject
                   ) {

     Object     result  = null;
     Scriptable scriptable = null;
     JSWindow   window  = (JSWindow) contexts.get(scriptSupport.getViewport());

     if (!DISABLE_JAVASCRIPT && window != null && !window.isClosed() && (scriptable = window.getScriptable()) != null) {
       Context context   = Context.enter();
       window.enterExecute(1, event);
       try {

         /* Setup the execution environment details, eg. version/compliance. */
         context.setLanguageVersion(getLanguageVersion(scriptType));
         context.setErrorReporter(window.getErrorReporter());

         /* Select the scope: a wrapped DOM node with the window as
          * prototype, a given scriptable, or the window itself.
          */
         if (contextObject instanceof ADOMNode) {
           // The DOM node is wrapped with the window as its prototype, so names not found on the
           // node resolve to window properties.
           scriptable = (Scriptable) wrapper.wrap(scriptable, contextObject, contextObject.getClass());
           scriptable.setPrototype(window.getScriptable());
         } else if (contextObject instanceof Scriptable) {
           scriptable = (Scriptable)contextObject;
         }

         Object jsFunction = scriptData;

         if (scriptData instanceof String) {

           // The string body is wrapped as a named function that takes "event", so handler code
           // can refer to event.
           jsFunction = ("function " + functionName + "(event) {" + ((String)scriptData) + "};");

           /* compile the body into a function taking the event
            */
           scriptData = context.compileFunction(scriptable, ((String)jsFunction), functionName, 1, null);

         }

         if (scriptData instanceof Function) {

           /* Execute the function straight
            */
           result = ((Function)scriptData).call(context, scriptable, scriptable, new Object[] {window.getEvent()});

         }

         /* if a function calls <code>window.close()</code> then the result
          * should be <code>false</code>.
          */
         if (window.isClosed()) {
           // When the handler closes the window, the result is forced to false whatever the
           // handler returned.
           result = Boolean.FALSE;
         }

       } catch (Exception exception) {
         result = exception;
       }
       window.exitExecute(1);
       Context.exit();
     }
     return result;
   }

  /**
   ** Execute a given javascript
   **
   ** @param scriptSupport a scripting support object implementation
   ** @param scriptType language id to use
   ** @param anchor anchor opcode with data to execute
   ** @param event the event object passed for invoke
   ** @return true if executed, false if not
   */
   public final boolean executeAnchor(IScriptSupport scriptSupport
                                     ,String         scriptType
                                     ,String         anchor
                                     ,Object         event
                                     ) {

     NativeJavaObject scriptable = null;
     JSWindow  window  = (JSWindow) contexts.get(scriptSupport.getViewport());
     if (!DISABLE_JAVASCRIPT && window != null && !window.isClosed() && (scriptable = window.getScriptable()) != null) {
       Context context = Context.enter();
       window.enterExecute(2, event);
       try {
         /* Setup the execution environment details, eg. version/compliance.
          */
         context.setLanguageVersion(getLanguageVersion(scriptType));
         context.setErrorReporter(window.getErrorReporter());
         context.evaluateString(scriptable, anchor, "[anchor]="+anchor, 1, null);
       } catch (Exception exception) {
         /* ignored */
       }
       window.exitExecute(2);
       Context.exit();
       // This returns true whenever the script was attempted, even if evaluation threw.
       return true;
     } else {
       return false;
     }
   }

  /**
   ** Handle document events: registers the window on start, destroys or
   ** resets it, binds collected scriptlets on completion and forwards the
   ** other events to the window.
   **
   ** @param scriptSupport a scripting support object implementation
   ** @param event the document event id
   */
   public final void documentEvent(IScriptSupport scriptSupport, int event) {

     if (DISABLE_JAVASCRIPT) {
       return;
     }

     IBrowserViewport viewport = scriptSupport.getViewport();
     JSWindow         window   = (JSWindow) contexts.get(viewport);

     // Event ids: 0 registers the window, 1 destroys it, 4 resets it, 3 binds scriptlets, and
     // every other id is forwarded.
     if (event == IScriptSupport.DOCUMENT_INIT) {

       /* register a window for this viewport
        */
       window = registerWindow(viewport);

       /* set the script support for the window
        */
       window.setScriptSupport(scriptSupport);

     } else if (window == null) {

       /* no window, nothing to do for the other events
        */

     } else if (event == IScriptSupport.DOCUMENT_DESTROY) {

       /* drop the window of this viewport
        */
       contexts.remove(viewport);

       // The window is removed from contexts before destroy, so lookups during destroy already
       // find no window.
       window.destroy();

     } else if (event == IScriptSupport.DOCUMENT_RESET) {

       window.reset();

     } else {

       /* bind the collected scriptlets as event handlers
        */
       if (event == IScriptSupport.DOCUMENT_STOP) {
         Scriptlets scriptlet = (Scriptlets) scriptlets.get(scriptSupport);
         if (scriptlet != null) {
           for (int i = 0, has = scriptlet.count; i < has; i++) {
             String type   = scriptlet.data[(i<<2)+0];
             // Event and object names are lower-cased and an argument list is stripped, so
             // "onClick(x)" becomes "onclick".
             String event2 = scriptlet.data[(i<<2)+1].trim().toLowerCase();
             String object = scriptlet.data[(i<<2)+2].trim().toLowerCase();
             String data   = scriptlet.data[(i<<2)+3];
             int    index  = event2.indexOf('(');

             if (index != -1) {
               event2 = event2.substring(0, index).trim();
             }
             StringBuffer javaScript = new StringBuffer();
             javaScript.append(object)
                       .append('.').append(event2)
                       .append(" = function(){\n")
                       .append(data)
                       .append("\n};");
             // Each scriptlet is assigned as object.event = function(){...}, run through
             // executeScript with null event and object names so it is evaluated now rather than
             // stored again.
             executeScript(scriptSupport, type, null, null, javaScript.toString(), "<scriptlet-"+i+">");
           }
           // Scriptlets are bound once; they are cleared after completion so a later event 3 has
           // nothing to bind.
           scriptlet.data = null;
           scriptlets.remove(scriptSupport);
         }
       } // rest of the events are just simply passed forward

       window.documentEvent(event);
     }
   }

  /**
   ** Property event: reads the <b>SECTION_JAVASCRIPT</b> settings again.
   */
   public final void propertyChanged(int notify, String section, String key, String oldValue, String newValue)
   {
     ABrowserServices settings = ABrowserServices.getBrowserServices();

     DISABLE_JAVASCRIPT = "true".equalsIgnoreCase(settings.getProperty(SECTION_JAVASCRIPT, PROP_DISABLE_JAVASCRIPT));
     DISABLE_POPUPS     = "true".equalsIgnoreCase(settings.getProperty(SECTION_JAVASCRIPT, PROP_DISABLE_POPUPS));
   }

  /**
   ** Tells if a window.open call is to be suppressed.
   **
   ** @param explicitOpen true if the open is explicitly requested
   ** @param referer the referring document
   ** @param url the URL to open
   ** @param viewport the target viewport name
   ** @return true if popups are disabled and the open is not explicit
   */
   final static boolean killJSOpen(boolean explicitOpen, String referer, String url, String viewport) {
     // Popups are refused only when disabled and not explicitly requested; referer, url and
     // viewport are not consulted.
     return (DISABLE_POPUPS && !explicitOpen);
   }

  /**
   ** Fetches the <code>JSWindow</code> for the given view port
   **
   ** @param viewport the viewport to fetch the window for
   ** @return the window found or null for none
   */
   public static final JSWindow getWindow(IBrowserViewport viewport)
   {
    return (JSWindow) contexts.get(viewport);
   }

  /**
   ** Returns the <code>JSWindow</code> for the given viewport, creating
   ** and registering it if there is none yet.
   **
   ** @param viewport the viewport to register the window for
   ** @return the window registered for/with the given viewport
   */
   public static final JSWindow registerWindow(IBrowserViewport viewport)
   {
     // Locking makes the lookup and insert atomic, so two callers for one viewport get the same
     // window.
     synchronized (contexts) {
       JSWindow window = (JSWindow) contexts.get(viewport);
       if (window == null) {
         window = new JSWindow(viewport);
         NativeJavaObject scriptable = new NativeJavaObject(globalScope, window, (Class) null);
         window.setScriptable(scriptable);
         window.cacheScriptable(navigator,screen);

         /* We deny recursive lookups on the window object scope, like in the
          * navigator and screen cases above.
          */
         scriptable.setPrototype(null);
         scriptable.setParentScope(null);
         contexts.put(viewport, window);
         return window;
       } else {
         return window;
       }
     }
   }

   private final static int getLanguageVersion(String scriptType) {

     int ver = Context.VERSION_DEFAULT;
     scriptType = scriptType.toLowerCase();

     if (scriptType.equals("livescript") || scriptType.equals("mocha")) {

       ver = Context.VERSION_1_0;

     } else {

       int index = scriptType.indexOf("1.");

       // The index must be greater than 0, so the type needs a prefix before "1.". For example,
       // "javascript1.2" gives 100 + 2*10 = 120, while "1.2" alone keeps the default.
       if (index > 0) {
         try {
           // Only a single minor digit maps onto Rhino's 1xx version codes; "1.12" would yield
           // 220.
           ver = 100 + (Integer.parseInt(scriptType.substring(index+2)) * 10);
         } catch (NumberFormatException nfe) {
           // invalid version, keep the default
         }
       }
     }
     return ver;
   }

   /**
    ** Structure to collect scriptlets for a scripting session until the
    ** document is completed.
    */
   final class Scriptlets {
     /**
      * This is a flat array with four slots per scriptlet: type, event, object, data.
      */
     String data[];
     int    count;

     /**
      ** Add a scriptlet to the collection, four entries per scriptlet.
      */
     final void addScriptlet(String scriptId, String event, String object, String data) {
       if (this.data == null) {
         this.data = new String[8];
       }
       // The array grows by 8 slots, room for two scriptlets, when it is exactly full.
       if ((this.count<<2) == this.data.length) {
         String dup[] = new String[this.data.length+8];
         System.arraycopy(this.data, 0, dup, 0, this.data.length);
         this.data = dup;
       }
       this.data[(this.count<<2)+0] = scriptId;
       this.data[(this.count<<2)+1] = event;
       this.data[(this.count<<2)+2] = object;
       this.data[(this.count<<2)+3] = data;
       this.count++;
     }
   }
}
