/*
 * Pairs a key with its display text, which is looked up through ResourceManager when only the key
 * is given. Ordering compares translations, so sorting a list of items orders it by the text users
 * see.
 */
package axs.gui.util;

import axs.gui.managers.ResourceManager;

/**
 * Class to support string translations.
 */
public class StringItem implements Comparable
{
  private String item;
  private String translation;

  public StringItem(String key)
  {
    this(key, ResourceManager.getString(key));
  }

  public StringItem(String item, String translation)
  {
    this.item = item;
    this.translation = translation;
  }

  public String getItem()
  {
    return item;
  }

  public String getTranslation()
  {
    return translation;
  }

  public void setItem(String item)
  {
    this.item = item;
  }

  public void setTranslation(String internationalString)
  {
    this.translation = internationalString;
  }

  public int compareTo(Object o)
  {
    // Both translations must be non-null and the argument must be a StringItem, or this throws.
    return this.getTranslation().compareTo(((StringItem)o).getTranslation());
  }

  public String toString()
  {
    return "[item=" + getItem() + ",translation=" + getTranslation() + "]";
  }

}
