/*
 * Implements an HTML document on top of the generic DOM document, using the HTML element factory
 * and the HTML namespace id. Title and body access walk the html, head, title and body children,
 * and writes create any that are missing. Collections such as images, forms and links are built
 * lazily over topNode() and cached. topNode() is either the document itself or the layer element
 * the document was built for. resetHTMLDocument() destroys these cached collections during
 * initialize() and destroy().
 */
package ro.mc.dom.html;

import com.cyremex.dom.Element;
import com.cyremex.dom.Node;
import com.cyremex.dom.NodeList;
import com.cyremex.dom.html.HTMLBodyElement;
import com.cyremex.dom.html.HTMLCollection;
import com.cyremex.dom.html.HTMLDOMImplementation;
import com.cyremex.dom.html.HTMLDocument;
import com.cyremex.dom.html.HTMLElement;
import com.cyremex.dom.traversal.NodeFilter;

import ro.mc.dom.ADOMNode;
import ro.mc.dom.CDOMAllNodeList;
import ro.mc.dom.CDOMDocument;
import ro.mc.dom.CDOMElement;
import ro.mc.dom.CDOMNamedNodeList;
import ro.mc.dom.DOMUtil;
import ro.mc.dom.ElementNodeFilter;
import ro.mc.dom.ElementNodeListFilter;
import ro.mc.dom.IDOMFactory;

