/*
 * Builds a DOM tree from HTML text, including markup with missing or misnested tags, and reports
 * each step to an IParserCallback. populateDomDocument_ resets the per-run state, wraps the Reader
 * in a lexer and calls domParseIt, which reads tokens in a loop. Start tags become elements placed
 * by insertElementNode after hierarchy checks, end tags close ancestors through repeated moveUp
 * calls, and text goes through insertTextNode. The cursors crtNode, crtNodeHead,
 * crtNodeBodyOrFrameset and graphicRoot, together with inHead, are shared by all these steps.
 * Script elements are handed to the callback, either at once with buffered output or on
 * ScriptThreads that feed text back through write_. At the end destroy_ drops every reference, so
 * each run needs a fresh populate call.
 */
package ro.mc.htmlparsers.html;

import com.cyremex.dom.Element;
import com.cyremex.dom.NamedNodeMap;

import java.io.Reader;
import java.io.StringReader;
import java.util.Hashtable;
import java.util.Stack;
import java.util.Vector;

import ro.mc.dom.ADOMNode;
import ro.mc.dom.CDOMDocument;
import ro.mc.dom.CDOMElement;
import ro.mc.dom.CDOMText;
import ro.mc.dom.DOMUtil;
import ro.mc.dom.HTMLEscapes;
import ro.mc.dom.html.HTMLUtil;
import ro.mc.htmlparsers.AParser;
import ro.mc.htmlparsers.IParserCallback;
import ro.mc.htmlparsers.html.hierarchies.Hierarchy;
import ro.mc.htmlparsers.html.hierarchies.HierarchyManager;
import ro.mc.htmlparsers.html.hierarchies.TABLEHierarchy;
import ro.mc.htmlparsers.treaters.ElementFilter;
import ro.mc.util.AStringBuffer;

/**
 * A parser for HTML files that also handles not well formed HTML files;
 * script elements are handed to the callback for interpretation.
 * The parser can work in incremental mode, in which scripts run on separate
 * threads and the text they write is fed back into the parsed stream, or in
 * non-incremental mode, in which the text written by a script is buffered
 * and parsed right after the script element.
 */
public class HTMLParser extends AParser implements HTMLParserConstants {

     // the dummy callback, does nothing.
    private static final IParserCallback defaultCallback = new IParserCallback() {
        public final void nodeInserted(ADOMNode node) {}
        public final void progressInfo(int x) {}
        public final void processScriptElement(CDOMElement node) {}
        public final void processHeadElement(CDOMElement node) {}
        public final void setFrameset(CDOMElement node) {}
        public final void documentFinished() {}
        public final void graphicRootChanged(CDOMElement node) {}
        public final void moveUp() {}
        public final void changeHead(CDOMElement node) {}
        public final void changeHtml(CDOMElement node) {}
        public final void spaces() {}
        // Returning 0 here makes mustReportProgress use the fixed character-count steps instead of
        // percentages.
        public final int getContentLength() { return 0; }
        public final void processCSSStyle(CDOMElement elem) {}
    };

    /**
     * Selects between the incremental mode, where scripts run on their own
     * threads, and the non-incremental mode, where the text written by
     * scripts is buffered.
     */
    static boolean isIncremental = true;

    /**
     * Non-incremental only: write_ collects script output here, and callScriptInterpreter turns it
     * into a new token manager once the script returns; null means the script wrote nothing.
     */
    private StringBuffer buffer;

    /** 
     * token managers saved while parsing the text written by scripts in
     * non-incremental mode
     */
    private final Stack buffersFromScripts = new Stack();

    /**
     * Set when an element with id 68 is offered, and cleared by id 4; while it is set, elements
     * with id 73 are dropped by insertElementNode.
     */
    private boolean excludeParamTag;

    // the current depth of the nested scripts
    private int scriptLevel = 0;

    // the No. of the last created script thread
    private int scriptsNo = 0;

    // the lock of the last script thread scheduled
    String lastLock = null;

    // the lock of the current script thread under execution
    String currentParserLock = null;

    // the current script thread under execution
    private ScriptThread scriptThread = null;

    // the main script thread which calls the script engine
    private ScriptThread mainThread = null;

    // threads of nested scripts, indexed by script level
    private Vector innerScripts = new Vector();

    // temporary storage of misplaced table elements 
    private Vector save = new Vector();

    /**
     * <code>true</code> if a TD previously appeared after a misplaced tr/table
     * element and it was fixed
     */
    private boolean onlyTD = false;

    // the script element that invoked the javascript interpreter
    private CDOMElement scriptElement = null;

    private boolean newscript = true;

    // the parser's callback
    private IParserCallback callback;

    // stop parsing flag
    private boolean stopped;

    // the holder of the lexical analyser
    public HTMLParserTokenManager token_source;

    // the string stream that connects the lexer with the (html) source file 
    private ASCII_CharStream input_stream;

    // this has some responsabilities about elements appearance
    private ElementFilter filter = new ElementFilter();

    /**
     * Maps element ids to Hierarchy objects, which decide where a start tag may sit and how far an
     * end tag may close.
     */
    private final HierarchyManager hierarchyManager = new HierarchyManager();

    /**
     * Ids of end tags that domPassItOver refused to carry across a table-hierarchy element;
     * findParentTag consumes them when a table closes.
     */
    private final Vector closedTagsInTables = new Vector();

    /**
     * The one table hierarchy; domPassItOver compares against it by identity, and isTableElement
     * and moveUp query it.
     */
    private final TABLEHierarchy tableHierarchy =
                    hierarchyManager.getTABLEHierarchy();

    private CDOMDocument document;

    /**
     * Element built from the current start tag; its attributes are set before insertElementNode
     * places it.
     */
    private CDOMElement lastCreated;

    // while working, the current element in the DOM tree
    private CDOMElement crtNode;

    // the currently active element from the tree's head
    private CDOMElement crtNodeHead;

    // currently active element from the tree's body level
    private CDOMElement crtNodeBodyOrFrameset;

    // the root of the displayed part of the tree: the body or frameset element
    private CDOMElement graphicRoot;
    /**
     * True while crtNode is inside the head subtree; it decides which cursor follows crtNode and
     * suppresses callback notifications.
     */
    private boolean inHead = true;
    /**
     * Scratch buffer shared by eliminateNonprintableChars, script text collection and
     * readScriptText; each of them replaces it.
     */
    private StringBuffer buf = new StringBuffer();

    /**
     * Percentage steps used when a content length is known; statusProgressIndex points at the next
     * step to reach.
     */
    private static byte[] statusPercentProgress = {
      0, 1, 3, 5, 10, 20, 30, 40, 50, 60, 70, 80, 90, 97, 100
    };

    /**
     * Character positions reported early in the parse when no content length is known; past the
     * last one, reports come every 300 characters.
     */
    private static int[] statusLengthProgress = { 0, 50, 100, 250, 500, 800 };
    /**
     * Shared by both progress modes; reset to 0 after each parse.
     */
    private int statusProgressIndex = 0;
    /**
     * Stream position of the last progress report.
     */
    private int lastProgress = 0;

