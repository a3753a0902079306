/*
 * Sizing values each theme supplies for decorated menus, menu selection and tabs.
 */
package axs.xpoint.j.comps.theme;

import java.awt.Dimension;

public interface XpointTheme {

    public Dimension getDecoratedMenuDimension();

    public int getDecoratedMenuFontSize();

    public int getMenuSelectRows();

    public int getTabSelectColumn();

    public int getTabFontSize();

}
