package no.mc.content.html;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Rectangle;

import ro.mc.css.CSSElement;
import ro.mc.css.CSSUtil;
import ro.mc.dom.CDOMText;
import ro.mc.dom.HTMLEscapes;
import ro.mc.util.AStringBuffer;

class CSSTextBox extends ACSSSuperBox
{
    //
    // words
    //
    /**
     * high word is the start index of the word, low word is the end index;
     * words limits are in offset absolute in string to format
     */
    private int[]             boxIndexes;
    /**
     * Width in pixels of each word, parallel to boxIndexes. Entries are stored as short, and
     * letter and word spacing are already included.
     */
    private short[]           boxWidths;

    //
    // characters
    //
    /**
     * width of each character;
     * chars limits are offset relative in buffer to format
     */
    byte[]                    boxExtraOffsets;

    /**
     * High word is text height, low word is text ascent+leading,
     * needed to use baseline for correct align texts when are different fonts;
     */
    int                       verticalInfo;

    // first and last index in boxIndexes of the words on the current line
    int                       startNumber, stopNumber;

    boolean                   isPre;

    boolean                   isSmallCaps;

    static final boolean      EDITOR = true;

    /** 
     * Contains the last indexes of charArray per line. <br>
     * For printable text the last index per line can be larger
     * with 1 then the index of character showed into the last column. <br>
     * This index also denotes the "visual line" of the container 
     * (where this TextBox is contained into). <br>
     */
    private short[]           lineIndexes = null;

    /** For each value from above array ( <code>lineIndexes</code>) indicate the start
     * and stop coordinate of the line into the container
     * For each entry y index it contains: <br>
     * <code><table>
     * <tr><td>bits 0 -15      </td><td></td><td>bits 16 -31           </td></tr>
     * <tr><td>right coordinate of box </td><td></td><td>left coordinate of box </td></tr>
     * </table></code> <br>
     * used as <code>horizontalLimits[y]&0xffff</code> and
     * <code>horizontalLimits[y]>>16</code>. 
     */
    private int[]             horizontalLimits = null;

    // to reduce the constructor's stuff
    private static final int   EMPTY_INT[]   = new int[] { 0 };
    private static final byte  EMPTY_BYTE[]  = new byte[] { 0};
    private static final short EMPTY_SHORT[] = new short[] { 0};

    int fileID = -1;

    CSSTextBox() {}
    
    CSSTextBox(CDOMText _domNode, CSSFormatter _style)
    {
        initialize(_domNode, _style);
    }
    
    /**
     * Reuses a pooled instance when the formatter has a pool. A pooled box is nullified before
     * initialize so that no word or width array from its previous text survives.
     */
    static final CSSTextBox newTextBox(CDOMText _domObject, CSSFormatter _style)
    {
        if (_style.boxesPool != null) {
            CSSTextBox ctb = BoxesPool.getText(ACSSSuperBox.CSS_TEXT_BOX);
            if (ctb != null) {
                ctb.nullify();
                ctb.initialize(_domObject, _style);
            }
            else {
                ctb = new CSSTextBox(_domObject, _style);
            }
            return ctb;
        }
        return new CSSTextBox(_domObject, _style);
    }

    /**
     * Resets the per-layout state. The word arrays are not cleared here; that is done by nullify
     * on reuse, or by initMinMax replacing them.
     */
    final void initialize(CDOMText _domObject, CSSFormatter _style)
    {
        super.initialize(_domObject, _style, null);
        isPre           = false;
        isSmallCaps     = false;
        startNumber     = stopNumber = 0;
        verticalInfo    = 0;
        lineIndexes     = null;
        fileID          = -1;
    }

    /**
     * Drops the word and character arrays so a pooled box cannot report stale text metrics before
     * initMinMax runs again.
     */
    final void nullify()
    {
        super.nullify();

        boxIndexes      = null;
        boxWidths       = null;
        boxExtraOffsets = null;
    }

    /**
     * Accumulates the min/max contribution of this text. _minMaxInfo.width keeps the widest single
     * word, which is the minimum width. _minMaxInfo.height is used as the running sum of all
     * words, which is the maximum width. The first and last word carry the box's left and right
     * spacing.
     */
    final void getMinMax(Dimension _minMaxInfo, CSSBlockBox _firstParentBlock)
    {
        initMinMax();
        
        if (boxWidths == null)
            return;
        
        int  i, w, minWidth = 0, maxWidth = 0;

        for (i = 0; i < boxWidths.length; i++) {
            w = boxWidths[i];
            // Left spacing belongs only to the first word and right spacing only to the last one.
            // A single word therefore gets both.
            if (i == 0) {
                w += getSpaceLeft();
            }
            if (i == boxWidths.length - 1) {
                w += getSpaceRight();
            }
            maxWidth += w;
            if (minWidth < w)
                minWidth = w;
        }

        // Preformatted text cannot wrap between its lines, so its max contribution is its widest
        // line, not the sum of all lines.
        if (isPre)
            maxWidth = minWidth;
        if (_minMaxInfo.width < minWidth)
            _minMaxInfo.width = minWidth;
        _minMaxInfo.height += maxWidth;
        
        // needed for calculate min/max width of blocks who
        // contains floaters
        if (_firstParentBlock.isInfoStatus(ACSSSuperBox.SHIFT_CONTINOUS_CONTENT)) {
            if (isInfoStatus(ACSSSuperBox.SHIFT_HAS_A_SPACE)) {
                _firstParentBlock.setInfoStatus(false, ACSSSuperBox.SHIFT_CONTINOUS_CONTENT);
            }
            _firstParentBlock.setContSize(_firstParentBlock.getContSize() +
                minWidth);
        }
    }
    
