/*
 * Shows an off-screen image on screen and hosts child components for the BrowserComponent that
 * owns it. Drawing code borrows the image's Graphics with getOffGraphics, which resizes the buffer
 * to the owner's layout size, and hands it back with returnOffGraphics, which schedules a repaint.
 * The graphicsInUse flag keeps painting and drawing from overlapping, and a second borrower gets
 * null. The buffer size is stored in the owner's lastWidth and lastHeight, which gate painting.
 * Key, mouse and focus events go to the formatter's event manager, and mouse events go first to
 * the component of a tester Browser.
 */
package no.mc.content.html;

import com.cyremex.services.IBrowser;

import java.awt.AWTEvent;
import java.awt.Cursor;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.event.FocusEvent;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;

import javax.swing.JPanel;

import no.mc.tester.Browser;

/**
 * Panel inside the BrowserComponent that paints the off-screen buffer
 * and hosts the components added to the view.
 */
class BrowserViewPanel
    extends JPanel {
  BrowserComponent bc;
  private Image offImage;
  private Graphics offImageGraphics;
  private boolean graphicsInUse;

  BrowserViewPanel() {
    setLayout(null);
    setCursor(Cursor.getDefaultCursor());
    graphicsInUse = false;
    setOpaque(false); // everything is painted from the off-screen buffer
    // enableEvents makes the process*Event methods below run even when no listener is registered.
    enableEvents(AWTEvent.KEY_EVENT_MASK);
    enableEvents(AWTEvent.MOUSE_EVENT_MASK);
    enableEvents(AWTEvent.MOUSE_MOTION_EVENT_MASK);
    enableEvents(AWTEvent.FOCUS_EVENT_MASK);
  }

  public void setBC(BrowserComponent bc) {
    this.bc = bc;
  }

  public BrowserComponent getBC() {
    return bc;
  }

  protected final void processKeyEvent(KeyEvent event) {
    super.processKeyEvent(event);
    // The panel's own listeners handle the event first; the event manager sees only events they
    // leave unconsumed.
    if (bc != null && !event.isConsumed() && bc.cssFormatter.eventManager != null) {
      bc.cssFormatter.eventManager.processKeyEvent(event);
    }
  }

  protected final void processMouseEvent(MouseEvent event) {
    // Records the node under the pointer on the tester Browser; any failure, such as no box at
    // that point or a browser of another type, is ignored.
    try {
      ( (no.mc.tester.Browser) bc.cssFormatter.browserViewport.getBrowser()).
          lastHitNode = bc.cssFormatter.findBox(event.getX(), event.getY()).
          foundBox.getNode();
    }
    catch (Exception ex) {}

    // send event to associated listener
    IBrowser browser = bc.cssFormatter.browserViewport.getBrowser();
    // A tester Browser's component gets the event first; if it consumes it, neither this panel's
    // listeners nor the event manager see it.
    if (browser != null && browser instanceof Browser) {
      browser.getBrowserComponent().processMouseEvent(event);
    }
        if (event.isConsumed()) {
             return;
    }

    super.processMouseEvent(event);
    if (!event.isConsumed() && bc.cssFormatter.eventManager != null) {
      bc.cssFormatter.eventManager.processMouseEvent(event);
    }
  }

  protected final void processMouseMotionEvent(MouseEvent event) {

    try {
      ( (no.mc.tester.Browser) bc.cssFormatter.browserViewport.getBrowser()).
          lastHitNode = bc.cssFormatter.findBox(event.getX(), event.getY()).
          foundBox.getNode();

    }
    catch (Exception ex) {}

    // send event to associated listener
    IBrowser browser = bc.cssFormatter.browserViewport.getBrowser();
    if (browser != null && browser instanceof Browser) {
      browser.getBrowserComponent().processMouseMotionEvent(event);
    }
        if (event.isConsumed()) {
             return;
    }

    super.processMouseMotionEvent(event);
    if (!event.isConsumed() && bc.cssFormatter.eventManager != null) {
      // Motion events go to the event manager's processMouseEvent, the same entry point as clicks.
      bc.cssFormatter.eventManager.processMouseEvent(event);
    }
  }

  protected final void processFocusEvent(FocusEvent event) {
    super.processFocusEvent(event);
    if (bc != null && bc.cssFormatter != null &&
        bc.cssFormatter.eventManager != null) {
      bc.cssFormatter.eventManager.processFocusEvent(event);
    }
  }

  /**
   * Returning true lets focus traversal reach the panel so it can receive key events.
   */
  public final boolean isFocusTraversable() {
    return true;
  }

  /**
   * Paint back buffer to the screen.
   **/
  public final void paintComponent(Graphics g) {
    update_my(g);
  }

  public final void update_my(Graphics g) {
    int imagePaintWidth = 0;
    int imagePaintHeight = 0;


    // Nothing is drawn while the buffer size is unset or a marker value (-1 or -3000), or while
    // the buffer is borrowed.
    if (bc.lastWidth > 0 && bc.lastHeight > 0) {
      if (!graphicsInUse && offImage != null) {
        graphicsInUse = true;

        // Drawn at the panel origin at the recorded buffer size.
        g.drawImage(offImage, 0, 0, bc.lastWidth, bc.lastHeight, null);
        // hook for painting done after the buffer is drawn
        bc.cssFormatter.postPaintComponentOperations();

        graphicsInUse = false;
      }
    }
  }

  /**
   * With empty bodies, invalidating this panel neither marks its parents invalid nor starts a
   * layout; children are placed by explicit bounds.
   */
  public final void invalidate() {}

  public final void validate() {}

  final Graphics getOffGraphics() {
    // Returns null when the buffer is already borrowed, the panel is hidden or no image could be
    // made; only a non-null result is handed back with returnOffGraphics.
    if (!graphicsInUse
        && isVisible()) {
      graphicsInUse = true;
      updateBuffer();
      if (offImageGraphics == null) {
        graphicsInUse = false;
        return null;
      }

      return offImageGraphics;
    }
    return null;
  }

  final void returnOffGraphics() {
    graphicsInUse = false;
    // Asks for a repaint within 10 ms so the new buffer content appears.
    bc.innerPanel.repaint(10L);
  }

  final void updateBuffer() {
    int width = bc.layoutWidth;
    int height = bc.layoutHeight;

    // recreate the buffer only when there is none or the size has changed
    if (offImage == null || this.bc.lastWidth != width ||
        this.bc.lastHeight != height) {
      if (offImage != null) {
        offImage.flush();
      }
      try {
        // A zero or negative size records -3000 and makes no image; -1 marks a creation in
        // progress, replaced by the real size only when createImage succeeds, so a failed creation
        // keeps painting off.
        if (width <= 0 || height <= 0) {
          bc.lastWidth = -3000;
          bc.lastHeight = -3000;
        }
        else {
          bc.lastHeight = bc.lastWidth = -1;
          offImage = createImage(width, height);
          if (offImage != null) {
            if (offImageGraphics != null) {
              offImageGraphics.dispose();
              offImageGraphics = null;
            }
            offImageGraphics = offImage.getGraphics();
            offImageGraphics.setClip(0, 0, width, height);
            bc.lastWidth = width;
            bc.lastHeight = height;
          }
        }
      }
      catch (Exception ex) {
        // With the image dropped, the next call tries to create it again.
        offImage = null;
      }
    }
    else {
      // For an unchanged size, only the clip is set back to the whole buffer, undoing any clip
      // left by the previous borrower.
      offImageGraphics.setClip(0, 0, width, height);
    }
  }

  /**
   * Called from BrowserComponent.reset()
   */
  final void reset() {
    // remove all components added externally
    if (getComponentCount() > 0) {
      removeAll();
    }
    // Also releases a buffer left borrowed, so painting can resume.
    graphicsInUse = false;
  }

  void destroy() {
    // remove all components added externally
    if (getComponentCount() > 0) {
      removeAll();
    }

    // The image is flushed and its Graphics disposed to release their resources; bc is cleared
    // last.
    if (offImage != null) {
      offImage.flush();
      offImage = null;
    }
    if (offImageGraphics != null) {
      offImageGraphics.dispose();
      offImageGraphics = null;
    }

    bc = null;
  }

}
