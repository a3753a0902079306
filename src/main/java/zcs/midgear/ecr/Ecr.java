package zcs.midgear.ecr;

/**
 * ECR (Electronic Cash Register) driver interface.
 */
public interface Ecr {

	/**
	 * Print the receipt.
	 * @param receipt the receipt to print
	 */
	void printReceipt(Receipt receipt);
	
}
