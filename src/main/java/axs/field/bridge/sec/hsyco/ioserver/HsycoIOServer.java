package axs.field.bridge.sec.hsyco.ioserver;

import axs.field.bridge.sec.hsyco.Hsyco;
import axs.field.bridge.sec.hsyco.HsycoListener;
import axs.field.bridge.sec.hsyco.HsycoUtils;
import axs.field.bridge.sec.hsyco.VarMap;
import axs.field.bridge.security.DummySecProtocol;
import axs.field.bridge.security.EventMessage;
import axs.field.bridge.security.MessageParser;
import axs.field.bridge.security.SEC;
import axs.field.bridge.security.SecProtocol;
import axs.interfaces.linkable.Bindable;
import axs.interfaces.linkable.LinkableContainer;
import axs.interfaces.remote.HsycoIOServerRemote;
import axs.object.beans.IOXBean;
import axs.object.status.HsycoIOServerStatus;
import axs.util.TextUtils;
import axs.util.message.Message;

import java.util.Map;
import java.util.TreeMap;

/**
 * A panel reached through an I/O server of an HSYCO server: the HSYCO bridge that is the parent
 * of this object polls the server, and this object gets the keys that start with its acronym.
 * Each key goes to the input, output, zone and panel processors of the subclass in turn, and
 * the messages they make go to the SEC parsing; the panel's commands become HSYCO keys written
 * through the parent bridge.
 */
public abstract class HsycoIOServer extends SEC implements HsycoIOServerRemote, HsycoListener {

	private MessageParser parser;

	/**
	 * Commands that SEC sends to the panel come back into this object's parser, whose parseMessage
	 * writes them as HSYCO keys.
	 */
	private final SecProtocol protocol = new DummySecProtocol(this) {
		@Override
		public void enque(Message message) {
			getMessageParser().enque(message);
		}
	};

	private Hsyco hsyco;

	private boolean registered;

	/**
	 * Holds the last raw value of every reduced key seen; getHardwareInfo prints it.
	 */
	private final VarMap map = new VarMap();

	/** Last value of each key taken by a processOr group. */
	private final Map<String, Boolean> or = new TreeMap<String, Boolean>();

	protected abstract MessageParser newMessageParser();

	protected abstract InputProcessor getInputProcessor();

	protected abstract OutputProcessor getOutputProcessor();

	protected abstract ZoneProcessor getZoneProcessor();

	protected abstract SecProcessor getSecProcessor();

	protected abstract CommandProcessor getCommandProcessor();

	@Override
	protected final MessageParser getMessageParser() {
		// Creating the parser lazily keeps the subclass hook out of construction, when subclass
		// fields are still unset.
		if (parser == null) {
			parser = newMessageParser();
		}
		return parser;
	}

	@Override
	protected final SecProtocol getProtocol() {
		return protocol;
	}

	@Override
	protected String getLogTag() {
		return "HsycoIOServer.Link";
	}

	@Override
	protected boolean isZoneEnabled() {
		return true;
	}

	public final HsycoIOServerStatus getHsycoIOServerStatus() {
		return (HsycoIOServerStatus) getStatus();
	}

	@Override
	public final String getHardwareInfo() {
		return map.toString();
	}

	// ===========================================================
	// LINK TO THE HSYCO BRIDGE
	// ===========================================================

	@Override
	public boolean link(LinkableContainer container) {
		// The parent is looked up only once, and the first bridge found is kept. A parent that is
		// not an Hsyco leaves hsyco null, and isLinked stays false.
		if (hsyco == null && container != null) {
			Bindable parent = container.getBindable(((IOXBean) getBaseBean()).getParentId());
			if (parent instanceof Hsyco) {
				hsyco = (Hsyco) parent;
			}
		}
		return super.link(container);
	}

	@Override
	public boolean isLinked() {
		return hsyco != null && super.isLinked();
	}

	@Override
	protected void onStartup() {
		// SEC.startup calls this after the protocol has started. With no parent bridge found,
		// nothing registers.
		register();
	}