    // the estimated length of this parsing
    private int contentLength = 0;

    // elements that must be always in head
    private static final int[] onlyInHeadElements = {97, 61, 87, 58, 7};

    // elements that may appear in either head or body zones
    private static final int[] eitherInHeadAndBodyElements = {79, 68};

    /**
     * Values stored in tagobit, indexed by element id.
     */
    private static final byte REQUIRED  = 0;
    private static final byte OPTIONAL  = 1;
    private static final byte FORBIDDEN = 2;

    /**
     * Indexed by element id (token kind minus 6). FORBIDDEN ids are closed right after insertion,
     * and OPTIONAL ids go through domCheckItOut before the element is created.
     */
    private static final byte [] tagobit = {
            0,0,0,0,0,2,0,2,2,0,0,0,0,1,2,0,0,0,0,0,
            2,1,0,1,0,0,0,0,1,0,0,0,0,0,2,0,0,0,0,0,
                    0,0,1,2,1,0,0,0,2,0,2,2,0,0,0,0,0,1,
                    2,0,0,2,1,0,0,0,0,0,0,0,0,1,1,2,2,0,
                    0,0,0,0,0,0,0,2,0,0,0,0,0,0,0,1,1,0,
                    1,1,1,0,1,0,0,0,0,2,0,0
    };

    /**
     * Stops from parsing. <br>
     * A "Transmission stopped ." marker may appear at the position where the
     * parsing stopped.
     **/
    protected final void stop_() { stopped=true;
                                   // The loop in domParseIt sees the flag on its next pass; when a
                                   // main script thread exists, the caller pauses 150 ms, and any
                                   // interruption is ignored.
                                   if ( mainThread!=null )
                                        try { Thread.sleep( 150 );
                                            } catch ( Exception e ) {};
                                      }

    /**
     * Populates the specified document with elements from an input Stream.
     * @param domDocument the Document to populate
     * @param callBack the class to receive 'events' from the parsing process
     **/
    protected final void populateDomDocument_(CDOMDocument domDocument,
                                              Reader instr,
                                              IParserCallback callBack) {
        // A null start node means a fresh html/head/body skeleton is built.
        this.populateDomDocument_( domDocument, instr, callBack, null );
    }

    /**
     * Populates the specified document with elements from an input Stream.
     * @param domDocument the Document to populate
     * @param callBack the class to receive 'events' from the parsing process
     **/
    protected final void populateDomDocument_(CDOMDocument domDocument,
                                              Reader instr,
                                              IParserCallback callBack,
                                              CDOMElement node ) {
        // A null callback becomes the no-op one, so later calls need no null checks.
        if (callBack == null)
            callBack = defaultCallback;
        this.callback = callBack;
        document = domDocument;
        stopped = false;
        inHead = true;
        excludeParamTag = false;
        // Read once per run; a positive value switches progress reporting to percentages.
        this.contentLength = callBack.getContentLength();

        // Incremental runs tell old script threads to end and reset script counters; otherwise
        // leftover script output and saved token managers are dropped.
        if (isIncremental) {
            freeThreads();
            this.scriptLevel = 0;
            this.scriptsNo = 0;
            this.innerScripts = new Vector();
            this.lastLock = null;
            this.currentParserLock = null;
            this.scriptThread = null;
        } else {
            this.buffer = null;
            this.buffersFromScripts.removeAllElements();
        }
        // With a start node, parsing continues inside it, and it becomes graphicRoot, so moveUp
        // and every upward walk stop there.
        if ( node==null )
            this.initDOMStr();
        else
        {
            crtNode = node;
            graphicRoot = node;
            int tagId = node.getNodeId();

            // For a head-only id, both cursors point at the given node and parsing starts in head
            // mode.
            if ( isHeadElement( tagId ) )
            {
                crtNodeHead = node;
                crtNodeBodyOrFrameset = graphicRoot;
            }
            else
            {
                inHead = false;
                crtNodeBodyOrFrameset = node;
                // Otherwise the head cursor is taken as the first child of the document element.
                crtNodeHead = (CDOMElement)domDocument.getDocumentElement().getFirstChild();
            }
        }
        input_stream = new ASCII_CharStream(instr, 1, 1);
        if (input_stream != null)
            token_source = new HTMLParserTokenManager(input_stream);
        if (token_source == null)
            return;
        // Runs the main loop; the DOM is complete and destroy_ has run by the time this returns.
        this.domParseIt(instr);
    }

    //  The main loop of parsing a (sub)document

