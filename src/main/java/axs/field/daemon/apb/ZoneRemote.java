/*
 * Holds one zone's configuration bean, its status bits and a plain people counter, and passes zone
 * commands on to the objects of the zone. Those objects are found through a record set over the
 * zone, gate, input and output tables, built on first use and refreshed before each use through
 * the getObjectRecordGetter hook. Each status setter goes through set, which writes and notifies
 * the zone bit and then, for a positive command code, runs that command on every object through
 * ZoneObject. Flags such as not surveyed or transit denied are not kept on the zone; they are
 * written to and read from its objects. Subclasses change notification, management and object
 * lookup by overriding the protected hooks.
 */
package axs.field.daemon.apb;

import axs.db.rmi.RemoteLibs;
import axs.db.TableConstants;
import axs.field.objects.fieldDevice.BaseLinkableObject;
import axs.interfaces.linkable.LinkableContainer;
import axs.interfaces.remote.IRemote;
import axs.interfaces.remote.IZoneRemote;
import axs.interfaces.remote.InputStatusVerifyResult;
import axs.interfaces.remote.ZoneManagerRemote;
import axs.object.beans.BaseBean;
import axs.object.beans.IClassBean;
import axs.object.beans.ZoneBean;
import axs.object.status.InputStatus;
import axs.object.status.Status;
import axs.object.status.ZoneStatus;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Collection;

/**
 * A zone: its status and its commands. A command given to the zone is passed on to every object
 * of the zone (gates, inputs, ...); the status flags that only the objects keep are read from
 * them. The people counting of this base class is a plain counter; ZoneInfo counts the users.
 */
public class ZoneRemote extends BaseLinkableObject implements IZoneRemote {

    private static final long serialVersionUID = 1L;

    /**
     * Null means the zone is unconfigured; the id, type and people-limit getters then answer 0 or
     * false instead of failing.
     */
    private ZoneBean bean;
    private boolean linked = false;
    /**
     * Plain people count kept by this class; it only changes through setSize, which refuses
     * negative values.
     */
    private int counter = 0;
    /**
     * Time of the last accepted size change; it starts at construction time, so a fresh zone
     * reports when it was created.
     */
    private long modificationTime = System.currentTimeMillis();
    /**
     * Transient, so after deserialization it is null and getObjectIds builds it again on its next
     * call.
     */
    private transient SmartRecordSet objects;

    /**
     * The zone stays unconfigured until setClassBean gives it a bean.
     */
    public ZoneRemote() {
        this(null);
    }

    public ZoneRemote(ZoneBean bean) {
        this.bean = bean;
    }

    /* BEAN */

    @Override
    public void setClassBean(IClassBean classBean) {
        // The typed field is set before calling super, so getZoneBean already returns the new bean
        // while the base class runs onBeanUpdate; a bean that is not a ZoneBean fails the cast
        // here before anything is stored.
        this.bean = (ZoneBean) classBean;
        super.setClassBean(classBean);
    }

    @Override
    public IClassBean getClassBean() {
        return bean;
    }

    @Override
    public BaseBean getBaseBean() {
        return bean;
    }

    public final ZoneBean getZoneBean() {
        return bean;
    }

    public final int getZoneId() {
        // Zero when there is no bean, so an unconfigured zone looks up objects under id 0.
        return bean == null ? 0 : bean.getId();
    }

    public final Integer getZoneKey() {
        return new Integer(getZoneId());
    }

    public final ZoneStatus getZoneStatus() {
        return (ZoneStatus) getStatus();
    }

    public final boolean isConfigured() {
        return bean != null;
    }

    public final boolean isExternal() {
        return bean != null && bean.isExternal();
    }

    public final boolean isTypeApb() {
        return bean != null && bean.getTypology() == ZoneBean.TYPO_APB;
    }

    public final boolean isTypeGate() {
        return bean != null && bean.getTypology() == ZoneBean.TYPO_GATE;
    }

    public final boolean isTypeInput() {
        return bean != null && bean.getTypology() == ZoneBean.TYPO_INPUT;
    }

    public final boolean isTypeSec() {
        return bean != null && bean.getTypology() == ZoneBean.TYPO_SEC;
    }

    public boolean isUserCounterEnabled(byte ch) throws RemoteException {
        return bean != null && bean.isUserCounterEnabled(ch);
    }

    public int getMaxUser() throws RemoteException {
        // Zero when unconfigured, which also makes available() report 0 whatever the counter.
        return bean == null ? 0 : bean.getMaxUser();
    }

    public int getMinUser() throws RemoteException {
        return bean == null ? 0 : bean.getMinUser();
    }

