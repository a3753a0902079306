/*
 * Routes AWT key, mouse and focus input from the HTML renderer into DOM events, and turns DOM
 * events back into browser actions such as link navigation, form submission, status text and
 * cursor changes. Mouse input is resolved to CSS boxes through the formatter, wrapped by
 * makeMouseDOMEvent into a recycled CDOMEvent and dispatched to boxes or nodes, while handleEvent
 * receives the events of the elements and document that registerListeners subscribed. Keyboard
 * defaults, Tab and arrow focus movement over the registered elements, context popup menus and
 * clipboard copies all run from here. When an editor factory supplies an editor manager that is in
 * editor mode, the input entry points forward to it instead. The popup menu, clipboard holder,
 * arrow mode and cached strings are static and shared by every instance.
 */
package no.mc.content.html;

import com.cyremex.dom.Element;
import com.cyremex.dom.Node;
import com.cyremex.dom.events.CDOMEvent;
import com.cyremex.dom.events.Event;
import com.cyremex.dom.events.EventListener;
import com.cyremex.dom.events.EventSupport;
import com.cyremex.dom.views.AbstractView;
import com.cyremex.dom.views.DocumentView;
import com.cyremex.services.ABrowserServices;
import com.cyremex.services.AContentHandler;
import com.cyremex.services.IBrowser;
import com.cyremex.services.IBrowserPlugin;
import com.cyremex.services.IBrowserViewport;
import com.cyremex.services.Keymapping;

import java.awt.Color;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Toolkit;
import java.awt.datatransfer.Clipboard;
import java.awt.datatransfer.ClipboardOwner;
import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.StringSelection;
import java.awt.datatransfer.Transferable;
import java.awt.event.FocusEvent;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.net.URL;
import java.util.Hashtable;
import java.util.Vector;

import javax.swing.JPopupMenu;
import javax.swing.SwingUtilities;

import no.mc.content.html.tools.AHTMLTool;
import no.mc.services.AStringProvider;
import no.mc.services.BrowserMenuItemEvent;
import no.mc.services.IBrowserMainMenu;
import no.mc.services.IBrowserMenuItem;
import no.mc.services.IBrowserMenuItemListener;
import no.mc.services.IBrowserMenuManager;
import no.mc.services.IStringProviderListener;
import no.mc.tester.Browser;

import ro.mc.css.CSSUtil;
import ro.mc.dom.ADOMNode;
import ro.mc.dom.CDOMDocument;
import ro.mc.dom.CDOMDocumentFragment;
import ro.mc.dom.CDOMElement;
import ro.mc.dom.CDOMText;
import ro.mc.dom.DOMUtil;
import ro.mc.dom.html.CHTMLElement;
import ro.mc.dom.html.CHTMLFormElement;
import ro.mc.util.Miscellaneous;

/**
 This class implements custom event acceptor to distribute all events targeted
 to CSS boxes (SuperBox). This manager is responsible for listener registration
 for all supported events, focus control and mouse event handling logic.
*/
public class EventManager implements EventListener, AbstractView, IBrowserMenuItemListener
{
    ///// popup index   
    static final int POPUP_DOCUMENT   = 0;
    
    /**
     * Popup kinds index the rows of POPUP_IDS; handlePopup turns DOCUMENT into LINK and IMAGE into
     * IMAGE_LINK when it finds a link ancestor.
     */
    static final int POPUP_LINK       = 1;
    
    static final int POPUP_IMAGE      = 2;
    
    static final int POPUP_IMAGE_LINK = 3;

    /**
     * Configuration section whose values name tool classes; buildPopup instantiates them and
     * isPrint looks up its "print" key.
     */
    private static final String HTML_TOOLS_SECTION = "HTML-Tools"; //$NON-NLS-1$
    
    /**
     * Alias handed to the browser services in the static initializer to obtain resProvider.
     */
    private static final String RES_ALIAS = "html.Html"; //$NON-NLS-1$
    
    ////// Internal menu stuff
    
    private static final int ID_SEPARATOR = -2;
    
    /** MenuItem IDs rely on this prefix */
    private static final String MENU_PREFIX = "chp_"; //$NON-NLS-1$
    
    /** int[popup_id][menu_id] -> dynamic menu fill */
    private static final int[][] POPUP_IDS = {
        /**POPUP_DOCUMENT*/   { 2, 3, 4, 5, ID_SEPARATOR, 7, 15, ID_SEPARATOR },
        
        /**POPUP_LINK*/       { 18, 21, 15, ID_SEPARATOR },
                                
        /**POPUP_IMAGE*/      { 23, 15, ID_SEPARATOR },
                                
        /**POPUP_IMAGE_LINK*/ { 21, 23, 15, ID_SEPARATOR },
                                
        /*dynamic menu*/      { 11, ID_SEPARATOR, 12 } 
    };

    ////// Mouse stuff
    private static final int CLICK_EMULATION_ZONE = 5;
    
    /**
     * A release counts as an emulated click only within this many milliseconds of the press, and
     * only on the pressed node or within CLICK_EMULATION_ZONE pixels of the press point; see
     * mouseReleased.
     */
    private static final long CLICK_EMULATION_TIME = 500;
    
    /**
     * A second emulated click closer than this many milliseconds to the previous one is sent as an
     * emulated double click.
     */
    private static final long DOUBLE_CLICK_EMULATION_TIME = 250;
    
    ////// Editor protocol
    protected static final int EVENT_START   = 0;
    
    /**
     * These ids are passed to notifyListeners, which forwards them only to an editor manager in
     * editor mode; reset sends EVENT_RESET and destroy sends EVENT_DESTROY.
     */
    protected static final int EVENT_STOP    = 1;
    
    protected static final int EVENT_RESET   = 2;
    
    protected static final int EVENT_DESTROY = 3;

    protected static final int EVENT_SELECT = 4;

    protected static final int EVENT_UNSELECT = 5;
    
    //// Selection context
    public static final int SELECTION_CONTEXT_WORD = 0;
    /**
     * selectContext switches on these kinds; mouseClicked uses WORD for double clicks and BLOCK
     * for triple clicks.
     */
    public static final int SELECTION_CONTEXT_LINE = 1;
    public static final int SELECTION_CONTEXT_ALL = 2;
    public static final int SELECTION_CONTEXT_ELEMENT = 3;
    public static final int SELECTION_CONTEXT_BLOCK = 4;
    
    //// arrow command modes
    protected static final int ARROW_COMMAND_SCROLL         = 0;  
    /**
     * F2 in handleDefaultKeyEvent cycles the mode by incrementing it and wrapping at 3, so the
     * three values have to stay consecutive from zero.
     */
    protected static final int ARROW_COMMAND_2DNAVIGATION   = 1;
    protected static final int ARROW_COMMAND_PAGED_SCROLL   = 2;
     
    /** mouse */

    private static final int MINIMAL_RIGHT_NAVIGATION_DISTANCE = 50;
    
    /**
     * A right-button gesture needs at least MINIMAL_RIGHT_NAVIGATION_DISTANCE pixels of travel
     * along one axis and at most this many pixels of drift on the other; mouseReleased checks
     * both.
     */
    private static final int MAXIMAL_RIGHT_NAVIGATION_DIFFERENCE = 15;
    
    //// static resources
    private static final int SCACHED_COUNT = 34;

    /**
     * Resource ids whose strings are cached in SCACHED_STRINGS at the same positions;
     * cachedResProvider resolves popup labels through this table.
     */
    private static final int[] SCACHED_IDS = {
        31, 33, 32, 34, 39,
        0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10,
        15, 18, 19, 20, 21, 22, 23, 24, 25,
        11, 12, 13, 14, 26, 16, 17, 27, 28, 29, 30
    };
    
    /**
     * Filled by updateCachedStrings at class load and again each time resProvider reports a
     * change.
     */
    static final String[] SCACHED_STRINGS = new String[SCACHED_COUNT];
    
    /**
     * Both flags come from the Browser configuration section; NO_MOUSE_MOVE makes mouseMoved and
     * mouseDragged return early, and MOUSE_CLICK_EMULATE moves click handling from mouseClicked to
     * mouseReleased.
     */
    private static boolean NO_MOUSE_MOVE          = false;
    
    private static boolean MOUSE_CLICK_EMULATE    = false;
    
    /**
     * Shared menu manager taken once from the browser services; every popup, menu item and
     * separator is created, looked up and removed through it.
     */
    static IBrowserMenuManager menuManager;

    //// popup menu stuff
    private static IBrowserMainMenu popupMenu = null;
    
    /**
     * Set by setEditorFactory; setEditorMode asks the factory for the editor manager, and
     * checkEditorProtocol compares URL protocols with editorProtocol.
     */
    private static IEditorFactory editorFactory;
    
    private static String editorProtocol;
        
    /**
     * Step used by moveFocus when ctrl is held; it stays 5 when the property is missing or not a
     * number.
     */
    private static int CONTROL_STEPS = 5;
    
    /**
     * Enables the jump in moveFocus to the first element lying fully inside the viewport; the
     * instance flag corelateFocusScroll must also be set.
     */
    private static boolean MOVE_FOCUS_WITH_SCROLL = false;
    
    /**
     * Single clipboard holder for all instances, so a copy made in one document is returned by
     * getClipboard of another.
     */
    private static ClipManager clipManager;
    
    /**
     * Static, so F2 or the set methods change the mode for every EventManager, and each
     * constructor resets it to scroll for all of them.
     */
    private static int arrowCommandMode = ARROW_COMMAND_SCROLL;
    
    /**
     * Each plugin is looked up at most once; the checked flags record that the lookup happened
     * even when it returned null, so a missing plugin is not searched for again.
     */
    private static IBrowserPlugin settingsPlugin;
    
    private static IBrowserPlugin favoritesPlugin;
    
    private static boolean checkedSettingsPlugin;
    
    private static boolean checkedFavoritesPlugin;
    
    /// static resource provider 
    public static AStringProvider resProvider;
    
    /**
     * Provider handed to menu creation so labels come from the string cache instead of
     * resProvider.
     */
    static AStringProvider cachedResProvider;

    /**
     * Runs once at class load, before any instance exists: reads the configuration flags, creates
     * the shared clipboard holder and fills the string cache.
     */
    static
    {
        ABrowserServices bs = ABrowserServices.getBrowserServices();
        menuManager = bs.getMenuManager();
        
        // Only a case-insensitive "true" enables a flag; a missing property leaves it false.
        NO_MOUSE_MOVE       = "true".equalsIgnoreCase(bs.getProperty("Browser", "NoMouseMove")); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
        MOUSE_CLICK_EMULATE = "true".equalsIgnoreCase(bs.getProperty("Browser", "MouseClickEmulate")); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
        
        clipManager       = new ClipManager();
        MOVE_FOCUS_WITH_SCROLL = "true".equalsIgnoreCase(bs.getProperty("2DNavigation", "MOVE_FOCUS_WITH_SCROLL")); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
        
        try
        {
            // Integer.parseInt throws NumberFormatException for a null property too, so a missing
            // key keeps the default of 5.
            CONTROL_STEPS = Integer.parseInt(bs.getProperty("2DNavigation", "CONTROL_STEPS")); //$NON-NLS-1$ //$NON-NLS-2$
        }
        catch (NumberFormatException nex)
        {
            
        }
        
        resProvider = bs.getStringProvider(RES_ALIAS);
        // Keeps SCACHED_STRINGS in step with the provider whenever it reports a change.
        resProvider.addProviderListener(new IStringProviderListener() {
            
            public final void providerChanged()
            {
                updateCachedStrings();
            }
            
        });
        
        updateCachedStrings();
        
        // Scans SCACHED_IDS from the end for the requested resource id and returns the cached
        // string at the same position, or "<invalid>" when the id is not listed; for example id 15
        // sits at position 16 and yields SCACHED_STRINGS[16].
        cachedResProvider = new AStringProvider() {
            
            public final String getString(final int pIndex)
            {
                String value = "<invalid>"; //$NON-NLS-1$
                int i = SCACHED_COUNT;
                
                while (i-- != 0)
                {
                    if (SCACHED_IDS[i] == pIndex)
                    {
                        value = SCACHED_STRINGS[i];
                        break;
                    }
                }
                
                return value;
            }
            
        };
        
    }
    
    //// instance references
    
    protected EventManager editManager;
    
    /**
     * Source of the document, viewports, renderer, box lookups and script execution; destroy
     * clears it.
     */
    protected CSSFormatter cssFormatter;
    
    protected IBrowserViewport browserViewport;
    
    protected Component renderer;
    
    protected CDOMDocument document;
    
    /**
     * Node under the last context popup, set by handlePopup and used by menu actions and tools;
     * link replays replace a text node here with its parent element.
     */
    public ADOMNode contextPopupNode;
    
    /**
     * Box the pointer was last over; mouseMovedWithRezult compares the new hit against it to
     * choose between mouse out, over and move.
     */
    protected ACSSSuperBox mouseHit;
    
    /**
     * Cleared while mouseMovedWithRezult dispatches a synthetic event, so a nested mouseMoved or
     * mouseDragged returns at once; true at rest.
     */
    protected boolean mouseHandled;
    
    /**
     * Outermost box whose press-state dynamic CSS is applied; handleDynamicCSS restores it when
     * another chain is pressed.
     */
    protected ACSSSuperBox lastActivated;
    
    /**
     * Cached referrer; null makes getReferrer derive it again from the document base URL.
     */
    protected String fakeReferrer;
    
