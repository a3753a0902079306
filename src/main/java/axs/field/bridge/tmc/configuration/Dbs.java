/*
 * Sends a DBS search for a key in a file and records whether the reply signals a found file. It
 * also keeps the reply text after the echoed request. Command errors are tolerated and leave the
 * state unchanged.
 */
package axs.field.bridge.tmc.configuration;

import axs.field.bridge.tmc.Trax;

class Dbs extends SimpleCommand implements Finder {

	private boolean found;
	private String reply;
	private final int searchIndex;

	Dbs(Trax trax, String key, String fileName) {
		super(trax, "DBS " + key + " " + fileName);
		// This is the offset past the echoed request and its trailing space; for example, key "A"
		// and file "F" give "DBS A F ", which is 8.
		searchIndex = ("DBS " + key + " " + fileName + " ").length();
	}

	protected int onReply(int nextState, String line) {
		found = !FileGetCommand.isFileNotFound(line);
		reply = line.substring(searchIndex);
		return super.onReply(nextState, line);
	}

	@Override
	protected boolean isCommandErrorAllowed() {
		return true;
	}

	protected int onCommandErrorReceived(final int nextState) {
		return nextState;
	}

	public boolean isFound() {
		return found;
	}

	public String getReply() {
		return reply;
	}

}
