/*
 * Sets up a two-input vehicle sequence. initStateMachine creates the sequence machine with a fresh
 * id, registers it and then wires inputs 0 and 1, the reading spire and the passing spire. Each
 * input gets an ON activity in slot 1 and an OFF activity in slot 2. These only report to the
 * machine, with no aggregates or gate checks.
 */
package axs.fieldcontroller.gate.sqn.auto;

import axs.fieldcontroller.gate.GateIOSpecification;
import axs.fieldcontroller.gate.sqn.SequenceGate;
import axs.gate.sequence.base.auto.VehicleT35SequenceImpl;
import axs.gate.sequence.base.auto.VehicleT35Signals;
import axs.gate.shells.SignalGateShell;
import axs.machine.Machine;
import axs.statemachine.activities.ReportStateMachineActivity;
import axs.utilities.basic.IdShop;

public class VehicleT35SequenceGate extends SequenceGate implements SignalGateShell, GateIOSpecification, VehicleT35Signals {

  @Override
  protected void initStateMachine() {
    Object _machine = null;
    // The machine is registered before setActivities so that the reporting activities target the
    // registered instance.
    VehicleT35SequenceImpl m = new VehicleT35SequenceImpl(IdShop.sellInteger(),"VehicleT35", this);
    setStateMachine(m);
    setActivities(m);
  }
  
  private void setActivities(Machine m) {
    // Independent actions that do not update aggregates
    this.setActivity(0, 1,
        new ReportStateMachineActivity(m,
            G_EVENT_SIGNAL_READING_SPIRE_ON,"SIGNAL_READING_SPIRE_ON"));
    this.setActivity(0, 2,
        new ReportStateMachineActivity(m,
            G_EVENT_SIGNAL_READING_SPIRE_OFF,"SIGNAL_READING_SPIRE_OFF"));
    
    this.setActivity(1, 1,
        new ReportStateMachineActivity(m,
            G_EVENT_SIGNAL_PASSING_SPIRE_ON,"SIGNAL_PASSING_SPIRE_ON"));
    this.setActivity(1, 2,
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
