package axs.object.beans;

/**
 * A bean whose record carries its own version.
 */
public interface VersionedBean extends IBean, Taggable, IEnable
{
	int getRecordVersion();

	void setRecordVersion(int version);

	/**
	 * A versioned bean can be tagged and also switched on or off.
	 */
	void setEnabled(boolean enabled);
}
