/*
 * Runs the parent aggregate-input check only when the gate is neither in manual entry or exit nor
 * out of order; otherwise it returns null without posting any event.
 */
package axs.gate.library.base.commands;

import axs.gate.shells.BaseGateShell;
import axs.statemachine.FsmEvent;

/**
 * <b>
 * Check on Gate AggregateInput:
 * performed only if gate not manual (that is NOT manual entry or exit),
 * and not out of order.
 * </b>
 * <p>
 */
public class CheckAggregateInputIfNotManualOrOutOfOrderGateCommand
        extends CheckAggregateInputGateCommand {

    public CheckAggregateInputIfNotManualOrOutOfOrderGateCommand(final BaseGateShell gate,
                                                                 final int aggregateIndex,
                                                                 final FsmEvent eventOn,
                                                                 final FsmEvent eventOff) {
        super(gate, aggregateIndex, eventOn, eventOff);
    }

    public CheckAggregateInputIfNotManualOrOutOfOrderGateCommand(final BaseGateShell gate,
                                                                 final int aggregateIndex,
                                                                 final FsmEvent eventOn,
                                                                 final FsmEvent eventOff,
                                                                 final FsmEvent eventError) {
        super(gate, aggregateIndex, eventOn, eventOff, eventError);
    }

    @Override
    public Object perform() {
        BaseGateShell gate = getGate();
        // Each flag becomes 0 or 1 behind a null guard, so a null gate gives manual = 0 and oo = 0
        // and still reaches the parent, which logs it. For example, manual exit on gives manual =
        // 1 and the check is skipped.
        int manual = (((gate != null) && gate.isManualEntry())
                || ((gate != null) && gate.isManualExit())) ? 1 : 0;
        int oo = ((gate != null) && gate.isOutOfOrder()) ? 1 : 0;

        if ((manual == 0) && (oo == 0)) {
            return super.perform();
        } else {
            return null;
        }
    }

}
