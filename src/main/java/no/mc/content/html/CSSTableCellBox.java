/*
 * Table cell box that reads its row span, column span and nowrap flag from the DOM element, reads
 * its declared width and height from the style, and lays out its content as a block box.
 * calcLayout lays the cell out alone at origin 0,0 and saves and restores the formatter's absolute
 * origin around that pass. paint redoes the layout only when really painting or when the width
 * differs from the last pass, and widens the box to its minimum width when needed. The row box
 * reads gridX and gridY as indices into the table's grid arrays.
 */
package no.mc.content.html;

import com.cyremex.dom.Element;

import ro.mc.css.CSSElement;
import ro.mc.css.CSSUtil;
import ro.mc.dom.ADOMNode;
import ro.mc.dom.CDOMElement;

class CSSTableCellBox extends CSSBlockBox {

	boolean noWrap = false;

	int rowSpan;
	int colSpan;
	int gridX;
	int gridY;
	int setWidth;
	int setHeight;
	int typeWidth;
	int typeHeight;
	int contentHeight;
	int tableCellWidth;
	int tableCellHeight;
	int verticalOffset;

	/**
	 * Width used by the last layout pass; -1 forces the next paint to lay out again.
	 */
	private int lastWidth;

	CSSTableCellBox() {
		super();
	}

	CSSTableCellBox(ADOMNode domNode, CSSFormatter formatter,
			CSSElement cssElement) {
		super();
		initialize(domNode, formatter, cssElement);
	}

	final void initMinMax() {
		// Cells flagged NONE or already initialized keep their current min/max data.
		if (isInfoStatus(ACSSSuperBox.SHIFT_NONE)) {
			return;
		} else if (isInfoStatus(ACSSSuperBox.SHIFT_INITIALIZED)) {
			return;
		}

		super.initMinMax();
		setContSize(0);

		setInfoStatus(true, ACSSSuperBox.SHIFT_CONTINOUS_CONTENT);

		setWidth = CSSUtil.getUnitValue(cssElement.width);
		setHeight = CSSUtil.getUnitValue(cssElement.height);

		lastWidth = -1;
	}

	public void initialize(ADOMNode domNode, CSSFormatter formatter,
			CSSElement cssElement) {
		super.initialize(domNode, formatter, cssElement, 1);

		contentHeight = 0;
		tableCellWidth = 0;
		tableCellHeight = 0;
		noWrap = false;
		rowSpan = colSpan = gridX = gridY = 0;
		setWidth = setHeight = typeWidth = typeHeight = 0;
		setInfoStatus(true, ACSSSuperBox.SHIFT_CONTINOUS_CONTENT);
		setContSize(0);
		verticalOffset = 0;

		typeWidth = CSSUtil.getUnitType(cssElement.width);
		typeHeight = CSSUtil.getUnitType(cssElement.height);
		setWidth = CSSUtil.getUnitValue(cssElement.width);
		setHeight = CSSUtil.getUnitValue(cssElement.height);

		// Unit type 3 is stored as type 1, so later code never sees type 3.
		if (typeWidth == 3) {
			typeWidth = 1;
		}

		if (typeHeight == 3) {
			typeHeight = 1;
		}

		rowSpan = colSpan = 1;
		lastWidth = -1;

		CDOMElement tdElement = (CDOMElement) domNode;

		// A span below 1 is raised to 1 below, so both spans are at least 1 once initialize
		// returns.
		rowSpan = CSSUtil.getUnitValue(CSSUtil.getAttributeValue(tdElement
				.getAttribute(Element.ATTR_ROWSPAN)));

		colSpan = CSSUtil.getUnitValue(CSSUtil.getAttributeValue(tdElement
				.getAttribute(Element.ATTR_COLSPAN)));

		if (rowSpan < 1) {
			rowSpan = 1;
		}

		if (colSpan < 1) {
			colSpan = 1;
		}

		noWrap = tdElement.hasAttribute(Element.ATTR_NOWRAP);
	}

	final void calcLayout(int width) {
		if (isInfoStatus(ACSSSuperBox.SHIFT_NONE))
			return;

		CSSFloater floater = super.floater;

		if (floater == null) {
			floater = new CSSFloater(this, 0, 0, width);
		} else {
			floater.resetFloater(0, 0, width);
			floater.setOrigBlock(this);
		}

		int absX = cssFormatter.absX;
		int absY = cssFormatter.absY;

		cssFormatter.absX = 0;
		cssFormatter.absY = 0;

		setAbsolutePosition(0, 0);

		verticalOffset = 0;
		calcLayout(width, floater);
		setInfoStatus(true, ACSSSuperBox.SHIFT_FIRST_ON_LINE);
		paint(0, false, null, floater, true);

		cssFormatter.absX = absX;
		cssFormatter.absY = absY;
	}

	public final void destroy() {
		if (floater != null)
			floater.nullify();

		floater = null;
		super.destroy();
	}

	public int getClassId() {
		return ACSSSuperBox.CSS_TABLECELL_BOX;
	}

	/**
	 * As in initialize, new span values here are clamped to 1; noWrap is only ever set,
	 * never cleared.
	 */
	public void attributeChanged(int attrId, String oldValue, String newValue) {
		if (attrId == 131) {
			rowSpan = CSSUtil.getUnitValue(CSSUtil.getAttributeValue(newValue));
			if (rowSpan < 1) {
				rowSpan = 1;
			}
		} else if (attrId == 28) {
			colSpan = CSSUtil.getUnitValue(CSSUtil.getAttributeValue(newValue));
			if (colSpan < 1) {
				colSpan = 1;
			}
		} else if (attrId == 69) {
			noWrap = true;
		} else
			return;

		// Only the three handled ids reach this call; any other id returns before it.
		setInitialized(false, false, true, false);
	}

	boolean paint(int prevBottom, boolean realPaint, CSSBlockBox container,
			CSSFloater floater, boolean absContainer) {
		// Example: with cwidth 80 and a minimum width of 120, the width becomes 120 and the
		// floater is reset to match before the block layout runs; a later call at 120 with
		// realPaint false returns true at once.
		if (realPaint || lastWidth != cwidth) {
			contentHeight = 0;
			lastWidth = cwidth;

			if (getMinWidth() > cwidth) {
				cwidth = getMinWidth();
				floater.resetWidth(cwidth);
			}

			return super.paint(prevBottom, realPaint, container, floater, true);
		}

		return true;
	}
} // End of class CSSTableCellBox
