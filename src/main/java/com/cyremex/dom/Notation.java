/*
 * Notation node contract exposing only its public and system identifiers.
 */
package com.cyremex.dom;

public interface Notation extends Node
{
	public String getPublicId();
	public String getSystemId();
}
