/*
 * Tries matchers in insertion order and stops at the first that returns a different Transaction
 * object; changes made in place to the same object do not stop the chain.
 */
package axs.field.bridge;

import axs.db.Transaction;
import axs.util.collection.ListArray;

public class CodeMatcherArray implements ICodeMatcher {

	private final ListArray matchers = new ListArray();
	
	public boolean add(ICodeMatcher element) {
		return matchers.add(element);
	}
	
	public Transaction checkMatching(Transaction trans) {
		Object[] matches = matchers.array();
		for (int i=0; i<matches.length; i++) {
			ICodeMatcher impl = (ICodeMatcher)matches[i];
			Transaction res = impl.checkMatching(trans);
			if (res != trans)
				return res;
		}
		return trans;
	}
	
}