    private void domParseIt(Reader instr) {
        CDOMElement elem = null;
        String name = null;
        String value = null;
        boolean backUp = false;
        boolean test = false;
        // The first token is read before the loop; each pass reads the next one at its end.
        Token tok = token_source.getNextToken();
        // Remembers whether a stop came before parsing began, so the stopped marker is only added
        // for a stop during this run.
        boolean isAllreadyStopped = stopped;
        int poz = 0;
        boolean search;

        MAIN:
        while (!stopped) {
            // Inside preformatted text, the whitespace kept as special tokens before this token is
            // preserved as a text node.
            if (token_source.pretag
                && tok.specialToken != null)
            {
                insertTextNode( (CDOMText) document.createTextNode(
                    tok.specialToken.image.toString()));
            }

            // A start tag opens with STAGO, or with a NOATT "<" that the attribute loop pushed
            // back and flagged with backUp.
            if ( ( tok.kind == STAGO ) || ( ( tok.kind == NOATT ) && backUp ) ) {
                // rupt marks whitespace met before the tag; the callback is told once and the flag
                // is cleared.
                if (token_source.rupt ) {
                      /* found spaces before the tag element */
                    callback.spaces();
                    token_source.rupt = false;
                }
                tok = token_source.getNextToken();
                backUp = false;
                // Kinds 6 to 110 are element names, so elemId = kind - 6; kind 40 gives id 34. Ids
                // from 105 up are looked up by text in the tag mapper.
                if (
                    ( ( tok.kind >= 6 ) &&
                      ( tok.kind <= 110 ) ) ||
                    ( tok.kind == A_NAME )
                ) {
                    int elemId = tok.kind - 6;
                    if ( elemId >= 105 )
                        {  /* unknown tag */
                          elemId = HTMLUtil.tagMapper.getId( tok.image.toString() );
                          // An unknown name restarts the loop without reading a new token, so the
                          // name token is handled as an ordinary token on the next pass.
                          if ( elemId==-1 ) continue MAIN;
                        }

                    // After domCheckItOut inserted a three-element default path, any start tag
                    // other than id 92 met while in TAG_TR climbs back out of that path.
                    if ( this.onlyTD &&
                           ( crtNode.getNodeId() == Element.TAG_TR ) &&
                           ( elemId != 92 ) )
                        {
                            // back above the default path inserted before
                            for ( int i = 0; i < 3; i++ )
                              moveUp();
                            this.onlyTD = false;
                        }
                      // A start tag with id 26 closes an open TAG_P first.
                      if (
                        ( elemId == 26 ) &&
                        ( crtNode.getNodeId() == Element.TAG_P )
                      )
                        moveUp();
                      // For OPTIONAL ids: id 72 inside TAG_P only closes the paragraph. Other ids
                      // move to the body unless they are head-only, then domCheckItOut adjusts the
                      // position.
                      if ( ( tagobit[ elemId ] == OPTIONAL ) ) {
                        if ( ( elemId == 72 ) &&
                             ( crtNode.getNodeId() == Element.TAG_P ) ) {
                            moveUp();
                        } else {
                            if ( !isHeadElement( elemId ) )
                              moveToBodyOrFrameset();
                            domCheckItOut( elemId, hierarchyManager.findHierarchyOf( elemId ) );
                          }
                      } else
                        if ( elemId == 0 ) {
                          elem = crtNode;
                          int p = 1;
                          int id = elem.getNodeId();
                          while ( ( canContinue( elem ) ) &&
                                  ( !this.isTableElement(id) ) )
                          {
                            if ( id == 0 )
                            {
                              for ( int i = 1; i <= p; i++ )
                                moveUp();
                              break;
                            }
                            elem = (CDOMElement)elem.getParentNode();
                            id = elem.getNodeId();
                            p++;
                          }
                        } else
                          if ( elemId == 90 )
                              beforeOpenTable();
                        else
                          if ( ( elemId == 63 ) &&
                               ( !this.isTableElement( crtNode.getNodeId() ) ) )
                          {
                            int k = 0;
                            CDOMElement e = crtNode;
                            while ( this.canContinue(e) &&
                                    ( e.getNodeId() != elemId ) )
                            {
                              e = (CDOMElement)e.getParent();
                              if ( ( this.isTableElement( crtNode.getNodeId() ) ) ||
                                   ( this.isTableElement( e.getNodeId() ) ) )
                              {
                                k = -1;
                                break;
                              }
                              k++;
                            }
                            if ( !this.canContinue(e) )
                              k = -1;

                            for ( int i = 0; i <= k; i++ )
                                   moveUp();
                          }
                           else if ( ( crtNode.getNodeId() == Element.TAG_MAP ) &&
                                     ( save.size() > 0 ) &&
                                     ( elemId == 90 ) )
                          {
                            moveUp();
                            for( int i = 0; i < save.size(); i++)
                            {
                              CDOMElement nodee = (CDOMElement)save.elementAt(i);
                              insertElementNode(nodee);
                              if ( i != save.size() - 1 )
                               moveUp();
                            }
                            moveUp();
                            save.removeAllElements();
                          }

                     /* create the new element */
                     lastCreated =  (CDOMElement)document.createElement(elemId);

                     /* get the attributes, if any */
                     boolean saveFullAttributes =
                         ( elemId == 30 );
                     // Attribute tokens are read up to TAGC or EOF; for id 30, each name/value
                     // pair is also stored in a Hashtable user object under
                     // PROPERTY_FULL_ATTRIBUTES.
                     tok = token_source.getNextToken();
                     RETAT:
                        while ( ( tok.kind != TAGC ) &&
                                    ( tok.kind != EOF ) ) {
                          // Stray NOATT tokens are skipped. A "<" or "</" inside a tag is pushed
                          // back to the lexer and ends this tag; "<" also sets backUp, so the next
                          // pass treats it as a new start tag.
                          if ( tok.kind != A_NAME ) {
                              while ( tok.kind == NOATT ) {
                                  if ( !tok.image.equals( "<" ) && !tok.image.equals( "</" ) ) {
                                      tok = token_source.getNextToken();
                                      continue;
                                  }
                                  // a new tag starts inside this one: give it back to the lexer
                                  token_source.input_stream.backup( tok.image.length() );
                                  if ( tok.image.equals( "<" ) )
                                      backUp = true;
                                  test = true;
                                  break;
                              }
                          }
                          else {
                            // Control characters are removed from the name; a value is taken only
                            // when "=" is followed by CDATA, otherwise value stays null.
                            name = eliminateNonprintableChars( tok.image );
                            tok = token_source.getNextToken();
                            if ( tok.kind == A_EQ ) {
                                tok = token_source.getNextToken();
                                if ( tok.kind == CDATA )
                                    value = tok.image.toString();
                            }
                            value = HTMLEscapes.resolveEscapeForAttrValue( value );
                            lastCreated.setAttributeOnce( name, value );
                            if ( saveFullAttributes ) {
                                Hashtable hash = (Hashtable)lastCreated.getUserObject(
                                    DOMUtil.PROPERTY_FULL_ATTRIBUTES);
                                if ( hash == null ) {
                                    hash = new Hashtable( 3 );
                                    lastCreated.setUserObject(
                                      DOMUtil.PROPERTY_FULL_ATTRIBUTES,
                                      hash
                                    );
                                }
                                hash.put(name, value);
                            }
                          }

                        // test is set when a new tag began inside this one, so attribute reading
                        // stops without consuming more tokens.
                        if ( test ) {
                          test = false;
                          break RETAT;
                        }

                        // A new token is read only if the current one was used. After a name
                        // without "=", tok already holds the following token, and an A_NAME or
                        // TAGC must be kept for the next check.
                        if ( ( tok.kind != TAGC ) &&
                             ( ( ( name != null ) &&
                             ( value != null ) ) ||
                             ( name == null ) ) &&
                             ( tok.kind != A_NAME ) )
                            tok = token_source.getNextToken();
                        value = null;
                        name = null;
                      } // retat
                     /* now put the element into place */
                     insertElementNode( lastCreated );

                     // The id is read back from crtNode, because insertElementNode may drop or set
                     // aside the new element. FORBIDDEN ids, id 33, and id 0 carrying a name or id
                     // but no href are closed at once, and so is TAG_OPTGROUP.
                     elemId = crtNode.getNodeId();
                     if ( ( tagobit[ elemId ] == FORBIDDEN ) ||
                          ( elemId == 33 ) ||
                          ( elemId == 0 ) && ( !crtNode.hasAttribute( Element.ATTR_HREF ) ) && ( crtNode.hasAttribute( Element.ATTR_NAME ) || crtNode.hasAttribute( Element.ATTR_ID ) ) )
                      {
                        moveUp();
                        filter.elementClosed(elemId);
                      } else if ( crtNode.getNodeId() == Element.TAG_OPTGROUP ) {
                          moveUp();
                    }
                }
            } else if ( ( tok.kind != ETAGO ) && ( tok.kind != NOATT ) ) {
                // Incremental mode ends script threads and stops. Non-incremental mode pops the
                // token manager saved before script output was parsed and resumes the enclosing
                // text.
                if ( tok.kind == EOF ) {
                  // end of input
                  if ( isIncremental )
                  {
                    freeThreads();
                    break MAIN;
                  } else {
                    if ( this.buffersFromScripts.isEmpty() )
                        break MAIN;
                    token_source = (HTMLParserTokenManager) buffersFromScripts.pop();
                  }
                } else if ( tok.image.equals( "<!" ) ) {
                  tok = this.token_source.getNextToken();
                  if ( tok.kind == TOCOMM ) {
                    while ( ( tok.kind != COMMEND ) &&
                            ( tok.kind != COMMEND1 ) &&
                            ( tok.kind != EOF ) ) {
                      tok = token_source.getNextToken();
                    }
                  }
                } else {
                  switch (tok.kind) {
                    // Token kind 4 becomes a text node through insertTextNode.
                    case 4: {
                      CDOMText txt = (CDOMText)
                                      document.createTextNode(tok.image);
                      this.insertTextNode( txt );
                      break;
                    }
                    // With script inclusion off, the filter is told element 79 closed and no
                    // script runs; otherwise the script gets empty text.
                    case 139:
                      if ( !HTMLParserSettings.includeSCRIPT ) {
                        filter.elementClosed(79);
                        break;
                      }
                      this.callScriptInterpreter("");
                      break;
                    // The comment opener is put back into the image so it becomes part of the
                    // collected script text.
                    case 140:
                      tok.image = new AStringBuffer("<!--");
                      // falls through
                    case 141:
                    case 142:
                    {
                      // collects the script text up to its end tag
                      buf = new StringBuffer();
                      // counter counts the characters appended since the first END_SCRIPT seen
                      // inside a comment (that token included). If EOF is reached, those
                      // characters are given back to the stream and cut from buf, and the lexer
                      // returns to DEFAULT, so the text is read again as markup.
                      int counter = 0;
                      boolean firstEND_SCRIPTinComment = true;
                      do {
                        if (tok.kind == END_COMM)
                          firstEND_SCRIPTinComment = true;
                        else if (tok.kind == END_SCRIPT) {
                          if ( ( token_source.inComment ) &&
                               ( firstEND_SCRIPTinComment ) )
                          {
                            counter = 0;
                            firstEND_SCRIPTinComment = false;
                          }
                        }
                        buf.append(tok.image);
                        counter += tok.image.length();
                        tok = token_source.getNextToken();
                      } while (
                        (( tok.kind != END_SCRIPT ) ||
                        ( this.token_source.inComment ))
                        && ( tok.kind != EOF )
                      );
                      // The token that ended collection is pushed back, so the end tag is lexed
                      // again and closed by the end-tag branch.
                      token_source.input_stream.backup(tok.image.length());
                      if (tok.kind == EOF) {
                        input_stream.mybackup = true;
                        input_stream.backup(counter);
                        token_source.SwitchTo(DEFAULT);
                        buf.setLength(buf.length() - counter);
                      }
                      // When the trimmed text ends with "-->", it is cut at the later of the last
                      // line break and the last "//". "x=1;\n//-->" gives n=4, m=5 and keeps
                      // "x=1;\n"; text with no line break becomes empty.
                      String s = buf.toString();
                      s = s.trim();
                      int n, m;
                      if ( s.endsWith( "-->" ) ) {
                          n = s.lastIndexOf( "\n" );
                          if ( n < 0 )
                              n = s.lastIndexOf( "\r" );
                          m = s.lastIndexOf( "//" );
                          if ( n >= 0 )
                              s = s.substring( 0, m > n ? m : n );
                          else
                              s = "";
                      }
                      // A leading "<!--" is removed up to the first line break, which is kept:
                      // "<!--\nf()" becomes "\nf()". With no line break the text becomes empty.
                      if ( s.startsWith( "<!--" ) ) {
                          if ( ( n = s.indexOf( '\n' ) ) >= 0 )
                              s = s.substring( n );
                          else if ( ( n = s.indexOf( '\r' ) ) >= 0 )
                              s = s.substring( n );
                          else
                              s = "";
                      }
                      this.callScriptInterpreter(s);
                      break;
                    }
                    // Style content is gathered up to STYLEEND or EOF and appended to crtNode as
                    // one text node, without going through the filter or the callback. It then
                    // falls through so the style element is closed.
                    case 149: {
                        AStringBuffer styleText = new AStringBuffer(tok.image.value,
                                0, tok.image.count);
                        tok = token_source.getNextToken();
                        while ((tok.kind != STYLEEND) && (tok.kind != EOF)) {
                            styleText.append(tok.image.value,
                                    tok.image.offset, tok.image.count);
                            tok = token_source.getNextToken();
                        }
                        crtNode.appendChild(document.createTextNode(styleText));
                    }
                    // falls through: the closing token has been reached
                    case 147:
                      // The filter is told element 87 is closed, and an open TAG_STYLE is left.
                      filter.elementClosed(87);
                      if ( crtNode.getNodeId() == Element.TAG_STYLE )
                        moveUp();
                      break;
                    // The text before the last "</" becomes a text node; the following token is
                    // consumed, element 104 is reported closed, and one level is left.
                    case 150: {
                    	CDOMText txt = (CDOMText) document.createTextNode
                    			(tok.image.substring(0, tok.image.lastIndexOf("</")));
                    	insertTextNode(txt);
                        token_source.getNextToken();
                        filter.elementClosed(104);
                        moveUp();
                        break;
                    }
                    default:
                        break;
                  } // kind
                }
            } else {
                  // an end tag
                  tok = token_source.getNextToken();
                  // Any end tag clears the lexer's script and style modes.
                  this.token_source.scripttag = this.token_source.styletag = false;
                  boolean tagRemoved = false;
                  search = true;
                  // The filter hears about every end tag before any checks; end tags with id 13
                  // are then ignored.
                  int elemId = tok.kind - 6;
                  filter.elementClosed(elemId);
                  if ( elemId == 13 ) {
                    tok = token_source.getNextToken(); continue MAIN;
                  }
                  // End tags of elements that can't be in the head move the cursor to the body
                  // first.
                  if ( ( !isHeadElement( elemId ) ) &&
                       ( !this.canBeInHeadOrBody( elemId) ) )
                    moveToBodyOrFrameset();
                  // Special cases: 90 clears onlyTD, 75 leaves preformatted mode, 33 only reports
                  // spaces, and 14 inserts an empty element and closes it at once; the last two
                  // skip the search.
                  if ( elemId == 90 ) onlyTD = false;
                  else
                    if ( elemId == 75 ) token_source.pretag = false;
                  else
                    if ( elemId == 33 ) { this.callback.spaces(); search=false; }
                  else
                    if (elemId==14) { insertElementNode( (CDOMElement)document.createElement(elemId) ); moveUp(); search=false; };
                  /* close it */
                  if ( ( search ) && ( elemId == crtNode.getNodeId() ) ) {
                    // Closing a TAG_MAP with elements set aside: each saved element is inserted
                    // after the map, each one closed before the next, and the following moveUp
                    // closes the last (or the map if none were saved). Tokens up to TAGC are then
                    // skipped.
                    if ( ( crtNode.getNodeId() == Element.TAG_MAP ) &&
                         ( save.size() > 0 ) ) {
                      moveUp();
                      for( int i = 0; i < save.size(); i++)
                      {
                        CDOMElement nodee = (CDOMElement)save.elementAt(i);
                        insertElementNode(nodee);
                        if ( i != save.size() - 1 )
                            moveUp();
                      }
                      save.removeAllElements();
                    }
                    moveUp();
                    tok = token_source.getNextToken();
                    while ((tok.kind != TAGC) && (tok.kind != EOF))
                        tok = token_source.getNextToken();
                  } else
                    if (elemId == 90)
                      closedTable();
                  else
                    {
                      // searches for the first occurence of the pair of closed tag
                      boolean foundIt = false;
                      // The search climbs while domPassItOver allows crossing each ancestor. A
                      // match at distance k is closed with k+1 moveUps, so a parent match gives
                      // k=1 and two moveUps; without a match the end tag closes nothing.
                      int k = 0;
                      CDOMElement e = crtNode;
                      while ( ( !foundIt ) &&
                              ( this.canContinue(e) )&&
                              ( this.domPassItOver( elemId, e.getNodeId() ) ) )
                      {
                        e = (CDOMElement)e.getParentNode();
                        k++;
                        if ( e.getNodeId() == elemId )
                            foundIt = true;
                      }
                      if ( foundIt )
                        for ( int j = 1; j <= k + 1; j++ )
                          moveUp();
                    }
            }
        // streamCounter gives the stream position. Progress is checked on every pass for the first
        // three steps, and later only after 150 more characters.
        tok = token_source.getNextToken();
        poz = input_stream.streamCounter;
        // periodically reports about parsing progress
        if ( ( this.statusProgressIndex < 3 ) || ( poz - lastProgress >= 150 ) )
          if ( mustReportProgress( poz ) )
            this.callback.progressInfo( lastProgress = poz );
        } // while

        // well, it remains to check some things :
        moveToBodyOrFrameset();
        while ( crtNode != graphicRoot ) moveUp();
        /* let's show it */
        if ( HTMLParserSettings.MARK_STOPPED && !isAllreadyStopped && stopped &&
             ( crtNodeBodyOrFrameset.getNodeId() == Element.TAG_BODY ) )
        {
          // Only when MARK_STOPPED is on, a stop arrived during this run, and the root is a body:
          // a rule and a styled div with a notice are appended to the body and announced, and
          // stopped is reset.
          CDOMElement line = (CDOMElement)document.createElement( Element.TAG_HR );
          CDOMElement info = (CDOMElement)document.createElement( Element.TAG_DIV );
          info.setAttributeOnce( 143, "font-size:22px ;"+
                                     "color:red ;"+
                                     "font-style:italic ;"+
                                     "font-weight:bolded ;"+
                                     "text-align:center");
          CDOMText text = (CDOMText)document.createTextNode( "Transmission stopped ." );
          info.appendChild( text );
          crtNodeBodyOrFrameset.appendChild( line );
          this.callback.nodeInserted(line);
          this.callback.moveUp();
          this.callback.nodeInserted(info);
          this.callback.nodeInserted(text);
          this.callback.moveUp();
          stopped = false;
        }
        // After documentFinished, destroy_ drops every reference, and the progress counters are
        // reset for the next run.
        this.callback.documentFinished();
        destroy_();
        lastProgress = 0;
        statusProgressIndex = 0;
    } // domParseIt

