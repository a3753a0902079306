/*
 * Loads a document from a URL connection, parses it into a DOM with an XHTMLParser, then shows
 * that DOM as an expandable GuiTree, which is the component the browser renders. The parser
 * reports each inserted node back through nodeInserted, and that is how a stop() request reaches
 * the parser while it runs. After parsing, load walks the DOM depth first. Element nodes become
 * folder entries and text nodes become leaf entries whose whitespace is collapsed by trimName and
 * skipSpace. init must run before tree events arrive, because it registers this object as the
 * tree's action listener.
 */
package no.mc.content.xml;

import com.cyremex.services.ABrowserServices;
import com.cyremex.services.AContentHandler;
import com.cyremex.services.IBrowser;
import com.cyremex.services.IBrowserViewport;
import com.cyremex.services.URLConnector;
import com.cyremex.util.component.guitree.EntryInfo;
import com.cyremex.util.component.guitree.FolderEntryInfo;
import com.cyremex.util.component.guitree.GuiTree;
import com.cyremex.util.component.guitree.LinkEntryInfo;
import com.cyremex.util.component.guitree.TreeActionEvent;

import java.awt.Component;
import java.awt.Dimension;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.util.Hashtable;

import ro.mc.dom.ADOMNode;
import ro.mc.dom.CDOMElement;
import ro.mc.dom.html.CHTMLDocument;
import ro.mc.htmlparsers.IParserCallback;
import ro.mc.htmlparsers.xhtml.XHTMLParser;

public final class ContentHandler_XML extends AContentHandler implements IParserCallback, TreeActionEvent 
{
    /**
     * The parser that fills domDocument during load; destroy drops the reference.
     */
    private XHTMLParser xhtmlParser;
    // the data structures of parser
    private CHTMLDocument domDocument = new CHTMLDocument();
    /**
     * Both the renderer component and the holder of the built entries; reset and destroy call
     * destroy on it, and after destroy it is null.
     */
    private GuiTree treeViewer;
    // stops further parsing
    private boolean interupted;

    public ContentHandler_XML(){
     super();

     xhtmlParser = new XHTMLParser();
     xhtmlParser.useType(1);

     // Init viewer
     treeViewer = new GuiTree();
	 treeViewer.setStratInset(25);
     treeViewer.setNoImages();
    }

    public void init(ABrowserServices theService, IBrowser theBrowser,IBrowserViewport theViewport, Hashtable theProperties){
      // super.init runs first, so clearing scriptSupport afterwards overrides whatever value the
      // base class assigned.
      super.init(theService, theBrowser, theViewport, theProperties);
      // Disable script execution
      scriptSupport = null;            
      // Without this registration, notyfyActionChange would never be called for this tree.
      treeViewer.addTreeActionEvent(this);
    }

    //------------------------------------------------------------------------
    //  CPARSER CALLBACK
    //------------------------------------------------------------------------

    public void moveUp(){};
    public void processHeadElement(CDOMElement head){}
    public void changeHtml(CDOMElement html){}
    public void changeHead(CDOMElement head){};
      // Make the parser stop at the next inserted node.
    public void stop(){ interupted = true;}
    public final String getName(){return "XML_VIEW";}
      // The content length is unknown.
    public int getContentLength(){return -1;}
    public final void processCSSStyle(CDOMElement elem){}
    public void progressInfo(int theProgress){}
    public void processScriptElement(CDOMElement script){}
    public void spaces(){}
    public void setFrameset(CDOMElement frameset){}
    public void graphicRootChanged(CDOMElement graphicRoot){}
      // Called each time a new node is attached to the tree
    public void nodeInserted(ADOMNode comer){
      // The flag is only checked here, so a stop takes effect at the next node insertion, not at
      // once; nothing resets it, so after a stop every later load on this instance also returns
      // before building a tree.
      if(interupted) xhtmlParser.stop();
    }
    public void documentFinished(){}

    //------------------------------------------------------------------------
    // TREE EVENTS
    //------------------------------------------------------------------------

    public boolean notyfyActionChange(int eventID, Object data)
    {
     // Only event IDs 2 and 3 give true; -1, 0 and any other ID give false.
     boolean ok=false;

     switch (eventID) {
		 case -1:
              break;
		 case 0:
              break;
		 case 2:
               ok = true;
              break;
		 case 3:
               ok = true;
              break;	  
      }

      return ok;
    }

    //------------------------------------------------------------------------
    // PROCESS NODES
    //------------------------------------------------------------------------

