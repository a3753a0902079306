/*
 * Turns "o"-prefixed status lines into messages for outputs. The owning server parses the line and
 * resolves its acronym to a type-7 id. Then process01 maps the active property to code 67, and
 * anything unmatched is reported through the server's invalid helpers.
 */
package axs.field.bridge.sec.hsyco.ioserver;

import axs.util.message.Message;

public class ActiveOutputProcessor implements OutputProcessor {
	
	private final HsycoIOServer server;
	
	public ActiveOutputProcessor(HsycoIOServer server) {
		this.server = server;
	}
	
	public Message[] processOutput(String mcpLine, String value) {
		if (!mcpLine.startsWith("o")) return null;
		Parser p = server.parse(mcpLine);
		String acronym = p.acronym;
		int id = server.getIdFromAcronym(acronym, (short) 7);
		if (id <= 0) {
			return server.invalidAcronym("output", acronym, p);
		}
		String property = p.property;
		Message[] messages = server.process01(id, property, "active", value, (short) 67);
		if (messages != null) return messages;
		return server.invalid(mcpLine, value, p);
	}
}
