package ro.mc.dom;

import com.cyremex.dom.Attr;
import com.cyremex.dom.CDATASection;
import com.cyremex.dom.Comment;
import com.cyremex.dom.DOMException;
import com.cyremex.dom.DOMImplementation;
import com.cyremex.dom.Document;
import com.cyremex.dom.DocumentFragment;
import com.cyremex.dom.DocumentType;
import com.cyremex.dom.Element;
import com.cyremex.dom.EntityReference;
import com.cyremex.dom.Node;
import com.cyremex.dom.ProcessingInstruction;
import com.cyremex.dom.Text;
import com.cyremex.dom.events.CDOMEvent;
import com.cyremex.dom.events.DocumentEvent;
import com.cyremex.dom.events.Event;
import com.cyremex.dom.events.EventListener;
import com.cyremex.dom.events.EventSupport;
import com.cyremex.dom.range.DocumentRange;
import com.cyremex.dom.range.Range;
import com.cyremex.dom.traversal.DocumentTraversal;
import com.cyremex.dom.traversal.NodeFilter;
import com.cyremex.dom.traversal.NodeIterator;
import com.cyremex.dom.traversal.TreeWalker;
import com.cyremex.dom.views.AbstractView;
import com.cyremex.dom.views.DocumentView;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.Enumeration;
import java.util.Hashtable;

import ro.mc.util.AStringBuffer;
import ro.mc.util.Miscellaneous;

/**
 * Document node implementation
 */
