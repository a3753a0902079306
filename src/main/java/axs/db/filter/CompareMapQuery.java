/*
 * Compares a record field to a configured value using one of five operators. compare picks the
 * operator from intCompare. getCompare orders the values as numbers when the base class parsed the
 * value as a Long, and as strings otherwise.
 */
package axs.db.filter;

public class CompareMapQuery extends RecordQueryFilter
{
    private static final long serialVersionUID =1336637163419624032L;

    /**
     * Operator codes for intCompare: positive codes test greater, negative codes test less.
     */
    public static final int EQUALS = 0;
    public static final int GREATER = 1;
    public static final int LESS = -1;
    public static final int GREATER_EQUAL = 2;
    public static final int LESS_EQUAL = -2;


    private final int intCompare;


    public CompareMapQuery(String field, String value, int intCompare)
    {
        super(field, value);

        this.intCompare = intCompare;
    }


    protected boolean compare(String realValue)
    {
        int compare = getCompare(realValue);

        switch(intCompare)
        {
            case EQUALS:
            {
                return compare == 0;
            }

            case GREATER:
            {
                return compare > 0;
            }

            case LESS:
            {
                return compare < 0;
            }

            case GREATER_EQUAL:
            {
                return compare >= 0;
            }

            case LESS_EQUAL:
            {
                return compare <= 0;
            }

            // An unrecognised operator code rejects every record.
            default:
            {
                return false;
            }
        }
    }


    private int getCompare(String realValue)
    {
        if(number != null)
        {
            // With a numeric value of 10, a field of 9 gives a negative result, whereas string
            // ordering would put "9" after "10". A field that is not a whole number makes
            // getNumber return null, and the resulting exception is caught in filter as no match.
            return getNumber(realValue).compareTo(number);
        }

        return realValue.compareTo(value);
    }

}