    /**
     * Context captured by handlePopup and consumed by menuItemEvent for open, copy and save
     * actions; contextBgColor holds a color name and falls back to white.
     */
    protected String contextUrl;
    
    protected String contextImageUrl;
    
    protected String contextBgUrl;
    
    protected String contextBgColor;
    
    /**
     * Set by markRepaint and consumed by updateLayout; event handlers clear it before running
     * script, so the layout refresh after a handler only recalculates when markRepaint ran
     * meanwhile.
     */
    protected boolean doRepaint;
    
    /**
     * Document-level listeners are added on the first registerListeners call after construction or
     * reset.
     */
    protected boolean documentRegistered;
    
    /**
     * Time of the last doCalc, used by updateLayout to keep recalculations more than 30 ms apart.
     */
    protected long lastForcedPaintTime;
    
    /**
     * This and the following fields serve click emulation in mouseReleased: mousePressed records
     * node, position and time, and dragging forgets the node.
     */
    protected long lastClickTime;
    
    protected ADOMNode lastClickNode;
    
    protected int lastClickXValue;
    
    protected int lastClickYValue;
    
    protected long lastPressedTime;
        
    /**
     * DOM event from the press or release that opened the popup, replayed as a click by menu items
     * 18 to 20.
     */
    protected CDOMEvent popupEvent;
    
    /**
     * Loaded once by buildPopup; the tools with ids 16 and 17 are also kept as printTool and
     * findTool.
     */
    protected AHTMLTool[] htmlTools;
    
    protected AHTMLTool printTool;
    
    protected AHTMLTool findTool;
    
    /**
     * Position of the focused element in elements, or -1 when no element has keyboard focus.
     */
    protected int tabIndex;
    
    /**
     * Focusable elements in registration order, which is also the Tab order; only the first
     * indexCount slots are used.
     */
    protected CHTMLElement elements[];
    
    protected int indexCount;
    
    /**
     * Set once any registered image has a usemap, letting moveFocus first try moving between areas
     * inside the focused image.
     */
    private boolean hasMapObjects;
    
    protected CHTMLElement lastFocused;
    
    /**
     * moveFocus clears this after every move that reaches its final focus call; together with
     * MOVE_FOCUS_WITH_SCROLL it enables the jump to a visible element.
     */
    protected boolean corelateFocusScroll = false;
    
    /**
     * Passed as the direction to setFocus when handleEvent processes focus and blur.
     */
    private boolean focusDirectionForward = true;
    
    /**
     * Event object recycled by processKeyEvent and makeMouseDOMEvent; CDOMEvent.createEvent
     * receives it only while it is not locked, and whichever object comes back is kept for the
     * next call.
     */
    protected CDOMEvent reusedEvent;

    /**
     * Detailed hit result from the last release, used once by mouseClicked so the click reaches
     * the same box as the release.
     */
    protected CSSFindRezult lastReleasedFindResult;
    
    /**
     * Position of the last right-button press, or -1 when no gesture is pending; mouseReleased
     * measures gestures from it.
     */
    private int lastRigthMouseX; 
    private int lastRigthMouseY;
    
    /**
     Creates event manager bound to the given formatter.
    
     @param formatter CSSFormatter instance driving this EventManager
    */
    protected EventManager(final CSSFormatter formatter)
    {
        // Every collaborator is taken from the formatter, so its document, viewports and inner
        // panel must already exist when the manager is built.
        cssFormatter     = formatter;
        document         = formatter.document;
        browserViewport  = formatter.browserViewport;
        renderer         = formatter.viewport.innerPanel;
        
        // Starts true so the first mouseMoved is processed.
        mouseHandled     = true;
        tabIndex         = -1;
        
        elements         = new CHTMLElement[36]; // declare a big size for minimal reallocation
        indexCount       = 0;
        reusedEvent      = new CDOMEvent(CDOMEvent.EVENT_ERROR);
        hasMapObjects    = false;
        // Resets the shared static arrow mode for every instance, not only this one.
        arrowCommandMode = ARROW_COMMAND_SCROLL;
        
        lastRigthMouseX  = -1;
        lastRigthMouseY  = -1;
        
    }
    
    /**
     * These static switches set the shared arrow mode read by handleDefaultKeyEvent, so they
     * affect every open document.
     */
    public static void set2DNavigation()
    {
        arrowCommandMode = ARROW_COMMAND_2DNAVIGATION;
    }
    
    public static void setScroll()
    {
        arrowCommandMode = ARROW_COMMAND_SCROLL;
    }
    
    public static void setQuickScroll()
    {
        arrowCommandMode = ARROW_COMMAND_PAGED_SCROLL;
    }
    
    /**
     Common DOM event acceptor for element, text and document nodes.

     @param evtBase CDOMEvent instance
    */
    public final void handleEvent(final Event evtBase)
    {
        final CDOMEvent evt = (CDOMEvent)evtBase;
    
        // The current node's DOM node type picks the path: 1 for elements, 9 for the document and
        // 3 for text; any other type is ignored.
        switch (evt.getCurrentNode().getNodeType())
        {
                /**
                 element node: anchors, forms, mouse over/out/move, focus in/out
                */
                case 1:
                {
                    doRepaint = false;
                
                    final int eventId     = evt.getEventId();
                    final CDOMElement el = (CDOMElement)evt.getCurrentNode();
                
                    final EventSupport support = el.getEventSupport();
                    // Script handler registered for this event id, or null when the element has
                    // none.
                    final Object event = support != null ? support.getEvent(eventId) : null;
                
                    boolean doAnchor = false;
                
                    final int tagId = el.getNodeId();
                    String href     = null;
                    String urlStr = null;
                
                    // Only links and image map areas with a non-empty href update status text and
                    // cursor or navigate; other elements go straight to script handling below.
                    if (tagId == Element.TAG_A || tagId == Element.TAG_AREA)
                    {
                        href = el.getAttribute(Element.ATTR_HREF);
                    
                        if (!DOMUtil.isEmptyString(href))
                        {
                            URL url = null;
                            final ADOMNode targetNode = evt.getTargetNode();
                            // The ismap flag is read from the target node, which for an anchor
                            // wrapping an image is the image rather than the anchor.
                            final boolean isMap = targetNode.getNodeType() == Node.ELEMENT_NODE &&
                                                     ((CDOMElement)targetNode).hasAttribute(Element.ATTR_ISMAP);
                        
                            // Hover, keyboard focus and moves over an ismap image show the
                            // resolved link in the transient status; for a map the pointer
                            // position is appended, so a pointer at 12,34 adds "?12,34".
                            if (eventId == CDOMEvent.EVENT_MOUSEOVER ||
                                eventId == CDOMEvent.EVENT_FOCUS ||
                                (eventId == CDOMEvent.EVENT_MOUSEMOVE && isMap))
                            {
                                url = document.getRelativeURL(href);
                            
                                // Falls back to the raw href when it cannot be resolved, so the
                                // status still shows something.
                                urlStr = url != null ? url.toExternalForm() : href;
                            
                                String msg = urlStr;
                            
                                // image maps show the clicked coordinates
                                if (isMap && eventId != CDOMEvent.EVENT_FOCUS)
                                {
                                    msg += "?" + evt.getX() + "," + evt.getY(); //$NON-NLS-1$ //$NON-NLS-2$
                                }
                            
                                if (eventId == CDOMEvent.EVENT_MOUSEOVER)
                                {
                                    cssFormatter.setCursor(Cursor.HAND_CURSOR);
                                }
                            
                                browserViewport.getBrowser().setTransientStatus(msg);
                            
                            }
                            else if (eventId == CDOMEvent.EVENT_MOUSEOUT || eventId == CDOMEvent.EVENT_BLUR)
                            {
                                if (eventId == CDOMEvent.EVENT_MOUSEOUT)
                                {
                                    cssFormatter.setCursor(Cursor.DEFAULT_CURSOR);
                                }
                            
                                browserViewport.getBrowser().setTransientStatus(""); //$NON-NLS-1$
                            
                            }
                            else if (eventId == CDOMEvent.EVENT_MOUSEMOVE && tagId == Element.TAG_AREA)
                            {
                                cssFormatter.setCursor(Cursor.HAND_CURSOR);
                            }
                            else if (eventId == CDOMEvent.EVENT_CLICK)
                            {
                                // A click marks the anchor for navigation; an href that does not
                                // resolve leaves urlStr null, which later skips opening a
                                // document.
                                doAnchor = true;
                        
                                url = document.getRelativeURL(href);
                            
                                urlStr = url != null ? url.toExternalForm() : href;
                            
                                if (url == null)
                                {
                                    urlStr = null;
                                }
                            }
                        }
                    }
                
                    if (event != null)
                    {
                        // The language attribute is read at attribute id 71 plus the event id, and
                        // is dropped when the handler is a plain string or the attribute is empty.
                        String language = el.getAttribute(71 + eventId);
                    
                        if (event instanceof String || DOMUtil.isEmptyString(language))
                        {
                            language = null;
                        }
                    
                        // A Boolean false returned by the handler cancels the default action; any
                        // other result leaves it alone.
                        final Object retVal = cssFormatter.handler.executeEvent(language, "on" + evt.getType(), event, evtBase, el); //$NON-NLS-1$
                    
                        if (retVal != null && retVal instanceof Boolean &&
                            !((Boolean)retVal).booleanValue())
                        {
                            evt.preventDefault();
                        }
                    }
                
                    // Anchor clicks stop propagating so enclosing elements do not handle the same
                    // click.
                    if (doAnchor)
                    {
                        evt.stopPropagation();
                    }
                
                    // A cancelled event, or a click on an href of exactly "#", ends here after the
                    // layout refresh, without navigating.
                    if (!evt.getReturnValue() || doAnchor && "#".equals(href)) //$NON-NLS-1$
                    {
                        updateLayout();
                    
                        return;
                    }
                
                    if (tagId != Element.TAG_FORM)
                    {
                        if (doAnchor)
                        {
                            // executeAnchor gets the first chance at the link; a document is
                            // opened only when it returns false and the href resolved.
                            if (!cssFormatter.handler.executeAnchor(href, evtBase))
                            {
                                if (urlStr != null)
                                {
                                    // An empty target attribute falls back to the default target
                                    // that registerListeners takes from a BASE element.
                                    String target = el.getAttribute(Element.ATTR_TARGET);
                                
                                    if (DOMUtil.isEmptyString(target))
                                    {
                                        target = document.getTarget();
                                    }
                                
                                    // shift opens the link in a new window
                                    if (evt.getShiftKey())
                                    {
                                        target = "_blank"; //$NON-NLS-1$
                                    }
                                
                                    // Load properties carry the referrer when one is known and the
                                    // formatter's images mode under two keys.
                                    Hashtable loadProp = new Hashtable(1);
                                
                                    final String referrer = getReferrer();
                                
                                    if (referrer != null)
                                    {
                                        loadProp.put(IBrowser.PROPERTY_KEY_REFERRER, referrer);
                                    }
                                
                                    final Integer intg = new Integer(cssFormatter.imagesMode);
                                
                                    loadProp.put(CSSFormatter.PROPERTY_IMAGES_MODE, intg);
                                
                                    loadProp.put(IBrowser.PROPERTY_ANCHOR_SOURCE, intg);
                                
                                    browserViewport.openDocument(urlStr, null, target, loadProp);
                                
                                    // With shift and ctrl both held the renderer takes keyboard
                                    // focus back after openDocument returns.
                                    if (evt.getShiftKey() && evt.getCtrlKey())
                                    {
                                        renderer.requestFocus();
                                    }
                                
                                    return;
                                }
                            }
                        }
                        else if (tagId != Element.TAG_AREA)
                        {
                            // Non-click events on anchors and events on other non-area elements
                            // end here: focus and blur only toggle the focus mark of the element's
                            // box, and no layout refresh follows.
                            if (eventId == CDOMEvent.EVENT_FOCUS)
                            {
                                final ACSSSuperBox fBox = (ACSSSuperBox)el.getMainUserObject();
                            
                                if (fBox != null)
                                {
                                    fBox.setFocus(true, focusDirectionForward);
                                }
                            }
                            else if (eventId == CDOMEvent.EVENT_BLUR)
                            {
                                final ACSSSuperBox fBox = (ACSSSuperBox)el.getMainUserObject();
                            
                                if (fBox != null)
                                {
                                    fBox.setFocus(false, focusDirectionForward);
                                }
                            }
                        
                            return;
                        }
                    }
                    else
                    {
                        // Forms listen for submit and reset; submit offers the action URL to
                        // executeAnchor and falls back to form.submit when it returns false.
                        final CHTMLFormElement form = (CHTMLFormElement)el;
                    
                        if (eventId == CDOMEvent.EVENT_SUBMIT)
                        {
                            href = el.getAttribute(Element.ATTR_ACTION);
                        
                            if (!cssFormatter.handler.executeAnchor(href, evt))
                            {
                                form.submit();
                            }
                        }
                        else if (eventId == CDOMEvent.EVENT_RESET)
                        {
                            form.reset();
                        }
                    }
                
                    updateLayout();
                
                    return;
                }
            
                /**
                 document node
                */
                case 9:
                {
                    handleDocumentEvent(evt);
                    
                    return;
                }
            
                /**
                 text node
                */
                case 3:
                {
                    handleTextEvent(evt);
                    
                    return;
                }
                
        }
    }

    /**
    Return document instance of this view.

    @return document instance as DocumentView
    @see com.cyremex.dom.views.DocumentView
    */
    public final DocumentView getDocument()
    {
        return document;
    }
    
    /**
     Main menu manager entry point. This method is called by menu manager to notify an "action" aspect
     of menu item. 
     
     @param pEvent Menu item event associated with browser services
     */
     
