/*
 * Holds the settings of a semi-automatic reader setup and converts them to and from a fixed binary
 * layout in a ByteStore, plus a symbolic reference form for import and export. copyTo and set
 * handle the legacy block through copyToLegacy and setLegacy and then append the start action id,
 * so the write and read paths must keep the same field order. For import, readReferences1stPass
 * zeroes the id fields before readReferences2ndPass fills them from the reader. The range-checked
 * setters keep the old value when given something out of range.
 */
package axs.object.beans;

import axs.interfaces.import_export.BeanReferenceHolder;
import axs.interfaces.import_export.BeanReferences;
import axs.interfaces.import_export.ReferenceReader;
import axs.interfaces.import_export.ReferenceWriter;
import axs.util.ArrayUtils;
import axs.util.ByteStore;
import axs.util.ExternalizableDbType;
import axs.util.MathUtils;
import axs.util.TextUtils;

public class SemiAutomaticSettings extends ExternalizableDbType implements BeanReferenceHolder {

    private static final long serialVersionUID = -1539851571635494960L;
    public static final int NUMBER_OF_OTHER_MULTISEMIAUTO_READERS = 4;
    public static final int DEGRADED_MODE_NEVER_AUTHORIZE = 0;
    public static final int DEGRADED_MODE_FM_AUTHORIZE = 1;
    public static final int DEGRADED_MODE_ALWAYS_AUTHORIZE = 2;
    public static final int DEFAULT_REPLY_TIMEOUT = 30;
    public static final int MIN_REPLY_TIMEOUT = 0;
    public static final int MAX_REPLY_TIMEOUT = 180;
    
    private int stationId;
    private int cameraId;
    private boolean confirmAuthUser = true;
    private boolean confirmNotAuthUser = false;
    private boolean displayOnly = false;
    private int replyTimeout = DEFAULT_REPLY_TIMEOUT; //< range 0-180
    private int degradedModeBehavior = DEGRADED_MODE_NEVER_AUTHORIZE; //< range 0-2
    private int firstMultiSemiAutoReaderId = 0;
    /**
     * The array is created at full length up front because setLegacy reads into it in place, and
     * the getter hands out this same array rather than a copy.
     */
    private int[] otherMultiSemiAutoReaderIds = new int[NUMBER_OF_OTHER_MULTISEMIAUTO_READERS];
    private int startActionId;
    private boolean multiSemiAuto = false;

    public boolean isConfirmAuthUser() {
	return confirmAuthUser;
    }

    public void setConfirmAuthUser(boolean sendRequestAuth2Fm) {
	this.confirmAuthUser = sendRequestAuth2Fm;
    }

    public boolean isConfirmNotAuthUser() {
	return confirmNotAuthUser;
    }

    public void setConfirmNotAuthUser(boolean sendRequestAuth2FmIfNotAuthorised) {
	this.confirmNotAuthUser = sendRequestAuth2FmIfNotAuthorised;
    }

    public void setDisplayOnly(boolean b) {
	this.displayOnly = b;
    }

    public boolean isDisplayOnly() {
	return this.displayOnly;
    }

    public int getDegradedModeBehavior() {
	return this.degradedModeBehavior;
    }

    /**
     * Values other than the three DEGRADED_MODE constants are ignored and the previous behavior
     * stays; for example, a decoded byte of 5 leaves the field unchanged.
     */
    public void setDegradedModeBehavior(int degradedModeBehavior) {
	if (degradedModeBehavior == DEGRADED_MODE_NEVER_AUTHORIZE
		|| degradedModeBehavior == DEGRADED_MODE_FM_AUTHORIZE
		|| degradedModeBehavior == DEGRADED_MODE_ALWAYS_AUTHORIZE) {
	    this.degradedModeBehavior = degradedModeBehavior;
	}
    }

    public int getReplyTimeout() {
	return this.replyTimeout;
    }

