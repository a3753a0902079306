/*
 * Builds a DOM tree from XML or XHTML text read by a kXML pull reader, creating an element for
 * each start-tag, processing-instruction, comment or 999 token and a text node for each non-blank
 * text run, while reporting structure to an IParserCallback. populateDomDocument_ sets the shared
 * state (document, callback, crtNode, idGraphicRoot, stopped) and hands the reader to domParseIt,
 * which recurses once per element: a start token appends a child, makes it crtNode and recurses,
 * and the matching end tag moves crtNode back up and returns. Text given to write_ is buffered and
 * parsed by a nested pass when a tag with id 79 closes.
 */
package ro.mc.htmlparsers.xhtml;

import com.cyremex.dom.Element;
import com.cyremex.dom.Node;

import java.io.IOException;
import java.io.Reader;
import java.io.StringReader;
import java.util.Hashtable;

import org.kxml2.io.XmlReader;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import ro.mc.dom.ADOMNode;
import ro.mc.dom.CDOMDocument;
import ro.mc.dom.CDOMElement;
import ro.mc.dom.CDOMText;
import ro.mc.dom.DOMUtil;
import ro.mc.dom.Namespace;
import ro.mc.dom.html.HTMLUtil;
import ro.mc.htmlparsers.AParser;
import ro.mc.htmlparsers.IParserCallback;

public class XHTMLParser extends AParser{

  /**
   * No-op callback that stands in when populateDomDocument_ receives null, so the parsing code
   * never null-checks callback; it reports a content length of 0.
   */
  private static final IParserCallback defaultCallback=new IParserCallback(){

    public final void nodeInserted(ADOMNode n){}
    public final void progressInfo(int percent){}
    public final void processScriptElement(CDOMElement e){}
    public final void processHeadElement(CDOMElement e){}

    public final void setFrameset(CDOMElement e){}

    public final void documentFinished(){}
    public final void graphicRootChanged(CDOMElement graphicRoot){}
    public final void moveUp(){}
    public final void changeHead(CDOMElement headElement){}
    public final void changeHtml(CDOMElement htmlElement){}

    public final void spaces(){}

    public final int getContentLength(){
      return 0;
    }

    public final void processCSSStyle(CDOMElement styleElement){}

  };

  /**
   * Set by stop_ or by END_DOCUMENT; every domParseIt level leaves its loop once it is true.
   */
  private boolean stopped = false;

  /**
   * Node that new children are appended to; it moves down on each start token and back to the
   * parent on each end tag.
   */
  private ADOMNode crtNode = null;
  
  private CDOMDocument document;
  private IParserCallback callback;

  /**
   * Stays -1 until a top-level-mode element with id 13 or 35 is met; once it is 13, every later
   * element and text node is reported through nodeInserted.
   */
  private int idGraphicRoot     = -1;
  
  /**
   * Text collected by write_, null when nothing is pending; it is set back to null after the
   * nested pass that consumes it.
   */
  private StringBuffer buffer;

  /**
   * True while text written by a script is parsed by a nested pass.
   */
  private boolean nestedPass = false;
  
  /**
   * Id of the token just read; it is shared across recursion levels, so each level reads it right
   * after setting it.
   */
  private int readTagId;

	/**
	 * Becomes true when a token's namespace is newly created or has an id above 1, and is not set
	 * back to false anywhere in this class, so once set it stays on for this parser.
	 */
	private boolean multiNamespaced = false;

	/**
	 * One of the XMLUtil TYPE_ codes; TYPE_XML makes the reader register XML_URI_1 before reading.
	 */
	private int thisType = XMLUtil.TYPE_XHTML;

  /**
  * Stops processing the document
  */
  protected final void stop_(){
    stopped = true;
  }

  /**
  * XHTMLParser implementation of the method that destroys the parser
  */
  protected final void destroy_ (){
	  crtNode = null;
	  document = null;
	  callback = null;
  }
  

  protected final void populateDomDocument_(CDOMDocument domDocument,Reader instr,
                                 IParserCallback callback){
    // Delegates with a null start node.
    populateDomDocument(domDocument,instr,callback,null);
  }

