package axs.object.beans;

/**
 * A bean that configures a terminal: the gate it commands, the kinds of transaction it records
 * and whether it withholds the cards it reads.
 */
public interface ITerminalObject
{
	int getGateId();

	/**
	 * A bit mask in one byte of the transaction kinds recorded.
	 */
	byte getTransactionTypeMask();

	boolean isAutomaticCardRecession();
}