    /**
     * Out-of-range values are dropped rather than clamped, so 181 leaves the current timeout,
     * which starts at 30.
     */
    public void setReplyTimeout(int replyTimeout) {
	if (replyTimeout >= MIN_REPLY_TIMEOUT && replyTimeout <= MAX_REPLY_TIMEOUT) {
	    this.replyTimeout = replyTimeout;
	}
    }

    public int getStationId() {
	return stationId;
    }

    public void setStationId(int stationId) {
	this.stationId = stationId;
    }

    public int getCameraId() {
	return cameraId;
    }

    public void setCameraId(int cameraId) {
	this.cameraId = cameraId;
    }
    
    public boolean isMultiSemiAuto() {
	return multiSemiAuto;
    }

    public void setMultiSemiAuto(boolean multiSemiAuto) {
	this.multiSemiAuto = multiSemiAuto;
    }

    public int getFirstMultiSemiAutoReaderId() {
	return firstMultiSemiAutoReaderId;
    }

    public void setFirstMultiSemiAutoReaderId(int firstMultiSemiAutoReaderId) {
	this.firstMultiSemiAutoReaderId = firstMultiSemiAutoReaderId;
    }

    public int[] getOtherMultiSemiAutoReaderIds() {
	return otherMultiSemiAutoReaderIds;
    }

    public void setOtherMultiSemiAutoReaderIds(int[] otherMultiSemiAutoReaderIds) {
	this.otherMultiSemiAutoReaderIds = ArrayUtils.setArray(otherMultiSemiAutoReaderIds, NUMBER_OF_OTHER_MULTISEMIAUTO_READERS);
    }

    public int getStartActionId() {
	return startActionId;
    }

    public void setStartActionId(int startActionId) {
	this.startActionId = startActionId;
    }

    /**
     * Size of the legacy block in bytes: station id 4, three single bytes (timeout, degraded mode,
     * option bits) 3, camera id 4, first reader id 4 and four other reader ids 16, giving 31.
     */
    public int getLegacySize() {
	return Integer.SIZE / 8
		+ 3 * Byte.SIZE / 8
		+ Integer.SIZE / 8
		+ Integer.SIZE / 8
		+ (Integer.SIZE / 8) * NUMBER_OF_OTHER_MULTISEMIAUTO_READERS;
    }
    
    @Override
    public int getSize() {
	// Adds 4 bytes for the trailing start action id, giving 35.
	return getLegacySize() + Integer.SIZE / 8;
    }

    @Override
    public byte getUID() {
	return 28;
    }

    @Override
    public void copyTo(ByteStore store) {
	copyToLegacy(store);
	// The start action id goes after the legacy block, so the first 31 bytes can still be read by
	// setLegacy alone.
	store.putInt(getStartActionId());
    }

    public void copyToLegacy(ByteStore store) {
	store.putInt(getStationId());
	// The timeout is narrowed to one byte; its range of 0 to 180 fits in an unsigned byte.
	store.putByte((byte) MathUtils.getUnsignedByte((byte) this.getReplyTimeout()));
	store.putByte((byte) this.getDegradedModeBehavior());
	// Four flags are packed into bits 0 to 3 of one option byte, starting from zero.
	byte options = 0;
	options = (byte) TextUtils.setBit(options, 0, this.isConfirmAuthUser());
	options = (byte) TextUtils.setBit(options, 1, this.isConfirmNotAuthUser());
	options = (byte) TextUtils.setBit(options, 2, this.isDisplayOnly());
	options = (byte) TextUtils.setBit(options, 3, this.isMultiSemiAuto());
	store.putByte(options);
	store.putInt(this.getCameraId());
	store.putInt(this.getFirstMultiSemiAutoReaderId());
	// The other reader ids are written as one block through ByteStore.write, and setLegacy must
	// read them at the same position.
	store.write(this.getOtherMultiSemiAutoReaderIds());
    }
    
