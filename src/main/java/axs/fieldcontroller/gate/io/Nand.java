/*
 * Negated conjunction that is false only when every operand is true, so an empty operand list
 * yields false; every operand is evaluated.
 */
package axs.fieldcontroller.gate.io;

/**
 * Nand expession.
 * 
 */
public class Nand extends BoolNary
{
    public Nand(Object... operands)
    {
        super(operands);
    }

    public boolean compute(boolean[] states)
    {
        boolean result = true;
        for (BoolExpession operand : operands)
            result &= operand.compute(states);

        return !result;
    }

    @Override
    public String toString()
    {
        return "nand" + super.toString();
    }
    }
