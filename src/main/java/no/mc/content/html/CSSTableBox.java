package no.mc.content.html;

import java.awt.Rectangle;

import ro.mc.css.CSSElement;
import ro.mc.css.CSSUtil;
import ro.mc.dom.ADOMNode;

/**
 * The box of a table. Its children are row groups (rows and cells put directly into the table
 * go into an anonymous row group), captions and columns. Laying it out builds the grid of the
 * cells (each row group places its cells in makeGrid), gives the columns their widths (cells with
 * a fixed or percent width keep it, the other columns share the rest), lays out every cell at the
 * width of its columns, makes each grid row as high as its highest cell, and then lets the row
 * groups and rows place their cells (calcHeight). The cell spacing is the cells' right margin,
 * as the style of the TABLE's CELLSPACING gives it.
 */
class CSSTableBox extends CSSBlockBox {

	/** All cells of the grid, row group after row group; null when the grid must be rebuilt. */
	Object[] cells;

	int nrRows;
	int nrCols;

	/** Width of each grid column, without the spacing after it. */
	int[] gridWidth;

	/** Height of each grid row. */
	int[] gridHeight;

	private CSSTableRowGroupBox anonymousGroup;

	// narrowest and preferred width of each column, from initMinMax
	private int[] columnMin;
	private int[] columnMax;

	CSSTableBox(ADOMNode domNode, CSSFormatter formatter, CSSElement cssElement, int flowType) {
		super(domNode, formatter, cssElement, flowType);
		setInfoStatus(false, ACSSSuperBox.SHIFT_JUST_INLINES);
	}

	public int getClassId() {
		return ACSSSuperBox.CSS_TABLE_BOX;
	}

	/**
	 * Row groups, captions and columns become children; rows and cells go into an anonymous row
	 * group.
	 */
	ACSSSuperBox appendBoxPrivate(ACSSSuperBox child) {
		if (child == null)
			return null;
		// Any new child changes the grid, so it is dropped here and rebuilt on the next layout.
		cells = null;
		int kind = child.getClassId();
		if (kind == ACSSSuperBox.CSS_TABLEROWGROUP_BOX || kind == ACSSSuperBox.CSS_TABLECAPTION_BOX
				|| kind == ACSSSuperBox.CSS_TABLECOLUMN_BOX || kind == ACSSSuperBox.CSS_TABLECOLUMNGROUP_BOX) {
			// A real row group, caption or column closes the anonymous group; rows and cells after
			// it start a new one.
			anonymousGroup = null;
			return link(child);
		}
		if (anonymousGroup == null) {
			CSSElement groupCSS = CSSElement.newCSSElement(cssElement, cssFormatter.getCSSCollection());
			groupCSS.encode(42, CSSUtil.getConstId("table-row-group"));
			anonymousGroup = CSSTableRowGroupBox.newTableRowGroupBox(null, cssFormatter, groupCSS);
			link(anonymousGroup);
		}
		return anonymousGroup.appendBoxPrivate(child);
	}

	private ACSSSuperBox link(ACSSSuperBox child) {
		if (lastBox != null)
			lastBox.nextBox = child;
		else
			firstBox = child;
		lastBox = child;
		// The child may come linked to old siblings; clearing nextBox ends the chain at it.
		child.nextBox = null;
		child.setParent(this);
		return child;
	}

	// builds the cell grid from the row groups
	private void makeGrid() {
		nrRows = 0;
		nrCols = 0;
		// Starts empty, so a table with no row groups gets a zero-length grid, not null, and
		// cellSpacing returns 0.
		Object[] all = new Object[0];
		for (ACSSSuperBox b = firstBox; b != null; b = b.nextBox)
			if (b.getClassId() == ACSSSuperBox.CSS_TABLEROWGROUP_BOX)
				all = ((CSSTableRowGroupBox) b).makeGrid(all);
		cells = all;
	}

