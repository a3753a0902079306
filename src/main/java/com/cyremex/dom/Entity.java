/*
 * Entity node contract exposing public id, system id and notation name.
 */
package com.cyremex.dom;

public interface Entity extends Node
{
	public String getPublicId();
	public String getSystemId();
	public String getNotationName();
}