    /**
     * Splits the DOM text into words and measures them. Status 3 marks this as done;
     * setInitialized(true, ...) at the end sets it, and setInitialized(false, ...) forces a new
     * pass.
     */
    final void initMinMax()
    {
        if (isInfoStatus(ACSSSuperBox.SHIFT_INITIALIZED))
           return;

        CSSElement cssElem = parentBox.cssElement;
        
        isPre  = (cssElem.decode(117) == 115);        

        // On a zoom relayout the stored text is already resolved and split, so only the widths are
        // recomputed. Preformatted text is always fully reparsed.
        if (cssFormatter.fromZoom && !isPre) {
            initMinMaForZoom();
            return;
        }
        ((CDOMText)domNode).setPre(isPre);
        
        // Mode 1 resolves escapes for preformatted text and mode 2 for normal text. The returned
        // buffer ends with one extra char holding the word count, which sizes the temporary arrays
        // below.
        AStringBuffer rezult = HTMLEscapes.resolveEscape(((CDOMText)domNode).getStorage(),
                isPre ? 1 : 2,
                cssFormatter.strBuffer);

        char[] _chars      = rezult.getLiveChars();

        // Only the trailing word-count char is present, so the text is empty. The single-zero
        // arrays still let layout index word 0.
        if ((rezult.length() - 1 == 0)) {
            boxIndexes  = EMPTY_INT;
            boxWidths   = EMPTY_SHORT;
            setInitialized(true, false, false, false);
            return;
        }
        int ls = CSSUtil.getUnitValue(cssElem.letterSpacing);
        int ws = CSSUtil.getUnitValue(cssElem.wordSpacing);
        
        // Negative word spacing is ignored; only letter spacing may shrink glyph advances.
        if (ws < 0) ws = 0;

        int transform = cssElem.decode(110);
        isSmallCaps   = cssElem.decode(52) == 137;

        FontMetrics fmNormal = cssElem.fontMetrics, fmSmall = null;
        Font font   = fmNormal.getFont();
        int fmSmallId = 0;
        // Small caps draws lowercase letters as uppercase glyphs from a font three quarters the
        // size. A 16 point font gives a 12 point small font.
        if (isSmallCaps) {
            fmSmallId   = CSSUtil.getFontId(font.getName(),
                font.getStyle(), font.getSize() * 3 / 4);
            fmSmall     = CSSUtil.getFontMetrics(fmSmallId);
        }

        verticalInfo = (fmNormal.getHeight()<<16) + fmNormal.getAscent() +
                        fmNormal.getLeading();

        int[] fwNormal = CSSUtil.getFontWidths(fmNormal), fwSmall = null;
        if (isSmallCaps) {
            fwSmall = fmSmall.getWidths();
        }

        char ch;
        // The word count comes from the last buffer char. The 20 spare slots absorb extra splits,
        // such as two words produced after a break.
        int i, size = rezult.length(), words = _chars[size - 1], cwidth;
        //if there are 2 words after break, we must separate them
        int[] tempIndex = new int[words + 20];
        short tempWidths[] = new short[words + 20];

        size--; //the last character of the buffer is the word count
        
        int _actualWord = 0;
        int _width = 0, lastStopIndex = 0;
        boolean isSpace, isNBSP, wasSpace = true;
        // Status 24 records that the text contains a breakable space. It is cleared here and set
        // again inside the loop.
        setInfoStatus(false, ACSSSuperBox.SHIFT_HAS_A_SPACE);
        //if text-transform == lowercase/uppercase on spaces, no
        // problems because we don't count those
        for (i = 0; i < size; i++) {
            ch      = _chars[i];
            isNBSP  = false;
            isSpace = Character.isWhitespace(ch);

            // adjust character for requested transformation
            if (transform != 103) {
                if (transform == 171) {
                    _chars[i] = Character.toUpperCase(ch);
                }
                else if (transform == 88){
                    _chars[i] = Character.toLowerCase(ch);
                }
                else if (transform == 16){
                    // if this is first character after whitespace 
                    // char.toUpper(...), else char.toLower(...)
                    _chars[i] = (wasSpace && !isSpace) ?
                                  Character.toUpperCase(ch) :
                                  Character.toLowerCase(ch);
                    
                }
            }

            ch = _chars[i];
            
            // Clearing wasSpace after the first char means that leading text gets no word spacing
            // added before it.
            if (i == 0) {
                wasSpace = false;
            }
            if (ch == '\u00a0') {
                ch     = _chars[i];
                isNBSP = true;
            }
            // Lowercase letters under small caps are measured as their uppercase form in the
            // smaller font. Chars beyond the cached width table fall back to charsWidth.
            if (isSmallCaps && Character.isLowerCase(ch)) {
                char upChar = Character.toUpperCase(ch);
                cwidth    = (upChar < fwSmall.length) ? 
                    fwSmall[upChar] : fmSmall.charsWidth(new char[]{upChar}, 0, 1);
            }
            else if (ch < fwNormal.length) {
                cwidth    = fwNormal[_chars[i]];
            }
            else {
                // Uses the formatter's shared one-char array to measure chars outside the width
                // table without allocating.
                cssFormatter.charArray1[0] = ch;
                cwidth    = fmNormal.charsWidth(cssFormatter.charArray1, 0, 1);
            }

            // A line feed contributes no width. Word spacing is added once, on the first char of
            // each word.
            if (ch != '\n') { //not for end of line
                cwidth += ls;                
                if (wasSpace && !isSpace) {
                    cwidth += ws;//words spaces counts
                }
                // Widths that come out zero or negative, for example through negative letter
                // spacing, are not added to the word.
                if (cwidth > 0) {
                    _width += cwidth;                    
                }
            }
            // In pre mode every line feed ends a word. The end index is the line feed itself, and
            // the next word starts at it; the +1 adjustment after the loop moves that start past
            // the line feed.
            if (isPre && ch == '\n') {    // space preserve
                //and split word if contains more than 1 word
                tempIndex[_actualWord] = lastStopIndex << 16;
                tempIndex[_actualWord] |= i;
                lastStopIndex  = i;
                tempWidths[_actualWord] = (short) _width;
                _width = 0;
                _actualWord++;
            }
            else if (!isPre && !isNBSP && HTMLEscapes.isBreakableChar(ch)) {
                if (!wasSpace) { //this is last from multiple spaces
                    tempIndex[_actualWord] = lastStopIndex << 16;
                    tempIndex[_actualWord] |= i + 1;
                    lastStopIndex  = i + 1;
                    tempWidths[_actualWord] = (short)_width;
                    _width = 0;
                    _actualWord++;
                }
                if (ch == ' ') {
                    setInfoStatus(true, ACSSSuperBox.SHIFT_HAS_A_SPACE);
                }
            }

            if (wasSpace && !isSpace) {
                wasSpace = false;
            }
            else if (isSpace){
                wasSpace = true;
            }
        }
        // Closes the trailing word when no break ended the text. This covers text without any
        // break, and text whose last recorded word ends before the buffer end.
        if (_actualWord == 0 && size > 0 ||
            _actualWord > 0 &&
            (tempIndex[_actualWord - 1] & 0xffFF) < size) {
            //we must include last char ("\n" or ' '/"\n")
            tempIndex[_actualWord] = lastStopIndex << 16;
            tempIndex[_actualWord] |= size;
            tempWidths[_actualWord++] = (short)_width;
        }
        
        // Shifts the start of every pre line after the first past its leading line feed. For
        // "ab\ncd", words 0..2 and 2..5 become 0..2 and 3..5.
        if (isPre) { //for combos
            for (i = 1; i < _actualWord; i++) {
                tempIndex[i] += (1<<16);
            }
        }

        // The arrays are trimmed to the real word count so that boxWidths.length - 1 is the index
        // of the last word everywhere.
        if (_actualWord > 0) {
            boxIndexes = new int[_actualWord];
            boxWidths  = new short[_actualWord];
            System.arraycopy(tempIndex,  0, boxIndexes,  0, _actualWord);
            System.arraycopy(tempWidths, 0, boxWidths,   0, _actualWord);
        }
        tempIndex = null; //cleanup memory
        tempWidths = null;
        fwSmall = fwNormal = null;
        // Writes the transformed text back into the DOM storage without the trailing word-count
        // char. This is the char array that later painting and caret code index into.
        rezult.reset();
        //buffer without last character (number of words)
        rezult.appendO(_chars, 0, size);
        ((CDOMText)domNode).setStorage(rezult.getChars(), size);

        // Per-char offsets are built eagerly only when spacing or small caps make them differ from
        // plain font widths. Otherwise they are built lazily when find or selection needs them.
        if ((ls != 0 || ws != 0) || isSmallCaps) {
            calcCharWidths();
        }

        setInitialized(true, false, false, false);
    }

    /**
     * Initialize MinMax when the web page 
     * is parsed and re-rendered from zoomed event
     */
    final void initMinMaForZoom()
    {
        if (isInfoStatus(ACSSSuperBox.SHIFT_INITIALIZED)) {
            return;
        }

        CSSElement cssElem = parentBox.cssElement;
        char[] _chars = ((CDOMText)domNode).getStorage();
        
        int ls = CSSUtil.getUnitValue(cssElem.letterSpacing);
        int ws = CSSUtil.getUnitValue(cssElem.wordSpacing);
        
        if (ws < 0) {
            ws = 0;
        }
        
        isSmallCaps = cssElem.decode(52) == 137;

        FontMetrics fmNormal = cssElem.fontMetrics, fmSmall = null;
        Font font   = fmNormal.getFont();
        int fmSmallId = 0;
        if (isSmallCaps) {
            fmSmallId   = CSSUtil.getFontId(font.getName(),
                font.getStyle(), font.getSize() * 3 / 4);
            fmSmall     = CSSUtil.getFontMetrics(fmSmallId);
        }

        verticalInfo = (fmNormal.getHeight() << 16) + fmNormal.getAscent() +
                        fmNormal.getLeading();

        int[] fwSmall = null;
        if (isSmallCaps) {
            fwSmall = fmSmall.getWidths();
        }

        char ch;
        int i, cwidth = 0, words = boxIndexes.length, 
            lastStopIndex = 0, _actualWord = 0, _width = 0;

        // Re-measures every existing word by walking the chars between its packed start and end.
        for (i = 0; i < words; i++) {
            lastStopIndex = boxIndexes[_actualWord] >>> 16;
            int stopIndex = boxIndexes[_actualWord] & 0xffff;
            cwidth = ws;
            
            for (int j = lastStopIndex; j < stopIndex; j++) {
                ch      = _chars[j];
                
                if (ch != '\n') { //not for end of line
                    if (isSmallCaps && Character.isLowerCase(ch)) {
                        char upChar = Character.toUpperCase(ch);
                        cwidth    += (upChar < fwSmall.length) ? 
                            fwSmall[upChar] : fmSmall.charsWidth(new char[]{upChar}, 0, 1);
                    }
                    else {
                        cssFormatter.charArray1[0] = _chars[j];
                        cwidth    += fmNormal.charsWidth(cssFormatter.charArray1, 0, 1);
                    }
    
                    cwidth += ls;
                    if (cwidth > 0) {
                        _width += cwidth;
                        cwidth = 0;
                    }
                }
            }
            boxWidths [_actualWord] = (short)_width;
            _width = 0;
            _actualWord++;
        }
        fwSmall = null;
        if ((ls != 0 || ws != 0) || isSmallCaps) {
            calcCharWidths();
        }
        setInitialized(true, false, false, false);
    }

    /**
     * Builds boxExtraOffsets: one byte of advance per stored char, including letter spacing. Word
     * spacing is added to the char just before each word, and line feeds keep 0. Caret placement
     * and selection painting sum these bytes.
     */
    private final void calcCharWidths()
    {
        char[] _chars = ((CDOMText)domNode).getStorage();
        CSSElement cssElem = parentBox.cssElement;
        int ls = CSSUtil.getUnitValue(cssElem.letterSpacing);
        int ws = CSSUtil.getUnitValue(cssElem.wordSpacing);

        int size = _chars.length;
        // An empty text gets the shared single-zero array, which getIndexCount treats as having no
        // offsets.
        if (size == 0) {
            boxExtraOffsets = EMPTY_BYTE;
            return;
        }

        boxExtraOffsets = new byte[size];

        boolean  isSpace = false, wasSpace = false;
        
        FontMetrics fmNormal = cssElem.fontMetrics, fmSmall = null;
        Font font   = fmNormal.getFont();
        int fmSmallId = 0;
        
        int[] fwNormal = CSSUtil.getFontWidths(fmNormal), fwSmall = null;
        
        if (isSmallCaps && fwSmall == null) {
            fmSmallId   = CSSUtil.getFontId(font.getName(),
                font.getStyle(), font.getSize() * 3 / 4);
            fmSmall     = CSSUtil.getFontMetrics(fmSmallId);
            fwSmall     = fmSmall.getWidths();
        }

        for (int i = 0, cwidth, offset = 0; i < size; i++) {
            isSpace = Character.isWhitespace(_chars[i]);
            if (isSmallCaps && Character.isLowerCase(_chars[i])) {
                char upChar = Character.toUpperCase(_chars[i]);
                cwidth = (upChar < fwSmall.length) ?
                    fwSmall[upChar] : fmSmall.charsWidth(new char[]{upChar}, 0, 1);
            }
            else {
                cwidth = (_chars[i] < fwNormal.length) ?
                          fwNormal[_chars[i]] : fmNormal.charsWidth(new char[]{_chars[i]}, 0, 1);
            }

            if (_chars[i] != '\n') { // from EOL don't count this space
                cwidth += ls;
                // Word spacing goes onto the preceding whitespace char, so the gap before the word
                // widens while the word's own glyph offsets stay unchanged.
                if (wasSpace && !isSpace) {
                    boxExtraOffsets[i - 1] += ws;
                    wasSpace = false;
                }
                else if (isSpace) {
                    wasSpace = true;
                }
                boxExtraOffsets[i] = (byte)cwidth;    
            }
        }
    }

