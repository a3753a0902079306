package ro.mc.dom;

import com.cyremex.dom.Element;
import com.cyremex.dom.Node;
import com.cyremex.dom.NodeList;
import com.cyremex.dom.html.HTMLCollection;
import com.cyremex.dom.traversal.NodeFilter;

import java.util.Enumeration;
import java.util.Hashtable;

/**
 * General serving purposes DOM collection implementation.
 *
 */
public class CDOMNamedNodeList extends CDOMNodeList implements HTMLCollection {

    /**
     * <b>Stores references for collected named items, named
     * only per <code>&lt;name&gt;</code> and
     * <code>&lt;id&gt;</code> attributes of the
     * HTML item.</b>
     */
    protected Hashtable cache;

    public CDOMNamedNodeList() {
        this(null, null);
    }

    public CDOMNamedNodeList(ADOMNode host, NodeFilter filter) {
        super(host, filter);
    }

    /**
     * Rebuilds the name cache along with the list. Old entries are dropped first, because cached
     * lists would otherwise keep nodes that have left the tree.
     */
    protected final void collectNodes() {
        if (this.cache != null) {
            clearCache();
        }
        else {
            this.cache = new Hashtable(7);
        }

        // Without a host there is no tree to walk, so only the nodes already added through addNode
        // are indexed.
        if (this.host == null) {
            for (int i = 0; i < this.count; i++) {
                filterInside(nodes[i]);
            }

            return;
        }

        // The base walk calls the filterInside below for every node, which fills the cache as a
        // side effect.
        super.collectNodes();
    }

    public void destroy() {
        clearCache();
        this.cache = null;
        super.destroy();
    }

    /**
     * Main HTML or XML node filtering rules;
     * caches accepted elements under their
     * <code>id</code> and <code>name</code> attributes.
     * Returns <code>true</code> for every element node,
     * independently of the element merit for
     * list, so that its children are walked too.
     */
    protected boolean filterInside(ADOMNode parent) {
        // Non-element nodes are never cached, and their children are not walked.
        if (parent.getNodeType() != Node.ELEMENT_NODE) {
            return false;
        }

        if ((this.filter == null) ||
                (this.filter.acceptNode((Node) parent)
                    == NodeFilter.FILTER_ACCEPT)) {
            // the parent is an element here
            CDOMElement highlyElem = (CDOMElement) parent;
            // attribute codes of id and name
            String name = highlyElem.getAttribute(Element.ATTR_ID);
            String altName = highlyElem.getAttribute(Element.ATTR_NAME);

            if (!DOMUtil.isEmptyString(name)) {
                cacheNode(name, parent);
            }
            // Skipping an id equal to the name stops one element from turning its own entry into a
            // two-item list of itself.
            if (!DOMUtil.isEmptyString(altName) && !altName.equals(name)) {
                cacheNode(altName, parent);
            }
        }

        return true;
    }

    /**
     * Implementation of HTMLCollection interface.
     * <br><br>
     * @see <code>com.cyremex.dom.html.HTMLCollection</code>
     */
    public final Node namedItem(String name) {
        // When several elements share the name, the first one collected is returned.
        Object nodesOrList = namedItems(name, false);
        return ((nodesOrList == null) || (nodesOrList instanceof Node))
            ? ((Node) nodesOrList)
            : ((NodeList) nodesOrList).item(0);
    }

    /**
     * Always a list, even for a single match.
     */
    public final NodeList namedItems(String name) {
        return (NodeList) namedItems(name, true);
    }

    //--- Private section -----------------------------------------

    /**
     * Takes list elements from cache, according to
     * <code>&lt;name&gt;</code> or
     * <code>&lt;id&gt;</code> attribute key;
     * depending on <code>nodeList</code> value,
     * wraps a single cached node into a node list,
     * or returns the cached value as it is.<br><br>
     */
    private final Object namedItems(String name, boolean nodeList) {
        // this call makes sure the list is already refreshed, if it
        // had to be.
        getLength();
        Object nodesOrList;

        // A null name gives null without a lookup.
        if ((name == null) || (this.cache == null)) {
            return null;
        }

        nodesOrList = this.cache.get(name);

        if (nodesOrList == null) {
            return null;
        }

        // The wrapper is built fresh on every call and never stored, so the cache keeps its
        // single-node form.
        if (nodeList && (nodesOrList instanceof ADOMNode)) {
            CDOMNodeList cachedNodesList = new CDOMNodeList();
            cachedNodesList.addNode((ADOMNode) nodesOrList);
            nodesOrList = cachedNodesList;
        }

        return nodesOrList;
    }

    /**
     * A cache value is a single node for a unique key. On the second hit it becomes a CDOMNodeList
     * in collection order, so "a" then "a" gives a list of two.
     */
    private final void cacheNode(String name, ADOMNode node) {
        Object cacheItem = this.cache.get(name);

        if (cacheItem == null) {
            this.cache.put(name, node);
        }
        else if (cacheItem instanceof ADOMNode) {
            CDOMNodeList cachedNodesList = new CDOMNodeList();
            cachedNodesList.addNode((ADOMNode) cacheItem);
            cachedNodesList.addNode(node);
            this.cache.put(name, cachedNodesList);
        }
        else {
            ((CDOMNodeList) cacheItem).addNode(node);
        }
    }

    private final void clearCache() {
        if (this.cache != null) {
            // destroy the cached node lists, then clear the cache
            for (Enumeration keys = this.cache.elements();
                    keys.hasMoreElements();) {
                Object c = keys.nextElement();
                // Only lists built by cacheNode are destroyed; single nodes belong to the tree and
                // are left intact.
                if (c instanceof CDOMNodeList) {
                    ((CDOMNodeList) c).destroy();
                }
            }

            this.cache.clear();
        }
    }

    public final Object jsGetNamedProperty(String name) {
        return namedItems(name, false);
    }

    public final Object item(String name) {
        return namedItems(name, false);
    }

    /**
     * The index picks among duplicates; a single match is returned whatever the index.
     */
    public final Object item(String name, int childIndex) {
        Object item = namedItems(name, false);
        return ((item == null) || (item instanceof Node))
            ? item
            : ((NodeList) item).item(childIndex);
    }
}
