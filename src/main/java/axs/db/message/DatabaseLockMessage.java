/*
 * Signals a lock on one table, carried as a boxed Integer payload of type 327687.
 */
package axs.db.message;

import axs.util.message.Message;

public class DatabaseLockMessage extends Message
{
    public DatabaseLockMessage(int tableCode)
    {
        super(327687, null, Integer.valueOf(tableCode));
    }

    public int getTableCode()
    {
        return ((Integer) getMessage()).intValue();
    }
}
