package axs.object.beans.chorus;

/**
 * Constants shared by the Chorus terminal configuration classes.
 */
public interface ChorusConstants
{
	/** When set, configuration tables are built with sample values for testing. */
	boolean DEBUG = false;
}
