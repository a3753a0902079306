package ro.mc.util;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.PrintStream;

/**
 * Provides access to a .INI format file.
 **/
public class IniFile
{
    /**
     * Holds the sections of the file.
     **/
    private IniFileSection[] sections;
    
    /**
     * Number of sections in the file.
     **/
    private int count;
    
    /**
     * the comments BEFORE the first section
     */
    private String header;
    
    /**
     * Constructs an empty state.
     **/
    public IniFile()
    {
        count = 0;
        // Starts with room for four sections; addSection grows the array by four whenever it
        // fills.
        sections = new IniFileSection[4];
    }   
    
    /**
     * Reads the passed stream and fills this instance with the sections
     * of the opened INI file.
     * @param istream The stream to be read. It will be closed by this method.
     * @see #write
     **/
    public void read(InputStream istream)
    {
        try
        {
            // Uses the platform default charset, so non-ASCII text depends on where the file is
            // read.
            BufferedReader reader = new BufferedReader(new InputStreamReader(istream));
            String line;
            IniFileSection section = null;
            StringBuffer head = new StringBuffer();
            
            // The header holds blank and comment lines only until the first section opens; after
            // that they are stored inside that section.
            for (;(line = reader.readLine())!=null;)
            {
                line = line.trim();

                // The dangling else binds to the inner if: blank or comment lines before any
                // section go to the header, later ones into the current section.
                if (line.length() == 0 || line.charAt(0) == ';' ||line.charAt(0)=='#')
                    if (section == null) 
                        head.append(line).append('\n');
                    else
                    {
                        // Blank lines inside a section are dropped, so writing the file back loses
                        // them.
                        if (line.length()>0)
                            section.setValue(line, null);
                        // Comment lines go in as names with a null value; the setValue checks keep
                        // them out of lookups and counts.
                        continue;
                    }
                else
                if (line.charAt(0) == '[' && line.charAt(line.length()-1) == ']')
                {
                    // A line such as "[ Main ]" opens the section named "Main"; the brackets and
                    // surrounding spaces are removed.
                    section = new IniFileSection(line.substring(1, line.length() - 1).trim());
                    // A repeated section name merges into the first section of that name instead
                    // of adding a second one.
                    addSection(section);
                    section = getSection(section.getName());
                }
                else
                if (section != null)
                {
                    // Only the first '=' splits key from value, so "a=b=c" gives key "a" and value
                    // "b=c".
                    int index = line.indexOf("=");
                    // A line with no '=' is kept as a name with a null value and is written back
                    // without '='.
                    if (index == -1)
                        section.setValue(line, null);
                    else
                        section.setValue(line.substring(0, index).trim(), line.substring(index + 1).trim());
                }
            }
            
            if (head.length()>0)
                header = head.toString();
            
            // The stream is closed only on success; after an IOException it stays open and the
            // sections read so far are kept.
            istream.close();
        }
        catch(IOException ex)
        {
            ex.printStackTrace();
        }
    }


    /**
     * Writes the header, then every section in order; closing the PrintStream also closes the
     * passed stream.
     */
    public void write(OutputStream outputstream)
    {
        PrintStream printstream = new PrintStream(outputstream);

        if (header!=null)
        	printstream.print(header);
        
        for (int i = 0; i<count; i++)
            sections[i].write(printstream);
        
        printstream.close();
    }

    
    /**
     * returns an array with all the names of the sections of ini file.
     * @return an array with all the names of the sections of ini file.
     * @see #getSections
     */
    public String[] getSectionNames()
    {
        String[] ret = new String[count];
        for (int i = 0; i<count; i++)
            ret[i] = sections[i].getName();
        return ret;
    }

    
    /**
     * returns an array with references to the succesive section of ini file.
     * @return an array with references to the succesive section of ini file.
     * @see #getSectionNames
     */
    public IniFileSection[] getSections()
    {
        IniFileSection[] ret = new IniFileSection[count];
        // Returns a new array, but its elements are the live section objects.
        System.arraycopy(sections, 0, ret, 0, count);
        return ret;
    }

    
    /**
     * returns the section that has the specified name.
     * @return the section that has the specified name.
     */
    public IniFileSection getSection(String name)
    {
        // Scans from the end; addSection merges duplicates, so at most one section has a given
        // name.
        for (int i = count; i-->0;)
            if (sections[i].getName().equals(name))
                return sections[i];

        return null;
    } //getSection

    
    /**
     * clears the content of the section with the given name.
     */
    public boolean resetSection(String name)
    {
        IniFileSection section = getSection(name);
        return section != null ? section.reset() : false;
    } //resetSection

    
    /**
     * remove the section with the requested name.
     */
    public boolean removeSection(String name)
    {
        boolean result = false;

        for (int i = 0; i<count; i++)
            if (sections[i].getName().equals(name)) 
            {
                if (i != (count - 1))
                    System.arraycopy(sections, i + 1, sections, i, (count - i - 1));

                // Clears the freed last slot so the removed section can be garbage collected.
                sections[--count] = null;
                result = true;
                break;
            }

        return result;
    }


    public void addSection(IniFileSection section)
    {
        if (section == null || section.getName() == null)
            return;

        // On a name clash only non-comment keys are copied into the existing section; comments of
        // the incoming section are dropped.
        IniFileSection sect = getSection(section.getName());
        if (sect != null)
        {
            String[] names = section.getNames();
            // Keys are copied last to first, so new keys are appended to the existing section in
            // reverse order.
            for (int i = names.length; i-->0;)
                sect.setValue(names[i], section.getValue(names[i]));
        }
        else
        {
            if (count == sections.length)
            {
                // Grows by four, not by doubling, so many sections mean many copies.
                IniFileSection[] stemp = new IniFileSection[count + 4];
                System.arraycopy(sections, 0, stemp, 0, count);
                sections = stemp;
            }

            sections[count++] = section;
        }
    } //addSection


    /**
     * check if a section with the given name exists.
     * @param name possible section name
     * @return true if the section exists, else false
     */
    public boolean existsSection(String name)
    {
        return getSection(name) != null;
    }


    /**
     * Tests if this ini file has no sections.
     * @return     <code>true</code> if this file has no sections;
     *             <code>false</code> otherwise.
     */
    public boolean isEmpty()
    {
        return count == 0;
    }


    /**
     * Returns the number of sections in this file.
     *
     * @return the number of sections in this file.
     */
    public int length()
    {
        return count;
    }
}