    // find if this box is inside a table
    private final boolean isInTable()
    {
        for (ACSSSuperBox prnt = parentBox; prnt != null; prnt = prnt.parentBox) {
            if (prnt.getClassId() == ACSSSuperBox.CSS_TABLECELL_BOX)
                return true;
        }
        return false;
    }
    
    /**
     * True when nothing after this box up to the enclosing block holds content. Boxes of class 4
     * (text) or 1 count as content, and other boxes count only through their descendants.
     * Non-block parents are checked through their own following siblings.
     */
    private final boolean hasEmptyBrothers()
    {
        //look on nextBoxes of this line
        for (ACSSSuperBox nxt = nextBox; nxt != null; nxt = nxt.nextBox) {
            if (nxt.getClassId() == ACSSSuperBox.CSS_TEXT_BOX || 
                nxt.getClassId() == ACSSSuperBox.CSS_OBJECT_BOX)
                return false;            
            if (!hasEmptyChildrens(nxt))
                return false;
        }
        //if parent is not block look on nextBoxes on parent
        if (!isBlock(parentBox)) {
           return hasEmptyBrothers(parentBox);
        }
        // parent is block
        return true;
    }

    private final boolean hasEmptyBrothers(ACSSSuperBox b)
    {
        if ((b != null) && !isBlock(b)) { // no block
            //look on nextBoxes of _parent
            for (ACSSSuperBox nxt = b.nextBox; nxt != null; nxt = nxt.nextBox) {
                if (nxt.getClassId() == ACSSSuperBox.CSS_TEXT_BOX || 
                    nxt.getClassId() == ACSSSuperBox.CSS_OBJECT_BOX)
                    return false;            
                if (!hasEmptyChildrens(nxt))
                    return false;
            }
            //look on parent.parent
            if ((b.parentBox != null) && !hasEmptyBrothers(b.parentBox)) {
                return false;
            }
            return true;
        }
        return true;
    }
    
    /**
     * Recursively true when the subtree of b holds no box of class 4 or 1. A box without children
     * counts as empty.
     */
    private static final boolean hasEmptyChildrens(final ACSSSuperBox b)
    {
        // empty box: no child
        ACSSSuperBox chld = b.firstBox;
        if (chld == null)
            return true;            
        // has text, break
        if (chld.getClassId() == ACSSSuperBox.CSS_TEXT_BOX || 
            chld.getClassId() == ACSSSuperBox.CSS_OBJECT_BOX)
            return false;            
        if (!hasEmptyChildrens(chld)) // check childrens recursively
            return false;
        //loop siblings
        for (chld = chld.nextBox; chld != null; chld = chld.nextBox) {
            if (chld.getClassId() == ACSSSuperBox.CSS_TEXT_BOX || 
                chld.getClassId() == ACSSSuperBox.CSS_OBJECT_BOX)
                return false;            
            if (!hasEmptyChildrens(chld))
                return false;
        }
        // all brothers cleared
        return true;
    }
    
    /**
     * Line break while searching (find) rather than painting. The current line is closed, the
     * parent block gets a chance to resolve the hit on it, and only then is a new line opened with
     * the next word.
     */
    private final boolean breakLineFind(Rectangle gRect,
                                CSSFindRezult findRezult,
                                int x, int y,
                                CSSBlockBox blockParent,
                                CSSFloater cssFloater,
                                boolean beforeAnyWhiteSpace)
    {
        boolean rezult = true;
        
        // When beforeAnyWhiteSpace is true, the break happens before this box as a whole, and the
        // generic superclass break is used instead.
        if (beforeAnyWhiteSpace == false) { 
           // we want it as part of full breakLine
            setLineBreakRight(true);
            // alignment and  word justify...
            alignAndCalculate(cssFormatter.breakNumber, true);
            // break upper and finnish current line for parent
            for (ACSSSuperBox miezBox = this; miezBox != blockParent;
                 miezBox = miezBox.parentBox)
            {
                miezBox.parentBox.setLineBreakRight(true);
                miezBox.parentBox.alignAndCalculate( miezBox, true );
            }
            
            // A hit found while aligning ends the search at once. No new line is opened.
            if (findRezult.foundBox != null) {   // step out!
                return true;
            }
            
            // first have to check for float...
            // and generate a new line with last calculated word
            
            blockParent.findOnLine(gRect, findRezult, x, y,
                                        blockParent, cssFloater);

            if (findRezult.foundBox != null) {   // step out!
                return true;
            }

            // The new line must fit the word after the break. The last word also needs the box's
            // right spacing.
            int wordNumber            = cssFormatter.breakNumber + 1;
            int totalNumberOfWords    = boxWidths.length - 1;
            rezult = blockParent.newLine(boxWidths[wordNumber] + 
                (wordNumber == totalNumberOfWords ? getSpaceRight() : 0), 
                false, cssFloater, true);
            
            cssFormatter.breakBox = null;
            
            setLineBreakLeft(true);
            setLineBreakRight(false);
            
            // The new line segment starts at the word after the break. Every ancestor up to the
            // block is told to start its own segment there as well.
            setParentForNewLine(cssFormatter.breakNumber + 1, blockParent);
            // handle parents for this new line;
            for (ACSSSuperBox miezBox = this; miezBox != blockParent;
                 miezBox = miezBox.parentBox)
            {
                miezBox.parentBox.setLineBreakLeft(true);
                miezBox.parentBox.setLineBreakRight(false);
                miezBox.parentBox.setParentForNewLine(miezBox, blockParent);
            }

        }
        else {
            super.breakLineFind(gRect, findRezult , x, y , blockParent,
                                cssFloater);
            setParentForNewLine(0, blockParent);
        }
        return true;
    }

    /**
     * overwrite ACSSSuperBox method
     *
     */
    final boolean findOnLines(Rectangle gRect,
                                CSSFindRezult findRezult,
                                int x, int y,
                                CSSBlockBox blockParent,
                                CSSFloater cssFloater, int prevMarginOnLeft
                                )
    {
        
        if (!isInfoStatus(ACSSSuperBox.SHIFT_INITIALIZED)) {
            initMinMax();        
        }

        
        if (boxWidths == null || boxIndexes == null) {
            return true;
        }
        startNumber       = 0;
        stopNumber        = boxWidths.length - 1;
        boxDimension = 0;
        setBoxTop(0);
        CSSElement _cssElem = parentBox.cssElement;

        // Preformatted text breaks after every line except the last, whatever width is available.
        if (isPre) {
           for (int i = 0; i < boxIndexes.length; i++) {
               setBoxLeft(blockParent.cssFormatter.childOffset);
               blockParent.cssFormatter.childOffset += boxWidths[i];
               cssFormatter.breakBox = this;
               cssFormatter.breakNumber = i;
               if (i != boxWidths.length - 1) {
                  breakLineFind(gRect, findRezult , x, y ,
                                blockParent, cssFloater, false);
                  if (findRezult.foundBox != null) {   // step out!
                      return true;
                  }
               }
           }
           alignAndCalculate(boxWidths.length - 1, true);
           return true;
        }

        int totalNumberOfWords    = boxWidths.length - 1;
        setBoxLeft(blockParent.cssFormatter.childOffset);

        for (int i = 0; i <= totalNumberOfWords; i++) {

            // A word that does not fit in the remaining width forces a break before it. The first
            // word breaks before the whole box.
            if (boxWidths[i] + (i == totalNumberOfWords ?
                                getSpaceRight()/* right*/ : 0)
                > cssFloater.getWidth() -
                   blockParent.cssFormatter.childOffset
               ) {
                breakLineFind(gRect, findRezult , x, y , blockParent,
                              cssFloater, i == 0 );
                if (findRezult.foundBox != null) {   // step out!
                    return true;
                }
            }
            blockParent.cssFormatter.childOffset += boxWidths[i];
            cssFormatter.breakNumber = i;
        }
        alignAndCalculate(boxWidths.length - 1, true);
        return true;
    }
    
    
    /**
    * Recomputes the word indexes and the text storage after the
    * corresponding DOM text was modified (insert or delete).
     */
    void structureChange_A(boolean fromInsert_delete)
    {
        if (fromInsert_delete) { // insert, delete
        
            // continue from CSSSuperBox
            if (parentBox != null) {
                parentBox.setInfoStatus(false, ACSSSuperBox.SHIFT_IS_SET_FIRST_CHILD);
                parentBox.setInfoStatus(false, ACSSSuperBox.SHIFT_IS_SET_LAST_CHILD);
            }
            
            boolean isNBSP;
            CSSElement cssElem = parentBox.cssElement;
            isPre  = (cssElem.decode(117) == 115);        

            char __chars[];

            __chars = __chars = HTMLEscapes.resolveEscape(
                    domNode.getNodeValue(),
                    isPre ? 1 : 2,
                    cssFormatter.strBuffer);
            
            int transform = cssElem.decode(110);
            isSmallCaps   = cssElem.decode(52) == 137;

            // The last char of the resolved buffer is the word count and is excluded by size--.
            int i, size = __chars.length, words = __chars[size - 1];
            //if there are 2 words after break, we must separate them
            int[] tempIndex = new int[words + 20];
            size--; //the last character of the buffer is the word count
            int _actualWord = 0, lastStopIndex = 0;
            int _lastCharIsEnter = 0;
            boolean isSpace, wasSpace = true;
            setInfoStatus(false, ACSSSuperBox.SHIFT_HAS_A_SPACE);
            //if text-transform == lowercase/uppercase on spaces, no
            // problems because we don't count those
            for (i = 0; i < size; i++) {
                isNBSP  = false;
                isSpace = Character.isWhitespace(__chars[i]);
                // adjust character for requested transformation
                if (transform == 171) {
                    __chars[i] = Character.toUpperCase(__chars[i]);
                }
                else if (transform == 88){
                    __chars[i] = Character.toLowerCase(__chars[i]);
                }
                else if (transform == 16){
                    // if this is first character after whitespace 
                    // char.toUpper(...), else char.toLower(...)
                    __chars[i] = (wasSpace && !isSpace) ?
                                  Character.toUpperCase(__chars[i]) :
                                  Character.toLowerCase(__chars[i]);
                    
                }
                if (i == 0) {
                    wasSpace = false;
                }
                if (isPre && __chars[i] == '\n') {    // space preserve
                    //and split word if contains more than 1 word
                    tempIndex[_actualWord] = lastStopIndex << 16;
                    tempIndex[_actualWord] |= i;
                    lastStopIndex  = i;
                    _actualWord++;

                }
                else if (!isPre && HTMLEscapes.isBreakableChar(__chars[i])) {
                    if (!wasSpace) { //this is last from multiple spaces
                        tempIndex[_actualWord] = lastStopIndex << 16;
                        tempIndex[_actualWord] |= i + 1;
                        lastStopIndex  = i + 1;
                        _actualWord++;
                    }
                    // A space as the very last char does not set status 24.
                    if (i != size-1 && __chars[i] == ' '){
                        setInfoStatus(true, ACSSSuperBox.SHIFT_HAS_A_SPACE);
                    }
                }

                if (wasSpace && !isSpace) {
                    wasSpace = false;
                }
                else if (isSpace){
                    wasSpace = true;
                }
            }
            int lastRealChar = size-1;
            // In pre mode the trailing line is always added, and every line after the first gets
            // its start shifted past the line feed.
            if (isPre) { // add last word if is pre
                tempIndex[_actualWord] = lastStopIndex << 16;
                tempIndex[_actualWord] |= i;
                _lastCharIsEnter++;
                for (i = 1; i < _actualWord + _lastCharIsEnter; i++) {
                    tempIndex[i] += (1<<16);
                }
            }

            else if(_actualWord > 0) {
                // Outside pre mode, a trailing space of the last word is trimmed when the box is
                // inside a table and nothing with content follows it.
                lastRealChar = tempIndex[_actualWord-1] & 0xffff;
                if (lastRealChar > 0 && __chars[lastRealChar]==' ' &&
                    isInTable() && hasEmptyBrothers()){
                        lastRealChar--;
                        tempIndex[_actualWord-1]--;
                }
            }

            if (_actualWord + _lastCharIsEnter > 0) {
                boxIndexes  = new int[_actualWord + _lastCharIsEnter];
                System.arraycopy(tempIndex,  0, boxIndexes,  0, 
                    _actualWord + _lastCharIsEnter);
            }
            tempIndex = null; //cleanup memory

            ((CDOMText)domNode).setStorage(__chars, __chars.length - 1);
            if (getInfoValue(ACSSSuperBox.SHIFT_BLOCK_KIND, ACSSSuperBox.MASK_BLOCK_KIND) == ACSSSuperBox.BLOCK_INLINE) {
                computeSpacesLeftRight();
            }
        }
    }

