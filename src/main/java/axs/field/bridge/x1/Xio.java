/*
 * Drives a multi-terminal access controller: a master whose slave terminals each carry several
 * readers, plus a set of numbered gates, all looked up through one lazily built XioGateManager. It
 * builds the device configuration file from system, time-attendance, access-control, card-format,
 * slave, reader and gate sections, and parses chained status replies (STATUS, IOX, GATE_STATE_EX,
 * SLAVE_STATE_EX, READER_STATE_EX, FWUPDATE) into the matching gate, terminal, reader and IO
 * objects. Bind and unbind callbacks only enqueue an ObjectBoundMessage. The real work happens
 * later in onUnknownMessage, which marks the device unconfigured and drops the cached terminal,
 * gate and format-id arrays so the next getter rebuilds them from the manager. Requests for the
 * device's own id go to the X1 base class, and all other ids go to the per-gate or per-terminal
 * objects.
 */
package axs.field.bridge.x1;

import axs.db.CardFormat;
import axs.db.Transaction;
import axs.db.store.DbUtils;
import axs.db.types.DecodingReaderConfiguration;
import axs.db.types.SerialPortReaderConfigurator;
import axs.field.bridge.BioGateLegacyDevice;
import axs.field.bridge.CachedCardFormat;
import axs.field.bridge.CardFormatHandler;
import axs.field.bridge.LayoutSettings;
import axs.field.bridge.LegacyCommadMessage;
import axs.field.bridge.chorus.AuthorizedTransactionHandler;
import axs.field.bridge.chorus.ChorusLike;
import axs.field.bridge.chorus.ChorusLikeSettings;
import axs.field.bridge.chorus.ChorusTransactionHandler;
import axs.field.bridge.chorus.ReasonManager;
import axs.field.bridge.legacy.LegacyMessage;
import axs.field.bridge.legacy.PropertiesMessage;
import axs.field.bridge.security.IoxPortAddressMapper;
import axs.field.bridge.simulator.X1.StatusMsg;
import axs.field.bridge.tty1.TTY1Utils;
import axs.field.objects.physical.FieldInput;
import axs.field.objects.physical.FieldOutput;
import axs.interfaces.ApbZoneChanger;
import axs.interfaces.command.XioCommand;
import axs.interfaces.getter.XioGetter;
import axs.interfaces.linkable.XioLinkable;
import axs.interfaces.remote.IORemote;
import axs.interfaces.remote.XioRemote;
import axs.interfaces.setter.XioSetter;
import axs.interfaces.visible.XioDebugVisibleCommand;
import axs.interfaces.visible.XioVisibleCommand;
import axs.object.beans.BaseBeanPublisher;
import axs.object.beans.BeanConstants;
import axs.object.beans.BiometricConfiguration;
import axs.object.beans.ChorusTerminalSettings;
import axs.object.beans.InputBean;
import axs.object.beans.SecurityAlarmCausalsSettings;
import axs.object.beans.UnlockedGateSettingsVers2;
import axs.object.beans.X1DeviceBean;
import axs.object.beans.XioBean;
import axs.object.beans.XioGateBean;
import axs.object.beans.XioReaderBean;
import axs.object.beans.XioTerminalBean;
import axs.util.ArrayUtils;
import axs.util.BioUtils;
import axs.util.CardControl;
import axs.util.FormatIdCardRecordFilterParameters;
import axs.util.MathUtils;
import axs.util.ObjectUtils;
import axs.util.TextUtils;
import axs.util.Tokenizer;
import axs.util.collection.MapUtils;
import axs.util.logger.Logger;
import axs.util.message.Message;
import axs.util.parsing.TransactionUtils;
import axs.util.properties.AcSettings;
import axs.util.time.TimeUtils;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.StringTokenizer;
import java.util.TreeMap;
import java.util.TreeSet;

/**
 * Xio device: a master with slave terminals, each one with its readers, and a set of gates.
 * The internal slave has address 0.
 */
