/*
 * Supplies a scripting runtime with JavaScript wrappers for DOM nodes, browser objects and applet
 * contents, and tells it which Java members each wrapped class may show to scripts. wrap builds a
 * NativeJavaObject for a Java object once and caches it on that object, so later wraps of the same
 * object return the same Scriptable. On the first wrap it also builds the shared addEventListener
 * and removeEventListener functions that are attached to every new ADOMNode wrapper. preCustomize
 * and postCustomize pick and rename the member and property names for a class, and NS6Methods
 * turns script functions into DOM event listeners, keeping them in a static cache so a later
 * remove can find them.
 */
package no.mc.script.javascript;

import com.cyremex.dom.events.CDOMEvent;
import com.cyremex.dom.events.Event;
import com.cyremex.dom.events.EventListener;

import java.lang.reflect.Method;
import java.util.Hashtable;
import java.util.Vector;

import org.mozilla.javascript.Context;
import org.mozilla.javascript.Function;
import org.mozilla.javascript.FunctionObject;
import org.mozilla.javascript.NativeJavaMethod;
import org.mozilla.javascript.NativeJavaMethodInstance;
import org.mozilla.javascript.NativeJavaObject;
import org.mozilla.javascript.ScriptRuntime;
import org.mozilla.javascript.Scriptable;
import org.mozilla.javascript.WrapperHook;
import org.mozilla.javascript.WrapperHookSupport;

import ro.mc.dom.ADOMNode;
import ro.mc.dom.CDOMDocument;
import ro.mc.dom.IUserObject;
import ro.mc.dom.html.CHTMLAppletElement;

/**
 * A WrapperHook that the runtime asks to wrap Java objects and to filter their members. Every
 * class it checks is looked up by name on first use and then cached in the static Class fields at
 * the end.
 */
final class JSWrapperHookNS6 implements WrapperHook {

    
    final static boolean isNetscapeCompatible = true;
    
    /**
     * Identity key under which the NativeJavaObject wrapper for an IUserObject is stored, so each
     * object is wrapped once and keeps one script identity.
     */
    private final static Object JS_KEY = new Object();
    /**
     * Marker key: once an applet's inner members are copied onto its wrapper, this key is stored
     * under itself, and the copy is not repeated.
     */
    private final static Object JS_KEY_LC = new Object();
    /**
     * Result holder reused by every preCustomize call: slot 0 holds member names, slot 1 property
     * names and slot 2 specialFunctions. It is returned by reference and overwritten on each call,
     * so a caller holding it sees the latest call's values.
     */
    private final static String [][] cutomizeInfo = new String[3][];
    /**
     * Default for members and statics in preCustomize when a class branch sets neither of them.
     */
    private final static String[] EMPTY_STRING_ARRAY = new String[0];
    
    /**
     * Placed in slot 2 of every preCustomize result, whatever class is asked about.
     */
    private final static String [] specialFunctions = new String[] {
        "jsGetNamedProperty",
        "jsGetIndexedProperty",
        "jsSetNamedProperty",
        "jsSetIndexedProperty",
        "jsDeleteNamedProperty",
        "jsDeleteIndexedProperty",
        "jsHasNamedProperty",
        "jsHasIndexedProperty",
        "jsGetNamedPropertyFast",
    };

    /**
     * Names of the script functions put on every new ADOMNode wrapper; each index matches the same
     * index in specificFunctionsObjects.
     */
    private final static String[] specificFunctionsNames = {
        "addEventListener",
        "removeEventListener"
    };

    /**
     * Built lazily by the first wrap call and then shared by every wrapper, so each FunctionObject
     * is tied to the scope passed on that first call.
     */
    private static FunctionObject[] specificFunctionsObjects;

