/*
 * Builds and draws a CSS box tree for one HTML document, either node by node as the parser reports
 * them (nodeInserted, signalSpace, movedUp) or in one go for a DOM subtree (generateBoxes and the
 * editing methods). createBox matches each element against the CSS2Collection, picks a box class
 * from the decoded display, float and position values, and wraps embedded content in object boxes
 * made by createContentHandler. Layout, paint and scroll requests are stored as bit flags in
 * pendingOperation and carried out by an inner thread started in the constructor. That thread
 * holds syncObject except while waiting, so every other synchronized(syncObject) block runs only
 * between its passes. A layout pass fills pooled PaintInfo arrays that paint then draws in a fixed
 * order. init must run before any node is inserted, because it creates the eventManager that
 * createBox's callers use.
 */
package no.mc.content.html;

import com.cyremex.component.swing.BrowserDocumentEvent;
import com.cyremex.dom.Element;
import com.cyremex.dom.Node;
import com.cyremex.services.ABrowserServices;
import com.cyremex.services.AContentHandler;
import com.cyremex.services.IBrowserContentManager;
import com.cyremex.services.IBrowserViewport;
import com.cyremex.services.IContentHandlerCallback;
import com.cyremex.services.URLConnector;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Cursor;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Toolkit;
import java.awt.datatransfer.Clipboard;
import java.awt.datatransfer.StringSelection;
import java.net.URL;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

import no.mc.content.html.tools.HTMLTool_Print;
import no.mc.services.IBrowserDataManager;
import no.mc.tester.BrowserEventNotifier;

import ro.mc.css.CSS2Collection;
import ro.mc.css.CSS2Pool;
import ro.mc.css.CSSElement;
import ro.mc.css.CSSMatchingResult;
import ro.mc.css.CSSUtil;
import ro.mc.css.ICSSElementHost;
import ro.mc.dom.ADOMNode;
import ro.mc.dom.CDOMElement;
import ro.mc.dom.CDOMText;
import ro.mc.dom.DOMUtil;
import ro.mc.dom.IDOMFactory;
import ro.mc.dom.html.CHTMLAnchorElement;
import ro.mc.dom.html.CHTMLDocument;
import ro.mc.dom.html.CHTMLFormControlElement;
import ro.mc.dom.html.CHTMLFormElement;
import ro.mc.util.AStringBuffer;
import ro.mc.util.Timer;
import ro.mc.util.TimerInterface;

// This is the main class of CSS render engine.
// It controls all processes from parsing a HTML/XHTML element and
// creating the render tree to rendering the boxes.

public class CSSFormatter implements IContentHandlerCallback, TimerInterface, Runnable {

    /**
     * Reusable text buffer with an initial capacity of 500; destroy drops it.
     */
    AStringBuffer strBuffer = new AStringBuffer(500);
    /**
     * Box reference cleared on every reset.
     */
    ACSSSuperBox breakBox = null;
    int breakNumber = 0;

    /**
     * Timer ids handed to Timer.startTimer; timerEvent tells the timers apart by these values, so
     * they must stay distinct from each other and from NOTIFY_TIMER_ID.
     */
    private static final int IMAGE_BLINKERS_ID = 1;
    private static final int IMAGE_TIMER_ID = 2;
    private static final int SCROLL_TIMER_ID = 20;
    /**
     * Minimum number of milliseconds between two incremental layouts started by
     * nextIncrementalStep; the static block may replace the default from the Rendering properties.
     */
    private static int MIN_TIME_BETWEEN_PAINT = 50;
    /**
     * nodeInserted counts text and object boxes in nodeCount and starts an incremental step when
     * nodeCount % NR_NODES_FOR_STEP is 0. With the default 12, nodeCount starts at 1 and eleven
     * counted boxes later it reaches 12, so the step runs and the count goes back to 1.
     */
    private static int NR_NODES_FOR_STEP = 12;
    /**
     * Period in milliseconds of the repeating IMAGE_BLINKERS_ID timer; each expiry flips blink and
     * asks for a repaint.
     */
    private static int BLINK_TIME = 500;
    /**
     * Delay of the one-shot SCROLL_TIMER_ID timer that paint starts or extends after a scrolling
     * paint when HIDE_OBJECTS is set.
     */
    private static int SCROLL_TIME = 500;
    /**
     * Only the property value "false" turns this off in the static block; a missing property
     * leaves it true.
     */
    static boolean ANIMATE_IMAGES = true;
    /**
     * Period of the IMAGE_TIMER_ID timer; each expiry sets isOkToPaintImages, so queued animation
     * frames are flushed at most once per period.
     */
    private static int ANIMATED_IMAGES_REPAINT_TIME = 100;
    private static int SCROLL_DELAY = 1000;
    public static int USER_STYLESHEET = 2;
    public static int AUTHOR_STYLESHEET = 3;
    /**
     * Read from the Rendering properties in the static block.
     */
    public static boolean OBJECTS_TIMER = true;
    /**
     * When true, embedded components are hidden while scrolling and shown again once the scroll
     * timer expires, through postPaintComponentOperations.
     */
    public static boolean HIDE_OBJECTS = false;
    /** Time of the last incremental paint.*/
    private long lastRealPaintTime = 0L;

    /** The view attached to this object.*/
    BrowserComponent viewport;
    /**
     * Viewport service handed over by init from the content handler; used to reach the browser, to
     * create child viewports and to list child formatters for zooming.
     */
    IBrowserViewport browserViewport;
    CHTMLDocument document;
    ContentHandler_HTML handler;
    /**
     * Created in init; registers listeners for each new box and is notified when the document
     * starts and finishes.
     */
    public EventManager eventManager;
    /**
     * Created by createBox for each FORM element, or by createContentHandler with a new FORM
     * element when a control appears outside any form; reset clears it.
     */
    FormManager formManager;
    /**
     * Component of the most recent createContentHandler call; createBox passes it to
     * CSSObjectBox.newObjectBox and then clears it.
     */
    private Component componentHandler;
    int childOffset;

    /**
     * Shared by all formatters; createBox asks it whether a link target was visited when
     * VISITED_LINKS is on.
     */
    private static IBrowserDataManager historyManager;
    private CSS2Collection cssCollection;
    public BoxesPool boxesPool;
    /**
     * findRezult and findEditRezult are reused for every query, so each call hands back the same
     * object and overwrites what an earlier caller received.
     */
    private CSSFindRezult findRezult = new CSSFindRezult(false, null);
    private CSSFindRezult findEditRezult = new CSSFindRezult(false, null);
    /**
     * Scratch rectangle for the find methods; it is overwritten on every call and is not safe to
     * keep.
     */
    private Rectangle gRect = new Rectangle();
    private boolean scrollTimerStopped = true;
    /**
     * Toggled by the blinker timer and passed to each text paint, so blinking text alternates
     * between repaints.
     */
    private boolean blink;
    private boolean hasBlinkers;
    /** To check if body tag was originally present (and elements may modify this flag).*/
    private boolean bodyTagPresent = false;
    /**
     * Stack of open boxes during incremental building. The top is the parent for the next inserted
     * node, and movedUp pops one entry per closing element. It starts with 16 slots and
     * parentsStackPush grows it by 4.
     */
    private ACSSSuperBox[] parentsStack = null;
    /** To keep number of elements present in parentsStack array.*/
    private int parentsStackDepth = 0;
    /**
     * When set, movedUp appends this box after the box it has just closed or created.
     */
    private ACSSSuperBox boxToBeAppendedAfter = null;
    /** To keep root of table node which starts with first TABLE tag.*/
    private ACSSSuperBox tableRoot = null;
    /**
     * Parent box that the outermost table will be appended to when its closing tag brings
     * tableDepth back to zero.
     */
    private ACSSSuperBox tableParent = null;
    /** To check if started to render TABLE element.*/
    private boolean inTable = false;
    /** To keep the number of TABLE tags, it is used for correct tables
     * interleaving render (eg <TABLE><TABLE></TABLE></TABLE>).*/
    private int tableDepth = 0;
    /** To keep number of unknown elements met until an element that can
     * have a content.*/
    private int ignoreZoneDepth = 0;
    /** To keep the depth of nodes inserted below a delayed element.
     * The delayed element is added to the render tree when movedUp
     * brings this depth back to zero.*/
    private int delayedTagDepth = 0;
    /** The element whose box creation is delayed.*/
    private CDOMElement delayedNode = null;
    /** This member keeps the number of nodes inserted in the render tree.
     * When this number reaches NR_NODES_FOR_STEP the current tree is rendered
     * on the screen.*/
    private int nodeCount = 1;
    /** To mention if previous element was a space.*/
    private boolean spaceSet = false;
    /**
     * Lock shared by the inner thread and all tree readers and writers; the constructor creates it
     * before starting the thread that synchronizes on it.
     */
    private Object syncObject;
    /** To keep the current width of the frame.*/
    private int cwidth;
    /**
     * Float manager for the root block; layout creates it once and then resets it for each pass,
     * and printPaint replaces it with one sized for the page.
     */
    private CSSFloater floater;
    /** To keep the CSS elements of Pseudo-Classes.*/
    private Hashtable cachePseudo;
    /** The root of render tree.*/
    CSSBlockBox rootBox;
    /**
     * Separate paint layers for boxes with their own layer; layout fills them after the normal
     * flow and paint draws them last.
     */
    CSSLayers layers;
    /**
     * Absolute offset of the root box. layout subtracts the scroll position before placing boxes
     * and adds it back afterwards, so between passes these hold the unscrolled offset.
     */
    public int absX;
    public int absY;
    /** A list of object boxes waiting to have their images repainted.*/
    Vector repaintList = new Vector();
    /**
     * Boxes built outside the tree; reset destroys each of them and empties the list.
     */
    Vector notInBoxTree = new Vector();
    /** To keep loaded images which should be reutilized.*/
    Hashtable cacheImage;
    /** To keep the form handlers which should be reutilized.*/
    Hashtable cacheCHForm;
    /** To keep object boxes associated with handlers.*/
    Hashtable objectBoxes;
    /** To keep the marginwidth of frames (as content of frames
     * can come a little later in render queue then HTML tags).*/
    String marginWidth;
    /** To keep the marginheight of frames (as content of frames
     * can come a little later in render queue then HTML tags).*/
    String marginHeight;
    /** The Scale factor used for zooming.*/
    float scaleFactor;
    /** The CSS element for root element in HTML/XHTML source.*/
    CSSElement htmlCSS;

    /**
     * isStopped makes stop act once per page; isReseted becomes true after the first reset.
     */
    boolean isStopped = false, isReseted = false;
    /** Identifies unique resource / document to cancel load if is too late. This is useful if user
     * goes quickly from one document to another, so the old downloaded document will not be used.*/
    public int resourceID = 0;

    /** true when the animated images may be repainted.*/
    private boolean isOkToPaintImages = false;
    /** To keep the last width (to know if a repaint with new width is necessary).*/
    private int lastWidth;
    /**
     * The last layout's viewport size and scroll position; reset sets them to -1 and scroll uses
     * the position to compute the offset to apply.
     */
    int lastHeight;
    private int lastScrollX;
    private int lastScrollY;

    public static boolean messageBoxes = false;
    /**
     * Set by every tree change; only reset clears it in the code shown.
     */
    boolean hasChanged;
    /** The 0 value represents normal size , negative values represents smaller size and positive values represents bigger sizes.*/
    int zoomSteps;
    /** The 0 value represents normal size , negative values represents smaller size and positive values represents bigger sizes.*/
    int fontZoomSteps;
    static boolean zoomImages = false;//if true all images will be zoomed too

    /**
     * Static flag set by scaleCSS and setScaleFactor when scaleFactor is 0.5 or less, that is
     * zoomSteps of -5 or lower or shift zooming; margins are then left out of some computations
     * such as findIndex's previous bottom margin.
     */
    static boolean noMargin = false;//if true no margin will be rendered when scaleFactor is <= 0.5

    /**
     * True only while setScaleFactor rescales the tree and the pseudo-class styles.
     */
    boolean fromZoom = false;
    /**
     * Set by zoomingOperation case 5, which forces scaleFactor to 0.5; any other zooming operation
     * clears it.
     */
    boolean shiftZooming = false; //tells whether shift zooming was chosen
    /**
     * A step plus ZOOM_STEP_TO_INDEX indexes ZOOM_FACTORS: step -9 gives index 0 (10%), step 0
     * gives index 9 (100%) and step 6 gives index 15 (300%), the last of the 16 entries.
     */
    public static final int MIN_ZOOM_STEP = -9;
    public static final int MAX_ZOOM_STEP = 6;
    public static final int ZOOM_STEP_TO_INDEX = 9;
    public static final int[] ZOOM_FACTORS = {10, 20, 30, 40, 50, 60, 70, 80, 90,
                                              100, 120, 140, 160, 200, 250, 300};
    //Find modes for method findIndex
    static final int FIND_NORMAL = -1;
    /**
     * Find modes stored in CSSFindRezult.type before a search; findIndex uses FIND_OFFSET_INDEX
     * when it searches inside the enclosing block.
     */
    static final int FIND_INDEX = -2;
    static final int FIND_OFFSET_INDEX = -3;
    static final int FIND_RELATIVE = -4;
    //Find status
    static final int FIND_INVALID = 0;
    static final int FIND_VALID = 1;
    /**
     * Request codes accepted by the two findRelativeBox methods; each method handles a different
     * subset and rejects the rest.
     */
    public static final int FIND_PREVIOUS_BOX = 0;
    public static final int FIND_NEXT_BOX = 1;
    public static final int FIND_PREVIOUS_WORD = 2;
    public static final int FIND_NEXT_WORD = 3;
    public static final int FIND_START_LINE = 4;
    public static final int FIND_END_LINE = 5;
    public static final int FIND_START_WORD = 6;
    public static final int FIND_END_WORD = 7;
    public static final int FIND_START_DOC = 8;
    public static final int FIND_END_DOC = 9;
    public static final int FIND_PARENT = 10;
    public static final int FIND_FIRST = 11;
    public static final int FIND_LAST = 12;
    public static final int FIND_NEXT = 13;
    public static final int FIND_BLOCK = 14;
    public static final int FIND_ROOT = 15;
    public static final int FIND_FIRST_LEAF = 16;
    public static final int FIND_LAST_LEAF = 17;
    public static final int FIND_FIRST_WORD = 18;
    public static final int FIND_LAST_WORD = 19;
    /**
     * Copy-on-write arrays: add and remove methods build a new array and swap it in, so a reader
     * that took the old reference keeps iterating over a stable array.
     */
    private IPaintListener[] paintListeners;
    private ITextDecorator[] textDecorators;
    /**
     * Set by setImageAnimation; while true, statusInfo drops status 6 reports.
     */
    private boolean disableAnimation;//true when image animation is disabled
    /**
     * True after setObjectsVisible(false); paint and printPaint then leave embedded components
     * hidden.
     */
    private boolean hideObjects;
    /**
     * Current text selection, created in the constructor and cleared by reset.
     */
    public SelectionRange selInfo;
    /**
     * Print tool that decides page overflow and underflow; without one the report methods return
     * true.
     */
    private HTMLTool_Print printer;
    /**
     * Read once from the Browser properties; enables the visited-link style swap in createBox.
     */
    private static boolean VISITED_LINKS = false;
    static boolean fastScroll = false;

    /** Texts paint.*/
    public static final int TEXTS_PAINT_NUMBER = 300;
    /**
     * For each kind of paint entry there is a pooled array, a count of entries filled by the last
     * layout pass and a start index. The start index is the count right after the normal flow;
     * entries added later, during layers.paint, are not drawn by the paintXxx loops in paint and
     * printPaint.
     */
    private PaintInfo[] textsPaint;
    int textsPaintCount;
    private int layersStartIndexTexts;

    /** Handlers paint.*/
    public static final int HANDLERS_PAINT_NUMBER = 20;
    private PaintInfo[] handlersPaint;
    int handlersPaintCount;
    private int layersStartIndexHandlers;

    /** Paint backgrounds.*/
    public static final int BACKGROUNDS_PAINT_NUMBER = 12;
    private PaintInfo[] backgroundPaint;
    int backgroundsPaintCount;
    private int layersStartIndexBackgrounds;

    /** Borders paint.*/
    public static final int BORDERS_PAINT_NUMBER = 4;
    private PaintInfo[] borderPaint;
    int bordersPaintCount;
    private int layersStartIndexBorders;

    /** Bullets paint.*/
    public static final int BULLETS_PAINT_NUMBER = 6;
    private PaintInfo[] bulletPaint;
    int bulletsPaintCount;
    private int layersStartIndexBullets;

    /**
     * One-character scratch array.
     */
    char[] charArray1 = new char[1];

    /**
     * Image modes cycled by changeImagesMode in the order show, none, stop loading, with the
     * matching status texts shown to the user.
     */
    static final int SHOW_IMAGES_MODE = 0;
    static final int NO_IMAGES_MODE = 1;
    static final int STOP_LOADING_IMAGES_MODE = 2;
    static final String SHOW_IMAGES_STATUS = "Show images";
    static final String NO_IMAGES_STATUS = "No images";
    static final String STOP_IMAGES_STATUS = "Stop loading images";
    static final Object PROPERTY_IMAGES_MODE = new Object();

