/*
 * Displays a TableModel as a scrollable Swing component in which each cell's text is scaled to
 * fill its column width and row height. The inner width is split among the columns by their
 * weights. Scaled text placements are cached in rows (by model row, then column) and in headerRow,
 * and they are built lazily while painting. Model events, resizes and font, height, weight, format
 * or alignment changes null out these caches in whole or in part. The body and the header share
 * the column list and two validity flags, so whichever paints first after an invalidation sets the
 * widths for both. When the table is the direct view of a JScrollPane, addNotify installs the
 * header and two corner fillers, and removeNotify removes them again.
 */
package axs.xpoint4.view.table;

import static com.google.common.base.Preconditions.checkArgument;
import static com.google.common.base.Preconditions.checkNotNull;

import axs.xpoint4.resources.ColorScheme;
import axs.xpoint4.resources.DisplayMetrics;
import axs.xpoint4.resources.ResourceUtils;
import axs.xpoint4.view.basic.BackgroundComponent;
import axs.xpoint4.view.basic.PlacedText;
import axs.xpoint4.view.basic.RectanglePainter;

import com.google.common.base.Function;
import com.google.common.base.Functions;
import com.google.common.base.Objects;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.google.common.primitives.Ints;

import java.awt.Color;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.RenderingHints;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;
import java.awt.font.FontRenderContext;
import java.awt.font.TextLayout;
import java.awt.geom.AffineTransform;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.text.Format;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.ListIterator;

import javax.swing.JComponent;
import javax.swing.JScrollPane;
import javax.swing.JViewport;
import javax.swing.ScrollPaneConstants;
import javax.swing.Scrollable;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;
import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableModel;

/**
 * A table whose cell text is scaled to fit the width of its columns and the
 * height of its rows.
 */
public class ResizableTableAutosized extends BackgroundComponent implements Scrollable
{
    private static final long      serialVersionUID = 1L;

    /**
     * Receives modelListener; setModel moves the listener from the old model to the new one so
     * that only the current model can clear caches.
     */
    private TableModel             model;

    /**
     * Both row colours start null and are passed as they are to RectanglePainter.getPainter; row
     * index 0 counts as even.
     */
    private Color                  oddRowBackground;
    private Color                  evenRowBackground;
    /**
     * Cached header placements with one slot per column. A null list is rebuilt at the next header
     * paint, and a null slot recomputes only that column's header.
     */
    private List<PlacedText>       headerRow;
    /**
     * Cached body placements indexed by model row, each entry a list indexed by column. A null
     * cache or a null entry is recomputed at paint. The list only grows up to the last painted
     * row, so it can be shorter than the model's row count.
     */
    private TreeList<List<PlacedText>> rows;
    /**
     * Replaced as a whole by tableStructureChanged. It starts empty so that the font listeners
     * find no columns if they run before the constructor builds the real list.
     */
    private List<ColumnImpl>       columns          = ImmutableList.of();
    private final HeaderImpl       header           = new HeaderImpl();
    /**
     * The two corners paint with the header's painter and are only attached while the table sits
     * in a scroll pane.
     */
    private final Corner           upperLeft        = new Corner();
    private final Corner           upperRight       = new Corner();

    /**
     * In pixels. It drives the preferred height, the row hit test, the repaint regions and the
     * text scale, and setRowHeight keeps it above zero.
     */
    private int                    rowHeight        = 20;

    /**
     * Set after the body or the header has used the current widths. Widths are redistributed only
     * while both flags are false.
     */
    private boolean                validColumns;
    private boolean                validHeaderColumns;

    /**
     * Width seen at the last handled resize, so resize events that change only the height keep the
     * caches.
     */
    private int                    lastWidth;

    /**
     * Creates a new {@code ResizableTableAutosized} with an empty default
     * {@link TableModel} for content.
     */
    public ResizableTableAutosized()
    {
        this(new DefaultTableModel());
    }

