/*
 * Step that registers one TimerGateCommand as both an entry command and an exit command, so the
 * same timer is started when the step runs and handled again when it exits.
 */
package axs.gate.sequence.base;

import axs.gate.library.base.commands.TimerGateCommand;
import axs.sequence.StepImpl;

public class TimerizedGateStepImpl extends StepImpl {

    private TimerGateCommand timerCommand;

    public TimerizedGateStepImpl(Integer anId, String someName, TimerGateCommand tc) {
        // Defaults runsLongActivity to false.
        this(anId, someName, tc, false);
    }

    public TimerizedGateStepImpl(Integer anId, String someName, TimerGateCommand tc, boolean runsLongActivity) {
        super(anId, someName, runsLongActivity);
        this.timerCommand = tc;
        addCommand(timerCommand);
        addExitCommand(timerCommand);
    }

    public TimerGateCommand getTimerCommand() {
        return timerCommand;
    }
}