    /**
     * Creates an element and places it through insertElementNode, so the same filtering and cursor
     * rules apply.
     */
    private void insertElement(int tagId)
    {
          CDOMElement el = (CDOMElement)document.createElement(tagId);
          insertElementNode(el);
    }

    /**
     * Same as insertElement; used for path elements added by domCheckItOut.
     */
    private void insertPossibleTABLEElement(int tagId)
    {
        CDOMElement el = (CDOMElement)document.createElement(tagId);
        insertElementNode(el);
    }


    /**
     * Places start tag c by walking ancestors under hierarchy h, with k counting levels. A valid
     * parent stops the walk; an ancestor with the same id is closed too; a path from h leaves k
     * levels and inserts path[length-2..0]. Id 57 climbs only to the nearest table cell. With no
     * match, the default path is inserted, and a length of 3 sets onlyTD.
     */
    private final void domCheckItOut( int c, Hierarchy h ) {
        if ( h == null ) {
          // Without a hierarchy, the only change is that an open TAG_COLGROUP is closed.
          if ( crtNode.getNodeId() == Element.TAG_COLGROUP ) moveUp();
          return;
        }

        CDOMElement crtnode = crtNode;
        int p;
        int [] path = null;
        int k = 0;
        boolean found = false;
        while ( this.canContinue(crtnode) )
        {
          p = crtnode.getNodeId();
          if ( h.isPairInHierarchy( c, p ) )
          {
            found = true;
            break;
          }
          // The same id as the new tag, for example crtNode already having id c: k becomes 1 and
          // one moveUp makes the new element a sibling.
          if ( c == p )
          {
            crtnode = (CDOMElement)crtnode.getParentNode();
            k++;
            found = true;
            break;
          }
          path = h.getPath( c, p );
          if ( path != null )
          {
            for ( int i = 1; i <= k; i++ ) moveUp();
            k = 0;
            /* last found element is not inserted */
            for ( int i = path.length - 2; i >= 0; i-- )
              this.insertPossibleTABLEElement(path[i]);
            crtnode = crtNode;
            found = true;
            break;
          }
          crtnode = (CDOMElement)crtnode.getParentNode();
          k++;
        } /* while */
        if ( found ) {
          if ( c != 57 ) {
            for ( int i = 1; i <= k; i++ )
                moveUp();
          } else {//close others too
            int i = 1;
            while ( ( i <= k ) && ( !this.isTableCell( crtNode.getNodeId() ) ) )
            {
              moveUp();
              i++;
            }
          }
        } else { // not found
          path = h.getDefaultPath(c);
          if ( path != null ) { // create it
            if ( path.length == 3 ) onlyTD = true;
            for ( int i = path.length - 1; i >= 0; i-- )
              this.insertPossibleTABLEElement(path[i]);
          }
        }
    } /* domCheckItOut */

