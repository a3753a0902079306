/*
 * A document fragment node with a fixed name and type. The return value of visitDocumentFragment
 * decides whether the inherited visit of its children runs.
 */
package ro.mc.dom;

import com.cyremex.dom.DocumentFragment;

public
class CDOMDocumentFragment extends ADOMCompoundNode implements DocumentFragment {
	public CDOMDocumentFragment(CDOMDocument doc) {
		super(doc);
	}

	// ADOMNode overrides

	public final
	String getNodeName() {
		return "#document-fragment";
	}

	public final
	short getNodeType() {
		return DOCUMENT_FRAGMENT_NODE;
	}

	public final
	void visit(IDOMVisitor visitor) {
		if (visitor.visitDocumentFragment(this)) {
			super.visit(visitor);
		}
	}
}
