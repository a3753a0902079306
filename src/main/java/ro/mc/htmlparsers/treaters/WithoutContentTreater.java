package ro.mc.htmlparsers.treaters;

/**
 * class WithoutContentTreater
 * 
 * The content is excluded of a selected tag;
 * can handle only one tag at a time;
 *
 */
class WithoutContentTreater extends Treater {
	WithoutContentTreater(int tagToTreat) {
		super(tagToTreat);
	}
	
	public boolean excludeNode(int tagid) {
		// Keeps only the treated tag and drops everything nested in it.
		return !(tagid == getTagToTreat());
	}
	
	public boolean mayMoveUp() {
		return false;
	}
	
	public boolean isTagIncorrectlyClosed(int tagId) {
		return false;
	}
}