	@Override
	protected void onShutdown() {
		if (registered) {
			// registered stays true when unregister reports failure. It is only ever true with
			// hsyco set.
			registered = !hsyco.unregister(this);
		}
	}

	@Override
	public void wakeUp() {
		// This replaces SEC.wakeUp, so the dummy protocol is not woken; it only retries
		// registration.
		register();
	}

	/** The parent bridge takes listeners once its connector runs, so this is tried again later. */
	private void register() {
		if (!registered && hsyco != null) {
			try {
				registered = hsyco.register(this);
			} catch (Throwable t) {
				error("NOT YET REGISTERED ON " + hsyco + ": " + t);
			}
		}
	}

	/** Writes one key of this I/O server. */
	public final boolean set(String key, String value) {
		if (hsyco == null) {
			error("set(" + key + "," + value + "): NO HSYCO BRIDGE.");
			return false;
		}
		// The acronym prefix is added: with acronym P1, key "z1.alarm" is written as
		// "P1.z1.alarm".
		return hsyco.set(getLogDebugger(), vars()[0] + key, value);
	}

	// ===========================================================
	// HSYCO LISTENER
	// ===========================================================

	@Override
	public String[] vars() {
		// A single prefix, e.g. "P1." for acronym P1. A null acronym gives "null.".
		return new String[] { getAcronym() + "." };
	}

	@Override
	public void onChange(String key, Object val) {
		String line = HsycoUtils.reduceKey(key, vars());
		String value = String.valueOf(val);
		// The raw value is stored, not its string form.
		map.put(line, val);
		// Any key received clears both the failure state and the unconfigured state.
		setCommunicationFailure(false);
		setUnconfigured(false);
		// Processors are tried in order, and the first non-null result wins. An empty array, as
		// invalid() returns, still stops the chain.
		Message[] messages = getInputProcessor().processInput(line, value);
		if (messages == null) {
			messages = getOutputProcessor().processOutput(line, value);
		}
		if (messages == null) {
			messages = getZoneProcessor().processZone(line, value);
		}
		if (messages == null) {
			messages = getSecProcessor().processSec(line, value);
		}
		if (messages == null) {
			debug("UNHANDLED: " + line + "=" + value);
		} else {
			enque(messages);
		}
	}

	@Override
	public void onUnknown() {
		// The object stays unconfigured until the next key reaches onChange.
		setUnconfigured(true);
	}

	@Override
	public void onError(Throwable t) {
		setCommunicationFailure(true);
		if (t != null) {
			error("onError: " + t);
		}
	}

	@Override
	public void onClose() {
		// This is cleared so that the next startup or wakeUp registers again.
		registered = false;
		error("Connector closed: " + hsyco);
	}

	// ===========================================================
	// KEY PROCESSING
	// ===========================================================

	/**
	 * Splits a key into object type, acronym and property: the letters in front are the type,
	 * one dot after them is skipped, the acronym runs up to the next dot and the property is the
	 * rest. "z1001.alarm" gives [z,1001,alarm], "sensor.12.alarm" gives [sensor,12,alarm] and
	 * "dgp..mains.fail" gives [dgp,,mains.fail].
	 */
	public final Parser parse(String key) {
		// A key with no letters in front gives an empty type. One with no further dot gives an
		// empty property: "12" gives [,12,]. A null key throws.
		int i = 0;
		while (i < key.length() && Character.isLetter(key.charAt(i))) {
			i++;
		}
		String type = key.substring(0, i);
		if (i < key.length() && key.charAt(i) == '.') {
			i++;
		}
		int dot = key.indexOf('.', i);
		String acronym = dot < 0 ? key.substring(i) : key.substring(i, dot);
		String property = dot < 0 ? "" : key.substring(dot + 1);
		return new Parser(type, acronym, property);
	}

	private static Message[] message(int id, short alarmCode, boolean value) {
		return new Message[] { new EventMessage(id, alarmCode, value) };
	}

