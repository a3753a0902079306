/*
 * Drives a turnstile-style field device on a serial channel by polling it and acting on the code
 * byte of each reply. Status replies update the device status, transaction replies are collected
 * or refused, authorization requests are checked against card control and answered, and revert
 * requests undo the zone change of the last authorized transaction. Subclasses supply the
 * synchronizer and the status manager; the status manager compares its stored lock, open,
 * emergency and pause bits with the bean and sends commands to align them. The emergency, lock and
 * open setters keep those three flags mutually exclusive.
 */
package axs.field.bridge.tla;

import axs.db.CardFormat;
import axs.db.Transaction;
import axs.db.User;
import axs.db.types.AlarmUtils;
import axs.field.bridge.TransactionHandler;
import axs.field.bridge.legacy.CommonLegacyDevice;
import axs.field.bridge.legacy.LegacyProtocol;
import axs.field.bridge.legacy.MsgUtils;
import axs.field.bridge.legacy.Synchronizer;
import axs.field.bridge.tla.protocol.TlaProtocol;
import axs.field.bridge.tla.protocol.TlaUtils;
import axs.field.bridge.tla.protocol.messages.AuthorizationReplyTlaMsg;
import axs.field.bridge.tla.protocol.messages.StatusTlaMsg;
import axs.field.daemon.apb.ApbResolver;
import axs.interfaces.visible.TlaDeviceDebugVisibleCommand;
import axs.interfaces.visible.TlaDeviceVisibleCommand;
import axs.object.status.TlaLikeDeviceStatus;
import axs.util.BaseTextUtils;
import axs.util.ByteStore;
import axs.util.Result;
import axs.util.TextUtils;
import axs.util.message.Swipe;
import axs.util.parsing.TransactionUtils;

/**
 * Base class for old TLA protocol manager
 * 
 * @see TlaLikeSynchronizer
 * @see CommonLegacyDevice
 * 	
 *
 */
public abstract class TlaLike extends CommonLegacyDevice implements TlaDeviceVisibleCommand, TlaDeviceDebugVisibleCommand {

	/**
	 * Used to reset state when the device becomes unconfigured, to start and stop synchronization,
	 * and by the periodic controls.
	 */
	protected abstract Synchronizer getSynchronizer();
	/**
	 * Holds the status bits read from the device, which alignStatus compares with the bean status.
	 */
	protected abstract TlaLikeStatusManager getStatusManager();

	@Override
	public int getChannelId() {
		return 2;
	}

	@Override
	public final int getChannelSpeed() {
		// Falls back to 9600 when the channel properties have no Serial.speed entry.
		return getChannelProperties().get("Serial.speed", 9600);
	}

	@Override
	public void setCommunicationFailure(boolean value)  {
		// on the first contact or on recovery the device must be configured again
		boolean isChanged = value != isCommunicationFailure();
		// firstTime makes the first report of a working link count as a recovery even if the flag
		// was already false; after that only a true-to-false change does, and the unconfigure step
		// runs before the superclass stores the new value.
		if (!value && (isChanged || firstTime)) {
			firstTime = false;
			setUnconfigured(true);
		}
		super.setCommunicationFailure(value);
	}

	private boolean firstTime = true;

	@Override
	public void setUnconfigured(boolean value) {
		// Resets only on a false-to-true change, so calling this again while already unconfigured
		// does not reset the configuration handler or the synchronizer again.
		if (value != isUnconfigured() && value) {
			getConfigurationHandler().resetConfiguration();
			getSynchronizer().resetSynchronizer();
		}
		super.setUnconfigured(value);
	}

	@Override
	public void requestStatus() {
		try {
			if (isDeepDebug()) debug("REQUESTING STATUS");
			// Polls the device and reads its reply; the reply's code byte picks the handler below.
			ByteStore bs = getReply(0);
			byte code = TlaUtils.getReplyCode(bs.array());
			if (isDeepDebug()) debug("STATUS REPLY TYPE RECEIVED: "+(char)code);
			switch (code) {
			case 'X':
				handleStatus(bs);
				break;
			case 'C':
			case 'c':
				handleTransactions(bs);
				break;
			case 'D':
				handleAuthorization(bs);
				break;
			case 'N':
				handleRevert(bs);
				break;
			// Unknown codes are only logged, printed as a number rather than a character.
			default:
				debug("UNKNOWN REPLY STATUS MESSAGE. CODE = "+code);
			}
			if (isDeepDebug()) debug(getStatus().toString());
		} catch (Throwable t) {
			// Any failure, including a malformed reply, is logged here and not rethrown; the full
			// trace is logged only in deep debug mode.
			if (isDeepDebug()) error(t); else error("STATUS ERROR: "+t);
		}
	}

