package axs.utilities.trees;

import axs.interfaces.Graduable;

import java.util.Iterator;

/**
 * Tuples are Graduable themselves, so a list of tuples can be sorted by their metric.
 */
public interface TreeTuple extends Graduable {
    /**
     * Get content in a tuple
     */
    public Graduable getContent();

    /**
     * Add a child in a tuple
     */
    public void addChild(TreeTuple child);

    /**
     * Get the child at <code>position</code> in the internal list stored in a
     * tuple.
     */
    public TreeTuple getChild(int position);

    /**
     * Provide a list of children of that tuple
     */
    public Iterator getChildren();
}
