/*
 * Maps one panel's status lines into messages, and incoming messages into set commands for that
 * panel. Four processors split the lines: "z" for inputs (type 6), "o" for outputs (type 7), "a"
 * for zones (type 2), and grouped or undotted lines for the panel itself. Each processor resolves
 * the acronym, tries candidate properties in order and falls back to an invalid report. The
 * command processor reverses the same prefixes, and the message parser picks type and property per
 * message code before calling it. The getters hand these shared instances to the base server.
 */
package axs.field.bridge.sec.hsyco.ioserver;

import axs.field.bridge.sec.hsyco.HsycoUtils;
import axs.field.bridge.security.MessageParser;
import axs.field.bridge.security.messages.IdMessage;
import axs.field.bridge.security.messages.OutputActivation;
import axs.util.message.Message;
import axs.util.properties.Properties;

import java.text.SimpleDateFormat;
import java.util.Date;

public class Aritech extends HsycoIOServer {

	/**
	 * State1 is tried first as alarm (66) and then as tamper (62). A null result means that
	 * candidate did not match, so the next one is tried before the line is reported invalid.
	 */
	protected final InputProcessor ip = new InputProcessor() {
		public Message[] processInput(String mcpLine, String value) {
			if (!mcpLine.startsWith("z")) return null;
			Parser p = parse(mcpLine);
			String acronym = p.acronym;
			int id = getIdFromAcronym(acronym, (short) 6);
			if (id <= 0) {
				return invalidAcronym("input", acronym, p);
			}
			String property = p.property;
			Message[] messages = null;
			messages = process(id, property, "state1", value, "alarm", (short) 66, true);
			if (messages != null) return messages;
			messages = process(id, property, "state1", value, "tamper", (short) 62, true);
			if (messages != null) return messages;
			return invalid(mcpLine, value, p);
		}
	};
	
	private final OutputProcessor op = new ActiveOutputProcessor(this);
	
	/**
	 * Alarm maps straight to 66. The armed value is first passed through HsycoUtils.not, so the
	 * mapping to 201 sees the negated value.
	 */
	private final ZoneProcessor zp = new ZoneProcessor() {
		public Message[] processZone(String mcpLine, String value) {
			if (!mcpLine.startsWith("a")) return null;
			Parser p = parse(mcpLine);
			String acronym = p.acronym;
			int id = getIdFromAcronym(acronym, (short) 2);
			if (id <= 0) {
				return invalidAcronym("zone", acronym, p);
			}
			String property = p.property;
			Message[] messages = null;
			messages = process01(id, property, "alarm", value, (short) 66);
			if (messages != null) return messages;
			messages = process01(id, property, "armed", HsycoUtils.not(value), (short) 201);
			if (messages != null) return messages;
			return invalid(mcpLine, value, p);
		}
	};
	
	/**
	 * Parsed with no prefix check, then matched against acronym/property pattern groups. Each
	 * processOr call folds its whole group into one code for the panel's own id, and only lines
	 * matching no group reach the checks below.
	 */
	private final SecProcessor sp = new SecProcessor() {
		public Message[] processSec(String mcpLine, String value) {
			Parser p = parse(mcpLine);
			Message[] messages = null;
			
			messages = processOr(getId(), p, new Parser[] {
				new Parser("ras","","offline"),
				new Parser("dgp","","offline"),
				new Parser("dgp","","mains.fail"),
				new Parser("dgp","","fuse.fail"),
				new Parser("dgp","","siren.fail")
			}, (short) 458, value);
			if (messages != null) return messages;
			
			messages = processOr(getId(), p, new Parser[] {
				new Parser("dgp","","battery.low"),
				new Parser("dgp","","battery.test.fail")
			}, (short) 5, value);
			if (messages != null) return messages;
			
			messages = processOr(getId(), p, new Parser("ras","","tamper"), (short) 107, value);
			if (messages != null) return messages;

			messages = processOr(getId(), p, new Parser("dgp","","tamper"), (short) 41, value);
			if (messages != null) return messages;

			messages = processOr(getId(), p, new Parser("dgp","","battery.test"), (short) 230, value);
			if (messages != null) return messages;

			messages = processOr(getId(), p, new Parser("dgp","","battery.missing"), (short) 6, value);
			if (messages != null) return messages;
			
			// A dotted line that matched no group is left unhandled here; only bare names such as
			// armed or alarm are judged below.
			if (mcpLine.indexOf('.')!=-1) return null;

			// These summary flags raise no messages: 0 is logged at debug, 1 as an error, and any
			// other value is reported invalid. An empty array is returned rather than null.
			if ("armed".equals(mcpLine)) {
				if ("0".equals(value)) {
					debug("NO ZONE IS ARMED");
					return new Message[0];
				} else if ("1".equals(value)) {
					error("AT LEAST ONE ZONE IN ARMED STATUS");
					return new Message[0];
				} else {
					return invalid(mcpLine, value);
				}
			} else if ("alarm".equals(mcpLine)) {
				if ("0".equals(value)) {
					debug("ALL ZONE OK");
					return new Message[0];
				} else if ("1".equals(value)) {
					error("AT LEAST ONE ZONE IN ALARM STATUS");
					return new Message[0];
				} else {
					return invalid(mcpLine, value);
				}
			} else {
				return invalid(mcpLine, value);
			}
		}
	};
	
