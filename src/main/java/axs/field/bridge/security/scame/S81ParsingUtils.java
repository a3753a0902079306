/*
 * Converts the body of S81 packets into the bridge's own messages and readable text, and packs and
 * unpacks the packets' 5-byte timestamps. The first body byte picks the device type and the second
 * the event or command code; digit bytes at fixed offsets give the object acronym, the start/end
 * alignment marker at offset 11 and the date at offset 14. toMessageArray and eventToString follow
 * the same path: map the device byte to an object type, test for start or end of alignment, then
 * turn the code into an alarm code and an emission/return value. When the S81 argument is null,
 * 188 stands for the main unit type, and main-unit side effects such as status requests and queued
 * messages are skipped.
 */
package axs.field.bridge.security.scame;

import axs.db.types.AlarmUtils;
import axs.field.bridge.security.AlignCompleteMessage;
import axs.field.bridge.security.AlignMessage;
import axs.field.bridge.security.EventMessage;
import axs.field.bridge.security.jace.ReverseStringTokenizer;
import axs.object.status.StatusUtils;
import axs.util.MathUtils;
import axs.util.TextUtils;
import axs.util.message.Message;

import java.util.Date;
import java.util.TimeZone;

/**
 * All members are static; the only shared state is the two constant tables EMPTY and COMMANDS.
 */
public class S81ParsingUtils {

	/**
	 * Shared zero-length result, so the "no message" paths of toMessageArray do not allocate.
	 */
	private static final Message[] EMPTY = new Message[0];

	/**
	 * One entry of the command table: object lists the first-body-byte values the command accepts,
	 * code is the second body byte and value is its display name.
	 */
	public static class Command {
		public final int[] object;
		public final int code;
		public final String value;

		public Command(int[] object, int code, String value) {
			this.object = object;
			this.code = code;
			this.value = value;
		}
	}

	/**
	 * Searched in order by getCommand, so the first entry whose object list and code both match
	 * wins. The same code can mean different commands for different object bytes: 32 is DISABLE
	 * for 32/33 and INPUT-ALIGNMENT for 34.
	 */
	private static final Command[] COMMANDS = new Command[] {

			new Command(new int[] { 32, 33 }, 32, "DISABLE"), 
			new Command(new int[] { 32, 33 }, 33, "ENABLE"), 
			new Command(new int[] { 32, 33 }, 34, "EXCLUDE-L1"), 
			new Command(new int[] { 32, 33 }, 35, "INCLUDE-L1"), 
			new Command(new int[] { 32, 33 }, 36, "EXCLUDE-L2"), 
			new Command(new int[] { 32, 33 }, 37, "INCLUDE-L2"),
			new Command(new int[] { 33 }, 38, "ACTIVE"),
			new Command(new int[] { 33 }, 39, "DISACTIVE"),
			new Command(new int[] { 32 }, 40, "ANALOGIC-VALUE-REQUEST"),
			new Command(new int[] { 33 }, 41, "PULSE-ACTIVATION"),
			
			new Command(new int[] { 34 }, 32, "INPUT-ALIGNMENT"), 
			new Command(new int[] { 34 }, 33, "OUTPUT-ALIGNMENT"), 
			new Command(new int[] { 34 }, 34, "RULE-ALIGNMENT"), 
			new Command(new int[] { 34 }, 35, "INPUT-DISABLE"), 
			new Command(new int[] { 34 }, 36, "INPUT-ENABLE"), 
			new Command(new int[] { 34 }, 37, "OUTPUT-DISABLE"), 
			new Command(new int[] { 34 }, 38, "OUTPUT-ENABLE"), 
			new Command(new int[] { 34 }, 39, "EXCLUDE-L1"), 
			new Command(new int[] { 34 }, 40, "INCLUDE-L1"), 
			new Command(new int[] { 34 }, 41, "EXCLUDE-L2"), 
			new Command(new int[] { 34 }, 42, "INCLUDE-L2"),
			new Command(new int[] { 34 }, 43, "ACTIVE"), 
			new Command(new int[] { 34 }, 44, "DISACTIVE"), 
			
			// UNITA' CENTRALE
			new Command(new int[] { 36 }, 32, "SEND-DATE-TIME"), 
			new Command(new int[] { 36 }, 33, "POLLING"), 
			new Command(new int[] { 36 }, 34, "MAIN-ALIGNMENT"), 
			new Command(new int[] { 36 }, 35, "BUZZER-OFF"), 
			new Command(new int[] { 36 }, 36, "HORN-OFF"), 
			new Command(new int[] { 36 }, 37, "EMERGENCY"), 
			new Command(new int[] { 36 }, 38, "DELAY-OVERRIDE"), 
			new Command(new int[] { 36 }, 39, "RESET"),
			new Command(new int[] { 36 }, 40, "STOP-COMMUNICATION"),
			new Command(new int[] { 36 }, 41, "START-COMMUNICATION") 

	};