    public final void menuItemEvent(final BrowserMenuItemEvent pEvent)
    {
        // The item's resource id selects the action; copy, image copy and save actions only record
        // a string here and are carried out after the switch.
        final int menuId = pEvent.getMenuItem().getResId();
        
        String copyString = null;
        
        String saveUrl = null;
        
        String copyImage = null;
        
        final IBrowser browser = cssFormatter.browserViewport.getBrowser();
        
        commandSwitch:
        
        switch (menuId)
        {
            case 0:
            {
                // Opens a new browser window on the context URL.
                ABrowserServices.getBrowserServices().createBrowser((String)null).setInput(contextUrl);
                
                break;
            }
            
            case 1:
            {
                browser.close();
                
                break;
            }
            
            case 2:
            {
                browser.backDocument();
                
                break;
            }
            
            case 3:
            {
                browser.forwardDocument();
                
                break;
            }
            
            case 4:
            {
                browser.stopDocument();
                
                break;
            }
            
            case 5:
            {
                // Reloads with true, while F5 in handleDefaultKeyEvent passes false.
                browser.reloadDocument(true, browserViewport);
                
                break;
            }
            
            case 6:
            {
                break;
            }
            
            case 7:
            {
                copyString = contextUrl;
                
                break;
            }
            
            case 8:
            {
                cssFormatter.handler.saveContent();
                
                break;
            }
            
            case 9:
            {
                final Hashtable properties = new Hashtable(4);
                
                properties.put(IBrowser.PROPERTY_KEY_SIZE, new Dimension(500, 400));
                properties.put(IBrowser.PROPERTY_KEY_NO_INPUT, IBrowser.PROPERTY_VALUE_DEFAULT);
                properties.put(IBrowser.PROPERTY_KEY_NO_TOOLBAR, IBrowser.PROPERTY_VALUE_DEFAULT);
                properties.put(IBrowser.PROPERTY_KEY_NO_MENU, IBrowser.PROPERTY_VALUE_DEFAULT);
                
                // Opens the context URL again as text/plain in a 500 by 400 window without input
                // field, toolbar or menu, titled with the browser name.
                browser.openDocument(contextUrl, "text/plain", browser.getBrowserName() + " (text/plain) ", properties); //$NON-NLS-1$ //$NON-NLS-2$
                
                break;
            }
            
            case 11:
            case 12:
            {
                // Item 11 copies the background color name and item 12 the background image URL.
                copyString = menuId == 11 ? contextBgColor : contextBgUrl;
                
                break;
            }
            
            case 13:
            {
                copyImage = contextBgUrl;
                
                break;
            }
            
            case 14:
            {
                saveUrl = contextBgUrl;
                
                break;
            }
            
            case 15:
            {
                copySelection();
                
                break;
            }
            
            case 18:
            case 19:
            case 20:
            {
                // The replayed click needs an element, so a text node is replaced by its parent
                // before dispatch.
                if (contextPopupNode.getNodeType() == Node.TEXT_NODE)
                {
                    contextPopupNode = contextPopupNode.getParentElement();
                }
                
                popupEvent.setEventId(CDOMEvent.EVENT_CLICK);
                
                // Each of the three items sets different modifier bits on the replayed click, so
                // it reaches handleEvent with different modifier states.
                popupEvent.setModifiers(0x10
                                        | (menuId != 18 ? 1 : 0)
                                        | (menuId == 20 ? 2 : 0));
                
                // popupEvent is the event that opened the menu, reused with its id changed to a
                // click.
                contextPopupNode.dispatchEvent(popupEvent);
                
                break;
            }
            
            case 21:
            {
                copyString = contextUrl;
                
                break;
            }
            
            case 22:
            {
                saveUrl = contextUrl;
                
                break;
            }
            
            case 23:
            {
                copyString = contextImageUrl;
                
                break;
            }
            
            case 24:
            {
                copyImage = contextImageUrl;
                
                break;
            }
            
            case 25:
            {
                saveUrl = contextImageUrl;
                
                break;
            }
            
            default:
            {
                // Other ids are matched against the tools, by id or, for a tool with id -1, by
                // item label equal to the tool name; the first match scanning from the end runs on
                // contextPopupNode and leaves the switch.
                int i = htmlTools.length;
                
                while (i-- != 0)
                {
                    final int id = htmlTools[i].getID();
                    
                    if (id == menuId || 
                        id == -1 && pEvent.getMenuItem().getLabel().equals(htmlTools[i].getName()))
                    {
                        htmlTools[i].execute(contextPopupNode);
                        
                        break commandSwitch;
                    }
                }
            }
            
        }
        
        // A string goes to the clipboard as StringSelection; an image URL becomes a fragment
        // holding one IMG element with that src, wrapped together with the URL in a
        // DOMTransferable.
        if (copyString != null || copyImage != null)
        {
            Transferable trns;
            
            if (copyString != null)
            {
                trns = new StringSelection(copyString);
            }
            else
            {
                final CDOMDocumentFragment frag = (CDOMDocumentFragment)cssFormatter.document.getDOMFactory().createDocument().createDocumentFragment();
                final CDOMElement image = (CDOMElement)cssFormatter.document.createElement(Element.TAG_IMG);
                
                image.setAttribute(Element.ATTR_SRC, copyImage);
                
                frag.appendChild(image);
                
                trns = new DOMTransferable(frag, copyImage);
            }
            
            clipManager.setClipboard(trns);
            
        }
        else if (saveUrl != null)
        {
            // Saving reopens the URL in the current viewport with action property 4 and the
            // referrer when one is known.
            Hashtable so = new Hashtable(2);
            
            so.put(IBrowser.PROPERTY_KEY_ACTION, new Integer(4));
            
            final String referrer = getReferrer();
            
            if (referrer != null)
            {
                so.put(IBrowser.PROPERTY_KEY_REFERRER, referrer);
            }
            
            browser.openDocument(saveUrl, null, cssFormatter.browserViewport.getViewportName(), so);
        }
    }
    
    /**
    Key event entry point; dispatches the event to the document and runs the default action.
    
    NOTE: Add Keymapping.isXXXXX(event) methods before adding key code

    @param event KeyEvent instance
    */
    public void processKeyEvent(final KeyEvent event)
    {
        // In editor mode the editor manager receives the raw key event and nothing below runs.
        if (isEditorMode())
        {
            editManager.processKeyEvent(event);
        }
        else 
        {
            final int id   = event.getID();
            final int code = event.getKeyCode();
            
            // Typed events and bare shift, alt or ctrl presses are dropped before any DOM event is
            // made.
            if (id == KeyEvent.KEY_TYPED || code == KeyEvent.VK_SHIFT || code == KeyEvent.VK_ALT || code == KeyEvent.VK_CONTROL)
            {
                return;
            }
            
            // Reuses the previous event object unless it is locked, and keeps whichever object was
            // used for the next call.
            final CDOMEvent dEvent = CDOMEvent.createEvent(event, reusedEvent.isLocked() ? null : reusedEvent);
            reusedEvent = dEvent;
            document.dispatchEvent(dEvent);
            
            // Default actions run only for key presses whose DOM dispatch was not cancelled by a
            // handler.
            if (id == KeyEvent.KEY_PRESSED && dEvent.getReturnValue())
            {
                handleDefaultKeyEvent(event);
            }
            
            /**
             Do not pass this key to component
            */
            if (code == KeyEvent.VK_TAB)
            {
                event.consume();
            }
        }
    }
    
    /**
    Mouse event entry point.
    
    @param event MouseEvent instance
    */
    public void processMouseEvent(final MouseEvent event)
    {
        // Exceptions from the mouse handlers are caught here and go no further than this method.
        try
        {
            if (isEditorMode())
            {
                editManager.processMouseEvent(event);
            }
            else
            {
                switch (event.getID())
                {
                    case MouseEvent.MOUSE_CLICKED:
                    {
                        mouseClicked(event);
                        
                        break;
                    }
                    
                    case MouseEvent.MOUSE_PRESSED:
                    {
                        mousePressed(event);
                        
                        break;
                    }
                    
                    case MouseEvent.MOUSE_RELEASED:
                    {
                        mouseReleased(event);
                        
                        break;
                    }
                    
                    case MouseEvent.MOUSE_MOVED:
                    {
                        mouseMoved(event);
                        
                        break;
                    }
                    
                    case MouseEvent.MOUSE_DRAGGED:
                    {
                        mouseDragged(event);
                        
                        break;
                    }
                    
                    default:
                    {
                        break;
                    }
                }
            }
        }
        catch (final Exception ex)
        {
            
        }
    }
    
    /**
     Process focus event.
     
     @param event Java Focus event instance
     */
    public void processFocusEvent(final FocusEvent event)
    {
        // Focus events only reach the editor manager; in browse mode they are ignored.
        if (isEditorMode())
        {
            editManager.processFocusEvent(event);
        }
    }

    /**
     * Inserts a dot every three digits from the right; com counts the dots as length divided by
     * three, minus one when the length is a multiple of three. Example: 1234567 has length 7, so
     * com is 2 and dots go in at 4 and then 1, giving 1.234.567, while 123456 gets one dot at 3,
     * giving 123.456.
     */
    private static final String formatLong(final long data)
    {
        final StringBuffer buffer = new StringBuffer(String.valueOf(data));
        int com = (buffer.length() / 3); 
        com = buffer.length() % 3 == 0 ? com - 1 : com; 
        int size = buffer.length() - 3;
        int i = 0;
        
        for (; i < com; i++, size -= 3)
        {
            buffer.insert(size, '.');
        }
        
        return buffer.toString();
        
    }
    
