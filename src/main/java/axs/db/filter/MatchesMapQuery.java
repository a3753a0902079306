/*
 * Query filter that matches records whose field text fully matches the configured regular
 * expression.
 */
package axs.db.filter;

public class MatchesMapQuery extends RecordQueryFilter
{
    /**
     * The serialVersionUID of the class.
     */
    private static final long serialVersionUID =-8715660636659282638L;

    public MatchesMapQuery(String field, String value)
    {
        super(field, value);
    }


    protected boolean compare(String realValue)
    {
        // String.matches needs the whole string to match, so "ab" does not match the pattern "a".
        return realValue.matches(value);
    }

}
