/*
 * Sends a DLU request for a table and a field formatted by TextUtils.addChars to width 4 with '0'.
 * It then reads the number that follows the #&FF prefix in the reply. A reply without that prefix,
 * or with a non-numeric tail, returns -1. Command errors and lines that echo the request pass
 * through with the next state.
 */
package axs.field.bridge.tmc.configuration;

import axs.field.bridge.tmc.Trax;
import axs.util.TextUtils;

class Dlu extends SimpleCommand {

	private int result;
	private String reply;
	
	private static final String REPLY = "#&FF";
	
	Dlu(final Trax trax,final String table, final String field) {
		super(trax,"DLU " + table + " " + TextUtils.addChars(field, 4, true, '0') + " F", REPLY, false,
				true);
	}

	protected int onReply(int nextState, String line) {
		try {
			if (line.startsWith(REPLY)) { 
				reply = line;
				// For example, "#&FF12" yields a result of 12; a parse failure is logged and
				// returns -1.
				result = Integer.parseInt(reply.substring(REPLY.length())); 
			} else {
				return -1;
			}
			return super.onReply(nextState, line);
		} catch (final Throwable th) {
			trax.error(th);
			return -1;
		}
	}

	protected boolean isCommandErrorAllowed() {
		return true;
	}

	protected int onCommandErrorReceived(final int nextState) {
		return nextState;
	}

	public String getReply() {
		return reply;
	}

	public int getResult() {
		return result;
	}

    protected int onWrong(final int nextState,final String line) {
    	return line.startsWith(getCommands()[0].value)? 
    			nextState : super.onWrong(nextState, line);
    }

}
