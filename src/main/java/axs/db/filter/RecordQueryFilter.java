/*
 * Base class for field queries. filter reads the named field from the record reflectively,
 * converts it to a string and passes it to the subclass's compare. The constructor parses the
 * value into number once, for subclasses that compare numerically.
 */
package axs.db.filter;

import axs.db.store.Record;
import axs.db.store.RecordFilter;
import axs.util.file.MethodUtils;
import axs.util.logger.Logger;

public abstract class RecordQueryFilter implements RecordFilter
{
    /**
     * The serialVersionUID of the class.
     */
    private static final long serialVersionUID =-5844480922935884902L;

    private final String field;
    protected final String value;
    /**
     * Holds the parsed value, or null when the value is null, empty or not a whole number.
     */
    protected final Long number;


    public RecordQueryFilter(String field, String value)
    {
        this.field = field;
        this.value = value;
        number = getNumber(value);
    }


    public final boolean filter(Record record)
    {
        try
        {
            // Any failure, such as an unknown field, a null field value or an exception inside
            // compare, is logged and treated as no match.
            String realValue = MethodUtils.invoke(record, field).toString();
            return compare(realValue);
        }
        catch(Throwable e)
        {
            Logger.printTrace(e);
            return false;
        }
    }


    protected abstract boolean compare(String realValue);


    protected static Long getNumber(String value)
    {
        try
        {
            if(value == null || value.length() <= 0)
            {
                return null;
            }

            // For example, "42" gives 42, while "4.2" or "abc" throws and yields null.
            return new Long(value);
        }
        catch(Throwable e)
        {
            return null;
        }
    }
}
