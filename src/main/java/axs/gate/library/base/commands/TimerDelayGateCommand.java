/*
 * Wraps a TimerGateCommand so that one timed delay serves as both the entry action and the exit
 * activity. perform and getExitActivity use the same inner instance, and terminate stops it before
 * the base command. The inner timingStrategy picks standardDuration or longDuration from the
 * holder's isStandardTransitTime flag, which IdleBaseGateCommand sets back to true.
 */
package axs.gate.library.base.commands;

import axs.gate.library.BaseGateMachine;
import axs.sequence.DoubleDecker;
import axs.sequence.ExitActivity;

public class TimerDelayGateCommand extends BaseGateCommand implements DoubleDecker {

    private class InnerCommand extends TimerGateCommand {

        public InnerCommand(BaseGateMachine machine, int count) {
            super(machine, count);
        }

        protected int timingStrategy() {
            return ((getHolder().isStandardTransitTime()) ? standardDuration : longDuration);
        }

    }

    private final static int DEFAULT_TIMEOUT = 2;

    private final int standardDuration;
    private final int longDuration;
    private final TimerGateCommand timerCommand;

    public TimerDelayGateCommand(BaseGateMachine machine) {
        // With no argument both durations are DEFAULT_TIMEOUT; with one argument, such as 5, both
        // standard and long become 5.
        this(machine, DEFAULT_TIMEOUT);
    }

    public TimerDelayGateCommand(BaseGateMachine machine, int seconds) {
        this(machine, seconds, seconds);
    }

    public TimerDelayGateCommand(BaseGateMachine machine, int standardSeconds, int longSeconds) {
        super(machine);
        this.standardDuration = standardSeconds;
        this.longDuration = longSeconds;
        // The count passed is always DEFAULT_TIMEOUT; the chosen durations are read only in
        // timingStrategy.
        timerCommand = new InnerCommand(machine, DEFAULT_TIMEOUT);
    }

    @Override
    public ExitActivity getExitActivity() {
        return timerCommand;
    }

    @Override
    public Object perform() {
        return timerCommand.perform();
    }

    public void terminate() {
        timerCommand.terminate();
        super.terminate();
    }

}
