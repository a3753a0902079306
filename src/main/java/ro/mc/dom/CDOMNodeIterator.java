package ro.mc.dom;

import com.cyremex.dom.Node;
import com.cyremex.dom.traversal.NodeFilter;
import com.cyremex.dom.traversal.NodeIterator;
import com.cyremex.dom.traversal.TreeWalker;

/**
 * Defines a classic Iterator used for lists;
 * having provided a root node, does depth (or <code>NodeFilter</code>
 * filtered) treewalks over all data the root node
 * has children nodes and beyond.
 */
public class CDOMNodeIterator implements NodeIterator, TreeWalker {

    /**
     * The root node for the Iterator.
     */
    protected Node root;
    /**
     * The node reference for current point.
     */
    protected Node current;
    /**
     * Mask code to filter for node list inclusion.
     */
    protected int mask;
    /**
     * Filter object to apply over list items.
     */
    protected NodeFilter filter;

    public CDOMNodeIterator(Node root) {
        this(root, NodeFilter.SHOW_ALL, null);
    }

    public CDOMNodeIterator(Node root, int whatToShow) {
        this(root, whatToShow, null);
    }

    public CDOMNodeIterator(Node root,
                            int whatToShow,
                            NodeFilter filter) {
        this.root = root;
        this.current = root;
        this.mask = whatToShow;
        this.filter = filter;
    }

    //--- NodeIterator specific -----------------------

    public final Node getRoot() {
        return this.root;
    }

    public final int getWhatToShow() {
        return this.mask;
    }

    public final NodeFilter getFilter() {
        return this.filter;
    }

    /**
     * Constant; this iterator has no way to turn entity reference expansion off.
     */
    public boolean getExpandEntityReferences() {
        return true;
    }

    public final Node nextNode() {
        // Kind 1, the next node in document order.
        return getRelativeNode(DOMUtil.NODE_NEXT);
    }

    public final Node previousNode() {
        // Kind 2, the previous node in document order.
        return getRelativeNode(DOMUtil.NODE_PREVIOUS);
    }

    /**
     * Clears root, current, mask and filter.
     */
    public final void detach() {
        destroy();
    }

    //--- TreeWalker specific --------------------------------------

    public final Node getCurrentNode() {
        return this.current;
    }

    /**
     * Accepts only <code>null</code> or nodes of this
     * DOM implementation; other nodes are ignored.
     */
    public final void setCurrentNode(Node currentNode) {
        // Any other node is dropped without error, and the current node stays as it was.
        if (currentNode == null || currentNode instanceof ADOMNode) {
            this.current = (ADOMNode) currentNode;
        }
    }

    public final Node parentNode() {
        return getRelativeNode(DOMUtil.NODE_PARENT);
    }

    public final Node firstChild() {
        return getRelativeNode(DOMUtil.NODE_FIRST_CHILD);
    }

    public final Node lastChild() {
        return getRelativeNode(DOMUtil.NODE_LAST_CHILD);
    }

    public final Node previousSibling() {
        return getRelativeNode(DOMUtil.NODE_PREVIOUS_SIBLING);
    }

    public final Node nextSibling() {
        return getRelativeNode(DOMUtil.NODE_NEXT_SIBLING);
    }

    //--- Custom functions-----------------------------------------

    /**
     * Returns current node ref, as registered in Iterator,
     * using the <code>TreeWalker</code> interface.
     */
    public final Node getCurrent() {
        return this.current;
    }

    /**
     * Sets a new root, which also becomes the current node;
     * <code>null</code> is ignored.
     */
    public final void setRoot(ADOMNode root) {
        // A null root is ignored, keeping both the old root and the current node.
        if (root != null) {
            this.current = root;
            this.root = root;
        }
    }

    public void destroy() {
        this.mask = 0;
        this.filter = null;
        this.root = null;
        this.current = null;
    }

    //--------------------------------------------------------------

    /**
     * Moves from the current node; kinds are 0 parent, 1 next,
     * 2 previous, 3 next sibling, 4 previous sibling,
     * 5 first child, 6 last child.
     */
    public Node getRelativeNode(int traverseType) {
        // An unknown kind returns null and leaves the current node unchanged.
        if ((traverseType < 0) || (traverseType > 6)) {
            return null;
        }

        Node node = null;

        // Single steps are handed to DOMUtil with the same codes, bounded by root, mask and
        // filter.
        switch (traverseType) {
        case DOMUtil.NODE_PREVIOUS_SIBLING:
        case DOMUtil.NODE_NEXT_SIBLING:
        case DOMUtil.NODE_PARENT:
        case DOMUtil.NODE_LAST_CHILD:
        case DOMUtil.NODE_FIRST_CHILD:
            node = DOMUtil.getRelativeNode(traverseType,
                current,
                this.root,
                this.mask,
                this.filter);
            break;
        // For A holding B (with child C) and D, starting from C this yields D. C has no child and
        // no sibling, so the walk climbs to B and takes B's sibling.
        case DOMUtil.NODE_NEXT:
            // depth first: first child, else next sibling, else the
            // next sibling of the nearest ancestor having one.
            node = DOMUtil.getRelativeNode(DOMUtil.NODE_FIRST_CHILD,
                this.current,
                this.root,
                this.mask,
                this.filter);

            if (node == null) {
                node = DOMUtil.getRelativeNode(DOMUtil.NODE_NEXT_SIBLING,
                    this.current,
                    this.root,
                    this.mask,
                    this.filter);

                if (node == null) {
                    // Climbs one ancestor per pass. The loop ends with null when no ancestor has a
                    // next sibling, and nextNode then returns null.
                    for (node = current;
                            (node = DOMUtil.getRelativeNode(
                             DOMUtil.NODE_PARENT,
                             node,
                             this.root,
                             this.mask,
                             this.filter)) != null;) {
                        // Keeps the ancestor, because the sibling lookup overwrites node and the
                        // next pass must climb from that ancestor.
                        Node parentCache = node;
                        node = DOMUtil.getRelativeNode(DOMUtil.NODE_NEXT_SIBLING,
                            node,
                            this.root,
                            this.mask,
                            this.filter);

                        if (node != null) {
                            break;
                        }

                        node = parentCache;
                    }
                }
            }
            break;
        case DOMUtil.NODE_PREVIOUS:

            // also here, the previous of the 'uppest' current child
            // node is the parent.
            node = DOMUtil.getRelativeNode(DOMUtil.NODE_PREVIOUS_SIBLING,
                this.current,
                this.root,
                this.mask,
                this.filter);

            // With no previous sibling the parent is the previous node, since it precedes all its
            // children.
            if (node == null) {
                node = DOMUtil.getRelativeNode(DOMUtil.NODE_PARENT,
                    this.current,
                    this.root,
                    this.mask,
                    this.filter);
                break;
            }

            // otherwise the deepest last descendant of the previous sibling
            Node nodeCache = node;
            node = DOMUtil.getRelativeNode(DOMUtil.NODE_LAST_CHILD,
                node,
                this.root,
                this.mask,
                this.filter);

            // A previous sibling without children is itself the answer.
            if (node == null) {
                node = nodeCache;
                break;
            }

            // Descends through last children down to a leaf, the last node of that sibling's
            // subtree.
            while (node != null) {
                nodeCache = node;
                node = DOMUtil.getRelativeNode(DOMUtil.NODE_LAST_CHILD,
                    nodeCache,
                    this.root,
                    this.mask,
                    this.filter);
            }

            node = nodeCache;
            break;
        }

        // The position moves only on success, so a failed step leaves the walk where it was.
        if (node != null) {
            this.current = node;
        }
        return node;
    }
}
