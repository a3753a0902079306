package axs.gate.base.nogate;

import axs.gate.GSMDirector;
import axs.gate.library.BaseGateMachine;

/**
 * Director for the no-gate machine.
 */
public class NoGateGSMDirector extends GSMDirector {

    public NoGateGSMDirector(BaseGateMachine machine) {
        super(machine);
    }

    @Override
    protected void transitAfterReset() {
       //left blank. for base machine it is not necessary
    }
}