  /**
  * Creates the DOM document from a given reader, using a given callback and starting from a given node.
  *
  * @param domDocument the domDocument in which the parser will actually build the document DOM tree
  * @param instr the reader containing the source code
  * @param callback a callback that will get called during various moments of the parsing
  * @param crtNoduri the node to start from; if null, the document itself is used
  *
  */
  protected final void populateDomDocument_(CDOMDocument domDocument,Reader instr,
                                 IParserCallback callback,CDOMElement crtNoduri){
    // A null callback is replaced by the no-op default.
    if(callback==null) {
      callback=defaultCallback;
    }
    this.callback=callback;
    this.document=domDocument;
    // Cleared so a graphic root found in an earlier document does not carry over.
    this.idGraphicRoot=-1;

    if (crtNoduri!=null) {
      crtNode=crtNoduri;
    }
    else{
      crtNode=domDocument;
    }
    // Cleared so a parser that was stopped or finished can run again.
    stopped=false;

    XmlReader parser = null;
    try{
      parser = new XmlReader(instr);

      parser.setProperty (1, true);
			// Registers XML_URI_1 with the reader before any token is read.
			if(this.thisType == XMLUtil.TYPE_XML) {
				parser.pushNamespace(null, XMLUtil.XML_URI_1);
			}
    }
		catch (Exception e){
    }

    // parser is null only if the constructor threw; a failure in setProperty or pushNamespace
    // still leaves it set, and parsing goes ahead.
    if (parser != null) {//were we able to set up an instance of the parser?
      try{
        // An IOException is swallowed, leaving whatever part of the tree was already built.
        domParseIt (parser); //let's begin the parsing
        parser=null;
      }
      catch (IOException ioe) { //io error occured while reading or parsing
      }
    }
    return;
  }

  /**
   * Reads tokens until stopped or until this level's end tag. Java call depth follows element
   * nesting, and a parse exception ends only the level that threw it, after which the caller's
   * loop reads on.
   */
  private void domParseIt (XmlReader parser) throws IOException {

    int tokenType;
    String crtToken;
    try{
      while(!stopped){

        tokenType = parser.next();
        crtToken = parser.getName();

				String crtNamespace = parser.getNamespace();
				int namespaceId = -1;
				// An unknown namespace is created and switches on multi-namespace mode, as does a
				// known id above 1, so ids 0 and 1 are the only ones that keep single-namespace
				// mode.
				if(!(Namespace.getNamespaceId(crtNamespace) >=0 )){
					Namespace ns = Namespace.createNamespace(crtNamespace);
					namespaceId = ns.getNamespaceId();
					multiNamespaced=true;
				}
				else {
					namespaceId = Namespace.getNamespaceId(crtNamespace);
				}
				if(namespaceId > 1) {
					multiNamespaced=true;
				}

        switch (tokenType){
          case XmlPullParser.END_DOCUMENT:
            if(stopped) return;
            // A nested pass does not report documentFinished, so the end of buffered text does not
            // end the outer document.
            if(!nestedPass) {
              callback.documentFinished();
            }
            stopped=true;
            break;
          case XmlPullParser.START_TAG:
          case XmlPullParser.PROCESSING_INSTRUCTION:
          case XmlPullParser.COMMENT:
          case 999:
            if(stopped) return;

            readTagId = Namespace.registerTag(namespaceId, crtToken);

            CDOMElement newElement = (CDOMElement) document.createElement(readTagId);
            int count = parser.getAttributeCount();
            // For tag id 30, raw name/value pairs are also kept in a Hashtable under
            // PROPERTY_FULL_ATTRIBUTES, created lazily with capacity 3; a repeated name overwrites
            // the earlier value there.
            boolean saveFullAttributes = readTagId == 30;
            for(int i=0; i < count; i++){
              String attrName = parser.getAttributeName (i);
              String attrValue = parser.getAttributeValue (i);
							String attrNamespace = parser.getAttributeNamespace(i);

              int attrId = Namespace.registerAttribute (attrNamespace, attrName);
              // Attributes whose name cannot be registered are left off the element but still go
              // into the full map for id 30.
              if(attrId != -1) {
                newElement.setAttributeOnce (attrId, attrValue);
              }

              if (saveFullAttributes){
                Hashtable hash = (Hashtable) newElement.getUserObject (DOMUtil.PROPERTY_FULL_ATTRIBUTES);
                if (hash==null){
                  newElement.setUserObject (DOMUtil.PROPERTY_FULL_ATTRIBUTES,hash = new Hashtable (3));
                }
                hash.put (attrName,attrValue);
              }
          } //end for attributes

          // The element is appended before any callback, so callbacks find it already in the tree.
          crtNode.appendChild (newElement);
          
          // Elements in a namespace with id above 1 are always reported, and an xml-stylesheet
          // processing instruction is also passed to processCSSStyle.
          if (namespaceId > 1) {//not for the default namespace
						callback.nodeInserted(newElement);
            if(tokenType == XmlPullParser.PROCESSING_INSTRUCTION && XMLUtil.TAG_XMLSTYLE.equals(crtToken)) {
              callback.processCSSStyle(newElement);
            }
          }
					else if(this.idGraphicRoot == 13 || readTagId == 34 || this.multiNamespaced) {
							callback.nodeInserted(newElement);
					}
					else {
						switch (readTagId) {
							case 13:
								callback.graphicRootChanged(newElement);
								idGraphicRoot=13;
								break;
							case 35:
								callback.setFrameset(newElement);
								idGraphicRoot=35;
								break;
							case 42:
								callback.changeHead(newElement);
								break;
							case 44:
								callback.changeHtml(newElement);
								break;
							default:
								break;
						}
					}

          // Descend: the recursive call reads this element's content and returns after its end tag
          // has moved crtNode back to this level.
          crtNode = newElement;
          newElement = null;

        	domParseIt (parser);

          break;
        case XmlPullParser.END_TAG:
          if(stopped) return;

          // The id is looked up through HTMLUtil.tagMapper, not the Namespace registry used for
          // start tags.
          readTagId = HTMLUtil.tagMapper.getId(parser.getName());

          // Pending text is flushed into the current element before moving up.
          if (parser.getText()!="") {
            insertCollectedText(parser.getText());
          }

        	Node parent = crtNode.getParentNode();
          
          // Callbacks on close happen only when the parent is an element; closing a direct child
          // of the document skips them.
          if(parent instanceof CDOMElement) {
            
            // The else chain is tried in order: multi-namespace mode, then id 13 as graphic root
            // with a closing tag other than 13, then closing a child of an element whose id is
            // TAG_HEAD.
            if(multiNamespaced)
              callback.moveUp();
            else
              if(this.idGraphicRoot == 13 && readTagId != 13)
                callback.moveUp();// move up in graphic tree, 13 = body
            else
              if(((CDOMElement)parent).getNodeId()==Element.TAG_HEAD)
                callback.processHeadElement((CDOMElement)this.crtNode);
            
					  if (readTagId == 79) {
		          callback.processScriptElement((CDOMElement)crtNode);
						  
                // text written by the script is parsed in place of the script element
                if(buffer != null) {
                  System.out.println("-----"+buffer.toString());
                  try {
                    // Nested nodes go under the closed element's parent, after it.
                    crtNode = (ADOMNode) crtNode.getParentNode();
                    String txt = this.buffer.toString();
                    boolean wasNested = nestedPass;
                    nestedPass = true;
                    try {
                      domParseIt(new XmlReader(new StringReader(txt)));
                    }
                    finally {
                      // Restored even if the nested pass throws, so passes can nest.
                      nestedPass = wasNested;
                    }
                    // The nested END_DOCUMENT set stopped; clearing it lets the outer parse
                    // continue.
                    stopped = false;
                    crtNode = (ADOMNode) crtNode.getLastChild();
                  } 
		        		catch (IOException e) {
		        			System.out.println(e);
		        		}
                // Cleared even after an IOException, so buffered text is parsed at most once.
                buffer = null;
					    }

					  }
          }                                

          // Move back to the parent and return to the caller's loop.
          crtNode = (ADOMNode) crtNode.getParentNode();
          return;

        default:
	        if(parser.getText()!="") {
		        insertCollectedText(parser.getText());
	        }

	        parser.setIsScript(false);
        }
      }//end while reading
    }

    catch(XmlPullParserException xppe){
    }
    catch(Exception ex){
    }
  }
  
