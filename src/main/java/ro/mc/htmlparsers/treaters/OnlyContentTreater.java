package ro.mc.htmlparsers.treaters;

/**
 * class OnlyContentTreater
 * 
 *	Only the content is included of a selected tag;
 * 	can handle only one tag at a time;
 *
 */
class OnlyContentTreater extends Treater {
	OnlyContentTreater(int tagToTreat) {
		super(tagToTreat);
	}
	
	public boolean excludeNode(int tagid) {
		// Drops only the treated tag itself so its nested content survives.
		return (tagid == getTagToTreat());
	}
	
	public boolean mayMoveUp() {
		return true;
	}
	
	public boolean isTagIncorrectlyClosed(int tagId) {
		// An end tag for the treated tag is expected; any other unmatched end tag inside it is
		// reported.
		if (tagId == getTagToTreat()) 
			return false;
		
		return true;
	}
}
