/*
 * Provides a Graduable record ordered by its int value, and a main() that builds a small tree of
 * TreeTupleImpl nodes so their children get sorted.
 */
package axs.utilities.trees;

import axs.interfaces.Graduable;

public class TreeTupleTestRecord implements Graduable {
	private char name;

	private int value;

	public TreeTupleTestRecord(char n, int v) {
		name = n;
		value = v;
	}

	public int metric(Object object) {
		if (!(object instanceof TreeTupleTestRecord)) {
			return 1;
		}
		TreeTupleTestRecord other = (TreeTupleTestRecord) object;
		// The sign of the difference drives TreeTupleList.add; adding 'b'(4) after 'a'(5) gives
		// 4-5=-1, so root's children become b, a, then e(6) at the tail.
		return getValue() - other.getValue();
	}

	private char getName() {
		return name;
	}

	private int getValue() {
		return value;
	}

	public String toString() {
		return new StringBuilder(100).append(getName()).append("-").append(getValue()).toString();
	}

	public static void main(String[] args) {
		TreeTuple root = new TreeTupleImpl(new TreeTupleTestRecord('R', 10));
		TreeTupleImpl first = new TreeTupleImpl(new TreeTupleTestRecord('a', 5));
		TreeTuple second = new TreeTupleImpl(new TreeTupleTestRecord('b', 4));
		TreeTupleImpl sub1 = new TreeTupleImpl(new TreeTupleTestRecord('c', 3));
		TreeTupleImpl sub2 = new TreeTupleImpl(new TreeTupleTestRecord('d', 2));
		TreeTuple third = new TreeTupleImpl(new TreeTupleTestRecord('e', 6));
		root.addChild(first);
		root.addChild(second);
		second.addChild(sub1);
		second.addChild(sub2);
		root.addChild(third);
		// sub1 now hangs under both second and third, so the same node is shared.
		third.addChild(sub1);
		System.out.println("SYSTEMTEST - " + root.toString());
	}
}
