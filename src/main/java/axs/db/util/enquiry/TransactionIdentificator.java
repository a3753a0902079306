/*
 * Exposes the user id and card key that transactions are matched against.
 */
package axs.db.util.enquiry;

import axs.db.types.CardKey;

public interface TransactionIdentificator {

	public abstract int getUserId();

	public abstract CardKey getCardKey();

}