	public static final int ACRONYM_LENGTH = 3;
	/**
	 * Compared in getValue with the instance acronym read at offset 8, to tell whether a board
	 * event names an instance.
	 */
	public static final String NO_ACRONYM = TextUtils.fill("", ACRONYM_LENGTH, '0');
	/**
	 * Used only as initial StringBuilder capacities in getDottedAcronym; the built text may be
	 * shorter.
	 */
	private static final int FULL_IO_ACRONYM = 10;
	private static final int FULL_ZONE_ACRONYM = 7;

	/**
	 * Returns null for a null packet, a packet that is not a command, or a pair of body bytes that
	 * no table entry has. Example: bytes 36 and 39 match the RESET entry.
	 */
	public static Command getCommand(S81Packet s81Packet) {
		if (s81Packet == null)
			return null;
		if (!s81Packet.isCommand())
			return null;
		byte object = s81Packet.getBody().array()[0];
		byte code = s81Packet.getBody().array()[1];
		for (int i = 0; i < COMMANDS.length; i++) {
			Command command = COMMANDS[i];
			for (int j = 0; j < command.object.length; j++) {
				if (command.object[j] == object) {
					if (command.code == code) {
						return command;
					}
				}
			}
		}
		return null;
	}

	/**
	 * Writes only when the packet source exists and its "parsing.utils.debug" property is set,
	 * since the property defaults to false.
	 */
	private static void debug(S81 scame, String str) {
		if (scame == null)
			return;
		if (!scame.props().get("parsing.utils.debug", false))
			return;
		scame.debug(str);
	}

	/**
	 * True only when the first body byte maps to the requested object type and the packet carries
	 * an end-of-alignment marker. A packet for another type is rejected before its date is
	 * decoded.
	 */
	public static boolean isEndAlignment(S81 scame, S81Packet s81Packet, short type) {
		if (s81Packet == null)
			return false;

		short objectType = getEventObjectType(scame, getByte(s81Packet, 0));
		if (type != objectType) {
			debug(scame, "isEndAlignment(" + type + "!=" + objectType + ")");
			return false;
		}

		long date = getDate(s81Packet);
		String startEnd = getStartEnd(s81Packet);

		// The device's type comes from scame when it is given, so the main-unit test in is()
		// matches scame.getType() and not the fixed 188.
		return isEnd(scame, objectType, getByte(s81Packet, 1), date, startEnd);
	}

	/**
	 * Builds a bracketed description without side effects: every helper gets a null source, so the
	 * main-unit branch of getAlarmCode neither logs nor sends requests. Non-event packets give an
	 * empty string and a null packet gives null.
	 */
	public static String eventToString(S81Packet s81Packet) {
		if (s81Packet == null)
			return null;
		if (!s81Packet.isEvent())
			return "";

		long date = getDate(s81Packet);
		String eventAcronym = getEventAcronym(s81Packet);
		byte dev = getByte(s81Packet, 0);
		short objectType = getEventObjectType(null, dev);
		byte code = getByte(s81Packet, 1);
		String startEnd = getStartEnd(s81Packet);

		// Start and end markers are checked before the alarm mapping, so an alignment packet never
		// appears as a STATUS or EVENT line.
		if (isStart(null, objectType, code, date, startEnd)) {
			short returnType = getReturnType(objectType, code);
			return "[" + StatusUtils.getType(returnType) + (objectType == returnType ? "," + eventAcronym : "")
					+ ",START ALIGNMENT," + s81Packet.getMessageNumber() + "]";
		}
		if (isEnd(null, objectType, code, date, startEnd)) {
			short returnType = getReturnType(objectType, code);
			return "[" + StatusUtils.getType(returnType) + (objectType == returnType ? "," + eventAcronym : "")
					+ ",END ALIGNMENT," + s81Packet.getMessageNumber() + "]";
		}
		
		// A zero date marks a status (alignment) record, and only an event shows its timestamp.
		boolean isStatus = (date == 0);
		short alarmCode = getAlarmCode(null, objectType, code, isStatus);

		StringBuilder sb = new StringBuilder();
		sb.append('[');
		sb.append((isStatus ? "STATUS" : "EVENT"));
		sb.append(',');
		sb.append(objectType == 0 ? "INVALID TYPE=" + dev : StatusUtils.getType(objectType));
		sb.append(',');
		sb.append(eventAcronym);
		sb.append(',');
		// A zero alarm code covers both codes that are known but carry no alarm, such as main-unit
		// polling, and codes that are unknown; isHandled tells them apart.
		if (alarmCode == 0) {
			if (isHandled(null, objectType, code))
				sb.append(eventToString(dev, code));
			else
				sb.append("INVALID ALARM CODE=" + code);
		} else {
			sb.append(AlarmUtils.getAlarmString(alarmCode));
			boolean value = getValue(null, s81Packet, objectType, alarmCode, code);
			// Pulse alarms have no emission/return state, so that field is left out for them.
			if (!AlarmUtils.isPulse(alarmCode)) {
				sb.append(',');
				sb.append(value ? "EMISSION" : "RETURN");
			}
		}
		if (!isStatus) {
			sb.append(',');
			sb.append(TextUtils.getPreciseTime(date));
		}
		sb.append(',');
		sb.append(s81Packet.getMessageNumber());
		sb.append(']');
		return sb.toString();
	}
	