    // decides whether the node "tag2pass" can be translated
    // up in DOM tree while searching for a "tag"
    private final boolean domPassItOver( int tag, int tag2pass )
    {
      // Decides whether an end-tag search may climb past tag2pass. Id 42 is never crossed, end tag
      // 13 crosses anything, and ids with no hierarchy are crossed. Ids 92 and 98 block unrelated
      // end tags. Table ancestors block incorrectly closed tags and record them; otherwise
      // descendant order within the hierarchy decides.
      if ( tag2pass == 42 )
        return false;
      if ( tag == 13 )
        return true;
      Hierarchy h = hierarchyManager.findHierarchyOf(tag2pass);
      if ( h == null )
        return true;
      boolean tagIsInHierarchy = h.isInHierarchy(tag);

      if (!tagIsInHierarchy)
        if (tag2pass == 92 || tag2pass == 98)
          return false;

      if ( (h == tableHierarchy) &&
           ( !tagIsInHierarchy ) &&
           ( this.filter.isTagIncorrectlyClosed(tag) ) )
      {
        this.closedTagsInTables.addElement(new Integer(tag));
        return false;
      }
      if ( tagIsInHierarchy && ( !h.isHierarchyRoot(tag2pass) ) )
        return h.isDescendentOf(tag2pass, tag);
      if ( tagIsInHierarchy && ( !h.isHierarchyRoot(tag) ) )
        return !h.isDescendentOf(tag, tag2pass);
      return true;
    }

