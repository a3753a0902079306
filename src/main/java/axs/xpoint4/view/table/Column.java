/*
 * Settings a table column accepts: cell and header alignment and font, a value format given as a
 * Format or a function, and a width weight.
 */
package axs.xpoint4.view.table;

import com.google.common.base.Function;

import java.awt.Font;
import java.text.Format;

public interface Column
{
    void setAlignment(int align);

    void setHeaderAlignment(int align);

    void setFont(Font font);

    void setHeaderFont(Font font);

    void setFormat(Format format);

    void setFormat(Function<Object, String> conv);

    void setWeight(float weight);
}