    /** Timeout of the minimum people alarm: on a change of the counter, or on a revert (tsk). */
    public long getMinUserTimeout(boolean tsk) throws RemoteException {
        // These timeout getters read the bean without a null check, so they need a configured
        // zone.
        return (tsk ? bean.getMinUserTimeoutOnRevert() : bean.getMinUserTimeoutOnChange()).toMillis();
    }

    public long getMaxUserTimeout(boolean tsk) throws RemoteException {
        return (tsk ? bean.getMaxUserTimeoutOnRevert() : bean.getMaxUserTimeoutOnChange()).toMillis();
    }

    public long getEmptyTimeout(boolean full, boolean tsk) throws RemoteException {
        // Four timeouts are chosen by two flags; for example full true and tsk false picks the
        // on-change-and-empty timeout.
        if (tsk) return (full ? bean.getEmptyTimeoutOnRevertAndEmpty() : bean.getEmptyTimeoutOnRevert()).toMillis();
        return (full ? bean.getEmptyTimeoutOnChangeAndEmpty() : bean.getEmptyTimeoutOnChange()).toMillis();
    }

    public long getMaxZoneStayTime() throws RemoteException {
        return bean == null ? 0 : bean.getMaxZoneStayTime().toMillis();
    }

    /* LINK */

    @Override
    public boolean isLinked() {
        return linked;
    }

    @Override
    public boolean link(LinkableContainer container) {
        // setContainer ignores null, so link(null) still marks the zone linked but keeps any
        // container set earlier.
        setContainer(container);
        linked = true;
        return true;
    }

    @Override
    public void unlink() {
        // Only the flag is cleared; the container stays, so restartModule can still reach it.
        linked = false;
    }

    /* HOOKS OF THE SUBCLASSES */

    protected boolean isNotifySupportedFor(short alarmCode) {
        // By default every alarm code is notified, so notifyStatusChange always takes the full
        // updateStatusValue path.
        return true;
    }

    protected boolean isNotSharedAndManaged() {
        return false;
    }

    protected boolean isZoneManaged() {
        return true;
    }

    protected IRecordSetGetter getObjectRecordGetter() {
        // The default lookup lists the objects by this zone's id; a zone without a bean passes 0.
        return new ZoneInfoSetGetter(getZoneId());
    }

    protected ZoneManagerRemote getZoneManagerRemote() {
        // Passes create as false, so it never builds a commander; the result is null when none
        // exists in the process.
        return ZoneCommander.getZoneCommander(false, 0);
    }

    /** Writes and notifies one status bit of the zone. */
    protected Status updateStatusValue(byte type, boolean value, short alarmCode, Object content) {
        return getStatusNotifier().genericSetter(type, value, alarmCode, content);
    }

    @Override
    public void notifyStatusChange(byte index, boolean value, short alarmCode, Object data) {
        // Nothing is written or notified unless Status.isNotAlreadySet passes for this bit and
        // value; when the alarm code is not supported the bit is still set through the plain
        // setter, without alarm code or data.
        if (!Status.isNotAlreadySet(getStatus(), index, value)) return;
        if (isNotifySupportedFor(alarmCode)) updateStatusValue(index, value, alarmCode, data);
        else getStatusNotifier().genericSetter(index, value);
    }

    /* OBJECTS OF THE ZONE */

    private synchronized Object[] getObjectIds() {
        // Built on first use, and again after deserialization, since the field is transient.
        if (objects == null)
            objects = new SmartRecordSet(this, new int[] {TableConstants.ZONE_TABLE, TableConstants.GATE_TABLE, TableConstants.INPUT_TABLE, TableConstants.OUTPUT_TABLE});
        // Refreshed on every call, so each command sees the objects currently in the zone.
        objects.refresh(false, getObjectRecordGetter());
        // The copy is taken under the record set's own lock, and callers loop over the array
        // instead of the live set.
        synchronized (objects) {
            return objects.toArray();
        }
    }

    /** Gives the command to every object of the zone; returns how many took it. */
    protected final int execute(int command, boolean flag) {
        Object[] ids = getObjectIds();
        int done = 0;
        // Only objects whose ZoneObject.execute returns EXEC_OK are counted; for example three
        // objects with one refusing yield 2.
        for (int i = 0; i < ids.length; i++)
            if (new ZoneObject(((Number) ids[i]).intValue()).execute(command, flag) == ZoneObject.EXEC_OK) done++;
        return done;
    }

