package axs.beans;

/**
 * A status read bit by bit.
 */
public interface IBitStatus
{
	/**
	 * The bit numbering is defined by each implementation.
	 */
	boolean getBit(int index);
}
