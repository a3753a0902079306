package ro.mc.dom;

import com.cyremex.dom.views.AbstractView;

import java.net.URL;

/**
 * Host for a document.
 */
public interface IDocumentHost {

	/**
	 * Gets the title of the given document.
	 * @param pDocument document to use
	 * @return String title, or <code>null</code>
	 */
	public String getTitle(CDOMDocument pDocument);

	/**
	 * Sets the title of the given document.
	 * @param pDocument document to use
	 * @param pTitle title to use
	 */
	public void setTitle(CDOMDocument pDocument, String pTitle);

	/**
	 * Gets the cookie for the given document.
	 * @param pDocument document to use
	 * @param pUri URI context to use
	 * @return String cookie content for the document at the given URI
	 */
	public String getCookie(CDOMDocument pDocument, URL pUri);
	
	/**
	 * Sets the cookie for the given document.
	 * @param pDocument document to use
	 * @param pUri URI context to use
	 * @param pCookie cookie content
	 */
	public void setCookie(CDOMDocument pDocument, URL pUri, String pCookie);
	
	/**
	 * Loads a document from the given URI.
	 * @param pDocument document to load
	 * @param pUri URI context to use
	 */
	public void load(CDOMDocument pDocument, URL pUri);

	/**
	 * Opens an existing document.
	 * @param pDocument document to open
	 */
	public void open(CDOMDocument pDocument);

	/**
	 * Closes an existing document.
	 * @param pDocument document to close
	 */
	public void close(CDOMDocument pDocument);
	
	/**
	 * Clears the document's content.
	 * @param pDocument document to clear
	 */
	public void clear(CDOMDocument pDocument);

	/**
	 * Writes the given text to the document.
	 * @param pDocument document to write to
	 * @param pText text to write
	 */
	public void write(CDOMDocument pDocument, String pText);

	/**
	 * Sets up an event for being listened by the document view.
	 * @param pNode node to listen for
	 * @param pEvent event to listen
	 * @param pEnable whether to enable event or disable it
	 */
	public void setupEvent(ADOMNode pNode, int pEvent, boolean pEnable);
	
	/**
	 * Attribute changed in some way. This is a callback method.
	 * @param pNode element node
	 * @param pAttrIndex affected attribute index
	 * @param pOldValue old attribute value, or <code>null</code>
	 * @param pNewValue new attribute value
	 */
	public void attributeChanged(CDOMElement pNode, int pAttrIndex, String pOldValue, String pNewValue);

	/**
	 * Gets the properties of the element.
	 * @param pNode element to affect
	 * @param pName property name to check
	 * @return Object property object, or <code>null</code>
	 */
	public Object getNamedProperty(CDOMElement pNode, String pName);
	
	/**
	 * Sets the (named) properties of the element.
	 * @param pNode node to affect
	 * @param pName property name
	 * @param pValue property value
	 * @return boolean <code>true</code> if property was set
	 */
	public boolean setNamedProperty(CDOMElement pNode, String pName, Object pValue);

	/**
	 * Gets the style properties of the element.
	 * @param pNode element to affect
	 * @param pName property name to check
	 * @return Object property object, or <code>null</code>
	 */
	public Object getStyleProperty(CDOMElement pNode, String pName);

	/**
	 * Sets the style properties of the element.
	 * @param pNode element to affect
	 * @param pName property name to set
	 * @param pValue property value
	 * @return boolean <code>true</code> if property was set
	 */
	public boolean setStyleProperty(CDOMElement pNode, String pName, Object pValue);

	/**
	 * Sets the properties of the specified element.
	 * The layout is changed to reflect the new properties, but other elements are not affected.
	 * @param pNode element to reset
	 * @param pContent new content to set (i.e. innerHTML or innerText)
	 * @param pSetHTMLContent <code>true</code> if html content is set, or <code>false</code> for text content
	 */
	public void setContent(CDOMElement pNode, String pContent, boolean pSetHTMLContent);

	/**
	 * Updates the layout after the specified node was changed.
	 * This is typically caused by implicit changes of the underlying DOM tree(i.e. creating an element
	 * which has some properties set but was not yet inserted in the tree)
	 * @param pNode node to check
	 * @param pNotifySiblings <code>true</code> if siblings of the node should also be notified, or <code>false</code> otherwise
	 */
	public void nodeChanged(ADOMNode pNode, boolean pNotifySiblings);

	/**
	 * Gets the default view.
	 * This view is used mainly for getting things as <code>getComputedStyle</code>.
	 * @param pDocument document to use
	 * @return AbstractView computed style information
	 */
	public AbstractView getDefaultView(CDOMDocument pDocument);
	
	/**
	 * Creates a new DOM range object.
	 * This object can be used to select anything that is supposed to be selected.
	 * @param pDocument document to use
	 * @param pStartPos <code>true</code> if the range should be selected starting just before the content
	 * @return ADOMRange
	 */
	public ADOMRange createRange(CDOMDocument pDocument, boolean pStartPos);

	/**
	 * Notifies if the given node has his content already loaded.
	 * @param pNode node to check
	 * @return boolean <code>true</code> if the node's content is completed
	 */
	public boolean isNodeLoaded(ADOMNode pNode);

}
