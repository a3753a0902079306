/*
 * Tracks one user-database refresh request through the READY, USERDBSET, KEYRESTDBSET and
 * PROCESSING states, logging each real state change to the debugger. userRequest is accepted only
 * from READY; it stamps lastRequest and resets the outcome to pending. setResult stores success or
 * failure and returns to READY. getResult tells whether an outcome exists, and getResultStatus
 * whether it succeeded.
 */
package axs.field.bridge.keys;

import axs.interfaces.Debugger;
import axs.util.ProxyDebugger;
import axs.util.TextUtils;
import axs.util.time.TimeUtils;

public class KwUserDbSet extends ProxyDebugger {
	private static final byte READY = 0;
	private static final byte USERDBSET = 1;
	private static final byte KEYRESTDBSET = 2;
	private static final byte PROCESSING = 3;
	private static final String STATUS[] = { "READY", "USERDBSET", "KEYRESTDBSET", "PROCESSING" };
	private byte requestStatus = READY;

	private static final byte USERDB_DOING = 0;
	private static final byte USERDB_NOT_SET = 1;
	private static final byte USERDB_SET = 2;
	/**
	 * The outcome starts pending, so getResult is false until the first setResult.
	 */
	private byte result = USERDB_DOING;
	private long lastRequest;

	public KwUserDbSet(Debugger debugger) {
		super(debugger);
	}

	public long getLastRequest() {
		return lastRequest;
	}

	public boolean isReady() {
		return requestStatus == READY;
	}

	public boolean isUserRequested() {
		return requestStatus == USERDBSET;
	}

	public boolean isKeyRestRequested() {
		return requestStatus == KEYRESTDBSET;
	}

	public void userRequest() {
		if (isReady()) {
			lastRequest = TimeUtils.currentTimeMillis();
			setRequestStatus(USERDBSET);
			result = USERDB_DOING;
		} else
			error("KwUserDbSet - Used DB is not ready: discarded User DB refresh.");
	}

	public boolean getResultStatus() {
		return result == USERDB_SET;
	}

	/**
	 * Unlike userRequest, this switches state from any state and leaves result and lastRequest
	 * unchanged.
	 */
	public void keyRestRequest() {
		setRequestStatus(KEYRESTDBSET);
	}

	public boolean getResult() {
		return result != USERDB_DOING;
	}

	public void setResult(boolean success) {
		result = success ? USERDB_SET : USERDB_NOT_SET;
		setRequestStatus(READY);
	}

	public void setProcessing() {
		setRequestStatus(PROCESSING);
	}

	public boolean isProcessing() {
		return requestStatus == PROCESSING;
	}

	private void setRequestStatus(byte status) {
		// Setting the current state again does nothing and logs nothing.
		if (status != requestStatus) {
			debug("KwUserDbSet.requestStatus change from " + toString(requestStatus) + " to " + toString(status));
			requestStatus = status;
		}
	}

	private String toString(byte status) {
		return TextUtils.getString(STATUS, status);
	}
}
