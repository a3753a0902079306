/*
 * Recognises syslog messages tagged "ntpd" that report a time correction beyond the sanity limit
 * or a time set, logs the extracted amount, and stores one generic event per match. parse calls
 * found, which checks the tag and then tries search01 before search02, so the first pattern that
 * matches decides the result.
 */
package axs.db.syslog;

import axs.db.store.Database;
import axs.db.util.EventGenerator;
import axs.net.syslog.LogParser;
import axs.net.syslog.SysLogMessage;
import axs.util.logger.Logger;

public class NtpParser implements LogParser {
	
	private boolean search01(SysLogMessage msg) {
		String text = msg.message;
		if (text==null) return false;
		int index = text.indexOf("time correction of");
		if (index<0) return false;
		int last = text.indexOf("seconds exceeds sanity limit");
		if (last<0) return false;
		// Keeps only the text between the end of "time correction of" and the start of "seconds
		// exceeds sanity limit", which is the amount that gets logged.
		text = text.substring((index+"time correction of".length()), last);
		if (Logger.isEnabled()) {
			Logger.genericError("FOUND NTPD ERROR: "+text+" SECONDS.");
		}
		return true;
	}
	
	private boolean search02(SysLogMessage msg) {
		String text = msg.message;
		if (text==null) return false;
		int index = text.indexOf("time set");
		if (index<0) return false;
		// Searches forwards from the end of "time set", so the end index is never below the start.
		int last = text.indexOf("s", index+"time set".length());
		if (last<0) return false;
		text = text.substring((index+"time set".length()), last);
		if (Logger.isEnabled()) {
			Logger.genericError("FOUND NTPD ERROR: "+text+" SECONDS.");
		}
		return true;
	}

	private boolean found(SysLogMessage msg) {
		// A null message or any other tag is rejected before either pattern is tried.
		if ((msg!=null) && ("ntpd".equals(msg.tag))) {
			if (search01(msg)) return true;
			if (search02(msg)) return true;
			return false;
		}
		return false;
	}

	public boolean parse(SysLogMessage msg) {
		if (!found(msg)) return false;
		// One event is saved for each message that found accepts, and true tells the caller that
		// this parser handled it.
		Database.saveGenericEvent(EventGenerator.genericEvent((short) 74, true));
		return true;
	}

}
