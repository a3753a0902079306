/*
 * Keeps one prototype Status per device type, created by reflection from the class each
 * BeanConstants.info entry names, and hands out clones or type-corrected copies of them.
 * getVerifiedStatus and getVerifiedClone replace an object whose class differs from its type's
 * prototype with a prototype clone carrying the same value. The string and description helpers
 * work on that corrected object, so labels come from the right info table. The remaining
 * predicates classify a short type code into device families and feature lists by fixed membership
 * tests, some also using the bank of a TraxLikeType.
 */
package axs.object.status;

import axs.object.beans.BeanConstants;
import axs.util.TraxLikeType;
import axs.util.logger.Logger;

public class StatusUtils {

	/**
	 * Printed in place of a null status.
	 */
	private static final String NULL = "null";
	
	/**
	 * Indexed by type code; a slot stays null when the entry names no status class or
	 * instantiation fails.
	 */
	private static final Status[] status = new Status[BeanConstants.info.length];
	/**
	 * Parallel to status, built from the same slot after the prototype attempt.
	 */
	private static final ServerMetaData[] serverMetaData = new ServerMetaData[BeanConstants.info.length];

	static {
		for (int i = 0; i < status.length; i++) {
			try {
				// Class.newInstance needs an accessible no-argument constructor on the named
				// class.
				Class classDefinition = BeanConstants.info[i].getStatusClass();
				if (classDefinition != null)
					status[i] = (Status) classDefinition.newInstance();
			} catch (Exception e) {
				// A failing class is logged and skipped so the remaining types still load; its
				// slot stays null.
				Logger.drop(e);
			}
			// Runs even when the prototype is null, so every index of serverMetaData is filled
			// with whatever create returns for that slot.
			serverMetaData[i] = ServerMetaData.create(status[i]);
		}
	}

	/**
	 * Negative or too large type codes map to null rather than throwing.
	 */
	private static Status status(short type) {
		return (0 <= type && type < status.length) ? status[type] : null;
	}
	
	/**
	 * Returns the argument itself when its class already matches the prototype or no prototype
	 * exists, so callers may receive the object they passed in; only a mismatch produces a new
	 * instance.
	 */
	public static Status getVerifiedStatus(Status aStatus) {
		if (aStatus == null) return null;
		Status refStatus = status(aStatus.getType());
		if (refStatus != null && refStatus.getClass() != aStatus.getClass()) {
			Status cloned = (Status) refStatus.clone();
			// Carries the value over from the original into the correctly typed copy.
			cloned.setStatusValue(aStatus);
			return cloned;
		}
		return aStatus;
	}

	/**
	 * Same correction as getVerifiedStatus, but the result is never the argument itself: without a
	 * mismatch the argument is cloned.
	 */
	public static Status getVerifiedClone(Status aStatus) {
		if (aStatus == null) return null;
		Status refStatus = status(aStatus.getType());
		if (refStatus != null && refStatus.getClass() != aStatus.getClass()) {
			Status cloned = (Status) refStatus.clone();
			cloned.setStatusValue(aStatus);
			return cloned;
		}
		return (Status) aStatus.clone();
	}

	/**
	 * Gets a cloned status.
	 * This is the permitted method to get a status instance for the given type!
	 */
	public static Status getStatus(short type) {
		Status status = status(type);
		return status == null ? null : (Status) status.clone();
	}

	/**
	 * Matches by the bit index stored in each entry, not by array position, and returns the entry
	 * itself.
	 */
	public static StatusInfo getInfo(Status status, int index) {
		if (status == null)
			return null;
		StatusInfo[] infoArray = status.getInfo();
		for (StatusInfo statusInfo : infoArray) {
			if (statusInfo.getIndex() == index)
				return statusInfo;
		}
		return null;
	}
	
	public static ServerMetaData getServerMetaData(short type) {
		return serverMetaData[type];
	}
	
	public static String getString(Status status) {
		// The class is corrected first so the toString of the type's own status class is used.
		return status == null ? NULL : getVerifiedStatus(status).toString();		
	}
	
	/**
	 * Renders a single bit: for a valid index 3 it sets only bit 3 on a fresh clone and prints it;
	 * an invalid index gives text like [typeName,3] built from getType.
	 */
	public static String toString(short type, int index) {
		if (StatusValue.isValidIndex(index)) {
			Status status = StatusUtils.getStatus(type);
			if (status == null)
				status = new Status();
			status.setBit(true, index);
			return status.toString();
		}
		return "[" + getType(type) + "," + index + "]";
	}