	@Override
	public boolean canCollect() {
		return false;
	}

	public TlaLikeDeviceStatus getTlaLikeDeviceStatus() {
		// Returns null when the device has no bean; otherwise casts the bean status to the
		// TLA-like status type.
		return getBean() == null ? null : (TlaLikeDeviceStatus) getBean().getStatus();
	}

	public boolean isGateForced() {
		return getTlaLikeDeviceStatus().isForced();
	}

	public boolean isTransitAnomaly() {
		return getTlaLikeDeviceStatus().isTransitAnomaly();
	}

	public boolean isPowerFailure() {
		return getTlaLikeDeviceStatus().isPowerFailure();
	}

	public boolean isBusy() {
		return getTlaLikeDeviceStatus().isBusy();
	}

	public boolean isEmergency() {
		return getTlaLikeDeviceStatus().isEmergency();
	}

	public boolean isLock() {
		return getTlaLikeDeviceStatus().isLock();
	}

	public boolean isOpen() {
		return getTlaLikeDeviceStatus().isOpen();
	}

	/**
	 * Reimposta il tornello allo stato normale <b>protocollo high level</b>.
	 * 
	 */
	@Override
	public void setNormal() {
		// Clears all three forcing flags after the superclass reset.
		super.setNormal();
		setEmergency(false);
		setLock(false);
		setOpen(false);
	}

	public void setGateForced(boolean value) { 
		// Notifies only on a real change, so repeated polls reporting the same value send nothing;
		// the byte argument is the status bit, numbered as in the status manager (20 emergency, 21
		// lock, 22 open).
		if (value != isGateForced()) {
			getStatusNotifier().genericSetter((byte)24,value,(short)15);
			debug("Gate Forced: " + isGateForced());
		}
	}

	public void setTransitAnomaly(boolean value) {
		if (value != isTransitAnomaly()) {
			getStatusNotifier().genericSetter((byte)26,value,(short)79);
			debug("Transit Anomaly: " + isTransitAnomaly());
		}
	}

	public void setPowerFailure(boolean value) {
		if (value != isPowerFailure()) {
			getStatusNotifier().genericSetter((byte)27,value,(short)32);
			debug("Power failure: " + isPowerFailure());
		}
	}

	public void setBusy(boolean value) {
		if (value != isBusy()) {
			getStatusNotifier().genericSetter((byte)25,value,(short)58);
			debug("Busy: " + isBusy());
		}
	}

	/**
	 * Setta la forzatura in emergenza del tornello <b>protocollo high level</b>
	 * 
	 */
	public void setEmergency(boolean value) {
		if (value != isEmergency()) {
			getStatusNotifier().genericSetter((byte)20,value,(short)14);
			debug("Emergency: " + isEmergency());
		}
		// Setting one forcing flag clears the other two; the nested calls pass false, so the
		// recursion stops after one level.
		if (value) {
			setLock(false);
			setOpen(false);
		}
	}

	/**
	 * Setta il blocco del tornello <b>protocollo high level</b>
	 * 
	 */
	public void setLock(boolean value) { 
		if (value != isLock()) {
			getStatusNotifier().genericSetter((byte)21,value,(short)16);
			debug("Lock: " + isLock());
		}
		if (value) {
			setEmergency(false);
			setOpen(false);
		}
	}

	/**
	 * Setta il tornello aperto <b>protocollo high level</b>
	 * 
	 */
	public void setOpen(boolean value) {
		if (value != isOpen()) {
			getStatusNotifier().genericSetter((byte)22,value,(short)101);
			debug("Open: " + isOpen());
		}
		if (value) {
			setEmergency(false);
			setLock(false);
		}
	}