    /** To mention what kind of images should be shown.
     * It can be SHOW_IMAGES_MODE, NO_IMAGES_MODE, STOP_LOADING_IMAGES_MODE.*/
    int imagesMode;
    /** Identifies last cursor which was set.*/
    int lastCursorId;

/**
 * Kinds of change relative to a box, named after its parent, child and siblings.
 */
static final int PARENT_CHANGED = 0;
static final int CHILD_CHANGED = 1;
static final int LEFT_SIBLING_CHANGED = 2;
static final int RIGHT_SIBLING_CHANGED = 3;

/** Pending operations executed by the inner thread.*/
static final int PAINT_OPERATION = 1;
/**
 * Bits ORed into pendingOperation. RESET_OPERATION and DESTROY_OPERATION replace all other bits
 * and block the caller until the inner thread is done.
 */
static final int LAYOUT_OPERATION = 2;
static final int SCROLL_OPERATION = 4;
static final int RESET_OPERATION = 8;
static final int DESTROY_OPERATION = 16;
/**
 * Operations waiting for the inner thread; run takes a snapshot and clears it at the start of each
 * pass.
 */
private int pendingOperation;
/**
 * True while the inner thread sits in syncObject.wait().
 */
private boolean innerThreadWaiting;
/**
 * Id of the repeating timer that wakes the inner thread every NOTIFY_REPEAT_TIME milliseconds when
 * commitChanges has queued something.
 */
private static final int NOTIFY_TIMER_ID = 4;
private static final int NOTIFY_REPEAT_TIME = 100;

CSSFormatter(CHTMLDocument doc) {
	// Must exist before the inner thread starts at the end of the constructor, because run
	// synchronizes on it at once.
	syncObject = new Object();
	document = doc;
    objectBoxes = new Hashtable(101);
	cachePseudo = new Hashtable(101);
	cacheImage = new Hashtable(101);
	cacheCHForm = new Hashtable(101);
	layers = new CSSLayers(this);
	marginWidth = "";
	marginHeight = "";
   	blink = false;
   	hasBlinkers = false;
	parentsStack = new ACSSSuperBox[16];
	parentsStackDepth = 0;
	boxesPool = null;
	childOffset = 0;
	htmlCSS = null;
	ABrowserServices services = ABrowserServices.getBrowserServices();
	// With KEEP_ZOOM_BETWEEN_SESSIONS set, the saved zoom and font steps are restored. A value
	// that fails to parse, including a missing one, stops the block, and fields already assigned
	// keep their new values.
	boolean persistentZoomFactors = "true".equalsIgnoreCase(services.getProperty("Zoom", "KEEP_ZOOM_BETWEEN_SESSIONS"));
	if (persistentZoomFactors) {
		try {
			zoomSteps = Integer.parseInt(services.getProperty("Zoom", "saved_zoom_step"));
			fontZoomSteps = Integer.parseInt(services.getProperty("Zoom", "saved_font_zoom_step"));
			// Example: a saved step of -2 gives index 7, factor 80 and scaleFactor 0.8.
			scaleFactor = (float) CSSFormatter.ZOOM_FACTORS[zoomSteps+CSSFormatter.ZOOM_STEP_TO_INDEX]/(float)(100);
		}
		catch (NumberFormatException nex) {

		}
	}
	selInfo = new SelectionRange(this);

	    // Paint pools are created at their initial sizes so the first layout pass needs no
	    // allocation; addPaintInfo grows them when a pass fills them.
	    textsPaint = new PaintInfo[CSSFormatter.TEXTS_PAINT_NUMBER];
        for(int pi = 0; pi < CSSFormatter.TEXTS_PAINT_NUMBER; pi++) {
            textsPaint[pi] = new PaintInfo();
        }
        textsPaintCount = 0;
	    handlersPaint = new PaintInfo[CSSFormatter.HANDLERS_PAINT_NUMBER];
        for(int pi = 0; pi < CSSFormatter.HANDLERS_PAINT_NUMBER; pi++) {
            handlersPaint[pi] = new PaintInfo();
        }
        handlersPaintCount = 0;
	    backgroundPaint = new PaintInfo[CSSFormatter.BACKGROUNDS_PAINT_NUMBER];
        for(int pi = 0; pi < CSSFormatter.BACKGROUNDS_PAINT_NUMBER; pi++) {
            backgroundPaint[pi] = new PaintInfo();
        }
        backgroundsPaintCount = 0;
	    borderPaint = new PaintInfo[CSSFormatter.BORDERS_PAINT_NUMBER];
        for(int pi = 0; pi < CSSFormatter.BORDERS_PAINT_NUMBER; pi++) {
            borderPaint[pi] = new PaintInfo();
        }
        bordersPaintCount = 0;
	    bulletPaint = new PaintInfo[CSSFormatter.BULLETS_PAINT_NUMBER];
        for(int pi = 0; pi < CSSFormatter.BULLETS_PAINT_NUMBER; pi++) {
            bulletPaint[pi] = new PaintInfo();
        }
        bulletsPaintCount = 0;

    // Only the exact property value "true" (ignoring case) turns image loading on.
    boolean imagesLoading = "true".equalsIgnoreCase(services.getProperty("Rendering", "imagesLoading"));
    this.imagesMode = imagesLoading ? SHOW_IMAGES_MODE : NO_IMAGES_MODE;
    this.lastCursorId = -1;
    this.pendingOperation = 0;

    // The inner thread starts right away; run finds pendingOperation at 0 and waits on syncObject
    // until an operation is posted.
    Thread innerThread = new Thread(this, "InnerThread ");
    innerThread.start();
}

/** This method is called for notifying about the total progress of images loading
 * related to this document.*/
public final void progressInfo(int completed, int total) {

}

/** This method is called by a content handler to notify about its status.
 * Statuses for stale resources and animation frames (when animation is disabled) are ignored.
 */
public final void statusInfo(AContentHandler handler, int status, int resourceID, boolean isImage) {
    // Reports for an older document are dropped. The id is checked again under the lock because a
    // reset on the inner thread may change it in between.
    if (this.resourceID != resourceID)
        return;
    if (status == 6 && disableAnimation)
        return;
    CSSObjectBox box = null;
    if (handler != null && objectBoxes != null) {
        // objectBoxes maps each content handler to the object box createBox made for it; handlers
        // with no box are ignored.
        box = (CSSObjectBox) objectBoxes.get(handler);
    }
    if (box == null)
        return;

    boolean aRepaintIsNeeded = false;
    synchronized(syncObject) {
        if (this.resourceID != resourceID)
            return;
        // After a reset the tree is gone, so late reports have nothing to draw into.
        if (rootBox == null) {//in this case ignore status info
            return;
        }

        if (status == 3) {//image/object completed

        }
        else if (status == 4) {
            int x = box.absoluteX;
            int y = box.absoluteY;
            int width = box.getBoxWidth();
            int height = box.getBoxHeight();
            // Viewport test: a box at x = -50 with width 40 ends at -10, left of the view, so it
            // is skipped; one whose top lies below the viewport height is skipped too.
            if (!box.changeToVisible
                    || (x + width < 0 || y + height < 0
                    || y > getViewportHeight()
                    || x > getViewportWidth(true))) {
                return;
            }
            Graphics rg = viewport.innerPanel.getOffGraphics();
            if (rg != null) {
                rg.translate(x, y);
                box.paintImage(rg);
                rg.translate(-x, -y);
                viewport.innerPanel.returnOffGraphics();
            }
            return;
        }
        else if (status == 6) {//image animation
            // Animation frames are queued and drawn only after IMAGE_TIMER_ID has set
            // isOkToPaintImages, which bounds frame painting to one flush per timer period.
            this.repaintList.addElement(box);
            if (isOkToPaintImages) {
                Graphics rg = null;
                for (int i = 0, size = repaintList.size(); i < size; i++) {
                    CSSObjectBox b = (CSSObjectBox) this.repaintList.elementAt(i);
                    int x = b.absoluteX;
                    int y = b.absoluteY;
                    int width = b.getBoxWidth();
                    int height = b.getBoxHeight();
                    if (!b.changeToVisible
                            || (x + width < 0 || y + height < 0
                            || y > getViewportHeight()
                            || x > getViewportWidth(true))) {
                        continue;
                    }
                    // The off-screen graphics is fetched only once a visible box needs it; if none
                    // is available, the queued boxes stay in the list for the next frame.
                    if (rg == null) {
                        rg = viewport.innerPanel.getOffGraphics();
                        if (rg == null) {
                            return;
                        }
                    }
                    rg.translate(x, y);
                    // Without a background image the box area is first filled with the box's
                    // background color, or white, so the new frame does not show over the old one.
                    Color bColor = Color.white;
                    if (b.cssElement.backgroundImage == null) {
                        if (b.cssElement.backgroundColor != null) {
                            bColor = b.cssElement.backgroundColor;
                        }
                        b.fillBackground(rg, bColor);
                    }
                    b.paintImage(rg);
                    rg.translate(-x, -y);
                }
                // After a flush the whole queue is emptied, including boxes skipped as not
                // visible, and painting waits for the next timer expiry.
                this.repaintList.removeAllElements();
                this.isOkToPaintImages = false;
                if (rg != null) {
                    viewport.innerPanel.returnOffGraphics();
                }
                return;
            }
        }
        else if (status == 5) {//image/object failed
            // Status 5 marks the box for new size computation and asks for a full layout so the
            // box takes its fallback size.
            box.setInitialized(false, false, true, false);
            doCalc();
        }
    }
}

/** This method is called by Timer service when a timer expires.
 * @param id the id of timer expired - all timers have unique ids.
 */
public final void timerEvent(int id) {
    // Timers may still fire after a reset; without a tree there is nothing to do.
    if (rootBox == null) {
        return;
    }

    // The inner thread is woken only when commitChanges has queued something, so operations posted
    // in one interval are handled in one pass.
    if (id == NOTIFY_TIMER_ID) {
        if (notifyList.size() > 0){
            if (syncObject != null) {
                synchronized (syncObject) {
                    syncObject.notify();
                }
            }
        }
        return;
    }

    if (id == IMAGE_TIMER_ID) {
        isOkToPaintImages = true;
        return;
    }
    // Each blink expiry flips the blink phase and repaints; no layout is needed.
    if (id == IMAGE_BLINKERS_ID && rootBox != null) {
        blink = !blink;
        doRepaint();
        return;
    }
    // The scroll timer expiring means scrolling has paused, so hidden components may be shown
    // again.
    if ( id == SCROLL_TIMER_ID) {
        scrollTimerStopped = true;
        postPaintComponentOperations();
    }
}

/** Performs the same operation (by opCode) for all children of given formatter object.
 */
public final void childrenZooming(CSSFormatter formatter, int opCode, boolean withPaint) {
    // Applies opCode to each child viewport whose content handler is an HTML handler with a
    // formatter. The shift flag is copied, and in shift mode the step values too, so children
    // match this formatter. The child's zoomingOperation then recurses into its own children.
    int size = formatter.browserViewport.getChildrenCount();

    if (size > 0) {
        for (int i = 0; i < size; i++) {
            ContentHandler_HTML ch;
            AContentHandler ach = formatter.browserViewport.getChildren(i).getContentHandler();

            if (ach instanceof ContentHandler_HTML) {

                ch = (ContentHandler_HTML) ach;
                CSSFormatter cssFormatter = ch.getCssFormatter();
                if (cssFormatter != null) {
                    cssFormatter.shiftZooming = formatter.shiftZooming;
                    if (cssFormatter.shiftZooming){
                        cssFormatter.fontZoomSteps = formatter.fontZoomSteps;
                        cssFormatter.zoomSteps = formatter.zoomSteps;
                    }
                    cssFormatter.zoomingOperation(opCode, withPaint);
                 }
            }
        }
    }
}

/** Sets the same zoom value for all children of given formatter object.
 */
public final void childrenZoomingValue(CSSFormatter formatter, int procent, boolean withPaint) {
    // Passes the requested percentage, not a step, so each child runs its own search in
    // setZoomValue.
    int size = formatter.browserViewport.getChildrenCount();

    if (size > 0) {
        for (int i = 0; i < size; i++) {
            ContentHandler_HTML ch;
            AContentHandler ach = formatter.browserViewport.getChildren(i).getContentHandler();

            if (ach instanceof ContentHandler_HTML) {

                ch = (ContentHandler_HTML) ach;
                CSSFormatter cssFormatter = ch.getCssFormatter();
                if (cssFormatter != null) {
                    cssFormatter.setZoomValue(procent, withPaint);
                 }
            }
        }
    }
}

/** Sets the same font zoom steps for all children of given formatter object.
 */
public final void childrenFontZoomingValue(CSSFormatter formatter, int procent, boolean withPaint) {
    // Passes font steps; the parameter holds a step count despite its name.
    int size = formatter.browserViewport.getChildrenCount();

    if (size > 0) {
        for (int i = 0; i < size; i++) {
            ContentHandler_HTML ch;
            AContentHandler ach = formatter.browserViewport.getChildren(i).getContentHandler();

            if (ach instanceof ContentHandler_HTML) {

                ch = (ContentHandler_HTML) ach;
                CSSFormatter cssFormatter = ch.getCssFormatter();
                if (cssFormatter != null) {
                    cssFormatter.setFontZoomValue(procent, withPaint);
                 }
            }
        }
    }
}

public final int getZoomValue() {
    // Example: zoomSteps 2 gives index 11 and returns 140.
    return ZOOM_FACTORS[zoomSteps+ CSSFormatter.ZOOM_STEP_TO_INDEX];
}

/** Sets the zooming factor in percent.
 */
public final void setZoomValue(int procent, boolean withRepaint) {


    // Searches upward from MIN_ZOOM_STEP for the first factor that is not below procent, stopping
    // at MAX_ZOOM_STEP. Example: 130 passes 100 (step 0) and 120 (step 1) and stops at 140, step
    // 2; 500 stops at step 6 (300); 5 stays at step -9 (10).
    int newStepValue = MIN_ZOOM_STEP;
    while (ZOOM_FACTORS[newStepValue+ZOOM_STEP_TO_INDEX] < procent) {
        newStepValue++;
        if (newStepValue >= MAX_ZOOM_STEP) {
            break;
        }
    }


    // Nothing happens when the percentage maps to the current step; otherwise the font steps are
    // set to the same value, so text zoom follows page zoom.
    if (zoomSteps != newStepValue) {
        zoomSteps = newStepValue;
        fontZoomSteps = newStepValue;
        childrenZoomingValue(this, procent, withRepaint);

        // Children are updated first, then this tree and the cached pseudo-class styles are
        // rescaled.
        setScaleFactor(true, zoomSteps, true, fontZoomSteps);
        if (withRepaint) {
            doCalc();
            viewport.setScrollValues();
        }
        else {
            // Without a repaint only minimum and maximum widths are refreshed; the caller must
            // request a layout before the new sizes are seen on screen.
            rootBox.initMinMax();
        }
    }
}

/** Sets the font zooming steps.
 */
public final void setFontZoomValue(int fontSteps, boolean withRepaint) {

    // Works like setZoomValue but only moves fontZoomSteps, leaving the page scale as it is.
    if (fontZoomSteps != fontSteps) {
        fontZoomSteps = fontSteps;
        childrenFontZoomingValue(this, fontSteps, withRepaint);

        setScaleFactor(true, zoomSteps, true, fontZoomSteps);
        if (withRepaint) {
            doCalc();
            viewport.setScrollValues();
        }
        else {
            rootBox.initMinMax();
        }
    }
}

public final int getFontZoomValue() {
    return fontZoomSteps;
}

/**
 * opCode 0 and 1 move both steps, 2 and 3 only the font steps, 4 resets both to 0 and 5 sets the
 * -5 shift zoom. Only zoomSteps is clamped to the MIN..MAX range; fontZoomSteps moves by one each
 * time. Children are zoomed before this formatter calls setScaleFactor, which receives the opCode
 * as its last argument.
 */
public final void zoomingOperation(int opCode, boolean withRepaint) {
    boolean doRep = false;
    switch (opCode) {
        case 0://zoom in
            if (shiftZooming) {
                shiftZooming = false;
            }
            zoomSteps++;
            if (zoomSteps > MAX_ZOOM_STEP) {
                zoomSteps = MAX_ZOOM_STEP;
            }
            fontZoomSteps++;
            childrenZooming(this, opCode, withRepaint);
            setScaleFactor(true, zoomSteps, true, fontZoomSteps, 0);
            doRep = true;
            break;
        case 1://zoom out
            if (shiftZooming) {
                shiftZooming = false;
            }
            zoomSteps--;
            if (zoomSteps < MIN_ZOOM_STEP) {
                zoomSteps = MIN_ZOOM_STEP;
            }
            fontZoomSteps--;
            childrenZooming(this, opCode, withRepaint);
            setScaleFactor(true, zoomSteps, true, fontZoomSteps, 1);
            doRep = true;
            break;
        case 2://zoom in text
            if (shiftZooming) {
                shiftZooming = false;
            }
            fontZoomSteps++;
            childrenZooming(this, opCode, withRepaint);
            setScaleFactor(false, zoomSteps, true, fontZoomSteps, 2);
            doRep = true;
            break;
        case 3://zoom out text
            if (shiftZooming) {
                shiftZooming = false;
            }
            fontZoomSteps--;
            childrenZooming(this, opCode, withRepaint);
            setScaleFactor(false, zoomSteps, true, fontZoomSteps, 3);
            doRep = true;
            break;
        case 4://zoom normal
            // Reset acts only when something differs from normal size, so repeated resets do not
            // cause layouts.
            if ((zoomSteps != 0 || fontZoomSteps != 0) || shiftZooming) {
                if (shiftZooming) {
                    shiftZooming = false;
                }
                zoomSteps = 0;
                fontZoomSteps = 0;
                doRep = true;
                childrenZooming(this, opCode, withRepaint);
                setScaleFactor(true, zoomSteps, true, fontZoomSteps, 4);
            }
            break;
        // With shiftZooming set, setScaleFactor uses 0.5 regardless of the steps; -5 also maps to
        // 50%, so the steps agree with that factor.
        case 5://shift zoom normal
            shiftZooming = true;
            zoomSteps = -5;
            fontZoomSteps = -5;
            childrenZooming(this, opCode, withRepaint);
            setScaleFactor(true, zoomSteps, true, fontZoomSteps);
            doRep = true;
            break;
    }
    // Layout and scroll bars are refreshed only when a case changed something and a repaint was
    // requested.
    if (doRep && withRepaint) {
        doCalc();
        viewport.setScrollValues();
    }
    // Without a repaint the minimum and maximum widths are refreshed even when no case changed
    // anything.
    if (!withRepaint) {
        rootBox.initMinMax();
    }
}

/**
 * Same step arithmetic as zoomingOperation, but the shift flag is left alone, there is no shift
 * case and the four-argument setScaleFactor is used.
 */
public final void zoomingOperation_fara_shift(int opCode, boolean withRepaint) {
    boolean doRep = false;
    switch (opCode) {
        case 0://zoom in
            zoomSteps++;
            if (zoomSteps > MAX_ZOOM_STEP) {
                zoomSteps = MAX_ZOOM_STEP;
            }
            fontZoomSteps++;
            childrenZooming(this, opCode, withRepaint);
            setScaleFactor(true, zoomSteps, true, fontZoomSteps);
            doRep = true;
            break;
        case 1://zoom out
            zoomSteps--;
            if (zoomSteps < MIN_ZOOM_STEP) {
                zoomSteps = MIN_ZOOM_STEP;
            }
            fontZoomSteps--;
            childrenZooming(this, opCode, withRepaint);
            setScaleFactor(true, zoomSteps, true, fontZoomSteps);
            doRep = true;
            break;
        case 2://zoom in text
            fontZoomSteps++;
            childrenZooming(this, opCode, withRepaint);
            setScaleFactor(false, zoomSteps, true, fontZoomSteps);
            doRep = true;
            break;
        case 3://zoom out text
            fontZoomSteps--;
            childrenZooming(this, opCode, withRepaint);
            setScaleFactor(false, zoomSteps, true, fontZoomSteps);
            doRep = true;
            break;
        case 4://zoom normal
            if ((zoomSteps != 0 || fontZoomSteps != 0)) {
                zoomSteps = 0;
                fontZoomSteps = 0;
                doRep = true;
                childrenZooming(this, opCode, withRepaint);
                setScaleFactor(true, zoomSteps, true, fontZoomSteps);
            }
            break;
    }
    if (doRep && withRepaint) {
        doCalc();
        viewport.setScrollValues();
    }
    if (!withRepaint) {
        rootBox.initMinMax();
    }
}

/** Returns true if current root box is inside table tag.
 */
public final boolean isInTable() {
    return this.inTable;
}

/** Inserts a box in the render tree. The inserted object may be an ADOMText or a CDOMElement.
 * This method uses the end of render tree as base position for insertion.
 * This method should be called in the order of nodes in tree.*/
public final void nodeInserted(ADOMNode dN) {
    try {
        // While a delayed SELECT, TEXTAREA or APPLET is open, its descendants get no boxes of
        // their own. Each descendant element raises the depth so its movedUp can lower it again;
        // text is not counted. The delayed box is built when the depth returns to zero.
        if (delayedTagDepth > 0) {
            if (!isText(dN)) {
                delayedTagDepth++;
            }
            return;
        }
        if (!bodyTagPresent) {//the BODY tag may be missing in some pages
        }

        synchronized (syncObject) {
            if (rootBox == null) {
                return;
            }

            // An empty stack means no open root: a root block is built from the document element's
            // style, with its background forced to white, and pushed.
            if (parentsStackIsEmpty()) {//starting a new DOM tree
                CSSElement css = null;
                CSSBlockBox root = null;
                CDOMElement docElement;
                CSSMatchingResult docMatch;
                docElement = (CDOMElement) document.getDocumentElement();
                docMatch = cssCollection.getCSSElement(docElement, null);
                if (docMatch != null) {
                    css = docMatch.cssElements[0];
                }
                cssCollection.getCSSElement(null, (ACSSSuperBox) root);
                this.rootBox = root = new CSSBlockBox(null, this, css, 1);
                root.cssElement = css;
                css.backgroundColor = Color.white;
                this.parentsStackPush(root);
                bodyTagPresent = true;
            }

            // The top of the stack is the box the new node belongs to.
            ACSSSuperBox incParentBox = parentsStackPeek();
            if (incParentBox == null) {
                return;
            }
            //keep the last box of the current block
            ACSSSuperBox bigBrother = null;
            // After a signalled space, the parent's last box (or the last box inside a trailing
            // anonymous block) is remembered, so it can be marked as followed by a space once the
            // new node turns out to be inline or an object.
            if (spaceSet) {
                bigBrother = incParentBox.lastBox;
                if (bigBrother != null && bigBrother.getClassId() == ACSSSuperBox.CSS_BLOCK_BOX
                        && ((CSSBlockBox) bigBrother).isInfoStatus(ACSSSuperBox.SHIFT_IS_ANONYMOUS)) {
                    bigBrother = bigBrother.lastBox;
                }
            }

            boolean considerSpace = false;
            hasChanged = true;
            if (dN.getNodeType() == Node.ELEMENT_NODE) {
                CDOMElement currentElement = (CDOMElement) dN;
                // These controls need their full content before a box can be built, so only the
                // delay state is recorded here and movedUp builds the box.
                if (isTag(dN, Element.TAG_SELECT)
                        || isTag(dN, Element.TAG_TEXTAREA)
                        || isTag(dN, Element.TAG_APPLET)) {
                    delayedTagDepth = 1;
                    delayedNode = currentElement;
                    considerSpace = true;
                } else {
                    // createBox takes its parent from the top of the parents stack because no
                    // parent is passed.
                    ACSSSuperBox genBox = this.createBox(currentElement, null);

                    this.eventManager.registerListeners(currentElement, genBox);
                    // The blink timer is started once, by the first blinking box of the page.
                    if (!hasBlinkers && genBox != null
                            && genBox.cssElement.isBlink(false)) {
                        Timer.startTimer(this, IMAGE_BLINKERS_ID, BLINK_TIME, true);
                        hasBlinkers = true;
                    }
                    if (genBox != null && ignoreZoneDepth == 0) {
                        if (delayedTagDepth > 0) {
                            return;//ignore added nodes, as the end node is not reached
                        }
                        // The outermost table is kept aside instead of appended; movedUp appends
                        // it to tableParent when the table closes, so layouts never see a
                        // half-built table.
                        if (isTag(dN, Element.TAG_TABLE) && !isInTable()) {
                            inTable = true;
                            tableParent = incParentBox;
                            tableRoot = genBox;
                        } else {
                            incParentBox.appendBox(genBox);
                        }

                        // Every element opened inside a table raises tableDepth, so each movedUp
                        // can lower it. Example: TABLE, TR, TD give depth 3, and the table is
                        // attached when the third close brings it to 0.
                        if (isTag(dN, Element.TAG_TABLE) || tableDepth > 0) {
                            tableDepth++;
                        }

                        // Pushing the new box makes it the parent of the following nodes until its
                        // movedUp pops it.
                        parentsStackPush(genBox);
                        // Only inline and object boxes can take a preceding space; object boxes
                        // also count toward the incremental step.
                        if ((genBox.getClassId() == ACSSSuperBox.CSS_OBJECT_BOX)
                                || (genBox.getClassId() == ACSSSuperBox.CSS_INLINE_BOX)) {
                            considerSpace = true;
                            if (genBox.getClassId() == ACSSSuperBox.CSS_OBJECT_BOX) {
                                nodeCount++;
                            }
                        }
                    }
                    else {
                        // An element without a box, or one inside such an element, opens an ignore
                        // zone; movedUp then lowers this depth instead of popping the stack, and
                        // text inside the zone is dropped.
                        ignoreZoneDepth++;
                    }

                }
            }
            else if (dN.getNodeType() == Node.TEXT_NODE) {
                if (ignoreZoneDepth == 0) {
                    incParentBox.appendBox(CSSTextBox.newTextBox((CDOMText) dN, this));
                    nodeCount++;
                }
            }

            // Incremental layouts run only outside ignore zones and tables, because an incomplete
            // table would be laid out wrongly.
            if (ignoreZoneDepth == 0 && tableDepth == 0) {

                if (nodeCount % NR_NODES_FOR_STEP == 0) { //test if the step for incremental render was reached
                    nextIncrementalStep();
                    nodeCount = 1;
                }
            }


            // An object box followed by a space gets a right margin of at least a third of its
            // font size, also in its cached pseudo-class styles so hover states keep the gap.
            // Example: a 15-point font gives 5; a margin of 2 becomes 5.
            if (spaceSet && considerSpace && bigBrother != null) {//mark the last box to keep a space after it
                if (bigBrother.getClassId() == ACSSSuperBox.CSS_OBJECT_BOX) {
                    int sf = CSSUtil.getFontSize(bigBrother.cssElement.fontId) / 3;
                    if (bigBrother.cssElement.marginRight < sf) {
                        bigBrother.setInfoStatus(false, ACSSSuperBox.SHIFT_SIMPLE_BOX);
                        bigBrother.cssElement.marginRight = sf;
                        bigBrother.computeSpacesLeftRight();
                    }

                    CSSElement[] n = (CSSElement[]) cachePseudo.get(bigBrother.domNode);
                    if (n != null) {
                        for (int i = 0; i < n.length; i++) {
                            if (n[i] != null) {
                                if (n[i].marginRight < sf) {
                                    n[i].marginRight = sf;
                                }
                            }
                        }
                    }
                }
                // Inline and text boxes only get the flag, which later layout uses to keep a gap
                // after them.
                bigBrother.setInfoStatus(true, ACSSSuperBox.SHIFT_HAS_A_SPACE);
            }
            // A signalled space is used up by the next inserted node, whether or not it could take
            // it.
            spaceSet = false;
        }
    }
    catch (Exception ex) {

    }

}

/** Sets the current root block box as ready in render tree, in order to render it
 * if is top in tree. This method should be called when a current element
 * is finished to make the render possible.
 */
public final void movedUp() {
    boolean doRepaint = false;
    // Until a body root exists no nodes were stacked, so there is nothing to close.
    if (!bodyTagPresent) {//if body tag is not present there is no start render
        return;
    }

    try {
    synchronized (syncObject) {
        if (rootBox == null) {//the formatter may have been reset meanwhile
            return;
        }

        hasChanged = true;

        // Inside a delayed element each close lowers the depth; when it reaches zero the delayed
        // element itself has closed and its box is built now, with all its content in the DOM.
        if (delayedTagDepth > 0) {
            delayedTagDepth--;
            if (delayedTagDepth != 0) {
                return;
            }
            ACSSSuperBox genBox = this.createBox(delayedNode, null);
            this.eventManager.registerListeners(delayedNode, genBox);

            if (!hasBlinkers && genBox != null && genBox.cssElement.isBlink(false)) {
                hasBlinkers = true;
            }
            // The delayed element was never pushed, so the top of the stack is already its parent.
            if (ignoreZoneDepth == 0 && genBox != null) {
                    ACSSSuperBox parent = parentsStackPeek();
                    parent.appendBox(genBox);
                    if (boxToBeAppendedAfter != null)
                        parent.appendBox(this.boxToBeAppendedAfter);
            }
        }

        else if (ignoreZoneDepth == 0) {
            spaceSet = false;
            // Pops the box of the element that has just closed.
            ACSSSuperBox currentNode = parentsStackPop();
            if (tableDepth > 0) {
                tableDepth--;
                // The outermost table has closed: it is appended to the parent remembered when it
                // opened, and a layout is requested for it.
                if (tableDepth == 0) {
                    doRepaint = true;
                    inTable = false;
                    tableParent.appendBox(tableRoot);
                    tableParent = null;
                    tableRoot = null;
                }
            }
            // A popped box that never got a parent is destroyed so it does not stay behind
            // unattached.
            if (currentNode.parentBox == null) {
                currentNode.destroy();
            }
            }
            else {
                spaceSet = false;
                ignoreZoneDepth--;
            }

            if (parentsStackIsEmpty()) {
               return;
            }

            // doRepaint is set only when a whole table has been attached.
            if (ignoreZoneDepth == 0 && tableDepth == 0 && doRepaint) {
                nextIncrementalStep();
                nodeCount = 1;
            }
            // The new top is replaced by the last box reached through its inline clone links, so
            // later siblings are appended to the newest clone rather than to a box that has been
            // continued elsewhere.
            ACSSSuperBox newParentBox = parentsStackPop();
            ACSSSuperBox box = null;
            while (newParentBox.getClassId() == ACSSSuperBox.CSS_INLINE_BOX) {
                box = ((CSSInlineBox) newParentBox).clone;
                if (box != null) {
                    newParentBox = box;
                }
                else {
                    break;
                }
            }
            parentsStackPush(newParentBox);
            if (boxToBeAppendedAfter != null)
                newParentBox.appendBox(this.boxToBeAppendedAfter);
        }
    }
    catch (Exception ex) {

    }

}

/** Sets the flag to signal a space between nodes.
 * This method is used to separate tokens in render tree even if nodes
 * do not contain any not-space characters */
final void signalSpace() {
    spaceSet = true;
}

/** Test if a node is an element having the given tagId.
 */
final static boolean isTag(ADOMNode dN, int tagId) {
    return dN != null && dN.getNodeType() == Node.ELEMENT_NODE
            && dN.getNodeId() == tagId;
}

/** Test if a node is a text node.
 */
final static boolean isText(ADOMNode dN) {
    return dN != null && dN.getNodeType() == Node.TEXT_NODE;
}

/** This call causes an incremental step and a paint should take place.
 */
public final void nextIncrementalStep() {
    // Throttles incremental layouts. Example with MIN_TIME_BETWEEN_PAINT 50: a step at 1000 ms is
    // followed by a call at 1030 that is skipped and one at 1060 that runs.
    long currentTime = System.currentTimeMillis();

    if (currentTime - lastRealPaintTime < MIN_TIME_BETWEEN_PAINT)//test if the time from the last paint adjust to minimum time from properties file
        return;//the paint shall not take place in this case
    if (viewport == null) {
        return;
    }

    // doCalc only queues a layout and paint for the inner thread; the timestamp is taken after
    // queuing, not after painting.
    doCalc();
    lastRealPaintTime = System.currentTimeMillis();
}

/** Starts the incremental layout with a new root box.
 */
final void incrementalStartLayout() {
    // Starts incremental building from a new root built from BODY: the stack holds only that root,
    // the image and notify timers start, and the paint time is cleared so the first step is not
    // throttled.
    parentsStackRemoveAllElements();
    setCursor(Cursor.DEFAULT_CURSOR);
    rootBox = null;
    rootBox = getRootBox();
    if (rootBox == null) {
        return;
    }
    parentsStackPush(rootBox);
    rootBox.setInitialized(true,false, false, false);
    if (ANIMATE_IMAGES) {
        Timer.startTimer(this, IMAGE_TIMER_ID, ANIMATED_IMAGES_REPAINT_TIME, true);
    }
    Timer.startTimer(this, NOTIFY_TIMER_ID, 100L, true);
    lastRealPaintTime = 0;
}

/** This method is called when document has been started to load.*/

public final void documentStarted() {
    // Event code 0 is sent at document start; documentFinished sends 1.
    this.eventManager.notifyListeners(0);
}

/**
 * Lock and flag that let documentFinished wait until the inner thread has finished a layout
 * requested after parsing ended.
 */
private Object docFinished = new Object();
private boolean docLayoutDone = false;

/** This method is called when a document has been finished to parse. It waits for the
 * next layout and releases the data kept for the incremental render.*/

public final void documentFinished() {
    try {
        // Pops the root left by incremental building; on an empty stack the index exception is
        // caught and ignored.
        parentsStackPop();
    }
    catch (Exception ex) {}

    // The flag is cleared before the layout is requested, so only a layout pass run after this
    // request can release the wait below.
    synchronized (docFinished) {
        docLayoutDone = false;
    }
    doCalc();
    synchronized (docFinished) {
        try {
            // The wait ends once a layout has completed after the request above; without a root
            // box no layout is requested, so there is nothing to wait for.
            while (!docLayoutDone && rootBox != null) {
                docFinished.wait();
            }
        }
        catch (InterruptedException iex) {}
    }

    // After the final layout the incremental state is dropped: the image cache, the stack and the
    // pending table and delayed boxes.
    this.eventManager.notifyListeners(1);
    this.cacheImage.clear();
    this.parentsStackRemoveAllElements();
    this.tableRoot = null;
    this.tableParent = null;
    this.boxToBeAppendedAfter = null;

    this.boxToBeAppendedAfter = null;
    this.tableRoot = null;
    this.tableParent = null;
    this.delayedNode = null;
}

/** This method is called when the document BODY appears in tree.*/

public final void newRootBox() {
    // BODY arriving after content was already placed under a provisional root: a new root is built
    // from BODY and the old root's children move to it, with their parent links, the table parent,
    // the floater and the inline flags redirected.
    synchronized (syncObject) {
        if (!bodyTagPresent) { //there is no tag BODY
            incrementalStartLayout(); //make the parentsStack with a root
            bodyTagPresent = true;
        } else {
            CSSBlockBox auxRootBox = getRootBox();
            if (this.rootBox != null) {
                auxRootBox.firstBox = this.rootBox.firstBox;
                auxRootBox.lastBox = this.rootBox.lastBox;

                for (ACSSSuperBox box = this.rootBox.firstBox; box != null; box = box.nextBox) {
                    box.parentBox = auxRootBox;
                }

                if (this.rootBox == this.tableParent)
                    this.tableParent = auxRootBox;
                if (this.floater != null) {
                    this.floater.setOrigBlock(auxRootBox);
                }
                auxRootBox.setInfoStatus(this.rootBox.isInfoStatus(ACSSSuperBox.SHIFT_JUST_INLINES), ACSSSuperBox.SHIFT_JUST_INLINES);
                auxRootBox.anonymousBlock = this.rootBox.anonymousBlock;
            }
            this.rootBox = auxRootBox;
            this.rootBox.setInitialized(true, false, false, false);
            // The bottom stack entry is replaced in place, so boxes still open above it and later
            // closes unwind onto the new root.
            if (parentsStackIsEmpty()) {
                parentsStackPush(rootBox);
            }
            else {
                parentsStack[0] = rootBox;
            }
        }
    }

}

final CSS2Collection getCSSCollection() {
    return cssCollection;
}

final int getViewportWidth(boolean useViewportWidth) {
    // true gives the live viewport width; false gives cwidth, the width of the last layout, which
    // is at least the root's minimum width.
    return useViewportWidth ? viewport.getViewportWidth() : cwidth;
}

final int getViewportHeight() {
    return viewport.getViewportHeight();
}

final void setCSSCollection(CSS2Collection col) {
    cssCollection = col;
}

void scaleCSS(CSSElement css, boolean scaleFactorChanged, int zoomSteps,
              boolean inline, int fontZoomSteps) {
    // At normal zoom nothing is scaled and scaleFactor keeps its value.
    if (zoomSteps == 0 && fontZoomSteps == 0) {
        return;
    }

    if (scaleFactorChanged == true) {
        if (shiftZooming)
            scaleFactor = 0.5f;
        else {
            // Example: zoomSteps 1 gives index 10, factor 120 and scaleFactor 1.2.
            scaleFactor = (float) CSSFormatter.ZOOM_FACTORS[zoomSteps+ CSSFormatter.ZOOM_STEP_TO_INDEX] /
                                                                                            (float)(100);
        }
    }
    if (scaleFactor <= 0.5f) {
        noMargin = true;
    }
    else {
        noMargin = false;
    }
    if (css == null) {
        return;
    }

    ACSSSuperBox.scaleCSSElement(css, scaleFactorChanged, scaleFactor, inline, fontZoomSteps, shiftZooming);
}

/**
 * When scaleFactorChanged is false, scaleFactor keeps its value and 1 is passed on as the new
 * factor, with only the font steps changing. The root subtree is rescaled first, then each cached
 * pseudo-class style, so hover, active and visited styles match the tree.
 */
public final void setScaleFactor(boolean scaleFactorChanged, int zoomSteps,
                                 boolean inline, int fontZoomSteps, int procent){
    float scaleFactorNew = 1;
    if (scaleFactorChanged == true) {
        if (shiftZooming)
            scaleFactorNew = 0.5f;
        else {
            scaleFactorNew = (float) CSSFormatter.ZOOM_FACTORS[zoomSteps+ CSSFormatter.ZOOM_STEP_TO_INDEX] /
                                                                                            (float)(100);
        }
        scaleFactor = scaleFactorNew;
        if (scaleFactor <= 0.5f) {
            noMargin = true;
        }
        else {
            noMargin = false;
        }
    }
    fromZoom = true;
    if (rootBox != null) {
        rootBox.newScaleFactor(scaleFactorChanged, scaleFactorNew, inline, fontZoomSteps, procent);
    }
    Enumeration en = cachePseudo.elements();
    while (en.hasMoreElements()) {
        CSSElement[] cssA = (CSSElement[]) en.nextElement();
        for (int i = 0, size = cssA.length; i < size; i++) {
            // Index 0 holds the element's own style, which createBox also installed as the box's
            // cssElement; only the other entries are scaled here.
            if (i != 0) {
                CSSElement css = cssA[i];
                if (css != null){
                    ACSSSuperBox.scaleCSSElement(css, scaleFactorChanged, scaleFactorNew, inline, fontZoomSteps, shiftZooming, procent);
                }
            }
        }
    }
    fromZoom = false;
}

/**
 * Same as the five-argument version without the last argument passed down.
 */
public final void setScaleFactor(boolean scaleFactorChanged, int zoomSteps, boolean inline, int fontZoomSteps){
    float scaleFactorNew = 1;
    if (scaleFactorChanged == true) {
        if (shiftZooming)
            scaleFactorNew = 0.5f;
        else {
            scaleFactorNew = (float) CSSFormatter.ZOOM_FACTORS[zoomSteps+ CSSFormatter.ZOOM_STEP_TO_INDEX] /
                                                                                            (float)(100);
        }
        scaleFactor = scaleFactorNew;
        if (scaleFactor <= 0.5f) {
            noMargin = true;
        }
        else {
            noMargin = false;
        }
    }
    fromZoom = true;
    if (rootBox != null) {
        rootBox.newScaleFactor(scaleFactorChanged, scaleFactorNew, inline, fontZoomSteps);
    }
    Enumeration en = cachePseudo.elements();
    while (en.hasMoreElements()) {
        CSSElement[] cssA = (CSSElement[]) en.nextElement();
        for (int i = 0, size = cssA.length; i < size; i++) {
            if (i != 0) {
                CSSElement css = cssA[i];
                if (css != null){
                    ACSSSuperBox.scaleCSSElement(css, scaleFactorChanged, scaleFactorNew, inline, fontZoomSteps, shiftZooming);
                }
            }
        }
    }
    fromZoom = false;
}

public final Object getSyncObject() {
    return syncObject;
}

final void setResourceID(int id) {
    resourceID = id;
}

/** This method causes canceling of all downloading/loading tasks internal to this object.
 */
final void stop() {
    // Runs once per page; reset clears isStopped. Each content handler that owns an object box is
    // stopped.
    if (isStopped) {
        return;
    }
    isStopped = true;
    synchronized(objectBoxes) {
        objectBoxes.size();
        for (Enumeration list = objectBoxes.keys(); list.hasMoreElements();) {
            AContentHandler chForm = (AContentHandler) list.nextElement();
            chForm.stop();
        }
    }
}

private final void reset(boolean clear, int newResourceID) {
    // The clear argument is not used; both overloads reset in the same way.
    reset(newResourceID);
}

final void changeImagesMode() {
    // Cycles 0 to 1 to 2 and back to 0, shows the matching status text and repaints.
    imagesMode++;
    if (imagesMode > STOP_LOADING_IMAGES_MODE){
        imagesMode = SHOW_IMAGES_MODE;
    }

    String s = "";
    switch (imagesMode) {
        case SHOW_IMAGES_MODE:
            s = SHOW_IMAGES_STATUS;
            break;
        case NO_IMAGES_MODE:
            s = NO_IMAGES_STATUS;
            break;
        case STOP_LOADING_IMAGES_MODE:
            s = STOP_IMAGES_STATUS;
            break;
    }
    this.browserViewport.getBrowser().setTransientStatus(s);
    this.doRepaint();
}

final boolean isReseted() {
    return isReseted;
}

/**
 * Runs on the inner thread when it takes RESET_OPERATION, while holding syncObject, so readers
 * that lock see either the old page or the emptied state.
 */
private final void reset(int resourceID) {
    isStopped = false;
	eventManager.reset();
    isReseted = true;
    // The new id makes statusInfo ignore late reports for the old page.
    this.resourceID = resourceID;
    // -1 makes the next layout differ from any real size or scroll position.
    lastWidth = -1;
    lastHeight = -1;
    lastScrollX = -1;
    lastScrollY = -1;
    absX = 0;
    absY = 0;
    if (viewport != null) {
        viewport.reset();
    }
    Enumeration e;
    objectBoxes.clear();
    if (objectBoxes.size() > 101) {
        objectBoxes = new Hashtable(101);
    }
    // Pseudo-class styles are cleared element by element before the map is emptied.
    for (e = cachePseudo.elements(); e.hasMoreElements();) {
        CSSElement[] cssA = (CSSElement[]) e.nextElement();
        for (int i = 0, size = cssA.length; i < size; i++) {
            CSSElement css = cssA[i];
            if (css != null) {
                css.clearElement();
                cssA[i] = null;
            }
        }
    }

    cachePseudo.clear();

    // Cached form handlers are reset with the new id before the cache is dropped.
    for (e = cacheCHForm.elements(); e.hasMoreElements();) {
        ContentHandler_FORM chForm = (ContentHandler_FORM) e.nextElement();
        chForm.reset(resourceID);
    }
    cacheCHForm.clear();
    if (cacheCHForm.size() > 101) {
        cacheCHForm = new Hashtable(101);
    }

    // Cached images are flushed so their pixel data is released.
    for (e = cacheImage.elements(); e.hasMoreElements(); ) {
    	Image im = (Image) e.nextElement();
    	im.flush();
    }
    cacheImage.clear();
    if (cacheImage.size() > 101) {
        cacheImage = new Hashtable(101);
    }

    spaceSet = false;
    // Every timer of the old page is stopped; incrementalStartLayout starts them again for the
    // next one.
    if (hasBlinkers) {
        Timer.stopTimer(this, IMAGE_BLINKERS_ID);
        hasBlinkers = false;
    }
    Timer.stopTimer(this, NOTIFY_TIMER_ID);
    Timer.stopTimer(this, IMAGE_TIMER_ID);
    if (!scrollTimerStopped) {
        Timer.stopTimer(this, SCROLL_TIMER_ID);
    }
    this.scrollTimerStopped = true;

    document.initialize();

    if (htmlCSS != null) {
        htmlCSS.clearElement();
        htmlCSS = null;
    }
    // rootBox is cleared before the tree is destroyed, so methods that test rootBox == null treat
    // the formatter as empty.
    if (rootBox != null) {
        ACSSSuperBox box = rootBox;
        rootBox = null;
        box.destroyForAll();
    }
    if (floater != null) {
        floater.nullify();
        floater = null;
    }

    layers.reset();
    this.browserViewport.reset();
    inTable = false;
    bodyTagPresent = false;
    ignoreZoneDepth = 0;
    nodeCount = 1;
    tableDepth = 0;
    parentsStackRemoveAllElements();
    tableRoot = null;
    tableParent = null;
    boxToBeAppendedAfter = null;
    delayedTagDepth = 0;
    if (boxesPool != null) {
        boxesPool.reset();
    }
    // The DOM node pool and the CSS pool are reset for reuse by the next page.
    IDOMFactory df = document.getDOMFactory();
    if (df instanceof PoolHTMLFactory) {
        ((PoolHTMLFactory) df).resetPool();
    }
    if (cssCollection != null && cssCollection.cssPool != null) {
        CSS2Pool cp = cssCollection.cssPool;
        cp.reset();
    }

    formManager = null;
    if (repaintList != null)
        repaintList.removeAllElements();

	if (notInBoxTree != null) {
        for (int i = 0; i < notInBoxTree.size(); i++) {
            ACSSSuperBox box = (ACSSSuperBox) notInBoxTree.elementAt(i);
            box.destroy();
        }
        notInBoxTree.removeAllElements();
    }

    ABrowserServices services = ABrowserServices.getBrowserServices();
    // Zoom steps are not reset here; without KEEP_ZOOM_BETWEEN_PAGES only the static noMargin flag
    // is cleared.
    boolean persistentZoomFactors = "true".equalsIgnoreCase(services.getProperty("Zoom", "KEEP_ZOOM_BETWEEN_PAGES"));

    if (persistentZoomFactors == false) {
        noMargin = false;
    }

    boxToBeAppendedAfter = null;
    tableRoot = null;
    tableParent = null;
    delayedNode = null;
    hasChanged = false;
    selInfo.reset();
    if (printer != null) {
        printer.stopPrinting();
    }
    childOffset = 0;
    breakBox = null;
    componentHandler = null;
    rootBox = null;
    findRezult.foundBox = null;

    // Paint pools go back to their initial sizes, dropping growth from the previous page.
    textsPaint = null;
    handlersPaint = null;
    backgroundPaint = null;
    borderPaint = null;
    bulletPaint = null;
    backgroundsPaintCount = 0;
    bordersPaintCount = 0;
    bulletsPaintCount = 0;
    textsPaintCount = 0;
    handlersPaintCount = 0;
    layersStartIndexBackgrounds = 0;
    layersStartIndexBorders = 0;
    layersStartIndexBullets = 0;
    layersStartIndexHandlers = 0;
    layersStartIndexTexts = 0;

		textsPaint = new PaintInfo[CSSFormatter.TEXTS_PAINT_NUMBER];
        for(int pi = 0; pi < CSSFormatter.TEXTS_PAINT_NUMBER; pi++) {
            textsPaint[pi] = new PaintInfo();
        }
	    handlersPaint = new PaintInfo[CSSFormatter.HANDLERS_PAINT_NUMBER];
        for(int pi = 0; pi < CSSFormatter.HANDLERS_PAINT_NUMBER; pi++) {
            handlersPaint[pi] = new PaintInfo();
        }
	    backgroundPaint = new PaintInfo[CSSFormatter.BACKGROUNDS_PAINT_NUMBER];
        for(int pi = 0; pi < CSSFormatter.BACKGROUNDS_PAINT_NUMBER; pi++) {
            backgroundPaint[pi] = new PaintInfo();
        }
	    borderPaint = new PaintInfo[CSSFormatter.BORDERS_PAINT_NUMBER];
        for(int pi = 0; pi < CSSFormatter.BORDERS_PAINT_NUMBER; pi++) {
            borderPaint[pi] = new PaintInfo();
        }
	    bulletPaint = new PaintInfo[CSSFormatter.BULLETS_PAINT_NUMBER];
        for(int pi = 0; pi < CSSFormatter.BULLETS_PAINT_NUMBER; pi++) {
            bulletPaint[pi] = new PaintInfo();
        }

    // Operations queued for the old page are dropped.
    pendingOperation = 0;
}

/** Returns the layout height of current page.
 * It is the height of root element.*/
final int getContentHeight() {
	// These return 0 while there is no tree.
	return rootBox != null ? rootBox.getBoxHeight() : 0;
}

final int getContentMinWidth() {
	return rootBox != null ? rootBox.getMinWidth() : 0;
}

final int getContentMaxWidth() {
	return rootBox != null ? rootBox.getMaxWidth() : 0;
}

final int getContentWidth() {
	return rootBox != null ? rootBox.getBoxWidth() : 0;
}

public Container getRenderer() {
    return viewport.innerPanel;
}

/**
 * Draws the last layout's paint lists into the off-screen graphics on the inner thread. It returns
 * false when no graphics exists or the viewport has no area, which run uses to try again.
 */
private final boolean paint(boolean scrolling) {
    Graphics g = viewport.innerPanel.getOffGraphics();
    if (g == null) {
        return false;
    }

    int scrollX;
    int scrollY;
    int width;
    int height;
    boolean retValue = false;

    scrollX = viewport.getScrollPositionX();
    scrollY = viewport.getScrollPositionY();
    width = viewport.getViewportWidth();
    height = viewport.getViewportHeight();

    if (width > 0 && height > 0) {
        Enumeration e;
        // While scrolling with HIDE_OBJECTS, all embedded components are hidden first so they do
        // not lag behind the scrolled content.
        if (CSSFormatter.HIDE_OBJECTS && scrolling) {
            for (e = objectBoxes.elements(); e.hasMoreElements();) {
                CSSObjectBox ob = (CSSObjectBox) e.nextElement();
                ob.changeToVisible = false;
                ob.setVisible(false);
            }
        }

        // The canvas color comes from the html element's style, else from the root box's style,
        // else white.
        Color background = Color.white;
        if (htmlCSS != null && htmlCSS.backgroundColor != null) {
            background = htmlCSS.backgroundColor;
        }
        else {
            if (rootBox.cssElement.backgroundColor != null) {
                background = rootBox.cssElement.backgroundColor;
            }
        }

        notifyPaintListeners(true, g);
        g.setColor(background);
        g.fillRect(0, 0, width, height);
        // The root background image is drawn over the whole viewport only when htmlCSS is null,
        // which getRootBox sets when BODY had no style of its own. The image covers at least the
        // viewport; when decode(2) returns 49 it stays at the viewport origin instead of moving
        // with the scroll offset.
        if (htmlCSS == null && rootBox.backImage != null) {
            boolean fixedBackground =
                    rootBox.cssElement.decode(2) == 49;
            int bgWidth = rootBox.getBoxWidth();
            if (bgWidth < width) {
                bgWidth = width;
            }
            int bgHeight = rootBox.getBoxHeight();
            if (bgHeight < height) {
                bgHeight = height;
            }
            int bgX = -scrollX;
            int bgY = -scrollY;
            if (fixedBackground) {
                bgX = 0; bgY = 0;
            }

            CSSUtil.paintBackground(g, rootBox.cssElement, this.scaleFactor,
                    CSSFormatter.zoomImages,
                    rootBox.backImage, 0, 0, width, height, bgX, bgY, bgWidth, bgHeight);
        }

        // Drawing order: backgrounds, borders, bullets, texts, embedded handlers, then the layers
        // above the normal flow.
        paintBackgrounds(0, layersStartIndexBackgrounds, g, 0, 0, width, height);
        paintBorders(0, layersStartIndexBorders, g, 0, 0, width, height);
        paintBullets(0, layersStartIndexBullets, g, 0, 0, width, height);
        paintTexts(0, layersStartIndexTexts, g, 0, 0, width, height);
        paintHandlers(0, layersStartIndexHandlers, g, 0, 0, width, height);

        layers.paintSimple(g);
        notifyPaintListeners(false, g);
        // Each scrolling paint starts or extends the scroll timer, so components come back
        // SCROLL_TIME milliseconds after the last scroll.
        if (CSSFormatter.HIDE_OBJECTS && scrolling) {
            if (scrollTimerStopped) {
                Timer.startTimer(this, SCROLL_TIMER_ID, SCROLL_TIME, false);
                scrollTimerStopped = false;
            }
            else {
                Timer.updateTimer(this, SCROLL_TIMER_ID, SCROLL_TIME);
            }
        }
        // The element selected by keyboard tabbing gets its focus marker drawn on top.
        if (eventManager.tabIndex != -1) {
            ACSSSuperBox box  = (ACSSSuperBox) eventManager.elements[eventManager.tabIndex].getMainUserObject();
            if (box != null)
                box.paintMarker(g);
        }
        retValue = true;
    }
    else {
        retValue = false;
    }
    // The graphics is returned on every path where it was obtained.
    viewport.innerPanel.returnOffGraphics();
    return retValue;
}

final void postPaintComponentOperations() {
    // Shows the components marked by the last paint once scrolling has paused and no paint is
    // pending; without HIDE_OBJECTS, paintHandler shows them directly.
    if (!CSSFormatter.HIDE_OBJECTS) {
        return;
    }
    if (scrollTimerStopped && ((pendingOperation & PAINT_OPERATION) == 0)) {
        for (Enumeration e = objectBoxes.elements(); e.hasMoreElements();) {
            CSSObjectBox ob = (CSSObjectBox) e.nextElement();
            if (ob.changeToVisible && !hideObjects) {
                ob.setVisible(true);
            }
            ob.changeToVisible = false;
        }
    }
}

/**
 * Runs a full layout pass on the inner thread and refills the paint lists; returns false for a
 * zero-sized viewport.
 */
private final boolean layout() {
    int scrollX;
    int scrollY;
    boolean retValue = false;
    int width;
    int height;

    scrollX = viewport.getScrollPositionX();
    scrollY = viewport.getScrollPositionY();
    width = viewport.getViewportWidth();
    height = viewport.getViewportHeight();

    if ( width > 0 && height > 0 ) {
        // Boxes are positioned in viewport coordinates during the pass. Example: absY 0 and scroll
        // 200 place the root at -200, and absY returns to 0 afterwards.
        absX -= scrollX;
        absY -= scrollY;

        rootBox.initMinMax();//updates min/max if needed

        cwidth = width;
        // The layout width is at least the root's minimum width. Example: a 600-pixel viewport
        // with 800-pixel content lays out at 800 and scrolls horizontally.
        if (rootBox.getMinWidth() > cwidth)  cwidth = rootBox.getMinWidth();
        if (floater == null) {
            floater = new CSSFloater(rootBox, -scrollX, -scrollY, cwidth);
        } else {
            floater.resetFloater(-scrollX, -scrollY, cwidth);
        }

        // Counts restart at 0 so this pass refills the pools from the start; they only grow
        // through addPaintInfo.
        backgroundsPaintCount = 0;
        bordersPaintCount = 0;
        bulletsPaintCount = 0;
        handlersPaintCount = 0;
        textsPaintCount = 0;

        rootBox.calcLayout(cwidth, floater);
        rootBox.setAbsolutePosition(absX, absY);
        rootBox.floater.setOrigBlock(rootBox);
        rootBox.setInfoStatus(true, ACSSSuperBox.SHIFT_FIRST_ON_LINE);
        rootBox.paint(0, true, rootBox, rootBox.floater, false);
        absX += scrollX;
        absY += scrollY;

        // The counts after the normal flow mark where its entries end, before layers.paint adds
        // more.
        layersStartIndexBackgrounds = backgroundsPaintCount;
        layersStartIndexBorders = bordersPaintCount;
        layersStartIndexBullets = bulletsPaintCount;
        layersStartIndexTexts = textsPaintCount;
        layersStartIndexHandlers = handlersPaintCount;

        layers.paint();

        // The root grows to cover all layers, so the scroll range reaches positioned content
        // outside the flow.
        if (rootBox.getBoxHeight() < layers.getLayersHeight()) {
            rootBox.setBoxHeight(layers.getLayersHeight());
        }

        if (rootBox.getBoxWidth() < layers.getLayersWidth()) {
            rootBox.setBoxWidth(layers.getLayersWidth());
        }

        // Remembered so scroll can shift positions by the difference instead of running a new
        // layout.
        lastScrollX = scrollX;
        lastScrollY = scrollY;
        lastWidth = width;
        lastHeight = height;
        viewport.updateViewportAfter();
        retValue = true;
    }
    else {
        retValue = false;
    }
    return retValue;
}

/**
 * Moves every absolute position by the scroll change since the last layout or scroll. Example: the
 * last y of 0 and a new y of 100 shift all boxes by -100.
 */
private final boolean scroll() {
    boolean retValue = true;
    int scrollX;
    int scrollY;

    scrollX = viewport.getScrollPositionX();
    scrollY = viewport.getScrollPositionY();

    retValue = rootBox.updateAbsolutePosition(lastScrollX - scrollX, lastScrollY - scrollY);
    lastScrollX = scrollX;
    lastScrollY = scrollY;
    return retValue;
}

public final void postOperations(int ops) {
    // Once a reset or destroy is pending, every other request is dropped.
    if (((pendingOperation & CSSFormatter.RESET_OPERATION) != 0) ||
            ((pendingOperation & CSSFormatter.DESTROY_OPERATION) != 0)) {
        return;
    }

    // Reset and destroy replace all pending bits, wake the inner thread and block the caller until
    // the inner thread notifies back.
    if (((ops & CSSFormatter.RESET_OPERATION) != 0) ||
        ((ops & CSSFormatter.DESTROY_OPERATION) != 0)) {
        synchronized(syncObject) {
            pendingOperation = ops;
            syncObject.notify();
            try {
                syncObject.wait();
            }
            catch (InterruptedException iex) {
            }
        }
        return;
    }

    // Other operations are ORed in without a lock or notify; commitChanges and the notify timer
    // wake the thread. They are dropped while there is no tree.
    if (rootBox == null) return;
    pendingOperation |= ops;
}

/**
 * Body of the inner thread. It holds syncObject for its whole life and releases it only inside
 * wait(), so tree changes made elsewhere under that lock never overlap a layout or paint.
 */
public final void run() {
    boolean destroy = false;
    synchronized(syncObject) {
        while (!destroy) {
            try {
                // Checked before waiting as well, so a request posted before the thread reached
                // wait() is not missed.
                if ((pendingOperation & CSSFormatter.DESTROY_OPERATION) != 0) {
                    destroy();
                    syncObject.notify();
                    destroy = true;
                    continue;
                }

                if ((pendingOperation & CSSFormatter.RESET_OPERATION) != 0) {
                    reset(this.resourceID);
                    syncObject.notify();
                }

                while (pendingOperation == 0) {
                    // While idle, the queued notes are cleared so the notify timer stops waking
                    // the thread.
                    if (notifyList.size() > 0) {
                        notifyList.removeAllElements();
                    }
                    try {
                        innerThreadWaiting = true;
                        syncObject.wait();
                        innerThreadWaiting = false;
                    }
                    catch (InterruptedException iex) {
                    }
                }

                if ((pendingOperation & CSSFormatter.DESTROY_OPERATION) != 0) {
                    destroy();
                    syncObject.notify();
                    destroy = true;
                    continue;
                }

                if ((pendingOperation & CSSFormatter.RESET_OPERATION) != 0) {
                    reset(this.resourceID);
                    syncObject.notify();
                    continue;
                }

                // The pending bits are read and cleared together; bits ORed in by postOperations
                // during this pass remain for the next one.
                int currentCodes = pendingOperation;
                pendingOperation = 0;

                boolean succes = false;
                boolean scroll = false;
                boolean layoutSucces = false;
                // A layout places boxes from the current scroll position, so it makes a separate
                // scroll step unnecessary. Any thread waiting in documentFinished is released
                // after it.
                if ((currentCodes & CSSFormatter.LAYOUT_OPERATION) != 0) {
                    succes = layout();
                    layoutSucces = succes;
                    synchronized(docFinished) {
                        docLayoutDone = true;
                        docFinished.notify();
                    }
                }
                else if ((currentCodes & CSSFormatter.SCROLL_OPERATION) != 0) {
                    scroll = succes = scroll();
                }

                if ((currentCodes & CSSFormatter.PAINT_OPERATION) != 0) {
                    succes = paint(scroll );

                    // Layout succeeded but paint could not draw: the thread sleeps 500 ms, still
                    // holding syncObject, and then asks for another paint.
                    if (!succes && layoutSucces) {
                        try {
                            Thread.sleep(500);
                        }
                        catch (InterruptedException ex) {}
                        doRepaint();
                    }
                }
            }
            catch (Throwable t) {
                viewport.innerPanel.returnOffGraphics();
                t.printStackTrace();
            }
        }
    }
}

/**
 * Only the number of entries matters: commitChanges adds null markers and the idle loop clears
 * them.
 */
private Vector notifyList = new Vector();
static {
    ABrowserServices services = ABrowserServices.getBrowserServices();
    historyManager = services.getDataManager();
    // All settings share one try block, so when one property is missing or not a number, it and
    // all later ones keep their defaults.
    try {
        VISITED_LINKS = "true".equalsIgnoreCase(services.getProperty("Browser", "visitedLinks"));
        messageBoxes = "true".equalsIgnoreCase(services.getProperty("Debug", "MESSAGE_BOXES"));
        MIN_TIME_BETWEEN_PAINT = Integer.parseInt(services.getProperty("Rendering", "MIN_TIME_BETWEEN_PAINT"));
        NR_NODES_FOR_STEP = Integer.parseInt(services.getProperty("Rendering", "NR_NODES_FOR_STEP"));
        ANIMATED_IMAGES_REPAINT_TIME = Integer.parseInt(services.getProperty("Rendering", "ANIMATED_IMAGES_REPAINT_TIME"));

        BLINK_TIME = Integer.parseInt(services.getProperty("Rendering", "BLINK_TIME"));
        SCROLL_TIME = Integer.parseInt(services.getProperty("Rendering", "SCROLL_TIME"));
        CSSFormatter.SCROLL_DELAY = Integer.parseInt(services.getProperty("Rendering", "SCROLL_DELAY"));
        OBJECTS_TIMER = "true".equalsIgnoreCase(services.getProperty("Rendering", "OBJECTS_TIMER"));
        CSSFormatter.fastScroll = "true".equalsIgnoreCase(services.getProperty("Rendering", "fastScroll"));
        CSSFormatter.HIDE_OBJECTS = "true".equalsIgnoreCase(services.getProperty("Rendering", "HIDE_OBJECTS"));
        ANIMATE_IMAGES = !"false".equalsIgnoreCase(services.getProperty("Rendering", "ANIMATE_IMAGES"));
        CSSFormatter.USER_STYLESHEET = Integer.parseInt(services.getProperty("Css", "USER_STYLESHEET"));
        CSSFormatter.AUTHOR_STYLESHEET = Integer.parseInt(services.getProperty("Css", "AUTHOR_STYLESHEET"));
    }
    catch (Exception ex) {}

}

public final void commitChanges() {
    // Nothing is queued once a reset or destroy is pending, since those discard other work.
    if (((pendingOperation & CSSFormatter.RESET_OPERATION) != 0) ||
            ((pendingOperation & CSSFormatter.DESTROY_OPERATION) != 0)) {
        return;
    }
    notifyList.addElement(null);
}

/**
 * doScroll, doCalc and doRepaint post their bits and then queue a note, so the thread wakes on the
 * next notify timer tick.
 */
public final void doScroll() {
    postOperations(CSSFormatter.SCROLL_OPERATION | CSSFormatter.PAINT_OPERATION);
    commitChanges();
}

public final void doCalc() {
    postOperations(CSSFormatter.LAYOUT_OPERATION | CSSFormatter.PAINT_OPERATION);
    commitChanges();
}

public final void doRepaint() {
    postOperations(CSSFormatter.PAINT_OPERATION);
    commitChanges();
}

public final void doReset() {
    // Reset and destroy need no commitChanges because postOperations notifies the thread directly
    // and waits for it.
    postOperations(CSSFormatter.RESET_OPERATION);
}

public final void doDestroy() {
    postOperations(CSSFormatter.DESTROY_OPERATION);
}

/**
 * Ignores null and listeners already present, compared by identity; otherwise a new array one slot
 * longer is built and swapped in.
 */
public final void addPaintListeners(IPaintListener l) {
    IPaintListener[] list;
    int count;
    if (l != null) {
        list = this.paintListeners;
        count = list != null ? list.length : 0;
        for (int i = count; --i >= 0; ) {
            if (list[i] == l) {
                return;
            }
        }
        list = new IPaintListener[count + 1];
        if (count > 0) {
            System.arraycopy(this.paintListeners, 0, list, 0, count);
        }
        list[count] = l;
        this.paintListeners = list;
    }
}

/**
 * Removal replaces the array with a shorter copy, so a loop over the old array that is running at
 * the same time is not affected.
 */
public final void removePaintListeners(IPaintListener l) {
    IPaintListener[] list;
    int i, count, indexToRemove;
    if (l != null && this.paintListeners != null) {
        list = this.paintListeners;
        count = list.length;
        i = count;
        while (--i >= 0) {
            if (list[i] == l) {
                break;
            }
        }
        if (i >= 0) {
            indexToRemove = i;
            count -= 1;
            if (count == 0) {
                this.paintListeners = null;
            }
            else {
                list = new IPaintListener[count];
                System.arraycopy(this.paintListeners, 0, list, 0, indexToRemove);
                System.arraycopy(this.paintListeners, indexToRemove + 1, list, indexToRemove, count - indexToRemove);
                this.paintListeners = list;
            }
        }
    }
}

/** Notify paint listeners about current document paint when begin or end paint.
 * The paintListeners reference is copied locally for thread safety.*/
final void notifyPaintListeners(boolean before, Graphics graphics) {
    IPaintListener[] list = this.paintListeners;
    // Listeners are called from the last added to the first.
    for (int i = list != null ? list.length : 0; --i >= 0; ) {
        list[i].paintEvent(before, graphics);
    }
}

public final void addTextDecorator(ITextDecorator l) {
    ITextDecorator[] list;
    int count;
    if (l != null) {
        list = this.textDecorators;
        count = list != null ? list.length : 0;
        for (int i = count; --i >= 0; ) {
            if (list[i] == l) {
                return;
            }
        }
        list = new ITextDecorator[count + 1];
        if (count > 0) {
            System.arraycopy(this.textDecorators, 0, list, 0, count);
        }
        list[count] = l;
        this.textDecorators = list;
    }
}

public final void removeTextDecorator(ITextDecorator l) {
    ITextDecorator[] list;
    int i, count, indexToRemove;
    if (l != null && this.textDecorators != null) {
        list = this.textDecorators;
        count = list.length;
        i = count;
        while (--i >= 0) {
            if (list[i] == l) {
                break;
            }
        }
        if (i >= 0) {
            indexToRemove = i;
            count -= 1;
            if (count == 0) {
                this.textDecorators = null;
            }
            else {
                list = new ITextDecorator[count];
                System.arraycopy(this.textDecorators, 0, list, 0, indexToRemove);
                System.arraycopy(this.textDecorators, indexToRemove + 1, list, indexToRemove, count - indexToRemove);
                this.textDecorators = list;
            }
        }
    }
}

/**
 * Asks every decorator and ORs their answers; when none still needs the text box, the decoration
 * flag is cleared: SHIFT_DECORATED_ONE for paint calls, SHIFT_DECORATED_TWO for invalidation
 * calls.
 */
final void notifyTextDecorators(boolean paintOrInvalid, CSSTextBox textBox, Graphics gPos, byte[] glyphWidths, int L, int R, int width, int y, int glyphHeight) {
    ITextDecorator[] list = this.textDecorators;
    boolean need = false;
    for (int i = 0, count = list != null ? list.length : 0; i < count; i++) {
        need |= list[i].paintDecoration(paintOrInvalid, textBox, gPos, glyphWidths, L, R, width, y, glyphHeight);
    }
    if (need == false) {
        if (paintOrInvalid) {
            textBox.setInfoStatus(false, ACSSSuperBox.SHIFT_DECORATED_ONE);
        }
        else {
            textBox.setInfoStatus(false, ACSSSuperBox.SHIFT_DECORATED_TWO);
        }
    }
}

/** Returns true if formatter can handle a caret marker for given box.
 */
final static boolean canOwnCaret(ACSSSuperBox box) {
    // An anonymous block wrapping only an object or a table, a box without a DOM node, and HR, BR,
    // TABLE and TR boxes cannot hold the caret.
    if (box.isInfoStatus(ACSSSuperBox.SHIFT_IS_ANONYMOUS) &&
        box.firstBox != null &&
        box.firstBox == box.lastBox &&
        (box.firstBox.getClassId() == ACSSSuperBox.CSS_OBJECT_BOX ||
         box.firstBox.getClassId() == ACSSSuperBox.CSS_TABLE_BOX)) {
        return false;
    }
    if (box.domNode == null) {
        return false;
    }
    if (isTag(box.domNode, Element.TAG_HR) ||
            isTag(box.domNode, Element.TAG_BR) ||
            isTag(box.domNode, Element.TAG_TABLE) ||
            isTag(box.domNode, Element.TAG_TR)) {
        return false;
    }
    return true;
}

/** Check if a box can hold a caret.
 * @return true if the box has no children.
 */
final static boolean isEditable(ACSSSuperBox box) {
    // Only leaf boxes can hold a caret; a null box or any box with children returns false.
    if (box != null &&
        box.firstBox == null) {
        return true;
    }
    return false;
}

/** Search closest position for the last index of the given box.
 */
private final CSSFindRezult goLast(ACSSSuperBox box, CSSFindRezult f) {
    // The result argument is not used; findIndex fills the shared findEditRezult.
    return findIndex(box, box.getIndexCount());
}

/** Search closest position for the first index of the given box.
 */
private final CSSFindRezult goFirst(ACSSSuperBox box, CSSFindRezult f) {
    return findIndex(box, 0);
}

/** Finds the caret position for the given index inside the given box.
 */
public final CSSFindRezult findIndex(ACSSSuperBox outBox,
                                     int index) {
    // Returns the shared findEditRezult with caret coordinates for the index in the box, or null
    // when the box or the tree is missing. rootBox is tested before and again inside the lock,
    // since a reset may happen in between.
    ACSSSuperBox box = outBox;
    if (box == null) {
        return null;
    }

    if (rootBox == null) {
        return null;
    }
    synchronized (syncObject) {
        if (rootBox == null) {
            return null;
        }

        if (box.getClassId() == ACSSSuperBox.CSS_INLINE_BOX) {
            index = 0;
        }
        // For a block box the caret spans its full height: at its left edge for index 0, at its
        // right edge for any other index. BR always gets index 0.
        if (ACSSSuperBox.isBlock(box)) {
            if (box.getNode().getNodeId() == Element.TAG_BR) {
                index = 0;
            }
            findEditRezult.index = index;
            findEditRezult.foundBox = box;
            findEditRezult.hasPlace = false;
            findEditRezult.isObject = false;
            findEditRezult.type = 1;
            findEditRezult.caretX =
                    box.absoluteX
                    + (index == 0 ? 0 : box.getBoxWidth());
            findEditRezult.caretY = box.absoluteY;
            findEditRezult.caretW = 0;
            findEditRezult.caretH = box.getBoxHeight();
            findEditRezult.caretO = 0;
            return findEditRezult;
        }
        else {
            ACSSSuperBox parentBloc;
            findEditRezult.index = index;
            findEditRezult.lookupBox = box;
            // For other boxes the nearest block ancestor is searched with the result in
            // FIND_OFFSET_INDEX mode, with lookupBox and index naming the target.
            for (parentBloc = box.parentBox;
                    parentBloc != null && !ACSSSuperBox.isBlock(parentBloc);
                    parentBloc = parentBloc.parentBox);
            if (parentBloc != null) {
                findEditRezult.hasPlace = false;
                findEditRezult.foundBox = null;
                findEditRezult.isObject = false;
                findEditRezult.type = FIND_OFFSET_INDEX;
                findEditRezult.caretX = 0;
                findEditRezult.caretY = 0;
                gRect.x = ((CSSBlockBox) parentBloc).absoluteX;
                gRect.y = ((CSSBlockBox) parentBloc).absoluteY;
                gRect.width = parentBloc.getBoxWidth();
                gRect.height = parentBloc.getBoxHeight();
                // The probe point is the block's bottom-right pixel. Example: a block at (10, 20)
                // of size 100 by 30 is probed at (109, 49); a zero width or height leaves the
                // coordinate at the edge.
                int x = gRect.x + parentBloc.getBoxWidth() +
                        (parentBloc.getBoxWidth() > 0 ? -1 : 0);
                int y = gRect.y + parentBloc.getBoxHeight() +
                        (parentBloc.getBoxHeight() > 0 ? -1 : 0);
                boolean isCell = parentBloc.getClassId() == ACSSSuperBox.CSS_TABLECELL_BOX;
                int prevBottomMargin = 0;
                ACSSSuperBox prevBrother = parentBloc.prevBox();
                // The bottom margin of the block's previous sibling is passed on, except for
                // simple boxes or while margins are off at small zoom.
                if (prevBrother != null) {
                    prevBottomMargin = !prevBrother.isInfoStatus(ACSSSuperBox.SHIFT_SIMPLE_BOX) && !CSSFormatter.noMargin
                                       ? CSSUtil.getUnitValue(prevBrother.cssElement.marginBottom) : 0;
                }
                parentBloc.find(gRect, findEditRezult, x, y, ((CSSBlockBox) parentBloc).floater, prevBottomMargin, isCell);
            }
        }

        // A result that lands on a box with children is marked with type 0.
        if (findEditRezult.foundBox != null
                && !CSSFormatter.isEditable(findEditRezult.foundBox)) {
            findEditRezult.type = 0;
        }
    }
    return findEditRezult;
}

/**
 * Moves the caret up or down by whole lines. jumpLines returns the lines still to go; the walk
 * continues through the next or previous real boxes until none remain or the boxes run out.
 */
public final CSSFindRezult findIndex(ACSSSuperBox outBox,
                                     int index,
                                     int jumps,
                                     int nrLines) {
    ACSSSuperBox box = outBox;
    int nrLinii = nrLines;
    findEditRezult.index = -1;
    if (box == null) {
        return findEditRezult;
    }
    ACSSSuperBox bbox = box;
    nrLinii = bbox.jumpLines(index, jumps, nrLinii, findEditRezult);

    while (nrLinii != 0 && bbox != null) {
        if (nrLinii > 0) {
            bbox = bbox.getNextRealBox();
        }
        else {
            bbox = bbox.getPrevRealBox();
        }
        if (bbox != null) {
            nrLinii = bbox.jumpLines( -1, jumps, nrLinii, findEditRezult);
        }
    }

    CSSFindRezult fnd = null;
    // Running out of boxes moves the caret to the last leaf of the document when going down and to
    // the first leaf when going up.
    if (bbox == null) {
        if (nrLinii > 0) {
            for (bbox = rootBox; bbox.lastBox != null; bbox = bbox.lastBox)
                ;
            fnd = goLast(bbox, findEditRezult);
        }
        else {
            for (bbox = rootBox; bbox.firstBox != null; bbox = bbox.firstBox)
               ;
            fnd = goFirst(bbox, findEditRezult);
        }
    }
    else {
        // jumpLines leaves an index of -1 when no position was found in the final box; the caret
        // then goes to its first or last position depending on the direction.
        int newIndex = findEditRezult.index;
        if (newIndex >= 0) {
            fnd = findIndex(bbox, newIndex);
        }
        else {
            if (nrLinii < 0) {
                fnd = goFirst(bbox, findEditRezult);
            }
            else {
                fnd = goLast(bbox, findEditRezult);
            }
        }
    }

    if (fnd.foundBox != null
            && !isEditable(fnd.foundBox)) {
        fnd.type = 0;
    }

    return fnd;
}

/** Find a relative box in hierarchy. Legal queries are:
 * search previous box, next box, parent, first box, last box, next sibling,
 * enclosing block, root, first leaf, last leaf.
 */
public final ACSSSuperBox findRelativeBox(ACSSSuperBox box,
                                        int request) {
    // Answers structural requests; unsupported codes return null. rootBox is tested before and
    // inside the lock.
    if (rootBox == null) {
        return null;
    }
    synchronized(syncObject) {
        if (rootBox == null) {
            return null;
        }
        switch (request) {
            case CSSFormatter.FIND_PREVIOUS_BOX:
                if (box != null) {
                    box = box.getPrevRealBox();
                }
                break;
            case CSSFormatter.FIND_NEXT_BOX:
                // A box that is the only child of an anonymous block moves past that wrapper, into
                // the first child of the next real box when it has one.
                if (box.parentBox != null
                        && box.parentBox.isInfoStatus(ACSSSuperBox.SHIFT_IS_ANONYMOUS)
                        && box == box.parentBox.firstBox
                        && box == box.parentBox.lastBox) {
                    box = box.parentBox.getNextRealBox();
                    if (box != null && box.firstBox != null) {
                        box = box.firstBox;
                    }
                }
                else if (box != null) {
                    box = box.getNextRealBox();
                }
                break;
            case CSSFormatter.FIND_START_DOC:
                box = rootBox != null ? rootBox.getFirstLeaf() : null;
                break;
            case CSSFormatter.FIND_END_DOC:
                box = rootBox != null ? rootBox.getLastLeaf() : null;
                break;
            case CSSFormatter.FIND_PARENT:
                if (box != null) {
                    box = box.parentBox;
                }
                break;
            case CSSFormatter.FIND_FIRST:
                if (box != null) {
                    box = box.firstBox;
                }
                break;
            case CSSFormatter.FIND_LAST:
                if (box != null) {
                    box = box.lastBox;
                }
                break;
            case CSSFormatter.FIND_NEXT:
                if (box != null) {
                    box = box.nextBox;
                }
                break;
            case CSSFormatter.FIND_BLOCK:
                // Climbs while the class id is below 7, then further until a box with a DOM node
                // is found.
                while (box != null && box.getClassId() < 7) {
                    box = box.parentBox;
                }
                while (box != null && box.domNode == null) {
                    box = box.parentBox;
                }
                break;
            case CSSFormatter.FIND_ROOT:
                box = rootBox;
                break;
            case CSSFormatter.FIND_FIRST_LEAF:
                // A null box starts from the root for the leaf requests.
                if (box == null) {
                    box = rootBox;
                }
                box = box.getFirstLeaf();
                break;
            case CSSFormatter.FIND_LAST_LEAF:
                if (box == null) {
                    box = rootBox;
                }
                box = box.getLastLeaf();
                break;
            default:
                box = null;
        }
        return box;
    }
}

/** Returns the location relative to the given box and index, by word, line or document.
 * @return the found location, or an invalid rezult if the request is not supported.
 */
public final CSSFindRezult findRelativeBox(ACSSSuperBox box,
                                           int index,
                                           int request) {
    // Returns the shared findEditRezult for word, line and document requests. Other codes return
    // it with index -1, no box and type 0; without a tree it returns null.
    CSSFindRezult result = findEditRezult;
    result.index = -1;
    result.foundBox = null;
    result.type = 0;
    if (box == null) {
        return result;
    }

    if (rootBox == null) {
        return null;
    }
    synchronized(syncObject) {
        if (rootBox == null) {
            return null;
        }
        ACSSSuperBox _b;
        switch (request) {
            case FIND_PREVIOUS_WORD:
            case FIND_NEXT_WORD:
            case FIND_START_WORD:
            case FIND_END_WORD: {
                // First looks for the word position inside the box itself.
                int idx = box.findRelativeIndex(index, request);
                if (idx >= 0) {
                    return findIndex(box, idx);
                }

                if (request == FIND_PREVIOUS_WORD) {
                    //search backwards for the first box having text
                    ACSSSuperBox _prev = null;
                    // Otherwise walks backward through real boxes asking each for its last word,
                    // and falls back to the first position of the last box visited.
                    while (idx < 0 && (_prev = box.getPrevRealBox()) != null) {
                            box = _prev;
                            idx = box.findRelativeIndex(-1, CSSFormatter.FIND_LAST_WORD);
                    }
                    if (idx >= 0) {
                        return findIndex(box, idx);
                    }
                    else {
                        return goFirst(box, findEditRezult);
                    }
                }
                else {
                    ACSSSuperBox _next = null;
                    // Forward requests walk the next real boxes asking for their first word, and
                    // fall back to the last position of the last box visited.
                    while (idx < 0 && (_next = box.getNextRealBox()) != null) {//search forward for the first box having text
                        box = _next;
                        idx = box.findRelativeIndex(-1, CSSFormatter.FIND_FIRST_WORD);
                    }
                    if (idx >= 0) {
                        return findIndex(box, idx);
                    }
                    else {
                        return goLast(box, findEditRezult);
                    }
                }
            }
            case FIND_START_LINE:
            case FIND_END_LINE:
                // findLineIndex stores the line's box and index in findEditRezult, which findIndex
                // then resolves into caret coordinates.
                box.findLineIndex(index, request, findEditRezult);
                return findIndex(findEditRezult.foundBox, findEditRezult.index);
            case CSSFormatter.FIND_START_DOC:
                if ((_b = rootBox) == null) {
                    break;
                }
                while (_b.firstBox != null) {
                    _b = _b.firstBox;
                }
                return goFirst(_b, findEditRezult);
            case CSSFormatter.FIND_END_DOC:
                if ((_b = rootBox) == null) {
                    break;
                }
                while (_b.lastBox != null) {
                    _b = _b.lastBox;
                }
                // The document end is the deepest last box; when that is not an object, text or HR
                // box, the previous real box is used.
                if (_b.getClassId() == ACSSSuperBox.CSS_OBJECT_BOX
                        || _b.getClassId() == ACSSSuperBox.CSS_TEXT_BOX
                        || (_b.getNode() != null && _b.getNode().getNodeId() == Element.TAG_HR)) {
                }
                else {
                    _b = _b.getPrevRealBox();
                }
                return goLast(_b, findEditRezult);
        }
        return result;
    }
}

public final void assureVisible(ACSSSuperBox textBox, int index) {
    // Type 0 makes the other assureVisible resolve caret coordinates for the box and index first.
    findEditRezult.foundBox = textBox;
    findEditRezult.index = index;
    findEditRezult.type = 0;
    assureVisible(findEditRezult);
}

/** Scrolls the document to assure the rezult is visible.
 */
public final void assureVisible(CSSFindRezult f) {
    if (f == null) {
        return;
    }
    if (f.foundBox == null) {
        return;
    }

    int _viewYstart = viewport.getScrollPositionY();
    int _viewHeight = viewport.getViewportHeight();
    int _viewXstart = viewport.getScrollPositionX();
    int _viewWidth = viewport.getViewportWidth();
    int _maxScrollY = rootBox.getBoxHeight() - _viewHeight;
    int _maxScrollX = rootBox.getBoxWidth() - _viewWidth;
    int _scrollY = _viewYstart;
    int _scrollX = _viewXstart;

    // A type 0 result holds only a box and index, so coordinates are computed before testing
    // visibility.
    if (f.type == 0) {
        f.lookupBox = f.foundBox;
        f = findIndex(f.lookupBox, f.index);
    }

    if (f.lookupBox == f.foundBox
            && f.caretX >= _viewXstart
            && f.caretX + f.caretW <= _viewWidth
            && f.caretY >= _viewYstart
            && f.caretY + f.caretH <= _viewHeight) {//if rezult is visible keep position
        return;
    }

    if (f != null) {
        // A caret outside the view is centered. Example: view height 400, caret at y 500 with
        // height 20 and scroll 100 give 100 + 500 - 190 = 410, clamped to the range 0 to content
        // height minus view height.
        if (f.caretY < 0 || (f.caretY + f.caretH) > _viewHeight) {
            _scrollY = _viewYstart + f.caretY
                       - ((_viewHeight - f.caretH) >> 1);
            if (_scrollY < 0) {
                _scrollY = 0;
            }
            else if (_scrollY > _maxScrollY) {
                _scrollY = _maxScrollY;
            }
        }
        if (f.caretX < 0 || (f.caretX + f.caretW) > _viewWidth) {
            _scrollX = _viewXstart + f.caretX
                       - ((_viewWidth - f.caretW) >> 1);
            if (_scrollX < 0) {
                _scrollX = 0;
            }
            else if (_scrollX > _maxScrollX) {
                _scrollX = _maxScrollX;
            }
        }
        // Scrolling happens only when one of the axes actually changed.
        if (_scrollX != _viewXstart
                || _scrollY != _viewYstart) {
            viewport.setScrollPosition(_scrollX, _scrollY, true);
        }
    }
}

/**
 * FIND_INDEX asks for the index inside the found box as well; findBox uses FIND_NORMAL. Both
 * return the shared findRezult.
 */
public final CSSFindRezult findBoxDetailed(int x, int y) {
    return findBox(x, y, FIND_INDEX, findRezult);
}

public final CSSFindRezult findBox(int x, int y) {
    return findBox(x, y, FIND_NORMAL, findRezult);
}

/** This method finds the box at the given position, searching layers, floaters and then the
 * normal flow. If nothing is found at the exact position the nearest position is searched.
 */
private final CSSFindRezult findBox(int x, int y, int findMode, CSSFindRezult f) {
    // Looks for the box under a viewport point: layers first, since they lie on top, then
    // floaters, then the normal flow. The search rectangle starts at minus the scroll position.
    if (rootBox == null) {
        return null;
    }
    synchronized(syncObject) {
        if (rootBox == null) {
            return null;
        }
        int originX = viewport.getScrollPositionX();
        int originY = viewport.getScrollPositionY();
        f.hasPlace = false;
        f.foundBox = null;
        f.isObject = false;
        f.type = findMode;
        gRect.x = -originX;
        gRect.y = -originY;
        gRect.width = rootBox.getBoxWidth();
        gRect.height = rootBox.getBoxHeight();
        try {
            if (layers.findInLayers(gRect, f, x, y)) {
                return f;
            }
            if (rootBox.floater != null) {
                if (rootBox.floater.findInFloaters(gRect, f, x, y)) {
                    return f;
                }
            }

            rootBox.find(gRect, f, x, y, rootBox.floater, 0, false);

            // With no exact hit, the search runs once more at the nearest point that the first
            // search recorded, when it recorded one.
            if (f.foundBox == null) {
                if (f.nearestX != -1 && f.nearestY != -1) {
                   x = f.nearestX;
                   y = f.nearestY;

                   if (layers.findInLayers(gRect, f, x, y)) {
                       return f;
                   }
                   if (rootBox.floater != null) {
                       if (rootBox.floater.findInFloaters(gRect, f, x, y)) {
                           return f;
                       }
                   }
                   rootBox.find(gRect, f, x, y, rootBox.floater, 0, false);
                }
            }
        }
        catch (Exception ex) {

        }

        if (findEditRezult.foundBox != null
                && !CSSFormatter.isEditable(findEditRezult.foundBox)) {
            findEditRezult.type = 0;
        }
        return f;
    }
}

public Hashtable getCachePseudo() {
    return this.cachePseudo;
}

/** This method starts the update of all visual properties, taken from the given CSS collection.
 */
public final void updateCSS(CSS2Collection cssCollection) {
    if (this.rootBox == null) {
        return;
    }
    rootBox.updateCSS(cssCollection);
}

/**
 * Builds a root block from BODY. A frame's margin width and height are copied onto BODY when BODY
 * lacks them. BODY is matched with a host whose parent style is the html element's style, so it
 * inherits from it. Returns null when neither element has a style.
 */
private final CSSBlockBox getRootBox() {
    if (rootBox != null && rootBox.cssElement != null) {
        rootBox.cssElement.clearElement();
    }
    CDOMElement docElement;
    CDOMElement rootElement;

    docElement = (CDOMElement) document.getDocumentElement();
    rootElement = (CDOMElement) document.getBody();

    if (!DOMUtil.isEmptyString(this.marginWidth) && !rootElement.hasAttribute(Element.ATTR_MARGINWIDTH)) {
        rootElement.setAttribute(Element.ATTR_MARGINWIDTH, this.marginWidth);
    }

    if (!DOMUtil.isEmptyString(this.marginHeight) && !rootElement.hasAttribute(Element.ATTR_MARGINHEIGHT)) {
        rootElement.setAttribute(Element.ATTR_MARGINHEIGHT, this.marginHeight);
    }

    // Without a separate html element the document element is BODY itself, so it is not matched as
    // its own parent.
    if (docElement == rootElement) {
        docElement = null;
    }
    CSSMatchingResult docMatch = cssCollection.getCSSElement(docElement, null);
    CSSElement html_css = docMatch.cssElements[0];
    this.htmlCSS = html_css;
    final CSSElement rootHost = html_css;
    ICSSElementHost bodyHost = rootHost != null ? (new ICSSElementHost() {
        public CSSElement getElement() {
            return rootHost;
        }

        public ICSSElementHost getParentHost() {
            return null;
        }

    }) : null;

    CSSMatchingResult rootMatch = cssCollection.getCSSElement(rootElement, bodyHost);
    CSSElement body_css = rootMatch.cssElements[0];
    // When BODY has no style, the html style serves as the body style and htmlCSS is cleared,
    // which makes paint draw the root's background image itself.
    if (body_css == null) {
        if (html_css == null) {
            return null;
        }
        body_css = html_css;
        this.htmlCSS = null;
    }

    body_css.encode(42, 11);//display block
    body_css.encode(94, 144);
    body_css.encode(45, 103);//no float
    body_css.encode(31, 103);
    // The root style is scaled to the current zoom right away, so a reset page keeps the zoom
    // level.
    scaleCSS(body_css, true, zoomSteps, true, fontZoomSteps);

    CSSBlockBox root = new CSSBlockBox(rootElement, this, body_css, 1);

    if (this.viewport != null) {
        // Two extra CSS properties of BODY are read as the scrollbar background and foreground
        // colors.
        Color backColor = (Color) cssCollection.getExtraCSSProperty(rootElement, 126);
        Color foreColor = (Color) cssCollection.getExtraCSSProperty(rootElement, 123);
        viewport.setScrollbarsColors(foreColor, backColor);
    }

    return root;
}

/** Forces the table related display values for the table tags.
 */
static final int checkDisplay(int display, int tagId) {
    // 103 passes through unchanged; table tags get fixed display codes, with TD and TH sharing
    // one, and other tags keep their value. Example: TR with any other display returns 156.
    if (display == 103) {
        return display;
    }

    int newDisplay = display;
    switch (tagId) {
        case Element.TAG_CAPTION:
            newDisplay = 150;
            break;
        case Element.TAG_COL:
            newDisplay = 152;
            break;
        case Element.TAG_COLGROUP:
            newDisplay = 153;
            break;
        case Element.TAG_TABLE:
            newDisplay = 149;
            break;
        case Element.TAG_TBODY:
            newDisplay = 157;
            break;
        case Element.TAG_TD:
        case Element.TAG_TH:
            newDisplay = 151;
            break;
        case Element.TAG_TFOOT:
            newDisplay = 154;
            break;
        case Element.TAG_THEAD:
            newDisplay = 155;
            break;
        case Element.TAG_TR:
            newDisplay = 156;
            break;
    }
    return newDisplay;
}

/** This method creates a box for the given element.
 * If parentBox is null the top of the parents stack is used.
 */
private final ACSSSuperBox createBox(CDOMElement el, ACSSSuperBox parentBox) {
	// Builds the box for one element. An explicit parent marks an edit of an existing tree, and
	// the box is then built even inside an ignore zone; without one, the top of the parents stack
	// is the parent. Any error is swallowed and yields null or the box built so far.
	boolean forceToBeAddedToTree = false;
    if (parentBox == null) {
        if (!parentsStackIsEmpty()) {
            parentBox = parentsStackPeek();
        }
    }
    else {
        forceToBeAddedToTree = true;
    }
	CSSMatchingResult match = cssCollection.getCSSElement(el, parentBox);

	CSSElement css;
	ACSSSuperBox genBox = null;
    int tagId;
    boolean isLink, hasHover, hasHoverParent, hasActive, hasActiveParent, hasVisited, hasVisitedParent;
	try {
		if (match == null) {
			return genBox;
		}
		css = match.cssElements[0];

        tagId = el.getNodeId();
        // Only A elements with an href count as links. Slots 1, 2 and 5 of the match hold the
        // hover, active and visited styles; the parent checks tell whether the parent box carries
        // such styles that this box must follow.
        isLink = ((tagId == Element.TAG_A) && el.hasAttribute(Element.ATTR_HREF));
        hasHover = isLink && match.cssElements[1] != null;
        hasHoverParent = parentBox.hasDynamicCSS(false, 1);
        hasActive = isLink && match.cssElements[2] != null;
        hasActiveParent = parentBox.hasDynamicCSS(false, 2);
        hasVisited = isLink && match.cssElements[5] != null;
        hasVisitedParent = parentBox.hasDynamicCSS(false, 5);
        // For a visited link, the visited style becomes the element's base style and no visited
        // variant is kept, so the style does not change on hover-free repaints.
        if (VISITED_LINKS && hasVisited && historyManager.isVisited(((CHTMLAnchorElement) el).getHref())) {
            css = match.cssElements[0] = match.cssElements[5];
            match.cssElements[5] = null;
            hasVisitedParent = false;
            hasVisited = false;
        }

        CSSElement dynamicCSS = null;
        // When the parent has a dynamic style, this box gets a derived variant built from its own
        // style and the parent's variant, so inherited properties change along with the parent.
        if (hasHoverParent && (dynamicCSS = getDynamicCSS(parentBox, 1)) != null) {
            match.cssElements[1] = createDynamicCSS(parentBox.cssElement, dynamicCSS, css, cssCollection);
        }
        if (hasActiveParent && (dynamicCSS = getDynamicCSS(parentBox, 2)) != null) {
            match.cssElements[2] = createDynamicCSS(parentBox.cssElement, dynamicCSS, css, cssCollection);
        }
        if (hasVisitedParent && (dynamicCSS = getDynamicCSS(parentBox, 5)) != null) {
            match.cssElements[5] = createDynamicCSS(parentBox.cssElement, dynamicCSS, css, cssCollection);
        }

        // A copy of all 12 match slots is cached by element only when a dynamic style is involved;
        // getDynamicCSS, cascadeDynamicCSS, setScaleFactor and the space handling in nodeInserted
        // read it.
        if (hasHover || hasHoverParent || hasActive || hasActiveParent || hasVisited || hasVisitedParent) {
            CSSElement[] cssData = new CSSElement[12];
            System.arraycopy(match.cssElements, 0, cssData, 0, 12);
            cachePseudo.put(el, cssData);
        }

        int display = css.decode(42);
        int floating = css.decode(45);
        int position = css.decode(94);
        // decode(114) values 54 and 55 set the hidden flag on the box.
        boolean hiddenBox = css.decode(114) == 54
                        || css.decode(114) == 55;
        boolean boxDisplayNone = false;
        display = checkDisplay(display, tagId);
        // A display of 103 still gets a box with the tag's default display, but the box is flagged
        // SHIFT_NONE at the end.
        if (display == 103) {
            display = CSS2Collection.getDefaultDisplay(tagId);
            boxDisplayNone = true;
        }

        // A new FORM gets its own manager, which later controls use until the next FORM.
        if (tagId == Element.TAG_FORM) {
            formManager = new FormManager(this, browserViewport, (CHTMLFormElement) el);
        }
        AContentHandler formHandler = createContentHandler(el);
        // A form control of type 7 for which no handler was made is flagged SHIFT_NONE as well.
        if (formHandler == null && el instanceof CHTMLFormControlElement && ((CHTMLFormControlElement) el).getTypeIntern() == 7) {
            boxDisplayNone = true;
        }

        int flowType = 0;//NORMAL FLOW
        // No box is made when display is still 103 or inside an ignore zone without a forced
        // parent. The style is released, an image handler is reset, and a form handler is cached
        // by its renderer for reuse.
        if (display == 103 || (!forceToBeAddedToTree && ignoreZoneDepth > 0)) {
		    css.clearElement();
            if (formHandler != null && formHandler instanceof ContentHandler_IMAGE) {
                formHandler.reset(-1);
                formHandler = null;
            }
            if (formHandler != null && formHandler instanceof ContentHandler_FORM) {
                cacheCHForm.put(formHandler.getRenderer(), formHandler);
            }
            return genBox;
        }

        // Position values 1, 49 and 116 give flow types 3, 4 and 5 and a layer of their own.
        // Otherwise a float gives 2, display 11 or 149 gives 1, and anything else stays 0.
        if (position == 1) {
            flowType = 3;
            el.hostSetLayer(true);
        }
        else if (position == 49) {
            flowType = 4;
            el.hostSetLayer(true);
        }
        else if (position == 116) {
            flowType = 5;
            el.hostSetLayer(true);
        }
        else if (floating != 103) {
            flowType = 2;
        }
        else if (display == 11 || display == 149) {
            flowType = 1;
        }

        // Embedded content gets an object box. In normal flow it is used directly; otherwise it
        // goes into an anonymous block that takes over the positioning. display is set to -1 so
        // the switch below builds nothing more.
        if (formHandler != null) {
            CSSObjectBox objBox = null;
            if (flowType == 0) {
                objBox = CSSObjectBox.newObjectBox(el, this, css, formHandler, componentHandler);
                genBox = objBox;
            }
            else {
                objBox = CSSObjectBox.newObjectBox(el, this, css, formHandler, componentHandler);

                if (objBox != null) {
                    // At a zoom other than 1, sizes of unit type 1 are recomputed and rescaled so
                    // the object matches the zoomed page.
                    if (CSSUtil.getUnitType(css.width) == 1
                        || CSSUtil.getUnitType(css.height) == 1) {
                        if (scaleFactor != 1.f) {
                            objBox.setInitialized(false, false, false, false);
                            objBox.petec = true;
                            objBox.initMinMax();
                            objBox.petec = false;
                            objBox.contentWidth = ACSSSuperBox.rescale(objBox.contentWidth, scaleFactor, shiftZooming);
                            objBox.contentHeight = ACSSSuperBox.rescale(objBox.contentHeight, scaleFactor, shiftZooming);
                        }
                    }
                }

                // The wrapper gets a copy of the style, and adjustCss moves float, position and
                // offsets to it while leaving margins, padding and borders on the object.
                CSSElement wrapperCSS = CSSElement.newCSSElement(cssCollection);
                wrapperCSS.cloneCSSElement(css);
                CSSFormatter.adjustCss(css, wrapperCSS);
                genBox = new CSSBlockBox(null, this, wrapperCSS, flowType);
                ((CSSBlockBox) genBox).setInfoStatus(true, ACSSSuperBox.SHIFT_IS_ANONYMOUS);
                genBox.appendBoxPrivate(objBox);
                objBox.structureChange(true);
                if (genBox.cssElement != null ) {
                    scaleCSS(genBox.cssElement, true, zoomSteps, true, fontZoomSteps);
                }
            }
            objectBoxes.put(formHandler, objBox);
            componentHandler = null;
            display = -1;
        }

		// Maps the display code to a box class: 11 block; 26, 62, 90 and 125 inline in normal flow
		// and block otherwise; 63 and 149 table; 80 list; 150 to 157 the table parts from
		// checkDisplay.
		switch (display) {
            case 11:
                genBox = new CSSBlockBox(el, this, css, flowType);
                break;
			case 26:
            case 62:
            case 90:
            case 125:
                if (flowType == 0) {
                	genBox = CSSInlineBox.newInlineBox(el, this, css);
                }
                else {
                    genBox = new CSSBlockBox(el, this, css, flowType);
                }
                break;
            case 63:
            case 149:
            	// A floating table is placed inside an anonymous block that takes its float and
            	// position, while the inner table box is made non-floating and non-positioned.
            	if (flowType != 2) {
                    genBox = new CSSTableBox(el, this, css, flowType);
                    break;
            	}
                {
                    //a floating table is wrapped inside a block box
            		CSSTableBox objBox = null;
                    CSSElement objectCSS = CSSElement.newCSSElement(cssCollection);
                    objectCSS.cloneCSSElement(css);
                    objectCSS.backgroundColor = css.backgroundColor;
                    objectCSS.encode(114, css.decode(114));
                    objBox = new CSSTableBox(el, this, css, 1);

                    objectCSS.encode(45, css.decode(45));
                    objBox.cssElement.encode(45, 103);

                    objectCSS.encode(94, css.decode(94));
                    objBox.cssElement.encode(94, 103);

                    if (flowType == 2) {
                        objectCSS.width = css.width;
                        objectCSS.height = css.height;
                    }
                    else {
                        objectCSS.top = css.top;
                        objectCSS.bottom = css.bottom;
                        objectCSS.left = css.left;
                        objectCSS.right = css.right;
                        objectCSS.width = css.width;
                        objectCSS.height = css.height;
                        objectCSS.zIndex = css.zIndex;
                        objectCSS.encode(114, css.decode(114));
                        objectCSS.encode(78, css.decode(78));
                        objectCSS.clip = css.clip;
                    }
                    genBox = new CSSBlockBox(null, this, objectCSS, flowType);
                    genBox.appendBoxPrivate(objBox);
                    ((CSSBlockBox) genBox).setInfoStatus(true, ACSSSuperBox.SHIFT_BLOCK_WITH_TABLE);
                    ((CSSBlockBox) genBox).setInfoStatus(true, ACSSSuperBox.SHIFT_IS_ANONYMOUS);
                    if (genBox.cssElement != null) {
                        scaleCSS(genBox.cssElement, true, zoomSteps, true, fontZoomSteps);
                    }
                    break;
                }
			case 80:
				genBox = CSSListBox.newListBox(el, this, css);
				break;
            case 150:
                genBox = CSSTableCaptionBox.newTableCaptionBox(el, this, css);
                break;
            case 151:
                genBox = new CSSTableCellBox(el, this, css);
                break;
            case 152:
                genBox = CSSTableColumnBox.newTableColumnBox(el, this, css);
                break;
            case 153:
                genBox = CSSTableColumnGroupBox.newTableColumnGroupBox(el, this, css);
                break;
            case 154:
            case 155:
            case 157:
                genBox = CSSTableRowGroupBox.newTableRowGroupBox(el, this, css);
                break;
            case 156:
                genBox = CSSTableRowBox.newTableRowBox(el, this, css);
                break;
		}
        // true marks a box with its own dynamic style, false one that only follows its parent's.
        if (genBox != null) {
            if (hasHover) {
                genBox.setDynamicCSS(true, 1);
            }
            else if (hasHoverParent) {
                genBox.setDynamicCSS(false, 1);
            }

            if (hasActive) {
                genBox.setDynamicCSS(true, 2);
            }
            else if (hasActiveParent) {
                genBox.setDynamicCSS(false, 2);
            }

            if (hasVisited) {
                genBox.setDynamicCSS(true, 5);
            }
            else if (hasVisitedParent) {
                genBox.setDynamicCSS(false, 5);
            }
        }

        // When zoomed, every matched style is scaled. Object box styles are scaled only when
        // zoomImages is set, and their sizes are recomputed after each style.
        if (zoomSteps != 0 || fontZoomSteps != 0) {
            for (int i = 0; i < 12; i++) {
                CSSElement cssEl = match.cssElements[i];
                if (cssEl != null) {
                     if (genBox.getClassId() == ACSSSuperBox.CSS_OBJECT_BOX) {
                        if (CSSUtil.getUnitType(cssEl.width) == 1
                            || CSSUtil.getUnitType(cssEl.height) == 1) {
                            if (scaleFactor != 1.f) {
                                genBox.setInitialized(false, false, false, false);
                                ((CSSObjectBox)genBox).petec = true;
                                genBox.initMinMax();
                                ((CSSObjectBox)genBox).petec = false;
                                ((CSSObjectBox)genBox).contentWidth = ACSSSuperBox.rescale(((CSSObjectBox)genBox).contentWidth, scaleFactor, shiftZooming);
                                ((CSSObjectBox)genBox).contentHeight = ACSSSuperBox.rescale(((CSSObjectBox)genBox).contentHeight, scaleFactor, shiftZooming);
                            }
                        }
                     }
                     if (!zoomImages) {
                        if (genBox.getClassId() != ACSSSuperBox.CSS_OBJECT_BOX) {
                            scaleCSS(cssEl, true, zoomSteps, true, fontZoomSteps);
                        }
                     }
                     else {
                            scaleCSS(cssEl, true, zoomSteps, true, fontZoomSteps);
                     }
                     if (genBox.getClassId() == ACSSSuperBox.CSS_OBJECT_BOX) {
                        ((CSSObjectBox)genBox).petec = true;
                        genBox.setInitialized(false, false, false, false);
                        genBox.initMinMax();
                        ((CSSObjectBox)genBox).petec = false;
                    }

                }
            }
        }

        // The none and hidden flags are set on every box, clearing them when they do not apply.
        genBox.setInfoStatus(boxDisplayNone, ACSSSuperBox.SHIFT_NONE);
        genBox.setInfoStatus(hiddenBox, ACSSSuperBox.SHIFT_HIDDEN);

    } catch (Throwable th) {
    }

    return genBox;
}

/**
 * Splits a style between an object or box and its anonymous wrapper: the wrapper gets float,
 * position, width, height, the codes 114 and 78 and clip, with no margins, padding or borders,
 * while the inner style loses float, position and offsets.
 */
private final static void adjustCss(CSSElement css, CSSElement wrapperCSS) {
    //move the positioning properties from css to the anonymous wrapper css
    wrapperCSS.encode(45, css.decode(45));
    css.encode(45, 103);

    wrapperCSS.encode(94, css.decode(94));
    css.encode(94, 144);

    wrapperCSS.width = CSSUtil.setUnitType(CSSUtil.getUnitValue(css.width), CSSUtil.getUnitType(css.width));//set original width
    wrapperCSS.height = CSSUtil.setUnitType(CSSUtil.getUnitValue(css.height), CSSUtil.getUnitType(css.height));//set original height

    css.right = 0;
    css.left = 0;
    css.bottom = 0;
    css.top = 0;

    wrapperCSS.marginRight = 0;
    wrapperCSS.marginLeft = 0;
    wrapperCSS.marginBottom = 0;
    wrapperCSS.marginTop = 0;

    wrapperCSS.paddingBottom = 0;
    wrapperCSS.paddingRight = 0;
    wrapperCSS.paddingRight = 0;
    wrapperCSS.paddingLeft = 0;

    wrapperCSS.borderBottomWidth = 0;
    wrapperCSS.borderRightWidth = 0;
    wrapperCSS.borderRightWidth = 0;
    wrapperCSS.borderLeftWidth = 0;

    wrapperCSS.borderBottomColor = null;
    wrapperCSS.borderRightColor = null;
    wrapperCSS.borderRightColor = null;
    wrapperCSS.borderLeftColor = null;

    wrapperCSS.encode(114, css.decode(114));
    wrapperCSS.encode(78, css.decode(78));
    wrapperCSS.clip = css.clip;
}

/** This method creates the content handler (image, form control, applet, frame or other
 * embedded content) corresponding to the given element, or null if none is needed.
 */
private final AContentHandler createContentHandler(CDOMElement cdomNode) {
    // Picks a handler by tag and returns null for tags without embedded content. Images return
    // early. Other content gets a resolved URL, an optional child viewport and a call to
    // openDocument.
    AContentHandler ch = null;

	String u = null, t = null;
	URL url = null;

	boolean canBeIFRAME = false, canBeApplet = false, canBeForm = false, canBeImg = false, canBeEmbed = false;
	String pluginType;

	switch (cdomNode.getNodeId()) {
		case Element.TAG_APPLET:
      		u = cdomNode.getAttribute(Element.ATTR_CODE);
      		t = "application/java";
      		canBeApplet = canBeIFRAME = true;
      		break;
		case Element.TAG_BUTTON:
		case Element.TAG_INPUT:
		case Element.TAG_ISINDEX:
		case Element.TAG_SELECT:
		case Element.TAG_TEXTAREA: {
          // A control outside any form gets a new, detached FORM element for its manager. An input
          // of type 8 gets an image handler loading its src instead.
          CHTMLFormControlElement inputElement = (CHTMLFormControlElement) cdomNode;
          if (this.formManager == null) {
          	this.formManager = new FormManager(this, this.browserViewport, (CHTMLFormElement) this.document.createElement(Element.TAG_FORM));
          }
          ch = this.formManager.createFormComponent(inputElement, this);
          canBeForm = true;
          if (inputElement.getTypeIntern() == 8) {
              canBeForm = false;
              canBeImg = true;
              ch = new ContentHandler_IMAGE(cdomNode, this);
              u = cdomNode.getAttribute(Element.ATTR_SRC);
          }
          if (ch == null) {
              return null;
          }
          break;
		}
		// EMBED is handled only for SVG or Java content, judged by the src text and the type
		// attribute; other EMBED elements get no handler.
		case Element.TAG_EMBED:
      		u = cdomNode.getAttribute(Element.ATTR_SRC);
      		pluginType = cdomNode.getAttribute(Element.ATTR_TYPE);
      		if (u.lastIndexOf("svg") >= 0 || pluginType.lastIndexOf("image/svg") >= 0) {
      			t = "image/svg+xml";
                canBeIFRAME = true;
      		}
      		if (u.lastIndexOf("class") >= 0 || pluginType.lastIndexOf("application/java") >= 0
                    || pluginType.lastIndexOf("application/x-java-applet") >= 0) {
      			u = cdomNode.getAttribute(Element.ATTR_CODE);
				t = "application/java";
                canBeIFRAME = true;
                canBeApplet = true;
      		}
			if (t != null && (t.equals("image/svg+xml") || t.equals("application/java"))) {
				break;
			}
			return null;
		case Element.TAG_IFRAME:
      		u = cdomNode.getAttribute(Element.ATTR_SRC);
            t = cdomNode.getAttribute(Element.ATTR_TYPE);
            canBeIFRAME = true;
            // A missing IFRAME type defaults to text/html.
            if (DOMUtil.isEmptyString(t))
                t = "text/html";
      		break;
		case Element.TAG_IMG:
            u = cdomNode.getAttribute(Element.ATTR_SRC);
            pluginType = cdomNode.getAttribute(Element.ATTR_TYPE);
            // An IMG gets an image handler unless its name or type marks it as SVG, in which case
            // it goes through the content manager as image/svg+xml.
            if (!u.endsWith(". ") && !u.endsWith(".SVG")
                    && (pluginType == null || pluginType.lastIndexOf("image/svg") < 0)) {
                ch = new ContentHandler_IMAGE(cdomNode, this);
                canBeImg = true;
                t = "image/gif";
                break;
            }
            System.out.println("SVG.......");
    		t = "image/svg+xml";
            canBeIFRAME = true;
            break;
        case Element.TAG_OBJECT:
            u = cdomNode.getAttribute(Element.ATTR_DATA);
            t = cdomNode.getAttribute(Element.ATTR_TYPE);
            // OBJECT with a GIF or JPEG type gets an image handler; any other type uses its data
            // URL and the content manager.
            if (!t.equalsIgnoreCase("image/gif") && !t.equalsIgnoreCase("image/jpeg")) {
                break;
            }
            ch = new ContentHandler_IMAGE(cdomNode, this);
      		break;
		default: return null;
	}

	// Image handlers only need the callback; they make no component and no child viewport.
	if (canBeImg) {
		ch.setCallback(this);
		return ch;
	}

	if (!canBeImg && !canBeForm) {
        if (DOMUtil.isEmptyString(u)) {
            u = null;
        }
        if (DOMUtil.isEmptyString(t)) {
            t = null;
        }
		// The source is resolved against the document's URL; without a usable URL no handler is
		// made and a partly built one is reset.
		url = this.document.getRelativeURL(u);
        if (!canBeForm && url == null) {
            if (ch != null) {
                ch.reset(-1);
            }
            return null;
        }

        if (ch == null) {

            // Only when the kind of content is not yet known, the content type is read from a
            // connection to the URL before asking the content manager.
            if (!canBeIFRAME && !canBeApplet && !canBeImg && !canBeEmbed) {

                try {
                    URLConnector c = new URLConnector(url, t, (String)null);
                    t = c.getContentType();
                }
                catch (Exception ex) {}
            }

    		IBrowserContentManager cm = ABrowserServices.getBrowserServices().getContentManager();
            ch = cm.createContentHandler(t, url.getFile());
            if (ch == null) {
                return null;
            }
        }
	}
    ch.setCallback(this);
 	// Form controls provide their own renderer as the component; other handlers get one only
 	// through a child viewport.
 	this.componentHandler = (canBeForm || canBeEmbed) ? ch.getRenderer() : null;
    IBrowserViewport viewportChild = null;
    // Handlers that draw on their own canvas get a child viewport named by the element's name or
    // id and sized from two integer attributes of the element.
    if (ch.useSelfCanvas() && !canBeForm && !canBeEmbed) {
        String name = cdomNode.getAttribute(Element.ATTR_NAME);
        if (DOMUtil.isEmptyString(name))
            name = cdomNode.getAttribute(Element.ATTR_ID);
        viewportChild = browserViewport.create(name);
        viewportChild.setFeatures(cdomNode.getAttributeBoolean(43), false, 0);
		this.componentHandler = viewportChild.getComponent();
        this.componentHandler.setSize(cdomNode.getAttributeInteger(157),
                                      cdomNode.getAttributeInteger(46));
        browserViewport.addViewport(viewportChild, true);
    }

	// New components start hidden; paintHandler or postPaintComponentOperations shows them once
	// they are placed.
	if (componentHandler != null) {
		componentHandler.setVisible(false);
        viewport.addBrowserComponent(componentHandler);
	}

	// Non-form content is loaded now: applets are initialized with their child viewport, then the
	// browser opens the URL into the handler.
	if (canBeEmbed || (!canBeForm && !canBeEmbed)) {
		Hashtable params = new Hashtable(1);
		params.put(DOMUtil.PROPERTY_CONTEXT_ELEMENT, cdomNode);
		if (canBeEmbed) {
            ch.init(ABrowserServices.getBrowserServices(), browserViewport.getBrowser(), null, params);
        }
		else {
            if (canBeApplet) {
                ch.init(ABrowserServices.getBrowserServices(), browserViewport.getBrowser(), viewportChild, params);
            }
            browserViewport.getBrowser().openDocument(ch, viewportChild, url.toExternalForm(), t, params);
		}
	}
    viewportChild = null;
	return ch;
}

/**
 * Must run before building starts, because nodeInserted and createBox's callers use the
 * eventManager created here.
 */
final void init(ContentHandler_HTML handler) {
    this.browserViewport = handler.getViewport();
	this.handler = handler;
	this.eventManager = new EventManager(this);
}

/**
 * Runs on the inner thread when it takes DESTROY_OPERATION. The CSS, box and DOM pools are
 * destroyed only when this viewport has no parent viewport; otherwise they are left in place.
 */
private final void destroy() {

    strBuffer = null;
    if (selInfo != null) {
        selInfo.destroy();
        selInfo = null;
    }
    if (this.eventManager != null) {
        eventManager.destroy();
        this.eventManager = null;
    }
	if (browserViewport.getViewportParent() == null) {
        if (cssCollection != null && cssCollection.cssPool != null) {
            CSS2Pool cp = cssCollection.cssPool;
            cp.destroy();
            cssCollection.cssPool = null;
        }
        if (boxesPool != null) {
            boxesPool.destroy();
            boxesPool = null;
        }
        if (document != null) {
            IDOMFactory df = document.getDOMFactory();
            if (df instanceof PoolHTMLFactory) {
                ((PoolHTMLFactory) df).destroyPool();
            }
        }
    }
    if (cssCollection != null) {
        cssCollection.clear();
        cssCollection = null;
    }
	document = null;
	gRect = null;
	viewport.destroy();
	viewport = null;
    layers = null;

    if (cachePseudo != null) {
        cachePseudo.clear();
        cachePseudo = null;
    }
    if (objectBoxes != null) {
        objectBoxes.clear();
        objectBoxes = null;
    }
    cacheCHForm = null;
    cacheImage = null;
    browserViewport = null;
	parentsStack = null;
	printer = null;
	handler = null;
	floater = null;
	repaintList = null;
	notInBoxTree= null;

    if (formManager != null) {
        formManager.destroy(null);
        formManager = null;
    }

    if (paintListeners != null) {
        IPaintListener[] list = paintListeners;
        for (int i = list != null ? list.length : 0; --i >= 0; ) {
            list[i] = null;
        }
    }
    paintListeners = null;
}

/**
 * Returns the cached style variant of the box's node for the given slot, or null when the node has
 * no cached variants.
 */
private final CSSElement getDynamicCSS(ACSSSuperBox box, int dynamicMode) {
    ADOMNode node = box.getNode();
    CSSElement[] cssCa;
    if (node == null
            || (cssCa = (CSSElement[]) cachePseudo.get(node)) == null) {
        return null;
    }
    return cssCa[dynamicMode];
}

/**
 * Applies a dynamic style to the whole fragment set of the node, starting from its main box; when
 * something changed, the box is marked for recomputation and a repaint is queued without a new
 * layout.
 */
final void updateFromCSS(ACSSSuperBox box, int dynamicMode) {

    ADOMNode node = box.getNode();
    if (node == null) {
        return;
    }

    ACSSSuperBox rootBox = (ACSSSuperBox) node.getMainUserObject();
    if (cascadeDynamicCSS(rootBox, dynamicMode)) {
        box.setInitialized(false, false, false, false);
        doRepaint();
    }
}

/**
 * Swaps the box's style for its cached variant and recurses into the children and into the inline
 * clones. A box without a variant stops the walk, so its descendants keep their styles.
 */
private final boolean cascadeDynamicCSS(ACSSSuperBox box, int dynamicMode) {
    ADOMNode node = null;

    ACSSSuperBox b = box;
    if (b != null && (node = b.getNode()) != null) {
        CSSElement[] cssCa = (CSSElement[]) cachePseudo.get(node);
        if (cssCa == null || cssCa[dynamicMode] == null) {//no valid CSS
            return false;
        }
        // Property 33 set on the current style is carried onto the variant before the swap.
        if (b.cssElement.hasPropertySet(33)) {
            cssCa[dynamicMode].setProperty(33);
        }
        b.cssElement = cssCa[dynamicMode];
        for (ACSSSuperBox child = box.firstBox; child != null; child = child.nextBox) {
            cascadeDynamicCSS(child, dynamicMode);
        }
        while (b.getClassId() == ACSSSuperBox.CSS_INLINE_BOX) {
            ACSSSuperBox b2 = ((CSSInlineBox) b).clone;
            if (b2 != null) {
                b = b2;
                cascadeDynamicCSS(b, dynamicMode);
            }
            else {
                break;
            }
        }
        return true;
    }
    return false;
}

/** Returns the CSS element built from the parent style, the dynamic style and self style.
 * It keeps the properties set for the element itself and takes the inherited ones from the dynamic style.
 */
private final static CSSElement createDynamicCSS(CSSElement parent,
        CSSElement dynamic,
        CSSElement self,
        CSS2Collection collection) {
    CSSElement retval = CSSElement.newCSSElement(self, collection);
    retval.width = self.width;
    retval.height = self.height;

    retval.firstFlag = self.firstFlag;
    retval.secondFlag = self.secondFlag;

    retval.borderTopWidth = self.borderTopWidth;
    retval.borderBottomWidth = self.borderBottomWidth;
    retval.borderLeftWidth = self.borderLeftWidth;
    retval.borderRightWidth = self.borderRightWidth;

    retval.marginTop = self.marginTop;
    retval.marginBottom = self.marginBottom;
    retval.marginLeft = self.marginLeft;
    retval.marginRight = self.marginRight;

    retval.paddingTop = self.paddingTop;
    retval.paddingBottom = self.paddingBottom;
    retval.paddingLeft = self.paddingLeft;
    retval.paddingRight = self.paddingRight;

    retval.borderTopColor = self.borderTopColor;
    retval.borderBottomColor = self.borderBottomColor;
    retval.borderLeftColor = self.borderLeftColor;
    retval.borderRightColor = self.borderRightColor;

    retval.borderStyle = self.borderStyle;
    // The element keeps its own color when it set property 33 explicitly; otherwise it takes the
    // dynamic style's color.
    if (self.color != null
            && !self.hasPropertySet(33)) {
        retval.color = dynamic.color;
    }

    // Bits 5 to 8 of secondFlag that equal the parent's are treated as inherited and copied from
    // the dynamic style. Example: when bit 6 matches the parent, the result takes bit 6 from the
    // dynamic style; when it differs, the element's own bit stays.
    int decDiff = self.secondFlag ^ parent.secondFlag;
    for (int i = 5; i < 9; i++) {
        if (((decDiff >> i) & 0x1) == 0) {//not set => inheritance occured
            retval.secondFlag &= (~(1 << i));
            retval.secondFlag |= (dynamic.secondFlag & (1 << i));
        }
    }
    return retval;
}

/** Returns the current text selection of this formatter.*/
public final SelectionRange getSelection() {
    return selInfo;
}

final int getSelectedFirstIndex(ACSSSuperBox box) {
    // -1 means the box is not where the selection starts.
    return selInfo.start == box ? selInfo.startIndex : -1;
}

final int getSelectedLastIndex(ACSSSuperBox box) {
    // The end index is exclusive, so the last selected index is one less, floored at 0. Example:
    // endIndex 5 gives 4; 0 or 1 gives 0.
    return selInfo.end == box ? (selInfo.endIndex - 1 > 0 ? selInfo.endIndex - 1 : 0) : -1;
}

public final void selectionUpdate(CSSFindRezult fr) {
    selInfo.newSelection(fr);
}

public final void selectionUpdate(ACSSSuperBox box, int index) {
    selInfo.newSelection(box, index);
}

public final void selectionReset() {
    selInfo.reset();
}

public final boolean hasSelection() {
    return selInfo.exists;
}

/**
 * Puts the selected text on the system clipboard and, when a browser component exists, sends a
 * TEXT_COPIED event with the text.
 */
public final void copySelection() {
    String copyString = selInfo.toString();
    Clipboard cb = Toolkit.getDefaultToolkit().getSystemClipboard();
    StringSelection fullText = new StringSelection(copyString);
    cb.setContents(fullText, fullText);
    if (this.browserViewport.getBrowser().getBrowserComponent() != null) {
        ((BrowserEventNotifier) this.browserViewport.getBrowser().getBrowserEventNotifier()).notifyListeners(new BrowserDocumentEvent(this.browserViewport.getBrowser().getBrowserComponent(), copyString, BrowserDocumentEvent.TEXT_COPIED));
    }
}

public final void selectRange(ACSSSuperBox startBox, int startIndex,
                              ACSSSuperBox stopBox, int stopIndex)
{
    selInfo.reset();
    selInfo.newSelection(startBox, startIndex);
    selInfo.newSelection(stopBox, stopIndex);
}

public final void setPrinter(HTMLTool_Print pr) {
    printer = pr;
}

public final void clearPrinter() {
    printer = null;
}

final boolean reportOverflow(ACSSSuperBox box, int availableSpace, int neededSpace) {
    // Without a printer every overflow and underflow is accepted.
    return printer != null ? printer.reportOverflow(box, availableSpace, neededSpace) : true;
}

final boolean reportUnderflow(ACSSSuperBox box, int availableSpace, int neededSpace) {
    return printer != null ? printer.reportUnderflow(box, availableSpace, neededSpace) : true;
}

/**
 * Lays out and draws the whole document for printing at the page width, with boxes shifted by the
 * clip origin. It returns the content height, or -1 without a tree or on an error. It runs on the
 * caller's thread while holding syncObject, and replaces the floater.
 */
public final int printPaint(Graphics g, boolean doPaint, int clipX, int clipY, int clipWidth, int clipHeight, int leftBottomMargin, int rightTopMargin) {
    if (rootBox == null) {
        return -1;
    }
    synchronized (syncObject) {
        if (rootBox == null) {
            return -1;
        }
        Enumeration e = null;
        this.absY = 0;
        this.absX = 0;

        if (doPaint) {
            // The graphics is moved up by the bottom margin and clipped to the page plus both
            // margins; the move is undone at the end.
            g.translate(0, -leftBottomMargin);
            g.setClip(0, 0, clipWidth, clipHeight + rightTopMargin + leftBottomMargin);
            Color c = Color.white;
            if (null != rootBox.cssElement.backgroundColor) {
                c = rootBox.cssElement.backgroundColor;
            }
            g.setColor(c);
            g.fillRect(0, 0, clipWidth, clipHeight);

            CSSElement cssRoot = rootBox.cssElement;
        }

        //paint background for html
        if (htmlCSS == null && rootBox.backImage != null) {
            boolean fixedBackground =
                    rootBox.cssElement.decode(2) == 49;
            int bgWidth = rootBox.getBoxWidth();
            if (bgWidth < clipWidth) {
                bgWidth = clipWidth;
            }
            int bgHeight = rootBox.getBoxHeight();
            if (bgHeight < clipHeight) {
                bgHeight = clipHeight;
            }
            int bgX = -clipX;
            int bgY = -clipY;
            if (fixedBackground) {
                bgX = 0; bgY = 0;
            }

            CSSUtil.paintBackground(
                g,
                rootBox.cssElement, this.scaleFactor, CSSFormatter.zoomImages,
                rootBox.backImage,
                0, 0,
                clipWidth, clipHeight,
                bgX, bgY,
                bgWidth, bgHeight
            );
        }

        try {
            if (doPaint) {
                g.translate(-clipX, -clipY);
            }

            this.absX -= clipX;
            this.absY -= clipY;

            this.lastHeight = clipHeight;
            this.lastWidth = clipWidth;
            this.cwidth = clipWidth;
            floater = new CSSFloater(rootBox, 0, 0, clipWidth);

            // A page narrower than the content's minimum width is laid out at that minimum width.
            if (rootBox.getMinWidth() > clipWidth) {
                clipWidth = rootBox.getMinWidth();
                floater.resetWidth(rootBox.getMinWidth());
            }

            rootBox.calcLayout(clipWidth, floater);
            rootBox.setAbsolutePosition(absX, absY);
            rootBox.floater.resetFloater(-clipX, -clipY, rootBox.cwidth);
            rootBox.floater.setOrigBlock(rootBox);
            rootBox.setInfoStatus(true, ACSSSuperBox.SHIFT_FIRST_ON_LINE);
            // Live components are hidden, because the print draws them as images below.
            for (e = objectBoxes.elements(); e.hasMoreElements();) {
                CSSObjectBox ob = (CSSObjectBox) e.nextElement();
                if (ob.isVisible()) {
                    ob.changeToVisible = false;
                    ob.setVisible(false);
                }
            }

            backgroundsPaintCount = 0;
            bordersPaintCount = 0;
            bulletsPaintCount = 0;
            handlersPaintCount = 0;
            textsPaintCount = 0;

            rootBox.paint(0, doPaint, rootBox, rootBox.floater, false);

            if (doPaint) {
                g.translate(clipX, clipY);
            }
            this.absX += clipX;
            this.absY += clipY;

            // As in layout, only the normal-flow part of each list is drawn by the loops, and the
            // layers follow.
            this.layersStartIndexBackgrounds = backgroundsPaintCount;
            this.layersStartIndexBorders = bordersPaintCount;
            this.layersStartIndexBullets = bulletsPaintCount;
            this.layersStartIndexTexts = textsPaintCount;
            this.layersStartIndexHandlers = handlersPaintCount;

            layers.paint();

            if (rootBox.getBoxHeight() < layers.getLayersHeight()) {
                rootBox.setBoxHeight(layers.getLayersHeight());
            }

            if (rootBox.getBoxWidth() < layers.getLayersWidth()) {
                rootBox.setBoxWidth(layers.getLayersWidth());
            }

            if (doPaint) {
                g.setClip(0, 0, clipWidth, clipHeight);
                paintBackgrounds(0, layersStartIndexBackgrounds, g, 0, 0, clipWidth, clipHeight);
                paintBorders(0, layersStartIndexBorders, g, 0, 0, clipWidth, clipHeight);
                paintBullets(0, layersStartIndexBullets, g, 0, 0, clipWidth, clipHeight);
                paintTexts(0, layersStartIndexTexts, g, 0, 0, clipWidth, clipHeight);
                paintHandlers(0, layersStartIndexHandlers, g, 0, 0, clipWidth, clipHeight);
                layers.paintSimple(g);
            }
        }
        catch (Exception ex) {
            return -1;
        }

        //paint objects on top
        if (!hideObjects) {
            // Components marked visible are painted into the print graphics at their own offsets.
            for (e = objectBoxes.elements(); e.hasMoreElements();) {
                CSSObjectBox ob = (CSSObjectBox) e.nextElement();
                if (ob.changeToVisible && ob.visComponent != null) {
                    g.translate(ob.visComponent.getX(), ob.visComponent.getY());
                    ob.visComponent.paintAll(g);
                    g.translate(- ob.visComponent.getX(), - ob.visComponent.getY());
                }
            }
        }
        if (doPaint) {
            g.translate(0, leftBottomMargin);
        }
    }
        // The size fields are zeroed so the next screen layout sees a change.
        this.lastHeight = 0;
        this.lastWidth = 0;
        return rootBox.getBoxHeight();
}

public final void setImageAnimation(boolean anim) {
    this.disableAnimation = !anim;
}

public final void setCursor(int cursorId) {
    // The predefined cursor is looked up only when the id changes; if setting it fails, the id is
    // not recorded, so a later call tries again.
    if (this.lastCursorId != cursorId) {
        try {
            setCursor(Cursor.getPredefinedCursor(cursorId));
            this.lastCursorId = cursorId;
        }
        catch (Exception ex) {}
    }
}

public final void setCursor(Cursor cursor) {
    if (cursor != null) {
        // The cursor is set only when it is not already the same object.
        if (this.viewport.innerPanel.getCursor() != cursor)
            this.viewport.innerPanel.setCursor(cursor);
    }
}

public final CHTMLDocument getDocument() {
    return this.document;
}

public final void setObjectsVisible(boolean visible) {
    // Acts only on a real change: hideObjects equal to visible means the current state is the
    // opposite of the request. Example: visible true with hideObjects true shows all components.
    if (this.hideObjects == visible) {
        this.hideObjects = !visible;
        setComponentsVisible(visible);
    }
}

final void setComponentsVisible(boolean visible) {
    Container cont = this.viewport.innerPanel;

    // Runs under the AWT tree lock while walking the child components of the inner panel.
    synchronized(cont.getTreeLock()) {
        for (int i = cont.getComponentCount(); --i >= 0; ) {
            Component comp = cont.getComponent(i);
            if (comp.isVisible() != visible) {
                comp.setVisible(visible);
            }
        }
    }
}

/**
 * startFind and print need a body; without one they do nothing.
 */
public final void startFind() {
    if (this.eventManager == null ||
            this.document == null ||
            this.document.getBody() == null) {
        return;
    }
    this.eventManager.find(this.document.getGraphicRootElement());
}

public final void print() {
    if (this.eventManager == null ||
            this.document == null ||
            this.document.getBody() == null) {
        return;
    }
    this.eventManager.print(this.document.getGraphicRootElement());
}

/**
 * Scrolls so the box top meets the view top when going forward, or so the box bottom meets the
 * view bottom when going back. Example: box at 500, root at 0, view 400 and box 20 high give 120
 * going back. Negative offsets become 0.
 */
public void scrollToBox(ACSSSuperBox box, boolean onVertical, boolean onHorizontal, boolean forward) {
    int minScrollDeltaY = 0;
    int minScrollDeltaX = 0;

    if (box == null || rootBox == null || viewport == null) {
        return;
    }

    if (onVertical) {
        if (forward) {
            // A box still at absoluteY 0 makes the caller sleep one second before its position is
            // read.
            if (box.absoluteY == 0) {
                try {
                    Thread.sleep(1000L);
                }
                catch (InterruptedException ex) {}
            }
            minScrollDeltaY = box.absoluteY - rootBox.absoluteY;
        }
        else {
            minScrollDeltaY = box.absoluteY - rootBox.absoluteY - getViewportHeight() + box.getBoxHeight();
        }
        if (minScrollDeltaY < 0) {
            minScrollDeltaY = 0;
        }
    }
    if (onHorizontal) {
        minScrollDeltaX = (box.absoluteX) - (rootBox.absoluteX) - 30;//keep a small margin on the left of the box
        if (minScrollDeltaX < 0) {
            minScrollDeltaX = 0;
        }
    }
    viewport.setScrollPosition(
        onHorizontal ? minScrollDeltaX : viewport.getScrollPositionX(),
        onVertical ? minScrollDeltaY : viewport.getScrollPositionY(),
        true
    );
}

/**
 * Builds boxes for a whole DOM subtree under an explicit parent, so createBox skips the
 * ignore-zone check. After each child element the parent follows its inline clone links, as
 * movedUp does.
 */
private final void generateBoxes(ADOMNode parent, ACSSSuperBox parentBox) {
    for (ADOMNode child = (ADOMNode) parent.getFirst(); child != null;
            child = (ADOMNode) child.getNext()) {
        if (child instanceof CDOMElement) {
            CDOMElement childElem = (CDOMElement) child;
            ACSSSuperBox genBox = this.createBox(childElem, parentBox);
            eventManager.registerListeners(childElem, genBox);
            if (!this.hasBlinkers && genBox != null && genBox.cssElement.isBlink(false)) {
                this.hasBlinkers = true;
            }

            if (parentBox != null && genBox != null) {
                parentBox.appendBoxPrivate(genBox);
                genBox.structureChange(true);
            }
            if (genBox != null) {
                this.generateBoxes(child, genBox);
            }
            while (parentBox.getClassId() == ACSSSuperBox.CSS_INLINE_BOX) {
                ACSSSuperBox b2 = ((CSSInlineBox) parentBox).clone;
                if (b2 != null) {
                    parentBox = b2;
                }
                else {
                    break;
                }
            }
        }
        else if (parentBox != null && (child instanceof CDOMText)) {
            ACSSSuperBox boxText = CSSTextBox.newTextBox((CDOMText) child, this);
            parentBox.appendBoxPrivate(boxText);
            boxText.structureChange(true);
        }
    }
    // After a cell's content is built, the enclosing table box is found and marked changed, so the
    // table computes its columns again.
    if (isTag(parent, Element.TAG_TD)) {
        ACSSSuperBox localParent = ((ACSSSuperBox) parent.getMainUserObject()).parentBox;
        while (localParent.getClassId() != ACSSSuperBox.CSS_TABLE_BOX) {
            localParent = localParent.parentBox;
        }
        localParent.structureChange(true);
        localParent.setInitialized(false, false, true, false);
    }
}

/** Rebuilds all the boxes below the box of the given node, creating the node box if it is missing.
 * Old children boxes are destroyed.
 */
public final void rebuildSubTree(ADOMNode rootNode, boolean doCalc) {
    // Creates the node's box under its parent's box when it has none, destroys all old child
    // boxes, resets the block flags and rebuilds the children from the DOM. Errors while creating
    // the box end the call without a layout.
    ACSSSuperBox rootNodeBox = (ACSSSuperBox) rootNode.getMainUserObject();

    hasChanged = true;
    synchronized (syncObject) {
        if (rootBox == null) {
            return;
        }

        if (rootNodeBox == null) {

            try {
                ADOMNode rootParent = rootNode.getParentElement();
                ACSSSuperBox rootParentBox = (ACSSSuperBox) rootParent.getMainUserObject();
                ACSSSuperBox genBox = this.createBox((CDOMElement) rootNode, rootParentBox);
                this.eventManager.registerListeners((CDOMElement) rootNode, genBox);

                if (!this.hasBlinkers && genBox != null && genBox.cssElement.isBlink(false)) {
                    this.hasBlinkers = true;
                }

                if (genBox != null) {
                    rootParentBox.appendBoxPrivate(genBox);
                    genBox.structureChange(true);
                }
                rootNodeBox = genBox;
            }
            catch (Exception ex) {
                return;
            }
        }

        if (rootNodeBox.firstBox != null) {
            ACSSSuperBox auxBox;
            for (ACSSSuperBox box = rootNodeBox.firstBox; box != null; box = auxBox) {
                auxBox = box.nextBox;
                box.destroy();
            }
        }
            rootNodeBox.firstBox = null;
            rootNodeBox.lastBox = null;
            if (rootNodeBox.getClassId() == ACSSSuperBox.CSS_BLOCK_BOX) {
                ((CSSBlockBox) rootNodeBox).setInfoStatus(true, ACSSSuperBox.SHIFT_JUST_INLINES);
                ((CSSBlockBox) rootNodeBox).anonymousBlock = null;
            }

            generateBoxes(rootNode, rootNodeBox);

            // setInitialized with these arguments marks the rebuilt box for full recomputation.
            rootNodeBox.setInitialized(false, true, true, true);
    }
    if (doCalc)
        this.doCalc();
}

/**
 * Builds the box for a new node beside an existing sibling's box, resolving the sibling through
 * its inline clones to the last one. Missing arguments or a sibling without a box end the call.
 */
public final void insertBox(Node n, Node siblingNode, boolean insertBefore, boolean doCalc) {
    if (n == null) {
        return;
    }
    if (siblingNode == null) {
        return;
    }
    ACSSSuperBox siblingBox = (ACSSSuperBox) ((ADOMNode)siblingNode).getMainUserObject();

    if (siblingBox == null) {
        return;
    }

    while (siblingBox.getClassId() == ACSSSuperBox.CSS_INLINE_BOX) {
        ACSSSuperBox auxBox = ((CSSInlineBox) siblingBox).clone;
        if (auxBox == null) {
            break;
        }
        siblingBox = auxBox;
    }

    ACSSSuperBox parentBox = siblingBox.parentBox;

    if (parentBox == null) {
        return;
    }

    // Inserting before means inserting after the sibling's predecessor; a null predecessor inserts
    // at the front.
    ACSSSuperBox prevBox = insertBefore ? siblingBox.prevBox() : siblingBox;

    hasChanged = true;
    synchronized (syncObject) {
        if (rootBox == null) {
            return;
        }


        if (n instanceof CDOMElement) {
            CDOMElement childElem = (CDOMElement) n;
            ACSSSuperBox newBox = this.createBox(childElem, parentBox);
            this.eventManager.registerListeners(childElem, newBox);
            if (newBox != null) {
                parentBox.insertBoxPrivate(newBox, prevBox);
                // Insertion may move the new box into another parent, so parent and predecessor
                // are read back from the new box.
                parentBox = newBox.parentBox;
                prevBox = newBox;
                newBox.structureChange(true);
                //generate the boxes for the children of this box
                generateBoxes((ADOMNode)n, newBox);
            }

        }
        else if (n instanceof CDOMText) {
            CSSTextBox newText = CSSTextBox.newTextBox((CDOMText) n, this);
            parentBox.insertBoxPrivate(newText, prevBox);
            newText.structureChange(true);
        }

        // Every ancestor is marked changed so sizes are computed again up to the root.
        ACSSSuperBox box = parentBox;
        while (box != null) {
            box.structureChange(true);
            box = box.parentBox;
        }

        if (parentBox != null) {
            parentBox.setInitialized(false, false, true, false);
        }
    }
    if (doCalc)
        this.doCalc();
}

/**
 *  Adds a new box for node n as the last child of the box of parentNode,
 *  together with the boxes of its children.
 */
public final void appendBox(ADOMNode n, ADOMNode parentNode, boolean doCalc) {
    // Adds the node's box, with its subtree, as the last child of the parent node's box or its
    // last inline clone.
    if (n == null) {
        return;
    }
    if (parentNode == null) {
        return;
    }
    ACSSSuperBox parentBox = (ACSSSuperBox) parentNode.getMainUserObject();
    if (parentBox == null) {
        return;
    }
    hasChanged = true;
    synchronized (syncObject) {
        if (rootBox == null) {
            return;
        }
        while (parentBox.getClassId() == ACSSSuperBox.CSS_INLINE_BOX) {
            ACSSSuperBox auxBox = ((CSSInlineBox) parentBox).clone;
            if (auxBox == null) {
                break;
            }
            parentBox = auxBox;
        }

        if (n instanceof CDOMElement) {
            CDOMElement childElem = (CDOMElement) n;
            ACSSSuperBox newBox = this.createBox(childElem, parentBox);
            this.eventManager.registerListeners(childElem, newBox);
            if (newBox != null) {
                parentBox.appendBoxPrivate(newBox);
                parentBox = newBox.parentBox;
                newBox.structureChange(true);

                generateBoxes(n, newBox);
            }

        }
        else if (n instanceof CDOMText) {
            CSSTextBox newText = CSSTextBox.newTextBox((CDOMText) n, this);

            parentBox.appendBoxPrivate(newText);
            parentBox = newText.parentBox;
            newText.structureChange(true);

        }


        ACSSSuperBox box = parentBox;
        while (box != null) {
            box.structureChange(true);
            box = box.parentBox;
        }

        parentBox.setInitialized(false, false, true, false);

    }
    if (doCalc)
        this.doCalc();
}

/**
 * Unlinks a box from its parent's singly linked child list and returns its predecessor, or null
 * when it was first or not found. The box's own parentBox and nextBox are left as they were, and
 * callers read them afterwards.
 */
private final static ACSSSuperBox removeFromTree(ACSSSuperBox box) {
   ACSSSuperBox parentBox = box.parentBox;
   ACSSSuperBox prevBox = parentBox.firstBox;

   if (box == parentBox.firstBox) {
        if (box == parentBox.lastBox) {
            parentBox.lastBox = null;
            parentBox.firstBox = null;
        }
        else {
            parentBox.firstBox = box.nextBox;
        }
        return null;
   }

   while (prevBox != null && prevBox.nextBox != box) {
       prevBox = prevBox.nextBox;
   }
   if (prevBox == null) {
        return null;
   }
   prevBox.nextBox = box.nextBox;
   if (box == parentBox.lastBox) {
       parentBox.lastBox = prevBox;
   }
   return prevBox;
}

/** Delete the children of node n.
 */
public final void emptyBox(ADOMNode n, boolean doCalc) {
    // Removes every child box, taking the first child each time since removal relinks the list.
    // For an inline box split by clones, the boxes between the anonymous block holding it and the
    // one holding its last clone are removed as well.
    if (n == null) {
        return;
    }
    ACSSSuperBox emptiedBox = (ACSSSuperBox) n.getMainUserObject();

    if (emptiedBox == null) {
        return;
    }

    ACSSSuperBox box = emptiedBox.firstBox;
    while (box != null) {
        this.removeBox(box, false);
        box = emptiedBox.firstBox;
    }

    box = emptiedBox;
    ACSSSuperBox cl;
    if (box.getClassId() == ACSSSuperBox.CSS_INLINE_BOX) {
        cl = ((CSSInlineBox) box).clone;
    }
    else {
        cl = null;
    }
    if (cl != null) {
        while (cl.getClassId() == ACSSSuperBox.CSS_INLINE_BOX) {
            ACSSSuperBox auxBox = ((CSSInlineBox) cl).clone;
            if (auxBox == null) {
                break;
            }
            cl = auxBox;
        }
        ACSSSuperBox parentBox = box.parentBox;

        while (parentBox != null && (!ACSSSuperBox.isBlock(parentBox) || ((CSSBlockBox) parentBox).isInfoStatus(ACSSSuperBox.SHIFT_IS_ANONYMOUS) == false)) {
                parentBox = parentBox.parentBox;
        }
        if (parentBox == null) {
            return;
        }

        ACSSSuperBox parentBox2 = cl.parentBox;

        while (parentBox2 != null && (!ACSSSuperBox.isBlock(parentBox2) || ((CSSBlockBox) parentBox2).isInfoStatus(ACSSSuperBox.SHIFT_IS_ANONYMOUS) == false)) {
                parentBox2 = parentBox2.parentBox;
        }
        if (parentBox2 == null) {
            return;
        }
        ACSSSuperBox auxBox;
        for (box = parentBox.nextBox; box != parentBox2 && box != null; box = auxBox) {
            auxBox = box.nextBox;
            this.removeBox(box, false);
        }
    }
    if (doCalc)
        this.doCalc();
}

/**
 * Before removing the box itself, the boxes between the anonymous blocks holding the first and the
 * last inline clone are removed, so none of the split element remains.
 */
public final void removeBox(ADOMNode n, boolean doCalc) {
    if (n == null) {
        return;
    }
    ACSSSuperBox nBox = (ACSSSuperBox) n.getMainUserObject();

    if (nBox == null) {
        return;
    }

    ACSSSuperBox box = nBox;
    ACSSSuperBox cl;
    if (box.getClassId() == ACSSSuperBox.CSS_INLINE_BOX) {
        cl = ((CSSInlineBox) box).clone;
    }
    else {
        cl = null;
    }
    if (cl != null) {
        while (cl.getClassId() == ACSSSuperBox.CSS_INLINE_BOX) {
            ACSSSuperBox auxBox = ((CSSInlineBox) cl).clone;
            if (auxBox == null) {
                break;
            }
            cl = auxBox;
        }
        ACSSSuperBox parentBox = box.parentBox;

        while (parentBox != null && (!ACSSSuperBox.isBlock(parentBox) || ((CSSBlockBox) parentBox).isInfoStatus(ACSSSuperBox.SHIFT_IS_ANONYMOUS) == false)) {
                parentBox = parentBox.parentBox;
        }
        if (parentBox == null) {
            return;
        }

        ACSSSuperBox parentBox2 = cl.parentBox;

        while (parentBox2 != null && (!ACSSSuperBox.isBlock(parentBox2) || ((CSSBlockBox) parentBox2).isInfoStatus(ACSSSuperBox.SHIFT_IS_ANONYMOUS) == false)) {
                parentBox2 = parentBox2.parentBox;
        }
        if (parentBox2 == null) {
            return;
        }
        ACSSSuperBox auxBox;
        for (box = parentBox.nextBox; box != parentBox2 && box != null; box = auxBox) {
            auxBox = box.nextBox;
            this.removeBox(box, false);
        }
    }
    this.removeBox(nBox, doCalc);
}

public final void removeBox(ACSSSuperBox b, boolean doCalc) {
    hasChanged = true;
    synchronized (syncObject) {
        if (rootBox == null) {
            return;
        }

        ACSSSuperBox box = b;

        ACSSSuperBox parent = box.parentBox;
        if (parent == null) {
            return;
        }
        // A box that is the only child of an anonymous block takes its wrapper with it.
        if (parent.isInfoStatus(ACSSSuperBox.SHIFT_IS_ANONYMOUS)  &&
            box == parent.firstBox && box == parent.lastBox) {
                //the only child of an anonymous block: remove the anonymous block
                removeBox(parent, doCalc);
                return;
        }

        // An inline box is removed along with each of its clones, and each is destroyed.
        if (!ACSSSuperBox.isBlock(box)) {//inline case

            ACSSSuperBox auxBox;
            while (box != null) {
                auxBox = box.getClassId() == ACSSSuperBox.CSS_INLINE_BOX ?
                            ((CSSInlineBox)box).clone : null;
                removeFromTree(box);
                parent = box.parentBox;
                if (parent != null
                        && box == parent.firstBox
                        && box == parent.lastBox
                        && ACSSSuperBox.isBlock(parent)
                        && ((CSSBlockBox) parent).isInfoStatus(ACSSSuperBox.SHIFT_IS_ANONYMOUS)) {
                        removeBox(parent, false);
                }
                box.destroy();
                box = auxBox;

            }
        }
        else {    //block box
            ACSSSuperBox prevBox = removeFromTree(b);
            ACSSSuperBox nextBox = b.nextBox;

            // A block parent left with no block children is flagged as holding only inlines.
            if (ACSSSuperBox.isBlock(parent) && !parent.isInfoStatus(ACSSSuperBox.SHIFT_JUST_INLINES)) {
                //check whether the parent still has block children
                box = parent.firstBox;
                while (box != null && !ACSSSuperBox.isBlock(box)) {
                    box = box.nextBox;
                }
                if (box == null) {
                    parent.setInfoStatus(true, ACSSSuperBox.SHIFT_JUST_INLINES);
                }

            }

            if (parent != null && ACSSSuperBox.isBlock(parent) && b == ((CSSBlockBox) parent).anonymousBlock) {
                ((CSSBlockBox) parent).anonymousBlock = null;
            }

            // When the removed block was between two anonymous blocks, they are joined: the
            // second's children move into the first, which also takes over the parent's
            // anonymousBlock reference.
            if (prevBox != null && ACSSSuperBox.isBlock(prevBox) && prevBox.isInfoStatus(ACSSSuperBox.SHIFT_IS_ANONYMOUS) &&
                    nextBox != null && ACSSSuperBox.isBlock(nextBox) && nextBox.isInfoStatus(ACSSSuperBox.SHIFT_IS_ANONYMOUS)) {
                //join the two neighbour anonymous blocks
                box = nextBox.firstBox;
                ACSSSuperBox nBox;

                while (box != null) {
                    nBox = box.nextBox;
                    prevBox.appendBoxPrivate(box);
                    box = nBox;
                }
                if (parent != null && ACSSSuperBox.isBlock(parent) && nextBox == (((CSSBlockBox) parent).anonymousBlock)) {
                    ((CSSBlockBox) parent).anonymousBlock = (CSSBlockBox) prevBox;
                }

                nextBox.firstBox = null;
                nextBox.lastBox = null;
                removeBox(nextBox, false);

            }
            else {
               // An anonymous block left as the parent's only child is removed and its children
               // are moved up into the parent.
               if (prevBox != null && prevBox == parent.firstBox && prevBox == parent.lastBox
                    && ACSSSuperBox.isBlock(prevBox)
                    && prevBox.isInfoStatus(ACSSSuperBox.SHIFT_IS_ANONYMOUS) ) {

                     ACSSSuperBox fBox = prevBox.firstBox;
                     prevBox.firstBox = null;
                     prevBox.lastBox = null;
                     removeBox(prevBox, false);

                     ACSSSuperBox nBox;
                     while (fBox != null) {
                        nBox = fBox.nextBox;
                        parent.appendBoxPrivate(fBox);
                        fBox = nBox;
                    }
                }
                if (nextBox != null && nextBox == parent.lastBox && nextBox == parent.firstBox
                    && ACSSSuperBox.isBlock(nextBox)
                    && nextBox.isInfoStatus(ACSSSuperBox.SHIFT_IS_ANONYMOUS)) {

                     ACSSSuperBox fBox = nextBox.firstBox;
                     nextBox.firstBox = null;
                     nextBox.lastBox = null;
                     removeBox(nextBox, false);

                     ACSSSuperBox nBox;
                     while (fBox != null) {
                        nBox = fBox.nextBox;
                        parent.appendBoxPrivate(fBox);
                        fBox = nBox;
                    }
                }
            }
            b.destroy();
        }

        box = parent;
        while (box != null) {
            box.structureChange(true);

            box = box.parentBox;
        }

        parent.setInitialized(false, false, true, false);
    }
    if (doCalc)
        this.doCalc();
}

/**
 * Re-inserts a chain of sibling boxes after prevBox in parent, or at the front when prevBox is
 * null. Inline boxes that follow an anonymous block go into that block. Returns the last box
 * handled.
 */
private final static ACSSSuperBox appendNodesList(ACSSSuperBox nBox, ACSSSuperBox prevBox, ACSSSuperBox parent) {
    ACSSSuperBox retBox = null;

    while (nBox != null) {
        ACSSSuperBox nextInList = nBox.nextBox;
        if (prevBox == null) {
            parent.insertBoxPrivate(nBox, null);
            prevBox = nBox;
        }
        else if (ACSSSuperBox.isInline(nBox) && ACSSSuperBox.isBlock(prevBox) && ((CSSBlockBox) prevBox).isInfoStatus(ACSSSuperBox.SHIFT_IS_ANONYMOUS)) {
            prevBox.appendBoxPrivate(nBox);
        }
        else {
            parent.insertBoxPrivate(nBox, prevBox);
            prevBox = prevBox.nextBox;
        }
        retBox = nBox;

        nBox = nextInList;
    }
    return retBox;
}

/**
 * Removes a node's box while keeping its children: they are detached, the box is destroyed, and
 * they are inserted where it stood. For inline boxes this runs once per clone.
 */
public final void moveUp(ADOMNode n, boolean doCalc) {
    if (n == null) {
        return;
    }
    ACSSSuperBox nBox = (ACSSSuperBox) n.getMainUserObject();

    if (nBox == null) {
        return;
    }

    ACSSSuperBox parentBox = nBox.parentBox;
    if (parentBox == null) {
        return;
    }

    hasChanged = true;
    synchronized (syncObject) {
        if (rootBox == null) {
            return;
        }

        if (!ACSSSuperBox.isBlock(nBox)) {//inline case
            ACSSSuperBox box = nBox;
            ACSSSuperBox auxBox, fBox;
            while (box != null) {
                auxBox = box.getClassId() == ACSSSuperBox.CSS_INLINE_BOX ?
                            ((CSSInlineBox)box).clone : null;

                fBox = box.firstBox;
                box.firstBox = null;
                box.lastBox = null;

                ACSSSuperBox prevBox = removeFromTree(box);

                ACSSSuperBox parent = box.parentBox;
                box.destroy();

                // When the removed inline box was first in an anonymous block, the block goes too
                // and the children are inserted into the block's parent.
                if (parent != null && (box == parent.firstBox) && ACSSSuperBox.isBlock(parent) && (((CSSBlockBox) parent).isInfoStatus(ACSSSuperBox.SHIFT_IS_ANONYMOUS))) {
                     prevBox = removeFromTree(parent);

                    if (parent.parentBox != null && parent == ((CSSBlockBox) parent.parentBox).anonymousBlock) {
                        ((CSSBlockBox) parent.parentBox).anonymousBlock = null;
                    }

                    appendNodesList(fBox, prevBox, parent.parentBox);

                    parent.destroy();
                }
                else {
                    appendNodesList(fBox, prevBox, parent);
                }
                box = auxBox;
            }
        }
        else { //block box
            ACSSSuperBox fBox = nBox.firstBox;
            nBox.firstBox = null;
            nBox.lastBox = null;
            ACSSSuperBox prevBox = removeFromTree(nBox);
            nBox.destroy();
            appendNodesList(fBox, prevBox, parentBox);
        }

        ACSSSuperBox box = parentBox;
        while (box != null) {
            box.structureChange(true);
            box = box.parentBox;
        }
        parentBox.setInitialized(false, false, true, false);
    }
    if (doCalc) {
        this.doCalc();
    }

}

/**
 * Wraps all children of nParent in a new box for n.
 */
public final void moveDown(ADOMNode n, ADOMNode nParent, boolean doCalc) {
    this.moveDown(n, (ADOMNode)nParent.getFirstChild(), (ADOMNode)nParent.getLastChild(), doCalc);
}

/**
 * Inserts a box for n before startBox and moves the boxes from startBox up to, but not including,
 * stopBox into it. A null start means the parent's first box and a null end the parent's last box.
 */
public final void moveDown(ADOMNode n, ADOMNode nStart, ADOMNode nEnd, boolean doCalc) {
    ACSSSuperBox parent;
    ACSSSuperBox stopBox = null;
    ACSSSuperBox startBox = null;

    parent = null;

    if (nStart == null) {
        if (nEnd == null) {
            return;
        }
        stopBox = (ACSSSuperBox) nEnd.getMainUserObject();
        if (stopBox == null) {
            return;
        }
        parent = stopBox.parentBox;
    }
    else if (nEnd == null) {
        if (nStart == null) {
            return;
        }
        startBox = (ACSSSuperBox) nStart.getMainUserObject();
        if (startBox == null) {
            return;
        }
        parent = startBox.parentBox;
    }
    else {
        startBox = (ACSSSuperBox) nStart.getMainUserObject();
        stopBox = (ACSSSuperBox) nEnd.getMainUserObject();
        if (startBox == null || stopBox == null) {
            return;
        }
        parent = startBox.parentBox;
    }

    if (parent == null) {
        return;
    }
    if (n == null) {
        return;
    }

    hasChanged = true;
    synchronized (syncObject) {
        if (rootBox == null) {
        return;
    }

        ACSSSuperBox prevBox = null;
        if (startBox != null) {
            prevBox = parent.firstBox;
            while (prevBox != null && prevBox.nextBox != startBox) {
                prevBox = prevBox.nextBox;
            }
        }
        else {
            prevBox = null;
            startBox = parent.firstBox;
        }

        if (stopBox == null) {
            stopBox = parent.lastBox;
        }

        ACSSSuperBox nBox = null;
        if (n instanceof CDOMElement) {
            CDOMElement childElem = (CDOMElement) n;
            ACSSSuperBox newBox = this.createBox(childElem, parent);
            this.eventManager.registerListeners(childElem, newBox);
            if (newBox != null) {
                parent.insertBoxPrivate(newBox, prevBox);
                parent = newBox.parentBox;
                prevBox = newBox;
                newBox.structureChange(true);
            }
            nBox = newBox;
        }
        else if (n instanceof CDOMText) {
            CSSTextBox newText = CSSTextBox.newTextBox((CDOMText) n, this);
            parent.insertBoxPrivate(newText, prevBox);
            nBox = newText;
        }

        ACSSSuperBox box = startBox;
        while (box != stopBox && box != null) {
            ACSSSuperBox auxBox = box.nextBox;
            removeFromTree(box);
            nBox.appendBoxPrivate(box);
            box = auxBox;
        }

        box = parent;
        while (box != null) {
            box.structureChange(true);

            box = box.parentBox;
        }


        parent.setInitialized(false, false, true, false);
    }
    if (doCalc) {
        this.doCalc();
    }
}

public final void replaceBox(ADOMNode n, ADOMNode nextNode, boolean doCalc) {
    if (n == null) {
        return;
    }
    ACSSSuperBox oldBox = (ACSSSuperBox) n.getMainUserObject();

    if (oldBox == null) {
        return;
    }
    replaceBox(oldBox, nextNode, doCalc);
}

/**
 * Puts a box for nextNode where oldBox stands. Block children move into it unless it is an object
 * or text box. An inline oldBox is handled clone by clone, and the boxes between the anonymous
 * blocks of the split element also move in.
 */
public final void replaceBox(ACSSSuperBox oldBox, ADOMNode nextNode, boolean doCalc) {

    ACSSSuperBox parent = oldBox.parentBox;
    if (parent == null) {
        return;
    }

    if (rootBox == null) {
        return;
    }

    synchronized (syncObject) {
        if (rootBox == null) {
            return;
        }

        hasChanged = true;
        ACSSSuperBox prevBox = parent.firstBox;
        if (prevBox != oldBox) {
            while (prevBox.nextBox != oldBox) {
                prevBox = prevBox.nextBox;
            }
        }
        else {
            prevBox = null;
        }

        boolean addChildren = true;
        ACSSSuperBox newNode = null;

        if (nextNode instanceof CDOMElement) {
            newNode = this.createBox((CDOMElement) nextNode, parent);
            this.eventManager.registerListeners((CDOMElement) nextNode, newNode);
            if (newNode != null) {
                parent.insertBoxPrivate(newNode, prevBox);
            }
            if (newNode.getClassId() == ACSSSuperBox.CSS_OBJECT_BOX) {
                addChildren = false;
            }
        }
        else if (nextNode instanceof CDOMText) {
            newNode = CSSTextBox.newTextBox((CDOMText) nextNode, this);
            parent.insertBoxPrivate(newNode, prevBox);
            addChildren = false;
        }

        if (ACSSSuperBox.isBlock(oldBox)) {
            if (addChildren) {
                ACSSSuperBox fBox = oldBox.firstBox;

                oldBox.firstBox = null;
                oldBox.lastBox = null;

                removeBox(oldBox, false);
                appendNodesList(fBox, null, newNode);
            }
            else {
                removeBox(oldBox, false);
            }

        }   else {
            ACSSSuperBox prevFromBoxTree = null;
            boolean firstRemoved = true;

            do {
                ACSSSuperBox auxBox = oldBox.getClassId() == ACSSSuperBox.CSS_INLINE_BOX ?
                        ((CSSInlineBox) oldBox).clone : null;
                ACSSSuperBox floatBox = oldBox.parentBox;

                if (addChildren) {
                    ACSSSuperBox fBox = oldBox.firstBox;

                    oldBox.firstBox = null;
                    oldBox.lastBox = null;

                   removeBox(oldBox, false);

                   appendNodesList(fBox, prevFromBoxTree, newNode);
                }
                else {
                    removeBox(oldBox, false);
                }

                if (auxBox != null) {
                    while (floatBox != null && (!ACSSSuperBox.isBlock(floatBox) || ((CSSBlockBox) floatBox).isInfoStatus(ACSSSuperBox.SHIFT_IS_ANONYMOUS) == false)) {
                        floatBox = floatBox.parentBox;
                    }
                    if (floatBox == null) {
                        return;
                    }

                    ACSSSuperBox floatBox2 = auxBox.parentBox;
                    while (floatBox2 != null && (!ACSSSuperBox.isBlock(floatBox2) || ((CSSBlockBox) floatBox2).isInfoStatus(ACSSSuperBox.SHIFT_IS_ANONYMOUS) == false)) {
                        floatBox2 = floatBox2.parentBox;
                    }
                    if (floatBox2 == null) {
                        return;
                    }

                    //move the boxes between the two anonymous blocks into the new box
                    ACSSSuperBox floatAux = floatBox.nextBox;
                    while (floatAux != floatBox2) {
                        ACSSSuperBox nextAux = floatAux.nextBox;

                        floatAux.parentBox = null;
                        floatAux.nextBox = null;

                        newNode.appendBoxPrivate(floatAux);

                        floatAux = nextAux;
                    }
                    // The first anonymous block is kept; later ones, emptied by the move, are
                    // removed.
                    if (firstRemoved == false) {
                        removeBox(floatBox, false);
                    }

                    firstRemoved = false;
                }

                oldBox = auxBox;
            } while (oldBox != null);
        }

        for (ACSSSuperBox box = newNode; box != null; box = box.parentBox) {
            box.structureChange(true);
        }
        newNode.setInitialized(false, false, true, true);
    }
    if (doCalc) {
        this.doCalc();
    }

}

/** This method wraps a box inside an anonymous block.
 * @param box the box to be wraped inside an anonymous block
 * @param blockType the type of the anonymous block
 */
final boolean wrapBox(ACSSSuperBox box, int blockType) {
    // Wraps a box in a new anonymous block of the given type under its nearest block ancestor. The
    // wrapper gets the box's positioning through adjustCss. Returns false when the box has no
    // parent.
    ACSSSuperBox parentBox = box.parentBox;
    if (parentBox == null) {
        return false;
    }
    while (parentBox != null && ACSSSuperBox.isBlock(parentBox) == false) {
        parentBox = parentBox.parentBox;
    }

    CSSElement cssNew = CSSElement.newCSSElement(getCSSCollection());
    cssNew.cloneCSSElement(box.cssElement);
    adjustCss(box.cssElement, cssNew);

    CSSBlockBox blockBox = new CSSBlockBox(null, this, cssNew, blockType);
    blockBox.setInfoStatus(true, ACSSSuperBox.SHIFT_IS_ANONYMOUS);

    ACSSSuperBox prevBox = removeFromTree(box);
    // The wrapper takes the box's place when the block is its direct parent; otherwise it is
    // inserted at the front of the block.
    parentBox.insertBoxPrivate(blockBox, box.parentBox == parentBox ? prevBox : null);
    blockBox.appendBoxPrivate(box);

    box.setInitialized(false, false, true, false);
    box.structureChange(true);
    return true;
}

final ACSSSuperBox parentsStackPeek() {
    // Peek and pop do no bounds check; on an empty stack they throw, as documentFinished expects.
    return parentsStack[parentsStackDepth - 1];
}

final ACSSSuperBox parentsStackPop() {
    return parentsStack[--parentsStackDepth];
}

final boolean parentsStackIsEmpty() {
    return parentsStackDepth == 0;
}

final void parentsStackRemoveAllElements() {
    // Clears every slot so the stack holds no references to boxes of the old tree.
    if (parentsStackDepth > parentsStack.length) {
        parentsStackDepth = parentsStack.length;
    }
    while (parentsStackDepth > 0) {
        parentsStack[--parentsStackDepth] = null;
    }
}

final void parentsStackPush(ACSSSuperBox box) {
    int len = parentsStack.length;
    // A full stack grows by four slots, for example from 16 to 20.
    if ( len == parentsStackDepth ) {
        ACSSSuperBox[] newParentStack = new ACSSSuperBox[len + 4];
        System.arraycopy(parentsStack, 0, newParentStack, 0, len);
        parentsStack = newParentStack;
    }
    parentsStack[parentsStackDepth++] = box;
}

/** This method causes the backgrounds in the given index range to be drawn.
 * @param fromIndex the first index
 * @param toIndex the index after the last one
 */
final void paintBackgrounds(int fromIndex, int toIndex, Graphics g, int clipX, int clipY, int clipWidth, int clipHeight) {
    // These loops draw the entries from fromIndex up to toIndex, which paint sets to the start
    // index of each kind so layer entries are left out.
    for (int i = fromIndex; i < toIndex; i++) {
        PaintInfo pi = this.backgroundPaint[i];
        pi.paintBackground(g, clipX, clipY, clipWidth, clipHeight);
    }
}

/** This method causes the borders in the given index range to be drawn.
 * @param fromIndex the first index
 * @param toIndex the index after the last one
 */
final void paintBorders(int fromIndex, int toIndex, Graphics g, int clipX, int clipY, int clipWidth, int clipHeight) {
    for (int i = fromIndex; i < toIndex; i++) {
        PaintInfo pi = this.borderPaint[i];
        pi.paintBorder(g, clipX, clipY, clipWidth, clipHeight);
    }
}

/** This method causes the bullets in the given index range to be drawn.
 * @param fromIndex the first index
 * @param toIndex the index after the last one
 */
final void paintBullets(int fromIndex, int toIndex, Graphics g, int clipX, int clipY, int clipWidth, int clipHeight) {
    for (int i = fromIndex; i < toIndex; i++) {
        PaintInfo pi = this.bulletPaint[i];
        pi.paintBullet(g, clipX, clipY, clipWidth, clipHeight);
    }
}

/** This method causes the texts in the given index range to be drawn.
 * @param fromIndex the first index
 * @param toIndex the index after the last one
 */
final void paintTexts(int fromIndex, int toIndex, Graphics g, int clipX, int clipY, int clipWidth, int clipHeight) {
    for (int i = fromIndex; i < toIndex; i++) {
        PaintInfo pi = this.textsPaint[i];
        pi.paintText(g, clipX, clipY, clipWidth, clipHeight);
    }
}

/** This method causes the handlers in the given index range to be drawn.
 * @param fromIndex the first index
 * @param toIndex the index after the last one
 */
final void paintHandlers(int fromIndex, int toIndex, Graphics g, int clipX, int clipY, int clipWidth, int clipHeight) {
    for (int i = fromIndex; i < toIndex; i++) {
        PaintInfo pi = this.handlersPaint[i];
        pi.paintHandler(g, clipX, clipY, clipWidth, clipHeight);
    }
}

// paint information is stored in reusable arrays kept by the formatter
final PaintInfo addPaintInfo(int type, ACSSSuperBox box, int x, int y, int width, int height) {
    // Takes the next pooled entry of the given kind and overwrites its box, position and size.
    // Full pools grow by 75 for texts, 5 for handlers, 3 for backgrounds and 1 for borders and
    // bullets, with new objects in the added slots.
    PaintInfo pi = null;
    int len;
    switch (type) {
        case PaintInfo.INFO_TYPE_TEXT :
            len = textsPaint.length;
            if (textsPaintCount == len) {
            	PaintInfo[] newPaintList = new PaintInfo[len + 75];
            	System.arraycopy(textsPaint, 0, newPaintList, 0, len);
            	textsPaint = newPaintList;
            	for (int i = len; i < textsPaint.length; i++) {
                    textsPaint[i] = new PaintInfo();
                }
            }
            pi = textsPaint[textsPaintCount++];
            break;
        case PaintInfo.INFO_TYPE_BORDER:
            len = borderPaint.length;
            if (bordersPaintCount == len) {
                PaintInfo[] newPaintList = new PaintInfo[len + 1];
                System.arraycopy(borderPaint, 0, newPaintList, 0, len);
                borderPaint = newPaintList;
                for (int i = len; i < borderPaint.length; i++) {
                    borderPaint[i] = new PaintInfo();
                }
            }
            pi = borderPaint[bordersPaintCount++];
            break;
        case PaintInfo.INFO_TYPE_BACKGROUND:
            len = backgroundPaint.length;
            if (backgroundsPaintCount == len) {
                PaintInfo[] newPaintList = new PaintInfo[len + 3];
                System.arraycopy(backgroundPaint, 0, newPaintList, 0, len);
                backgroundPaint = newPaintList;
                for (int i = len; i < backgroundPaint.length; i++) {
                backgroundPaint[i] = new PaintInfo();
                }
            }
            pi = backgroundPaint[backgroundsPaintCount++];
            break;
        case PaintInfo.INFO_TYPE_HANDLER:
            len = handlersPaint.length;
            if (handlersPaintCount == len) {
                PaintInfo[] newPaintList = new PaintInfo[len + 5];
                System.arraycopy(handlersPaint, 0, newPaintList, 0, len);
                handlersPaint = newPaintList;
                for (int i = len; i < handlersPaint.length; i++) {
                    handlersPaint[i] = new PaintInfo();
                }
            }
            pi = handlersPaint[handlersPaintCount++];
            break;
        case PaintInfo.INFO_TYPE_BULLET:
            len = bulletPaint.length;
            if (bulletsPaintCount == len) {
                PaintInfo[] newPaintList = new PaintInfo[len + 1];
                System.arraycopy(bulletPaint, 0, newPaintList, 0, len);
                bulletPaint = newPaintList;
                for (int i = len; i < bulletPaint.length; i++) {
                    bulletPaint[i] = new PaintInfo();
                }
            }
            pi = bulletPaint[bulletsPaintCount++];
            break;
    }
    pi.box = box;
    pi.x = x;
    pi.y = y;
    pi.width = width;
    pi.height = height;
    return pi;
}

/** This class represents paint information. An object of this class contains all data
 * necessary to render an unit on screen.*/
class PaintInfo {
    ACSSSuperBox box;
    int x;
    int y;
    int width;
    int height;

