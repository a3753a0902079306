package axs.gate.library.base.commands;

import axs.fieldcontroller.gate.sqn.SequenceGate;
import axs.gate.shells.BaseGateShell;
import axs.statemachine.FsmEvent;
import axs.util.logger.Logger;
import axs.utilities.Terminable;
import axs.utilities.basic.PrintOutUtils;
import axs.utilities.basic.ProceduralActivity;

/**
 * <b>
 * Checks the Gate AggregateInput
 * and launches in a busyTransit the corresponding event.
 * </b>
 * <p>
 */
public class CheckAggregateInputGateCommand
        extends ProceduralActivity
        implements Terminable {

    /**
     * Aggregate index.
     */
    private final int aggregateIndex;

    /**
     * Gate.
     */
    private final BaseGateShell gate;

    /**
     * Event upon input-on.
     */
    private final FsmEvent eventOn;

    /**
     * Event upon input-off.
     */
    private final FsmEvent eventOff;

    /**
     * Event upon error.
     */
    private final FsmEvent eventError;

    /**
     * Constructor of <code>CheckAggregateInputGateCommand</code> with specified
     * <code>Gate</code>, <code>GateAggregateInput</code> index and new events
     * to be dispatched.
     *
     * @param gate           the <code>Gate</code> who has the <code>GateAggregateInput</code> to be checked
     * @param aggregateIndex the index of the <code>GateAggregateInput</code> to be checked
     * @param eventOn        the <code>Event</code> to post on the <code>Gate</code>'s <code>Machine</code>
     *                       if the checked <code>GateAggregateInput</code> will be true
     * @param eventOff       the <code>Event</code> to post on the <code>Gate</code>'s <code>Machine</code>
     *                       if the checked <code>GateAggregateInput</code> will be false
     */
    public CheckAggregateInputGateCommand(final BaseGateShell gate,
                                          final int aggregateIndex,
                                          final FsmEvent eventOn, final FsmEvent eventOff) {
        this(gate, aggregateIndex, eventOn, eventOff, null);
    }

    /**
     * Constructor of <code>CheckAggregateInputGateCommand</code> with specified
     * <code>Gate</code>, <code>GateAggregateInput</code> index and new events
     * to be dispatched.
     *
     * @param gate           the <code>Gate</code> who has the <code>GateAggregateInput</code> to be checked
     * @param aggregateIndex the index of the <code>GateAggregateInput</code> to be checked
     * @param eventOn        the <code>Event</code> to post on the corresponding <code>Gate</code>'s <code>Machine</code>
     *                       if the checked <code>GateAggregateInput</code> will be true
     * @param eventOff       the <code>Event</code> to post on the corresponding <code>Gate</code>'s <code>Machine</code>
     *                       if the checked <code>GateAggregateInput</code> will be false
     * @param eventError     the <code>Event</code> to post on the corresponding <code>Gate</code>'s <code>Machine</code>
     *                       in case of error (maybe the <code>GateAggregateInput</code>
     *                       points to a non-existing <code>GateInput</code>)
     */
    public CheckAggregateInputGateCommand(final BaseGateShell gate,
                                          final int aggregateIndex,
                                          final FsmEvent eventOn, final FsmEvent eventOff,
                                          final FsmEvent eventError) {
        this.gate = gate;
        this.aggregateIndex = aggregateIndex;
        this.eventOn = eventOn;
        this.eventOff = eventOff;
        this.eventError = eventError;
    }

    /**
     * A null gate is logged and ignored, so no event is sent. Any null along the path to the
     * aggregate input, such as an undefined index, is caught as a NullPointerException and leads
     * to the error event. When no error event was given, nothing is sent at all. Any other failure
     * is only printed. The gate is assumed to be a SequenceGate; a different shell fails the cast,
     * and that failure is only printed. Events are queued with busyTransitLater instead of being
     * dispatched at once.
     */
    @Override
    public Object perform() {
        if (this.gate == null) {
            if (Logger.isEnabled()) {
                Logger.statemachineError("Gate null: I can't read the input.");
            }
            return null;
        }
        try {
            boolean isAggregateOn =
                    ((SequenceGate) getGate()).getAggregateInput(this.aggregateIndex).isOn();
            FsmEvent event = isAggregateOn ? this.eventOn : this.eventOff;
            getGate().getMachine().busyTransitLater(event);
        } catch (NullPointerException e) {
            if (Logger.isEnabled()) {
                Logger.machineEventError("Aggregate input not defined ! I'll use error safe event (if any).");
            }
            if (this.eventError != null) {
                getGate().getMachine().busyTransitLater(this.eventError);
            }
        } catch (Throwable t) {
            PrintOutUtils.catchedThrowable(getClass(), t);
        }
        return null;
    }

    @Override
    public void terminate() {
        // nothing
    }

    /**
     * Gate getter
     *
     * @return the Gate
     */
    protected BaseGateShell getGate() {
        return this.gate;
    }

}
