package ro.mc.dom;

/**
 * Default (do-nothing) implementation for the DOM listener.
 */
public class DefaultDOMListener {

	/**
	 * Notifies that the DOM object has a new sub-node.
	 * @param pPreDirect direction of notification
	 * @param pEventId DOM_XXX_EVENT flags, ORed together
	 * @param pNode notifier node
	 * @param pRefNode reference sub-node
	 */
	public void notifyNode(boolean pPreDirect, int pEventId, ADOMNode pNode, ADOMNode pRefNode) {
	}
	
	/**
	 * Notifies that the DOM object's text has been manipulated.
	 * @param pPreDirect direction of notification
	 * @param pEventId DOM_XXX_EVENT flags, ORed together
	 * @param pNode notifier node
	 * @param pStart start index (0 based)
	 * @param pEnd end index (0 based, exclusive)
	 */
	public void notifyText(boolean pPreDirect, int pEventId, CDOMText pNode, int pStart, int pEnd) {
	}
	
	/**
	 * Notifies that the DOM element's attribute has been manipulated.
	 * @param pPreDirect direction of notification
	 * @param pNode element affected
	 * @param pAttrIndex affected attribute index
	 * @param pOldValue old attribute value, or <code>null</code> (just before event only)
	 * @param pNewValue new attribute value
	 */
	public void notifyAttribute(boolean pPreDirect, CDOMElement pNode, int pAttrIndex, String pOldValue, String pNewValue) {
	}
	
}
