/*
 * Creates and registers the counter sequence machine with a fresh IdShop id. setActivities adds no
 * input activities, aggregates, alarms or status mappings, so no gate input is bound to this
 * machine here.
 */
package axs.fieldcontroller.gate.sqn.auto;

import axs.fieldcontroller.gate.GateIOSpecification;
import axs.fieldcontroller.gate.sqn.SequenceGate;
import axs.gate.sequence.base.auto.WiegandCounterSequenceImpl;
import axs.gate.sequence.base.auto.WiegandCounterSignals;
import axs.gate.shells.SignalGateShell;
import axs.machine.Machine;
import axs.utilities.basic.IdShop;

public class WiegandCounterSequenceGate extends SequenceGate implements SignalGateShell, GateIOSpecification, WiegandCounterSignals {

  @Override
  protected void initStateMachine() {
    Object _machine = null;
    WiegandCounterSequenceImpl m = new WiegandCounterSequenceImpl(IdShop.sellInteger(),"WiegandCounter", this);
    setStateMachine(m);
    setActivities(m);
  }
  
  /**
   * Registers nothing; the machine is still passed in, like the other sequence gates.
   */
  private void setActivities(Machine m) {
  }

  @Override
  public boolean isNoGate() {
    return false;
  }

}
