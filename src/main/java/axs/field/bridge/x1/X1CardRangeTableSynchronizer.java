/*
 * Resets the card range table when the format ids saved under the RANGE. tag or the cached
 * range-enabled flag differ from the current values, and stores both only after the reset
 * succeeds. processCheck uses the shared format-id check and turns process checking off when that
 * check returns false.
 */
package axs.field.bridge.x1;

import axs.field.bridge.x1.tables.VerTable;

public class X1CardRangeTableSynchronizer extends X1MultiTerminalTableSynchronizer
{
    private static final String TAG = "RANGE.";

    public X1CardRangeTableSynchronizer(X1 x1, VerTable table)
    {
        super(x1, table);
    }

    @Override
    protected void initTableSynchronizer()
    {
        if (isRangeChanged())
        {
            boolean resetTable = resetTable();
            if (resetTable)
                saveRange();
        }
        super.initTableSynchronizer();
    }

    @Override
    protected void processCheck()
    {
        if (isProcessCheck())
        {
            super.processCheck();
            if (formatIdsCheck())
                saveRange();
            else
                setProcessCheck(false);
        }
    }

    private boolean formatIdsCheck()
    {
        return X1CardCodeTableSynchronizer.formatIdsCheck(getX1(), getTableCode(), TAG);
    }

    private boolean isRangeChanged()
    {
        if (X1CardCodeTableSynchronizer.isFormatChanged(getX1(), TAG))
            return true;

        boolean rangeEnabled = getBean().isRangeEnabled();
        // A missing entry defaults to the current flag and counts as unchanged. The key string is
        // the same one X1CardCodeTableSynchronizer uses.
        boolean b = getCache().get(key(), rangeEnabled) != rangeEnabled;

        if (b)
            debug("CARD RANGE ENABLED CHANGED TO " + rangeEnabled);
        else
            debug("CARD RANGE ENABLED CHECK OK.");

        return b;
    }

    private void saveRange()
    {
        // The RANGE. format ids are saved together with the flag, so both later comparisons match
        // the state that was reset.
        X1CardCodeTableSynchronizer.saveFormat(getX1(), TAG);
        boolean rangeEnabled = getBean().isRangeEnabled();
        getCache().put(key(), rangeEnabled);
    }

    private static String key()
    {
        return "range.enabled";
    }
}
