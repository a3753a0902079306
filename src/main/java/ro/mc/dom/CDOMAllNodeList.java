package ro.mc.dom;

import com.cyremex.dom.Node;
import com.cyremex.dom.NodeList;
import com.cyremex.dom.traversal.NodeFilter;

public final
class CDOMAllNodeList extends CDOMNamedNodeList {
	public final static
	NodeFilter ALL_ELEMENT_FILTER = new NodeFilter() {
		public final
		short acceptNode(Node node) {
			return (node.getNodeType() == Node.ELEMENT_NODE) ? NodeFilter.FILTER_ACCEPT : NodeFilter.FILTER_REJECT;
		}
	};

	public CDOMAllNodeList(ADOMNode target) {
		super(target, ALL_ELEMENT_FILTER);
	}

	public final
	NodeList tags(String name) {
		int id = 0;

		if ("*".equals(name)) {
			id = -1;
		} else if (name == null || (id = Namespace.getTagId(host.getDocument().getNamespaceId(), name)) == -1) {
			return DOMUtil.EMPTY_LIST;
		}

		return new CDOMNodeList(host, new ElementNodeFilter(id));
	}

	public final
	NodeList tags(String namespaceURI, String localName) {
		int namespaceId = 0;
		int tagId = 0;

		// "*" matches any namespace, and null or an unregistered URI gives an empty list.
		if ("*".equals(namespaceURI)) {
			namespaceId = -1;
		} else if (namespaceURI == null || (namespaceId = Namespace.getNamespaceId(namespaceURI)) == -1) {
			return DOMUtil.EMPTY_LIST;
		}

		if ("*".equals(localName)) {
			tagId = -1;
		} else if (localName == null || (tagId = Namespace.getTagId(host.getDocument().getNamespaceId(), localName)) == -1) {
			return DOMUtil.EMPTY_LIST;
		}

		NodeFilter filter = null;

		// A concrete tag id selects the tag filter, as does a wildcard tag in a named namespace,
		// since tag ids are looked up in the document's namespace; a wildcard tag in any
		// namespace selects the namespace filter instead.
		if (tagId != -1 || namespaceId != -1) {
			filter = new ElementNodeFilter(tagId);
		} else {
			filter = new NamespaceElementNodeFilter(namespaceId);
		}

		return new CDOMNodeList(host, filter);
	}
}
