/*
 * Maps a second panel model's status lines into messages and messages into set commands, on the
 * same pattern but with zone prefix "g". Inputs ("z") carry seven separate flags, each mapped by
 * process01. Outputs ("o") share ActiveOutputProcessor, zones carry alarm and a three-valued armed
 * state, and the only panel-wide line is warning. The message parser reuses the arm and disarm
 * codes to change bypass when the id belongs to an input.
 */
package axs.field.bridge.sec.hsyco.ioserver;

import axs.field.bridge.security.MessageParser;
import axs.field.bridge.security.messages.IdMessage;
import axs.field.bridge.security.messages.OutputActivation;
import axs.util.message.Message;
import axs.util.properties.Properties;

public class Galaxy extends HsycoIOServer {

	private final InputProcessor ip = new InputProcessor() {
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
			// The first non-null result wins, so an unknown property is tried against all seven
			// candidates before being reported invalid.
			messages = process01(id, property, "open", value, (short) 264);
			if (messages != null) return messages;
			messages = process01(id, property, "alarm", value, (short) 66);
			if (messages != null) return messages;
			messages = process01(id, property, "bypassed", value, (short) 65);
			if (messages != null) return messages;
			messages = process01(id, property, "tamper", value, (short) 62);
			if (messages != null) return messages;
			messages = process01(id, property, "fault", value, (short) 458);
			if (messages != null) return messages;
			messages = process01(id, property, "masked", value, (short) 457);
			if (messages != null) return messages;
			messages = process01(id, property, "resistance", value, (short) 64);
			if (messages != null) return messages;
			return invalid(mcpLine, value, p);
		}
	};

	private final OutputProcessor op = new ActiveOutputProcessor(this);

	private final ZoneProcessor zp = new ZoneProcessor() {
		public Message[] processZone(String mcpLine, String value) {
			// Prefix g here matches the zone prefix the command processor uses below.
			if (!mcpLine.startsWith("g")) return null;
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
			// Armed accepts 0, tot or part, each mapped to 201; only the 0 entry carries a true
			// flag.
			messages = process(id, property, "armed", value,
					new String[] {"0" , "tot" , "part"},
					new short[] {201, 201, 201},
					new boolean[] {true, false, false});
			if (messages != null) return messages;
			return invalid(mcpLine, value, p);
		}
	};

	private final SecProcessor sp = new SecProcessor() {
		public Message[] processSec(String mcpLine, String value) {
			// Any dotted line is left unhandled. Only bare warning is known: 0 is logged at debug
			// and 1 as an error, with no messages raised.
			if (mcpLine.indexOf('.')!=-1) return null;

			if ("warning".equals(mcpLine)) {
				if ("0".equals(value)) {
					debug("ALL INPUTS OK");
					return new Message[0];
				} else if ("1".equals(value)) {
					error("AT LEAST ONE INPUT IN WARNING STATUS");
					return new Message[0];
				} else {
					return invalid(mcpLine, value);
				}
			} else {
				return invalid(mcpLine, value);
			}
		}
	};

	private final CommandProcessor cp = new BasicCommandProcessor(this) {
		protected String commandFromType(short type) {
			switch (type) {
			case 6: return "z";
			case 7: return "o";
			case 2: return "g";
			// The panel's own type gets an empty prefix; unknown types get null, which
			// processCommand reports as an invalid prefix.
			default: return (type == getType())? "" : null;
			}
		}
	};

	protected MessageParser newMessageParser() {
		return new HsycoIOServerMessageParser(this) {

			@Override
			protected boolean parseMessage(Message msg) {
				switch (msg.getCode()) {
				// This code is shared. If the id is an input it clears bypassed, otherwise it arms
				// the zone with tot; the next code mirrors this by setting bypassed to 1 or armed
				// to 0.
				case 983052: {
					final int id = ((IdMessage)msg).id;
					if (hasObject(id, (short) 6)) return cp.checkedCommand(msg, (short) 6, "bypassed", "0");
					return cp.checkedCommand(msg, (short) 2, "armed", "tot");
				}
				case 983053: {
					final int id = ((IdMessage)msg).id;
					if (hasObject(id, (short) 6)) return cp.checkedCommand(msg, (short) 6, "bypassed", "1");
					return cp.checkedCommand(msg, (short) 2, "armed", "0");
				}
				// Reset goes to zones only, as reset=1 through the checked path.
				case 983057: return cp.checkedCommand(msg, (short) 2, "reset", "1");

				case 983064: return cp.checkedCommand(msg, (short) 2, "armed", "force");
				// Sent only for type-7 ids; other ids break out and return false.
				case 983041: {
					final int id = ((IdMessage)msg).id;
					if (hasObject(id, (short) 7)) {
						boolean activated = ((OutputActivation)msg).isActivate();
						return cp.processCommand(id, (short) 7, "active",  activated?"1":"0");
					}
				} break;

				default: return false;
				}
				return false;
			}
		};
	}

	/**
	 * Settings come from the HsycoGalaxyProperties singleton.
	 */
	public Properties props() {
		return HsycoGalaxyProperties.getInstance();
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
