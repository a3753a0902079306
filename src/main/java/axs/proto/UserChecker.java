package axs.proto;

import java.io.PrintStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Properties;

/**
 * Helper that prints the Java user properties
 *
 */
public class UserChecker
{
    /**
     * Returns enumeration as an array
     *
     * @param e an enumeration
     * @return an array of objects containing all elements from the enumeration
     */
    public static Object[] toArray(Enumeration e)
    {
        // A null enumeration gives an empty array instead of an exception.
        if(e == null)
        {
            return new Object[0];
        }
        else
        {
            ArrayList altArrayList = new ArrayList();
            while(e.hasMoreElements())
                altArrayList.add(e.nextElement());
            return altArrayList.toArray();
        }
    }

    /**
     * Returns properties
     *
     * @param p the properties
     * @param keys a filter for keys
     * @return the list of properties as a list of strings
     */
    public static List<String> getProperties(Properties p, String keys)
    {
        Object[] keys0 = toArray(p.keys());
        // Sorting needs mutually comparable keys; a non-String key in the properties would throw
        // ClassCastException.
        Arrays.sort(keys0);
        List<String> altArrayList = new LinkedList<String>();
        for(int i = 0; i < keys0.length; ++i)
        {
            Object key = keys0[i];
            if(key != null)
            {
                // The filter is a substring match against the whole string, so a key like "user"
                // also passes "user.dir,user.name".
                if(keys == null || keys.indexOf(key.toString()) != -1)
                {
                    Object value = p.get(key);
                    altArrayList.add("[" + key + "," + value + "]");
                }
            }
        }
        return altArrayList;
    }

    /**
     * Prints user info
     *
     * @param ps the stream to print on
     */
    public static void printUserInfo(PrintStream ps)
    {
        List<String> altArrayList = getProperties(System.getProperties(), "user.dir,user.name");
        int i = 0;
        Iterator<String> iterator = altArrayList.iterator();

        while(iterator.hasNext())
        {
            String s = iterator.next();
            // Lines are numbered from 1, for example "1. [user.dir,/opt]".
            ps.println("" + ++i + ". " + s);
            ps.flush();
        }
    }
}
