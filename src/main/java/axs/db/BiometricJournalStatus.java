/*
 * Records, for a biometric journal entry, a short code, template settings and the store versions
 * of the authorization, authorization-group and card-range tables, all packed into the extended
 * buffer of a JournalStatus. fill snapshots the current versions into a new status, and
 * saveShortCodeAndJournalEntryKey hands that status to JournalUtils.save. checkStatus later
 * compares a stored status against the live versions and the settings the caller expects.
 * setStatus refreshes an existing status in place. marshallExtended and unmarshallExtended share
 * one field order, and get rebuilds a status from a stored Record.
 */
package axs.db;

import axs.db.store.Database;
import axs.db.store.DbUtils;
import axs.db.store.Record;
import axs.interfaces.Debugger;
import axs.util.BitField8;
import axs.util.ByteStore;

public class BiometricJournalStatus extends JournalStatus {
    static final long serialVersionUID = -165287755738909752L;
    
    private int shortCode;
    private long authorizationVersion;
    private long authorizationGroupVersion;
    private long rangeVersion;
    private byte noFinger;
    private byte formatId;
    private int deleted;
    private int operativeLocationId;

    /**
     * Holds the two boolean flags in one byte, with bit 0 for range and bit 1 for
     * authorizeNonSignificativeOperativeLocation; it is written as a single byte between
     * rangeVersion and noFinger.
     */
    private final BitField8 bits = new BitField8();

    public BiometricJournalStatus() {
        // Passes byte 0 to the JournalStatus constructor, where BiometricSpreadJournalStatus
        // passes 18.
        super((byte) 0);
    }
    
    @Override
    protected boolean hasExtended() {
        return true;
    }

    @Override
    protected void marshallExtended() {
        // Rewinds so writing starts at offset 0. The layout is int, three longs, three bytes, then
        // two ints, which is 39 bytes. unmarshallExtended must read in exactly this order, so a
        // new field has to go at the same position in both methods.
        extended.rewind();
        extended.putInt(getShortCode());
        extended.putLong(getAuthorizationVersion());
        extended.putLong(getAuthorizationGroupVersion());
        extended.putLong(getRangeVersion());
        extended.putByte(this.bits.get());
        extended.putByte(getNoFinger());
        extended.putByte(getFormatId());
        extended.putInt(getDeleted());
        extended.putInt(getOperativeLocationId());
    }

    @Override
    protected void unmarshallExtended() {
        // Reads back in the same order marshallExtended writes; reading out of order would shift
        // every later field.
        extended.rewind();
        setShortCode(extended.getInt());
        setAuthorizationVersion(extended.getLong());
        setAuthorizationGroupVersion(extended.getLong());
        setRangeVersion(extended.getLong());
        this.bits.set(extended.getByte());
        setNoFinger(extended.getByte());
        setFormatId(extended.getByte());
        setDeleted(extended.getInt());
        setOperativeLocationId(extended.getInt());
    }

    public String toString() {
        return "[objId=" + getObjectId() + 
                ",objTable=" + getObjectTableName() + 
                ",j-EntryKey=" + toString(getJournalEntryKey()) + 
                ",shortCode=" + getShortCode() + 
                ",deleted=" + getDeleted() + 
                ",authVer=" + getAuthorizationVersion() + 
                ",authGpVer=" + getAuthorizationGroupVersion() + 
                ",rngVer=" + getRangeVersion() + 
                ",noFinger=" + getNoFinger() + 
                ",formatId=" + getFormatId() + 
                ",rng=" + isRange() + 
                ",authorizeNonSignificativeOperativeLocation=" + isAuthorizeNonSignificativeOperativeLocation() + 
                ",operativeLocationId=" + getOperativeLocationId() + 
                "]";
    }

    public int getDeleted() {
        return deleted;
    }

    public void setDeleted(int deleted) {
        this.deleted = deleted;
    }

    public int getShortCode() {
        return shortCode;
    }

    public void setShortCode(int shortCode) {
        this.shortCode = shortCode;
    }

