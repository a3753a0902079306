/*
 * Query filter that matches when the field's string form equals the configured value, ignoring
 * case.
 */
package axs.db.filter;

public class CompareInsensitiveMapQuery extends RecordQueryFilter
{
    /**
     * The serialVersionUID of the class.
     */
    private static final long serialVersionUID =4897025201496483459L;

    public CompareInsensitiveMapQuery(String field, String value)
    {
        super(field, value);
    }


    protected boolean compare(String realValue)
    {
        // If the configured value is null, equalsIgnoreCase returns false and no record matches.
        return realValue.equalsIgnoreCase(value);
    }

}
