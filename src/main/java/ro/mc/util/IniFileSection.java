package ro.mc.util;

import java.io.PrintStream;

/**
 * Provides access to a section of an .INI format file.
 * The content is represented as a key/value pair. Thie class allows 
 * comments to appear before any data and even inside a section.
 **/
public class IniFileSection
{
    /**
     * Holds the names of this section.
     **/
    private String[] names;
    
    /**
     * Holds the values paired with names.
     **/
    private String[] values;
    
    /**
     * the section name
     */
    private String sectionName;
    
    /**
     * Number of key/value pairs for this section.
     **/
    private int count;
    
    /**
     * number of valid names in this secion. The valid names are not commented.
     */
    private int countValid;
    
    /**
     * Constructs an empty state.
     **/
    public IniFileSection()
    {
        sectionName = "";
        // reset() allocates the name and value arrays; every other method relies on them existing.
        reset();
    }   
    
    /**
     * Constructs an empty state with the supplied name.
     **/
    public IniFileSection(String name)
    {
        this();
        sectionName = name;
    }   
    
    /**
     * Sets a new name for this section.
     * @param name the new name.
     * @see #getName
     */
    public void setName(String name) {sectionName = name;}

    /**
     * @return the name of this section.
     * @see #setName
     */
    public String getName() {return sectionName;}

    /**
     * Sets a value in ini file according to the requested parameters.
     * If the requested name isn't already set then is will be appended
     * to the names list.
     * @param name the name of string in the ini file
     * @param value the new value for the string, or if the value is null than 
     *  this name will be seem like a comment in the ini file.
     * @return <code>true</code> if the name/value pair was added or the value
     * of an existing name was changed, else <code>false</code>.
     * @see #removeName
     * @see #setValue
     * @see #existsName
     */
    public boolean setValue(String name, String value)
    {
        if (name == null || name.length() == 0)
            return false;
        
        int index = indexOf(name);
        if (index != -1)
        {
            // Null-safe inequality: true only when the old and new value differ, treating two
            // nulls as equal.
            boolean changed = (values[index] != null && !values[index].equals(value)) || (value != null && !value.equals(values[index]));
            values[index] = value;
            return changed;
        }
        else
        {
            // Grows both arrays together by four so that names and values stay aligned by index.
            if (count == names.length)
            {
                String[] ntemp = new String[count + 4];
                System.arraycopy(names, 0, ntemp, 0, count);
                String[] vtemp = new String[count + 4];
                System.arraycopy(values, 0, vtemp, 0, count);
                names = ntemp;
                values = vtemp;
            }
            
            // Comment names never match in indexOf, so each comment line is appended, even a
            // repeated one.
            names[count] = name;
            values[count] = value;
            // countValid counts only non-comment names; getNames, getValues, length and isEmpty
            // depend on it.
            if (name.charAt(0)!=';' && name.charAt(0)!='#')
                countValid++;
            count++;

            return true;
        }
    } // setValue


    /**
     * Clears this section so that it contains no key/value pairs.
     * @see #length
     */
    public boolean reset()
    {
        // Returns whether anything, comments included, was cleared, while isEmpty looks only at
        // non-comment keys.
        boolean result = count != 0;

        names = new String[4];
        values = new String[4];
        countValid = count = 0;
        
        return result;
    }

    
    /**
     * Removes the name and corresponding value from this section.
     * @param name the name of section that is to be removed.
     * @return <code>true</code> if the name was succesfully removed from this 
     * association list; <code>false</code> otherwise.
     * @see #setValue
     * @see #removeName
     */
    public boolean removeName(String name)
    {
        // indexOf returns -1 for a comment name, so comment lines cannot be removed by name.
        return removeName(indexOf(name));
    }
    
    
    /**
     * Removes the name and corresponding value from this section.
     * @param index the index number of name/value that is to be removed.
     * @return <code>true</code> if the name/value pair was succesfully removed 
     * from this association list; <code>false</code> otherwise.
     * @see #setValue
     * @see #removeName
     */
    public boolean removeName(int index)
    {
        // An index outside 0..count-1, including the -1 from indexOf, leaves the section
        // unchanged.
        boolean result = index >= 0 && index < count;
        if (result)
        {
            String name = names[index];
            // Must match the check in setValue, or countValid drifts away from the real number of
            // keys.
            if (name.charAt(0)!=';' && name.charAt(0)!='#')
                countValid--;
            
            if (index != (count - 1))
            {
                System.arraycopy(names, index + 1, names, index, count - index - 1);
                System.arraycopy(values, index + 1, values, index, count - index - 1);
             }

            // Frees the last slot in both arrays after the shift.
            names[--count] = null;
            values[count] = null;
        }

        return result;
    }