    /**
     * Moves up distanceToPair+1 levels, so -1 from findPair moves nothing. Then each recorded end
     * tag is looked for among the new ancestors, stopping at any table element; each one found is
     * removed from the list and costs one moveUp.
     */
    private final void findParentTag(int tagId, int distanceToPair)
    {
        for (int i = 0; i <= distanceToPair; i++)
            moveUp();
        int size = closedTagsInTables.size();
        if (size <= 0)
            return;
        CDOMElement e = crtNode;
        CDOMElement [] closedTags = new CDOMElement[size];
        int [] distances = new int[size];
        int i, j, eTagId, k;
        for (i = size-1; i >= 0; i--)
        {
            e = crtNode;
            eTagId = ((e != null) ? e.getNodeId() : -1);
            k = 0;
            j = ((Integer)closedTagsInTables.elementAt(i)).intValue();
            while (this.canContinue(e))
            {
                eTagId = e.getNodeId();
                if (this.isTableElement(eTagId))
                    return;
                if (j == eTagId)
                {
                    closedTags[i] = e;
                    distances[i] = k;
                    break;
                }
                e = (CDOMElement)e.getParentNode();
                k++;
            }
            if (!this.canContinue(e))
            {
                closedTags[i] = e;
                distances[i] = -1;
            }
        }
        i = size-1;
        k = -2;
        j = -1;
        for (;i>=0; i--)
            if (distances[i] != -1)
            {
                closedTagsInTables.removeElementAt(i);
                moveUp();
                if (distances[i] > k)
                {
                    k = distances[i];
                    j = i;
                }
            }
    }

    /**
     * Membership in the table hierarchy, as opposed to being a cell.
     */
    private final boolean isTableElement(int tagId)
    {
        return tableHierarchy.isInHierarchy(tagId);
    }

    /**
     * Distance from crtNode to the nearest ancestor-or-self with tagId: 0 for crtNode itself, -1
     * if the root or head is reached first.
     */
    private final int findPair(int tagId)
    {
        CDOMElement e = this.crtNode;
        int k = 0;
        while (this.canContinue(e) && e.getNodeId() != tagId)
        {
            e = (CDOMElement)e.getParentNode();
            k++;
        }
        if (this.canContinue(e))
            return k;
        return -1;
    }

    /**
     * Drops characters below 32, copying only once such a character appears: "a\tb" becomes "ab",
     * and text without them is returned unchanged. Null gives null; the shared buf is overwritten.
     */
    private final String eliminateNonprintableChars( AStringBuffer asbuf ) {
        if ( asbuf == null )
            return null;
        buf = null;
        int len = asbuf.count;
        char [] cstring = asbuf.value;
        char ch;
        for ( int u = 0; u < len; u++ ) {
            ch = cstring[u];
            if ((ch < 32) && (buf == null)) {
                buf = new StringBuffer(len);
                if (u > 0)
                    buf.append(cstring, 0, u);
            }
            if ((ch >= 32) && (buf != null))
                buf.append(ch);
        }
        if (buf != null)
            return buf.toString();
        else
            return asbuf.toString();
    }

    /**
     * Filtered text is dropped; text arriving while at TAG_HEAD moves the cursor to the body. The
     * callback is only told in body mode outside the head.
     */
    private final void insertTextNode( CDOMText node )
    {
        if ( this.filter.excludeNode(node) ) return;
        if ( crtNode.getNodeId() == Element.TAG_HEAD ) { crtNode = crtNodeBodyOrFrameset; inHead=false; }
        crtNode.appendChild( node );
        if ( ( !inHead ) && ( graphicRoot.getNodeId() == Element.TAG_BODY ) )
          this.callback.nodeInserted(node);
    }

    private final void insertElementNode( CDOMElement node )
    {
        int tagId = node.getNodeId();
        int crtId = crtNode.getNodeId();
        // Id 68 is never inserted but starts excluding id 73; id 4 ends that exclusion.
        if ( ( tagId == 68 ) ||
             ( ( tagId == 73 ) && excludeParamTag ) )
        {
          excludeParamTag = true;
          return;
        }
        else if ( tagId == 4 ) excludeParamTag = false;
        else if (
            ( tagId == 55 ) ||
            ( tagId == 47 ) ||
            ( tagId == 66 )
        )
            return;
        else
          if ( crtId == 30 )
            moveUp();
        // The filter may reject an element; it is then lost, and the cursor stays where it was.
        if ( this.filter.excludeNode(node) )
          return;

        // Head-only ids go to the head cursor; other ids, unless allowed in both, go to the body
        // cursor.
        if ( this.isHeadElement(tagId) )
        {
          this.moveToHead();
        } else
        if ( ( !this.canBeInHeadOrBody(tagId) ) && ( tagId != -1 ) )
          this.moveToBodyOrFrameset();

        // Ids 44, 13 and 42 add no node; their attributes are copied onto the existing html, root
        // or head element. Id 13 leaves head mode and id 42 enters it.
        if ( tagId == 44 )
        {
          this.replaceDefaultNode(node, 0);
          return;
        }
        else
        if ( ( tagId == 35 ) && ( graphicRoot.getNodeId() == Element.TAG_BODY ) )
        {
          CDOMElement html = (CDOMElement)document.getDocumentElement();
          html.replaceChild( node, graphicRoot);
          crtNode = node;
          crtNodeBodyOrFrameset = node;
          graphicRoot = node;
          this.inHead = false;

          this.callback.setFrameset(graphicRoot);
          return;
        }
        else
        if ( ( tagId == 13 ) && ( graphicRoot.getNodeId() != Element.TAG_FRAMESET ) )
        {
          replaceDefaultNode(node, 2);
          if (inHead)  /* Prevent from moving up in head */
              crtNode = crtNodeBodyOrFrameset;
          inHead = false;
          this.callback.graphicRootChanged(graphicRoot);
          return;
        }
        else
        if ( tagId == 42 )
        {
          replaceDefaultNode(node, 1);
          if (!inHead)
            crtNode = crtNodeHead;
          inHead = true;
          this.callback.changeHead(crtNode);
          return;
        }
        else
         if ( ( crtId == 59 ) && ( tagId != 5 ) ) {
           // kept aside and inserted later
           save.addElement(node);
           return;
         }

        // The element becomes the new current node, and the cursor for the active zone follows it.
        crtNode.appendChild(node);
        if ( ( !inHead ) && ( graphicRoot.getNodeId() == Element.TAG_BODY ) )
           this.callback.nodeInserted(node);
        crtNode = node;

        if ( inHead )
            crtNodeHead = crtNode;
        else
            crtNodeBodyOrFrameset = crtNode;

    } // insertElementNode

