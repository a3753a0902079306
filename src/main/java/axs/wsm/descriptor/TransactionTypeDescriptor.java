/*
 * Descriptor built with the fixed type code 21 that holds one byte mask of transaction types and
 * prints it in readable form through TransactionMask.toString.
 */
package axs.wsm.descriptor;

import axs.util.TransactionMask;

public class TransactionTypeDescriptor extends Descriptor {

	private static final long serialVersionUID = -5925137137492700099L;
	
	private byte transactionTypeMask;

	/**
	 * Protected, so only subclasses and classes in this package can create one.
	 */
	protected TransactionTypeDescriptor() {
		super((short) 21);
	}

	public byte getTransactionTypeMask() {
		return transactionTypeMask;
	}
	
	public void setTransactionTypeMask(byte entryExitMask) {
		this.transactionTypeMask = entryExitMask;
	}
	
	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder().append(super.toString());
		sb.append("[transactionTypeMask=")
		.append(TransactionMask.toString(getTransactionTypeMask()))
		.append("]");
		return sb.toString();
	}
}
