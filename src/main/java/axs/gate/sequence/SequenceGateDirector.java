/*
 * Watches a gate sequence and its companion terminal machines, checking on each control pass
 * whether the terminals' states fit the sequence. A pass that satisfies either the
 * single-crossing-point check or the consistency check calls lift; otherwise it calls countDown.
 * The policy methods choose which extra terminal states the consistency check accepts. A reset
 * detaches all companions, restarts every machine, then reattaches them and restarts the sequence
 * again.
 */
package axs.gate.sequence;

import axs.gate.sequence.base.BaseGateSequenceImpl;
import axs.machine.Machine;
import axs.statemachine.StateMachineDirector;
import axs.terminal.TSMPool;
import axs.util.logger.Logger;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public class SequenceGateDirector extends StateMachineDirector {

    /**
     * A single value becomes a singleton set; several go into an unmodifiable HashSet, where
     * duplicates collapse. Either way, the result cannot be changed.
     */
    private static Set<Integer> asSet(Integer... ines) {
        if (ines.length == 1) {
            return Collections.singleton(ines[0]);
        } else {
            return Collections.unmodifiableSet(new HashSet<Integer>(Arrays.asList(ines)));
        }
    }

    private static final Set<Integer> EFFRACTION_STATES = asSet(
            TSMPool.TS_ALARM_BUSY,
            TSMPool.TS_TRANSIT_ALARM_BUSY
    );

    private static final Set<Integer> XPOINT_STATE = asSet(
            TSMPool.TS_XPOINT
    );

    /**
     * States always accepted by the consistency check, and the states counted by checkXpointBusy.
     */
    private static final Set<Integer> MANAGED_STATES = asSet(
            TSMPool.TS_XPOINT_IDENTIFIED,
            TSMPool.TS_XPOINT_PROCESSING,
            TSMPool.TS_MULTI_CARD_WAITING
    );

    private BaseGateSequenceImpl sequence = null;

    /**
     * Volatile, so a policy switch made on one thread is seen by a control pass running on
     * another.
     */
    private volatile Set<Integer> companionStates = Collections.emptySet();

    public SequenceGateDirector(BaseGateSequenceImpl subject) {
        super();
        sequence = subject;
    }

    public void effractionPolicy() {
        companionStates = EFFRACTION_STATES;
    }

    public void xpointPolicy() {
        companionStates = XPOINT_STATE;
    }

    public void normalPolicy() {
        companionStates = Collections.emptySet(); // nessuno stato in piu' ammesso
    }

    @Override
    protected String getControlledName() {
        return "(" + sequence.getHolder() + ")-(" + sequence.getName() + ")";
    }

    @Override
    protected void resetStateMachines() {
        // speeding up reset activities by temporary remove all companions
        Map<Integer, Machine> saved = new HashMap(sequence.getCompanions());
        removeAllCompanions();
        // reset and re-synchronization activities
        for (Machine machine : saved.values()) {
            machine.restartAll();
        }
        sequence.restartAll();
        // restore all companions
        addAllCompanions(saved);
        // reset the sequence to align to terminal states
        sequence.restartAll();
    }

    /**
     * Links in both directions: the sequence's map gets the entries, and each machine gets the
     * sequence as its companion.
     */
    private void addAllCompanions(final Map<Integer, Machine> companions) {
        sequence.getCompanions().putAll(companions);
        for (Machine machine : companions.values()) {
            machine.addCompanion(sequence);
        }
    }

    /**
     * The inverse of addAllCompanions: each machine drops the sequence first, then the map is
     * emptied.
     */
    private void removeAllCompanions() {
        for (Machine machine : sequence.getCompanions().values()) {
            machine.removeCompanion(sequence);
        }
        sequence.getCompanions().clear();
    }

    @Override
    protected void control() {
        // The trace is written only when logging is on and deep debug is set.
        if (Logger.isEnabled() && getDeepDebug()) Logger.statemachineReport("Director found gate" + getControlledName() + " in state " + sequence.getCurrentStateName() + ".");
        if (checkXpointBusy() || checkConsistency()) {
            lift();
            return;
        }
        countDown(); // counting towards a reset since a violation has been detected
    }

    private boolean checkXpointBusy() {
        // A free sequence never counts as busy at a crossing point.
        if (sequence.isFree()) return false;
        int c = 0;
        Integer ele;
        for (Machine machine : sequence.getCompanions().values()) {
            ele = machine.getCurrentStateId();
            if (MANAGED_STATES.contains(ele)) c++;
            else if (!TSMPool.TS_BUSY.equals(ele)) return false;
        }
        // True only when each companion is in a managed state or TS_BUSY and exactly one is in a
        // managed state. Example: PROCESSING, BUSY and BUSY give c=1, so true. Two managed states
        // give false. Any other state returns false at once. With no companions, c=0 gives false.
        return c == 1;
    }

    private boolean checkConsistency() {
        Integer ele;
        for (Machine machine : sequence.getCompanions().values()) {
            // A pair where both the sequence and the terminal are idle is consistent, whatever the
            // policy.
            if (sequence.isIdle() && machine.isIdle()) continue;
            ele = machine.getCurrentStateId();
            if (!companionStates.contains(ele)) {
                // The policy's states are tried first, then the managed states. Under normalPolicy
                // only managed states are accepted for pairs that are not both idle. With no
                // companions the check returns true.
                if (MANAGED_STATES.contains(ele)) continue;
                else {
                    if (Logger.isEnabled())
                        Logger.machineEventError("Director found a terminal in inconsistent state: gate-" + sequence.getCurrentStateName() + ", terminal-" + machine.getCurrentStateName());
                    return false;
                }
            }
        }
        return true;
    }
}
