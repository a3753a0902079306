/*
 * Query filter that matches records whose field text contains the configured value as a substring.
 */
package axs.db.filter;

public class ContainsMapQuery extends RecordQueryFilter
{
    /**
     * The serialVersionUID of the class.
     */
    private static final long serialVersionUID =1153599755155472515L;

    public ContainsMapQuery(String field, String value)
    {
        super(field, value);
    }


    protected boolean compare(String realValue)
    {
        // An empty value is found at index 0, so it matches every record.
        return realValue.indexOf(value) != -1;
    }

}