    /**
     * Paint-time layout. Besides breaking lines, it records for each visual line the end char
     * index in lineIndexes and the packed left/right x in horizontalLimits, which caret movement
     * relies on.
     */
    final boolean layoutOnLines(CSSBlockBox blockParent,
                                CSSFloater cssFloater,
                                int prevMargin,
                                boolean isPaint,
                                boolean fromTableCell
                                )
    {

        if (!isInfoStatus(ACSSSuperBox.SHIFT_INITIALIZED)) {
            initMinMax();        
        }
        
        if (boxWidths == null || boxIndexes == null) {
            return true;
        }

        startNumber       = 0;
        stopNumber        = boxWidths.length - 1;
        boxDimension = 0;
        int _lineIdxPos = - 1;
        int _dim;
        int _dimIncrement = 10;
        int _lineAbsX = blockParent.getAbsX() + blockParent.cssFormatter.childOffset;
        
        // Line arrays start with 10 slots and grow by 10. They are trimmed to the exact line count
        // before returning.
        if (lineIndexes == null) {
            lineIndexes = new short[_dimIncrement];
            this.horizontalLimits = new int[_dimIncrement];
        }
        
        _lineIdxPos = 0;
        
        if (isPre) {
           for (int i = 0; i < boxIndexes.length; i++) {
               _lineAbsX = blockParent.getAbsX() + blockParent.cssFormatter.childOffset;               
               setBoxLeft(blockParent.cssFormatter.childOffset);
               blockParent.cssFormatter.childOffset += boxWidths[i];
               cssFormatter.breakBox = this;
               cssFormatter.breakNumber = i;
               
               if (_lineIdxPos >= (_dim = lineIndexes.length) ) {
                   short aux[] = new short[_dim + _dimIncrement];
                   System.arraycopy(lineIndexes, 0, aux, 0, _dim);
                   lineIndexes = aux;
                   int auxx[] = new int[_dim + _dimIncrement];
                   System.arraycopy(this.horizontalLimits, 0, auxx, 0, _dim);
                   this.horizontalLimits = auxx;
               }
               // A pre line ends at its packed end index, and its limits span from the current x
               // over the line's width.
               lineIndexes[_lineIdxPos] = (short)(boxIndexes[i] & 0xffff);
               // set limits for this line
               this.horizontalLimits[_lineIdxPos++] = (_lineAbsX << 16) + (_lineAbsX + boxWidths[i]);
               
               if (i != boxWidths.length - 1){
                  breakLine(blockParent, cssFloater, isPaint, fromTableCell, false);
               }
           }
           alignAndCalculate(boxWidths.length - 1, false);
        }
        else {
            int totalNumberOfWords    = boxWidths.length - 1;
            // alignament - it can start on the CSSBox line...
            setBoxLeft(blockParent.cssFormatter.childOffset);

            for (int i = 0; i <= totalNumberOfWords; i++) {

                if (boxWidths[i] + (i == totalNumberOfWords ?
                                    getSpaceRight()/* right*/ : 0)
                    > cssFloater.getWidth() -
                       blockParent.cssFormatter.childOffset
                   ) {
                    // configurare line limits
                    int _crtIndex = i == 0 ? 0 : (boxIndexes[i-1] & 0xffff);
                    // if no enter at the beginning or two consecutive words
                    if (_lineIdxPos == 0 || lineIndexes[_lineIdxPos-1] != _crtIndex) {
                        if (_lineIdxPos >= (_dim = lineIndexes.length) ) {
                            short aux[] = new short[_dim + _dimIncrement];
                            System.arraycopy(lineIndexes, 0, aux, 0, _dim);
                            lineIndexes = aux;

                            int auxx[] = new int[_dim + _dimIncrement];
                            System.arraycopy(this.horizontalLimits, 0, auxx, 0, _dim);
                            this.horizontalLimits = auxx;
                        }
                        lineIndexes[_lineIdxPos] = (short)(_crtIndex);
                        // Left and right are both set to the start x here; the right half grows by
                        // the box width once breakLine has sized the segment.
                        this.horizontalLimits[_lineIdxPos]      = (_lineAbsX << 16) + _lineAbsX;
                    }
                    
                    // ACSSBox.breakLine finnish current line
                    breakLine(blockParent, cssFloater, isPaint, fromTableCell,
                               i == 0);
                    
                    this.horizontalLimits[_lineIdxPos++] += getBoxWidth();
                    _lineAbsX = blockParent.getAbsX() + blockParent.cssFormatter.childOffset;               
                }
                blockParent.cssFormatter.childOffset += boxWidths[i];
                cssFormatter.breakNumber = i; // set to current value

            }
            alignAndCalculate(boxWidths.length - 1, false);
            
            // The final line may need one more slot than the arrays currently have.
            if (_lineIdxPos >= (_dim = lineIndexes.length) ) {
               short aux[] = new short[_dim + 1];
               System.arraycopy(lineIndexes, 0, aux, 0, _dim);
               lineIndexes = aux;
               
               int auxx[] = new int[_dim + 1];
               System.arraycopy(this.horizontalLimits, 0, auxx, 0, _dim);
               this.horizontalLimits = auxx;
            }
       
            // The last line always ends at the end of the last word.
            lineIndexes[_lineIdxPos] = (short) (boxIndexes[boxWidths.length-1] & 0xffff) ;
            this.horizontalLimits[_lineIdxPos++] = (_lineAbsX << 16) + (_lineAbsX + getBoxWidth());
        }
        
        // Trims to the recorded lines so that lineIndexes.length is the visual line count.
        if (lineIndexes.length > _lineIdxPos) {
            short aux[] = new short[_lineIdxPos];
            System.arraycopy(lineIndexes, 0, aux, 0, _lineIdxPos);
            lineIndexes = aux;
            int auxx[] = new int[_lineIdxPos];
            System.arraycopy(this.horizontalLimits, 0, auxx, 0, _lineIdxPos);
            this.horizontalLimits = auxx;
        }
    
        return true;
    }

    final void findOnLine(Rectangle gRect,
                          CSSFindRezult findRezult,
                          int x, int y,
                          CSSBlockBox blockParent,
                          CSSFloater cssFloater
                          )
    {

        // Keyboard positioning (type -3) on this box tries to place the caret at findRezult.index
        // first. Only if that index is not in the current segment does the hit test by coordinates
        // follow.
        if (findRezult.lookupBox == this) {
            boolean b = false;
            if (findRezult.type == -3)
                 b = findPosition(gRect, findRezult.index, findRezult );
            if(b) {
               return;
            }
        }

        // A hit inside the box rectangle claims the box. Type -2 also asks for the exact char
        // under x.
        if (gRect.x <= x && x <= gRect.x + getBoxWidth() &&
            gRect.y <= y && y <= gRect.y + getBoxHeight()) {
            findRezult.foundBox = this;
            if (findRezult.type == -2)
                findAll(gRect, x, y, findRezult);
        }
    }

