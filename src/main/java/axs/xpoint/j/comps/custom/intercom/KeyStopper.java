/*
 * Key listener that waits for the F key: on each F it removes itself from the Xpoint store and
 * calls keyStopperUpdate on its listener, which ends the intercom call. Other keys and the release
 * and typed events are ignored.
 */
package axs.xpoint.j.comps.custom.intercom;

import axs.util.logger.Logger;
import axs.xpoint.j.comps.custom.Iks;

import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

public class KeyStopper implements KeyListener {
  
  private KeyStopperListener terminable = null;
  
  public KeyStopper(KeyStopperListener terminable) {
    this.terminable = terminable;
  }
  
  /**
   * If F is pressed, stop listening and notify the listener.
   */
  public void keyPressed(KeyEvent e) {
    if(e != null && e.getKeyCode() == KeyEvent.VK_F) {
      if(Logger.isEnabled())
        Logger.xpointMenuReport("F was pressed: removing this panel as key listener and terminate Intercom.");
      Iks.getXpoint().removeKeyListener(this);
      if(terminable != null)
        terminable.keyStopperUpdate(this, null);
    }
  }
  
  public void keyReleased(KeyEvent event) {
    
  }

  public void keyTyped(KeyEvent event) {
    
  }
  
}
