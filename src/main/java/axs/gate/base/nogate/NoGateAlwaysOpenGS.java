/*
 * Always-open state whose open step is empty, so entering only makes the machine report, and every
 * incoming event is ignored.
 */
package axs.gate.base.nogate;

import axs.gate.base.BaseAlwaysOpenGS;
import axs.statemachine.StateMachine;

public class NoGateAlwaysOpenGS extends BaseAlwaysOpenGS {

    public NoGateAlwaysOpenGS(Integer index,
                              String name,
                              StateMachine machine) {
        super(index, name, machine);
    }

    @Override
    protected void openStrategy() {
    }
}
