/*
 * Negated disjunction that is true only when no operand is true, so an empty operand list yields
 * true; every operand is evaluated.
 */
package axs.fieldcontroller.gate.io;

/**
 * Nor expression.
 * 
 */
public class Nor extends BoolNary
{
    public Nor(Object... operands)
    {
        super(operands);
    }

    public boolean compute(boolean[] states)
    {
        boolean result = false;
        for (BoolExpession operand : operands)
            result |= operand.compute(states);

        return !result;
    }

    @Override
    public String toString()
    {
        return "nor" + super.toString();
    }
}
