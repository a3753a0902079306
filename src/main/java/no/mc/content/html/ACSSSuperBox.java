package no.mc.content.html;

import com.cyremex.dom.Element;
import com.cyremex.dom.Node;
import com.cyremex.dom.events.CDOMEvent;
import com.cyremex.services.ABrowserServices;

import debug.Debug;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Rectangle;
import java.util.Vector;

import ro.mc.css.CSS2Collection;
import ro.mc.css.CSSElement;
import ro.mc.css.CSSUtil;
import ro.mc.css.ICSSElementHost;
import ro.mc.dom.ADOMNode;
import ro.mc.dom.CDOMElement;

/**
 * Implements a container for overlapping text, images, tables, etc.
 */
public abstract class ACSSSuperBox implements ICSSElementHost {
    /** Identifies an abstract super box. */
    public final static int A_CSS_SUPER_BOX = 15;
    /** Identifies an abstract box */
    public final static int A_CSS_BOX = 16;
    /** Identifies an inline box in the collection */
    public final static int CSS_INLINE_BOX = 0;
    /** Identifies an object box in the collection */
    public final static int CSS_OBJECT_BOX = 1;
    /** Identifies a table row group box in the collection */
    public final static int CSS_TABLEROWGROUP_BOX = 2;
    /** Identifies a table row box in the collection */
    public final static int CSS_TABLEROW_BOX = 3;
    /** Identifies a text box in the collection */
    public final static int CSS_TEXT_BOX = 4;
    /** Identifies a table column group box in the collection */
    public final static int CSS_TABLECOLUMNGROUP_BOX = 5;
    /** Identifies a table column box in the collection */
    public final static int CSS_TABLECOLUMN_BOX = 6;
    /** Identifies a block (flow) box in the collection */
    public final static int CSS_BLOCK_BOX = 7;
    /** Identifies a table box in the collection */
    public final static int CSS_TABLE_BOX = 8;
    /** Identifies a cell box in the collection */
    public final static int CSS_TABLECELL_BOX = 9;
    /** Identifies a table caption in the collection */
    public final static int CSS_TABLECAPTION_BOX = 10;
    /** Identifies a list box in the collection */
    public final static int CSS_LIST_BOX = 11;
    /** Identifies the root box in the collection */
    public final static int CSS_ROOT_BOX = 17;
    /** Identifies an image box in the collection */
    public final static int CH_IMAGE = 12;
    /** Identifies a form box in the collection */
    public final static int CH_FORM = 13;
    public final static int CSS_NR_BOXES = 15;
    /** Defines an non-breakable whitespace among textboxes in the collection */
    public final static char NBSP = '\u00a0';
    /** The thickness of the rectangle of the default defined marker */
    public final static int MARKER_SIZE = 7;

    // INFORMATION STATUS //
    /** Start of boxstype value in the infoFlag collection bundle */
    public final static int SHIFT_BLOCK_KIND = 0;
    /** Start of initialized status value in the infoFlag collection bundle */
    public final static int SHIFT_INITIALIZED = 3;
    /** Start of selection status value in the infoFlag collection bundle */
    public final static int SHIFT_SELECTED = 4;
    /** Start of marked status value in the infoFlag collection bundle */
    public final static int SHIFT_MARKED = 5;
    /** Start of decoration status value in the infoFlag collection bundle */
    public final static int SHIFT_DECORATED_ONE = 6;
    /** Start of decoration staus value in the infoFlag collection bundle */
    public final static int SHIFT_DECORATED_TWO = 7;
    /** Start of hidden status value in the infoFlag collection bundle */
    public final static int SHIFT_HIDDEN = 8;
    /** Start of empty status value in the infoFlag collection bundle */
    public final static int SHIFT_NONE = 9;
    /** Start of a dynamic css element in the infoFlag collection bundle */
    public final static int SHIFT_HOVER = 10;
    /** Start of a dynamic css element in the infoFlag collection bundle */
    public final static int SHIFT_ACTIVE = 11;
    /** Start of a dynamic css element in the infoFlag collection bundle */
    public final static int SHIFT_FOCUSED = 12;
    /** Indicates :hover, :activ and :focus modifiers are inherited */
    public final static int SHIFT_HOVER_INH = 13;
    /** Indicates :hover, :activ and :focus modifiers are inherited */
    public final static int SHIFT_ACTIVE_INH = 14;
    /** Indicates :hover, :activ and :focus modifiers are inherited */
    public final static int SHIFT_FOCUSED_INH = 15;
    /** Mask for boxstype value in the infoFlag collection bundle */
    public final static int MASK_BLOCK_KIND = 7;
    /** Start of isFirstChild value in the infoFlag collection bundle */
    public final static int SHIFT_IS_FIRST_CHILD = 18;
    /** Start of isLastChild value in the infoFlag collection bundle */
    public final static int SHIFT_IS_LAST_CHILD = 19;
    /** Start of isSetFirstChild value in the infoFlag collection bundle */
    public final static int SHIFT_IS_SET_FIRST_CHILD = 20;
    /** Start of isSetLastChild value in the infoFlag collection bundle */
    public final static int SHIFT_IS_SET_LAST_CHILD = 21;
    /** Indicates there's a line break only when this box is floating or splitted*/
    public final static int SHIFT_BREAK_LEFT = 22;
    /** Indicates there's a line break when this box is floating or splitted*/
    public final static int SHIFT_BREAK_RIGHT = 23;
    /** Indicates the box hasn't spaces around */
    public final static int SHIFT_HAS_A_SPACE = 24;
    /** Indicates the box dimension isn't influenced by borders*/
    public final static int SHIFT_SIMPLE_BOX = 25;
    /** Indicates if any of this box children is another block but table cell*/
    public final static int SHIFT_JUST_INLINES = 26;
    /** Indicates if this box has been generated by the formatter*/
    public final static int SHIFT_IS_ANONYMOUS = 27;
    /** Indicates if this block box has a table embeded as first child*/
    public final static int SHIFT_BLOCK_WITH_TABLE = 28;
    /** Indicates if this block box's have continous content across the page break*/
    public final static int SHIFT_CONTINOUS_CONTENT = 29;
    /** Indicates if this box is the first one on the current line */
    public final static int SHIFT_FIRST_ON_LINE = 30;
    /** Indicates if this box is surronded by the marker */
    public final static int SHIFT_MARKED_RESIZE = 31;

    // Blocks kinds //
    /** Inline block - always for inlines and all childless boxes */
    public final static int BLOCK_INLINE = 0;
    /** Normal block */
    public final static int BLOCK_NORMAL = 1;
    /** Floating block */
    public final static int BLOCK_FLOAT = 2;
    /** Absolute positioning */
    public final static int BLOCK_ABSOLUTE = 3;
    /** Fixed positioning */
    public final static int BLOCK_FIXED = 4;
    /** Relative positioning */
    public final static int BLOCK_RELATIVE = 5;

    // used in computing boxPosition and boxDimension
    public static final int _16BITS_MASK = (1 << 16) - 1;
    public static final int _16BITS_SHIFT = 16;
    public static final int _13BITS_MASK = (1 << 13) - 1;
    public static final int _13BITS_SHIFT = 13;
    public static final int _19BITS_MASK = (1 << 19) - 1;
    public static final int _19BITS_SHIFT = 19;

    /** The marked border dimension */
    static int MARKED_DIM = 2;
    /** The marked border color */
    static Color MARKED_COLOR = Color.blue;
    /** The marked border style */
    static int MARKED_STYLE = 141;

    static {
        // Each property overrides the built-in default. If any lookup or parse throws, the
        // remaining defaults (2 px, blue, style 141) are kept and the exception is swallowed.
        try {
            ABrowserServices services = ABrowserServices.getBrowserServices();
            MARKED_DIM = Integer.parseInt(services.getProperty("2DNavigation", "THICKNESS"));
            MARKED_COLOR = CSSUtil.getColor(services.getProperty("2DNavigation", "COLOR"));
            MARKED_STYLE = CSSUtil.getConstId(services.getProperty("2DNavigation", "STYLE"));
        } catch (Exception e) {
        }
    }

    /** Current formatter */
    CSSFormatter cssFormatter;
    /** DOM node */
    ADOMNode domNode;
    /** Parent box in the collection tree */
    ACSSSuperBox parentBox;
    /** First child box in the collection tree */
    ACSSSuperBox firstBox;
    /** Last child box in the collection tree */
    ACSSSuperBox lastBox;
    /** Next brother box in the collection tree */
    ACSSSuperBox nextBox;

    /** The CSSElement object used by this box for painting */
    CSSElement cssElement;
    /** Width of the parent container */
    int cwidth;

    /** low 16 bits - space at left edge, high 16 bits - space at right edge */
    int spaceAtEdges;
    /** absolute pixel coordinate of this box */
    int absoluteX;
    /** absolute pixel coordinate of  this box*/
    int absoluteY;


    /** high 19 bits - boxTop, low 13 bits - boxLeft */
    int boxPosition;
    /** high 19 bits - boxHeight, low 13 bits - boxWidth */
    int boxDimension;

    /** Additional flags representing current box state */
    private int infoFlag;

    /**
     * Setup variables
     * @param n dom node
     * @param f CSS formatter ("visual" engine)
     * @param ce CSS element
     */
    void initialize(ADOMNode n, CSSFormatter f, CSSElement ce) {
        initialize(n, f, ce, 0);
    }

    /**
     * Setup variables
     * @param n dom node
     * @param f CSS formatter ("visual" engine)
     * @param ce CSS element
     * @param pf preffered block kind
     */
    void initialize(ADOMNode n, CSSFormatter f, CSSElement ce, int pf) {
        // Registering this box on the DOM node is how the node finds its box later. destroy()
        // clears this link again.
        if (n != null) {
            n.setMainUserObject(this);
        }
        setInfoStatus(false, SHIFT_BREAK_LEFT);
        setInfoStatus(false, SHIFT_BREAK_RIGHT);
        spaceAtEdges = 0;
        cwidth = 0;
        absoluteX = 0;
        absoluteY = 0;
        setInfoStatus(false, SHIFT_IS_SET_FIRST_CHILD);
        setInfoStatus(false, SHIFT_IS_SET_LAST_CHILD);
        setInfoStatus(false, SHIFT_IS_LAST_CHILD);
        setInfoStatus(false, SHIFT_IS_FIRST_CHILD);

        // The tree links, the packed geometry and the flag word are all reset here, so a reused
        // box starts detached with kind pf and every cached flag cleared.
        domNode = n;
        cssFormatter = f;
        cssElement = ce;
        infoFlag = 0;
        // The preferred block kind is kept in bits 0..2, so it must be one of the BLOCK_ constants
        // (0..5). Anything above 7 is truncated by the mask.
        setInfoValue(pf, SHIFT_BLOCK_KIND, MASK_BLOCK_KIND);
        parentBox = null;
        firstBox = null;
        lastBox = null;
        nextBox = null;
        boxDimension = 0;
        boxPosition = 0;
        setInfoStatus(false, SHIFT_HAS_A_SPACE);
    }