    /**
     * Returns the wrapper for javaObject, or the String itself, or null for types this hook does
     * not handle. javaObject must not be null, since getClass is called on it.
     */
    public final Object wrap (Scriptable scope, Object javaObject, Class staticType) {
        // hook specific functions!
        if (specificFunctionsObjects == null) {
            // The array is assigned before it is filled, so if the reflection below fails partway,
            // it is not rebuilt on later calls and the entries not yet set stay null.
            specificFunctionsObjects = new FunctionObject[specificFunctionsNames.length];
            try {
                // getMethods lists the public methods of the nested NS6Methods class, including
                // the static addEventListener and removeEventListener with the Context,
                // Scriptable, Object[], Function signature that FunctionObject accepts for varargs
                // methods.
                Method[] accesableMethods = (ns6MethodsClass == null ? (ns6MethodsClass = classForName("no.mc.script.javascript.JSWrapperHookNS6$NS6Methods")) : ns6MethodsClass).getMethods();
                for (int ii=0; ii<specificFunctionsNames.length; ii++) {
                    for (int jj=0; jj<accesableMethods.length; jj++) {
                        // The match ignores case, and if several methods match one name, the last
                        // one found replaces the earlier ones.
                        if (accesableMethods[jj].getName().equalsIgnoreCase(specificFunctionsNames[ii])) {
                            // Each function is built with this call's scope, which becomes the
                            // scope of the shared function object.
                            specificFunctionsObjects[ii] = new FunctionObject(specificFunctionsNames[ii], accesableMethods[jj], scope);
                        }
                    }
                }
            }
            catch (Throwable e) {}
        }

        // Uses the runtime class, not staticType, for the type checks below.
        Class wrapClass = javaObject.getClass();
        
        // Strings pass through as they are, so scripts see them as native string values rather
        // than Java objects.
        if (wrapClass == ScriptRuntime.StringClass) {
            return javaObject;
        }

        // For DOM objects the wrapper is cached on the object itself, so wrapping the same node
        // twice gives the identical Scriptable; NS6Methods relies on that identity to find
        // listeners again.
        if (javaObject instanceof IUserObject) {
            IUserObject obj = (IUserObject)javaObject;
            // Whatever was stored under JS_KEY is cast to Scriptable; only this method stores it,
            // as a NativeJavaObject.
            Scriptable jsObj = (Scriptable)obj.getUserObject(JS_KEY);
        
            // Everything in this block runs only on the first wrap of an object; extra properties
            // are added once and kept with the cached wrapper.
            if (jsObj == null) {
                jsObj = new NativeJavaObject(scope, javaObject, staticType);
                obj.setUserObject(JS_KEY, jsObj);

                // Documents get a doctype property holding a second, separate wrapper over the
                // same document object.
                if (javaObject instanceof CDOMDocument) {
                    // add the "doctype" object
                    jsObj.put ("doctype", scope, new NativeJavaObject(scope, javaObject, staticType));
                }

                // Every DOM node wrapper gets the addEventListener and removeEventListener
                // functions, which replace any same-named members the wrapper would otherwise
                // resolve.
                if (javaObject instanceof ADOMNode) {
                    // add special functions.
                    for (int ii=0; ii<specificFunctionsNames.length; ii++) {
                        // Indexes match specificFunctionsNames, so the name and function stay
                        // paired.
                        jsObj.put (specificFunctionsNames[ii], scope, specificFunctionsObjects[ii]);
                    }
                }
            }
            // Runs on every wrap, even with a cached wrapper, because the applet's inner object
            // may appear only after the first wrap.
            if (javaObject instanceof CHTMLAppletElement) {
                Object innerObject = null;
                // The marker is set only after a successful copy; while realGetObject returns
                // null, every wrap of this applet tries again.
                if (obj.getUserObject(JS_KEY_LC) == null) {
                    // realGetObject supplies the Java object behind the applet element; its
                    // members are merged into the element's wrapper so scripts can call them
                    // straight on the element.
                    if ((innerObject = ((CHTMLAppletElement) javaObject).realGetObject()) != null) {
                        // This temporary wrapper uses the inner object's own runtime class, so
                        // every public member of that class is listed by getIds.
                        NativeJavaObject appletObject = new NativeJavaObject(scope, innerObject, innerObject.getClass());
                        Object[] values = appletObject.getIds();
                        // Walks the ids from last to first; each id is cast to String, so getIds
                        // must return only strings here.
                        for (int ii=values.length; ii-- > 0; ) {
                            String lc = (String) values [ii];
                            // Reads each member's value through WrapperHookSupport rather than
                            // through a get on the temporary wrapper.
                            Object temp = WrapperHookSupport.getMember(appletObject, lc);
                            if (temp instanceof NativeJavaMethod) {
                                // A method member is paired with appletObject, so a script calling
                                // it on the element wrapper has it run on the applet's inner
                                // object, not on the element.
                                jsObj.put (lc, scope, new NativeJavaMethodInstance((NativeJavaMethod)temp, appletObject));
                            }
                            else {
                                // Non-method members are copied as their current values; the copy
                                // is not refreshed on later wraps because the marker stops a
                                // second pass.
                                jsObj.put (lc, scope, temp);
                            }
                        }
                        // The key object itself is the stored value; only its being non-null is
                        // checked.
                        obj.setUserObject(JS_KEY_LC, JS_KEY_LC);
                    }
                }
            }

            // For an applet this is the cached wrapper with the applet members merged in.
            return jsObj;
        }

        // JSObject instances keep their own wrapper through getScriptable and setScriptable
        // instead of the user-object slot, with the same create-once rule.
        if (javaObject instanceof JSObject) {
            JSObject obj = (JSObject)javaObject;
            // A null result means no wrapper exists yet; one is then made and stored so later
            // wraps return it.
            NativeJavaObject jsObj = obj.getScriptable();
        
            if (jsObj == null) {
                jsObj = new NativeJavaObject(scope, javaObject, staticType);
                obj.setScriptable(jsObj);
            }
            return jsObj;
        }

        // Any other type gets no wrapper from this hook.
        return null;
    }
    
