package axs.gate.base.signal.stile.png;

import axs.fieldcontroller.gate.plg.SentinelGateTag;
import axs.gate.base.signal.SignalTransitGS;
import axs.statemachine.FsmEvent;
import axs.statemachine.StateMachine;
import axs.utilities.TGPool;

/**
 * Entry e Exit transit
 * 
 */
public abstract class PngStileTransitGS extends SignalTransitGS {

  /**
   * PngStileTransitGS constructor comment.
   * 
   * @param index Integer
   * @param name java.lang.String
   * @param aMachine StateMachine
   */
  public PngStileTransitGS(Integer index, String name, StateMachine aMachine) {
    super(index, name, aMachine);
  }

  /**
   * Door passing strategy: does nothing.
   */
  protected void doorPassingStrategy() {
  }

  /**
   * Timeout strategy.
   */
  @Override
  protected void timeoutStrategy() {
		// With a hidden gate busy, the timeout is only sent when the holder reports an open or a
		// lock on either side; otherwise it is dropped and the transit continues.
		if (!hasHiddenGateBusy() || getHolder().isOpenEntry() || getHolder().isOpenExit() || getHolder().isLockEntry()
				|| getHolder().isLockExit()) {
			getMachine().transit(getTimeoutEvent(), getMachine());
		}
	}

  /**
   * Sentinel Gate ==> false else TGPool.HAS_HIDDEN_GATE_BUSY
   */
  private boolean hasHiddenGateBusy() {
    // A SentinelGateTag holder never counts as having a hidden gate busy.
    if (getHolder() instanceof SentinelGateTag) {
      return false;
    }
    return TGPool.HAS_HIDDEN_GATE_BUSY;
  }

  /**
   * Restitusce il tipo di evento da trasmettere per il Timeout.
   */
  protected abstract FsmEvent getTimeoutEvent();


}
