/*
 * Drives one Chorus terminal over an Ethernet channel by polling. Each executeNextCommand waits
 * for one checked message, then dispatches on its reply code to status, configuration,
 * transaction, command-reply, authorization or wait handling, and always ends with an inactivity
 * check. Timestamps recorded by touch feed checkInactivity, which raises communication failure,
 * widens the timeout multiplier and resets the channel at most once per timeout. The protocol is
 * created lazily on first use. When threaded mode is configured, a thread helper takes over
 * startup, shutdown, waiting and wake-up; otherwise the inherited scheduler path is used.
 */
package axs.field.bridge.chorus;

import axs.db.util.DataPrinter;
import axs.field.FieldScheduler;
import axs.field.bridge.BridgeUtils;
import axs.field.bridge.cantor.protocol.messages.StatusCntMsg;
import axs.field.bridge.chorus.protocol.ChorusUtils;
import axs.field.bridge.chorus.protocol.EthChorusProtocol;
import axs.field.bridge.legacy.BridgeThreadHelper;
import axs.field.bridge.legacy.LegacyMessage;
import axs.field.bridge.legacy.LegacyProtocol;
import axs.field.bridge.legacy.ThreadHelper;
import axs.field.bridge.tty1.TTY1Utils;
import axs.field.protocol.channel.ChannelFactory;
import axs.field.protocol.channel.NioUtils;
import axs.interfaces.visible.EthChorusVisibleCommand;
import axs.object.beans.EthChorusDeviceBean;
import axs.util.ByteStore;
import axs.util.TextUtils;
import axs.util.TimeCollector;
import axs.util.properties.AcSettings;
import axs.util.thread.Finishable;
import axs.util.thread.ThreadUtils;
import axs.util.time.TimeDelta;
import axs.util.time.TimeUtils;

import java.io.IOException;

/**
 * Chorus device reached over an Ethernet channel.
 **/
public class EthChorus extends ChorusLike implements EthChorusVisibleCommand, Finishable {

	/**
	 * Both multipliers come from the Chorus settings: the inactivity one is the normal value, and
	 * the unconfigured one is the ceiling for doubling in refreshCommTimeoutMultiplier.
	 */
	private final int INACTIVITY_MULTIPLIER = getChorusSettings().getInactivityMultiplier();
	private final int UNCONFIGURED_MULTIPLIER = getChorusSettings().getUnconfiguredMultiplier();
	
	protected EthChorusProtocol getNewProtocol() {
		return new EthChorusProtocol(this, getChorusSettings().getSocketPort(), getChorusSettings().getTrafficClass());
	}

	private final ChorusEnquiryHandler enquiryHandler = new ChorusEnquiryHandler(this);

	private EthChorusProtocol protocol;
	/**
	 * Zero lets the first reset happen as soon as a failure is seen.
	 */
	private long lastReset = 0;
	/**
	 * Holds the last 10 touch timestamps; its last entry is the reference point for
	 * checkInactivity and getLastMessageReceived.
	 */
	private TimeCollector collector = new TimeCollector(10);
	/**
	 * Null unless threaded mode is configured; the lifecycle methods below branch on this.
	 */
	private final ThreadHelper helper = newThreadHelper();

	private final long DEFAULT_SYNC_TIME_PERIOD = getChorusSettings().getSyncTimePeriod();

	/**
	 * Nano time of the last real multiplier change; a doubling waits at least one send token time
	 * after it.
	 */
	private long lastCommTimeoutMultiplierChange = System.nanoTime();
	private int commTimeoutMultiplier = INACTIVITY_MULTIPLIER;

	@Override 
	public boolean isSchedulerEnabled() {
		return helper == null;
	}

	public EthChorus() {
		// Seeding the collector makes inactivity count from construction until the first touch.
		collector.put(TimeUtils.currentTimeMillis());
	}

	@Override
	public void touch() {
		touch(true);
	}