    /**
     * Rescale the current box after the layout is done. The boxes
     * are rescaled recursively so there is no need to call this
     * on any children.
     * @param imgToo if the box needs size rescaling
     * @param rescaleFactor the size rescale factor
     * @param hasFontSize if the box needs font size rescaling
     * @param fontStep is the number of rescales to be applyied
     * @param opcode indicating the type of operation
     */
    final void newScaleFactor(boolean imgToo, float rescaleFactor, boolean hasFontSize, int fontStep, int opcode) {
        // first rescale the current css element as needed
        if (cssElement != null) {
            scaleCSSElement(cssElement, imgToo, rescaleFactor, hasFontSize, fontStep, cssFormatter.shiftZooming, opcode);
        }
        // compute left and right spaces taking into account that
        // the current box needs it's right and left spaces rescaled
        computeSpacesLeftRight();
        // now we need to span this method among all children
        for (ACSSSuperBox crt = firstBox; crt != null; crt = crt.nextBox) {
            if (crt.getClassId() == ACSSSuperBox.CSS_OBJECT_BOX) {
                if (CSSFormatter.zoomImages) {
                    crt.newScaleFactor(imgToo, rescaleFactor, hasFontSize, fontStep, opcode);
                }
            } else {
                crt.newScaleFactor(imgToo, rescaleFactor, hasFontSize, fontStep, opcode);
            }
        }
        setInitialized(false, false, false, false);
    }

    /**
     * Rescale the current box after the layout is done. The boxes
     * are rescaled recursively so there is no need to call this
     * on any children.
     * @param imgToo if the box needs size rescaling
     * @param rescaleFactor the size rescale factor
     * @param hasFontSize if the box needs font size rescaling
     * @param fontStep is the number of rescales to be applyied
     */
    final void newScaleFactor(boolean imgToo, float rescaleFactor, boolean hasFontSize, int fontStep) {
        // first rescale the current css element as needed
        if (cssElement != null) {
            scaleCSSElement(cssElement, imgToo, rescaleFactor, hasFontSize, fontStep, this.cssFormatter.shiftZooming);
        } else if (getClassId() == ACSSSuperBox.CSS_TEXT_BOX) {
            ((CSSTextBox) this).boxExtraOffsets = null;
        }
        // compute left and right spaces taking into account that
        // the current box needs it's right and left spaces rescaled
        computeSpacesLeftRight();
        // now we need to span this method among all children
        for (ACSSSuperBox crt = firstBox; crt != null; crt = crt.nextBox) {
            if (crt.getClassId() == ACSSSuperBox.CSS_OBJECT_BOX) {
                if (CSSFormatter.zoomImages) {
                    crt.newScaleFactor(imgToo, rescaleFactor, hasFontSize, fontStep);
                }
            } else {
                crt.newScaleFactor(imgToo, rescaleFactor, hasFontSize, fontStep);
            }
        }
        setInitialized(false, false, false, false);
    }

    /**
     * Rescale the size and the font of the given CSSElement
     * according to the requested operation.
     */
    final static void scaleCSSElement(CSSElement ce, boolean resizeImages, float sizeFactor, boolean resizeText, int transformFactor, boolean shiftDisplace, int opcode) {
        if (resizeImages) {
            // A unit type of 1 in the original size is replaced by the current computed size.
            // Every later rescale then starts from this base instead of compounding on an already
            // scaled value.
            if (CSSUtil.getUnitType(ce.originalWidth) == 1) {
                ce.originalWidth = ce.width;
            }
            if (CSSUtil.getUnitType(ce.originalHeight) == 1) {
                ce.originalHeight = ce.height;
            }
            // A factor of exactly 1 restores the saved originals. This undoes any earlier zoom
            // without rounding drift.
            if (sizeFactor == 1f) { // optimize a bit for avoiding recomputing the same value we had
                ce.height = ce.originalHeight;
                ce.width = ce.originalWidth;
            } else {
                // Heights and widths are scaled from the originals, so zooming 2x and then 0.5x
                // returns to the base size.
                ce.height = rescale(ce.originalHeight, sizeFactor, shiftDisplace);
                ce.width = rescale(ce.originalWidth, sizeFactor, shiftDisplace);
            }
        }
        if (resizeText) {
            // save this in order to preserve others propperties
            int initFontID = ce.fontId;

            int oldSize = CSSUtil.getFontSize(ce.fontId);

            int fontSize = ce.fontMetrics.getFont().getSize();
            if (!shiftDisplace) {
                // Opcodes 0 and 2 move one step up the ladder 8,10,12,14,16,18, and 1 and 3 move
                // one step down. Any other opcode, or shift zooming, leaves the size as it is. For
                // example, 11 goes up to 14 and 13 goes down to 10; sizes above 18 go up to 18,
                // not beyond.
                if (opcode == 2 || opcode == 0) {
                    // one step up
                    if (fontSize <= 8) {
                        fontSize = 10;
                    } else if (fontSize <= 10) {
                        fontSize = 12;
                    } else if (fontSize <= 12) {
                        fontSize = 14;
                    } else if (fontSize <= 14) {
                        fontSize = 16;
                    } else {
                        fontSize = 18;
                    }
                } else if (opcode == 3 || opcode == 1) {
                    // one step down
                    if (fontSize >= 18) {
                        fontSize = 16;
                    } else if (fontSize >= 16) {
                        fontSize = 14;
                    } else if (fontSize >= 14) {
                        fontSize = 12;
                    } else if (fontSize >= 12) {
                        fontSize = 10;
                    } else {
                        fontSize = 8;
                    }
                }
            }

            // Opcode 4 re-initializes the font with the size already stored in the font id. This
            // discards the ladder result.
            if (opcode == 4) {
                // custom sized font keeps the size stored in the font id
                ce.initFont(CSSUtil.setFontSize(initFontID, oldSize));
            } else {
                ce.initFont(CSSUtil.setFontSize(initFontID, fontSize));
                // initFont may change fontId, so the original id is restored. Later steps then
                // read the unscaled size again.
                ce.fontId = initFontID;
            }
        }
    }

    /**
     * Rescale the size and the font of the given CSSElement
     * by the requested number of font steps.
     */
    final static void scaleCSSElement(CSSElement ce, boolean resizeImages, float h, boolean resizeText, int fontStep, boolean shiftDisplace) {
            if (resizeImages) {
                if (CSSUtil.getUnitType(ce.originalWidth) == 1) {
                    ce.originalWidth = ce.width;
                }
                if (CSSUtil.getUnitType(ce.originalHeight) == 1) {
                    ce.originalHeight = ce.height;
                }
                if (h == 1f) { // optimize a bit for avoiding recomputing the same value we had
                    ce.height = ce.originalHeight;
                    ce.width = ce.originalWidth;
                } else {
                    ce.height = rescale(ce.originalHeight, h, shiftDisplace);
                    ce.width = rescale(ce.originalWidth, h, shiftDisplace);
                }
            }
            if (resizeText) {
	            // save this in order to preserve others propperties
	            int initFontID = ce.fontId;

	            int oldSize = CSSUtil.getFontSize(ce.fontId);
	            int fontSize = oldSize;

	            // Shift zooming halves the font and adds 1, for example 16 to 9 and 8 to 5.
	            // fontStep is ignored in this case.
	            if (shiftDisplace) {
	                fontSize = (oldSize >> 1) + 1;
	            } else if (fontStep>0) {
	                // Each step climbs one rung of 8,10,12,14,16,18, and 18 is the ceiling. For
	                // example, 12 with fontStep 2 becomes 16.
	                for (int i=0; i < fontStep; i++) {
	                    if (fontSize <= 8) {
	                        fontSize = 10;
	                    } else if (fontSize <= 10) {
	                        fontSize = 12;
	                    } else if (fontSize <= 12) {
	                        fontSize = 14;
	                    } else if (fontSize <= 14) {
	                        fontSize = 16;
	                    } else {
	                        fontSize = 18;
	                    }
	                }
	            } else if (fontStep<0) {
	                // Each negative step descends one rung, and 8 is the floor. For example, 15
	                // with fontStep -1 becomes 12, and 9 becomes 8.
	                for (int i=0; i > fontStep; i--) {
	                    if (fontSize >= 18) {
	                        fontSize = 16;
	                    } else if (fontSize >= 16) {
	                        fontSize = 14;
	                    } else if (fontSize >= 14) {
	                        fontSize = 12;
	                    } else if (fontSize >= 12) {
	                        fontSize = 10;
	                    } else {
	                        fontSize = 8;
	                    }
	                }

	            }
	            // The new size always starts from the size in the font id, not from the current
	            // metrics. This makes repeated calls with the same step idempotent.
	            ce.initFont(CSSUtil.setFontSize(initFontID, fontSize));
	            ce.fontId = initFontID;
            }
    }

    /**
     * Tool method - rescales a length attribute, keeping its unit type
     */
    final static int rescale(int attrib, float h, boolean shiftDisplace) {
        int ui = CSSUtil.getUnitType(attrib);
        // Unit types 1 and 2 are returned untouched, and only other unit types are scaled.
        if (ui != 1 && ui != 2) {
            int v = CSSUtil.getUnitValue(attrib);
            if (h == 1f) {
                return attrib;
            }
            // A zero length stays zero instead of being clamped to 1 below.
            if (v == 0) {// propose to return the attribute itself and not the original value
                return attrib;
            }
            // Shift zooming halves the value and ignores h, for example 9 to 4.
            if (shiftDisplace) {
                v = v >> 1;
            } else {
                v = (int) (h * v);
            }
            // A non-zero length never scales down to 0. For example, 1 * 0.5 truncates to 0 and
            // becomes 1.
            if (v == 0) {
                v = 1;
            }
            attrib = v;
            // Only the scaled magnitude is kept, and the original unit type is re-applied to it.
            attrib = CSSUtil.setUnitType(attrib, ui);
        }
        return attrib;
    }

    /**
     * Tool method - rescales a length attribute by the factor only, keeping its unit type
     */
    final static int rescale_fara_shift(int attrib, float h) {
        // Unlike rescale(), this never halves. The unit type is checked only after the zero and
        // factor-1 shortcuts.
        if (h == 1f) {
            return attrib;
        }
        int v = CSSUtil.getUnitValue(attrib);
        if (v == 0) {
            return attrib;
        }
        int ui = CSSUtil.getUnitType(attrib);
        if (ui != 1 && ui != 2) {
            v = (int) (h * v);
            if (v == 0) {
                v = 1;
            }
            attrib = v;
            attrib = CSSUtil.setUnitType(attrib, ui);
        }
        return attrib;
    }

    /**
     * Stores the currently calculated absolute position
     * @param x
     * @param y
     */
    final void setAbsolutePosition(int x, int y) {
        absoluteX = x;
        absoluteY = y;
    }

    /**
     * Returns if this box is the first child of its parent,
     * only floaters being allowed before it. The result is cached.
     */
    boolean isFirstChild() {
        // The answer is cached in the flag word. structureChange() on a child clears
        // SHIFT_IS_SET_FIRST_CHILD on the parent and on all its children so it is recomputed. A
        // box with no parent is never first.
        if (isInfoStatus(SHIFT_IS_SET_FIRST_CHILD)) {
            return isInfoStatus(SHIFT_IS_FIRST_CHILD);
        }
        // cache it for further processing
        setInfoStatus(true, SHIFT_IS_SET_FIRST_CHILD);
        // check the current parent's boxes
        if (parentBox == null) {
            setInfoStatus(false, SHIFT_IS_FIRST_CHILD);
            return false;
        }
        // Floaters before this box are skipped. The first non-floater sibling that is not this box
        // decides false.
        for (ACSSSuperBox crt = parentBox.firstBox; crt != null; crt = crt.nextBox) {
            if (this == crt) {
                setInfoStatus(true, SHIFT_IS_FIRST_CHILD);
                return true;
            }
            if (crt.getInfoValue(ACSSSuperBox.SHIFT_BLOCK_KIND, ACSSSuperBox.MASK_BLOCK_KIND) != ACSSSuperBox.BLOCK_FLOAT) {
                setInfoStatus(false, SHIFT_IS_FIRST_CHILD);
                return false;
            }
        }
        setInfoStatus(false, SHIFT_IS_FIRST_CHILD);
        return false;
    }