    /**
     * Creates a new {@code ResizableTableAutosized} to display content from the
     * specified {@link TableModel}.
     * 
     * @param model
     *        the {@code TableModel} for content.
     */
    public ResizableTableAutosized(final TableModel model)
    {
        // A null model fails here with NullPointerException before any listener is attached.
        this.model = checkNotNull(model);
        this.model.addTableModelListener(modelListener);
        this.lastWidth = getWidth();

        this.addComponentListener(new ComponentAdapter()
        {
            @Override
            public void componentResized(final ComponentEvent e)
            {
                // Only the width matters because every placement's scale depends on the column
                // widths. A change of height alone, such as growth in the row count, leaves the
                // caches intact.
                if (lastWidth != getWidth())
                {
                    ResizableTableAutosized.this.validColumns = false;
                    ResizableTableAutosized.this.validHeaderColumns = false;

                    // Every body and header placement was scaled for the old widths, so both
                    // caches are dropped.
                    ResizableTableAutosized.this.rows = null;
                    ResizableTableAutosized.this.headerRow = null;

                    // The preferred width is the current width, so the enclosing scroll pane is
                    // revalidated as well to pick up the new layout.
                    final JScrollPane scrollPane = getEnclosingScrollPane();
                    if (scrollPane != null)
                    {
                        scrollPane.revalidate();
                    }

                    ResizableTableAutosized.this.revalidate();
                    ResizableTableAutosized.this.header.revalidate();

                    lastWidth = getWidth();
                }
            }
        });

        this.addPropertyChangeListener("font", new PropertyChangeListener()
        {
            @Override
            @SuppressWarnings("synthetic-access")
            public void propertyChange(final PropertyChangeEvent e)
            {
                /*
                 * Only columns without a font of their own are affected.
                 */
                boolean doClear = false;
                // If any column lacks its own font, some cells use the table font and the whole
                // row cache is dropped. If every column has its own font, or there are no columns,
                // nothing is cleared.
                for (final ColumnImpl column : columns)
                {
                    if (column.font == null)
                    {
                        doClear = true;
                        break;
                    }
                }

                if (doClear)
                {
                    ResizableTableAutosized.this.rows = null;
                    ResizableTableAutosized.this.revalidate();
                }
            }
        });

        this.header.addPropertyChangeListener("font", new PropertyChangeListener()
        {
            @SuppressWarnings("synthetic-access")
            @Override
            public void propertyChange(final PropertyChangeEvent e)
            {
                /*
                 * Only columns without a header font of their own are affected.
                 */
                boolean doClear = false;
                for (final ColumnImpl column : columns)
                {
                    if (column.headerFont == null)
                    {
                        doClear = true;
                        break;
                    }
                }

                // Only a repaint follows because the header's preferred height does not depend on
                // its font.
                if (doClear)
                {
                    ResizableTableAutosized.this.headerRow = null;
                    ResizableTableAutosized.this.header.repaint();
                }
            }
        });

        // Builds the initial column list and marks widths and caches invalid for the first paint.
        tableStructureChanged();
    }

    /**
     * Creates a fresh ColumnImpl for every model column. Per-column settings (font, alignment,
     * format, weight) therefore return to their defaults, and Column handles obtained earlier no
     * longer affect the display.
     */
    private void tableStructureChanged()
    {
        this.headerRow = null;
        this.header.repaint();

        ImmutableList.Builder<ColumnImpl> columnBuilder = ImmutableList.builder();
        for (int i = 0; i < model.getColumnCount(); ++i)
        {
            columnBuilder.add(new ColumnImpl(i));
        }
        this.columns = columnBuilder.build();
        this.validColumns = false;
        this.validHeaderColumns = false;
        this.rows = null;
        this.revalidate();
    }

    /**
     * Rows first to last are inclusive model indices. With 10 cached rows, an update of rows 2 to
     * 4 nulls entries 2, 3 and 4 in place, so later rows keep their indices. An update from 7 to
     * 12 reaches the end of the cache, so entries 7 to 9 are removed and paint regrows the list
     * with nulls. If first is at or past the cache size, nothing is cached there.
     */
    private void rowsChanged(final int first, final int last)
    {
        if (rows != null)
        {
            if (last < rows.size() - 1)
            {
                final ListIterator<List<PlacedText>> it = rows.subList(first, last + 1).listIterator();
                while (it.hasNext())
                {
                    it.next();
                    it.set(null);
                }
            }
            else if (first < rows.size())
            {
                rows.subList(first, rows.size()).clear();
            }
        }

        this.revalidate();

        // Repaints only the band of updated rows. The height is computed in long arithmetic and
        // saturated because an event covering all rows reports Integer.MAX_VALUE as its last row.
        final Rectangle body = SwingUtilities.calculateInnerArea(this, null);
        this.repaint(body.x, body.y + rowHeight * first, body.width,
                Ints.saturatedCast((long) rowHeight * ((long) last - first + 1)));
    }

    /**
     * Inserts null placeholders so that cached rows after the insertion shift down and still match
     * model indices. With 5 cached rows, inserting rows 2 to 3 puts two nulls at 2, and the old
     * row 2 moves to index 4. An insertion at or past the cache end needs nothing, since paint
     * grows the list.
     */
    private void rowsAdded(final int first, final int last)
    {
        if (rows != null && first < rows.size())
        {
            rows.addAll(first, Collections.nCopies(last - first + 1, (List<PlacedText>) null));
        }

        this.revalidate();
    }

    /**
     * The removed range is clamped to the cache size: with 5 cached rows, removing rows 3 to 8
     * clears entries 3 and 4, and later entries shift up to match the model.
     */
    private void rowsRemoved(final int first, final int last)
    {
        if (rows != null && first < rows.size())
        {
            rows.subList(first, Math.min(rows.size(), last + 1)).clear();
        }

        // The preferred height depends on the row count, so layout is redone.
        this.revalidate();
    }