	/**
	 * The narrowest and the preferred width of the table: those of its columns, whose cells give
	 * them (a cell spanning columns widens the last of them), plus the spacing and the table's
	 * own edges; a fixed width stands unless the content is wider.
	 */
	void initMinMax() {
		// Cached until setInitialized clears the flag, as paint does when the grid was dropped.
		if (isInfoStatus(ACSSSuperBox.SHIFT_INITIALIZED))
			return;
		setInfoStatus(!hasEdges(), ACSSSuperBox.SHIFT_SIMPLE_BOX);
		if (cells == null)
			makeGrid();
		columnMin = new int[nrCols];
		columnMax = new int[nrCols];
		// Pass 0 takes single-column cells and pass 1 the spanning ones, so a spanning cell adds
		// only what its columns lack. Example: columns at 40 and 30, a cell over both needing 100
		// raises the second to 60.
		for (int pass = 0; pass < 2; pass++) {
			for (int i = 0; i < cells.length; i++) {
				CSSTableCellBox cell = (CSSTableCellBox) cells[i];
				if (cell.isInfoStatus(ACSSSuperBox.SHIFT_NONE) || cell.gridX >= nrCols)
					continue;
				cell.initMinMax();
				// The span is cut at the last column, so a colspan past the edge ends there.
				int span = Math.min(cell.colSpan, nrCols - cell.gridX);
				if ((pass == 0) != (span == 1))
					continue;
				int last = cell.gridX + span - 1;
				int min = 0, max = 0;
				for (int c = cell.gridX; c < last; c++) {
					min += columnMin[c];
					max += columnMax[c];
				}
				columnMin[last] = Math.max(columnMin[last], cell.getMinWidth() - min);
				// A preferred width under the narrowest counts as the narrowest.
				columnMax[last] = Math.max(columnMax[last], Math.max(cell.getMaxWidth(), cell.getMinWidth()) - max);
			}
		}
		int spacing = cellSpacing();
		// nrCols + 1 spacings: one before each column and one after the last; 3 columns at spacing
		// 2 add 8.
		int min = spacing * (nrCols + 1), max = min;
		for (int c = 0; c < nrCols; c++) {
			columnMax[c] = Math.max(columnMax[c], columnMin[c]);
			min += columnMin[c];
			max += columnMax[c];
		}
		int edges = 0;
		if (!isInfoStatus(ACSSSuperBox.SHIFT_SIMPLE_BOX)) {
			edges = CSSUtil.getUnitValue(cssElement.borderLeftWidth, 0) + CSSUtil.getUnitValue(cssElement.borderRightWidth, 0)
					+ CSSUtil.getUnitValue(cssElement.paddingLeft, 0) + CSSUtil.getUnitValue(cssElement.paddingRight, 0);
			if (!cssFormatter.noMargin)
				edges += CSSUtil.getUnitValue(cssElement.marginLeft, 0) + CSSUtil.getUnitValue(cssElement.marginRight, 0);
		}
		min += edges;
		max += edges;
		// With a width of unit type 0 the table is that width plus its edges unless the content
		// needs more, and min and max agree.
		if (CSSUtil.getUnitType(cssElement.width) == 0) {
			int fixed = CSSUtil.getUnitValue(cssElement.width) + edges;
			if (fixed > min)
				min = fixed;
			max = min;
		}
		setMinWidth(min);
		setMaxWidth(max);
		setContSize(max);
		setInitialized(true, false, false, false);
	}

	private boolean hasEdges() {
		return CSSUtil.getUnitValue(cssElement.marginTop) != 0 || CSSUtil.getUnitValue(cssElement.marginBottom) != 0
				|| CSSUtil.getUnitValue(cssElement.marginLeft) != 0 || CSSUtil.getUnitValue(cssElement.marginRight) != 0
				|| CSSUtil.getUnitValue(cssElement.borderTopWidth, 0) != 0 || CSSUtil.getUnitValue(cssElement.borderBottomWidth, 0) != 0
				|| CSSUtil.getUnitValue(cssElement.borderLeftWidth, 0) != 0 || CSSUtil.getUnitValue(cssElement.borderRightWidth, 0) != 0
				|| CSSUtil.getUnitValue(cssElement.paddingTop) != 0 || CSSUtil.getUnitValue(cssElement.paddingBottom) != 0
				|| CSSUtil.getUnitValue(cssElement.paddingLeft) != 0 || CSSUtil.getUnitValue(cssElement.paddingRight) != 0;
	}

