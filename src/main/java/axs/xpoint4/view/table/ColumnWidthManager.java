/*
 * Listens for resize events on a JTable and splits its current width among the columns in
 * proportion to per-column weights.
 */
package axs.xpoint4.view.table;

import com.google.common.base.Objects;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;

import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;
import java.util.Arrays;

import javax.swing.JTable;
import javax.swing.table.TableColumnModel;

/**
 * Assigns fair column widths.
 */
public class ColumnWidthManager extends ComponentAdapter
{
    /**
     * Index i holds the weight of column i; a null entry counts as weight 0.
     */
    private final ImmutableList<Float> weights;

    public ColumnWidthManager(ImmutableList<Float> weights)
    {
        this.weights = Preconditions.checkNotNull(weights);
    }

    @Override
    public void componentResized(ComponentEvent e)
    {
        if (!(e.getComponent() instanceof JTable)) return;

        JTable jtable = (JTable) e.getComponent();
        TableColumnModel cols = jtable.getColumnModel();

        if (cols.getColumnCount() == 0) return;

        float[] widths = new float[cols.getColumnCount()];
        float totalWidth = 0;

        // Weights beyond the column count are ignored; columns without a weight get weight 1.
        int nWeights = Math.min(widths.length, weights.size());

        for (int i = 0; i < nWeights; ++i)
        {
            widths[i] = Objects.firstNonNull(weights.get(i), 0f);
            totalWidth += widths[i];
        }

        if (widths.length > nWeights)
        {
            Arrays.fill(widths, nWeights, widths.length, 1f);
            totalWidth += widths.length - nWeights;
        }

        // Worked example: weights [2, 1] on 3 columns and width 400 give weights [2, 1, 1], total
        // 4, widths 200, 100 and 100.
        int tableWidth = jtable.getWidth();

        // allow single column to be shown properly
        int remainder = tableWidth;

        // all columns except last one
        for (int i = 0; i < widths.length - 1; ++i)
        {
            // bigger the value - bigger the column
            int w = Math.round((widths[i] / totalWidth) * tableWidth);
            cols.getColumn(i).setPreferredWidth(w);
            remainder -= w;
        }

        // last column takes the remainder
        cols.getColumn(widths.length - 1).setPreferredWidth(Math.max(0, remainder));
    }
}
