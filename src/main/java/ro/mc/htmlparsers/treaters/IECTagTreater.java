package ro.mc.htmlparsers.treaters;

/**
 * class IECTagTreater
 * 
 * Abstract class to help the treatment of nested tags; counts the accepted
 * elements that may later be moved up.
 *
 */

abstract class IECTagTreater extends Treater
{
    private int insertedElemsCounter = 0;

    IECTagTreater(int tagToTreat) {
    	super(tagToTreat);
	}
    
    abstract boolean acceptNode(int tagId);
    
    /**
     * Rejected nodes are excluded without counting; tag ids -1 and 33 are accepted but not
     * counted, so they never earn a move up.
     */
    public boolean excludeNode(int tagid) {
        if (acceptNode(tagid) == false)
            return true;

        if (tagid != -1 && tagid != 33)
    	    insertedElemsCounter++;
    	return false;
    }

    
    /*
     * return true if the node may be moved up;
     */
    public boolean mayMoveUp(){
    	// Each accepted, counted node allows exactly one move up; the counter never goes below
    	// zero.
    	if (insertedElemsCounter > 0) {
    		insertedElemsCounter--;
    		return true;
    	}
    	
    	return false;
    }
    
    public void reset() {
    	insertedElemsCounter = 0;
    }
  };
