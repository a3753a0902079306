package axs.utilities.basic;

/**
 * A boolean that can be read and set.
 */
public interface Flag {
	boolean isFlag();

	void setFlag(boolean value);
}