    /**
     * Leaving TAG_HEAD jumps to the body cursor, and the graphic root is never left. The filter
     * may veto the move, and the table hierarchy may first require a default child, which is
     * inserted and closed by the recursive call. Leaving a child of the head calls
     * processHeadElement.
     */
    private final void moveUp() {
        if ( crtNode.getNodeId() == Element.TAG_HEAD )
        {
            crtNode = crtNodeBodyOrFrameset;
            return;
       }
       if ( crtNode == graphicRoot)
            return;
       if ( !this.filter.mayMoveUp() )
            return;
       int defaultChild;
       if ( ( defaultChild = this.tableHierarchy.insertChild(crtNode) ) != -1 )
       {
         this.insertElement(defaultChild);
         moveUp();
       }
       CDOMElement parent = (CDOMElement)crtNode.getParentNode();
       if ( parent !=null )
       {
           if (parent.getNodeId()==Element.TAG_HEAD)
             callback.processHeadElement(crtNode);

         crtNode = parent;
         if (inHead)
           crtNodeHead = crtNode;
         else
         {
           crtNodeBodyOrFrameset = crtNode;
           if ( graphicRoot.getNodeId() == Element.TAG_BODY )
             callback.moveUp();
         }
       }
    } // moveUp

    /**
     * Finds the nearest table-hierarchy ancestor; if it is not a cell, the earlier table is closed
     * before the new one opens, while a table inside a cell nests.
     */
    private final void beforeOpenTable() {
      CDOMElement e = crtNode;
      boolean istableelement = false;

      while ( ( this.canContinue(e) ) &&
              ( !(istableelement = this.isTableElement(e.getNodeId())) ) ) {
        e = (CDOMElement)e.getParentNode();
      }
      if (istableelement)
        if (!this.isTableCell(e.getNodeId()))
            this.closedTable();
    }

    /**
     * Closes the nearest ancestor with id 90, then any end tags recorded as held back by it.
     */
    private void closedTable()
    {
        int k = this.findPair(90);
        findParentTag( 90, k );
    }

    /**
     * html gets head and body children; body becomes the graphic root, and parsing starts with the
     * cursor in head mode.
     */
    private void initDOMStr()
    {
        crtNode = (CDOMElement)document.createElement( Element.TAG_HTML );
        document.appendChild( crtNode );
        crtNodeHead = (CDOMElement)document.createElement( Element.TAG_HEAD );
        crtNode.appendChild( crtNodeHead );
        graphicRoot = crtNodeBodyOrFrameset = (CDOMElement)document.createElement( Element.TAG_BODY );
        crtNode.appendChild( crtNodeBodyOrFrameset );
        crtNode = crtNodeHead;
        this.callback.graphicRootChanged(graphicRoot);
    }

    /**
     * for HTML, HEAD, BODY __only__
     **/
    private final void replaceDefaultNode( CDOMElement newNode,
                                            int position )
    {
       // Position 0 targets the html element, 1 its first child and 2 the graphic root; the new
       // node's attributes are copied onto it, and the new node itself is never inserted.
       CDOMElement html = (CDOMElement)document.getDocumentElement();
       CDOMElement oldNode = html;
       switch ( position )
       {
         case 0:
           oldNode = html;
           break;
         case 1:
           oldNode = (CDOMElement)html.getFirstChild();
           break;
         case 2:
           oldNode = graphicRoot;
           break;
         default:
            return;
       }

       NamedNodeMap map = newNode.getAttributes();
       if ( map != null )
       {
         for (int i = 0; i < map.getLength(); i++)
         {
             oldNode.setAttribute(map.item(i).getNodeName(),map.item(i).getNodeValue());
         }
       }
       else return;
    } // replaceDefaultNode

    /**
     * Membership in the fixed head-only id list.
     */
    private final boolean isHeadElement( int tagId )
    {
        return Utile.isInVector( this.onlyInHeadElements, tagId );
    }

    /**
     * Membership in the list of ids allowed in both head and body.
     */
    private final boolean canBeInHeadOrBody( int tagId )
    {
        return Utile.isInVector( this.eitherInHeadAndBodyElements, tagId );
    }

    private final void moveToHead()
    {
        crtNode = crtNodeHead;
        inHead = true;
    }

    private final void moveToBodyOrFrameset()
    {
        crtNode = crtNodeBodyOrFrameset;
        inHead = false;
    }

    /**
     * Stop condition for every upward walk: the graphic root or any TAG_HEAD.
     */
    private final boolean canContinue( CDOMElement e )
    {
        return ( e != graphicRoot ) && ( e.getNodeId() != Element.TAG_HEAD );
    }

    /**
     * The two ids treated as table cells.
     */
    private final boolean isTableCell( int id )
    {
        return ( id == 95 ) || ( id == 92 );
    }

    /**
     * Appends token images until a token of kind end or EOF, which is not included, and returns
     * them; this overwrites the shared buf.
     */
    private final String readScriptText(Token tok, int end)
    {
        buf = new StringBuffer();
        NEWTOK:
        do
        {
            buf.append( tok.image );
            tok = token_source.getNextToken();
        } while (
            ( tok.kind != end ) &&
            ( tok.kind != EOF )
        )
        ;
        return buf.toString();
    }

    /**
     * Inserts the script text and hands the script element to the callback,
     * directly or through a script thread in incremental mode.
     **/
    private final void callScriptInterpreter(String scriptText)
    {
        // Does nothing unless crtNode is TAG_SCRIPT; the text becomes its child, the script
        // element is closed and remembered in scriptElement.
        if ( crtNode.getNodeId() != Element.TAG_SCRIPT )
            return;
        CDOMText txt = (CDOMText) document.createTextNode(scriptText);
        this.insertTextNode( txt );
        filter.elementClosed(79);
        scriptElement = crtNode;
        moveUp();
        // Non-incremental: the callback runs the script on this thread; any text it wrote is
        // parsed next by saving the current token manager and lexing the buffer, and EOF later
        // restores it.
        if ( !isIncremental )
        {
          callback.processScriptElement(scriptElement);
          // parse the text written by the script before the rest of the document
          if ( this.buffer != null )
          {
            buffersFromScripts.push(token_source);
            token_source = new HTMLParserTokenManager(
              new ASCII_CharStream(new StringReader(buffer.toString()), 1, 1));
            buffer = null;
          }
          return;
        }

        // Incremental: level 0 reuses one main thread. Each deeper level has its own thread,
        // created once, whose prevLock links to the lock scheduled before it. new String gives
        // each lock a distinct monitor.
        String scriptLock = null;
        if ( this.scriptLevel == 0 )
        {
          if ( this.mainThread == null )
          {
            mainThread = new ScriptThread( this, scriptElement ); // create thread
            mainThread.selfNo = this.scriptsNo;
            scriptLock = new String( "lock no " + this.scriptsNo++ );
            scriptThread = mainThread;
            this.lastLock = scriptThread.selfLock = scriptLock;
            scriptThread.mThread = true;
          }
          else {
            scriptThread = mainThread;
            scriptLock = scriptThread.selfLock;
            lastLock = scriptLock;
          }
        } else {
          if ( innerScripts.size() < scriptLevel + 1 )
            this.innerScripts.setSize(scriptLevel + 1);
          if ( ( scriptThread =
                 (ScriptThread)innerScripts.elementAt(scriptLevel) ) == null)
          {
            scriptThread = new ScriptThread( this, scriptElement ); // create thread
            this.scriptThread.selfNo = this.scriptsNo;
            scriptLock = new String( "lock no " + scriptsNo++ );
            this.scriptThread.prevLock = this.lastLock;
            this.lastLock = scriptThread.selfLock = scriptLock;
            innerScripts.insertElementAt(scriptThread,scriptLevel);
          } else {
            scriptLock = scriptThread.selfLock;
            lastLock = scriptLock;
          }
        }

        // The lock is published to the input stream; a new thread is started, or a reused one is
        // flagged to run again. The parser then waits until the script finishes or writes text.
        synchronized (scriptLock) {
          try {
            this.currentParserLock = scriptLock;
            token_source.input_stream.currentParserLock = this.currentParserLock;
            if(scriptThread.newscript) {
                scriptThread.start();
            } else
                scriptThread.newscript=true;
            scriptLock.wait();
          } catch (Exception ex) {
            ex.printStackTrace();
          }
        }
    } // callScriptInterpreter

