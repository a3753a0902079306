/*
 * Supplies the sizing that XpointThemes.getTheme hands out: 170x20 decorated menus, font size 12,
 * and menu rows (7 or 5) and tab columns (2 or 5) picked by XiloPool flags.
 */
package axs.xpoint.j.comps.theme;

import axs.xilo.XiloPool;

import java.awt.Dimension;

public class ClassicXpointTheme
        implements XpointTheme {

    @Override
    public Dimension getDecoratedMenuDimension() {
        return new Dimension(
                170,
                20
        );
    }

    @Override
    public int getDecoratedMenuFontSize() {
        return 12;
    }

    @Override
    public int getMenuSelectRows() {
        return XiloPool.XILO_VERTICAL_SHORTCUTS ? 7 : 5;
    }

    @Override
    public int getTabSelectColumn() {
        return XiloPool.XILO_BIG_MENUS ? 2 : 5;
    }

    @Override
    public int getTabFontSize() {
        return 12;
    }

}
