/*
 * Holds the terminals linked to one gate, keyed by class bean id, and fans gate state changes out
 * to them. add and remove update a TreeMap, rebuild a snapshot array from it and register or
 * deregister the gate on the terminal. Every loop reads that array; it is replaced whole, never
 * changed in place, so a loop keeps the array it fetched even if a later add or remove swaps in a
 * new one. Most setters go through exec, which looks up a public method by name and fixed
 * parameter types on each terminal's runtime class and invokes it.
 */
package axs.fieldcontroller.gate;

import axs.interfaces.linkable.GateLinkable;
import axs.interfaces.linkable.TerminalLinkable;
import axs.interfaces.local.TerminalLocal;
import axs.interfaces.local.support.Level;
import axs.interfaces.remote.TerminalRemote;
import axs.machine.Machine;
import axs.util.logger.Logger;

import java.util.Collection;
import java.util.TreeMap;

public class TerminalSet {

    /**
     * Shared zero-length snapshot used whenever the map is empty.
     */
    private static final TerminalLocal[] EMPTY = new TerminalLocal[0];

    /**
     * The TreeMap orders terminals by ascending id, so the snapshot and every exec call follow
     * that order: ids 7, 3 and 12 are visited as 3, 7, 12.
     */
    private final TreeMap<Integer,TerminalLocal> map = new TreeMap<Integer,TerminalLocal>();

    private TerminalLocal[] array = EMPTY;

    private static final Class<?>[] VOID = new Class<?>[0];

    /**
     * Boolean.TYPE is primitive boolean, so reflective lookup finds only methods declared with
     * boolean, not Boolean; the same holds for Byte.TYPE.
     */
    private static final Class<?>[] BOOLEAN = new Class<?>[]{Boolean.TYPE};

    private static final Class<?>[] BYTE = new Class<?>[]{Byte.TYPE};

    private static final Class<?>[] BOOLEAN2 = new Class<?>[]{Boolean.TYPE,Boolean.TYPE};

    private static final Class<?>[] LEVEL = new Class<?>[]{Level.class};

    /**
     * Shared argument arrays reused by every boolean exec call.
     */
    private static final Object[] TRUE = new Object[]{true};

    private static final Object[] FALSE = new Object[]{false};

    /**
     * A null terminal, one that is not a TerminalLocal, one without a class bean, an id of zero or
     * less, or an id already present all return false without touching the gate. Only on success
     * is the gate added to the terminal, after the snapshot is rebuilt.
     */
    public boolean add(TerminalLinkable terminal,GateLinkable gate) {
        if (terminal==null) return false;
        if (terminal instanceof TerminalLocal==false) return false;
        if (terminal.getClassBean()==null) return false;
        int id = terminal.getClassBean().getId();
        if (id<=0) return false;
        Integer pk = new Integer(id);
        if (map.containsKey(pk)) return false;
        map.put(pk,(TerminalLocal)terminal);
        refreshTerminalArray();
        terminal.addGate(gate);
        return true;
    }

    /**
     * Matching is by id alone, so any terminal carrying a stored id removes the stored entry;
     * removeGate is then called on the terminal passed in.
     */
    public boolean remove(TerminalLinkable terminal,GateLinkable gate) {
        if (terminal==null) return false;
        if (terminal.getClassBean()==null) return false;
        int id = terminal.getClassBean().getId();
        if (id<=0) return false;
        Integer pk = new Integer(id);
        if (!map.containsKey(pk)) return false;
        map.remove(pk);
        refreshTerminalArray();
        terminal.removeGate(gate);
        return true;
    }

    /**
     * The snapshot is taken before clearing, so the returned count is the number of terminals that
     * were linked.
     */
    public int clear(GateLinkable gate) {
        TerminalLocal[] array = getArray();
        for (int i=0;i<array.length;i++) array[i].removeGate(gate);
        map.clear();
        refreshTerminalArray();
        return array.length;
    }

    public int size() {
        return array.length;
    }

    /**
     * Returns true as soon as one terminal is in manual operation and answers isDirection with the
     * given value. Each terminal is cast to TerminalRemote; any throw is passed to Logger.drop and
     * the loop moves on.
     */
    public boolean isManual(boolean manual) {
        TerminalLocal[] array = getArray();
        for (int i=0;i<array.length;i++) try {
            TerminalRemote tt = (TerminalRemote)array[i];
            if (!tt.isManualOperation()) continue;
            if (array[i].isDirection(manual)) return true;
        } catch (Throwable t) {Logger.drop(t);}
        return false;
    }