    /**
     * Returns if this box is the last real child of its parent,
     * only floaters being allowed after it. The result is cached.
     */
    boolean isLastChild() {
        // The result is cached like isFirstChild, and invalidation also goes through
        // structureChange().
        if (isInfoStatus(SHIFT_IS_SET_LAST_CHILD)) {
            return isInfoStatus(SHIFT_IS_LAST_CHILD);
        }
        // cache it for further processing
        setInfoStatus(true, SHIFT_IS_SET_LAST_CHILD);
        // check the current parent's boxes
        if (parentBox == null) {
            setInfoStatus(false, SHIFT_IS_LAST_CHILD);
            return false;
        }
        // first strip off floaters at the end of chain
        ACSSSuperBox crt;
        // This walks to the last non-floater sibling. Only that box or floaters after it can
        // match.
        for (crt = parentBox.firstBox; crt.nextRealBox() != null; crt = crt.nextRealBox()) {
        }

        for (; crt != null; crt = crt.nextBox) {
            if (this == crt) {
                setInfoStatus(true, SHIFT_IS_LAST_CHILD);
                return true;
            }
        }
        setInfoStatus(false, SHIFT_IS_LAST_CHILD);
        return false;
    }

    /**
     * Implement the function of NUL char in the stream
     * @return if current processing was painted
     */
    boolean breakLine(CSSBlockBox block, CSSFloater floater, boolean realPaint, boolean realOne) {
        // This walks from the pending break box up to the line's block, marking each ancestor as
        // broken on its right. The part before the break is then aligned and measured.
        ACSSSuperBox miezBox;
        for (miezBox = cssFormatter.breakBox; miezBox != block && miezBox != null; miezBox = miezBox.parentBox) {
            miezBox.parentBox.setLineBreakRight(true);
            miezBox.parentBox.alignAndCalculate(miezBox, false);
        }
        // The finished line is painted before newLine() starts the next one. The boxes after the
        // break must not be painted on this line.
        block.paintLine(0, realPaint, block, floater, realOne);
        boolean rezult = block.newLine(firstBoxWidth(block), realPaint, floater, false);
        // The break is consumed here, so the next breakLine call does not re-run the climb above.
        cssFormatter.breakBox = null;
        ACSSSuperBox firstParentToComeWithMe = this;
        // This climbs while each box is its parent's first child. The climb stops at the first
        // ancestor that has content before it on the old line.
        for (miezBox = this; miezBox != block; miezBox = miezBox.parentBox) {
            firstParentToComeWithMe = miezBox;
            if (!miezBox.isFirstChild()) {
                break;
            }

        }
        // Each ancestor from that point up is split: it opens on the left of the new line, is no
        // longer open on the right, and is given a new line parent.
        for (miezBox = firstParentToComeWithMe; miezBox != block; miezBox = miezBox.parentBox) {
            miezBox.parentBox.setLineBreakLeft(true);
            miezBox.parentBox.setLineBreakRight(false);
            miezBox.parentBox.setParentForNewLine(miezBox, block);
        }
        // what was on left side of breakBox should share the same line with the one which contains
        for (miezBox = firstParentToComeWithMe; miezBox != firstRealBox() && miezBox.getClassId() != ACSSSuperBox.CSS_TEXT_BOX; miezBox = miezBox.firstRealBox()) {
            block.cssFormatter.childOffset += (miezBox.isInfoStatus(ACSSSuperBox.SHIFT_SIMPLE_BOX) || miezBox.cssElement == null) ? 0 : (CSSFormatter.noMargin ? 0 : CSSUtil.getUnitValue(miezBox.cssElement.marginLeft));
            miezBox.setLineBreakLeft(false);
            miezBox.setLineBreakRight(false);
            miezBox.setParentForNewLine(miezBox.firstRealBox(), block);
            // border and padding are added after the new parent is set
            block.cssFormatter.childOffset += (miezBox.isInfoStatus(ACSSSuperBox.SHIFT_SIMPLE_BOX) || miezBox.cssElement == null) ? 0 : (CSSUtil.getUnitValue(miezBox.cssElement.borderLeftWidth) + CSSUtil.getUnitValue(miezBox.cssElement.paddingLeft));
        }
        return rezult;
    }

    /**
     * Implement the function of NUL char in the stream while searching
     * @return always true
     */
    boolean breakLineFind(Rectangle gRect, CSSFindRezult findRezult, int x, int y, CSSBlockBox block, CSSFloater floater) {
        ACSSSuperBox _miezBox;
        for (_miezBox = cssFormatter.breakBox; _miezBox != block && _miezBox != null; _miezBox = _miezBox.parentBox) {
            _miezBox.parentBox.setLineBreakRight(true);
            _miezBox.parentBox.alignAndCalculate(_miezBox, true);
        }
        // Here the line is searched instead of painted. If findOnLine already located the target,
        // the line bookkeeping below is skipped.
        int _prevBottom = 0;
        block.findOnLine(gRect, findRezult, x, y, block, floater);
        block.newLine(firstBoxWidth(block), false, floater, true);

        // In that case breakBox is left set, and the ancestors are not split for a new line.
        if (findRezult.foundBox != null) { // the box has ben already found in block.findOnLine
            return true;
        }
        cssFormatter.breakBox = null;
        ACSSSuperBox firstParentToComeWithMe = this;
        for (ACSSSuperBox miezBox = this; miezBox != block; miezBox = miezBox.parentBox) {
            firstParentToComeWithMe = miezBox;
            if (!miezBox.isFirstChild()) {
                break;
            }
        }
        for (ACSSSuperBox miezBox = firstParentToComeWithMe; miezBox != block; miezBox = miezBox.parentBox) {
            miezBox.parentBox.setLineBreakLeft(true);
            miezBox.parentBox.setLineBreakRight(false);
            miezBox.parentBox.setParentForNewLine(miezBox, block);
        }
        // what was on left side of breakBox should share the same line with the one which contains
        for (ACSSSuperBox miezBox = firstParentToComeWithMe; miezBox != firstRealBox() && miezBox.getClassId() != ACSSSuperBox.CSS_TEXT_BOX; miezBox = miezBox.firstRealBox()) {
            block.cssFormatter.childOffset += (miezBox.isInfoStatus(ACSSSuperBox.SHIFT_SIMPLE_BOX) || miezBox.cssElement == null) ? 0 : (CSSFormatter.noMargin ? 0 : CSSUtil.getUnitValue(miezBox.cssElement.marginLeft));
            miezBox.setLineBreakLeft(false);
            miezBox.setLineBreakRight(false);
            miezBox.setParentForNewLine(miezBox.firstRealBox(), block);
            // border and padding are added after the new parent is set
            block.cssFormatter.childOffset += (miezBox.isInfoStatus(ACSSSuperBox.SHIFT_SIMPLE_BOX) || miezBox.cssElement == null) ? 0 : (CSSUtil.getUnitValue(miezBox.cssElement.borderLeftWidth) + CSSUtil.getUnitValue(miezBox.cssElement.paddingLeft));
        }
        return true;
    }

    /**
     * Retrieve the cssElement of this box
     * @return the CSS element
     */
    public final CSSElement getElement() {
        // Text boxes have no style of their own and are styled by their parent. A text box without
        // a parent would fail here.
        return (getClassId() == ACSSSuperBox.CSS_TEXT_BOX) ? parentBox.cssElement : cssElement;
    }

    //---------------------------
    // ICSSElementHost methods
    //---------------------------

    /**
     * Retrieve the parent of this box
     * @return the parent
     */
    public final ICSSElementHost getParentHost() {
        return (ICSSElementHost) parentBox;
    }

    /**
     * Returns if the requested dynamic css element must be considered
     * @param id - 1 (hover), 2 (active) or 3 (focused)
     * @param self (true) or parent (false)
     */
    final boolean hasDynamicCSS(boolean self, int id) {
        int shift;
        if (id == 1)
            shift = ACSSSuperBox.SHIFT_HOVER;
        else if (id == 2)
            shift = ACSSSuperBox.SHIFT_ACTIVE;
        else if (id == 3)
            shift = ACSSSuperBox.SHIFT_FOCUSED;
        else
            shift = -1;

        // The inherited bits sit exactly 3 above the self bits. HOVER 10 maps to HOVER_INH 13,
        // ACTIVE 11 to 14, and FOCUSED 12 to 15. An unknown id never reads a flag.
        if (!self && shift != -1)
            shift += 3;

        return (shift != -1 && isInfoStatus(shift));
    }

    /**
     * Set the current box to be implied in a dynamic css element
     * @param self true or false
     * @param id 1 (hover), 2 (active) or 3 (focused)
     */
    final void setDynamicCSS(boolean self, int id) {
        int shift;
        if (id == 1)
            shift = ACSSSuperBox.SHIFT_HOVER;
        else if (id == 2)
            shift = ACSSSuperBox.SHIFT_ACTIVE;
        else if (id == 3)
            shift = ACSSSuperBox.SHIFT_FOCUSED;
        else
            shift = -1;

        if (shift != -1) {
            // A box that matches the pseudo-class itself is also marked as inheriting it. A box
            // reached only through its parent gets just the inherited bit.
            if (self)
                setInfoStatus(true, shift);
            setInfoStatus(true, shift+3);
        }
    }


    //--------------------------------
    // KEYBOARD NAVIGATION FUNCTIONS
    //--------------------------------
    /**
     * Sets/unsets the current box to focus or blur
     * @param toFocus true for focus/false for blur
     * @param moveForward is true if the focus has been moved forward
     * @return indicates if a redraw is needed
     */
    public boolean setFocus(boolean toFocus, boolean moveForward) {
        // The event manager's list holds the focusable nodes. tabIndex -1 means nothing is focused
        // yet.
        int size = cssFormatter.eventManager.indexCount, validIndex = cssFormatter.eventManager.tabIndex;

        if (toFocus) {
            if (validIndex == -1) {
                if (size > 0) {
                    for (int i = 0; i < size; i++) {
                        if (domNode == cssFormatter.eventManager.elements[i]) {
                            validIndex = i;
                            break;
                        }
                    }
                }
            } else if (cssFormatter.eventManager.elements[validIndex] != domNode) {
                if (size > 0) {
                    for (int i = 0; i < size; i++) {
                        if (domNode == cssFormatter.eventManager.elements[i]) {
                            cssFormatter.eventManager.elements[validIndex].blur();
                            validIndex = i;
                            break;
                        }
                    }
                }
            }
            cssFormatter.eventManager.tabIndex = validIndex;
        }

        if (toFocus && !isInfoStatus(SHIFT_MARKED)) {
            setInfoStatus(true, SHIFT_MARKED);
            // A box lying partly outside the viewport is scrolled into view first. The scroll
            // triggers the repaint, so nothing is painted here.
            boolean x = (absoluteX + getBoxWidth()) > cssFormatter.getViewportWidth(true) || absoluteX < 0;
            boolean y = (absoluteY + getBoxHeight()) > cssFormatter.getViewportHeight() || absoluteY < 0;
            if (x || y) { // we will have a scrolling now and later a repaint
                cssFormatter.scrollToBox(this, y, x, moveForward);
                return false;
            }
        } else if (!toFocus && isInfoStatus(SHIFT_MARKED)) {
            setInfoStatus(false, SHIFT_MARKED);
        }

        // The marker is drawn only when off-screen graphics are available. Each call toggles the
        // XOR outline.
        Graphics g = cssFormatter.viewport.innerPanel.getOffGraphics();
        if (g != null) {
            paintMarker(g);
            cssFormatter.viewport.innerPanel.returnOffGraphics();
        }

        return false;
    }