	/**
	 * Device byte 38 (0x26) is the main unit in getEventObjectType; codes 35 and 36 are its
	 * polling replies, and any other handled code is only echoed by number.
	 */
	private static String eventToString(byte dev, byte code) {
		if (code == 35 && dev == 38)
			return "POLLING-OK";
		else if (code == 36 && dev == 38) 
			return "POLLING-KO";
		else
			return "HANDLED ALARM CODE=" + code;
	}

	/**
	 * Carries the object type being aligned; toMessageArray sends it as a single message when a
	 * start-of-alignment marker arrives.
	 */
	public static Message startAlign(short type) {
		return new Message(1048579, new Short(type));
	}

	/**
	 * Returns at most one message, and EMPTY in every other case after logging why. scame is
	 * dereferenced without a null check on every non-null packet, so callers must pass it.
	 */
	public static Message[] toMessageArray(S81 scame, S81Packet s81Packet) {

		if (s81Packet == null)
			return EMPTY;

		if (s81Packet.isEvent()) {
			long date = getDate(s81Packet);
			String eventAcronym = getEventAcronym(s81Packet);
			byte dev = getByte(s81Packet, 0);
			short objectType = getEventObjectType(scame, dev);
			byte code = getByte(s81Packet, 1);
			String startEnd = getStartEnd(s81Packet);

			// Start and end markers are checked only when the source asks for those notifications;
			// otherwise the same packet goes on to the normal alarm mapping below.
			if (scame.isNotifyStartAlignment() && isStart(scame, objectType, code, date, startEnd)) {
				short returnType = getReturnType(objectType, code);
				if (scame.isDeepDebug())
					if (objectType == returnType)
						scame.debug("START ALIGNMENT RECEIVED FOR " + StatusUtils.getType(objectType) + " "
								+ eventAcronym);
					else
						scame.debug("START ALIGNMENT RECEIVED FOR " + StatusUtils.getType(objectType) + ","
								+ StatusUtils.getType(returnType) + " " + eventAcronym);
				// For a zone packet with code 32 or 33, getReturnType turns the type into input
				// (6) or output (7), so the alignment message names the type being aligned and not
				// the zone.
				return new Message[] { startAlign(returnType) };
			}
			if (scame.isNotifyEndAlignment() && isEnd(scame, objectType, code, date, startEnd)) {
				short returnType = getReturnType(objectType, code);
				if (scame.isDeepDebug())
					if (objectType == returnType)
						scame.debug("COMPLETE ALIGNMENT RECEIVED FOR " + StatusUtils.getType(objectType) + " "
								+ eventAcronym);
					else
						scame.debug("COMPLETE ALIGNMENT RECEIVED FOR " + StatusUtils.getType(objectType) + ","
								+ StatusUtils.getType(returnType) + " " + eventAcronym);
				return new Message[] { new AlignCompleteMessage(returnType, scame.isClearAlignerOnComplete(),
						eventAcronym) };
			}

			// An object type of 0 means the device byte was not in getEventObjectType's table.
			if (objectType == 0) {
				scame.error("UNHANDLED INCOMING OBJECT TYPE: " + dev);
			} else {
				// Only positive ids count as known objects; anything else is logged as an
				// unhandled object.
				int id = scame.getIdFromAcronym(eventAcronym, objectType);
				if (id > 0) {
					boolean isStatus = (date == 0);
					short alarmCode = getAlarmCode(scame, objectType, code, isStatus);
					if (alarmCode > 0) {
						boolean value = getValue(scame, s81Packet, objectType, alarmCode, code);
						// A status packet becomes an AlignMessage with the object type; a timed
						// packet becomes an EventMessage that keeps the decoded date.
						Message msg = isStatus ? //
								new AlignMessage(id, objectType, alarmCode, value)
								: new EventMessage(id, alarmCode, value, date);
						return new Message[] { msg };
					} else {
						// Codes accepted here but mapped to alarm code 0 are logged at debug level
						// and not as errors.
						if (isHandled(scame, objectType, code)) {
							if (scame.isDeepDebug())
								scame.debug(eventToString(dev, code));
						} else
							scame.error("INVALID ALARM CODE: " + code);
					}
				} else {
					scame.error("UNHANDLED INCOMING OBJECT(" + StatusUtils.getType(objectType) + "," + eventAcronym
							+ ")");
				}
			}
		} else {
			scame.error("UNHADLED INCOMING PACKET: " + s81Packet);
		}
		return EMPTY;
	}

