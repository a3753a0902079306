/*
 * Name-value pair that is rendered as one tag attribute.
 */
package axs.utilities.xml;

public interface Property
{
    String getName();
    String getValue();
}
