/*
 * Stores a fixed number of bits packed eight to a byte, with bit n in byte n >> 3 at bit n & 7,
 * lowest bit first. get, set and reset check the bit range: outside it they do nothing or return
 * false. getByte reads raw bytes by byte index and returns 0 outside the array. copy overwrites
 * the whole backing array from a source array, starting at the source's third byte. toString draws
 * the bits as O and . in groups of four, one byte per line.
 */
package axs.utilities.bits;

import axs.utilities.strings.StringBuilder;

public class CompactArray
{
    /* Masks that select a single bit inside a byte. */
    private static final byte[] ones =
    {
          1
        , 2
        , 4
        , 8
        , 16
        , 32
        , 64
        , -128
    };

    /* Masks that clear a single bit inside a byte. */
    private static final byte[] negOnes =
    {
        (byte)0xFE
        , (byte)0xFD
        , (byte)0xFB
        , (byte)0xF7
        , (byte)0xEF
        , (byte)0xDF
        , (byte)0xBF
        , (byte)0x7F
    }
    ;

    /**
     * Backing store, sized once at construction. Every bit operation indexes it through
     * bytePointer and bitPointer, so ones[k] must have bit k as its only set bit and negOnes[k]
     * bit k as its only cleared bit.
     */
    private byte[] array = null;

    private int capacity;

    private int rest;

    public CompactArray(int capacity)
    {
        // Always one byte more than capacity / 8: 10 bits give 2 bytes and 16 bits give 3, so
        // dimension() can exceed the bytes the bits need.
        array = new byte[(capacity >> 3) + 1];
        this.capacity = capacity;
        // Bits held in the last, partial byte: capacity 10 gives 2 and capacity 16 gives 0.
        rest = capacity & 7;

        for (int i = 0; i < array.length; i++)
        {
            array[i] = 0;
        }
    }

    public int dimension()
    {
        return array.length;
    }

    public int capacity()
    {
        return capacity;
    }

    public int rest()
    {
        return rest;
    }

    public boolean bytePositionIsInRange(int position)
    {
        return 0 <= position && position < dimension();
    }

    public boolean bitPositionIsInRange(int position)
    {
        return 0 <= position && position < capacity();
    }

    public boolean get(int position)
    {
        if (bitPositionIsInRange(position))
        {
            // Position 10 reads byte 1 with mask ones[2] = 4.
            return (array[bytePointer(position)] & ones[bitPointer(position)]) != 0;
        }

        return false;
    }

    public void set(int position)
    {
        if (bitPositionIsInRange(position))
        {
            array[bytePointer(position)] |= ones[bitPointer(position)];
        }
    }

    public void reset(int position)
    {
        if (bitPositionIsInRange(position))
        {
            // negOnes[k] has every bit set except bit k, so the AND clears only that bit and
            // leaves its neighbours.
            array[bytePointer(position)] &= negOnes[bitPointer(position)];
        }
    }

    private int bytePointer(int position)
    {
        return position >> 3;
    }

    private int bitPointer(int position)
    {
        return position & 7;
    }

    public byte getByte(int position)
    {
        if (bytePositionIsInRange(position))
        {
            return array[position];
        }

        return 0;
    }

    public String toString()
    {
        StringBuilder string = new StringBuilder("");

        for (int i = 0; i < capacity(); i++)
        {
            string.append(get(i) ? "O" : ".");

            if ((i & 3) == 3)
            {
                string.append(" ");
            }

            if ((i & 7) == 7)
            {
                string.append("\n");
            }
        }

        return string.toString();
    }

    public void copy(byte[] array)
    {
        // Skips the first two source bytes and copies exactly dimension() bytes. The source
        // therefore needs at least dimension() + 2 bytes, or arraycopy throws
        // IndexOutOfBoundsException.
        System.arraycopy(array, 2, this.array, 0, this.array.length);
    }

    /**
     * Does no range check, so any position is reported, even one outside the array.
     */
    public String debugString(int position)
    {
        StringBuilder string = new StringBuilder("");
        string.append("bit position: ");
        string.append(position);
        string.append("\n");
        string.append("Dimension: ");
        string.append(dimension());
        string.append("\n");
        string.append("Byte pointer: ");
        string.append(bytePointer(position));
        string.append("\n");
        string.append("Bit pointer: ");
        string.append(bitPointer(position));
        string.append("\n---\n");

        return string.toString();
    }
}
