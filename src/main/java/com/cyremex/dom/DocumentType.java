package com.cyremex.dom;

/**
 * The DOCTYPE of a document: its name, entities, notations and identifiers.
 */
public interface DocumentType extends Node {

	String getName();

	/**
	 * Entities and notations are maps of nodes keyed by their names.
	 */
	NamedNodeMap getEntities();

	NamedNodeMap getNotations();

	String getPublicId();

	String getSystemId();

	String getInternalSubset();
}
