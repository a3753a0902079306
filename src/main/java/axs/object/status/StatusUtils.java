package axs.object.status;

import axs.object.beans.BeanConstants;
import axs.util.TraxLikeType;
import axs.util.logger.Logger;

/**
 * Helpers for status types. The reference instances are indexed by type code, which is the
 * position in BeanConstants.info.
 */
public class StatusUtils {

	private static final String NULL = "null";
	
	private static final Status[] status = new Status[BeanConstants.info.length];
	private static final ServerMetaData[] serverMetaData = new ServerMetaData[BeanConstants.info.length];

	static {
		for (int i = 0; i < status.length; i++) {
			try {
				Class classDefinition = BeanConstants.info[i].getStatusClass();
				if (classDefinition != null)
					status[i] = (Status) classDefinition.newInstance();
			} catch (Exception e) {
				Logger.drop(e);
			}
			serverMetaData[i] = ServerMetaData.create(status[i]);
		}
	}

	/**
	 * Out-of-range types give null rather than an exception.
	 */
	private static Status status(short type) {
		return (0 <= type && type < status.length) ? status[type] : null;
	}
	
	/**
	 * When the status's class differs from the registered class for its type, the value is copied
	 * into a clone of the reference. Otherwise the same instance is returned, uncopied.
	 */
	public static Status getVerifiedStatus(Status aStatus) {
		if (aStatus == null) return null;
		Status refStatus = status(aStatus.getType());
		if (refStatus != null && refStatus.getClass() != aStatus.getClass()) {
			Status cloned = (Status) refStatus.clone();
			cloned.setStatusValue(aStatus);
			return cloned;
		}
		return aStatus;
	}

	/**
	 * Like getVerifiedStatus, but it always returns a new instance, so the caller can modify it.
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
	 * Assumes getInfo() holds no null entries.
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
	
	/**
	 * Unlike status(short), this does no bounds check, so an out-of-range type throws.
	 */
	public static ServerMetaData getServerMetaData(short type) {
		return serverMetaData[type];
	}
	
	public static String getString(Status status) {
		return status == null ? NULL : getVerifiedStatus(status).toString();		
	}
	
	/**
	 * A valid index gives the status text with only that bit set, falling back to a plain Status
	 * for unknown types. An invalid index gives, for example, "[<type name>,5]".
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
	
	/**
	 * Bounded by BeanConstants.MAX_TYPE rather than by the info array length. Any other value
	 * gives, for example, "UNKNOWN[300]".
	 */
	public static String getType(short type) {
		return type >= 0 && type < BeanConstants.MAX_TYPE ? BeanConstants.info[type].getString() : "UNKNOWN[" + type + "]";
	}
	
	/**
	 * A null array gives null and an empty array gives "[]". The buffer reserves about 20
	 * characters per name.
	 */
	public static String getType(short[] type) {
		if (type == null) return null;
		if (type.length <= 0) return "[]";
		StringBuilder buffer = new StringBuilder(20 * type.length);
		buffer.append('[');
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

		// A negative index means no specific bit. It reads "NORMAL" only if the status is normal.
		if (index < 0) {
			return isNormal(verifiedStatus) ? "NORMAL" : "INVALID INDEX: " + index;
		}
		
		StatusInfo[] infoArray = verifiedStatus.getInfo();
		for (int i = 0; i < infoArray.length; i++) {
			if (index == infoArray[i].getIndex())
				return infoArray[i].getLabel();
		}
		
		String label = getString(verifiedStatus);
		return "(" + label + " -> UNKNOWN:" + index + ")";
	}

	/**
	 * A fixed list of type codes. It must be updated by hand when types are added.
	 */
	public static boolean isFieldDevice(short type) {
		switch (type) {
		case 10:
		case 32:
		case 35:
		case 36:
		case 83:
		case 84:
		case 86:
		case 87:
		case 88:
		case 89:
		case 90:
		case 91:
		case 110:
		case 124:
		case 137:
		case 138:
		case 145:
		case 151:
		case 153:
		case 155:
		case 162:
		case 163:
		case 164:
		case 165:
		case 172:
		case 173:
		case 174:
		case 175:
		case 176:
		case 177:
		case 179:
		case 182:
		case 184:
		case 185:
		case 186:
		case 190:
		case 191:
		case 197:
		case 198:
		case 199:
		case 201:
		case 202:
		case 203:
		case 204:
		case 205:
		case 206:
		case 220:
		case 226:
		case 240:
		case 258:
			return true;
		}
		return false;
	}