    /** True when some object of the zone has the flag read by the command code. */
    private boolean any(int command) {
        Object[] ids = getObjectIds();
        // Stops at the first object that reports the flag, so the answer is true as soon as one
        // object has it.
        for (int i = 0; i < ids.length; i++)
            if (new ZoneObject(((Number) ids[i]).intValue()).getter(command, null)) return true;
        return false;
    }

    public void processLocalCommand(int command, boolean flag) {
        execute(command, flag);
    }

    /** Asks every object of the zone for its status. */
    public void requestZoneStatus() {
        Object[] ids = getObjectIds();
        for (int i = 0; i < ids.length; i++) new ZoneObject(((Number) ids[i]).intValue()).sendRequestStatus();
    }

    public void refreshStatus() {
        requestZoneStatus();
    }

    public void sendRequestStatus() {
        requestZoneStatus();
    }

    /* STATUS OF THE ZONE */

    private void set(byte bit, boolean value, short alarm, int command) {
        // The zone bit is written first; a command of 0 leaves the objects untouched, while a
        // positive code sends the same value to every object.
        notifyStatusChange(bit, value, alarm);
        if (command > 0) execute(command, value);
    }

    public boolean isAlarm() throws RemoteException { return getZoneStatus().isAlarm(); }
    public boolean isPreAlarm() throws RemoteException { return getZoneStatus().isPreAlarm(); }
    public boolean isFailure() throws RemoteException { return getZoneStatus().isFailure(); }
    public boolean isTampering() throws RemoteException { return getZoneStatus().isTampering(); }
    public boolean isTest() throws RemoteException { return getZoneStatus().isTest(); }
    public boolean isPartialDisable() throws RemoteException { return getZoneStatus().isPartialDisable(); }
    public boolean isZonePartialDisable() { return getZoneStatus().isPartialDisable(); }
    public boolean isDisarmed() throws RemoteException { return getZoneStatus().isDisarmed(); }
    public boolean isSensorNormal() { return getZoneStatus().isSensorNormal(); }
    public boolean isShortCutAlarm() { return getZoneStatus().isShortCutAlarm(); }
    public boolean isSensorAutoExcluded() { return getZoneStatus().isAutoExcluded(); }
    public boolean isCounterError() throws RemoteException { return getZoneStatus().isCounterError(); }
    public boolean isImpossibleControl() throws RemoteException { return getZoneStatus().isImpossibleControl(); }
    public boolean isMaxNumPeople() throws RemoteException { return getZoneStatus().isMaxNumPeople(); }
    public boolean isMinNumPeople() throws RemoteException { return getZoneStatus().isMinNumPeople(); }
    public boolean isOutOfOrder() { return getZoneStatus().isOutOfOrder(); }
    public boolean isForced() { return getZoneStatus().isForced(); }
    public boolean isNotClosed() { return getZoneStatus().isNotClosed(); }
    public boolean isBusy() { return getZoneStatus().isBusy(); }
    public boolean isLock() { return getZoneStatus().isLock(); }
    public boolean isLockEntry() { return getZoneStatus().isLockEntry(); }
    public boolean isLockExit() { return getZoneStatus().isLockExit(); }
    public boolean isOpen() { return getZoneStatus().isOpen(); }
    public boolean isOpenEntry() { return getZoneStatus().isOpenEntry(); }
    public boolean isOpenExit() { return getZoneStatus().isOpenExit(); }
    public boolean isEmergency() { return getZoneStatus().isEmergency(); }
    public boolean isUserSelected() { return getZoneStatus().isUserSelected(); }

    /**
     * These flags are read from the objects with the same codes the matching setters below send,
     * so the zone itself keeps no bit for them.
     */
    public boolean isNotSurveyed() { return any(1); }
    public boolean isTransitDenied() { return any(2); }
    public boolean isTransitGranted() { return any(25); }
    public boolean isEntryNotPerformed() { return any(29); }
    public boolean isExitNotPerformed() { return any(30); }
    public boolean isUncheckedTransit() { return any(31); }

    public int verify() {
        int result = 0;
        Object[] ids = getObjectIds();
        for (int i = 0; i < ids.length; i++) {
            IRemote input = RemoteLibs.getInputRemote(((Number) ids[i]).intValue());
            try {
                // The results of all inputs are combined with bitwise OR, so a bit is set in the
                // total when any input sets it; an input that throws is logged and skipped.
                if (input != null) result |= input.verify();
            } catch (Throwable t) {
                error(t);
            }
        }
        return result;
    }