    public static final int INFO_TYPE_TEXT = 0;
    public static final int INFO_TYPE_BORDER = 1;
    public static final int INFO_TYPE_BACKGROUND = 2;
    public static final int INFO_TYPE_HANDLER = 3;
    public static final int INFO_TYPE_BULLET = 4;


    /**
     * Components are separate AWT components, so their culling uses the whole viewport instead of
     * the current clip.
     */
    private final void paintHandler(Graphics g, int clipX, int clipY, int clipWidth, int clipHeight) {//real coordinates
        int tx = x + rootBox.absoluteX;
        int ty = y + rootBox.absoluteY;
        CSSObjectBox objectBox = (CSSObjectBox) box;
        Component comp = objectBox.visComponent;
        if (comp != null ) {
            clipX = 0;
            clipY = 0;
            clipWidth = viewport.getViewportWidth();
            clipHeight = viewport.getViewportHeight();
        }

        // A handler outside the area has its component hidden, unless HIDE_OBJECTS leaves that to
        // postPaintComponentOperations.
        if (ty > (clipY + clipHeight) ||
                (ty + height) < clipY ||
                tx > (clipX + clipWidth) ||
                (tx + width) < clipX) {
            if (!CSSFormatter.HIDE_OBJECTS && comp != null) {
                objectBox.changeToVisible = false;
                comp.setVisible(false);
            }
            return;
        }

        g.translate(tx, ty);
        objectBox.changeToVisible = true;
        if (comp != null) {
            // With HIDE_OBJECTS a component is only moved and marked here; it is shown later by
            // postPaintComponentOperations.
            if (CSSFormatter.HIDE_OBJECTS) {
                Point p = comp.getLocation();
                int oldX = p.x;
                int oldY = p.y;
                if (!comp.isVisible()
                        || oldX != tx || oldY != ty) {
                    objectBox.setVisible(false);
                    comp.setLocation(tx, ty);
                    objectBox.changeToVisible = true;
                }
            }
            else {
                comp.setLocation(tx, ty);
                objectBox.setVisible(true);
            }
        }
        else {
            // Handlers without a component paint themselves; a selected object is drawn in XOR
            // mode with light gray and then normal mode is restored.
            boolean inversed = false;
            if (objectBox.isInfoStatus(ACSSSuperBox.SHIFT_SELECTED)) {
                g.setXORMode(Color.lightGray);
                inversed = true;
            }
            objectBox.contentHandler.paint(g);
            objectBox.paintResizeMarker(g);
            if (inversed) {
                g.setPaintMode();
            }
            objectBox.changeToVisible = true;
        }
        g.translate(-tx, -ty);
    }