    /**
     * Resolves x to a char index within the current word range and sets the caret geometry,
     * setting type 1 on a match. Left of the midpoint of a char gives its index, right of it the
     * next index.
     */
    private final void findAll(Rectangle gRect, int x, int y,
                               CSSFindRezult findRezult)
    {
        if (boxExtraOffsets == null) // don't call from layout zone!
            calcCharWidths();

        if (boxIndexes == null || boxExtraOffsets == null
            || boxIndexes.length == 0 || boxExtraOffsets.length == 0)
            return;
        try {
            findRezult.caretH = verticalInfo >>> 16;
            findRezult.caretO = verticalInfo & 0xffff;

            int index = 0, i = 0, j, idx, start = 0, stop = 0, letterS = 0, letterE = 0;
            for (i = startNumber; i <= stopNumber; i++) {
                int s = boxIndexes[i] >> 16;
                int e = boxIndexes[i] & 0xffff;
                start = stop;
                // For the last word ending one before the offsets' end, the end is extended by one
                // so that the final char is searched too.
                if (i == boxIndexes.length - 1 &&
                    e == boxExtraOffsets.length - 1)
                    e++; //get real length
                for (idx = s; idx < e; idx++) {
                    stop += boxExtraOffsets[idx];
                }
                if (gRect.x <= x && x <= gRect.x + stop &&
                    gRect.y <= y && y <= gRect.y + getBoxHeight()) {
                    letterE = letterS = start;
                    index = s;
                    findRezult.caretX = gRect.x + letterS;
                    findRezult.caretY = gRect.y;
                    for (j = s; j < e; j++) {
                        letterS = letterE;
                        letterE += boxExtraOffsets[j];
                        if (gRect.x + letterS <= x && x <= gRect.x + letterE &&
                            gRect.y <= y && y <= gRect.y + getBoxHeight()) {
                            index = j;
                            int pos = x - gRect.x - letterS;
                            // Compares twice the distance into the char with its width. For a char
                            // 8 px wide, x at 5 gives 10 > 8, so the caret goes after it.
                            if (pos << 1 > letterE - letterS) {
                                index++;
                                findRezult.caretX = gRect.x + letterE;
                            }
                            else {
                                findRezult.caretX = gRect.x + letterS;
                            }
                            break;
                        }
                    }
                    findRezult.caretW = (index >= 0 &&
                                         index < boxExtraOffsets.length) ?
                                          (int) boxExtraOffsets[index] : 0;
                    findRezult.index = index;
                    findRezult.type = 1;
                    return;
                }
                // When x lies beyond every word on the segment, the caret goes after the last
                // word.
                if (i == stopNumber) {
                    findRezult.caretX = gRect.x + stop;
                    findRezult.caretY = gRect.y;
                    findRezult.caretW = (e >= 0 &&
                                         e < boxExtraOffsets.length) ?
                                          (int) boxExtraOffsets[e] : 0;
                    findRezult.index = e;
                    findRezult.type = 1;
                }
            }

        }
        catch (Exception e) {}

    }

    /**
     * Places the caret at a given char index if it falls within this segment's char range. Returns
     * false otherwise, so the caller can try coordinates or other boxes.
     */
    private final boolean findPosition(Rectangle gRect, int index,
                                       CSSFindRezult findRezult)
    {
        if (boxExtraOffsets == null) // don't call from layout zone!
            calcCharWidths();

        if (boxIndexes == null || boxExtraOffsets == null
            || boxIndexes.length == 0 || boxExtraOffsets.length == 0)
            return false;
        try {
            int start       = boxIndexes[startNumber] >> 16;
            int stop = 0;
            
            if (stopNumber == boxIndexes.length - 1) {
                // The + binds before &, so this evaluates as (1 + packed) & 0xffff.
                stop       = 1 + boxIndexes[stopNumber] & 0xffff;
            }
            else if (stopNumber < boxIndexes.length) {
                stop       = boxIndexes[stopNumber + 1] >> 16;            
            }
            if (index >= start && index < stop){
                findRezult.caretH = verticalInfo >>> 16;
                findRezult.caretO = verticalInfo & 0xffff;
                int len = 0;
                for (int i = start; i < index; i++) {
                    len += boxExtraOffsets[i];
                }
                findRezult.caretX = gRect.x + len;
                findRezult.caretY = gRect.y;
                findRezult.caretW = (index >= 0 &&
                                     index < boxExtraOffsets.length) ?
                                      (int) boxExtraOffsets[index] : 0;
                findRezult.index = index;
                findRezult.foundBox = this;
                findRezult.type = 1;
                return true;
            }

            return false;
        }
        catch (Exception e) {}
        return false;
    }
    

    /**
     * jumpUp/Down to x in text box.
     *
     * @param idx - the relative char index in the line where its start  
     * @param x   - the x coordinate used to reference the sought character 
     * @param nrLinii     -  the number of lines to go up/down in page
     * @param findRezult  -  the found position for character at x coordinate;
     * @return     the remaining number of lines still need to jump
     */
    int jumpLines( int idx, int x, int nrLinii, CSSFindRezult findRezult )
    {
        if (lineIndexes == null || horizontalLimits == null || nrLinii == 0) {
            findRezult.foundBox = this;
            findRezult.index = -1;
            return 0;
        }
        
        if (this.boxExtraOffsets == null) {
            calcCharWidths();
        }

        
        int i, //numarul liniei gasite
            _crtLine = 0, // linia din care se argumenteaza; implicit prima linie
            _maxLines = lineIndexes.length; // numarul maxim de linii
        
        // special settings for negative or positive jumps (up and down the page)
        // base position is cursor which is into the top-left or bottom-right line of this text box
        // or if last line of this text box act like at line 0
        if (nrLinii < 0  && idx == -1){
            _crtLine = _maxLines; // not present, so start from next line (previous) 
        }
        else if (nrLinii > 0  && idx == -1) {
            _crtLine = -1; // first line from this text box
        }
        if (idx >= 0) { // if position is calculated find line index
            for (i = 0; i < _maxLines; i++ ) {
                _crtLine = i;
                // In pre mode a line's stored end is the line feed, so an index equal to it still
                // belongs to that line.
                if ( idx < lineIndexes[i] + (isPre? 1:0)) {
                    break;
                }
            }
        }

        int _foundIndex = -1; // postion found
        boolean _up = nrLinii < 0; // move up or down
        int ll;  // linia de stop
        //find sibling box which can be found in _findRezult
        ACSSSuperBox _bx = null;
        
        for (i = _crtLine + (_up ? -1 : 1), ll = nrLinii < 0 ? -1 : _maxLines; i != ll; ) {
            // trecem linie cu linie pana ajungem la numarul de linii specificat 
            if ( horizontalLimits[i] >>16 <= x && x <(horizontalLimits[i] & 0xffff) ||
                horizontalLimits[i] >>16 == x && isPre){ 
            // x this line. Move is finished at this line
                nrLinii += _up? 1: -1;
            }
            else if (i == 0) {
                if (x < (horizontalLimits[i] >>16) && this.isFirstOnLine()) {
                    nrLinii += _up? 1: -1;
                }
                else if((horizontalLimits[i] & 0xffff) < x && 
                            (lineIndexes.length > 1 || 
                                (_bx = getNextRealBox()) == null || 
                                _bx.isFirstOnLine())) {
                    nrLinii += _up? 1: -1;
                }
            } 
            else if (i==lineIndexes.length-1) {
                if ( x < (horizontalLimits[i] >>16)) {
                    nrLinii += _up? 1: -1;
                }
                boolean _esteUltimul = (_bx = getNextRealBox()) ==null  || _bx.isFirstOnLine();
                // in case next next box is text box check if is pre and have enter at first line
                if (_bx != null && _bx.getClassId()==ACSSSuperBox.CSS_TEXT_BOX){
                    CSSTextBox _bbx = (CSSTextBox)_bx;
                    _esteUltimul = _esteUltimul || (!_bbx.isPre && 
                        _bbx.lineIndexes != null && _bbx.lineIndexes[0] == 0);
                }
                if( (horizontalLimits[i] & 0xffff) < x && _esteUltimul) {
                    nrLinii += _up? 1: -1;
                }
            }
            else {
                nrLinii += _up? 1: -1;
            }
            
            if (nrLinii == 0) {
                // Start index of the target line: the end of the previous line, moved past the
                // line feed in pre mode.
                int sti = i > 0 ? lineIndexes[i-1] : 0; // start index = 0 for first line
                sti += i > 0 && isPre && sti+1 < lineIndexes[i] ? 1 : 0;
                int eti = lineIndexes[i] > 0 ? lineIndexes[i] - 1 : 0; // stop index = 0 for first line
                if (isPre) {
                    eti = lineIndexes[i]; // to include enter from text box
                }


                // This loop body runs once; every path ends in a break.
                for (int j = sti; j == j; j++) {
                    if ( x < (horizontalLimits[i] >>16) ) { // at start of this line
                        _foundIndex = sti;
                        break;
                    }
                    if( (horizontalLimits[i] & 0xffff) < x ) { // at end of this line
                        // if not the last text box's line
                        _foundIndex = eti;
                        if(i == horizontalLimits.length-1) {// if last line and press arrow_down need caret after last char
                            _foundIndex = this.getIndexCount();
                        }
                        break;
                    }
                    // determine at what character is close, start and stop index for this line. used as range
                    int _start   = horizontalLimits[i] >>16; // coord x
                    int _stopIndex = lineIndexes[i]; // exclusive
                    int _charIdx = j;

                    // Walks the char advances from the line's left edge until reaching x or the
                    // end of the line.
                    while(_start < x && j < _stopIndex) {
                            _start += boxExtraOffsets[j];
                            // untill coordinate of char is found
                            // the j point to next char because is used current _start
                            _charIdx = j++;
                    }
                    // determine if position is before or after the text character
                    _start -= x; // deviation from this candidate x position
                    // Zero-width chars, such as line feeds, snap to the line edge when entering
                    // from outside, and next to the char otherwise.
                    if (boxExtraOffsets[_charIdx]==0){ // special for invisible at spacing
                        // if the index is for less position
                        // not good for combo
                        if (idx == -1){
                            _foundIndex = _up? _stopIndex : 0;
                        }
                        else {
                            _foundIndex = _charIdx + (_up? 0 : 1);
                        }
                    }
                    else if ( _start < boxExtraOffsets[_charIdx] >> 1  
                        && _charIdx != j) { // _start != _stopIndex for coordinate after last char
                    // if the index is closer with the _charStart
                            _foundIndex = _charIdx+1;                    
                    }
                    else {
                    // is closer with the _charIdx +1
                        _foundIndex = _charIdx;
                    }
                    break;
                }
                
                break;
            }
        
            i += _up? -1: 1;
        }

        if (_foundIndex >= 0){
            findRezult.foundBox = this;
            findRezult.index = _foundIndex;
            return 0;
        }        
        
        return nrLinii;
        
    }