	public static String getType(Status s) {
		return s == null ? NULL : getType(s.getType());
	}
	
	public static String getType(short type) {
		// The range is checked against MAX_TYPE, so -1 gives UNKNOWN[-1].
		return type >= 0 && type < BeanConstants.MAX_TYPE ? BeanConstants.info[type].getString() : "UNKNOWN[" + type + "]";
	}
	
	public static String getType(short[] type) {
		// A null array gives null, not the NULL text.
		if (type == null) return null;
		if (type.length <= 0) return "[]";
		// Capacity guess of 20 characters per name, only to limit resizing.
		StringBuilder buffer = new StringBuilder(20 * type.length);
		buffer.append('[');
		// The first name is written before the loop so commas go only between names, e.g. two
		// codes give [name1,name2].
		buffer.append(getType(type[0]));
		for (int i = 1; i < type.length; i++) {
			buffer.append(',');
			buffer.append(getType(type[i]));
		}
		buffer.append(']');
		return buffer.toString();
	}

	/**
	 * Gets a definitive description of this status index.
	 * 
	 * @param status The managed status.
	 * @param index The reference status index in the given status.
	 */
	public static String getDescription(Status status, int index) {
		if (status == null)
			return "INVALID STATUS";

		Status verifiedStatus = getVerifiedStatus(status);

		// A negative index asks about the status as a whole: NORMAL when isNormal holds, otherwise
		// an invalid-index message.
		if (index < 0) {
			return isNormal(verifiedStatus) ? "NORMAL" : "INVALID INDEX: " + index;
		}
		
		// Labels come from the corrected status, so a mismatched subclass still finds its type's
		// entries.
		StatusInfo[] infoArray = verifiedStatus.getInfo();
		for (int i = 0; i < infoArray.length; i++) {
			if (index == infoArray[i].getIndex())
				return infoArray[i].getLabel();
		}
		
		// The fallback names the whole status and the unmatched index, e.g. (... -> UNKNOWN:12).
		String label = getString(verifiedStatus);
		return "(" + label + " -> UNKNOWN:" + index + ")";
	}

	/**
	 * Fixed membership test: true only for the listed field-device codes, false for every other
	 * value.
	 */
	public static boolean isFieldDevice(short type) {
		switch (type) {
		case BeanConstants.TYPE_FD_IOX:
		case BeanConstants.TYPE_READER:
		case BeanConstants.TYPE_KEYBOARD:
		case BeanConstants.TYPE_DISPLAY_READER:
		case BeanConstants.TYPE_FD_LN01A:
		case BeanConstants.TYPE_FD_DA02:
		case BeanConstants.TYPE_FD_BC01:
		case BeanConstants.TYPE_FD_LN01B:
		case BeanConstants.TYPE_KREADER:
		case BeanConstants.TYPE_FD_LN01C:
		case BeanConstants.TYPE_FD_LN01D:
		case BeanConstants.TYPE_FD_LN01E:
		case BeanConstants.TYPE_FD_LN01F:
		case BeanConstants.TYPE_PARKING_DISPLAY:
		case BeanConstants.TYPE_FD_X1:
		case BeanConstants.TYPE_FD_NEOMAX:
		case BeanConstants.TYPE_FD_CP01:
		case BeanConstants.TYPE_WIEGAND_PRINTER:
		case BeanConstants.TYPE_FD_DA03:
		case BeanConstants.TYPE_FD_X0:
		case BeanConstants.TYPE_EMBEDDED_IOX:
		case BeanConstants.TYPE_EMBEDDED_IOX_XPT:
		case BeanConstants.TYPE_FD_DOOR:
		case BeanConstants.TYPE_LOCK_ONLINE:
		case BeanConstants.TYPE_FE_GA04:
		case BeanConstants.TYPE_FE_DO04:
		case BeanConstants.TYPE_FD_AX_BIO:
		case BeanConstants.TYPE_FD_AX_RF:
		case BeanConstants.TYPE_ISOPOINT:
		case BeanConstants.TYPE_VIRTUAL_IO:
		case BeanConstants.TYPE_FD_RFID4K:
		case BeanConstants.TYPE_FD_BC02:
		case BeanConstants.TYPE_FE_DF04:
		case BeanConstants.TYPE_FE_GF04:
		case BeanConstants.TYPE_PLATE_READER:
		case BeanConstants.TYPE_FD_WB02:
		case BeanConstants.TYPE_FD_RAL:
		case BeanConstants.TYPE_HID_RP10:
		case BeanConstants.TYPE_HID_RPK40:
		case BeanConstants.TYPE_HID_RKL55:
		case BeanConstants.TYPE_FD_RFID5K:
		case BeanConstants.TYPE_AR40S:
		case BeanConstants.TYPE_FD_RFID4:
		case BeanConstants.TYPE_FD_RFID5:
		case BeanConstants.TYPE_ZTA5S:
		case BeanConstants.TYPE_ZTA5SK:
		case BeanConstants.TYPE_FD_RIO:
		case BeanConstants.TYPE_FD_SIKU4:
		case BeanConstants.TYPE_PLATE_READER_BASIC:
		case BeanConstants.TYPE_SELEA_PLATE_READER:
			return true;
		}
		return false;
	}

