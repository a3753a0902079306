/*
 * Sub-sequence of a gate sequence, bound to a gate shell that serves as both its holder and
 * message receiver.
 */
package axs.gate.sequence.base;

import axs.gate.library.BaseGateMachine;
import axs.gate.shells.BaseGateShell;
import axs.gate.shells.GateShell;
import axs.sequence.SubSequenceMachine;
import axs.util.message.TwoTieredMessageReceiver;
import axs.utilities.basic.IdShop;

public abstract class BaseGateSubSequenceImpl extends SubSequenceMachine implements BaseGateMachine {

    private final BaseGateShell holder;

    public BaseGateSubSequenceImpl(String name, BaseGateSequenceImpl parent, BaseGateShell holder) {
        // The id comes from IdShop.sellInteger, not from the caller, unlike BaseGateSequenceImpl,
        // which takes one.
        super(IdShop.sellInteger(), name, parent);
        this.holder = holder;
    }

    @Override
    public GateShell getHolder() {
        return getBaseGateHolder();
    }

    @Override
    public BaseGateShell getBaseGateHolder() {
        return this.holder;
    }

    @Override
    public TwoTieredMessageReceiver receiver() {
        return getBaseGateHolder();
    }

}