	/**
	 * Lists, for each object type, the codes that are recognised even though they yield no alarm
	 * code. It includes the alignment codes tested by is() and the main-unit codes 33 to 36 and
	 * 41.
	 */
	private static boolean isHandled(S81 scame, short objectType, byte code) {

		switch (objectType) {
		// ZONA
		case 2:
			return (code == 32 || code == 33 || code == 34);
		// INPUT / OUTPUT
		case 6:
		case 7:
			return (code == 32 || code == 33);
		// MAIN UNIT
		case 188:
			// With a source, 188 counts only if it equals the source's configured type; the
			// default branch accepts the same codes for whatever type the source reports.
			if (scame == null)
				return (code == 32 || code == 33 || code == 34 || code == 35 || code == 36 || code == 41);
			else
				return scame.getType() == objectType && (code == 32 || code == 33 || code == 34 || code == 35
						|| code == 36 || code == 41);
			// RULE
		case 196:
			return (code == 34 || code == 35);
		default:
			if (scame == null)
				return (objectType == 188 && (code == 32 || code == 33 || code == 34 || code == 35 || code == 36
						|| code == 41));
			else
				return (scame.getType() == objectType && (code == 32 || code == 33 || code == 34 || code == 35
						|| code == 36 || code == 41));
		}
	}

	/**
	 * Reads a raw byte of the body's array by absolute index.
	 */
	private static byte getByte(S81Packet s81, int offset) {
		return s81.getBody().array()[offset];
	}

	/**
	 * The marker is compared after getAcronym has padded and reversed it, so "000" and "001" are
	 * the processed digit strings, not the raw bytes.
	 */
	private static boolean isStart(S81 scame, short objectType, byte code, long date, String startEnd) {
		return is(scame, objectType, code, date, startEnd, "000");
	}

	private static boolean isEnd(S81 scame, short objectType, byte code, long date, String startEnd) {
		return is(scame, objectType, code, date, startEnd, "001");
	}

	/**
	 * Example: objectType 2 with code 32 returns 6, with code 33 returns 7, and with code 34 stays
	 * 2.
	 */
	private static short getReturnType(short objectType, byte code) {
		if (objectType == 2) {
			if (code == 32)
				return 6;
			else if (code == 33)
				return 7;
		}
		return objectType;
	}

	/**
	 * Alignment markers count only on timed packets (date not 0): zones use codes 32 to 34 and the
	 * main unit only code 32. Every other type returns false.
	 */
	private static boolean is(S81 scame, short objectType, byte code, long date, String startEnd,
			String is) {
		debug(scame, "is(" + (scame != null) + "," + objectType + "," + code + "," + (date != 0) + "," + startEnd + ","
				+ is + ")");
		if (objectType == 2) {
			return (code == 32 || code == 33 || code == 34) && date != 0 && is.equals(startEnd);
		}
		// Without a source the main unit is matched by the fixed 188, and with one by its
		// configured type.
		if (scame == null) {
			if (objectType == 188)
				return (code == 32) && date != 0 && is.equals(startEnd);
		} else if (objectType == scame.getType())
			return (code == 32) && date != 0 && is.equals(startEnd);
		return false;
	}
	
