package axs.gate.base.signal.stile.png;

import axs.gate.PngGSMPool;
import axs.statemachine.FsmEvent;
import axs.statemachine.StateMachine;

/**
 * Entry transit
 * 
 */
public class PngStileTransitEntryGS extends PngStileTransitGS {

  /**
   * PngStileTransitEntryGS constructor comment.
   * 
   * @param index Integer
   * @param name java.lang.String
   * @param aMachine StateMachine
   */
  public PngStileTransitEntryGS(Integer index, String name, StateMachine aMachine) {
    super(index, name, aMachine);
  }

  /**
   * Evento di timeout per questo stato.
   */
  @Override
  protected FsmEvent getTimeoutEvent() {
    // Entry timeout, used by the GS_TRANSIT_ENTRY timeout transition.
    return PngGSMPool.G_EVENT_TIMEOUT_ENTRY;
  }
}
