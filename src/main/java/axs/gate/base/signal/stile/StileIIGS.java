/*
 * Abstract base for the turnstile's one-direction states. Unlike DoorIIGS, it leaves unlocking to
 * each subclass.
 */
package axs.gate.base.signal.stile;

import axs.gate.base.signal.SignalIIGS;
import axs.statemachine.StateMachine;

public abstract class StileIIGS extends SignalIIGS {

    public StileIIGS(Integer indexValue, String stateName, StateMachine machine) {
        super(indexValue, stateName, machine);
    }
}
