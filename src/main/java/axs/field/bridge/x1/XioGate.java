package axs.field.bridge.x1;

import axs.field.DebugHelper;
import axs.field.bridge.legacy.PropertiesMessage;
import axs.field.objects.fieldDevice.SupervisedLinkableObject;
import axs.field.objects.physical.FieldInput;
import axs.field.objects.physical.FieldOutput;
import axs.interfaces.command.XioGateCommand;
import axs.interfaces.getter.XioGateGetter;
import axs.interfaces.linkable.Bindable;
import axs.interfaces.linkable.XioGateLinkable;
import axs.interfaces.remote.XioGateRemote;
import axs.interfaces.setter.XioGateSetter;
import axs.interfaces.visible.XioGateVisibleCommand;
import axs.object.beans.BaseBeanPublisher;
import axs.object.beans.UnlockedXioGateSettings;
import axs.object.beans.XioGateBean;
import axs.object.beans.XioGateIOAddress;
import axs.object.status.XioGateStatus;
import axs.util.TextUtils;

import java.util.Set;
import java.util.TreeSet;

/**
 * Represents one gate under an Xio. Gate actions become queued GSX text commands, and the gate's
 * section of the configuration file is built from its bean settings. Status bits are mirrored
 * through the status notifier. A lazily created XioTerminalManager tracks the objects bound to the
 * gate and takes part in linking, the unknown state and reader lookup. Status strings and property
 * events both go through one XioGateStatusLogic. Building the configuration also records which
 * input and output ids the gate uses, and isIOAssigned answers from that record.
 */
