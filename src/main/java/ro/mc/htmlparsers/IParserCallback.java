package ro.mc.htmlparsers;

import ro.mc.dom.ADOMNode;
import ro.mc.dom.CDOMElement;

public interface IParserCallback {
	/* 
	 * Informs the external world that a new Node has been inserted
	 * into the tree.
	 */
	void nodeInserted(ADOMNode newNode);
	
	/* 
	 * Tells about the progression of the parsing.
	 * @param contentCount is the number of chars that has been parsed.
	 * @see also getContentLength 
	 */

	void progressInfo(int contentCount);
	
	/* 
	 * Tells this SCRIPT element must be processed.
	 */
	void processScriptElement(CDOMElement scriptElement);
	
	/**
	 * Called for the HEAD element so the host can act on it.
	 */
	void processHeadElement(CDOMElement headElement);
	
	// Informs of the frameset that has been created.
	void setFrameset(CDOMElement framesetRoot);
	
	// Tells the document finished parsing.
	void documentFinished();
	
	// Informs that the graphic root has been changed
	void graphicRootChanged(CDOMElement newRoot);

	/**
	 * Tree-building notifications sent to the host while the parser restructures the document.
	 */
	void moveUp();

	void changeHead(CDOMElement newHEAD);
	void changeHtml(CDOMElement newHTML);
	void spaces();
	
	
	//
	// The content to parse.
	// This is the number of chars that has to be parsed.
	// 
	int getContentLength();

	// adds a stylesheet to the list of stylesheets
	void processCSSStyle(CDOMElement html);
	
}
