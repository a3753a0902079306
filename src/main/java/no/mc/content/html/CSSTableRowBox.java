/*
 * Table row box that accepts only table cell children and places them on the table's grid.
 * calcHeight positions the row, then gives each visible cell its left offset, width, height and
 * vertical offset from the gridWidth and gridHeight arrays of the table box two parents up. paint
 * moves the formatter's absolute origin to each visible cell, updates the cell's position and
 * floater, paints it and moves back. find tests the cells in order and stops at the first hit.
 */
package no.mc.content.html;

import java.awt.Dimension;
import java.awt.Rectangle;

import ro.mc.css.CSSElement;
import ro.mc.css.CSSUtil;
import ro.mc.dom.ADOMNode;

class CSSTableRowBox extends ACSSSuperBox {

	/**
	 * Cleared on initialize, reset, nullify and every accepted append.
	 */
	private CSSTableCellBox anonymousCell;

	CSSTableRowBox() {
		super();
	}

	CSSTableRowBox(ADOMNode domNode, CSSFormatter formatter,
			CSSElement cssElement) {
		super();
		initialize(domNode, formatter, cssElement);
	}

	static final CSSTableRowBox newTableRowBox(ADOMNode domNode,
			CSSFormatter formatter, CSSElement cssElement) {
		CSSTableRowBox box;
		BoxesPool boxesPool = formatter.boxesPool;

		if (boxesPool != null) {
			box = BoxesPool.getRow(ACSSSuperBox.CSS_TABLEROW_BOX);

			if (box != null) {
				box.nullify();
				box.initialize(domNode, formatter, cssElement);
			} else {
				box = new CSSTableRowBox(domNode, formatter, cssElement);
			}
		} else {
			box = new CSSTableRowBox(domNode, formatter, cssElement);
		}

		return box;
	}

	final void initialize(ADOMNode domNode, CSSFormatter formatter,
			CSSElement cssElement) {
		super.initialize(domNode, formatter, cssElement);
		anonymousCell = null;
	}

	final void reset() {
		anonymousCell = null;
		super.reset();
	}

	final ACSSSuperBox appendBoxPrivate(ACSSSuperBox box) {
		// Any box that is not a table cell is refused with null, and nothing is appended.
		if (box.getClassId() != ACSSSuperBox.CSS_TABLECELL_BOX) {
			return null;
		}

		anonymousCell = null;
		return super.appendBoxPrivate(box);
	}

	public final int getClassId() {
		return ACSSSuperBox.CSS_TABLEROW_BOX;
	}

	final int calcHeight(int height, int indentw, int indentw2, int rowHeight,
			int tableVSpace) {
		// The row is placed at the given top and left with the given width before any check, so an
		// empty row ends with height 0.
		setBoxTop(height);
		setBoxLeft(indentw);
		setBoxWidth(indentw2);
		setBoxHeight(0);

		if (firstBox == null) {
			return 0;
		}

		// The cast assumes the row's parent's parent is the table box; the first cell's gridY
		// selects the row's grid height.
		CSSTableBox tableBox = (CSSTableBox) super.parentBox.parentBox;
		CSSTableCellBox cellBox;

		// An out-of-range gridY prints the stack trace, and the row height falls back to 0.
		try {
			setBoxHeight(tableBox.gridHeight[((CSSTableCellBox) firstBox).gridY]
					- rowHeight);
		} catch (ArrayIndexOutOfBoundsException aioob) {
			aioob.printStackTrace();
			setBoxHeight(0);
		}

		cellBox = (CSSTableCellBox) firstBox;
		while (cellBox != null) {
			if (!cellBox.isInfoStatus(ACSSSuperBox.SHIFT_NONE)) {
				int leftOffset = 0;
				int tmpX;

				// Example: gridX 2, gridWidth starting 50 and 70, and a right margin of 4 give
				// leftOffset (50+4)+(70+4) = 128; the margin is 0 for a simple box or when
				// noMargin is set.
				for (int i = 0; i < cellBox.gridX; i++) {
					tmpX = leftOffset;

					int marginRight = (cellBox.isInfoStatus(ACSSSuperBox.SHIFT_SIMPLE_BOX) || CSSFormatter.noMargin) ? 0
							: CSSUtil.getUnitValue(cellBox.cssElement.marginRight);

					leftOffset = tmpX
							+ (tableBox.gridWidth[i] + marginRight);
				}

				int topOffset = 0;

				int cellBoxWidth = 0;
				// Starting at -rowHeight subtracts it once from the summed span. Example: gridY 1,
				// rowSpan 2, gridHeight 30, 40, 25 and rowHeight 5 give 40+25-5 = 60.
				int cellBoxHeight = -rowHeight;

				for (int i = cellBox.gridX; i < cellBox.gridX + cellBox.colSpan; i++) {
					cellBoxWidth += tableBox.gridWidth[i];
				}

				for (int i = cellBox.gridY; i < cellBox.gridY + cellBox.rowSpan; i++) {
					cellBoxHeight += tableBox.gridHeight[i];
				}

				// Free space under the content, never negative; for example, a 60-high cell with
				// contentHeight 20 leaves 40, which becomes 20 for value 94, stays 40 for 15 and
				// becomes 0 otherwise.
				int vertAlign = Math.max(cellBoxHeight - cellBox.contentHeight,
						0);

				tmpX = cellBox.cssElement.decode(113);

				// middle keeps half the free space above the content, bottom all of it, others none
				if (tmpX == 94) {
					vertAlign >>= 1;
				} else if (tmpX != 15) {
					vertAlign = 0;
				}

				cellBox.setBoxLeft(leftOffset);
				cellBox.setBoxTop(topOffset);
				cellBox.setBoxWidth(cellBoxWidth);
				cellBox.setBoxHeight(cellBoxHeight);
				cellBox.verticalOffset = vertAlign;

				cellBox.tableCellHeight = cellBoxHeight;
				cellBox.tableCellWidth = cellBoxWidth;
			}

			cellBox = (CSSTableCellBox) cellBox.nextBox;
		}

		return getBoxHeight();
	}

