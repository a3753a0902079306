package axs.gate.base.signal.stile.png;

import axs.gate.PngGSMPool;
import axs.statemachine.FsmEvent;
import axs.statemachine.StateMachine;

/**
 * Exit transit
 * 
 */
public class PngStileTransitExitGS extends PngStileTransitGS {

  /**
   * PngStileTransitExitGS constructor comment.
   * 
   * @param index Integer
   * @param name java.lang.String
   * @param machine StateMachine
   */
  public PngStileTransitExitGS(Integer index, String name, StateMachine machine) {
    super(index, name, machine);
  }

  /**
   * Evento di timeout per questo stato.
   */
  @Override
  protected FsmEvent getTimeoutEvent() {
    // Exit timeout, used by the GS_TRANSIT_EXIT timeout transition.
    return PngGSMPool.G_EVENT_TIMEOUT_EXIT;
  }
}
