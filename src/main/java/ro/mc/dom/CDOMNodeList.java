package ro.mc.dom;

import com.cyremex.dom.Node;
import com.cyremex.dom.NodeList;
import com.cyremex.dom.traversal.NodeFilter;

/** Internal data collecting class.
 *  Adds various utility methods as user objects collector, host
 *  of the list and a flexible manner of collaborating with
 *  different <code>NodeFilter</code> processing schemes.
 *
 */
public class CDOMNodeList implements NodeList, IUserObject {

    /** <code>host</code> stands for represented node of the list. */
    protected ADOMNode host;
    /** Filter instance accepting/declining items. */
    protected NodeFilter filter;
    /** Collected data dynamic pool. */
    protected ADOMNode[] nodes;
    /** Data collection length. */
    protected int count;
    /** Host tree changes at last update. */
    protected int cachedChanges;
    /** User objects, stored as key/value pairs. */
    protected Object[] userObjects;

    public CDOMNodeList() {
        this(null, null);
    }

    public CDOMNodeList(ADOMNode host, NodeFilter filter) {
        this.host = host;
        this.filter = filter;
        this.count = 0;
        this.cachedChanges = -1;
    }

    //--- DOM specific method ------------

    public final Node item(int index) {
        // rebuild the list whenever the host tree has changed
        int wholeRebuild =
            this.host != null ?
            this.host.getTreeChanges()
            :
            this.count;

        // A hostless list uses its own count as the change marker, so each addNode forces one
        // collectNodes. The initial -1 forces the first one.
        if (wholeRebuild != this.cachedChanges) {
            this.cachedChanges = wholeRebuild;
            collectNodes();
        }
        // An out-of-range index gives null, not an exception.
        return (index < 0 || index >= this.count)
            ? null
            : this.nodes[index];
    }

    public final int getLength() {
        int wholeRebuild =
            this.host != null ?
            this.host.getTreeChanges()
            :
            this.count;

        if (wholeRebuild != this.cachedChanges) {
            this.cachedChanges = wholeRebuild;
            collectNodes();
        }
        return this.count;
    }

    //--- Custom services --------------------

    /**
     * Loads a user object registered in method
     * <code>setUserObject</code> being coupled using its
     * key instance.
     * @param key of user object
     * @return value associated with this key
     */
    public final Object getUserObject(Object key) {
        Object[] objMatrix = this.userObjects;

        if (key == null || objMatrix == null) {
            return null;
        }
        // userObjects holds pairs flat as key, value, key, value, scanned from the last pair. For
        // length 4 the first pass tests index 2 and returns index 3.
        for (int i = objMatrix.length; i-- > 0;) {
            if (objMatrix[--i].equals(key)) {
                return objMatrix[++i];
            }
        }

        return null;
    }

    /**
     * Attaches a user object to the list's
     * user object collection.<br>
     * <br><br>
     * @param key the key to recognize in an enumeration
     *            of user objects
     * @param value the essential part of <code>key,value</code>
     *              mapping of stored data
     * @return the old value registered with this key, and
     *         replace with a new one
     */
    public final Object setUserObject(Object key, Object value) {
        // A null key is ignored and returns null.
        if (key == null) {
            return null;
        }

        Object oldVal = null;
        Object[] objMatrix = this.userObjects;
        int origLen = 0;

        if (objMatrix == null) {
            // A null value for a new key stores nothing.
            if (value != null) {
                objMatrix = new Object[2];
                objMatrix[0] = key;
                objMatrix[1] = value;
                this.userObjects = objMatrix;
            }
        }
        else {
            origLen = objMatrix.length;

            for (int i = origLen; i-- > 0;) {
                if (objMatrix[--i].equals(key)) {
                    oldVal = objMatrix[++i];
                    objMatrix[i] = value;
                    // Clearing value marks the key as found, so no pair is appended. A null value
                    // is stored in place and keeps its key.
                    value = null;
                    break;
                }
            }

            if (value != null) {
                // A new key grows the array by one pair, replacing it with a copy.
                objMatrix = new Object[origLen + 2];
                System.arraycopy(this.userObjects, 0, objMatrix, 0, origLen);
                objMatrix[origLen++] = key;
                objMatrix[origLen++] = value;
                this.userObjects = objMatrix;
            }
        }

        return oldVal;
    }

    /**
     * Checks list if already contains a node directly.
     */
    public final boolean hasNode(ADOMNode node) {
        // Compares by identity, not equals.
        for (int i = this.count; i-- > 0;) {
            if (this.nodes[i] == node) {
                return true;
            }
        }
        return false;
    }

    /**
     * Adds a node to the on fly data collection.
     * It doesn't check if the node is already listed.
     */
    public final void addNode(ADOMNode node) {
        if (this.nodes == null) {
            // Capacity starts at 7 and doubles when full: 7, 14, 28.
            this.nodes = new ADOMNode[7];
        }
        if (this.count == this.nodes.length) {
            ADOMNode[] expandedNodes = new ADOMNode[this.nodes.length << 1];
            System.arraycopy(this.nodes, 0, expandedNodes, 0, this.count);
            this.nodes = expandedNodes;
        }
        this.nodes[this.count++] = node;
    }

    protected void collectNodes() {
        if (this.host != null) {
            // Only count is reset; slots past it are overwritten as the walk refills the list.
            this.count = 0;
            filter(this.host);
        }
    }

    public void destroy() {
        for (int i = this.count; i-- > 0;) {
            this.nodes[i] = null;
        }
        this.nodes = null;
        this.count = 0;
        this.cachedChanges = -1;

        this.host = null;
        this.filter = null;

        Object[] objMatrix = this.userObjects;
        for (int i = (objMatrix != null) ? objMatrix.length : 0;
                i-- > 0;) {
            objMatrix[i] = null;
        }
        this.userObjects = null;
    }

    /**
     * Pre-order walk: a node is added before its descendants, so the list keeps document order.
     * The filter must be non-null here, as it is called unchecked.
     */
    protected void filter(ADOMNode iterator) {
        for (ADOMNode n = (ADOMNode) iterator.getFirst();
                n != null; n = (ADOMNode) n.getNext()) {
            if (this.filter.acceptNode(n) == NodeFilter.FILTER_ACCEPT) {
                addNode(n);
            }
            // Subclasses decide descent through filterInside; the base version enters any node
            // with children.
            if (filterInside(n)) {
                filter(n);
            }
        }
    }

    protected boolean filterInside(ADOMNode n) {
        return n.hasChildNodes();
    }

    public final ADOMNode getHost() {
        return this.host;
    }

    public final Object jsGetIndexedProperty(int childIndex) {
        return item(childIndex);
    }
}