	/**
	 * Reads the previous timestamp before putting the new one, so put-last is the gap between the
	 * two events; receive touches are always logged, send touches only in deep debug.
	 */
	protected final void touch(boolean onReceive) {
		long last = collector.last();
		long put = collector.put(TimeUtils.currentTimeMillis());
		if (onReceive) {
			if (isDeepDebug()) {
				debug("LAST PACKET : " + TextUtils.getPreciseTime(last));
				debug("THIS PACKET : " + TextUtils.getPreciseTime(put));
				debug("PACKET TOUCH: "+collector.rate()+" "+(new TimeDelta(put-last)));
			} else {
				debug("TOUCH ON RECEIVE: "+collector.rate()+" "+(new TimeDelta(put-last)));
			}
		} else {
			if (isDeepDebug()) {
				debug("TOUCH ON MSG-SND: "+collector.rate()+" "+(new TimeDelta(put-last)));
			}
		}
	}

	protected boolean isSendConfirmOnConfigurationComplete() {
		return true;
	}

	protected void onNoMessageReceived() {
		if (isDeepDebug()) {
			debug("NOTHING RECEIVED: LAST MESSAGE ON "+TextUtils.getPreciseTime(collector.last()));
		}
	}

	protected void onMessageReceived(ByteStore store) {
		if (isDeepDebug()) {
			debug("RECEIVED: " + BridgeUtils.toString(this, store, 0, store.getPosition()));
		}
	}

	@Override
	public void executeNextCommand() {
		try {
			if (isDeepDebug()) {
				debug("-------------------------------");
			}

			if (isDeepDebug()) {
				debug("Channel report: \n"+ChannelFactory.getReport(getChannel()));
			}

			if (isDeepDebug()) {
				debug("REQUESTING STATUS");
			}

			performPeriodicalControls();
			// A timeout of 0 is passed as the minimum; a null store means nothing arrived within
			// the wait.
			ByteStore store = waitMessage(0);
			if (store == null) {
				onNoMessageReceived();
			} else {
				// Waits the configured minimum reply time before any answer is sent, then clears a
				// standing communication failure because the device has answered.
				ThreadUtils.suspend(getChorusSettings().getMinReplyTime());
				onMessageReceived(store);
				if (isCommunicationFailure()) {
					setCommunicationFailure(false);
				}
				byte replyCode = TTY1Utils.getReplyCode(store.array());
				if (isDeepDebug()) {
					char c = (char)replyCode;
					if (c == 'J') {
						char c1 = (char)StatusCntMsg.getCode(store.array());
						debug("STATUS RECEIVED: ["+c+"]["+c1+"]");
					} else {
						debug("REPLY RECEIVED : ["+c+"]");
					}
				}
				switch(replyCode) {
				case 74 : { // 'J': status
					handleStatus(store);
					checkAnomalyCounter();
				}
				break;
				case 75 : { // 'K': configuration step
					// The flag is captured before sending the next step, so a transition from
					// unconfigured to configured on this reply logs completion exactly once; once
					// configured, every K reply is confirmed if confirmation is enabled.
					boolean unconfigured = isUnconfigured();
					if (unconfigured) {
						sendNextConfigurationMessage();
					}
					if (isUnconfigured()) {
						debug("CONFIGURATION IN PROGRESS.");
					} else {
						if (unconfigured) {
							debug("CONFIGURATION COMPLETED.");
						}
						if (isSendConfirmOnConfigurationComplete()) {
							sendConfirm(true);
						}
					}
				}
				break;
				case 73 : { // 'I': transactions
					handleTransactions(store);
				}
				break;
				case 88 : { // 'X': command reply
					processCommandReply(TTY1Utils.toByteString(store, false));
				}
				break;
				case 105 : { // 'i': authorization
					handleAuthorization(store);
				}
				break;
				case 119 : { // 'w': wait
					debug("ON WAIT: RECEIVED WAIT MESSAGE.");
				}
				break;
				default :
					debug("UNKNOWN REPLY STATUS MESSAGE. CODE = "+replyCode);
					break;
				}
			}
		} catch(IOException ioe) {
			// I/O errors are logged only in deep debug and are not rethrown; the finally block
			// still runs checkInactivity, which is what eventually raises failure.
			if (isDeepDebug()) {
				debug("STATUS ERROR: "+ioe);
			}
		} catch(RuntimeException re) {
			// Runtime errors are printed and propagated, but the finally block still runs first.
			re.printStackTrace();
			throw re;
		} finally {
			if (isDeepDebug()) {
				debug("CURRENT STATUS: "+getStatus());
			}
			checkInactivity();
			if (isDeepDebug()) {
				debug("===============================");
			}
		}
	}
	
