/*
 * Hosts one swappable screen inside a white BorderLayout panel placed in the given container. Each
 * setCompound call tears down the current compound's component, exit action and key listener, then
 * installs the new compound's pieces. The timer is swapped only when it changes. The swap runs
 * under the instance mutex only when the whiteboard-mutex setting was on at construction;
 * otherwise nothing here locks it, and WhiteboardUtils posts swaps to the Swing event thread
 * instead. terminate installs an empty compound, so every current piece is released.
 */
package axs.xpoint.whiteboard;

import axs.util.properties.XiloSettings;
import axs.utilities.Terminable;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.event.KeyListener;

import javax.swing.JFrame;
import javax.swing.JPanel;

public class BasicWhiteboard implements Whiteboard, Terminable 
{
    
  private final JPanel         innerContainer;
  private final JFrame         keyListenerRecipient;
  private Component            currentComponent       = null;
  private KeyListener          currentKeyListener     = null;
  private STimerWhiteboardAggregate    currentSTimerWA        = null;
  private Runnable             currentExitRunnable    = null;
  private final Object         whiteboardMutex        = new Object();
  /**
   * Read once per instance, so changing the setting later does not switch locking on or off for an
   * existing whiteboard.
   */
  private final boolean        mutexYes               = XiloSettings.isWhiteboardMutex();

  public BasicWhiteboard(final Container container, final JFrame keyListenerRecipient) 
  {
    
    // Only the container is checked; keyListenerRecipient is stored as given and first used when a
    // key listener is added or removed.
    if (container == null) throw new NullPointerException("Null container in Whiteboard.");
    this.innerContainer = new JPanel(new BorderLayout());
    this.innerContainer.setBackground(Color.WHITE);
    // Frames get the panel in their content pane; any other container receives it directly.
    if (container instanceof JFrame) 
    {
      ((JFrame) container).getContentPane().add(innerContainer);
    } 
    else 
    {
      container.add(innerContainer);
    }
    this.keyListenerRecipient = keyListenerRecipient;
    
  }

  @Override
  public void setCompound(final WhiteboardCompound whiteboardCompound) 
  {
    
    if (mutexYes) synchronized (whiteboardMutex) 
    {
      innerSetCompound(whiteboardCompound);
    } 
    else
    {
      innerSetCompound(whiteboardCompound);
    }
    
  }

  private void innerSetCompound(final WhiteboardCompound whiteboardCompound) 
  {
    
    // A null compound is ignored and leaves the current screen untouched; to clear everything,
    // pass an empty compound as terminate does.
    if (whiteboardCompound == null) return;
    // Leaving current component
    if (currentComponent != null) 
    {
      // Removing call
      if (currentComponent instanceof WhiteboardRemovable) ((WhiteboardRemovable) currentComponent).removing();
      innerContainer.remove(currentComponent);
      currentComponent = null;
    }
    // The old exit action always runs before the new entering action, and exitingRunnable clears
    // it so it cannot run twice.
    exitingRunnable();
    enteringRunnable(whiteboardCompound);
    // Remember the exit action of the new compound
    currentExitRunnable = whiteboardCompound.getExitingRunnable();
    // Set current component
    if (whiteboardCompound.getComponent() != null) 
    {
      // With no new component the panel stays empty after the removal above; revalidate and
      // repaint run only on this add path.
      currentComponent = whiteboardCompound.getComponent();
      innerContainer.add(currentComponent, BorderLayout.CENTER);
      innerContainer.revalidate();
      innerContainer.repaint();
    }
   // Leaving current key listener
    if (currentKeyListener != null) 
    {
      // The listener is taken off the frame only after its removing() callback, mirroring the
      // component teardown.
      if (currentKeyListener instanceof WhiteboardRemovable) ((WhiteboardRemovable) currentKeyListener).removing();
      keyListenerRecipient.removeKeyListener(currentKeyListener);
      currentKeyListener = null;
    }
    // Set key listener
    if (whiteboardCompound.getKeyListener() != null) 
    {
      currentKeyListener = whiteboardCompound.getKeyListener();
      keyListenerRecipient.addKeyListener(currentKeyListener);
    }
    // Restart the timer only when it differs from the current one
    if (checkEqualityOfTimers(whiteboardCompound) == false) 
    {
      innerManageTimer(whiteboardCompound);
    }
    
  }

  private void enteringRunnable(final WhiteboardCompound whiteboardCompound) 
  {
    
    final Runnable enteringRunnable = whiteboardCompound.getEnteringRunnable();
    if (enteringRunnable != null) 
    {
      try 
      {
        enteringRunnable.run();
      } 
      catch (Throwable throwable) 
      {
        // Failures in the entering action are swallowed so one bad hook cannot abort the rest of
        // the swap.
        throwable = null;
      }
    }
    
  }

  private void exitingRunnable() 
  {
    
    if (currentExitRunnable != null) 
    {
      try 
      {
        currentExitRunnable.run();
      } 
      catch (Throwable throwable) 
      {
        throwable = null;
      }
      currentExitRunnable = null;
    }
    
  }

  private boolean checkEqualityOfTimers(final WhiteboardCompound whiteboardCompound) 
  {
    
    // STimerWhiteboardAggregate does not override equals, so this is identity: only the very same
    // aggregate instance counts as unchanged.
    return ((currentSTimerWA != null) && (whiteboardCompound.getSTimerWhiteboardAggregate() != null) && (currentSTimerWA.equals(whiteboardCompound.getSTimerWhiteboardAggregate()) == true));
    
  }

  private void innerManageTimer(final WhiteboardCompound whiteboardCompound) 
  {
    
    // The old counter is stopped and notified before the new one starts, so two countdowns never
    // run together here.
    if (currentSTimerWA != null) 
    {
      currentSTimerWA.stopCounter();
      if (currentSTimerWA instanceof WhiteboardRemovable) ((WhiteboardRemovable) currentSTimerWA).removing();
      currentSTimerWA = null;
    }
    if (whiteboardCompound.getSTimerWhiteboardAggregate() != null) 
    {
      currentSTimerWA = whiteboardCompound.getSTimerWhiteboardAggregate();
      currentSTimerWA.startCounter();
    }
    
  }

  @Override
  public void terminate() 
  {
    
    // Every field of a new compound is null: the component and key listener are removed, the exit
    // action runs, and the timer is stopped with nothing started.
    setCompound(new WhiteboardCompound());
    
  }

}
