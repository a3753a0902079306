/*
 * Reports whether one database, given by id, is full; both values live in fields while the
 * type-327686 payload stays null.
 */
package axs.db.message;

import axs.util.message.Message;

/**
 * This message tells whether a database is full.
 */
public class DatabaseFullMessage extends Message
{
    private int databaseId;
    private boolean full;

    public DatabaseFullMessage(int databaseId, boolean full)
    {
        super(327686,
            null,
            null);
        this.databaseId = databaseId;
        this.full = full;
    }

    public int getDatabaseId() { return databaseId; }
    public boolean isFull()    { return full;    }
}
