/*
 * Holds the settings of a key-watcher device on top of a legacy device bean and packs them into
 * the inherited extended byte store. Both marshallExtended and unmarshallExtended start from a
 * rewound store. marshallExtended writes the fields in a fixed order, and unmarshallExtended reads
 * them back in that same order. Each then records in free how many bytes remain. Six boolean
 * options share one flag byte. The byte and short settings go through setters that silently ignore
 * values outside their allowed set or range, so a bad byte in the store keeps the previous value.
 * cloneTemplate copies these settings onto the clone that the base class produces.
 */
package axs.object.beans;

import axs.db.types.TerminalBehavior;
import axs.object.status.KeyWatcherStatus;
import axs.util.BitField8;
import axs.util.TextUtils;

public class KeyWatcherDeviceBean extends LegacyDeviceBean {
	private static final long serialVersionUID = 956446235285981741L;
	public static final int COMPANY_ROWS = 2;
	public static final int COMPANY_COLS = 16;
	/**
	 * Width of the company name in the extended store: 2 rows of 16 characters, so 32 bytes.
	 */
	public static final int COMPANY_LEN_MAX = COMPANY_ROWS * COMPANY_COLS;
	public static final byte KEY_MODE_NUMBER = 0;
	public static final byte KEY_MODE_NAME = 1;
	public static final byte RET_MODE_AUTO = 0;
	public static final byte RET_MODE_MANUAL = 1;
	public static final byte SECURE_KEY_MIN = 0;
	public static final byte SECURE_KEY_MAX = 6;
	public static final byte GROUP_RELEASE_ALL = 0;
	public static final byte GROUP_RELEASE_NXT = 1;
	public static final byte CARD_READER_WEIGAND = 0;
	public static final byte CARD_READER_TRACK1 = 1;
	public static final byte CARD_READER_TRACK2 = 2;
	public static final byte CARD_READER_CUSTOM = 3;
	public static final byte CARD_READER_KWII_TRACK2 = 4;
	public static final byte CARD_READER_KWII_WEIGAND_STRIPPED_PARITY = 5;
	public static final byte CARD_READER_KWII_WEIGAND_ALL_DATA = 6;
	public static final byte CARD_READER_KWII_TRACK1 = 7;
	/**
	 * MAX_USERS counts the IDs from USER_ID_MIN to USER_ID_MAX, 0 to 1999 inclusive, which is
	 * 2000. The PIN range 0 to 9999 fits in a short, whose top value is 32767.
	 */
	public static final int MAX_USERS = 2000;
	public static final short USER_ID_MIN = 0;
	public static final short USER_ID_MAX = 1999;
	public static final short USER_PIN_MIN = 0;
	public static final short USER_PIN_MAX = 9999;
	private String companyName = "";
	/**
	 * Bits 0 to 5 back accessEnable, alarms, doorSensor, sound, alarmOnNotTaken and
	 * sendKeyUserInfo. Bits 6 and 7 have no accessor, but they are still carried through
	 * marshalling and cloning because the whole byte is copied.
	 */
	private final BitField8 flags = new BitField8();
	private byte keyRemovedMode = KEY_MODE_NUMBER;
	private byte returnMode = RET_MODE_AUTO;
	private byte secureKeyRet = 0;
	private byte groupReleaseType = GROUP_RELEASE_ALL;
	private byte cardReader = CARD_READER_WEIGAND;
	private short userId = USER_ID_MIN;
	private short userPin = USER_PIN_MIN;
	// bytes left available in the extended store after (un)marshalling
	private int free;

	public KeyWatcherDeviceBean() {
		super(new KeyWatcherStatus());
		getLinkSettings().setLinkType((byte) 1);
		setAddress((byte) 1);
		getBehavior().setApbZoneDrop(true);
	}

	@Override
	protected void marshallExtended() {
		// The layout is the 32-byte company name, the flag byte, keyRemovedMode, returnMode,
		// secureKeyRet, groupReleaseType and cardReader, then userId and userPin as shorts.
		// unmarshallExtended must read exactly this order, or every later field shifts.
		extended.rewind();
		extended.putString(getCompanyName(), COMPANY_LEN_MAX);
		extended.putByte(flags.get());
		extended.putByte(getKeyRemovedMode());
		extended.putByte(getReturnMode());
		extended.putByte(getSecureKeyRet());
		extended.putByte(getGroupReleaseType());
		extended.putByte(getCardReader());
		extended.putShort(getUserId());
		extended.putShort(getUserPin());
		// Records what is left after the last field, so free holds the spare room beyond the
		// key-watcher layout.
		setFree(extended.available());
	}

	@Override
	protected void unmarshallExtended() {
		extended.rewind();
		// Values read here pass through the validating setters. An out-of-range byte, such as a
		// cardReader of 9, is dropped, and the field keeps what it held before.
		setCompanyName(extended.getString(COMPANY_LEN_MAX));
		flags.set(extended.getByte());
		setKeyRemovedMode(extended.getByte());
		setReturnMode(extended.getByte());
		setSecureKeyRet(extended.getByte());
		setGroupReleaseType(extended.getByte());
		setCardReader(extended.getByte());
		setUserId(extended.getShort());
		setUserPin(extended.getShort());
		setFree(extended.available());
	}
	