	/**
	 * With parse set, only the first token that ReverseStringTokenizer returns for the "."
	 * delimiter is used. The text is then brought to minLength with '0' by TextUtils.trunc and
	 * reversed.
	 */
	public static String acronym(String _acronym, boolean parse, int minLength) {
		String acronym = parse ? //
				new ReverseStringTokenizer(_acronym, ".", false).nextToken() //
				: _acronym;
		return TextUtils.reverse(TextUtils.trunc(acronym, minLength, true, '0'));
	}

	private static String getDottedAcronym(S81Packet s81Packet, int offset) {

		// Offsets 8 and 11 build a dotted compound acronym from several fields; any other offset
		// gives a plain 3-digit acronym read there.
		if (offset != 8 && offset != 11)
			return getAcronym(s81Packet, offset, ACRONYM_LENGTH);

		// N.NNN
		// OR: N.NNN.NN
		StringBuilder fullAcronym = new StringBuilder(offset == 8 ? FULL_ZONE_ACRONYM : FULL_IO_ACRONYM);
		// append first partial acronym (inverted): N.
		fullAcronym.append(getAcronym(s81Packet, 5, 1));
		// Offset 8 yields the N.NNN form from byte 5 and bytes 8 to 10; offset 11 also adds a dot
		// and the 2 digits at bytes 11 and 12, giving N.NNN.NN.
		fullAcronym.append('.');
		// append second partial acronym (inverted): NNN
		fullAcronym.append(getAcronym(s81Packet, 8, ACRONYM_LENGTH));
		if (offset == 11) {
			// append third partial acronym (inverted), full input/output: .NN
			fullAcronym.append('.');
			fullAcronym.append(getAcronym(s81Packet, 11, ACRONYM_LENGTH - 1));
		}
		return fullAcronym.toString(); // return the whole acronym
	}

	/**
	 * The offset depends on the first body byte, so the same byte positions mean different fields
	 * for different devices.
	 */
	public static String getEventAcronym(S81Packet s81Packet) {
		int offset = getEventAcronymOffset(s81Packet);
		return getDottedAcronym(s81Packet, offset);
	}

	public static String getCommandAcronym(S81Packet s81Packet) {
		int offset = getCommandAcronymOffset(s81Packet);
		return getDottedAcronym(s81Packet, offset);
	}

	/**
	 * Reads length bytes from the absolute offset; non-digit bytes are dropped before the padding
	 * and reversing in acronym.
	 */
	private static String getAcronym(S81Packet s81Packet, int offset, int length) {
		StringBuilder sb = new StringBuilder(length);
		byte[] b = s81Packet.getBody().array();
		for (int i = 0; i < length; i++) {
			char c = (char) b[offset + i];
			if (TextUtils.isDecChar(c))
				sb.append(c);
		}
		// keep only the decimal digits, then pad and reverse them
		return acronym(sb.toString(), false, length);
	}

	/**
	 * Reads the same bytes 11 to 13 that is() compares with "000" and "001".
	 */
	private static String getStartEnd(S81Packet s81Packet) {
		return getAcronym(s81Packet, 11, ACRONYM_LENGTH);
	}

	/**
	 * Byte 0x24 (zone) starts at 8 and gets the N.NNN form, while 0x20 to 0x23 and unknown bytes
	 * start at 11 and get the N.NNN.NN form.
	 */
	private static int getEventAcronymOffset(S81Packet s81Packet) {
		byte objectType = s81Packet.getBody().array()[0];
		switch (objectType) {
		case 0x20:
		case 0x21:
		case 0x22:
		case 0x23:
			return 11;
		case 0x24:
			return 8;
		case 0x25:
			return 5;
		case 0x26:
			return 2;
		case 0x27:
		case 0x28:
		case 0x29:
			return 5;
		default:
			return 11;
		}
	}

	private static int getCommandAcronymOffset(S81Packet s81Packet) {
		byte objectType = s81Packet.getBody().array()[0];
		switch (objectType) {
		case 0x20:
		case 0x21:
			return 11;
		case 0x22:
			return 8;
		case 0x24: // main unit
			return 2;
		case 0x26:
		case 0x27:
			return 5;
		default:
			return 11;
		}
	}

