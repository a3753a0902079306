/*
 * Evaluates to true only when every operand is true; all operands are evaluated without
 * short-circuit, and an empty operand list yields true.
 */
package axs.fieldcontroller.gate.io;

/**
 * And expession.
 *  
 */
public class And extends BoolNary
{
    public And(Object... operands)
    {
        super(operands);
    }

    public boolean compute(boolean[] states)
    {
        boolean result = true;
        for (BoolExpession operand : operands)
        {
            result &= operand.compute(states);
        }

        return result;
    }

    @Override
    public String toString()
    {
        return "and" + super.toString();
    }
}