	protected final byte processCommandReply(String reply) {
		return processCommandReply(reply, true);
	}
	
	/**
	 * The default only logs and returns 88, the code the dispatcher matched for a command reply.
	 */
	protected byte processCommandReply(String reply, boolean success) {
		debug("UNHANDLED COMMAND REPLY: "+reply);
		return 88;
	}

	protected final EthChorusDeviceBean getEthChorusDeviceBean() {
		return (EthChorusDeviceBean) getBean();
	}

	@Override
	public String getFailureLayout() {
		return getEthChorusDeviceBean().getFailureLayout();
	}

	@Override
	public String getGrantedLayout() {
		return getEthChorusDeviceBean().getGrantedLayout();
	}

	/**
	 * Checks the time elapsed since the last received message: past the
	 * maximum communication timeout the communication failure is asserted
	 * (or the timeout multiplier is refreshed), and while in failure the
	 * channel is reset at most once per timeout.
	 * 
	 * @return true if the device is in communication failure, false otherwise
	 */
	protected final boolean checkInactivity() {
		// Example with a 30000 ms timeout: if the last touch was 45 s ago, the device counts as
		// inactive; if the last reset was 10 s ago, no reset happens yet.
		long currentTimeMillis = System.currentTimeMillis();
		long elapsed = TimeUtils.elapsed(collector.last(), currentTimeMillis);
		boolean inactive = elapsed > getMaxComunicationTimeout();
		long elapsed1 = TimeUtils.elapsed(lastReset, currentTimeMillis);
		boolean resetExpired = elapsed1 > getMaxComunicationTimeout();
		if (isDeepDebug()) {
			long _elapsed = (elapsed / 1000);
			long _elapsed1 = (elapsed1 / 1000);
			long timeoutSec = (getMaxComunicationTimeout() / 1000);
			if (resetExpired) {
				debug("INACTIVITY TIME: " + _elapsed + " - TIMEOUT: " + timeoutSec + " sec");
			} else {
				debug("INACTIVITY TIME: " + _elapsed + " - RESET: " + _elapsed1 + " - TIMEOUT: " + timeoutSec + " sec");
			}
		}
		// The first inactive check raises failure, which also refreshes the multiplier through the
		// override. Later inactive checks only try to widen the multiplier.
		if (inactive) {
			if (isCommunicationFailure()) {
				refreshCommTimeoutMultiplier();
			} else {
				setCommunicationFailure(true);
			}
		}
		if (isCommunicationFailure() && resetExpired) {
			try {
				getChannel().reset();
				if (isDeepDebug()) {
					debug("reset channel: "+getChannel());
				}
			} catch (Throwable tr) {
				error(tr);
			} finally {
				// Updated even when reset throws, so resets stay at least one timeout apart.
				lastReset = TimeUtils.currentTimeMillis();
			}
		}
		return isCommunicationFailure();
	}

	@Override
	public void setCommunicationFailure(boolean failure) {
		// Every failure change refreshes the multiplier, so clearing failure immediately restores
		// the inactivity multiplier.
		super.setCommunicationFailure(failure);
		refreshCommTimeoutMultiplier();
	}

