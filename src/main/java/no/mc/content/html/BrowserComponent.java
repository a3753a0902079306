/*
 * Hosts an HTML view: a panel with a vertical and a horizontal scroll bar, laid out by hand over
 * an inner view panel that shows the formatter's output. A resize goes through reshape, which
 * records the layout size and asks the CSSFormatter to recalculate; the formatter then reads the
 * viewport size back from here. updateViewportAfter queues a pass on the Swing event thread,
 * through ScrollRunable, that shows or hides the bars, places them and the inner panel, and
 * rescales the scroll position to the new content size. Scroll bar movement, whether from the user
 * or from setScrollPosition, ends in the formatter's doScroll. reset zeroes the scroll position,
 * and the viewport reports its full size until the next layout pass clears isReset.
 */
package no.mc.content.html;

import java.awt.Color;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.SystemColor;
import java.awt.event.AdjustmentEvent;
import java.awt.event.AdjustmentListener;

import javax.swing.JPanel;
import javax.swing.JScrollBar;
import javax.swing.SwingUtilities;

class BrowserComponent
    extends JPanel
    implements AdjustmentListener {
  private static final Dimension PREF_SIZE = new Dimension(100, 100);

  private static int SCROLL_WIDTH = -1; // width of a scroll bar, taken from the vertical scroll bar on the first reshape
  int marginWidth;
  int marginHeight;
  boolean frameBorder;

  BrowserViewPanel innerPanel;

  private int scrollMode;
  CSSFormatter cssFormatter;
  JScrollBar vScroll;
  JScrollBar hScroll;
  int layoutWidth;
  int layoutHeight;

  // current scroll position
  private int scrollX;
  private int scrollY;
  // and used to remembering scroll/layout/parent size
  int lastWidth;
  int lastHeight;
  /**
   * Content width seen on the last layout pass, plus any extra horizontal room added then; it is
   * the base for rescaling scrollX.
   */
  int lastContentWidth;
  int lastContentHeight;
  /**
   * Set while this class changes bar values itself, so adjustmentValueChanged does not treat those
   * changes as user scrolling.
   */
  private boolean ignoreAdjustementValueChange = false;

  private static final boolean debug = false;

  /**
   * Shared by all instances: 3 when the java.version property contains "1.2" or "1.3", otherwise
   * 4; it decides which inner panel class is loaded.
   */
  public static int jdkVersion = -1;
  BrowserComponent(CSSFormatter cssFormatter) {
    this(cssFormatter, 3);
  }

  BrowserComponent(CSSFormatter cssFormatter, int scrollMode) {
    setBackground(Color.white);
    cssFormatter.viewport = this;
    this.cssFormatter = cssFormatter;

    // Detected once per JVM; later instances reuse the value.
    if (jdkVersion == -1) {
      String jVersion = System.getProperty("java.version");
      if (jVersion.indexOf("1.2") > -1 || jVersion.indexOf("1.3") > -1) {
        jdkVersion = 3;
      }
      else {
        jdkVersion = 4;
      }
    }

    // Loaded by name through reflection; if loading or instantiation fails, the stack trace is
    // printed, innerPanel stays null and the setBC call below throws NullPointerException.
    try {
      if (jdkVersion == 4) {
        innerPanel = (BrowserViewPanel) getHandlerClass(
            "no.mc.content.html.BrowserViewPanel4").newInstance();
      }
      else {
        innerPanel = (BrowserViewPanel) getHandlerClass(
            "no.mc.content.html.BrowserViewPanel").newInstance();
      }
    }
    catch (Exception ex) {
      ex.printStackTrace();
    }
    // Back-reference through which the panel reaches the formatter, the bars and the recorded
    // sizes.
    innerPanel.setBC(this);

    vScroll = new JScrollBar(JScrollBar.VERTICAL);
    hScroll = new JScrollBar(JScrollBar.HORIZONTAL);
    vScroll.addAdjustmentListener(this);
    hScroll.addAdjustmentListener(this);

    // Runs only after both bars exist, because setScrollMode changes their visibility.
    setScrollMode(scrollMode);
    // With no layout manager, updateViewportAfterRunnable sets every child's bounds.
    setLayout(null);
    // Swing draws lower indices on top, so adding the bars before innerPanel keeps them above it
    // where they overlap.
    add(vScroll);
    add(hScroll);
    add(innerPanel); // watch the zorder!

    // init scroll position so it is 0 during formatting
    reset();
  }

  public static Class browserComponentClass = null;
  /**
   * The class loaded on the first successful call is kept in the static browserComponentClass and
   * returned on every later call; a failed load prints the trace and returns null.
   */
  final Class getHandlerClass(String name) {
    if (browserComponentClass == null) {
      try {
        browserComponentClass = Class.forName(name);
      }
      catch (Throwable ex) {
        ex.printStackTrace();
      }
    }
    return browserComponentClass;
  }

  public final void invalidate() {
    super.invalidate();
  }

  public final void validate() {
    super.validate();
  }

  /**
   * Stores the new layout size and lets the formatter recalculate.
   */
  public final void reshape(int x, int y, int width, int height) {
    boolean isSameSize = false;
    if (width == lastWidth && height == lastHeight) {
      isSameSize = true;
    }
    // Recorded before super.reshape so the new sizes are already in place when doCalc reads the
    // viewport size.
    layoutWidth = width;
    layoutHeight = height;

    // just get it from one of the components we use in the BC!!!
        if (SCROLL_WIDTH == -1)
            SCROLL_WIDTH = vScroll.getMinimumSize().width;

    super.reshape(x, y, width, height);
    cssFormatter.doCalc();
  }

  final int getScrollMode() {
    return scrollMode;
  }

  final void setScrollMode(int scrollMode) {
    this.scrollMode = scrollMode;
    // Mode 3 shows both bars, 1 only the vertical, 2 only the horizontal; any other value, 4 and 0
    // included, hides both here, and in mode 0 updateViewportAfterRunnable later decides from the
    // content size.
    if (scrollMode == 4) {
      vScroll.setVisible(false);
    }
    vScroll.setVisible(scrollMode == 3
                       || scrollMode == 1);
    hScroll.setVisible(scrollMode == 3
                       || scrollMode == 2);
  }

  // while set, the viewport size does not account for the scroll bars
  boolean isReset = true;

  /**
   * Also removes the inner panel's added components and queues hiding of both bars; isReset stays
   * set until updateViewportAfterRunnable completes a pass.
   */
  final void reset() {
    isReset = true;
    cssFormatter.setCursor(Cursor.getDefaultCursor());
    scrollY = 0;
    scrollX = 0;
    innerPanel.reset();
    makeScrollInvisibleRunnable();
  }

  /**
   * Deferred through SwingUtilities.invokeLater, so the bars are hidden later on the event thread,
   * not during this call.
   */
  final void makeScrollInvisibleRunnable() {
    ScrollRunable sr = new ScrollRunable(this, ScrollRunable.OPERATION_MAKESCROLLS_INVISIBLE);
    SwingUtilities.invokeLater(sr);
  }

  final void makeScrollInvisible() {
    if (vScroll != null) {
      vScroll.setVisible(false);
    }
    if (hScroll != null) {
      hScroll.setVisible(false);
    }
  }

  /**
   * innerPanel is destroyed first while its back-reference still works; afterwards the fields are
   * null, so a queued updateViewportAfterRunnable returns at its null check and most other methods
   * would throw.
   */
  final void destroy() {
    innerPanel.destroy();
    innerPanel = null;
    cssFormatter = null;
    vScroll.removeAdjustmentListener(this);
    vScroll = null;
    hScroll.removeAdjustmentListener(this);
    hScroll = null;
    removeAll();
  }

  final int getScrollPositionX() {
    return scrollX;
  }

  final int getScrollPositionY() {
    return scrollY;
  }

  final void setScrollPosition(int scrollX, int scrollY, boolean doPaint) {
    // When the viewport has a parent, a coordinate whose bar is hidden or whose value is not
    // positive is forced to 0.
    boolean doScroll = cssFormatter.browserViewport.getViewportParent() == null; 
    scrollX = !doScroll && (!hScroll.isVisible() || scrollX <= 0) ? 0 : scrollX; 
    scrollY = !doScroll && (!vScroll.isVisible() || scrollY <= 0) ? 0 : scrollY; 

    // JScrollBar.setValue clamps to the range from minimum to maximum minus extent, so reading the
    // values back stores the clamped position, e.g. 900 with maximum 1000 and extent 300 becomes
    // 700.
    hScroll.setValue(scrollX);
    vScroll.setValue(scrollY);

    this.scrollX = hScroll.getValue();
    this.scrollY = vScroll.getValue();
    if (doPaint) {
      cssFormatter.eventManager.corelateFocusScroll = true;
      cssFormatter.doScroll();
    }
  }

  final void setScrollValues() {
    // setValues takes value, visible extent, minimum and maximum: the extent is the viewport size
    // and the maximum the content size, so the thumb covers the visible fraction.
    hScroll.setValues(hScroll.getValue(), getViewportWidth(), 0, cssFormatter.getContentWidth());
    vScroll.setValues(vScroll.getValue(), getViewportHeight(), 0, cssFormatter.getContentHeight());
    // Reapplies the now clamped values and repaints.
    setScrollPosition(hScroll.getValue(), vScroll.getValue(), true);
  }

  final int getViewportWidth() {
    int retval = layoutWidth;
    if (isReset) {
      // may be called before the scroll bars are laid out: return the full size
       return retval;
    }
    // E.g. layoutWidth 600 with SCROLL_WIDTH 15 and the vertical bar shown gives 585.
    if (vScroll != null && vScroll.isVisible()) {
      retval -= SCROLL_WIDTH;
    }
    return retval;
  }

  final int getViewportHeight() {
    int retval = layoutHeight;
    if (isReset) {
      // may be called before the scroll bars are laid out: return the full size
       return retval;
    }
    // The horizontal bar's height is taken to equal SCROLL_WIDTH, the vertical bar's width.
    if (hScroll != null && hScroll.isVisible()) {
      retval -= SCROLL_WIDTH;
    }
    return retval;
  }


  /**
   * Full layout size, ignoring the scroll bars and isReset.
   */
  final int getRealWidth() {
     return  layoutWidth;
  }

  final int getRealHeight() {
     return  layoutHeight;
  }

  final void updateViewportAfter() {
    // export and set both variables and the layout!
    ScrollRunable sr = new ScrollRunable(this, ScrollRunable.OPERATION_UPDATEVIEWPORT);
    SwingUtilities.invokeLater(sr);
  }

  /**
   * Runs on the event thread from the ScrollRunable queued by updateViewportAfter; it returns
   * early once the component is destroyed or the inner panel is hidden, and any exception is
   * printed and swallowed, leaving isReset unchanged.
   */
  final void updateViewportAfterRunnable() {
    // export and set both variables and the layout!
    try {
      if (innerPanel == null || cssFormatter == null || vScroll == null || hScroll == null || !innerPanel.isVisible()) {
        return ;
      }

      int   contentMinWidth, contentMaxWidth, contentWidth, contentHeight, outerWidth, outerHeight;

      Dimension sz = getSize();
      outerWidth = sz.width;
      outerHeight = sz.height;
      contentMinWidth = cssFormatter.getContentMinWidth();
      contentMaxWidth = cssFormatter.getContentMaxWidth();
      contentWidth = cssFormatter.getContentWidth();
      contentHeight = cssFormatter.getContentHeight();
      int extraHScroll = 0;

      // Only mode 0 chooses bar visibility from the content; other modes keep what setScrollMode
      // set.
      if (scrollMode == 0) {
        // A bar is shown only when the outer size is positive, so a component not yet sized never
        // shows one.
        if (contentHeight > outerHeight) {
           if (outerHeight > 0) vScroll.setVisible(true);
        } else {
          vScroll.setVisible(false);
          // The hidden bar is reset to 0 under the ignore flag, so the reset does not trigger a
          // scroll.
          ignoreAdjustementValueChange = true;
          vScroll.setValue(0);
          ignoreAdjustementValueChange = false;
        }

        if (contentWidth > outerWidth) {
          if (outerWidth > 0) hScroll.setVisible(true);
        } else { // check if HScroll is needed because some Box takes all space AND the Vertical scroll is needed
          boolean isHScrollVisisble = false;
            // no need to test: SCROLL_WIDTH > 0 because vScroll.isVisible() is proof of its initialization
          if (vScroll.isVisible()) {
          // second condition says that we have no place left but the minWidth of elements require more.
            if ( (contentWidth == outerWidth || contentWidth == outerWidth - SCROLL_WIDTH)
                 &&  contentMaxWidth >= outerWidth
                || contentMinWidth > outerWidth - SCROLL_WIDTH
            )
            if (contentWidth == outerWidth - SCROLL_WIDTH) {
                // Without braces the condition above controls only this if/else; when it fails,
                // extraHScroll stays 0 and no bar is shown. With outerWidth 500 and SCROLL_WIDTH
                // 15: contentWidth 485 fits beside the vertical bar, so no bar; contentWidth 500
                // with contentMaxWidth 500 shows the bar and sets extraHScroll to 15.
                extraHScroll = 0;
                isHScrollVisisble = false;
            } else {
              extraHScroll = SCROLL_WIDTH;
              isHScrollVisisble = true;
            }
            // Extra room above 10 pixels drops to 5, so 15 becomes 5; it is added to the
            // horizontal bar's maximum further down.
            if (extraHScroll > 10) {
              extraHScroll = 5;
             }
          }
          if (!isHScrollVisisble) {
            hScroll.setVisible(false);
            ignoreAdjustementValueChange = true;
            hScroll.setValue(0);
            ignoreAdjustementValueChange = false;
          } else {
            if (outerWidth > 0) hScroll.setVisible(true);
          }
        }
      }

      boolean hasHScroll = hScroll.isVisible();
      boolean hasVScroll = vScroll.isVisible();
      int innerWidth = outerWidth;
      int innerHeight = outerHeight;
      // With both bars, each is shortened by SCROLL_WIDTH so they leave an empty corner square;
      // 600×400 with 15 gives an inner area of 585×385, the vertical bar at x 585 with height 385
      // and the horizontal bar at y 385 with width 585.
      if (hasHScroll && hasVScroll) {
        innerWidth = outerWidth - SCROLL_WIDTH;
        innerHeight = outerHeight - SCROLL_WIDTH;
        vScroll.setBounds(innerWidth, 0, SCROLL_WIDTH, innerHeight);
        hScroll.setBounds(0, innerHeight, innerWidth, SCROLL_WIDTH);
        hScroll.validate();
        vScroll.validate();
      }
      else if (hasHScroll) {
        innerHeight = outerHeight - SCROLL_WIDTH;
        hScroll.setBounds(0, innerHeight, innerWidth, SCROLL_WIDTH);
        hScroll.validate();
      }
      else if (hasVScroll) {
        innerWidth = outerWidth - SCROLL_WIDTH;
        vScroll.setBounds(innerWidth, 0, SCROLL_WIDTH, innerHeight);
        vScroll.validate();
      }

      if (hasHScroll) {
        // keep the scroll position proportional to the changed content width
        float contentWidth_before = lastContentWidth;
        float scrollX_before = scrollX;
        float contentWidth_actual = contentWidth;
        int new_scrollX = -1;
        boolean XError = false;

        // A previous width of zero, as on the first pass, starts again at 0 instead of dividing by
        // zero.
        if (
            contentWidth_before == 0) {
          new_scrollX = 0;
        }
        else {
          try {
            new_scrollX = (int) Math.floor(scrollX_before * contentWidth_actual /
                                           contentWidth_before);
          }
          catch (Throwable th) {
            XError = true;
          }
        }

        // E.g. scrollX 100, previous width 1000 and new width 1500 give 150, so scrollX becomes
        // 160; a changed value overshoots by 10 in the direction of change, and an unchanged one
        // stays.
        if (new_scrollX < scrollX) {
          scrollX = new_scrollX - 10;
        }
        else if (new_scrollX > scrollX) {
          scrollX = new_scrollX + 10;
        }

        // Keeps the view from running past the end of the content.
        if (scrollX + innerWidth > contentWidth) {
          scrollX = contentWidth - innerWidth;
        }

        // Stored with extraHScroll, so the next pass scales from the same width the bar was given.
        lastContentWidth = contentWidth + extraHScroll;
        ignoreAdjustementValueChange = true;
        // Set under the ignore flag so the listener does not run setScrollPosition in the middle
        // of layout.
        hScroll.setValues(scrollX, innerWidth, 0, lastContentWidth);
        ignoreAdjustementValueChange = false;
        hScroll.setUnitIncrement(20);
        // The block increment is half the visible width, e.g. 292 for 585; the unit increment is a
        // fixed 20 pixels.
        hScroll.setBlockIncrement(innerWidth >> 1);

      }
      else {
        scrollX = 0;
      }
      if (hasVScroll) {
        // keep the scroll position proportional to the changed content height
        float contentHeight_before = lastContentHeight;
        float scrollY_before = scrollY;
        float contentHeight_actual = contentHeight;
        int new_scrollY = -1;
        boolean YError = false;

        if (
            contentHeight_before == 0) {
          new_scrollY = 0;
        }
        else {
          try {
            new_scrollY = (int) Math.floor(scrollY_before *
                                           contentHeight_actual /
                                           contentHeight_before);
          }
          catch (Throwable th) {
            YError = true;
          }
        }

        if (new_scrollY < scrollY) {
          scrollY = new_scrollY - 10;
        }
        else if (new_scrollY > scrollY) {
          scrollY = new_scrollY + 10;
        }
        // Unlike the horizontal case, the height is stored before clamping and with no extra room.
        lastContentHeight = contentHeight;
        if (scrollY + innerHeight > contentHeight) {
          scrollY = contentHeight - innerHeight;
        }

        ignoreAdjustementValueChange = true;
        vScroll.setValues(scrollY, innerHeight, 0, contentHeight);
        ignoreAdjustementValueChange = false;
        vScroll.setUnitIncrement(20);
        vScroll.setBlockIncrement(innerHeight >> 1);
      }
      else {
        scrollY = 0;
      }
      // Set after the bars, so the panel fills exactly the area they leave.
      innerPanel.setBounds(0, 0, innerWidth, innerHeight);

      // From here on getViewportWidth and getViewportHeight subtract the visible bars.
      isReset = false;
    }
    catch (Exception ex) {
      ex.printStackTrace();
    }
  }

  /**
   * Adds the component to the inner view panel.
   *
   * @param comp Component
   */
  final void addBrowserComponent(Component comp) {
    innerPanel.add(comp);
  }

  /**
   * Shared bar thickness; -1 until the first reshape.
   */
  final int getScrollValue() {
    return SCROLL_WIDTH;
  }

  final void setScrollbarsColors(Color fgColor, Color bgColor) {
    // A null color falls back to the system scroll bar or control color.
    if (fgColor == null) {
      fgColor = SystemColor.scrollbar;
    }
    if (hScroll != null) {
      hScroll.setForeground(fgColor);
    }
    if (vScroll != null) {
      vScroll.setForeground(fgColor);
    }
    if (bgColor == null) {
      bgColor = SystemColor.control;
    }
    if (hScroll != null) {
      hScroll.setBackground(bgColor);
    }
    if (vScroll != null) {
      vScroll.setBackground(bgColor);
    }
  }


  // *** Interface implementation ********************************************

  public final void adjustmentValueChanged(AdjustmentEvent evt) {
    // Changes made under the ignore flag are dropped; any other change reapplies both bars'
    // current values together.
    if (!ignoreAdjustementValueChange) {
      setScrollPosition(hScroll.getValue(), vScroll.getValue(), true);
    }
  }

} // end BrowserComponent
