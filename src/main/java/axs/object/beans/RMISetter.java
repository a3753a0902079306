package axs.object.beans;

/**
 * Gives the RMI settings of a node.
 */
public interface RMISetter
{
	/**
	 * The timeout the node uses for its RMI calls.
	 */
	int getRmiTimeout();
}