    /**
     * Paint the focus marker.
     */
    void paintMarker(Graphics g) {
        // modify paint variables so that to paint a rectangle around the current elem
        int pX = absoluteX - (MARKED_DIM);
        int pY = absoluteY - (MARKED_DIM);
        int dX = getBoxWidth() + 2 * (MARKED_DIM);
        int dY = getBoxHeight() + 2 * (MARKED_DIM);

        // we must take off margins too
        if (!isInfoStatus(ACSSSuperBox.SHIFT_SIMPLE_BOX) && !CSSFormatter.noMargin) {
            // Horizontal margins are taken off the width. The outline hugs the border box, not the
            // margin box.
            dX = dX - CSSUtil.getUnitValue(cssElement.marginLeft);
            dX = dX - CSSUtil.getUnitValue(cssElement.marginRight);
        }

        // draw the top horizontal line
        g.setXORMode(Color.lightGray);
        CSSUtil.paintHorizontalLine(g, MARKED_COLOR, MARKED_STYLE,
                pX + 1, pY,
                dX - 2, MARKED_DIM,
                MARKED_DIM, MARKED_DIM, true);
        // draw the bottom horizontal line
        CSSUtil.paintHorizontalLine(g, MARKED_COLOR, MARKED_STYLE, pX + 1, pY + dY - MARKED_DIM, dX - 2, MARKED_DIM, MARKED_DIM, MARKED_DIM, false);
        // draw the left vertical line
        CSSUtil.paintVerticalLine(g, MARKED_COLOR, MARKED_STYLE, pX, pY, dY, MARKED_DIM, MARKED_DIM, MARKED_DIM, true);
        // draw the right vertical line
        CSSUtil.paintVerticalLine(g, MARKED_COLOR, MARKED_STYLE, pX + dX - MARKED_DIM, pY, dY, MARKED_DIM, MARKED_DIM, MARKED_DIM, false);
        g.setPaintMode();

    }

    //---------------------------
    // INITIALIZATION FUNCTIONS
    //---------------------------
    /**
     * Sets the super box into a notInitialized state
     * which will force the refresh function to perform
     * the calculations
     */
    public void setInitialized(boolean value, boolean forceReinit, boolean spanParent, boolean spanChildren) {
        //if the current box is about to be destroyed
        if (cssFormatter == null)
            return;

        if (cssFormatter == null) {
            return;
        }

        // set the info status for layout either for current creation
        // or an "aquired" sub-tree
        setInfoStatus(value, SHIFT_INITIALIZED);

        // Children are reset downward only. Passing spanParent=false there stops the recursion
        // from walking back up.
        if (spanChildren) {
            // call recursively for children
            for (ACSSSuperBox crt = firstBox; crt != null; crt = crt.nextBox) {
                crt.setInitialized(value, false, false, true);
            }
        }
        // Marking a box dirty also marks every ancestor dirty, so the root re-runs layout. Only
        // the root recomputes its intrinsic dimensions when forceReinit is set.
        if (!value && spanParent) {
            if (parentBox != null) {
                parentBox.setInitialized(false, forceReinit, true, false);
            }
            // setUp the intrinsic dimensions from the tree if asked
            // if I'm the root box
            if (forceReinit) {
                    if (this == cssFormatter.rootBox) {
                        initMinMax();
                    }
            }
        }
    }

    //---------------------------
    // TREE MANAGEMENT FUNCTIONS
    //---------------------------

    /**
     * Retrieve the box that holds the current box
     */
    final CSSBlockBox getContainingBlock() {
        // the root has no containing block
        if (this == cssFormatter.rootBox) {
            // The root is its own containing block.
            return cssFormatter.rootBox;
        }
        int blockType = getInfoValue(ACSSSuperBox.SHIFT_BLOCK_KIND, ACSSSuperBox.MASK_BLOCK_KIND);
        // Positioned boxes get their containing block from the layer stack. Only CSSBlockBox
        // instances carry these kinds.
        if (blockType == ACSSSuperBox.BLOCK_ABSOLUTE || blockType == ACSSSuperBox.BLOCK_FIXED || blockType == ACSSSuperBox.BLOCK_RELATIVE) {
            return cssFormatter.layers.getContainingBlock((CSSBlockBox) this);
        }
        return getParentBlock(false);
    }

    /**
     * Retrieve the nearest block box that holds the current box
     */
    final CSSBlockBox getParentBlock(boolean selfEnabled) {
        ACSSSuperBox parentBlock = null;
        if (selfEnabled) {
            parentBlock = this;
        } else {
            parentBlock = parentBox;
        }
        // This climbs until a block is found. A box with no block ancestor would walk off the
        // tree, so every box must sit under a block (the root is one).
        for (; !isBlock(parentBlock); parentBlock = parentBlock.parentBox)
            ;
        return (CSSBlockBox) parentBlock;
    }

    /**
     * Prepare the maximum number of pixels available for displaying
     * elements along the left and right edges of the content box.
     */
    void computeSpacesLeftRight() {
        int leftSpace = 0;
        // Simple boxes and boxes without a style add no edge space.
        if (isInfoStatus(SHIFT_SIMPLE_BOX) || cssElement == null) {
            leftSpace = 0;
        } else {
            // add the space needed by the left margin, border and padding
            int border = CSSUtil.getUnitValue(cssElement.borderLeftWidth);
            int margin = CSSFormatter.noMargin ? 0 : CSSUtil.getUnitValue(cssElement.marginLeft);
            leftSpace = border + margin + CSSUtil.getUnitValue(cssElement.paddingLeft);
        }
        setSpaceLeft(leftSpace);
        // pass through all the parents and make a sum of all left space
        // as long as the current box is the first child in it's parent's chain
        ACSSSuperBox crtBox = this;
        // An inline parent's left margin, border and padding belong to the first piece of content
        // drawn inside it. The space is therefore summed up the chain while the box opens its
        // parent. For example, a text box first inside two spans, each with 5 px of edge, gets a
        // left space of 10.
        while (crtBox.isFirstChild() && crtBox.parentBox.getInfoValue(ACSSSuperBox.SHIFT_BLOCK_KIND, ACSSSuperBox.MASK_BLOCK_KIND) == ACSSSuperBox.BLOCK_INLINE) {
            leftSpace = getSpaceLeft();
            int parentLeft = 0;
            if (crtBox.parentBox.isInfoStatus(SHIFT_SIMPLE_BOX)) {
                parentLeft = 0;
            } else {
                int border = CSSUtil.getUnitValue(crtBox.parentBox.cssElement.borderLeftWidth);
                int margin = CSSFormatter.noMargin ? 0 : CSSUtil.getUnitValue(crtBox.parentBox.cssElement.marginLeft);
                parentLeft = border + margin + CSSUtil.getUnitValue(crtBox.parentBox.cssElement.paddingLeft);
            }
            leftSpace += parentLeft;
            setSpaceLeft(leftSpace);
            crtBox = crtBox.parentBox;
        }

        int rightSpace = 0;
        if (isInfoStatus(SHIFT_SIMPLE_BOX) || cssElement == null) {
            rightSpace = 0;
        } else {
            int border = CSSUtil.getUnitValue(cssElement.borderRightWidth);
            int margin = CSSFormatter.noMargin ? 0 : CSSUtil.getUnitValue(cssElement.marginRight);
            rightSpace = border + margin + CSSUtil.getUnitValue(cssElement.paddingRight);
        }
        setSpaceRight(rightSpace);
        crtBox = this;
        // The same accumulation is done on the right for boxes that close their inline parents.
        while (crtBox.isLastChild() && crtBox.parentBox.getInfoValue(ACSSSuperBox.SHIFT_BLOCK_KIND, ACSSSuperBox.MASK_BLOCK_KIND) == ACSSSuperBox.BLOCK_INLINE) {
            rightSpace = getSpaceRight();
            int parentRight = 0;
            if (crtBox.parentBox.isInfoStatus(SHIFT_SIMPLE_BOX)) {
                parentRight = 0;
            } else {
                int border = CSSUtil.getUnitValue(crtBox.parentBox.cssElement.borderRightWidth);
                int margin = CSSFormatter.noMargin ? 0 : CSSUtil.getUnitValue(crtBox.parentBox.cssElement.marginRight);
                parentRight = border + margin + CSSUtil.getUnitValue(crtBox.parentBox.cssElement.paddingRight);
            }
            rightSpace += parentRight;
            setSpaceRight(rightSpace);
            crtBox = crtBox.parentBox;
        }
    }

    //---------------------------
    // PAINT/CALCULATION FUNCTIONS
    //---------------------------
    /**
     * Checks if background decoration is need for this element
     * @param ce CSSElement with full infomation about current elem
     */
    final static boolean hasBackground(CSSElement ce) {
        return (ce.backgroundColor != null || ce.backgroundImage != null);
    }

    /**
     * Checks if border decoration is need for this element
     * @param ce CSSElement with full infomation about current elem
     */
    final static boolean hasBorder(CSSElement ce, boolean startLine, boolean endLine) {
        // The left or right border counts only when the box does not start or end a line there.
        return (ce.borderBottomColor != null || (!startLine && ce.borderLeftColor != null) || ce.borderTopColor != null || (!endLine && ce.borderRightColor != null));
    }

    //---------------------------
    // EVENT PROGATION FUNCTIONS
    //---------------------------
    /**
     * Retrieves the DOM node responsible for creating this box
     * @return ADOMNode
     */
    public final ADOMNode getNode() {
        return this.domNode;
    }

    /**
     * Retrieves the absolute bounds if overriden
     */
    Rectangle getAbsoluteBounds() {
        return null;
    }

    /**
     * Marks a line break on the left side of this box
     */
    void setLineBreakLeft(boolean value) {
        setInfoStatus(value, SHIFT_BREAK_LEFT);

    }

    /**
     * Marks a line break on the right side of this box
     */
    void setLineBreakRight(boolean value) {
        setInfoStatus(value, SHIFT_BREAK_RIGHT);
    }

    /**
     * Width of the first box on a new line, used by newLine()
     * so that a new line starts as far left as posible
     */
    int firstBoxWidth(CSSBlockBox block) {
        // A childless box contributes only its own edge spaces.
        if (firstRealBox() == null) { // no children
            return getSpaceRight() + getSpaceLeft();
        }
        // this node kind reports the inline's maximum width
        if (getNode() != null) {
            // For this node id, the inline reports its own maximum width instead of descending.
            if (getNode().getNodeId() == Element.TAG_NOBR) {
                return ((CSSInlineBox) this).getMaxWidth();
            }
        }
        // Otherwise the first non-floater child is followed down to the box that actually starts
        // the line.
        return firstRealBox().firstBoxWidth(block);
    }

    /**
     * Get the first child
     */
    public ACSSSuperBox getFirstBox() {
        return firstBox;
    }

    /**
     * Get the next brother
     */
    public ACSSSuperBox getNextBox() {
        return nextBox;
    }

    /**
     * Get a clone of this element
     */
    public ACSSSuperBox getClone() {
        // Only inline boxes have clones. Those are the right-hand halves created when a block
        // splits them.
        return (getClassId() == CSS_INLINE_BOX) ? ((CSSInlineBox) this).clone : null;
    }

    /**
     * Stores the CSS element of this box in the cached pseudo element styles;
     * pseudo elements are created lazily, so their style is kept there
     */
    public void setCSSElement() {
        // get the cssElement from pseudo css hashtable
        CDOMElement e = (CDOMElement) getNode();
        CSSElement[] elementArr = (CSSElement[]) cssFormatter.getCachePseudo().get(e);
        // A pseudo element whose style slot has not been filled is left alone. Only an existing
        // slot 0 is replaced.
        if (elementArr == null || elementArr[0] == null) {
            return;
        }
        elementArr[0] = cssElement;
    }

