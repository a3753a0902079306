/*
 * Alarm state reached on explicit fraud during a transit. On terminal communication it marks
 * effraction during transit on the terminal set, the service and, when present, the getRen()
 * object; gate reset does nothing.
 */
package axs.gate.base.signal.stile.png;

import axs.gate.base.signal.SignalAlarmGS;
import axs.statemachine.StateMachine;

public class PngTransitEffractionGS extends SignalAlarmGS {

  public PngTransitEffractionGS(Integer index, String name, StateMachine machine) {
    super(index, name, machine);
  }

  @Override
  protected void gateResetStrategy() {
    // NULLA
  }

  @Override
  protected void terminalComunicationStrategy() {
    getHolder().getTerminalSet().setEffractionDuringTransit();
    getHolder().getService().setEffractionDuringTransit();
    // getRen() may return null, so it is checked before use.
    if (getHolder().getRen() != null) {
      getHolder().getRen().setEffractionDuringTransit();
    }
  }

}