    public long getAuthorizationVersion() {
        return authorizationVersion;
    }

    public void setAuthorizationVersion(long authorizationVersion) {
        this.authorizationVersion = authorizationVersion;
    }

    public long getAuthorizationGroupVersion() {
        return authorizationGroupVersion;
    }

    public void setAuthorizationGroupVersion(long authorizationGroupVersion) {
        this.authorizationGroupVersion = authorizationGroupVersion;
    }

    /**
     * Range is bit 0 of bits; the authorize flag below uses bit 1.
     */
    public boolean isRange() {
        return this.bits.get(0);
    }

    public void setRange(boolean range) {
        this.bits.set(0, range);
    }

    public boolean isAuthorizeNonSignificativeOperativeLocation() {
        return this.bits.get(1);
    }

    public void setAuthorizeNonSignificativeOperativeLocation(boolean authorize) {
        this.bits.set(1, authorize);
    }

    public long getRangeVersion() {
        return rangeVersion;
    }

    public void setRangeVersion(long rangeVersion) {
        this.rangeVersion = rangeVersion;
    }

    public byte getNoFinger() {
        return noFinger;
    }

    public void setNoFinger(byte noFinger) {
        this.noFinger = noFinger;
    }

    public byte getFormatId() {
        return formatId;
    }

    public void setFormatId(byte formatId) {
        this.formatId = formatId;
    }
    
    public int getOperativeLocationId() {
        return operativeLocationId;
    }

    public void setOperativeLocationId(int operativeLocationId) {
        this.operativeLocationId = operativeLocationId;
    }

    protected JournalStatus getNewJournalStatus() {
        return new BiometricJournalStatus();
    }
    
    /**
     * Builds the status with fill and saves it under jednr and timeStamp, passing 34, the same
     * value BiometricTemplate returns as its table code. Any Throwable is sent to the debugger
     * when one is given and turned into a false result.
     */
    public static final boolean saveShortCodeAndJournalEntryKey(int jednr, int shortCode, long timeStamp, boolean range, byte noFinger, byte formatId, int deleted, int operativeLocationId, boolean authorizeNonSignificativeOperativeLocation, Debugger debugger) {
        try {
            return JournalUtils.save(fill(shortCode, range, noFinger, formatId, deleted, operativeLocationId, authorizeNonSignificativeOperativeLocation, debugger), jednr, 34, timeStamp);
        } catch (Throwable e) {
            if (debugger != null) debugger.error(e); 
            return false;
        }
    }

    /**
     * Captures the current timered store versions of the authorization, authorizationgroup and
     * cardrange stores, so that checkStatus can later tell whether those tables changed. On any
     * Throwable it logs to the debugger, if present, and returns null.
     */
    public static final BiometricJournalStatus fill(int shortCode, boolean range, byte noFinger, byte formatId, int deleted, int operativeLocationId, boolean authorizeNonSignificativeOperativeLocation, Debugger debugger) {
        try {
            BiometricJournalStatus status = new BiometricJournalStatus();
            status.setShortCode(shortCode);
            status.setAuthorizationVersion(DbUtils.getTimeredStoreVersion(Database.get().authorization()));
            status.setAuthorizationGroupVersion(DbUtils.getTimeredStoreVersion(Database.get().authorizationgroup()));
            status.setRangeVersion(DbUtils.getTimeredStoreVersion(Database.get().cardrange()));
            status.setRange(range);
            status.setNoFinger(noFinger);
            status.setFormatId(formatId);
            status.setDeleted(deleted);
            status.setOperativeLocationId(operativeLocationId);
            status.setAuthorizeNonSignificativeOperativeLocation(authorizeNonSignificativeOperativeLocation);

            return status;
        } catch (Throwable e) {
            if (debugger != null) debugger.error(e);
            return null;
        }
    }
    
