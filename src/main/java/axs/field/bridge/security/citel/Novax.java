/*
 * Base CEI device for this package. It builds the message parser, alarm mapper, result notifier
 * and a chain of status-change trappers, and answers the CEI interface queries with fixed values
 * or AcSettings entries under the novax key. Subclasses change its behaviour by overriding the
 * new* factory methods and the settings getters. Auto test, overtime and manual test are refused
 * with a RemoteException.
 */
package axs.field.bridge.security.citel;

import axs.field.bridge.sec.cei.handlers.server.CeiResultNotifier;
import axs.field.bridge.sec.cei.handlers.server.ZoneDisarmedCommandResultNotifier;
import axs.field.bridge.sec.cei.util.CeiAlarmMapper;
import axs.field.bridge.security.InputDisabledLogic;
import axs.field.bridge.security.LogicArray;
import axs.field.bridge.security.MessageParser;
import axs.field.bridge.security.OnAlarmReturnForceNormalInputLogic;
import axs.field.bridge.security.PrealarmInputLogic;
import axs.field.bridge.security.SecMessageParser;
import axs.field.bridge.security.StatusChangeLogic;
import axs.field.bridge.security.StatusChangeTrapper;
import axs.field.bridge.security.ZoneDisarmLogic;
import axs.field.bridge.security.ZoneInputLogic;
import axs.field.bridge.security.ZoneTamperLogic;
import axs.field.bridge.security.cei.CeiDevice;
import axs.interfaces.visible.NovaxVisibleCommand;
import axs.util.properties.AcSettings;

import java.rmi.RemoteException;

public class Novax extends CeiDevice implements NovaxVisibleCommand {
	/**
	 * Set during construction, so a subclass's newMessageParser() runs before that subclass's own
	 * fields are assigned. The parser is created once per device and returned by
	 * getMessageParser().
	 */
	private final SecMessageParser parser = newMessageParser();

	protected SecMessageParser newMessageParser() {
		return new NovaxMessageParser(this);
	}

	protected CeiAlarmMapper newCeiAlarmMapper() {
		return new NovaxCeiAlarmMapper(getId());
	}

	public CeiResultNotifier newCeiResultNotifier() {
		return new ZoneDisarmedCommandResultNotifier(this);
	}

	protected boolean isForceStatusSendOnBind() {
		return false;
	}

	@Override
	protected int getRequestStatusModality() {
		// Modality 1 until the protocol is inited, 2 afterwards.
		return isProtocolInited() ? 2 : 1;
	}

	@Override
	protected final MessageParser getMessageParser() {
		return parser;
	}

	@Override
	public void autoTest() throws RemoteException {
		throw new RemoteException("autoTest is not supported.");
	}

	@Override
	public void overtime() throws RemoteException {
		throw new RemoteException("overtime is not supported.");
	}

	@Override
	public void manualTest() throws RemoteException {
		throw new RemoteException("manualTest is not supported");
	}
	
	@Override
	public boolean isSendElementNumberOnMainUnit() {
		return true;
	}

	@Override
	protected String getLogTag() {
		return "Novax.Link";
	}

	protected StatusChangeTrapper newZoneDisarmLogic() {
		return new ZoneDisarmLogic(this);
	}

	private StatusChangeTrapper trapper;

	public StatusChangeTrapper getStatusChangeTrapper() {
		// Built lazily once, with the seven trappers in this order. newZoneDisarmLogic() is called
		// virtually, so a subclass can replace that entry.
		if (trapper == null) {
			trapper = new LogicArray(this, new StatusChangeTrapper[] {
					new StatusChangeLogic(this),  
					newZoneDisarmLogic(),
					new PrealarmInputLogic(this),
					new ZoneInputLogic(this),
					new ZoneTamperLogic(this),
					new InputDisabledLogic(this),
					new OnAlarmReturnForceNormalInputLogic(this),
			});
		}
		return trapper;
	}

	// **** CEI INTERFACE ********************************************************************************
	private final boolean  FORCE_READY = AcSettings.isCeiForceReady("novax", true); 
	/**
	 * Read under the novax key. The Gemina subclasses shadow these with fields under their own
	 * keys and override the getters that read them.
	 */
	private final int SAFETY_WAIT_FAST = AcSettings.getCeiSafetyWait("novax", true);
	private final int SAFETY_WAIT_SLOW = AcSettings.getCeiSafetyWait("novax", false); 

	public int getSafetyWait() {
		return (getProtocol().isDummy() && !isFast()) ? SAFETY_WAIT_SLOW : SAFETY_WAIT_FAST;		
	}

	@Override
	public boolean isSleep(boolean sleepDefault) {
		// Sleeps only when the default asks for it and the device is not fast.
		return sleepDefault && !isFast();
	}

	@Override
	public boolean isForceReady() {
		return FORCE_READY;
	}

	@Override
	public int getCeiAddressCSC() {
		return 0;
	}

	@Override
	public byte getProtectionLevel() {
		return 0;
	}

	@Override
	public boolean isTypeA() {
		return true;
	}

	@Override
	public boolean isFirstPacketValid() {
		return false;
	}

	@Override
	public boolean isFirstPacketForced() {
		return false;
	}

	@Override
	public int getFlowModality() {
		return AcSettings.getCeiFlowControlModality("novax", 0);
	}

	@Override
	public int getRequestStatusType() {
		return 1;
	}

	@Override
	public byte getProtocolVersion() {
		return 0;
	}

	public boolean isNotifyPartialDisableRequested(boolean defaultValue) {
		return AcSettings.isCeiNotifyPartialDisable("novax", defaultValue, false);
	}

	@Override
	public boolean isPollingStatus() {
		return false;
	}

	@Override
	public boolean isRequestStatusCompleteOn(byte elClass) {
		// Complete status is requested for every class except 10, 12 and 9. For example, class 1
		// gives true and class 12 gives false.
		return (elClass != 10) && (elClass != 12) && (elClass != 9);
	}	
}