public class CDOMDocument extends ADOMCompoundNode implements Document, DOMImplementation,
        DocumentView, DocumentRange, DocumentTraversal, DocumentEvent {
	//creeaza nodurile noi
	public static final IDOMFactory DEFAULT_FACTORY = new DefaultDOMFactory();
	
	/**
	 * Number of changes in nodes value
	 */
	protected int valueChanges;
	/**
	 * The root element
	 */
	protected CDOMElement root;
	protected String referrer;
	protected String lastModified;
	protected Object location;
	//in mod normal target = "" (sau null)
	protected String target;
	protected URL documentURL;
	protected URL baseURL;
	protected int namespaceId;
	/**
	 * Intefata catre browser
	 */
	protected IDocumentHost documentProxy;
	protected IDOMFactory domFactory;
	protected ADOMNode activeElement;
	protected CDOMElement captureElement;
	protected Hashtable eventListeners;
	protected Hashtable eventListenersCapture;
	protected Hashtable eventListenersGeneric;
	protected int docListenerMask;
	protected DOMListeners docListeners;
	
	/**
	 * Constructs a CDOMDocument node with default values
	 */
	public CDOMDocument() {
		super(null);
		// The document is its own owner; it is assigned after super(null) because Java does not
		// allow this in the arguments of a super constructor call.
		this.document = this;
		
		this.referrer = "";
		this.domFactory = DEFAULT_FACTORY;
		this.namespaceId = Namespace.DEFAULT_NAMESPACE.getNamespaceId();
		this.eventListeners = new Hashtable(51);
		this.eventListenersCapture = new Hashtable(51);
		this.eventListenersGeneric = new Hashtable(51);
	}

    /**
	 * Returns "#document"
     * @see com.cyremex.dom.Node#getNodeName
     */
    public final String getNodeName() {
		return "#document";
    }
	
    /**
	 * Returns the document node type
     * @see com.cyremex.dom.Node#getNodeType
     */
    public final short getNodeType() {
		// 9 is the DOM node type of a document.
		return 9;
    }

    /**
     * Custom Node method
     * Keep the root updated
     * @see com.cyremex.dom.Node#insertBefore
     */
    public Node insertBefore(Node newChild, Node refChild) throws DOMException {
		// Root is recomputed after every successful child change, so getDocumentElement() follows
		// the current children.
		Node node = super.insertBefore(newChild, refChild);

		if (node != null) {
			updateRoot();
		}

		return node;
	}
    
    /**
     * Custom Node method
     * Keep the root updated and replace the oldChild with the
     * newChild
     * @see com.cyremex.dom.Node#replaceChild
     */
    public Node replaceChild(Node newChild, Node oldChild) throws DOMException {
		Node node = super.replaceChild(newChild, oldChild);

		if (node != null) {
			updateRoot();
		}

		return node;
	}

	/**
     * Custom Node method
     * Remove the root (if the case)
     */
	public Node removeChild(Node oldChild) throws DOMException {
		Node node = super.removeChild(oldChild);

		if (node != null) {
			updateRoot();
		}

		return node;
	}

	/**
     * Custom Node method
     * Keep the root updated
     * @see com.cyremex.dom.Node#appendChild
     */
	public Node appendChild(Node newChild) throws DOMException {
		Node node = null;

		//appending the current last child does nothing
		if (newChild != this.last) {
			node = super.appendChild(newChild);

			if (node != null) {
				updateRoot();
			}
		}
		
		// Null when newChild already was the last child; root is not recomputed then.
		return node;
	}

	/**
	 * Returns the namespace id associated with this document
	 * @return namespace id associated with this document
	 */
	public int getNamespaceId() {
		return this.namespaceId;
	}

	/**
     * Custom Node method
     * The visitor handles the document first and, if it allows it, goes deeper
	 * in the document structure
     */
	public final void visit(IDOMVisitor visitor) {
		if (visitor.visitDocument(this)) {
			super.visit(visitor);
		}
	}

	/**
	 * Destroy this document. All nodes attached to this document have to be
	 * deleted.
	 */
	public void destroy() {
		// Afterwards domFactory and both listener tables are null. Node creation and listener
		// registration must not be used on this object after it.
		resetDocument();
		//attached document views
		this.documentProxy = null;
		
		this.domFactory = null;
		
		this.eventListeners = null;
		this.eventListenersCapture = null;
	}

	public void initialize(CDOMDocument doc) {
		// The counters are reset after resetDocument(). The doc parameter is not read.
		resetDocument();
		this.valueChanges = 0;
		this.treeChanges = 0;
		this.referrer = "";
	}

    /**
     * The number of changes in value of all children (example text updated)
     * @return
     */
	public final int getValueChanges() {
		return valueChanges;
	}
	
	public String toString() {
		StringBuffer buf = new StringBuffer("<!-- DOCUMENT ORIGINAL URL : ");
		
		buf.append(this.documentURL).append(" -->");
		
		return buf.toString();
	}
	
//####################################################
////////DOCUMENT INTERFACE
	public final DocumentType getDoctype() {
		//TODO: return doctype associated with doc only if exist
		return null;
	}

	public final DOMImplementation getImplementation() {
		return this;
	}

	public final Element getDocumentElement() {
		return this.root;
	}

	/**
     * Returns \<element default namespace/\>
	 */
	public final Element createElement(String tagName) {
		// The tag name is registered in this document's namespace before the element is created.
		return createElement(Namespace.registerTag(this.namespaceId, tagName));
	}

	public final DocumentFragment createDocumentFragment() {
		return this.domFactory.createDocumentFragment(this);
	}

	public Text createTextNode(String data) {
		// 3 is the DOM text node type.
		return createText(Node.TEXT_NODE, data);
	}

	public Text createTextNode(AStringBuffer data) {
		if (data != null) {
			// The live character array is passed with the buffer length, so only the first
			// length() characters are used. Null data passes a null array with a count of 0.
			return this.createText(Node.TEXT_NODE, data.getLiveChars(), 0, data.length());
		}
		
		return this.createText(Node.TEXT_NODE, null, 0, 0);
	}
	
	public final Comment createComment(String data) {
		// 8 is the DOM comment node type.
		return createText(Node.COMMENT_NODE, data);
	}

	public final CDATASection createCDATASection(String data) {
		// 4 is the DOM CDATA section node type.
		return createText(Node.CDATA_SECTION_NODE, data);
	}

	public final ProcessingInstruction createProcessingInstruction(String target, String data) {
		return this.domFactory.createProcessingInstruction(this, target, data);
	}

	/**
     * Returns \<attribute default namespace/\>
	 */
	public final Attr createAttribute(String name) {
		int id = Namespace.registerAttribute(this.namespaceId, name);
		
		// registerAttribute returns -1 for a name it cannot register, and null is returned then.
		return id == -1 ? null : new CDOMAttr(this, id);
	}

	/**
	 * This support is unavaliable since at the interpretation level an entity
	 * is resolved at parse time<br>
	 * Requires entities node to be properly represented into the document
	 * structure
	 */
	public final EntityReference createEntityReference(String name) {
		return null;
	}

	/**
	 * Importing nodes is not supported
	 */
	public Node importNode(Node importedNode, boolean deep) {
		return null;
	}

	/**
	 * Namescpaces not supported<br>
	 *     use createElement() instead
	 */
	public final Element createElementNS(String namespaceURI, String qualifiedName) {
		throw new RuntimeException("Namespaces not supported. Use createElement()");
	}

	/**
	 * Namescpaces not supported<br>
	 *     use createAttribute() instead
	 */
	public final Attr createAttributeNS(String namespaceURI, String qualifiedName) {
		throw new RuntimeException("Namespaces not supported. Use createAttribute()");
	}

    /**
     * HTML workaround with \<XXX name="ElementID"\> and \<XXX id="ElementID"\>
     */
	public final Element getElementById(String elementId) {
		return (Element) getAll().namedItem(elementId);
	}
    
//#######################################################################
////////DOMIMPLEMENTATION INTERFACE
	
	/**
     * DOM level 0 support\
     * @return <code>true</code>
     */
	public final boolean hasFeature(String feature, String version) {
		return true;
	}

	/**
     * DOM level 0 support
     * @return <code>null</code>
	 */
	public final DocumentType createDocumentType(String qualifiedName, String publicId, String systemId) {
		return null;
	}

	/**
     * DOM level 0 support
	 */
	public final Document createDocument(String namespaceURI, String qualifiedName, DocumentType doctype) {
		// createElementNS() always throws, so this method throws a RuntimeException before any
		// document is created.
		Element elem = createElementNS(namespaceURI, qualifiedName);
		
		if (elem == null) {
			return null;
		}
	
		//TODO: no support for doctype
		CDOMDocument doc = this.domFactory.createDocument();
		doc.namespaceId = Namespace.getNamespaceId(namespaceURI);

		doc.appendChild(elem);		
		
		return doc;
	}

//#######################################################################
////////DOCUMENTVIEW INTERFACE
	
	public final AbstractView getDefaultView() {
		return this.documentProxy != null ? this.documentProxy.getDefaultView(this) : null;
	}

//#######################################################################
////////DOCUMENTRANGE INTERFACE
	
	/**
	 * Creates a range through the document host
	 * @return
	 */
	public final Range createRange() {
		return createRange(false);
	}

//#######################################################################
////////DOCUMENTTRAVERSAL INTERFACE
	
	/**
	 * Create an iterator with a callback
	 * Entity reference expansion not supported
	 * @return NodeIterator
	 */
	public final NodeIterator createNodeIterator(Node root, int whatToShow, NodeFilter filter,
	                                             boolean entityReferenceExpansion) {
		return root instanceof ADOMNode ?
				createNodeIterator((ADOMNode)root, whatToShow, filter) : null;
	}

    /**
     * Create an iterator with a callback
	 * Entity reference expansion not supported
     * @return TreeWalker
     */
	public final TreeWalker createTreeWalker(Node root, int whatToShow, NodeFilter filter,
                                             boolean entityReferenceExpansion) {
		 return root instanceof ADOMNode ?
		 		createTreeWalker((ADOMNode)root, whatToShow, filter) : null;
	}

//#######################################################################
////////DOCUMENTEVENT INTERFACE
	
	public final Event createEvent(String eventType) {
		return new CDOMEvent(eventType);
	}

//#######################################################################
	
	public Object jsGetNamedProperty(String name) {
		Object retval;
		
		// Properties of the document itself take precedence over elements of the same name.
		if ((retval = super.jsGetNamedProperty(name)) != null) {
			//at top of hierarchy
			return retval;
		}
		
		return this.getAll().jsGetNamedProperty(name);
	}

	public final Object getLocation() {
		return location;
	}

    /**
     * Set location field javascript value and request the interpretation level to
     * load the required URL.<br>
     * On error do nothing.<br>
     * This method is propagated at interpretation level
     */
    public final void setLocation(Object loc) {
		URL url;

		// This only asks the host to load. The location field changes only through
		// updateLocation(). A value that cannot be resolved against the document is ignored.
		if ((this.documentProxy != null) && (loc != null)) {
			url = getRelativeURL(loc.toString());
			
			if (url != null) {
				this.documentProxy.load(this, url);
			}
		}
	}

    /**
     * Update location property value.<br>
     * This is an internal update
     */
    public final void updateLocation(Object loc) {
		this.location = loc;
	}

	public final String getLastModified() {
		return lastModified;
	}

	/**
	 * Set the last modified date; <code>null</code> is stored as an empty string
	 */
	public final void setLastModified(String date) {
		if (date == null) {
			date = "";
		}
		
		this.lastModified = date;
	}

    /**
	 * Open screen writing process
     */
	public final void open(Object[] args) {
		open();                   //args not used
	}

    /**
	 * Writes the text into the stream
     */
	public final void write(Object[] args) {
		StringBuffer buf = new StringBuffer();
		Object tmpObj;
		String tmpStr;
		
		int i = 0;

		// Every element of args must be non-null, since toString() is called on each. A Double
		// loses a trailing ".0", so 3.0 is written as "3" while 2.5 stays "2.5".
		while (i < args.length) {
			tmpObj = args[i];
			tmpStr = tmpObj.toString();
			
			if (tmpObj instanceof Double) {
				if (tmpStr.endsWith(".0")) {
					tmpStr = tmpStr.substring(0, tmpStr.length() - 2);
				}
			}
			
			buf.append(tmpStr);
			i++;
		}

		// The joined arguments go to the host as a single write.
		write(buf.toString());
	}

    /**
	 * Writes the text into the stream and append a new line
     */
	public final void writeln(Object[] args) {
		write(args);
		// Only "\n" is added after the joined arguments.
		writeln("");
	}

    /**
     * Clear the document through the host
     */
	public final void clear() {
		//just an alias for the interpretation level for now
		if (this.documentProxy != null) {
			this.documentProxy.clear(this);
		}
	}

	public final ADOMNode getActiveElement() {
		return this.activeElement;
	}

	/**
	 * Set the active element in document. There is no restriction on the value
	 * 
	 * @param elem active element
	 */
	public final void setActiveElement(ADOMNode elem) {
		this.activeElement = elem;
	}

	/**
	 * Returns the element currently capturing the events
	 */
	final CDOMElement getCaptureElement() {
		return this.captureElement;
	}

	/**
	 * Capture the events to an element. If the element value is null,
	 * then the capture is released.<br>
	 * If it is a new capture (the new element is different from current capture
	 * element) then a call to setCapture(new elem) will release the previous capture
	 * 
	 * @param elem capture element
	 */
	final void setCaptureElement(CDOMElement elem) {
		//event on the old captured element
		if ((this.captureElement != null) &&
				(this.captureElement != elem)) {
			//unlock the old captured element
			this.captureElement.dispatchEvent(new CDOMEvent(CDOMEvent.EVENT_LOSECAPTURE));
		}
		
		// Setting the same element again dispatches nothing. Replacing or releasing a capture
		// first dispatches event 35 on the old element, while captureElement still refers to it.
		this.captureElement = elem;
	}

    /**
     * Remove the capture from the current capture element
     */
    public final void releaseCapture() {
		setCaptureElement(null);
	}

	public final String getSelection() {
		ADOMRange range;
		String retval;
		
		// Without a host there is no range, and "" is returned.
		range = createRange(false);
		retval = range != null ? range.toString() : "";
		
		return retval;
	}

	public final Node getNodeByIndex(int index, Node node) {
		// Finds the node whose sourceIndex equals index. The walk starts from node, or from the
		// document when node is null, so consecutive lookups can resume near the last hit. A
		// sourceIndex of -1 marks a node without an index. Returns null for a negative index, when
		// a descent reaches a first child with index -1, or when the children of the last parent
		// descended into are exhausted.
		Node last = null;
		Node next;
		
		if (node == null) {
			//initial
			node = this;
		}
		
		if (index < 0) {
			//nothing done
			node = null;
		} else if (node != null) {
			if (((ADOMNode)node).sourceIndex == index) {
				//nothing to do, same position
			} else {
				// The walk first climbs out of unindexed nodes. It then climbs above any ancestor
				// whose index is past the target, so the forward walk below starts at or before
				// it.
				while (node != null) {
					if (((ADOMNode)node).sourceIndex == -1) {
						node = node.getParent();
					} else {
						break;
					}
				}
				
				while (node != null) {
					if (((ADOMNode)node).sourceIndex > index) {
						node = node.getParent();
					} else {
						break;
					}
				}
				
				// Indices are taken to grow in document order. A probe still below index means the
				// current subtree is skipped. A probe past index means the target lies inside the
				// current node, so the walk descends.
				while (node != null) {
					if (((ADOMNode)node).sourceIndex != index) {
						next = node.getNext();
						
						// Without a next sibling, the last leaf of the current subtree serves as
						// the probe.
						if (next == null) {
							//last
							next = (ADOMNode)node.getLastLeaf();
						}
						
						if (((ADOMNode)next).sourceIndex != -1 &&
								((ADOMNode)next).sourceIndex < index) {
							//there is a next
							if (node.getNext() != null) {
								//there is a next on the same level, so go to next
								node = next;
							} else {
								//go up level
								node = node.getParent();
								
								// Climbing back to the parent last descended from means its
								// children are used up, so the search ends with null.
								if (last == node) {
									//the last used parent is the new one, so we
									//are on last child, and the required index
									//is not found
									node = null;
								}
							}
						} else if (((ADOMNode)next).sourceIndex != index) {
							last = node;
							node = (ADOMNode) node.getFirst();
							
							if ((node != null) && (((ADOMNode)node).sourceIndex == -1)) {
								//invalid node
								node = null;
							}
						} else {
							//if I delete this node, a re-index can extend the search
							node = next;
						}
					} else {
						//found the index
						break;
					}
				}
			}
		}
		
		return node;
	}

    /**
     * Obtain the current DOM factory used to create various DOM nodes
     * @return current DOM factory
     */
    public final IDOMFactory getDOMFactory() {
		return this.domFactory;
	}

    /**
     * Set the DOM factory to be used to create various DOM nodes
     * @param factory factory too use
     */
    public void setDOMFactory(IDOMFactory factory) {
		// Null restores the default factory rather than leaving none.
		this.domFactory = factory == null ? DEFAULT_FACTORY : factory;
	}

	/**
	 * Creates an Element node
	 *
	 * @param   tagId tag id
	 * @return  element
	 */
	public final Element createElement(int tagId) {
		CDOMElement elem = null;

		// A negative tag id gives null. When the factory has no specific class for the tag, the
		// default element is used.
		if (tagId >= 0) {
			elem = this.domFactory.createElement(this, tagId);
			
			if (elem == null) {
				//get the default element implementation
				elem = this.domFactory.createDefaultElement(this, tagId);
			}
		}

		return elem;
	}
	
	/**
	 * Creates a text node
	 *
	 * @param   nodeType node type TEXT, COMMENT, CDATA
	 * @return  text node
	 */
	public CDOMText createText(short nodeType, char[] data, int start, int count) {
		CDOMText text = this.domFactory.createText(this, nodeType);
		
		// The factory may return null, which is passed on unchanged.
		if (text != null) {
			text.initialize(this, nodeType, data, start, count);
		}
		
		return text;
	}

	public CDOMText createText(short nodeType, String data) {
		CDOMText text = this.domFactory.createText(this, nodeType);
		
		if (text != null) {
			text.initialize(this, nodeType, data);
		}
		
		return text;
	}
	
//#######################################################################
	
	public final IDocumentHost getDocumentHost() {
		return this.documentProxy;
	}

	public final void setDocumentHost(IDocumentHost host) {
		this.documentProxy = host;
	}

	public final String getReferrer() {
		return referrer;
	}

	public final void setReferrer(String ref) {
		if (ref == null) {
			ref = "";
		}
		
		this.referrer = ref;
	}

	/**
	 * Get the cookie for this document
	 */
	public final String getCookie() {
		String cookie = "";
		
		if (this.documentProxy != null) {
			cookie = this.documentProxy.getCookie(this, this.documentURL);
		}

		// A null from the host becomes "", so callers never receive null.
		if (cookie == null) {
			cookie = "";
		}
		
		return cookie;
	}

	public final void setCookie(String cookie) {
		if (this.documentProxy != null) {
			this.documentProxy.setCookie(this, this.documentURL, cookie);
		}
	}

	/**
	 * Initiate write process
	 */
	public final void open() {
		if (this.documentProxy != null) {
			this.documentProxy.open(this);
		}
	}

	public final void close() {
		if (this.documentProxy != null) {
			this.documentProxy.close(this);
	    }
	}

	public final void write(String text) {
		if ((this.documentProxy != null) && (text != null)) {
			this.documentProxy.write(this, text);
		}
	}

	public final void writeln(String text) {
		if ((this.documentProxy != null) && (text != null)) {
			this.documentProxy.write(this, text.concat("\n"));
		}
	}

	/**
	 * Get the title of this document
	 *
	 * @return the title
	 */
	public String getTitle() {
		String title = "";
		
		if (this.documentProxy != null) {
			title = this.documentProxy.getTitle(this);
		}
		
		return title;
	}

	/**
	 * Set this document title
	 */
	public void setTitle(String title) {
		if (this.documentProxy != null) {
			this.documentProxy.setTitle(this, title);
		}
	}

    /**
     * Obtain the domain name of a web server are from the current document.<BR>
	 * If the document has an URL name returns URL.getHost() otherwise null
	 *
     * @return web site domain name e.g. www.mozilla.org
     */
	public final String getDomain() {
		return this.documentURL == null ? null : this.documentURL.getHost();
	}

    /**
     * Obtain a string containing the complete URL name of the current document.<BR>
	 * If the document has an URL name returns URL.toString() otherwise null
	 *
	 * @return string representation of URL.toString()
     */
	public final String getURL() {
		return this.documentURL == null ? null :
				Miscellaneous.net2http(this.documentURL.toExternalForm());
	}

    /**
     * Returns current document URL object
     * @return document URL
     */
    public final URL getDocumentURL() {
		return this.documentURL;
	}

    /**
     * Updates current document URL
     * @param url new document URL
     */
    public final void setDocumentURL(URL url) {
		this.documentURL = url;
	}

    /**
     * Obtain the base URL of the current document.<BR>
	 * If no base URL is set, the document URL is used as base URL
	 *
	 * @return the base url
     */
	public final URL getBaseURL() {
		// The first read copies documentURL into baseURL. After that, setDocumentURL() no longer
		// changes the base until setBaseURL() or a reset clears it.
		if (this.baseURL == null) {
			this.baseURL = this.documentURL;
		}
		
		return this.baseURL;
	}
	
	public final void setBaseURL(URL url) {
		this.baseURL = url;
	}

	public final String getTarget() {
		return this.target;
	}

	public final void setTarget(String targ) {
		this.target = targ;
	}

	public URL getRelativeURL() {
		// The baseURL field is read directly rather than through getBaseURL(), so this call does
		// not fix the base.
		URL base = getDocumentURL();
				
		if (this.baseURL != null) {
			base = this.baseURL;
		}
		
		if (base != null) {
			String stringBase = base.toString();
			
			//remove query string
			int pozitie = -1;

			if ((pozitie = stringBase.indexOf('?')) >= 0) {
				stringBase = stringBase.substring(0, pozitie);
			}
			
			try {
				base = new URL(stringBase);
			} catch (MalformedURLException ex) { }
		}
		
		return base;
	}
	
	public URL getRelativeURL(String path) {
		return getRelativeURL(path, null);
	}
		
	/**
	 * Convert a string URL (simple or an URL path) to an URL according to the document
	 * The URL provided to parser must be well parsed, that it is properly escaped
	 * and with properly file format
	 *
	 * @param path URL necessary to end up in the returned
	 * @return converted URL (<code>null</code> if the conversion is not possible or
	 *		   path is <code>null</code>)
	 */
	public URL getRelativeURL(String path, String baseURL) {
		if (null == path) {
			//returned URL is path
			return null;
		}

		// Surrounding whitespace is ignored. A path made only of blanks resolves to the document
		// base without its query string.
		path = path.trim();
		
		if (path.length() == 0) {
			//returned URL is base
			return getRelativeURL();
		}

		//normalize URL from http to net
		path = Miscellaneous.http2net(path);
		
		URL newURL = null;

		try {
			newURL = new URL(path);
		} catch (MalformedURLException e) {
			//ignore
		}

		// The URL constructor rejects strings without a protocol, so a non-null URL here is
		// absolute and is returned unresolved. Both strings are interned, so the reference
		// comparison compares contents.
		if ((newURL != null) && (newURL.getProtocol().intern() != "".intern())) {
			//returned URL lloking like an absolute URL
			return newURL;
		}

		newURL = null;
		
		try {
			URL tempURL = null;

			// getBaseURL() is null only when documentURL is null too. tempURL is then null, and
			// the resulting NullPointerException is caught below, returning null.
			if (getBaseURL() == null) {
				tempURL = this.documentURL;
			} else {
				tempURL = getBaseURL();
			}

			// File bases are resolved by hand. Escapes in path are decoded first, and backslashes
			// become slashes in the built string.
			if (tempURL.getProtocol().equalsIgnoreCase("file")) {
				//construct the URL on our own
				String cale = null;
				boolean caz1 = false;

				path = HTMLEscapes.resolveEscape(path);
				
				// A ':' as second character is taken as a drive letter: "C:\a\b.html" becomes
				// "file:/C:/a/b.html".
				if (path.length() > 1 && (path.charAt(1) == ':')) {
					//absolute URL construction
					cale = "file:/".concat(path);
					cale = cale.replace('\\', '/');
				} else {
					cale = tempURL.toExternalForm();
					//normalize path separators
					cale = cale.replace('\\', '/');
					
					// An anchor-only path replaces any fragment of the base: ".../p.html#x" with
					// "#y" gives ".../p.html#y".
					if (path.startsWith("#")) {
						//aload href="#anchor"
						int pos = cale.indexOf("#");
						
						if (pos >= 0) {
							cale = cale.substring(0, pos);
						}
						
						cale = cale.concat(path);
					} else {
						// Any other path is resolved by URL(URL, String) against the base URL
						// object, not against the slash-normalized string.
						caz1 = true;
					}
				}

				try {
					if (caz1) {
						newURL = new URL(tempURL, path);
					} else {
						newURL = new URL(cale);
					}
					
					return newURL;
				} catch (java.net.MalformedURLException ex) {
					newURL = null;
					
					return newURL;
				}
			} else {
				// protocol != file
				newURL = getBaseURL();
				
				//no base URL available
				if (newURL == null) {
					return newURL;
				}

				// A non-null baseURL argument overrides the document base for non-file bases only.
				// File bases ignore it.
				String stringBase = baseURL == null ? newURL.toString() : baseURL;
				stringBase = Miscellaneous.http2net(stringBase);
				
				newURL = new URL(stringBase);

				return new URL(newURL, path);
			}
		} catch (Exception ex) {
			// Any failure, including malformed input, gives null rather than an exception.
			return null;
		}
	}

	//--- EVENTS SUPPORT ---------------------------------------------------------
	//----------------------------------------------------------------------------
	final boolean hasEventListener(ADOMNode node, int eventId) {
		boolean retval = false;
		
		if (CDOMEvent.hasEvent(eventId, node.supportedEvents())) {
			EventSupport listeners = (EventSupport) this.eventListeners.get(node);
			retval = listeners != null && (listeners.getEvent(eventId) != null);
		}
		
		return retval;
	}
	
	public final void addEventListener(Node node, int eventId, EventListener eventListener,
									   boolean useCapture) {
		CDOMListenersList listener;
		// Capture and non-capture registrations live in separate tables, so one listener may be
		// registered once in each.
		Hashtable hash = useCapture ? this.eventListenersCapture : this.eventListeners;

		// Unsupported event ids are ignored. node must be an ADOMNode, or the cast throws
		// ClassCastException.
		if (!CDOMEvent.hasEvent(eventId, ((ADOMNode)node).supportedEvents())) {
			return;
		}
		
		EventSupport listeners = (EventSupport) hash.get(node);

		if (listeners == null) {
			listeners = new EventSupport();
			
			hash.put(node, listeners);
		}
		
		listener = (CDOMListenersList) listeners.getEvent(eventId);
		final CDOMListenersList newListener = this.domFactory.createListenersList(eventListener, this);
		
		// Listeners are compared by identity. A repeated registration is dropped, and new ones go
		// to the end of the chain, so handlers run in registration order.
		if (listener != null) {
			do {
				if (listener.eventListener ==
						eventListener) {
					//the same
					return;
				} else {
					if (listener.next == null) {
						//added
						listener.next = newListener;
						return;
					}
				}

				listener = listener.next;
			} while (true);
		} else {
			//added
			listeners.setEvent(eventId, newListener);
		}
	}
	
	public final void removeEventListener(Node node, int eventId, EventListener eventListener,
										  boolean useCapture) {
		CDOMListenersList listener;
		Hashtable hash = useCapture ? this.eventListenersCapture : this.eventListeners;

		if (!CDOMEvent.hasEvent(eventId, ((ADOMNode)node).supportedEvents())) {
			return;
		}

		EventSupport listeners = (EventSupport) hash.get(node);
		listener = null;
		
		if ((listeners == null) || ((listener = (CDOMListenersList) listeners.getEvent(eventId)) == null)) {
			return;
		}
		
		// Matching is by identity, and only the first matching entry is unlinked.
		if (listener.eventListener == eventListener) {
			//remove first in chain
			CDOMListenersList nextListener = listener.next;
			
			if (nextListener == null) {
				//remove the string
				listeners.removeEvent(eventId);
			} else {
				listeners.setEvent(eventId, nextListener);
			}
		} else {
			//parse and remove corresponding listener
			do {
				if (listener == null || listener.next == null) {
					return;
				} else {
					if (listener.next.eventListener == eventListener) {
						//listener found and removed
						listener.next = listener.next.next;
						
						return;
					}
				}

				listener = listener.next;
			} while (true);
		}

		//if there are no more events, drop the node's event support
		if (!listeners.hasEvents()) {
			// The node's entry is dropped only once its event support holds no event.
			listeners.destroy();
			hash.remove(node);
		}
	}
	
	public final void addGenericEventListener(EventListener eventListener) {
		Hashtable hash = this.eventListenersGeneric;
		
		hash.put(eventListener, eventListener);
	}

	public final void removeGenericEventListener(EventListener eventListener) {
		Hashtable hash = this.eventListenersGeneric;
		
		hash.remove(eventListener);
	}
	
    /**
     * Launch the event notification for the EventListeners.
     */
	public final boolean executeEvent(CDOMEvent event) {
		// Dispatch order: a capture-bound event is redirected to the capture element; a bubbling
		// event first goes through capture listeners from the document down to the target's
		// parent; then every generic listener sees it; then per-node listeners run on the target
		// and on each ancestor while getBubbles() stays true. The event is locked for the
		// dispatch.
		Enumeration l;
		EventListener listener;
		EventSupport listeners;
		Hashtable hash;
		boolean canBubble;
		boolean trap;
		
		event.locked = true;
		ADOMNode target = event.getTargetNode();
		int eventId = event.getEventId();
		// Redirection applies only while a capture element is set, and only for the listed event
		// ids. All other ids reach their own target even during a capture.
		boolean isCapture = this.captureElement != null &&
							(eventId == 13 ||
							 eventId == 18 ||
							 eventId == 36 ||
							 eventId == 42 ||
							 eventId == 40 ||
							 eventId == 41 ||
							 eventId == 39);
		
		trap = false;
		
		if (target != null) {
			//node exists and event not propagated yet
			canBubble = true;
			event.setEventPhase(Event.CAPTURING_PHASE);

			// A redirected event skips the capture phase and leaves trap false, so its bubbling
			// pass below runs even if a generic listener stops bubbling.
			if (isCapture) {
				//all events targeted to the document caught by the capture element
				target = this.captureElement;
			} else if (event.getBubbles()) {
				//event can bubble
				//treat capture
				treatCapture(event, (ADOMNode) target.parent);
				canBubble = event.getBubbles();
				trap = true;
			}

			event.setEventPhase(Event.BUBBLING_PHASE);
			// Generic listeners are called for every event id and every target, before any
			// per-node listener. Their order follows the Hashtable enumeration, not the
			// registration order.
			l = this.eventListenersGeneric.elements();
			event.setTarget(target);

			do {
				if (!l.hasMoreElements()) {
					// Bubbling is read again only when the capture phase ran, since capture or
					// generic listeners may have stopped it.
					if (trap) {
						//may be changed by interpretation level
						canBubble = event.getBubbles();
					} else {
						//may be catched by some DOM listeners
						canBubble = true;
					}
					
					if (canBubble) {
						hash = this.eventListeners;
						
						do {
							listeners = (EventSupport) hash.get(target);
							CDOMListenersList listener1 = null;
							
							if ((listeners != null) &&
									((listener1 = (CDOMListenersList) listeners.getEvent(eventId)) != null)) {
								event.setCurrentNode(target);
								
								// A listener that stops bubbling does not cut the rest of this
								// node's chain; only the ancestors are skipped.
								do {
									//acces the same listener and chain
									listener1.eventListener.handleEvent(event);
									
									if (listener1.next == null) {
										//finished with the chain instead whole hash tree
										break;
									} else {
										//next in chain
										listener1 = listener1.next;
									}
								} while (true);
							}

							target = (ADOMNode) target.parent;
						} while ((target != null) && event.getBubbles());
					}

					break;
				}
				
				listener = (EventListener) l.nextElement();
				listener.handleEvent(event);
			} while (true);
		}
			
		event.locked = false;
		
		// Returns true when getReturnValue() is false.
		return !event.getReturnValue();
	}
	
	//======================= EVENT INTERFACE ==================================
	/**
	 * Capture all possible events in order from document to parent of the node
	 * and send them to listeners. If a listener handles the event and event can
	 * not bubble, then ahe chain is stopped.<br>
	 * Recursivity involved.
	 *
	 * @param event event
	 */
	private final void treatCapture(CDOMEvent event, ADOMNode target) {
		//first parent if exist and finishing with the document
		if (target == null) {
			//no interest to capture this event
			return;
		}
		
		//parent first
		treatCapture(event, (ADOMNode) target.getParent());

		// The recursive call above returns from the document first, so capture listeners fire
		// top-down. Once one of them clears bubbling, nodes nearer the target are skipped. The
		// recursion depth equals the depth of the target's parent.
		if (event.getBubbles()) {
			//on returning from bottom for any of the parent if event disabled
			//capture is disabled
			Hashtable hash = this.eventListenersCapture;
			EventSupport listeners = (EventSupport) hash.get(target);
			CDOMListenersList listener = null;

			if ((listeners != null) && ((listener = (CDOMListenersList) listeners.getEvent(event.getEventId())) != null)) {
				event.setCurrentNode(target);

				while (listener != null) {
					listener.eventListener.handleEvent(event);
					listener = listener.next;
				}
			}
		}
	}

	private static final void clearListeners(Hashtable hash) {
		EventSupport events;
		CDOMListenersList list;

		Enumeration enumeration = hash.elements();
		while (enumeration.hasMoreElements()) {
			events = (EventSupport) enumeration.nextElement();

			// Only event ids 0 to 63 are scanned for lists to destroy. The table is cleared
			// regardless.
			for (int i=0; i<64; i++) {
				list = (CDOMListenersList) events.getEvent(i);
				if (list != null) {
					list.destroy();
				}
			}
			events.destroy();
		}
		hash.clear();
	}
	
	//====================INTERNAL SUPPORT===========================
	/**
	 * Find the root element (the last element child of the document)
	 */
	private final void updateRoot() {
		//new root
		this.root = null;

		//search the root element among the document children
		ADOMNode node = this.first;

		// Node type 1 is an element. The loop keeps overwriting, so with several element children
		// the last one becomes root; comments and other non-elements never do.
		while (node != null) {
			if (node.getNodeType() == Node.ELEMENT_NODE) {
				this.root = (CDOMElement) node;
			}

			node = node.next;
		}
	}
	
	public final Element getRootElement() {
		return this.root;
	}

	public CDOMElement getGraphicRootElement() {
		return this.root;
	}
	
	/**
	 * Reinitialize document (without disposing any ressource). All children
	 * nodes are removed and position inside the document is reset.
	 */
	private void resetDocument() {
		// Listener chains are destroyed and both tables emptied. Generic listeners are kept across
		// a reset.
		clearListeners(this.eventListeners);
		clearListeners(this.eventListenersCapture);
		
		if (this.eventListeners.size() > 51) {
			this.eventListeners = new Hashtable(51);
		}
		
		if (this.eventListenersCapture.size() > 51) {
			this.eventListenersCapture = new Hashtable(51);
		}
		
		if (this.docListeners != null) {
			this.docListeners.destroy();
		}
		
		this.docListeners = null;
		this.docListenerMask = 0;
		this.root = null;
		this.documentURL = null;
		this.baseURL = null;
		this.activeElement = null;
		this.captureElement = null;
		
		//reload sensitive informations
		this.lastModified = null;
		this.location = null;
		this.target = null;
		// initialize() sets referrer back to "" afterwards, while destroy() leaves it null.
		this.referrer = null;
		
		// document is reassigned right after this call, so it points to this object once the node
		// state is reset.
		super.destroy();
		//initialize again the document
		this.document = this;
	}

	public void initialize() {
		initialize(null);
	}

    /**
     * Create a new range with default value taken from document position
     * @return new range
     */
	public final ADOMRange createRange(boolean newRange) {
		return this.documentProxy != null ?
			this.documentProxy.createRange(this, newRange) : null;
	}
	
    /**
     * Create a new NodeIterator with the default range.<br>
     * Not working on the node you are creating it
     * @param root root node
     * @param whatToShow mask which nodes to be returned
     * @param filter filter to be used to determine returned nodes
     * @return new iterator
     */
	public final NodeIterator createNodeIterator(Node root, int whatToShow, NodeFilter filter) {
		return root == null ? null :
			new CDOMNodeIterator(root, whatToShow, filter);

	}
	
    /**
     * Create a new TreeWalker with the default range.<br>
     * Not working on the node you are creating it
     * @param root root node
     * @param whatToShow mask which nodes to be returned
     * @param filter filter to be used to determine returned nodes
     * @return new walker
     */
	public final CDOMNodeIterator createTreeWalker(ADOMNode root, int whatToShow, NodeFilter filter) {
		return root == null ? null :
			new CDOMNodeIterator(root, whatToShow, filter);
	}

	public final int getListenersMask() {
		return this.docListenerMask;
	}
	
	public final void setListenersMask(int mask) {
		this.docListenerMask = mask;
	}
	
	public final void addDOMListener(IDOMListener listener) {
		DOMListeners list = this.docListeners;
		DOMListeners previous = this.docListeners;
		
		// Listeners are compared by identity, so duplicates are ignored. New ones are appended, so
		// notifications follow registration order.
		while (list != null) {
			if (list.listener == listener) {
				return;
			} else {
				previous = list;
				list = list.next;
			}
		}
		
		list = new DOMListeners();
		list.listener = listener;
		
		if (previous != null) {
			//listener is appended to the chain
			previous.next = list;
		} else {
			//listener is the first one
			this.docListeners = list;
		}
	}
	
	public final void removeDOMListener(IDOMListener listener) {
		DOMListeners list = this.docListeners;
		DOMListeners previous = null;
		
		while (list != null) {
			if (list.listener == listener) {
				//remove from the chain
				list.listener = null;

				if (previous != null) {
					previous.next = list.next;
				} else {
					//first in the chain is removed
					this.docListeners = list.next;
				}
				
				// The removed entry is fully unlinked and holds no reference into the chain.
				list.next = null;
				
				return;
			} else {
				previous = list;
				list = list.next;
			}
		}
	}
	
	final void notifyNode(int kind, ADOMNode context, ADOMNode source) {
		DOMListeners list = this.docListeners;
		boolean inDocument = false;
		{
			// inDocument tells listeners whether context is attached to this document. It is found
			// by following parent links up to this object, and computed only when a listener
			// exists.
			if (list != null) {
				ADOMNode node = context;
				
				while (node != null) {
					if (node == this) {
						inDocument = true;
						//it is
						break;
					} else {
						node = node.parent;
					}
				}
			}
			
			while (list != null) {
				list.listener.notifyNode(inDocument, kind, context, source);
				list = list.next;
			}
		}
	}
	
	final void notifyText(int kind, CDOMText source, int offset, int count) {
		DOMListeners list = this.docListeners;
		boolean inDocument = false;
		{
			// Same attachment test as notifyNode, applied to the text node.
			if (list != null) {
				ADOMNode node = source;
				
				while (node != null) {
					if (node == this) {
						inDocument = true;
						//it is
						break;
					} else {
						node = node.parent;
					}
				}
			}
			
			while (list != null) {
				list.listener.notifyText(inDocument, kind, source, offset, count);
				list = list.next;
			}
		}
	}
	
	final void notifyAttribute(CDOMElement element, int attrId, String oldValue, String newValue) {
		DOMListeners list = this.docListeners;
		boolean inDocument = false;
		{
			// Same attachment test, applied to the element whose attribute changed.
			if (list != null) {
				//test if element is inside document
				ADOMNode node = element;
				
				while (node != null) {
					if (node == this) {
						//yes
						inDocument = true;
						break;
					} else {
						node = node.parent;
					}
				}
			}
			
			while (list != null) {
				list.listener.notifyAttribute(inDocument, element, attrId, oldValue, newValue);
				list = list.next;
			}
		}
	}

	//listener of DOM events
	//document may have more than one registered DOM listener
	private final class DOMListeners {
		protected IDOMListener listener;
		protected DOMListeners next;
		
		final void destroy() {
			DOMListeners nextList;
			DOMListeners list = this;
			
			// Walks the chain iteratively, so a long chain does not deepen the stack; every link
			// is cleared.
			while (list != null) {
				nextList = list.next;
				
				list.listener = null;
				list.next = null;
				
				list = nextList;
			}
		}
	}
}
