/*
 * Models an inline CSS box that owns a chain of child boxes. It measures the children's minimum
 * and maximum widths, flows them onto lines, and derives a shared baseline and height for them. It
 * then places each child's top for hit-finding and painting. layoutOnLines and findOnLines advance
 * the formatter's shared childOffset by this box's left sides, then by its children, then by its
 * right sides, and end in alignAndCalculate. alignAndCalculate fills baseLineHeight and the box
 * height, which findOnLine and paintLine later read to place children. baseLineHeight keeps the
 * baseline in its low 30 bits and two alignment flags in its top bits.
 */
package no.mc.content.html;

import com.cyremex.dom.Element;

import java.awt.Dimension;
import java.awt.FontMetrics;
import java.awt.Rectangle;

import ro.mc.css.CSSElement;
import ro.mc.css.CSSUtil;
import ro.mc.dom.ADOMNode;

/* package */class CSSInlineBox extends ACSSBox {
	/* package */CSSInlineBox() {
	}

	public CSSInlineBox(ADOMNode domNode, CSSFormatter cssFormatter, CSSElement cssElement) {
		// Delegates to the four-argument initialize with an info value of 0.
		initialize(domNode, cssFormatter, cssElement);
	}

	public static final CSSInlineBox newInlineBox(ADOMNode domNode, CSSFormatter cssFormatter, CSSElement cssElement) {
		// Same as the four-argument factory with info 0, so a pooled box may be returned instead
		// of a new one.
		return newInlineBox(domNode, cssFormatter, cssElement, 0);
	}

	public void initialize(ADOMNode domNode, CSSFormatter cssFormatter, CSSElement cssElement) {
		initialize(domNode, cssFormatter, cssElement, 0);
	}

	public CSSInlineBox(ADOMNode domNode, CSSFormatter cssFormatter, CSSElement cssElement, int info) {
		initialize(domNode, cssFormatter, cssElement, info);
	}

	public static final CSSInlineBox newInlineBox(ADOMNode domNode, CSSFormatter cssFormatter, CSSElement cssElement, int info) {
		// When the formatter has a pool, a recycled box is tried first and a new box is built only
		// if the pool yields none. Without a pool, every call builds a fresh box.
		BoxesPool boxesPool = cssFormatter.boxesPool;
		CSSInlineBox iBox;
		if (boxesPool != null) {
			iBox = BoxesPool.getInline(ACSSSuperBox.CSS_INLINE_BOX);
			if (iBox != null) {
				// The recycled box is cleared before reinitialising so no state from its previous
				// use (clone, base fields) leaks into the new node.
				iBox.nullify();
				iBox.initialize(domNode, cssFormatter, cssElement, info);
			} else {
				iBox = new CSSInlineBox(domNode, cssFormatter, cssElement, info);
			}
			return iBox;
		} else {
			return new CSSInlineBox(domNode, cssFormatter, cssElement, info);
		}
	}

	public void initialize(ADOMNode domNode, CSSFormatter cssFormatter, CSSElement cssElement, int info) {
		// Resetting baseLineHeight to 0 also clears both alignment flag bits, so a reused box
		// starts with no top or bottom alignment.
		super.initialize(domNode, cssFormatter, cssElement, info);
		baseLineHeight = 0;
		clone = null;
	}

	/* package */int baseLineHeight; // top 2 bits are special flags for bottom
									// or top alignment
	/* package */CSSInlineBox clone;

	/* package */final CSSInlineBox newCSSInlineBox() { // copies the info flags
													// into a new box
		// creating the box may replace the node's main user object; restore it
		Object mainUserObject = domNode.getMainUserObject();
		CSSInlineBox iBox = newInlineBox(domNode, cssFormatter, cssElement);
		// The new box is built with info 0 and only then receives this box's full info flags, so
		// break and status bits carry over.
		iBox.setInfoFlag(this.getInfoFlag());
		domNode.setMainUserObject(mainUserObject);
		return iBox;
	}

	/* package */void getMinMax(Dimension size, CSSBlockBox rootBox) { // size.width=abs-min
																		// size.height=abs-max
		super.initMinMax();

		// leftV and rightV are the horizontal extras this box adds on each side; simple boxes add
		// none, and margins count only when noMargin is false.
		int leftV = 0, rightV = 0;
		if (!isInfoStatus(ACSSSuperBox.SHIFT_SIMPLE_BOX)) {
			leftV = CSSUtil.getUnitValue(cssElement.borderLeftWidth) + CSSUtil.getUnitValue(cssElement.paddingLeft);
			rightV = CSSUtil.getUnitValue(cssElement.borderRightWidth) + CSSUtil.getUnitValue(cssElement.paddingRight);
			if (!CSSFormatter.noMargin) {
				leftV += CSSUtil.getUnitValue(cssElement.marginLeft);
				rightV += CSSUtil.getUnitValue(cssElement.marginRight);
			}
		}

		int margin = 0;
		int dMaxWidth = 0;

		int sumW = 0;
		boolean foundFloater = false;
		// The incoming size seeds the running minimum and maximum, so siblings measured earlier
		// carry through this box.
		setMinWidth(size.width);
		setMaxWidth(size.height);

		// A positive width with unit type 0 is taken as a fixed pixel width. For example, incoming
		// (10, 50) with width 30 gives min 30 and max 80.
		if (CSSUtil.getUnitValue(cssElement.width) > 0 && CSSUtil.getUnitType(cssElement.width) == 0) {
			int bW = CSSUtil.getUnitValue(cssElement.width);

			if (getMinWidth() < bW)
				setMinWidth(bW);
			setMaxWidth(getMaxWidth() + bW);
			dMaxWidth = getMaxWidth();

			margin = bW;
		}

		// A childless box still needs its own sides plus spaces. With leftV 4, rightV 4 and spaces
		// 2, min becomes at least 10 and max grows by 10.
		if (firstBox == null) {
			int sL = getSpaceLeft() + getSpaceRight();
			if (getMinWidth() < leftV + rightV + sL)
				setMinWidth(leftV + rightV + sL);
			setMaxWidth(getMaxWidth() + leftV + rightV + sL);
			margin = leftV + rightV + sL;
			dMaxWidth = getMaxWidth();
		}

		// From here margin holds the incoming maximum, so the subtraction after the loop yields
		// only the width this box added. That is the value a NOBR element then uses for both min
		// and max.
		margin = size.height;
		for (ACSSSuperBox cssBox = firstBox; cssBox != null; cssBox = cssBox.nextBox) {
			if (cssBox.isInfoStatus(ACSSSuperBox.SHIFT_NONE))
				continue;
			// classId is read from the block-kind bits of the child's info; children flagged
			// SHIFT_NONE never reach this point.
			int classId = cssBox.getInfoValue(ACSSSuperBox.SHIFT_BLOCK_KIND, ACSSSuperBox.MASK_BLOCK_KIND);

			if (classId == 2) // floater box
			{
				// For a floater, the running min and max are reset to the incoming minimum and the
				// largest maximum so far before the floater's own widths (each plus leftV+rightV)
				// are compared.
				setMinWidth(size.width);
				setMaxWidth(dMaxWidth);

				size.setSize(0, 0);
				cssBox.initMinMax(); // clear old values
				// sumW accumulates every floater's maximum plus this box's sides, and size.height
				// receives that running sum after size was zeroed.
				sumW += ((CSSBlockBox) cssBox).getMaxWidth() + leftV + rightV;

				if (getMinWidth() < ((CSSBlockBox) cssBox).getMinWidth() + leftV + rightV)
					setMinWidth(((CSSBlockBox) cssBox).getMinWidth() + leftV + rightV);

				if (getMaxWidth() < ((CSSBlockBox) cssBox).getMaxWidth() + leftV + rightV) {
					setMaxWidth(((CSSBlockBox) cssBox).getMaxWidth() + leftV + rightV);
					dMaxWidth = getMaxWidth();
				}

				size.width = getMinWidth();
				foundFloater = true;
				size.height += sumW;
			} else {
				// The child receives the running size and, after the call, size.width and
				// size.height are read as its minimum and maximum, each widened by this box's
				// sides.
				cssBox.getMinMax(size, rootBox);

				if (getMinWidth() < size.width + leftV + rightV) {
					setMinWidth(size.width + leftV + rightV);
				}
				// dMaxWidth only grows, so the reported maximum is the widest child (plus sides),
				// not the sum of children.
				if (dMaxWidth < size.height + leftV + rightV) {
					dMaxWidth = size.height + leftV + rightV;
					setMaxWidth(size.height + leftV + rightV);
				} else {
					setMaxWidth(dMaxWidth);
				}
			}
		}

		size.width = getMinWidth();
		size.height = dMaxWidth;

		// Example: incoming maximum 100 and final dMaxWidth 160 give 60, which a NOBR box then
		// uses as its unbreakable width.
		margin = size.height - margin;
		if (CSSFormatter.isTag(domNode, Element.TAG_NOBR)) {
			size.width = margin;
			setMinWidth(margin);
			setMaxWidth(margin);
		}

		// A space inside this box clears the root's continuous-content flag; the flag is only ever
		// cleared here, never set.
		if (rootBox.isInfoStatus(ACSSSuperBox.SHIFT_CONTINOUS_CONTENT) && isInfoStatus(ACSSSuperBox.SHIFT_HAS_A_SPACE))
			rootBox.setInfoStatus(false, ACSSSuperBox.SHIFT_CONTINOUS_CONTENT);
	}

	/* package */void initMinMax() {
	}

	/* package */int getBoxCount() {
		// Reports no line-break boxes of its own.
		return 0;
	}

	/* package */int[] getBoxWidths() {
		// A fresh single-element array holding 0 is returned on each call.
		int[] ret = { 0 };
		return ret;
	}

	/*
	 * this method handles the boxes on the line when the line breaks in another box
	 * lBox - last box on this line (used for line-height calculation)
	 */
	/* package */void alignAndCalculate(ACSSSuperBox lBox, boolean find)
	{
		// stopBox is set from lBox first, since both passes below iterate up to the box after it;
		// lBox is null only for the empty-box path.
		boxDimension = 0;
		stopBox = lBox;

		FontMetrics fM = cssElement.fontMetrics;
		// The font descent is the gap between baseline and text bottom used throughout the
		// vertical-align cases below.
		int dfaValue = fM.getDescent();
		ACSSSuperBox firstB = getRealStartBox();
		ACSSSuperBox lastB;
		ACSSSuperBox iBox;
		boolean aTop = false, aBottom = false;
		// An empty box gets the height of its vertical borders and padding, and a width of its
		// horizontal sides except any side on which it was broken across lines.
		if (firstB == null) // empty inline box
		{
			if (!isInfoStatus(ACSSSuperBox.SHIFT_SIMPLE_BOX)) {
				setBoxHeight(CSSUtil.getUnitValue(cssElement.borderTopWidth) + CSSUtil.getUnitValue(cssElement.borderBottomWidth) + CSSUtil.getUnitValue(cssElement.paddingTop) + CSSUtil.getUnitValue(cssElement.paddingBottom));
				int rs, ls;
				if (isInfoStatus(ACSSSuperBox.SHIFT_BREAK_LEFT))
					ls = 0;
				else
					ls = CSSUtil.getUnitValue(cssElement.borderLeftWidth) + (CSSFormatter.noMargin ? 0 : CSSUtil.getUnitValue(cssElement.marginLeft)) + CSSUtil.getUnitValue(cssElement.paddingLeft);
				if (isInfoStatus(ACSSSuperBox.SHIFT_BREAK_RIGHT))
					rs = 0;
				else
					rs = CSSUtil.getUnitValue(cssElement.borderRightWidth) + (CSSFormatter.noMargin ? 0 : CSSUtil.getUnitValue(cssElement.marginRight)) + CSSUtil.getUnitValue(cssElement.paddingRight);
				setBoxWidth(ls + rs);
			} else
				boxDimension = 0;
			// For an empty box the baseline equals its height, so it sits with its bottom on the
			// parent's baseline.
			baseLineHeight = getBoxHeight();
			return;
		} else {
			if (stopBox == null) {
			}
			// lastB is an exclusive end: the non-empty path dereferences stopBox, so callers pass
			// the last child here.
			lastB = stopBox.nextRealBox();

			int vAlign;
			ACSSSuperBox _box = null;
			int _margin = 0;
			int _leftM = 0;
			baseLineHeight = 0;

			// First pass: the width sums child widths, and baseLineHeight becomes the largest
			// distance from line top to baseline that any child needs.
			for (iBox = firstB; iBox != null && iBox != lastB; iBox = iBox.nextRealBox()) {
				if (iBox.isInfoStatus(ACSSSuperBox.SHIFT_NONE))
					continue;
				int _baseLineHeight = 0;

				// vertical-align
				vAlign = iBox.cssElement == null ? 0 : iBox.cssElement.decode(113);
				//
				setBoxWidth(getBoxWidth() + iBox.getBoxWidth());
				_margin = _leftM = 0;
				if (!iBox.isInfoStatus(ACSSSuperBox.SHIFT_SIMPLE_BOX) && iBox.cssElement != null && !CSSFormatter.noMargin) {
					_leftM = CSSUtil.getUnitValue(iBox.cssElement.marginLeft);
					_margin = CSSUtil.getUnitValue(iBox.cssElement.marginRight);
				}
				//
				if (_box != null) {
					// After the first child, the smaller of the current child's left and right
					// margins is subtracted; for example, left 6 and right 4 remove 4.
					if (_margin > _leftM)
						setBoxWidth(getBoxWidth() - _leftM);
					else
						setBoxWidth(getBoxWidth() - _margin);
				}
				_box = iBox;
				//
				if (iBox.getClassId() == ACSSSuperBox.CSS_TEXT_BOX)
					_baseLineHeight = iBox.getBoxHeight() - dfaValue;
				else if (vAlign == 6 || vAlign == 103)
					if (iBox.getClassId() == ACSSSuperBox.CSS_INLINE_BOX) {
						// A nested inline box passes up its own alignment flags and its masked
						// baseline, so alignment propagates outward through nesting.
						if (((CSSInlineBox) iBox).hasTopAlignment())
							aTop = true;
						else if (((CSSInlineBox) iBox).hasBottomAlignment())
							aBottom = true;
						_baseLineHeight = ((CSSInlineBox) iBox).getBaseLineHeight();
					} else
						_baseLineHeight = iBox.getBoxHeight();
				else if (vAlign == 94 || vAlign == 18)
					_baseLineHeight = (iBox.getBoxHeight() >> 1) + dfaValue;
				else if (vAlign == 159)
					_baseLineHeight = iBox.getBoxHeight() - dfaValue;
				else if (vAlign == 160)
					_baseLineHeight = fM.getAscent();
				else if (vAlign == 15)
					aBottom = true;
				else if (vAlign == 163) {
					_baseLineHeight = 0;
					aTop = true;
				} else if (vAlign == 147) {
					_baseLineHeight = iBox.getClassId() == ACSSSuperBox.CSS_INLINE_BOX ? ((CSSInlineBox) iBox).getBaseLineHeight() : iBox.getBoxHeight();
					// Example: ascent 12, descent 3 and child baseline 10 give 12 - 6 + 10 = 16.
					_baseLineHeight = fM.getAscent() - (fM.getDescent() << 1) + _baseLineHeight;
				} else if (vAlign == 146) {
					_baseLineHeight = iBox.getClassId() == ACSSSuperBox.CSS_INLINE_BOX ? ((CSSInlineBox) iBox).getBaseLineHeight() : iBox.getBoxHeight();
					_baseLineHeight = _baseLineHeight - dfaValue;
				}
				// Only the maximum is kept, so the tallest above-baseline need decides where the
				// shared baseline lies.
				baseLineHeight = _baseLineHeight > baseLineHeight ? _baseLineHeight : baseLineHeight;
			}

			/*
			 * height of the line needed by every box, measured from the top of
			 * the line; bottom-aligned boxes are collected separately
			 */
			int bBO = 0;
			for (iBox = firstB; iBox != null && iBox != lastB; iBox = iBox.nextRealBox()) {
				if (iBox.isInfoStatus(ACSSSuperBox.SHIFT_NONE))
					continue;
				int _height;
				vAlign = iBox.cssElement == null ? 0 : iBox.cssElement.decode(113);
				_height = 0;

				// Each case is the child's full need from line top: the shared baseline plus the
				// part of the child below it. For example, baseline 12 and descent 4 give 16 for
				// text.
				if (iBox.getClassId() == ACSSSuperBox.CSS_TEXT_BOX)
					_height = baseLineHeight + dfaValue;
				else if (vAlign == 6 || vAlign == 103)
					_height = iBox.getClassId() == ACSSSuperBox.CSS_INLINE_BOX ? baseLineHeight + (iBox.getBoxHeight() - ((CSSInlineBox) iBox).getBaseLineHeight()) : baseLineHeight;
				else if (vAlign == 94 || vAlign == 18)
					_height = baseLineHeight + iBox.getBoxHeight() / 2 - dfaValue;
				else if (vAlign == 159)
					_height = baseLineHeight + dfaValue;
				else if (vAlign == 160)
					_height = baseLineHeight + iBox.getBoxHeight() - fM.getAscent();
				else if (vAlign == 15) {
					_height = 0;
					// Bottom-aligned children add no height here; only the tallest one is
					// remembered in bBO.
					bBO = bBO < iBox.getBoxHeight() ? iBox.getBoxHeight() : bBO;
				} else if (vAlign == 163)
					_height = iBox.getBoxHeight();
				else if (vAlign == 147)
					_height = iBox.getBoxHeight();
				else if (vAlign == 146) {
					_height = iBox.getClassId() == ACSSSuperBox.CSS_INLINE_BOX ? ((CSSInlineBox) iBox).getBaseLineHeight() : iBox.getBoxHeight();
					_height = iBox.getBoxHeight() - _height + baseLineHeight + dfaValue;
				}
				if (_height > getBoxHeight())
					setBoxHeight(_height);
			}

			// A taller bottom-aligned child grows the box and pushes the baseline down by the same
			// amount. For example, height 20 and baseline 15 with bBO 30 give height 30 and
			// baseline 25.
			if (bBO > getBoxHeight()) {
				baseLineHeight += bBO - getBoxHeight();
				setBoxHeight(bBO);
			}

			int lineHeightUnitType = CSSUtil.getUnitType(cssElement.lineHeight);
			// Any line-height unit type other than 1 overrides the computed height. Growth moves
			// the baseline down by the extra; a smaller line-height shrinks the height without
			// moving the baseline. For example, height 20, baseline 15 and line-height 26 give
			// baseline 21.
			if (lineHeightUnitType != 1) {
				int lineHeight = 0;
				if (lineHeightUnitType == 0)
					lineHeight = CSSUtil.getUnitValue(cssElement.lineHeight);
				else { // relative to the font height
					int fntSize = cssElement.fontMetrics.getHeight();
					// Non-absolute units are resolved against the font's full height from its
					// metrics.
					lineHeight = CSSUtil.getUnitValue(cssElement.lineHeight, fntSize);
				}
				baseLineHeight += lineHeight - getBoxHeight() > 0 ? lineHeight - getBoxHeight() : 0;
				setBoxHeight(lineHeight);
			}

			// The flags are ORed in only after all baseline arithmetic, because this pass began by
			// zeroing baseLineHeight.
			if (aTop)
				setTopAlignment();
			if (aBottom)
				setBottomAlignment();
		}
		if (!isInfoStatus(ACSSSuperBox.SHIFT_SIMPLE_BOX)) {
			// The box's own horizontal sides are added last, skipping the sides at which a line
			// break split it.
			int boxW = getBoxWidth();
			setBoxWidth(boxW + (isInfoStatus(ACSSSuperBox.SHIFT_BREAK_LEFT) ? 0 : CSSUtil.getUnitValue(cssElement.borderLeftWidth) + (CSSFormatter.noMargin ? 0 : CSSUtil.getUnitValue(cssElement.marginLeft)) + CSSUtil.getUnitValue(cssElement.paddingLeft)) + (isInfoStatus(ACSSSuperBox.SHIFT_BREAK_RIGHT) ? 0 : CSSUtil.getUnitValue(cssElement.borderRightWidth) + (CSSFormatter.noMargin ? 0 : CSSUtil.getUnitValue(cssElement.marginRight)) + CSSUtil.getUnitValue(cssElement.paddingRight)));
		}
	}

	/*
	 * getBaseLineHeight : baseline from top of the line, without the alignment flags
	 */
	public final int getBaseLineHeight() {
		// Masks off the two flag bits; for example, 0x80000010 yields 16.
		return baseLineHeight & 0x3fffffff;
	}

	public final boolean hasTopAlignment() {
		// Bit 31 marks a top-aligned descendant; it is cleared only by assigning baseLineHeight.
		return (baseLineHeight & 0x80000000) == 0x80000000;
	}

	public final boolean hasBottomAlignment() {
		// Bit 30 marks a bottom-aligned descendant.
		return (baseLineHeight & 0x40000000) == 0x40000000;
	}

	public final void setTopAlignment() {
		baseLineHeight = baseLineHeight | 0x80000000;
	}

	public final void setBottomAlignment() {
		baseLineHeight = baseLineHeight | 0x40000000;
	}

	/* package */boolean layoutOnLines(CSSBlockBox block, CSSFloater floaters, int _prevMarOnLeft, boolean realPaint, boolean isFirstRun) {
		// Boxes flagged SHIFT_NONE take no space and report success without touching childOffset.
		if (isInfoStatus(ACSSSuperBox.SHIFT_NONE))
			return true;
		// Both break flags are cleared so a fresh layout starts unbroken; the break-left test
		// below therefore always passes.
		setInfoStatus(false, ACSSSuperBox.SHIFT_BREAK_LEFT);
		setInfoStatus(false, ACSSSuperBox.SHIFT_BREAK_RIGHT);
		//
		ACSSSuperBox iBox, beginBox = null;
		int marginL = 0, marginR = 0, borderL = 0, borderR = 0;

		if (!isInfoStatus(ACSSSuperBox.SHIFT_SIMPLE_BOX)) {
			if (!isInfoStatus(ACSSSuperBox.SHIFT_BREAK_LEFT)) {
				marginL = CSSFormatter.noMargin ? 0 : CSSUtil.getUnitValue(cssElement.marginLeft);
				borderL = CSSUtil.getUnitValue(cssElement.borderLeftWidth) + CSSUtil.getUnitValue(cssElement.paddingLeft);
			}
			marginR = CSSFormatter.noMargin ? 0 : CSSUtil.getUnitValue(cssElement.marginRight);
			borderR = CSSUtil.getUnitValue(cssElement.borderRightWidth) + CSSUtil.getUnitValue(cssElement.paddingRight);
		}

		// The absolute position is taken from the block's current line height and the formatter's
		// offset before any child moves childOffset.
		absoluteY = block.getCurrentLineHeight() + cssFormatter.absY;
		absoluteX = cssFormatter.childOffset + cssFormatter.absX;

		// Layout always spans the whole child chain.
		startBox = firstBox;
		stopBox = lastBox;

		beginBox = startBox;

		processBeginningFloaters(block, floaters, realPaint, false);

		if (startBox != null) {
			// A leading floater has already been handled by processBeginningFloaters, so flowing
			// starts after it.
			if (beginBox.getInfoValue(ACSSSuperBox.SHIFT_BLOCK_KIND, ACSSSuperBox.MASK_BLOCK_KIND) == ACSSSuperBox.BLOCK_FLOAT) // first box is floater
				beginBox = startBox.nextRealBox();
		} else
			beginBox = null;
		// The left edge excludes the margin, while childOffset advances past margin, border and
		// padding.
		setBoxLeft(cssFormatter.childOffset + marginL);
		int extraSpace = marginL + borderL;
		if (CSSFormatter.isTag(domNode, Element.TAG_NOBR))
			extraSpace = getMaxWidth();

		// If the left sides do not fit, the line breaks instead of advancing; for a NOBR box the
		// whole maximum width must fit. For example, offset 190 with sides 12 and width 200
		// breaks.
		if (cssFormatter.childOffset + extraSpace > floaters.getWidth())
			breakLine(block, floaters, realPaint, isFirstRun);
		else
			cssFormatter.childOffset += marginL + borderL;

		if (beginBox == null) // empty box
		{
			// An empty box still breaks when the offset already passes the available width less
			// its right spacing.
			if (block.cssFormatter.childOffset > floaters.getWidth() - getSpaceRight())
				breakLine(block, floaters, realPaint, isFirstRun);
			cssFormatter.childOffset += borderR + marginR;
			alignAndCalculate(null, false); // aligning
			return true;
		}

		boolean hasPlace = true;
		int prevMarOnLeft = 0;
		iBox = beginBox;

		while (iBox != null) {
			if (iBox.isInfoStatus(ACSSSuperBox.SHIFT_NONE)) {
				iBox = iBox.nextBox;
				continue;
			}

			if (isInline(iBox)) {
				// Inline children lay themselves out recursively and receive the previous child's
				// right margin (0 for simple or styleless boxes).
				hasPlace = iBox.layoutOnLines(block, floaters, prevMarOnLeft, realPaint, isFirstRun);
				if (!iBox.isInfoStatus(ACSSSuperBox.SHIFT_SIMPLE_BOX) && iBox.cssElement != null)
					prevMarOnLeft = CSSFormatter.noMargin ? 0 : CSSUtil.getUnitValue(iBox.cssElement.marginRight);
				else
					prevMarOnLeft = 0;
			} else if (iBox.getInfoValue(ACSSSuperBox.SHIFT_BLOCK_KIND, ACSSSuperBox.MASK_BLOCK_KIND) == ACSSSuperBox.BLOCK_FLOAT) {
				// Floats are queued on the floater manager and skip the break-point update below.
				floaters.addFloaterToPending((CSSBlockBox) iBox);
				iBox = iBox.nextBox;
				continue;
			}

			// Every non-float child becomes the formatter's latest break point, with breakNumber
			// -1, and the block is no longer at the start of a line.
			cssFormatter.breakBox = iBox;
			cssFormatter.breakNumber = -1;
			block.setInfoStatus(false, ACSSSuperBox.SHIFT_FIRST_ON_LINE);

			iBox = iBox.nextBox;
		}
		//
		cssFormatter.childOffset += borderR + marginR;
		// Right sides are added before alignment so childOffset ends past this box; the method
		// always returns true.
		alignAndCalculate(lastBox, false);
		return true;
	}

	/* Find on Line */
	/* package */void findOnLine(Rectangle rectangle, CSSFindRezult findRezult, int x, int y, CSSBlockBox block, CSSFloater floaters) {
		if (isInfoStatus(ACSSSuperBox.SHIFT_HIDDEN) || isInfoStatus(ACSSSuperBox.SHIFT_NONE)) {
			return;
		}
		// When this box is the one being looked up, the caret is a zero-width bar at the
		// rectangle's corner with this box's height.
		if (findRezult.lookupBox == this) {
			findRezult.caretX = rectangle.x;
			findRezult.caretW = 0;
			findRezult.caretY = rectangle.y;
			findRezult.caretH = getBoxHeight();
			findRezult.caretO = 0;
			findRezult.type = 1;
			findRezult.foundBox = this;
			findRezult.isObject = false;
			return;
		} else if (startBox == null) {
			return;
		} else if (findRezult.lookupBox == null && (x < rectangle.x || x > rectangle.x + getBoxWidth() || y < rectangle.y || y > rectangle.y + getBoxHeight()))
			return;
		//
		int _marginT = 0;
		if (!isInfoStatus(ACSSSuperBox.SHIFT_SIMPLE_BOX)) {
			_marginT = CSSFormatter.noMargin ? 0 : CSSUtil.getUnitValue(cssElement.marginTop);
			_marginT += CSSUtil.getUnitValue(cssElement.borderTopWidth) + CSSUtil.getUnitValue(cssElement.paddingTop);
		}

		int _lineY = 0, _lineX = 0;

		int vAlign;

		ACSSSuperBox _startB = getRealStartBox();
		ACSSSuperBox _stopB = stopBox.nextRealBox();

		ACSSSuperBox _ibox;

		FontMetrics fM = cssElement.fontMetrics;
		int _fD = fM.getDescent();

		int absBaseLine = getBaseLineHeight();
		// The baseline is raised by the amount calcLineHeight() exceeds the box height. For
		// example, baseline 21, height 20 and line-height 26 give 15.
		int lineHeight = calcLineHeight();
		if (lineHeight > 0) {
			absBaseLine -= lineHeight - getBoxHeight() > 0 ? lineHeight - getBoxHeight() : 0;
		}

		// Each child's top is set with the same vertical-align cases as alignAndCalculate,
		// measured against the adjusted baseline.
		for (_ibox = _startB; _ibox != null && _ibox != _stopB; _ibox = _ibox.nextRealBox()) {
			vAlign = _ibox.cssElement == null ? 0 : _ibox.cssElement.decode(113);
			if (_ibox.getClassId() == ACSSSuperBox.CSS_TEXT_BOX)
				_ibox.setBoxTop(absBaseLine - (_ibox.getBoxHeight() - _fD));
			else if (vAlign == 6 || vAlign == 103) {
				if (_ibox.getClassId() == ACSSSuperBox.CSS_INLINE_BOX) {
					boolean overYet = false;
					if (((CSSInlineBox) _ibox).hasTopAlignment()) {
						// A top-aligned nested box moves to top 0 and grows by the smaller of the
						// height gap and the baseline gap, shifting its baseline by the latter.
						// For example, gaps 12 and 8 add 8 to both.
						int difBase = absBaseLine - ((CSSInlineBox) _ibox).getBaseLineHeight();
						int difHeight = getBoxHeight() - _ibox.getBoxHeight();
						difHeight = difHeight > difBase ? difBase : difHeight;
						_ibox.setBoxTop(0);
						_ibox.setBoxHeight(_ibox.getBoxHeight() + difHeight);
						((CSSInlineBox) _ibox).baseLineHeight += difBase;
						overYet = true;
					}
					if (((CSSInlineBox) _ibox).hasBottomAlignment()) {
						// A bottom-aligned nested box is made at least tall enough to reach this
						// box's bottom from its baseline, and is then placed flush with that
						// bottom.
						_ibox.setBoxHeight(Math.max(getBoxHeight() - getBaseLineHeight() + ((CSSInlineBox) _ibox).getBaseLineHeight(), _ibox.getBoxHeight()));
						_ibox.setBoxTop(getBoxHeight() - _ibox.getBoxHeight());
						overYet = true;
					}
					if (!overYet)
						_ibox.setBoxTop(absBaseLine - ((CSSInlineBox) _ibox).getBaseLineHeight());
				} else
					_ibox.setBoxTop(absBaseLine - _ibox.getBoxHeight());
			} else if (vAlign == 163)
				_ibox.setBoxTop(0);
			else if (vAlign == 94 || vAlign == 18)
				_ibox.setBoxTop(absBaseLine - (_ibox.getBoxHeight() / 2 + _fD));
			else if (vAlign == 159)
				_ibox.setBoxTop(absBaseLine - (_ibox.getBoxHeight() - _fD));
			else if (vAlign == 15)
				_ibox.setBoxTop(getBoxHeight() - _ibox.getBoxHeight());
			else if (vAlign == 160)
				_ibox.setBoxTop(absBaseLine - fM.getAscent());
			else if (vAlign == 147) {
				int _baseLineHeight = _ibox.getClassId() == ACSSSuperBox.CSS_INLINE_BOX ? ((CSSInlineBox) _ibox).getBaseLineHeight() : _ibox.getBoxHeight();
				_ibox.setBoxTop(absBaseLine - (fM.getAscent() - (_fD << 1) + _baseLineHeight));
			} else if (vAlign == 146) {
				int _baseLineHeight = _ibox.getClassId() == ACSSSuperBox.CSS_INLINE_BOX ? ((CSSInlineBox) _ibox).getBaseLineHeight() : _ibox.getBoxHeight();
				_ibox.setBoxTop(absBaseLine - (_baseLineHeight - _fD));
			}
			_marginT = 0;
			if (!_ibox.isInfoStatus(ACSSSuperBox.SHIFT_SIMPLE_BOX) && _ibox.cssElement != null)
				_marginT = CSSFormatter.noMargin ? 0 : CSSUtil.getUnitValue(_ibox.cssElement.marginTop);
			//
			_lineX = _ibox.getBoxLeft() - getBoxLeft(); // position in relation to
																			// this
			_lineY = _marginT + _ibox.getBoxTop(); // position in relation to
																	// this
			//
			rectangle.translate(_lineX, _lineY);
			_ibox.calcLayout(cwidth, floaters);
			_ibox.findOnLine(rectangle, findRezult, x, y, block, floaters);
			rectangle.translate(-_lineX, -_lineY);
			// The first child that reports a hit ends the search, so earlier children win over
			// later ones.
			if (findRezult.foundBox != null) {
				return;
			}
		}
		// A point inside this box that no child claimed resolves to this box itself.
		if (findRezult.foundBox == null && x >= rectangle.x && x <= rectangle.x + getBoxWidth() && y >= rectangle.y && y <= rectangle.y + getBoxHeight()) {
			findRezult.foundBox = this;
		}
	}

	/* package */boolean findOnLines(Rectangle rectangle, CSSFindRezult findRezult, int x, int y, CSSBlockBox block, CSSFloater floaters, int prevMarginOnLeft) {
		if (isInfoStatus(ACSSSuperBox.SHIFT_HIDDEN) || isInfoStatus(ACSSSuperBox.SHIFT_NONE)) {
			return false;
		}
		ACSSSuperBox _box;
		// This follows layoutOnLines step for step so offsets match, but it uses breakLineFind and
		// returns as soon as a box is found.
		startBox = firstBox;
		stopBox = lastBox;
		_box = firstBox;
		if (_box != null && _box.getInfoValue(ACSSSuperBox.SHIFT_BLOCK_KIND, ACSSSuperBox.MASK_BLOCK_KIND) == ACSSSuperBox.BLOCK_FLOAT) // first box is floater
			_box = startBox.nextRealBox();
		setInfoStatus(false, ACSSSuperBox.SHIFT_BREAK_LEFT);
		setInfoStatus(false, ACSSSuperBox.SHIFT_BREAK_RIGHT);

		int _marginL, _borderL;
		if (!isInfoStatus(ACSSSuperBox.SHIFT_SIMPLE_BOX) && cssElement != null) {
			_marginL = CSSFormatter.noMargin ? 0 : CSSUtil.getUnitValue(cssElement.marginLeft);
			_borderL = isInfoStatus(ACSSSuperBox.SHIFT_BREAK_LEFT) ? 0 : CSSUtil.getUnitValue(cssElement.borderLeftWidth) + CSSUtil.getUnitValue(cssElement.paddingLeft);
		} else
			_marginL = _borderL = 0;
		setBoxLeft(block.cssFormatter.childOffset + _marginL);
		// If the left sides overflow, breaking the line may itself find the box, which ends the
		// search.
		if (block.cssFormatter.childOffset + _marginL + _borderL > floaters.getWidth()) {
			boolean ok = true;
			ok = breakLineFind(rectangle, findRezult, x, y, block, floaters);
			if (findRezult.foundBox != null) {
				return true;
			}
		} else
			block.cssFormatter.childOffset += _marginL + _borderL;

		if (_box == null) // empty box
		{
			if (block.cssFormatter.childOffset > floaters.getWidth() - getSpaceRight()) {
				boolean ok = true;
				ok = breakLineFind(rectangle, findRezult, x, y, block, floaters);
			}

			if (!isInfoStatus(ACSSSuperBox.SHIFT_SIMPLE_BOX))
				block.cssFormatter.childOffset += CSSUtil.getUnitValue(cssElement.borderRightWidth) + (CSSFormatter.noMargin ? 0 : CSSUtil.getUnitValue(cssElement.marginRight)) + CSSUtil.getUnitValue(cssElement.paddingRight);
			alignAndCalculate(null, true);
			return true;
		}

		boolean _hasPlace = true;
		int _prevMargOnLeft = 0;

		while (_box != null) {
			// Floats are skipped rather than queued, since this pass only locates a point.
			if (_box.getInfoValue(ACSSSuperBox.SHIFT_BLOCK_KIND, ACSSSuperBox.MASK_BLOCK_KIND) == ACSSSuperBox.BLOCK_FLOAT) {
				_box = _box.nextBox;
				continue;
			}
			if (isInline(_box)) {
				_hasPlace = _box.findOnLines(rectangle, findRezult, x, y, block, floaters, _prevMargOnLeft);
				if (!_box.isInfoStatus(ACSSSuperBox.SHIFT_SIMPLE_BOX) && _box.cssElement != null)
					_prevMargOnLeft = CSSFormatter.noMargin ? 0 : CSSUtil.getUnitValue(_box.cssElement.marginRight);
				else
					_prevMargOnLeft = 0;
				if (findRezult.foundBox != null) {
					return true;
				}

				// Unlike layoutOnLines, only inline children update the formatter's break point
				// here.
				cssFormatter.breakBox = _box;
				cssFormatter.breakNumber = -1;
				block.setInfoStatus(false, ACSSSuperBox.SHIFT_FIRST_ON_LINE);
			}

			_box = _box.nextBox;
		}

		if (!isInfoStatus(ACSSSuperBox.SHIFT_SIMPLE_BOX))
			block.cssFormatter.childOffset += CSSUtil.getUnitValue(cssElement.borderRightWidth) + (CSSFormatter.noMargin ? 0 : CSSUtil.getUnitValue(cssElement.marginRight)) + CSSUtil.getUnitValue(cssElement.paddingRight);
		// Alignment runs with find set, so the children's heights and the baseline match those of
		// the layout pass.
		alignAndCalculate(lastBox, true);
		return true;
	}

	/* package */void paintLine(int pointY, boolean realPaint, CSSBlockBox block, CSSFloater floaters, boolean isFirstRun) {
		if (isInfoStatus(ACSSSuperBox.SHIFT_HIDDEN) || isInfoStatus(ACSSSuperBox.SHIFT_NONE)) {
			return;
		}
		// Nothing is recorded unless this is a real paint.
		if (!realPaint) {
			return;
		}
		//
		boolean noSL = isInfoStatus(ACSSSuperBox.SHIFT_BREAK_LEFT), noSR = isInfoStatus(ACSSSuperBox.SHIFT_BREAK_RIGHT);

		int baseLine = getBaseLineHeight();

		int lineHeight = calcLineHeight();
		if (lineHeight > 0) {
			baseLine -= lineHeight - getBoxHeight() > 0 ? lineHeight - getBoxHeight() : 0;
		}

		boolean hasBGround = hasBackground(cssElement), hasBorder = hasBorder(cssElement, noSL, noSR);
		if (hasBGround || hasBorder) {
			int marginR = 0, marginL = 0;
			int paddingT = 0, paddingB = 0;
			int borderL = 0, borderR = 0, borderT = 0, borderB = 0;
			if (!isInfoStatus(ACSSSuperBox.SHIFT_SIMPLE_BOX)) {
				marginR = CSSFormatter.noMargin ? 0 : (noSR ? 0 : CSSUtil.getUnitValue(cssElement.marginRight));
				marginL = CSSFormatter.noMargin ? 0 : (noSL ? 0 : CSSUtil.getUnitValue(cssElement.marginLeft));

				borderL = CSSUtil.getUnitValue(cssElement.borderLeftWidth);
				borderT = CSSUtil.getUnitValue(cssElement.borderTopWidth);
				borderB = CSSUtil.getUnitValue(cssElement.borderBottomWidth);
				borderR = CSSUtil.getUnitValue(cssElement.borderRightWidth);

				paddingT = CSSUtil.getUnitValue(cssElement.paddingTop);
				paddingB = CSSUtil.getUnitValue(cssElement.paddingBottom);
			}
			//
			int iWidth = getBoxWidth() - (marginR + marginL);
			FontMetrics fM = cssElement.fontMetrics;
			int iHeight = fM.getHeight() + paddingB + paddingT + borderT + borderB;
			int absoluteX = 0;
			// The decorated area's top sits above the baseline by the ascent, leading, top padding
			// and border. For example, baseline 20, ascent 12, leading 2 and top sides 3 give 3.
			int absoluteY = baseLine - (fM.getAscent() + fM.getLeading()) - (paddingT + borderT);
			// Coordinates are relative to the root box. The background is inset by the left and
			// top borders and shrunk by both borders in each direction.
			if (hasBGround)
				cssFormatter.addPaintInfo(2, this, cssFormatter.absX - cssFormatter.rootBox.absoluteX + absoluteX + borderL, cssFormatter.absY - cssFormatter.rootBox.absoluteY + absoluteY + borderT, iWidth - (borderL + borderR), iHeight - (borderT + borderB));
			// negative sizes mark a box broken on the left / right
			if (noSL)
				iWidth = -iWidth;
			// A right-side break is signalled through the height rather than the width, so the two
			// sides can be told apart.
			if (noSR)
				iHeight = -iHeight;

			if (hasBorder) {
				cssFormatter.addPaintInfo(1, this, cssFormatter.absX - cssFormatter.rootBox.absoluteX + absoluteX, cssFormatter.absY - cssFormatter.rootBox.absoluteY + absoluteY, iWidth, iHeight);
			}
		}
		// Without real children there is only the decoration to record.
		ACSSSuperBox beginBox = getRealStartBox();
		if (beginBox == null)
			return;
		ACSSSuperBox endBox = stopBox.nextRealBox();

		int vAlign;

		ACSSSuperBox _ibox;

		FontMetrics fM = cssElement.fontMetrics;
		int _fD = fM.getDescent();

		for (_ibox = beginBox; _ibox != null && _ibox != endBox; _ibox = _ibox.nextRealBox()) {
			if (_ibox.isInfoStatus(ACSSSuperBox.SHIFT_HIDDEN) || _ibox.isInfoStatus(ACSSSuperBox.SHIFT_NONE))
				continue;
			vAlign = _ibox.cssElement == null ? 0 : _ibox.cssElement.decode(113);
			if (_ibox.getClassId() == ACSSSuperBox.CSS_TEXT_BOX)
				_ibox.setBoxTop(baseLine - (_ibox.getBoxHeight() - _fD));
			else if (vAlign == 6 || vAlign == 103) {
				if (_ibox.getClassId() == ACSSSuperBox.CSS_INLINE_BOX) {
					boolean overYet = false;
					if (((CSSInlineBox) _ibox).hasTopAlignment()) {
						int difBase = baseLine - ((CSSInlineBox) _ibox).getBaseLineHeight();
						int difHeight = getBoxHeight() - _ibox.getBoxHeight();
						difHeight = difHeight > difBase ? difBase : difHeight;
						_ibox.setBoxTop(0);
						_ibox.setBoxHeight(_ibox.getBoxHeight() + difHeight);
						((CSSInlineBox) _ibox).baseLineHeight += difBase;
						overYet = true;
					}
					if (((CSSInlineBox) _ibox).hasBottomAlignment()) {
						_ibox.setBoxHeight(Math.max(getBoxHeight() - getBaseLineHeight() + ((CSSInlineBox) _ibox).getBaseLineHeight(), _ibox.getBoxHeight()));
						_ibox.setBoxTop(getBoxHeight() - _ibox.getBoxHeight());
						overYet = true;
					}
					if (!overYet)
						_ibox.setBoxTop(baseLine - ((CSSInlineBox) _ibox).getBaseLineHeight());
				} else
					_ibox.setBoxTop(baseLine - _ibox.getBoxHeight());
			} else if (vAlign == 94 || vAlign == 18)
				_ibox.setBoxTop(baseLine - (_ibox.getBoxHeight() / 2 + _fD));
			else if (vAlign == 159)
				_ibox.setBoxTop(baseLine - (_ibox.getBoxHeight() - _fD));
			else if (vAlign == 15)
				_ibox.setBoxTop(getBoxHeight() - _ibox.getBoxHeight());
			else if (vAlign == 163)
				_ibox.setBoxTop(0);
			else if (vAlign == 160)
				_ibox.setBoxTop(baseLine - fM.getAscent());
			else if (vAlign == 147) {
				int _baseLineHeight = _ibox.getClassId() == ACSSSuperBox.CSS_INLINE_BOX ? ((CSSInlineBox) _ibox).getBaseLineHeight() : _ibox.getBoxHeight();
				_ibox.setBoxTop(baseLine - (fM.getAscent() - (_fD << 1) + _baseLineHeight));
			} else if (vAlign == 146) {
				int _baseLineHeight = _ibox.getClassId() == ACSSSuperBox.CSS_INLINE_BOX ? ((CSSInlineBox) _ibox).getBaseLineHeight() : _ibox.getBoxHeight();
				_ibox.setBoxTop(baseLine - (_baseLineHeight - _fD));
			}
			int _marginT = 0;
			if (!_ibox.isInfoStatus(ACSSSuperBox.SHIFT_SIMPLE_BOX) && _ibox.cssElement != null)
				_marginT = CSSFormatter.noMargin ? 0 : CSSUtil.getUnitValue(_ibox.cssElement.marginTop);

			int lineY = _ibox.getBoxTop() + _marginT;
			int lineX = _ibox.getBoxLeft() - getBoxLeft();

			// The formatter's absolute origin is shifted into each child's frame for its layout
			// and paint, then restored, so siblings see the same origin.
			cssFormatter.absX += lineX;
			cssFormatter.absY += lineY;

			_ibox.setAbsolutePosition(cssFormatter.absX, cssFormatter.absY);

			_ibox.calcLayout(cwidth, floaters);
			// Zero-height children are laid out but not painted.
			if (_ibox.getBoxHeight() != 0)
				_ibox.paintLine(0, realPaint, block, floaters, isFirstRun);

			cssFormatter.absX -= lineX;
			cssFormatter.absY -= lineY;
		}
	}

	/* package */void nullify() {
		super.nullify();
		if (clone != null)
			clone = null;
	}

	/* package */ACSSSuperBox findBox(int x, int y) // Inline
	{
		// Always null here.
		return null;
	}

	/* package */int jumpLines(int idx, int x, int nrLinii, CSSFindRezult findRezult)
	{
		// Only childless boxes take part, and only when no index is given; otherwise the remaining
		// line count passes through unchanged.
		if (firstBox != null)
			return nrLinii;
		boolean _up = nrLinii < 0;
		if (idx >= 0)
			return nrLinii;

		// An x within this box's span counts one line step toward zero, whichever direction is
		// being moved.
		if (absoluteX <= x && x < absoluteX + getBoxWidth()) {
			nrLinii += _up ? 1 : -1;
		} else {
			ACSSSuperBox _bx = null;
			// Outside the span, a step also counts for a first-on-line box when x is left of its
			// end, or when x is past its end and no next box exists or the next box starts a line.
			if (x < absoluteX + getBoxWidth() && isFirstOnLine()) {
				nrLinii += _up ? 1 : -1;
			} else if (absoluteX + getBoxWidth() < x && ((_bx = getNextRealBox()) == null || _bx.isFirstOnLine())) {
				nrLinii += _up ? 1 : -1;
			}

		}

		if (nrLinii == 0)
		{
			findRezult.foundBox = this;
			// Reaching zero selects this box, with index 0 for the left half and 1 for the right.
			// For example, x 108, absoluteX 100 and width 20 give 0.
			findRezult.index = (x - absoluteX < (getBoxWidth() >> 1)) ? 0 : 1;
			return 0;
		}
		return nrLinii;
	}

	/* package */int findRelativeIndex(int index, int subType) {
		// Boxes with children give -1; a childless box maps the sub-type and index through the
		// fixed table below.
		if (firstBox != null)
			return -1;
		switch (subType) {
		case 2:
			// Sub-type 2 maps index 1 to 0 and anything else to -1; sub-type 3 gives -1 in every
			// case.
			if (index == 1)
				return 0;
			break;
		case 3:
			if (index == 0)
				return -1;
			break;
		case 6:
			return 0;
		case 7:
			return 1;
		case 18:
		case 19:
			return 0;
		}
		return -1;
	}

	/* package */boolean paint(int pointY, boolean realPaint, CSSBlockBox block, CSSFloater floaters, boolean paintVoid2) {
		// Painting is done through paintLine; this entry point records nothing and reports true.
		return true;
	}

	/* package */boolean find(Rectangle rectangle, CSSFindRezult findRezult, int x, int y, CSSFloater floaters, int clipRectY, boolean abs) {
		// Finding is done through findOnLine and findOnLines; this entry point does nothing and
		// reports true.
		return true;
	}

	public final int getClassId() {
		// Parent inline boxes compare against this id before casting a child to CSSInlineBox to
		// read its baseline and alignment flags.
		return ACSSSuperBox.CSS_INLINE_BOX;
	}

}
