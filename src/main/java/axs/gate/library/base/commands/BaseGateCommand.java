package axs.gate.library.base.commands;

import axs.gate.library.BaseGateMachine;
import axs.gate.sequence.SequenceGateDirector;
import axs.gate.sequence.base.BaseGateSequenceImpl;
import axs.gate.shells.BaseGateShell;
import axs.gate.shells.GateShell;
import axs.machine.Machine;
import axs.sequence.SequenceMachine;
import axs.utilities.Terminable;
import axs.utilities.basic.ProceduralActivity;

/**
 * <b>
 * Abstract command associated to a {@link BaseGateMachine Gate Machine}.
 * </b>
 * <p>
 */
public abstract class BaseGateCommand
        extends ProceduralActivity
        implements Terminable {

    /**
     * Gate Machine.
     *
     * @see BaseGateMachine
     */
    private final BaseGateMachine baseGateMachine;

    /**
     * Constructor.
     *
     * @param baseGateMachine Gate Machine.
     *
     * @see BaseGateMachine
     */
    public BaseGateCommand(final BaseGateMachine baseGateMachine) {
        this.baseGateMachine = baseGateMachine;
    }

    /**
     * BaseGateMachine getter.
     *
     * @return BaseGateMachine
     *
     * @see BaseGateMachine
     */
    protected BaseGateMachine getBaseGateMachine() {
        return this.baseGateMachine;
    }

    /**
     * Machine getter.
     *
     * @return Machine
     *
     * @see Machine
     */
    protected Machine getMachine() {
        return getBaseGateMachine();
    }

    /**
     * SequenceMachine getter.
     *
     * @return SequenceMachine
     *
     * @see SequenceMachine
     */
    protected SequenceMachine getSequenceMachine() {
        if (isSequenceMachine()) {
            return (SequenceMachine) this.baseGateMachine;
        } else {
            return null;
        }
    }

    /**
     * Gate Shell holder getter.
     *
     * @return GateShell
     *
     * @see GateShell
     */
    protected GateShell getHolder() {
        return getBaseGateHolder();
    }

    /**
     * Base Gate Shell holder getter.
     *
     * @return BaseGateShell
     *
     * @see BaseGateShell
     */
    protected BaseGateShell getBaseGateHolder() {
        return getBaseGateMachine().getBaseGateHolder();
    }

    /**
     * Check machine typology.
     *
     * @return true if machine is a SequenceMachine.
     *
     * @see SequenceMachine
     */
    protected boolean isSequenceMachine() {
        return getMachine() instanceof SequenceMachine;
    }

    /**
     * Terminates.
     */
    @Override
    public void terminate() {
        // override if necessary
    }

    /**
     * SequenceGateDirector getter.
     *
     * @return SequenceGateDirector
     *
     * @see SequenceGateDirector
     */
    protected SequenceGateDirector getSequenceGateDirector() {
        return (this.baseGateMachine instanceof BaseGateSequenceImpl)
                ? ((BaseGateSequenceImpl) this.baseGateMachine).getDirector()
                : null;
    }

}
