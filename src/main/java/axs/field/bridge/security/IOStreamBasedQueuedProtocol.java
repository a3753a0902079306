/*
 * Runs one pass of a polling loop over a byte stream to a device that is opened on demand, then
 * decides how long to sleep before the next pass. When sec is linked, each doOperation call opens
 * the stream if it is not open yet. It then handles incoming and outgoing messages in the order
 * isMasterSlave picks, then the periodic controls, and checks isFinished between steps. Any
 * failure goes to onError; an IOException closes the stream and flags a communication failure, so
 * the next pass opens it again. The stream field and the failure flag kept by sec are the shared
 * state, and subclasses supply openStream and the message handling.
 */
package axs.field.bridge.security;

import axs.db.util.DataPrinter;
import axs.field.protocol.IOStream;
import axs.util.file.IOUtils;
import axs.util.properties.Properties;
import axs.util.thread.ThreadUtils;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public abstract class IOStreamBasedQueuedProtocol extends DebuggerQueuedSecProtocol {

	/**
	 * Null means no open stream: open fills it through openStream, and close replaces it after
	 * closing.
	 */
	private IOStream stream;

	public IOStreamBasedQueuedProtocol(SEC sec, String tag) {
		super(sec, tag);
	}

	/**
	 * True only while a stream is held, whether or not the device still answers.
	 */
	public final boolean isProtocolInited() {
		return stream != null;
	}
	
/***********************************************************************************		
    READ METHODS
***********************************************************************************/
	@Override
	protected final boolean hasAvailable() {
		// A failing available() call is routed to onError, which closes the stream on an
		// IOException and marks the failure; the method then reports no data rather than throwing.
		try {
			return isProtocolInited() && (getInputStream().available() > 0);
		}
		catch (Throwable e) {
			onError(e);
			return false;
		}
	}
	
	@Override
	protected final boolean suspendThread(int millis) {
		return ThreadUtils.suspend(millis);
	}

/********************************************************************************************************************
 * DECLARE ONLY METHOD
 ********************************************************************************************************************/

	protected abstract void processIncomingMessagesFromDevice() throws IOException;
	
	protected abstract void processOutgoingMessagesToDevice() throws IOException;
	
	protected abstract void performPeriodicalControls() throws IOException;
	
	/**
	 * Called with the new state just before sec's flag changes, and after the message queues have
	 * been emptied.
	 */
	protected abstract void onCommunicationFailure(boolean enable);
	
	protected abstract Properties props();

/********************************************************************************************************************
 * ENABLED METHODS
 ********************************************************************************************************************/

	protected final IOStream getIOStream() {
		return stream;
	}

	protected final InputStream getInputStream() throws IOException {
		return getIOStream().getInputStream();
	}
	
	protected final OutputStream getOutputStream() throws IOException {
		return getIOStream().getOutputStream();
	}
	
	/**
	 * When true, outgoing messages are sent before incoming ones are read, so the device answers a
	 * request in the same pass.
	 */
	protected boolean isMasterSlave() {
		// if you need, redefine it!
		return false;
	}
	
	/**
	 * Any early return on isFinished skips the wait at the end, so a stop request ends the pass at
	 * once.
	 */
	@Override
	protected final void doOperation() {
		boolean isOperationOk = true;
		
/**
 * HERE THE OPERATIONS:
 */
		if (sec.isLinked()) {
			try {
				if (isFinished()) {
					return;
				}
				
				// Opens only when no stream is held; after an IOException closed it, this is where
				// it is opened again.
				open();
				
				if (isFinished()) {
					return;
				}
				
				if (isMasterSlave()) {
					processOutgoingMessagesToDevice();
					
					if (isFinished()) {
						return;
					}
					
					processIncomingMessagesFromDevice();
				}
				else {
					// Default order reads what the device sent before writing queued messages.
					processIncomingMessagesFromDevice();
					
					if (isFinished()) {
						return;
					}
					
					processOutgoingMessagesToDevice();
					
				}
				
				if (isFinished()) {
					return;
				}
				
				performPeriodicalControls();
			}
			catch (final Throwable e) {
				// A failed pass makes getSuspend pick the longer failure timeout instead of the
				// normal one.
				onError(e);
				isOperationOk = false;
			}
			// The flag may have been set during this same pass by onError.
			if (sec.isCommunicationFailure()) {
				error("<<COMMUNICATION FAILURE>>");
			}
			else if (isDeepDebug()) {
				debug("COMMUNICATION OK!");
			}
		}
		else {
			debug("WAITING FOR LINK COMPLETE.");
		}
		
		// Example with default properties: linked, no error, no queued messages and no activities
		// gives 1000 ms; a failed pass gives 10000 ms.
		final int suspend = getSuspend(isOperationOk);
		// wait
		final long waited = waitLoop(suspend);
		if (isDeepDebug()) {
			debug("*** WAIT COMPLETE: " + waited + " - " + suspend + " ms.");
			debug("***----------------------------");
		}
	}
	// RUNNING LOOP END **********************************************************

	protected final void flushInput() throws IOException {
		// Drains and logs, in hex, whatever is waiting on the input. The loop stops when nothing
		// is available, a read returns no bytes, or the protocol is finished.
		final InputStream is = getInputStream();
		while (!isFinished()) {
			final int lenAvailable = is.available();
			if (lenAvailable <= 0) {
				break;
			}
			// Sized to the current available count, so one read can take fewer bytes; for example
			// 5 available and 3 read logs 3 bytes and loops again.
			byte[] trash = new byte[lenAvailable];
			int len = is.read(trash);
			if (len > 0) {
				String drp = DataPrinter.hex(trash, 0, len);
				error("DRP: " + drp);
			}
			else {
				break;
			}
		}
	}
	
	/**
	 * Each timeout comes from props, under its own key with a built-in default; queued messages
	 * are checked before other activities, so both present gives the messages timeout.
	 */
	private int getSuspend(boolean isOperationOk) {
		int suspend;
/** decide how to awake the next operation loop */			
		if (sec.isLinked()) {
			// link OK!
			if (isOperationOk) {
				// operations are OK!
				if (hasMessages()) {
					// === there are messages to send, by default AWAKE EVERY 100 ms ===
					suspend = props().get("protocol.timeout.ok.on.messages", 100);
				}
				else if (hasActivities()) {
					// === there are other activities, by default AWAKE EVERY 100 ms ===
					suspend = props().get("protocol.timeout.ok.on.activities", 100);
				}
				else {
					// === nothing to send, by default AWAKE EVERY 1000 ms (1 sec) ===
					suspend = props().get("protocol.timeout.ok.on.idle", 1000);
				}
			}
			else {
				// === operations are KO!, by default AWAKE EVERY 10 sec = 10000 ms ===
				suspend = props().get("protocol.timeout.on.ko", 10000);
			}
		}
		else {
			// === UNLINKED CASE!, by default AWAKE EVERY 1000 ms (1 sec) ===
			suspend = props().get("protocol.timeout.on.unlinked", 1000);
		}
		return suspend;
	}


	protected abstract IOStream openStream() throws IOException;
	
	
	private boolean open() throws IOException {
		if (stream == null) {
			stream = openStream();
			// Captured before the flag is cleared, so the log and the status request can tell a
			// first open from a reopen after a failure.
			boolean notify = sec.isCommunicationFailure();
			// Always notifies, even when the flag is already false, so the queues are emptied and
			// the subclass hook runs on every fresh open.
			setCommunicationFailure(false, true);
			if (notify) {
				debug("STREAM WAS RE-OPENED AFTER A COMMUNICATION FAILURE: " + stream);
			}
			else {
				debug("STREAM IS NOW OPEN: " + stream);
				// The status request is sent only on a first open, not on a reopen after a
				// failure.
				if (sec.isSendRequestStatusOnCommunicationOpen()) {
					sec.sendRequestStatus();
				}
			}
		}
		return stream != null;
	}
	
	/**
	 * When true, every failure report empties the queues and calls the hook again, even if the
	 * state is unchanged.
	 */
	protected boolean isAlwaysNotifyCommFailure() {
		return false;
	}


	private void setCommunicationFailure(boolean communicationFailure) {
		setCommunicationFailure(communicationFailure, isAlwaysNotifyCommFailure());
	}
	
	private void setCommunicationFailure(boolean communicationFailure, boolean alwaysNotifyCommFailure) {
		// Without always-notify, nothing happens unless the state really changes, so repeated
		// IOExceptions do not empty the queues each time.
		if (alwaysNotifyCommFailure || (communicationFailure != sec.isCommunicationFailure())) {
			// Queues are emptied before the hook and before sec's flag changes, so the hook still
			// sees the previous state through sec.
			empty(); // empty queues
			onCommunicationFailure(communicationFailure);
			sec.setCommunicationFailure(communicationFailure);
		}	
	}

/********************************************************************************************************************
 * CLOSING METHODS
 ********************************************************************************************************************/
	
	@Override
	protected final void close() {
		close("no reason");
	}
	
	protected final void close(String reason) {
		if (stream == null) {
			if (isDeepDebug()) {
				debug("STREAM WAS ALREADY CLOSED [" + reason + "]");
			}
		}
		else {
			debug("CLOSE STREAM: " + stream + " [" + reason + "]");
			// The field takes whatever closeQuietly returns; open only opens a stream again when
			// that value is null.
			stream = (IOStream) IOUtils.closeQuietly(stream);
		}
	}
	
	private void onError(final Throwable e) {
		if (e == null) {
			return;
		}
		// Read before the failure is set below, so it reflects the state from before this error.
		boolean wasLastCommunicationFailure = sec.isCommunicationFailure();
		// Only I/O errors drop the stream; other throwables are logged and leave it open.
		if (e instanceof IOException) {
			close(e.toString());
			setCommunicationFailure(true);
		}
		// While already in failure and not in deep debug, each new error is logged as one short
		// line instead of the full error.
		if ((!isDeepDebug()) && wasLastCommunicationFailure) {
			error("onError(" + e + ")");
		}
		else {
			error(e);
		}
	}
}
