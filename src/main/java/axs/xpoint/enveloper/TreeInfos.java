/*
 * Holds the lazily built root and lookup map used to assemble an item tree, plus a one-shot
 * first-time flag. The reset methods drop state so that the next getter rebuilds it.
 */
package axs.xpoint.enveloper;

import axs.object.beans.ItemBean;
import axs.utilities.trees.TreeTuple;
import axs.utilities.trees.TreeTupleImpl;

import java.util.HashMap;
import java.util.Map;

/**
 * Contiene elementi per la costruzione di un albero:
 * la radice (root) e l'albero di supporto.
 */
public class TreeInfos {
	private TreeTuple root = null;
	private Map support = null;
	private boolean firstTime = true;
	
	public void resetRoot() {
		root = null;
	}
	
	public TreeTuple getRoot() {
		if (root == null) {
			// The synthetic root item has id -1, parent -2 and position -1.
			ItemBean rootItem = new ItemBean();
			rootItem.setId(-1);
			rootItem.setParentId(-2);
			rootItem.setPosition((short) -1);
			
			root = new TreeTupleImpl(rootItem);
		}
		return root;
	}
	
	public void resetSupport() {
		support = null;
	}
	
	public boolean isSupportPresent() {
		return support != null;
	}
	
	public Map getSupport() {
		// The map is created on demand with initial capacity 512; isSupportPresent checks for it
		// without creating it.
		if (support == null) support = new HashMap(1 << 9);
		return support;
	}
	
	public boolean isFirstTime() {
		// Returns true only on the first call ever; the reset methods do not restore this flag.
		if (firstTime) {
			firstTime = false;
			return true;
		}
		return false;
	}
}
