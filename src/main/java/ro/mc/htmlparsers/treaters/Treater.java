package ro.mc.htmlparsers.treaters;

/**
 * class Treater
 * 
 * Abstract class for the treatment of a selected tag and the nodes nested in it.
 *
 */

abstract class Treater {

	private int tagToTreat;

    Treater(int tagToTreat) {
    	this.tagToTreat = tagToTreat;
    }
	
    /**
     * No-op by default; subclasses holding per-element state clear it here when the treated tag
     * closes.
     */
    void reset() {}
    
    int getTagToTreat() {return tagToTreat;}
    
    /*
     * return true if the node must not be created
     */
    abstract boolean excludeNode(int tagid);
    
    /*
     * return true if the node may be moved up;
     */
    abstract boolean mayMoveUp();
    
    /*
     * Returns true if an end tag without opening tag is found in an excluded parent tag.
     */
    abstract boolean isTagIncorrectlyClosed(int tagId);
  };
