/*
 * Extends a terminal device bean with device-specific settings: a typology code, a flag byte, a
 * gate output address and duration, and an online modality. These five values are appended as
 * single bytes to the extended buffer after the parent's data and are read back in the same order,
 * after which the remaining space is recorded with setFree. Each range-checked setter silently
 * keeps the old value on bad input, and this also applies to bytes read during unmarshalling.
 * Whether configuration is sent is not a field here; it is the inverse of the terminal settings'
 * table-disabled flag.
 */
package axs.object.beans;

import axs.object.status.SikuStatus;
import axs.object.status.Status;
import axs.util.ArrayUtils;
import axs.util.BitField8;
import axs.util.TextUtils;

public class SikuBean extends TADeviceBean {

    private static final long serialVersionUID = -1235062681680180263L;

    /**
     * The flag byte is carried through marshalling and cloning as a whole; no method here reads
     * its individual bits.
     */
    private final BitField8 flags = new BitField8();

    public static final byte TYPO_SIKU4 = 0;

    public static final byte TYPO_KA_03 = 1;

    public static final byte TYPO_KE_12 = 2;

    public static final byte TYPO_CLOCK = 3;

    public static final byte TYPO_KP_01 = 4;

    public static final byte TYPO_KP_02 = 5;

    public static final byte TYPO_GONGT3 = 6;

    public static final byte TYPO_GONGT4 = 7;

    /**
     * Display names are indexed by typology code, so the array order must follow the TYPO_
     * constants 0 to 7; setTypo also uses the array's length as its upper bound.
     */
    public static String[] TYPO = { "SIKU4", "KA-03", "KE-12", "CLOCK", "KP-01", "KP-02", "GONGT3", "GONGT4" };

    private byte typo = TYPO_SIKU4;

    public static final byte GATE_OUT_ADDR_MIN = 0;

    public static final byte GATE_OUT_ADDR_DEF = 1;

    public static final byte GATE_OUT_ADDR_MAX = 4;

    private byte gateOutAddr = GATE_OUT_ADDR_DEF;

    public static final byte GATE_OUT_SEC_MIN = 0;

    public static final byte GATE_OUT_SEC_DEF = 5;

    public static final byte GATE_OUT_SEC_MAX = 99;

    private byte gateOutSec = GATE_OUT_SEC_DEF;

    public static final byte MODALITY_OFFLINE = 0;
    public static final byte MODALITY_ONLINE1 = 1;
    public static final byte MODALITY_ONLINE2 = 2;
    public static final byte MODALITY_ONLINE3 = 3;
    public static final byte MODALITY_ONLINE4 = 4;
    public static final byte MODALITY_ONLINE5 = 5;
    public static final byte MODALITY_ONLINE = 6;
    public static final byte MODALITY_RAW = 7;
    public static final byte MODALITY_DEFAULT = MODALITY_ONLINE;

    /**
     * Set of accepted modality codes used by setOnlineModality; MODALITY holds the names at the
     * same positions, so 6 is ONLINE_ONLY.
     */
    public static byte[] ONLINE_MODALITY = { MODALITY_OFFLINE, MODALITY_ONLINE1, MODALITY_ONLINE2,
	    MODALITY_ONLINE3, MODALITY_ONLINE4, MODALITY_ONLINE5, MODALITY_ONLINE, MODALITY_RAW };

    public static String[] MODALITY = { "OFFLINE", "ONLINE_1S", "ONLINE_2S", "ONLINE_3S", "ONLINE_4S", "ONLINE_5S",
	    "ONLINE_ONLY", "ONLINE_RAW" };

    private byte onlineModality = MODALITY_DEFAULT;

    /**
     * Class constructor.
     */
    public SikuBean() {
	this(new SikuStatus());
    }

    /**
     * Class constructor.
     * 
     * @param status
     *            the new status object.
     */
    protected SikuBean(Status status) {
	super(status);
	// New devices start with configuration sending turned off, which marks the terminal settings
	// table as disabled.
	this.setSendConfiguration(false);
    }

    /**
     * Marshals the object to a byte array.
     */
    @Override
    protected void marshallExtended() {
	super.marshallExtended();
	extended.putByte(getTypo());
	extended.putByte(flags.get());
	extended.putByte(this.getGateOutAddr());
	extended.putByte(this.getGateOutSec());
	extended.putByte(this.getOnlineModality());
	// The free size is whatever remains in the extended buffer after all writes, so each added
	// putByte here reduces it by one byte.
	this.setFree(extended.available());
    }