    /**
     * Gets the {@link Header} present in this table.
     */
    public Header getHeader()
    {
        return header;
    }

    /**
     * Gets the {@link Column} currently at the specified position.
     * 
     * @param col
     *        the column to get.
     */
    public Column getColumn(final int col)
    {
        // Throws IndexOutOfBoundsException for a position outside the current column list.
        return columns.get(col);
    }

    /**
     * Gets the model supplying data for the table.
     */
    public TableModel getModel()
    {
        return model;
    }

    /**
     * Sets the model supplying data for the table.
     * 
     * @param newModel
     *        the new model to set.
     */
    public void setModel(final TableModel newModel)
    {
        // Compares with equals, not identity, so a model equal to the current one is ignored. A
        // null argument throws NullPointerException here.
        if (!newModel.equals(model))
        {
            model.removeTableModelListener(modelListener);
            model = newModel;
            model.addTableModelListener(modelListener);
            tableStructureChanged();
        }
    }

    /**
     * Sets the background for odd-numbered rows.
     * 
     * @param odd
     *        the new odd-row background colour.
     */
    public void setOddRowBackground(final Color odd)
    {
        // Objects.equal treats two nulls as equal, so repaint and the property event happen only
        // on a real change.
        if (!Objects.equal(odd, oddRowBackground))
        {
            final Color old = oddRowBackground;
            oddRowBackground = odd;
            repaint();
            firePropertyChange("oddRowBackground", old, odd);
        }
    }

    /**
     * Sets the background for even-numbered rows.
     * 
     * @param even
     *        the new even-row background colour.
     */
    public void setEvenRowBackground(final Color even)
    {
        if (!Objects.equal(even, evenRowBackground))
        {
            final Color old = evenRowBackground;
            evenRowBackground = even;
            repaint();
            firePropertyChange("evenRowBackground", old, even);
        }
    }

    /**
     * Sets the default colours for this table based on the specified colour
     * scheme. This does not impact the font used by this table, nor any of the
     * dimensions it uses (e.g. the width of columns).
     * 
     * @param colours
     *        the colour scheme to adopt.
     */
    public void setDefaultColors(final ColorScheme colours)
    {
        header.setForeground(colours.tableHeaderForeground());
        header.setBackground(colours.tableHeaderBackground());

        setForeground(colours.tableRowForeground());
        setEvenRowBackground(colours.tableRowBackgroundEven());
        setOddRowBackground(colours.tableRowBackgroundOdd());

        // Opaque only when both row colours and the header background all pass
        // ResourceUtils.isOpaque.
        setOpaque(ResourceUtils.isOpaque(evenRowBackground) && ResourceUtils.isOpaque(oddRowBackground)
                && ResourceUtils.isOpaque(header.getBackground()));

        // The translucent flag can only be true when the table is not opaque and at least one of
        // the three colours passes ResourceUtils.isTranslucent. Both flags reach every
        // RectanglePainter used for rows, the header and the corners.
        setTranslucentBackground(!isOpaque()
                && (ResourceUtils.isTranslucent(evenRowBackground) || ResourceUtils.isTranslucent(oddRowBackground) || ResourceUtils
                        .isTranslucent(header.getBackground())));
    }

    /**
     * Sets the default height for table rows and header based on the specified
     * display metrics.
     * 
     * @param metrics
     *        the display metrics to adopt.
     */
    public void setDefaultHeights(final DisplayMetrics metrics)
    {
        setRowHeight(metrics.vertical().toIntPixels(6.0));
        // Giving the header an explicit height stops it from following the row height until
        // setHeightAsRows is called.
        header.setHeight(metrics.vertical().toIntPixels(10.0));
    }

    /**
     * Sets the height of the body rows.
     * 
     * @param height
     *        the new height of the body rows, in pixels. Must be strictly
     *        positive.
     */
    public void setRowHeight(final int height)
    {
        // Zero or a negative height fails with IllegalArgumentException, which keeps rowHeight a
        // nonzero divisor for paintComponent and the scroll increments.
        checkArgument(height > 0, "row height must be positive");

        if (rowHeight != height)
        {
            rowHeight = height;
            rows = null;
            // The header placements are dropped as well because the header height follows
            // rowHeight whenever no explicit header height is set.
            headerRow = null;
            header.revalidate();
            revalidate();
        }
    }

    @Override
    public Dimension getPreferredSize()
    {
        if (isPreferredSizeSet())
        {
            return super.getPreferredSize();
        }

        // The product is taken in long arithmetic: 20 pixels times 200,000,000 rows overflows int,
        // and saturatedCast clamps it to Integer.MAX_VALUE. The maximum with 1 keeps an empty
        // table at least one pixel tall. The width is the current width because the table tracks
        // the viewport width.
        final long height = (long) rowHeight * (long) model.getRowCount();
        final Insets ins = getInsets();
        return new Dimension(getWidth(), Ints.saturatedCast(Math.max(height + ins.top + ins.bottom, 1)));
    }