    /**
     * Runs the browser default for a key press the document did not cancel. Keymapping first maps
     * configured keys onto the arrow, Enter and F2 codes; the switch acts on the resulting code,
     * every handled case consumes the event, and scrolling cases only change sx and sy, which are
     * applied together after the switch.
     */
    final void handleDefaultKeyEvent(final KeyEvent keyEvent)
    {
        int code = keyEvent.getKeyCode();
        
        final boolean ctrl  = keyEvent.isControlDown();
        
        final boolean shift = keyEvent.isShiftDown();
        
        final boolean alt = keyEvent.isAltDown();
        
        // Copies of the current scroll offsets; scrolling cases adjust them and the final
        // setScrollPosition applies both.
        int sx = cssFormatter.viewport.getScrollPositionX();
        
        int sy = cssFormatter.viewport.getScrollPositionY();
        
        final IBrowser browser = browserViewport.getBrowser();
        
        boolean doScroll = false;
        
        int scroll = 0;
        
        if (Keymapping.isMoveDown(keyEvent))
        {
            code = KeyEvent.VK_DOWN;
        }
        else if (Keymapping.isMoveUp(keyEvent))
        {
            code = KeyEvent.VK_UP;
        }
        else if (Keymapping.isMoveRight(keyEvent))
        {
            code = KeyEvent.VK_RIGHT;
        }
        else if (Keymapping.isMoveLeft(keyEvent))
        {
            code = KeyEvent.VK_LEFT;
        }
        else if (Keymapping.isActivated(keyEvent))
        {
            code = KeyEvent.VK_ENTER;
        }
        else if (Keymapping.is2DNavigationChangeMode(keyEvent))
        {
            code = KeyEvent.VK_F2;
        }
        else if (Keymapping.isTransferFocus(keyEvent))
        {
            // Focus transfer hands focus to the browser's focus collector but leaves the code
            // unchanged, so the key still passes through the switch below.
            keyEvent.consume();
            ((Browser)browser).focusCollector.requestFocus();
        }

        switch (code)
        {
            case KeyEvent.VK_TAB:
            {
                // Tab moves to the next element (4), or with shift the previous one (5); ctrl
                // steps CONTROL_STEPS elements.
                moveFocus(shift ? 5 : 4, ctrl);
                
                break;
            }
            
            case KeyEvent.VK_ENTER:
            {
                // Enter clicks the element that holds keyboard focus, if any.
                if (tabIndex != -1)
                {
                    elements[tabIndex].click();
                }
                
                break;
            }
            
            case KeyEvent.VK_ESCAPE:
            {
                browser.stopDocument();
                
                break;
            }
            
            case KeyEvent.VK_PAGE_DOWN:
            case KeyEvent.VK_PAGE_UP:
            {
                // Page keys move by one viewport height; with a 600 pixel viewport at offset 1000,
                // Page Down goes to 1600 and Page Up to 400.
                int nr = cssFormatter.getViewportHeight();
                sy += code == KeyEvent.VK_PAGE_DOWN ? nr : -nr;
                doScroll = true;
                
                break;
            }
            
            case KeyEvent.VK_HOME:
            case KeyEvent.VK_END:
            {
                // Alt+Home opens the homepage; ctrl with Home or End jumps to the top or to the
                // content height with the horizontal offset reset to 0; plain Home and End are
                // consumed without scrolling.
                if (alt && code == KeyEvent.VK_HOME)
                {
                    browser.openHomepage();
                    
                    break;
                }
                
                if (ctrl)
                {
                    sx = 0;
                    sy = code == KeyEvent.VK_HOME ? 0 : cssFormatter.getContentHeight();
                    doScroll = true;
                }
                
                break;
            }
            
            case KeyEvent.VK_RIGHT:
            case KeyEvent.VK_LEFT:
            {
                // In scroll and page-scroll modes left and right scroll 20 pixels, or with ctrl go
                // back and forward in history; in 2D navigation mode or with alt they move focus
                // to that side.
                if (!alt && arrowCommandMode != ARROW_COMMAND_2DNAVIGATION)
                {
                    if (ctrl)
                    {
                        if (code == KeyEvent.VK_RIGHT)
                        {
                            browser.forwardDocument();
                        }
                        else
                        {
                            browser.backDocument();
                        }
                        
                        break;
                    }
                    
                    int nr = 20;
                    scroll = nr;
                    sx += (code == KeyEvent.VK_RIGHT) ? scroll : -scroll;
                    doScroll = true;
                }
                else
                {
                    moveFocus(code == KeyEvent.VK_RIGHT ? 0 : 1, false);
                }
                
                break;
            }
            
            case KeyEvent.VK_DOWN:
            case KeyEvent.VK_UP:
            {
                if (!alt && arrowCommandMode != ARROW_COMMAND_2DNAVIGATION)
                {
                    // The vertical step is 20 pixels, or a whole viewport height with shift or in
                    // paged mode; 2D mode or alt moves focus up or down instead.
                    int nr = !shift && arrowCommandMode != ARROW_COMMAND_PAGED_SCROLL ? 20 : cssFormatter.getViewportHeight();
                    scroll = nr;
                    sy += (code == KeyEvent.VK_DOWN) ? scroll : -scroll;
                    doScroll = true;
                }
                else
                {
                    moveFocus(code == KeyEvent.VK_DOWN ? 3 : 2, false);
                }
                
                break;
            }
            
            case KeyEvent.VK_F2:
            {
                // Cycles scroll, 2D navigation and page scroll, wrapping from 3 to 0, and shows
                // the new mode in the status bar.
                arrowCommandMode++;
                
                if (arrowCommandMode == 3)
                {
                    arrowCommandMode = 0;
                }
                
                final String msg = "Arrow mode: " + (arrowCommandMode == 0 ? "scroll" : arrowCommandMode == 1 ? "2D navigation" : "page scroll"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
                
                browser.setStatus(msg);
                
                break;
            }

            case KeyEvent.VK_F5:
            {
                // F5 reloads with false, unlike the popup reload item, which passes true.
                browser.reloadDocument(false, browserViewport);
                
                break;
            }
            
            case KeyEvent.VK_G:
            {
                if (ctrl)
                {
                    // Ctrl+G reads free memory before and after two collection requests and shows
                    // the difference as collected bytes, together with thread count and total
                    // memory.
                    final Runtime run = Runtime.getRuntime();
                    
                    final long free = run.freeMemory();
                    final long total = run.totalMemory();
                    
                    Object obj = null;
                    
                    System.gc();
                    System.gc();
                    
                    final long freeNow = run.freeMemory();
                    
                    final String status = " Memory status : Threads [" + Thread.activeCount() + "]" +
                                          " Total memory [" + formatLong(total) + " bytes]" +
                                          "   Free memory before/after [" + formatLong(free) + " / " + 
                                          formatLong(freeNow) + " bytes]" +
                                          "   Collected [" + formatLong(freeNow - free) + " bytes]";
                    
                    // Ctrl+Shift+G also prints the active threads to standard output between two
                    // ruler lines.
                    if (shift)
                    {
                        final StringBuffer buf = new StringBuffer(100);
                        
                        buf.append("===========================================")
                        .append("\n");
                        
                        // The array is sized from activeCount, so Thread.enumerate fills at most
                        // that many slots, and slots left empty print as null.
                        final Thread[] threads = new Thread[Thread.activeCount()];
                        
                        Thread.enumerate(threads);
                        
                        for (int i = 0; i != threads.length; i++)
                        {
                            buf.append(" [").append(i).append("] : ").append(threads[i]).append("\n");
                        }
                        
                        buf.append("===========================================")
                           .append("\n");
                        
                        System.out.println(buf.toString());
                    }
                    
                    browser.setTransientStatus(status);
                }
                
                break;
            }
            
            case KeyEvent.VK_H:
            {
                if (ctrl)
                {
                    browser.openHomepage();
                }
                
                break;
            }
            
            case KeyEvent.VK_I:
            {
                if (ctrl)
                {
                    cssFormatter.changeImagesMode();
                }
                
                break;
            }
            
            case KeyEvent.VK_C:
            case KeyEvent.VK_INSERT:
            {
                if (ctrl)
                {
                    // Ctrl+C or Ctrl+Insert copies the selection, or the document URL when nothing
                    // is selected.
                    if (cssFormatter.hasSelection())
                    {
                        copySelection();
                    }
                    else
                    {
                        clipManager.setClipboard(new StringSelection(document.getURL()));
                    }
                }
                
                break;
            }
            
            case KeyEvent.VK_N:
            {
                if (ctrl)
                {
                    // Ctrl+N opens the current document URL in a new browser window.
                    ABrowserServices.getBrowserServices().createBrowser((String)null).setInput(document.getURL());
                }
                
                break;
            }
            
            case KeyEvent.VK_X:
            case KeyEvent.VK_W:
            {
                // Alt+X and Ctrl+W close the browser; X and W without those modifiers are still
                // consumed.
                if (alt && code == KeyEvent.VK_X || ctrl && code == KeyEvent.VK_W)
                {
                    browser.close();
                }
                
                break;
            }
            
            case KeyEvent.VK_F:
            case KeyEvent.VK_F3:
            {
                // F3 always starts find, while F needs ctrl.
                if (code != KeyEvent.VK_F3 && !ctrl)
                {
                    break;
                }
                
                find(null);
                
                break;
            }
            
            case KeyEvent.VK_F6:
            {
                // F6 prompts with the current referrer; an empty answer clears it so getReferrer
                // derives it again from the base URL, and a null answer keeps the old value.
                String newRef = ABrowserServices.getBrowserServices().showPrompt(
                                                                    browser.getBrowserFrame(),
                                                                    resProvider.getString(Res.SMART_REFERER),
                                                                    resProvider.getString(Res.SMART_REFERER),
                                                                    getReferrer(),
                                                                    0);
                                                                    
                if (newRef != null)
                {
                    setReferrer(newRef.equals("") ? null : newRef); //$NON-NLS-1$
                }
                
                break;
            }

            case KeyEvent.VK_MULTIPLY:
            case KeyEvent.VK_ADD:
            case KeyEvent.VK_SUBTRACT:
            {
                // Multiply sends zoom code 4, plus sends 0 or 2 with ctrl, minus sends 1 or 3 with
                // ctrl, all to the content handler.
                int zoom = 4;
                
                if (code == KeyEvent.VK_ADD)
                {
                    zoom = ctrl ? 2 : 0;
                }
                else if (code == KeyEvent.VK_SUBTRACT)
                {
                    zoom = ctrl ? 3 : 1;
                }
                
                browserViewport.getContentHandler().zoomingOperation(zoom);
                
                break;
            }
            
            case KeyEvent.VK_F12:
            {
                if (ctrl)
                {
                    // Ctrl+F12 returns before the consume below, so the event stays unconsumed.
                    return;
                }
                
                // The settings plugin is looked up only on the first F12.
                if (!checkedSettingsPlugin)
                {
                    settingsPlugin = ABrowserServices.getBrowserServices().getPlugin("SetProperties"); //$NON-NLS-1$
                    
                    checkedSettingsPlugin = true;
                }
                
                if (settingsPlugin != null)
                {
                }
                
                break;
            }
            
            default:
            {
                // Unhandled keys return without consuming the event.
                return;
            }
            
        }
        
        keyEvent.consume();
        
        if (doScroll)
        {
            cssFormatter.viewport.setScrollPosition(sx, sy, true);
            
            return;
        }
    }
    
    /**
     Common document event handler.
    
     @param evt DOM event instance
    */
    private final void handleDocumentEvent(final CDOMEvent evt)
    {
        final int eventId = evt.getEventId();
        
        // These two notifications bracket a batch update: the listener mask is set to -1 before
        // and back to 0 after, and only the closing event refreshes the layout.
        if (eventId == CDOMEvent.EVENT_BEFOREUPDATE)
        {
            document.setListenersMask(-1);
            
            doRepaint = false;
            
            return;
        }
        else if (eventId == CDOMEvent.EVENT_AFTERUPDATE)
        {
            document.setListenersMask(0);
            
            updateLayout();
            
            return;
        }
        
        doRepaint = false;
        
        final EventSupport support = document.getEventSupport();
        
        final Object event = support != null ? support.getEvent(eventId) : null;
        
        if (event != null)
        {
            // Document handlers always run with language "javascript", unlike element handlers,
            // whose language comes from an attribute.
            String language = "javascript"; //$NON-NLS-1$
            
            final Object retVal = cssFormatter.handler.executeEvent(language, "on" + evt.getType(),  //$NON-NLS-1$
                                                                               event,
                                                                               evt,
                                                                               document);
                                                                               
            if (retVal != null && retVal instanceof Boolean && !((Boolean)retVal).booleanValue())
            {
                evt.preventDefault();
            }
            
            updateLayout();
            
            return;
        }
    }
    
    /**
     Common text node event handler.
    
     @param evt DOM event instance
    */
    private final void handleTextEvent(final CDOMEvent evt)
    {
        final int eventId = evt.getEventId();
        
        final CDOMText el = (CDOMText)evt.getCurrentNode();
        
        final EventSupport support = el.getEventSupport();
        
        final Object event = support != null ? support.getEvent(eventId) : null;
        
        if (event != null)
        {
            // Text node handlers get a null language and, once a handler ran, the event stops
            // propagating so it does not reach the parent element's listeners.
            final Object retVal = cssFormatter.handler.executeEvent(null, "on" + evt.getType(),  //$NON-NLS-1$
                                                                               event,
                                                                               evt,
                                                                               el);
                                                                               
            if (retVal != null && retVal instanceof Boolean && !((Boolean)retVal).booleanValue())
            {
                evt.preventDefault();
            }
            
            evt.stopPropagation();
        }
    }
    
    /**
     Mouse clicked event.
    
     @param event MouseEvent instance
    */
    protected void mouseClicked(final MouseEvent event)
    {
        // A mouse click drops keyboard focus: the focused box loses its focus mark and tabIndex
        // returns to -1.
        if (tabIndex != -1)
        {
            ((ACSSSuperBox)elements[tabIndex].getMainUserObject()).setFocus(false, true);
        }
        
        tabIndex = -1;
        
        // With click emulation on, clicks come from mouseReleased instead, so real click events
        // are not dispatched.
        if (!MOUSE_CLICK_EMULATE)
        {
            CSSFindRezult findRezult;
            
            // The release result is used once and cleared, so a later click without a release does
            // a fresh lookup.
            if (lastReleasedFindResult != null)
            {
                findRezult = lastReleasedFindResult;
                lastReleasedFindResult = null;
            }
            else
            {
                findRezult = cssFormatter.findBoxDetailed(event.getX(), event.getY());
            }
            
            final CDOMEvent evt = makeMouseDOMEvent(event, findRezult);
            
            // Button 2 clicks are not dispatched.
            if (evt.getButton() != MouseEvent.BUTTON2)
            {
                // Without shift the selection is reset before dispatch; with shift it is kept.
                if (!event.isShiftDown())
                {
                    cssFormatter.selectionReset();
                }
                
                // A hit box handles the event itself; a click outside every box goes straight to
                // the document.
                if (findRezult != null && findRezult.foundBox != null)
                {
                    findRezult.foundBox.handleEvent(evt);
                }
                else
                {
                    document.dispatchEvent(evt);
                }
                
                if (evt.getReturnValue())
                {
                    // If no handler cancelled, a double click selects the word and a triple click
                    // the block around the hit index.
                    final int clicks = event.getClickCount();
                    
                    switch (clicks)
                    {
                        case 2:
                        {
                            selectContext(SELECTION_CONTEXT_WORD, findRezult.foundBox, findRezult.index);
                            
                            break;
                        }
                        
                        case 3:
                        {
                            selectContext(SELECTION_CONTEXT_BLOCK, findRezult.foundBox, findRezult.index);
                            
                            break;
                        }
                        
                        default:
                        {
                        
                        }
                        
                    }
                    
                }
                
            }
            
        }
    }
    
    /**
     Mouse down event.
    
     @param event MouseEvent instance
    */
    protected void mousePressed(final MouseEvent event)
    {
        // Pressing gives the renderer keyboard focus before the box lookup.
        renderer.requestFocus();
        
        final CSSFindRezult findRezult = cssFormatter.findBox(event.getX(), event.getY());
        
        final CDOMEvent evt = makeMouseDOMEvent(event, findRezult);
        
        // A popup trigger or a press with the meta flag, which AWT sets for the right button,
        // records the press point for gestures; the popup opens here only when the platform shows
        // popups on press, otherwise mouseReleased does it.
        if (event.isPopupTrigger() || event.isMetaDown())
        {
            lastRigthMouseX = event.getX();
            lastRigthMouseY = event.getY();
            
            if (Miscellaneous.isPlatformPopupMenu(event))
            {
                event.consume();
                
                // For object boxes the image map area under the pointer is passed on, and
                // handlePopup uses it in place of the node.
                final CDOMElement area = findRezult != null && findRezult.foundBox instanceof CSSObjectBox ? 
                    ((CSSObjectBox)findRezult.foundBox).getSelectedArea() : null;
                
                final ADOMNode node = findRezult != null && findRezult.foundBox != null ? 
                    findRezult.foundBox.getNode() : null;
                
                handlePopup(evt, event, node, area);
            }
            
            return; 
        }
        
        if (findRezult == null || findRezult.foundBox == null)
        {
            return;
        }
        
        final ACSSSuperBox box = findRezult.foundBox;
        
        // Applies press-state dynamic CSS (id 2) to the outermost matching ancestor chain and
        // remembers that chain.
        lastActivated = handleDynamicCSS(box, 2, true);
        
        // Node, position and time of the press are the reference for click emulation in
        // mouseReleased.
        lastClickNode = box.getNode();
        lastClickXValue = event.getX();
        lastClickYValue = event.getY();
        
        lastPressedTime = System.currentTimeMillis();
        
        box.handleEvent(evt);
    }
    
    /**
     Mouse release event; right button gestures navigate, otherwise clicks may be emulated.
    
     @param event MouseEvent instance
    */
    protected void mouseReleased(final MouseEvent event)
    {
        final CSSFindRezult findRezult = cssFormatter.findBoxDetailed(event.getX(), event.getY());
        
        final CDOMEvent evt = makeMouseDOMEvent(event, findRezult);
        
        // A release outside every box is dispatched to the document.
        final ADOMNode node = findRezult != null && findRezult.foundBox != null ? 
            findRezult.foundBox.getNode() : document;
        
        // Right-button releases first test for a gesture from the press point: a left drag goes
        // back, a right drag forward, an upward drag opens an empty browser and a downward drag
        // reloads. Example: press at 300,200 and release at 240,205 gives dx -60 and dy 5, with
        // drift under 15 and travel over 50, so the browser goes back.
        if (event.isMetaDown())
        {
            final int dx = event.getX() - lastRigthMouseX;
            final int dy = event.getY() - lastRigthMouseY;
            
            if (lastRigthMouseX != -1 && lastRigthMouseY != -1)
            {
                if (dy >= -MAXIMAL_RIGHT_NAVIGATION_DIFFERENCE && dy <= MAXIMAL_RIGHT_NAVIGATION_DIFFERENCE &&
                    dx <= -MINIMAL_RIGHT_NAVIGATION_DISTANCE)
                {
                    lastRigthMouseX = -1;
                    lastRigthMouseY = -1;
                    
                    cssFormatter.browserViewport.getBrowser().backDocument();
                    
                    return;
                }
                else if (dy >= -MAXIMAL_RIGHT_NAVIGATION_DIFFERENCE && dy <= MAXIMAL_RIGHT_NAVIGATION_DIFFERENCE &&
                         dx >= MINIMAL_RIGHT_NAVIGATION_DISTANCE)
                {
                    lastRigthMouseX = -1;
                    lastRigthMouseY = -1;
                    
                    cssFormatter.browserViewport.getBrowser().forwardDocument();
                    
                    return;
                }
                else if (dx >= -MAXIMAL_RIGHT_NAVIGATION_DIFFERENCE && dx <= MAXIMAL_RIGHT_NAVIGATION_DIFFERENCE &&
                         dy <= -MINIMAL_RIGHT_NAVIGATION_DISTANCE)
                {
                    ABrowserServices.getBrowserServices().createBrowser(""); //$NON-NLS-1$
                    
                    lastRigthMouseX = -1;
                    lastRigthMouseY = -1;
                    
                    return;
                }
                else if (dx >= -MAXIMAL_RIGHT_NAVIGATION_DIFFERENCE && dx <= MAXIMAL_RIGHT_NAVIGATION_DIFFERENCE &&
                         dy >= MINIMAL_RIGHT_NAVIGATION_DISTANCE)
                {
                    lastRigthMouseX = -1;
                    lastRigthMouseY = -1;
                    
                    cssFormatter.browserViewport.getBrowser().reloadDocument(true, browserViewport);
                    
                    return;
                }
            }
            
            // No gesture matched, so the right-button release opens the context popup.
            event.consume();
            
            final CDOMElement area = findRezult != null && findRezult.foundBox instanceof CSSObjectBox ? 
                ((CSSObjectBox)findRezult.foundBox).getSelectedArea() : null;
            
            handlePopup(evt, event, findRezult != null && findRezult.foundBox != null ? 
                        findRezult.foundBox.getNode() : null, area);
                        
            return; 
        }
        
        if (node == null)
        {
            return;
        }
        
        // The release goes to the hit node, and the hit result is kept for mouseClicked.
        node.dispatchEvent(evt);
        
        lastReleasedFindResult = findRezult;
        
        long now = System.currentTimeMillis();
        
        // Click emulation needs the release within 500 ms of the press and either the pressed node
        // or a point within 5 pixels on both axes; a press at 100,100 and a release at 103,96
        // after 200 ms qualifies.
        if (MOUSE_CLICK_EMULATE && now - lastPressedTime < CLICK_EMULATION_TIME &&
            (lastClickNode == node || 
             event.getX() - lastClickXValue <= CLICK_EMULATION_ZONE &&
             event.getX() - lastClickXValue >= -CLICK_EMULATION_ZONE &&
             event.getY() - lastClickYValue <= CLICK_EMULATION_ZONE &&
             event.getY() - lastClickYValue >= -CLICK_EMULATION_ZONE))
        {
            // Clearing the press point and time keeps the next release from matching until a new
            // press is recorded.
            lastClickXValue = -CLICK_EMULATION_ZONE;
            lastClickYValue = -CLICK_EMULATION_ZONE;
            lastPressedTime = 0;
            
            // A second emulated click within 250 ms becomes a double click, sent with event id 18
            // instead of 13; storing 0 as the click time then keeps a third quick click from
            // becoming another double.
            final boolean doubleEmulate = now - lastClickTime < DOUBLE_CLICK_EMULATION_TIME;
            
            if (doubleEmulate)
            {
                now = 0;
            }
            
            lastClickTime = now;
            
            final CDOMEvent evt2 = makeMouseDOMEvent(event, findRezult);
            evt2.setEventId(doubleEmulate ? 18 : 13);
            
            // The emulated event goes to the pressed node when one is recorded, otherwise to the
            // released node; the pressed node is then forgotten.
            if (lastClickNode == null)
            {
                node.dispatchEvent(evt2);
            }
            else
            {
                lastClickNode.dispatchEvent(evt2);
            }
            
            lastClickNode = null;
        }
    }
    
    /**
     Mouse over/out event.
    
     @param event MouseEvent instance
    */
    protected void mouseMoved(final MouseEvent event)
    {
        // Skipped when mouse moves are configured off, or while a synthetic mouse event is being
        // dispatched.
        if (NO_MOUSE_MOVE || !mouseHandled)
        {
            return;
        }
        
        final CSSFindRezult findRezult = cssFormatter.findBox(event.getX(), event.getY());
                                                     
        mouseMovedWithRezult(event, findRezult);
    }
    
    /**
     * Sets the cursor from the hit box's CSS, then sends mouse out to the previous box and mouse
     * over to a new one, or mouse move when the box is unchanged or nothing was hit, in which case
     * the root box receives it. Returns true when the last dispatched event was cancelled;
     * mouseDragged uses this to skip the selection update.
     */
    private boolean mouseMovedWithRezult(final MouseEvent event, final CSSFindRezult findRezult)
    {
        ACSSSuperBox box = findRezult != null ? findRezult.foundBox : null;
        
        int cursor = Cursor.DEFAULT_CURSOR;
        
        if (box != null)
        {
            // word boxes take the cursor of their parent
            if (box.getClassId() == ACSSSuperBox.CSS_TEXT_BOX)
            {
                cursor = box.parentBox.cssElement.cursor;
                
                if (cursor == -1)
                {
                    cursor = Cursor.TEXT_CURSOR;
                }
            }
            else
            {
                // A CSS cursor of -1 means none was set.
                cursor = box.cssElement.cursor;
                
                if (cursor == -1)
                {
                    cursor = Cursor.DEFAULT_CURSOR;
                }
            }
        }
        
        cssFormatter.setCursor(cursor);
        
        boolean result = false;
        
        if (mouseHit != null && mouseHit != box)
        {
            // Leaving a box removes its hover dynamic CSS (id 1) before the mouse out event is
            // sent.
            handleDynamicCSS(mouseHit, 1, false);
            
            mouseHandled = false;
            final CDOMEvent evt = makeMouseDOMEvent(event, findRezult);
            evt.setEventId(CDOMEvent.EVENT_MOUSEOUT);
            
            if (mouseHit != null)
            {
                mouseHit.handleEvent(evt);
            }
            
            mouseHandled = true;
            
            result = !evt.getReturnValue();
        }
        
        if (box != null && box != mouseHit)
        {
            // Entering a box applies hover dynamic CSS before the mouse over event is sent.
            handleDynamicCSS(box, 1, true);
            
            mouseHandled = false;
            final CDOMEvent evt = makeMouseDOMEvent(event, findRezult);
            evt.setEventId(CDOMEvent.EVENT_MOUSEOVER);
            box.handleEvent(evt);
            mouseHandled = true;
            
            result = !evt.getReturnValue();
        }
        
        if (box != null && box == mouseHit || box == null)
        {
            if (box == null)
            {
                box = cssFormatter.rootBox;
            }
            
            mouseHandled = false;
            final CDOMEvent evt = makeMouseDOMEvent(event, findRezult);
            evt.setEventId(CDOMEvent.EVENT_MOUSEMOVE);
            
            if (box != null)
            {
                box.handleEvent(evt);
            }
            
            mouseHandled = true;
            
            result = !evt.getReturnValue();
        }
        
        // When nothing was hit the root box becomes mouseHit, so moving back onto a box first
        // sends mouse out to the root.
        mouseHit = box;
        
        return result;
    }
    
    /**
     Mouse drag event (move with down).
    
     @param event MouseEvent instance
    */
    protected void mouseDragged(final MouseEvent event)
    {
        // Drags with the right button held are ignored, so right-button gestures neither select
        // text nor fire hover events.
        if (NO_MOUSE_MOVE || !mouseHandled || (event.getModifiers() & MouseEvent.BUTTON3_MASK) != 0)
        {
            return;
        }
        
        // Dragging forgets the pressed node, so click emulation on release then rests on the
        // position check alone.
        lastClickNode = null;
        
        final CSSFindRezult findRezult = cssFormatter.findBoxDetailed(event.getX(), event.getY());
        
        if (!mouseMovedWithRezult(event, findRezult))
        {
            // The selection only follows the drag when no handler cancelled the synthetic mouse
            // event.
            cssFormatter.selectionUpdate(findRezult);
        }
    }
    
    /**
     Send regular event to all listeners associated with EventManager.
    
     @param id Protocol id event
    */
    protected void notifyListeners(final int id)
    {
        // Protocol events are forwarded only while in editor mode.
        if (isEditorMode())
        {
            editManager.notifyListeners(id);
        }
    }
    
    /**
     Return CSSFormatter instance - this is unsecured get (method is not synchronized).
    
     @return CSSFormatter instance
    */
    public final CSSFormatter getCSSFormatter()
    {
        return cssFormatter;
    }
    
    /**
     Return editor event manager.
    
     @return EventManager instance
    */
    public final EventManager getHostManager()
    {
        return editManager;
    }
    
    /**
    This is unsecured get (method is not synchronized).
        
    @return CDOMDocument instance
    @see ro.mc.dom.CDOMDocument
    */
    public final CDOMDocument getDOMDocument()
    {
        return document;
    }
    
    /**
     Return IBrowserViewport interface
     
     @return IBrowserViewport
     */
    public final IBrowserViewport getViewport()
    {
        return browserViewport;
    }
    
    /** 
    This is unsecured get (method is not synchronized).
        
    @return Component instance
    @see java.awt.Component
    */
    public final Component getRenderer()
    {
        return renderer;
    }

    /**
     * Derives the referrer on first request from the base URL and stores it through setReferrer;
     * with no base URL it stays null and is derived again on the next call.
     */
    public final String getReferrer()
    {
        if (fakeReferrer == null)
        {
            final URL url = document != null ? document.getBaseURL() : null;
            
            if (url != null)
            {
                setReferrer(url.toExternalForm());
            }
        }
        
        return fakeReferrer;
    }
    
    public final void setReferrer(String ref)
    {
        // Non-null values pass through Miscellaneous.net2http before they are stored.
        if (ref != null)
        {
            ref = Miscellaneous.net2http(ref);
        }
        
        fakeReferrer = ref;
    }
    
    /**
    Set factory for building alternate event managers. Editor mode is activated for
    documents loaded with the factory's editor protocol.
    
    @param factory IEditorFactory instance
    @see EventManager.IEditorFactory
    */
    public static final void setEditorFactory(final IEditorFactory factory)
    {
        editorFactory = factory;
        
        // The protocol is read once when the factory is installed; passing null clears both.
        editorProtocol = factory != null ? factory.getEditorProtocol() : null;
    }
    
    /**
    Return editor factory.
    
    @return previously installed IEditorFactory instance
    @see EventManager.IEditorFactory
    */
    public static final IEditorFactory getEditorFactory()
    {
        return editorFactory;
    }
    
    /**
    Activate/deactivate editor mode.
    
    @param editMode enable editor flag
    */
    public void setEditorMode(final boolean editMode)
    {
        // The editor manager is created on the first enable; disabling before one exists does
        // nothing, and once created it is kept and only toggled.
        if (editManager == null && editMode && editorFactory != null)
        {
            editManager = editorFactory.createEditor(this);
        }
        
        if (editManager != null)
        {
            editManager.setEditorMode(editMode);
        }
    }
    
    /**
    Return current editor state.
    
    @return state
    */
    public boolean isEditorMode()
    {
        // False until an editor manager exists; afterwards its own state decides.
        return editManager != null ? editManager.isEditorMode() : false;
    }
    
    final void checkEditorProtocol(final URL url)
    {
        // Loading a URL whose protocol equals the editor protocol switches editor mode on; this
        // method only ever turns it on.
        if (!isEditorMode() && url != null && url.getProtocol().equals(editorProtocol))
        {
            setEditorMode(true);
        }
    }
    
    final void markRepaint()
    {
        doRepaint = true;
    }
    
    /**
     * Recalculates at most once per 30 ms: a request within 30 ms of the last doCalc is dropped
     * and its flag cleared. With doCalc at 1000 ms, a request at 1020 ms is dropped and one at
     * 1040 ms runs; synchronized so only one thread tests and clears the flag at a time.
     */
    final synchronized void updateLayout()
    {
        if (doRepaint)
        {
            doRepaint = false;
            
            final long now = System.currentTimeMillis();
            
            if (now - lastForcedPaintTime > 30)
            {
                cssFormatter.doCalc();
                
                lastForcedPaintTime = System.currentTimeMillis();
            }
        }
    }
    
    /**
     * Items are found by MENU_PREFIX plus the id through the shared menu manager; an id not
     * present in the current popup is skipped.
     */
    private static final void updateMenuItem(final IBrowserMainMenu menu, 
                                            final int menuID, 
                                            final boolean enabled)
    {
        final IBrowserMenuItem item = menuManager.getMenuItem(MENU_PREFIX + menuID);
        
        if (item != null)
        {
            item.setEnabled(enabled);
        }
    }
    
    /**
     * Builds the popup for one kind from its POPUP_IDS row, appends the configured tools in a
     * submenu, stores the result in the static popupMenu and returns it.
     */
    private final IBrowserMainMenu buildPopup(final int popupId)
    {
        // Only one popup exists at a time across all instances; the previous one and its submenus
        // are removed first.
        if (popupMenu != null)
        {
            destroyMenu(popupMenu);
        }
        
        final JPopupMenu menu = new JPopupMenu();
        
        IBrowserMainMenu mainMenu = menuManager.createMainMenu(menu, 
                                                               cssFormatter.viewport.innerPanel, 
                                                               -1,
                                                               cachedResProvider);
        
        // Walks the row for this kind; id 10 would open a submenu filled from the last POPUP_IDS
        // row, setting i to -1 so the loop restarts at 0 on that row, and after that row's last
        // item the saved menu, row and index are restored so the outer row continues after the
        // submenu entry.
        int[] list = POPUP_IDS[popupId];
        IBrowserMenuItem item = null ;
        IBrowserMainMenu savedMenu = null;
        int savedIndex = -1;
        
        for (int i = 0; i < list.length; i++)
        {
            // id 10 opens a submenu filled from the last POPUP_IDS row
            if (list[i] == 10)
            {
                savedIndex = i;
                savedMenu = mainMenu;
                
                mainMenu = menuManager.createMainMenu(MENU_PREFIX + list[i], list[i], cachedResProvider);
                
                menuManager.appendMainMenu(mainMenu, savedMenu);
                
                i = -1;
                list = POPUP_IDS[POPUP_IDS.length - 1];
                
            }
            else
            {
                if (list[i] == ID_SEPARATOR)
                {
                    item = menuManager.createSeparator();
                    menuManager.appendMenuItem(item, mainMenu);
                }
                else
                {
                    // Item 6 is added only when a Favorites plugin is installed; the lookup
                    // happens once and its result is kept statically.
                    if (list[i] == 6)
                    {
                        if (!checkedFavoritesPlugin)
                        {
                            favoritesPlugin = ABrowserServices.getBrowserServices().getPlugin("Favorites"); //$NON-NLS-1$
                            
                            checkedFavoritesPlugin = true;
                        }
                        
                        if (favoritesPlugin == null)
                        {
                            continue;
                        }
                    }
                    
                    item = menuManager.createMenuItem(MENU_PREFIX + list[i], list[i], false, cachedResProvider);
                    item.addMenuItemListener(this);
                    menuManager.appendMenuItem(item, mainMenu);
                }
                
                if (savedMenu != null && i == list.length - 1)
                {
                    mainMenu = savedMenu;
                    i        = savedIndex;
                    list     = POPUP_IDS[popupId];
                    savedMenu    = null;
                    
                }
                
            }
            
        }
        
        // Tools are loaded once per instance from the HTML-Tools section: "-" gives the shared
        // separator, other values are class names instantiated by reflection and initialised with
        // this manager, and any entry that throws is skipped.
        if (htmlTools == null)
        {
            final Vector toolsList = new Vector(3);
            
            final ABrowserServices bs = ABrowserServices.getBrowserServices();
            final String[] names = bs.getSectionNames(HTML_TOOLS_SECTION);
            
            for (int i = 0; names != null && i < names.length; i++)
            {
                try
                {
                    final String toolName = bs.getProperty(HTML_TOOLS_SECTION, names[i]);
                    
                    final AHTMLTool tool = toolName.equals("-") ? AHTMLTool.SEPARATOR : (AHTMLTool)Class.forName(toolName).newInstance(); //$NON-NLS-1$
                    
                    tool.init(this, browserViewport, resProvider);
                    
                    toolsList.addElement(tool);
                    
                }
                catch (final Exception ex)
                {
                    
                }
                
            }
            
            htmlTools = new AHTMLTool[toolsList.size()];
            
            toolsList.copyInto(htmlTools);
        }

        // The tools submenu uses resource id 26 and is appended after a separator at the end of
        // the main menu; tools with id -1 appear as separators and ids above 1000 take their label
        // from the tool name.
        if (htmlTools.length > 0)
        {
            final IBrowserMainMenu tools = menuManager.createMainMenu(MENU_PREFIX + 26, 
                                                                      26, 
                                                                      cachedResProvider);
            
            for (int i = 0; i < htmlTools.length; i++)
            {
                final int id = htmlTools[i].getID();
                
                if (id == -1)
                {
                    item = menuManager.createSeparator();
                }
                else
                {
                    item = menuManager.createMenuItem(MENU_PREFIX + id, id, false, cachedResProvider);
                    item.addMenuItemListener(this);
                    
                    if (id > 1000)
                    {
                        item.setLabel(htmlTools[i].getName());
                    }
                }
                
                // print (16) and find (17) go to the main menu, the rest to the tools submenu
                menuManager.appendMenuItem(item, id != 16 && id != 17 ? tools : mainMenu);
                
                // Print and find tools are remembered so print and find can run them without the
                // popup.
                if (id == 16)
                {
                    printTool = htmlTools[i];
                }
                else if (id == 17)
                {
                    findTool = htmlTools[i];
                }
                
            }
            
            menuManager.appendMenuItem(menuManager.createSeparator(), mainMenu);
            menuManager.appendMainMenu(tools, mainMenu);
        }
        
        // Stored statically so the next buildPopup or destroy can remove it.
        popupMenu = mainMenu;
        
        return popupMenu;
    }
    
    /**
     * Works out what was right-clicked, fills the context fields, then builds the popup for that
     * kind, enables its items and shows it at the mouse position.
     */
    private final void handlePopup(final CDOMEvent popEvent, 
                                   final MouseEvent mouseEvent, 
                                   ADOMNode hNode,
                                   final CDOMElement hArea)
    {
        String urlContext = document.getURL();
        
        String urlImage = null;
        
        String urlBg = null;
        
        Color colorBg = null;
        
        int popupId = POPUP_DOCUMENT;
        
        URL urlTemp = null;
        
        URL urlContextReal = document.getDocumentURL();
        
        ACSSSuperBox box;
        
        if (hNode != null)
        {
            // IMG elements and image inputs select the image popup with the resolved src; an empty
            // or unresolvable src leaves urlImage null.
            if (hNode.getNodeId() == Element.TAG_IMG)
            {
                urlImage = hNode.getAttribute(Element.ATTR_SRC);
                
                urlImage = (urlImage == null || DOMUtil.isEmptyString(urlImage) || 
                            (urlTemp = document.getRelativeURL(urlImage)) == null) ? null : urlTemp.toExternalForm();
                
                popupId = POPUP_IMAGE;
            }
            else if (hNode.getNodeId() == Element.TAG_INPUT && 
                     "image".equalsIgnoreCase(hNode.getAttribute(Element.ATTR_TYPE))) //$NON-NLS-1$
            {
                urlImage = hNode.getAttribute(Element.ATTR_SRC);
                
                urlImage = (urlImage == null || DOMUtil.isEmptyString(urlImage) || 
                            (urlTemp = document.getRelativeURL(urlImage)) == null) ? null : urlTemp.toExternalForm();
                
                popupId = POPUP_IMAGE;
            }
            
            // An image map area replaces the node, so the ancestor walk starts from the area.
            if (hArea != null)
            {
                hNode = hArea;
            }
            
            ADOMNode node = hNode;
            
            // Walks from the node up to the root: the nearest background color and nearest
            // resolvable background image win, and the first A or AREA ancestor becomes the link
            // context; after that the kind has changed, so outer links are ignored.
            while (node != null)
            {
                box = (ACSSSuperBox)node.getMainUserObject();
                
                if (box != null && box.cssElement != null)
                {
                    if (colorBg == null && 
                        box.cssElement.backgroundColor != null)
                    {
                        colorBg = box.cssElement.backgroundColor;
                    }
                
                    if (urlBg == null && 
                        box.cssElement.backgroundImage != null && 
                        (urlTemp = document.getRelativeURL(box.cssElement.backgroundImage)) != null)
                    {
                        urlBg = urlTemp.toExternalForm();
                    }
                
                }
                
                if ((popupId == POPUP_DOCUMENT || popupId == POPUP_IMAGE) && 
                    (node.getNodeId() == Element.TAG_A || node.getNodeId() == Element.TAG_AREA))
                {
                    urlContext = node.getAttribute(Element.ATTR_HREF);
                    
                    // An href that cannot be resolved keeps its raw text in urlContext but sets
                    // urlContextReal to null, disabling the link items; an empty href also stays
                    // raw, with urlContextReal still the document URL.
                    urlContext = (urlContext == null || DOMUtil.isEmptyString(urlContext) || 
                                  (urlContextReal = document.getRelativeURL(urlContext)) == null) ? urlContext : urlContextReal.toExternalForm();
                    
                    popupId = popupId == POPUP_IMAGE ? POPUP_IMAGE_LINK : POPUP_LINK;
                }
                
                node = node.getParentElement();
            }
            
        }
        else
        {
            // With no node the root box supplies the popup node and the background.
            hNode = cssFormatter.rootBox.getNode();
            box = cssFormatter.rootBox;
            
            if (box != null && box.cssElement != null)
            {
                if (colorBg == null && 
                    box.cssElement.backgroundColor != null)
                {
                    colorBg = box.cssElement.backgroundColor;
                }
            
                if (urlBg == null && 
                    box.cssElement.backgroundImage != null && 
                    (urlTemp = document.getRelativeURL(box.cssElement.backgroundImage)) != null)
                {
                    urlBg = urlTemp.toExternalForm();
                }
            
            }
            
        }
        
        contextPopupNode  = hNode;
        
        contextUrl      = Miscellaneous.net2http(urlContext);
        
        contextImageUrl = Miscellaneous.net2http(urlImage);
        
        contextBgUrl    = Miscellaneous.net2http(urlBg);
        
        // A missing background color is reported as white.
        contextBgColor  = CSSUtil.getColorName(colorBg != null ? colorBg : Color.white);
        
        final IBrowserMainMenu popupMenu = buildPopup(popupId);
        
        final IBrowser browser = browserViewport.getBrowser();
        
        // False only when a link href failed to resolve or the document has no URL.
        final boolean isValidLink = urlContextReal != null;
        
        // Back is enabled when the history index is above 0 and forward when it is before the last
        // entry; index 2 of 5 enables both, index 4 of 5 only back.
        updateMenuItem(popupMenu, 2,  browser.getHistoryIndex() > 0);
        updateMenuItem(popupMenu, 3,  browser.getHistoryIndex() < browser.getHistoryListSize() - 1);
        updateMenuItem(popupMenu, 7, isValidLink);
        updateMenuItem(popupMenu, 15, cssFormatter.hasSelection());
        updateMenuItem(popupMenu, 18, isValidLink);
        updateMenuItem(popupMenu, 19, isValidLink);
        updateMenuItem(popupMenu, 20, isValidLink);
        updateMenuItem(popupMenu, 21, urlContext != null);
        updateMenuItem(popupMenu, 22, isValidLink);
        updateMenuItem(popupMenu, 6, isValidLink);
        updateMenuItem(popupMenu, 23, urlImage != null);
        updateMenuItem(popupMenu, 25, urlImage != null);
        updateMenuItem(popupMenu, 12, urlBg != null);
        updateMenuItem(popupMenu, 13, urlBg != null);
        updateMenuItem(popupMenu, 14, urlBg != null);
        
        // Kept so items 18 to 20 can replay this event as a click.
        popupEvent = popEvent;
        
        menuManager.showPopup(popupMenu, mouseEvent.getComponent(), mouseEvent.getX(), mouseEvent.getY());
        mouseEvent.consume();
    }
    
    /**
     Select text context.
     
     @param kind context kind
     @param box target box
     @param index selection index
     */
    public void selectContext(final int kind, final ACSSSuperBox box, final int index)
    {
        ACSSSuperBox start = null;
        
        ACSSSuperBox end = null;
        
        int startIndex = -1;
        
        int endIndex = -1;
        
        CSSFindRezult findRezult = null;
        
        switch (kind)
        {
            case SELECTION_CONTEXT_WORD:
            case SELECTION_CONTEXT_LINE:
            case SELECTION_CONTEXT_ALL:
            {
                // Word, line and all use paired search types relative to the given box and index:
                // 2, 4 or 8 finds the start, and 3, 5 or 9 the end.
                int searchType = kind == SELECTION_CONTEXT_WORD ? 2 : 
                                 (kind == SELECTION_CONTEXT_LINE ? 4 : 8);
                
                findRezult = cssFormatter.findRelativeBox(box, index, searchType);
                
                start = findRezult.foundBox;
                
                startIndex = findRezult.index;
                
                if (start != null)
                {
                    searchType = kind == SELECTION_CONTEXT_WORD ? 3 : 
                                 (kind == SELECTION_CONTEXT_LINE ? 5 : 9);
                    
                    findRezult = cssFormatter.findRelativeBox(box, index, searchType);
                    
                    end = findRezult.foundBox;
                    
                    endIndex = findRezult.index;
                    
                    // For a word the end stays inside the start box: a different end box is
                    // replaced by the end of the start box, and within the same box the end index
                    // steps back one unless it already equals the box's index count.
                    if (kind == SELECTION_CONTEXT_WORD)
                    {
                        if (end != start)
                        {
                            end = start;
                            
                            endIndex = end.getIndexCount();
                        }
                        else
                        {
                            if (endIndex != end.getIndexCount())
                            {
                                endIndex--;
                            }
                        }
                        
                    }
                    
                }
                
                break;
            }
            
            case SELECTION_CONTEXT_ELEMENT:
            {
                start = box;
                startIndex = 0;
                end = box;
                endIndex = box.getIndexCount();
                
                break;
            }
            
            case SELECTION_CONTEXT_BLOCK:
            {
                // Climbs to the nearest block box, then follows firstBox links down to the
                // leftmost leaf for the start and lastBox links down to the rightmost leaf for the
                // end, selecting the whole range of both leaves.
                ACSSSuperBox nBox = box;
                
                while (nBox != null && !ACSSSuperBox.isBlock(nBox))
                {
                    nBox = nBox.parentBox;
                }
                
                final ACSSSuperBox block = nBox;
                
                nBox = block.firstBox;
                
                while (nBox.firstBox != null)
                {
                    nBox = nBox.firstBox;
                }
                
                start = nBox;
                startIndex = 0;
                
                nBox = block.lastBox;
                
                while (nBox.lastBox != null)
                {
                    nBox = nBox.lastBox;
                }
                
                end = nBox;
                endIndex = end.getIndexCount();
                
                break;
            }
                
        }
        
        // Nothing is selected when no end box was found.
        if (end != null)
        {
            cssFormatter.selectRange(start, startIndex, end, endIndex);
        }
        
    }
    
    /**
     * Prepares this instance for a new document while keeping formatter, tools and menus: the
     * editor is notified first, then the focus list, hover and press state, popup context and
     * referrer are cleared; documentRegistered false makes the next registerListeners add the
     * document listeners again.
     */
    protected void reset()
    {
        notifyListeners(EVENT_RESET);
        
        documentRegistered = false;
        
        mouseHandled = true;
        
        tabIndex = -1;
        
        elements = new CHTMLElement[36];
        
        indexCount = 0;
        
        hasMapObjects = false;
        
        mouseHit       = null;
        lastActivated = null;
        lastFocused    = null;
        
        lastForcedPaintTime = 0;
        
        contextPopupNode = null;
        lastClickNode   = null;
      
        popupEvent      = null;
        
        fakeReferrer = null;
        
        lastRigthMouseX  = -1;
        lastRigthMouseY  = -1;
    }
    
    /**
     * Lets each tool release its resources, then drops the array, so the next buildPopup would
     * load the tools again.
     */
    private void destroyTools()
    {
        if (htmlTools != null)
        {
            for (int i = 0; i < htmlTools.length; i++)
            {
                htmlTools[i].destroy();
                htmlTools[i] = null;
            }
            
            htmlTools = null;
        }
    }
    
    /**
     * Clears references, removes the shared popup and notifies the editor manager last.
     */
    protected void destroy()
    {
        elements        = null;
        
        mouseHit       = null;
        lastActivated = null;
        lastFocused    = null;
        
        contextPopupNode   = null;
        lastClickNode    = null;
        
        popupEvent      = null;
        
        // Tool destruction is queued on the Swing event thread and runs after this method returns.
        SwingUtilities.invokeLater(new Runnable() {
            
            public void run()
            {
                destroyTools();
            }
            
        });
        
        cssFormatter   = null;
        
        destroyMenu(popupMenu);
        
        findTool    = null;
        printTool   = null;
        
        document = null;
        reusedEvent = null;
        
        notifyListeners(EVENT_DESTROY);
    }
    
    /**
     Register DOM event listeners for the element according to its tag.
    
     @param el element to register
     @param box CSS box of the element
    */
    final void registerListeners(CDOMElement el, ACSSSuperBox box)
    {
        // The two document listeners are added once per document, guarded by documentRegistered.
        if (!documentRegistered)
        {
            document.addEventListener(10, this, false);
            
            document.addEventListener(3, this, false);
            
            documentRegistered = true;
        }
        
        switch (el.getNodeId())
        {
            case Element.TAG_A:
            case Element.TAG_AREA: 
            {
                // Links with a non-empty href get four listeners and join the focus list; empty
                // links get none.
                final String link = el.getAttribute(Element.ATTR_HREF);
                
                if (!DOMUtil.isEmptyString(link))
                {
                    el.addEventListener(13, this, false);

                    el.addEventListener(41, this, false);
                    el.addEventListener(40, this, false);
                    el.addEventListener(39, this, false);
                    
                    registerFocusElement((CHTMLElement)el);
                }
                
                break;
            }
            
            case Element.TAG_BASE:
            {
                // A non-empty BASE target becomes the document's default target; the base is
                // cleared before the href is resolved, and the resolved value, possibly null,
                // becomes the new base. BASE gets no listeners.
                String target = el.getAttribute(Element.ATTR_TARGET);
                
                if (!DOMUtil.isEmptyString(target))
                {
                    document.setTarget(target);
                }
                
                document.setBaseURL(null);
                
                document.setBaseURL(document.getRelativeURL(el.getAttribute(Element.ATTR_HREF)));
    
                return;
            }
            
            case Element.TAG_FORM:
            {
                // Forms get two listeners, which handleEvent serves as submit and reset.
                el.addEventListener(52, this, false);
                
                el.addEventListener(45, this, false);
                
                break;
            }
            
            case Element.TAG_IMG:
            {
                // Images need a box; listeners go to the object box, which is the first child box
                // when the image's own box is not an object box but its first child is.
                if (box == null)
                {
                    return;
                }
                
                if (box.getClassId() != ACSSSuperBox.CSS_OBJECT_BOX && 
                    box.firstBox != null && box.firstBox.getClassId() == ACSSSuperBox.CSS_OBJECT_BOX)
                {
                    box = box.firstBox;
                    
                    el = (CDOMElement)box.domNode;
                }
                
                if (box != null)
                {
                    el.addEventListener(44, (CSSObjectBox)box, false);
                
                    // An image with a usemap also joins the focus list and sets hasMapObjects, so
                    // moveFocus can step between its areas.
                    final String ismap = el.getAttribute(Element.ATTR_USEMAP);
                    
                    if (!DOMUtil.isEmptyString(ismap))
                    {
                        el.addEventListener(13, (CSSObjectBox)box, false);
                        el.addEventListener(39, (CSSObjectBox)box, false);
                        
                        registerFocusElement((CHTMLElement)el);
                        
                        hasMapObjects = true;
                    }
                    
                }
                
                break;
            }
            
            case Element.TAG_INPUT:
            {
                // Image inputs send their events to the form manager; every input is offered to
                // the focus list, where registerFocusElement applies its own filter.
                if ("image".equalsIgnoreCase(el.getAttribute(Element.ATTR_TYPE))) //$NON-NLS-1$
                {
                    el.addEventListener(13, cssFormatter.formManager, false);
                    el.addEventListener(41, cssFormatter.formManager, false);
                    el.addEventListener(40, cssFormatter.formManager, false);
                }
                
                registerFocusElement((CHTMLElement)el);
                
                break;
            }
            
            case Element.TAG_SELECT:
            {
                registerFocusElement((CHTMLElement)el);
                
                break;
            }
            
            case Element.TAG_TEXTAREA:
            {
                registerFocusElement((CHTMLElement)el);
            }
            
        }
        
    }
    
    /**
     * Linear search of the focus list; an element not in it is ignored, and asking for the element
     * already focused does nothing.
     */
    final void bringInFocus(final CHTMLElement newFocusElem)
    {
        if (tabIndex != -1 && newFocusElem == elements[tabIndex])
        {
            return;
        }
        
        if (indexCount > 0)
        {
            for (int newTabIndex = 0; newTabIndex < indexCount; newTabIndex++)
            {
                if (newFocusElem == elements[newTabIndex])
                {
                    if (tabIndex != -1)
                    {
                        elements[tabIndex].blur();
                    }
                    
                    elements[newTabIndex].focus();
                    
                    tabIndex = newTabIndex;
                    
                    return;
                }
                
            }
            
        }
        
    }
    
    final void registerFocusElement(final CHTMLElement elem)
    {
        final int id = elem.getNodeId();
        
        // hidden inputs and areas are not focusable
        if (id != 5 && 
            (id != 50 || !"hidden".equalsIgnoreCase(elem.getAttribute(Element.ATTR_TYPE)))) //$NON-NLS-1$
        {
            // A full array doubles, for example from 36 slots to 72 when the 37th element
            // registers.
            final int length = elements.length;
            
            if (indexCount == length)
            {
                final CHTMLElement[] tags = new CHTMLElement[length << 1];
                System.arraycopy(elements, 0, tags, 0, length);
                elements = tags;
            }
            
            elements[indexCount++] = elem;
            
            // Each focusable element also gets two listeners on this manager.
            elem.addEventListener(28, this, false);
            elem.addEventListener(11, this, false);
            
        }
        
    }
    
    /**
     Move focus support.
    
     @param directionCode direction - 0 right, 1 left, 2 up, 3 down, 4 next, 5 previous
     @param ctrl move by a larger step
    */
    public final void moveFocus(final int directionCode, final boolean ctrl)
    {
        // Moves keyboard focus in a direction; with nothing to focus, or no candidate in a spatial
        // direction, the browser viewport may navigate instead.
        ACSSSuperBox testBox = null;
        
        // On the first move with nothing focused the viewport navigates when there are no
        // focusable elements; otherwise the first element is focused without stepping.
        if (tabIndex == -1)
        {
            if (indexCount == 0)
            {
                cssFormatter.browserViewport.navigateToViewport(directionCode, null);
            
                return;
            }
        
            tabIndex = 0;
        }
        else
        {
            elements[tabIndex].blur();
        
            // Focus inside an image map moves first: focus leaves the current element only when it
            // is not a usemap object box or the box reports no further area in that direction;
            // right, down and next count as forward.
            if (!hasMapObjects || 
                ((testBox = (ACSSSuperBox)elements[tabIndex].getMainUserObject()) == null || 
                 testBox.getClassId() != ACSSSuperBox.CSS_OBJECT_BOX ||
                 DOMUtil.isEmptyString(elements[tabIndex].getAttribute(Element.ATTR_USEMAP)) ||
                 !((CSSObjectBox)testBox).moveFocus(directionCode == 0 || 
                                                    directionCode == 3 || 
                                                    directionCode == 4)))
            {    
                // The step is 1, or CONTROL_STEPS with ctrl, capped at half the element count and
                // wrapped around. Example: 10 elements, index 8, step 5: next gives 13 - 10 = 3,
                // and previous from index 2 gives 10 - 3 = 7.
                int next = ctrl ? CONTROL_STEPS : 1;
                
                if (next > indexCount >> 1)
                {
                    next = indexCount >> 1;
                }
                
                if (directionCode == 4)
                {
                    if (tabIndex + next > indexCount - 1)
                    {
                        tabIndex = tabIndex + next - indexCount;
                    }
                    else
                    {
                        tabIndex += next;
                    }
                    
                    testBox = (ACSSSuperBox)elements[tabIndex].getMainUserObject();
                }
                else if (directionCode == 5)
                {
                    if (tabIndex - next < 0)
                    {
                        tabIndex = indexCount + (tabIndex - next);
                    }
                    else
                    {
                        tabIndex -= next;
                    }
                    
                    testBox = (ACSSSuperBox)elements[tabIndex].getMainUserObject();
                }
                else
                {
                
                    // Spatial moves score every other element lying on that side of the focused
                    // box and keep the lowest score.
                    int index = Integer.MAX_VALUE;
                    
                    ACSSSuperBox box = null;
                    
                    int viewportIndex = -1;
                    
                    final ACSSSuperBox activeBox = (ACSSSuperBox)elements[tabIndex].getMainUserObject();
                    
                    final int x1 = activeBox.absoluteX;
                    final int y1 = activeBox.absoluteY;
                    
                    final int x1Plus = x1 + activeBox.getBoxWidth();
                    final int y1Plus = y1 + activeBox.getBoxHeight();
                    
                    switch (directionCode)
                    {
                        case 0:
                        {
                            for (int i = 0; i < indexCount; i++)
                            {
                                if (i != tabIndex)
                                {
                                    if ((testBox = (ACSSSuperBox)elements[i].getMainUserObject()) == null)
                                    {
                                        continue;
                                    }
                                    
                                    final int x3 = testBox.absoluteX;
                                    final int y3 = testBox.absoluteY;
                                    
                                    if (x3 >= x1Plus)
                                    {
                                        // Right uses the horizontal gap plus twice the vertical
                                        // offset: with the focused box ending at x 150 and
                                        // starting at y 200, a candidate at 170,210 scores 20 + 20
                                        // = 40 and one at 300,200 scores 150, so the first wins.
                                        int id = x3 - x1Plus + (Math.abs(y3 - y1) << 1);
                                        
                                        if (id < index)
                                        {
                                            index = id;
                                            viewportIndex = i;
                                            box = testBox;
                                        }
                                    }
                                    
                                }
                                
                            }
                            
                            break;
                        }
                        
                        case 1:
                        {
                            for (int i = 0; i < indexCount; i++)
                            {
                                if (i != tabIndex)
                                {
                                    if ((testBox = (ACSSSuperBox)elements[i].getMainUserObject()) == null)
                                    {
                                        continue;
                                    }
                                    
                                    final int x3Plus = testBox.absoluteX + testBox.getBoxWidth();
                                    final int y3 = testBox.absoluteY;
                                    
                                    if (x3Plus <= x1)
                                    {
                                        // Left mirrors the right case, measuring from the
                                        // candidate's right edge to the focused box's left edge.
                                        int id = x1 - x3Plus + (Math.abs(y1 - y3) << 1);
                                        
                                        if (id < index)
                                        {
                                            index = id;
                                            viewportIndex = i;
                                            box = testBox;
                                        }
                                    }
                                    
                                }
                                
                            }
                            
                            break;
                        }
                        
                        case 2:
                        {
                            for (int i = 0; i < indexCount; i++)
                            {
                                if (i != tabIndex)
                                {
                                    if ((testBox = (ACSSSuperBox)elements[i].getMainUserObject()) == null)
                                    {
                                        continue;
                                    }
                                    
                                    final int x3 = testBox.absoluteX;
                                    final int y3Plus = testBox.absoluteY + testBox.getBoxHeight();
                                    
                                    if (y3Plus <= y1)
                                    {
                                        // Up and down use the vertical gap plus half the
                                        // horizontal offset, so they tolerate sideways offset far
                                        // more than left and right tolerate vertical offset.
                                        int id = y1 - y3Plus + (Math.abs(x1 - x3) >> 1);
                                        
                                        if (id < index)
                                        {
                                            index = id;
                                            viewportIndex = i;
                                            box = testBox;
                                        }
                                    }
                                }
                                
                            }
                            
                            break;
                        }
                        
                        case 3:
                        {
                            for (int i = 0; i < indexCount; i++)
                            {
                                if (i != tabIndex)
                                {
                                    if ((testBox = (ACSSSuperBox)elements[i].getMainUserObject()) == null)
                                    {
                                        continue;
                                    }
                                    
                                    final int x3 = testBox.absoluteX;
                                    final int y3 = testBox.absoluteY;
                                    
                                    if (y3 >= y1Plus)
                                    {
                                        int id = y3 - y1Plus + (Math.abs(x3 - x1) >> 1);
                                        
                                        if (id < index)
                                        {
                                            index = id;
                                            viewportIndex = i;
                                            box = testBox;
                                        }
                                    }
                                    
                                }
                                
                            }
                            
                            break;
                        }   
                        
                        default:
                        {
                            break;
                        }
                        
                    }
                    
                    // With no candidate the viewport may navigate elsewhere; if it does, the
                    // current box loses its focus mark while tabIndex stays unchanged.
                    if (box == null)
                    {
                        boolean result = cssFormatter.browserViewport.navigateToViewport(directionCode, null);
                     
                        if (result)
                        {
                            if (tabIndex != -1)
                            {
                                ((ACSSSuperBox)elements[tabIndex].getMainUserObject()).setFocus(false, true);
                            }
                        }
                        
                        return;
                    }
                    
                    testBox = box;
                    
                    tabIndex = viewportIndex;
                }
                
            }    
            
        }
        
        // skip elements without visible width
        if (testBox != null && testBox.getBoxWidth() <= 1)
        {
            // Forward directions retry with next and the others with previous, one element at a
            // time, until a wider box is found.
            if (directionCode == 0 || 
                directionCode == 3 || 
                directionCode == 4)
            {
                moveFocus(4, false);
            }
            else
            {
                moveFocus(5, false);
            }
        
            return;
        }
        else if (MOVE_FOCUS_WITH_SCROLL && 
                 corelateFocusScroll && 
                 indexCount > 1 &&
                 (testBox = (ACSSSuperBox)elements[tabIndex].getMainUserObject()) != null &&
                 (testBox.absoluteY + testBox.getBoxHeight() > testBox.cssFormatter.getViewportHeight() || 
                  testBox.absoluteY < 0))
        {
            // If the focused box lies above or below the viewport, the first element in list order
            // that fits fully inside it is focused instead.
            for (int i = 0; i < indexCount; i++)
            {
                if ((testBox = (ACSSSuperBox)elements[i].getMainUserObject()) != null && 
                    testBox.absoluteY + testBox.getBoxHeight() <= testBox.cssFormatter.getViewportHeight() && 
                    testBox.absoluteY >= 0)
                {
                    tabIndex = i;
        
                    break;
                }
                
            }
            
        }
        
        elements[tabIndex].focus();
        
        corelateFocusScroll = false;
    }
    
    /**
     * Builds a DOM mouse event from the AWT event through the recycled reusedEvent.
     */
    final CDOMEvent makeMouseDOMEvent(final MouseEvent event, final CSSFindRezult findRezult)
    {
        final CDOMEvent dEvent = CDOMEvent.createEvent(event, reusedEvent.isLocked() ? null : reusedEvent);
        
        reusedEvent = dEvent;
        
        final AContentHandler layer = browserViewport.getContentHandler();
        
        // Page coordinates add the content handler's scroll offsets, so a click at 40,30 with
        // scroll 0,500 gives 40,530; X and Y are the hit box's local coordinates when a box was
        // found, otherwise the page coordinates.
        dEvent.setPageX(event.getX() + layer.getScrollPositionX());
        dEvent.setPageY(event.getY() + layer.getScrollPositionY());
        
        dEvent.setX(findRezult != null && findRezult.foundBox != null ? findRezult.objectX : dEvent.getPageX());
        dEvent.setY(findRezult != null && findRezult.foundBox != null ? findRezult.objectY : dEvent.getPageY());
        
        return dEvent;
    }
    
    /**
     * Walks from the box, or from a text box's parent, up the parent chain while each box has
     * dynamic CSS for the id, and returns the outermost box of that unbroken run, or null; hover
     * uses id 1 and press id 2.
     */
    private final ACSSSuperBox handleDynamicCSS(final ACSSSuperBox targetBox, final int id, final boolean set)
    {
        ACSSSuperBox box = targetBox.getClassId() == ACSSSuperBox.CSS_TEXT_BOX ? targetBox.parentBox : targetBox;
        
        ACSSSuperBox result = null;
        
        while (box != null && box.hasDynamicCSS(false, id))
        {
            result = box;
            box = box.parentBox;
        }
        
        // A press on a different chain first restores the previously pressed chain with pass 0.
        if (id == 2 && set && lastActivated != null && result != lastActivated)
        {
            cssFormatter.updateFromCSS(lastActivated, 0);
        }
        
        if (result != null)
        {
            int pass = set ? id : 0;
            
            // Removing hover from the chain that is also the pressed one applies pass 2 instead of
            // 0, keeping the press state.
            if (!set && id == 1 && lastActivated == result)
            {
                pass = 2;
            }
            
            cssFormatter.updateFromCSS(result, pass);
        }
        
        return result;
    }
    
    /**
     Request keyboard focus for the renderer component.
     */
    public final void requestFocus()
    {
        renderer.requestFocus();
    }
    
    /**
     * Without a find tool the popup is built to load the tools; a null selection searches from the
     * graphic root, and nothing happens when no find tool is configured.
     */
    final void find(ADOMNode selection)
    {
        if (findTool == null)
        {
            buildPopup(POPUP_DOCUMENT);
        }
        
        if (selection == null)
        {
            selection = document.getGraphicRootElement();
        }
        
        if (findTool == null)
        {
            return;
        }
        
        findTool.execute(selection);
    }
    
    /**
     * Builds the popup first when no print tool is loaded yet, then runs the print tool on the
     * selection.
     */
    final void print(final ADOMNode selection)
    {
        if (printTool == null)
        {
            buildPopup(POPUP_DOCUMENT);
        }
        
        printTool.execute(selection);
    }
    
    /**
     * Reports whether the tools section configures a "print" key; an exception from the lookup
     * counts as false.
     */
    public static final boolean isPrint()
    {
        final ABrowserServices bs = ABrowserServices.getBrowserServices();
        String clazz = null;
        
        try
        {
            clazz = bs.getProperty(HTML_TOOLS_SECTION, "print"); //$NON-NLS-1$
            
            return clazz != null;
        }
        catch (final Exception ex)
        {
            return false;
        }
        
    }
    
    /**
     * Cascades the property change through the CSS collection and marks a repaint; the
     * recalculation waits for the next updateLayout.
     */
    public final void recascadeCSS(final CDOMElement pElement, final int pPropId, final String pValue)
    {
        cssFormatter.getCSSCollection().cascadeDynamicCSS(pElement, pPropId, pValue, -1);
        
        markRepaint();
    }
    
    /**
     * Removes each child menu, then the menu itself, and clears the static popupMenu regardless of
     * which menu was passed.
     */
    private void destroyMenu(final IBrowserMainMenu menu)
    {
        if (menu == null)
        {
            return;
        }
        
        final IBrowserMainMenu[] childs = menu.getChilds();
        
        for (int i = 0; i < childs.length; i++)
        {
            menuManager.removeMainMenu(childs[i]);
        }
        
        menuManager.removeMainMenu(menu);
        
        popupMenu = null;
    }
    
    /**
     * Copies only when the formatter's selection yields a transferable.
     */
    public void copySelection()
    {
        final Transferable trans = cssFormatter.getSelection().getTransferable();
        
        if (trans != null)
        {
            clipManager.setClipboard(trans);
        }
        
    }
    
    /**
     * Clones the node, deeply or not, into a fragment of a new document and stores it with the
     * node's string form as its text.
     */
    public void copyNode(final ADOMNode node, final boolean deep)
    {
        if (node != null)
        {
            final CDOMDocument doc = cssFormatter.document.getDOMFactory().createDocument();
            final CDOMDocumentFragment frag = (CDOMDocumentFragment)doc.createDocumentFragment();
            
            frag.appendChild(node.cloneNode(deep));
            
            clipManager.setClipboard(new DOMTransferable(frag, node.toString()));
        }
        
    }
    
    public void setClipboard(final Transferable trans)
    {
        clipManager.setClipboard(trans);
    }
    
    public Transferable getClipboard()
    {
        return clipManager.getClipboard(); 
    }
    
    /**
     * Refills every cached string from resProvider by resource id.
     */
    private final static void updateCachedStrings()
    {
        int i = SCACHED_COUNT;
        
        while (i-- != 0)
        {
            EventManager.SCACHED_STRINGS[i] = EventManager.resProvider.getString(EventManager.SCACHED_IDS[i]);
        }
        
    }
    
    //// inner classes
    private final static class ClipManager implements ClipboardOwner
    {
        /**
         * The local board keeps the full transferable; the system clipboard only receives its
         * plain text.
         */
        Clipboard localClipboard;
        
        Clipboard systemClipboard;
        
        boolean hasOwnership;    
        
        ClipManager()
        {
            localClipboard = new Clipboard("GR-clipboard"); //$NON-NLS-1$
            
            try
            {
                // When the system clipboard cannot be obtained the exception is caught,
                // systemClipboard stays null and only the local board is used.
                systemClipboard = Toolkit.getDefaultToolkit().getSystemClipboard();
            }
            catch (final Exception ex)
            {
                
            }
            
        }
        
        /**
         * When another owner takes the system clipboard, reads switch to it; notices about the
         * local board are ignored.
         */
        public final void lostOwnership(final Clipboard board, final Transferable contents)
        {
            if (board == systemClipboard)
            {
                hasOwnership = false;
            }
            
        }
        
        /**
         * Always stores on the local board and claims ownership, even when no text could be copied
         * to the system clipboard.
         */
        private void setClipboard(final Transferable trnsfr)
        {
            localClipboard.setContents(trnsfr, this);
            
            if (systemClipboard != null)
            {
                try
                {
                    // Transferables without a string flavor throw here, leaving the system
                    // clipboard unchanged.
                    String data = (String)trnsfr.getTransferData(DataFlavor.stringFlavor);
                    
                    systemClipboard.setContents(new StringSelection(data), this);
                }
                catch (final Exception ex)
                {
                    
                }
                
            }
            
            hasOwnership = true;
        }
        
        /**
         * Returns the local contents while this holder owns the system clipboard, otherwise the
         * system contents, or null when neither is available.
         */
        private Transferable getClipboard()
        {
            Transferable trans = null;
            
            if (hasOwnership)
            {
                trans = localClipboard.getContents(this);
            }
            else if (systemClipboard != null)
            {
                trans = systemClipboard.getContents(this);
            }
            
            return trans;
        }
        
    }
    
    /**
     * Supplies the editor manager that wraps a browsing EventManager and the URL protocol that
     * switches editor mode on in checkEditorProtocol.
     */
    public static interface IEditorFactory
    {
        public EventManager createEditor(final EventManager driver);
        
        public String getEditorProtocol();
        
    }
    
}
