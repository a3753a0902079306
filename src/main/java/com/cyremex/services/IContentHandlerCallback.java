package com.cyremex.services;

/**
 * Told by a content handler embedded in a document (image, form control, object) how its loading
 * goes, so that the document can lay out and repaint it.
 */
public interface IContentHandlerCallback {

	/**
	 * @param handler    the reporting handler
	 * @param status     what happened (for images: 3 done or failed, 4 pixels arrived, 5 size
	 *                   known, 6 a new animation frame)
	 * @param resourceID the resource the handler loads for; reports of an older one are dropped
	 * @param isImage    whether the handler shows an image
	 */
	void statusInfo(AContentHandler handler, int status, int resourceID, boolean isImage);
}
