/*
 * Skips the parent aggregate-input check while the gate reports out of order, returning null and
 * posting no event; manual modes do not block it.
 */
package axs.gate.library.base.commands;

import axs.gate.shells.BaseGateShell;
import axs.statemachine.FsmEvent;

/**
 * <b>
 * Check on Gate AggregateInput: performed only if gate not out of order.
 * </b>
 * <p>
 */
public class CheckAggregateInputIfNotOutOfOrderGateCommand
        extends CheckAggregateInputGateCommand {

    /**
     * The four-argument form passes a null error event, so an undefined aggregate input posts
     * nothing.
     */
    public CheckAggregateInputIfNotOutOfOrderGateCommand(final BaseGateShell gate,
                                                         final int aggregateIndex,
                                                         final FsmEvent eventOn,
                                                         final FsmEvent eventOff) {
        super(gate, aggregateIndex, eventOn, eventOff);
    }

    public CheckAggregateInputIfNotOutOfOrderGateCommand(final BaseGateShell gate,
                                                         final int aggregateIndex,
                                                         final FsmEvent eventOn,
                                                         final FsmEvent eventOff,
                                                         final FsmEvent eventError) {
        super(gate, aggregateIndex, eventOn, eventOff, eventError);
    }

    @Override
    public Object perform() {
        // The null test comes first, so a null gate falls through to the parent's perform, which
        // logs the missing gate instead of throwing here.
        if ((getGate() != null) && getGate().isOutOfOrder()) {
            return null;
        } else {
            return super.perform();
        }
    }

}
