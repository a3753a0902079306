/*
 * Supervises a gate state machine and its companion terminal machines. control() runs three checks
 * on the gate state and the terminals' states and calls lift() when any one holds; otherwise it
 * logs and calls countDown(). The checks rely on two fixed tables built once in the static block:
 * which terminal states fit each static gate state, and which terminal states count as managed
 * XPoint states. resetStateMachines detaches all companions, restarts each of them and the gate,
 * re-links them, restarts the gate again and then calls transitAfterReset for the subclass.
 */
package axs.gate;

import axs.gate.library.BaseGateMachine;
import axs.gate.shells.GateShell;
import axs.machine.Machine;
import axs.statemachine.StateMachineDirector;
import axs.terminal.TSMPool;
import axs.terminal.TerminalStateMachine;
import axs.util.logger.Logger;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public abstract class GSMDirector extends StateMachineDirector {

    /**
     * Maps each gate state that counts as static to the terminal states allowed alongside it; a
     * gate state missing from this map makes checkConsistency return false.
     */
    private static final Map<Integer, Set<Integer>> STATIC_STATES;
    private static final Set<Integer> MANAGED_STATES;    
    
    static {
        Map<Integer, Set<Integer>> sl = new HashMap<Integer, Set<Integer>>();
        sl.put(GSMPool.GS_OO, asSet(TSMPool.TS_IDLE));
        sl.put(GSMPool.GS_EFFRACTION, asSet(TSMPool.TS_ALARM_BUSY));
        sl.put(GSMPool.GS_TIMEOUT, asSet(TSMPool.TS_ALARM_BUSY, TSMPool.TS_TRANSIT_ALARM_BUSY));
        sl.put(GSMPool.GS_XX, asSet(TSMPool.TS_XPOINT));
        sl.put(GSMPool.GS_OO_ALWAYS_OPEN, asSet(TSMPool.TS_IDLE));
        sl.put(GSMPool.GS_OO_ALWAYS_OPEN_TRANSIT, asSet(TSMPool.TS_IDLE));
        sl.put(GSMPool.GS_OO_ALWAYS_OPEN_ENTRY, asSet(TSMPool.TS_IDLE));
        sl.put(GSMPool.GS_OO_ALWAYS_OPEN_EXIT, asSet(TSMPool.TS_IDLE));
        STATIC_STATES = Collections.unmodifiableMap(sl);
        // Terminal states that checkConsistency accepts under any static gate state, and that
        // checkXpointBusy counts.
        MANAGED_STATES = asSet(TSMPool.TS_XPOINT_IDENTIFIED, TSMPool.TS_XPOINT_PROCESSING, TSMPool.TS_MULTI_CARD_WAITING);
    }

    /**
     * One value gives an immutable singleton, and more give an unmodifiable HashSet copy in which
     * duplicates collapse.
     */
    private static Set<Integer> asSet(Integer... objects) {
        if (objects.length == 1) {
            return Collections.singleton(objects[0]);
        } else {
            return Collections.unmodifiableSet(new HashSet<Integer>(Arrays.asList(objects)));
        }
    }

    private BaseGateMachine GSM = null;

    public GSMDirector(BaseGateMachine gsm) {
        GSM = gsm;
    }

    protected final BaseGateMachine getGSM() {
        return GSM;
    }

    /**
     * Returns null when GSM is null or getHolder throws a NullPointerException.
     */
    private GateShell getGate() {
        try{
            return GSM.getHolder();
        }catch(NullPointerException e){
            return null;
        }
    }

    @Override
    protected String getControlledName() {
        return "(" + getGate().toString() + ")-(" + GSM.getName() + ")";
    }
    
    @Override
    protected void resetStateMachines() {
        // Copied first because removeAllCompanions clears the gate's live companion map; this copy
        // is what gets restarted and re-attached.
        Map<Integer, Machine> companions = new HashMap<Integer, Machine>(GSM.getCompanions());
        removeAllCompanions();
        for (Machine companion : companions.values()) {
            reset(companion);
        }
        // The gate is restarted once with no companions linked and again after re-linking, so the
        // second restart sees the restored companions.
        reset(GSM);
        addAllCompanions(companions);
        reset(GSM);
        transitAfterReset();
    }

    protected abstract void transitAfterReset();
    
    private void addAllCompanions(Map<Integer, Machine> companions) {
        GSM.getCompanions().putAll(companions);
        for (Machine companion : companions.values())
            companion.addCompanion(GSM);
    }
    
    private void removeAllCompanions() {
        for (Machine companion : GSM.getCompanions().values()) {
            companion.removeCompanion(GSM);
        }
        GSM.getCompanions().clear();
    }

    private void reset(Machine machine) {
        machine.restartAll();
    }

    @Override
    protected void control() {
        // Any one of the three checks being true leads to lift(); countDown() is called only when
        // all three are false.
        if (!checkXpointBusy()) {
            if (!checkConsistency()) {
                if (!checkSingleSemiAutomatic()) {
                    if (Logger.isEnabled())
                        Logger.statemachineReport("Director found gate" + getControlledName() + " in " + GSM.getCurrentStateName() + " state.");
                    countDown();
                } else {
                    lift();
                }
            } else {
                lift();
            }
        } else {
            lift();
        }
    }

    /**
     * checks that exactly one terminal is in a managed XPoint state and all the others are busy
     */
    private boolean checkXpointBusy() {

        if (GSM.isFree())
            return false;

        // Example: companions in TS_XPOINT_PROCESSING, TS_BUSY and TS_BUSY give managed 1 and
        // true; two managed terminals, or one in TS_IDLE, give false. With no companions managed
        // stays 0 and the result is false.
        int managed = 0;
        for (Machine machine : GSM.getCompanions().values()) {
            Integer state = machine.getCurrentStateId();
            if (MANAGED_STATES.contains(state)) {
                managed++;
            } else if (!TSMPool.TS_BUSY.equals(state)) {
                return false;
            }
        }
        return (managed == 1);
    }

    private boolean checkConsistency() {

        Integer gstate = GSM.getCurrentStateId();

        if (!STATIC_STATES.containsKey(gstate))
            return false;

        Set<Integer> tstates = STATIC_STATES.get(gstate);

        for (Machine machine : GSM.getCompanions().values()) {
            Integer tstate = machine.getCurrentStateId();
            // A terminal passes if its state is listed for the gate state or is a managed state;
            // the first one that fails is logged and ends the check.
            if (!tstates.contains(tstate) && !MANAGED_STATES.contains(tstate)) {
                if (Logger.isEnabled())
                    Logger.machineEventError("Director found a terminal in inconsistent state: gate-" + GSM.getCurrentStateName() + ", terminal-"
                            + machine.getCurrentStateName());
                return false;
            }
        }
        return true;
    }

    private boolean checkSingleSemiAutomatic() {
        Integer gstate = GSM.getCurrentStateId();
        if (!GSMPool.GS_XX.equals(gstate))
            return false;        

        boolean declared = false;

        for (Machine machine : GSM.getCompanions().values()) {

            Integer tstate = machine.getCurrentStateId();
           
            if (tstate == null)
            		return false;
            
            // terminal state ids as numeric values
            switch (tstate) {
                // Terminals in this state are accepted without further test.
                case 196613:
                    break;
                case 196610:
                case 196622:
                    // Only the first terminal in one of these states whose holder reports
                    // semi-automatic operation is accepted; a second one, or one that is not
                    // semi-automatic, falls through to default.
                    if (!declared &&
                        (machine instanceof TerminalStateMachine) &&
                        ((TerminalStateMachine) machine).getHolder().isSemiAutomaticOperation()) {
                        declared = true;
                        // continue moves on to the next companion; without it the case would fall
                        // into default and return false.
                        continue;
                    }
                default:
                    return false;
            }
        }

        if (declared && Logger.isEnabled()) {
            Logger.statemachineReport("Director found gate " + getControlledName() + " in single semi automatic condition.");
        }

        // False when no terminal qualified, including when the gate has no companions.
        return declared;
    }
}
