package axs.object.beans;

/**
 * The first layout of the unlocked gate settings, kept so that the values stored in it are still
 * read: same fields as version 2, under its own type id.
 */
public class UnlockedGateSettings extends UnlockedGateSettingsVers2
{
	static final long serialVersionUID = 3349817660116651071L;

	@Override
	public byte getUID()
	{
		// Only the type id differs, which is what tells records in the first layout apart.
		return TYPE_X1_GATE_SETTINGS;
	}
}
