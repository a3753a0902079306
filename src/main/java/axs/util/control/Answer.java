package axs.util.control;

/**
 * The decision on a transit: whether the user may pass, and the transaction result that records
 * it.
 */
public interface Answer {
	/**
	 * isPass says whether the user goes through; getResult is the code recorded for that decision.
	 */
	boolean isPass();
	short getResult();
}
