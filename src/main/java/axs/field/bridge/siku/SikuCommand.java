/*
 * A queued unit of work for Siku: running it sends the message under its tag through
 * Siku.sendCommand, and toString returns the tag so queue logs name the command.
 */
package axs.field.bridge.siku;

import axs.field.bridge.siku.protocol.GenericSikuMsg;

public class SikuCommand implements Runnable{
	private final Siku siku;
	private final String tag;
	private final GenericSikuMsg msg;

	public SikuCommand(Siku siku, String tag, GenericSikuMsg msg) {
		this.siku = siku;
		this.tag = tag;
		this.msg = msg;
	}

	@Override
	public String toString() {
		return tag;
	}

	@Override
	public void run() {
		siku.sendCommand(tag, msg);
	}
}
