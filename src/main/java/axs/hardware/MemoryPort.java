/*
 * Simulates a port as a byte store keyed by address, used on its own or as the base that I2CPort
 * extends. setPortNumber picks the current address and each later read or write acts on it, so the
 * address must be set again before touching a different location.
 */
package axs.hardware;

import axs.util.MathUtils;
import axs.util.TextUtils;

import java.io.IOException;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

@SuppressWarnings("unused")
public class MemoryPort implements IPort
{
    /**
     * A TreeMap keeps entries sorted by address, which gives toString its ascending order.
     */
    private final Map<Short, Byte> memory;
    private short address;

    public MemoryPort()
    {
        super();
        this.memory  =  new TreeMap<Short,Byte>();
        this.address = MathUtils.getShort(0);
    }

    protected short address()
    {
        return this.address;
    }

    @Override
    public void setPortNumber(short value)
    {
        this.address = value;
    }

    @Override
    public int open() throws IOException
    {
        return 0;
    }

    @Override
    public int read() throws IOException
    {
        int result;
        Byte value;
        value = memory.get(address);
        // An address never written reads as 0; stored bytes are returned through
        // MathUtils.getUnsignedByte rather than as signed Java bytes.
        result = value==null ? 0 : MathUtils.getUnsignedByte(value.byteValue());
        return result;
    }

    @Override
    public int write(byte value) throws IOException
    {
        // A repeated write to the same address replaces the earlier byte.
        memory.put(address, value);
        return 0;
    }

    @Override
    public int close() throws IOException
    {
        return 0;
    }

    @Override
    public String toString()
    {
        // Get the Set of all entries
        Set set = memory.entrySet();

        // Build STRING
        StringBuilder builder = new StringBuilder();

        // DATA
        builder.append('{');
        Iterator iterator = set.iterator();
        Map.Entry<Short,Byte> entry;
        while(iterator.hasNext())
        {
            entry = (Map.Entry<Short,Byte>) iterator.next();
            Short aShort = entry.getKey();
            Byte  aByte  = entry.getValue();
            builder.append(
                            "["+
                            TextUtils.hex(aShort.shortValue())+
                            ","+
                            TextUtils.hex(aByte.byteValue()) +
                            "]");
            if (iterator.hasNext()) builder.append(',');
        }
        builder.append('}');
        return builder.toString();
    }
}
