package ro.mc.util;

import java.util.Enumeration;
import java.util.ResourceBundle;
import java.util.Vector;

/**
 * Resource bundle for operating with arrays of strings. Subclasses fill the <code>strings</code> array; the keys are the
 * decimal indexes into that array, and getString(int) gives direct access by index.
 *
 * @see java.util.ListResourceBundle
 */
public abstract class StringArrayResourceBundle extends ResourceBundle {

  /**
   * Shared empty enumeration; keys are never listed, so only lookups by a numeric string work.
   */
  private static final Enumeration EMPTY_ENUMERATION= new Vector().elements();

  protected String[] strings;

  /**
   * Returns empty enumeration.
   */
  public final Enumeration getKeys() {
    return EMPTY_ENUMERATION;
  }

  /**
   * Gets an object for the given key from this resource bundle. The key is parsed as an index into the strings array.
   *
   * @param key the key for the desired object
   * @returns the object for the given key, or null if the key is not a valid index
   */
  protected final Object handleGetObject(String key) {

    try {
      // A key that is not a decimal int, such as "x" or "", gives null instead of an exception.
      return getString(Integer.parseInt(key));
    }
    catch (Exception ex) {
      return null;
    }
  }

  /**
   * Returns the string at the given index, or null if there is none.
   * @param index the index of the desired string
   */
  public final String getString(int index) {
    // Any index outside the array, or a missing array, gives null.
    return (strings != null && index >= 0 && index < strings.length) ? strings[index] : null;
  }

}
