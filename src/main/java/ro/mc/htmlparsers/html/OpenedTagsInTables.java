/*
 * Stack whose non-emptiness alone decides isInTable, so any pushed entry counts as table context
 * until the stack is popped empty again.
 */
package ro.mc.htmlparsers.html;

import java.util.Stack;

import ro.mc.dom.CDOMDocument;

class OpenedTagsInTables extends Stack {
	// formatting tags.
	static final byte[] formattingTags = { 32, 6, 45, 100, 86, 17, 10, 29, 0 };

	private CDOMDocument document;

	OpenedTagsInTables(CDOMDocument document) {
		this.document = document;
	}

	boolean isInTable() {
		return !isEmpty();
	}
}