    private final void paintBorder(Graphics g, int clipX, int clipY, int clipWidth, int clipHeight) {//real coordinates
        int tx = x + rootBox.absoluteX;
        int ty = y + rootBox.absoluteY;
        int aWidth;
        int aHeight;
        boolean negRoundL = false;
        boolean negRoundR = false;
        aHeight = height;
        aWidth = width;
        // A negative width or height sets the flag passed to the border painter, and the absolute
        // value is used for size and culling.
        if (width < 0) {
            aWidth = -width;
            negRoundL = true;
        }
        if (height < 0) {
            aHeight = -height;
            negRoundR = true;
        }

        if (ty > (clipY + clipHeight) ||
                (ty + aHeight) < clipY ||
                tx > (clipX + clipWidth) ||
                (tx + aWidth) < clipX) {
            return;
        }

        CSSUtil.paintBorders(g, box.cssElement, clipX, clipY, clipWidth, clipHeight,
                    tx, ty,
                    aWidth, aHeight, negRoundL, negRoundR);
    }

    private final void paintBullet(Graphics g, int clipX, int clipY, int clipWidth, int clipHeight) {//real coordinates
        int tx = x + rootBox.absoluteX;
        int ty = y + rootBox.absoluteY;

        if (ty > (clipY + clipHeight) ||
                (ty + height) < clipY ||
                tx > (clipX + clipWidth) ||
                (tx + width) < clipX) {
            return;
        }

        CSSListBox listBox = (CSSListBox) box;
        listBox.paintBullet(g, listBox, tx, ty);
    }

