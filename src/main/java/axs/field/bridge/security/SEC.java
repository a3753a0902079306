/*
 * Most of the work rests on three helpers built on first call: the configuration, the
 * DynamicIOManager that binds inputs and outputs, and the ParentRecordsChecker that lists zone
 * records. Each takes whatever the subclass hooks return at that moment. Ids are resolved by
 * checking the panel's own id first, then inputs, outputs and zones, and getTypeFromId uses that
 * same order to return the panel's type, 6, 7 or 2. Status flags change through refresh, and a
 * change of the communication flag also runs onCommunicationStateChange. Settings come from
 * SecProperties, where a key ending in the panel id overrides the plain key.
 */
package axs.field.bridge.security;

import axs.db.store.AxsObject;
import axs.db.store.Database;
import axs.db.store.ParentRecordsChecker;
import axs.db.store.Record;
import axs.db.rmi.RemoteLibs;
import axs.field.bridge.BridgeSkeleton;
import axs.field.bridge.IBridgeConfiguration;
import axs.field.bridge.security.messages.IdMessage;
import axs.field.bridge.security.messages.OutputActivation;
import axs.field.objects.physical.FieldInput;
import axs.field.objects.physical.FieldOutput;
import axs.field.objects.physical.IOUtils;
import axs.interfaces.Debugger;
import axs.interfaces.linkable.Bindable;
import axs.interfaces.local.SECLocal;
import axs.interfaces.remote.AcknowledgeNotifier;
import axs.interfaces.remote.BaseRemote;
import axs.interfaces.remote.BatteryManager;
import axs.interfaces.remote.CutSensor;
import axs.interfaces.remote.IORemote;
import axs.interfaces.remote.IRemote;
import axs.interfaces.remote.SECRemote;
import axs.interfaces.remote.TamperedSensor;
import axs.interfaces.visible.SECDebugVisibleCommand;
import axs.interfaces.visible.SECVisibleCommand;
import axs.object.beans.AxsBean;
import axs.object.beans.BaseBeanPublisher;
import axs.object.beans.BeanConstants;
import axs.object.beans.FieldDeviceBean;
import axs.object.status.FDStatus;
import axs.object.status.IOXStatus;
import axs.object.status.InputStatus;
import axs.object.status.Status;
import axs.object.status.ZoneStatus;
import axs.util.TextUtils;
import axs.util.debugger.Reporter;
import axs.util.message.Message;
import axs.util.message.MessageReceiver;
import axs.util.properties.AcSettings;
import axs.util.properties.Properties;

import java.rmi.Remote;
import java.util.Comparator;
import java.util.LinkedList;
import java.util.List;

/**
 * Base of the bridges to security panels (intrusion and fire). The panel is reached through the
 * protocol the subclass gives: commands go to it with sendMessage, and what the panel reports
 * comes back through enque to the message parser, which turns it into status changes of this
 * object and of the inputs, outputs and zones configured under it. Inputs and outputs bind to the
 * panel as to an IO module; zones are the records whose parent is the panel.
 */