	boolean paint(int prevBottom, boolean realPaint, CSSBlockBox container, CSSFloater floater, boolean absContainer) {
		if (isInfoStatus(ACSSSuperBox.SHIFT_NONE))
			return true;
		// A dropped grid makes the cached widths stale; clearing the state lets initMinMax rebuild
		// the grid.
		if (cells == null)
			setInitialized(false, false, false, false);
		initMinMax();

		int containerWidth = getParentContentWidth();
		int borderTop = 0, borderBottom = 0, borderLeft = 0, borderRight = 0;
		int paddingTop = 0, paddingBottom = 0, paddingLeft = 0, paddingRight = 0;
		int marginLeft = 0, marginRight = 0, marginTop = 0, marginBottom = 0;
		if (!isInfoStatus(ACSSSuperBox.SHIFT_SIMPLE_BOX)) {
			borderTop = CSSUtil.getUnitValue(cssElement.borderTopWidth, 0);
			borderBottom = CSSUtil.getUnitValue(cssElement.borderBottomWidth, 0);
			borderLeft = CSSUtil.getUnitValue(cssElement.borderLeftWidth, 0);
			borderRight = CSSUtil.getUnitValue(cssElement.borderRightWidth, 0);
			paddingTop = CSSUtil.getUnitValue(cssElement.paddingTop, containerWidth);
			paddingBottom = CSSUtil.getUnitValue(cssElement.paddingBottom, containerWidth);
			paddingLeft = CSSUtil.getUnitValue(cssElement.paddingLeft, containerWidth);
			paddingRight = CSSUtil.getUnitValue(cssElement.paddingRight, containerWidth);
			if (!cssFormatter.noMargin) {
				marginLeft = CSSUtil.getUnitValue(cssElement.marginLeft, containerWidth);
				marginRight = CSSUtil.getUnitValue(cssElement.marginRight, containerWidth);
				marginTop = CSSUtil.getUnitValue(cssElement.marginTop, containerWidth);
				marginBottom = CSSUtil.getUnitValue(cssElement.marginBottom, containerWidth);
			}
		}
		setMarginT(marginTop);
		int insetH = marginLeft + borderLeft + paddingLeft + paddingRight + borderRight + marginRight;

		// the width of the table
		int widthType = CSSUtil.getUnitType(cssElement.width);
		int tableWidth;
		// Otherwise the preferred width capped at cwidth but never under the narrowest: min 200,
		// max 500 and cwidth 400 give 400.
		if (widthType == 0)
			tableWidth = CSSUtil.getUnitValue(cssElement.width) + insetH;
		else if (widthType == 2)
			tableWidth = CSSUtil.getUnitValue(cssElement.width, cwidth);
		else
			tableWidth = Math.max(getMinWidth(), Math.min(cwidth, getMaxWidth()));
		int spacing = cellSpacing();
		// Clamped at 0, so a table too narrow for its insets gets zero-width columns, not negative
		// ones.
		int contentWidth = Math.max(0, tableWidth - insetH);
		int columnsWidth = Math.max(0, contentWidth - spacing * (nrCols + 1));
		setColumnWidths(columnsWidth);
		setBoxWidth(tableWidth);

		// lay the cells out at their widths; the rows take the height of their highest cells
		gridHeight = new int[nrRows];
		for (int i = 0; i < cells.length; i++) {
			CSSTableCellBox cell = (CSSTableCellBox) cells[i];
			if (cell.isInfoStatus(ACSSSuperBox.SHIFT_NONE))
				continue;
			int w = 0;
			for (int c = cell.gridX; c < cell.gridX + cell.colSpan && c < nrCols; c++)
				w += gridWidth[c];
			cell.initMinMax();
			cell.calcLayout(w);
			int h = cell.contentHeight;
			if (cell.typeHeight == 0)
				h = Math.max(h, cell.setHeight);
			// Each row height includes one spacing.
			h += spacing;
			// Cells spanning rows wait for the next loop, until all single-row heights are known.
			if (cell.rowSpan <= 1 && cell.gridY < nrRows)
				gridHeight[cell.gridY] = Math.max(gridHeight[cell.gridY], h);
		}
		for (int i = 0; i < cells.length; i++) {
			CSSTableCellBox cell = (CSSTableCellBox) cells[i];
			if (cell.isInfoStatus(ACSSSuperBox.SHIFT_NONE) || cell.rowSpan <= 1)
				continue;
			int last = Math.min(cell.gridY + cell.rowSpan, nrRows) - 1;
			int sum = 0;
			for (int r = cell.gridY; r <= last; r++)
				sum += gridHeight[r];
			// If the spanned rows are too short, the last grows by the lack: rows 20 and 25,
			// spacing 5 and a cell 60 high make it grow by 20. last is -1 only with no rows.
			if (sum < cell.contentHeight + spacing && last >= 0)
				gridHeight[last] += cell.contentHeight + spacing - sum;
		}

		// place captions and row groups one below the other
		int y = marginTop + borderTop + paddingTop;
		int x = marginLeft + borderLeft + paddingLeft;
		for (ACSSSuperBox b = firstBox; b != null; b = b.nextBox) {
			if (b.getClassId() == ACSSSuperBox.CSS_TABLECAPTION_BOX) {
				CSSTableCellBox caption = (CSSTableCellBox) b;
				caption.initMinMax();
				caption.calcLayout(contentWidth);
				caption.setBoxTop(y);
				caption.setBoxLeft(x);
				caption.setBoxWidth(contentWidth);
				caption.setBoxHeight(caption.contentHeight);
				caption.tableCellWidth = contentWidth;
				caption.tableCellHeight = caption.contentHeight;
				y += caption.contentHeight;
			} else if (b.getClassId() == ACSSSuperBox.CSS_TABLEROWGROUP_BOX) {
				CSSTableRowGroupBox group = (CSSTableRowGroupBox) b;
				// A group starts one spacing down and gets the content width less the two outer
				// spacings; one of height 0 adds no spacing.
				int h = group.calcHeight(y + spacing, spacing, contentWidth - 2 * spacing, spacing, 0);
				group.setBoxLeft(x);
				if (h > 0)
					y += h + spacing;
			}
		}
		y += paddingBottom + borderBottom;
		// A fixed height only enlarges the table; taller content keeps its own height.
		if (CSSUtil.getUnitType(cssElement.height) == 0)
			y = Math.max(y, marginTop + CSSUtil.getUnitValue(cssElement.height) + borderTop + paddingTop + paddingBottom + borderBottom);
		setBoxHeight(y + marginBottom);

		// the painting pass records the background and borders, then paints the cells
		if (realPaint && !isInfoStatus(ACSSSuperBox.SHIFT_HIDDEN) && ACSSSuperBox.hasBackground(cssElement)) {
			// The coordinates are relative to the root box, and the area leaves the margins out.
			cssFormatter.addPaintInfo(2, this,
					cssFormatter.absX - cssFormatter.rootBox.absoluteX + marginLeft,
					cssFormatter.absY - cssFormatter.rootBox.absoluteY + marginTop,
					tableWidth - marginLeft - marginRight, y - marginTop);
		}
		paintBorder(prevBottom, realPaint, false);
		for (ACSSSuperBox b = firstBox; b != null; b = b.nextBox) {
			int kind = b.getClassId();
			if (kind != ACSSSuperBox.CSS_TABLEROWGROUP_BOX && kind != ACSSSuperBox.CSS_TABLECAPTION_BOX)
				continue;
			int tx = b.getBoxLeft(), ty = b.getBoxTop();
			// The offset is added for the child and taken off after it, so each child is painted
			// from its own position.
			cssFormatter.absX += tx;
			cssFormatter.absY += ty;
			b.setAbsolutePosition(cssFormatter.absX, cssFormatter.absY);
			if (kind == ACSSSuperBox.CSS_TABLEROWGROUP_BOX) {
				((CSSTableRowGroupBox) b).paint(0, realPaint, this, floater, false);
			} else {
				CSSTableCellBox caption = (CSSTableCellBox) b;
				// A caption keeps its floater between paints; it is reset to the current position
				// and width each time.
				CSSFloater f = caption.floater != null ? caption.floater
						: new CSSFloater(caption, caption.absoluteX, caption.absoluteY, contentWidth);
				f.resetFloater(caption.absoluteX, caption.absoluteY, contentWidth);
				caption.floater = f;
				caption.paint(0, realPaint, this, f, true);
			}
			cssFormatter.absX -= tx;
			cssFormatter.absY -= ty;
		}
		return true;
	}

