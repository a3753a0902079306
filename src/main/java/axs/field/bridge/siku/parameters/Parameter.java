package axs.field.bridge.siku.parameters;

import axs.field.bridge.siku.protocol.SikuUtils;
import axs.util.MathUtils;
import axs.util.ObjectUtils;

public class Parameter implements Comparable {
	private final int mem;
	private final Val val;

	public Parameter(int mem, Val val) {
		this.mem = mem;
		this.val = val;
	}

	public int getMem() {
		return mem;
	}

	public Val getVal() {
		return val;
	}

	public String toString() {
		return "Parameter[" + SikuUtils.getMem(mem) + "," + val + "]";
	}
	
	public int set(int mem) {
		return getVal().set(mem);
	}

	public boolean isChanged(int mem) {
		// True when applying this value would alter the given memory word.
		return set(mem) != mem;
	}

	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + mem;
		result = prime * result + ((val == null) ? 0 : val.hashCode());
		return result;
	}
	
	public int compareTo(Object obj) {
		// Ordered by class name, then mem, then the Val's class and content.
		int compareTo = ObjectUtils.compareClassName(this, obj);
		if (compareTo == 0) {
			Parameter v = (Parameter) obj;
			compareTo = MathUtils.compareTo(mem, v.mem);
			if (compareTo == 0) {
				compareTo = ObjectUtils.compareClassName(val, v.val);
				if (compareTo == 0)
					compareTo = val.compareTo(v.val);
				return compareTo;
			} else
				return compareTo;
		} else
			return compareTo;
	}
	
	public final boolean equals(Object obj) {
		// Equality follows compareTo, so it is consistent with hashCode only when equal Vals hash
		// alike.
		return compareTo(obj) == 0;
	}

	/**
	 * Packs values of this parameter to a ListOfVals, so that no matter what
	 * value it has, it can be handled in a homogeneous way.
	 *  
	 * @param p parameter whose values needs to be packed in a ListOfVals.
	 * @return parameter whose values are packed in a ListOfVals.
	 *
	 */
	public static Parameter toList(Parameter p) {
		if (p == null)
			return null;
		if (p.getVal() instanceof ListOfVals)// ALREADY TOLISTED
			return p;
		return new Parameter(p.mem, ListOfVals.toList(p.val));
	}

	/**
	 * If a parameter has only one Val item in its ListOfVals, pack transforms 
	 * it to the Val thus removing one level of nesting.
	 */
	public static Parameter pack(Parameter p) {
		if (p == null)
			return null;
		if (p.getVal() instanceof ListOfVals) {
			ListOfVals list = (ListOfVals) p.getVal();
			// An empty list unpacks to a null Val; a list with two or more items is kept as is.
			return list.size() > 1 ? p : new Parameter(p.getMem(), list.getFirst());
		} else
			return p;
	}
}