	/**
	 * Same kind of fixed list for terminals and gates; a type can be in neither this list nor the
	 * field-device list.
	 */
	public static boolean isTerminalOrGate(short type) {
		switch (type) {		
		case BeanConstants.TYPE_GATE:
		case BeanConstants.TYPE_TERMINAL:
		case BeanConstants.TYPE_CANTOR_DEVICE:
		case BeanConstants.TYPE_TLA_DEVICE:
		case BeanConstants.TYPE_ARCO_DEVICE:
		case BeanConstants.TYPE_ETHCHORUS_DEVICE:
		case BeanConstants.TYPE_BIOLOCK_DEVICE:
		case BeanConstants.TYPE_TCA_DEVICE:
		case BeanConstants.TYPE_FT_DEVICE:
		case BeanConstants.TYPE_CHORUS3270_DEVICE:
		case BeanConstants.TYPE_TOTEM_DEVICE:
		case BeanConstants.TYPE_XPOINT:
		case BeanConstants.TYPE_TRAX_DEVICE:
		case BeanConstants.TYPE_TSTA31_DEVICE:
		case BeanConstants.TYPE_SUPERMAX_DEVICE:
		case BeanConstants.TYPE_ULTRAX_DEVICE:
		case BeanConstants.TYPE_SUPERMAXPLUS_DEVICE:
		case BeanConstants.TYPE_ULTRAMAX_DEVICE:
		case BeanConstants.TYPE_KEYWATCHER_DEVICE:
		case BeanConstants.TYPE_SUPERTRAX_DEVICE:
		case BeanConstants.TYPE_INFOTRAX_DEVICE:
		case BeanConstants.TYPE_MAXGATE_DEVICE:
		case BeanConstants.TYPE_TRAXGATE_DEVICE:
		case BeanConstants.TYPE_X1_DEVICE:
		case BeanConstants.TYPE_GONGP3_DEVICE:
		case BeanConstants.TYPE_SUPERTRAX_LITE:
		case BeanConstants.TYPE_X0_DEVICE:
		case BeanConstants.TYPE_SECURITY_X1:
		case BeanConstants.TYPE_AX_DOOR:
		case BeanConstants.TYPE_ISOTECH_DEVICE:
		case BeanConstants.TYPE_ISOCLASS_DEVICE:
		case BeanConstants.TYPE_ONVIF_CBRIDGE:
		case BeanConstants.TYPE_SUPERGLASS4:
		case BeanConstants.TYPE_X3:
		case BeanConstants.TYPE_ZTA5:
		case BeanConstants.TYPE_ZTA5K:
		case BeanConstants.TYPE_XIO_GATE:
		case BeanConstants.TYPE_XIO_TERMINAL:
		case BeanConstants.TYPE_SIKU:
		case BeanConstants.TYPE_AX_DOOR_MULTIGATE:
		case BeanConstants.TYPE_X0_DEVICE_MULTIGATE:
		case BeanConstants.TYPE_X3_MULTIGATE:
		case BeanConstants.TYPE_SUPERTRAX_LITE_MULTIGATE:
		case BeanConstants.TYPE_SUPERGLASS4_MULTIGATE:
		case BeanConstants.TYPE_X7:
		case BeanConstants.TYPE_X2_BIO:
		case BeanConstants.TYPE_X3_BIO_MULTIGATE:
		case BeanConstants.TYPE_ZTA5_MULTIGATE:
		case BeanConstants.TYPE_ZTA5K_MULTIGATE:
			return true;
		}
		return false;
	}
	
