package axs.gui.util;

import axs.gui.managers.ResourceManager;
import axs.util.StringUtils;

import com.google.common.collect.ComparisonChain;

/**
 * Item to show on <i>combobox</i>, <i>lookupfields</i> etc. indicating both the 'name' of the field<br/>
 * and a 'description' of it.
 */
public final class NameItem implements Comparable<NameItem>
{
    /**
     * Both fields are passed through StringUtils.check when the item is built, and are never
     * reassigned afterwards.
     */
    private final String name,description;

    /**
     * A name-only item gets an empty description, so toString prints just the name.
     */
    public static NameItem create(String name)
        { return create(name,""); }

    public static NameItem create(String name,String description)
        { return new NameItem(name,description); }

    /**
     * Creates a NAMEITEM using the translation of the input text (without any description).
     * @param key The key used to find the string into the translations
     * @see ResourceManager#getString(String)
     * @return NAMEITEM created using the translation of input text (without any description)
     */
    public static NameItem translate(String key)
        { return create(ResourceManager.getString(key),""); }

    /**
     * Creates a NAMEITEM using both the translation of the input name text and description text
     * @param nameTranslationKey The key used to find the name string into the translations
     * @param descriptionTranslationKey The optional key used to find the description string into the translations
     * @return NAMEITEM created using the translation of both input texts
     */
    public static NameItem translate(String nameTranslationKey,String descriptionTranslationKey)
        {
            // An empty or missing description key means no lookup for the description at all,
            // instead of translating an empty key.
            return StringUtils.isEmptyString(descriptionTranslationKey)
                     ? translate(nameTranslationKey)
                     : create(ResourceManager.getString(nameTranslationKey),ResourceManager.getString(descriptionTranslationKey))
                   ;
        }

    private NameItem(String name,String description)
        {
            // getDescriptionOrNull and compareTo dereference these fields directly, so they rely
            // on this normalisation.
            this.name=StringUtils.check(name);
            this.description=StringUtils.check(description);
        }

    public String getName()
        { return name; }

    public String getDescription()
        { return description; }

    /**
     * An empty description is reported as null, for callers that treat "no description" as absent.
     */
    public String getDescriptionOrNull()
        { return description.length()==0 ? null : description; }

    @Override
    public int compareTo(NameItem other)
        {
            // Sorts by name first, and by description only to break ties, e.g. ("A","z") sorts
            // before ("B","a").
            return ComparisonChain.start()
                                   .compare(name,other.name)
                                   .compare(description,other.description)
                                   .result()
                   ;
        }
    
    /**
     * Formats the item as a <i>simple string</i>.
     * @return an indicative string representing the item
     */
    @Override
    public String toString()
        {
            // Example: name "Code" with description "Main" gives "Code[Main]"; with an empty
            // description it gives "Code".
            return StringUtils.isEmptyString(description) ? name : name+"["+description+"]";
        }
}