	// the spacing between cells: the right margin the TABLE's CELLSPACING gave the cells
	private int cellSpacing() {
		// All cells share one spacing, so the first cell's right margin stands for all of them.
		if (cells.length == 0 || CSSFormatter.noMargin)
			return 0;
		CSSTableCellBox cell = (CSSTableCellBox) cells[0];
		return cell.isInfoStatus(ACSSSuperBox.SHIFT_SIMPLE_BOX) ? 0 : Math.max(0, CSSUtil.getUnitValue(cell.cssElement.marginRight));
	}

	/**
	 * Columns with a cell of fixed width get that width and percent widths their share of the
	 * available width, each at least the column's narrowest width; the other columns get their
	 * narrowest width and share what is left in proportion to how much more they would like.
	 */
	private void setColumnWidths(int available) {
		gridWidth = new int[nrCols];
		int[] fixed = new int[nrCols];
		for (int i = 0; i < cells.length; i++) {
			CSSTableCellBox cell = (CSSTableCellBox) cells[i];
			if (cell.isInfoStatus(ACSSSuperBox.SHIFT_NONE) || cell.colSpan != 1 || cell.gridX >= nrCols || cell.setWidth <= 0)
				continue;
			// Type 0 adds the cell's padding and borders; type 2 is a share of the available
			// width, 25 of 800 giving 200; other types give 0.
			int w = cell.typeWidth == 0 ? cell.setWidth + cellInsets(cell)
					: cell.typeWidth == 2 ? available * cell.setWidth / 100 : 0;
			// Of several cells in one column the widest setting wins.
			fixed[cell.gridX] = Math.max(fixed[cell.gridX], w);
		}
		int used = 0, wish = 0;
		for (int c = 0; c < nrCols; c++) {
			gridWidth[c] = Math.max(columnMin[c], fixed[c]);
			used += gridWidth[c];
			if (fixed[c] == 0)
				wish += columnMax[c] - columnMin[c];
		}
		int rest = available - used;
		// When the minimum widths already fill the space, the columns keep them even if they
		// overflow.
		if (rest <= 0)
			return;
		int autoColumns = 0;
		for (int c = 0; c < nrCols; c++)
			if (fixed[c] == 0)
				autoColumns++;
		if (autoColumns == 0) {
			// only fixed columns: they share what is left
			for (int c = 0; c < nrCols; c++)
				gridWidth[c] += rest / nrCols;
			return;
		}
		int given = 0, lastAuto = -1;
		for (int c = 0; c < nrCols; c++) {
			if (fixed[c] != 0)
				continue;
			// Shares follow each column's max minus min, in long so rest times the difference
			// cannot overflow: rest 90 and wishes of 20 and 40 give 30 and 60.
			int share = wish > 0 ? (int) ((long) rest * (columnMax[c] - columnMin[c]) / wish) : rest / autoColumns;
			gridWidth[c] += share;
			given += share;
			lastAuto = c;
		}
		// The last auto column takes what rounding left, so the shares add up to rest exactly.
		gridWidth[lastAuto] += rest - given;
	}