    /**
     * Returns the first real childBox - if the child is a floater,
     * we jump over it
     */
    ACSSSuperBox firstRealBox() {
        // A leading floater is skipped, and so is any run of floaters after it.
        if (firstBox != null && firstBox.getInfoValue(ACSSSuperBox.SHIFT_BLOCK_KIND, ACSSSuperBox.MASK_BLOCK_KIND) == ACSSSuperBox.BLOCK_FLOAT) {
            return firstBox.nextRealBox();
        }
        return firstBox;
    }

    /**
     * If brother is not a floater, then it has real brothers
     */
    boolean hasMoreRealBrothers() {
        if (nextRealBox() == null) {
            return false;
        }
        return true;
    }

    /**
     * Returns the next sibling, skipping siblings that are floaters
     */
    ACSSSuperBox nextRealBox() {
        ACSSSuperBox sibling = this;
        do {
            // The do-while always moves at least one sibling forward, so the result is never this
            // box.
            sibling = sibling.nextBox;
        } while (sibling != null && sibling.getInfoValue(ACSSSuperBox.SHIFT_BLOCK_KIND, ACSSSuperBox.MASK_BLOCK_KIND) == ACSSSuperBox.BLOCK_FLOAT);
        return sibling;
    }

    /**
     * When we are beetwen blocks we have to go ahead and paint floaters
     * that come along, until the first box that is not a floater
     */
    final void processBeginningFloaters(CSSBlockBox block, CSSFloater floaters, boolean realpaint, boolean verify) {
        // Floaters at the start of an inline that opens its parent are handled at the parent. The
        // recursive call sets verify to force the walk.
        if ((parentBox.getInfoValue(ACSSSuperBox.SHIFT_BLOCK_KIND, ACSSSuperBox.MASK_BLOCK_KIND) == ACSSSuperBox.BLOCK_INLINE) && (isFirstChild()) && !verify) {
            return;
        }
        for (ACSSSuperBox roGyPsy = firstBox; roGyPsy != null; roGyPsy = roGyPsy.nextBox) {
            if (roGyPsy.getInfoValue(ACSSSuperBox.SHIFT_BLOCK_KIND, ACSSSuperBox.MASK_BLOCK_KIND) == ACSSSuperBox.BLOCK_FLOAT) {
                // At the start of a line, a floater is placed immediately and a new line is begun
                // beside it. Otherwise it is queued until the current line ends.
                if (block.isInfoStatus(ACSSSuperBox.SHIFT_FIRST_ON_LINE)) {
                    floaters.processFloater((CSSBlockBox) roGyPsy, block, realpaint);
                    block.newLine(firstBoxWidth(block), realpaint, floaters, false);
                } else {
                    floaters.addFloaterToPending((CSSBlockBox) roGyPsy);
                }
            } else {
                if (roGyPsy.getInfoValue(ACSSSuperBox.SHIFT_BLOCK_KIND, ACSSSuperBox.MASK_BLOCK_KIND) == ACSSSuperBox.BLOCK_INLINE) {
                    (roGyPsy).processBeginningFloaters(block, floaters, realpaint, true);
                }
                // Only the floaters before the first real child count. The walk recurses into that
                // child if it is inline and then stops.
                break;
            }
        }
    }

    //---------------------------
    // DESTROY/RESET FUNCTIONS
    //---------------------------
    void nullify() {
        // Only the links are cleared. The style element is released separately by destroy().
        cssFormatter = null;
        domNode = null;
        firstBox = null;
        lastBox = null;
        nextBox = null;
        parentBox = null;
    }

    /**
     * Reset the tree beginning from current element by destroying it
     */
    void reset() {
        destroy();
    }

    /**
     * Reset all the tree beginning from current element
     */
    void destroyForAll() {
        destroy();
    }

    /**
     * Destroys this box and its whole subtree, releasing the CSS
     * element and the links to the DOM node
     */
    void destroy() {
        if (firstBox != null) {
            for (ACSSSuperBox roGyPsy = firstBox, nextPsychic; roGyPsy != null; roGyPsy = nextPsychic) {
                // The next sibling is saved first because destroy() nulls the child's nextBox.
                nextPsychic = roGyPsy.nextBox;
                roGyPsy.destroy();
            }
        }
        if (cssElement != null) {
            cssElement.clearElement();
            cssElement = null;
        }
        if (domNode != null) {
            // This unhooks the DOM node from this box so the node no longer resolves to a
            // destroyed box.
            domNode.setMainUserObject(null);
        }
        nullify();
    }

    /**
     * Stores the width of the parent container
     */
    void calcLayout(int clipWidth, CSSFloater floaters) {
        cwidth = clipWidth;
    }

    /**
     * Sets the value of the parent box
     * @param box
     */
    void setParent(ACSSSuperBox box) {
        parentBox = box;
    }

    /**
     * Return if this box is by default empty
     * @return true/false
     */
    boolean isEmpty() {
        boolean empty = true;
        // A box is empty when none of its non-floater children report content. A leaf with no real
        // children is empty unless a subclass overrides this.
        for (ACSSSuperBox ciuPoy = firstRealBox(); ciuPoy != null; ciuPoy = ciuPoy.nextRealBox()) {
            empty = ciuPoy.isEmpty();
            if (!empty) {
                return false;
            }
        }
        return true;
    }

    /**
     * Adds a child box to the current element
     * @param newBox the new box
     */
    final ACSSSuperBox appendBox(ACSSSuperBox newBox) {
        // Inside tables, a table box being appended skips the upward invalidation.
        if (cssFormatter.isInTable()) {
            ACSSSuperBox rezult = appendBoxPrivate(newBox);
            if (rezult == null) {
                return null;
            }
            // first update the element and all his ancestors
            if (newBox.getClassId() != ACSSSuperBox.CSS_TABLE_BOX) {
                newBox.structureChange(true);
                newBox.setInitialized(false, true, true, false);
            }
            // then update the table from ancestors list
            ACSSSuperBox tabela = newBox.parentBox;

            // Adding a row, cell or row group drops the table's cached cell grid. A table box must
            // exist above it for the cast to succeed.
            if (newBox.getClassId() == ACSSSuperBox.CSS_TABLEROW_BOX || newBox.getClassId() == ACSSSuperBox.CSS_TABLECELL_BOX || newBox.getClassId() == ACSSSuperBox.CSS_TABLEROWGROUP_BOX) {
                for (; tabela != null && tabela.getClassId() != ACSSSuperBox.CSS_TABLE_BOX; tabela = tabela.parentBox) {
                }
                ((CSSTableBox) tabela).cells = null;
            }
            return rezult;
        }
        ACSSSuperBox rezult = appendBoxPrivate(newBox);
        // The parent's first- and last-child caches are invalidated before layout is redone.
        newBox.structureChange(true);
        // for new floating block boxes containing tables
        if ((newBox.getInfoValue(ACSSSuperBox.SHIFT_BLOCK_KIND, ACSSSuperBox.MASK_BLOCK_KIND) == ACSSSuperBox.BLOCK_FLOAT) && (((CSSBlockBox) newBox).isInfoStatus(ACSSSuperBox.SHIFT_BLOCK_WITH_TABLE))) {
            newBox.firstBox.structureChange(true);
            newBox.firstBox.setInitialized(false, false, false, false); // just affect the table
        }
        // always - if the new ancestor chained is a block box until root is reached
        newBox.setInitialized(false, false, true, false);
        return rezult;
    }

    /**
     * Propagate a structure change to the parent so that its
     * first and last children are recomputed
     */
    void structureChange(boolean value) {
        if (!value || parentBox == null) {
            return;
        }
        parentBox.setInfoStatus(false, ACSSSuperBox.SHIFT_IS_SET_FIRST_CHILD);
        parentBox.setInfoStatus(false, ACSSSuperBox.SHIFT_IS_SET_LAST_CHILD);
        for (ACSSSuperBox crt = parentBox.firstBox; crt != null; crt = crt.nextBox) {
            crt.setInfoStatus(false, ACSSSuperBox.SHIFT_IS_SET_FIRST_CHILD);
            crt.setInfoStatus(false, ACSSSuperBox.SHIFT_IS_SET_LAST_CHILD);
        }
    }
    /**
     * Indicates if the current element is an Special Box
     * case: single LI
     */
    boolean isSingleLI() {
        return false;
    }

    /**
     * Returns true if the box is of block type
     * @param box the box
     * @return 
     */
    final static boolean isBlock(ACSSSuperBox box) {
        if (box == null) return false;
        int id = box.getClassId();
        // Block ids are everything from CSS_BLOCK_BOX (7) upward, including the root (17). A null
        // box is not a block.
        return (id >= ACSSSuperBox.CSS_BLOCK_BOX);
    }

    /**
     * Returns true if the box is of inline type
     * @param box the box
     * @return 
     */
    final static boolean isInline(ACSSSuperBox box) {
        int id = box.getClassId();
        // Inline ids are 0..6. Image (12) and form (13) ids count as blocks here.
        return (id >= ACSSSuperBox.CSS_INLINE_BOX && id < ACSSSuperBox.CSS_BLOCK_BOX);
    }

