/*
 * Column box that holds only a span and a width taken from the element's attributes, as table
 * column data. It takes no children, and each layout, paint, find and min/max hook does nothing,
 * returning true where a result is needed. newTableColumnBox reuses a pooled box after nullifying
 * it when the formatter has a pool with a free box, and otherwise constructs one.
 */
package no.mc.content.html;

import com.cyremex.dom.Element;

import java.awt.Dimension;
import java.awt.Rectangle;

import ro.mc.css.CSSElement;
import ro.mc.css.CSSUtil;
import ro.mc.dom.ADOMNode;
import ro.mc.dom.CDOMElement;

class CSSTableColumnBox extends ACSSSuperBox {

	int colWidth;
	int colSpan;

	CSSTableColumnBox() {
		super();
	}

	CSSTableColumnBox(ADOMNode domNode, CSSFormatter formatter,
			CSSElement cssElement) {
		super();
		initialize(domNode, formatter, cssElement);
	}

	static final CSSTableColumnBox newTableColumnBox(ADOMNode domNode,
			CSSFormatter formatter, CSSElement cssElement) {
		CSSTableColumnBox box;

		final BoxesPool boxesPool = formatter.boxesPool;

		if (boxesPool != null) {
			box = BoxesPool.getColumn(ACSSSuperBox.CSS_TABLECOLUMN_BOX);
			if (box != null) {
				box.nullify();
				box.initialize(domNode, formatter, cssElement);
			} else {
				box = new CSSTableColumnBox(domNode, formatter, cssElement);
			}
		} else {
			box = new CSSTableColumnBox(domNode, formatter, cssElement);
		}

		return box;
	}

	final void initialize(ADOMNode domNode, CSSFormatter formatter,
			CSSElement cssElement) {
		super.initialize(domNode, formatter, cssElement);

		colSpan = 1;
		colWidth = -1;

		// The span is clamped to at least 1 and the width to at least 0, so a zero or negative
		// attribute gives span 1 and width 0.
		colSpan = CSSUtil
				.getAttributeValue(((CDOMElement) domNode)
						.getAttribute(Element.ATTR_SPAN));

		if (colSpan < 1) {
			colSpan = 1;
		}

		colWidth = CSSUtil
				.getAttributeValue(((CDOMElement) domNode)
						.getAttribute(Element.ATTR_WIDTH));

		if (colWidth < 0) {
			colWidth = 0;
		}
	}

	/**
	 * No box is ever appended to a column; every call yields null.
	 */
	final ACSSSuperBox appendBoxPrivate(ACSSSuperBox newBox) {
		return null;
	}

	public final int getClassId() {
		return ACSSSuperBox.CSS_TABLECOLUMN_BOX;
	}

	final void setParentForNewLine(ACSSSuperBox box,
			CSSBlockBox parent) {
	}

	final void alignAndCalculate(ACSSSuperBox box, boolean find) {
	}

	final void translate(int deltaX) {
	}

	final void translate(int deltaX, boolean haveFloaters) {
	}

	/**
	 * The column draws nothing and reports true whatever the arguments.
	 */
	final boolean paint(int top, boolean realPaint, CSSBlockBox block,
			CSSFloater floater, boolean clip) {
		return true;
	}

	final boolean layoutOnLines(CSSBlockBox bbox, CSSFloater floater,
			int idxLine, boolean realPaint, boolean clip) {
		return true;
	}

	final void paintLine(int top, boolean realPaint, CSSBlockBox block,
			CSSFloater floater, boolean removeOldFloaters) {
	}

	final boolean findOnLines(Rectangle bound, CSSFindRezult findRez,
			int x, int y, CSSBlockBox bbox, CSSFloater float_,
			int idxLine) {
		return true;
	}

	final void findOnLine(Rectangle bound, CSSFindRezult findRez, int x,
			int y, CSSBlockBox bbox, CSSFloater float_) {
	}

	final boolean find(Rectangle bound, CSSFindRezult findRez, int x,
			int y, CSSFloater float_, int idxLine,
			boolean abs) {
		return true;
	}

	final void getMinMax(Dimension dimension, CSSBlockBox bbox) {
	}

	/**
	 * Attribute changes apply the same clamping as initialize and then call setInitialized; any
	 * other id returns without changing state.
	 */
	public void attributeChanged(int attrId, String oldValue, String newValue) {
		if (attrId == 139) {
			colSpan = CSSUtil.getAttributeValue(newValue);

			if (colSpan < 1) {
				colSpan = 1;
			}
		} else if (attrId == 157) {
			colWidth = CSSUtil.getAttributeValue(newValue);

			if (colWidth < 0) {
				colWidth = 0;
			}
		} else
			return;

		setInitialized(false, false, true, false);
	}

}
