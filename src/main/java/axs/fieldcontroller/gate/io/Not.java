/*
 * Negates a single expression; the int constructor wraps the index in a BoolInput, so new Not(2)
 * is true exactly when states[2] is false.
 */
package axs.fieldcontroller.gate.io;

/**
 * Logical not expression.
 *  
 */
public class Not implements BoolExpession
{
    private final BoolExpession operand;

    public Not(int index)
    {
        this(new BoolInput(index));
    }

    public Not(BoolExpession operand)
    {
        this.operand = operand;
    }

    public boolean compute(boolean[] states)
    {
        return !operand.compute(states);
    }

    @Override
    public String toString()
    {
        return "not(" + operand + ")";
    }
}
