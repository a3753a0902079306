/*
 * Collection of nodes looked up by name, by namespace plus local name, or by index from 0 to
 * getLength()-1.
 */
package com.cyremex.dom;

public interface NamedNodeMap
{
	public Node getNamedItem(String name);
	public Node setNamedItem(Node arg) throws DOMException;
	public Node removeNamedItem(String name) throws DOMException;
	public Node item(int index);
	public int getLength();

	public Node getNamedItemNS(String namespaceURI, String localName);
	public Node setNamedItemNS(Node arg) throws DOMException;
	public Node removeNamedItemNS(String namespaceURI, String localName)
		throws DOMException;
}
