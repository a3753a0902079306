/*
 * Immutable holder of a table code, a key and an optional extra parameter, used as the payload of
 * database messages.
 */
package axs.db.message;

import axs.db.store.DbUtils;

public class DbParameters
{
    private final int dbTable;
    private final Object key, parameter;

    public DbParameters(int dbTable, Object key)
    {
        this(dbTable, key, null);
    }

    public DbParameters(int dbTable, Object key, Object parameter)
    {
        this.dbTable = dbTable;
        this.key = key;
        this.parameter = parameter;
    }

    public int getDbTable() { return dbTable; }
    public Object getKey() { return key; }
    public Object getParameter() { return parameter; }

    @Override
    public String toString()
    {
        StringBuilder buffer = new StringBuilder();
        buffer.append('[');
        buffer.append("table=");
        // The table code is printed through DbUtils.getTableName rather than as a raw number.
        buffer.append(DbUtils.getTableName(dbTable));
        buffer.append(',');
        buffer.append("key=");
        buffer.append(key);
        // A null parameter is left out, so a two-argument instance prints as [table=NAME,key=K].
        if (parameter != null)
        {
            buffer.append(',');
            buffer.append("parameter=");
            buffer.append(parameter);
        }
        buffer.append(']');
        return buffer.toString();
    }
}
