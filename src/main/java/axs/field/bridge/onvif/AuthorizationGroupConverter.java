/*
 * Converts authorization group records through OnvifDbUtils.from inside the OnvifTableConverter
 * pipeline, and ties that pipeline to the authorization store's last-modified time. The time seen
 * at the last completed reset is kept in props under authorization.last.modify. Startup and every
 * process call compare it with the store's current time, and any difference runs a full reset.
 * Startup skips its normal start when the times differ.
 */
package axs.field.bridge.onvif;

import axs.db.AuthorizationGroup;
import axs.db.JsonVersionedSlottedRecord;
import axs.db.store.Database;
import axs.db.store.Journal;
import axs.db.store.Record;
import axs.db.store.remote.RemoteMapStore;
import axs.interfaces.Debugger;
import axs.util.TextUtils;
import axs.util.thread.Finishable;
import axs.util.time.TimeDelta;
import axs.util.time.TimeUtils;

import java.io.IOException;
import java.rmi.RemoteException;

public class AuthorizationGroupConverter extends OnvifTableConverter {
	private static final String LAST_MODIFY = "authorization.last.modify";
	private long lastModify;

	public AuthorizationGroupConverter(Debugger debugger, Finishable finishable) {
		super(debugger, finishable);
		// Starts from the value saved by the last successful reset, or 0 if none was saved, so a
		// fresh install resets unless the store also reports 0.
		lastModify = props().get(LAST_MODIFY, 0L);
	}

	JsonVersionedSlottedRecord convert(Record r) throws IOException {
		return OnvifDbUtils.from((AuthorizationGroup)r);
	}

	int getTableCodeFrom() {
		return 3;
	}

	int getTableCodeTo() {
		return 64;
	}

	byte getJournalType() {
		return 1;
	}

	private RemoteMapStore authorization() {
		return Database.get().authorization();
	}

	private long lastModified() throws RemoteException {
		return authorization().lastModified();
	}

	public void startup() throws IOException {
		// The base startup runs only when the saved time already matches. Otherwise
		// checkLastModify has already run a reset in its place.
		if (checkLastModify(false))
			super.startup();
	}

	public boolean reset() throws IOException {
		// The time is captured before the reset, so changes that arrive during the reset leave the
		// store newer than this value and cause a later reset.
		lastModify = lastModified();
		boolean reset = super.reset();
		// The time is persisted only when the reset succeeded and no finish was requested, so
		// after a restart an interrupted reset is repeated.
		if (reset && !isFinished())
			props().put(LAST_MODIFY, lastModify);
		return reset;
	}

	public Journal process() throws IOException {
		// The result is ignored: whether a reset ran or the timeout was still pending, processing
		// continues.
		checkLastModify(true);
		return super.process();
	}

	private boolean checkLastModify(boolean checkTimeout) throws IOException {
		long lastModified = lastModified();
		if (lastModify == lastModified)
			return true;
		
		int get = props().get("authorization.timeout.millis", 5000);
		// Only during process, a modification younger than authorization.timeout.millis (default
		// 5000) is left alone. For example, a change 2000 ms ago logs a remaining delta of 3000
		// ms, so the reset waits until the store has been quiet for that long.
		if (checkTimeout && !TimeUtils.isElapsed(lastModified, get)) {
			debug("AUTHORIZATION TABLE TIMEOUT WAS NOT ELAPSED: " + new TimeDelta(get - TimeUtils.elapsed(lastModified)));
			return true;
		}
		
		debug("MY AUTHORIZATION TABLE LAST MODIFY WAS " + TextUtils.getPreciseTime(lastModify) + ".");
		debug("AUTHORIZATION TABLE WAS MODIFIED ON " + TextUtils.getPreciseTime(lastModified) + ": RESET REQUESTED.");
		reset();
		// False tells startup that a reset replaced the normal start.
		return false;
	}
}
