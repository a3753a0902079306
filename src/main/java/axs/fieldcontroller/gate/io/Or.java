/*
 * True when any operand is true; every operand is still evaluated by the loop, and an empty
 * operand list yields false.
 */
package axs.fieldcontroller.gate.io;

/**
 * Or expression.
 *  
 */
public class Or extends BoolNary
{
    public Or(Object... operands)
    {
        super(operands);
    }

    public boolean compute(boolean[] states)
    {
        boolean result = false;
        for (BoolExpession operand : operands)
        {
            result |= operand.compute(states);
        }

        return result;
    }

    @Override
    public String toString()
    {
        return "or" + super.toString();
    }
}