    /**
     * Appends a child box; a block appended into inline constructions
     * splits the inline ancestors around it
     */
    ACSSSuperBox appendBoxPrivate(ACSSSuperBox newBox) {
        if (newBox == null) {
            return null;
        }
        int type = newBox.getInfoValue(ACSSSuperBox.SHIFT_BLOCK_KIND, ACSSSuperBox.MASK_BLOCK_KIND);

        // if I have block element to paste
        boolean blokBox = (isBlock(newBox) && newBox.getClassId() != ACSSSuperBox.CSS_TABLECELL_BOX && type != ACSSSuperBox.BLOCK_FLOAT);

        if (blokBox && !(isBlock(this))) {
            try {
                // find the nearest block ancestor
                ACSSSuperBox walkerUp = parentBox;
                // The new block has to go into the nearest block ancestor. Without one the append
                // is refused.
                while (walkerUp != null && (isInline(walkerUp)))
                    walkerUp = walkerUp.parentBox;
                if (walkerUp == null)
                {
                    return null;
                }
                // if anonymous - get one more up e.g. the real parent
                boolean isAn = ((CSSBlockBox) walkerUp).isInfoStatus(ACSSSuperBox.SHIFT_IS_ANONYMOUS);
                // An anonymous wrapper is passed over, and the block goes into its real parent.
                if (isAn) {
                    walkerUp = walkerUp.parentBox;
                }
                ACSSSuperBox parintel = null, laParint = null;
                ACSSSuperBox inlaj = this, headBox = null, copyBox = null;
                // the topmost ancestor that has to be splitted with current op
                while (inlaj.parentBox != walkerUp)
                    inlaj = inlaj.parentBox;
                headBox = inlaj;
                // the box to be cut off from the tree if the chain stays empty
                ACSSSuperBox removableBox = headBox;
                // The chain is removable only if this inline is empty and each ancestor up to the
                // top one is its parent's first child.
                boolean destroyChain = (this.firstBox == null);
                inlaj = this;

                // clone every inline ancestor
                Vector inline_clones = new Vector();
                // Each inline ancestor gets an empty clone to hold the content that follows the
                // block. The DOM node is repointed to the clone for boxes that leave the tree.
                while (inlaj.getClassId() == ACSSSuperBox.CSS_INLINE_BOX) {
                    copyBox = ((CSSInlineBox) inlaj).newCSSInlineBox();

                    ((CSSInlineBox) inlaj).clone = (CSSInlineBox) copyBox;
                    inline_clones.addElement(copyBox);

                    if (inlaj != headBox) {
                        // the chain stays empty only while each box is its parent's first child
                        destroyChain = destroyChain && (inlaj == inlaj.parentBox.firstBox);
                        if (destroyChain) {
                            cssFormatter.notInBoxTree.addElement(inlaj);
                            inlaj.parentBox.firstBox = null;
                            inlaj.domNode.setMainUserObject(copyBox);
                            removableBox = inlaj.parentBox;
                        }
                    }
                    inlaj = inlaj.parentBox;
                }
                // remove the empty chain from the tree
                if (destroyChain) {
                    // The now-empty chain is unlinked from the block ancestor. lastBox is fixed up
                    // when the chain was the tail.
                    ACSSSuperBox superRoot = removableBox.parentBox;
                    if (removableBox != superRoot.firstBox) {
                        ACSSSuperBox aWalker = superRoot.firstBox;
                        // find the previous sibling
                        for (; aWalker.nextBox != removableBox; aWalker = aWalker.nextBox) ;
                        // cut him off
                        aWalker.nextBox = removableBox.nextBox;
                        if (aWalker.nextBox == null) {
                            superRoot.lastBox = aWalker;
                        }
                    } else {
                        superRoot.firstBox = null;
                        superRoot.lastBox = null;
                    }
                    // An emptied anonymous wrapper is destroyed outright. Other removed boxes are
                    // kept on the formatter's detached list.
                    if (removableBox == ((CSSBlockBox) superRoot).anonymousBlock) {
                        ((CSSBlockBox) superRoot).anonymousBlock.destroy();
                        ((CSSBlockBox) superRoot).anonymousBlock = null;
                    } else {
                        cssFormatter.notInBoxTree.addElement(removableBox);
                        if (removableBox.getClassId() == ACSSSuperBox.CSS_INLINE_BOX && ((CSSInlineBox) removableBox).clone != null) {
                            removableBox.domNode.setMainUserObject(((CSSInlineBox) removableBox).clone);
                        }
                    }
                }

                // The block is appended after the left part. The appended block is an in-flow
                // block, so this call goes straight to the plain append.
                walkerUp.appendBoxPrivate(newBox);

                // chain the clones, each one under the clone of its parent
                int pictureIndex = 0;
                int max_size = inline_clones.size();

                // The clones are nested innermost to outermost, each inside the next. The
                // outermost one becomes laParint.
                for (; pictureIndex < max_size; pictureIndex++) {
                    copyBox = (CSSInlineBox) inline_clones.elementAt(pictureIndex);

                    if (pictureIndex + 1 == max_size) {
                        parintel = null;
                        laParint = copyBox;
                    } else {
                        parintel = (CSSInlineBox) inline_clones.elementAt(pictureIndex + 1);
                        laParint = parintel;
                    }

                    if (parintel != null) {
                        parintel.appendBoxPrivate(copyBox);
                    }
                }
                // the topmost clone goes after the new block
                walkerUp.appendBoxPrivate(laParint);
                return newBox;
            } catch (Exception e) {
                e.printStackTrace();
            }
            return newBox;
        }

        if (lastBox != null) {
            lastBox.nextBox = newBox;
            lastBox = newBox;
        } else {
            firstBox = newBox;
            lastBox = newBox;
        }
        // The appended box becomes the tail. A stale nextBox from an earlier position would
        // otherwise stay linked.
        newBox.nextBox = null;

        // this is mandatory
        newBox.setParent(this);

        return newBox;
    }

    /**
     * Placing the new box as the child's right sibling
     */
    ACSSSuperBox insertBoxPrivate(ACSSSuperBox newBox, ACSSSuperBox prevBox) {
        if (newBox == null) {
            return null;
        }
        // if I have block element to paste
        int type = newBox.getInfoValue(ACSSSuperBox.SHIFT_BLOCK_KIND, ACSSSuperBox.MASK_BLOCK_KIND);
        boolean blokBox = (isBlock(newBox) && newBox.getClassId() != ACSSSuperBox.CSS_TABLECELL_BOX && type != ACSSSuperBox.BLOCK_FLOAT);

        if (blokBox && !(isBlock(this))) {
            try {
                ACSSSuperBox copyBox = null;
                ACSSSuperBox copyNext = null;
                // This splits around prevBox: goLeft holds the part before the insertion point and
                // goRight the part after it.
                ACSSSuperBox goLeft = prevBox, goRight = (prevBox == null) ? firstBox : prevBox.nextBox, goUp = this;
                // With no prevBox the left part is empty, and removal goes up the chain until some
                // ancestor has content before it.
                boolean destroyChain = (prevBox == null);
                if (prevBox != null) {
                    prevBox.nextBox = null;
                } else {
                    firstBox = null;
                }
                // split every inline ancestor into a left part and a right clone
                while (goUp != null && goUp.getClassId() == ACSSSuperBox.CSS_INLINE_BOX) {
                    copyBox = ((CSSInlineBox) goUp).newCSSInlineBox();
                    ((CSSInlineBox) goUp).clone = (CSSInlineBox) copyBox;

                    // The clone's tail is the original tail, unless nothing follows the insertion
                    // point in this box.
                    copyNext = (goUp == this && goUp.lastBox == prevBox) ? null : goUp.lastBox;
                    ACSSSuperBox copyAncestorNext = goUp.nextBox;

                    // an empty left part is removed from the tree
                    if (destroyChain) {
                        ACSSSuperBox helperBox = null;
                        if (goUp != goUp.parentBox.firstBox) {
                            for (helperBox = goUp.parentBox.firstBox; helperBox.nextBox != goUp; helperBox = helperBox.nextBox) {
                            }
                            helperBox.nextBox = null;
                            destroyChain = false;
                        } else {
                            goUp.parentBox.firstBox = null;
                        }
                        cssFormatter.notInBoxTree.addElement(goUp);
                        goUp.domNode.setMainUserObject(((CSSInlineBox) goUp).clone);
                        goLeft = helperBox;
                    } else {
                        // the left part keeps the children before the split
                        goUp.lastBox = goLeft;
                        goUp.nextBox = null;
                        goLeft = goUp;
                    }

                    // bind the right children to the clone
                    copyBox.firstBox = goRight;
                    copyBox.lastBox = copyNext;
                    copyBox.nextBox = copyAncestorNext;

                    ACSSSuperBox tmpHead = goRight;
                    while (tmpHead != null) {
                        tmpHead.setParent(copyBox);
                        tmpHead = tmpHead.nextBox;
                    }
                    goRight = copyBox;
                    goUp = goUp.parentBox;
                }

                // Inline ancestors all the way to the top leave no block to hold the new box.
                if (goUp == null) {
                    return newBox;
                }

                // the block is anonymous - insert into its real parent and move the right part into a new anonymous block
                if (((CSSBlockBox) goUp).isInfoStatus(ACSSSuperBox.SHIFT_IS_ANONYMOUS)) {
                    CSSBlockBox parentBlock = ((CSSBlockBox) goUp.parentBox);
                    if (destroyChain) {
                        if (goUp != parentBlock.firstBox) {
                            ACSSSuperBox prevSibling;
                            for (prevSibling = goUp.parentBox.firstBox; prevSibling.nextBox != goUp; prevSibling = prevSibling.nextBox) {
                            }
                            if (goUp == parentBlock.lastBox) {
                                parentBlock.lastBox = prevSibling;
                            }
                            // cut the anonymous block off
                            prevSibling.nextBox = goUp.nextBox;
                            parentBlock.insertBoxPrivate(newBox, prevSibling);
                            cssFormatter.notInBoxTree.addElement(goUp);
                            parentBlock.anonymousBlock = null;
                        } else {
                            // go up and update the lastBox
                            if (goUp == parentBlock.lastBox) {
                                parentBlock.lastBox = null;
                            }
                            parentBlock.firstBox = goUp.nextBox;
                            parentBlock.insertBoxPrivate(newBox, null);
                        }
                    } else {
                        goUp.lastBox = goLeft;
                        parentBlock.insertBoxPrivate(newBox, goUp);
                    }
                    CSSElement nonAnonymous = CSSElement.newCSSElement(parentBlock.cssElement, cssFormatter.getCSSCollection());
                    // The wrapper gets a copy of the parent's style, re-encoded before use.
                    nonAnonymous.encode(42, 11);
                    CSSBlockBox anonymousBlock = new CSSBlockBox(null, cssFormatter, nonAnonymous, ACSSSuperBox.BLOCK_NORMAL);
                    anonymousBlock.setInfoStatus(true, ACSSSuperBox.SHIFT_IS_ANONYMOUS);
                    parentBlock.insertBoxPrivate(anonymousBlock, newBox);
                    // move the right part into the new anonymous block
                    ACSSSuperBox tmpTail = goRight, save;
                    while (tmpTail != null) {
                        save = tmpTail.nextBox;
                        anonymousBlock.appendBoxPrivate(tmpTail);
                        tmpTail = save;
                    }
                    return newBox;
                }
                // A real block keeps its left part, then gets the new box and the right-hand part
                // appended in order.
                goUp.lastBox = goLeft;
                ((CSSBlockBox) goUp).appendBoxPrivate(newBox);

                // append the right part after the new block
                ACSSSuperBox tmpHead = goRight, save;
                while (tmpHead != null) {
                    save = tmpHead.nextBox;
                    ((CSSBlockBox) goUp).appendBoxPrivate(tmpHead);
                    tmpHead = save;
                }
                return newBox;
            } catch (Exception e) {
                Debug.exception(65560, e, "Chemati-l pe Vlad, ii problema lui - nefericitul. ACSSSuperBox.appendBox");
            }

            return newBox;
        }

        ACSSSuperBox crtBox = null;
        // is the new sibling of my child case:
        if (prevBox == null) {
            // Plain insert: the new box goes after prevBox, or at the head when prevBox is null.
            // lastBox moves only when it lands at the tail.
            crtBox = firstBox;
            firstBox = newBox;
            newBox.nextBox = crtBox;
        } else {
            // a new not null brother
            crtBox = prevBox.nextBox;
            prevBox.nextBox = newBox;
            newBox.nextBox = crtBox;
        }

        // the new box is the last child
        if (crtBox == null) {
            lastBox = newBox;
        }

        // this is mandatory
        newBox.setParent(this);
        return newBox;
    }

    /**
     * Return the max available width for this element
     * @return max available width
     */
    final int getParentContentWidth() {
        CSSBlockBox containingBlock = getContainingBlock();

        if (this != cssFormatter.rootBox && containingBlock != cssFormatter.rootBox) {
            int type = getInfoValue(ACSSSuperBox.SHIFT_BLOCK_KIND, ACSSSuperBox.MASK_BLOCK_KIND);
            if (type == ACSSSuperBox.BLOCK_ABSOLUTE) {
                // Absolutely positioned boxes measure against the padding box of their containing
                // block, so horizontal paddings are added.
                return containingBlock.getContSpace() + containingBlock.getHPaddings();
            } else {
                return containingBlock.getContSpace();
            }
        } else {
            return cssFormatter.getViewportWidth(false);
        }
    }

    /**
     * Return the max available height for this element
     * @return max available height, or -1 if unknown
     */
    final int getParentContentHeight() {
        CSSBlockBox containingBlock = getContainingBlock();

        if (this != cssFormatter.rootBox && containingBlock != cssFormatter.rootBox) {
            // Only a containing block with unit type 0 for its height gives a usable height. Other
            // types return -1 (unknown).
            if (CSSUtil.getUnitType(containingBlock.cssElement.height) == 0) {
                // yes, the current heigt and not the "Content Height" !?!
                int type = getInfoValue(ACSSSuperBox.SHIFT_BLOCK_KIND, ACSSSuperBox.MASK_BLOCK_KIND);
                if (type == ACSSSuperBox.BLOCK_ABSOLUTE) {
                    return CSSUtil.getUnitValue(containingBlock.cssElement.height) + containingBlock.getVPaddings();
                } else {
                    return CSSUtil.getUnitValue(containingBlock.cssElement.height);
                }
            } else {
                return -1;
            }
        } else {
            // The root, and boxes whose containing block is the root, use the viewport.
            return cssFormatter.getViewportHeight();
        }
    }