    /**
     * Chooses, for one class, the member names and property names to expose, by testing cls
     * against a fixed chain of classes. A branch that sets nothing leaves the empty defaults, and
     * a branch may set either list to null, as for JSEvent's properties or unknown classes.
     */
    public final String [][] preCustomize (Class cls) {
        try {
            // Both lists start as the shared empty array, so a matched class with no names listed
            // gets empty lists rather than null.
            String [] members=EMPTY_STRING_ARRAY, statics=EMPTY_STRING_ARRAY;

            // Each test compares with == against a lazily loaded class, so subclasses of these
            // classes fall through to later branches; only the CDOMElement test below also accepts
            // subclasses.
            if (cls == (jsEventClass == null ? (jsEventClass = classForName("no.mc.script.javascript.JSEvent")) : jsEventClass) ||
                cls == (jsScreenClass == null ? (jsScreenClass = classForName("no.mc.script.javascript.JSScreen")) : jsScreenClass)) {
                // JSEvent and JSScreen keep the empty member list but get a null property list.
                statics = null;
            }
            else {
                // The navigator shows three methods and, like JSEvent, a null property list.
                if (cls == (jsNavigatorClass == null ? (jsNavigatorClass = classForName("no.mc.script.javascript.JSNavigator")) : jsNavigatorClass)) {
                    members = new String [] { "javaEnabled", "taintEnabled", "preference" };
                    statics = null;
                }
                else {
                    // JSNetscape matches but sets nothing, so both of its lists stay empty instead
                    // of falling through to the null lists of unknown classes.
                    if (cls == (jsNetscapeClass == null ? (jsNetscapeClass = classForName("no.mc.script.javascript.JSNetscape")) : jsNetscapeClass)) {
                    }
                    else {
                        // The window gets the largest lists: the member names are callable methods
                        // and the statics are its properties, including the frame and bar objects
                        // and their names.
                        if (cls == (jsWindowClass == null ? (jsWindowClass = classForName("no.mc.script.javascript.JSWindow")) : jsWindowClass)) {
                            members = new String [] {
                                "addEventListener",
                                "removeEventListener",
                                "blur",
                                "focus",
                                "alert",
                                "confirm",
                                "prompt",
                                "open",
                                "close",
                                "setTimeout",
                                "clearTimeout",
                                "setInterval",
                                "clearInterval",
                                "captureEvents",
                                "handleEvent",
                                "moveBy",
                                "moveTo",
                                "releaseEvents",
                                "resizeBy",
                                "resizeTo",
                                "back",
                                "forward",
                                "home",
                                "stop",
                                "print",
                                "scroll",
                                "execScript",
                                "_dump_",
                                "find",
                                "scrollBy",
                                "scrollTo",
                                "enableExternalCapture",
                                "disableExternalCapture",
                                "routeEvent" };
                            // Property names of the window object; self, top, parent, opener and
                            // frames are listed here rather than as methods.
                            statics = new String [] {
                                "window",
                                "document",
                                "navigator",
                                "screen",
                                "closed",
                                "defaultStatus",
                                "status",
                                "event",
                                "frames",
                                "length",
                                "history",
                                "location",
                                "locationbar",
                                "menubar",
                                "statusbar",
                                "toolbar",
                                "scrollbars",
                                "personalbar",
                                "name",
                                "innerHeight",
                                "innerWidth",
                                "outerHeight",
                                "outerWidth",
                                "pageXOffset",
                                "pageYOffset",
                                "parent",
                                "opener",
                                "self",
                                "top",
                                "controllers" };
                        }
                        else {
                            // A bar object shows only its visible property and no methods.
                            if (cls == (jsBarClass == null ? (jsBarClass = classForName("no.mc.script.javascript.JSBar")) : jsBarClass)) {
                                statics = new String [] { "visible" };
                            }
                            else {
                                // History shows three navigation methods and four properties.
                                if (cls == (jsHistoryClass == null ? (jsHistoryClass = classForName("no.mc.script.javascript.JSHistory")) : jsHistoryClass)) {
                                    members = new String [] { "back", "forward", "go" };
                                    statics = new String [] { "current", "previous", "next", "length" };
                                }
                                else {
                                    // Location splits a URL into eight properties and offers four
                                    // methods, among them toString.
                                    if (cls == (jsLocationClass == null ? (jsLocationClass = classForName("no.mc.script.javascript.JSLocation")) : jsLocationClass)) {
                                        members = new String [] { "assign", "replace", "reload", "toString" };
                                        statics = new String [] { "hash", "host", "hostname", "href", "port", "protocol", "search", "pathname" };
                                    }
                                    else {
                                        // A MIME type shows four properties and no methods.
                                        if (cls == (jsMimeTypeClass == null ? (jsMimeTypeClass = classForName("no.mc.script.javascript.JSMimeType")) : jsMimeTypeClass)) {
                                            statics = new String [] { "type", "description", "enabledPlugin", "suffixes" };
                                        }
                                        else {
                                            if (cls == (jsPluginClass == null ? (jsPluginClass = classForName("no.mc.script.javascript.JSPlugin")) : jsPluginClass)) {
                                                members = new String [] { "refresh" };
                                                statics = new String [] {
                                                    "name", 
                                                    "fileName", 
                                                    "description", 
                                                    "length" }; 
                                            }
                                            else {
                                                // The three collection classes share a single length
                                                // property; among them only JSPlugins also gets a
                                                // method.
                                                if (cls == (jsMimeTypesClass == null ? (jsMimeTypesClass = classForName("no.mc.script.javascript.JSMimeTypes")) : jsMimeTypesClass) || 
                                                    cls == (jsPluginsClass == null ? (jsPluginsClass = classForName("no.mc.script.javascript.JSPlugins")) : jsPluginsClass) || 
                                                    cls == (jsFramesClass == null ? (jsFramesClass = classForName("no.mc.script.javascript.JSFrames")) : jsFramesClass)) {

                                                    // Within the shared branch, JSPlugins alone gets
                                                    // refresh, so JSMimeTypes and JSFrames keep an empty
                                                    // member list.
                                                    if (cls == (jsPluginsClass == null ? (jsPluginsClass = classForName("no.mc.script.javascript.JSPlugins")) : jsPluginsClass)) {
                                                        members = new String [] { "refresh" };
                                                    }
                                                    statics = new String [] { "length" };
                                                }
                                                else {
                                                    // A DOM event shows only its coordinate, key, type
                                                    // and target properties.
                                                    if (cls == (cdomEventClass == null ? (cdomEventClass = classForName("com.cyremex.dom.events.CDOMEvent")) : cdomEventClass)) {
                                                        statics = new String[] {
                                                            "clientX",
                                                            "clientY",
                                                            "pageX",
                                                            "pageY",
                                                            "layerX",
                                                            "layerY",
                                                            "keyCode",
                                                            "type",
                                                            "target",
                                                            "screenX",
                                                            "screenY"
                                                        };
                                                    }
                                                    else {
                                                        // Text nodes get the character-data editing methods
                                                        // plus data and length.
                                                        if (cls == (cdomTextClass == null ? (cdomTextClass = classForName("ro.mc.dom.CDOMText")) : cdomTextClass)) {
                                                            members = new String[] {
                                                                "substringData",
                                                                "appendData",
                                                                "deleteData",
                                                                "replaceData",
                                                                "insertData",
                                                                "splitText"
                                                            };
                                                            // Both properties are listed as separate names.
                                                            statics = new String[] {
                                                                "data",
                                                                "length"
                                                            };
                                                        }
                                                        else {
                                                            // These three DOM node lists expose item and
                                                            // namedItem plus length.
                                                            if (cls == (cdomNamedNodeListClass == null ? (cdomNamedNodeListClass = classForName("ro.mc.dom.CDOMNamedNodeList")) : cdomNamedNodeListClass) ||
                                                                cls == (cdomAllNodeListClass == null ? (cdomAllNodeListClass = classForName("ro.mc.dom.CDOMAllNodeList")) : cdomAllNodeListClass) || 
                                                                cls == (cdomChildrensNodeListClass == null ? (cdomChildrensNodeListClass = classForName("ro.mc.dom.CDOMChildrensNodeList")) : cdomChildrensNodeListClass)) {
                                                                members = new String[] {
                                                                    "item",
                                                                    "namedItem"
                                                                };
                                                                statics = new String[] {
                                                                    "length"
                                                                };
                                                            }
                                                            else {
                                                                // The HTML document is tested before the element
                                                                // check, so it gets its own lists and never the
                                                                // element lists.
                                                                if (cls == (chtmlDocumentClass == null ? (chtmlDocumentClass = classForName("ro.mc.dom.html.CHTMLDocument")) : chtmlDocumentClass)) {
                                                                    members = new String[] {
                                                                        "captureEvents",
                                                                        "releaseEvents",
                                                                        "routeEvent",
                                                                        "clear",
                                                                        "open",
                                                                        "close",
                                                                        "write",
                                                                        "writeln",
                                                                        "getElementById",
                                                                        "getElementsByName",
                                                                        "createElement",
                                                                        "createElementNS",
                                                                        "getElementsByTagName",
                                                                        "createEvent",
                                                                        "createTextNode",
                                                                        "createAttribute",
                                                                        "createDocumentFragment",
                                                                        "createTextNode",
                                                                        "hasChildNodes",
                                                                        "createComment",
                                                                        "createAttributeNS",
                                                                        "getElementsByTagNameNS",
                                                                        "importNode",
                                                                        "createEntityReference",
                                                                        "createProcessingInstruction",
                                                                        "createCDATASection",
                                                                        "createRange",
                                                                        "getSelection"
                                                                    };
                                                                    statics = new String[] {
                                                                        "anchors",
                                                                        "applets",
                                                                        "embeds",
                                                                        "forms",
                                                                        "images",
                                                                        "links",
                                                                        "width",
                                                                        "height",
                                                                        "URL",
                                                                        "referrer",
                                                                        "domain",
                                                                        "location",
                                                                        "cookie",
                                                                        "lastModified",
                                                                        "bgColor",
                                                                        "fgColor",
                                                                        "linkColor",
                                                                        "alinkColor",
                                                                        "vlinkColor",
                                                                        "documentElement",
                                                                        "body",
                                                                        "title",
                                                                        "implementation",
                                                                        "childNodes",
                                                                        "attributes",
                                                                        "firstChild",
                                                                        "nextSibling",
                                                                        "previousSibling",
                                                                        "nodeName",
                                                                        "nodeType",
                                                                        "nodeValue",
                                                                        "ownerDocument",
                                                                        "parentNode",
                                                                        "namespaceURI",
                                                                    };
                                                                }
                                                                else {
                                                                    // From here on, any class assignable to CDOMElement,
                                                                    // subclasses included, gets the base element lists,
                                                                    // which specific HTML elements then extend.
                                                                    Class elementClass = (cdomElementClass == null ? (cdomElementClass = classForName("ro.mc.dom.CDOMElement")) : cdomElementClass);
                                                                    // isAssignableFrom accepts CDOMElement and every
                                                                    // subclass, unlike the == tests above.
                                                                    if (elementClass.isAssignableFrom(cls)) {
                                                                        // Base methods shared by every element.
                                                                        members = new String[] {
                                                                            "appendChild",
                                                                            "cloneNode",
                                                                            "getAttribute",
                                                                            "getAttributeNS",
                                                                            "getAttributeNode",
                                                                            "getElementsByTagName",
                                                                            "hasAttribute",
                                                                            "hasAttributeNS",
                                                                            "removeAttribute",
                                                                            "removeAttributeNode",
                                                                            "removeChild",
                                                                            "replaceChild",
                                                                            "setAttribute",
                                                                            "setAttributeNS",
                                                                            "setAttributeNode",
                                                                            "supports",
                                                                            "insertBefore",
                                                                            "hasChildNodes",
                                                                            "item",
                                                                            "normalize",
                                                                        };
                                                                        // Base properties shared by every element; the HTML
                                                                        // element branches below append to this list.
                                                                        statics = new String[] {
                                                                            "nodeName",
                                                                            "nodeType",
                                                                            "parentNode",
                                                                            "childNodes",
                                                                            "firstChild",
                                                                            "lastChild",
                                                                            "previousSibling",
                                                                            "nextSibling",
                                                                            "attributes",
                                                                            "ownerDocument",
                                                                            "tagName",
                                                                            "id",
                                                                            "innerHTML",
                                                                            "style",
                                                                            "name",
                                                                            "className",
                                                                            "nodeValue",
                                                                            "dir",
                                                                            "localName",
                                                                            "length",
                                                                            "namespaceURI",
                                                                            "lang",
                                                                            "prefix",
                                                                            "title",
                                                                        };

                                                                        // Anchors and areas get link-related additions, so
                                                                        // for these the member list grows from 20 to 25
                                                                        // names and the property list from 24 to 34.
                                                                        if (cls == (chtmlAnchorElementClass == null ? (chtmlAnchorElementClass = classForName("ro.mc.dom.html.CHTMLAnchorElement")) : chtmlAnchorElementClass) ||
                                                                            cls == (chtmlAreaElementClass == null ? (chtmlAreaElementClass = classForName("ro.mc.dom.html.CHTMLAreaElement")) : chtmlAreaElementClass)) {
                                                                            // copyArray builds a new array with the base names
                                                                            // first and the extra names after them.
                                                                            members = copyArray (members, new String[] {
                                                                                "blur",
                                                                                "focus",
                                                                                "click",
                                                                                "assign",
                                                                                "replace"
                                                                                });
                                                                            // URL parts are exposed directly on the link
                                                                            // element, alongside the base element properties.
                                                                            statics = copyArray (statics, new String[] {
                                                                                "alt",
                                                                                "hash",
                                                                                "host",
                                                                                "hostname",
                                                                                "href",
                                                                                "port",
                                                                                "protocol",
                                                                                "search",
                                                                                "pathname",
                                                                                "target"
                                                                                });
                                                                        }
                                                                        else if (cls == (chtmlFormElementClass == null ? (chtmlFormElementClass = classForName("ro.mc.dom.html.CHTMLFormElement")) : chtmlFormElementClass)) {
                                                                            // Forms add submit and reset, giving 22 methods in
                                                                            // all.
                                                                            members = copyArray (members, new String[] {
                                                                                "submit",
                                                                                "reset"
                                                                                });
                                                                            statics = copyArray (statics, new String[] {
                                                                                "elements",
                                                                                "length",
                                                                                "method",
                                                                                "action",
                                                                                "name",
                                                                                "target",
                                                                                "enctype",
                                                                                "acceptCharset",
                                                                                "encoding"
                                                                                });
                                                                        }
                                                                        else if (cls == (chtmlImageElementClass == null ? (chtmlImageElementClass = classForName("ro.mc.dom.html.CHTMLImageElement")) : chtmlImageElementClass)) {
                                                                            // Images add only properties, so their methods stay
                                                                            // the 20 base element names.
                                                                            statics = copyArray (statics, new String[] {
                                                                                "alt",
                                                                                "lowSrc",
                                                                                "src",
                                                                                "hspace",
                                                                                "vspace",
                                                                                "border",
                                                                                "width",
                                                                                "height",
                                                                                "isMap",
                                                                                "useMap",
                                                                                "complete",
                                                                                });
                                                                        }
                                                                        else if (cls == (chtmlButtonElementClass == null ? (chtmlButtonElementClass = classForName("ro.mc.dom.html.CHTMLButtonElement")) : chtmlButtonElementClass) ||
                                                                                 cls == (chtmlInputElementClass == null ? (chtmlInputElementClass = classForName("ro.mc.dom.html.CHTMLInputElement")) : chtmlInputElementClass) ||
                                                                                 cls == (chtmlIsIndexElementClass == null ? (chtmlIsIndexElementClass = classForName("ro.mc.dom.html.CHTMLIsIndexElement")) : chtmlIsIndexElementClass) ||
                                                                                 cls == (chtmlSelectElementClass == null ? (chtmlSelectElementClass = classForName("ro.mc.dom.html.CHTMLSelectElement")) : chtmlSelectElementClass) ||
                                                                                 cls == (chtmlTextAreaElementClass == null ? (chtmlTextAreaElementClass = classForName("ro.mc.dom.html.CHTMLTextAreaElement")) : chtmlTextAreaElementClass)) {
                                                                            // Form controls share one extension; Input and
                                                                            // Select get more properties below, appended after
                                                                            // these.
                                                                            members = copyArray (members, new String[] {
                                                                                "focus",
                                                                                "blur",
                                                                                "select",
                                                                                "click"
                                                                                });
                                                                            statics = copyArray (statics, new String[] {
                                                                                "form",
                                                                                "alt",
                                                                                "value",
                                                                                "defaultValue",
                                                                                "tabIndex",
                                                                                "accessKey",
                                                                                "disabled",
                                                                                "readOnly",
                                                                                "type"
                                                                                });
                                                                            // For an input the property list becomes 24 base
                                                                            // names plus 9 form-control names plus 3 = 36, and
                                                                            // its member list 20 plus 4 = 24.
                                                                            if (cls == (chtmlInputElementClass == null ? (chtmlInputElementClass = classForName("ro.mc.dom.html.CHTMLInputElement")) : chtmlInputElementClass)) {
                                                                                statics = copyArray (statics, new String[] {
                                                                                "checked",
                                                                                "defaultChecked",
                                                                                "size"
                                                                                });
                                                                            }
                                                                            else if (cls == (chtmlSelectElementClass == null ? (chtmlSelectElementClass = classForName("ro.mc.dom.html.CHTMLSelectElement")) : chtmlSelectElementClass)) {
                                                                                // Select adds its options collection and selection
                                                                                // index after the shared form-control names.
                                                                                statics = copyArray (statics, new String[] {
                                                                                "options",
                                                                                "length",
                                                                                "selectedIndex"
                                                                                });
                                                                            }
                                                                        }
                                                                        else if (cls == (chtmlOptionElementClass == null ? (chtmlOptionElementClass = classForName("ro.mc.dom.html.CHTMLOptionElement")) : chtmlOptionElementClass)) {
                                                                            // Options keep the 20 base methods and add six
                                                                            // properties.
                                                                            statics = copyArray (statics, new String[] {
                                                                                "text",
                                                                                "value",
                                                                                "selected",
                                                                                "defaultSelected",
                                                                                "index",
                                                                                "disabled",
                                                                                });                                                                            
                                                                        }
                                                                    }
                                                                    else {
                                                                        // Outside the element hierarchy, these three
                                                                        // collection classes get item, namedItem and length.
                                                                        if (cls == (chtmlCollectionLevelClass == null ? (chtmlCollectionLevelClass = classForName("ro.mc.dom.html.CHTMLCollectionLevel")) : chtmlCollectionLevelClass) || 
                                                                            cls == (chtmlOptionsNodeListClass == null ? (chtmlOptionsNodeListClass = classForName("ro.mc.dom.html.CHTMLSelectElement$CHTMLOptionsNodeList")) : chtmlOptionsNodeListClass) || 
                                                                            cls == (cdomLayersNodeListClass == null ? (cdomLayersNodeListClass = classForName("ro.mc.dom.html.CHTMLDocument$CDOMLayersNodeList")) : cdomLayersNodeListClass)) {
                                                                            members = new String[] {
                                                                                "item",
                                                                                "namedItem"
                                                                            };
                                                                            statics = new String[] {
                                                                                "length"
                                                                            };
                                                                            // The options list of a select also exposes
                                                                            // selectedIndex, so its property list becomes two
                                                                            // names.
                                                                            if (cls == (chtmlOptionsNodeListClass == null ? (chtmlOptionsNodeListClass = classForName("ro.mc.dom.html.CHTMLSelectElement$CHTMLOptionsNodeList")) : chtmlOptionsNodeListClass)) {
                                                                                statics = copyArray (statics, new String[] {"selectedIndex"});
                                                                            }
                                                                        }
                                                                        else {
                                                                            // A style declaration gets two empty lists instead
                                                                            // of the null lists given to unknown classes below.
                                                                            if (cls == (ccssStyleDeclarationClass == null ? (ccssStyleDeclarationClass = classForName("ro.mc.dom.css.CCSSStyleDeclaration")) : ccssStyleDeclarationClass)) {
                                                                                members = new String[] {
                                                                                };
                                                                                statics = new String[] {
                                                                                };
                                                                            } 
                                                                            else {
                                                                                // Classes matched by none of the tests get null for
                                                                                // both lists.
                                                                                statics = members = null;
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Each call overwrites the shared result, so values from an earlier call are lost once
            // this line runs.
            cutomizeInfo[0] = members;
            cutomizeInfo[1] = statics;
            // Slot 2 is the same specialFunctions array for every class.
            cutomizeInfo[2] = specialFunctions;
        }
        catch (Exception e){
        }
        // If an Exception escapes the branches, the array keeps the previous call's contents; a
        // NoClassDefFoundError from classForName is not an Exception and is not caught here.
        return cutomizeInfo;
    }

    /**
     * Runs after the member tables for cls are built and renames two members of HTML elements to
     * the names scripts use.
     */
    public final void postCustomize (Class cls, Hashtable members, Hashtable statics) {
        cls.getName();

        try {
            // The check accepts CHTMLElement and all its subclasses.
            Class elementClass = (chtmlElementClass == null ? (chtmlElementClass = classForName("ro.mc.dom.html.CHTMLElement")) : chtmlElementClass);
            // Only members is edited; statics is left as it was.
            if (elementClass.isAssignableFrom(cls)) {
                // expose internal members under their DOM names
                Object temp = members.remove("internalDocument");
                // The entry is moved, not copied: it is removed under the old name first and put
                // back only if it existed, so scripts no longer see internalDocument; any existing
                // document entry is replaced.
                if (temp != null) {
                    members.put("document", temp);
                }
                // The same move maps attributeId to id, replacing any entry already named id.
                temp = members.remove("attributeId");
                if (temp != null) {
                    members.put("id", temp);
                }
            }
        }
        catch (Throwable t) {}
    }

    /**
     * Returns a new array with orig followed by concat, for example 20 names plus 5 give 25.
     * Neither argument may be null, and the inputs are left unchanged.
     */
    private final static String[] copyArray(String[] orig, String[] concat) {
        // Both lengths come from the callers' arrays, so the result size is their exact sum.
        String[] retval = new String[orig.length + concat.length];
        System.arraycopy(orig, 0, retval, 0, orig.length);
        // The extra names start right after the last original name, at index orig.length.
        System.arraycopy(concat, 0, retval, orig.length, concat.length);
        return retval;
    }

    /**
     * Loads a class by name and turns a ClassNotFoundException into a NoClassDefFoundError with
     * the same message, so callers need not declare a checked exception.
     */
    static Class classForName(String className) {
        try {
            return Class.forName(className);
        } 
        catch (ClassNotFoundException e) {
            // The Error is not caught by the catch (Exception) in preCustomize, but the catch
            // (Throwable) blocks in wrap and postCustomize do catch it.
            throw new NoClassDefFoundError(e.getMessage());
        }
    }	
	
    /**
     * Lazy caches for classForName: each is null until first used in a test, then holds the loaded
     * Class for later comparisons.
     */
    static Class ns6MethodsClass;
    static Class jsEventClass;
    static Class jsScreenClass;
    static Class jsNavigatorClass;
    static Class jsNetscapeClass;
    static Class jsWindowClass;
    static Class jsBarClass;
    static Class jsHistoryClass;
    static Class jsLocationClass;
    static Class jsMimeTypeClass;
    static Class jsPluginClass;
    static Class jsMimeTypesClass;
    static Class jsPluginsClass;
    static Class jsFramesClass;
    static Class cdomEventClass;
    static Class cdomTextClass;
    static Class cdomNamedNodeListClass;
    static Class cdomAllNodeListClass;
    static Class cdomChildrensNodeListClass;
    static Class chtmlDocumentClass;
    static Class cdomElementClass;
    static Class chtmlAnchorElementClass;
    static Class chtmlAreaElementClass;
    static Class chtmlFormElementClass;
    static Class chtmlImageElementClass;
    static Class chtmlButtonElementClass;
    static Class chtmlInputElementClass;
    static Class chtmlIsIndexElementClass;
    static Class chtmlSelectElementClass;
    static Class chtmlTextAreaElementClass;
    static Class chtmlOptionElementClass;
	static Class chtmlCollectionLevelClass;
	static Class chtmlOptionsNodeListClass;
	static Class cdomLayersNodeListClass;
	static Class ccssStyleDeclarationClass;
	static Class chtmlElementClass;

  // DOM event listener methods exposed to scripts on every wrapped node.
  public final static class NS6Methods implements EventListener {
        /**
         * The script function run when the event fires; removeEventListener matches listeners by
         * this reference.
         */
        Function function; 
        /**
         * The node wrapper the listener was added on; it serves as both the function's scope and
         * its this value, and handleEvent unwraps it to reach the node.
         */
        Scriptable scope;
        /**
         * The event type given to addEventListener; removeEventListener drops the cache entry only
         * when its type argument equals this.
         */
        String type;

        /**
         * Every listener created is appended to the static cachedMethods and stays there until
         * removeEventListener removes it. The cache is what lets removeEventListener find the
         * same instance later.
         */
        NS6Methods (Function pFunction, Scriptable pScope) {
            // The pair of function and scope identifies the listener in getCachedListener.
            function = pFunction;
            scope = pScope;
            // The cache is created by the first listener ever built and shared by every later one.
            if (cachedMethods == null) {
                cachedMethods = new Vector();
            }
            cachedMethods.addElement(this);
        }

        /**
         * Finds a listener by identity of function and scope, not by equals, and ignores the event
         * type; returns the first match in order of creation, or null if none or if no listener
         * was ever built.
         */
        static NS6Methods getCachedListener(Function function, Scriptable scope) {
            if (cachedMethods == null) {
                return null;
            }
            for (int ii=0; ii<cachedMethods.size(); ii++) {
                // The scope is the cached node wrapper from wrap, so the same node and the same
                // function object give a match.
                if (((NS6Methods)cachedMethods.elementAt(ii)).function == function && ((NS6Methods)cachedMethods.elementAt(ii)).scope == scope) {
                    return (NS6Methods)cachedMethods.elementAt(ii);
                }
            }
            return null;
        }        

        /**
         * Runs the script function for a fired event, between a BEFOREUPDATE and an AFTERUPDATE
         * event dispatched on the same node.
         */
        public final void handleEvent(Event evt) {
            // This cast runs before the try block, so an event that is not a CDOMEvent throws
            // ClassCastException out of this method.
            CDOMEvent event = (CDOMEvent)evt;
            // A Context is entered for this thread before the function runs; the finally block
            // exits it even when the call fails.
            Context cx = Context.enter();
            ADOMNode node = null;
            try {
                // The scope must wrap an ADOMNode; if it does not, the exception is swallowed
                // below and the function is not called.
                node = (ADOMNode)((NativeJavaObject)scope).unwrap();
                // The update events bracket the script call on the node the listener was added on,
                // whatever target the event had.
                node.dispatchEvent(new CDOMEvent(CDOMEvent.EVENT_BEFOREUPDATE));
                // The function gets no arguments, so the event object is not passed to the script;
                // the node wrapper is used as both scope and this.
                function.call (cx, scope, scope, new Object[] {});
                // If the function throws, this line is skipped, so AFTERUPDATE is dispatched only
                // after a call that completes.
                node.dispatchEvent(new CDOMEvent(CDOMEvent.EVENT_AFTERUPDATE));
            }
            catch (Throwable th)
            {
            }
            finally {
                // Balances the enter above on every path through the try.
                Context.exit();
            }
        }

        /**
         * Script-facing addEventListener(type, function, useCapture); calls with any other number
         * of arguments do nothing. obj is the wrapper the function was called on.
         */
        public static void addEventListener (Context cx, Scriptable obj, Object[] args, Function funObj) {
            // Exactly three arguments are needed; the third is read only for this count, since the
            // listener is always registered with useCapture false.
            if (args.length == 3) {
                ADOMNode node = null;
                try {
                    node = (ADOMNode)((NativeJavaObject)obj).unwrap();
                }
                catch (Throwable th) {}
                // A new listener is built on every call, so adding the same function twice gives
                // two cache entries and two registrations; args[1] must be a Function and args[0]
                // a String, or the casts throw.
                NS6Methods listener = new NS6Methods((Function)args[1], obj);
                // The type is kept so removeEventListener can check it before dropping the cache
                // entry.
                listener.type = (String)args[0];
                // Registers on the unwrapped node with capture always false.
                node.addEventListener ((String)args[0], listener, false);
            }
        }

        /**
         * Script-facing removeEventListener(type, function, useCapture); like add, it needs
         * exactly three arguments and ignores the capture flag.
         */
        public static void removeEventListener (Context cx, Scriptable obj, Object[] args, Function funObj) {
            if (args.length == 3) {
                ADOMNode node = null;
                try {
                    node = (ADOMNode)((NativeJavaObject)obj).unwrap();
                }
                catch (Throwable th) {}
                // The function reference must be the same object passed to addEventListener, since
                // the cache lookup compares references.
                Function temp = (Function)args[1];
                // The lookup ignores type, so if one function was added to this node for two
                // types, the entry created first is returned for either.
                NS6Methods listener = getCachedListener(temp, obj);
                // The node is asked to remove the found listener even when the lookup returned
                // null.
                node.removeEventListener ((String)args[0], listener, false);
                // The cache entry goes only when the listener exists and its stored type equals
                // the given type; for example, a listener added for "click" stays cached after a
                // remove for "mouseover".
                if (listener != null && listener.type != null && listener.type.equals(args[0])) {
                    cachedMethods.removeElement(listener);
                }
            }
        }

        /**
         * Holds every listener built and not yet dropped by removeEventListener, with its function
         * and node wrapper; getCachedListener searches it linearly.
         */
        public static Vector cachedMethods;
  }
}
