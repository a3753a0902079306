/*
 * Ties the gate's forced flag to one of its inputs. perform looks up the input by specification
 * number, registers a ForcedInputListener built for the same gate, and sets the forced flag at
 * once from the input's present state.
 */
package axs.gate.library.base.commands;

import axs.fieldcontroller.gate.io.GateInput;
import axs.gate.library.base.misc.ForcedInputListener;
import axs.gate.shells.BaseGateShell;
import axs.statemachine.FsmEvent;
import axs.utilities.Terminable;
import axs.utilities.basic.ProceduralActivity;

public class LinkForcedToInputGateCommand extends ProceduralActivity implements Terminable {

    private final BaseGateShell gate;
    private final ForcedInputListener listener;
    private int inputSpecificationNumber;

    public LinkForcedToInputGateCommand(BaseGateShell gate, int inputSpecificationNumber, FsmEvent ON, FsmEvent OFF) {
        super();
        this.gate = gate;
        this.inputSpecificationNumber = inputSpecificationNumber;
        this.listener = new ForcedInputListener(this.gate);
    }


    @Override
    public Object perform() {
        /* get input */
        GateInput input = gate.getGateInput(inputSpecificationNumber);
        /* link gate's forced state to input activation */
        input.addListener(listener);
        // When thereIs is false the gate starts not forced; otherwise forced follows the input's
        // alarm state, so the flag is set before the listener sees any change.
        gate.setForced(input.thereIs() ? input.getInput().isAlarm() : false);
        return null;
    }

    @Override
    public void terminate() {
        // Nothing is undone here; the listener added in perform stays on the input.
        return;
    }

}
