package axs.fieldcontroller.gate.io;

import axs.util.ArrayUtils;

/**
 * A boolean expression with N operands. Operands can by any BoolExpession
 * (nested expressions allowed) or boolean triggers ({@linkplain Integer}
 * objects representing the index in the state array)
 * 
 */
public abstract class BoolNary implements BoolExpession
{
    protected final BoolExpession[] operands;

    /**
     * Builds a boolean operator with whatever operands.
     * 
     * @param operands
     *            operands, any {@linkplain BoolExpession} or {@linkplain Integer}
     *            as the index in the state array
     */
    protected BoolNary(Object... operands)
    {
        // Integer operands become BoolInput leaves; anything else must already be a BoolExpession
        // or the cast throws ClassCastException.
        this.operands = new BoolExpession[operands.length];
        for (int i = 0; i < operands.length; i++)
        {
            this.operands[i] = operands[i] instanceof Integer ? new BoolInput(
                    (Integer) operands[i]) : (BoolExpession) operands[i];
        }
    }

    @Override
    public String toString()
    {
        return ArrayUtils.printArray(operands, "(", ", ", ")");
    }
}
