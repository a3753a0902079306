/*
 * Runs the parent aggregate-input check only when the gate is in neither manual entry nor manual
 * exit; otherwise it returns null without posting any event.
 */
package axs.gate.library.base.commands;

import axs.gate.shells.BaseGateShell;
import axs.statemachine.FsmEvent;

/**
 * <b>
 * Check on Gate AggregateInput: performed only if gate not manual.
 * </b>
 * <p>
 */
public class CheckAggregateInputIfNotManualGateCommand
        extends CheckAggregateInputGateCommand {

    public CheckAggregateInputIfNotManualGateCommand(final BaseGateShell gate,
                                                     final int aggregateIndex,
                                                     final FsmEvent eventOn,
                                                     final FsmEvent eventOff) {
        super(gate, aggregateIndex, eventOn, eventOff);
    }

    public CheckAggregateInputIfNotManualGateCommand(final BaseGateShell gate,
                                                     final int aggregateIndex,
                                                     final FsmEvent eventOn,
                                                     final FsmEvent eventOff,
                                                     final FsmEvent eventError) {
        super(gate, aggregateIndex, eventOn, eventOff, eventError);
    }

    @Override
    public Object perform() {
        // A null gate is let through to the parent, which logs the missing gate and returns null
        // itself.
        if ((getGate() != null) && (getGate().isManualEntry() || getGate().isManualExit())) {
            return null;
        } else {
            return super.perform();
        }
    }

}