	private void refreshCommTimeoutMultiplier() {
		int oldMultiplier = getCommTimeoutMultiplier();
		long now = System.nanoTime();
		// With multipliers 2 and 8, while failing the value doubles 2, 4, 8, at most once per send
		// token time. The next step gives 16, which exceeds the ceiling, so it drops back to 8 if
		// unconfigured or to 2 otherwise.
		if (isCommunicationFailure()) {
			long elapsed  = now - lastCommTimeoutMultiplierChange;
			if (TimeUtils.nanosToMillis(elapsed) >= getSendTokenTime()) {
				setCommTimeoutMultiplier(getCommTimeoutMultiplier() * 2);
				if (getCommTimeoutMultiplier() > UNCONFIGURED_MULTIPLIER) {
					setCommTimeoutMultiplier(isUnconfigured() 
							? UNCONFIGURED_MULTIPLIER
							: INACTIVITY_MULTIPLIER);
				}
			}
		} else {
			setCommTimeoutMultiplier(INACTIVITY_MULTIPLIER);
		}
		if (oldMultiplier != getCommTimeoutMultiplier()) {
			debug("COMM-TIMEOUT-MULTIPLIER CHANGE: "+getCommTimeoutMultiplier());
		} else {
			if (isDeepDebug()) {
				debug("COMM-TIMEOUT-MULTIPLIER IS: "+getCommTimeoutMultiplier());
			}
		}
	}

	private int getCommTimeoutMultiplier() {
		return commTimeoutMultiplier;
	}

	private void setCommTimeoutMultiplier(int commTimeoutMultiplier) {
		// The change time is stamped only on a real change, so repeated sets of the same value do
		// not delay the next doubling.
		if (commTimeoutMultiplier != this.commTimeoutMultiplier) {
			lastCommTimeoutMultiplierChange = System.nanoTime();
			this.commTimeoutMultiplier = commTimeoutMultiplier;
		}
	}

	protected final int getSendTokenTime() {
		// The bean holds the time in seconds; it is returned in milliseconds.
		return getBean().getSendTokenTime() * 1000;
	}

	/**
	 * @return the maximum communication timeout in milliseconds: the send
	 * token time scaled by the current timeout multiplier.
	 */
	protected int getMaxComunicationTimeout() {
		// For example, a 10 s send token time with multiplier 3 gives 30000 ms.
		return getCommTimeoutMultiplier() * getSendTokenTime() ;
	}

	protected boolean isResetConfigurationOnUnconfigured() {
		return true;
	}

	protected final void handleStatus(ByteStore store) {
		handleStatus(store, true);
	}

	protected void printStatus(ByteStore store, boolean txdReq) {
		debug("handleStatus("+DataPrinter.toString(store)+","+txdReq+","+StatusCntMsg.codeToString(store)+")");
	}

	protected final void handleStatus(final ByteStore store, final boolean txdReq) {
		printStatus(store, txdReq);
		// A sync status ends handling here. Without txdReq, only partial handling is logged.
		// Otherwise exactly one action runs, in priority order: time sync, pending transactions,
		// configuration, queued commands, or an idle confirm.
		if (syncStatus(store)) {
			debug("SYNC STATUS HANDLING.");
		} else if (!txdReq) {
			debug("PARTIAL STATUS HANDLING.");
		} else {
			// Both flags are read from this status before acting. Their effects (dropping tables,
			// marking unconfigured) are applied after the action, so the action uses the previous
			// unconfigured state.
			boolean emptyTable  = ChorusUtils.isMemoryEmpty(store.array());
			boolean unconfigured = ChorusUtils.isUnconfigured(store.array());
			boolean forced = getChorusSettings().isStatusReplyForced();
			if (forced) {
				sendConfirm(true);
			}
			if (isNeedSyncTime()) {
				syncTime();
			} else if (isHasTransactions()) {
				handleTransactions(null);
			} else if (isUnconfigured()) {
				if (isDeepDebug()) {
					debug("THE TERMINAL IS UNCONFIGURED.");
				}
				if (isResetConfigurationOnUnconfigured()) {
					getConfigurationHandler().resetConfiguration();
				}
				sendNextConfigurationMessage();
			} else if (hasCommands()) {
				if (isDeepDebug()) {
					debug("THE TERMINAL HAS COMMANDS.");
				}
				sendNextCommand();
			} else {
				// When forced, the confirm was already sent above, so the idle branch does not
				// send a second one.
				if (!forced) {
					if (isDeepDebug()) {
						debug("THE TERMINAL IS IDLE: NO OPERATION PERFORMED.");
					}
					sendConfirm(true);
				}
			}
			if (emptyTable) {
				error("RECEIVED STATUS TABLE-REQUESTED!");
				dropTables();
			}
			if (unconfigured) {
				error("RECEIVED STATUS UNCONFIGURED!");
				setUnconfigured(true);
			}
		}
	}

