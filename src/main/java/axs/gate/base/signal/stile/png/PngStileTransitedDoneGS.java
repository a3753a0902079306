package axs.gate.base.signal.stile.png;

import axs.statemachine.StateMachine;

/**
 * Transited state with door passed.
 * 
 */
public class PngStileTransitedDoneGS extends PngStileTransitedGS {

  /**
   * PngStileTransitedDoneGS constructor comment.
   * 
   * @param index Integer
   * @param name java.lang.String
   * @param machine StateMachine
   */
  public PngStileTransitedDoneGS(Integer index, String name, StateMachine machine) {
    super(index, name, machine);
  }

  /**
   * Porta attraversata.
   */
  @Override
  protected boolean getDoorPassed() {
    return true;
  }

  /**
   * Old strategy: delegates only if busy before finish is disabled. New strategy: delegates
   * only if the previous state is this same state.
   */
  @Override
  protected void terminalToIdleEnteringStrategy() {
    // Sets the terminal to idle only when the busy-before-finish wait is not still pending.
    PngStileGSM machine = (PngStileGSM) getMachine();
    // old strategy
    if (machine.isOldBusyBeforeFinishStrategy()) {
      if (!machine.isWAIT_BUSY_BEFORE_FINISH_ENABLED()) {
        super.terminalToIdleEnteringStrategy();
      }
    } else {
      // In the new strategy the timeout re-enters this same state, so idle is set only on that
      // re-entry.
      if (getMachine().isPreviousState(getIndexValue())) {
        super.terminalToIdleEnteringStrategy();
      }
    }
  }

  @Override
  protected void terminalToIdleExitingStrategy() {
    PngStileGSM machine = (PngStileGSM) getMachine();
    if (machine.isOldBusyBeforeFinishStrategy()) {
      if (machine.isWAIT_BUSY_BEFORE_FINISH_ENABLED()) {
        // In the old strategy with the wait enabled, leaving this state performs masterTransit.
        masterTransit();
      }
    }// else nulla

  }

}
