package axs.gate.base.signal.door;

import axs.gate.GateState;
import axs.gate.shells.DoorGateShell;

/**
 * <h3><code>DoorGateState</code> is a base for nested classes of the <code>DoorGSM</code> class.</h3>
 *
 *
 */

public abstract class DoorGateState extends GateState {

    /**
     * The machine passed in must be a DoorGSM, because getDoorGSM casts to it.
     */
    public DoorGateState(Integer indexValue, String stateName, DoorGSM gSM) {
        super(indexValue, stateName, gSM);
    }

    //-------------------------------------------- Properties
    protected DoorGSM getDoorGSM() {
        return (DoorGSM) getMachine();
    }
    /**
     * This delegates to the machine, so the cast to DoorGateShell happens in one place.
     */
    protected DoorGateShell getDoorGateHolder() {
        return getDoorGSM().getDoorGateHolder();
    }
}