	protected void dropTables() {
		debug("NO TABLE DROP FOR "+this);
	}

	protected boolean hasCommands() {
		return false;
	}

	protected void sendNextCommand() {

	}

	@Override
	protected void syncTime() {
		if (isDeepDebug()) {
			debug("NEED SYNC TIME");
		}
		// Records lastSyncTime so that performPeriodicalControls does not flag a sync again until
		// the sync period has elapsed.
		setNeedSyncTime(true);
		syncDateTime(true);
		if (getBean().isAckDateTimeMsg()) {
			sendConfirm(true);
		}
		lastSyncTime = TimeUtils.currentTimeMillis();
	}
	
	@Override
	public void sendAuthorizationReply(LegacyMessage reply[]) throws IOException {
		// Only the first message of the reply array is sent.
		getProtocol().send(reply[0]);
	}

	protected final void handleTransactions(ByteStore store) {
		// When transactions cannot be taken, a negative transaction confirm is sent instead.
		if (canGetTransactions()) {
			getTransactions(store);
		} else {
			debug("*** UNABLE TO HANDLE TRANSACTIONS ***");
			sendConfirmTransaction(false);
		}
	}

	protected final void handleAuthorization(ByteStore store) {
		getAuthorizationHandler().handleAuthorization(store);
	}

	protected final ByteStore waitMessage(int minTimeout) throws IOException  {
		return getActualProtocol().waitCheckedMessage(minTimeout);
	}

	private EthChorusProtocol getActualProtocol() {
		// Created on first use via getNewProtocol and kept for the life of the object, so settings
		// read there are fixed after that.
		if (protocol == null) {
			protocol = getNewProtocol();
		}
		return protocol;
	}

	@Override
	public LegacyProtocol getProtocol() {
		return getActualProtocol();
	}

	@Override
	public int getChannelId() {
		return 4;
	}

	@Override
	public int getChannelSpeed() {
		return 0;
	}

	@Override
	public int getSchedulerId() {
		return 4;
	}

	@Override
	public void getTransactions(ByteStore store)  {
		try {
			if (!isHasTransactions()) {
				setHasTransactions(true);
			}
			// A null store means the transactions must be requested: a confirm is sent, then one
			// message is awaited. If none arrives, the method returns with the has-transactions
			// flag still set.
			if (store==null){
				if (isDeepDebug()) {
					debug("WAITING TRANSACTIONS");
				}
				sendConfirm(true) ;
				store = waitMessage(0);
				if (store == null) {
					return;
				}
			}
			debug("TRANSACTIONS RECEIVED: "+store.toCharString(store.getPosition()));
			int transactionCount = getTransactionHandler().handleTransactions(store);
			// The confirm is positive only when the handler reports at least one transaction; any
			// throwable is logged and not rethrown.
			sendConfirmTransaction(transactionCount > 0); 
			debug("GOTTEN TRANSACTIONS: "+transactionCount
					+ ((transactionCount > 0) ? " OK!" : " KO!"));
		}catch(Throwable tr){
			debug("TRANSACTIONS ERROR ");
			error(tr);
		}
	}

