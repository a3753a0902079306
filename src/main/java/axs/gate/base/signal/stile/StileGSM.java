/*
 * Abstract turnstile machine over SignalGSM. It adds per-direction open states, three always-open
 * states and a timeout state, all acting on entry and exit locks and lamps through a
 * StileGateShell. The open states hand off to the matching one-direction always-open state. That
 * state then leaves either to GS_XX on GE_TO_XX or to GS_OO_ALWAYS_OPEN_TRANSIT on GE_DOOR_OPEN.
 * Switching off turns both red lamps off and makes no lock call.
 */
package axs.gate.base.signal.stile;

import axs.gate.base.signal.SignalGSM;
import axs.gate.shells.SignalGateShell;
import axs.gate.shells.StileGateShell;

public abstract class StileGSM extends SignalGSM {

    public StileGSM(Integer indexValue, String stateName, SignalGateShell holder) {
        super(indexValue, stateName, holder);
    }

    protected void initStateMachine() {
        super.initStateMachine();
        loadStates(null);
        loadEvents(null);
        loadTransitions(null);
    }


    //--------------------------------------- Tables
    @Override
    protected void loadStates(Object table) {
        super.loadStates(table);
        addState(new StileOpenExitGS(GS_OPEN_EXIT, "open-exit", this));
        addState(new StileOpenEntryGS(GS_OPEN_ENTRY, "open-entry", this));
        addState(new StileAlwaysOpenGS(GS_OO_ALWAYS_OPEN, "always-open", this));
        addState(new StileAlwaysOpenEntryGS(GS_OO_ALWAYS_OPEN_ENTRY, "always-open-entry", this));
        addState(new StileAlwaysOpenExitGS(GS_OO_ALWAYS_OPEN_EXIT, "always-open-exit", this));

        addState(new StileTimeoutGS(GS_TIMEOUT, "timeout", this));
    }


    @Override
    protected void transitionsStrategy() {
        super.transitionsStrategy();

        getIncidence().insert(GS_OO_ALWAYS_OPEN_ENTRY, GE_TO_XX, GS_XX);
        getIncidence().insert(GS_OO_ALWAYS_OPEN_EXIT, GE_TO_XX, GS_XX);
        getIncidence().insert(GS_OPEN_ENTRY, GE_TO_ALWAYS_OPEN_ENTRY, GS_OO_ALWAYS_OPEN_ENTRY);
        getIncidence().insert(GS_OPEN_EXIT, GE_TO_ALWAYS_OPEN_EXIT, GS_OO_ALWAYS_OPEN_EXIT);
        getIncidence().insert(GS_OO_ALWAYS_OPEN_ENTRY, GE_DOOR_OPEN, GS_OO_ALWAYS_OPEN_TRANSIT);
        getIncidence().insert(GS_OO_ALWAYS_OPEN_EXIT, GE_DOOR_OPEN, GS_OO_ALWAYS_OPEN_TRANSIT);
    }

    //--------------------------------------- StateMachineWrapper

    @Override
    public void switchOff() {
        getStileGateHolder().switchOffRedLampEntry();
        getStileGateHolder().switchOffRedLampExit();
    }


    //--------------------------------------- Properties
    protected StileGateShell getStileGateHolder() {
        return (StileGateShell) getHolder();
    }

    @Override
    public boolean isIdle() {
        // One-direction always-open states also count as idle. For example, if super.isIdle() is
        // false and the current index is GS_OO_ALWAYS_OPEN_EXIT, the third test yields true.
        // Comparing from the constant side means a null index gives false rather than an
        // exception.
        return super.isIdle()
                || GS_OO_ALWAYS_OPEN_ENTRY.equals(getCurrentState().getIndexValue())
                || GS_OO_ALWAYS_OPEN_EXIT.equals(getCurrentState().getIndexValue());
    }
}
