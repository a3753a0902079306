package axs.object.beans;

/**
 * The settings of an unlocked gate; the gate type selects its logic.
 */
public interface IGateSettings
{
	/**
	 * The type selecting the gate's logic; no range is checked here.
	 */
	int getGateType();

	void setGateType(int gateType);
}
