/*
 * Classic XI state, the exit-side mirror of the IX one: it behaves as StileXIGS and, on every
 * notification, also runs an exit-not-performed gate command built once on the owning machine.
 */
package axs.gate.base.signal.stile.classic;

import axs.gate.base.signal.stile.StileXIGS;
import axs.gate.library.BaseGateMachine;
import axs.gate.library.base.commands.BaseGateCommand;
import axs.gate.library.base.commands.ExitNotPerformedGateCommand;
import axs.statemachine.StateMachine;

public class ClassicStileXIGS extends StileXIGS {

  private final BaseGateCommand exitNotPerformed;

  /**
   * Constructor
   * 
   * @param aIndex
   * @param aName
   * @param aMachine
   */
  public ClassicStileXIGS(Integer aIndex, String aName, StateMachine aMachine) {
    super(aIndex, aName, aMachine);
    // Fails with ClassCastException unless the machine passed in is a BaseGateMachine.
    exitNotPerformed = new ExitNotPerformedGateCommand((BaseGateMachine) aMachine);
  }

  @Override
  public void updateObserver(Object aActivity) {
    super.updateObserver(aActivity);
    exitNotPerformed.perform();
  }

}
