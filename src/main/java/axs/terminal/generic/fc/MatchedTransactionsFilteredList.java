/*
 * Pairs each of the terminal's stored transactions with the session result at the same index,
 * dropping transactions whose user type the matched-transaction settings mark as ignored. The
 * constructor does all the work, and the lists are then only read through the count checks and the
 * indexed getters. The flag kept alongside records whether an ignored transaction arrived after at
 * least two kept ones.
 */
package axs.terminal.generic.fc;

import axs.db.Transaction;
import axs.fieldcontroller.terminal.impl.ITerminal;
import axs.fieldcontroller.terminal.multisemiauto.MultiSemiAutoSessionData;
import axs.util.Result;
import axs.util.logger.Logger;

import java.util.ArrayList;
import java.util.List;

public class MatchedTransactionsFilteredList {
	private final List<Transaction> trans;
	private final List<Result> results;
	private boolean outsideMatch;

	public MatchedTransactionsFilteredList(ITerminal holder) {
		this.outsideMatch = false;

		List<Transaction> storeTrans = holder.getTransactionManager().getTransactionList();
		MultiSemiAutoSessionData dataMulti = holder.getMultiSemiAutoSessionData();
		List<Result> resultAux = dataMulti.getResults();

		this.trans = new ArrayList<>();
		this.results = new ArrayList<>();

		for (int index = 0; index < storeTrans.size(); index++) {
			try {
				// The flag is overwritten at every ignored transaction, so only the last one
				// decides it: it is true only if two or more transactions were already kept at
				// that point.
				if (checkToIgnore(holder, storeTrans, index)) {
					// An external match with 2 or more transactions
					this.outsideMatch = trans.size() >= 2;
				} else {
					// The result is added before the transaction, so if resultAux is shorter and
					// get throws, neither list grows and transaction i stays paired with result i.
					results.add(resultAux.get(index));
					trans.add(storeTrans.get(index));
				}
			} catch (Exception e) {
				Logger.printTrace(e);
			}
		}
	}

	private boolean checkToIgnore(ITerminal holder, List<Transaction> storeTrans, int index) throws Exception {
		boolean result = MatchedTransactionsSpecificControl.checkToIgnoreAuthorizations(holder, storeTrans.get(index));

		return result;
	}

	public int getCount() {
		return trans.size();
	}

	public boolean isCountGreaterEqual() {
		return getCount() >= 2;
	}

	public boolean isCountEqual() {
		return getCount() == 2;
	}

	public boolean isCountGreater() {
		return getCount() > 2;
	}

	public Transaction getTransaction(int ix) {
		return trans.get(ix);
	}


	public Result getResult(int ix) {
		return results.get(ix);
	}

	public boolean isOutsideMatch() {
		return outsideMatch;
	}

	/**
	 * Builds a fresh list on every call, so the transaction store, the session results and the
	 * user lookups are all read again.
	 */
	public static boolean isCountGreaterEqual(ITerminal holder) {
		return new MatchedTransactionsFilteredList(holder).isCountGreaterEqual();
	}
}