    /**
     * Dispatch an event to the DOM node of this box, or to the parent for anonymous blocks
     * @param event
     */
    void handleEvent(CDOMEvent event) {
        if (this.domNode != null) {
            this.domNode.dispatchEvent(event);
        } else if (isBlock(this) && ((CSSBlockBox) this).isInfoStatus(ACSSSuperBox.SHIFT_IS_ANONYMOUS)) {
            this.parentBox.handleEvent(event);
        }
    }

    /**
     * Relative box top coordinate
     */
	final int getBoxTop() {
        // The top is a 19-bit two's-complement field in bits 13..31, so it is masked out and bit
        // 18 is sign-extended. For example, setBoxTop(-5) stores 0x7FFFB in the field, and the OR
        // with 0xFFF80000 turns it back into -5. The usable range is -262144..262143.
        int valoare = (boxPosition >> _13BITS_SHIFT) & _19BITS_MASK;
        if((valoare & (1 << 18)) != 0) valoare |= 0xFFF80000;
        return valoare;
    }

    /**
     * Relative box left coordinate
     */
	final int getBoxLeft() {
        // The left is a 13-bit two's-complement field in bits 0..12, with a range of -4096..4095.
        // For example, -1 is stored as 0x1FFF and is read back as -1 after bit 12 is extended.
        int valoare = boxPosition & _13BITS_MASK;
        if((valoare & (1 << 12)) != 0) valoare |= 0xFFFFE000;
        return valoare;
    }

    /**
     * Sets the relative box left coordinate
     */
	final void setBoxLeft(int value){
        // The value is masked to 13 bits so it cannot spill into the top field. Values outside
        // -4096..4095 wrap, so 4096 reads back as -4096.
        boxPosition = boxPosition & (~_13BITS_MASK) | (value & _13BITS_MASK);
    }

    /**
     * Sets the relative box top coordinate
     */
	final void setBoxTop(int value) {
        // The low 13 bits (the left) are kept. Shifting by 13 drops the upper 13 bits of the
        // value, so only its low 19 bits survive as the top.
        boxPosition = boxPosition & (_13BITS_MASK) | (value << _13BITS_SHIFT);
    }

    /**
     * Sets the box width
     */
	final void setBoxWidth(int value) {
        // The width shares the 13-bit layout of the left and wraps the same way above 4095.
        boxDimension = boxDimension & (~_13BITS_MASK) | (value & _13BITS_MASK);
    }

    /**
     * Sets the box height
     */
	final void setBoxHeight(int value) {
        // The width in the low 13 bits is kept, and the height takes the upper 19 bits.
        boxDimension = boxDimension & (_13BITS_MASK) | (value << _13BITS_SHIFT);
    }

    /**
     * Box height
     */
	final int getBoxHeight() {
        // The height is decoded like the top: 19 bits, sign-extended from bit 18.
        int valoare = (boxDimension >> _13BITS_SHIFT) & _19BITS_MASK;
        if((valoare & (1 << 18)) != 0) valoare |= 0xFFF80000;
        return valoare;
    }

    /**
     * Box width
     */
	final int getBoxWidth() {
        // The width is decoded like the left: 13 bits, sign-extended from bit 12.
        int valoare = boxDimension & _13BITS_MASK;
        if((valoare & (1 << 12)) != 0) valoare |= 0xFFFFE000;
        return valoare;
    }

    /**
     * Space at the left edge
     */
	final int getSpaceLeft() {
        // The left space is a signed 16-bit field (-32768..32767). 0xFFFF reads back as -1.
        int valoare = spaceAtEdges & _16BITS_MASK;
        if((valoare & (1 << 15)) != 0) valoare |= 0xFFFF0000;
        return valoare;
    }

    /**
     * Space at the right edge
     */
	final int getSpaceRight() {
        // The right space sits in the upper 16 bits. It is masked after the shift, so sign
        // extension depends only on its own bit 15.
        int valoare = (spaceAtEdges >> _16BITS_SHIFT) & _16BITS_MASK;
        if((valoare & (1 << 15)) != 0) valoare |= 0xFFFF0000;
        return valoare;
    }

    /**
     * Sets the space at the left edge
     */
	final void setSpaceLeft(int value){
        // Masking to 16 bits keeps a large or negative left space from overwriting the right
        // space.
        spaceAtEdges = spaceAtEdges & (~_16BITS_MASK) | (value & _16BITS_MASK);
    }

    /**
     * Sets the space at the right edge
     */
	final void setSpaceRight(int value) {
        // The left space in the low 16 bits is preserved, and the value shifted by 16 keeps only
        // its low 16 bits.
        spaceAtEdges = spaceAtEdges & (_16BITS_MASK) | (value << _16BITS_SHIFT);
    }

    /**
     * Returns the x coordinate of a box in absolute format
     */
	final int getAbsX() {
        // Simple boxes have no margin, border or padding, so the stored corner is already the
        // content corner.
        if (isInfoStatus(ACSSSuperBox.SHIFT_SIMPLE_BOX))
            return absoluteX;

        int parentContentWidth = getParentContentWidth();
        // Percent paddings and margins resolve against the parent's content width.
        return absoluteX + CSSUtil.getUnitValue(cssElement.paddingLeft, parentContentWidth)
                         + CSSUtil.getUnitValue(cssElement.borderLeftWidth)
                         + CSSUtil.getUnitValue(cssElement.marginLeft, parentContentWidth);
    }

    /**
     * Returns the y coordinate of a box in absolute format
     */
	final int getAbsY() {
        if (isInfoStatus(ACSSSuperBox.SHIFT_SIMPLE_BOX))
            return absoluteY;

        int parentContentWidth = getParentContentWidth();
        // Blocks use their own computed top margin.
        int marginT = (isBlock(this)) ? ((CSSBlockBox) this).getMarginT()
                                      : CSSUtil.getUnitValue(cssElement.marginTop, parentContentWidth);
        return absoluteY + CSSUtil.getUnitValue(cssElement.paddingTop, parentContentWidth)
                         + CSSUtil.getUnitValue(cssElement.borderTopWidth)
                         + marginT;
    }

    //---------------------------
    // DYNAMIC FUNCTIONS
    //---------------------------
    /**
     * Updates the current element based on any new CSS styles that should be applied
     */
    final void updateCSS(CSS2Collection _context) {
        // only element nodes get styles
        if (domNode != null && domNode.getNodeType() == Node.ELEMENT_NODE) {
            _context.updateCSS(this, (CDOMElement) domNode);
            for (ACSSSuperBox crt = firstBox; crt != null; crt = crt.nextBox) {
                crt.updateCSS(_context);
            }
        }
    }

    /**
     * Allows external updating of the absolute position
     * of the box and of all its children; fixed boxes
     * are left in place.
     */
    final boolean updateAbsolutePosition(int offsetX, int offsetY) {
        if (offsetX == 0 && offsetY == 0) {
            return false;
        }
        int displayType = getInfoValue(ACSSSuperBox.SHIFT_BLOCK_KIND, ACSSSuperBox.MASK_BLOCK_KIND);
        // Fixed boxes stay in place when the page scrolls, and their subtree is not moved either.
        if (displayType == ACSSSuperBox.BLOCK_FIXED) {
            return true;
        }

        absoluteX += offsetX;
        absoluteY += offsetY;

        // handle here positioned elements and table rows
        if (displayType == ACSSSuperBox.BLOCK_RELATIVE || displayType == ACSSSuperBox.BLOCK_ABSOLUTE) {
            CSSLayers layers = cssFormatter.layers;
            layers.translateLayer((CSSBlockBox) this, offsetX, offsetY);
        }
        // Boxes that own a float context shift its floaters, or build one at the new position if
        // they have none.
        if (displayType == ACSSSuperBox.BLOCK_RELATIVE || displayType == ACSSSuperBox.BLOCK_ABSOLUTE
            || displayType == ACSSSuperBox.BLOCK_FLOAT || getClassId() == ACSSSuperBox.CSS_TABLECELL_BOX
            || this == cssFormatter.rootBox) {
            if (((CSSBlockBox) this).floater != null) {
                ((CSSBlockBox) this).floater.translate(offsetX, offsetY);
            } else {
                ((CSSBlockBox) this).floater = new CSSFloater((CSSBlockBox) this, absoluteX, absoluteY, getBoxWidth());
            }
        }
        // update this element's children boxes
        for (ACSSSuperBox crt = firstBox; crt != null; crt = crt.nextBox) {
            crt.updateAbsolutePosition(offsetX, offsetY);
        }
        return true;
    }

    /**
     *  Retrieve the CSS defined "Intrinsic Dimensions"
     */
    void initMinMax() {
        // the box is simple when it has no margins, borders or paddings at all
        if (cssElement != null && (CSSUtil.getUnitValue(cssElement.marginBottom) != 0
                || CSSUtil.getUnitValue(cssElement.marginTop) != 0
                || CSSUtil.getUnitValue(cssElement.marginLeft) != 0
                || CSSUtil.getUnitValue(cssElement.marginRight) != 0
                || CSSUtil.getUnitValue(cssElement.borderBottomWidth) != 0
                || CSSUtil.getUnitValue(cssElement.borderTopWidth) != 0
                || CSSUtil.getUnitValue(cssElement.borderLeftWidth) != 0
                || CSSUtil.getUnitValue(cssElement.borderRightWidth) != 0
                || CSSUtil.getUnitValue(cssElement.paddingBottom) != 0
                || CSSUtil.getUnitValue(cssElement.paddingTop) != 0
                || CSSUtil.getUnitValue(cssElement.paddingLeft) != 0
                || CSSUtil.getUnitValue(cssElement.paddingRight) != 0)) {
            setInfoStatus(false, ACSSSuperBox.SHIFT_SIMPLE_BOX);
        } else {
            setInfoStatus(true, ACSSSuperBox.SHIFT_SIMPLE_BOX);
        }
        // we have to keep the spaceAtEdges always in sync
        if (isInline(this)) {
            computeSpacesLeftRight();
        }
    }

    /**
     * Receive information about a chage in a specific attribute
     * @param attrId
     * @param oldValue
     * @param newValue
     */
    void attributeChanged(int attrId, String oldValue, String newValue) {
    }

    //---------------------------------------
    // FLAG FUNCTIONS - for infoFlag variable
    //---------------------------------------
    /**
     * Set's information for the requested status bit
     * @param v - value to set
     * @param shiftID - start bit, use the SHIFT_..., MASK_... constants
     * @param mask - use the SHIFT_..., MASK_... constants
     */
    public final void setInfoValue(int v, int shiftID, int mask) {
        // This clears the field and writes v truncated to the mask. For example, with v=2,
        // shiftID=0 and mask=7, bits 0..2 become 010. A v of 9 would be stored as 1, so values
        // must fit the mask.
        infoFlag = (infoFlag & ~(mask << shiftID)) | ((v & mask) << shiftID);
    }

    /**
     * Retrieve information for the requested status bit
     * @param shiftID - start bit, use the SHIFT_..., MASK_... constants
     * @param mask - use the SHIFT_..., MASK_... constants
     */
    public final int getInfoValue(int shiftID, int mask) {
        // The unsigned shift keeps bit 31 (SHIFT_MARKED_RESIZE) from sign-filling the result when
        // it is read with a wider mask.
        return (infoFlag >>> shiftID) & mask;
    }

