/*
 * A tree entry that adds a settable link string to the name and parent kept by EntryInfo.
 */
package com.cyremex.util.component.guitree;

public class LinkEntryInfo extends EntryInfo {
	private int linkIndex;
	private String link;

	public LinkEntryInfo(String name, EntryInfo parent) {
		super(name, parent);
	}

	public final void setLink(String link) {
		this.link = link;
	}

	public final String getLink() {
		return link;
	}
}
