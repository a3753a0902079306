/*
 * Keeps loaded XioReader objects, looks them up by reader index or id, and merges the format ids
 * configured across a group of readers.
 */
package axs.field.bridge.x1;

import axs.interfaces.Debugger;

import java.util.Collection;
import java.util.LinkedList;
import java.util.Set;
import java.util.TreeSet;

public class XioReaderManager extends ObjectManager
{
    public XioReaderManager(Debugger debugger, int table)
    {
        super(debugger, table);
    }

    @Override
    protected Class getObjectClass()
    {
        return XioReader.class;
    }

    @Override
    protected int getObjectTable()
    {
        return 75;
    }

    /**
     * Returns the first reader whose bean has that index, or null.
     */
    public final XioReader getXioReaderByReaderIndex(byte readerIndex)
    {
        for (Object o : getObjects())
        {
            if (o instanceof XioReader)
            {
                XioReader reader = (XioReader) o;
                if (readerIndex == reader.getXioReaderBean().getReaderIndex())
                    return reader;
            }
        }
        return null;
    }

    public final Collection<XioReader> getReaders()
    {
        LinkedList<XioReader> result = new LinkedList<XioReader>();
        for (Object o : getObjects())
        {
            if (o instanceof XioReader)
                result.add((XioReader) o);
        }
        return result;
    }

    /**
     * A non-reader object under this id is logged and treated as absent.
     */
    public XioReader getXioReaderById(int id)
    {
        Object o = get(id);
        if (o == null)
            return null;
        if (o instanceof XioReader)
            return (XioReader) o;
        
        error("NOT XIO-READER: " + o);
        return null;
    }

    /**
     * Zero format ids are skipped and duplicates collapse in the TreeSet, so the result is sorted
     * by signed byte value; e.g. {3,0,7} and {7,2} give {2,3,7}, and an empty collection yields an
     * empty array.
     */
    public static byte[] getAllFormatIds(Collection<XioReader> readers)
    {
        Set<Byte> set = new TreeSet<Byte>();

        for (XioReader reader : readers)
        {
            byte[] formatIdArr = reader.getXioReaderBean().getFormatIdArray();
            for (int i = 0; i < formatIdArr.length; i++)
                if (formatIdArr[i] != 0)
                    set.add(formatIdArr[i]);
        }

        byte[] formatIdArr = new byte[set.size()];
        int i = 0;
        for (Byte formatId : set)
            formatIdArr[i++] = formatId;
        return formatIdArr;
    }
}