    @Override
    protected void paintComponent(final Graphics g)
    {
        super.paintComponent(g);

        final Rectangle inner = SwingUtilities.calculateInnerArea(this, null);
        // Returning early with no rows also keeps beginRow and endRow from becoming -1.
        if (inner.width <= 0 || inner.height <= 0 || model.getRowCount() == 0)
        {
            return;
        }

        // A copy of the Graphics object keeps the added hints and colour from reaching the
        // caller's context; the copy is disposed at the end.
        final Graphics2D g2d = (Graphics2D) g.create();

        g2d.addRenderingHints(ImmutableMap.of(RenderingHints.KEY_TEXT_ANTIALIASING,
                RenderingHints.VALUE_TEXT_ANTIALIAS_ON, RenderingHints.KEY_FRACTIONALMETRICS,
                RenderingHints.VALUE_FRACTIONALMETRICS_ON));

        // This colour is the one every PlacedText draws with, since no cell changes it.
        g2d.setColor(getForeground());

        final RectanglePainter evenPainter = RectanglePainter.getPainter(evenRowBackground, isOpaque(),
                isTranslucentBackground());
        final RectanglePainter oddPainter = RectanglePainter.getPainter(oddRowBackground, isOpaque(), isTranslucentBackground());

        // Widths must be in place before any placement is built, because compute reads each
        // column's width and pad.
        checkColumnWidths(inner.width);

        // The inner area spans the whole component, not just the viewport, so the range covers
        // every row that fits, clamped to the last model row. For example, with no insets, height
        // 100, rowHeight 20 and 5 rows, the range is 0 to min(4, 5) = 4.
        final int beginRow = Math.min(model.getRowCount() - 1, inner.y / rowHeight);
        final int endRow = Math.min(model.getRowCount() - 1, (inner.y + inner.height) / rowHeight);

        final int nCols = model.getColumnCount();
        if (rows == null)
        {
            rows = new TreeList<List<PlacedText>>();
        }
        // Pads the cache with nulls up to endRow so that the iterator below can reach every row it
        // must paint.
        if (endRow >= rows.size())
        {
            rows.addAll(Collections.nCopies(endRow - rows.size() + 1, (List<PlacedText>) null));
        }

        // The iterator's set call replaces the entry just returned by next, so new row lists are
        // stored in place.
        for (final ListIterator<List<PlacedText>> it = rows.listIterator(beginRow); it.hasNext() && it.nextIndex() <= endRow;)
        {
            final int row = it.nextIndex();

            // Even indices, starting with row 0, use the even colour.
            final RectanglePainter painter = (row & 1) == 0 ? evenPainter : oddPainter;
            final int y = inner.y + row * rowHeight;
            painter.paint(g2d, inner.x, y, inner.width, rowHeight);

            List<PlacedText> textRow = it.next();
            if (textRow == null)
            {
                // A fixed-size list of nulls, one per column, which allows set but not add.
                textRow = Arrays.asList(new PlacedText[nCols]);
                it.set(textRow);
            }

            for (int col = 0; col < nCols; ++col)
            {
                final ColumnImpl column = columns.get(col);
                PlacedText text = textRow.get(col);
                if (text == null)
                {
                    // Built once and reused until a model event, resize or column setting clears
                    // it.
                    text = column.newPlacement(g2d, row);
                    textRow.set(col, text);
                }
                // Drawn at the cell's top-left corner; the PlacedText carries its own offset
                // within the cell.
                text.draw(g2d, inner.x + column.offset, y);
            }
        }

        g2d.dispose();
    }

    private void checkColumnWidths(final int width)
    {
        // The widths are computed from whichever width is passed first. The flags are reset only
        // by a width, weight or structure change.
        if (!validColumns && !validHeaderColumns)
        {
            distributeWidth(width);
        }
        validColumns = true;
    }

    private void checkHeaderColumnWidths(final int width)
    {
        if (!validColumns && !validHeaderColumns)
        {
            distributeWidth(width);
        }
        validHeaderColumns = true;
    }

    /**
     * Example: width 300 and weights 1, 2, 1 give a total of 4. Column 0 gets round(75) = 75 at
     * offset 0, column 1 gets 150 at 75, and the last column gets 300 - 225 = 75 at 225. The last
     * column takes up the rounding so that the widths add up to the full width, or it gets 0 if
     * earlier columns already exceed it.
     */
    private void distributeWidth(final int width)
    {
        if (columns.isEmpty())
        {
            return;
        }
        // A single column takes the whole width and skips the weight arithmetic.
        if (columns.size() == 1)
        {
            columns.get(0).assignWidth(width, 0);
            return;
        }

        // setWeight only accepts finite positive weights, so the total is positive.
        float totalWeight = 0;
        for (final ColumnImpl column : columns)
        {
            totalWeight += column.weight;
        }

        int offset = 0;
        for (final ColumnImpl column : columns.subList(0, columns.size() - 1))
        {
            column.assignWidth(Math.round(width * column.weight / totalWeight), offset);
            offset += column.width;
        }
        columns.get(columns.size() - 1).assignWidth(Math.max(0, width - offset), offset);
    }

