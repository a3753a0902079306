package ro.mc.dom;

/**
 * Interface for DOM visitor class.
 */
public interface IDOMVisitor {

	/**
	 * Notification that the given document is visited.
	 * @param pDocument document to visit
	 * @return boolean <code>true</code> if children nodes should be visited by parser
	 */
	public boolean visitDocument(CDOMDocument pDocument);

	/**
	 * Notification that the given document fragment is visited.
	 * @param pDocFragment document fragment to visit
	 * @return boolean <code>true</code> if children nodes should be visited by parser
	 */
	public boolean visitDocumentFragment(CDOMDocumentFragment pDocFragment);

	/**
	 * Notification that the given element is visited.
	 * @param pElement element to visit
	 * @return boolean <code>true</code> if children nodes should be visited by parser
	 */
	public boolean visitElement(CDOMElement pElement);

	/**
	 * Notification that the given text node is visited.
	 * @param pText text node to visit
	 */
	public void visitText(CDOMText pText);

	/**
	 * Notification that the given comment node is visited.
	 * @param pComment comment node to visit
	 */
	public void visitComment(CDOMText pComment);

	/**
	 * Notification that the given CDATA node is visited.
	 * @param pCData CDATA node to visit
	 */
	public void visitCDATA(CDOMText pCData);

	/**
	 * Notification that the given processing instruction node is visited.
	 * @param pInstruction instruction node to visit
	 */
	public void visitProcessingInstruction(CDOMProcessingInstruction pInstruction);

}