	final boolean paint(int top, boolean realPaint, CSSBlockBox block,
			CSSFloater floater, boolean clip) {
		if (isInfoStatus(ACSSSuperBox.SHIFT_NONE)) {
			return true;
		}

		CSSBlockBox cellBox = (CSSBlockBox) firstBox;

		while (cellBox != null) {

			if (cellBox.isInfoStatus(ACSSSuperBox.SHIFT_NONE)) {
				cellBox = (CSSBlockBox) cellBox.nextBox;
			} else {
				int x = cellBox.getBoxLeft();
				int y = 0;

				// The cell's left offset is added to the formatter origin and subtracted again
				// after painting, so each cell is placed relative to the row rather than to the
				// previous cell.
				cssFormatter.absX += x;
				cssFormatter.absY += y;

				int deltaX = cssFormatter.absX - cellBox.absoluteX;
				int deltaY = cssFormatter.absY - cellBox.absoluteY;

				if (!(deltaY == 0 && deltaX == 0)) {
					cellBox.updateAbsolutePosition(deltaX, deltaY);
				}

				// The cell's floater is reset or created at the cell's absolute position and width
				// before the cell paints with it.
				if (cellBox.floater != null) {
					cellBox.floater.resetFloater(cellBox.absoluteX,
							cellBox.absoluteY, cellBox.getBoxWidth());
				} else {
					cellBox.floater = new CSSFloater(cellBox,
							cellBox.absoluteX, cellBox.absoluteY,
							cellBox.getBoxWidth());
				}

				((CSSTableCellBox) cellBox).paint(0, realPaint, block,
						cellBox.floater, true);

				cssFormatter.absX -= x;
				cssFormatter.absY -= y;

				cellBox = (CSSBlockBox) cellBox.nextBox;
			}
		}

		return true;
	}

	final boolean find(Rectangle bound, CSSFindRezult findRez, int height,
			int scrollValue, CSSFloater floater) {

		// Only a row flagged HIDDEN or NONE returns false; scanning every cell without a hit still
		// returns true.
		if (isInfoStatus(ACSSSuperBox.SHIFT_HIDDEN) || isInfoStatus(ACSSSuperBox.SHIFT_NONE)) {
			return false;
		}

		CSSFloater f;
		CSSBlockBox cellBox = (CSSBlockBox) firstBox;

		while (cellBox != null) {
			f = cellBox.floater;

			if (f != null) {
				if (f.findInFloaters(bound, findRez, height, scrollValue))
					return true;
			}

			// Floaters are checked before the cell's own content. The bound is shifted by the
			// cell's left offset for the cell find and shifted back afterward, so later cells see
			// the original bound.
			int x = cellBox.getBoxLeft();
			bound.translate(x, 0);

			((CSSTableCellBox) cellBox).find(bound, findRez, height,
					scrollValue, f, 0, true);

			bound.translate(-x, 0);

			if (findRez.foundBox != null) {
				return true;
			}

			cellBox = (CSSBlockBox) cellBox.nextBox;
		}

		return true;
	}

	final void nullify() {
		super.nullify();
		anonymousCell = null;
	}

	void structureChange(boolean mode) {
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

} // End of class CSSTableRowBox
