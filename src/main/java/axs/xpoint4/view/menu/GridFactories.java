/*
 * Builds the grid factory for a menu level. A fixed table gives each style and button size a cell
 * size and gaps in millimetres, which newFactory converts to pixels with the display metrics and
 * hands to a setup for that style. Each setup has a minimum grid, counts how many cells fit in the
 * grid's inner area and creates a MigLayout that flows along rows, or along columns on vertical
 * rotation. The setups differ in their item view, their minimum grid and whether items run right
 * to left.
 */
package axs.xpoint4.view.menu;

import axs.db.types.xpoint.XPointTouchGraphicSettings.ButtonSize;
import axs.xpoint4.model.menu.LevelModel.Style;
import axs.xpoint4.resources.MigConstraints;
import axs.xpoint4.resources.MmCellSize;
import axs.xpoint4.resources.PxCellSize;
import axs.xpoint4.resources.XpointResources;
import axs.xpoint4.view.menu.GridView.GridFactory;

import com.google.common.base.Preconditions;
import com.google.common.base.Supplier;
import com.google.common.collect.ImmutableMap;

import java.awt.Dimension;
import java.awt.Insets;
import java.awt.LayoutManager2;

import net.miginfocom.layout.AC;
import net.miginfocom.layout.CC;
import net.miginfocom.layout.LC;
import net.miginfocom.swing.MigLayout;

public final class GridFactories {

    /**
     * Only the three styles in this table are supported. Any other style, such as NO_ITEMS, has no
     * entry, so the lookup in newFactory throws NullPointerException before the switch is reached.
     */
    private static final ImmutableMap<Style, ImmutableMap<ButtonSize, MmCellSize>> CELL_SIZES = ImmutableMap.of(
	    Style.ICON,
	    ImmutableMap.of(
		    ButtonSize.SMALL,
		    MmCellSize.builder()
			    .mmWidth(16.0)
			    .mmHeight(16.0)
			    .mmHorizontalGap(2.0)
			    .mmVerticalGap(2.0)
			    .build(),
		    ButtonSize.MEDIUM,
		    MmCellSize.builder()
			    .mmWidth(21.0)
			    .mmHeight(21.0)
			    .mmHorizontalGap(2.0)
			    .mmVerticalGap(2.0)
			    .build(),
		    ButtonSize.LARGE,
		    MmCellSize.builder()
			    .mmWidth(28.0)
			    .mmHeight(28.0)
			    .mmHorizontalGap(2.0)
			    .mmVerticalGap(2.0)
			    .build()
		    ),
	    Style.ICON_SHORT_TEXT,
	    ImmutableMap.of(
		    ButtonSize.SMALL,
		    MmCellSize.builder()
			    .mmWidth(21.0)
			    .mmHeight(21.0)
			    .mmHorizontalGap(2.0)
			    .mmVerticalGap(2.0)
			    .build(),
		    ButtonSize.MEDIUM,
		    MmCellSize.builder()
			    .mmWidth(28.0)
			    .mmHeight(28.0)
			    .mmHorizontalGap(2.0)
			    .mmVerticalGap(2.0)
			    .build(),
		    ButtonSize.LARGE,
		    MmCellSize.builder()
			    .mmWidth(28.0)
			    .mmHeight(48.0)
			    .mmHorizontalGap(2.0)
			    .mmVerticalGap(2.0)
			    .build()
		    ),
	    Style.ICON_FULL_TEXT,
	    ImmutableMap.of(
		    ButtonSize.SMALL,
		    MmCellSize.builder()
			    .mmWidth(44.0)
			    .mmHeight(16.0)
			    .mmHorizontalGap(3.0)
			    .mmVerticalGap(2.0)
			    .build(),
		    ButtonSize.MEDIUM,
		    MmCellSize.builder()
			    .mmWidth(44.0)
			    .mmHeight(20.0)
			    .mmHorizontalGap(3.0)
			    .mmVerticalGap(2.0)
			    .build(),
		    ButtonSize.LARGE,
		    MmCellSize.builder()
			    .mmWidth(92.0)
			    .mmHeight(20.0)
			    .mmHorizontalGap(3.0)
			    .mmVerticalGap(2.0)
			    .build()
		    ));

    private GridFactories() {
    }

    public static GridFactory newFactory(Style style, ButtonSize size, XpointResources resources) {
	Preconditions.checkNotNull(style);
	Preconditions.checkNotNull(size);
	// Picks millimetre sizes by style and button size, then converts them to pixels for the
	// current display.
	PxCellSize cs = CELL_SIZES.get(style).get(size).toPixels(resources.displayMetrics());
	switch (style) {
	case ICON:
	    return new IconGridSetup(resources, cs);
	case ICON_SHORT_TEXT:
	    return new IconShortTextGridSetup(resources, cs);
	case ICON_FULL_TEXT:
	    return new IconFullTextGridSetup(resources, cs);
	default:
	    throw new IllegalArgumentException("Unsupported style " + style);
	}
    }