    /**
     * Receives some text written by a script and places it into the
     * document's parser.
     **/
    public final void write_( String text ) {
        // Null is ignored; non-incremental output is buffered until the script returns.
        if ( text == null )  return;
        if ( !isIncremental )
        {
          if ( this.buffer == null )
            this.buffer = new StringBuffer( text.length() );
          buffer.append( text );
          return;
        }
        // Runs on a script thread: the text goes into the input stream, the waiting parser is
        // woken, and this thread waits until parsing needs the script again.
        token_source.input_stream.writeBuff( text );

        String scriptLock = currentParserLock;
        synchronized ( scriptLock ) {
          scriptLock.notify();
          try { scriptLock.wait(); } catch ( Exception e ) {};
        }

        // If a nested script changed the lock while waiting, this thread's lock is restored, the
        // other waiter is woken, and this thread waits on its own lock.
        if ( !currentParserLock.equals( scriptLock ) )
        {
          String l = currentParserLock;
          currentParserLock = scriptLock;
          token_source.input_stream.currentParserLock = currentParserLock;
          synchronized ( currentParserLock ) {
            try {
              synchronized ( l ) {
                  l.notify();
              }
              currentParserLock.wait();
            } catch ( Exception e ) {};
          }
        }
    } // write_

    /**
     * Scripts Thread
     * A synchronization process is made between this thread and the
     * parser's thread, so that the text written by the script is parsed
     * as part of the incremental stream.
     */
    static class ScriptThread extends Thread {
        /**
         * Cleared by freeThreads to end run's loop.
         */
        public boolean notfree = true;
        /**
         * Set when the parser wants the script executed; run clears it when the callback returns.
         */
        public boolean newscript = true;

        /**
         * the lock of the previous running script
         */
        public String prevLock;

        /**
         * the lock used by the current thread
         **/
        public String selfLock;

        /**
         * main thread flag
         */
        public boolean mThread;

        /**
         * lock id
         */
        public int selfNo;

        private final HTMLParser parser;

        /**
         * Daemon threads don't keep the JVM running once other threads end.
         */
        public ScriptThread(HTMLParser parser, CDOMElement scriptElement)
        {
            super();
            super.setDaemon(true);
            this.parser=parser;
            notfree=true;
            newscript = true;
            mThread = false;
            selfNo=0;
            super.setName("ScriptThread "+selfNo);
        }

        /**
         * Idle threads poll every 350 ms. To run, scriptLevel is raised around the callback so
         * nested scripts use the next level, then the previous script's lock, or the parser's lock
         * if there is none, is notified.
         */
        public final void run()
        {
            while (notfree)
            { if (!newscript)
                try {
                    sleep(350);
                } catch (Exception ex) {
                    continue;
                }
              else
              {
                try {
                    parser.scriptLevel++;
                    parser.callback.processScriptElement( parser.scriptElement );
                } catch (Exception ex2) {
                    ex2.printStackTrace();
                } finally {
                    parser.scriptLevel--;
                }
                newscript = false;
                if ( prevLock!=null )
                  synchronized ( prevLock )
                  {
                    prevLock.notify();
                  }
                else
                  synchronized (parser.currentParserLock)
                  {
                    parser.currentParserLock.notify();
                  }
            }
          }
        }
    } // ScriptThread

    /**
     * Every script thread is told to leave its loop after the current sleep or script; all
     * references are dropped.
     */
    private final void freeThreads() {
        int len = innerScripts.size();
        for (int i = 0; i < len; i++) {
            this.scriptThread = (ScriptThread) this.innerScripts.elementAt(i);
            if (scriptThread != null) {
                scriptThread.notfree = false;
                this.scriptThread = null;
            }
        }
        this.scriptThread=null;
        if ( this.mainThread!=null )
        {
          this.mainThread.notfree = false;
          this.mainThread = null;
        }
      }

    /**
     * With a content length, a report is due when the percentage reaches the next step, and the
     * index skips every step reached: 1000 total at 120 is 12%, so from step 10 the index moves to
     * 20. Without one, 60 characters from index 0 passes 0 and 50 and reports. Any exception gives
     * false.
     */
    private final boolean mustReportProgress( int progress )
    {
        try {
        if ( this.contentLength > 0 ) // estimated outside <=> Content_Length present
        {
          int value = progress * 100 / this.contentLength; // % of it.
          if ( ( statusProgressIndex <= statusPercentProgress.length ) &&
               ( value >= statusPercentProgress[statusProgressIndex] ) )
          {
            while ( ( this.statusProgressIndex < statusPercentProgress.length ) &&
                    ( value >= statusPercentProgress[statusProgressIndex] ) )
                    this.statusProgressIndex++;
            return true;
          }
          else return false;
        }
        else
        {
          int len = statusLengthProgress.length;
          if ( ( statusProgressIndex < len ) &&
               ( progress <= statusLengthProgress[ statusProgressIndex ] ) )
              return false;
          if ( statusProgressIndex >= len )
              return progress >= this.lastProgress + 300;
          while ( ( statusProgressIndex < statusLengthProgress.length ) &&
                  ( progress >= statusLengthProgress[ statusProgressIndex ] ) )
                  statusProgressIndex++;
          return true;
        }
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Leaves the parser without a document, lexer or callback; populateDomDocument_ must run again
     * before further parsing.
     */
    public final void destroy_() {
        this.onlyTD = false;
        filter.reset();
        save.removeAllElements();
        closedTagsInTables.removeAllElements();

        buf = null;
        callback = null;
        token_source = null;
        input_stream = null;
        document = null;
        lastCreated = null;
        crtNode = null;
        crtNodeHead = null;
        crtNodeBodyOrFrameset = null;
        graphicRoot = null;
    }

    /**
     * Does nothing; per-run state is cleared by destroy_ and populateDomDocument_.
     */
    public final void reset() {}

}