	// For command packets the objects will be command source, which is the
	// origin device that generated the command.
	public static short getCommandObjectType(S81 scame, byte dev) {
		// Command and event tables differ: here 0x22 is a zone and 0x24 the main unit, while for
		// events 0x22 is a rule and 0x24 a zone. Unknown bytes give 0.
		switch (dev) {
		case 0x20:
			return 6;
		case 0x21:
			return 7;
		case 0x22:
			return 2; // ZONA
		case 0x24:
			return scame == null ? 188 : scame.getType(); // MAIN UNIT
		case 0x26:
			return 43;
		case 0x27:
			return 40;
		default:
			return 0;

		}
	}

	// For event packages, the objects will be event sources, which is the
	// device that generated the event.
	public static short getEventObjectType(S81 scame, byte dev) {
		// 0 is the "unknown" result, which toMessageArray logs as an unhandled type.
		switch (dev) {
		case 0x20:
			return 6;
		case 0x21:
			return 7;
		case 0x22:
			return 196; // RULE
		case 0x24:
			return 2; // ZONA
		case 0x25:
			return 23;
		case 0x26:
			return scame == null ? 188 : scame.getType(); // MAIN UNIT
		case 0x27:
			return 75;
		case 0x28:
			return 43;
		case 0x29:
			return 40;
		default:
			return 0;
		}
	}

	/**
	 * Returns 0 when no alarm applies. The main-unit branch can also send status requests or queue
	 * messages through scame, so calling it is not free of side effects.
	 */
	private static short getAlarmCode(S81 scame, short objectType, byte code, boolean isStatus) {

		switch (objectType) {
		case 2:
			return getAlarmCodeForZone(code);
		case 7:
		case 6:
			return getAlarmCodeForInputOutput(objectType, code);
		case 196:
			return getAlarmCodeForRule(code);
		case 75:
			return getAlarmCodeForBoards(code);
		default:
			if (scame == null ? objectType == 188 //
					: objectType == scame.getType())
				return getAlarmCodeForMainUnit(scame, code, isStatus);
			else
				return 0;
		}
	}

	/**
	 * Paired codes often share one alarm and differ only in getValue: 40/41 both give 65, 42/43
	 * give 57. Codes 34/35 give 67 for outputs (7) and 66 for inputs (6).
	 */
	private static short getAlarmCodeForInputOutput(short objectType, byte code) {
		switch (code) {
		case 34:
			return objectType == 7 ? (short) 67 : (short) 66;
		case 35:
			return objectType == 7 ? (short) 67 : (short) 66;
		case 36:
			return 142;
		case 37:
			return 41;
		case 38:
			return 527;
		case 39:
			return 528;
		case 40:
			return 65;
		case 41:
			return 65;
		case 42:
			return 57;
		case 43:
			return 57;
		case 44:
			return 63;
		case 45:
			return 64;
		case 46:
			return 63;
		case 47:
			return 64;
		case 48:
			return 458;
		case 49:
			return 458;
		case 50:
			return 458;
		case 51:
			return 458;
		case 52:
			return 458;
		case 53:
			return 458;
		case 54:
			return 197;
		case 55:
			return 458;
		case 56:
			return 458;
		case 57:
			return 458;
		case 58:
			return 458;
		case 59:
			return 458;
		case 60:
			return 458;
		case 61:
			return 458;
		case 62:
			return 458;
		case 63:
			return 458;
		case 64:
			return 458;
		case 65:
			return 458;
		case 66:
			return 41;
		default:
		}
		return 0;
	}

	/**
	 * Codes 32 to 34 are absent on purpose: they are the alignment codes handled by is() and
	 * isHandled.
	 */
	private static short getAlarmCodeForZone(byte code) {
		switch (code) {
		case 35:
			return 523;
		case 36:
			return 524;
		case 37:
			return 525;
		case 38:
			return 526;
		case 39:
			return 527;
		case 40:
			return 528;
		case 41:
			return 201;
		case 42:
			return 201;
		case 43:
			return 67;
		case 44:
			return 67;
		case 45:
			return 214;
		case 46:
			return 214;
		case 47:
			return 41;
		default:

		}
		return 0;
	}

	/**
	 * Codes 34 and 35 share alarm 66; getValue makes 34 the return and 35 the emission.
	 */
	private static short getAlarmCodeForRule(byte code) {
		switch (code) {
		case 34:
			return 66;
		case 35:
			return 66;
		default:
		}
		return 0;
	}

