/*
 * Hosts either one content component or a frameset grid of child viewports inside a Swing panel,
 * and lets the user drag the splitters between grid cells. setFrameset parses the row and column
 * specs into unit-encoded values; doLayout then turns them into pixel boundary arrays and places
 * the children in row-major order. Mouse events find the splitter under the pointer, show a black
 * line that follows the drag within limits, and on release write the new boundary and relayout.
 * Children are linked through parentViewport and the viewports vector, which also serve name
 * lookup, target-name resolution and directional focus navigation. setFrameset must run before
 * addViewport, which reads the specs and the boundary arrays.
 */
package no.mc.tester;

import com.cyremex.dom.views.AbstractView;
import com.cyremex.services.AContentHandler;
import com.cyremex.services.IBrowser;
import com.cyremex.services.IBrowserViewport;

import java.awt.AWTEvent;
import java.awt.Color;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.MouseEvent;
import java.net.URLConnection;
import java.util.Hashtable;
import java.util.StringTokenizer;
import java.util.Vector;

import javax.swing.JPanel;

import no.mc.content.html.ContentHandler_HTML;
import no.mc.content.html.EventManager;

import ro.mc.css.CSSUtil;

public final class Viewport
    extends JPanel
    implements IBrowserViewport
{
    // Object used for synchronization
    private       Object            syncObject;

    // Window settings data
    private static final int        SPLITTER_INVALID    = 1;
    /**
     * Values of splitterInfo and results of mouseHit: SPLITTER_INVALID means no splitter is hit or
     * being dragged, while the other two give the drag direction.
     */
    private static final int        SPLITTER_HORIZONTAL = 2;
    private static final int        SPLITTER_VERTICAL   = 3;
    /**
     * Thickness in pixels of the drag line, and also the default frame spacing chosen in
     * setDefaultData.
     */
    private static final int        SPLITTER_WIDTH      = 2;
    /**
     * A dragged splitter must stay at least this many pixels from each neighbouring boundary, as
     * checked in processMouseMotionEvent.
     */
    private static final int        MARGIN_DIFF         = 5;

    //==========================================================================
    // Member variables
    private static int              viewportNameGenerator; // Generator for unnamed viewports names

    private        Browser          browser;               // Link to browser window
    /**
     * May be null; getDocument, navigateToViewport and stop read it, and setContentHandler or
     * destroy replace it.
     */
    private        AContentHandler  contentHandler;
    /**
     * Set only by addViewport; null marks the root, whose doLayout calls invalidate and whose
     * navigateToViewport returns false.
     */
    private        Viewport         parentViewport;        // Link to parent viewport
    /**
     * Non-null only outside frameset mode; setComponent and setFrameset keep this and the grid
     * arrays mutually exclusive.
     */
    private        Component        visComponent;          // Visual component as viewport content
    private        String           viewportName;          // Name of the viewport
    /**
     * Unit-encoded specs from getFramesetInfo, one per row; an empty array means the viewport is
     * not a frameset, which makes doLayout skip grid layout.
     */
    private        int[]            rowInfo;               // Row info for frameset component
    private        int[]            colInfo;               // Column info for frameset component
    /**
     * Holds rowInfo.length + 1 boundaries: entry 0 is the top edge and entry i + 1 the end of row
     * i, and a negative entry marks a boundary fixed by a non-resizable child.
     */
    private        int[]            rowSplit;              // Array of information about row positions
    private        int[]            colSplit;              // Array of information about column positions

    /**
     * Created lazily with the first child and set back to null by reset, so getChildrenCount
     * guards every indexed access.
     */
    private        Vector           viewports;             // Vector of children viewports
    /**
     * Stays SPLITTER_INVALID except while a splitter drag is in progress.
     */
    private        int              splitterInfo;          // Cell over which mouse pointer is located

    /**
     * Written by mouseHit on every press and every plain move, and then read by the drag and
     * release handlers.
     */
    private        int              splitterIndex;         // Index of the splitter being dragged
    /**
     * Black line panel shown only during a drag; its final location becomes the new boundary.
     */
    private        Component        splitter;              // Splitter (line) component
    /**
     * -1 means not set yet; setDefaultData replaces it with the parent's value or SPLITTER_WIDTH.
     */
    private        int              frameSpacing;          // Frameset spacing
    /**
     * -1 means not set yet; otherwise 0 or 1, used as the pixel inset around visComponent and as
     * the switch for the drawn border.
     */
    private        int              frameBorder;           // Checks if border will be visible
    /**
     * Read by the parent in addViewport: when false, the boundaries around this child's cell are
     * marked fixed.
     */
    private        boolean          isResizable;           // Frame can be resized
    private        boolean          isFrameset;            // Is component frameset
    private        boolean          isFrame;               // Is viewport a frame
    private        Hashtable        properties;            // Table for viewport (or frame)
                                                           // specific properties

    //==========================================================================
    // Public & package methods

    //--------------------------------------------------------------------------
    // Constructor
    Viewport(Browser brw, String name)
    {
        // Returned by getSyncObject for callers to synchronize on; destroy sets it to null.
        this.syncObject = new Object();
        this.browser    = brw;

        setViewportName(name);

        // With no layout manager, doLayout and makeLayout set every child's bounds themselves.
        setLayout      (null);

        // No mouse listeners are registered, so these masks are what make AWT deliver mouse events
        // to the overriding processMouse* methods.
        enableEvents(AWTEvent.MOUSE_MOTION_EVENT_MASK |
                     AWTEvent.MOUSE_EVENT_MASK);

        splitter = new JPanel();
        splitter.setBackground(java.awt.Color.black);
        splitter.setVisible(false);
        // Added before any child, so it holds the lowest index, which Swing paints on top of
        // later-added children.
        add(splitter);

        // Empty arrays rather than null mean neither grid layout nor mouseHit finds anything to
        // work on.
        colSplit     = new int[0];
        rowSplit     = new int[0];
        colInfo      = new int[0];
        rowInfo      = new int[0];
        splitterInfo = SPLITTER_INVALID;

        setBackground(Color.white);
        setCursor(java.awt.Cursor.getDefaultCursor());

        // -1 leaves both settings unspecified until setFeatures or setDefaultData fills them in.
        frameSpacing = -1;
        frameBorder  = -1;
        isResizable  = true;
        // Assume that viewport is not frame or frameset
        isFrame      = false;
        isFrameset   = false;
    }

    public final void doLayout()
    {
        // Runs on every layout, so a viewport inherits its parent's border and spacing only when
        // setFeatures has not given its own values.
        setDefaultData();

        Dimension d = getSize();
        int       w = d.width;
        int       h = d.height;

        if (visComponent != null)
        {
            // The border width is taken off both sides; with frameBorder 1 a 200x100 viewport
            // places its component at (1,1) with size 198x98.
            w -= (frameBorder << 1);
            h -= (frameBorder << 1);
            visComponent.setBounds(frameBorder, frameBorder, w, h);
        }

        // Only a frameset has both spec arrays non-empty; boundaries are recomputed from the specs
        // here and the children are placed from them.
        if (colInfo.length != 0 && rowInfo.length != 0)
        {
            updateLocations(w, h);
            makeLayout     ();
        }

        // Only the root invalidates itself after layout; nested viewports are validated by their
        // parent's makeLayout.
        if (getViewportParent() == null)
        {
            invalidate();
        }
    }

    //--------------------------------------------------------------------------
    // Mouse listener
    protected final void processMouseEvent(MouseEvent e)
    {
        int id = e.getID();

        switch (id)
        {
            case MouseEvent.MOUSE_PRESSED:
            {
                int  x = e.getX();
                int  y = e.getY();

                // mouseHit also records which boundary was hit in splitterIndex, for the drag and
                // release handlers that follow.
                int hit = mouseHit(x, y);

                if (hit != SPLITTER_INVALID)
                {
                    boolean vertical = (hit == SPLITTER_VERTICAL);
                    Dimension   dm   = getSize();

                    // A vertical splitter becomes a line SPLITTER_WIDTH wide and full height at
                    // the pointer's x; a horizontal one is full width at the pointer's y.
                    splitter.setBounds((vertical ? x              : 0),
                                       (vertical ? 0              : y),
                                       (vertical ? SPLITTER_WIDTH : dm.width),
                                       (vertical ? dm.height      : SPLITTER_WIDTH));

                    splitter.setVisible(true);
                    splitter.repaint   ();

                    splitterInfo = hit;
                }
                break;
            }

            case MouseEvent.MOUSE_RELEASED:
            {
                if (splitterInfo != SPLITTER_INVALID)
                {
                    if (splitterInfo == SPLITTER_VERTICAL)
                    {
                        // The dragged line position replaces the boundary, and makeLayout then
                        // resizes the two neighbouring cells from it.
                        colSplit[splitterIndex] = splitter.getLocation().x;
                    }
                    else
                    {
                        rowSplit[splitterIndex] = splitter.getLocation().y;
                    }

                    splitter.setVisible(false);
                    splitterInfo = SPLITTER_INVALID;

                    makeLayout();
                }
                break;
            }

            case MouseEvent.MOUSE_ENTERED:
            case MouseEvent.MOUSE_EXITED:
            {
                // While a drag is in progress the resize cursor is kept even if the pointer leaves
                // the panel.
                if (splitterInfo == SPLITTER_INVALID)
                {
                    setCursor(SPLITTER_INVALID);
                }
                break;
            }
        }

        // Every mouse event is consumed, whether or not a splitter was hit.
        e.consume();
    }

    //--------------------------------------------------------------------------
    // Mouse motion listener
    protected final void processMouseMotionEvent(MouseEvent e)
    {
        int id = e.getID();
        int  x = e.getX ();
        int  y = e.getY ();

        switch (id)
        {
            case MouseEvent.MOUSE_MOVED:
            {
                // Plain moves only update the cursor shape, but through mouseHit they also
                // overwrite splitterIndex.
                setCursor(mouseHit(x, y));
                break;
            }
            case MouseEvent.MOUSE_DRAGGED:
            {
                if (splitterInfo == SPLITTER_VERTICAL)
                {
                    // difLeft is the room left in the cell before the splitter. Example with
                    // colSplit [0, 200, 400], frameSpacing 2 and splitterIndex 1: at x = 3,
                    // difLeft = 3 - 0 - 2 + 2 = 3, which is below MARGIN_DIFF, so the line stays;
                    // at x = 150, difLeft is 150 and difRight is 400 - 150 - 2 = 248, so it moves.
                    int difLeft  = x - Math.abs(colSplit[splitterIndex - 1]) - frameSpacing;
                    int difRight = Math.abs(colSplit[splitterIndex + 1]) - x - frameSpacing;

                    // The first cell has no spacing before it, so the spacing subtracted above is
                    // added back.
                    if (splitterIndex == 1)
                    {
                        difLeft += frameSpacing;
                    }

                    if (difLeft >= MARGIN_DIFF && difRight >= MARGIN_DIFF)
                    {
                        splitter.setLocation(x, 0);
                    }
                }
                else if (splitterInfo == SPLITTER_HORIZONTAL)
                {
                    // Same clamping as the vertical case, applied to the rows above and below the
                    // boundary.
                    int difTop    = y - Math.abs(rowSplit[splitterIndex - 1]) - frameSpacing;
                    int difButtom = Math.abs(rowSplit[splitterIndex + 1]) - y - frameSpacing;

                    if (splitterIndex == 1)
                    {
                        difTop += frameSpacing;
                    }

                    if (difTop >= MARGIN_DIFF && difButtom >= MARGIN_DIFF)
                    {
                        splitter.setLocation(0, y);
                    }
                }
            }
        }

        e.consume();
    }

    /**
     * Name of the viewport
     */
    public final String getViewportName()
    {
        return viewportName;
    }

    /**
     * Set the name of the viewport; an empty name is replaced by a generated one
     */
    public final void setViewportName(String name)
    {
        // A null or blank name is replaced from a counter shared by all viewports, giving
        // "_viewport_0", "_viewport_1" and so on.
        if (name == null || name.trim().length() == 0)
        {
            name = new String("_viewport_" + viewportNameGenerator++);
        }

        // The name is stored both as the AWT component name and in viewportName, which
        // findViewportByName and getRealViewport compare against.
        setName(name);
        viewportName = name;
    }

    //--------------------------------------------------------------------------
    // Get parent viewport, if exits
    public final IBrowserViewport getViewportParent()
    {
        return parentViewport;
    }

    //--------------------------------------------------------------------------
    // Get browser window object
    public final IBrowser getBrowser()
    {
        return browser;
    }

    //--------------------------------------------------------------------------
    // Get data object of this viewport
    public Object getDocument()
    {
        // Needs a content handler to have been set.
        return contentHandler.getDocument();
    }

    //--------------------------------------------------------------------------
    // Is viewport a frame
    public final boolean isFrame()
    {
        return isFrame;
    }

    //--------------------------------------------------------------------------
    // Set isFrame.  Is used only when create frame instead of viewport
    public final void setFrame()
    {
        isFrame = true;
    }

    //--------------------------------------------------------------------------
    // Is component frameset
    public final boolean isFrameset()
    {
        return isFrameset;
    }

    //--------------------------------------------------------------------------
    // Get count of children viewports
    public final int getChildrenCount()
    {
        return (viewports != null) ? viewports.size() : 0;
    }

    //--------------------------------------------------------------------------
    // Get child viewport by index
    public final IBrowserViewport getChildren(int index)
    {
        // Out-of-range indexes, including any index when there are no children, return null
        // instead of throwing.
        return (index < 0 || index >= getChildrenCount()) ?
            null : (IBrowserViewport)viewports.elementAt(index);
    }

    //--------------------------------------------------------------------------
    // Get content handler
    public final AContentHandler getContentHandler()
    {
        return contentHandler;
    }

    //--------------------------------------------------------------------------
    // Set content handler
    // If this is complete new contentHandler then old one should be destroyed.
    public final void setContentHandler(AContentHandler handler, int resourceID)
    {
        // The children are always reset; the old handler is destroyed only when a different
        // handler replaces it, while the same handler is reset with the new resource id.
        if (contentHandler != null)
        {
            reset();
            if (handler != contentHandler)
            {
                contentHandler.destroy();
            }
            else
            {
                contentHandler.reset(resourceID);
            }
        }
        contentHandler = handler;
    }

    //--------------------------------------------------------------------
    // Open document 
    // "file:///root_dir/spec_dir/spec_file.htm"
    // "http://host_server/port/root_dir/spec_dir/spec_file.htm"
    // String mime should be 'mime type", such as: "text/html", "image/gif"
    public final void openDocument(String url, String mime, String viewport, Hashtable cacheHashtable)
    {
        // Target names such as "_self", "_parent" or "_top" are resolved to a real viewport name
        // before the browser is asked to load.
        browser.openDocument(url, mime, getRealViewport(viewport), cacheHashtable, isFrame);
    }

    public final void openDocument(URLConnection con, String viewport, Hashtable cacheHashtable)
    {
        browser.loadContent(con, getRealViewport(viewport), cacheHashtable);
    }

    //--------------------------------------------------------------------------
    // Set component as content of the viewport. setComponent invalidates all
    // children viewports
    public final void setComponent(Component component)
    {
        // Passing the current component does nothing; any other value, including null, clears the
        // children and the frameset grid.
        if (component != visComponent)
        {
            setBackground(java.awt.Color.white);
            reset();

            isFrameset = false;

            if (visComponent != null)
            {
                remove(visComponent);
            }

            // Emptying the grid arrays takes the viewport out of frameset mode, so doLayout uses
            // visComponent and paintComponent may draw the border.
            colSplit     = new int[0];
            rowSplit     = new int[0];
            colInfo      = new int[0];
            rowInfo      = new int[0];
            visComponent = component;

            if (component != null)
            {
                add(component);
            }

            validate();
        }
    }

    //--------------------------------------------------------------------------
    // Set component as frameset. setFrameset invalidates all
    // children viewports.
    public final void setFrameset(String rows, String cols)
    {
        // The old children are destroyed before the new grid is set up; children are then added
        // with addViewport.
        reset();

        isFrameset = true;

        if (visComponent != null)
        {
            remove(visComponent);
        }

        visComponent = null;

        rowInfo  = getFramesetInfo(rows);
        colInfo  = getFramesetInfo(cols);
        // One more boundary than cells, because both outer edges are stored; the zeros are filled
        // in by distributeWidths on the next layout.
        rowSplit = new int[rowInfo.length + 1];
        colSplit = new int[colInfo.length + 1];
    }

    //--------------------------------------------------------------------------
    // Add child viewport to frameset. 
    // If isFromHTML == true then viewport is only added to viewports vector
    // and not displayed as a component
    public final void addViewport(IBrowserViewport viewport, boolean isFromHTML)
    {
        // Children shown as components are capped at rows times columns; children added from HTML
        // skip this cap.
        if (!isFromHTML)
        {
            if (getChildrenCount() >= (rowInfo.length * colInfo.length))
            {
                return ;
            }
        }

        // A viewport with an already used name gets a generated name
        IBrowserViewport originalView = browser.getBrowserViewport();
        // The name is checked against the whole tree from the browser's root viewport, and a clash
        // gives the child a generated name.
        if (originalView.findViewportByName(((Viewport)viewport).getViewportName()) != null)
        {
            ((Viewport)viewport).setViewportName(null);
        }

        // If viewport already have parent it should be removed from parent's children.
        if (((Viewport)viewport).parentViewport != null)
        {
            ((Viewport)viewport).parentViewport.removeViewport((Viewport)viewport);
        }

        ((Viewport)viewport).parentViewport = this;

        // The vector is created on the first add, and reset sets it back to null.
        if (viewports == null)
        {
            viewports = new Vector(3);
        }

        viewports.addElement(viewport);

        if (!isFromHTML)
        {
            add((Viewport)viewport);
    
            if (!((Viewport)viewport).isResizable)
            {
                // Children fill the grid in row-major order. Example with two columns: the third
                // child has index 2, so row 1 and column 0, and rowSplit[1], rowSplit[2],
                // colSplit[0] and colSplit[1] are set to -1 so those boundaries can't be dragged.
                int viewNumber = viewports.size()  - 1;
                int rowNumber  = (viewNumber) / colInfo.length;
                int colNumber  = (viewNumber) % colInfo.length;
    
                rowSplit[rowNumber + 1] = 
                rowSplit[rowNumber]     = -1;
    
                colSplit[colNumber + 1] = 
                colSplit[colNumber]     = -1;
            }
        }
    }

    //--------------------------------------------------------------------------
    // Set frame features: border, resizability and spacing
    public final void setFeatures(boolean border, boolean resizable,
        int framespacing)
    {
        // The border becomes 0 or 1 pixel wide; every negative spacing is stored as -1, meaning
        // inherit it in setDefaultData.
        frameBorder = border ? 1 : 0;
        isResizable = resizable;
        
        if (framespacing < 0)
        {
            framespacing = -1;
        }
        frameSpacing = framespacing;
    }

    //--------------------------------------------------------------------------
    // Create instance of viewport
    public final IBrowserViewport create(String name)
    {
        return new Viewport(browser, name);
    }

    //--------------------------------------------------------------------------
    // Find viewport recursivly down
    public final IBrowserViewport findViewportByName(String name)
    {
        // Depth-first search: this viewport's own name is checked first, then the children from
        // last to first, and the first match is returned.
        IBrowserViewport result = null;

        if (!viewportName.equals(name))
        {
            // The counter is tested before it is decremented, so the body sees indexes from count
            // - 1 down to 0.
            for (int i = getChildrenCount(); i-- != 0;)
            {
                if ((result = ((IBrowserViewport)viewports.elementAt(i)).findViewportByName(name)) != null)
                {
                    return result;
                }
            }
        }
        else
        {
            result = this;
        }

        return result;
    }

    //--------------------------------------------------------------------------
    // Make validation for this viewport
    public final void validate()
    {
        super.validate();
    }

    //--------------------------------------------------------------------------
    // Remove all child viewports recursivly
    public final void reset()
    {
        // Each pass takes the first child, destroys it and removes it from the panel and from the
        // vector, until the vector is empty.
        if (viewports != null)
        {
            while (getChildrenCount() != 0)
            {
                Viewport v = (Viewport)viewports.elementAt(0);
                v.destroy();
                removeViewport(v);
            }

            viewports = null;
        }
    }

    //==========================================================================
    /**
     * Get UI component handled by viewport (this)
     */
    public final java.awt.Component getComponent()
    {
        return this;
    }

    //==========================================================================
    /**
     * Navigate to the sibling viewport that is closest in given direction,
     * or continue on the upper level if there is none
     *
     * @param direction move direction: move up, left, down or right
     * @param fromViewport child viewport to start navigation
     *
     * @return true if a viewport in the given direction was found
     */
    public boolean navigateToViewport(int direction, 
                                      IBrowserViewport fromViewport) 
    {
        // Only siblings within the parent's children are searched, so the root has nothing to move
        // to.
        if (parentViewport == null)
        {
            return false;
        }

        // Candidates are this viewport's siblings.
        Vector children = parentViewport.viewports;

        if (children == null)
        {
            return false;
        }

        Viewport closestViewport = null;
        int      minDistance = java.lang.Integer.MAX_VALUE;

        // A null fromViewport means the search starts from this viewport; otherwise it arrived
        // from a viewport at the level above, which becomes the reference rectangle.
        boolean fromSameViewport = (fromViewport == null);

        // The reference viewport's location is taken relative to its own parent.
        Viewport sourceViewport = (fromSameViewport) ? this : 
            (Viewport)fromViewport;

        Point     ap = sourceViewport.getLocation();
        Dimension as = sourceViewport.getSize();

        // Position of start viewport
        int ax = ap.x;
        int ay = ap.y;
        // Size of start viewport
        int aw = as.width;
        int ah = as.height;
        
        for (int n = 0, size = children.size(); n < size; ++n)
        {
            Viewport n_viewport = (Viewport)children.elementAt(n);

            if (n_viewport == this && fromSameViewport)
            {
                // do nothing -- ignore this viewport to prevent self navigation
                continue;
            }
            else
            {
                Point     nPos  = n_viewport.getLocation();
                Dimension nSize = n_viewport.getSize();

                // When the reference viewport comes from the level above, the parent's location is
                // added so that candidate and reference share that level's coordinates.
                int nx = (fromSameViewport) ? nPos.x :
                    nPos.x + parentViewport.getLocation().x;

                int ny = (fromSameViewport) ? nPos.y :
                    nPos.y + parentViewport.getLocation().y;

                int nw = nSize.width;
                int nh = nSize.height;

                // 0 or 4 moves right, 1 or 5 left, 2 up and 3 down. A candidate must lie wholly
                // beyond the reference edge in that direction, and its score is the gap plus twice
                // the offset between centres across the direction of travel.
                switch(direction)
                {
                    case 0:
                    case 4:
                    {
                        // right
                        if (nx < (ax + aw))
                        {
                            continue;
                        }

                        // Example moving right from (0,0) with size 100x100: a candidate at
                        // (102,0) of the same size scores 2 + 0 = 2, while one at (102,150) with
                        // size 100x50 scores 2 + |175 - 50| x 2 = 252, so the first wins.
                        int distance = nx - ((ax + aw)) + 
                                       (java.lang.Math.abs((ny + (nh >> 1)) -
                                                           (ay + (ah >> 1))) << 1);

                        if (distance < minDistance)
                        {
                            minDistance = distance;
                            closestViewport = n_viewport;
                        }

                        break;
                    }

                    case 1:
                    case 5:
                    {
                        // left
                        if ((nx + nw) > ax)
                        {
                            continue;
                        }

                        int distance = (ax - ((nx + nw)) + 
                                       (java.lang.Math.abs((ny + (nh >> 1)) -
                                                           (ay + (ah >> 1))) << 1)); 

                        if (distance < minDistance)
                        {
                            minDistance = distance;
                            closestViewport = n_viewport;
                        }

                        break;
                    }

                    case 2:
                    {
                        // up
                        if ((ny + nh) > ay)
                        {
                            continue;
                        }

                        int distance;

                        distance = ay - ((ny + nh)) + 
                                       (java.lang.Math.abs((nx + (nw >> 1)) -
                                                           (ax + (aw >> 1))) << 1);

                        if (distance < minDistance)
                        {
                            minDistance = distance;
                            closestViewport = n_viewport;
                        }

                        break;
                    }

                    case 3:
                    {
                        // down
                        if (ny < (ay + ah))
                        {
                            continue;
                        }

                        int distance = ny - ((ay + ah)) + 
                                       (java.lang.Math.abs((nx + (nw >> 1)) -
                                            (ax + (aw >> 1))) << 1);

                        if (distance < minDistance)
                        {
                            minDistance = distance;
                            closestViewport = n_viewport;
                        }

                        break;
                    }
                }
            }
        }

        // With no candidate at this level, the parent repeats the search among its own siblings,
        // starting from itself.
        if (closestViewport == null)
        {
            // navigate on the upper level
            return parentViewport.navigateToViewport(direction, null);
        }
        else if (closestViewport.isFrameset())
        {
            // A frameset target is entered through its first child, which searches its siblings
            // from this viewport's rectangle and so lands on the closest cell inside.
            return (closestViewport.getChildren(0)).
                navigateToViewport(direction, this);
        }
        else
        {
            AContentHandler handler = closestViewport.getContentHandler();

            if (handler != null)
            {
                // HTML content focuses its renderer and then moves focus to the first or last
                // element of the default view in the travel direction; other handlers only focus
                // their renderer.
                if (handler instanceof ContentHandler_HTML)
                {
                    // request focus for ... focuser
                    AbstractView av = ((ContentHandler_HTML)handler).getDefaultView(null);

                    // finds renderer for the focuser
                    ((ContentHandler_HTML)handler).getCssFormatter().getRenderer().requestFocus();

                    if (av != null)
                    {
                        // got to the first or last element in the given direction
                        ((EventManager)av).moveFocus(direction, false);
                    }
                }
                else
                {
                    // request focus for the renderer itself
                    handler.getRenderer().requestFocus();
                }
            }
        }
                    
        // A target was chosen, even if it had no content handler to take focus.
        return true;
    }

    //--------------------------------------------------------------------------
    // Properties methods group.
    //--------------------------------------------------------------------------
    public Object getProperty(Object pKey)
    {
        return ((properties != null) ? properties.get(pKey) : null);
    }

    public Object setProperty(Object pKey, Object pValue)
    {
        // A null key is ignored and returns null; otherwise the previous value for the key is
        // returned.
        Object result = null;

        if (pKey != null)
        {
            // A null value or the PROPERTY_VALUE_REMOVE marker deletes the key instead of storing
            // it.
            if (pValue == null ||
                pValue == IBrowser.PROPERTY_VALUE_REMOVE)
            {
                result = removeProperty(pKey);
            }
            else
            {
                // The table is created only when the first property is stored.
                if (properties == null)
                {
                    properties = new Hashtable(3);
                }
    
                result = properties.put(pKey, pValue);
            }
        }

        return result;
    }

    public Object removeProperty(Object pKey)
    {
        Object result = null;

        if (properties != null && pKey != null)
        {
            result = properties.remove(pKey);

            // An empty table is dropped, so getProperty and removeProperty rely on their null
            // checks.
            if (properties.size() == 0)
            {
                properties = null;
            }
        }
        return result;
    }

    public Object getSyncObject()
    {
        return syncObject;
    }

    //==========================================================================
    // Private methods

    //--------------------------------------------------------------------------
    // Return the name of the specified viewport
    private final String getRealViewport(String viewport)
    {
        // Null, "_self" and "_current" (in any case) mean this viewport; any other unrecognised
        // name is returned unchanged.
        if (viewport == null || "_self".equalsIgnoreCase(viewport) || "_current".equalsIgnoreCase(viewport))
        {
            viewport = viewportName;
        }
        else if ("_parent".equalsIgnoreCase(viewport))
        {
            // At the root, "_parent" falls back to this viewport's own name.
            viewport = viewportName;

            if (parentViewport != null)
            {
                viewport = parentViewport.getViewportName();
            }
        }
        else if ("_top".equalsIgnoreCase(viewport))
        {
            // Walks up to the root, so the name left at the end is the root's.
            for (Viewport v = this; v != null; v = v.parentViewport)
            {
                viewport = v.getViewportName();
            }
        }
        
        return viewport;
    }

    //--------------------------------------------------------------------------
    // Extract viewport from frame set
    public final void removeViewport(Viewport viewport)
    {
        // Only a direct child is removed; its parentViewport link is left as it is.
        if (viewport.parentViewport == this)
        {
            remove(viewport);
            viewports.removeElement(viewport);
        }
    }

    //--------------------------------------------------------------------------
    // Stop content handler and all children
    public final void stop()
    {
        // Stops this viewport's content first, then each child recursively, from the last child to
        // the first.
        if (contentHandler != null)
        {
            contentHandler.stop();
        }

        for (int i = getChildrenCount(); i-- != 0;)
        {
            ((Viewport)viewports.elementAt(i)).stop();
        }
    }

    //--------------------------------------------------------------------------
    // It's correct to use only after viewport should be removed from the window.
    public final void destroy()
    {
        // Children are destroyed first, then the content handler, and then references such as
        // browser, splitter and syncObject are set to null, so the viewport must not be laid out,
        // clicked or asked to open documents afterwards.
        reset();

        if (visComponent != null)
        {
            remove(visComponent);
        }
        
        if (contentHandler != null)
        {
            contentHandler.destroy();
        }

        contentHandler = null;
        
        visComponent   = null;
        colSplit       = new int[0];
        rowSplit       = new int[0];
        colInfo        = new int[0];
        rowInfo        = new int[0];
        viewports      = null;
        browser        = null;

        syncObject     = null;
        splitter       = null;

        if (properties != null)
        {
            properties.clear();
        }
        properties     = null;
    }

    //--------------------------------------------------------------------------
    // For given rows or columns info fills 'split' array. 'space' - total
    // length to distribute, 'interval' - spacing between columns or rows
    private static final void distributeWidths(int space, int[] colls, 
        int[] split, int interval)
    {
        // Make array of merged lengths
        int[] devLen = new int[colls.length];
        // Total fixed length
        int   spc    = 0;
        // Sum of the relative weights; relative cells share what remains after fixed and
        // percentage cells.
        int   relLen = 0;

        // Enumerate all columns for their sizes
        for (int i = 0; i < devLen.length; ++i)
        {
            // Negative values are treated as zero. Type 3 is relative, type 2 is a percentage of
            // space, and any other type is used as pixels.
            int curRep = CSSUtil.getUnitValue(colls[i]);
            int curTyp = CSSUtil.getUnitType (colls[i]);

            if (curRep < 0)
            {
                // Zero replacemnt
                curRep = 0;
            }
            if (curTyp == 3)
            {
                // Relative size => Add relative level
                relLen += curRep;
                // To be replaced later
                devLen[i] = 0;
            }
            else
            {
                // Value in pixels => transalate persentage
                if (curTyp == 2)
                {
                    // Percentage of the total space
                    curRep = (curRep * space) / 100;
                }

                // Final value
                devLen[i] = curRep;
                // Include fixed length
                spc      += curRep;
            }
        }

        // If needed to make recalculation
        if (relLen > 0 && spc < space)
        {
            // Distruting segment => Remaining space
            int distr    = space - spc;
            // Residual distribution
            int residual = 0;
            // The last relative cell absorbs the rounding leftover so the lengths add up exactly
            // to space. Example with space 300 and specs 100px, 50%, 1* and 2*: the fixed total is
            // 250, the 50 left over gives 16 and 33, and the 2* cell gets 34.
            int lastRel  = -1;

            for (int i = 0; i < devLen.length; ++i)
            {
                int curRep = CSSUtil.getUnitValue(colls[i]);
                int curTyp = CSSUtil.getUnitType (colls[i]);

                if(curRep < 0)
                {
                    // Zero replacemnt
                    curRep = 0;
                }
                // Relative cells only get space when the fixed total is below space; otherwise
                // they stay zero and fall to the scaling branch.
                if (curTyp == 3)
                {
                    // Keep last relative distribution
                    lastRel = i;
                    // Value to be distributed
                    int disp = ((space - spc) * curRep) / relLen;
                    // Register distribution
                    devLen[i] = disp;
                    // Find out leftover to be distributed later
                    residual += disp;
                }
            }

            // Adjust last relative distribution with leftover
            devLen[lastRel] += (distr - residual);
        }
        else if (spc != space && spc != 0)
        {
            // Distruting segment => Remaining space
            int distr    = space - spc;
            // Residual distribution
            int residual = 0;

            // Without relative cells, or when fixed cells overflow, every length is scaled by
            // space / spc. Example with space 200 and specs 100px and 300px: the shares -50 and
            // -150 give lengths 50 and 150, and the last cell takes the zero leftover.
            for (int i = 0; i < devLen.length; ++i)
            {
                // Value to be distributed
                int disp = ((space - spc) * devLen[i]) / spc;
                // Register distribution
                devLen[i] += disp;
                // Find out leftover to be distributed later
                residual  += disp;
            }

            // Adjust last distribution with leftover
            devLen[devLen.length - 1] += (distr - residual);
        }

        // split[i + 1] becomes the end of cell i, and interval is skipped after it. Example with
        // lengths 100 and 150 and interval 2: split is [0, 100, 252]. A boundary already negative
        // stays negative, keeping the fixed mark from addViewport.
        int pos      = 0;
        split[0]     = 0;

        // Generate column positions out from lengths
        for (int i = 0; i < devLen.length; ++i)
        {
            int len = devLen[i];

            if (len < 0)
            {
                // Equalize negative to zero
                len = 0;
            }

            // Increment position with current length
            pos     += len;
            // Create stop of current length, keeping the fixed (negative) mark
            split[i + 1] = (split[i + 1] < 0 ? -1 : 1) * pos;
            // Space interval should be included in current position
            pos     += interval;
        }
    }

    //--------------------------------------------------------------------------
    // Fills colSplit and rowSplit arrays
    private final void updateLocations(int w, int h)
    {
        // The spacing between cells is removed from the total first, so only the cells themselves
        // share what is left.
        int widths  = w - frameSpacing * (colInfo.length - 1);
        int heights = h - frameSpacing * (rowInfo.length - 1);

        distributeWidths(widths,  colInfo, colSplit, frameSpacing);
        distributeWidths(heights, rowInfo, rowSplit, frameSpacing);
    }

    //--------------------------------------------------------------------------
    // Sets bounds of children viewports from colSplit and rowSplit arrays
    private final void makeLayout()
    {
        // Iterates over all children and places each one in row-major order from its index.
        for (int i = 0, size = getChildrenCount(); i < size; ++i)
        {
            Viewport v      = (Viewport)viewports.elementAt(i);
            int      rowNum = i / colInfo.length;
            int      colNum = i % colInfo.length;
            // Math.abs strips the fixed-boundary marks. Example with colSplit [0, 100, 252] and
            // spacing 2: column 0 gets x 0 and width 100 - 0 - 2 + 2 = 100, and column 1 gets x
            // 102 and width 150.
            int x           = Math.abs(colSplit[colNum]);
            int y           = Math.abs(rowSplit[rowNum]);
            int w           = Math.abs(colSplit[colNum + 1]) - Math.abs(colSplit[colNum]) - frameSpacing;
            int h           = Math.abs(rowSplit[rowNum + 1]) - Math.abs(rowSplit[rowNum]) - frameSpacing;

            // Cells after the first start past the spacing gap; cells in the first row or column
            // have no leading gap, so their width or height gets the spacing back.
            if (colNum > 0)
            {
                x += frameSpacing;
            }
            if (rowNum > 0)
            {
                y += frameSpacing;
            }
            if (colNum == 0)
            {
                w += frameSpacing;
            }
            if (rowNum == 0)
            {
                h += frameSpacing;
            }
            
            // Bounds are set and the child validated only when they change, so an unchanged grid
            // triggers no nested relayout.
            Rectangle vb = v.getBounds();
            if (vb.x != x || vb.y != y || vb.width != w || vb.height != h)
            {
                v.setBounds (x, y, w, h);
                v.validate  ();
            }
        }
    }

    //--------------------------------------------------------------------------
    // -1 means that attribute was not specified 
    private final void setDefaultData()
    {
        // Inherits from the parent at the time of layout; the root uses a 1-pixel border and
        // SPLITTER_WIDTH spacing.
        if (frameBorder == -1)
        {
            frameBorder = (parentViewport != null) ? parentViewport.frameBorder : 1;
        }
        if (frameSpacing == -1)
        {
            frameSpacing = (parentViewport != null) ? parentViewport.frameSpacing : SPLITTER_WIDTH;
        }
    }

    //--------------------------------------------------------------------------
    // Checks if the mouse pointer is located over one of the splitters
    // If true - returns splitter's type
    private final int mouseHit(int mx, int my)
    {
        // Checks only interior boundaries: the condition tests i before decrementing it, so the
        // body sees indexes from length - 2 down to 1, skipping both outer edges.
        for (int i = rowSplit.length - 1; i-- > 1;)
        {
            int pos = rowSplit[i];

            // The hit band runs from the boundary to the boundary plus frameSpacing, which covers
            // the gap between cells; negative, fixed boundaries never match.
            if (pos >= 0 && my >= pos && my <= pos + frameSpacing)
            {
                splitterIndex = i;

                return SPLITTER_HORIZONTAL;
            }
        }
        // Horizontal splitters are tested first, so where both bands overlap the row boundary is
        // chosen.
        for (int i = colSplit.length - 1; i-- > 1;)
        {
            int pos = colSplit[i];

            if (pos >= 0 && mx >= pos && mx <= pos + frameSpacing)
            {
                splitterIndex = i;

                return SPLITTER_VERTICAL;
            }
        }

        return SPLITTER_INVALID;
    }

    //--------------------------------------------------------------------------
    // Draws etched border
    public final void paintComponent(Graphics g)
    {
        // The border is drawn only when not in frameset mode and frameBorder is non-zero.
        if (rowInfo.length == 0 && colInfo.length == 0 && frameBorder != 0)
        {
            int w = getSize().width;
            int h = getSize().height;

            super.paintComponent(g);

            // Black top and left edges with white bottom and right edges give the etched look.
            g.setColor(java.awt.Color.black);
            g.drawLine(0, 0, w - 1, 0);
            g.drawLine(0, 0, 0, h - 1);
            g.setColor(java.awt.Color.white);
            g.drawLine(w - 1, h - 1, w - 1, 0);
            g.drawLine(w - 1, h - 1, 0, h - 1);
        }
        else
        {
            super.paintComponent(g);
        }
    }

    /**
     * Maps a mouseHit result to a cursor shape.
     */
    private final void setCursor(int curHit)
    {
        // The cursor is replaced only when its type differs from the one required, and any other
        // hit value leaves it unchanged.
        int cursor = getCursor().getType();

        if (curHit == SPLITTER_INVALID && cursor != java.awt.Cursor.DEFAULT_CURSOR)
        {
            cursor = java.awt.Cursor.DEFAULT_CURSOR;
        }
        else if (curHit == SPLITTER_VERTICAL && cursor != java.awt.Cursor.E_RESIZE_CURSOR)
        {
            cursor = java.awt.Cursor.E_RESIZE_CURSOR;
        }
        else if (curHit == SPLITTER_HORIZONTAL && cursor != java.awt.Cursor.S_RESIZE_CURSOR)
        {
            cursor = java.awt.Cursor.S_RESIZE_CURSOR;
        }
        else
        {
            return ;
        }

        setCursor(java.awt.Cursor.getPredefinedCursor(cursor));
    }

    //--------------------------------------------------------------------------
    // Frameset dump
    private final void dump()
    {
        // Builds a text form of the specs, such as " rows [50%,1*] colls [100%] ", in a local
        // string.
        String str = "" + " rows [";

        for (int i = 0; i < rowInfo.length; ++i)
        {
            str += getUnitString(rowInfo[i]) + (i == (rowInfo.length - 1) ? "" : ",");
        }

        str += "] colls [";

        for (int i = 0; i < colInfo.length; ++i)
        {
            str += getUnitString(colInfo[i]) + (i == (colInfo.length - 1) ? "" : ",");
        }

        str += "] ";
    }

    //--------------------------------------------------------------------------
    // Get units of spec in string form
    private static final String getUnitString(int unit)
    {
        // Type 1 is auto, 0 pixels, 2 percent and 3 relative; any other type falls back to the raw
        // encoded number.
        int typ = CSSUtil.getUnitType(unit);

        if (typ == 1)
        {
            // auto
            return "auto";
        }
        else if (typ == 0)
        {
            // pixels
            return "" + unit + "px";
        }
        else if (typ == 2)
        {
            // percent
            return "" + CSSUtil.getUnitValue(unit) + "%";
        }
        else if (typ == 3)
        {
            // relative
            return "" + CSSUtil.getUnitValue(unit) + "*";
        }

        return String.valueOf(unit);
    }

    //--------------------------------------------------------------------------
    // Makes from 'string' of format "perc1,perc2,perc3,..,perc2" array of
    // unit values. Missing or empty info means one cell of 100%.
    private static final int[] getFramesetInfo(String str)
    {
        // All available window space to be distributed later
        int[] ret = new int[]{CSSUtil.setUnitType(100, 2)};

        // A missing or blank spec yields one cell of 100%, so a frameset always has at least one
        // row and one column.
        if (str == null || str.trim().length() <= 0)
        {
            return ret;
        }

        // Collect together separators and divide by blanks
        StringTokenizer tok = new StringTokenizer(str, " ,");
        // Elements in the frameset structure
        ret = new int[tok.countTokens()];

        // Spaces and commas both separate tokens, and runs of them count as one, so "50%, 50%"
        // gives two cells.
        for (int i = 0; tok.hasMoreTokens();)
        {
            String t = tok.nextToken();
            int v    = CSSUtil.getAttributeValue(t);

            // Auto values and zero-weight relative values are both turned into a relative weight
            // of 1.
            if (CSSUtil.getUnitType(v) == 1 || 
                (CSSUtil.getUnitType(v) == 3 && 
                 CSSUtil.getUnitValue(v) == 0))
            {
                // Unsupported units - interpreted as 1*
                v = CSSUtil.setUnitType(1, 3);
            }

            ret[i++] = v;
        }

        return ret;
    }
}

//==============================================================================