	/**
	 * Reverses the line prefixes for commands. The panel's own type yields an empty prefix so its
	 * properties are set bare; any other type yields null, which processCommand rejects.
	 */
	private final CommandProcessor cp = new BasicCommandProcessor(this) {
		protected String commandFromType(short type) {
			switch (type) {
			case 6: return "z";
			case 7: return "o";
			case 2: return "a";
			default: return (type == getType())? "" : null;
			}
		}
	};

	protected MessageParser newMessageParser() {
		return new HsycoIOServerMessageParser(this) {

			// Returns true when a command was sent, or when checkedCommand logged a type mismatch.
			// Unlisted codes, and ids matching no suitable object, fall through to false.
			@Override
			protected boolean parseMessage(Message msg) {
				switch (msg.getCode()) {
				// Sent only if the id names a type-7 object; the activation flag becomes 1 or 0 on
				// the active property.
				case 983041: {
					final int id = ((IdMessage)msg).id;
					if (hasObject(id, (short) 7)) {
						boolean activated = ((OutputActivation)msg).isActivate();
						return cp.processCommand(id, (short) 7, "active",  activated?"1":"0");
					}
				} break;
				case 983050: {
					// The current local time, formatted with a new formatter per message, is set
					// on the panel's own clock property.
					final SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
					return cp.processCommand(getId(), getType(), "clock", sdf.format(new Date()));
				}
				
				case 983052: return cp.checkedCommand(msg, (short) 2, "armed", "1");
				case 983053: return cp.checkedCommand(msg, (short) 2, "armed", "0");
				
				case 983054: return cp.checkedCommand(msg, (short) 6, "isolated", "1");
				case 983056: return cp.checkedCommand(msg, (short) 6, "isolated", "0");
				
				// Reset targets the panel itself when the id is its own, otherwise an input of
				// that id; ids of neither kind fall to false.
				case 983057: {
					final int id = ((IdMessage)msg).id;
					if (isMyId(id)) return cp.processCommand(id, getType(), "alarm", "reset");
					if (hasObject(id, (short) 6)) return cp.processCommand(id, (short) 6, "alarm", "reset");
				} break;
				
				case 983064: return cp.checkedCommand(msg, (short) 2, "armed", "force");
					
				default: return false;
				}
				return false;
			}
		};
	}

	public Properties props() {
		return HsycoAritechProperties.getInstance();
	}
	
	@Override
	protected InputProcessor getInputProcessor() {
		return ip;
	}

	@Override
	protected OutputProcessor getOutputProcessor() {
		return op;
	}

	@Override
	protected ZoneProcessor getZoneProcessor() {
		return zp;
	}
	
	@Override
	protected SecProcessor getSecProcessor() {
		return sp;
	}
	
	@Override
	protected CommandProcessor getCommandProcessor() {
		return cp;
	}
}
