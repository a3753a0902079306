/*
 * Sets up a single-input vehicle sequence: initStateMachine creates the sequence machine with a
 * fresh id, registers it, and wires input 0, the passing spire, so that its ON and OFF events
 * (slots 1 and 2) are reported straight to the machine without aggregates or gate checks.
 */
package axs.fieldcontroller.gate.sqn.auto;

import axs.fieldcontroller.gate.GateIOSpecification;
import axs.fieldcontroller.gate.sqn.SequenceGate;
import axs.gate.sequence.base.auto.VehicleT36SequenceImpl;
import axs.gate.sequence.base.auto.VehicleT36Signals;
import axs.gate.shells.SignalGateShell;
import axs.machine.Machine;
import axs.statemachine.activities.ReportStateMachineActivity;
import axs.utilities.basic.IdShop;

public class VehicleT36SequenceGate extends SequenceGate implements SignalGateShell, GateIOSpecification, VehicleT36Signals {

  @Override
  protected void initStateMachine() {
    Object _machine = null;
    VehicleT36SequenceImpl m = new VehicleT36SequenceImpl(IdShop.sellInteger(),"VehicleT36", this);
    setStateMachine(m);
    setActivities(m);
  }
  
  private void setActivities(Machine m) {
    // Independent actions that do not update aggregates
    this.setActivity(0, 1,
        new ReportStateMachineActivity(m,
            G_EVENT_SIGNAL_PASSING_SPIRE_ON,"SIGNAL_PASSING_SPIRE_ON"));
    this.setActivity(0, 2,
        new ReportStateMachineActivity(m,
            G_EVENT_SIGNAL_PASSING_SPIRE_OFF,"SIGNAL_PASSING_SPIRE_OFF"));
  }

  /**
   * Always false: this sequence counts as a gate.
   */
  @Override
  public boolean isNoGate() {
    return false;
  }

}