	/**
	 * Codes 33 to 36 only trigger actions or logging and return 0, which isHandled then accepts.
	 */
	private static short getAlarmCodeForMainUnit(S81 scame, byte code, boolean status) {
		// A status packet always enables the reset actions; an event packet enables them unless
		// "request.status.on.event.received" is turned off.
		boolean checkResetStatus = status || (scame != null && scame.props().get("request.status.on.event.received", true));
		switch (code) {
		// Start function: with "request.status.on.start.function" set a status request goes out.
		// Otherwise, by default, failures are reset and the two queued messages mark a complete
		// alignment.
		case 33:
			if (checkResetStatus && scame != null) {
				if (scame.props().get("request.status.on.start.function", false))
					scame.sendRequestStatus("RECEIVED START FUNCTION: REQUEST ALIGNMENT.");
				else if (scame.props().get("force.normal.status.on.start.function", true)){
					scame.debug("RECEIVED START FUNCTION: FORCE NORMAL STATUS.");
					scame.resetFailure();
					// Queued in this order so the start-alignment message comes before the
					// completion that clears the aligner.
					scame.enque(new Message(1048579));
					scame.enque(new AlignCompleteMessage((short) 0, true));
				} else
					scame.debug("RECEIVED START FUNCTION: NO ACTION.");
			}
			return 0;
		case 34:
			if (checkResetStatus && scame != null && scame.props().get("request.status.on.stop.function", false))
				scame.sendRequestStatus("RECEIVED STOP FUNCTION");
			return 0;
		case 35:
			if (scame != null)
				scame.debug("MAIN UNIT AVAILABLE - POLLING OK");
			return 0;
		case 36:
			if (scame != null)
				scame.error("MAIN UNIT UNAVAILABLE:POLLING KO");
			return 0;
		case 37:
			return 209;
		case 38:
			return 211;
		case 39:
			return 120;
		case 40:
			return 14;
		case 42:
			// SATURAZIONE BUFFER EVENTI/UMISURE
			if (checkResetStatus && scame != null && scame.props().get("request.status.on.buffer.full", true))
				scame.sendRequestStatus("RECEIVED BUFFER FULL");
			// Buffer full still returns alarm 9 whether or not a status request was sent.
			return 9;
		case 43:
			return 113;
		case 44:
			return 197;
		default:
		}
		return 0;
	}

	/**
	 * Every listed code maps to the generic alarm 458 except 39, which gives 107; getValue then
	 * asks the source about 458.
	 */
	private static short getAlarmCodeForBoards(byte code) {
		switch (code) {
		case 32:
			return 458;
		case 33:
			return 458;
		case 34:
			return 458;
		case 35:
			return 458;
		case 36:
			return 458;
		case 37:
			return 458;
		case 38:
			return 458;
		case 39:
			return 107;
		case 40:
			return 458;
		case 41:
			return 458;
		case 42:
			return 458;
		case 43:
			return 458;
		case 44:
			return 458;
		default:
		}
		return 0;
	}

	// true = emission, false = return
	private static boolean getValue(S81 scame, S81Packet _s81Packet, short objectType, short alarmCode,
			byte code) {
		// With alarm code 0 no state is reported, so false is returned at once.
		if (alarmCode == 0)
			return false;
		switch (objectType) {
		case 2: // zona
			switch (code) {
			case 42:
				return false;
			case 46:
				return false;
			default:
				return true;
			}
		case 6:
		case 7:
			switch (code) {
			case 41:
				return false;
			case 34:
				return false;
			case 43:
				return false;
			default:
				return true;
			}

		case 196:
			switch (code) {
			case 34:
				return false;
			default:
				return true;
			}
		default:
			// unità centrale
			if (scame != null ?//
					scame.getType() == objectType //
					: (objectType == 188 ? true : false)) {
				switch (code) {
				case 35: // polling ok
					return false;
				default:
					return true;
				}
			}
			// Board events (device 0x27) have their event acronym at offset 5 and an instance
			// acronym at offset 8.
			if (objectType == 75) {
				String eventAcronym = getEventAcronym(_s81Packet);
				String instanceAcronym = getAcronym(_s81Packet, 8, ACRONYM_LENGTH);
				boolean isAcronym = !(NO_ACRONYM.equals(instanceAcronym));

				// For alarm 458 the source decides from a key such as "<acronym>-40" for code 40,
				// with the instance flag passed along; with no source only the instance flag is
				// used.
				if (scame != null)
					if (alarmCode == 458)
						return scame.isFailure(//
								eventAcronym + "-" + code, //
								isAcronym);
					else
						return isAcronym;
				else
					return isAcronym;
			}
			return false;
		}
	}

