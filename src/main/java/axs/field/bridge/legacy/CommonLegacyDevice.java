/*
 * Adds to a legacy device the transaction fetch-and-confirm cycle, date/time sync, and packet
 * counting that tracks communication failures. It also chooses the worker-thread wait parameters
 * from the device state. All exchanges go through getReply, which delegates to the protocol and
 * updates the counters and the failure flag.
 */
package axs.field.bridge.legacy;

import axs.field.bridge.TransactionHandler;
import axs.util.ByteStore;
import axs.util.TextUtils;
import axs.util.logger.Logger;
import axs.util.properties.AcSettings;

import java.io.IOException;

public abstract class CommonLegacyDevice extends HighLatencyDevice implements ChannelInformationHandler, BridgeThreadInterface {

	protected abstract TransactionHandler getTransactionHandler();

	private static final int MAX_PACKETS = 100;

	private long totalPackets = 0;
	private long correctPackets = 0;

	@Override
	public void getTransactions() {
		getTransactions(null);
	}

	public void getTransactions(ByteStore inMessage) {
		try {
			if (inMessage == null) {
				debug("REQUESTING TRANSACTIONS");
				// Message code 1 requests transactions. The confirm sent afterwards is positive
				// only when the handler reports more than zero.
				inMessage = getReply(1);
			}

			int retValue = getTransactionHandler().handleTransactions(inMessage);
			sendConfirm(retValue > 0);

			debug("Gotten transactions: " + retValue + (retValue > 0
				? " OK!"
				: " KO!"));
		} catch (Throwable e) {
			debug("TRANSACTIONS ERROR");
		}
	}

	/**
	 * Returns TRUE when the confirm (code 2) or reject (code 3) was sent, FALSE when sending
	 * failed, and null when confirm messages are disabled.
	 */
	public Boolean sendConfirm(boolean confirm) {
		if (isConfirmMessageEnabled()) {
			try {
				// 2 = confirm, 3 = not confirmed.
				int code = confirm
					? 2
					: 3;

				getProtocol().send(code);

				return Boolean.TRUE;
			} catch (Throwable e) {
				debug("UNABLE TO SEND CONFIRM = " + confirm + " : " + e);
			}
			return Boolean.FALSE;
		} else {
			debug("NO CONFIGURATION CONFIRM MESSAGE.");
		}

		return null;
	}

	protected boolean isConfirmMessageEnabled() {
		return true;
	}

	@Override
	protected void syncDateTime(boolean needSync) {
		if (needSync) {
			try {
				if (isDeepDebug()) {
					debug("Sending date/time...");
				}

				ByteStore inMessage = getReply(4);
				if (inMessage != null) {
					debug("TIME CONFIRM RECEIVED: " + inMessage.toCharString(inMessage.getPosition()));
				}

				// Reached only when getReply succeeded, so a failed sync leaves the need-sync flag
				// set for a later retry.
				setNeedSyncTime(false);
				debug("date/time sent: " + TextUtils.getNow());
			} catch (Throwable e) {
				debug("TIME SYNC ERROR. (" + e + ")");
			}
		} else {
			debug("NO TIME SYNC SENT.");
		}
	}

	public final ByteStore getReply(int msgId) throws IOException {
		return getReply(null, msgId);
	}

	public final ByteStore getReply(LegacyMessage outMessage) throws IOException {
		return getReply(outMessage, -1);
	}

	private final ByteStore getReply(LegacyMessage outMessage, int msgId) throws IOException {
		try {
			// Counts every attempt, including failed ones. On calls 100, 200 and so on the
			// protocol error state is reset.
			if ((++totalPackets) % MAX_PACKETS == 0) {
				resetProtocolErrors();
			}

			ByteStore inMessage = outMessage == null
				? getProtocol().getResponse(msgId)
				: getProtocol().getResponse(outMessage);

			// A broadcast produces no real reply, so it does not clear an earlier communication
			// failure.
			if (!getProtocol().isBroadcast(outMessage, msgId)) {
				setCommunicationFailure(false);
			}

			correctPackets++;
			return inMessage;
		} catch (Throwable e) {
			setCommunicationFailure(true);
			throw Logger.getIOException(e);
		}
	}

	public final long getCorrectPackets() {
		return correctPackets;
	}

	public final long getTotalPackets() {
		return totalPackets;
	}

	public final long getFailurePackets() {
		long failed = getTotalPackets() - getCorrectPackets();
		// The difference is clamped at 0 so it never goes negative.
		return failed < 0 ? 0 : failed;
	}

	@Override
	public int getSuspendLoops() {
		// Priority order: communication failure, then unconfigured, then real-time, then batch,
		// then the default setting. getSuspendTime follows the same order.
		if (isCommunicationFailure()) {
			return AcSettings.getFTSuspendLoopsOnCommFailure();
		}

		if (isUnconfigured()) {
			return AcSettings.getFTSuspendLoopsOnUnconfigured();
		}

		if (getTerminalSettings().isRealTimeTransaction()) {
			return AcSettings.getFTSuspendLoopsOnRealtime();
		} else if (getTerminalSettings().isBatchTransaction()) {
			return AcSettings.getFTSuspendLoopsOnBatch();
		}

		return AcSettings.getFTSuspendLoops();
	}

	@Override
	public int getSuspendTime() {
		if (isCommunicationFailure()) {
			return AcSettings.getFTSuspendTimeOnCommFailure();
		}

		if (isUnconfigured()) {
			return AcSettings.getFTSuspendTimeOnUnconfigured();
		}

		if (getTerminalSettings().isRealTimeTransaction()) {
			return AcSettings.getFTSuspendTimeOnRealtime();
		} else if (getTerminalSettings().isBatchTransaction()) {
			return AcSettings.getFTSuspendTimeOnBatch();
		}

		return AcSettings.getFTSuspendTime();
	}

	@Override
	public int getWaitTimeout() {
		// Equals the full span of suspend mode, for example 5 loops times 200 ms gives 1000 ms, so
		// wake-up mode waits as long as suspend mode would.
		return getSuspendLoops() * getSuspendTime();
	}

	@Override
	public void onShutdown() {
		getChannel().shutdown();
	}
}
