package axs.gate.library.base.commands;

import axs.gate.library.BaseGateMachine;
import axs.sequence.ExitActivity;

/**
 * <b>
 * Command updating the
 * {@link axs.gate.terminal.GateTerminal.TerminalSet TerminalSet}
 * to signal the status for "reading allowed in entry" with activity
 * at the beginning of the transit-entry state.
 * </b>
 * <p>
 */
public class AllowEntryReadingGateCommand
        extends BaseGateCommand
        implements ExitActivity {

    /**
     * Constructor.
     *
     * @param machine {@link BaseGateMachine machine}
     */
    public AllowEntryReadingGateCommand(final BaseGateMachine machine) {
        super(machine);
    }

    /**
     * Reports first, then sets the terminal reading mode to entry. The same action runs on state
     * exit through exitPerform().
     */
    @Override
    public Object perform() {
        getMachine().report();
        // 1 = reading allowed in entry
        getHolder().getTerminalSet().setAllowedReading((byte) 1);
        return null;
    }

    @Override
    public Object exitPerform() {
        return perform();
    }

}