	public static boolean isTerminalOrGate(short type) {
		switch (type) {		
		case 1:
		case 5:
		case 57:
		case 58:
		case 59:
		case 64:
		case 65:
		case 67:
		case 69:
		case 70:
		case 71:
		case 72:
		case 82:
		case 92:
		case 93:
		case 94:
		case 98:
		case 99:
		case 103:
		case 111:
		case 121:
		case 122:
		case 123:
		case 131:
		case 132:
		case 152:
		case 154:
		case 160:
		case 167:
		case 168:
		case 170:
		case 183:
		case 187:
		case 195:
		case 207:
		case 208:
		case 215:
		case 216:
		case 222:
		case 241:
		case 242:
		case 243:
		case 244:
		case 245:
		case 246:
		case 247:
		case 248:
		case 249:
		case 250:
			return true;
		}
		return false;
	}
	
	public static boolean isSendUserTableSelectable(short type) {
		return type == 82
			|| type == 93
			|| type == 98
			|| type == 122;
	}
	
	public static boolean isSendUserTableSelectable(short type, TraxLikeType trax) {
		return isSendTablesOnConfigurationSupported(type, trax)
			? isSendUserTableSelectable(type)
			: false;
	}
	
	public static boolean isSendTablesOnConfigurationSupported(short type) {
		return type == 82
			|| type == 93
			|| type == 98
			|| type == 94
			|| type == 111
			|| type == 99
			|| type == 121
			|| type == 123
			|| type == 122;
	}

	/**
	 * With a trax, bank 3 or 4 enables the first group of types via the shell-extension check. The
	 * second group is supported whatever the trax is.
	 */
	public static boolean isSendTablesOnConfigurationSupported(short type, TraxLikeType trax) {
		return isSendShellExtOnConfigurationSupported(type, trax)
			? true
			: type == 94
			|| type == 111
			|| type == 99
			|| type == 121
			|| type == 123;
	}

	public static boolean isSendShellExtOnConfigurationSupported(short type) {
		return type == 82
			|| type == 93
			|| type == 98
			|| type == 122;
	}

	/**
	 * A null trax always gives false.
	 */
	public static boolean isSendShellExtOnConfigurationSupported(short type, TraxLikeType trax) {
		return isSendShellExtOnConfigurationSupported(type) 
			&& trax != null 
			&& (trax.getBank() == 3 || trax.getBank() == 4);
	}

	public static boolean isFastResetSupported(short type) {
		return type == 82
			|| type == 93
			|| type == 98
			|| type == 122;
	}

	public static boolean isEncryptionSupported(short type) {
		return type == 94
			|| type == 111
			|| type == 99
			|| type == 121
			|| type == 123;
	}

	public static boolean isGateManagementSupported(short type) {
		return type == 98
			|| type == 94
			|| type == 111
			|| type == 123
			|| type == 122;
	}
	
	public static boolean isModemManagementSupported(short type) {
		return type == 82
			|| type == 94
			|| type == 111;
	}

	public static boolean isBioManagementSupported(short type) {
		return type == 82
			|| type == 98
			|| type == 94
			|| type == 111;
	}

	public static boolean isExtendedBatterySupported(short type) {
		return type == 94
			|| type == 111;
	}
	
	public static boolean isSapSupported(short type) {
		return type == 94;
	}

	public static boolean isFtpSupported(short type) {
		return type == 131
			|| type == 154
			|| type == 195
			|| type == 187
			|| type == 207
			|| type == 208
			|| type == 167
			|| type == 160
			|| type == 94
			|| type == 111
			|| type == 99
			|| type == 121
			|| type == 123
			|| type == 152
			|| type == 214
			|| type == 241
			|| type == 242
			|| type == 243
			|| type == 244
			|| type == 245
			|| type == 246
			|| type == 247
			|| type == 248
			|| type == 249
			|| type == 250
			|| type == 253
			|| type == 254;
	}

	public static boolean isTcpSupported(short type) {
		return type == 94
			|| type == 111
			|| type == 99
			|| type == 121
			|| type == 123;
	}
	
	/**
	 * Non-BaseStatus types fall back to isReset(). A null status is not an instance of BaseStatus,
	 * so it reaches status.isReset() and throws.
	 */
	public static boolean isNormal(Status status) {
		if (status instanceof BaseStatus) {
			return ((BaseStatus) status).isNormal();
		} else {
			return status.isReset();
		}
	}
	
}