public class CHTMLDocument
	extends CDOMDocument
	implements HTMLDocument, HTMLDOMImplementation
{
	/**
	 * Default factory; setDOMFactory(null) falls back to it.
	 */
	public static final IDOMFactory HTML_FACTORY = new HTMLFactory();


	/**
	 * Matches elements with either listed node id, while each of the filters below matches a
	 * single id.
	 */
	public static final NodeFilter APPLET_FILTER = new ElementNodeListFilter(new int[]{
		4,
		68,
	});

	public static final NodeFilter MAP_FILTER = new ElementNodeFilter(59);

	public static final NodeFilter EMBED_FILTER = new ElementNodeFilter(30);

	public static final NodeFilter FORM_FILTER = new ElementNodeFilter(33);

	public static final NodeFilter IMAGE_FILTER = new ElementNodeFilter(48);

	public static final NodeFilter SCRIPT_FILTER = new ElementNodeFilter(79);

	// Accepts link elements that carry a reference attribute
	public static final NodeFilter LINK_FILTER = new NodeFilter()
	{
		// Returns 1 only for an element node whose id is 0 or 5 and that has the attribute. Every
		// other node, text nodes included, gets 2.
		public final short acceptNode(Node node)
		{
			short retval = 2;

			if (node.getNodeType() == Node.ELEMENT_NODE)
			{
				CDOMElement elem = (CDOMElement)node;
				int id = elem.getNodeId();

				if (id == 0 || id == 5)
					if (elem.hasAttribute(Element.ATTR_HREF))
						retval = 1;
			}

			return retval;
		}
	};

	// Accepts anchor elements that carry a name attribute
	public static final NodeFilter ANCHOR_FILTER = new NodeFilter()
	{
		// Same shape as LINK_FILTER but limited to id 0, so an id-0 element without the attribute
		// still returns 2.
		public final short acceptNode(Node node)
		{
			short retval = 2;

			if (node.getNodeType() == Node.ELEMENT_NODE)
			{
				CDOMElement elem = (CDOMElement)node;
				int id = elem.getNodeId();

				if (id == 0)
					if (elem.hasAttribute(Element.ATTR_NAME))
						retval = 1;
			}

			return retval;
		}
	};



	public final class CDOMLayersNodeList
		extends CDOMNamedNodeList
	{
		public CDOMLayersNodeList(ADOMNode target)
		{
			super(target,null);
		}

		/**
		 * Walks the children of parent depth-first. An element whose hostGetLayer() is true is
		 * added, and its subtree goes to filterInside instead of this method. Any other node is
		 * searched recursively, so layers nested under ordinary elements are still found.
		 */
		protected final void filter(ADOMNode parent)
		{
			for(ADOMNode node = (ADOMNode)parent.getFirst();  node != null;  node = (ADOMNode)node.getNext())
			{
				if (node.getNodeType() == Node.ELEMENT_NODE && ((CDOMElement)node).hostGetLayer())
				{
					addNode(node);
					filterInside(node);
				}
				else
					filter(node);
			}
		}
	}

	/**
	 * Element this document stands for when built through CHTMLDocument(CDOMElement), and null for
	 * a standalone document. resetHTMLDocument clears it.
	 */
	private CDOMElement	topElement;

	/**
	 * Each of these is created by its getter on first use and kept until resetHTMLDocument
	 * destroys and nulls it.
	 */
	private CDOMNamedNodeList	anchors;
	private CDOMNamedNodeList	applets;
	private CDOMNamedNodeList	maps;
	private CDOMNamedNodeList	embeds;
	private CDOMNamedNodeList	forms;
	private CDOMNamedNodeList	images;
	private CDOMNamedNodeList	layers;
	private CDOMNamedNodeList	links;
	private CDOMNamedNodeList	scripts;


	public CHTMLDocument()
	{
		domFactory = HTML_FACTORY;
		namespaceId = HTMLUtil.HTML_NAMESPACE.getNamespaceId();
	}

	public CHTMLDocument(CDOMElement element)
	{
		this();

		topElement = element;
	}


	public void setDOMFactory(IDOMFactory factory)
	{
		domFactory = factory == null ? HTML_FACTORY : factory;
	}


	/**
	 * Cached collections are released first, then the inherited teardown runs.
	 */
	public void destroy()
	{
		resetHTMLDocument();

		super.destroy();
	}

	public void initialize()
	{
		initialize(null);
	}


	/**
	 * Resets the inherited state, then clears every cached collection and topElement, so
	 * collections built afterwards are rooted at the document itself.
	 */
	public void initialize(CDOMDocument doc)
	{
		super.initialize(null);

		resetHTMLDocument();
	}


	/**
	 * Returns "" unless the document element has a head child that in turn has a title child. The
	 * title child is cast to CHTMLTitleElement.
	 */
	public final String getTitle()
	{
		String title = "";

		CDOMElement htmlElem = (CDOMElement)getDocumentElement();

		if (htmlElem != null)
		{
			CDOMElement headElem = htmlElem.getChildById(Element.TAG_HEAD);

			if (headElem != null)
			{
				CHTMLTitleElement titleElem = (CHTMLTitleElement)headElem.getChildById(Element.TAG_TITLE);

				if (titleElem != null)
					title = titleElem.getText();
			}
		}

		return title;
	}


	/**
	 * Creates whatever is missing along html, head, title, in that order, so on an empty document
	 * all three are appended before the text is set. The title is then also passed to the
	 * inherited setTitle.
	 */
	public final void setTitle(String title)
	{
		CDOMElement htmlElem = (CDOMElement)getDocumentElement();

		if (htmlElem == null)
			appendChild((htmlElem = new CHTMLHtmlElement(this)));

		CDOMElement headElem = htmlElem.getChildById(Element.TAG_HEAD);

		if (headElem == null)
			htmlElem.appendChild((headElem = new CHTMLHeadElement(this)));

		CHTMLTitleElement titleElem = (CHTMLTitleElement)headElem.getChildById(Element.TAG_TITLE);

		if (titleElem == null)
			headElem.appendChild((titleElem = new CHTMLTitleElement(this)));

		titleElem.setText(title);

		super.setTitle(title);
	}


	/**
	 * all is an inherited field, built once over topNode() and then reused.
	 */
	public final CDOMAllNodeList getAll()
	{
		if (all == null)
			all = new CDOMAllNodeList(topNode());

		return all;
	}


	public final CDOMElement getGraphicRootElement()
	{
		return (CDOMElement)getBody();
	}


	public final long supportedEvents()
	{
		return 8323110036488L;
	}



	/**
	 * Looks up html among the document's own children, not through getDocumentElement(). Returns
	 * null if html is missing or if it has neither a body nor a frameset child.
	 */
	public final HTMLElement getBody()
	{
		CDOMElement bodyElem = null;
		CDOMElement htmlElem = getChildById(Element.TAG_HTML);

		if (htmlElem != null)
		{
			bodyElem = htmlElem.getChildById(Element.TAG_BODY);

			// falls back to the frameset element
			if (bodyElem == null)
				bodyElem = htmlElem.getChildById(Element.TAG_FRAMESET);
		}

		return (HTMLElement)bodyElem;
	}


	/**
	 * A null body is ignored. If there is no body or frameset yet, the new body is appended to the
	 * document element, creating html first if needed. Otherwise the existing element, which may
	 * be a frameset, is replaced through DOMUtil.replaceNode.
	 */
	public final void setBody(HTMLElement body)
	{
		if (body == null)
			return;

		Element	bodyElem = getBody();

		if (bodyElem == null)
		{
			Element	htmlElem = getDocumentElement();

			if (htmlElem == null)
				appendChild((htmlElem = new CHTMLHtmlElement(this)));

			htmlElem.appendChild(body);
		}
		else
			DOMUtil.replaceNode(body,bodyElem);
	}



	/**
	 * Every collection getter follows this pattern. The list is built on the first call over
	 * topNode() with its filter, and the same instance is returned until a reset.
	 */
	public final HTMLCollection getImages()
	{
		if (images == null)
			images = new CDOMNamedNodeList(topNode(),IMAGE_FILTER);

		return images;
	}


	public final HTMLCollection getApplets()
	{
		if (applets == null)
			applets = new CDOMNamedNodeList(topNode(),APPLET_FILTER);

		return applets;
	}



	public final HTMLCollection getLinks()
	{
		if (links == null)
			links = new CDOMNamedNodeList(topNode(),LINK_FILTER);

		return links;
	}


	public final HTMLCollection getForms()
	{
		if (forms == null)
			forms = new CDOMNamedNodeList(topNode(),FORM_FILTER);

		return forms;
	}


	public final HTMLCollection getAnchors()
	{
		if (anchors == null)
			anchors = new CDOMNamedNodeList(topNode(),ANCHOR_FILTER);

		return anchors;
	}



	/**
	 * Delegates to the name lookup of getAll(), so the search covers the same root.
	 */
	public final NodeList getElementsByName(String elementName)
	{
		return getAll().namedItems(elementName);
	}


	/**
	 * Builds a separate document holding html > head > title plus body, not connected to this one.
	 * The title text is set after the nodes are attached.
	 */
	public final HTMLDocument createHTMLDocument(String title)
	{
		CHTMLDocument	doc = new CHTMLDocument();
		CHTMLHtmlElement	htmlElem = new CHTMLHtmlElement(doc);
		CHTMLHeadElement headElem = new CHTMLHeadElement(doc);
		CHTMLTitleElement titleElem = new CHTMLTitleElement(doc);
		CHTMLBodyElement bodyElem = new CHTMLBodyElement(doc);

		doc.appendChild(htmlElem);
		htmlElem.appendChild(headElem);
		htmlElem.appendChild(bodyElem);
		headElem.appendChild(titleElem);
		titleElem.setText(title);

		return doc;
	}



	/**
	 * getForms() is called only to make sure forms exists. A form found by name takes precedence
	 * over the inherited named property.
	 */
	public final Object jsGetNamedProperty(String name)
	{
		getForms();

		Object retval = forms.jsGetNamedProperty(name);

		return retval != null ? retval : super.jsGetNamedProperty(name);
	}



	public final void captureEvents(Object event)
	{
	}


	public final void releaseEvents(Object event)
	{
	}


	public final void routeEvent(Object event)
	{
	}



	/**
	 * Null when there is no body or the element found is not an HTMLBodyElement. The color
	 * accessors below then return "" or do nothing.
	 */
	private final HTMLBodyElement bodyElement()
	{
		HTMLElement elem = getBody();

		return elem instanceof HTMLBodyElement ? (HTMLBodyElement)elem : null;
	}

	public final String getAlinkColor()
	{
		HTMLBodyElement	body = bodyElement();

		return body != null ? body.getALink() : "";
	}

	public final void setAlinkColor(String alinkColor)
	{
		HTMLBodyElement body = bodyElement();

		if (body != null)
			body.setALink(alinkColor);
	}


	public final String getVlinkColor()
	{
		HTMLBodyElement body = bodyElement();

		return body != null ? body.getVLink() : "";
	}

	public final void setVlinkColor(String vlinkColor)
	{
		HTMLBodyElement body = bodyElement();

		if (body != null)
			body.setVLink(vlinkColor);
	}


	public final String getBgColor()
	{
		HTMLBodyElement body = bodyElement();

		return body != null ? body.getBgColor() : "";
	}


	public final void setBgColor(String bgColor)
	{
		HTMLBodyElement body = bodyElement();

		if (body != null)
			body.setBgColor(bgColor);
	}


	/**
	 * The foreground color is stored in the body's text attribute.
	 */
	public final String getFgColor()
	{
		HTMLBodyElement body = bodyElement();

		return body != null ? body.getText() : "";
	}


	public final void setFgColor(String fgColor)
	{
		HTMLBodyElement body = bodyElement();

		if (body != null)
			body.setText(fgColor);
	}


	public final String getLinkColor()
	{
		HTMLBodyElement body = bodyElement();

		return body != null ? body.getLink() : "";
	}


	public final void setLinkColor(String linkColor)
	{
		HTMLBodyElement body = bodyElement();

		if (body != null)
			body.setLink(linkColor);
	}



	public final HTMLCollection getEmbeds()
	{
		if (embeds == null)
			embeds = new CDOMNamedNodeList(topNode(),EMBED_FILTER);

		return embeds;
	}


	/**
	 * Shares the embeds cache, so both getters return the same object.
	 */
	public final HTMLCollection getPlugins()
	{
		return getEmbeds();
	}


	public final HTMLCollection getLayers()
	{
		if (layers == null)
			layers = new CDOMLayersNodeList(topNode());

		return layers;
	}


	public final HTMLCollection getScripts()
	{
		if (scripts == null)
			scripts = new CDOMNamedNodeList(topNode(),SCRIPT_FILTER);

		return scripts;
	}



	public final HTMLCollection getMaps()
	{
		if (maps == null)
			maps = new CDOMNamedNodeList(topNode(),MAP_FILTER);

		return maps;
	}


	/**
	 * Reads the width property of topElement, which must be a Double, and truncates it: 250.7
	 * gives 250. Returns 100 when there is no topElement or no value.
	 */
	public final int getWidth()
	{
		int	value = 100;

		if (topElement != null)
		{
			Double doubleValue = (Double)topElement.jsGetNamedProperty("width");

			if (doubleValue != null)
				value = doubleValue.intValue();
		}

		return value;
	}


	/**
	 * Same as getWidth but for height, with the same default of 100.
	 */
	public final int getHeight()
	{
		int	value = 100;

		if (topElement != null)
		{
			Double doubleValue = (Double)topElement.jsGetNamedProperty("height");

			if (doubleValue != null)
				value = doubleValue.intValue();
		}

		return value;
	}



	/**
	 * Root for every collection: the layer element for a document built from an element, otherwise
	 * the document.
	 */
	private final ADOMNode topNode()
	{
		if (topElement == null)
			return this;

		return topElement;
	}


	public final CDOMElement relatedElement()
	{
		return topElement;
	}

	/**
	 * Destroys each existing collection, then nulls all of them and topElement. The getters then
	 * rebuild lazily, and topNode() falls back to the document.
	 */
	private final void resetHTMLDocument()
	{
		if (anchors != null)
			anchors.destroy();
		if (applets != null)
			applets.destroy();
		if (maps != null)
			maps.destroy();
		if (embeds != null)
			embeds.destroy();
		if (forms != null)
			forms.destroy();
		if (images != null)
			images.destroy();
		if (layers != null)
			layers.destroy();
		if (links != null)
			links.destroy();
		if (scripts != null)
			scripts.destroy();

		scripts = null;
		links = null;
		layers = null;
		images = null;
		forms = null;
		embeds = null;
		maps = null;
		applets = null;
		anchors = null;
		topElement = null;
	}
}
