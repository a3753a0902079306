/*
 * Implements the script-visible window of one viewport. Script handler code builds it, supplies
 * navigator and screen through cacheScriptable, and wraps each script run in enterExecute and
 * exitExecute, which push and pop the current event on a stack. Location, history, frames and bar
 * objects are built on first access and discarded by reset(), which runs when a new or reset
 * document arrives and inside destroy(). The geometry, navigation and scrolling methods check the
 * browser, frame or content handler for null and then do nothing or fall back to 0.
 */
package no.mc.script.javascript;

import com.cyremex.services.ABrowserServices;
import com.cyremex.services.AContentHandler;
import com.cyremex.services.IBrowser;
import com.cyremex.services.IBrowserViewport;
import com.cyremex.services.IScriptSupport;

import java.awt.Component;
import java.awt.Frame;
import java.net.URL;
import java.util.Hashtable;
import java.util.Vector;

import org.mozilla.javascript.ErrorReporter;
import org.mozilla.javascript.NativeJavaObject;
import org.mozilla.javascript.Scriptable;

import ro.mc.dom.CDOMDocument;

/**
 ** The JavaScript "window" object of one viewport: the global scope of the scripts of the
 ** document shown there. Its public methods and bean properties are what scripts see (alert,
 ** open, setTimeout, document, location, history, frames, parent, status, ...); the package
 ** methods serve the script handler, which keeps one window per viewport.
 **
 ** @see no.mc.script.javascript.ScriptHandler_JS
 */
public final class JSWindow extends JSObject
{
  /**
   * Supplies the name, browser, content handler and child viewports. The constructor reads its
   * name at once, so it must not be null when the window is created.
   */
  private IBrowserViewport viewport;
  private IScriptSupport   scriptSupport;
  private String           name;
  /**
   * Set on a window opened through open(). getOpener hides it once that opener reports itself
   * closed.
   */
  private JSWindow         opener;
  /**
   * Set by close() and destroy(). reset() leaves it unchanged, so a closed window stays closed
   * after a reset.
   */
  private boolean          closed;
  /**
   * Cleared by reset(), while defaultStatus survives a document change.
   */
  private String           status = "";
  private String           defaultStatus = "";

  private NativeJavaObject navigator;
  private NativeJavaObject screen;
  private JSLocation       location;
  private JSHistory        history;
  private JSFrames         frames;
  /**
   * Holds one JSBar per Integer bar id. getBar makes each on first request, and reset() empties
   * the table.
   */
  private final Hashtable  bars = new Hashtable(7);
  private final ErrorReporter errorReporter;

  // the events of the scripts being executed, innermost last
  private final Vector     events = new Vector(3);

  //.........................................................................
  JSWindow( IBrowserViewport viewport )
  {
    super();
    this.viewport = viewport;
    this.name = viewport.getViewportName();
    this.errorReporter = new JSErrorReporter( this );
  }

  // ======================================================== handler side

  final void cacheScriptable( NativeJavaObject navigator, NativeJavaObject screen )
  {
    this.navigator = navigator;
    this.screen = screen;
  }

  final void setScriptSupport( IScriptSupport scriptSupport )
  {
    this.scriptSupport = scriptSupport;
  }

  final ErrorReporter getErrorReporter()
  {
    return errorReporter;
  }

  /**
   ** A script starts running; type 0 script, 1 event handler, 2 anchor, 3 timer.
   */
  final void enterExecute( int type, Object event )
  {
    // The type argument is ignored. When there is no event, the window itself is pushed, so
    // getEvent returns the window rather than null. For example, a handler for event e nested in a
    // script leaves e on top of the stack until its exitExecute.
    events.addElement( event != null ? event : (Object) this );
  }

  final void exitExecute( int type )
  {
    // An exit with an empty stack is ignored instead of throwing.
    if (!events.isEmpty())
      events.removeElementAt( events.size() - 1 );
  }

  /**
   ** A document event of the viewport (IScriptSupport.DOCUMENT_...): a new document drops the
   ** timers and objects of the old one.
   */
  final void documentEvent( int event )
  {
    if (event == IScriptSupport.DOCUMENT_START || event == IScriptSupport.DOCUMENT_RESET)
      reset();
  }

