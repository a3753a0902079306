package ro.mc.dom;

import com.cyremex.dom.events.EventListener;

/**
 * Interface for DOM factory.
 * No constraints are applied on the factory.
 */
public interface IDOMFactory {

	/**
	 * Creates a new CDOMDocument.
	 * @return CDOMDocument
	 */
	public CDOMDocument createDocument();

	/**
	 * Creates a new CDOMDocumentFragment.
	 * @param pDocument document to create
	 * @return CDOMDocumentFragment
	 */
	public CDOMDocumentFragment createDocumentFragment(CDOMDocument pDocument);

	/**
	 * Creates a new CDOMElement associated with the specified tag identifier.
	 * @param pDocument document to create
	 * @param pTagId element tag ID
	 * @return CDOMElement
	 */
	public CDOMElement createElement(CDOMDocument pDocument, int pTagId);

	/**
	 * Create a new default CDOMElement.
	 * @param pDocument document to create
	 * @param pNodeType element tag ID
	 * @return CDOMElement
	 */
	public CDOMElement createDefaultElement(CDOMDocument pDocument, int pNodeType);
	
	/**
	 * Creates a new CDOMText.
	 * @param pDocument document to create
	 * @param pNodeType node type of the element to create
	 * @return CDOMText
	 */
	public CDOMText createText(CDOMDocument pDocument, short pNodeType);

	/**
	 * Creates a new CDOMProcessingInstruction.
	 * @param pDocument document to create
	 * @param pTarget object target
	 * @param pData object data
	 * @return CDOMProcessingInstruction
	 */
	public CDOMProcessingInstruction createProcessingInstruction(CDOMDocument pDocument, String pTarget, String pData);

	/**
	 * Creates a listeners list.
	 * @param pUserObject owner object
	 * @param pDocument list document, or <code>null</code>
	 * @return CDOMListenersList
	 */
	public CDOMListenersList createListenersList(EventListener pUserObject, CDOMDocument pDocument);

	/**
	 * Tells if the HTML tag has a close tag element.
	 * This method is useful for the toString() method of each node, which is responsible to spit all
	 * the tree under a node.
	 * @param pNodeId tag id
	 * @return boolean <code>true</code> if a close tag must exist, or <code>false</code> otherwise
	 */
	public boolean hasCloseTag(int pNodeId);
	
}
