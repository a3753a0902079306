package axs.gate;

import axs.gate.shells.GateShell;
import axs.statemachine.State;
import axs.statemachine.StateMachine;

// Scope: gate
/*
    States should have no access to gate; they should instead send events to it and set proper variables.
*/

public abstract class GateState extends State {
  
  /**
   * The holding machine is passed to State. getGateMachine() relies on it being a
   * GateStateMachine.
   */
  public GateState(Integer id, String name, StateMachine holdingMachine) {
    super(id, name, holdingMachine);
  }
  
  /**
   * The cast throws ClassCastException if the machine is not a GateStateMachine.
   */
  protected GateStateMachine getGateMachine() {
    return (GateStateMachine)getMachine();
  }
  
  /**
   * Goes through the machine, so it returns whatever holder the machine was built with.
   */
  protected GateShell getHolder() {
    return getGateMachine().getHolder();
  }
  
}
