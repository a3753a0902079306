/*
 * Maps pressed key codes to whiteboard compounds. Each key press looks its code up in the supplied
 * raw map and installs a hit on the whiteboard; codes with no entry are ignored, and release and
 * typed events do nothing. terminating empties the map and drops both references.
 */
package axs.xpoint.whiteboard;

import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.util.Map;

public class SwapWhiteboardKeyListener implements KeyListener, WhiteboardTerminable 
{
  private Whiteboard    whiteboard;
  private Map            map          = null;

  public SwapWhiteboardKeyListener(final Whiteboard whiteboard, final Map map) 
  {
    
    super();
    if (whiteboard == null) throw new NullPointerException();
    this.whiteboard = whiteboard;
    if (map == null) throw new NullPointerException();
    this.map = map;
    
  }

  @Override
  public void keyPressed(final KeyEvent keyEvent) 
  {
    
    final int keyCode = keyEvent.getKeyCode();
    // Boxed so it can match Integer keys; values found under a key must be WhiteboardCompound,
    // otherwise the cast below throws ClassCastException.
    final Integer keyCodeInteger = new Integer(keyCode);
    final Object object = map.get(keyCodeInteger);
    if (object == null) return;
    final WhiteboardCompound wc = (WhiteboardCompound) object;
    // Called on the key event's thread, so the swap happens synchronously inside event dispatch.
    whiteboard.setCompound(wc);
    
  }

  @Override
  public void keyReleased(final KeyEvent keyEvent) 
  {
    
  }

  @Override
  public void keyTyped(final KeyEvent keyEvent) 
  {
    
  }

  @Override
  public void terminating() 
  {
    
    // Unmodifiable maps reject clear; that is swallowed so both references are still dropped.
    try 
    {
      map.clear();
    } 
    catch (UnsupportedOperationException uoe) 
    {
    }
    map = null;
    whiteboard = null;
    
  }
}