    @Override
    public void addNotify()
    {
        super.addNotify();

        // Acts only when this table is the viewport's own view.
        final JScrollPane p = getEnclosingScrollPane();
        if (p != null)
        {
            // Sets the viewport's scroll mode to JViewport.BACKINGSTORE_SCROLL_MODE.
            p.getViewport().setScrollMode(JViewport.BACKINGSTORE_SCROLL_MODE);
            p.setColumnHeaderView(header);

            // The corners paint with the header painter, which reads the header background, the
            // table background, opacity and translucency, so each of those properties triggers a
            // corner repaint.
            addPropertyChangeListener("background", upperLeft);
            addPropertyChangeListener("opaque", upperLeft);
            addPropertyChangeListener("translucentBackground", upperLeft);
            header.addPropertyChangeListener("background", upperLeft);
            p.setCorner(ScrollPaneConstants.UPPER_LEFT_CORNER, upperLeft);

            addPropertyChangeListener("background", upperRight);
            addPropertyChangeListener("opaque", upperRight);
            addPropertyChangeListener("translucentBackground", upperRight);
            header.addPropertyChangeListener("background", upperRight);
            p.setCorner(ScrollPaneConstants.UPPER_RIGHT_CORNER, upperRight);
        }
    }

    @Override
    public void removeNotify()
    {
        // Runs before super.removeNotify while the table is still inside the scroll pane, undoing
        // every step of addNotify.
        final JScrollPane p = getEnclosingScrollPane();
        if (p != null)
        {
            p.setColumnHeaderView(null);

            removePropertyChangeListener("background", upperLeft);
            removePropertyChangeListener("opaque", upperLeft);
            removePropertyChangeListener("translucentBackground", upperLeft);
            header.removePropertyChangeListener("background", upperLeft);
            p.setCorner(ScrollPaneConstants.UPPER_LEFT_CORNER, null);

            removePropertyChangeListener("background", upperRight);
            removePropertyChangeListener("opaque", upperRight);
            removePropertyChangeListener("translucentBackground", upperRight);
            header.removePropertyChangeListener("background", upperRight);
            p.setCorner(ScrollPaneConstants.UPPER_RIGHT_CORNER, null);
        }
        super.removeNotify();
    }

    /**
     * Returns the scroll pane only when this component is the view of the viewport directly
     * beneath it; any other nesting gives null.
     */
    private JScrollPane getEnclosingScrollPane()
    {
        final Container viewport = getParent();
        if (viewport instanceof JViewport)
        {
            final Container scrollPane = viewport.getParent();
            if (scrollPane instanceof JScrollPane)
            {
                final JScrollPane cast = (JScrollPane) scrollPane;

                final JViewport curViewport = cast.getViewport();
                if (curViewport != null && curViewport.getView() == this)
                {
                    return cast;
                }
            }
        }
        return null;
    }

    /**
     * Instance field initialisers run before the constructor body, so this listener already exists
     * when the constructor registers it.
     */
    private final TableModelListener modelListener = new TableModelListener()
                                                   {
                                                       @SuppressWarnings("synthetic-access")
                                                       @Override
                                                       public void tableChanged(final TableModelEvent e)
                                                       {
                                                           // A HEADER_ROW event signals a change of structure,
                                                           // so columns and caches are rebuilt.
                                                           if (e.getFirstRow() == TableModelEvent.HEADER_ROW)
                                                           {
                                                               tableStructureChanged();
                                                           }
                                                           else
                                                           {
                                                               // A negative first row becomes 0, and a negative
                                                               // last row becomes the model's last row.
                                                               final int first = e.getFirstRow() >= 0 ? e.getFirstRow() : 0;
                                                               final int last = e.getLastRow() >= 0 ? e.getLastRow() : model
                                                                       .getRowCount() - 1;
                                                               switch (e.getType())
                                                               {
                                                               case TableModelEvent.DELETE:
                                                                   rowsRemoved(first, last);
                                                                   break;
                                                               case TableModelEvent.UPDATE:
                                                                   rowsChanged(first, last);
                                                                   break;
                                                               case TableModelEvent.INSERT:
                                                                   rowsAdded(first, last);
                                                                   break;
                                                               }
                                                           }
                                                       }
                                                   };

    @Override
    public Dimension getPreferredScrollableViewportSize()
    {
        // The preferred scrollable size equals the full preferred size: current width and every
        // row.
        return getPreferredSize();
    }

