package axs.fieldcontroller.gate.io;

/**
 * Indicate an expression with boolean operands.
 * 
 */
public interface BoolExpession
{
    /**
     * Evaluates the expression.
     * 
     * @param states
     *            the inputs
     * @return true if the expression is true
     */
    boolean compute(boolean[] states);
}