	/**
	 * Setta la forzatura in emergenza del tornello <b>protocollo high level</b>
	 * 
	 */
	@Override
	public void setEmergency() {
		setEmergency(true);
	}

	/**
	 * Setta il blocco del tornello <b>protocollo high level</b>
	 * 
	 */
	@Override
	public void setLock() {
		setLock(true);
	}

	/**
	 * Setta il tornello aperto <b>protocollo high level</b>
	 * 
	 */
	@Override
	public void setOpen() {
		setOpen(true);
	}


	@Override
	public void sendConfiguration() {
		// Acts only when currently configured: marking the device unconfigured resets
		// configuration and synchronizer, then the status manager's stored bits are cleared and a
		// pulse alarm is raised. If the device is already unconfigured, nothing happens.
		if (!isUnconfigured()) {
			setUnconfigured(true);
			getStatusManager().resetStatus();
			notifyPulseAlarm((short)35);
		}
	}


	@Override
	public void startup(Object object) {
		// The startup argument is ignored.
		getSynchronizer().initSynchronizer();
	}

	@Override
	public void shutdown() {
		getSynchronizer().shutdownSynchronizer();
	}

	@Override
	public int getSchedulerId() {
		return 2;
	}

	@Override
	protected LegacyProtocol getProtocol() {
		return protocol;
	}

	@Override
	protected TransactionHandler getTransactionHandler() {
		return transactionHandler;
	}

	@Override
	protected boolean isStatusDisaligned() {
		return getStatusManager().isStatusDisaligned();
	}

	@Override
	protected void alignStatus() {
		getStatusManager().alignStatus();
	}

	@Override
	protected boolean performPeriodicalControls() {
		// Returns true only when a synchronization actually ran.
		if (!getSynchronizer().isSynchonizationNeeded()) return false;
		getSynchronizer().synchronize();
		return true;
	}

	/**
	 * Each device instance gets its own protocol and transaction handler, bound to this device.
	 */
	private LegacyProtocol protocol = new TlaProtocol(this);
	private TransactionHandler transactionHandler = new TlaTransactionHandler(this);

	// STATUS METHODS
	/////////////////////////////////////////////

	private void handleAuthorization(ByteStore bs) {
		try {
			// Skips the two header bytes. Then come a direction byte ('A' means entry), an 8-byte
			// code, a 1-byte edition and a 4-byte PIN.
			bs.seek(2);
			boolean entry = bs.getByte() == (byte)'A';
			String code = bs.getByteString(8);
			// Only the digits of the received code are kept.
			code = cleanCode(code);
			String edition = bs.getByteString(1);
			String pin = bs.getByteString(4);
			pin = TextUtils.verifyString(pin,pin.length(), '0', '0', '9');
			debug("\n *** Received authorization request: code["+code+"] - entry["+entry+"] - edition["+edition+"]");
			CardFormat cf = MsgUtils.getCardFormat(getBean(),false);
			// Without a card format the cleaned code is used as is; otherwise the format derives
			// the raw code from the code and edition.
			String tagCode =  cf == null ? code : cf.getRawCode(code, edition);
			Swipe swipe = new Swipe(tagCode,entry,getBean().getFormatId());
			Transaction t = new Transaction();
			// The zone is set from the direction before validation.
			TransactionUtils.setZone(t,getCardController(entry),entry);
			Result r = isValid(t,swipe,pin);
			debug("\n *** Authorization reply to "+swipe+" is "+AlarmUtils.getAlarmString(t.getResult()));
			// The reply is built from the transaction result. The transaction is kept so that a
			// following 'N' revert can undo its zone change.
			getReply(new AuthorizationReplyTlaMsg(getBean(),t));
			setLastTransaction(t);
			debug("\n *** Sent authorization reply to "+tagCode+" ("+r+")");
		} catch (Throwable t) {
			// If anything fails before the reply, no authorization reply is sent and the error is
			// logged only in deep debug mode.
			if (isDeepDebug()) error(t);
		}
	}