    @Override
    public boolean getScrollableTracksViewportWidth()
    {
        // The table always takes the viewport width, so columns fill it and there is no horizontal
        // scrolling.
        return true;
    }

    @Override
    public boolean getScrollableTracksViewportHeight()
    {
        // The preferred height is kept, so rows beyond the viewport are reached by vertical
        // scrolling.
        return false;
    }

    @Override
    public int getScrollableBlockIncrement(final Rectangle visibleRect, final int orientation, final int direction)
    {
        if (orientation == SwingConstants.VERTICAL)
        {
            // Half the visible height but at least one row: 300 visible pixels with 20-pixel rows
            // scroll by 150.
            return Math.max(rowHeight, visibleRect.height / 2);
        }
        else
        {
            return 1;
        }
    }

    @Override
    public int getScrollableUnitIncrement(final Rectangle visibleRect, final int orientation, final int direction)
    {
        if (orientation == SwingConstants.VERTICAL)
        {
            // A quarter of the visible height, capped at three rows and at least one row. With 300
            // visible pixels and 20-pixel rows, min(75, 60) gives 60; with 40 visible pixels, 10
            // is raised to 20.
            return Math.max(rowHeight, Math.min(visibleRect.height / 4, rowHeight * 3));
        }
        else
        {
            return 1;
        }
    }

    /**
     * Returns the index of the row that contains {@code p}.
     * 
     * @param p
     *        the point query.
     * 
     * @return the index of the row that contains {@code p} or -1 if the point
     *         is outside of the table.
     */
    public int getRowAt(final Point p)
    {
        final int y = p.y;
        // y is measured from the component's top edge. With rowHeight 20, y = 45 falls in row 2.
        if (rowHeight > 0 && y >= 0 && y <= getHeight())
        {
            return (int) Math.floor((double) y / (double) rowHeight);
        }
        else
        {
            return -1;
        }
    }

    /**
     * Returns the index of the column that contains {@code p}.
     * 
     * @param p
     *        the point query.
     * 
     * @return the index of the column that contains {@code p} or -1 if the point
     *         is outside of the table.
     */
    public int getColumnAt(final Point p)
    {
        final int x = p.x;
        if (x >= 0 && x <= getWidth())
        {
            // Scans the half-open ranges from offset to offset plus width that distributeWidth
            // assigned. Before the first paint every width is 0, so the result is -1.
            for (int i = 0, n = columns.size(); i < n; ++i)
            {
                final ColumnImpl column = columns.get(i);
                if (column.offset <= x && x < column.offset + column.width)
                {
                    return i;
                }
            }
        }
        return -1;
    }

    /*
     * Wraps a Format as a Function; equality and hash code follow the wrapped
     * format.
     */
    private static final class FormatFunction implements Function<Object, String>
    {
        /**
         * Wraps a java.text.Format so that it can be stored as the column's formatting function.
         */
        private final Format format;

        public FormatFunction(final Format format)
        {
            this.format = checkNotNull(format);
        }

        @Override
        public String apply(final Object object)
        {
            return this.format.format(object);
        }

        @Override
        public int hashCode()
        {
            return format.hashCode();
        }

        /**
         * Equality follows the wrapped Format, so setting an equal format again does not clear the
         * row cache.
         */
        @Override
        public boolean equals(final Object obj)
        {
            if (this == obj)
            {
                return true;
            }
            else if (obj == null || !(obj instanceof FormatFunction))
            {
                return false;
            }
            FormatFunction cast = (FormatFunction) obj;
            return this.format.equals(cast.format);
        }

        @Override
        public String toString()
        {
            return format.toString();
        }
    }

    /**
     * Holds one column's settings and its computed geometry. Setters compare with the current
     * value and only clear the shared caches on a real change.
     */
    private final class ColumnImpl implements Column
    {
        private final int index;
        private int alignment = SwingConstants.LEADING;
        private int headerAlignment = SwingConstants.LEADING;
        private Font font;
        private Font headerFont;
        private Function<Object, String> format = Functions.toStringFunction();
        private float weight = 1.0f;
        private int width;
        private int offset;
        /**
         * Side margin, set by assignWidth to 5% of the width, rounded down, on each side.
         */
        private int pad;

        public ColumnImpl(final int index)
        {
            this.index = index;
        }

