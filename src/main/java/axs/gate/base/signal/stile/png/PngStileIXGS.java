package axs.gate.base.signal.stile.png;

import axs.gate.GSMPool;
import axs.gate.base.signal.stile.StileIXGS;
import axs.statemachine.StateMachine;
import axs.statemachine.activities.StateMachineActivity;
import axs.utilities.TGPool;
import axs.utilities.observer.TimerEnhancer;

/**
 * Png ix state; it opens the door either at once or after the wait-before-open timer.
 */
public class PngStileIXGS extends StileIXGS {

  private TimerEnhancer timer = null;

  /**
   * Constructor
   * 
   * @param index
   * @param name
   * @param machine
   */
  public PngStileIXGS(Integer index, String name, StateMachine machine) {
    super(index, name, machine);
    // The timer is built only when the wait is enabled, so every later use repeats the same check
    // to avoid a null timer.
    PngStileGSM gsm = (PngStileGSM) getMachine();
    if (gsm.isWAIT_BUSY_BEFORE_OPEN_ENABLED()) {
      timer = new TimerEnhancer(gsm.getWAIT_BUSY_BEFORE_OPEN_STEPS(), new StateMachineActivity(
          getMachine(), GSMPool.G_EVENT_TIMEOUT), TGPool.getDateSubject());
    }
  }

  @Override
  public void exiting() {
    if (((PngStileGSM) getMachine()).isWAIT_BUSY_BEFORE_OPEN_ENABLED()) {
      // Stops the timer so no TIMEOUT reaches the machine after the state is left.
      timer.finish();
    }
    super.exiting();
  }

  /**
   * Unlocking strategy . Only for Png.
   * 
   * Wait busy before open enabled: starts the timer delivering TIMEOUT. Otherwise: delivers
   * DOOR_OPEN immediately.
   * 
   * @see PngStileGSM#isWAIT_BUSY_BEFORE_OPEN_ENABLED
   * @see PngStileGSM#getWAIT_BUSY_BEFORE_OPEN_STEPS
   */
  @Override
  protected void unlockingStrategy() {
    super.unlockingStrategy();
    if (((PngStileGSM) getMachine()).isWAIT_BUSY_BEFORE_OPEN_ENABLED()) {
      timer.perform();
    } else {
      // Without the wait, the door is treated as opened as soon as the stile unlocks.
      getMachine().transit(GSMPool.G_EVENT_DOOR_OPEN, getMachine());
    }
  }



}
