package com.cyremex.dom;

import com.cyremex.dom.events.EventListener;
import com.cyremex.dom.traversal.NodeFilter;
import com.cyremex.dom.traversal.NodeIterator;

import java.net.URL;

/**
 * Extends the standard DOM Document with the browser-specific methods below.
 */
public interface Document extends Node {

	DocumentType getDoctype();

	DOMImplementation getImplementation();

	Element getDocumentElement();

	Element createElement(String tagName) throws DOMException;

	DocumentFragment createDocumentFragment();

	Text createTextNode(String data);

	Comment createComment(String data);

	CDATASection createCDATASection(String data) throws DOMException;

	ProcessingInstruction createProcessingInstruction(String target, String data) throws DOMException;

	Attr createAttribute(String name) throws DOMException;

	EntityReference createEntityReference(String name) throws DOMException;

	NodeList getElementsByTagName(String tagname);

	Node importNode(Node importedNode, boolean deep) throws DOMException;

	Element createElementNS(String namespaceURI, String qualifiedName) throws DOMException;
	
	Attr createAttributeNS(String namespaceURI, String qualifiedName) throws DOMException;

	NodeList getElementsByTagNameNS(String namespaceURI, String localName);

	Element getElementById(String elementId);

	// Common JavaScript document methods
	Element getRootElement();

	/**
	 * The boolean overload additionally controls whether entity references are expanded during
	 * iteration.
	 */
	NodeIterator createNodeIterator(Node root, int whatToShow, NodeFilter filter, boolean entityReferenceExpansion);

	NodeIterator createNodeIterator(Node root, int whatToShow, NodeFilter filter);

	// Begin non-DOM methods

	// Get current URL
	String getURL();

	// Resolve a file name to a URL relative to this document
	URL getRelativeURL(String fileName);

	// Get current target
	String getTarget();
	// Set current target
	void setTarget(String updateTarget);

	// Create element object from global tag mapping index
	Element createElement(int localIndex);

	/**
	 * Locate specific node based on index number.
	 *
	 * @param nodeIndex       Index number for inspected node
	 * @param parentNode      Starting parent node for this search
	 */

	Node getNodeByIndex(int nodeIndex, Node parentNode);

	/**
	 * Bind defined mask to listeners.
	 *
	 * @param bitmask Bitwise listener categories for Events
	 */

	void setListenersMask(int bitmask);

	/**
	* Add a listener for an event for a specified target part of document
	* @param targetNode 	Concerned node or element
	* @param type          Type of event
	* @param listener		Supplied callback
	* @param useCapture    Whether to process in capturing phase
	*
	* @see com.cyremex.dom.events.EventListener
	*
	*/
	void addEventListener(Node targetNode, int type, EventListener listener, boolean useCapture);



	/**
	 * The arguments must match those given to addEventListener for the listener to be removed.
	 */
	void removeEventListener(Node targetNode, int type, EventListener listener, boolean useCapture);

	/**
	 * Generic listeners are not tied to a target node or event type.
	 */
	void addGenericEventListener(EventListener listener);
	
	void removeGenericEventListener(EventListener listener);
}