        /**
         * Measures the text at the given font, then scales it uniformly so that it fits both the
         * usable width and the given height. Example: width 100 gives pad 5 and usable 90. A text
         * with advance 45 and vertical bounds of 15 in a 20-pixel row gets scale min(2.0, 1.33) =
         * 1.33, so the height limits it.
         */
        private PlacedText compute(final FontRenderContext frc, final String text, final Font font, final int alignment, final int height)
        {
            if (text.length() == 0)
            {
                return PlacedText.empty();
            }

            final TextLayout layout = new TextLayout(text, font, frc);
            final float advance = layout.getVisibleAdvance();
            final float vertBounds = layout.getAscent() + layout.getDescent() + layout.getLeading();
            // Text with no visible extent gets an empty placement, which also avoids dividing by
            // zero below.
            if (advance <= 0.0 || vertBounds <= 0.0)
            {
                return PlacedText.empty();
            }

            final int usable = width - pad - pad;
            final float scale = Math.min((float) usable / advance, (float) height / vertBounds);

            // Positions are taken from a layout of the scaled font, not from the unscaled
            // measurements.
            final Font finalFont = ResourceUtils.transform(font, AffineTransform.getScaleInstance(scale, scale));
            final TextLayout finalLayout = new TextLayout(text, finalFont, frc);
            // Places the baseline so that the descent and half of the leading sit inside the
            // bottom of the cell.
            final float vertPos = (float) height - finalLayout.getDescent() - finalLayout.getLeading() / 2.0f;

            // LEFT, and LEADING in left-to-right orientation, keep just the left pad. For the
            // right case, a usable width of 90 and an advance of 60 give 5 + 30 = 35.
            float horzPos = pad;
            if (alignment == SwingConstants.CENTER)
            {
                horzPos += (usable - finalLayout.getVisibleAdvance()) / 2.0f;
            }
            else if (alignment == SwingConstants.RIGHT
                    || alignment == (getComponentOrientation().isLeftToRight() ? SwingConstants.TRAILING : SwingConstants.LEADING))
            {
                // right-aligned: trailing in left-to-right, leading in right-to-left orientation
                horzPos += usable - finalLayout.getVisibleAdvance();
            }
            return PlacedText.of(horzPos, vertPos, finalLayout);
        }

        /**
         * A null cell value yields an empty placement without calling the format. Otherwise the
         * column font applies, falling back to the table font.
         */
        public PlacedText newPlacement(final Graphics2D g2d, final int row)
        {
            final Object obj = model.getValueAt(row, index);
            if (obj == null)
            {
                return PlacedText.empty();
            }
            final String text = format.apply(obj);
            final Font actualFont = Objects.firstNonNull(font, ResizableTableAutosized.this.getFont());
            return compute(g2d.getFontRenderContext(), text, actualFont, alignment, rowHeight);
        }

        /**
         * Uses the model's column name and the explicit header height passed by the header, or
         * else the row height.
         */
        public PlacedText newHeaderPlacement(final Graphics2D g2d, final int height)
        {
            final String text = model.getColumnName(index);
            final Font actualFont = Objects.firstNonNull(headerFont, header.getFont());
            return compute(g2d.getFontRenderContext(), text, actualFont, headerAlignment, height);
        }

        @Override
        public void setAlignment(final int alignment)
        {
            // Accepts only the five horizontal SwingConstants; any other value fails with
            // IllegalArgumentException.
            checkArgument(alignment == SwingConstants.LEFT || alignment == SwingConstants.RIGHT || alignment == SwingConstants.CENTER
                    || alignment == SwingConstants.LEADING || alignment == SwingConstants.TRAILING, "Invalid alignment");
            if (this.alignment != alignment)
            {
                this.alignment = alignment;
                setInvalid();
            }
        }

        @Override
        public void setHeaderAlignment(final int alignment)
        {
            checkArgument(alignment == SwingConstants.LEFT || alignment == SwingConstants.RIGHT || alignment == SwingConstants.CENTER
                    || alignment == SwingConstants.LEADING || alignment == SwingConstants.TRAILING, "Invalid alignment");
            if (headerAlignment != alignment)
            {
                headerAlignment = alignment;
                // Only this column's header slot is cleared, since the header cache has one slot
                // per column.
                setHeaderInvalid();
            }
        }

        @Override
        public void setFont(final Font font)
        {
            if (!Objects.equal(this.font, font))
            {
                this.font = font;
                setInvalid();
            }
        }

        @Override
        public void setHeaderFont(final Font font)
        {
            if (!Objects.equal(headerFont, font))
            {
                headerFont = font;
                setHeaderInvalid();
            }
        }

        @Override
        public void setFormat(final Format formatting)
        {
            // A null Format fails in FormatFunction's checkNotNull, whereas a null Function in the
            // overload below restores toString.
            setFormat(new FormatFunction(formatting));
        }

        @Override
        public void setFormat(final Function<Object, String> formatting)
        {
            // A null function falls back to Functions.toStringFunction.
            final Function<Object, String> newFormat = Objects.firstNonNull(formatting, Functions.toStringFunction());
            if (!format.equals(newFormat))
            {
                format = newFormat;
                setInvalid();
            }
        }

