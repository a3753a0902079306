package axs.interfaces;

import axs.util.TransactionMask;

/**
 * Settings that decide which reasons a device sends: all, by transaction type, or by function key.
 */
public interface IReasonFilter {
	boolean isReasonSend();
	boolean isReasonFilterEnabled();
	TransactionMask getReasonFilter();
}