    /**
     * Find a character index relative to the given index,
     * depending on subType.
     */
     int findRelativeIndex(int index, int subType)
     {
         if (index == -1) { //position from limits
             index = 0;

             if (subType == 18){
                 char _chars [] = ((CDOMText)domNode).getStorage();
                 int _len = _chars.length;
                 for (; index < _len && _chars[index] == ' '; index++); // skip all spaces
             }
             else if (subType == 19){
                 char _chars [] = ((CDOMText)domNode).getStorage();
                 int i = _chars.length-1;
                 
                 // skip all spaces and last char, if isn't space
                 if(_chars.length > 1) {
                    i--;
                 }
                 // Walks back over trailing spaces and then over the last word, landing on the
                 // space before it or on index 0.
                 for (; _chars[i] == ' ' && i > 0; i--);
                 
                 for (; _chars[i] != ' ' && i > 0; i--) ; // skip all chars to space
                                                               // compensate last jump over space 
                 if (_chars[i] == ' ' && i < _chars.length-1) {
                     i++; //skip first space after word
                 }
                 index = i;
             }
             
             return index;
         }

         if (boxIndexes == null) {
             return -1;
         }

         int i,
             _len = boxIndexes.length, // fix dimensiunea maxima
             _wordIdx = -1,
             _idx = 0;
             
         //find in what word is index
         if (index == 0)
             _wordIdx = 0;
         else if (index > 0) {
             // For a forward step the index is bumped by one, so a caret at a word start counts as
             // inside that word.
             index += subType == 3 ? 1 : 0;
             for(_idx = _len; _idx-->0; ){
                 if ((boxIndexes[_idx] >> 16) < index) {
                     _wordIdx = _idx;
                     break;
                 }
             }
         }

         char _chars [] = null;
         switch (subType) {
             case 2:
                 _wordIdx--; // jump to previous word
                 _chars = ((CDOMText)domNode).getStorage();

                 if (_wordIdx < 0) { // if _wordIdx beyond first word
                    if ( index > 0 &&  index > (boxIndexes[0] >> 16) 
                        && _chars[0] != ' ') {
                         // not the first one
                        return (boxIndexes[0] >> 16);
                    }
                    return -1; // for complete limits
                 }
                 if (!isPre)
                     return boxIndexes[_wordIdx] & 0xffff;

                 _wordIdx++; //go to current word
                 int _start = boxIndexes[_wordIdx] >> 16;

                 // In pre mode the previous stop is the last breakable char before the caret
                 // inside the current line, or one before the line start if none is found.
                 for (i = index-1; i >= _start; i--){
                     if (HTMLEscapes.isBreakableChar(_chars[i])){
                         break;
                     }
                 }

                 return i;
             case 3:
                 _wordIdx++; // jump to next word
                 if (_wordIdx >= _len)
                     return -1;
                 if (!isPre)
                     return boxIndexes[_wordIdx] >> 16;

                 _wordIdx--; // compensate jump to next word
                 int _stop = boxIndexes[_wordIdx] & 0xffff;

                 _chars = ((CDOMText)domNode).getStorage();

                 for (i = index+1; i <= _stop; i++ ){
                     if (HTMLEscapes.isBreakableChar(_chars[i])){
                         break;
                     }
                 }
                 return i;
                     
             case 6:
                 if (_wordIdx >= 0 && _wordIdx < _len) {
                     return boxIndexes[_wordIdx] >> 16;
                 }
                 break;
             case 7:
                 if (_wordIdx >= 0 && _wordIdx < _len) {
                     return boxIndexes[_wordIdx] & 0xffff;
                 }
                 break;
         }
         return -1; // not found
     }


    /**
     * Find Line Index.
     * 
     */
    final void findLineIndex(int crtIndex, int subType, CSSFindRezult findRezult)
    {
        if (lineIndexes == null || boxIndexes == null) {
            findRezult.foundBox = this;
            findRezult.index = -1;
            findRezult.type = 0;
            return;            
        }
        
        int i,
            _crtLine = 0, // linia din care se argumenteaza; implicit prima linie
            _maxLines = lineIndexes.length; // numarul maxim de linii
            
        ACSSSuperBox _bx = null;
        
        if (crtIndex == -1) { // position for main info
            _crtLine = subType == 4 ?
                        _maxLines - 1 : 0;
        }
        else if (crtIndex >= 0 ) { // if position is calculated find line index
            for (i = 0; i < _maxLines; i++ ) {
                _crtLine = i;
                if ( crtIndex < lineIndexes[i] + (isPre? 1:0)) {
                    break;
                }
            }
        }
            
        if (subType == 4) {
            if (_crtLine > 0 || this.isFirstOnLine()) {
                findRezult.foundBox = this;
                if (_crtLine > 0 ) {
                    findRezult.index = lineIndexes[_crtLine - 1] +
                                       (isPre ?1:0);
                }
                else {
                    findRezult.index = 0;
                }
            } else if ((_bx = this.getPrevRealBox()) != null) {
                _bx.findLineIndex(-1, subType, findRezult);
            }
            else {
                findRezult.foundBox = this;
                findRezult.index = 0;
            }
        }
        else if (subType == 5) {
            boolean _esteUltimul = (_bx = getNextRealBox()) ==null  || _bx.isFirstOnLine();
            // in case next next box is text box check if is pre and have enter at first line
            if (_bx != null && _bx.getClassId()==ACSSSuperBox.CSS_TEXT_BOX){
                CSSTextBox _bbx = (CSSTextBox)_bx;
                _esteUltimul = _esteUltimul || (!_bbx.isPre && 
                    _bbx.lineIndexes != null && _bbx.lineIndexes[0] == 0);
            }
            if ( _crtLine < _maxLines-1 || _esteUltimul) {
                findRezult.foundBox = this;
                findRezult.index = lineIndexes[_crtLine];
                if (findRezult.index > 0 && 
                    findRezult.index != getIndexCount() && 
                    !isPre) {
                    // Outside pre mode the line end steps back one char, unless it is the end of
                    // the text, so the caret stays before the break char.
                    findRezult.index--;
                }
            }
            else if (_crtLine == _maxLines-1 ) {
                _bx.findLineIndex(-1, subType, findRezult);
            }
        }

    }


    
    /**
    * breaks this CSSTextBox line after the wordNumber word
    */
    final boolean breakLine(CSSBlockBox blockParent, CSSFloater cssFloater,
                            boolean isPaint, boolean fromTableCell,
                            boolean beforeAnyWhiteSpace)
    {
        boolean rezult = true;
        if (beforeAnyWhiteSpace == false) {    // we want it as part of full breakLine  
            setLineBreakRight(true);
            // alignment and  word justify...
            alignAndCalculate(cssFormatter.breakNumber, false);
            // break upper and finnish current line for parent
            for (ACSSSuperBox miezBox = this; miezBox != blockParent;
                 miezBox = miezBox.parentBox)
            {
                miezBox.parentBox.setLineBreakRight(true);
                miezBox.parentBox.alignAndCalculate(miezBox, false);
            }
            
            // The line must be painted before newLine so that floats are positioned against the
            // finished line.
            blockParent.paintLine(0, isPaint, blockParent, cssFloater,
                                  fromTableCell);
            // we need this to position upper correct the float
            int wordNumber            = cssFormatter.breakNumber + 1;
            int totalNumberOfWords    = boxWidths.length - 1;
            rezult = blockParent.newLine(boxWidths[wordNumber] +
                (wordNumber == totalNumberOfWords ? getSpaceRight() : 0),
                isPaint, cssFloater, false);
            
            cssFormatter.breakBox = null;
            
            setLineBreakLeft(true);
            setLineBreakRight(false);

            setParentForNewLine(wordNumber, blockParent);
            // handle parents for this new line;
            for (ACSSSuperBox miezBox = this; miezBox != blockParent;
                 miezBox = miezBox.parentBox)
            {
                miezBox.parentBox.setLineBreakLeft(true);
                miezBox.parentBox.setLineBreakRight(false);
                miezBox.parentBox.setParentForNewLine(miezBox, blockParent);
            }
        }    
        else {
            rezult = super.breakLine(blockParent, cssFloater,isPaint ,
                                     fromTableCell);
            setParentForNewLine(0, blockParent);
        }
        return rezult;
    }
    
    /**
     * get first box width (take car about textchars position)
     * @param blockParent CSSBlockBox
     * @return the width of the first word
     */
    final int firstBoxWidth(CSSBlockBox blockParent)
    {
        if (boxWidths == null) {
            return 0;
        }

        int totalNumberOfWords    = boxWidths.length - 1;
        if (totalNumberOfWords == 0)
            return boxWidths[0] + getSpaceRight() + getSpaceLeft();
        return boxWidths[0] + getSpaceLeft();
    }
    