	public TerminalBehavior getBehavior() {
		return getBehaviorEntry();
	}

	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("\n\t{");
		builder.append(KeyWatcherDeviceBean.class.getName());
		builder.append(":");
		builder.append("[companyName=[" + getCompanyName() + "]");
		builder.append(",accessEnable=" + isAccessEnable());
		builder.append(",alarms=" + isAlarms());
		builder.append(",doorSensor=" + isDoorSensor());
		builder.append(",sound=" + isSound());
		builder.append(",keyRemovedMode=" + getKeyRemovedMode());
		builder.append(",returnMode=" + getReturnMode());
		builder.append(",secureKeyRet=" + getSecureKeyRet());
		builder.append(",groupReleaseType=" + getGroupReleaseType());
		builder.append(",cardReader=" + getCardReader());
		builder.append(",userId=" + getUserId());
		builder.append(",userPin=" + getUserPin());
		builder.append(",sendDoubleUserInfo=" + isSendKeyUserInfo());
		builder.append(",free=" + getFree());
		builder.append("]}");
		builder.append(super.toString());
		return builder.toString();
	}

	@Override
	public Object cloneTemplate() throws CloneNotSupportedException {
		// The base clone is filled first. Each field is then copied through its setter, while the
		// flags are copied as a raw byte so that all eight bits carry over.
		KeyWatcherDeviceBean bean = (KeyWatcherDeviceBean) super.cloneTemplate();
		bean.setCompanyName(getCompanyName());
		bean.flags.set(flags.get());
		bean.setKeyRemovedMode(getKeyRemovedMode());
		bean.setReturnMode(getReturnMode());
		bean.setSecureKeyRet(getSecureKeyRet());
		bean.setGroupReleaseType(getGroupReleaseType());
		bean.setCardReader(getCardReader());
		bean.setUserId(getUserId());
		bean.setUserPin(getUserPin());
		return bean;
	}
	
	private int getFree() {
		return free;
	}

	private void setFree(int free) {
		this.free = free;
	}

	public String getCompanyName() {
		return companyName;
	}

	public void setCompanyName(String companyName) {
		// The name goes to TextUtils.getString with COMPANY_LEN_MAX as both length limits and a
		// space as the fill character, to match the fixed 32 bytes that marshallExtended writes.
		this.companyName = TextUtils.getString(companyName, COMPANY_LEN_MAX, COMPANY_LEN_MAX, ' ');
	}

	public boolean isAccessEnable() {
		return flags.get(0);
	}

	public void setAccessEnable(boolean accessEnable) {
		flags.set(0, accessEnable);
	}
	
	public boolean isAlarms() {
		return flags.get(1);
	}

	public void setAlarms(boolean alarms) {
		flags.set(1, alarms);
	}

	public boolean isDoorSensor() {
		return flags.get(2);
	}

	public void setDoorSensor(boolean doorSensor) {
		flags.set(2, doorSensor);
	}

	public boolean isSound() {
		return flags.get(3);
	}

	public void setSound(boolean sound) {
		flags.set(3, sound);
	}

	public boolean isAlarmOnNotTaken() {
		return flags.get(4);
	}

	public void setAlarmOnNotTaken(boolean alarmOnNotTaken) {
		flags.set(4, alarmOnNotTaken);
	}

	public boolean isSendKeyUserInfo() {
		return flags.get(5);
	}

	public void setSendKeyUserInfo(boolean sendKeyUserInfo) {
		flags.set(5, sendKeyUserInfo);
	}

	public byte getGroupReleaseType() {
		return groupReleaseType;
	}

	public byte getKeyRemovedMode() {
		return keyRemovedMode;
	}

	public byte getReturnMode() {
		return returnMode;
	}

	public byte getSecureKeyRet() {
		return secureKeyRet;
	}

	public void setGroupReleaseType(byte groupReleaseType) {
		// Only GROUP_RELEASE_ALL and GROUP_RELEASE_NXT are accepted. Any other byte falls out of
		// the switch and leaves the field unchanged. The two mode setters below follow the same
		// pattern.
		switch (groupReleaseType) {
		case GROUP_RELEASE_ALL:
		case GROUP_RELEASE_NXT:
			this.groupReleaseType = groupReleaseType;
		}
	}

	public void setKeyRemovedMode(byte keyRemovedMode) {
		switch (keyRemovedMode) {
		case KEY_MODE_NUMBER:
		case KEY_MODE_NAME:
			this.keyRemovedMode = keyRemovedMode;
		}
	}

	public void setReturnMode(byte returnMode) {
		switch (returnMode) {
		case RET_MODE_AUTO:
		case RET_MODE_MANUAL:
			this.returnMode = returnMode;
		}
	}

	public void setSecureKeyRet(byte secureKeyRet) {
		// Accepts 0 through 6 inclusive. For example, 7 or -1 is ignored and the previous value
		// stays.
		if (secureKeyRet >= SECURE_KEY_MIN && secureKeyRet <= SECURE_KEY_MAX)
			this.secureKeyRet = secureKeyRet;
	}

	public byte getCardReader() {
		return cardReader;
	}

	public void setCardReader(byte cardReader) {
		// Codes 0 through 7 are all listed, so this accepts exactly that contiguous range and
		// ignores anything else.
		switch (cardReader) {
		case CARD_READER_WEIGAND:
		case CARD_READER_TRACK1:
		case CARD_READER_TRACK2:
		case CARD_READER_CUSTOM:
		case CARD_READER_KWII_TRACK2:
		case CARD_READER_KWII_WEIGAND_STRIPPED_PARITY:
		case CARD_READER_KWII_WEIGAND_ALL_DATA:
		case CARD_READER_KWII_TRACK1:
			this.cardReader = cardReader;
		}
	}

	public short getUserId() {
		return userId;
	}

	public void setUserId(short userId) {
		// Negative shorts are rejected, and so is anything above 1999.
		if (userId >= USER_ID_MIN && userId <= USER_ID_MAX)
			this.userId = userId;
	}

	public short getUserPin() {
		return userPin;
	}

	public void setUserPin(short userPin) {
		if (userPin >= USER_PIN_MIN && userPin <= USER_PIN_MAX)
			this.userPin = userPin;
	}
}
