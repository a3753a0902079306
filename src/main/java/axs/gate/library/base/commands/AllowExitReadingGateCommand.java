package axs.gate.library.base.commands;

import axs.gate.library.BaseGateMachine;
import axs.sequence.ExitActivity;

/**
 * <b>
 * Command updating the
 * {@link axs.gate.terminal.GateTerminal.TerminalSet TerminalSet}
 * to signal the status for "reading allowed in exit" with activity
 * at the beginning of the transit-exit state.
 * </b>
 * <p>
 */
public class AllowExitReadingGateCommand
        extends BaseGateCommand
        implements ExitActivity {

    /**
     * Constructor.
     *
     * @param machine {@link BaseGateMachine machine}
     */
    public AllowExitReadingGateCommand(final BaseGateMachine machine) {
        super(machine);
    }

    /**
     * Reports first, then sets the terminal reading mode to exit. The same action runs on state
     * exit through exitPerform().
     */
    @Override
    public Object perform() {
        getMachine().report();
        // 2 = reading allowed in exit
        getHolder().getTerminalSet().setAllowedReading((byte) 2);
        return null;
    }

    @Override
    public Object exitPerform() {
        return perform();
    }

}