        @Override
        public void setWeight(final float weight)
        {
            // Rejects zero, negative and infinite weights; NaN also fails the weight > 0 test.
            checkArgument(weight > 0.0 && !Float.isInfinite(weight));
            if (this.weight != weight)
            {
                this.weight = weight;
                // Changing one weight changes every column's share, so widths are redistributed
                // and both caches are dropped.
                validColumns = false;
                validHeaderColumns = false;

                rows = null;
                headerRow = null;

                header.repaint();
                repaint();
            }
        }

        /**
         * Example: width 75 gives pad floor(3.75) = 3.
         */
        private void assignWidth(final int width, final int offset)
        {
            this.width = width;
            this.offset = offset;
            this.pad = (int) Math.floor((double) this.width * 0.05);
        }

        /**
         * The cache is organised by row with no per-column clearing, so a change to one column
         * drops every cached row.
         */
        private void setInvalid()
        {
            rows = null;
            repaint();
        }

        private void setHeaderInvalid()
        {
            if (headerRow != null)
            {
                headerRow.set(index, null);
            }
            header.repaint();
        }
    }

    /**
     * Header component placed in the scroll pane's column-header slot; it shares the table's
     * columns, widths and headerRow cache.
     */
    private class HeaderImpl extends JComponent implements Header
    {
        private static final long serialVersionUID = 1L;

        /**
         * Null means the header height follows rowHeight; setHeightAsRows restores that.
         */
        private Integer headerHeight;

        /**
         * The fill colour falls back from the header background to the table background, then to
         * white, while opacity and translucency always come from the table.
         */
        public RectanglePainter getHeaderPainter()
        {
            return RectanglePainter.getPainter(
                    Objects.firstNonNull(Objects.firstNonNull(getBackground(), ResizableTableAutosized.this.getBackground()),
                            Color.WHITE), ResizableTableAutosized.this.isOpaque(),
                    ResizableTableAutosized.this.isTranslucentBackground());
        }

        @Override
        protected void paintComponent(final Graphics g)
        {
            final Rectangle inner = SwingUtilities.calculateInnerArea(this, null);
            if (inner.width <= 0 || inner.height <= 0)
            {
                return;
            }

            final Graphics2D g2d = (Graphics2D) g.create();

            getHeaderPainter().paint(g2d, inner.x, inner.y, inner.width, inner.height);

            g2d.addRenderingHints(ImmutableMap.of(RenderingHints.KEY_TEXT_ANTIALIASING, RenderingHints.VALUE_TEXT_ANTIALIAS_ON,
                    RenderingHints.KEY_FRACTIONALMETRICS, RenderingHints.VALUE_FRACTIONALMETRICS_ON));

            g2d.setColor(getForeground());

            // Widths are shared with the body, so the first paint after an invalidation computes
            // them from its own inner width.
            checkHeaderColumnWidths(inner.width);

            final int nCols = model.getColumnCount();
            if (headerRow == null)
            {
                // The header cache is created at the current column count. Only a structure,
                // width or height change resets it.
                headerRow = Arrays.asList(new PlacedText[nCols]);
            }

            // Every header cell is scaled to this full height.
            final int headerHeight = computeHeight();
            for (int col = 0; col < nCols; ++col)
            {
                final ColumnImpl column = columns.get(col);
                PlacedText text = headerRow.get(col);
                if (text == null)
                {
                    text = column.newHeaderPlacement(g2d, headerHeight);
                    headerRow.set(col, text);
                }
                text.draw(g2d, inner.x + column.offset, inner.y);
            }

            g2d.dispose();
        }

        private int computeHeight()
        {
            return headerHeight != null ? headerHeight : rowHeight;
        }

        @Override
        public Dimension getPreferredSize()
        {
            if (isPreferredSizeSet())
            {
                return super.getPreferredSize();
            }

            // Matches the table width so that header columns line up with the body columns.
            return new Dimension(ResizableTableAutosized.this.getWidth(), computeHeight());
        }

        @Override
        public void setHeight(final int height)
        {
            // Boxed so that the comparison also works while headerHeight is null.
            final Integer newHeight = height;
            if (!newHeight.equals(headerHeight))
            {
                headerHeight = newHeight;
                // Cached header placements were scaled for the old height.
                headerRow = null;
                revalidate();
            }
        }

        @Override
        public void setHeightAsRows()
        {
            if (headerHeight != null)
            {
                headerHeight = null;
                headerRow = null;
                revalidate();
            }
        }
    }

    /**
     * Fills a scroll-pane corner with the header painter so that the strip beside the header
     * matches it. It repaints on every property event it is registered for.
     */
    private class Corner extends JComponent implements PropertyChangeListener
    {
        private static final long serialVersionUID = 1L;

        @Override
        protected void paintComponent(final Graphics g)
        {
            header.getHeaderPainter().paint((Graphics2D) g, 0, 0, getWidth(), getHeight());
        }

        @Override
        public void propertyChange(final PropertyChangeEvent evt)
        {
            repaint();
        }
    }

}
