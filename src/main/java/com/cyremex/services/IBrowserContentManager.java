package com.cyremex.services;


/**
 * Chooses and creates the content handler for a type of content.
 */
public interface IBrowserContentManager {

	/**
	 * Callers get the common base type AContentHandler and work through its methods only.
	 */
	AContentHandler createContentHandler(String contentType, String contentFile);


	/**
	 * @return the content type the file name suggests, from its extension
	 */
	String getContentTypeFromName(String fileName);
}
