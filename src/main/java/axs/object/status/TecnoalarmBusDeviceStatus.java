/*
 * Adds bus-device bits 6 to 11 (module isolation, offline, tamper and cut) on top of the
 * Tecnoalarm device bits, and folds the alarming ones into the ALARM bit of the summary. Each flag
 * is a getter and setter pair over getBit and setBit with its constant index.
 */
package axs.object.status;

public abstract class TecnoalarmBusDeviceStatus extends TecnoalarmDeviceStatus {

	static final long serialVersionUID = 2839028433863491664L;
	
	public static final byte ISOLATED_MODULE = 6;
	public static final byte OFFLINE = 7;
	public static final byte TAMPER_STATUS = 8;
	public static final byte TAMPER_ALARM = 9;
	public static final byte TAMPER_BOX_ALARM = 10;
	public static final byte CUT_ALARM = 11;
	/**
	 * Indices 12 to 14 are defined but have no entry in tecnoalarmBusDeviceInfo, so label lookups
	 * for them fall back to unknown text.
	 */
	public static final byte FREE_10 = 12;
	public static final byte FREE_11 = 13;
	public static final byte FREE_12 = 14;

	/**
	 * Parent entries come first, then bits 6 to 11 in order.
	 */
	protected static final StatusInfo[] tecnoalarmBusDeviceInfo = 
		StatusInfo.merge(
			TecnoalarmDeviceStatus.tecnoalarmDeviceInfo, 
			new StatusInfo[] {
				new StatusInfo(ISOLATED_MODULE, "Status.isolatedModule"),
				new StatusInfo(OFFLINE, "Status.offLine"),
				new StatusInfo(TAMPER_STATUS, "Status.tamperStatus"),
				new StatusInfo(TAMPER_ALARM, "Status.tamperAlarm"),
				new StatusInfo(TAMPER_BOX_ALARM, "Status.tamperBoxAlarm"),
				new StatusInfo(CUT_ALARM, "Status.cutAlarm")
			});

	public StatusInfo[] getInfo() {
		return tecnoalarmBusDeviceInfo;
	}
	
	public SummaryStatus summarize() {
		SummaryStatus status = super.summarize();
		// TAMPER_STATUS is the only new bit left out, so it never raises the summary alarm;
		// offline alone does set ALARM.
		if (isIsolatedModule() || isOffline() || isTamperAlarm() || isTamperBoxAlarm() || isCutAlarm()) {
			status.setAlarm(true);			
		}
		return status;
	}

	protected String getString() {
		// Tokens follow the parent's text in bit order, each ending in a space.
		String out = super.getString();
		if (isIsolatedModule()) 
			out += "ISOLATED_MODULE ";
		if (isOffline()) 
			out += "OFFLINE ";
		if (isTamperStatus()) 
			out += "TAMPER_STATUS ";
		if (isTamperAlarm()) 
			out += "TAMPER_ALARM ";
		if (isTamperBoxAlarm()) 
			out += "TAMPER_BOX_ALARM ";
		if (isCutAlarm()) 
			out += "CUT_ALARM ";
		return out;
	}

	public boolean isIsolatedModule() {
		return getBit(ISOLATED_MODULE);
	}

	public void setIsolatedModule(boolean flag) {
		setBit(flag, ISOLATED_MODULE);
	}

	public boolean isOffline() {
		return getBit(OFFLINE);
	}

	public void setOffline(boolean flag) {
		setBit(flag, OFFLINE);
	}

	public boolean isTamperStatus() {
		return getBit(TAMPER_STATUS);
	}

	public void setTamperStatus(boolean flag) {
		setBit(flag, TAMPER_STATUS);
	}

	public boolean isTamperAlarm() {
		return getBit(TAMPER_ALARM);
	}

	public void setTamperAlarm(boolean flag) {
		setBit(flag, TAMPER_ALARM);
	}

	public boolean isTamperBoxAlarm() {
		return getBit(TAMPER_BOX_ALARM);
	}

	public void setTamperBoxAlarm(boolean flag) {
		setBit(flag, TAMPER_BOX_ALARM);
	}

	public boolean isCutAlarm() {
		return getBit(CUT_ALARM);
	}

	public void setCutAlarm(boolean flag) {
		setBit(flag, CUT_ALARM);
	}
}