    /**
     * Unmarshals the object from a byte array.
     */
    @Override
    protected void unmarshallExtended() {
	super.unmarshallExtended();
	// The read order must match marshallExtended; an out-of-range byte, for example typo 9, is
	// discarded by the setter and the field keeps its prior value.
	setTypo(extended.getByte());
	flags.set(extended.getByte());
	this.setGateOutAddr(extended.getByte());
	this.setGateOutSec(extended.getByte());
	this.setOnlineModality(extended.getByte());
	this.setFree(extended.available());
    }

    /**
     * Gets the siku typology.
     * 
     * @return the current value, as a String.
     */
    public String getTypoString() {
	return getTypoString(getTypo());
    }

    /**
     * Gets the siku typology.
     * 
     * @param typo
     *            the desired value.
     * @return the current value, as a String.
     */
    public static String getTypoString(byte typo) {
	return TextUtils.getString(TYPO, typo);
    }

    /**
     * Returns a String object representing this object.
     * 
     * @return the String.
     */
    @Override
    public String toString() {
	String string = "\n\t{" + SikuBean.class.getName() + ":[" + this.getTypoString() + ",not.checksum="
		+ this.isNotChecksum() + ",gateOutAddr=" + this.getGateOutAddr() + ",gateOutSec=" + this.getGateOutSec()
		+ "," + this.getOnlineModalityToString() + "]}";
	return string + super.toString();
    }

    /**
     * Creates a clone of the object.
     * 
     * @return the cloned object.
     * @throws CloneNotSupportedException
     *             unused
     */
    @Override
    public Object cloneTemplate() throws CloneNotSupportedException {
	SikuBean clone = (SikuBean) super.cloneTemplate();
	clone.setTypo(getTypo());
	// Flags are copied by value into the clone's own BitField8, because the field is final and
	// cannot be reassigned.
	clone.flags.set(this.flags.get());
	clone.setGateOutAddr(this.getGateOutAddr());
	clone.setGateOutSec(this.getGateOutSec());
	clone.setOnlineModality(this.getOnlineModality());
	return clone;
    }

    /**
     * Gets the siku typology.
     * 
     * @return the current value, as a byte.
     */
    public byte getTypo() {
	return typo;
    }

    /**
     * Sets the siku typology.
     * 
     * @param typo
     *            the desired value.
     */
    public void setTypo(byte typo) {
	// Accepts 0 to 7, the valid indexes of TYPO; negative bytes are rejected too.
	if (0 <= typo && typo < TYPO.length) {
	    this.typo = typo;
	}
    }

    /**
     * Checks if the terminal does not use a checksum for the command.
     * 
     * @return true if the command has no checksum.
     */
    public boolean isNotChecksum() {
	// Only the two GONGT typologies, codes 6 and 7, report no checksum.
	return this.getTypo() == TYPO_GONGT3 || this.getTypo() == TYPO_GONGT4;
    }

    public final int getMaxInput() {
	return BaseBeanMetaData.getMaxInput(this.getType());
    }

    public final int getMaxOutput() {
	return BaseBeanMetaData.getMaxOutput(this.getType());
    }

    /**
     * Derived from the terminal settings, so toggling the table-disabled flag elsewhere changes
     * this result.
     */
    public boolean isSendConfiguration() {
	return !this.getTerminalSettings().isTableDisabled();
    }

    public void setSendConfiguration(boolean isSendConfiguration) {
	this.getTerminalSettings().setTableDisabled(!isSendConfiguration);
    }

    public void setGateOutAddr(byte gateOutAddr) {
	// Accepts 0 to 4 inclusive; the default is 1.
	if (GATE_OUT_ADDR_MIN <= gateOutAddr && gateOutAddr <= GATE_OUT_ADDR_MAX) {
	    this.gateOutAddr = gateOutAddr;
	}
    }

    public void setGateOutSec(byte gateOutSec) {
	// Accepts 0 to 99 inclusive; the default is 5.
	if (GATE_OUT_SEC_MIN <= gateOutSec && gateOutSec <= GATE_OUT_SEC_MAX) {
	    this.gateOutSec = gateOutSec;
	}
    }

    public void setOnlineModality(byte onlineModality) {
	// Any code found in ONLINE_MODALITY is accepted, which covers 0 to 7; indexOf returning -1
	// means the code is unknown and the value is dropped.
	if (ArrayUtils.indexOf(ONLINE_MODALITY, onlineModality) != -1) {
	    this.onlineModality = onlineModality;
	}
    }

    public String getOnlineModalityToString() {
	return TextUtils.getString(MODALITY, this.getOnlineModality());
    }

    public byte getGateOutAddr() {
	return gateOutAddr;
    }

    public byte getGateOutSec() {
	return gateOutSec;
    }

    public byte getOnlineModality() {
	return onlineModality;
    }

}
