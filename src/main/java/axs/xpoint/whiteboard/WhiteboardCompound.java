/*
 * Mutable holder for one whiteboard screen: a component, a key listener, a timer aggregate, and
 * entering and exiting actions. Each is optional and null by default. BasicWhiteboard reads them
 * when the compound is installed, so a fresh instance describes an empty screen that clears every
 * current piece.
 */
package axs.xpoint.whiteboard;

import java.awt.Component;
import java.awt.event.KeyListener;

public class WhiteboardCompound 
{
  private Component            component       = null;
  private KeyListener          keyListener     = null;
  /**
   * Reusing one aggregate instance across compounds keeps its countdown running through swaps,
   * because BasicWhiteboard compares aggregates by identity.
   */
  private STimerWhiteboardAggregate    sTimerWA        = null;
  private Runnable             enteringRunnable= null;
  private Runnable             exitingRunnable = null;

  public Component getComponent() 
  {
    
    return component;
    
  }

  public void setComponent(final Component component) 
  {
    
    this.component = component;
    
  }

  public KeyListener getKeyListener() 
  {
    
    return keyListener;
    
  }

  public void setKeyListener(final KeyListener keyListener) 
  {
    
    this.keyListener = keyListener;
    
  }

  public STimerWhiteboardAggregate getSTimerWhiteboardAggregate() 
  {
    
    return sTimerWA;
    
  }

  public void setSTimerWhiteboardAggregate(final STimerWhiteboardAggregate sTimerWA) 
  {
    
    this.sTimerWA = sTimerWA;
    
  }

  public Runnable getEnteringRunnable() 
  {
    
    return this.enteringRunnable;
    
  }

  public void setEnteringRunnable(final Runnable enteringRunnable) 
  {
    
    this.enteringRunnable = enteringRunnable;
    
  }

  public Runnable getExitingRunnable() 
  {
    
    return this.exitingRunnable;
    
  }

  public void setExitingRunnable(final Runnable exitingRunnable) 
  {
    
    this.exitingRunnable = exitingRunnable;
    
  }

}