    /**
     * Only ACSSBox boxes carry a background image; for others the background is drawn with null as
     * the image.
     */
    private final void paintBackground(Graphics g, int clipX, int clipY, int clipWidth, int clipHeight) {//real coordinates
        int tx = x + rootBox.absoluteX;
        int ty = y + rootBox.absoluteY;

        if (ty > (clipY + clipHeight) ||
                (ty + height) < clipY ||
                tx > (clipX + clipWidth) ||
                (tx + width) < clipX) {//no paint
            return;
        }

        Image backImage = null;

        if (box instanceof ACSSBox) {
            backImage = ((ACSSBox) box).backImage;
        }

        CSSUtil.paintBackground(
            g, box.cssElement,
            CSSFormatter.this.scaleFactor, CSSFormatter.zoomImages,
            backImage, clipX, clipY, clipWidth, clipHeight, tx, ty,
            width, height
        );
    }

    private final void paintText(Graphics g, int clipX, int clipY, int clipWidth, int clipHeight) {//real coordinates
        CSSTextBox textBox = (CSSTextBox) box;
        // The upper 16 bits of verticalInfo hold the text height used for culling.
        int textHeight = textBox.verticalInfo >>> 16;
        int tx = x + rootBox.absoluteX;
        int ty = y + rootBox.absoluteY;

        if (ty > (clipY + clipHeight) ||
                (ty + textHeight) < clipY ||
                tx > (clipX + clipWidth) ||
                (tx + width) < clipX) {
            return;
        }
        //height keeps the start index in the high half and the stop index in the low half
        int startIndex = height >>> 16;
        // Example: height 196618, that is 3 << 16 | 10, gives startIndex 3 and stopIndex 10.
        int stopIndex = height & 0xFFFF;
        g.translate(tx, ty);
        textBox.paintLineInternal(g, startIndex, stopIndex, width, blink);
        g.translate(-tx, -ty);
    }
}

public static interface ITextDecorator {

    /**
     * Returns whether the text box still needs this decorator; when all return false,
     * notifyTextDecorators clears the box's decoration flag.
     */
    boolean paintDecoration(boolean paintOrInvalid, ACSSSuperBox textBox, Graphics gPos, byte[] glyphWidths, int L, int R, int width, int y, int glyphHeight);
}

public static interface IPaintListener {

    /**
     * Called with before true ahead of any drawing and with false after the layers are drawn, on
     * the same graphics.
     */
    void paintEvent(boolean before, Graphics graphics);
}

}
