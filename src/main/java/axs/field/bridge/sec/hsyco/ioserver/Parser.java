/*
 * Holds the object type, acronym and property of one key, and formats them for logs.
 */
package axs.field.bridge.sec.hsyco.ioserver;

public class Parser
{
    public final String objectType;
    public final String acronym;
    public final String property;

    public Parser(String objectType, String acronym, String property)
    {
        this.objectType = objectType;
        this.acronym = acronym;
        this.property = property;
    }

    /**
     * Strips the type prefix: "panel.power.on" with "panel." gives "power.on". The name must be at
     * least as long as the type.
     */
    public Parser(String type, String name)
    {
        objectType = type;
        acronym = "";
        property = name.substring(type.length());
    }

    public String toString()
    {
        return "[" + objectType + "," + acronym + "," + property + "]";
    }
}
