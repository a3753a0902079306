/*
 * Abstract gate state whose entering step only asks the owning machine to report; subclasses
 * supply event handling and exit behaviour.
 */
package axs.gate.base;

import axs.gate.GateState;
import axs.statemachine.StateMachine;

public abstract class BaseCenterGS extends GateState {

    public BaseCenterGS(Integer index,
                        String name,
                        StateMachine machine) {
        super(index, name, machine);
    }

    @Override
    public void entering() {
        getMachine().report();
    }
}
