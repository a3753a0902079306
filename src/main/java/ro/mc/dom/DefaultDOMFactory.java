package ro.mc.dom;

import com.cyremex.dom.events.EventListener;

/**
 * Default implementation of DOM Factory.
 */
public class DefaultDOMFactory 
		implements IDOMFactory {

	public DefaultDOMFactory() {
	}
	
	/**
	 * Creates a new CDOMDocument.
	 * @return CDOMDocument
	 */
	public CDOMDocument createDocument() {
		// Each call returns a new instance; nothing is cached or shared between calls.
		return new CDOMDocument();
	}

	/**
	 * Creates a new CDOMDocumentFragment.
	 * @param pDocument document to create
	 * @return CDOMDocumentFragment
	 */
	public CDOMDocumentFragment createDocumentFragment(CDOMDocument pDocument) {
		return new CDOMDocumentFragment(pDocument);
	}

	/**
	 * Creates a new CDOMElement associated with the specified tag identifier.
	 * @param pDocument document to create
	 * @param pTagId element tag ID
	 * @return CDOMElement
	 */
	public CDOMElement createElement(CDOMDocument pDocument, int pTagId) {
		return new CDOMElement(pDocument, pTagId);
	}

	/**
	 * Creates a new default CDOMElement.
	 * @param pDocument document to create
	 * @param pNodeType element tag ID
	 * @return CDOMElement
	 */
	public CDOMElement createDefaultElement(CDOMDocument pDocument, int pNodeType) {
		// The default element is built the same way as createElement, with the node type used as
		// the tag id.
		return new CDOMElement(pDocument, pNodeType);
	}
	
	/**
	 * Creates a new CDOMText.
	 * @param pDocument document to create
	 * @param pNodeType node type of the element to create
	 * @return CDOMText
	 */
	public CDOMText createText(CDOMDocument pDocument, short pNodeType) {
		return new CDOMText(pDocument, pNodeType);
	}

	/**
	 * Creates a new CDOMProcessingInstruction.
	 * @param pDocument document to create
	 * @param pTarget object target
	 * @param pData object data
	 * @return CDOMProcessingInstruction
	 */
	public CDOMProcessingInstruction createProcessingInstruction(CDOMDocument pDocument, String pTarget, String pData) {
		return new CDOMProcessingInstruction(pDocument, pTarget, pData);
	}

	/**
	 * Creates a listeners list.
	 * @param pUserObject owner object
	 * @param pDocument list document, or <code>null</code>
	 * @return CDOMListenersList
	 */
	public CDOMListenersList createListenersList(EventListener pUserObject, CDOMDocument pDocument) {
		return new CDOMListenersList(pUserObject, pDocument);
	}
	
	/**
	 * Tells if the HTML tag has a close tag element.
	 * This implementation always answers <code>true</code>.
	 * @param pNodeId tag id
	 * @return boolean <code>true</code> if a close tag must exist, or <code>false</code> otherwise
	 */
	public boolean hasCloseTag(int pNodeId) {
		// Every node gets a close tag, so writeFragment writes a closing tag for every element.
		return true;
	}
	
}