    private static abstract class AbstractGridSetup implements GridFactory {

	protected final XpointResources resources;
	protected final PxCellSize cellSize;

	private final int minRows;
	private final int minColumns;
	private final Supplier<CC> ccFactory;

	/**
	 * The cell constraint supplier is built once from the pixel size and reused for every cell.
	 */
	protected AbstractGridSetup(XpointResources resources, PxCellSize cs, int minRows, int minColumns) {
	    this.resources = Preconditions.checkNotNull(resources);
	    this.cellSize = Preconditions.checkNotNull(cs);
	    this.minRows = minRows;
	    this.minColumns = minColumns;
	    this.ccFactory = MigConstraints.shrinkableCell(cellSize);
	}

	@Override
	public Dimension newPreferredSize() {
	    // Preferred size is what cellSize gives for minRows by minColumns cells, for example 3 by
	    // 3 for the icon grid.
	    return cellSize.sizeOf(minRows, minColumns);
	}

	@Override
	public int computeRowCount(GridView grid) {
	    Insets i = grid.getInsets();
	    // Rows are counted in the height inside the insets and never drop below minRows, so a grid
	    // that is too small or not yet laid out (height 0) still gets, for example, 3 rows of
	    // icons.
	    return Math.max(minRows, cellSize.rowsIn(grid.getHeight() - i.top - i.bottom));
	}

	@Override
	public int computeColumnCount(GridView grid) {
	    Insets i = grid.getInsets();
	    return Math.max(minColumns, cellSize.columnsIn(grid.getWidth() - i.left - i.right));
	}

	protected LC getNewLC() {
	    // The default grid runs right to left, so items fill from the right edge; the full-text
	    // setup overrides this.
	    return new LC().flowX().alignY("top").gridGapX(MigConstraints.elasticHGap(cellSize)).gridGapY(MigConstraints.elasticVGap(cellSize)).insetsAll("0px").rightToLeft();
	}

	@Override
	public LayoutManager2 newLayout(int rows, int columns) {
	    MigLayout layout = new MigLayout(getNewLC(), new AC(), new AC());
	    // The constraints come from the overridable getNewLC and are read back from the layout so
	    // that flow and wrap can be set on the same object.
	    LC lc = (LC) layout.getLayoutConstraints();
	    // On vertical rotation items flow down columns and wrap after rows items; otherwise they
	    // flow across and wrap after columns items. For example, 3 rows and 4 columns in
	    // horizontal rotation wrap after 4 items, so 12 items fill 3 rows.
	    if (resources.displayMetrics().isRotationVertical()) {
		lc.setFlowX(false);
		lc.setWrapAfter(rows);
	    } else {
		lc.setFlowX(true);
		lc.setWrapAfter(columns);
	    }
	    return layout;
	}

	@Override
	public boolean isVertical() {
	    return resources.displayMetrics().isRotationVertical();
	}

	@Override
	public Object newConstraints(int row, int column, int span) {
	    // Row, column and span are ignored; every cell gets its constraints from the same
	    // supplier.
	    return ccFactory.get();
	}

	@Override
	public CC newCellConstrain() {
	    return MigConstraints.CellContrain(cellSize);
	}
    }

    private static final class IconFullTextGridSetup extends AbstractGridSetup {

	public IconFullTextGridSetup(XpointResources resources, PxCellSize cs) {
	    // Wide text cells are stacked with a minimum of 3 rows in 1 column.
	    super(resources, cs, 3, 1);
	}

	@Override
	protected LC getNewLC() {
	    // Same constraints as the default except that items run left to right.
	    return new LC().flowX().alignY("top").gridGapX(MigConstraints.elasticHGap(cellSize)).gridGapY(MigConstraints.elasticVGap(cellSize)).insetsAll("0px");
	}

	@Override
	public AbstractItemView newItemView() {
	    return new IconFullTextView(resources);
	}
    }

    private static final class IconShortTextGridSetup extends AbstractGridSetup {

	public IconShortTextGridSetup(XpointResources resources, PxCellSize cs) {
	    // Short-text cells use a minimum grid of 2 by 2.
	    super(resources, cs, 2, 2);
	}

	@Override
	public AbstractItemView newItemView() {
	    return new IconShortTextView(resources);
	}
    }

    private static final class IconGridSetup extends AbstractGridSetup {

	public IconGridSetup(XpointResources resources, PxCellSize cs) {
	    // Icon-only cells use a minimum grid of 3 by 3.
	    super(resources, cs, 3, 3);
	}

	@Override
	public AbstractItemView newItemView() {
	    return new IconView(resources);
	}
    }
}
