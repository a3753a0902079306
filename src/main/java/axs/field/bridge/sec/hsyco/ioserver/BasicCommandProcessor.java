/*
 * Builds and sends set commands for one server. An object id and type become one or more
 * prefix+acronym.property keys, and each key is set to the same value. Subclasses supply only the
 * type-to-prefix mapping, and the checked variants first confirm the id belongs to the given type.
 */
package axs.field.bridge.sec.hsyco.ioserver;

import axs.field.bridge.security.messages.IdMessage;
import axs.object.status.StatusUtils;
import axs.util.StringUtils;
import axs.util.message.Message;

public abstract class BasicCommandProcessor implements CommandProcessor {

	private final HsycoIOServer server;

	public BasicCommandProcessor(HsycoIOServer server) {
		this.server = server;
	}

	protected abstract String commandFromType(short type);

	/**
	 * For example, prefix o, acronym x and property active give ox.active.
	 */
	public String commandFromType(short type, String acronym, String property) {
		return commandFromType(type)+acronym+"."+property;
	}

	final public boolean checkedCommand(final Message msg, short type, String property, String value) {
		return checkedCommand(((IdMessage)msg).id,type,property,value);
	}
	
	final public boolean checkedCommand(final int id, short type, String property, String value) {
		// A type mismatch is logged but returns true, whereas processCommand failures return
		// false.
		if (server.hasObject(id, type)) return processCommand(id, type, property, value);
		server.error("invalid command("+property+") for "+StatusUtils.getType(type));	
		return true;
	}
	
	final public boolean processCommand(final int id, short traditionalType, String property, String value) {
		String type = StatusUtils.getType(traditionalType);
		// The server's own id passes without an object lookup.
		if (!server.isMyId(id) && !server.hasObject(id, traditionalType)) {
			server.error("NO "+type+" WITH ID="+id);
			return false;
		}
		// The own id uses a single empty acronym. Other ids may map to several acronyms, and each
		// gets its own set.
		String[] acronym = (server.isMyId(id))? new String[] {""} : server.getAcronym(id, traditionalType);
		if (acronym==null || acronym.length<=0) {
			server.error("INVALID ACRONYM FOR "+type+" WITH ID="+id);
			return false;
		}
		String commandFromType = commandFromType(traditionalType);
		if (commandFromType == null) {
			server.error("INVALID COMMAND PREFIX FOR "+type);
			return false;
		}
		boolean ret = true;
		for (int i=0; i<acronym.length; i++) {
			String cmd = commandFromType+acronym[i];
			// With an empty prefix and acronym the bare property is used, for example clock rather
			// than .clock.
			String property_cmd = StringUtils.isEmptyString(cmd)? property : cmd+"."+property;
			// The non-short-circuit &= still sends every remaining set after a failure. The result
			// is true only if all sets succeeded.
			ret &= server.set(property_cmd, value);
		}
		server.debug("sendCommand("+id+","+type+","+property+","+value+") --> "+ret);
		return ret;
	}
}
