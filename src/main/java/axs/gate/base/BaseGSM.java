/*
 * Gate state machine base that builds a two-state core, an idle OO state wrapped in a
 * BookableState plus a bare XX state, and can reset itself to OO on demand. The observer and
 * switch-on hooks are empty here, so subclasses add the further states and behaviour.
 */
package axs.gate.base;

import axs.gate.GSMPool;
import axs.gate.GateStateMachine;
import axs.gate.shells.BaseGateShell;
import axs.statemachine.BookableState;
import axs.util.logger.Logger;
import axs.util.properties.TgSettings;
import axs.utilities.basic.Observer;
import axs.utilities.basic.SubjectInterface;

public abstract class BaseGSM extends GateStateMachine implements Observer, GSMPool {

    public BaseGSM(Integer index, String name, BaseGateShell shell) {
        super(index, name, shell);
    }

    @Override
    public BaseGateShell getBaseGateHolder() {
        return (BaseGateShell) getHolder();
    }

    /**
     * engine first clears any pending jump-back and logs a diagnostic, then forces the current
     * state to OO; entering() runs only when enter is true, so a false call resets without running
     * the idle command.
     */
    @Override
    public void engine(boolean enter) {
        jumpBack(null);

        if (Logger.isEnabled()) {
            Logger.statemachineError("Not an error: the state machine " + getName() + " {" + getIndexValue() + "} is engining.");
        }

        if (Logger.isEnabled()) {
            if (TgSettings.isDeepStateMachineDebug()) {
                Logger.printTrace("NOT AN ERROR: It is a debug exception to see the trace.");
            }
        }
        setCurrentState(getState(GS_OO));
        if (enter) {
            getCurrentState().entering();
        }
    }

    @Override
    public boolean isIdle() {
        return GS_OO.equals(getCurrentState().getIndexValue());
    }
    @Override
    public void updateSubject(SubjectInterface subject) {
    }

    @Override
    public void switchOn() {
    }

    @Override
    protected void loadStates(Object config) {
        addState(new BookableState(new BaseOOGS(GS_OO, "OO", this)));
        addState(new BaseXXGS(GS_XX, "XX", this));
    }
}
