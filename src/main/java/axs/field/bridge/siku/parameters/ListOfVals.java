package axs.field.bridge.siku.parameters;

import axs.util.collection.MapUtils;

import java.util.LinkedList;
import java.util.List;

/**
 * A list of Val objects.<br>Can be empty for convenience.<br>
 * Order of operations on set() is the same used to insert items.
 */
public class ListOfVals extends Val {
	private final List<Val> list = new LinkedList<Val>();
	
	public ListOfVals() {
		super(0, 0);
	}

	public int set(int mem) {
		// Vals are applied in insertion order, so a later Val overwrites an earlier one at the
		// same offset.
		for (Val val : list)
			mem = val.set(mem);
		return mem;
	}

	public String toString() {
		return list.toString();
	}

	public int compareTo(Object obj) {
		// The base compare checks class name and pos/val, which are always 0,0 here, so the real
		// ordering comes from the lists.
		int compareTo = super.compareTo(obj);// CLASS NAME
		if (compareTo == 0) {
			ListOfVals v = (ListOfVals) obj;
			return MapUtils.compareTo(list, v.list);// COMPARES LISTS
		} else
			return compareTo;
	}

	public void add(Val val) {
		// Adding itself or null is ignored so the list cannot contain itself.
		if (val == null || val == this)
			return;
		// Nested lists are flattened, so the list only ever holds plain Vals in insertion order.
		if (val instanceof ListOfVals) {// PACKS VALS IN PARAMETER INTO THIS ONE
			ListOfVals v = (ListOfVals) val;
			for (Val item : v.list)
				if (item != v)
					add(item);
		} else
			list.add(val);
	}

	public static ListOfVals toList(Val val) {
		if (val == null)
			return new ListOfVals();
		else if (val instanceof ListOfVals)
			return (ListOfVals) val;
		else {
			ListOfVals v = new ListOfVals();
			v.add(val);
			return v;
		}
	}

	public int size() {
		return list.size();
	}

	public Val getFirst() {
		return list.isEmpty() ? null : list.get(0);
	}
}
