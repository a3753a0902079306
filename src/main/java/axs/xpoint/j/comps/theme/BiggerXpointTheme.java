/*
 * Supplies larger sizing than the classic theme: 170x30 decorated menus, font size 16, and menu
 * rows (5 or 3) and tab columns (1 or 3) picked by XiloPool flags.
 */
package axs.xpoint.j.comps.theme;

import axs.xilo.XiloPool;

import java.awt.Dimension;

public class BiggerXpointTheme
        implements XpointTheme {

    @Override
    public Dimension getDecoratedMenuDimension() {
        return new Dimension(
                170,
                30
        );
    }

    @Override
    public int getDecoratedMenuFontSize() {
        return 16;
    }

    @Override
    public int getMenuSelectRows() {
        return XiloPool.XILO_VERTICAL_SHORTCUTS ? 5: 3;
    }

    @Override
    public int getTabSelectColumn() {
        return XiloPool.XILO_BIG_MENUS ? 1 : 3;
    }

    @Override
    public int getTabFontSize() {
        return 16;
    }

}