	/**
	 * The date field always starts at body offset 14 and spans 5 bytes.
	 */
	private static long getDate(S81Packet s81Packet) {
		return getDate(s81Packet.getBody().array(), 14, s81Packet.isLocalDateTime());
	}

	/**
	 * Uses the default zone's offset at that instant, so daylight saving is included.
	 */
	private static long offset(long time, boolean isLocal) {
		return isLocal ? TimeZone.getDefault().getOffset(time) : 0;
	}

	// The timestamp is in seconds, packed 7 bits per byte over 5 bytes.
	private static long getDate(byte packet[], int offset, boolean isLocal) {
		// Bit j of byte i becomes bit j+7i, e.g. bytes {0,1,0,0,0} give 128 seconds. Bit 7 of
		// every byte, the invalid flag, is never read.
		long result = 0;
		for (int i = 0; i < 5; i++)
			for (int j = 0; j < 7; j++) {
				int k = j + (i * 7);
				// Stops at bit 31, so the fifth byte contributes only its low 4 bits and the field
				// holds 32 bits of seconds.
				if (k > 31)
					break;
				boolean bit = //
				TextUtils.getBit(packet[offset + i], j);
				result = TextUtils.setBit(result, k, bit);
			}
		// Zero is kept as 0 with no zone shift, because callers read a zero date as a status
		// record.
		if (result == 0)
			return 0;
		result = result * 1000;
		// A local field is taken as local time and turned into UTC milliseconds by subtracting the
		// zone offset.
		return result - offset(result, isLocal);
	}

	// The timestamp is written in seconds, 7 bits per byte; the most significant
	// bit of each byte carries the invalid flag.
	public static void setDate(byte packet[], int offset, long date, boolean invalid, boolean isLocal) {
		// Milliseconds are dropped by the integer division, so a round trip through getDate rounds
		// down to the whole second.
		date = (date == 0 ? 0 : (date + offset(date, isLocal)) / 1000);
		for (int i = 0; i < 5; i++) {
			// Each byte starts with only the invalid flag in bit 7; the loop below fills bits 0 to
			// 6.
			packet[offset + i] = MathUtils.getByte(invalid ? 128 : 0);
			for (int j = 0; j < 7; j++) {
				int k = j + (i * 7);
				if (k > 31)
					break;
				packet[offset + i] = //
				(byte) TextUtils.setBit(packet[offset + i], j, TextUtils.getBit(date, k));
			}
		}
	}

	/**
	 * Prints sample decodes and a setDate/getDate round trip in the default time zone.
	 */
	public static void main(String[] args) {
		byte[] bi = new byte[] { (byte) 182, (byte) 168, (byte) 169, (byte) 150, (byte) 131 };

		byte[] bi1 = new byte[] { (byte) 254, (byte) 199, (byte) 235, (byte) 168, (byte) 133 };

		byte[] bi2 = new byte[] { (byte) 234, (byte) 171, (byte) 239, (byte) 168, (byte) 133 };

		byte[] bi3 = new byte[] { (byte) 128, (byte) 128, (byte) 128, (byte) 128, (byte) 128 };

		System.out.println((new Date(getDate(bi, 0, true))));
		System.out.println((new Date(getDate(bi1, 0, true))));
		System.out.println((new Date(getDate(bi2, 0, true))));
		System.out.println("zero:" + getDate(bi3, 0, true));

		// check correctness and consistency in both directions (setDate,
		// getDate)
		long dt_0 = System.currentTimeMillis();
		// The invalid flag is set here, but getDate ignores bit 7, so the decoded value should
		// match dt_0 truncated to the second.
		byte[] bi4 = new byte[5];
		setDate(bi4, 0, dt_0, true, true);
		long dt_1 = getDate(bi4, 0, true);

		System.out.println("---------------------------");
		System.out.println(TextUtils.getPreciseTime(dt_0));
		System.out.println(TextUtils.getPreciseTime(dt_1));
		System.out.println(TimeZone.getDefault().getRawOffset());
		System.out.println(TimeZone.getDefault().getOffset(dt_0));
	}
}