  /**
   * Appends to the buffer, which is created on the first call and sized to that first string; null
   * is ignored.
   */
  protected final void write_(String str) {
    if(str == null) return;
    if(buffer == null) {
      buffer = new StringBuffer(str.length());
    }
    buffer.append(str);
  }

  private final void insertCollectedText(String str){
    CDOMText txtNode = (CDOMText)document.createTextNode(str);
    
    // Whitespace-only text outside a TAG_PRE element is not added and only triggers spaces(); for
    // example "  \n" inside pre is appended, while the same text elsewhere is dropped.
    if ((crtNode.getNodeId() != Element.TAG_PRE) && areWhiteSpaces(str)) {
      callback.spaces();
    }
    else {
		  crtNode.appendChild(txtNode);
		  // Text is reported only when id 13 is the graphic root or in multi-namespace mode.
		  if (this.idGraphicRoot == 13 || this.multiNamespaced){
			  callback.nodeInserted(txtNode);
		  }
    }
    
  }

  /**
   * Returns true for an empty string, so empty text counts as whitespace.
   */
  private final boolean areWhiteSpaces(String str){
    int size=str.length();
    for (int i=0;i<size;i++){
      if (!Character.isWhitespace(str.charAt(i))){
        return false;
      }
    }
    return true;
  }

  /**
   * Climbs from crtNode toward the element whose id equals idGraphicRoot, calling moveUp once per
   * level, then reports the end and drops all references.
   */
  private final void documentFinished(){

    ADOMNode el=crtNode;
    while (crtNode instanceof CDOMElement && crtNode.getNodeId()!=idGraphicRoot){
      crtNode = (ADOMNode) crtNode.getParentNode();
      callback.moveUp();
    }
    callback.documentFinished();
    destroy_();
  }

	/**
	 * Takes effect on the next populateDomDocument_ call.
	 */
	public void useType(int parserType) {
		this.thisType = parserType;
	}

	public void reset() {
		this.thisType = XMLUtil.TYPE_XHTML;
	}
}