	private static int cellInsets(CSSTableCellBox cell) {
		CSSElement css = cell.cssElement;
		return CSSUtil.getUnitValue(css.paddingLeft, 0) + CSSUtil.getUnitValue(css.paddingRight, 0)
				+ CSSUtil.getUnitValue(css.borderLeftWidth, 0) + CSSUtil.getUnitValue(css.borderRightWidth, 0);
	}

	boolean find(Rectangle bound, CSSFindRezult findRezult, int x, int y, CSSFloater floater, int blReduceWidth, boolean abs) {
		if (isInfoStatus(ACSSSuperBox.SHIFT_HIDDEN) || isInfoStatus(ACSSSuperBox.SHIFT_NONE))
			return false;
		for (ACSSSuperBox b = firstBox; b != null; b = b.nextBox) {
			if (b.getClassId() != ACSSSuperBox.CSS_TABLEROWGROUP_BOX)
				continue;
			int tx = b.getBoxLeft(), ty = b.getBoxTop();
			// The rectangle moves into the group and back, so the caller's bound ends unchanged.
			bound.translate(tx, ty);
			((CSSTableRowGroupBox) b).find(bound, findRezult, x, y, floater);
			bound.translate(-tx, -ty);
			if (findRezult.foundBox != null)
				return true;
		}
		// True even when nothing was found; only hidden or none boxes return false.
		return true;
	}
}