	/** "1" raises and "0" returns the alarm when the property is the one named; else null. */
	public final Message[] process01(int id, String property, String name, String value, short alarmCode) {
		// name must not be null, but property may be.
		if (!name.equals(property)) {
			return null;
		}
		// Any other value, e.g. "2" or " 1", gives null.
		if ("1".equals(value)) {
			return message(id, alarmCode, true);
		}
		if ("0".equals(value)) {
			return message(id, alarmCode, false);
		}
		return null;
	}

	/** The alarm with the given value when the property is the one named and has that value. */
	public final Message[] process(int id, String property, String name, String value, String match, short alarmCode, boolean alarmValue) {
		return process(id, property, name, value, new String[] { match }, new short[] { alarmCode }, new boolean[] { alarmValue });
	}

	/** The alarm and value at the place of the value among the matches; else null. */
	public final Message[] process(int id, String property, String name, String value, String[] matches, short[] alarmCodes, boolean[] alarmValues) {
		if (!name.equals(property)) {
			return null;
		}
		// The first match wins. alarmCodes and alarmValues need at least as many entries as
		// matches, or the index fails.
		for (int i = 0; i < matches.length; i++) {
			if (matches[i].equals(value)) {
				return message(id, alarmCodes[i], alarmValues[i]);
			}
		}
		return null;
	}

	/**
	 * When the key is one of the group, the alarm is raised while any key of the group is "1" and
	 * returns when none is; else null.
	 */
	public final Message[] processOr(int id, Parser p, Parser[] group, short alarmCode, String value) {
		String key = p.toString();
		boolean member = false;
		// Membership is decided by the string form of each Parser.
		for (int i = 0; i < group.length && !member; i++) {
			member = key.equals(group[i].toString());
		}
		if (!member) {
			return null;
		}
		boolean alarm = false;
		// The map is shared by every group. The update and the scan run under one lock, so a
		// concurrent key cannot slip in between them.
		synchronized (or) {
			or.put(key, Boolean.valueOf(TextUtils.getBoolean(value)));
			for (int i = 0; i < group.length; i++) {
				// Keys not yet seen count as not raised. With group a,b: a="1" then b="0" keeps
				// the alarm raised, and a later a="0" returns it. A message goes out for every
				// member key, even when the result is unchanged.
				alarm |= Boolean.TRUE.equals(or.get(group[i].toString()));
			}
		}
		return message(id, alarmCode, alarm);
	}

	public final Message[] processOr(int id, Parser p, Parser member, short alarmCode, String value) {
		return processOr(id, p, new Parser[] { member }, alarmCode, value);
	}

	/** The group is the comma separated properties under the type and acronym of the key. */
	public final Message[] processOr(int id, Parser p, String properties, short alarmCode, String value) {
		// Empty names are skipped; "open,short" gives properties open and short under the type and
		// acronym of the key.
		String[] names = TextUtils.toStrings(properties, ",");
		java.util.List<Parser> group = new java.util.LinkedList<Parser>();
		for (int i = 0; i < names.length; i++) {
			if (!TextUtils.isEmpty(names[i])) {
				group.add(new Parser(p.objectType, p.acronym, names[i].trim()));
			}
		}
		return processOr(id, p, group.toArray(new Parser[group.size()]), alarmCode, value);
	}

	/** A key of this server that no rule takes: logged, and taken so no other processor tries it. */
	public final Message[] invalid(String key, String value) {
		error("INVALID KEY: " + key + "=" + value);
		// An empty array rather than null, so onChange tries no further processor and logs no
		// UNHANDLED line.
		return new Message[0];
	}

	public final Message[] invalid(String key, String value, Parser p) {
		error("INVALID KEY: " + key + "=" + value + " " + p);
		return new Message[0];
	}

	public final Message[] invalidAcronym(String what, String acronym, Parser p) {
		error("NO " + what + " WITH ACRONYM '" + acronym + "': " + p);
		return new Message[0];
	}
}
