package axs.object.beans;

/**
 * The gate of a security X1 terminal: the unlocked gate settings of a security gate (gate type 4),
 * whose pending alarms the terminal reports.
 */
public class SecurityX1DeviceGateSettingsVers2 extends X1DeviceGateSettingsVers2
{
	/**
	 * The gate type stored in the settings of a security gate.
	 */
	public static final int SECURITY_GATE_TYPE = 4;

	public SecurityX1DeviceGateSettingsVers2()
	{
		setType(TYPE_UNLOCKED);
		getSettings().setGateType(SECURITY_GATE_TYPE);
	}
}