public class XioGate extends SupervisedLinkableObject implements
		XioGateLinkable, XioGateVisibleCommand, XioGateGetter,
		XioGateSetter, XioGateCommand, XioGateRemote
{

	public boolean isSendInitialStatus()
	{
		return Xio.isSendInitialStatus(props());
	}

	/**
	 * Only getTerminalManager reads this field, and it creates the manager on first use, so
	 * callers never see it as null.
	 */
	private XioTerminalManager manager;
	protected final XioTerminalManager getTerminalManager()
	{
		if (manager == null) manager = new XioTerminalManager(this, getId());
		return manager;
	}

	@Override
	public void unlink()
	{
		super.unlink();

		// Unlinks the terminal manager after the base unlink; this creates the manager if it was
		// never used before.
		getTerminalManager().unlink();
	}

	/**
	 * Holds the debug and deep-debug state; setDebug and setDeepDebug call their hooks only when
	 * the helper reports a change.
	 */
	final DebugHelper helper = new DebugHelper(this, (byte) 5, (byte) 6);

	/**
	 * Casts the base bean, so a bean of another type throws ClassCastException.
	 */
	public XioGateBean getXioGateBean()
	{
		return (XioGateBean) getBaseBean();
	}

	public XioGateStatus getXioGateStatus()
	{
		return (XioGateStatus) getBaseStatus();
	}

	public final void setDebug(boolean debug)
	{
		if (helper.setDebug(debug)) onDebug();
	}

	public final void setDeepDebug(boolean deepDebug)
	{
		if (helper.setDeepDebug(deepDebug)) onDeepDebug();
	}

	protected void onDebug() {}

	protected void onDeepDebug() {}

	@Override
	public final void startDebug() { helper.startDebug(); }
	@Override
	public final void resetDebug() { helper.resetDebug(); }
	@Override
	public final void startDeepDebug() { helper.startDeepDebug(); }
	@Override
	public final void resetDeepDebug() { helper.resetDeepDebug(); }

	@Override
	protected void onBeanUpdate()
	{
		super.onBeanUpdate();

		helper.onBeanUpdate();
	}

	@Override
	protected void onLink(boolean firstTime, boolean connected)
	{
		super.onLink(firstTime, connected);
		helper.setInitialStatus(this);
	}

	@Override
	public boolean isLinked()
	{
		// The gate counts as linked only when both the base object and its terminal manager report
		// linked.
		return super.isLinked() && getTerminalManager().isLinked();
	}

	@Override
	public void setUnknown(boolean unknown)
	{
		super.setUnknown(unknown);

		// Only a switch to unknown is passed down to the terminal manager; clearing it leaves the
		// manager as it is.
		if (unknown) getTerminalManager().setUnknown(true);
	}

	@Override
	public void bindObject(BaseBeanPublisher baseBeanPublisher)
	{
		// An ObjectBoundMessage is queued unless put returns this same publisher.
		if (getTerminalManager().put(baseBeanPublisher) != baseBeanPublisher)
			enque(new ObjectBoundMessage(this, this, baseBeanPublisher, true));
	}

	@Override
	public void unbindObject(BaseBeanPublisher baseBeanPublisher)
	{
		// The unbound message is queued only when remove returns this same publisher.
		if (getTerminalManager().remove(baseBeanPublisher) == baseBeanPublisher)
			enque(new ObjectBoundMessage(this, this, baseBeanPublisher, false));
	}

	/**
	 * Builds "GSX" + action + gate number. Each action starts with a space, so setOpen on gate 3
	 * queues "GSX  06 3", with two spaces after GSX. The security on/off actions (" 21", " 22")
	 * are logged and dropped when the bean is not a security gate.
	 */
	protected final void sendGateCommand(String action)
	{
		boolean isSecurityCommand = TextUtils.equals(" 21", action) || TextUtils.equals(" 22", action);

		if (isSecurityCommand && !getXioGateBean().isSecurityGate())
		{
			error("NOT A SECURITY GATE - DISCARDING " + action);
			return;
		}

		String str = "GSX " + action +" "+ Integer.toString(getXioGateBean().getGateNumber());
		GenericCommand gc = new GenericCommand(this, str);

		enque(gc);
	}

	@Override
	public void setOpen()
	{
		sendGateCommand(" 06");
	}

	@Override
	public void setLock()
	{
		sendGateCommand(" 03");
	}

	@Override
	public void setEmergency()
	{
		sendGateCommand(" 07");
	}

	@Override
	public void openEntryOneShot()
	{
		sendGateCommand(" 15");
	}

	@Override
	public void openExitOneShot()
	{
		sendGateCommand(" 16");
	}

	@Override
	public void setGateControlOff()
	{
		sendGateCommand(" 14");
	}

	@Override
	public void setNormal()
	{
		sendGateCommand(" 08");
	}

	@Override
	public void setSecurityOn()
	{
		sendGateCommand(" 21");
	}

	@Override
	public void setSecurityOff()
	{	
		sendGateCommand(" 22");
	}

	/**
	 * setStatus and processEvent both feed this same logic object.
	 */
	private XioGateStatusLogic statusLogic = new XioGateStatusLogic(this);
	
	public void setStatus(String status)
	{
		if (isDeepDebug()) debug("setStatus('"+ status +"')");
		// Every status string clears the unknown flag before it is parsed.
		setUnknown(false);

		statusLogic.setGateStatus(status);
	}

	private UnlockedXioGateSettings getGateSettings()
	{
		return getXioGateBean().getGateSettings().getSettings();
	}

	/**
	 * Entry and exit readers come from the same manager call, told apart only by its boolean: true
	 * gives the entry reader, false the exit reader.
	 */
	private String getEntryReader()
	{
		return getTerminalManager().getXioReaderByEntryToString(true);
	}

	private String getExitReader()
	{
		return getTerminalManager().getXioReaderByEntryToString(false);
	}
	
	/**
	 * Turns a gate IO setting into an IOAddress built from XioGateIOAddress's address and number.
	 */
	public static IOAddress getOutputAddress(int iOAddress)
	{
		XioGateIOAddress ioAddressXio = new XioGateIOAddress(iOAddress);
		return new IOAddress(ioAddressXio.getAddress(), ioAddressXio.getNumber());

	}

	private String getEntryRelay()
	{
		// Relays are written as the bare tag, with no FieldOutput lookup, so unlike the other
		// outputs they are not recorded in ioIds.
		return getOutputAddress(getGateSettings().getEntryRelay()).getTag();
	}
	
	private String getExitRelay()
	{
		return getOutputAddress(getGateSettings().getExitRelay()).getTag();
	}

	/**
	 * With no gate for the bank, a stub section holding only GateEnabled=false is returned; bank
	 * 2, for example, gives section "Gate2". Otherwise the gate builds its own section, which also
	 * refreshes its ioIds.
	 */
	public static ConfigurationFile.Section getConfiguration(XioGate g, int bankNumber)
	{
		if (g == null)
		{
			ConfigurationFile.Section gateSection = new ConfigurationFile.Section("Gate" + bankNumber, null);
			gateSection.add(new ConfigurationFile.Parameter("GateEnabled", false));
			return gateSection;
		}
		else return g.getConfiguration();
	}

	/**
	 * Holds the ids of the IOs referenced by the last configuration build; the TreeSet keeps them
	 * unique and sorted.
	 */
	private final Set<Integer> ioIds = new TreeSet<Integer>();
	
	public final boolean isIOAssigned(int ioId)
	{
		// Ids of zero or below answer false without the set being consulted.
		if (ioId <= 0) return false;
		return ioIds.contains(ioId);
	}

	private ConfigurationFile.Section getConfiguration()
	{
		// The set is cleared first so that it holds only what this build references; before any
		// build, isIOAssigned is false for every id.
		ioIds.clear();
		
		byte i = getXioGateBean().getGateNumber();

		ConfigurationFile.Section gateSection = new ConfigurationFile.Section("Gate" + i, null);

		UnlockedXioGateSettings gateSettings = getGateSettings();

		// Parameters are added in a fixed order, and each input or output lookup below also adds
		// its id to ioIds.
		gateSection.add(new ConfigurationFile.Parameter("GateEnabled", true));
		gateSection.add(new ConfigurationFile.Parameter("GateType", gateSettings.getGateType()));
		
		gateSection.add(new ConfigurationFile.Parameter("EntryReader", getEntryReader()));
		
		gateSection.add(new ConfigurationFile.Parameter("ExitReader", getExitReader()));

		gateSection.add(new ConfigurationFile.Parameter("EntryRelay", getEntryRelay()));

		gateSection.add(new ConfigurationFile.Parameter("ExitRelay", getExitRelay()));

		gateSection.add(new ConfigurationFile.Parameter("RelayActivation", gateSettings.getRelayActivation()));
		gateSection.add(new ConfigurationFile.Parameter("TimeOutOpen", gateSettings.getTimeOutOpen()));
		gateSection.add(new ConfigurationFile.Parameter("TimeOutClose", gateSettings.getTimeOutClose()));
		gateSection.add(new ConfigurationFile.Parameter("TimeOutCloseExtended", gateSettings.getTimeOutCloseExtended()));
		gateSection.add(new ConfigurationFile.Parameter("TimeOutOpenExtended", gateSettings.getTimeOutOpenExtended()));

		gateSection.add(new ConfigurationFile.Parameter("DeniedRelay", getOutputToString(gateSettings.getDeniedRelay())));
		gateSection.add(new ConfigurationFile.Parameter("DeniedRelayTimeout", gateSettings.getDeniedRelayTimeout()));
		
		gateSection.add(new ConfigurationFile.Parameter("GateNotReady", getInputToString(gateSettings.getGateNotReady())));
		gateSection.add(new ConfigurationFile.Parameter("ExternalNoTransit", getInputToString(gateSettings.getExternalNoTransit())));
		gateSection.add(new ConfigurationFile.Parameter("TurnstileAlert", getInputToString(gateSettings.getTurnstileAlert())));
		
		gateSection.add(new ConfigurationFile.Parameter("ManualUnlockIN", getInputToString(gateSettings.getManualUnlockIN())));
		gateSection.add(new ConfigurationFile.Parameter("ManualUnlockOUT", getInputToString(gateSettings.getManualUnlockOUT())));
		
		gateSection.add(new ConfigurationFile.Parameter("InterLocked", getInputToString(gateSettings.getInterLocked())));

		gateSection.add(new ConfigurationFile.Parameter("GateLocked", getInputToString(gateSettings.getGateLocked())));

		gateSection.add(new ConfigurationFile.Parameter("Emergency", getInputToString(gateSettings.getEmergency())));

		gateSection.add(new ConfigurationFile.Parameter("GateTransitOk", getOutputToString(gateSettings.getGateTransitOk())));
			
		gateSection.add(new ConfigurationFile.Parameter("GateAlert", getOutputToString(gateSettings.getGateAlert())));

		gateSection.add(new ConfigurationFile.Parameter("GateBusy", getOutputToString(gateSettings.getGateBusy())));

		gateSection.add(new ConfigurationFile.Parameter("EmergencyRelay", getOutputToString(gateSettings.getEmergencyRelay())));

		gateSection.add(new ConfigurationFile.Parameter("GateLockedRelay", getOutputToString(gateSettings.getGateLockedRelay())));

		gateSection.add(new ConfigurationFile.Parameter("GateSensor1", getInputToString(gateSettings.getGateSensor1())));

		gateSection.add(new ConfigurationFile.Parameter("TransitCompleted", getInputToString(gateSettings.getTransitCompleted())));

		gateSection.add(new ConfigurationFile.Parameter("DisableEmergencyUnlock", gateSettings.isDisableEmergencyUnlock()));

		// Only hands-free gates get the people-counter, alert-sensor and RSSI/distance detection
		// parameters; other gates omit them entirely.
		if (getXioGateBean().isGateHandFree())
		{
			gateSection.add(new ConfigurationFile.Parameter("PeopleCounterIn", getInputToString(gateSettings.getPeopleCounterIn())));
			
			gateSection.add(new ConfigurationFile.Parameter("PeopleCounterOut", getInputToString(gateSettings.getPeopleCounterOut())));
			
			gateSection.add(new ConfigurationFile.Parameter("AlertSensor", getInputToString(gateSettings.getAlertSensor())));

			gateSection.add(new ConfigurationFile.Parameter("AlertSensorTimeout", gateSettings.getAlertSensorTimeout()));

			gateSection.add(new ConfigurationFile.Parameter("OutsideAreaTimeout", gateSettings.getOutsideAreaTimeout()));

			gateSection.add(new ConfigurationFile.Parameter("DetectionTimeout", gateSettings.getDetectionTimeout()));

			gateSection.add(new ConfigurationFile.Parameter("DetectionHighThreshold", gateSettings.getDetectionHighThreshold()));

			gateSection.add(new ConfigurationFile.Parameter("RssiAttenuation", gateSettings.getRssiAttenuation()));

			gateSection.add(new ConfigurationFile.Parameter("GateWidth", gateSettings.getGateWidthToString()));

			gateSection.add(new ConfigurationFile.Parameter("CentralAreaWidth", gateSettings.getCentralAreaWidthToString()));

			gateSection.add(new ConfigurationFile.Parameter("DBmReference", gateSettings.getDBmReference()));

			gateSection.add(new ConfigurationFile.Parameter("ConstantPropagation", gateSettings.getConstantPropagationToString()));

			gateSection.add(new ConfigurationFile.Parameter("FactorFilter", gateSettings.getFactorFilterToString()));

			gateSection.add(new ConfigurationFile.Parameter("FactorFilterFound", gateSettings.getFactorFilterFoundToString()));

			gateSection.add(new ConfigurationFile.Parameter("FactorFilterLost", gateSettings.getFactorFilterLostToString()));

			gateSection.add(new ConfigurationFile.Parameter("RssiSmooth", gateSettings.getRssiSmooth()));

			gateSection.add(new ConfigurationFile.Parameter("DistanceNearThreshold", gateSettings.getDistanceNearThreshold()));

			gateSection.add(new ConfigurationFile.Parameter("PeopleCounterTimeout", gateSettings.getPeopleCounterTimeout()));

			gateSection.add(new ConfigurationFile.Parameter("EnablePeopleCounter", gateSettings.isEnablePeopleCounter()));

			gateSection.add(new ConfigurationFile.Parameter("DebugMode", gateSettings.isDebugMode()));

			gateSection.add(new ConfigurationFile.Parameter("DetectionLowThreshold", gateSettings.getDetectionLowThreshold()));

			gateSection.add(new ConfigurationFile.Parameter("DistanceFarThreshold", gateSettings.getDistanceFarThreshold()));
		}
		// PendingAlarms is written only for security gates, the same test that sendGateCommand
		// applies to the security actions.
		if (getXioGateBean().isSecurityGate())
		{
			gateSection.add(new ConfigurationFile.Parameter("PendingAlarms", 		getInputToString(gateSettings.getPendingAlarms())));
		}

		return gateSection;
	}

	protected final Xio getXio()
	{
		// Gives null when there is no supervisor or the supervisor is not an Xio.
		Bindable supervisor = getSupervisor();
		if (supervisor == null) return null;
		if (supervisor instanceof Xio) return (Xio) supervisor;
		return null;
	}

	/**
	 * Looks up the Xio input at the decoded address and records its id whenever the input exists.
	 * The result is "" when no input exists or the tag is empty; otherwise it is "tag,O" when the
	 * input is normally close and "tag,C" when it is not.
	 */
	private String getInputToString(int input)
	{
		XioGateIOAddress ioAddressXio = new XioGateIOAddress(input);
		IOAddress ioAddress = new IOAddress(ioAddressXio.address, ioAddressXio.number);
		FieldInput fi = getXio().getInput(ioAddress);
		if (fi == null) return "";

		ioIds.add(fi.getId());
		return TextUtils.isEmpty(ioAddress.getTag())? "" : ioAddress.getTag() +","+ (fi.getInputBean().isInputNormallyClose() ?"O" :"C");
	}

	/**
	 * Uses the same lookup as for inputs but on outputs, and returns just the tag or "" with no
	 * letter suffix; the id is recorded even when the tag is empty.
	 */
	private String getOutputToString(int output)
	{
		XioGateIOAddress ioAddressXio = new XioGateIOAddress(output);
		IOAddress oAddress = new IOAddress(ioAddressXio.address, ioAddressXio.number);
		FieldOutput fo = getXio().getOutput(oAddress);
		if (fo == null) return "";

		ioIds.add(fo.getId());
		return TextUtils.isEmpty(oAddress.getTag())? "" : oAddress.getTag();
	}

	public void processEvent(PropertiesMessage event)
	{
		XioUtils.processEvent(this, statusLogic, event);
	}

	/**
	 * With out=true it uses bit 22 and code 217, otherwise bit 23 and code 49. It returns false
	 * without notifying when the event config does not send that bit or the bit already equals
	 * busy; for example, out=true and busy=true with bit 22 already set gives false. Otherwise it
	 * notifies and returns true.
	 */
	public final boolean setTransitBit(boolean out, boolean busy)
	{
		int bit = out
		? 22
				: 23;

		if (!getAxsBean().getEventCfg().getSend(bit)) return false;

		if (busy == getStatus().getBit(bit)) return false;

		int code = out
		? 217
				: 49;

		getStatusNotifier().genericSetter((byte)bit, busy, (short)code);

		return true;
	}

	public boolean isGateForcedOnNullTransaction()
	{
		return getXioGateBean().isGateForcedOnNullTransaction();
	}

	/**
	 * This and each status getter below read from the base status cast to XioGateStatus.
	 */
	@Override
	public boolean isForced()
	{
		return getXioGateStatus().isForced();
	}

	/**
	 * Does nothing when the value is unchanged; otherwise bit 30 is set with code 15 and the
	 * re-read value is logged.
	 */
	public void setForced(boolean forced)
	{
		if (forced ==  isForced()) return;
		getStatusNotifier().genericSetter((byte) 30, forced, (short) 15);

		debug("Gate Forced: " + isForced());
	}

	@Override
	public boolean isAlarm()
	{
		return getXioGateStatus().isAlarm();
	}

	@Override
	public boolean isSecurityOn()
	{
		return getXioGateStatus().isSecurityOn();
	}

	@Override
	public boolean isBusy()
	{
		return getXioGateStatus().isBusy();
	}

	@Override
	public boolean isLock()
	{
		return getXioGateStatus().isLock();
	}

	@Override
	public boolean isOpen()
	{
		return getXioGateStatus().isOpen();
	}

	@Override
	public boolean isNotClosed()
	{
		return (getXioGateStatus().isNotClosed());
	}

	@Override
	public boolean isEmergency()
	{
		return getXioGateStatus().isEmergency();
	}

	@Override
	public boolean isOutOfOrder()
	{
		return getXioGateStatus().isOutOfOrder();
	}

	@Override
	public boolean isTransitDenied()
	{
		return getXioGateStatus().isTransitDenied();
	}

	@Override
	public boolean isTransitGranted()
	{
		return getXioGateStatus().isTransitGranted();
	}
}