	public static boolean isSendUserTableSelectable(short type) {
		return type == BeanConstants.TYPE_TRAX_DEVICE
			|| type == BeanConstants.TYPE_SUPERMAX_DEVICE
			|| type == BeanConstants.TYPE_SUPERMAXPLUS_DEVICE
			|| type == BeanConstants.TYPE_MAXGATE_DEVICE;
	}
	
	/**
	 * Both checks must pass: with trax bank 3, TYPE_TRAX_DEVICE passes the shell-extension test
	 * and the user-table list, giving true; with bank 2 the tables test falls through to a list
	 * without TRAX, giving false.
	 */
	public static boolean isSendUserTableSelectable(short type, TraxLikeType trax) {
		return isSendTablesOnConfigurationSupported(type, trax)
			? isSendUserTableSelectable(type)
			: false;
	}
	
	/**
	 * Type-only variant that accepts all nine types regardless of bank.
	 */
	public static boolean isSendTablesOnConfigurationSupported(short type) {
		return type == BeanConstants.TYPE_TRAX_DEVICE
			|| type == BeanConstants.TYPE_SUPERMAX_DEVICE
			|| type == BeanConstants.TYPE_SUPERMAXPLUS_DEVICE
			|| type == BeanConstants.TYPE_ULTRAX_DEVICE
			|| type == BeanConstants.TYPE_SUPERTRAX_DEVICE
			|| type == BeanConstants.TYPE_ULTRAMAX_DEVICE
			|| type == BeanConstants.TYPE_INFOTRAX_DEVICE
			|| type == BeanConstants.TYPE_TRAXGATE_DEVICE
			|| type == BeanConstants.TYPE_MAXGATE_DEVICE;
	}

	/**
	 * The four shell-extension types qualify only with bank 3 or 4; the five types in the second
	 * list qualify whatever trax is, even null.
	 */
	public static boolean isSendTablesOnConfigurationSupported(short type, TraxLikeType trax) {
		return isSendShellExtOnConfigurationSupported(type, trax)
			? true
			: type == BeanConstants.TYPE_ULTRAX_DEVICE
			|| type == BeanConstants.TYPE_SUPERTRAX_DEVICE
			|| type == BeanConstants.TYPE_ULTRAMAX_DEVICE
			|| type == BeanConstants.TYPE_INFOTRAX_DEVICE
			|| type == BeanConstants.TYPE_TRAXGATE_DEVICE;
	}

	public static boolean isSendShellExtOnConfigurationSupported(short type) {
		return type == BeanConstants.TYPE_TRAX_DEVICE
			|| type == BeanConstants.TYPE_SUPERMAX_DEVICE
			|| type == BeanConstants.TYPE_SUPERMAXPLUS_DEVICE
			|| type == BeanConstants.TYPE_MAXGATE_DEVICE;
	}

	/**
	 * A null trax yields false before getBank is called.
	 */
	public static boolean isSendShellExtOnConfigurationSupported(short type, TraxLikeType trax) {
		return isSendShellExtOnConfigurationSupported(type) 
			&& trax != null 
			&& (trax.getBank() == 3 || trax.getBank() == 4);
	}

	public static boolean isFastResetSupported(short type) {
		return type == BeanConstants.TYPE_TRAX_DEVICE
			|| type == BeanConstants.TYPE_SUPERMAX_DEVICE
			|| type == BeanConstants.TYPE_SUPERMAXPLUS_DEVICE
			|| type == BeanConstants.TYPE_MAXGATE_DEVICE;
	}

	public static boolean isEncryptionSupported(short type) {
		return type == BeanConstants.TYPE_ULTRAX_DEVICE
			|| type == BeanConstants.TYPE_SUPERTRAX_DEVICE
			|| type == BeanConstants.TYPE_ULTRAMAX_DEVICE
			|| type == BeanConstants.TYPE_INFOTRAX_DEVICE
			|| type == BeanConstants.TYPE_TRAXGATE_DEVICE;
	}

