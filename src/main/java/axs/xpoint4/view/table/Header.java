/*
 * Settings a table header accepts: colors, font and height, either in pixels or matched to row
 * height.
 */
package axs.xpoint4.view.table;

import java.awt.Color;
import java.awt.Font;

public interface Header
{
    void setBackground(Color background);

    void setForeground(Color color);

    void setFont(Font font);

    void setHeight(int height);

    void setHeightAsRows();
}