    /**
     * Direct call, not reflection, and only exit terminals are affected.
     */
    public void setWaiting(boolean waiting) {
        TerminalLocal[] array = getArray();
        for (int i=0;i<array.length;i++) {
            if (array[i].isExit()) {
                if (waiting) array[i].setWaiting();
                else array[i].setNonWaiting();
            }
        }
    }

    public void setDisabled(boolean disabled) {
        exec("setDisabled",disabled);
    }

    public void setUnconfigured(boolean unconfigured) {
        exec("setUnconfigured",unconfigured);
    }

    public void setOpen(boolean open) {
        exec("setOpen",open);
    }

    public void setOpenEntry(boolean open) {
        exec("setOpenEntry",open);
    }

    public void setOpenExit(boolean open) {
        exec("setOpenExit",open);
    }

    public void setLock(boolean lock) {
        exec("setLock",lock);
    }

    public void setLockEntry(boolean lock) {
        exec("setLockEntry",lock);
    }

    public void setLockExit(boolean lock) {
        exec("setLockExit",lock);
    }

    public void setEmergency(boolean emergency) {
        exec("setEmergency",emergency);
    }

    public void setManualOperation(boolean manual,boolean direction) {
        // Uses the two-boolean signature, so the target must take (boolean, boolean) in that
        // order.
        exec("setManualOperation",BOOLEAN2,new Object[]{manual?Boolean.TRUE:Boolean.FALSE,direction?Boolean.TRUE:Boolean.FALSE});
    }

    public void setOutOfOrder(boolean outoforder) {
        exec("setOutOfOrder",outoforder);
    }

    public void setDoorPassed(boolean door_passed) {
        exec("setDoorPassed",door_passed);
    }

    public void setTimeoutExpired(boolean timeout_expired) {
        exec("setTimeoutExpired",timeout_expired);
    }

    public void setTransitAnomaly(boolean transit_anomaly) {
        exec("setTransitAnomaly",transit_anomaly);
    }

    public void setTransitEffraction(boolean transit_effraction) {
        exec("setTransitEffraction",transit_effraction);
    }

    public void setVehiclesOnly(boolean vo) {
        exec("setVehiclesOnly",vo);
    }

    public void setNormal() {
        exec("setNormal");
    }

    public void setEffractionDuringTransit() {
        exec("setEffractionDuringTransit");
    }

    public void setIdle(Machine actor) {
        exec("setIdle",actor);
    }

    public void setEffraction(Machine actor) {
        exec("setEffraction",actor);
    }

    public void setWorking(Level level) {
        exec("setWorking",level);
    }

    public void notifyPulseEffraction() {
        exec("notifyPulseEffraction");
    }

    public void clearEnqueuedSwipes() {
        exec("clearEnqueuedSwipes");
    }

    /**
     * The byte overload of exec wraps the value in a Byte and looks up a method taking primitive
     * byte.
     */
    public void setPreventedReading(byte directions) {
        exec("setPreventedReading",directions);
    }

    public void setAllowedReading(byte directions) {
        exec("setAllowedReading",directions);
    }

    /**
     * With entry true, entry terminals have their session marked access-busy; with false, exit
     * terminals do.
     */
    public void alignTerminals(boolean entry) {
        TerminalLocal[] array = getArray();
        for (int i=0;i<array.length;i++) if ((array[i].isEntry() && entry) || (array[i].isExit() && !entry)) array[i].getTerminalSessionData().setAccessBusy(true);
    }

    private TerminalLocal[] getArray() {
        return array;
    }

    /**
     * Builds a fresh array from the map values rather than editing the old one.
     */
    private void refreshTerminalArray() {
        if (map.size()<=0) array = EMPTY;
        else {
            Collection<TerminalLocal> c = map.values();
            array = c.toArray(new TerminalLocal[c.size()]);
        }
    }

    private final void exec(String method,boolean b) {
        exec(method,BOOLEAN,b?TRUE:FALSE);
    }

    private final void exec(String method,byte b) {
        exec(method,BYTE,new Object[]{Byte.valueOf(b)});
    }

    private final void exec(String method) {
        // Method.invoke accepts null arguments for a method with no parameters.
        exec(method,VOID,null);
    }

    private final void exec(String method,Level level) {
        exec(method,LEVEL,new Object[]{level});
    }

    // Invokes the named method reflectively on every linked terminal
    private final void exec(String method,Class<?>[] c,Object[] args) {
        // The lookup runs per terminal on every call. A terminal lacking the method, or whose
        // method throws, is logged through Logger.printTrace and skipped, and the rest still
        // receive the call.
        if (method==null) return;
        TerminalLocal[] array = getArray();
        for (int i=0;i<array.length;i++) {
            try {
                array[i].getClass().getMethod(method,c).invoke(array[i],args);
            } catch (Throwable t) {Logger.printTrace(t);}
        }
    }

}
