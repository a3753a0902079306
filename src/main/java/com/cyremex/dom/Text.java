/*
 * Character data node that can split its content at an offset.
 */
package com.cyremex.dom;

public interface Text extends CharacterData
{
	public Text splitText(int offset) throws DOMException;
}