  final void reset()
  {
    // Pending timers go first. The lazily built objects are then destroyed and nulled so the next
    // getter builds fresh ones. name, opener, defaultStatus and closed are kept.
    JSTimer.instance().removeClient( this );
    if (location != null)
      location.destroy();
    if (history != null)
      history.destroy();
    if (frames != null)
      frames.destroy();
    location = null;
    history = null;
    frames = null;
    bars.clear();
    events.removeAllElements();
    status = "";
  }

  final void destroy()
  {
    // reset() runs first. Then the references to other windows and handler objects are dropped,
    // and super.destroy() comes last.
    reset();
    closed = true;
    opener = null;
    scriptSupport = null;
    navigator = null;
    screen = null;
    super.destroy();
  }

  final IBrowser getBrowser()
  {
    return viewport != null ? viewport.getBrowser() : null;
  }

  final void setLocation( URL url )
  {
    setLocation( url.toExternalForm() );
  }

  final void setLocation( StringBuffer url )
  {
    setLocation( url.toString() );
  }

  private AContentHandler getHandler()
  {
    return viewport != null ? viewport.getContentHandler() : null;
  }

  // ======================================================== script side: properties

  /**
   ** @return the window object itself (window, self)
   */
  public final Scriptable getWindow()
  {
    return getScriptable();
  }

  public final Scriptable getSelf()
  {
    return getScriptable();
  }

  public final CDOMDocument getDocument()
  {
    AContentHandler handler = getHandler();
    Object document = handler != null ? handler.getDocument() : null;
    // Only a CDOMDocument is exposed. Any other content, or a missing handler, gives scripts null.
    return document instanceof CDOMDocument ? (CDOMDocument) document : null;
  }

  public final Scriptable getNavigator()
  {
    return navigator;
  }

  public final Scriptable getScreen()
  {
    return screen;
  }

  public final boolean getClosed()
  {
    return closed;
  }

  final boolean isClosed()
  {
    return closed;
  }

  public final String getName()
  {
    return name != null ? name : "";
  }

  public final void setName( String name )
  {
    this.name = name;
  }

  public final Object getEvent()
  {
    return events.isEmpty() ? null : events.lastElement();
  }

  public final String getStatus()
  {
    return status;
  }

  public final void setStatus( String status )
  {
    // A null status becomes "" so getStatus never returns null. The text goes to the browser's
    // transient status, whereas setDefaultStatus uses its regular status.
    this.status = status != null ? status : "";
    IBrowser browser = getBrowser();
    if (browser != null)
      browser.setTransientStatus( this.status );
  }

  public final String getDefaultStatus()
  {
    return defaultStatus;
  }

  public final void setDefaultStatus( String status )
  {
    this.defaultStatus = status != null ? status : "";
    IBrowser browser = getBrowser();
    if (browser != null)
      browser.setStatus( this.defaultStatus );
  }

  public final JSLocation getLocation()
  {
    // Built on first access and kept until reset() discards it.
    if (location == null)
      location = new JSLocation( this );
    return location;
  }

  /**
   ** Loads another document into this window (window.location = url).
   */
  public final void setLocation( String url )
  {
    // A null url is ignored. Otherwise the new document replaces the one in this viewport (target
    // "_self").
    if (viewport != null && url != null)
      viewport.openDocument( url, null, "_self", null );
  }

  public final JSHistory getHistory()
  {
    if (history == null)
      history = new JSHistory( this );
    return history;
  }

  /**
   ** @return the windows of the frames of this window
   */
  public final JSFrames getFrames()
  {
    if (frames == null)
      frames = new JSFrames();
    // The same JSFrames object is reused but refilled on each call from the current children,
    // registering a window for each. With two child viewports, the list holds their two windows in
    // child order.
    frames.list.removeAllElements();
    if (viewport != null)
      for (int i = 0; i < viewport.getChildrenCount(); i++)
        frames.list.addElement( ScriptHandler_JS.registerWindow( viewport.getChildren( i ) ) );
    return frames;
  }

