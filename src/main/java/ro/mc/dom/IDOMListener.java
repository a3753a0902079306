package ro.mc.dom;

/**
 * Interface for the DOM listener.
 * A DOM listener is useful mainly to the GUI components,
 * which subscribe for being notified for DOM manipulations on it's content nodes.
 * There are two major notification categories:<br>
 * <ul>
 * <li>{@link #notifyNode(boolean, int, ADOMNode, ADOMNode)}, used to notify events on node level</li>
 * <li>{@link #notifyText(boolean, int, CDOMText, int, int)}, used to notify specific events on a DOM object content</li>
 * </ul>
 * Please note that all events sent are encoded and have an intrinsic semanthic.
 */
public interface IDOMListener {
	
	/**
	 * Notifies that the DOM object has a new sub-node.
	 * @param pPreDirect direction of notification
	 * @param pEventId DOM_XXX_EVENT flags, ORed together
	 * @param pNode notifier node
	 * @param pRefNode reference sub-node
	 */
	public void notifyNode(boolean pPreDirect, int pEventId, ADOMNode pNode, ADOMNode pRefNode);
	
	/**
	 * Notifies that the DOM object's text has been manipulated.
	 * @param pPreDirect direction of notification
	 * @param pEventId DOM_XXX_EVENT flags, ORed together
	 * @param pNode notifier node
	 * @param pStart start index (0 based)
	 * @param pEnd end index (0 based, exclusive)
	 */
	public void notifyText(boolean pPreDirect, int pEventId, CDOMText pNode, int pStart, int pEnd);
	
	/**
	 * Notifies that the DOM element's attribute has been manipulated.
	 * @param pPreDirect direction of notification
	 * @param pNode element affected
	 * @param pAttrIndex affected attribute index
	 * @param pOldValue old attribute value, or <code>null</code> (just before event only)
	 * @param pNewValue new attribute value
	 */
	public void notifyAttribute(boolean pPreDirect, CDOMElement pNode, int pAttrIndex, String pOldValue, String pNewValue);
	
}
