/*
 * Named node list that keeps only nodes that have children and lie within a given number of levels
 * below the host node.
 */
package ro.mc.dom.html;

import com.cyremex.dom.traversal.NodeFilter;

import ro.mc.dom.ADOMNode;
import ro.mc.dom.CDOMNamedNodeList;

public final class CHTMLCollectionLevel extends CDOMNamedNodeList
{
    private int level;

    public CHTMLCollectionLevel(ADOMNode host, NodeFilter filter, int level)
    {
        super(host, filter);
        this.level = level; 
    }
    
    // accepts nodes with children whose host ancestor is at most level steps up
    protected final boolean filterInside(ADOMNode n) {
    	if(!n.hasChildNodes())
    		return false;
        ADOMNode loc = n;
        // Walks up from n one parent per step: with level 1 only children of host pass, and with
        // level 2 grandchildren pass too; running out of steps or reaching the top of the tree
        // rejects the node.
        int k = level;
        do {
            if(k -- <= 0 || loc == null)
                return false;
            loc = (ADOMNode) loc.getParent();
        } while(loc != host);
        return true;
    }
}