    public final void load(URLConnector theConnector, int theRequestID) throws IOException{
      // Remember the document url and type.
      contentURL = theConnector.getURL();
      contentType = theConnector.getContentType();

      // Any exception from connecting or parsing is caught and printed, and execution goes on to
      // build the tree from whatever the parser had already put into domDocument.
      try {
          debug((" CONTACTING : ")+theConnector.getURL());
          InputStream input = theConnector.getInputStream();
          // The bytes are decoded with the platform default charset; the content type read above
          // is not used here.
          Reader text = new InputStreamReader(input);
          debug((" LOADING    : ")+theConnector.getURL());
          //start parsing the content of the connection
          xhtmlParser.populateDomDocument(domDocument, text, this, null);
          text.close();
          input.close();
       }
       catch(Exception e){ debug(e.toString()); e.printStackTrace();}
      
       // After a stop the viewer is left unchanged.
       if(interupted) return;

       // Load the tree viewer
	   ADOMNode theRoot = (ADOMNode)domDocument.getFirst();
       // An empty document leaves the viewer with no root set.
       if(theRoot==null) return;
       // The first top-level node becomes the tree root; its own children are walked, then its
       // following siblings.
       FolderEntryInfo treeRoot = new FolderEntryInfo(theRoot.toString(), null);
	   treeViewer.setRootNode(treeRoot); 
	   addSubNode(theRoot,treeRoot);
	   // Jump to the next node in the document
	   theRoot = (ADOMNode)theRoot.getNext();
	   EntryInfo lastEntry = treeRoot;
       while (theRoot!=null){
	        // Later top-level nodes are inserted under treeRoot rather than beside it: with
	        // top-level nodes A and B, A is the root and B appears as a child of A after A's own
	        // children.
	        lastEntry = addOneNode(theRoot,treeRoot); 
			addSubNode(theRoot,lastEntry);
			theRoot = (ADOMNode)(theRoot.getNext());
       }   

	   // Repaint after all inserts so the finished tree is drawn at once.
	   treeViewer.repaint();
	   treeViewer.requestFocus();
    }

	/**
	 * Recursive preorder walk that adds each child under theTree and then that child's own
	 * subtree, so the entry order matches document order; nesting depth is bounded by the call
	 * stack.
	 */
	private final void addSubNode(ADOMNode theRoot, EntryInfo theTree) {
      ADOMNode search = (ADOMNode)theRoot.getFirst();    
      while(search!=null){
          // parent is null for node types other than 1 and 3, and is then passed on as the parent
          // of that node's children.
          EntryInfo parent = addOneNode(search,theTree);
	      addSubNode(search,parent);
          search = (ADOMNode)(search.getNext());
      }
    }

	// Adds an element (1) or text (3) node; other node types give null
	private final EntryInfo addOneNode(ADOMNode theNode, EntryInfo theTree){
            // theTree is cast to FolderEntryInfo, so the entry passed in must be a folder entry;
            // expanding it right away makes each new child visible without user action.
            int type = theNode.getNodeType();
	    EntryInfo parent=null, newNode=null;		
            switch(type){
                   case 1:
            	        newNode = new FolderEntryInfo(theNode.toString(),theTree);
                        treeViewer.insertNode(newNode,theTree); 
						((FolderEntryInfo)theTree).setExpanded(true);
						parent = newNode;
                        break;
                   case 3:
					    // Text values are collapsed with trimName so that line breaks and
					    // indentation do not fill the label.
					    String translated = trimName(theNode.getNodeValue());
		                newNode = new LinkEntryInfo(translated,theTree);
                        treeViewer.insertNode(newNode,theTree); 
						((FolderEntryInfo)theTree).setExpanded(true);
						parent = newNode;
                        break;
		   }
	  return parent;
    }

	/**
	 * Collapses every run of characters at or below 32 into one space and trims the ends. Example:
	 * "\n  Hello\t\tworld \n" becomes " Hello world " in copy, which trim turns into "Hello
	 * world".
	 */
	private final String trimName(String text){
	  int fullSize = text.length();
	  // copy can be the same size as the input because each run of whitespace shrinks to one
	  // character, so the output is never longer.
	  char[] chars = new char[fullSize];
	  char[] copy  = new char[fullSize];

	  text.getChars(0, fullSize, chars, 0);

	  int j = 0;
	  // Collapse each run of whitespace and control characters into one space
	  for(int i=0;i<fullSize;i++){
		   if(chars[i]<=32){ 
	           i = skipSpace(i+1,fullSize,chars);
		       // skipSpace returns the first non-space index, and the loop's i++ would step past
		       // it, so i is moved back one.
		       i--;
			   copy[j++] = ' '; 
			   continue;
		   }
		   copy[j++] = chars[i];
      }

      // trim removes the single space left by a run at either end; an all-whitespace or empty
      // value gives "".
      return new String(copy,0,j).trim();
    }

	/**
	 * Returns the index of the first character above 32 at or after theStart, or theSize if there
	 * is none.
	 */
	private final int skipSpace(int theStart, int theSize,char[] theChars){
    	 int i = theStart;
		 while(i<theSize){
		   if(theChars[i]<=32){ 
		    i++;
			continue;
		   }

           return i;
		 }
		 return i;
	}

    public void reset(int theRequestID) 
	{
      // Unlike destroy, this keeps the treeViewer reference and leaves domDocument untouched.
      if(treeViewer!=null) treeViewer.destroy();
	}   

    public void destroy(){
      // References are cleared before super.destroy runs, and the base class is torn down last.
      if(treeViewer!=null){ 
		  treeViewer.destroy();
		  treeViewer = null;
      }
      if(domDocument!=null){ 
		  domDocument = null;
      }
      if(xhtmlParser!=null){ 
		  xhtmlParser = null;
      }

      super.destroy();
    }

    //------------------------------------------------------------------------
    // RENDERER
    //------------------------------------------------------------------------

    public final boolean useSelfCanvas(){return true;}
    public final Component getRenderer(){
      // The GuiTree is the rendered component, and the size getters and setters below go straight
      // to it.
      return treeViewer;
    }
    public final Dimension getRenderedSize(){
      return treeViewer.getSize();
    }
    public final void setRenderedSize(int theWidth, int theHeight){
      treeViewer.setSize(theWidth, theHeight);
    }
    //------------------------------------------------------------------------
    // PRIVATE
    //------------------------------------------------------------------------

    private final void debug(String theMessage){
    }
}