    /**
     * Alarm, pre-alarm, failure and tampering pass command 0, so only the zone's own bit changes
     * and no object is commanded.
     */
    public void setAlarm(boolean value) { set(ZoneStatus.ALARM, value, (short) 66, 0); }
    public void setPreAlarm(boolean value) { set(ZoneStatus.PRE_ALARM, value, (short) 142, 0); }
    public void setFailure() { set(ZoneStatus.FAILURE, true, (short) 143, 0); }
    public void setTampering() { set(ZoneStatus.TAMPERING, true, (short) 62, 0); }
    public void setUnknown() { setUnknown(true); }
    public void setTest() { setTest(true); }
    public void setTest(boolean value) { set(ZoneStatus.TEST, value, (short) 214, 24); }
    /**
     * Disarming writes the partial disable bit with the same alarm code and command as
     * setPartialDisable.
     */
    public void setDisarmed(boolean value) { set(ZoneStatus.PARTIAL_DISABLE, value, (short) 201, 12); }
    public void setArmed() { setDisarmed(false); }
    public void setDisarmed() { setDisarmed(true); }
    public void setPartialDisable() { setPartialDisable(true); }
    public void resetPartialDisable() { setPartialDisable(false); }
    public void setPartialDisable(boolean value) { set(ZoneStatus.PARTIAL_DISABLE, value, (short) 201, 12); }
    public void setZonePartialDisable(boolean value) { setPartialDisable(value); }
    public void notifyPartialDisable(boolean value) { setPartialDisable(value); }
    public void notifyDisabled(boolean value) { setDisabled(value); }
    public void setSensorNormal(boolean value) { set(ZoneStatus.SENSOR_NORMAL, value, (short) 75, 19); }
    public void setShortCutAlarm(boolean value) { set(ZoneStatus.SHORTCUT_ALARM, value, (short) 64, 20); }
    public void setSensorAutoExcluded(boolean value) { set(ZoneStatus.AUTO_EXCLUDED, value, (short) 194, 26); }
    public void setMaxNumPeople(boolean value) { set(ZoneStatus.MAX_NUM_PEOPLE, value, (short) 27, 0); }
    public void setMinNumPeople(boolean value) { set(ZoneStatus.MIN_NUM_PEOPLE, value, (short) 28, 0); }
    /**
     * Set through the plain setter, so the empty bit raises no alarm notification and sends no
     * command.
     */
    public void setEmpty(boolean value) { getStatusNotifier().genericSetter(ZoneStatus.EMPTY, value); }

    /**
     * These setters name their status bits by raw numbers instead of ZoneStatus constants.
     */
    public void setOpen(boolean value) { set((byte) 10, value, (short) 101, 14); }
    public void setOpenEntry(boolean value) { set((byte) 6, value, (short) 20, 3); }
    public void setOpenExit(boolean value) { set((byte) 7, value, (short) 21, 4); }
    public void setLock(boolean value) { set((byte) 9, value, (short) 16, 5); }
    public void setLockEntry(boolean value) { set((byte) 4, value, (short) 17, 6); }
    public void setLockExit(boolean value) { set((byte) 5, value, (short) 18, 7); }
    public void setEmergency(boolean value) { set((byte) 11, value, (short) 14, 8); }
    /**
     * Alarm code 0 here, while command 37 still reaches every object.
     */
    public void setUserSelected(boolean value) { set((byte) 29, value, (short) 0, 37); }
    public void setOpen() { setOpen(true); }
    public void setOpenEntry() { setOpenEntry(true); }
    public void setOpenExit() { setOpenExit(true); }
    public void setLock() { setLock(true); }
    public void setLockEntry() { setLockEntry(true); }
    public void setLockExit() { setLockExit(true); }
    public void setEmergency() { setEmergency(true); }

    /**
     * These only command the objects and write no zone bit; the getters above read the result back
     * from the objects.
     */
    public void setNotSurveyed(boolean value) { execute(1, value); }
    public void setTransitDenied(boolean value) { execute(2, value); }
    public void setTransitGranted(boolean value) { execute(25, value); }
    public void setEntryNotPerformed(boolean value) { execute(29, value); }
    public void setExitNotPerformed(boolean value) { execute(30, value); }
    public void setUncheckedTransit(boolean value) { execute(31, value); }

    @Override
    public void setDisabled(boolean value) {
        // The base class updates the zone first, then the same value is sent to every object of
        // the zone.
        super.setDisabled(value);
        execute(10, value);
    }

    public void setDisable() { setDisabled(true); }
    public void setEnable() { setDisabled(false); }

    @Override
    public void setUnconfigured(boolean value) {
        super.setUnconfigured(value);
        execute(11, value);
    }

    @Override
    public void setNormal() {
        super.setNormal();
        execute(9, true);
    }

    @Override
    public void setMaintenance(boolean value) {
        super.setMaintenance(value);
        execute(23, value);
    }