    /**
     * calculates the box size for the words from startNumber up to wordNumber
     */
    final void alignAndCalculate(int wordNumber, boolean find)
    {
        boxDimension = 0;
        if (wordNumber != -1) {
            stopNumber          = wordNumber;
        }
        for (int i = startNumber; i <= stopNumber; i++) {
            // Relies on boxDimension = 0 above having reset the width that getBoxWidth returns.
            setBoxWidth(getBoxWidth() + (int) boxWidths[i]);
        }
        
        setBoxHeight(verticalInfo >>> 16);
    }

    /**
     * sets textBox first startBox
     */
    final void setParentForNewLine(int wordNumber, CSSBlockBox blockParent)
    {
        parentBox.setParentForNewLine(this, blockParent);
        setBoxTop(0);
        setBoxLeft(blockParent.cssFormatter.childOffset);
        startNumber          = wordNumber;
    }

    /**
     * Paint method on style or from CSSStyleSheet
     */
    final void paintLineInternal(Graphics g, int start, int stop, int _wwidth,
                         boolean isPaint)
    {
        char[] _chars = ((CDOMText)domNode).getStorage();
        if (_chars == null) {
            return;
        }
        CSSElement cssElem = parentBox.cssElement;
        // simple blink behaviour
        if (isPaint && cssElem.isBlink(false)) {
            return;
        }
        
        int textHeight  = verticalInfo >>> 16;
        int textBase    = verticalInfo & 0xffff;

        Color overlineColor  = null;
        Color underlineColor = null;
        Color strikeColor    = null;

        ACSSSuperBox box;
        // take the color variation if not from this box
        // if both from this box and from parents will paint only one line
        if (cssElem.isOverline(false)) {
            for (box = parentBox; box != null; box = box.parentBox) {
                if (box.cssElement.isOverline(true)) {
                    overlineColor = box.cssElement.color;
                    break;
                }
            }
            if (overlineColor == null)
                overlineColor = cssElem.color;
        }
        // line-through
        if (cssElem.isStrike(false)) {
            for (box = parentBox; box != null; box = box.parentBox) {
                if (box.cssElement.isStrike(true)) {
                    strikeColor = box.cssElement.color;
                    break;
                }
            }
            if (strikeColor == null)
                strikeColor = cssElem.color;
        }
        // underline
        if (cssElem.isUnderline(false)) {
            for (box = parentBox; box != null; box = box.parentBox) {
                if (box.cssElement.isUnderline(true)) {
                    underlineColor = box.cssElement.color;
                    break;
                }
            }
            if (underlineColor == null)
                underlineColor = cssElem.color;
        }
        
        if (isInfoStatus(ACSSSuperBox.SHIFT_DECORATED_ONE)) { // decorators painted before the text
            cssFormatter.notifyTextDecorators(true, this, 
                                               g, boxExtraOffsets, 
                                               start, stop, 
                                               _wwidth, 
                                               textHeight, textBase);
        }
        
        // common shared paint method
        
        if ( !isInfoStatus(ACSSSuperBox.SHIFT_SELECTED)){
            CSSUtil.paintText(g, _chars, boxExtraOffsets, start, stop,
                               textBase, isSmallCaps, cssElem, _wwidth,
                               textHeight,
                               underlineColor, overlineColor, strikeColor, false);
        }
        else { // textbox is selected

            // Selection splitting sums per-char offsets, so they must exist even when initMinMax
            // did not build them.
            if(boxExtraOffsets == null) {
                calcCharWidths();
            }
            
            int firstIndex = cssFormatter.getSelectedFirstIndex(this);
            int lastIndex  = cssFormatter.getSelectedLastIndex(this);

            // we are not placed into selection area 
            if (firstIndex == -1 && lastIndex == -1) {
                // Neither selection index is in this box, but status 4 says it is selected, so the
                // whole text is drawn selected.
                CSSUtil.paintText(g, _chars, boxExtraOffsets, start, stop,
                                textBase, isSmallCaps, cssElem, _wwidth,
                                textHeight,
                                underlineColor, overlineColor, strikeColor, true);
            }
            else if (firstIndex == -1) { // selection is at next boxes
                if(lastIndex >= stop) { // whole text is picked
                    CSSUtil.paintText(g, _chars, boxExtraOffsets, start, stop,
                                    textBase, isSmallCaps, cssElem, _wwidth,
                                    textHeight,
                                    underlineColor, overlineColor, strikeColor, true);
                }
                else if(lastIndex >= start) { // select up to <lastIndex> from beginning
                    int widthFirstSegment = 0;
                    // The selection end is inclusive, so the first segment covers start..lastIndex
                    // and the rest starts at lastIndex + 1.
                    for (int k = start; k <= lastIndex; k++) {
                        widthFirstSegment += boxExtraOffsets[k];
                    }
                    
                    int widthSecondSegment = _wwidth - widthFirstSegment;
                    
                    CSSUtil.paintText(g, _chars, boxExtraOffsets, start, lastIndex+1,
                        textBase, isSmallCaps, cssElem, widthFirstSegment, 
                        textHeight,
                        underlineColor, overlineColor, strikeColor, true);

                    g.translate(widthFirstSegment, 0);
                    
                    CSSUtil.paintText(g, _chars, boxExtraOffsets, lastIndex+1, stop,
                                    textBase, isSmallCaps, cssElem, widthSecondSegment, 
                                    textHeight,
                                    underlineColor, overlineColor, strikeColor, false);

                    // restore 
                    g.translate(-widthFirstSegment, 0);
                    
                }
                else {
                    CSSUtil.paintText(g, _chars, boxExtraOffsets, start, stop,
                    textBase, isSmallCaps, cssElem, _wwidth,
                    textHeight,
                    underlineColor, overlineColor, strikeColor, false);
                }
            }
            else if (lastIndex == -1) { // pick from first index to next boxes

                if(firstIndex > stop) { // whole text isn't picked
                    CSSUtil.paintText(g, _chars, boxExtraOffsets, start, stop,
                                    textBase, isSmallCaps, cssElem, _wwidth,
                                    textHeight,
                                    underlineColor, overlineColor, strikeColor, false);
                }
                else if(firstIndex > start) { // select from firstIndex to end
                    int widthFirstSegment = 0;
                    for (int k = start; k < firstIndex; k++) {
                        widthFirstSegment += boxExtraOffsets[k];
                    }
                    
                    int widthSecondSegment = _wwidth - widthFirstSegment;
                    
                    CSSUtil.paintText(g, _chars, boxExtraOffsets, start, firstIndex-1+1,
                                    textBase, isSmallCaps, cssElem, widthFirstSegment, 
                                    textHeight,
                                    underlineColor, overlineColor, strikeColor, false);

                    g.translate(widthFirstSegment, 0);
                    
                    CSSUtil.paintText(g, _chars, boxExtraOffsets, firstIndex, stop,
                                    textBase, isSmallCaps, cssElem, widthSecondSegment, 
                                    textHeight,
                                    underlineColor, overlineColor, strikeColor, true);

                    // restore translation
                    g.translate(-widthFirstSegment, 0);                    
                }
                else { // whole text is picked
                    CSSUtil.paintText(g, _chars, boxExtraOffsets, start, stop,
                    textBase, isSmallCaps, cssElem, _wwidth,
                    textHeight,
                    underlineColor, overlineColor, strikeColor, true);
                }
            }
            else { // now both <firstIndex> and <lastIndex>
                if((firstIndex > stop) || (lastIndex < start)) {
                    CSSUtil.paintText(g, _chars, boxExtraOffsets, start, stop,
                                    textBase, isSmallCaps, cssElem, _wwidth,
                                    textHeight,
                                    underlineColor, overlineColor, strikeColor, false);
                }
                else {
                    if((firstIndex <= start) && (lastIndex >= stop)) {
                    // whole text is picked
                        CSSUtil.paintText(g, _chars, boxExtraOffsets, start, stop,
                                        textBase, isSmallCaps, cssElem, _wwidth,
                                        textHeight,
                                        underlineColor, overlineColor, strikeColor, true);
                    }
                    else if((firstIndex > start) && (lastIndex >= stop)) { 
                    // select text from <firstIndex> to <stop>
                        int widthFirstSegment = 0;
                        for (int k = start; k < firstIndex; k++) {
                            widthFirstSegment += boxExtraOffsets[k];
                        }
                        
                        int widthSecondSegment = _wwidth - widthFirstSegment;
                        
                        CSSUtil.paintText(g, _chars, boxExtraOffsets, start, firstIndex-1+1,
                                        textBase, isSmallCaps, cssElem, widthFirstSegment, 
                                        textHeight,
                                        underlineColor, overlineColor, strikeColor, false);

                        g.translate(widthFirstSegment, 0);
                        
                        CSSUtil.paintText(g, _chars, boxExtraOffsets, firstIndex, stop,
                                        textBase, isSmallCaps, cssElem, widthSecondSegment, 
                                        textHeight,
                                        underlineColor, overlineColor, strikeColor, true);

                        // restore translation
                        g.translate(-widthFirstSegment, 0);                    
                    }
                    else if((firstIndex <= start) && (lastIndex < stop)) { 
                    // select text from <start> to <lastIndex>
                        int widthFirstSegment = 0;
                        for (int k = start; k <= lastIndex; k++) {
                            widthFirstSegment += boxExtraOffsets[k];
                        }
                        
                        int widthSecondSegment = _wwidth - widthFirstSegment;
                        
                        CSSUtil.paintText(g, _chars, boxExtraOffsets, start, lastIndex+1,
                                        textBase, isSmallCaps, cssElem, widthFirstSegment, 
                                        textHeight,
                                        underlineColor, overlineColor, strikeColor, true);

                        g.translate(widthFirstSegment, 0);
                        
                        CSSUtil.paintText(g, _chars, boxExtraOffsets, lastIndex+1, stop,
                                        textBase, isSmallCaps, cssElem, widthSecondSegment, 
                                        textHeight,
                                        underlineColor, overlineColor, strikeColor, false);

                        // restore translation
                        g.translate(-widthFirstSegment, 0);                    
                    }
                    else { // have three parts to draw
                        int widthFirstSegment = 0;
                        for (int k = start; k < firstIndex; k++) {
                            widthFirstSegment += boxExtraOffsets[k];
                        }
                        
                        int widthSecondSegment = 0;
                        for (int k = firstIndex; k <= lastIndex; k++) {
                            widthSecondSegment += boxExtraOffsets[k];
                        }
                        
                        int widthThirdSegment = 
                            _wwidth - (widthFirstSegment + widthSecondSegment);
                        
                        CSSUtil.paintText(g, _chars, boxExtraOffsets, start, firstIndex-1+1,
                                        textBase, isSmallCaps, cssElem, widthFirstSegment, 
                                        textHeight,
                                        underlineColor, overlineColor, strikeColor, false);

                        g.translate(widthFirstSegment, 0);
                        
                        CSSUtil.paintText(g, _chars, boxExtraOffsets, firstIndex, lastIndex+1,
                                        textBase, isSmallCaps, cssElem, widthSecondSegment, 
                                        textHeight,
                                        underlineColor, overlineColor, strikeColor, true);

                        g.translate(widthSecondSegment, 0);
                        
                        CSSUtil.paintText(g, _chars, boxExtraOffsets, lastIndex+1, stop,
                                        textBase, isSmallCaps, cssElem, widthThirdSegment, 
                                        textHeight,
                                        underlineColor, overlineColor, strikeColor, false);

                        // restore translation
                        g.translate(-(widthFirstSegment + widthSecondSegment), 0);                    
                    }
                }
            }
        }
        
        if (isInfoStatus(ACSSSuperBox.SHIFT_DECORATED_TWO)) { // decorators painted after the text
            cssFormatter.notifyTextDecorators(false, this, 
                                               g, boxExtraOffsets, 
                                               start, stop, 
                                               _wwidth, 
                                               textHeight, textBase);
        }
    }
    
