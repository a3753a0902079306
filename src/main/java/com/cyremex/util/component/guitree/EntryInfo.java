/*
 * Holds a tree entry's name, parent link and an editable flag that starts true; getDepth counts
 * parent hops up to the root.
 */
package com.cyremex.util.component.guitree;

public class EntryInfo {
	private int nameIndex;
	private String name;
	private EntryInfo parent;
	private boolean isEditable = true;

	public EntryInfo() {
	}

	public EntryInfo(String name, EntryInfo parent) {
		this.name = name;
		this.parent = parent;
	}

	public final void setName(String name) {
		this.name = name;
	}

	public final String getName() {
		return name;
	}

	public final EntryInfo getParent() {
		return parent;
	}

	public final boolean getEditable() {
		return isEditable;
	}

	public final void setEditable(boolean val) {
		isEditable = val;
	}

	public final int getDepth() {
		// Starts at -1 because the loop also counts this node: a root gives 0, and its child gives
		// 1.
		int returnVal = -1;
		EntryInfo node = this;
		while (node != null) {
			node = node.getParent();
			returnVal++;
		}
		return returnVal;
	}
}