	private Result isValid(Transaction t, Swipe swipe, String pin) {
		// Card control validates the swipe and the result is copied into the transaction. A PIN
		// check follows only when the transaction is authorized and the bean requires a PIN: no
		// current user gives result 80, and a mismatch gives 54.
		Result r = getCardControl(t.isEntry()).isValid(t, swipe);
		r.set(t);
		if (Result.isTransactionAuthorized(t) && getBean().isPinNecessary()) {
			debug("\n *** Pin code verify was requested" );
			User u = getCardControl(t.isEntry()).getCurrentUser();
			if (u == null) r.setResult((short)80);
			else {
				String upin = u.getPinCode();
				// A user without a PIN is compared as "0000".
				if (upin == null) upin = "0000";
				// pad both codes with leading zeros to the same length
				if (upin.length() != pin.length()) {
					// Example: stored "123" and received "0123" give l = 4, and both become
					// "0123", so they match.
					int l = Math.max(upin.length(),pin.length());
					upin = BaseTextUtils.addChars(upin, l, true, '0');
					pin = BaseTextUtils.addChars(pin, l, true, '0');
				}
				if (!upin.equals(pin)) {
					debug("\n *** Ping code error" );
					r.setResult((short)54);
				} else {
					debug("\n *** Ping code ok" );
				}
			}
		}
		return r;
	}


	private String cleanCode(String code) {
		// Null counts as empty. Example: "12-AB34" becomes "1234".
		if (code == null) code = "";
		String result = "";
		for (int i = 0; i < code.length(); ++i) {
			char c = code.charAt(i);
			if (c < '0' || c > '9') continue;
			result = result + c;
		}
		return result;
	}
	private void handleStatus(ByteStore bs) {
		// Busy, out of order, transit anomaly, power failure, transactions, buffer full and gate
		// forced go to the bean through the notifying setters. Lock, disabled, open and pause go
		// to the status manager's own copy, which alignStatus compares with the bean.
		setBusy(StatusTlaMsg.isBusy(bs.array()));
		setOutOfOrder(StatusTlaMsg.isOutOfOrder(bs.array()));
		setTransitAnomaly(StatusTlaMsg.isTransitAnomaly(bs.array()));
		setPowerFailure(StatusTlaMsg.isPowerFailure(bs.array()));
		setHasTransactions(hasTransactions(bs.array()));
		setBufferFull(StatusTlaMsg.isBufferFull(bs.array()));
		setGateForced(StatusTlaMsg.isGateForced(bs.array()));
		getStatusManager().setLock(StatusTlaMsg.isLocked(bs.array()));
		getStatusManager().setDisabled(StatusTlaMsg.isDisabled(bs.array()));
		getStatusManager().setOpen(StatusTlaMsg.isOpen(bs.array()));
		getStatusManager().setPauseDataCollection(StatusTlaMsg.isDataCollectionSuspended(bs.array()));
	}
	private boolean hasTransactions(byte[] data) { 
		// Reports pending transactions only when the bean says the device supports this flag.
		return getBean().isHasTransactionSupported() && StatusTlaMsg.hasTransactions(data);
	}


	// TRANSACTION METHODS
	/////////////////////////////////////////////

	private void handleTransactions(ByteStore bs) {
		// When transactions cannot be fetched, a negative confirm is sent instead.
		if (canGetTransactions()) getTransactions(bs); else sendConfirm(false);
	}

	private void handleRevert(ByteStore bs) {
		// The stored transaction is cleared after its zone is reverted, so a second 'N' only sends
		// the confirm.
		Transaction t = getLastTransaction();
		if (t != null) {
			debug(new StringBuilder(
					).append("APB revert handler: user(").append(t.getUserId()).append("), "
					).append("time(").append(t.getTimeStamp()).append(")"
					).toString());
			ApbResolver.revertUserZone(t);
			setLastTransaction(null);
		}
		sendConfirm(true);
	}

	private void setLastTransaction(Transaction t) {
		lastTransaction = t;
	}

	private Transaction getLastTransaction() {
		return lastTransaction;
	}

	/**
	 * Set by each authorization reply and cleared by a revert.
	 */
	private Transaction lastTransaction;

	@Override
	protected String getLogTag() {
		return "Tty16.Link";
	}

}
