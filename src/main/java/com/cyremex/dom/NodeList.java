/*
 * Ordered node collection read by index from 0 to getLength()-1.
 */
package com.cyremex.dom;

public interface NodeList
{
	public Node item(int index);
	public int getLength();
}
