/*
 * Query filter that matches records whose field text begins with the configured value.
 */
package axs.db.filter;

public class StartsWithMapQuery extends RecordQueryFilter
{
    /**
     * The serialVersionUID of the class.
     */
    private static final long serialVersionUID =-544815192868521618L;

    public StartsWithMapQuery(String field, String value)
    {
        super(field, value);
    }


    protected boolean compare(String realValue)
    {
        // Matching is case-sensitive, and an empty value matches every record.
        return realValue.startsWith(value);
    }

}