    /* PEOPLE */

    public int size() throws RemoteException { return counter; }
    /**
     * Never negative: with a maximum of 10 and a counter of 12 it gives 0.
     */
    public int available() throws RemoteException { return Math.max(0, getMaxUser() - counter); }
    public int getCounter() throws RemoteException { return counter; }
    public boolean isEmpty() { return counter <= 0; }
    public void clearCounter() { setSize(0, System.currentTimeMillis()); }
    public long getZoneModificationTime() throws RemoteException { return modificationTime; }
    public int[] getUserIds() throws RemoteException { return new int[0]; }
    /**
     * The time window is not used; any positive counter counts as unknown people.
     */
    public boolean hasUnknown(long msSinceNow) throws RemoteException { return counter > 0; }
    public boolean isNotify(short reason) throws RemoteException { return isNotifySupportedFor(reason); }

    public boolean setSize(int size, long time) {
        // Negative sizes are refused and leave counter and time unchanged, so decSize at 0 returns
        // false and the counter stays 0.
        if (size < 0) return false;
        counter = size;
        modificationTime = time;
        return true;
    }

    public boolean incSize(long time) { return setSize(counter + 1, time); }
    public boolean decSize(long time) { return setSize(counter - 1, time); }
    public boolean incSize() { return incSize(System.currentTimeMillis()); }
    public boolean decSize() { return decSize(System.currentTimeMillis()); }
    /**
     * A null size is ignored, and a negative one is refused by setSize.
     */
    public void setZoneSize(Integer size) { if (size != null) setSize(size.intValue(), System.currentTimeMillis()); }

    /* INPUTS */

    public Collection<InputStatusVerifyResult> verifyInputStatus() { return verifyInputStatus(false); }
    /**
     * The full verify also reports pre-alarm and active LED inputs.
     */
    public Collection<InputStatusVerifyResult> verifyFullInputStatus() { return verifyFullInputStatus(true); }
    public Collection<InputStatusVerifyResult> verifyFullInputStatus(boolean fullVerify) { return verify(fullVerify, false); }
    /**
     * A plain verify never checks pre-alarm or LED; open only lets an input in alarm pass.
     */
    public Collection<InputStatusVerifyResult> verifyInputStatus(boolean open) { return verify(false, open); }

    /**
     * Inputs of the zone that are not normal: in alarm, tampered, failed, in pre-alarm (full
     * verify) or with the LED or mask on; with an open incoming event the alarm itself is allowed.
     */
    private Collection<InputStatusVerifyResult> verify(boolean full, boolean open) {
        Collection<InputStatusVerifyResult> result = new ArrayList<InputStatusVerifyResult>();
        Object[] ids = getObjectIds();
        for (int i = 0; i < ids.length; i++) {
            int id = ((Number) ids[i]).intValue();
            IRemote input = RemoteLibs.getInputRemote(id);
            if (input == null) continue;
            try {
                InputStatus s = (InputStatus) input.getStatus();
                // The first matching test wins, in the order shortcut, alarm, tampering, failure,
                // pre-alarm, LED, mask; for example an input in alarm and tampered with open true
                // gets reason 3, and -1 means nothing to report.
                int reason = s.isShortCutAlarm() ? 1 : (!open && s.isAlarm()) ? 2 : s.isTampering() ? 3 : s.isFailure() ? 4
                        : (full && s.isPreAlarm()) ? 5 : (full && s.isLedActive()) ? 6 : s.isMaskAlarm() ? 7 : -1;
                // Only inputs with a reason are listed, so -1 never reaches VerifyResult.
                if (reason >= 0) result.add(new VerifyResult(id, input.getAxsBean().getType(), reason, s));
            } catch (Throwable t) {
                error(t);
            }
        }
        return result;
    }

    private static final class VerifyResult implements InputStatusVerifyResult {
        private static final long serialVersionUID = 1L;
        private final int id;
        private final short type;
        private final int reason;
        private final InputStatus status;

        VerifyResult(int id, short type, int reason, InputStatus status) {
            this.id = id;
            this.type = type;
            this.reason = reason;
            this.status = status;
        }

        public int getId() { return id; }
        public short getType() { return type; }
        public int getReason() { return reason; }
        /**
         * Results built here never offer automatic disabling.
         */
        public boolean isAutoDisableAvailable() { return false; }
        public int getAutoDisableTokens() { return 0; }
        public InputStatus getInputStatus() { return status; }

        @Override
        public String toString() {
            // The reason is used as an index into REASONS, so it must lie within that array.
            return "INPUT#" + id + "[" + REASONS[reason] + "]";
        }
    }
}
