/*
 * Carries the outcome of a status verification: an id, device type, reason code, auto-disable flag
 * and token count. It serializes these to and from a ByteStore as a fixed 16-byte record. copyTo
 * and set must write and read the fields in the same order, and both skip the same reserved tail.
 * getInputStatus always yields null, and toString prints it that way.
 */
package axs.object.status;

import axs.interfaces.remote.InputStatusVerifyResult;
import axs.util.ByteStore;
import axs.util.ExternalizableDbType;
import axs.util.TextUtils;

/**
 * The consequence of a status verification.
 */
public class StatusVerifyResult extends ExternalizableDbType implements InputStatusVerifyResult {
	
	private static final long serialVersionUID = -1818122569343083520L;
	private int id;
	private int reason;
	private short type;
	private boolean autoDisableAvailable;
	private int autoDisableTokens;

	public int getId() {
		return id;
	}	

	public void setId(int id) {
		this.id = id;
	}

	public int getReason() {
		return reason;
	}

	public void setReason(int reason) {
		this.reason = reason;
	}

	public short getType() {
		return type;
	}

	public void setType(short type) {
		this.type = type;
	}
	
	public boolean isAutoDisableAvailable() {
		return autoDisableAvailable;
	}

	public void setAutoDisableAvailable(boolean autoDisableAvailable) {
		this.autoDisableAvailable = autoDisableAvailable;
	}

	public int getAutoDisableTokens() {
		return autoDisableTokens;
	}

	public void setAutoDisableTokens(int autoDisableTokens) {
		this.autoDisableTokens = autoDisableTokens;
	}

	/**
	 * 4+2+1+1+4 = 12 data bytes plus the 4 reserved by getFreeSpace, 16 in all; must agree with
	 * copyTo and set.
	 */
	@Override
	public int getSize() {
		// id, type, reason, flags, tokens
		return 4 + 2 + 1 + 1 + 4 + getFreeSpace();
	}
	
	/**
	 * Reserved bytes after the data, skipped by move on both write and read so the record length
	 * stays fixed.
	 */
	public int getFreeSpace() {
		return 4;
	}	

	@Override
	public byte getUID() {
		return 30;
	}

	@Override
	public void copyTo(ByteStore s) {
		s.putInt(getId());
		s.putShort(getType());
		// Reason is narrowed to one byte, so only -128..127 survive; set reads it back
		// sign-extended, e.g. 200 returns as -56.
		s.putByte((byte) getReason());
		
		// Bit 0 holds autoDisableAvailable; the other bits are written as zero.
		byte flags = 0;
		flags = (byte) TextUtils.setBit(flags, 0, isAutoDisableAvailable());
		s.putByte(flags);
		
		s.putInt(getAutoDisableTokens());
		s.move(getFreeSpace());
	}

	@Override
	public void set(ByteStore s) {
		setId(s.getInt());
		setType(s.getShort());
		setReason(s.getByte());
		
		byte flags = s.getByte();
		setAutoDisableAvailable(TextUtils.getBit(flags, 0));
		
		setAutoDisableTokens(s.getInt());
		s.move(getFreeSpace());
	}

	@Override
	public InputStatus getInputStatus() {
		return null;
	}
	
	@Override
	public String toString() {
		return new StringBuilder()
			.append("[")
			.append("type=").append(StatusUtils.getType(getType()))
			.append("#").append(getId())
			.append(",").append("reason=").append(TextUtils.getString(InputStatusVerifyResult.REASONS, getReason()))
			.append(",autoDisableAvailable=").append(isAutoDisableAvailable())
			.append(",autoDisableTokens=").append(getAutoDisableTokens())
			.append(",").append("inputStatus=null")
			.append("]")
			.toString();
	}

}
