/*
 * Processing instruction node with a target and a settable data string.
 */
package com.cyremex.dom;

public interface ProcessingInstruction extends Node
{
	public String getTarget();
	public String getData();
	public void setData(String data) throws DOMException;
}
