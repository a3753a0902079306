package ro.mc.htmlparsers.treaters;

/**
 * class CompletelyExcludedTreater
 * 
 * The selected tag and all nodes under it are excluded.
 *
 */
class CompletelyExcludedTreater extends Treater {
	CompletelyExcludedTreater(int tagToTreat) {
		super(tagToTreat);
	}
	
	/**
	 * Every node met while this treater is current is dropped, including the tag itself.
	 */
	public boolean excludeNode(int tagid) {return true;}
	public boolean mayMoveUp() {return false;}
	public boolean mayMoveUp(int tagid) {return false;}
	public boolean isTagIncorrectlyClosed(int tagId) {return false;}
}
