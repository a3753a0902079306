package axs.object.beans;

/**
 * An object with a printable tag and a configuration version.
 */
public interface Taggable
{
	String getTag();

	/**
	 * The configuration version of the object.
	 */
	int getObjectVersion();
}