public abstract class SEC extends BridgeSkeleton implements SECRemote, SECVisibleCommand, SECDebugVisibleCommand,
		AcknowledgeNotifier, CutSensor, TamperedSensor, BatteryManager, SECLocal, Bindable, Reporter, MessageReceiver {

	private SecConfiguration configuration;

	private DynamicIOManager ioManager;

	/**
	 * Zone records under this panel, built by getZoneRecords; only reached through
	 * getConfiguredZones after isZoneEnabled returned true.
	 */
	private ParentRecordsChecker zones;

	// ===========================================================
	// SUBCLASS HOOKS
	// ===========================================================

	protected abstract SecProtocol getProtocol();

	protected abstract MessageParser getMessageParser();

	protected SecConfiguration getNewSecConfiguration() {
		return new SecConfiguration(this);
	}

	/**
	 * Built on first use, so that the configuration a subclass chooses can use its own fields.
	 */
	@Override
	protected final IBridgeConfiguration getConfiguration() {
		if (configuration == null) {
			configuration = getNewSecConfiguration();
		}
		return configuration;
	}

	@Override
	protected String getLogTag() {
		return "Sec.Link";
	}

	@Override
	public String getDebugTag() {
		return getLogTag();
	}

	/**
	 * Every getValue, getIdValue and setIdValue lookup goes through this, so overriding it moves
	 * all of this panel's settings to another Properties set.
	 */
	public Properties props() {
		return SecProperties.getInstance();
	}

	public StatusChangeTrapper getStatusChangeTrapper() {
		return null;
	}

	/**
	 * The comparator and mapper hooks are read only when the IO manager or the zone checker is
	 * first built, so values they return later have no effect.
	 */
	protected Comparator getInputComparator() {
		return null;
	}

	protected Comparator getOutputComparator() {
		return null;
	}

	protected Comparator getZoneComparator() {
		return null;
	}

	protected IoMapper getIoMapper() {
		return null;
	}

	/** Whether the zones whose parent is this panel belong to it. */
	protected boolean isZoneEnabled() {
		return false;
	}

	/** Whether a zone object may bind to this panel like an input. */
	protected boolean isZoneBindSupported() {
		return false;
	}

	/**
	 * How the status of the panel is asked: 0 never, 1 with one request for every object type, 2
	 * class by class, 3 type by type.
	 */
	protected int getRequestStatusModality() {
		// The default 1 sends one RequestStatusMessage that lists the panel type, zones when
		// enabled, inputs and outputs; see sendRequestStatus.
		return 1;
	}

	protected boolean isSendRequestStatusOnCommunicationOpen() {
		return true;
	}

	protected boolean isSendRequestStatusOnCommunicationReturn() {
		return true;
	}

	/** When true, a bound object gets its status asked to the panel at once. */
	protected boolean isForceStatusSendOnBind() {
		return false;
	}

	public boolean isReturnMemoryAlarmOnCompleteStatusAligner() {
		return false;
	}

	public boolean isFilterPartialDisable() {
		return false;
	}

	public boolean isNotifyPartialDisableRequested(boolean defaultValue) {
		return defaultValue;
	}

	public boolean isSecZoneStatusHandled() {
		return false;
	}

	public boolean isPollingStatus() {
		return true;
	}

	protected void onStartup() {
	}

	protected void onShutdown() {
	}

	/**
	 * Runs only when setCommunicationFailure sees the flag change. On failure, every bound object
	 * is marked unknown. On return, statuses are asked again unless the subclass turns that off.
	 */
	protected void onCommunicationStateChange() {
		if (isCommunicationFailure()) {
			getIOManager().setUnknown(true);
		} else if (isSendRequestStatusOnCommunicationReturn()) {
			sendRequestStatus();
		}
	}

	protected void onBind(BaseBeanPublisher object) {
	}

	protected void onNotBound(BaseBeanPublisher object) {
	}

	protected void onUnbind(BaseBeanPublisher object) {
	}

	protected void onNotUnbound(BaseBeanPublisher object) {
	}

	// ===========================================================
	// LIFE CYCLE
	// ===========================================================

	@Override
	public void startup(Object data) {
		// The log debugger is set before anything logs, and the protocol is started before the
		// subclass hook, so the protocol's startup has already run when onStartup sends through
		// it.
		setLogDebugger(getLogTag(), getShortName());
		debug("STARTUP.");
		getProtocol().startup(data);
		onStartup();
	}

	@Override
	public void shutdown() {
		// Mirrors startup in reverse. The subclass hook runs while the protocol is still up, and
		// the log appender is removed last so that the earlier steps can still log.
		debug("SHUTDOWN.");
		onShutdown();
		getProtocol().shutdown();
		removeLogAppender();
	}

	@Override
	public void wakeUp() {
		getProtocol().wakeUp();
	}

	@Override
	public boolean isReady() {
		return getProtocol().isReady();
	}

	@Override
	public boolean isProtocolReady() {
		return isReady();
	}

	@Override
	public boolean isLinked() {
		// Linked as far as the IO manager reports; HsycoIOServer also requires its parent bridge.
		return getIOManager().isLinked();
	}

	@Override
	public void unlink() {
		getIOManager().unlink();
	}

	// ===========================================================
	// MESSAGES
	// ===========================================================

	/** A message from the panel: it goes to the message parser. */
	@Override
	public void enque(Message message) {
		// The parser returns whether it took the message. A message it rejects is logged only
		// under deep debug and is otherwise dropped silently.
		if (!getMessageParser().enque(message) && isDeepDebug()) {
			debug("NOT PARSED: " + message);
		}
	}

	public final void enque(Message[] messages) {
		// A null array is ignored; the elements are passed to enque one at a time, in array order.
		if (messages != null) {
			for (int i = 0; i < messages.length; i++) {
				enque(messages[i]);
			}
		}
	}

	/** A command for the panel: it goes to the protocol. */
	public final void sendMessage(Message message) {
		// A null message is dropped here instead of being handed to the protocol.
		if (message != null) {
			getProtocol().enque(message);
		}
	}

	public final void sendMessage(int code) {
		sendMessage(new Message(code));
	}

	protected Message getIdMessage(int code, Integer id) {
		return new IdMessage(code, id);
	}

	public final void sendIdMessage(int code) {
		// Addresses the panel itself, and the panel's own id never triggers the checkId log.
		sendIdMessage(code, new Integer(getId()));
	}

	public final void sendIdMessage(int code, Integer id) {
		// A null id skips the check but is still placed in the message and sent.
		if (id != null) {
			checkId(id.intValue());
		}
		sendMessage(getIdMessage(code, id));
	}

	/** Logs a command for an object that the panel does not hold. */
	protected void checkId(int id) {
		// Only logs; the caller still sends the command. An id counts as unknown when it is
		// neither the panel's own nor among the configured inputs, outputs or zones, which is when
		// getTypeFromId returns 0.
		if (!isMyId(id) && getTypeFromId(id) == 0) {
			error("COMMAND FOR UNKNOWN OBJECT ID=" + id);
		}
	}

	// ===========================================================
	// COMMANDS
	// ===========================================================

	@Override
	public void sendRequestStatus() {
		// Modality 0 sends nothing. Modality 2 makes one sendRequestStatusByClass call per class,
		// and 3 sends one RequestStatusMessage per type. Modality 1 or any other value sends one
		// message that lists every type. For example, with zones enabled and panel type T,
		// modality 3 sends four messages for T, 2, 6 and 7, while modality 1 sends a single
		// message with all four.
		switch (getRequestStatusModality()) {
			case 0:
				debug("REQUEST STATUS IS DISABLED.");
				break;
			case 2:
				// With zones disabled the zone call sends nothing, so modality 2 then sends three
				// requests.
				sendRequestStatusByClass(CLASS_MAIN_UNIT);
				sendRequestStatusByClass(CLASS_ZONE);
				sendRequestStatusByClass(CLASS_SENSOR);
				sendRequestStatusByClass(CLASS_OUTPUT);
				break;
			case 3: {
				short[] types = getRequestedTypes();
				for (int i = 0; i < types.length; i++) {
					sendMessage(new RequestStatusMessage(types[i]));
				}
				break;
			}
			default:
				sendMessage(new RequestStatusMessage(getRequestedTypes()));
		}
	}

	private short[] getRequestedTypes() {
		// The panel's own type always comes first, and zone type 2 is included only when zones are
		// enabled, which gives four types or three.
		return isZoneEnabled() ? new short[] { getType(), 2, 6, 7 } : new short[] { getType(), 6, 7 };
	}

	@Override
	public void sendRequestStatus(int id) {
		// The type comes from the configuration: the panel's own type for its id, otherwise 6, 7
		// or 2. An id it does not know gives 0, and the request is still sent.
		short type = isMyId(id) ? getType() : getTypeFromId(id);
		sendMessage(new RequestStatusMessage(new Integer(id), new short[] { type }));
	}

	@Override
	public void sendRequestStatusByClass(byte objectClass) {
		// CLASS_UNKNOWN asks for every type in one message, as modality 1 does; an unrecognised
		// class is only logged.
		switch (objectClass) {
			case CLASS_UNKNOWN:
				sendMessage(new RequestStatusMessage(getRequestedTypes()));
				break;
			case CLASS_MAIN_UNIT:
				sendMessage(new RequestStatusMessage(getType()));
				break;
			case CLASS_ZONE:
				if (isZoneEnabled()) {
					sendMessage(new RequestStatusMessage((short) 2));
				}
				break;
			case CLASS_SENSOR:
				sendMessage(new RequestStatusMessage((short) 6));
				break;
			case CLASS_OUTPUT:
				sendMessage(new RequestStatusMessage((short) 7));
				break;
			default:
				error("sendRequestStatusByClass(" + objectClass + ") UNKNOWN CLASS.");
		}
	}

	@Override
	public void sendAcknowledge(int id) {
		sendIdMessage(983057, new Integer(id));
	}

	@Override
	public void notifyAcknowledge(int id) {
		sendAcknowledge(id);
	}

	@Override
	public void sendDisabled(Integer id, boolean disabled) {
		// Disabling and enabling use two different codes, as the partial forms below do. Both go
		// through sendIdMessage, so an unknown id is logged but the command is still sent.
		sendIdMessage(disabled ? 983054 : 983056, id);
	}

	@Override
	public void sendDisabled(int id, boolean disabled) {
		sendDisabled(new Integer(id), disabled);
	}

	@Override
	public void sendPartialDisabled(Integer id, boolean disabled) {
		sendIdMessage(disabled ? 983053 : 983052, id);
	}

	@Override
	public void sendPartialDisabled(int id, boolean disabled) {
		sendPartialDisabled(new Integer(id), disabled);
	}

	@Override
	public void sendForced(Integer id) {
		sendIdMessage(983064, id);
	}

	@Override
	public void setOutputById(int id, byte value, int time) {
		// A non-zero value becomes true in the OutputActivation and zero becomes false.
		sendMessage(new OutputActivation(new Integer(id), value != 0));
	}

	@Override
	public void syncDateTime() {
		sendIdMessage(983050);
	}

	@Override
	public void reboot() {
		sendIdMessage(983048);
	}

	@Override
	public void reboot(boolean force) {
		// The force flag makes no difference here; both forms send the same command.
		reboot();
	}

	@Override
	public void sendConfiguration() {
		// Sending the configuration means asking the panel for its status again, under the same
		// modality rules.
		sendRequestStatus();
	}

	@Override
	public void setLevel(int level) {
		// All three level shortcuts end here with 2, 1 or 0, so a subclass that supports levels
		// needs to override only this method.
		error("setLevel(" + level + ") is not supported for " + this);
	}

	@Override
	public void setLevelHigh() {
		setLevel(2);
	}

	@Override
	public void setLevelMedium() {
		setLevel(1);
	}

	@Override
	public void setLevelLow() {
		setLevel(0);
	}

	@Override
	public void wink() {
		error("wink() is not supported for " + this);
	}

	@Override
	public void getAnalogValues(MessageReceiver receiver) {
		error("getAnalogValues(" + receiver + ") is not supported for " + this);
	}

	@Override
	public void getSupplyValues(MessageReceiver receiver) {
		error("getSupplyValues(" + receiver + ") is not supported for " + this);
	}

	@Override
	public boolean download(byte[] data) {
		error("download() is not supported for " + this);
		return false;
	}

	@Override
	public boolean firmwareUpdate(Integer version) {
		error("firmwareUpdate(" + version + ") is not supported for " + this);
		return false;
	}

	@Override
	public String firmwareRelease() {
		return getFwVersion();
	}

	public String getFwVersion() {
		// Gives an empty string when the base bean is not a FieldDeviceBean.
		return getFieldDeviceBean() == null ? "" : getFieldDeviceBean().getFwVersion();
	}

	public String getHardwareInfo() {
		return "NO HARDWARE INFO.";
	}

	@Override
	public int getDownloadPercentage() {
		return 0;
	}

	@Override
	public boolean isDownloading() {
		return false;
	}

	@Override
	public boolean isDownloadFinished() {
		// With the default isDownloading, which returns false, this always reports a download as
		// finished.
		return !isDownloading();
	}

	@Override
	public void stopDownload() {
		error("stopDownload() is not supported for " + this);
	}

	@Override
	public void suspendApplication(boolean suspend) {
		error("suspendApplication(" + suspend + ") is not supported for " + this);
	}

	/** The panel does not report a bus signature of its own. */
	@Override
	public byte getObjectClass() {
		return 0;
	}

	@Override
	public byte getObjectType() {
		return 0;
	}

	@Override
	public short getObjectSignature() {
		return 0;
	}

	@Override
	public boolean checkObjectSignature(int signature) {
		// Any signature is accepted.
		return true;
	}

	public boolean isPowerSupplyEnabled() {
		FieldDeviceBean bean = getFieldDeviceBean();
		return bean != null && bean.isPowerSupply();
	}

	@Override
	public String getPowerSupplyReport() {
		// The report depends on the bean's power supply flag first; when power is handled but no
		// status exists yet, the result is an empty string.
		IOXStatus s = getIOXStatus();
		if (!isPowerSupplyEnabled()) {
			return "POWER SUPPLY NOT HANDLED.";
		}
		return s == null ? "" : "[battery.power=" + s.isBatteryPower() + ",battery.failure=" + s.isBatteryFailure()
				+ ",battery.disconnected=" + s.isBatteryDisconnected() + ",power.unknown=" + s.isPowerUnknown() + "]";
	}

	@Override
	public boolean isOutputActivatedOnCommand() {
		// Looked up by this object's name, with true as the default.
		return AcSettings.isOutputActivatedOnCommand(TextUtils.getName(this), true);
	}

	@Override
	public boolean isSendOutputNormality() {
		return false;
	}

	@Override
	public boolean isSendInitialStatus() {
		return false;
	}

	// ===========================================================
	// STATUS
	// ===========================================================

	public final IOXStatus getIOXStatus() {
		return (IOXStatus) getStatus();
	}

	private FieldDeviceBean getFieldDeviceBean() {
		return getBaseBean() instanceof FieldDeviceBean ? (FieldDeviceBean) getBaseBean() : null;
	}

	@Override
	public boolean isDebugEnabled() {
		// With no AxsBean the status is not read and debug counts as off.
		FDStatus status = getAxsBean() == null ? null : (FDStatus) getStatus();
		return status != null && status.isDebug();
	}

	@Override
	public boolean isDeepDebugEnabled() {
		FDStatus status = getAxsBean() == null ? null : (FDStatus) getStatus();
		return status != null && status.isDeepDebug();
	}

	@Override
	public void setDebug(boolean debug) {
		// Acts only on a real change. The disable report is made before the flag drops and the
		// enable report after it rises, so each report is made while the flag is set.
		if (debug != isDebugEnabled()) {
			if (!debug) {
				report("DEBUG DISABLED.");
			}
			getStatusNotifier().genericSetter((byte) 5, debug, (short) 135);
			if (debug) {
				report("DEBUG ENABLED.");
			}
		}
	}

	@Override
	public void setDeepDebug(boolean debug) {
		if (debug != isDeepDebugEnabled()) {
			if (!debug) {
				report("DEEP DEBUG DISABLED.");
			}
			// Same order as in setDebug, applied to the deep debug flag.
			getStatusNotifier().genericSetter((byte) 6, debug, (short) 136);
			if (debug) {
				report("DEEP DEBUG ENABLED.");
			}
		}
	}

	@Override
	public void setDisabled(boolean disabled) {
		setDisabledStatus(disabled);
	}

	@Override
	public void setUnconfigured(boolean unconfigured) {
		// The report is made only when refresh returns true. Callers can repeat the same value
		// freely; HsycoIOServer calls this with false for every key it receives.
		if (refresh(2, unconfigured)) {
			report(unconfigured ? "UNCONFIGURED." : "CONFIGURED.");
		}
	}

	@Override
	public void setCommunicationFailure(boolean failure) {
		// When refresh returns true, the report is made and the communication hook runs, which may
		// mark objects unknown or ask for their status again.
		if (refresh(4, failure)) {
			report(failure ? "COMMUNICATION FAILURE." : "COMMUNICATION RETURN.");
			onCommunicationStateChange();
		}
	}

	@Override
	public boolean isTamperAlarm() {
		return getIOXStatus().isTamperAlarm();
	}

	@Override
	public void setTamperAlarm(boolean value) {
		refresh(20, value);
	}

	@Override
	public boolean isTamperBoxAlarm() {
		return getIOXStatus().isTamperBoxAlarm();
	}

	@Override
	public void setTamperBoxAlarm(boolean value) {
		refresh(21, value);
	}

	/** The cut of the panel is its line failure. */
	@Override
	public boolean isCutAlarm() {
		// Reads bit 25 of the status directly, the same bit that setCutAlarm refreshes, while the
		// neighbouring getters go through IOXStatus accessors.
		return getStatus().getBit(25);
	}

	@Override
	public void setCutAlarm(boolean value) {
		refresh(25, value);
	}

	@Override
	public boolean isBatteryPower() {
		return getIOXStatus().isBatteryPower();
	}

	@Override
	public void setBatteryPower(boolean value) {
		refresh(12, value);
	}

	@Override
	public boolean isBatteryFailure() {
		return getIOXStatus().isBatteryFailure();
	}

	@Override
	public void setBatteryFailure(boolean value) {
		refresh(15, value);
	}

	@Override
	public boolean isBatteryDisconnected() {
		return getIOXStatus().isBatteryDisconnected();
	}

	@Override
	public void setBatteryDisconnected(boolean value) {
		refresh(14, value);
	}

	@Override
	public boolean isPowerUnknown() {
		return getIOXStatus().isPowerUnknown();
	}

	@Override
	public void setPowerUnknown(boolean value) {
		refresh(11, value);
	}

	@Override
	public boolean isPowerPresent() {
		// Power counts as present when neither battery power nor unknown power is set; a battery
		// failure alone does not change the result.
		return !isBatteryPower() && !isPowerUnknown();
	}

	public final boolean isCommandError() {
		return ((FDStatus) getStatus()).isCommandError();
	}

	public final void setCommandError(boolean value) {
		// Logged as an error on every change, including when the flag clears.
		if (refresh(8, value)) {
			error("COMMAND ERROR: " + value);
		}
	}

	/** Status of an object of the panel, itself included. */
	public Status getStatus(int id, short type) {
		// The panel's own id returns its status directly. Any other id goes through getRemote, and
		// a result that is not a BaseRemote, or an exception, gives null.
		if (isMyId(id)) {
			return getStatus();
		}
		try {
			Remote remote = getRemote(id);
			return remote instanceof BaseRemote ? ((BaseRemote) remote).getStatus() : null;
		} catch (Throwable t) {
			error(t);
			return null;
		}
	}

	public final InputStatus getSummarizingStatus(int zoneId, boolean output, boolean and) {
		return getIOManager().getSummarizingStatus(zoneId, output, and);
	}

	/** The statuses of the zones of the panel taken together. */
	public final ZoneStatus getSummarizingZoneStatus() {
		// Starts from an empty ZoneStatus and combines each zone's status into it with or. Zones
		// without a status are skipped, and with zones disabled the result stays empty.
		ZoneStatus result = new ZoneStatus();
		Record[] records = getConfiguredZones();
		for (int i = 0; i < records.length; i++) {
			Status status = getStatus(((AxsObject) records[i]).getKey(), (short) 2);
			if (status != null) {
				result.or(status);
			}
		}
		return result;
	}

	/** Disables or enables the inputs (type 6) or outputs (type 7) of a zone, as the panel did. */
	public final void propagateDisable(int zoneId, short type, boolean disable) {
		// Any type other than the output type selects the inputs. Entries are matched on the zone
		// id of their bean, and entries without a bean are skipped.
		FieldInput[] array = type == BeanConstants.TYPE_OUTPUT ? getIOManager().getOutput() : getIOManager().getInput();
		for (int i = 0; i < array.length; i++) {
			FieldInput fi = array[i];
			if (fi != null && fi.getInputBean() != null && fi.getInputBean().getZoneId() == zoneId) {
				debug("propagateDisable(" + fi.getTag() + "," + disable + ")");
				fi.setDisabledStatus(disable);
			}
		}
	}

	public final boolean isOutputNormallyClose(int id) {
		FieldOutput output = getIOManager().getOutputById(id);
		// False when no output with that id is bound.
		return output != null && output.getOutputBean().isOutputNormallyClose();
	}

	// ===========================================================
	// VALUES
	// ===========================================================

	/** A setting of this panel: the key with the panel id appended wins over the plain key. */
	public final String getValue(String name, String defaultValue) {
		// For example, for name "timeout" on panel 12, "timeout.12" is read first; if it is
		// absent, the plain "timeout" is used, and then the default.
		return props().get(name + "." + getId(), props().get(name, defaultValue));
	}

	public final int getValue(String name, int defaultValue) {
		return props().get(name + "." + getId(), props().get(name, defaultValue));
	}

	public final boolean getValue(String name, boolean defaultValue) {
		return props().get(name + "." + getId(), props().get(name, defaultValue));
	}

	public String getValue(String command, String param, String defaultValue) {
		return getValue(command + "." + param, defaultValue);
	}

	/** A value kept for this panel across restarts. */
	public final String getIdValue(String name, String defaultValue) {
		// Unlike getValue, there is no fallback to the plain key: only the key ending in the panel
		// id, then the default.
		return props().get(name + "." + getId(), defaultValue);
	}

	public final int getIdValue(String name, int defaultValue) {
		return props().get(name + "." + getId(), defaultValue);
	}

	public final void setIdValue(String name, String value) {
		// Writes the same key ending in the panel id that getIdValue reads.
		props().put(name + "." + getId(), value);
	}

	public final void setIdValue(String name, int value) {
		setIdValue(name, Integer.toString(value));
	}

	// ===========================================================
	// LINK SETTINGS
	// ===========================================================

	protected String getIp() {
		FieldDeviceBean bean = getFieldDeviceBean();
		try {
			// Null when there is no FieldDeviceBean, when the bean is not TCP, or when reading its
			// settings throws.
			return bean != null && bean.isTcp() ? bean.getTcpSettings().getIp() : null;
		} catch (Throwable t) {
			return null;
		}
	}

	/** The port the panel is reached on; 0 when any port of its address. */
	public int getPort() {
		FieldDeviceBean bean = getFieldDeviceBean();
		try {
			// Returns 0 in the same cases in which getIp returns null.
			return bean != null && bean.isTcp() ? bean.getTcpSettings().getPt() : 0;
		} catch (Throwable t) {
			return 0;
		}
	}

	// ===========================================================
	// OBJECTS
	// ===========================================================

	/** The debugger of the input and output bookkeeping. */
	protected Debugger ioDebugger() {
		// Returns the panel itself by default, so the IO manager logs through this panel's log.
		return this;
	}

	protected final DynamicIOManager getIOManager() {
		if (ioManager == null) {
			// Needs the base bean to be set on the first call, since its id keys the manager for
			// the lifetime of this object.
			ioManager = new DynamicIOManager(ioDebugger(), getBaseBean().getId(), getInputComparator(), getOutputComparator(), getIoMapper());
		}
		return ioManager;
	}

	private ParentRecordsChecker getZoneRecords() {
		if (zones == null) {
			// Built on first call with the zone comparator hook and this panel's id.
			zones = new ParentRecordsChecker(this, 27, getZoneComparator(), getId());
		}
		return zones;
	}

	public final String getAcronym() {
		AxsBean bean = getAxsBean();
		return bean == null ? null : bean.getAcronym();
	}

	public final boolean isMyId(int id) {
		return id == getId();
	}

	@Override
	public final void bindObject(BaseBeanPublisher object) {
		try {
			// The manager decides whether the object belongs here. An object bound during a
			// communication failure is marked unknown at once; otherwise its status is asked only
			// when the subclass forces it. Exceptions are logged and never reach the caller.
			boolean bound = getIOManager().bind(object);
			debug("BINDING: " + object + " (linked:" + isLinked() + ",result:" + bound + ")");
			if (bound) {
				onBind(object);
				if (isCommunicationFailure()) {
					getIOManager().setUnknown(object, true);
				} else if (isForceStatusSendOnBind()) {
					sendRequestStatus(object.getBaseBean().getId());
				}
			} else {
				onNotBound(object);
			}
		} catch (Throwable t) {
			error(t);
		}
	}

	@Override
	public final void unbindObject(BaseBeanPublisher object) {
		try {
			debug("UNBINDING: " + object);
			if (getIOManager().unbind(object)) {
				onUnbind(object);
			} else {
				onNotUnbound(object);
			}
		} catch (Throwable t) {
			error(t);
		}
	}

	@Override
	public IRemote getRemoteInputById(int id) {
		return getIOManager().getInputById(id);
	}

	@Override
	public IORemote getRemoteOutputById(int id) {
		return getIOManager().getOutputById(id);
	}

	/**
	 * The object with the id: the panel, one of its inputs or outputs, or else the object the
	 * resolver finds (zones live in the manager).
	 */
	public Remote getRemote(int id) {
		// Checked in order: the panel, then bound inputs, then bound outputs, and RemoteLibs for
		// anything else, such as zones.
		if (isMyId(id)) {
			return this;
		}
		FieldInput input = getIOManager().getInputById(id);
		if (input != null) {
			return input;
		}
		FieldOutput output = getIOManager().getOutputById(id);
		if (output != null) {
			return output;
		}
		return RemoteLibs.getRemote(id);
	}

	public final Remote getRemote(Integer id) {
		return id == null ? null : getRemote(id.intValue());
	}

	public final Record[] getDeviceRecord() {
		try {
			// Looked up in the IO module table under this panel's id; a missing record or any
			// error gives an empty array.
			Record record = Database.get().iox().get(new Integer(getId()));
			return record == null ? new Record[0] : new Record[] { record };
		} catch (Throwable t) {
			error(t);
			return new Record[0];
		}
	}

	public final Record[] getConfiguredInput() {
		try {
			return getIOManager().getConfiguredInput();
		} catch (Throwable t) {
			error(t);
			return new Record[0];
		}
	}

	public final Record[] getConfiguredOutput() {
		try {
			return getIOManager().getConfiguredOutput();
		} catch (Throwable t) {
			error(t);
			return new Record[0];
		}
	}

	public final Record[] getConfiguredZones() {
		// With zones disabled, no zone record is read at all.
		if (!isZoneEnabled()) {
			return new Record[0];
		}
		try {
			Record[] records = getZoneRecords().getRecords();
			return records == null ? new Record[0] : records;
		} catch (Throwable t) {
			error(t);
			return new Record[0];
		}
	}

	/** The configured objects of a type; 0 gives all of them, the panel first. */
	public Record[] getConfiguredByType(short type) {
		// Type 0 gathers the panel, zones, inputs and outputs in that order, skipping null
		// entries. The panel's own type is checked before the fixed numbers 2, 6 and 7, and any
		// other type gives an empty array.
		if (type == 0) {
			List all = new LinkedList();
			add(all, getDeviceRecord());
			add(all, getConfiguredZones());
			add(all, getConfiguredInput());
			add(all, getConfiguredOutput());
			return (Record[]) all.toArray(new Record[all.size()]);
		}
		if (type == getType()) {
			return getDeviceRecord();
		}
		switch (type) {
			case 2:
				return getConfiguredZones();
			case 6:
				return getConfiguredInput();
			case 7:
				return getConfiguredOutput();
			default:
				return new Record[0];
		}
	}

	/** As getConfiguredByType, keeping only the acronyms that start with the filter when given. */
	public final Record[] getConfiguredByType(short type, String acronymFilter) {
		Record[] records = getConfiguredByType(type);
		// An empty filter returns the records unchanged; a record without an acronym never passes
		// a non-empty filter.
		if (TextUtils.isEmpty(acronymFilter)) {
			return records;
		}
		List list = new LinkedList();
		for (int i = 0; i < records.length; i++) {
			String acronym = acronym(records[i]);
			if (acronym != null && acronym.startsWith(acronymFilter)) {
				list.add(records[i]);
			}
		}
		return (Record[]) list.toArray(new Record[list.size()]);
	}

	private static void add(List list, Record[] records) {
		for (int i = 0; records != null && i < records.length; i++) {
			if (records[i] != null) {
				list.add(records[i]);
			}
		}
	}

	private static String acronym(Record record) {
		// Null unless the record is an AxsObject that has an AxsBean.
		return record instanceof AxsObject && ((AxsObject) record).getAxsBean() != null ? ((AxsObject) record).getAxsBean().getAcronym() : null;
	}

	private static Record find(Record[] records, int id) {
		for (int i = 0; records != null && i < records.length; i++) {
			// Matches on the AxsObject key and returns the first match; entries that are not
			// AxsObjects never match.
			if (records[i] instanceof AxsObject && ((AxsObject) records[i]).getKey() == id) {
				return records[i];
			}
		}
		return null;
	}

	public final Record getInputRecord(Integer id) {
		return id == null ? null : find(getConfiguredInput(), id.intValue());
	}

	public final Record getOutputRecord(Integer id) {
		return id == null ? null : find(getConfiguredOutput(), id.intValue());
	}

	public final Record getZoneRecord(Integer id) {
		return id == null ? null : find(getConfiguredZones(), id.intValue());
	}

	public final boolean isInput(Integer id) {
		return getInputRecord(id) != null;
	}

	public final boolean isZone(Integer id) {
		return getZoneRecord(id) != null;
	}

	public int getObjectNumber(short type) {
		return getConfiguredByType(type).length;
	}

	public boolean hasObject(int id, short type) {
		return find(getConfiguredByType(type), id) != null;
	}

	public short getTypeFromId(int id) {
		// Uses configured records, not bound objects, checking inputs before outputs before zones,
		// so an id found in more than one list gets the earlier type.
		if (isMyId(id)) {
			return getType();
		}
		if (find(getConfiguredInput(), id) != null) {
			return 6;
		}
		if (find(getConfiguredOutput(), id) != null) {
			return 7;
		}
		if (find(getConfiguredZones(), id) != null) {
			return 2;
		}
		return 0;
	}

	/** The acronyms of the object with the id among the objects of the type, or all of them when id is null. */
	public String[] getAcronym(Integer id, short type) {
		Record[] records = getConfiguredByType(type);
		List list = new LinkedList();
		for (int i = 0; i < records.length; i++) {
			// With a null id, every acronym of the type is collected in record order; records
			// without an acronym are left out.
			if (id == null || ((AxsObject) records[i]).getKey() == id.intValue()) {
				String acronym = acronym(records[i]);
				if (acronym != null) {
					list.add(acronym);
				}
			}
		}
		return (String[]) list.toArray(new String[list.size()]);
	}

	public final String[] getInputAcronym(Integer id) {
		return getAcronym(id, (short) 6);
	}

	public final String[] getOutputAcronym(Integer id) {
		return getAcronym(id, (short) 7);
	}

	public final String[] getZoneAcronym(Integer id) {
		return getAcronym(id, (short) 2);
	}

	/** The id of the object with the acronym among the objects of the type, 0 if none. */
	public int getIdFromAcronym(String acronym, short type) {
		// An empty acronym gives 0 at once. Otherwise the first record whose bean
		// IOUtils.isAcronymEquals accepts gives that bean's id.
		if (TextUtils.isEmpty(acronym)) {
			return 0;
		}
		Record[] records = getConfiguredByType(type);
		for (int i = 0; i < records.length; i++) {
			AxsBean bean = records[i] instanceof AxsObject ? ((AxsObject) records[i]).getAxsBean() : null;
			if (IOUtils.isAcronymEquals(this, bean, acronym)) {
				return bean.getId();
			}
		}
		return 0;
	}

	/** The id of the input, output or zone with the acronym, 0 if none. */
	public int getIdFromAcronym(String acronym) {
		// Inputs are searched first, then outputs, then zones, and the first non-zero id wins, so
		// an acronym shared by an input and a zone resolves to the input.
		int id = getIdFromAcronym(acronym, (short) 6);
		if (id == 0) {
			id = getIdFromAcronym(acronym, (short) 7);
		}
		if (id == 0) {
			id = getIdFromAcronym(acronym, (short) 2);
		}
		return id;
	}
}