    @Override
    public void set(ByteStore store) {
	setLegacy(store);
	setStartActionId(store.getInt());
    }

    public void setLegacy(ByteStore store) {
	this.setStationId(store.getInt());
	// Reads go through the setters, so an out-of-range timeout or degraded mode byte keeps the
	// value already held instead of failing.
	this.setReplyTimeout(MathUtils.getUnsignedByte(store.getByte()));
	this.setDegradedModeBehavior(store.getByte());
	byte options = store.getByte();
	this.setConfirmAuthUser(TextUtils.getBit(options, 0));
	this.setConfirmNotAuthUser(TextUtils.getBit(options, 1));
	this.setDisplayOnly(TextUtils.getBit(options, 2));
	this.setMultiSemiAuto(TextUtils.getBit(options, 3));
	this.setCameraId(store.getInt());
	this.setFirstMultiSemiAutoReaderId(store.getInt());
	// Fills the existing array in place, so it must already have its full length of four entries.
	store.read(this.getOtherMultiSemiAutoReaderIds());
    }

    @Override
    public String toString() {
	return SemiAutomaticSettings.class.getName() + ":[" + "stationId=" + getStationId() + ",cameraId=" + getCameraId()
	+ ",confirmAuthUser=" + isConfirmAuthUser() + ",confirmNotAuthUser=" + isConfirmNotAuthUser()
	+ ",displayOnly=" + isDisplayOnly() + ",replyTimeout=" + getReplyTimeout() + ",degradedModeBehavior="
	+ getDegradedModeBehavior() + ",multiSemiAuto=" + isMultiSemiAuto() + ",firstMultiSemiAutoReaderId="
	+ this.getFirstMultiSemiAutoReaderId() + ",otherMultiSemiAutoReaderIds="
	+ ArrayUtils.printArray(this.getOtherMultiSemiAutoReaderIds()) + ",startActionId="
	+ this.getStartActionId() + "]";
    }

    @Override
    public void writeReferences(ReferenceWriter idWriter) {
	// Camera and reader ids are recorded as second-pass references, and each extra reader gets its
	// own indexed key from BeanReferences.idx; the start action id is tagged with the action bean
	// type.
	idWriter.set2ndPassAxsBean("cameraId", this.getCameraId());
	idWriter.set2ndPassAxsBean("firstMultiSemiAutoReaderId", this.getFirstMultiSemiAutoReaderId());
	int[] others = this.getOtherMultiSemiAutoReaderIds();
	for (int i = 0; i < others.length; ++i) {
	    idWriter.set2ndPassAxsBean(BeanReferences.idx("otherMultiSemiAutoReaderIds", i), others[i]);
	}
	idWriter.set2ndPassBean("startActionId", this.getStartActionId(), BeanConstants.TYPE_ACTION);
    }

    @Override
    public void readReferences1stPass(ReferenceReader idReader) {
	// The first pass only clears the id fields; stationId is zeroed here and is not among the keys
	// read back in the second pass.
	setStationId(0);
	this.setCameraId(0);
	this.setFirstMultiSemiAutoReaderId(0);
	this.setOtherMultiSemiAutoReaderIds(null);
	this.setStartActionId(0);
    }

    @Override
    public void readReferences2ndPass(ReferenceReader idReader) {
	this.setCameraId(idReader.getBeanId("cameraId"));
	this.setFirstMultiSemiAutoReaderId(idReader.getBeanId("firstMultiSemiAutoReaderId"));
	// Writes resolved ids straight into the array returned by the getter, then passes it back
	// through the setter with the fixed length of four.
	int[] others = this.getOtherMultiSemiAutoReaderIds();
	for (int i = 0; i < others.length; ++i) {
	    others[i] = idReader.getBeanId(BeanReferences.idx("otherMultiSemiAutoReaderIds", i));
	}
	this.setOtherMultiSemiAutoReaderIds(others);
	this.setStartActionId(idReader.getBeanId("startActionId"));
    }
}