    /**
     * Registers the paint information for the current line of this box.
     * @param blockParent start parent box
     * @param isPaint paint or not
     */
    final void paintLine(int prevBottomMargin, boolean isPaint,
                            CSSBlockBox blockParent, CSSFloater cssFloater,
                            boolean fromTableCell)
    {
        if (boxIndexes == null || boxIndexes.length == 0) {
            return;
        }
                                
        if (!isPaint) {
            return;
        }

        boolean bbreak = false;
        if (absoluteY + getBoxHeight() >= cssFormatter.lastHeight) {
            if (!cssFormatter.reportOverflow(this, 
                cssFormatter.lastHeight - absoluteY, 
                absoluteY + getBoxHeight() - cssFormatter.lastHeight)) {
                bbreak = true;
            }            
        }
        else if (absoluteY < 0) {
            if (!cssFormatter.reportUnderflow(this, -absoluteY,
                absoluteY + getBoxHeight())) {
                bbreak = true;
            }            
        }

        if (bbreak) {
            return;
        }
    
        int startIndex = boxIndexes[startNumber] >>> 16;
        int stopIndex  = boxIndexes[stopNumber] & 0xffff;
        int x          = cssFormatter.absX - cssFormatter.rootBox.absoluteX;
        int y          = cssFormatter.absY - cssFormatter.rootBox.absoluteY;
        int width      = this.getBoxWidth();
        // The last argument packs the char range as (start << 16) | stop, following the boxIndexes
        // layout.
        int height     = startIndex<<16 | stopIndex;
        cssFormatter.addPaintInfo(0, this, 
                                    // relative coordinate on x
                                    x, y, 
                                    width, // x offset
                                    height);
                                    // start and stop index on char array
    }


    final boolean isEmpty(){
        return false;
    }
    
    /**
     * Returns the text of this box, or only its selected part
     * when considerSelection is set and the box is selected.
     * @return wrapped text
     */
    public String getString(boolean considerSelection)
    {
        if(considerSelection && isInfoStatus(ACSSSuperBox.SHIFT_SELECTED)) {
            int firstIndex = cssFormatter.getSelectedFirstIndex(this);
            int lastIndex  = cssFormatter.getSelectedLastIndex(this);

            // we are not placed into selection area 
            if (firstIndex == -1 && lastIndex == -1) {
                return ((CDOMText)domNode).getData();
            }
            else if (firstIndex == -1) { // selection is at next boxes
                return ((CDOMText)domNode).getData().substring(0, lastIndex + 1);
            } 
            else if (lastIndex == -1) { // pick from first index to next boxes
                return ((CDOMText)domNode).getData().substring(firstIndex);
            }
            else {
                return ((CDOMText)domNode).getData().substring(firstIndex, lastIndex + 1);
            }
        }
        else {
            return ((CDOMText)domNode).getData();
        }
    }

    public String toString()
    {
        return super.toString() + "\"" + ((CDOMText)domNode).getData() + "\"";
    }

    /**
     * Shifts the packed left and right x of the line holding this segment by dx. Adding (dx << 16)
     * + dx moves both halves: limits (40, 100) with dx 5 become (45, 105).
     */
    final void adjustLineLimits(int dx)
    {
        if (horizontalLimits == null || lineIndexes == null) {
            return;
        }

        int i,
            idx = boxIndexes[startNumber] >>> 16,
            _crtLine = 0; // linia din care se argumenteaza; 

        for (i = 0; i < lineIndexes.length; i++ ) {
            _crtLine = i;
            if ( idx < lineIndexes[i] + (isPre? 1:0)) {
                break;
            }
        }
        
        if (_crtLine < horizontalLimits.length)
            horizontalLimits[_crtLine] += (dx<<16) + dx;

    }
    
    // --- methods call by parents ---
    
    /**
    * set parent for new line box alignAndCalculate.
    * It's virtual method at ACSSSuperBox level and 
    * it's implemented from ACSSBox and ACSSTextBox
    * @param childStopBox parent box for this to start new line
    * @param blockParent current block parent from layout
    */
    final void setParentForNewLine(ACSSSuperBox childStopBox, CSSBlockBox blockParent)
    {
        // for virtual override
    }

    /**
    * alignment and  word justify 
    * It's virtual method at ACSSSuperBox level and 
    * it's implemented from ACSSBox and ACSSTextBox
    * @param childlastBox last child at find operation
    * @param find true in find operation
    */
    final void alignAndCalculate(ACSSSuperBox childlastBox, boolean find)
    {
        // for virtual override
    }
    
    /**
    * calculate the new x.
    * 
    * @param dx - horizontal movement
    * @param find - if call from find (else from layout)
    */
    final void translate(int dx, boolean find)
    {
        setBoxLeft(getBoxLeft() + dx); 
        absoluteX += dx;
        // Line limits are shifted only during layout; find passes leave them unchanged.
        if (!find) { // actualize horLimits outside of find
            adjustLineLimits(dx);
        }
    }

    final void translate(int dx)
    {
        translate(dx, false);
    }

    /**
    * paint the current box break in more lines ...
    * It's virtual method at ACSSSuperBox level and 
    * it's implemented from ACSSBox and ACSSTextBox
    * @param prevBottomMargin where is upper ACSSBox
    * @param isPaint paint of find operation
    * @param blockParent parent box for this line
    * @return always true
    */
    final boolean paint(int prevBottomMargin, boolean isPaint,
                            CSSBlockBox blockParent, CSSFloater cssFloater,
                            boolean fromTableCell)
    {
        return true;
    }
    
    /**
    * Find position for fromBox char;
    * It's virtual method at ACSSSuperBox level and 
    * it's implemented from ACSSBox and ACSSTextBox
    * @param gRect the global position start (x,y);
    * @param findRezult in this we put what we find
    * @param x the x position;
    * @param y the y position;
    * @param cssFloater floater container
    * @param prevBottomMargin value for block childs;
    * @param fromBox go to first available box from this;
    */
    final boolean find(Rectangle gRect, CSSFindRezult findRezult,
                                int x, int y, CSSFloater cssFloater,
                                int prevBottomMargin, boolean fromBox)
    {
        return true;
    }

    //getters
    public final int getClassId()
    {
        return ACSSSuperBox.CSS_TEXT_BOX;
    }

    /**
     * An index counts as selected from firstIndex through lastIndex + 1, so the caret position
     * just after the last selected char is included.
     */
    public boolean isInsideSelection(int index)
    {
        boolean retval = isInfoStatus(ACSSSuperBox.SHIFT_SELECTED) ;
        if (retval) {
            int firstIndex = cssFormatter.getSelectedFirstIndex(this);
            int lastIndex  = cssFormatter.getSelectedLastIndex(this);
            if ((firstIndex > index) ||
                (lastIndex != -1 && lastIndex < (index -1)))
                retval = false;
        }
        return retval;
    }

    /**
     * Uses the per-char offsets length when they exist, and otherwise the DOM text length. The
     * empty-text placeholder counts as having no offsets.
     */
    public final int getIndexCount()
    {
        return (boxExtraOffsets == null)
               || (boxExtraOffsets == EMPTY_BYTE) ?
                ((CDOMText)domNode).getLength() :
                boxExtraOffsets.length;
    }

    /**
     * Marking the box uninitialized drops the per-char offsets so they are rebuilt from the new
     * text.
     */
    public void setInitialized(boolean initialized, boolean force, 
                               boolean propagate, boolean forbridInit)
    {
        if (!initialized)
           boxExtraOffsets = null;
        super.setInitialized(initialized, force, propagate, 
                             false);
    }
}