  public final int getLength()
  {
    return viewport != null ? viewport.getChildrenCount() : 0;
  }

  public final Scriptable getParent()
  {
    IBrowserViewport parent = viewport != null ? viewport.getViewportParent() : null;
    // A viewport without a parent answers with its own window.
    return parent != null ? ScriptHandler_JS.registerWindow( parent ).getScriptable() : getScriptable();
  }

  public final Scriptable getTop()
  {
    IBrowserViewport top = viewport;
    // Walks up the parent links to the root. For viewport C inside B inside A, it stops at A. A
    // root viewport returns its own scriptable.
    while (top != null && top.getViewportParent() != null)
      top = top.getViewportParent();
    return top != null && top != viewport ? ScriptHandler_JS.registerWindow( top ).getScriptable() : getScriptable();
  }

  public final Scriptable getOpener()
  {
    return opener != null && !opener.isClosed() ? opener.getScriptable() : null;
  }

  public final void setOpener( JSWindow opener )
  {
    this.opener = opener;
  }

  public final int getInnerWidth()
  {
    Component c = viewport != null ? viewport.getComponent() : null;
    // Inner size is the size of the viewport component. Outer size is the size of the browser
    // frame, or the inner size when there is no frame.
    return c != null ? c.getWidth() : 0;
  }

  public final int getInnerHeight()
  {
    Component c = viewport != null ? viewport.getComponent() : null;
    return c != null ? c.getHeight() : 0;
  }

  public final int getOuterWidth()
  {
    Frame frame = getFrame();
    return frame != null ? frame.getWidth() : getInnerWidth();
  }

  public final int getOuterHeight()
  {
    Frame frame = getFrame();
    return frame != null ? frame.getHeight() : getInnerHeight();
  }

  public final int getPageXOffset()
  {
    AContentHandler handler = getHandler();
    return handler != null ? handler.getScrollPositionX() : 0;
  }

  public final int getPageYOffset()
  {
    AContentHandler handler = getHandler();
    return handler != null ? handler.getScrollPositionY() : 0;
  }

  public final JSBar getLocationbar()   { return getBar( 0 ); }
  public final JSBar getMenubar()       { return getBar( 1 ); }
  public final JSBar getStatusbar()     { return getBar( 2 ); }
  public final JSBar getToolbar()       { return getBar( 3 ); }
  /**
   * Toolbar and personalbar share id 3, and so share one JSBar object.
   */
  public final JSBar getPersonalbar()   { return getBar( 3 ); }
  public final JSBar getScrollbars()    { return getBar( 4 ); }

  private JSBar getBar( int id )
  {
    Integer key = new Integer( id );
    // Bars are cached per id, so repeated reads of one bar return the same object until reset()
    // clears the table.
    JSBar bar = (JSBar) bars.get( key );
    if (bar == null) {
      bar = new JSBar( getBrowser(), getHandler(), id );
      bars.put( key, bar );
    }
    return bar;
  }

  private Frame getFrame()
  {
    IBrowser browser = getBrowser();
    return browser != null ? browser.getBrowserFrame() : null;
  }

  // ======================================================== script side: methods

  public final void alert( String message )
  {
    // String.valueOf turns a null message into "null". The dialog is parented to the browser
    // frame, which may be null.
    ABrowserServices.getBrowserServices().showAlert( getFrame(), "JavaScript", String.valueOf( message ), 0 );
  }

  public final boolean confirm( String message )
  {
    return ABrowserServices.getBrowserServices().showConfirm( getFrame(), "JavaScript", String.valueOf( message ), 0 );
  }

  public final String prompt( String message, String value )
  {
    return ABrowserServices.getBrowserServices().showPrompt( getFrame(), "JavaScript", String.valueOf( message ), value, 0 );
  }

  public final String prompt( String message )
  {
    return prompt( message, "" );
  }

