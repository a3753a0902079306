/*
 * Holds biometric settings and serializes them as a fixed 4-byte record: the template type, one
 * byte that packs quality and modality through a Nibble, the send modality, then one unused byte.
 * copyTo and set must keep this order, and getSize returns the same 4.
 */
package axs.object.beans;

import axs.interfaces.IBiometric;
import axs.util.ByteStore;
import axs.util.ExternalizableDbType;
import axs.util.Nibble;
import axs.util.TextUtils;

public class BiometricConfiguration extends ExternalizableDbType {
	static final long serialVersionUID = -6090729581393004039L;
	
	//	Supported biometric technologies
	
	public static final byte BIOMETRIC_1_N = 0;
	public static final byte BIOMETRIC_REQ = 1;
	public static final byte BIOMETRIC_1_1 = 2;
	public static final byte BIOMETRIC_CODE = 3;
	public static final byte BIOMETRIC_1_N2 = 4;
	
	public static final int SIZE = 4;
	
	public static int MIN_QUALITY = 70;
	public static int MAX_QUALITY = 100;
	
	public static final byte SEND_AUTO = 0;
	public static final byte SEND_ALL = 1;
	public static final byte SEND_NONE = 2;
	
	public static String[] SEND = { "AUTO", "ALL", "NONE" };
	
	private byte templateType;
	/**
	 * The left part holds quality as an offset from MIN_QUALITY; the right part holds the
	 * modality.
	 */
	private final Nibble nibble = new Nibble(0, 0, 3);
	private byte sendModality = SEND_AUTO;
	
	public BiometricConfiguration(final byte templateType) {
		setTemplateType(templateType);
	}
	public BiometricConfiguration() {
		setTemplateType((byte) 0);
	}
	@Override
	public void copyTo(ByteStore byteStore) {
		byteStore.putByte(templateType);
		byteStore.putByte(nibble.getValue());
		byteStore.putByte(getSendModality());
		byteStore.move(1);
	}
	@Override
	public void set(ByteStore byteStore) {
		setTemplateType(byteStore.getByte());
		nibble.setValue(byteStore.getByte());
		// setSendModality ignores an invalid stored byte, so the field keeps its previous value
		// rather than failing.
		setSendModality(byteStore.getByte());
		byteStore.move(1);
	}
	public String toString() {
		return 	TextUtils.getName(this) + "[templateType=" + TextUtils.getString(IBiometric.FINGER_TYPES, getTemplateType()) +
				",modality=" + getBiometricModality() + 
				",quality=" + getQuality() + "%" +
				",send=" + TextUtils.getString(SEND, getSendModality()) + "]";
	}
	public byte getSendModality() {
		return sendModality;
	}
	public void setSendModality(byte sendModality) {
		if(sendModality == SEND_AUTO || sendModality == SEND_ALL || sendModality == SEND_NONE) {
			this.sendModality = sendModality;
		}
	}
	@Override
	public final byte getUID() {
		return 48;
	}
	@Override
	public int getSize() {
		return SIZE;
	}
	/**
	 * Returns BIOMETRIC_1_N whatever the object's state.
	 */
	public byte getBioTechnology() {
		return BIOMETRIC_1_N;
	}
	public byte getTemplateType() {
		return templateType;
	}
	public void setTemplateType(final byte templateType) {
		this.templateType = templateType;
	}
	public byte getBiometricModality() {
		return nibble.getRightByte();
	}
	public void setBiometricModality(final byte modality) {
		// Values outside 0 to 7 are ignored without error.
		if(modality >= 0 && modality <= 7) {
			nibble.setRightByte(modality);
		}
	}
	/**
	 * Decodes the stored offset; e.g. a left value of 15 gives 70 + 15 = 85 with the default
	 * MIN_QUALITY. Because MIN_QUALITY is not final, changing it shifts how offsets that are
	 * already stored decode.
	 */
	public int getQuality() {
		return MIN_QUALITY + nibble.getLeftByte();
	}
	public void setQuality(final int quality) {
		// Stores quality minus MIN_QUALITY, so 85 becomes 15; values outside MIN_QUALITY to
		// MAX_QUALITY are ignored.
		if(quality >= MIN_QUALITY && quality <= MAX_QUALITY) {
			nibble.setLeftByte(quality-MIN_QUALITY);
		}
	}
}