    /**
     * Returns the index of the last occurrence of the specified name
     * (that aren't a comment) within this section.
     *
     * @param      name   a name of a possible key.
     * @return     the index of the name, or -1 if it isn't a
     * valid (not a comment) name of this section.
     */
    public int indexOf(String name)
    {
        // Fails with an exception on an empty string and on null, before any search.
        if (name.charAt(0)==';' || name.charAt(0)=='#')
            return -1;
        
        // Searches from the end, matching the "last occurrence" in the Javadoc.
        for (int i = count; i-->0;)
            if (names[i].equals(name)) 
                return i;
        
        return -1;
    }

    /**
     * Returns the value to which this section of ini file maps the specified
     * name.
     * <p>If there is no information for the name then the default value is
     * returned. That may be useful when you know that you never store <code>
     * null</code> values in this associtation list.</p>
     *
     * @param name a name in the caller.
     * @param defValue a default value that will be returned if the <code>name
     * </code> doesn't exists.
     * @return the value to which the key is mapped in this hashtable, or 
     * the default value if this name doesn't exists in this section.
     * @see #getValue
     * @see #existsName
     */
    public String getValue(String name, String defValue)
    {
        int index = indexOf(name);
        // A key stored with a null value returns null, not defValue.
        return index == -1 ? defValue : values[index];
    }

    /**
     * Returns the value to which this section of ini file maps the specified
     * name.
     * <p>If there is no information for the name the <code>null</code> value is
     * returned. If you need to specify an informational message when this is
     * happen then use the {@link #getValue(String, String)} method.</p> 
     * 
     * @param name a name in the caller.
     * @return the value to which the key is mapped in this hashtable, 
     * or <code>null</code> if the key is not mapped to any value.
     * @see #setValue
     * @see #existsName
     */
    public String getValue(String name)
    {
        int index = indexOf(name);
        return index == -1 ? null : values[index];
    }

    
    /**
     * Tests if the specified name is a value in this section of ini file.
     * @return <code>true</code> if and only if the specified name will be 
     *         found as a value in this section; <code>false</code> otherwise.
     * @see #indexOf
     */
    public boolean existsName(String name)
    {
        return indexOf(name) != -1;
    }


    /**
     * Returns an array with the names (that aren't comments) of this section of
     * ini file.
     * @return an array with the names (that aren't comments) of this section of
     * ini file.
     * @see #getValues
     */
    public String[] getNames()
    {
        // The result length is countValid, so the filter here must match the one in setValue.
        String[] ret = new String[countValid];
        
        for (int i = 0, j = 0; i<count; i++)
            if (names[i].charAt(0)!=';' && names[i].charAt(0)!='#') 
                ret[j++] = names[i];
        
        return ret;
    }

    
	/**
	 * Returns an array with the values (those which illustrate names that
     * aren't comments) of this section of ini file.
     * @return an array with the values (those which illustrate names that
     * aren't comments) of this section of ini file.
     * @see #getNames
     */
    public String[] getValues()
    {
        String[] ret = new String[countValid];
        
        for (int i = 0, j = 0; i<count; i++)
            if (names[i].charAt(0)!=';' && names[i].charAt(0)!='#') 
                ret[j++] = values[i];

        return ret;
    }


    public void write(PrintStream printstream)
    {
        printstream.println("[" + sectionName + "]");

        for (int i = 0; i<count; i++)
        {
            printstream.print(names[i]);
            // A null value writes just the name, which round-trips comment lines and '='-less
            // lines.
            if (values[i]!=null)
                printstream.print("=" + values[i]);
            printstream.println();
        }
        // A blank line follows every section; read drops it again.
        printstream.println();
    }

    
    /**
     * Tests if this section of ini file has no keys.
     * @return     <code>true</code> if this section of ini file has no keys;
     *             <code>false</code> otherwise.
     */
    public boolean isEmpty()
    {
        return countValid == 0;
    }


    /**
     * Returns the number of values in this section of ini file.
     *
     * @return the number of values in this section of ini file.
     */
    public int length()
    {
        return countValid;
    }
}