    /**
     * Returns true only if every check passes, and stops at the first mismatch: the authorization
     * and group versions must equal the live ones, the range version matters only when the stored
     * range flag is set, and then range, noFinger and formatId must equal the arguments. For
     * example, a stored range=false with rangeVersion 5 against a live 7 passes the version step,
     * but a caller passing range=true then fails with RANGE VALUE ERROR. shortCode, deleted and
     * operativeLocationId are not compared, and a null status ends in the catch and returns false.
     */
    public static final boolean checkStatus(BiometricJournalStatus status, boolean range, byte noFinger, byte formatId, Debugger debugger) {
        try {
            long statusVersion, DbVersion;

            statusVersion = status.getAuthorizationVersion();
            DbVersion = DbUtils.getTimeredStoreVersion(Database.get().authorization());
            if (statusVersion!=DbVersion) return err(debugger, "AUTHORIZATION VERSION ERROR: " + statusVersion + " != " + DbVersion);

            statusVersion = status.getAuthorizationGroupVersion();
            DbVersion = DbUtils.getTimeredStoreVersion(Database.get().authorizationgroup());
            if (statusVersion!=DbVersion) return err(debugger, "AUTHORIZATION-GROUP VERSION ERROR: " + statusVersion + " != " + DbVersion);

            statusVersion = status.getRangeVersion();
            DbVersion = DbUtils.getTimeredStoreVersion(Database.get().cardrange());
            // The range version is compared only for range statuses, so card-range changes do not
            // affect a status whose range flag is false.
            if (status.isRange() && statusVersion!=DbVersion) return err(debugger, "RANGE VERSION ERROR: " + statusVersion + " != " + DbVersion);
            
            if (status.isRange()!=range) return err(debugger, "RANGE VALUE ERROR: " + status.isRange() + " != " + range);
            if (status.getNoFinger()!=noFinger) return err(debugger, "NO.FINGER ERROR: " + status.getNoFinger() + " != " + noFinger);
            if (status.getFormatId()!=formatId) return err(debugger, "FORMAT.ID ERROR: " + status.getFormatId() + " != " + formatId);

            if (debugger!=null) debugger.debug("checkStatus(" + range + "," + noFinger + "," + formatId + ") OK.");

            return true;
        } catch (Throwable e) {
            if (debugger != null) debugger.error(e);
            return false;
        }
    }

    /**
     * Always returns false so callers can write return err(...) in one step; the message is logged
     * only when a debugger exists.
     */
    private static boolean err(Debugger debugger, String msg) {
        if (debugger != null) debugger.error(msg);
        return false;
    }
    
    /**
     * Updates the object only and does not save it. The record version and the three table
     * versions are refreshed, and range, noFinger and formatId are replaced, while shortCode,
     * deleted, operativeLocationId and the authorize flag keep their values. If an exception
     * occurs partway, the fields set before it stay changed and the result is false.
     */
    public static final boolean setStatus(BiometricJournalStatus status, boolean range, byte noFinger, byte formatId, Debugger debugger) {
        try {
            // Sets the record version one past the journalstatus store's current version, so a
            // store at version 41 gives 42.
            status.setRecordVersion(Database.get().journalstatus().getStoreVersion() + 1);

            status.setAuthorizationVersion(DbUtils.getTimeredStoreVersion(Database.get().authorization()));
            status.setAuthorizationGroupVersion(DbUtils.getTimeredStoreVersion(Database.get().authorizationgroup()));
            status.setRangeVersion(DbUtils.getTimeredStoreVersion(Database.get().cardrange()));
            status.setRange(range);
            status.setNoFinger(noFinger);
            status.setFormatId(formatId);

            return true;
        } catch (Throwable e) {
            if (debugger != null) debugger.error(e);
            return false;
        }
    }
    
    /**
     * Returns null for a null record; otherwise it rewinds the record's ByteStore so that the
     * inherited initFields reads from the start.
     */
    public static BiometricJournalStatus get(Record r) {
        if (r == null) return null;
        BiometricJournalStatus status = new BiometricJournalStatus();
        ByteStore bs = r.toByteStore();
        bs.rewind();
        status.initFields(bs);
        return status;
    }
}
