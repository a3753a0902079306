/*
 * Base for gate sequence machines. It binds the sequence to its gate shell, which acts as holder
 * and message receiver. When the setting enables it, a SequenceGateDirector is created and started
 * at construction. Each state change notifies the holder if the sequence is idle and forwards to
 * the director. The transit-time flag is stored on the gate shell.
 */
package axs.gate.sequence.base;

import axs.gate.library.BaseGateMachine;
import axs.gate.sequence.SequenceGateDirector;
import axs.gate.shells.BaseGateShell;
import axs.gate.shells.GateShell;
import axs.sequence.SequenceMachineImpl;
import axs.util.message.TwoTieredMessageReceiver;
import axs.util.properties.TgSettings;

public abstract class BaseGateSequenceImpl extends SequenceMachineImpl implements BaseGateMachine {

    private final BaseGateShell holder;
    private final SequenceGateDirector director;

    public BaseGateSequenceImpl(Integer anId, String name, BaseGateShell holder) {
        super(anId, name);
        this.holder = holder;
        // The setting is read once, so changing it later neither adds nor removes this sequence's
        // director.
        if (TgSettings.getStateMachineDirectorEnabled()) {
            this.director = new SequenceGateDirector(this);
            this.director.startControl();
        } else {
            this.director = null;
        }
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

    public SequenceGateDirector getDirector() {
        return director;
    }

    @Override
    protected void stateChange() {
        // The holder is null-checked because the constructor does not reject a null holder.
        if (holder != null && isIdle()) {
            holder.onIdleState();
        }
        if (director != null) director.stateChange();
    }

    @Override
    public void terminate() {
        // The sequence terminates before its director.
        super.terminate();
        if (director != null) {
            director.terminate();
        }
    }

    /**
     * Whether the transit timers use the standard times: those of the gate, unless the sequence
     * keeps its own.
     */
    public boolean isStandardTransitTime() {
        return getBaseGateHolder().isStandardTransitTime();
    }

    /**
     * Writes through to the gate shell, so anyone reading the flag from the shell sees the change.
     */
    public void setStandardTransitTime(boolean standardTransitTime) {
        getBaseGateHolder().setStandardTransitTime(standardTransitTime);
    }
}
