/*
 * Records which codes an operator may see, in five sorted sets of integer code numbers indexed by
 * code type 0 to 4; any other type throws ArrayIndexOutOfBoundsException. The number 0 stands for
 * every code of its type.
 */
package axs.login;

import java.io.Serializable;
import java.util.Collection;
import java.util.TreeSet;

public class OperatorVisibility implements VisibilityConstants, Serializable {
	private static final long serialVersionUID = -8093172470105257501L;
	private TreeSet[] code;

	public OperatorVisibility() {
		code = new TreeSet[5];
		code[0] = new TreeSet();
		code[1] = new TreeSet();
		code[2] = new TreeSet();
		code[3] = new TreeSet();
		code[4] = new TreeSet();
	}

	// A code number of 0 marks every code of that type as visible
	private void setAll(byte codeType) {
		code[codeType] = new TreeSet();
		code[codeType].add(new Integer(0));
	}

	/**
	 * Adding 0 replaces the set with just {0}, dropping the numbers added before; numbers added
	 * afterwards sit beside it.
	 */
	public void addVisible(byte codeType, int codeNumber) {
		if (codeNumber == 0) {
			setAll(codeType);
		} else {
			code[codeType].add(new Integer(codeNumber));
		}
	}

	public Collection getVisibles(byte codeType) {
		return code[codeType];
	}

	/**
	 * Returns the internal array itself, so a caller can replace or change the sets.
	 */
	public Collection[] getVisibles() {
		return code;
	}

	/**
	 * Copies the first five collections into new sets, so later changes to the argument do not
	 * reach this object; each must be non-null, or TreeSet's constructor throws
	 * NullPointerException.
	 */
	public void setVisibles(Collection[] set) {
		code[0] = new TreeSet(set[0]);
		code[1] = new TreeSet(set[1]);
		code[2] = new TreeSet(set[2]);
		code[3] = new TreeSet(set[3]);
		code[4] = new TreeSet(set[4]);
	}

	public boolean isAllVisible(byte codeType) {
		return code[codeType].contains(new Integer(0));
	}

	/**
	 * Looks only for the exact number and ignores the 0 marker, so after addVisible(type, 0)
	 * isVisible(type, 42) is still false; a full check needs isAllVisible as well.
	 */
	public boolean isVisible(byte codeType, int codeNumber) {
		return code[codeType].contains(new Integer(codeNumber));
	}

	public String toString() {
		StringBuffer sb = new StringBuffer();
		for (int i = 0; i < code.length; i++) {
			sb.append(code[i].toString());
		}
		return sb.toString();
	}
}
