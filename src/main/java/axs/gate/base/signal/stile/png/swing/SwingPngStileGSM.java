/*
 * Builds the state machine of a swing signalised stile by plugging its own transit states and
 * transitions into the parent machine's hooks. A door-open event from GS_XI or GS_IX leads to the
 * transit state. Transit ends as done on a passing event or as not done on timeout. Both outcomes,
 * and a passing in the always-open transit state, then lead to GS_OO.
 */
package axs.gate.base.signal.stile.png.swing;

import axs.gate.base.signal.stile.png.PngStileGSM;
import axs.gate.base.signal.stile.png.PngStileTransitedDoneGS;
import axs.gate.base.signal.stile.png.PngStileTransitedNotDoneGS;
import axs.gate.shells.SignalGateShell;

/**
 * <b>
 * Signalised swing stile, with state-machine.
 * </b>
 * <p>
 */
public class SwingPngStileGSM
        extends PngStileGSM {

    /**
     * Constructor.
     *
     * @param id    gate id
     * @param name  gate name
     * @param shell {@link axs.gate.shells.SignalGateShell}
     */
    public SwingPngStileGSM(final Integer id, final String name, final SignalGateShell shell) {
        super(id, name, shell);
    }

    @Override
    protected void addingTransitStateStrategy() {
        addState(new PngStileTransitedDoneGS(GS_TRANSITED_DONE, "transited-entry-done", this));
        addState(new PngStileTransitedNotDoneGS(GS_TRANSITED_NOT_DONE, "transited-entry-not-done", this));
        // SwingPngStileTransitGS calls busyTransit with the passing event once the door is passed,
        // and uses the generic timeout event; these drive the GS_TRANSIT rows below.
        addState(new SwingPngStileTransitGS(GS_TRANSIT, "transit", this));
    }

    @Override
    protected void transitionsSubStrategy() {
        getIncidence().insert(GS_XI, GE_DOOR_OPEN, GS_TRANSIT);
        getIncidence().insert(GS_IX, GE_DOOR_OPEN, GS_TRANSIT);
        getIncidence().insert(GS_TRANSIT, GE_PASSING, GS_TRANSITED_DONE);
        getIncidence().insert(GS_TRANSIT, GE_TIMEOUT, GS_TRANSITED_NOT_DONE);
        getIncidence().insert(GS_OO_ALWAYS_OPEN_TRANSIT, GE_PASSING, GS_OO);
        getIncidence().insert(GS_TRANSITED_DONE, GE_TO_OO, GS_OO);
        getIncidence().insert(GS_TRANSITED_NOT_DONE, GE_TO_OO, GS_OO);
    }

}