	public static boolean isGateManagementSupported(short type) {
		return type == BeanConstants.TYPE_SUPERMAXPLUS_DEVICE
			|| type == BeanConstants.TYPE_ULTRAX_DEVICE
			|| type == BeanConstants.TYPE_SUPERTRAX_DEVICE
			|| type == BeanConstants.TYPE_TRAXGATE_DEVICE
			|| type == BeanConstants.TYPE_MAXGATE_DEVICE;
	}
	
	public static boolean isModemManagementSupported(short type) {
		return type == BeanConstants.TYPE_TRAX_DEVICE
			|| type == BeanConstants.TYPE_ULTRAX_DEVICE
			|| type == BeanConstants.TYPE_SUPERTRAX_DEVICE;
	}

	public static boolean isBioManagementSupported(short type) {
		return type == BeanConstants.TYPE_TRAX_DEVICE
			|| type == BeanConstants.TYPE_SUPERMAXPLUS_DEVICE
			|| type == BeanConstants.TYPE_ULTRAX_DEVICE
			|| type == BeanConstants.TYPE_SUPERTRAX_DEVICE;
	}

	public static boolean isExtendedBatterySupported(short type) {
		return type == BeanConstants.TYPE_ULTRAX_DEVICE
			|| type == BeanConstants.TYPE_SUPERTRAX_DEVICE;
	}
	
	public static boolean isSapSupported(short type) {
		return type == BeanConstants.TYPE_ULTRAX_DEVICE;
	}

	public static boolean isFtpSupported(short type) {
		return type == BeanConstants.TYPE_X1_DEVICE
			|| type == BeanConstants.TYPE_X0_DEVICE
			|| type == BeanConstants.TYPE_X3
			|| type == BeanConstants.TYPE_SUPERGLASS4
			|| type == BeanConstants.TYPE_ZTA5
			|| type == BeanConstants.TYPE_ZTA5K
			|| type == BeanConstants.TYPE_AX_DOOR
			|| type == BeanConstants.TYPE_SECURITY_X1
			|| type == BeanConstants.TYPE_ULTRAX_DEVICE
			|| type == BeanConstants.TYPE_SUPERTRAX_DEVICE
			|| type == BeanConstants.TYPE_ULTRAMAX_DEVICE
			|| type == BeanConstants.TYPE_INFOTRAX_DEVICE
			|| type == BeanConstants.TYPE_TRAXGATE_DEVICE
			|| type == BeanConstants.TYPE_SUPERTRAX_LITE
			|| type == BeanConstants.TYPE_XIO
			|| type == BeanConstants.TYPE_AX_DOOR_MULTIGATE
			|| type == BeanConstants.TYPE_X0_DEVICE_MULTIGATE
			|| type == BeanConstants.TYPE_X3_MULTIGATE
			|| type == BeanConstants.TYPE_SUPERTRAX_LITE_MULTIGATE
			|| type == BeanConstants.TYPE_SUPERGLASS4_MULTIGATE
			|| type == BeanConstants.TYPE_X7
			|| type == BeanConstants.TYPE_X2_BIO
			|| type == BeanConstants.TYPE_X3_BIO_MULTIGATE
			|| type == BeanConstants.TYPE_ZTA5_MULTIGATE
			|| type == BeanConstants.TYPE_ZTA5K_MULTIGATE
			|| type == BeanConstants.TYPE_IDOOR
			|| type == BeanConstants.TYPE_IDOOR_PLUS;
	}

	public static boolean isTcpSupported(short type) {
		return type == BeanConstants.TYPE_ULTRAX_DEVICE
			|| type == BeanConstants.TYPE_SUPERTRAX_DEVICE
			|| type == BeanConstants.TYPE_ULTRAMAX_DEVICE
			|| type == BeanConstants.TYPE_INFOTRAX_DEVICE
			|| type == BeanConstants.TYPE_TRAXGATE_DEVICE;
	}
	
	/**
	 * BaseStatus decides normality itself; any other Status counts as normal when isReset holds.
	 */
	public static boolean isNormal(Status status) {
		if (status instanceof BaseStatus) {
			return ((BaseStatus) status).isNormal();
		} else {
			return status.isReset();
		}
	}
	
}
