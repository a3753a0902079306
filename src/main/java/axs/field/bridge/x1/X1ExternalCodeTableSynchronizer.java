/*
 * Specializes the multi-terminal table synchronizer for external codes, delegating format tracking
 * to the X1CardCodeTableSynchronizer helpers under the "EXT." tag. At init, unless massive table
 * send is on, a changed format resets the table before the normal init. During checks the format
 * is saved when the format-ID check passes; otherwise further checks are turned off.
 */
package axs.field.bridge.x1;

import axs.field.bridge.x1.tables.VerTable;

public class X1ExternalCodeTableSynchronizer extends X1MultiTerminalTableSynchronizer
{
    private static final String TAG="EXT.";

    public X1ExternalCodeTableSynchronizer(X1 x1, VerTable table)
    {
        super(x1,table);
    }

    @Override
    protected void initTableSynchronizer()
    {
        if (getX1().isMassiveTableSend())
        {
            debug("CARD FORMAT CHECK DROPPED.");
        }
        else
        if (isFormatChanged(getX1()))
        {
            // The format is saved only after a successful table reset.
            if (resetTable())
            {
                X1CardCodeTableSynchronizer.saveFormat(getX1(),TAG);
            }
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
            {
                X1CardCodeTableSynchronizer.saveFormat(getX1(),TAG);
            }
            else
            {
                // A failed format-ID check disables later process checks.
                setProcessCheck(false);
            }
        }
    }

    private boolean formatIdsCheck()
    {
        return X1CardCodeTableSynchronizer.formatIdsCheck(getX1(),getTableCode(),TAG);
    }

    public static boolean isFormatChanged(X1 x1)
    {
        return X1CardCodeTableSynchronizer.isFormatChanged(x1,TAG);
    }

    public static final void saveFilterParameters(X1 x1)
    {
        X1CardCodeTableSynchronizer.saveFilterParameters(x1,TAG);
    }
}