public class Xio extends X1 implements BioGateLegacyDevice,
XioDebugVisibleCommand,
XioVisibleCommand,
XioLinkable,
XioCommand,
XioGetter,
XioSetter,
XioRemote {

	/**
	 * Created on first use by getGateManager and reset by nothing shown here. Every lookup of a
	 * gate by id or number, of a terminal by id or address, and of readers goes through this
	 * manager.
	 */
	private XioGateManager manager;

	/**
	 * True until the link-complete message has been printed; set again when the link is lost.
	 */
	private boolean print = true;

	/**
	 * Used as the default of isShowCardCodeOn("cardformat", ...). While false and no property
	 * overrides it, card-format sections leave out ShowCardCodeBegin and ShowCardCodeLength.
	 */
	protected static final boolean SHOW_ON_CARD_FORMAT = false;
	/**
	 * Default of isShowCardCodeOn("slave.reader", ...). While false, reader sections leave out
	 * ShowCardCodeBegin and ShowCardCodeLen unless the property enables them.
	 */
	protected static final boolean SHOW_ON_SLAVE_READER = false;

	/**
	 * Stays null until setMinSlaveAddress(Par) runs, and every path of that method stores a value.
	 * While it is null, getMinSlaveAddress falls back to the "slave.min.address" property, and
	 * setTerminalStatus drops slave status when the bean sends configuration.
	 */
	private Byte minSlaveAddress = null;

	/**
	 * Slave address of the terminal built into the master. getSlaveSection leaves out Enabled and
	 * Rs485Address for it, and getInfoProcessor reads its info processor.
	 */
	public static final byte INTERNAL_ADDRESS = 0;

	/**
	 * Array of format id configured, internal or not internal.
	 */
	private byte[] formatIds = null;

	/**
	 * Costante indicante una terminazione positiva del ciclo di interpretazione della risposta.
	 */
	protected static int COMMAND_REPLY_COMPLETE = 0;
	/**
	 * Costante indicante un avvenuto comando di richiesta stato non ancora terminata la ricezione dei parametri.
	 */
	protected static int COMMAND_REPLY_STATUS = -2;
	/**
	 * Costante indicante un avvenuto comando di richiesta stato ingressi/uscite generali non ancora terminata la
	 * ricezione dei parametri.
	 */
	protected static int COMMAND_REPLY_IOX = -3;
	/**
	 * Costante indicante un avvenuto comando di richiesta stato gate di master o slave non ancora terminata la
	 * ricezione dei parametri.
	 */
	protected static int COMMAND_REPLY_GATE = -4;
	/**
	 * Costante indicante un avvenuto comando di richiesta stato slave non ancora terminata la
	 * ricezione dei parametri.
	 */
	protected static int COMMAND_REPLY_SLAVE = -5;

	/**
	 * Each prefix ends in a space, so isStatus accepts "GATE_STATE_EX x" but not a bare
	 * "GATE_STATE_EX". Each entry names a command that unhandledCommandReply parses.
	 */
	final String[] STATUS_TOKENS = {
			"STATUS ",
			"IOX ",
			"GATE_STATE_EX ",
			"SLAVE_STATE_EX ",
			"READER_STATE_EX "
			};

	@Override
	public int getMaxReasons() {
		// Property "protocol.legacy.max.reasons", default 100.
		return props().get("protocol.legacy.max.reasons", 100);
	}

	/**
	 * When the base handler does not handle the button, the reached zones of the gate are used.
	 */
	@Override
	public boolean handlePushedButton(long currentTimeMillis, boolean active, boolean forced,
			int gateId, boolean display) {
		// The base handler gets the first chance. Only a button it does not handle reaches the
		// gate-zone fallback below.
		if (super.handlePushedButton(currentTimeMillis, active, forced, gateId, display))
			return true;
		// Display requests stop here with false, so the reached-zone handling runs only for real
		// button pushes.
		if (display)
			return false;
		// An unknown gate id returns false. Otherwise the gate bean's entering and exiting reached
		// zones are handed to handleUnknown.
		XioGate g = getXioGateById(gateId);
		if (g == null) return false;
		XioGateBean gBean = g.getXioGateBean();
		return handleUnknown(this, currentTimeMillis, active, forced,
				gBean.getEnteringReachedZone(), gBean.getExitingReachedZone());
	}

	public XioBean getXioBean() {
		// The device bean must be an XioBean; any other type makes this cast throw
		// ClassCastException.
		return (XioBean) getX1DeviceBean();
	}

	@Override
	public boolean isRunAction(int terminalId) {
		XioTerminal t = getXioTerminalById(terminalId);
		// An unknown terminal id reads as false instead of throwing; isGateBase and isGateHandFree
		// below follow the same rule.
		return t == null ? false : t.getXioTerminalBean().isRunAction();
	}

	@Override
	public boolean isGateBase(int gateId) {
		XioGate t = getXioGateById(gateId);
		return t == null ? false : t.getXioGateBean().getGateSettings().isGateBase();
	}

	@Override
	public boolean isGateHandFree(int gateId) {
		XioGate t = getXioGateById(gateId);
		return t == null ? false : t.getXioGateBean().getGateSettings().isGateHandFree();
	}

	public void clearMemory(int terminalId) throws RemoteException {
		try {
			// Work is queued as an XioBioResender job rather than done inline. Any Throwable,
			// including one thrown while queuing, is rethrown as a RemoteException built by
			// Logger.
			addJob(new XioBioResender(this, terminalId));
		}
		catch(Throwable thr) {
			throw Logger.getRemoteException(thr);
		}
	}

	@Override
	public byte[] getBioTechnology() {
		// Gives one byte per terminal bean, in the iteration order of the manager's collection.
		// getTemplateType walks the same collection the same way, so while the collection is
		// unchanged, index n in both arrays refers to the same terminal.
		Collection c = getGateManager().getTerminalBeans();
		byte[] btt = new byte[c.size()];
		int n = 0;
		Iterator it = c.iterator();
		while(it.hasNext()) {
			XioTerminalBean b = (XioTerminalBean) it.next();
			byte bt = b.getBioTechnology();
			btt[n++] = bt;
		}
		return btt;
	}

	@Override
	public byte[] getTemplateType() {
		Collection c = getGateManager().getTerminalBeans();
		byte[] tt = new byte[c.size()];
		int n = 0;
		Iterator it = c.iterator();
		while(it.hasNext()) {
			XioTerminalBean b = (XioTerminalBean) it.next();
			byte t = b.getTemplateType();
			tt[n++] = t;
		}
		return tt;
	}

	/**
	 * @return The max amount of online transactions.
	 */
	@Override
	public int getMaxOnlineTransactions() {
		// Property "transaction.online.max", default 60.
		return props().get("transaction.online.max", 60);
	}

	/**
	 * @return The timeout for waiting an answer.
	 */
	@Override
	public int getMaxOnlineTimeout() {
		// Property "transaction.online.timeout", default 60000.
		return props().get("transaction.online.timeout", 60000);
	}

	@Override
	protected BiometricConfiguration getBiometricConfiguration(byte slaveAddress) {
		// Biometric settings come from the terminal at that slave address. An address with no
		// terminal uses the base configuration.
		XioTerminal t = getXioTerminalByAddress(slaveAddress);
		return t == null ? super.getBiometricConfiguration(slaveAddress) : t.getXioTerminalBean().getBiometricConfiguration();
	}

	@Override
	protected ConfigurationFile.Section getBiometricSection() {
		// The device-level Biometric section carries only Enabled, taken from isFinger().
		// Per-slave biometric sections are built by getBiometricSection(String, byte).
		ConfigurationFile.Parameter[] parameters = {
				new ConfigurationFile.Parameter("Enabled", isFinger())
		};
		return new ConfigurationFile.Section("Biometric", parameters);
	}

	protected final ChorusTransactionHandler getChorusTransactionHandler() {
		// Each call creates a new handler that resolves layout, transaction type and zones per
		// terminal and gate, instead of using device-wide values.
		return new ChorusTransactionHandler(this) {
			@Override
			protected LayoutSettings getLayoutSettings(int terminalId) {
				// Layout comes from the terminal with that id, or from the base handler when there
				// is no such terminal.
				XioTerminal t = Xio.this.getXioTerminalById(terminalId);
				return t == null ? super.getLayoutSettings(terminalId) : t.getLayoutSettings();
			}

			@Override
			public void setTerminaIdAndGateId(Transaction t, boolean processing) {
				// A zero terminal id or gate id means the transaction was not mapped. It is traced
				// and handed to the base handler. Otherwise the terminal's type mask and the
				// gate's zones are copied into the transaction.
				if (t.getTerminalId() == 0 || t.getGateId() == 0) {
					printTrace("TRANSACTION TERMINAL-ID[" + t.getTerminalId() + "] OR GATE-ID[" + t.getGateId() + "] NOT SET!");
					super.setTerminaIdAndGateId(t, processing);
				}
				else {
					if (isDeepDebug())
						debug("CURRENT TERMINAL AND GATE ID: [" + t.getTerminalId() + "," + t.getGateId() + "]");
					setTransactionTerminalValues(t);
					setTransactionGateValues(t);
				}
			}

			private void setTransactionTerminalValues(Transaction t) {
				int terminalId = t.getTerminalId();
				XioTerminal xt = Xio.this.getXioTerminalById(terminalId);
				if (xt == null) {
					error("XIO-TERMINAL(" + terminalId + ") IS NULL: UNABLE TO SET TRANSACTION PARAMETERS!");
				}
				else {
					// The terminal bean's mask replaces the transaction type only when they
					// differ. For example, mask 5 (00000101) on a transaction of type 3 sets the
					// type to 5, while a type already equal to 5 is left as it is.
					byte mask = xt.getXioTerminalBean().getTransactionTypeMask();
					String sMask = TextUtils.getBinary(mask);
					if (mask != t.getTransactionType()) {
						debug("TRANSACTION MASK CHANGE TO " + sMask);
						t.setTransactionType(mask);
					}
					else {
						if (isDeepDebug())
							debug("TRANSACTION MASK ALREADY SET TO " + sMask);
					}
				}
			}

			private void setTransactionGateValues(Transaction t) {
				final int gateId = t.getGateId();
				XioGate g = Xio.this.getXioGateById(gateId);
				if (g == null) {
					error("XIO-GATE(" + gateId + ") IS NULL: UNABLE TO SET TRANSACTION PARAMETERS!");
				}
				else {
					final XioGateBean xgb = g.getXioGateBean();
					final boolean entry = t.isEntry();
					final int xtId = t.getTerminalId();
					// The terminal is looked up once here and captured by the zone changer below.
					// A missing terminal only forces the drop-zone answer to false; the gate's
					// zone ids are still used.
					final XioTerminal xt = Xio.this.getXioTerminalById(xtId);
					TransactionUtils.setZone(t, new ApbZoneChanger() {
						@Override
						public boolean isApbDropZone() {
							if (xt == null) {
								error("XIO-TERMINAL(" + xtId + ") IS NULL: FORCING DROP ZONE TO FALSE.");
								return false;
							}
							XioTerminalBean b = xt.getXioTerminalBean();
							// The entry or exit behavior of the terminal is chosen by the
							// transaction's direction, and only that behavior's APB drop-zone flag
							// is returned.
							return (entry ? b.getBehaviorEntry() : b.getBehaviorExit()).isApbDropZone();
						}

						@Override
						public int getLeaveZoneId(boolean b) {
							return xgb.getLeaveZoneId(b);
						}

						@Override
						public int getArrivalZoneId(boolean b) {
							return xgb.getArrivalZoneId(b);
						}
					}, entry);
				}
			}
		};
	}

	@Override
	protected AuthorizedTransactionHandler newTransactionHandler() {
		// The Chorus handler with the per-terminal and per-gate overrides is wrapped inside
		// X1TransactionHandler.
		return new X1TransactionHandler(this, getChorusTransactionHandler());
	}

	@Override
	public final boolean setTransitBit(int gateId, boolean granted, boolean set) {
		debug("setTransitBit(" + gateId + "," + (granted ? "GRANTED" : "DENIED") + "," + set + ")");
		// A gate id equal to the device's own id is the X1 base gate and goes to super. Any other
		// id goes to the matching XioGate, and an unknown id returns false.
		if (gateId == getId())
			return super.setTransitBit(gateId, granted, set);
		XioGate g = getGateManager().getXioGateById(gateId);
		return g == null ? false : g.setTransitBit(granted, set);
	}

	@Override
	public final boolean isGateForcedOnNullTransaction(int gateId) {
		debug("isGateForcedOnNullTransaction(" + gateId + ")");
		// Same split as setTransitBit: the device's own id goes to the base class, an unknown gate
		// gives false.
		if (gateId == getId())
			return super.isGateForcedOnNullTransaction(gateId);
		XioGate g = getGateManager().getXioGateById(gateId);
		return g == null ? false : g.isGateForcedOnNullTransaction();
	}

	/**
	 * @param gateId the gate id
	 * @param forced true if is forced, false if free.
	 */
	@Override
	public void setGateForced(int gateId, boolean forced) {
		debug("setGateForced(" + gateId + "," + forced + ")");
		// For an id that is neither the device's own nor a known gate, nothing happens.
		if (gateId == getId())
			super.setGateForced(gateId, forced);
		else {
			XioGate g = getGateManager().getXioGateById(gateId);
			if (g != null)
				g.setForced(forced);
		}
	}

	@Override
	public final CardControl getCardControl(int gateId,
											int entityId,
											int readerId,
											boolean activateRelay) {
		// Wraps getInnerCardControl only to log the entity, reader and relay flag with the result.
		CardControl cc = getInnerCardControl(gateId, entityId, readerId, activateRelay);
		debug("getCardControl(" + entityId + "," + readerId + "," + activateRelay + ") -> " + cc);
		return cc;
	}

	private final CardControl getInnerCardControl(int gateId, int entityId, int readerId, boolean activateRelay) {
		try {
			// The base card control is computed first. It is returned as the fallback when the
			// entity is the device itself, or when its terminal or gate cannot be found.
			CardControl cc = super.getCardControl(gateId, entityId, readerId, activateRelay);
			if (entityId == getId())
				return cc;
			XioTerminal t = getGateManager().getXioTerminalById(entityId);
			if (t == null) {
				error("NO XIO-TERMINAL - UNABLE TO GET CARD-CONTROL(" + entityId + "," + activateRelay + ")");
				return cc;
			}
			XioTerminalBean b = t.getXioTerminalBean();
			// A mismatch is only traced. The gate used below is the one from the terminal bean,
			// not the gateId passed in.
			if (gateId != b.getGateId()) {
				printTrace("WRONG GATE-ID DETECTED: " + gateId + " != " + b.getGateId());
			}
			XioGate g = getGateManager().getXioGateById(b.getGateId());
			if (g == null) {
				error("NO XIO-GATE - UNABLE TO GET CARD-CONTROL(" + entityId + "," + activateRelay + ")");
				return cc;
			}
			XioReader r = t.getReaderManager().getXioReaderById(readerId);
			// An unknown reader id does not abort; the card control is still built, with "<UNDEF>"
			// as the reader acronym.
			String acronym = r == null ? "<UNDEF>" : r.getAcronym();
			return new CardControl(new XioTerminalIBeanCardControl(t, getXioBean(), g.getXioGateBean(), b, acronym, activateRelay));
		}
		catch (Throwable thr) {
			// Checked and unchecked failures alike leave as a RuntimeException built by Logger.
			throw Logger.getRuntimeException(thr);
		}
	}

	@Override
	protected void syncTime() {
		// With "protocol.datetime.async" on, only a legacy message is queued. The need-sync flag
		// is cleared and lastSyncTime is stamped in onSuccess, so a message that fails leaves the
		// sync still pending.
		if (props().get("protocol.datetime.async", false)) {
			if (isDeepDebug())
				debug("NEED SYNC TIME");
			LegacyMessage t = getX1Protocol().getLegacyMessage(4);
			enque(new LegacyCommadMessage(this, t) {
				@Override
				public void onSuccess() {
					super.onSuccess();
					Xio.this.setNeedSyncTime(false);
					Xio.this.lastSyncTime = TimeUtils.currentTimeMillis();
				}
			});
		}
		else
			super.syncTime();
	}

	/**
	 * Adds one Info parameter per existing terminal, scanning slave addresses from getMinSlave to
	 * getMaxSlave, after the base parameters. With addresses 0..2 and terminals only at 0 and 2,
	 * two entries are added.
	 */
	private String[] getMergeInfoParameters(String[] pars, String name) {
		List l = new LinkedList();
		for(byte address= getMinSlave(); address <= getMaxSlave(); address++) {
			XioTerminal t = getXioTerminalByAddress(address);
			if (t != null) {
				l.add(getPar("Info", t.slave(name)));
			}
		}
		return (String[]) ArrayUtils.merge(pars, (String[]) l.toArray(new String[l.size()]));
	}

	@Override
	public String[] getFwCommand() {
		// getBioFwCommand and getBioTemplateCommand below follow the same pattern with the keys
		// "BioFW" and "BioTemplate".
		return getMergeInfoParameters(super.getFwCommand(), "FirmwareVersion");
	}

	@Override
	public String[] getBioFwCommand() {
		return getMergeInfoParameters(super.getBioFwCommand(), "BioFW");
	}

	@Override
	public String[] getBioTemplateCommand() {
		return getMergeInfoParameters(super.getBioTemplateCommand(), "BioTemplate");
	}

	protected boolean isFingerBox() {
		// Property "finger.box", default false.
		return props().get("finger.box", false);
	}

	@Override
	public boolean isMultiGate() {
		return true;
	}

	@Override
	public boolean isMultiTerminal() {
		return true;
	}

	@Override
	public boolean isMultiReader() {
		return true;
	}

	private void refreshTerminalIds() {
		// Clears the terminalIds cache held by the base class so the next getTerminalIds rebuilds
		// it from the manager. It is called when a terminal bound message is processed, and the
		// dropped ids are logged.
		if (terminalIds != null) {
			error("DROPPING TERMINAL IDS: " + ArrayUtils.toString(terminalIds, false, false));
			terminalIds = null;
		}
	}

	@Override
	public int[] getTerminalIds() {
		// Built once from the manager and kept until refreshTerminalIds clears it.
		if (terminalIds == null) {
			terminalIds = getGateManager().getTerminalIds();
		}
		return terminalIds;
	}

	@Override
	public String getBioAddress(int terminalId) {
		// Returns null when BTT spreading is off and "0" for the device's own id. Otherwise it
		// gives the terminal's slave address as a decimal string, for example address 3 gives "3",
		// or null for an unknown terminal.
		if (!AcSettings.isBttSpread())
			return null;
		if (terminalId == getId())
			return "0";
		XioTerminal t = getGateManager().getXioTerminalById(terminalId);
		return t == null ? null : Byte.toString(t.getAddress());
	}

	@Override
	public byte getTerminalAddress(int terminalId) {
		if (terminalId == getId())
			return super.getTerminalAddress(terminalId);
		XioTerminal t = getGateManager().getXioTerminalById(terminalId);
		// An unknown terminal id gives 0, the same value as INTERNAL_ADDRESS.
		return t == null ? 0 : t.getAddress();
	}

	private void refreshGateIds() {
		// Counterpart of refreshTerminalIds for the gateIds cache, called when a gate bound
		// message is processed.
		if (gateIds != null) {
			error("DROPPING GATE IDS: " + ArrayUtils.toString(gateIds, false, false));
			gateIds = null;
		}
	}

	@Override
	public int[] getGateIds() {
		if (gateIds == null) {
			gateIds = getGateManager().getGateIds();
		}
		return gateIds;
	}

	/**
	 * @param gateId the gate id
	 * @return the gate number from gate id for terminal configuration.
	 */
	@Override
	public byte getGateNumber(int gateId) {
		if (gateId == getId())
			return super.getGateNumber(gateId);
		XioGate g = getGateManager().getXioGateById(gateId);
		// Gate numbers are the 1-based positions used in configuration and in GATE_STATE_EX. An
		// unknown gate id gives 0.
		return g == null ? 0 : g.getXioGateBean().getGateNumber();
	}

	@Override
	public int getGateIdFromTerminalId(final int ctrlId) {
		// There is no special case for the device's own id: an id the manager does not know gives
		// gate id 0.
		XioTerminal t = getGateManager().getXioTerminalById(ctrlId);
		return t == null ? 0 : t.getXioTerminalBean().getGateId();
	}

	@Override
	protected ChorusLikeSettings getNewChorusSettings() {
		return new XioSettings();
	}

	@Override
	public int getMaxOutMessageLength() {
		// The cap comes from the Chorus settings, with 0x00600000 passed as the fallback argument.
		return getChorusSettings().getMaxMessageLength(false, 0x00600000);
	}

	@Override
	public String getMinFwVersion() {
		return "g05build3220";
	}

	@Override
	protected String getFwName() {
		return "xio_fw.bin";
	}

	@Override
	protected void onNotBound(BaseBeanPublisher publisher) {
		super.onNotBound(publisher);
		if (getGateManager().put(publisher) != publisher) {
			this.notifyBind(publisher, true);
		}
	}

	@Override
	protected void onNotUnbound(BaseBeanPublisher publisher) {
		super.onNotUnbound(publisher);
		// Unbind is notified only when the manager's remove returns this same publisher.
		if (getGateManager().remove(publisher) == publisher) {
			this.notifyBind(publisher, false);
		}
	}

	private void notifyBind(BaseBeanPublisher publisher, boolean bind) {
		// The notification is queued rather than handled here. processObjectBoundMessage later
		// uses it to set the unconfigured flag and refresh caches.
		enque(new ObjectBoundMessage(this, this, publisher, bind));
	}

	@Override
	protected void onBind(BaseBeanPublisher publisher) {
		super.onBind(publisher);
		notifyBind(publisher, true);
	}

	@Override
	protected void onUnbind(BaseBeanPublisher publisher) {
		super.onUnbind(publisher);
		notifyBind(publisher, false);
	}

	protected final XioGateManager getGateManager() {
		// The manager is created on first use with the device id as it is at that moment.
		if (manager == null) {
			manager = new XioGateManager(this, getId());
		}
		return manager;
	}

	/**
	 * @param axo the gate name.
	 * @return the lock status of the gate, or the base value if the gate cannot be retrieved.
	 */
	@Override
	public boolean isLock(String axo) {
		try {
			// Any failure, including a NullPointerException from a gate name the manager does not
			// know, is logged and answered by the base isLock.
			return getGateManager().getXioGate(axo).getXioGateStatus().isLock();
		}
		catch(Throwable thr) {
			error("UNABLE TO RETRIEVE GATE[" + axo + "]", thr);
			return super.isLock(axo);
		}
	}

	/**
	 * @param gateId the gate id
	 * @return the gate string.
	 */
	@Override
	public String getGateString(int gateId) {
		// The device's own id uses the base string, and every other id is resolved by the manager.
		// The result is logged either way.
		final String s = gateId == getId() ? super.getGateString(gateId) : getGateManager().getGateString(gateId);
		debug("getGateString(" + gateId + ") = '" + s + "'");
		return s;
	}

	@Override
	public String getTerminalString(int terminalId) {
		final String s = terminalId == getId() ? super.getTerminalString(terminalId) : getGateManager().getTerminalString(terminalId);
		debug("getTerminalString(" + terminalId + ") = '" + s + "'");
		return s;
	}

	@Override
	public int getGateId(String gateName) {
		// The manager signals "not found" with a value of 0 or less, and then the base lookup is
		// tried. getTerminalId and getReaderId below use the same rule.
		int id = getGateManager().getGateId(getId(), gateName);
		return id > 0 ? id : super.getGateId(gateName);
	}

	@Override
	public int getTerminalId(String terminalName) {
		int id = getGateManager().getTerminalId(terminalName);
		return id > 0 ? id : super.getTerminalId(terminalName);
	}

	@Override
	public int getReaderId(String readerName) {
		int id = getGateManager().getReaderId(readerName);
		return id > 0 ? id : super.getReaderId(readerName);
	}

	@Override
	public final boolean isLinked() {
		// The link counts only when both the base link and every manager-held object are linked.
		// The print flag logs "LINK IS COMPLETE" once per down-to-up change: the sequence false,
		// true, true, false, true logs it twice.
		boolean link = isLinkedInternal();
		if (link) {
			if (print) {
				print = false;
				debug("*** LINK IS COMPLETE ***");
			}
		}
		else {
			print = true;
		}
		return link;
	}

	@Override
	public void unlink() {
		super.unlink();
		// Base link first, then the gates and terminals held by the manager.
		getGateManager().unlink();
	}

	private boolean isLinkedInternal() {
		return super.isLinked() && getGateManager().isLinked();
	}

	@Override
	protected void onCommunicationFailure(boolean timeout) {
		// Only a timeout marks the manager's objects unknown. Other communication failures change
		// nothing here.
		if (timeout) {
			getGateManager().setUnknown(true);
		}
	}

	@Override
	public UnlockedGateSettingsVers2 getGateSettings() {
		return null;
	}

	@Override
	public boolean isFontEncodingSupported() {
		return false;
	}

	protected boolean isShowCardCodeOn(String obj, boolean def) {
		// Reads the property "show.card.code.on.<obj>", for example
		// "show.card.code.on.cardformat", with the caller's default.
		return get("show.card.code.on." + obj, def);
	}

	protected boolean isShortNameSupportedOn(String obj) {
		// "shortname.on.<obj>" and "description.on.<obj>" both default to true, so short names and
		// descriptions are written unless a property turns them off.
		return get("shortname.on." + obj, true);
	}

	protected boolean isDescriptionSupportedOn(String obj) {
		return get("description.on." + obj, true);
	}

	@Override
	protected String httpDefValue(String parameterName) {
		// Only httpKeepAliveMessage gets a device-specific default field list, which includes
		// gateStateEx, slaveStateEx and readerStateEx. The property
		// "Ethernet.params.httpKeepAliveMessage" overrides it, and every other parameter name
		// falls back to the base class.
		if ("httpKeepAliveMessage".equals(parameterName))
			return props().get("Ethernet.params." + parameterName,
				TextUtils.toStringValues(
						httpPar("id", "termid"),
						httpPar("mac"),
						httpPar("ip", "localip"),
						httpPar("date"),
						httpPar("time"),
						httpPar("localtrsn", "localtransaction"),
						httpPar("gateStatus", "gateState"),
						httpPar("iox"),
						httpPar("gateStateEx"),
						httpPar("slaveStateEx"),
						httpPar("readerStateEx"),
						httpPar("rnd")));
		return super.httpDefValue(parameterName);
	}

	/**
	 * @return the system configuration section.
	 */
	@Override
	protected ConfigurationFile.Section getSystemSection() {
		ConfigurationFile.Section sec = super.getSystemSection();
		if (isDescriptionSupportedOn("system"))
			sec.add(new ConfigurationFile.Parameter("Description", getDescription()));
		if (isShortNameSupportedOn("system"))
			sec.add(new ConfigurationFile.Parameter("Shortname", getShortName()));
		// MultiGate is always written as 1 for this device.
		sec.add(new ConfigurationFile.Parameter("MultiGate", 1));
		return sec;
	}

	@Override
	protected ConfigurationFile.Section getTaSection() {
		X1DeviceBean b = getX1DeviceBean();
		final SecurityAlarmCausalsSettings s = b.getSecurityCentralCausal();
		// Offline is the terminal behavior shifted right by one without sign, so behavior 6 gives
		// 3. Alarm on and off reasons are the device's security causals translated to codes
		// through ReasonManager.
		ConfigurationFile.Parameter[] parameters = {
				new ConfigurationFile.Parameter("DisableReviewTA", !b.isEnquiryEnabled()),
				new ConfigurationFile.Parameter("Offline", getTerminalBehavior() >>> 1),
				new ConfigurationFile.Parameter("ScreenOk", b.getGrantedLayout()),
				new ConfigurationFile.Parameter("ScreenError", b.getFailureLayout()),
				new ConfigurationFile.Parameter("MandatoryFunction", b.isMandatoryFunction()),
				new ConfigurationFile.Parameter("ReasonOrderType", b.getReasonOrder()),
				new ConfigurationFile.Parameter("AlarmOnReason", ReasonManager.getCode(this, s.getGateCausalEnabled())),
				new ConfigurationFile.Parameter("AlarmOffReason", ReasonManager.getCode(this, s.getGateCausalDisabled()))
		};
		return new ConfigurationFile.Section("TimeAttendance", parameters);
	}

	private final boolean isRecordInvalidAccess() {
		return get("record.invalid.access", true);
	}

	@Override
	protected ConfigurationFile.Section getAcSection() {
		X1DeviceBean b = getX1DeviceBean();
		// The parameter array passes through ArrayUtils.pack before the section is built, as in
		// getCardFormat.
		ConfigurationFile.Parameter[] parameters = (ConfigurationFile.Parameter[])
				ArrayUtils.pack(new ConfigurationFile.Parameter[]{
				new ConfigurationFile.Parameter("Indexing", b.isIndexing()),
				new ConfigurationFile.Parameter("Rs485Type", b.getRs485Type()),
				new ConfigurationFile.Parameter("RecordInvalidAccess", isRecordInvalidAccess())
		});
		return new ConfigurationFile.Section("AccessControl", parameters);
	}

	/**
	 * @param gateNumber the gate number.
	 * @return the ConfigurationFile.Section representing a gate.
	 */
	private ConfigurationFile.Section getGate(byte gateNumber) {
		// getXioGateByNumber may return null for a number with no gate. That null is passed on as
		// is, with the number, to XioGate.getConfiguration.
		return XioGate.getConfiguration(getXioGateByNumber(gateNumber), gateNumber);
	}

	private ConfigurationFile.Section[] getGates() {
		// One section per gate number from getMinGate to getMaxGate inclusive. With the defaults 1
		// and 8, this gives eight sections for gates 1 to 8, including numbers that have no gate.
		ConfigurationFile.Section[] sa = new ConfigurationFile.Section[getMaxGates()];
		for(int n=0; n < sa.length; n++) {
			final byte gateNumber = MathUtils.getByte(getMinGate() + n);
			ConfigurationFile.Section s = getGate(gateNumber);
			sa[n] = s;
		}
		return sa;
	}

	@Override
	protected DecodingReaderConfiguration getDecodingReaderConfiguration(int type) {
		// Lookups by a plain type are refused. This class resolves decoding settings through the
		// FormatIdEncodeId and XioReader overloads instead.
		throw new RuntimeException("getDecodingReaderConfiguration(" + type + ") is unsupported.");
	}

	/**
	 * @param section the section name.
	 * @param feid the format id encode id to use given by the associated reader.
	 * @return the ConfigurationFile.Section for representing a card format configuration.
	 */
	private ConfigurationFile.Section getCardFormat(String section, FormatIdEncodeId feid) {
		// A format id with no card format gives a null section, and that null is still stored in
		// the array built by getCardFormat().
		final CardFormat cf = getCardFormatHandler().getCardFormat(feid.formatId);
		if (cf == null) {
			error("No cardFormat(FormatIdEncodeId=" + feid + ").");
			return null;
		}
		DecodingReaderConfiguration rc = getDecodingReaderConfiguration(feid);
		final boolean showCardCodeOn = isShowCardCodeOn("cardformat", SHOW_ON_CARD_FORMAT);
		// Card positions are turned from 1-based to 0-based and clamped at 0: position 5 gives
		// CardCodeBegin 4, and position 0 gives 0. CardDecode and the ShowCardCode entries are
		// null when not applicable, and the array passes through ArrayUtils.pack.
		ConfigurationFile.Parameter[] parameters = (ConfigurationFile.Parameter[])
				ArrayUtils.pack(new ConfigurationFile.Parameter[]{
					new ConfigurationFile.Parameter("CardType", cf.getTechnologyType()),
					rc == null ? null :
						new ConfigurationFile.Parameter("CardDecode", rc.getPrimaryDecoding()),
					new ConfigurationFile.Parameter("CardCodeBegin", Math.max(0, cf.getCardCodePosition() - 1)),
					new ConfigurationFile.Parameter("CardCodeLength", cf.getCardCodeCiphers()),
					new ConfigurationFile.Parameter("CardLayoutLength", cf.getTotalCiphers()),
					new ConfigurationFile.Parameter("FacilityCodeBegin", Math.max(0, cf.getPlantCodePosition() - 1)),
					new ConfigurationFile.Parameter("FacilityCode", cf.getCleanPlantCode()),
					new ConfigurationFile.Parameter("EditionBegin", Math.max(0, cf.getCardEditionPosition() - 1)),
					new ConfigurationFile.Parameter("EditionLength", cf.getCardEditionCiphers()),
					!showCardCodeOn ? null : new ConfigurationFile.Parameter("ShowCardCodeBegin", feid.reader.getShowCodeBeginByFormatId(feid.formatId)),
					!showCardCodeOn ? null : new ConfigurationFile.Parameter("ShowCardCodeLength", feid.reader.getShowCodeLenByFormatId(feid.formatId)),
					new ConfigurationFile.Parameter("ID", feid.formatId)
				});
		return new ConfigurationFile.Section(section, parameters);
	}

	/**
	 * Restituisce la sezione indicante le varie configurazioni di formati carta.
	 * @return l'insieme di configurazioni di formati di carte.
	 */
	private ConfigurationFile.Section[] getCardFormat() {
		// One section per distinct format/encoding pair across all readers, named CardFormat1,
		// CardFormat2 and so on in the set's sort order. getCardFormatArrayToString numbers reader
		// formats from the same getAllFormatIdEncodeId call, so the numbers and the section names
		// line up.
		final FormatIdEncodeId[] uids = getAllFormatIdEncodeId();
		debug("FORMAT_ID-ENCODE_ID ARRAY IS: " + ArrayUtils.toString(uids, false, true));
		ConfigurationFile.Section[] sa = new ConfigurationFile.Section[uids.length];
		for(int n=0; n < sa.length; n++) {
			ConfigurationFile.Section s = getCardFormat("CardFormat" + (n+1), uids[n]);
			sa[n]= s;
		}
		return sa;
	}

	/**
	 * @param address the xio address.
	 * @param def the terminal at that address, or null.
	 * @return the slave section for the passed address.
	 */
	private ConfigurationFile.Section getSlaveSection(byte address, XioTerminal def) {
		final String name = XioTerminal.slave(address);
		// A free slave address still gets a section, holding only Enabled 0.
		if (def == null) {
			final ConfigurationFile.Parameter[] parameters = {
					new ConfigurationFile.Parameter("Enabled", 0)
					};
			return new ConfigurationFile.Section(name, parameters);
		}
		else {
			final XioTerminalBean b = def.getXioTerminalBean();
			final ChorusTerminalSettings tc = b.getTerminalSettings();
			final boolean main = (address == INTERNAL_ADDRESS);
			// The internal terminal omits Enabled and Rs485Address. Fixed values 100 and 99
			// replace the ring counts when default sounds are used. ShowCode is the display time,
			// or 0 when display is off. TrnsType is the mask read unsigned, so mask byte -1 is
			// written as 255.
			final ConfigurationFile.Parameter[] parameters = {
					main ? null : new ConfigurationFile.Parameter("Enabled", 1),
					main ? null : new ConfigurationFile.Parameter("Rs485Address", b.getRs485Address()),
					!isShortNameSupportedOn("slave") ? null : new ConfigurationFile.Parameter("Shortname", def.getShortName()),
					!isDescriptionSupportedOn("slave") ? null : new ConfigurationFile.Parameter("Description", def.getDescription()),
					new ConfigurationFile.Parameter("StandbyMsg", b.getIdleMessage()),
					new ConfigurationFile.Parameter("BeepOk", tc.isUseDefaultSoundOk() ? 100 : (int) tc.getOnLineRingsOk()),
					new ConfigurationFile.Parameter("BeepError", tc.isUseDefaultSoundKo() ? 99 : (int) tc.getOnLineRingsKo()),
					new ConfigurationFile.Parameter("AllowTypeCode", b.isCodeAllowed()),
					new ConfigurationFile.Parameter("DirMode", getDirMode(b.getSwipeConversion(), false)),
					new ConfigurationFile.Parameter("DirOption", b.getDirOption()),
					new ConfigurationFile.Parameter("Printer", tc.isOnLinePrinter()),
					new ConfigurationFile.Parameter("ShowCode", tc.isOnLineDisplay() ? (int) tc.getOnLineDisplayTime() : 0),
					new ConfigurationFile.Parameter("TrnsType", MathUtils.getUnsignedByte(b.getTransactionTypeMask())),
			};
			return new ConfigurationFile.Section(name, parameters);
		}
	}

	/**
	 * @return the slave section.
	 */
	private ConfigurationFile.Section[] getSlaveSection() {
		// Sized for every slave address times (slave section + biometric section + each reader).
		// With slaves 0..2 and readers 1..3, that is 3 × 5 = 15. The loops below fill exactly that
		// many slots in the order slave, biometric, readers.
		ConfigurationFile.Section[] sa = new ConfigurationFile.Section[getMaxSlaves() * (2 + getMaxReaders())];
		int n = 0;
		for(byte address= getMinSlave(); address <= getMaxSlave(); address++) {
			final XioTerminal t = getXioTerminalByAddress(address);
			final ConfigurationFile.Section s = getSlaveSection(address, t);
			sa[n++]= s;

			// The slave name from XioTerminal.slave plus a dot becomes the prefix of this slave's
			// biometric section name.
			final ConfigurationFile.Section bs = getBiometricSection(XioTerminal.slave(address) + ".", address);
			sa[n++]= bs;

			for(byte r=getMinReader(); r <= getMaxReader(); r++) {
				final XioReader reader = getXioReader(address, r);
				final ConfigurationFile.Section inner = getSlaveReaderSection(address, r, t, reader);
				sa[n++]= inner;
			}
		}
		return sa;
	}

	private ConfigurationFile.Section getBiometricSection(String prefix, byte address) {
		ConfigurationFile.Parameter[] biometricParameters = getBiometricParameters(address);
		return new ConfigurationFile.Section(prefix + "Biometric", biometricParameters);
	}

	/**
	 * Linear search over the sorted pairs. If one format id appears with two encodings, the first
	 * index wins, and -1 means the id is in no reader's pair.
	 */
	private int getFormatIndexFromFormatId(byte formatId) {
		FormatIdEncodeId[] feids = getAllFormatIdEncodeId();
		for(int n=0; n < feids.length; n++) {
			if (feids[n].formatId == formatId)
				return n;
		}
		return -1;
	}

	private int getCardFormatNumberFromIndex(int i) {
		// Card-format section names are 1-based, so index 0 is CardFormat1.
		return i + 1;
	}

	/**
	 * Reader format ids become a comma-separated list of section numbers, and ids not found are
	 * skipped. If id 3 sits at index 0 and id 7 at index 1, the reader ids {7, 3} give "2,1".
	 */
	private String getCardFormatArrayToString(byte[] cardFormatIdArray) {
		String ret = "";
		for(int n=0; n < cardFormatIdArray.length; n++) {
			int index = getFormatIndexFromFormatId(cardFormatIdArray[n]);
			if (index != -1) {
				ret += (TextUtils.isEmpty(ret) ? "" : ",") + getCardFormatNumberFromIndex(index);
			}
		}
		return ret;
	}

	/**
	 * Returns the serial-port settings of the first pair, in set order, whose decoding
	 * configuration has them; null when the reader is null or has none.
	 */
	private SerialPortReaderConfigurator fromReader(XioReader r) {
		if (r == null) {
			return null;
		}
		Set<FormatIdEncodeId> uids = addFormatIdEncodeId(null, r);
		if (isDeepDebug())
			debug("formatIdEncodeIds(" + r.getShortName() + ") = " + uids);
		for(FormatIdEncodeId uid : uids) {
			DecodingReaderConfiguration c = getDecodingReaderConfiguration(uid);
			SerialPortReaderConfigurator rc = c == null ? null : c.getSerialPort();
			if (rc != null)
				return rc;
		}
		return null;
	}

	/**
	 * @param address the slave address.
	 * @param indexReader the reader number belonging to the slave.
	 * @param t the slave terminal, or null.
	 * @param r the reader, or null.
	 * @return the section of the reader, disabled when terminal or reader is missing.
	 */
	private ConfigurationFile.Section getSlaveReaderSection(byte address, byte indexReader, XioTerminal t, XioReader r) {
		final String name = XioTerminal.dottedSlave(address, "Reader" + indexReader);
		// A missing terminal or a missing reader both give a section with only Enabled 0, so every
		// reader slot still appears in the file.
		if (t == null || r == null) {
			final ConfigurationFile.Parameter[] disableParameters = {
					new ConfigurationFile.Parameter("Enabled", 0)
			};
			return new ConfigurationFile.Section(name, disableParameters);
		}
		else {
			final XioReaderBean b = r.getXioReaderBean();
			final boolean showCardCodeOn = isShowCardCodeOn("slave.reader", SHOW_ON_SLAVE_READER);

			final SerialPortReaderConfigurator sp =
				fromReader(r);
			if (isDeepDebug())
				debug("serialPortReaderConfigurator(" + r.getShortName() + ") = " + sp);
			final ConfigurationFile.Parameter[] parameters = {
					new ConfigurationFile.Parameter("Enabled", 1),
					new ConfigurationFile.Parameter("Category", b.getReaderCategory()),
					new ConfigurationFile.Parameter("CardFormat",
							getCardFormatArrayToString(b.getFormatIdArray())),
					sp == null || sp.getBaudRate() == 0 ? null :
						new ConfigurationFile.Parameter("Baudrate", sp.getBaudRate()),
					new ConfigurationFile.Parameter("StandByLeds", b.getLedRed()),
					new ConfigurationFile.Parameter("PinRequest", b.isPinRequest()),
					new ConfigurationFile.Parameter("RelayActivation", b.isRelayActivation()),
					new ConfigurationFile.Parameter("BioVerify", !b.isNoBiometricVerify()),
					new ConfigurationFile.Parameter("RepeatTimeOut", b.getSwipeFilterTime()),
					!isShortNameSupportedOn("slave.reader") ? null : new ConfigurationFile.Parameter("Shortname", r.getShortName()),
					!isDescriptionSupportedOn("slave.reader") ? null : new ConfigurationFile.Parameter("Description", r.getDescription()),
					!showCardCodeOn ? null : new ConfigurationFile.Parameter("ShowCardCodeBegin", b.getDisplayCardCodePos()),
					!showCardCodeOn ? null : new ConfigurationFile.Parameter("ShowCardCodeLen", b.getDisplayCardCodeLen())
			};
			return new ConfigurationFile.Section(name, parameters);
		}
	}

	@Override
	protected ConfigurationFile.Section[] getSections() {
		// Sections are added in this order: base sections, card formats, slave and reader
		// sections, then gates.
		Collection c = null;
		c = MapUtils.addAll(c, super.getSections(), false);
		c = MapUtils.addAll(c, getCardFormat(), false);
		c = MapUtils.addAll(c, getSlaveSection(), false);
		c = MapUtils.addAll(c, getGates(), false);
		return (ConfigurationFile.Section[]) c.toArray(new ConfigurationFile.Section[c.size()]);
	}

	/**
	 * @return the max possible slaves number.
	 */
	protected final int getMaxSlaves() {
		// Counts are inclusive ranges: min 0 and max 2 give 3 slaves. getMaxReaders and
		// getMaxGates below count the same way.
		return 1 + getMaxSlave() - getMinSlave();
	}

	/**
	 * @return the max number of readers.
	 */
	protected final int getMaxReaders() {
		return 1 + getMaxReader() - getMinReader();
	}

	/**
	 * @return the max number of gates.
	 */
	protected final int getMaxGates() {
		return 1 + getMaxGate() - getMinGate();
	}

	protected final byte getMinGate() {
		// "gate.min" defaults to 1 and "gate.max" to 8, both narrowed to a byte by
		// MathUtils.getByte.
		return MathUtils.getByte(get("gate.min", 1));
	}

	protected final byte getMaxGate() {
		return MathUtils.getByte(get("gate.max", 8));
	}

	private void setMinSlaveAddress(Byte val) {
		// Logs at normal level only when the value actually changes, and only at deep-debug level
		// for a repeat.
		if (MathUtils.equals(minSlaveAddress, val)) {
			if (isDeepDebug())
				debug("MIN SLAVE ADDRESS IS ALREADY SET TO '" + val + "'");
		}
		else {
			debug("SETTING MIN SLAVE ADDRESS TO '" + val + "'");
			minSlaveAddress = val;
		}
	}

	/**
	 * @param par the incoming parameter.
	 */
	@Override
	protected void setMinSlaveAddress(Par par) {
		// Base handling runs first. An unsupported parameter, or any failure while parsing it,
		// stores the current effective value (the stored one or the "slave.min.address" default).
		// So after the first call the field is never null.
		try {
			super.setMinSlaveAddress(par);
			if (par.isUnsupported()) {
				setMinSlaveAddress(Byte.valueOf(getMinSlaveAddress()));
				return;
			}
			setMinSlaveAddress(Byte.valueOf(par.getValue()));
		}
		catch(Throwable thr) {
			setMinSlaveAddress(Byte.valueOf(getMinSlaveAddress()));
			error(thr);
		}
	}

	protected final byte getMinSlaveAddress() {
		// The stored value wins; otherwise the property "slave.min.address" is used, default 1.
		// This differs from getMinSlave, which bounds the configuration loops.
		return minSlaveAddress == null ? MathUtils.getByte(get("slave.min.address", 1)) : minSlaveAddress;
	}

	protected final byte getMinSlave() {
		return MathUtils.getByte(get("slave.min", 0));
	}

	protected final boolean isXioDevice() {
		return this.getType() == BeanConstants.TYPE_XIO;
	}

	protected final byte getMaxSlave() {
		// The default upper address depends on the device type through
		// XioTerminalBean.getMaxAddress.
		return MathUtils.getByte(get("slave.max", XioTerminalBean.getMaxAddress(getType())));
	}

	protected final byte getMinReader() {
		return MathUtils.getByte(get("reader.min", 1));
	}

	protected final byte getMaxReader() {
		// Readers are numbered 1..3 per slave unless "reader.min" and "reader.max" say otherwise.
		return MathUtils.getByte(get("reader.max", 3));
	}

	@Override
	protected CardFormatHandler newCardFormatHandler(ChorusLike entityProvider) {
		// Only lookup by format id is supported; lookups by index or type string throw. Each
		// format id gets its own CachedCardFormat, kept in a TreeMap and guarded by that map's
		// monitor.
		return new CardFormatHandler() {
			final Map<Byte, CachedCardFormat> map = new TreeMap<Byte, CachedCardFormat>();

			@Override
			public byte getFormatId(int n) {
				throw new RuntimeException("Unsupported: getFormat(" + n + ")");
			}

			@Override
			public CardFormat getCardFormat(byte k) {
				// Format ids are signed bytes, so 0 and bytes read as 128..255 unsigned are all at
				// most 0 and return null without creating a cache entry.
				if (k <= 0)
					return null;
				Byte b = k;
				synchronized(map) {
					CachedCardFormat cc = map.get(b);
					if (cc == null) {
						cc = new CachedCardFormat();
						map.put(b, cc);
					}
					return cc.getCardFormat(k);
				}
			}

			@Override
			public CardFormat getCardFormat(int n) {
				throw new RuntimeException("Unsupported: getCardFormat(" + n + ")");
			}

			@Override
			public boolean isMultipleFormat() {
				return true;
			}

			@Override
			public CardFormat getCardFormat(String stype) {
				throw new RuntimeException("Unsupported: getCardFormat(" + stype + ")");
			}

			@Override
			public boolean isDataChanged(int n) {
				// The index argument is ignored: the answer is true if any cached format reports
				// changed data.
				synchronized(map) {
					for(CachedCardFormat c : map.values()) {
						if (c.isDataChanged()) return true;
					}
					return false;
				}
			}

			/**
			 * Updates every cached card format.
			 * @return true if every cached card format was updated.
			 */
			@Override
			public boolean update() {
				synchronized(map) {
					int n = 0;
					Collection<CachedCardFormat> c = map.values();
					for(CachedCardFormat cf : c) {
						if (cf.update())
							n++;
					}
					// Every cached format is updated, even after one fails. The result is true
					// only if all succeeded, and an empty cache gives 0 == 0, which is true.
					return n == c.size();
				}
			}
		};
	}

	@Override
	protected int getMifareFirstBlock() {
		// Walks the device-wide format ids in array order and returns the first positive first
		// block, or 0 if none has one.
		final byte[] formatIds = getFormatIdArray();
		for(int n=0; n < formatIds.length; n++) {
			final CardFormat c = getCardFormatHandler().getCardFormat(formatIds[n]);
			if (c != null && c.getFirstBlock() > 0)
				return c.getFirstBlock();
		}
		return 0;
	}

	protected DecodingReaderConfiguration getDecodingReaderConfiguration(XioReader r, int formatIdIndex) {
		return r == null ? null : r.getDecodingReaderConfiguration(formatIdIndex);
	}

	protected DecodingReaderConfiguration getDecodingReaderConfiguration(XioReader r) {
		if (r == null)
			return null;
		XioReaderBean b = r.getXioReaderBean();
		if (b == null)
			return null;
		// Scans the reader's format slots from 0 and returns the first decoding configuration
		// found, or null if no slot has one.
		int max = b.getMaxFormatIdNumber();
		for(int n=0; n < max; n++) {
			DecodingReaderConfiguration c = getDecodingReaderConfiguration(r, n);
			if (c != null) {
				debug("getDecodingReaderConfiguration(" + r + "," + n + ") = " + c);
				return c;
			}
		}
		return null;

	}

	@Override
	public String[] getReaderFiles() {
		List l = new ArrayList();
		// "protocol.command.del.files" defaults to true. With it on, readers without a decoding
		// configuration get no file. Instead, their names are joined by spaces into one delete
		// command added after all files, for example "SLAVE1_READER2.TXT SLAVE2_READER1.TXT". With
		// it off, every slot gets a file, possibly with a null configuration.
		final boolean deleteOn = props().get("protocol.command.del.files", true);
		String delNames = "";
		for(byte slave=getMinSlave(); slave <= getMaxSlave(); slave++) {
			for(byte r=getMinReader(); r <= getMaxReader(); r++) {
				String name = "SLAVE" + slave + "_READER" + r + ".TXT";
				final XioReader reader = getXioReader(slave, r);
				DecodingReaderConfiguration c = getDecodingReaderConfiguration(reader);
				if (!deleteOn || c != null)
					l.add(readerFile(name, c));
				else {
					delNames += (TextUtils.isEmpty(delNames) ? "" : " ") + name;
				}
			}
		}
		if (!TextUtils.isEmpty(delNames)) {
			l.add(delFile(delNames));
		}
		return (String[]) l.toArray(new String[l.size()]);
	}

	protected DecodingReaderConfiguration getDecodingReaderConfiguration(FormatIdEncodeId feid) {
		// The lookup uses the pair's format and encoding ids together with this device's card
		// format handler.
		return feid == null ? null : DbUtils.getDecodingReaderConfiguration(this, feid.formatId, feid.encodeId,
				getCardFormatHandler());
	}

	private FormatIdEncodeId[] getAllFormatIdEncodeId() {
		return getFormatIdEncodeId(null);
	}

	private FormatIdEncodeId[] getFormatIdEncodeId(Collection<XioReader> readers) {
		// Null means every reader the manager holds.
		if (readers == null)
			readers = getGateManager().getReaders();
		// The TreeSet removes duplicates through compareTo. When two readers share a
		// format/encoding pair, the entry from the first reader is kept, because TreeSet.add does
		// not replace an existing element.
		Set<FormatIdEncodeId> uids = new TreeSet<FormatIdEncodeId>();
		for (XioReader r : readers) {
			uids = addFormatIdEncodeId(uids, r);
		}
		return uids.toArray(new FormatIdEncodeId[uids.size()]);
	}

	private Set<FormatIdEncodeId> addFormatIdEncodeId(Set<FormatIdEncodeId> uids, XioReader r) {
		if (uids == null)
			uids = new TreeSet<FormatIdEncodeId>();
		if (r != null) {
			XioReaderBean b = r.getXioReaderBean();
			// Format slots holding 0 are empty and skipped. The encoding is read from the same
			// slot index of the reader's group card encoding.
			for (int m = 0; m < b.getMaxFormatIdNumber(); m++) {
				byte formatId = b.getFormatId(m);
				if (formatId != 0) {
					byte enc = b.getGroupCardEncoding().getEncode(m);
					uids.add(new FormatIdEncodeId(formatId, enc, r));
				}
			}
		}
		return uids;
	}

	@Override
	protected final BioUtils.InfoProcessor getInfoProcessor() {
		// The internal terminal, at address 0, supplies the info processor when present; otherwise
		// the base one is used.
		final XioTerminal internal = getXioTerminalByAddress(INTERNAL_ADDRESS);
		return internal == null ? super.getInfoProcessor() : internal.getInfoProcessor();
	}

	private byte[] getAllFormatIds(Collection<XioReader> readers) {
		if (readers == null)
			readers = getGateManager().getReaders();
		return XioReaderManager.getAllFormatIds(readers);
	}

	private void refreshFormatIds() {
		// Clearing the cache also sets the process-check flag through setProcessCheck(true).
		formatIds = null;
		setProcessCheck(true);
	}

	public byte[] getFormatIdArray() {
		// Built once from all readers and kept until a reader bound message calls
		// refreshFormatIds.
		if (formatIds == null) {
			byte[] formatIds2 = getAllFormatIds(getGateManager().getReaders());
			debug("FORMAT IDS: " + ArrayUtils.toString(formatIds2, false));
			formatIds = formatIds2;
		}
		return formatIds;
	}

	@Override
	public FormatIdCardRecordFilterParameters getFormatIdCardRecordFilterParameters(short filterType, int gateId) {
		final FormatIdCardRecordFilterParameters def = super.getFormatIdCardRecordFilterParameters(filterType, gateId);
		// Every value comes from the base parameters except the format id list, which is replaced
		// by the device-wide list read from the cache each time it is asked for.
		return new FormatIdCardRecordFilterParameters() {
			@Override
			public int getId() {
				return def.getId();
			}

			@Override
			public boolean isRangeEnabled() {
				return def.isRangeEnabled();
			}

			@Override
			public boolean isAuthorizeNonSignificativeOperativeLocation() {
				return def.isAuthorizeNonSignificativeOperativeLocation();
			}

			@Override
			public int getOperativeLocationId() {
				return def.getOperativeLocationId();
			}

			/**
			 * @return la lista autorizzata di card format.
			 */
			@Override
			public byte[] getFormatIdArray() {
				return Xio.this.getFormatIdArray();
			}
		};
	}

	public final FieldInput getInputByIoxPortAddress(int portAddress) {
		// Port addresses are turned into IO manager keys by IoxPortAddressMapper.key; the output
		// variant below does the same.
		return getIOManager().getInput(IoxPortAddressMapper.key(portAddress));
	}

	public final FieldOutput getOutputByIoxPortAddress(int portAddress) {
		return getIOManager().getOutput(IoxPortAddressMapper.key(portAddress));
	}

	protected final XioGate getXioGateByNumber(int gate) {
		return getGateManager().getXioGateByNumber(gate);
	}

	protected final XioGate getXioGateById(int gateId) {
		return getGateManager().getXioGateById(gateId);
	}

	protected final XioTerminal getXioTerminalById(final int terminalId) {
		return getGateManager().getXioTerminalById(terminalId);
	}

	protected final XioTerminal getXioTerminalByAddress(byte slave) {
		return getGateManager().getXioTerminalByAddress(slave);
	}

	protected final XioReader getXioReader(byte slave, byte index) {
		final XioTerminal t = getXioTerminalByAddress(slave);
		// Readers are found by their index within the slave, and a missing slave gives null.
		return t == null ? null : t.getReaderManager().getXioReaderByReaderIndex(index);
	}

	protected final FieldInput getInputByIoxPortAddress(byte slave, int portAddress) {
		// Slave 0 is served by the device's own IO manager; any other slave by that terminal's
		// ports, or null if there is no such terminal.
		if (slave == 0)
			return getInputByIoxPortAddress(portAddress);
		final XioTerminal t = getXioTerminalByAddress(slave);
		return t == null ? null : t.getInputByIoxPortAddress(portAddress);
	}

	protected final FieldOutput getOutputByIoxPortAddress(byte slave, int portAddress) {
		if (slave == 0)
			return getOutputByIoxPortAddress(portAddress);
		final XioTerminal t = getXioTerminalByAddress(slave);
		return t == null ? null : t.getOutputByIoxPortAddress(portAddress);
	}

	protected final FieldInput getInput(IOAddress ioAddress) {
		// A null address gives null; otherwise the address selects the slave and the position
		// selects the port.
		return ioAddress == null ? null : getInputByIoxPortAddress(ioAddress.address, ioAddress.position);
	}

	protected final FieldOutput getOutput(IOAddress ioAddress) {
		return ioAddress == null ? null : getOutputByIoxPortAddress(ioAddress.address, ioAddress.position);
	}

	@Override
	public void setOutputById(int outputId, byte bit, int action) {
		// Outputs set by id always go through slave 0 and the device's own IO manager.
		XioTerminal.setOutputById(this, getIOManager(), this, MathUtils.getByte(0), outputId, bit, action);
	}

	@Override
	protected String commandReplyCodeToString(int code) {
		// Names the reply codes of this class, and passes any other code to the base class.
		if(code == COMMAND_REPLY_COMPLETE)
			return "COMMAND_REPLY_COMPLETE";
		else if (code == COMMAND_REPLY_STATUS)
			return "COMMAND_REPLY_STATUS";
		else if (code == COMMAND_REPLY_IOX)
			return "COMMAND_REPLY_IOX";
		else if (code == COMMAND_REPLY_GATE)
			return "COMMAND_REPLY_GATE";
		else if (code == COMMAND_REPLY_SLAVE)
			return "COMMAND_REPLY_SLAVE";
		else
			return super.commandReplyCodeToString(code);
	}

	protected final void setGateStatus(int gate, String gateStatus) {
		XioGate g = getXioGateByNumber(gate);
		// A gate number with no gate is logged only when gate status debug is on.
		if (g == null) {
			if (isStatusDebug("gate")) {
				error("NO GATE[" + gate + "] WAS FOUND.");
			}
		}
		else
			g.setStatus(gateStatus);
	}

	protected final void setGateStatus(String gates) {
		String s = gates.trim();
		if (TextUtils.isEmpty(s)) {
			error("EMPTY GATE STATUS RECEIVED.");
			return;
		}
		// Values map to consecutive gate numbers from getMinGate: with min 1, the values [a, b, c]
		// set gates 1, 2 and 3.
		String[] states = getValues(s);
		if (isDeepDebug())
			debug("setGateStatus" + toString(states));
		int gateNumber = getMinGate();
		for(int n=0; n < states.length; n++) {
			setGateStatus(gateNumber, states[n]);
			gateNumber++;
		}
	}

	/**
	 * @param terminalAddress the slave/master address.
	 * @param terminalStatus the slave status.
	 */
	protected final void setTerminalStatus(byte terminalAddress, String terminalStatus) {
		if (isDeepDebug())
			debug("setTerminalStatus(" + terminalAddress + "," + terminalStatus + ")");
		XioTerminal t = getXioTerminalByAddress(terminalAddress);
		if (t == null) {
			if (isStatusDebug("slave"))
				error("NO SLAVE[" + terminalAddress + "] WAS FOUND.");
			return;
		}
		t.setStatus(terminalStatus);
	}

	protected final void setTerminalStatus(String slaves) {
		String s = slaves.trim();
		if (TextUtils.isEmpty(s)) {
			error("EMPTY SLAVE STATUS RECEIVED.");
			return;
		}

		// When the bean sends configuration and the min slave address is still unknown, positions
		// cannot be mapped to addresses, so the whole reply is dropped.
		if (minSlaveAddress == null && getXioBean().isSendConfiguration()) {
			error("MIN SLAVE ADDRESS IS UNKNOWN!");
			return;
		}

		String[] stats = getValues(s);
		if (isDeepDebug())
			debug("setTerminalStatus" + toString(stats));
		// Values map to consecutive addresses from getMinSlaveAddress. Empty values are skipped
		// but still use up an address: with min 1, the values [x, "", y] set slaves 1 and 3.
		int terminalAddress = getMinSlaveAddress();
		for(int n=0; n < stats.length; n++) {
			String stat = stats[n];
			if (!TextUtils.isEmpty(stat))
				setTerminalStatus((byte) terminalAddress, stat);
			terminalAddress++;
		}
	}

	protected final void setReaderStatus(byte terminalAddress, byte reader, String readerStatus) {
		XioReader r = getXioReader(terminalAddress, reader);
		if (r == null) {
			if (isStatusDebug("reader"))
				error("NO READER[" + terminalAddress + "," + reader + "] WAS FOUND.");
			return;
		}
		r.setStatus(readerStatus);
	}

	protected final void setReaderStatus(String readers) {
		String s = readers.trim();
		if (TextUtils.isEmpty(s)) {
			error("EMPTY READER STATUS RECEIVED.");
			return;
		}

		String[] stats = getValues(s);
		if (isDeepDebug())
			debug("setReaderStatus" + toString(stats));
		// Unlike slave status, the first value here is for getMinSlave. Each character is one
		// reader starting at getMinReader: with min slave 0 and min reader 1, the values ["AB",
		// "C"] set (0,1)=A, (0,2)=B and (1,1)=C.
		int r = getMinSlave();
		for(int n=0; n < stats.length; n++) {
			final String stat = stats[n];
			byte m = getMinReader();
			for(int z=0; z < stat.length(); z++) {
				String o = stat.substring(z, z + 1);
				setReaderStatus((byte) r, m, o);
				m++;
			}
			r++;
		}
	}

	protected final void emptyTokenOnCommand(String command) {
		error("EMPTY TOKEN PROCESSING [" + command + "]");
	}

	@Override
	protected boolean isStatus(String s) {
		// Empty or null input is not a status. Otherwise the string must start with one of the
		// STATUS_TOKENS prefixes.
		if (TextUtils.isEmpty(s)) {
			return false;
		}
		for(int n=0; n < STATUS_TOKENS.length; n++) {
			if (s.startsWith(STATUS_TOKENS[n])) {
				return true;
			}
		}
		return false;
	}

	/**
	 * When tokens remain, the next space-delimited word is parsed as another command on the same
	 * tokenizer, so one reply line can chain several commands. Otherwise the result is
	 * COMMAND_REPLY_STATUS.
	 */
	private int processNextToken(Tokenizer t, boolean direct, int returnCode) {
		if (t.hasMoreTokens()) {
			return unhandledCommandReply(t.nextToken(" "), t, direct);
		}
		else {
			return COMMAND_REPLY_STATUS;
		}
	}

	@Override
	protected int unhandledCommandReply(String command, Tokenizer t, boolean direct) {
		if (isDeepDebug()) {
			debug("_______________________________");
			debug("unhandledCommandReply(" + command + "," + (t.hasMoreTokens() ? "HAS-TOKENS" : "NO-MORE-TOKENS") + "," + direct + ")");
		}
		// With "protocol.fail.on.wrong.status.sequence" on, a STATUS reply that does not arrive as
		// a direct reply throws. Only the first character of the status token is used, and it is
		// built into a StatusMsg for the device's own terminal address.
		if ("STATUS".equalsIgnoreCase(command)) {
			if (!direct && props().get("protocol.fail.on.wrong.status.sequence", false))
				throw new RuntimeException("STATUS REPLY IS NOT ALLOWED IN THIS PROTOCOL SEQUENCE!");
			if (t.hasMoreTokens()) {
				String token = t.nextToken(" ");
				if (token.length() > 1)
					error("WARNING - UNEXPECTED STATUS STRING RECEIVED: [" + token + "] - ASSUMING: [" + token.charAt(0) + "]");
				final StatusMsg m = new StatusMsg(token.charAt(0));
				handleStatus(TTY1Utils.toCodeAddressData(getTerminalAddress(getId()), m, false), direct);
				return processNextToken(t, direct, COMMAND_REPLY_STATUS);
			}
			else
				emptyTokenOnCommand("STATUS");
		}
		else if ("IOX".equalsIgnoreCase(command)) {
			if (t.hasMoreTokens()) {
				// Input part up to the input separator, then the output part without its leading character.
				String in = t.nextToken(getInputSeparator(t));
				String outPart = t.nextToken(" ");
				String out = outPart.substring(1);
				// The input and output parts are parsed by the overrides below, each of which
				// first lets the base class take its own part.
				setInputStatus(in);
				setOutputStatus(out);
				return processNextToken(t, direct, COMMAND_REPLY_IOX);
			}
			else
				emptyTokenOnCommand("IOX");
		}
		else if("GATE_STATE_EX".equalsIgnoreCase(command)) {
			if (t.hasMoreTokens()) {
				String token = t.nextToken(" ");
				setGateStatus(token);
				return processNextToken(t, direct, COMMAND_REPLY_GATE);
			}
			else
				emptyTokenOnCommand("GATE_STATE_EX");
		}
		else if("SLAVE_STATE_EX".equalsIgnoreCase(command)) {
			if (t.hasMoreTokens()) {
				String token = t.nextToken(" ");
				setTerminalStatus(token);
				return processNextToken(t, direct, COMMAND_REPLY_SLAVE);
			}
			else
				emptyTokenOnCommand("SLAVE_STATE_EX");
		}
		else if("READER_STATE_EX".equalsIgnoreCase(command)) {
			if (t.hasMoreTokens()) {
				String token = t.nextToken(" ");
				setReaderStatus(token);
				return processNextToken(t, direct, COMMAND_REPLY_SLAVE);
			}
			else
				emptyTokenOnCommand("READER_STATE_EX");
		}
		else if ("FWUPDATE".equalsIgnoreCase(command)) {
			// Expects two more tokens, the slave address and the result, read without checking
			// that they are present.
			onFwUpdateResultReceived(t.nextToken(" "), t.nextToken(" "));
		}
		else
			return super.unhandledCommandReply(command, t, direct);
		// Every branch handled here, including commands whose token was missing, ends with
		// COMMAND_REPLY_COMPLETE.
		return COMMAND_REPLY_COMPLETE;
	}

	@Override
	protected boolean onSetParameter(ConfigurationFile.Section section) {
		boolean set = super.onSetParameter(section);
		// After the base applies the section, every Info parameter matching
		// ".FirmwareUpdateResult" is reported as a firmware update result.
		onFwUpdateResultReceived(section.get("Info", ".FirmwareUpdateResult"));
		return set;
	}

	private int onFwUpdateResultReceived(List<ConfigurationFile.Parameter> pars) {
		int n = 0;
		for(ConfigurationFile.Parameter p : pars) {
			try {
				debug("onFwUpdateResultReceived(" + p + ")");
				// The first dot-separated part of the key is turned into a slave address by
				// XioTerminal.getAddress. A parameter that throws is logged and skipped, so the
				// count covers only those processed without an exception.
				onFwUpdateResultReceived(XioTerminal.getAddress(new StringTokenizer(p.key, ".").nextToken()), p.value);
				n++;
			}
			catch(Throwable thr) {
				error(thr);
			}
		}
		return n;
	}

	private boolean onFwUpdateResultReceived(String address, String result) {
		debug("onFwUpdateResultReceived(" + address + "," + result + ")");
		// Only "0" means success. Any other text, including null, counts as a failure.
		boolean failed = !("0".equalsIgnoreCase(result));
		if (!failed) {
			debug("RECEIVED FWUPDATE SUCCESS FOR SLAVE[" + address + "]");
		}
		else {
			error("FIRMARE UPDATE FAILED FOR SLAVE[" + address + "]: [" + result + "]");
		}
		// A non-numeric address makes Byte.parseByte throw. On the FWUPDATE path this propagates
		// to the caller, while the Info-section path catches it per parameter.
		final XioTerminal t = TextUtils.isEmpty(address) ? null : getXioTerminalByAddress(Byte.parseByte(address));
		if (t == null) {
			error("UNABLE TO NOTIFY FWUPDATE RESULT[" + result + "] - SLAVE[" + address + "] WAS NOT FOUND.");
			return false;
		}
		else {
			// The terminal raises one of two pulse alarm codes, chosen by success or failure, and
			// passes the result text only on failure.
			return t.notifyPulseAlarm(failed ? (short) 439 : (short) 438,
				failed ? result : null);
		}
	}

	/**
	 * Sets the status of the remote inputs.
	 * @param inputData the input data received.
	 * @return always null.
	 */
	@Override
	protected String setInputStatus(String inputData) {
		try {
			// The base consumes its own part and returns the remote remainder. Each value is one
			// slave starting at 1, and each character one input mapped through
			// getInputNumberFromIndex. Empty values still advance the slave, and any error is
			// logged rather than thrown.
			inputData = super.setInputStatus(inputData);
			if (TextUtils.isEmpty(inputData))
				return null;
			if (isDeepDebug())
				debug("setInputStatus.remote(" + inputData + ")");
			byte m = 1;
			String[] sa = getValues(inputData);
			for(int n=0; n < sa.length; n++) {
				String s = sa[n];
				if (!TextUtils.isEmpty(s)) {
					if (isStatusDebug("input"))
						debug("setInputStatus.remote(" + m + "," + s + ")");
					for(int r=0; r < s.length(); r++) {
						char inputStatus = s.charAt(r);
						final int inputNumber = getInputNumberFromIndex(r);
						FieldInput io =
							getInputByIoxPortAddress(m, inputNumber);
						if (io == null) {
							if (isStatusDebug("input"))
								debug("WARN: no remote.input(" + m + "," + inputNumber + ")");
						}
						else {
							setInputStatus(io, inputStatus);
							if (isStatusDebug("input"))
								debug("setInputStatus.remote(" + m + "," + inputNumber + "," + inputStatus
										+ ") -> " + io + io.getStatus());
						}
					}

				}
				m++;
			}
		}
		catch(Throwable thr) {
			error(thr);
		}
		return null;
	}

	/**
	 * @param output the output from remote.
	 * @param on true if output is on.
	 * @return true if this output is in alarm, false otherwise.
	 */
	protected final boolean isAlarm(IORemote output, boolean on) {
		try {
			InputBean bean = (InputBean) output.getAxsBean();
			// A normally-closed input is in alarm when off, and any other input when on. If the
			// bean cannot be read as an InputBean, the normally-closed answer is used.
			if (bean.isInputNormallyClose()) {
				return !on;
			}
			else {
				return on;
			}
		}
		catch(Throwable thr) {
			error(thr);
			return !on;
		}
	}

	/**
	 * Sets the status of the remote outputs.
	 * @param outputData the output data.
	 * @return always null.
	 */
	@Override
	protected String setOutputStatus(String outputData) {
		try {

			// Same layout as setInputStatus: the base takes its part, then each value is a slave
			// from 1 and each character an output position mapped through
			// getOutputNumberFromIndex.
			outputData = super.setOutputStatus(outputData);
			if (TextUtils.isEmpty(outputData))
				return null;
			if (isDeepDebug())
				debug("setOutputStatus.remote(" + outputData + ")");
			byte m = 1;
			String[] sa = getValues(outputData);
			for(int n=0; n < sa.length; n++) {
				String s = sa[n];
				if (!TextUtils.isEmpty(s)) {
					if (isStatusDebug("output"))
						debug("setOutputStatus.remote(" + m + "," + s + ")");
					for(int r=0; r < s.length(); r++) {
						char outputStatus = s.charAt(r);
						final int outputNumber = getOutputNumberFromIndex(r);
						IORemote io = getOutputByIoxPortAddress(m, outputNumber);
						if (io == null) {
							if (isDeepDebug())
								debug("WARN: no output(" + m + "," + outputNumber + ")");
						}
						else {
							// A reported output is no longer unknown. Its activated state comes
							// from the character, and its alarm from the bean's normally-closed
							// setting through isAlarm.
							io.setUnknown(false);
							final boolean on = is(outputStatus);
							io.setOutputActivated(on);
							io.setAlarm(isAlarm(io, on));
							if (isDeepDebug())
								debug("setOutputStatus.remote(" + m + "," + outputNumber + "," + outputStatus
										+ ") -> " + io + io.getStatus());
						}
					}

				}
				m++;
			}
		}
		catch(Throwable thr) {
			error(thr);
		}
		return null;
	}

	/**
	 * @return true if call before wait for link complete on synchronize.
	 */
	@Override
	protected boolean isWaitForLinkCompleteOnSynchronize() {
		// Synchronization waits for the full link, meaning the base link and every manager-held
		// object, as checked by isLinked.
		return true;
	}

	/**
	 * @return true if call before wait for link complete on configuration.
	 */
	@Override
	protected boolean isWaitForLinkCompleteOnConfiguration() {
		return true;
	}

	/**
	 * @return the default behavior.
	 */
	@Override
	protected boolean onWaitForLinkCompleteOnConfiguration() {
		boolean pars = super.onWaitForLinkCompleteOnConfiguration();
		// After the base wait, sendConfirm(true) is sent, while the base result is returned
		// unchanged.
		sendConfirm(true);
		return pars;
	}

	/**
	 * @param kind the kind of bound object.
	 * @param vers2Enabled the default of the property.
	 * @return true if the device is unconfigured.
	 */
	private boolean setUnconfiguredOnBound(String kind, boolean vers2Enabled) {
		// The property "protocol.unconfigured.on.<kind>.bound" decides, with the caller's default.
		// If the device is already unconfigured, the configuration is reset instead of setting the
		// flag again.
		if (props().get("protocol.unconfigured.on." + kind + ".bound", vers2Enabled)) {
			if (isUnconfigured()) {
				debug("ALREADY UNCONFIGURED: RESETTING CONFIGURATION...");
				getConfigurationHandler().resetConfiguration();
			}
			else
				setUnconfigured(true);
		}
		return isUnconfigured();
	}

	private Object onTerminalBoundMessage(ObjectBoundMessage m) {
		// Terminal, reader and gate bindings default to unconfiguring the device, and each also
		// drops its own cached id array.
		setUnconfiguredOnBound("terminal", true);
		refreshTerminalIds();
		return null;
	}

	private Object onReaderBoundMessage(ObjectBoundMessage m) {
		setUnconfiguredOnBound("reader", true);
		refreshFormatIds();
		return null;
	}

	private Object onGateBoundMessage(ObjectBoundMessage m) {
		setUnconfiguredOnBound("gate", true);
		refreshGateIds();
		return null;
	}

	private boolean checkAssignOn(String obj) {
		return props().get("protocol.check.assign.on." + obj, false);
	}

	private Object onInputBoundMessage(ObjectBoundMessage m) {
		final FieldInput i = (FieldInput) m.object;
		// With "protocol.check.assign.on.input" on, an input that the manager does not use and
		// that is not flagged assigned is only logged. Every other input binding unconfigures the
		// device, and outputs below follow the same rule.
		if (checkAssignOn("input") && !getGateManager().isIOAssigned(i.getId()) && (!i.isAssigned()))
			debug("NOT ASSIGNED: " + i);
		else
			setUnconfiguredOnBound("input", true);
		return null;
	}

	private Object onOutputBoundMessage(ObjectBoundMessage m) {
		final FieldOutput o = (FieldOutput) m.object;
		if (checkAssignOn("output") && !getGateManager().isIOAssigned(o.getId()) && !o.isAssigned())
			debug("NOT ASSIGNED: " + o);
		else
			setUnconfiguredOnBound("output", true);
		return null;
	}

	private Object onOtherBoundMessage(ObjectBoundMessage m) {
		// Bound objects of any other kind default to leaving the configuration alone.
		setUnconfiguredOnBound("object", false);
		return null;
	}

	@Override
	protected Object onUnknownMessage(Message m) {
		// Handles the three message types this class queues or receives itself; anything else goes
		// to the base class.
		if (m instanceof ObjectBoundMessage) {
			return processObjectBoundMessage(m);
		}
		else if (m instanceof PropertiesMessage) {
			return processPropertiesMessage(m);
		}
		else if (m instanceof SendTemplateMessage) {
			return processSendTemplate(m);
		}
		else
			return super.onUnknownMessage(m);
	}

	private Object processSendTemplate(Message m) {
		try {
			debug("PROCESSING RECEIVED SEND TEMPLATE MESSAGE: " + m);
			SendTemplateMessage sg = (SendTemplateMessage) m;
			// The template resend is queued through clearMemory, and any failure is logged instead
			// of thrown.
			clearMemory(sg.terminalId);
		}
		catch(Throwable thr) {
			error(thr);
		}
		return null;
	}

	private Object processPropertiesMessage(Message m) {
		try {
			debug("PROCESSING RECEIVED PROPERTIES MESSAGE: " + m);
			PropertiesMessage pm = (PropertiesMessage) m;
			// Only messages of type "event" are accepted. The source then selects a gate by
			// number, a terminal by address, or a reader by address and index, and parse failures
			// are logged by the catch below.
			String mt = pm.get("messageType");
			if ("event".equals(mt)) {
				String code = pm.get("source");
				if ("10".equals(code)) { // gate event
					int gate = Integer.parseInt(pm.get("gate"));
					XioGate g = getXioGateByNumber(gate);
					if (g == null) {
						error("WRONG GATE NUMBER: " + gate);
					}
					else {
						g.processEvent(pm);
					}
				}
				else if ("11".equals(code)) { // terminal event
					byte terminal = Byte.parseByte(pm.get("terminal"));
					XioTerminal t = getXioTerminalByAddress(terminal);
					if (t == null)
						error("WRONG TERMINAL ADDRESS: " + terminal);
					else
						t.processEvent(pm);
				}
				else if ("12".equals(code)) { // reader event
					byte terminal = Byte.parseByte(pm.get("terminal"));
					byte reader = Byte.parseByte(pm.get("reader"));
					XioReader r = getXioReader(terminal, reader);
					if (r == null) {
						error("WRONG READER ADDRESS.INDEX: " + terminal + "." + reader);
					}
					else
						r.processEvent(pm);
				}
				else {
					error("WRONG PROPERTIES MESSAGE SOURCE RECEIVED: " + code);
				}
			}
			else {
				error("WRONG PROPERTIES MESSAGE TYPE RECEIVED: " + mt);
			}
		}
		catch (Throwable thr) {
			error(thr);
		}
		return null;
	}

	private Object processObjectBoundMessage(Message m) {
		debug("PROCESSING RECEIVED OBJECT BOUND MESSAGE: " + m);
		ObjectBoundMessage obm = (ObjectBoundMessage) m;
		// Checks run in this order and the first match wins; anything not matched is treated as
		// the generic "object" kind.
		if (obm.object instanceof XioTerminal) {
			return onTerminalBoundMessage(obm);
		}
		else if (obm.object instanceof XioReader) {
			return onReaderBoundMessage(obm);
		}
		else if (obm.object instanceof XioGate) {
			return onGateBoundMessage(obm);
		}
		else if (obm.object instanceof FieldOutput) {
			return onOutputBoundMessage(obm);
		}
		else if (obm.object instanceof FieldInput) {
			return onInputBoundMessage(obm);
		}
		else {
			return onOtherBoundMessage(obm);
		}
	}

	/**
	 * @param address terminal address.
	 * @return the settings of the terminal at that address, or the base settings if it is not found.
	 */
	@Override
	public ChorusTerminalSettings getTerminalSettings(String address) {
		// A numeric address with a known terminal gives that terminal's settings. An empty,
		// non-numeric or unknown address gives the base settings.
		try {
			if (!TextUtils.isEmpty(address)) {
				byte addr = Byte.parseByte(address);
				XioTerminal t = getGateManager().getXioTerminalByAddress(addr);
				if (t != null)
					return t.getXioTerminalBean().getTerminalSettings();
			}
		}
		catch (Throwable thr) {
			error(thr);
		}
		return super.getTerminalSettings(address);
	}

	@Override
	protected void sendGateCommand(String command) {
		// Gate commands are forwarded to the manager, which holds the gates.
		getGateManager().sendGateCommand(command);
	}

	@Override
	public boolean isOutputActivatedOnCommand() {
		// Read from AcSettings under this device's name, default false.
		return AcSettings.isOutputActivatedOnCommand(TextUtils.getName(this), false);
	}

	/**
	 * Pairs a card format id with its encoding id and the reader it was found on. The packed short
	 * made by MathUtils.getShort from the two ids is the sort key, equality and hash code, so the
	 * reader does not take part in identity.
	 */
	private static class FormatIdEncodeId implements Comparable {
		private final short compare;
		public final byte formatId;
		public final byte encodeId;
		public final XioReader reader;

		public FormatIdEncodeId(byte formatId, byte encodeId, XioReader reader) {
			this.formatId = formatId;
			this.encodeId = encodeId;
			this.reader = reader;
			this.compare = MathUtils.getShort(formatId, encodeId);
		}

		@Override
		public int compareTo(Object o) {
			// A non-negative result from ObjectUtils.basicCompareTo decides directly. Only a
			// negative one leads to comparing the packed format/encoding keys.
			int n = ObjectUtils.basicCompareTo(this, o);
			if (n >= 0) {
				return n;
			}
			FormatIdEncodeId id = (FormatIdEncodeId) o;
			return MathUtils.compareTo(compare, id.compare);
		}

		@Override
		public boolean equals(Object o) {
			// Defined through compareTo, so it stays consistent with the TreeSet ordering and with
			// hashCode, which returns the same packed key.
			return compareTo(o) == 0;
		}

		@Override
		public String toString() {
			return "[" + formatId + "," + encodeId + "]";
		}

		@Override
		public int hashCode() {
			return compare;
		}
	}
}
