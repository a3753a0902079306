/*
 * Holds an operator's rights as a sorted set of ProfileRight pairs of object type and right name.
 * Adding and lookup each build a fresh ProfileRight and rely on its text ordering, so a match
 * needs both the same type and the same name.
 */
package axs.login;

import java.io.Serializable;
import java.util.Iterator;
import java.util.Set;
import java.util.TreeSet;

public class OperatorRights implements Serializable {
	private static final long serialVersionUID = 8614255484473283060L;
	private Set set = new TreeSet();

	public void addRight(short objectType, String right) {
		ProfileRight pr = new ProfileRight(objectType, right);
		set.add(pr);
	}

	/**
	 * TreeSet answers contains through compareTo rather than equals, so the match goes by the
	 * "[type] name" text.
	 */
	public boolean hasRight(short objectType, String right) {
		return set.contains(new ProfileRight(objectType, right));
	}

	/**
	 * Returns the live set, so changes made through it alter these rights.
	 */
	public Set getSet() {
		return set;
	}

	public void setSet(Set set) {
		this.set = set;
	}

	public String toString() {
		StringBuffer sb = new StringBuffer();
		sb.append("[");
		for (Iterator it = set.iterator(); it.hasNext(); ) {
			sb.append("\n\t" + it.next());
		}
		sb.append("]");
		return sb.toString();
	}

	/**
	 * Keeps only rights the other object also holds, changing this set in place; a null argument
	 * or a null set leaves this one untouched rather than emptying it.
	 */
	public void and(OperatorRights operatorRights2) {
		// sets intersection
		if (operatorRights2 == null || operatorRights2.getSet() == null) {
			return;
		}

		else {
			set.retainAll(operatorRights2.set);
			return;
		}

	}
}
