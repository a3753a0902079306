/*
 * Schedules a delayed switch of a whiteboard to a fixed destination compound. startCounter builds
 * a fresh ThrowAwaySTimer whose observer posts the destination through WhiteboardUtils, and
 * stopCounter stops and discards it. BasicWhiteboard starts and stops these as compounds carrying
 * them are installed or replaced.
 */
package axs.xpoint.whiteboard;

import axs.utilities.stimer.STimer;
import axs.utilities.stimer.STimerObserver;
import axs.utilities.stimer.ThrowAwaySTimer;

public class STimerWhiteboardAggregate 
{
  private final Whiteboard         whiteboard;
  private final WhiteboardCompound destinationCompound;
  /**
   * Delay value handed unchanged to each timer built in startCounter.
   */
  private final long               milles;
  private final String             timerName;
  private STimer                   timer                = null;

  public STimerWhiteboardAggregate(final Whiteboard whiteboard, final WhiteboardCompound destinationWhiteboardCompound, final long milles, final String timerName) 
  {
    
    super();
    this.whiteboard = whiteboard;
    this.destinationCompound = destinationWhiteboardCompound;
    this.milles = milles;
    this.timerName = timerName;
    
  }

  public void startCounter() 
  {
    
    final STimerObserver stimerObserver = new STimerObserver() 
    {
      @Override
      public void updateBySTimer(final STimer stimer, final Object object) 
      {
        // Runs on the timer's thread, so the switch is handed to the Swing event thread.
        WhiteboardUtils.putIntoWhiteBoard(whiteboard, destinationCompound);
      }
    };
    // A new timer is built on every start, so the aggregate can be started again after
    // stopCounter.
    this.timer = new ThrowAwaySTimer(stimerObserver, milles, timerName);
    this.timer.startCounter();
    
  }

  public void stopCounter() 
  {
    
    if (this.timer != null) 
    {
      this.timer.stopCounter();
    }
    // The reference is cleared so a second stop, or a stop before any start, does nothing.
    this.timer = null;
    
  }
}
