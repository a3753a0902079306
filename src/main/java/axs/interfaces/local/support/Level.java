package axs.interfaces.local.support;

/**
 * A counter of nested requests: raised and lowered in pairs, read to know how many are open.
 */
public interface Level {
	void increaseLevel();
	/**
	 * Call once for each increaseLevel, or getLevel stays above the open count.
	 */
	void reduceLevel();
	int getLevel();
}
