/*
 * Carries a DbParameters payload under a caller-chosen message type, building it from table and
 * key when needed.
 */
package axs.db.message;

import axs.util.message.Message;

/**
 * A database message holding a DbParameters
 */
public class DatabaseMessage extends Message
{
    public DatabaseMessage(int netType, int table, Object key)
    {
        this(netType, new DbParameters(table, key));
    }

    public DatabaseMessage(int netType, DbParameters parameters)
    {
        super(netType, null, parameters);
    }
}
