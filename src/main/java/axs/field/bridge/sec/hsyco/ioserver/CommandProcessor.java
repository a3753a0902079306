/*
 * Contract for turning object ids, types and properties into set commands on the server, with
 * checked variants that first confirm the id belongs to the given type.
 */
package axs.field.bridge.sec.hsyco.ioserver;

import axs.util.message.Message;

public interface CommandProcessor {
	public String commandFromType(short type, String acronym, String property);
	public boolean checkedCommand(final Message msg, short type, String property, String value);
	public boolean checkedCommand(final int id, short type, String property, String value);
	public boolean processCommand(final int id, short traditionalType, String property, String value);
}
