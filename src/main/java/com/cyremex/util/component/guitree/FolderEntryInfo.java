package com.cyremex.util.component.guitree;

/**
 * Tree entry that can hold children; it starts collapsed because isExpanded defaults to false.
 */
public class FolderEntryInfo extends EntryInfo {
	private boolean isExpanded;

	public FolderEntryInfo(String name, EntryInfo parent) {
		super(name, parent);
	}

	/**
	 * set whether folder is expanded
	 */
	public final void setExpanded(boolean val) {
		this.isExpanded = val;
	}

	/**
	 * get whether folder is expanded
	 */
	public final boolean isExpanded() {
		return isExpanded;
	}
}