    /**
     * Sets information for the requested status bit
     * @param stat - value to set
     * @param pos - use the SHIFT_... constants
     */
    public final void setInfoStatus(boolean stat, int pos) {
        if (stat) {
            // pos must be 0..31. Java masks int shift counts to 5 bits, so a larger pos would
            // alias a lower bit.
            infoFlag |= (1 << pos);
        } else {
            infoFlag &= (~(1 << pos));
        }
    }

    /**
     * Retrieve information for the requested status bit
     * @param pos - use the SHIFT_... constants
     */
    public final boolean isInfoStatus(int pos) {
        return ((1 << pos) & infoFlag) != 0;
    }

    /**
     * Internal usage only - return the information flag
     * @return info
     */
    final int getInfoFlag(){
        return infoFlag;
    }
    /**
     * Internal usage only - set the information flag
     * @param info
     */
    final void setInfoFlag(int info){
        this.infoFlag = info;
    }
    //---------------------------------------------------
    // INTROSPECTION FUNCTIONS - used for debugging
    //---------------------------------------------------

    /**
     * Retrieve the box's class ID - e.g. it's type
     * @return int
     */
    public abstract int getClassId();

    /**
     * Verify if this box overlaps part of the current selection
     * @param type
     * @return indicates if the current box has selected content
     */
    public boolean isInsideSelection(int type) {
        return false;
    }

    /**
     * Returns the CALCULATED line height
     * @return
     */
    final int calcLineHeight() {
        int lh = 0;
        if (cssElement != null) {
            int lhType = CSSUtil.getUnitType(cssElement.lineHeight);
            // Unit type 1 yields 0, and type 0 is an absolute value. Other types resolve against
            // the font height, so a relative line height of 1.5 with a 12 px font gives 18.
            if (lhType != 1) {
                if (lhType == 0) {
                    lh = CSSUtil.getUnitValue(cssElement.lineHeight);
                } else { // relative to the font height
                    int fontSize = cssElement.fontMetrics.getHeight();
                    lh = CSSUtil.getUnitValue(cssElement.lineHeight, fontSize);
                }
            }
        }
        return lh;
    }
    /** Number of index elements CSSSuperBox pastes */
    public int getIndexCount() {
        return 1;
    }
    /** Returns the bounds of the current box tree */
    public Rectangle getBounds(Rectangle selRect) {
        return selRect;
    }
    /** Requests a new size for the box; the base box ignores it */
    public boolean updateSize(int x, int y) {
        return false;
    }

    //---------------------------
    // NAVIGATION FUNCTIONS
    //---------------------------

    /**
     * Retrieve the deepest first descendant
     */
    final ACSSSuperBox getFirstLeaf() {
        ACSSSuperBox box = this;
        // This follows first children down to a box that has none. The result is this box when it
        // is a leaf.
        for (; box.firstBox != null; box = box.firstBox) {
        }
        return box;
    }

    /**
     * Retrieve the deepest last descendant
     */
    final ACSSSuperBox getLastLeaf() {
        ACSSSuperBox box = this;
        for (; box.lastBox != null; box = box.lastBox) {
        }
        return box;
    }

    /**
     * Retrieve (if any) the previous brother of current box.
     */
    final ACSSSuperBox prevBox() {
        ACSSSuperBox parent = parentBox,
                first = null;
        if (parent == null) {
            return null;
        }
        first = parent.firstBox;
        ACSSSuperBox prev = null, current = this;
        // The first child has no previous sibling. Otherwise the sibling list is scanned for the
        // box whose next is this one.
        if (first == this) {
            return null;
        }
        for (prev = first; prev != null; prev = prev.nextBox) {
            if (prev.nextBox == current) {
                break;
            }
        }
        return prev;
    }

    /**
     * Retrieve (if any) the previous brother of current box that is not a floater.
     */
    final ACSSSuperBox prevRealBox() {
        ACSSSuperBox parent = parentBox,
                first = null;
        if (parent == null) {
            return null;
        }
        first = parent.firstRealBox();
        if (first == this) {
            return null;
        }
        ACSSSuperBox prev = null, current = this;
        // Floaters are stepped over backwards, one sibling at a time, until a non-floater or the
        // start is reached.
        do {
            for (prev = first;
                    prev != null;
                    prev = prev.nextBox) {
                if (prev.nextBox == current) {
                    break;
                }
            }
            current = prev;
        } while (prev != null && prev.getInfoValue(ACSSSuperBox.SHIFT_BLOCK_KIND, ACSSSuperBox.MASK_BLOCK_KIND) == ACSSSuperBox.BLOCK_FLOAT);

        return prev;
    }

    /**
     * Retrieve (if any) the previous leaf box in the tree, skipping floaters.
     */
    final ACSSSuperBox getPrevRealBox() {
        ACSSSuperBox _prevSib = prevRealBox();
        if (_prevSib != null) {
            // descend to the last leaf
            while (_prevSib.lastBox != null) {
                _prevSib = _prevSib.lastBox;
            }
            return _prevSib;
        }
        // With no earlier sibling, the search climbs until some ancestor has an earlier real
        // sibling, then descends to its last leaf.
        ACSSSuperBox ancestor = parentBox, tmpBox = null;
        while (ancestor != null && tmpBox == null) {
            tmpBox = ancestor.prevRealBox();
            ancestor = ancestor.parentBox;
        }

        if (tmpBox == null) {
            return null;
        }
        while (tmpBox.lastBox != null) {
            tmpBox = tmpBox.lastBox;
        }

        // A floater reached as a leaf is skipped by recursing further back.
        if (tmpBox.getInfoValue(ACSSSuperBox.SHIFT_BLOCK_KIND, ACSSSuperBox.MASK_BLOCK_KIND) != ACSSSuperBox.BLOCK_FLOAT) {
            return tmpBox;
        } else {
            tmpBox = tmpBox.getPrevRealBox();
        }
        return tmpBox;
    }

    /**
     * Retrieve (if any) the next leaf box in the tree, skipping floaters.
     */
    final ACSSSuperBox getNextRealBox() {
        // This mirrors getPrevRealBox, going forward and descending through first children.
        ACSSSuperBox _nextSib = nextRealBox();
        if (_nextSib != null) {
            // descend to the first leaf
            while (_nextSib.firstBox != null) {
                _nextSib = _nextSib.firstBox;
            }
            return _nextSib;
        }
        ACSSSuperBox ancestor = parentBox, tmpBox = null;
        while (ancestor != null && tmpBox == null) {
            tmpBox = ancestor.nextRealBox();
            ancestor = ancestor.parentBox;
        }
        if (tmpBox == null) {
            return null;
        }
        while (tmpBox.firstBox != null) {
            tmpBox = tmpBox.firstBox;
        }
        if (tmpBox.getInfoValue(ACSSSuperBox.SHIFT_BLOCK_KIND, ACSSSuperBox.MASK_BLOCK_KIND) != ACSSSuperBox.BLOCK_FLOAT) {
            return tmpBox;
        } else {
            tmpBox = tmpBox.getNextRealBox();
        }
        return tmpBox;
    }

    /**
     * Return if this box is the first one on line
     */
    boolean isFirstOnLine() {
        ACSSSuperBox box = this, sesamBunaPicuraPeFaTa = null,
                parent = parentBox;
        if (parent == null) {
            return true;
        }
        // A box starts a line when it is a block, or the first real child of a block. It also
        // starts one when the sibling before it is a floater, or when every ancestor up to a block
        // starts it. Any non-floater sibling before it means the box is not first.
        do {
            if (isBlock(box)) {
                return true;
            }
            if (parent.firstRealBox() == box) {
                if (isBlock(parent)) {
                    return true;
                }
            }

            box = box.prevBox();
            if (box != null) {
                if (box.getInfoValue(ACSSSuperBox.SHIFT_BLOCK_KIND, ACSSSuperBox.MASK_BLOCK_KIND) == ACSSSuperBox.BLOCK_FLOAT) {
                    return true;
                } else {
                    return false;
                }
            }
            if (isBlock(parent)) {
                return true;
            }
            box = parent;
            parent = parent.parentBox;
            if (parent == null) {
                return true;
            }
        } while (parent != null);
        return true;

    }
    //---------------------------
    // ABSTRACT FUNCTIONS
    //---------------------------
    /**
     * Each line of the paragraph knows it's parent in order
     * to propagate from this child to parent if possible
     */
    abstract void setParentForNewLine(ACSSSuperBox box, CSSBlockBox parent);
    /**
     * Implement the function of NUL char in the stream
     */
    abstract void alignAndCalculate(ACSSSuperBox box, boolean find);
    /**
     * Translate this box
     * @param dw
     */
    abstract void translate(int dw);
    /**
     * Requested translation for multiline and block boxes
     * @param dw
     * @param start
     */
    abstract void translate(int dw, boolean start);
    /**
     * Paint this box
     * @return indicates if processing is finished or not
     */
    abstract boolean paint(int top, boolean realPaint, CSSBlockBox block, CSSFloater floater, boolean skipSubtree);
    /**
     * this method has to draw *on line if possible*
     * otherwise it returns false indicating that
     * some alignement and line feeding must be done
     */
    abstract boolean layoutOnLines(CSSBlockBox block, CSSFloater floater, int blReduceWidth, boolean realPaint, boolean skipSubtree);
    /**
     * this method has to draw *on line * where line is the SPACE LINE from
     * current text run
     */
    abstract void paintLine(int top, boolean realPaint, CSSBlockBox block, CSSFloater floater, boolean skipSubtree);
    /**
     * Return the box (or null) positioned to the (x,y) offset
     * @param x
     * @param y
     * @param findRezult - the result of the find method
     * @return true if the current box was the final target
     */
    abstract boolean findOnLines(Rectangle _bounds, CSSFindRezult findRezult, int x, int y, CSSBlockBox block, CSSFloater floater, int blReduceWidth);

    /**
     * Return the box (or null) positioned to the (x,y) offset
     */
    abstract void findOnLine(Rectangle _bounds, CSSFindRezult findRezult, int x, int y, CSSBlockBox block, CSSFloater floater);
    /**
     * Return the box (or null) positioned to the (x,y) offset
     * @param x
     * @param y
     * @param findRezult - the result of the find method
     * @return true if the current box was the final target
     */
    abstract boolean find(Rectangle _bounds, CSSFindRezult findRezult, int x, int y, CSSFloater floater, int blReduceWidth, boolean abs);
    /**
     * Retrieve the boxes and the box sub-tree constraints
     * @param dim Dimension wich holds for max and minWidth values
     * @param thisBox the block used in case of percentages
     */
    abstract void getMinMax(Dimension dim, CSSBlockBox thisBox);

    /**
     * Find an index relative to the given one; the base box has none
     */
    int findRelativeIndex(int currentIndex, int type) {
        return -1;
    }
    /**
     * Jump over lines while navigating; the base box consumes none
     */
    int jumpLines(int startIndex, int x, int noOfLines, CSSFindRezult rez) {
        return noOfLines;
    }

    /**
     * Find the line index in the previous (subType 4) or next (subType 5) real box
     */
    void findLineIndex(int crtIndex, int subType, CSSFindRezult findRezult) {
        ACSSSuperBox _bx = null;
        // Only subType 4 (previous) and 5 (next) move. The search recurses with index -1 into the
        // neighbouring box, and 4 and 5 are the only subTypes that do. With no neighbour, the
        // result is set to index -1 and type 1.
        if (subType == 4) {
            _bx = getPrevRealBox();
        } else if (subType == 5) {
            _bx = getNextRealBox();
        }
        if (_bx != null) {
            _bx.findLineIndex(-1, subType, findRezult);
        } else {
            findRezult.index = -1;
            findRezult.type = 1;
        }
    }

}
