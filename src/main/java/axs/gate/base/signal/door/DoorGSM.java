/*
 * Builds the door gate's state machine on top of SignalGSM. After the base setup it loads the base
 * tables and then registers door-specific states, whose actions drive a single lock and the red
 * lamps through the DoorGateShell holder. The extra transitions let either open state move to
 * always-open. They also route a button press from GS_OO through the XX-button state to GS_XI.
 * Switching the machine off closes the lock and turns the lamps off.
 */
package axs.gate.base.signal.door;

import axs.gate.base.signal.SignalGSM;
import axs.gate.base.signal.SignalOpenGS;
import axs.gate.shells.DoorGateShell;

/**
 * <h3><code>DoorGSM</code>
 *     models door functioning.
 * </h3>
 *
 */

public class DoorGSM extends SignalGSM {

    public DoorGSM(Integer indexValue, String stateName, DoorGateShell holder) {
        super(indexValue, stateName, holder);
    }

    protected void initStateMachine() {
        super.initStateMachine();
        // All three loaders receive a null table, which is passed on to the base loaders. The door
        // states themselves are added in code after super.loadStates.
        loadStates(null);
        loadEvents(null);
        loadTransitions(null);
    }


    //--------------------------------------- Tables
    @Override
    protected void loadStates(Object table) {
        super.loadStates(table);
        addState(new DoorTransitedGS(GS_TRANSITED, "transited", this));
        addState(new DoorIXGS(GS_IX, "ix", this));
        addState(new DoorXIGS(GS_XI, "xi", this));

        // Both open states use the plain SignalOpenGS, unlike the turnstile, which uses its own
        // pass-through open states.
        addState(new SignalOpenGS(GS_OPEN_EXIT, "open-exit", this));
        addState(new SignalOpenGS(GS_OPEN_ENTRY, "open-entry", this));
        addState(new DoorAlwaysOpenGS(GS_OO_ALWAYS_OPEN, "always-open", this));
        addState(new DoorTimeoutGS(GS_TIMEOUT, "timeout", this));
        addState(new DoorButtonPressedGS(GS_BUTTON_XX, "XX-button", this));
    }


    @Override
    protected void transitionsStrategy() {
        super.transitionsStrategy();
        getIncidence().insert(GS_OPEN_ENTRY, GE_TO_ALWAYS_OPEN, GS_OO_ALWAYS_OPEN);
        getIncidence().insert(GS_OPEN_EXIT, GE_TO_ALWAYS_OPEN, GS_OO_ALWAYS_OPEN);
        getIncidence().insert(GS_OO, GE_BUTTON_PRESSED, GS_BUTTON_XX);
        getIncidence().insert(GS_BUTTON_XX, GE_TO_XI, GS_XI);
    }



    //--------------------------------------- StateMachineWrapper
    @Override
    public void switchOff() {
        getDoorGateHolder().closeLock();
        getDoorGateHolder().switchOffRedLamps();
    }


    //--------------------------------------- Properties
    protected DoorGateShell getDoorGateHolder() {
        // The cast relies on the constructor accepting only a DoorGateShell as holder.
        return (DoorGateShell) getHolder();
    }


}
