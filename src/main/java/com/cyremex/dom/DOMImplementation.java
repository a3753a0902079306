/*
 * Factory for document types and documents, with a query for supported feature and version pairs.
 */
package com.cyremex.dom;

public interface DOMImplementation {

	boolean hasFeature(String feature, String version);

	DocumentType createDocumentType(String qualifiedName, String publicId, String systemId) throws DOMException;

	Document createDocument(String namespaceURI, String qualifiedName, DocumentType doctype) throws DOMException;
}
