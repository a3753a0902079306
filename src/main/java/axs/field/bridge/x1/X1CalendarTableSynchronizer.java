/*
 * Behaves as X1TableSynchronizer except that isCheckRecLen always returns false.
 */
package axs.field.bridge.x1;

import axs.field.bridge.x1.tables.VerTable;

public class X1CalendarTableSynchronizer extends X1TableSynchronizer
{
    public X1CalendarTableSynchronizer(X1 x, VerTable tableCode) {
        super(x, tableCode);
    }

    @Override
    public boolean isCheckRecLen() {
        return false;
    }
}
