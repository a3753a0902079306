/*
 * State machine that adds IX and XI states to the base OO/XX core and wires its transition table;
 * initialisation loads states, events and transitions in that order, and attaches a director only
 * when settings enable it.
 */
package axs.gate.base.nogate;

import axs.gate.base.BaseGSM;
import axs.gate.shells.GateNoGateShell;
import axs.util.properties.TgSettings;
import axs.utilities.basic.Observer;

public class NoGateGSM extends BaseGSM implements Observer {

    public NoGateGSM(Integer index, String name, GateNoGateShell shell) {
        super(index, name, shell);
    }

    @Override
    protected void loadStates(Object config) {
        super.loadStates(config);
        addingStatesStrategy();
    }

    /**
     * Hook for subclasses: the bidirectional machine replaces both IX and XI states while keeping
     * the same indices.
     */
    protected void addingStatesStrategy() {
        addState(new NoGateIIGS(GS_IX, "IX", this));
        addState(new NoGateIIGS(GS_XI, "XI", this));
    }

    @Override
    protected void transitionsStrategy() {
        // From OO only XX is reachable; XX leads to XI, IX or back to OO, and IX and XI can only
        // return to OO.
        getIncidence().insert(GS_OO, GE_TO_XX, GS_XX);

        getIncidence().insert(GS_XX, GE_TO_XI, GS_XI);
        getIncidence().insert(GS_XX, GE_TO_IX, GS_IX);
        getIncidence().insert(GS_XX, GE_TO_OO, GS_OO);

        getIncidence().insert(GS_XI, GE_TO_OO, GS_OO);

        getIncidence().insert(GS_IX, GE_TO_OO, GS_OO);
    }

    @Override
    protected void initStateMachine() {
        loadStates(null);
        loadEvents(null);
        loadTransitions(null);
        if (TgSettings.getStateMachineDirectorEnabled()) {
            setDirector(new NoGateGSMDirector(this));
        }
    }

    @Override
    public void switchOff() {
        getNoGateHolder().switchOffBusyLamp();
    }

    protected GateNoGateShell getNoGateHolder() {
        return (GateNoGateShell) getHolder();
    }

}
