package axs.object.beans;

import axs.object.status.LegacyAcGateStatus;
import axs.object.status.SecurityX1DeviceStatus;
import axs.object.status.Status;

/**
 * An X1 terminal guarding a security gate: its gate settings are those of a security gate, and
 * the sending of the gate events (busy, emergency, not closed, open) can be turned off.
 */
public class SecurityX1DeviceBean extends X1DeviceBean
{
	static final long serialVersionUID = 2616069883127066473L;

	public SecurityX1DeviceBean()
	{
		this(new SecurityX1DeviceStatus());
	}

	protected SecurityX1DeviceBean(Status status)
	{
		super(status);
	}

	@Override
	protected X1DeviceGateSettingsVers2 newGateSettings()
	{
		// Used for the gate settings of this terminal, so they are those of a security gate.
		return new SecurityX1DeviceGateSettingsVers2();
	}

	public SecurityX1DeviceGateSettingsVers2 getSecurityGateSettings()
	{
		// The cast throws ClassCastException if the gate settings are not a
		// SecurityX1DeviceGateSettingsVers2.
		return (SecurityX1DeviceGateSettingsVers2) getGateSettings();
	}

	public void setSendingBusy(boolean send)
	{
		// Each setter turns the sending of one gate event on or off in the event configuration.
		getEventCfg().setSend(LegacyAcGateStatus.BUSY, send);
	}

	public void setSendingEmergency(boolean send)
	{
		getEventCfg().setSend(LegacyAcGateStatus.EMERGENCY, send);
	}

	public void setSendingNotClosed(boolean send)
	{
		getEventCfg().setSend(LegacyAcGateStatus.NOT_CLOSED, send);
	}

	public void setSendingOpen(boolean send)
	{
		getEventCfg().setSend(LegacyAcGateStatus.OPEN, send);
	}
}