  /**
   ** Opens the URL in the viewport of the given name (a new browser when there is none).
   ** @return the window of that viewport, or null when popups are refused or it is not found
   */
  public final Scriptable open( String url, String target, String features )
  {
    IBrowser browser = getBrowser();
    // Returns null without opening anything when there is no browser or when killJSOpen answers
    // true for this url and target.
    if (browser == null || ScriptHandler_JS.killJSOpen( false, null, url, target ))
      return null;
    // A null or empty target is replaced by "_blank".
    if (target == null || target.length() == 0)
      target = "_blank";
    browser.openDocument( url, null, target, null );
    // The opened viewport is looked up by the target name. If none matches, null is returned even
    // though openDocument has already been called.
    IBrowserViewport opened = viewport.findViewportByName( target );
    if (opened == null)
      return null;
    JSWindow window = ScriptHandler_JS.registerWindow( opened );
    window.setOpener( this );
    return window.getScriptable();
  }

  public final Scriptable open( String url, String target )
  {
    return open( url, target, null );
  }

  public final Scriptable open( String url )
  {
    return open( url, null, null );
  }

  /**
   ** Closes the window; a top window closes its browser.
   */
  public final void close()
  {
    // The window is marked closed and its timers are dropped even when the browser stays open.
    // Only a viewport without a parent closes the browser.
    closed = true;
    JSTimer.instance().removeClient( this );
    IBrowser browser = getBrowser();
    if (browser != null && viewport.getViewportParent() == null)
      browser.close();
  }

  public final int setTimeout( Object code, int delay )
  {
    // The id comes from the shared JSTimer. The boolean says whether the code repeats, which is
    // true for setInterval.
    return JSTimer.instance().addClient( this, code, delay, null, false );
  }

  public final int setInterval( Object code, int delay )
  {
    return JSTimer.instance().addClient( this, code, delay, null, true );
  }

  public final void clearTimeout( int id )
  {
    // Both clear methods remove by id alone, so either one clears a timer set by the other.
    JSTimer.instance().removeClient( id );
  }

  public final void clearInterval( int id )
  {
    JSTimer.instance().removeClient( id );
  }

  public final void focus()
  {
    Frame frame = getFrame();
    if (frame != null)
      frame.toFront();
  }

  public final void blur()
  {
    Frame frame = getFrame();
    if (frame != null)
      frame.toBack();
  }

  public final void moveTo( int x, int y )
  {
    Frame frame = getFrame();
    if (frame != null)
      frame.setLocation( x, y );
  }

  public final void moveBy( int dx, int dy )
  {
    Frame frame = getFrame();
    // Relative move: a frame at (100, 50) sits at (110, 30) after moveBy(10, -20).
    if (frame != null)
      frame.setLocation( frame.getX() + dx, frame.getY() + dy );
  }

  public final void resizeTo( int width, int height )
  {
    Frame frame = getFrame();
    if (frame != null)
      frame.setSize( width, height );
  }

  public final void resizeBy( int dw, int dh )
  {
    Frame frame = getFrame();
    // Relative resize: an 800x600 frame becomes 700x650 after resizeBy(-100, 50).
    if (frame != null)
      frame.setSize( frame.getWidth() + dw, frame.getHeight() + dh );
  }

  public final void back()
  {
    IBrowser browser = getBrowser();
    if (browser != null)
      browser.backDocument();
  }

  public final void forward()
  {
    IBrowser browser = getBrowser();
    if (browser != null)
      browser.forwardDocument();
  }

  public final void home()
  {
    IBrowser browser = getBrowser();
    if (browser != null)
      browser.openHomepage();
  }

  public final void stop()
  {
    IBrowser browser = getBrowser();
    if (browser != null)
      browser.stopDocument();
  }

  public final void print()
  {
    AContentHandler handler = getHandler();
    if (handler != null)
      handler.print();
  }

  public final void scrollTo( int x, int y )
  {
    AContentHandler handler = getHandler();
    if (handler != null)
      handler.setScrollPosition( x, y );
  }

  public final void scroll( int x, int y )
  {
    scrollTo( x, y );
  }

  public final void scrollBy( int dx, int dy )
  {
    AContentHandler handler = getHandler();
    if (handler != null)
      handler.setScrollPosition( handler.getScrollPositionX() + dx, handler.getScrollPositionY() + dy );
  }

  public final String toString()
  {
    return "[object Window]";
  }
}