	public final void sendConfirmTransaction(boolean success) {
		try {
			// Success uses the protocol's transaction ack; failure sends code 3. Send errors are
			// only logged.
			if (success) {
				getActualProtocol().sendAckTransaction();
			} else {
				getProtocol().send(3);
			}
		} catch (Throwable tr) {
			debug("UNABLE TO SEND CONFIRM TRANSACTION = "+success+" : "+tr);
		}
	}

	@Override
	public void setDisabled(boolean disabled) {
		// Acts only on a real state change. In scheduler mode (no helper), disabling or enabling
		// also shuts the channel down.
		if (disabled != isDisabled()) {
			super.setDisabled(disabled);
			if (isSchedulerEnabled()) {
				getChannel().shutdown();
			}
		}
	}

	@Override
	protected boolean performPeriodicalControls() {
		// Always returns false; it only sets the unconfigured and need-sync flags that
		// handleStatus acts on.
		if (getExtendedConfigurationHandler().needSynchro()) {
			setUnconfigured(true);
		}
		if (!((TimeUtils.elapsed(lastSyncTime)) <= getSyncTimePeriod())) {
			setNeedSyncTime(true);
		}
		return false;
	}

	private long getSyncTimePeriod() {
		return DEFAULT_SYNC_TIME_PERIOD;
	}

	public void send(LegacyMessage msg) throws IOException {
		getProtocol().send(msg);
	}

	@Override
	public void collectData()
	{}

	@Override
	public void shutdown() {
		debug("SHUTDOWN: "+this.getTag());
		// With no helper, the inherited lifecycle runs; otherwise the helper owns it. startup,
		// waitForData and wakeUp branch the same way.
		if (helper == null) {
			super.shutdown();
		} else {
			helper.shutdown();
		}
	}

	@Override
	public void startup(Object params) {
		if (helper == null) {
			super.startup(params);
		} else {
			helper.startup(params);
		}
	}

	@Override
	protected FieldScheduler getFieldScheduler() {
		return helper == null ? super.getFieldScheduler() : null;
	}

	@Override
	public boolean isFinished() {
		// In scheduler mode this always reports false.
		return helper == null ? false : helper.isFinished();
	}

	@Override
	public final void waitForData(int millis) {
		if (helper == null) {
			super.waitForData(millis);
		} else {
			helper.waitForData(millis);
		}
	}

	@Override
	public final void wakeUp() {
		if (helper == null) {
			error("NO HELPER TO WAKE UP!");
		} else {
			helper.wakeUp();
		}
	}
	
	@Override
	protected ChorusEnquiryHandler getEnquiryHandler() {
		return enquiryHandler;
	}
	
	protected int waitOnAvailable() {
		return 1;
	}

	@Override
	public int getWaitTimeout() {
		try {
			// Available bytes are checked only while communicating. Pending data returns the short
			// waitOnAvailable value, 1 by default.
			boolean check = !isCommunicationFailure();
			if (check) {
				int available = getChannel().available();
				if (available > 0) {
					if (isDeepDebug()) {
						debug(this+" AVAILABLE: "+available);						
					}
					return waitOnAvailable();
				}
			}
		} catch (Throwable ioe) {
			// I/O errors here are logged only in deep debug, while other throwables are always
			// logged; both fall through to the normal timeout.
			if (isDeepDebug() || !(ioe instanceof IOException)) {
				error("Unable to check for available: "+ioe);
			}
		}
		// While configured, the wait is one second past the send token time; for example, 10 s
		// gives 11000 ms.
		return isUnconfigured()
				? super.getWaitTimeout() // wait on configuration
					// wait on normal COMMUNICATION
							: (getBean().getSendTokenTime() + 1) * 1000;
	}

	public final long getLastMessageReceived() {
		return collector.last();
	}
	
	protected ThreadHelper newThreadHelper() {
		// Returns a helper only in threaded mode, and passes whether neither NIO nor a selector is
		// enabled.
		return AcSettings.isEthChorusThreaded()
				? new BridgeThreadHelper(this, !NioUtils.isNioOrSelectorEnabled())
				: null;
	}
	
	public boolean isRegister() {
		return true;
	}
	
}
