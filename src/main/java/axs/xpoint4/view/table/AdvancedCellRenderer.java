/*
 * Renders table cells by turning each non-null value into text through a converter function, then
 * letting the standard Swing renderer draw that text. Rows alternate between an even and an odd
 * background color. A fixed font can be set, or a font scaler supplies one from the table's
 * graphics configuration the first time the table is displayable, and that font is then cached.
 * The static factories pick the converter (toString, a custom function, or a java.text.Format),
 * and the chained methods set colors, scaler and alignment.
 */
package axs.xpoint4.view.table;

import axs.util.MathUtils;
import axs.xpoint4.resources.ColorScheme;
import axs.xpoint4.resources.ResourceUtils;
import axs.xpoint4.view.basic.FontScaler;

import com.google.common.base.Function;
import com.google.common.base.Functions;
import com.google.common.base.Preconditions;

import java.awt.Color;
import java.awt.Component;
import java.awt.Font;
import java.text.Format;

import javax.swing.JTable;
import javax.swing.table.DefaultTableCellRenderer;

public class AdvancedCellRenderer extends DefaultTableCellRenderer
{
    private static final long serialVersionUID = 1L;

    private final Function<Object, String> converter;

    private Color evenRowBackground;

    private Color oddRowBackground;

    private Font cellFont;

    private FontScaler scaler;

    /**
     * Private so that instances come only from the static factories; a null converter fails here
     * rather than on the first painted cell.
     */
    private AdvancedCellRenderer(Function<Object, String> converter)
    {
        this.converter = Preconditions.checkNotNull(converter);
    }

    @Override
    public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row,
            int column)
    {
        // On DefaultTableCellRenderer, setBackground records the unselected background, so it must
        // run before the super call that applies it to rows that are not selected.
        setBackground(MathUtils.isOdd(row) ? oddRowBackground : evenRowBackground);

        // Null stays null, so the converter is never called with null and the cell shows no text.
        Component comp = super.getTableCellRendererComponent(table, value != null ? converter.apply(value) : null, isSelected, hasFocus,
                row, column);

        if (cellFont != null) comp.setFont(cellFont);
        else
        {
            if (scaler != null)
            {
                // A table that is not yet displayable may have no usable graphics configuration,
                // so the cell keeps its default font and scaling is tried again on a later paint.
                if (!table.isDisplayable()) return comp;

                // Cached: later cells reuse this font, and a scaler set afterwards has no effect
                // unless setCellFont resets the font.
                cellFont = scaler.scaleFont(table.getGraphicsConfiguration());
                comp.setFont(cellFont);
            }
        }

        return comp;
    }

    public void setCellFont(Font font)
    {
        this.cellFont = font;
    }

    public void setFontScaler(FontScaler fontScaler)
    {
        this.scaler = fontScaler;
    }

    public void setEvenRowBackground(Color evenRowBackground)
    {
        this.evenRowBackground = evenRowBackground;
    }

    public void setOddRowBackground(Color oddRowBackground)
    {
        this.oddRowBackground = oddRowBackground;
    }

    public AdvancedCellRenderer defaultColors(ColorScheme colorScheme)
    {
        setForeground(colorScheme.tableRowForeground());
        setEvenRowBackground(colorScheme.tableRowBackgroundEven());
        setOddRowBackground(colorScheme.tableRowBackgroundOdd());

        // otherwise background will be ignored
        setOpaque(ResourceUtils.isOpaque(evenRowBackground) && ResourceUtils.isOpaque(oddRowBackground));
        return this;
    }

    public AdvancedCellRenderer fontScaler(FontScaler fontScaler)
    {
        setFontScaler(fontScaler);
        return this;
    }

    public AdvancedCellRenderer hAlign(int align)
    {
        setHorizontalAlignment(align);
        return this;
    }

    public static AdvancedCellRenderer basic()
    {
        return new AdvancedCellRenderer(Functions.toStringFunction());
    }

    public static AdvancedCellRenderer fromFunction(Function<Object, String> conv)
    {
        return new AdvancedCellRenderer(conv);
    }

    public static AdvancedCellRenderer fromFormat(Format format)
    {
        return new AdvancedCellRenderer(new FormatFunction(format));
    }

    private static final class FormatFunction implements Function<Object, String>
    {
        private final Format format;

        public FormatFunction(Format format)
        {
            this.format = Preconditions.checkNotNull(format);
        }

        @Override
        public String apply(Object input)
        {
            return format.format(input);
        }

        @Override
        public int hashCode()
        {
            return format.hashCode();
        }

        @Override
        public boolean equals(Object object)
        {
            if (this == object) return true;

            if (object == null || !(object instanceof FormatFunction)) return false;

            FormatFunction cbf = (FormatFunction) object;

            return format.equals(cbf.format);
        }

        @Override
        public String toString()
        {
            return format.toString();
        }
    }
}
