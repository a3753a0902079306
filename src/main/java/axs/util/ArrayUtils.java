package axs.util;

import axs.db.util.DataPrinter;
import axs.util.logger.Logger;

import java.lang.reflect.Array;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;
import java.util.StringTokenizer;
import java.util.TreeSet;

/** Utility methods to handle arrays. 
 * Note: use Array class with Object[] if same class.
 */

public class ArrayUtils {

  /****************************************************************/

  public static final int NOT_FOUND = -1;

  public static final Object[] EMPTY = {};
  
  /****************************************************************/

  public static final int MAX_OBJECTS = 10;

  /****************************************************************/
  
  /** Checks whether the class of passed object is an array. */
  
  public static boolean isArray (Object obj) {
    // getClass on a non-null object cannot fail, so the catch only guards against unexpected
    // errors.
    try {
      if (obj == null)
	return (false);
      
      return (obj.getClass ().isArray ());
    }
    catch (Throwable exc) {
      return (false);
    }
  }
  
  /** It makes use of Class.forName to get the class and
      then uses Array.newInstance. */
  
  public static Object newInstance (String componentType, 
				    int    len) {
    try {
      // Any failure, such as an unknown class name or a negative len, becomes null.
      Class c = Class.forName (componentType);
      return (Array.newInstance (c, len));
    }
    catch (Throwable exc) {
      return(null);
    }
  }
  
  /** Creates one array including elements of the two passed arrays. */
  
  public static Object merge (Object objA, Object objB) {
    int lenA, lenB;
    Object newArray;
    try {
      if (objA == null)
	return (objB);
      if (objB == null)
	return (objA);
      
      // Only objA's component type is used for the result. If objB's elements cannot be stored in
      // it, arraycopy throws, and the catch below turns that into null.
      Class type = objA.getClass ();
      if (type.isArray () == false)
	return (null);
      
      Class component = type.getComponentType ();
      
      lenA = Array.getLength (objA);
      // An empty objA returns objB itself rather than a copy, even when objB is not an array.
      // Callers may therefore get back an argument they passed in.
      if (lenA == 0)
	return (objB);
      
      lenB = Array.getLength (objB);
      if (lenB == 0)
	return (objA);
      
      newArray = Array.newInstance (component, lenA + lenB);
      System.arraycopy (objA, 0, newArray, 0, lenA);
      System.arraycopy (objB, 0, newArray, lenA, lenB);
      
      return (newArray);
    }
    catch (Throwable exc) {
      return(null);
    }
  }
  
  /** Returns length of array. */
  
  public static int getLength (Object obj) {
    try {
      if (obj == null)
	return (0);

      Class type  = obj.getClass ();
      if (type.isArray ()) 
	return (Array.getLength (obj));
      else
	return (0);
    }
    catch (Throwable exc) {
      return(0);
    }
  }
  
  /** From passed array, extracts discrete elements.
      For example, for arguments (10, 3) it gets the 
      array with indexes 10, 11, 12. */
  
  public static Object subArray (Object srcArray, 
				 int pos, 
				 int len) {
    Object newArray;

    Class type  = srcArray.getClass ();
    if (type.isArray () == false)
      return (null);
    
    Class component  = type.getComponentType ();
    
    // pos + len must lie inside srcArray, or arraycopy throws IndexOutOfBoundsException. Unlike
    // merge, nothing here catches it. A null srcArray throws NullPointerException.
    newArray = Array.newInstance (component, len);
    System.arraycopy (srcArray, pos,
		      newArray, 0, len);
    return (newArray);
  }
  
  /** Returns new array whose length is obtained by increasing
      passed array by passed numer of entries. */
  
  public static Object grow (Object oldArray, 
			     int sizeInc) {
    int oldCapacity, newCapacity;
    Object newArray;

    Class type  = oldArray.getClass ();
    if (type.isArray () == false)
      return (null);
    
    Class component  = type.getComponentType ();

    oldCapacity = Array.getLength (oldArray);
    
    // A zero or negative sizeInc yields a same-length copy, never a shorter array. clone (Object)
    // relies on this.
    if (sizeInc > 0)
      newCapacity = oldCapacity + sizeInc;
    else
      newCapacity = oldCapacity;
    
    newArray = Array.newInstance (component, newCapacity);
    System.arraycopy (oldArray, 0, 
		      newArray, 0, oldCapacity);

    return (newArray);
  }
  
  /****************************************************************/
  
  /** Returns an int array from passed ArrayList.
      Can not use the toArray method of ArrayList since NullPointerException
      is thrown because of unboxing. */

  public static int [] getIntArray (ArrayList ar) {
    int [] entries;
    Integer entry;
      
    if (ar == null)
      entries = new int [0];
    else {
      // This trims the caller's list capacity as a side effect.
      ar.trimToSize ();
      
      if (ar.size () > 0) {
        entries = new int [ar.size ()];
        
        for (int i = 0; i < entries.length; i++) {
          // A null entry throws NullPointerException at intValue, unlike the Collection overload,
          // which maps null to 0. A non-Integer entry throws ClassCastException.
          entry = (Integer) ar.get (i);
          entries [i] = entry.intValue ();
        }
      }
      else
        entries = new int [0];
    }
    
    return (entries);
  }
  
  /** Returns an int array from passed Collection.
      @param ar Collection of Integer entries or null. 
      Null entries are stored as 0. */

  public static int [] getIntArray (Collection ar) {
    Integer entry;
    int [] entries;
    int index;
      
    if (ar == null)
      entries = new int [0];
    else {
      if (ar.size () > 0) {
        entries = new int [ar.size ()];
        index = 0;
        
        Iterator it = ar.iterator ();
        while (it.hasNext ()) {
          entry = (Integer) it.next ();
          // The array is sized from size() before iteration. A collection modified concurrently
          // can overrun the array or leave trailing zeros.
          entries [index++] = (entry == null)? 0: entry.intValue ();
        }
      }
      else
        entries = new int [0];
    }
    
    return (entries);
  }
  
  /******************/
  
  /** Converts passed ArrayList into array. */
  
  public static Object getArray (ArrayList ar, 
                                 Class type) {
    Object [] objs;
    Object array;

    if (ar == null || ar.size () <= 0)
      return (Array.newInstance (type, 0));
    
    // This trims the caller's list as a side effect. The contents are unchanged.
    ar.trimToSize ();
    objs = ar.toArray ();

    array = getArray (objs, type); 
      
    return (array);
  }
    
  /******************/
  
  /** Converts passed List into array.
      @return Empty array of type type if ar is empty or null. */
  
  public static Object getArray (List ar, 
                                 Class type) {
    Object array;
      
    if (ar == null || ar.size () <= 0)
      return (Array.newInstance (type, 0));
    
    array = getArray (ar.toArray (), type);
    return (array);
  }
  
  /*********************/
  
  /** Converts passed Object array into generic array of type type. */
  
  public static Object getArray (Object [] objs, 
                                 Class type) {
    Object array;

    if (objs == null)
      objs = new Object [0];

    array = Array.newInstance (type, objs.length);
    if (objs.length > 0)
      System.arraycopy (objs, 0, array, 0, objs.length);

    return (array);
  }
  
  /****************************************************************/
  
  /** Returns non-null elements into passed array. */
  
  public static int getNumber (Object [] array) {
    int entries;
    Object entry;
    
    if (array == null || array.length <= 0)
      return (0);
      
    entries = 0;
    
    for (int i = 0; i < array.length; i++) {
      entry = array [i];
      if (entry != null)
        entries++;
    }
      
    return (entries);
  }
  
  /****************************************************************/
  
  /** Grows passed array by about a tenth of its length plus 10 entries. */
  
  public static Object grow (Object array) {
    int oldLength, newLength;
    Object newArray;

    oldLength = getLength (array);
    // The new length is about 10% more than the old plus 10, but it is passed to grow (Object,
    // int) as an increment, not as a total. An array of 100 entries becomes 100 + 120 = 220 long,
    // and an empty array becomes 10 long.
    newLength = ((oldLength*11)/10)+10;
    
    newArray = grow (array, newLength);
    
    return (newArray);
  }
  
  /****************************************************************/
  
  /** Copies passed array (grow with no extra entries). */
  
  public static Object clone (Object array) {
    return (grow (array, 0));
  }
  
  /****************************************************************/
  
  /** From passed array, creates new array containing 
      length elements starting from start. */
  
  public static Object clone (Object src, 
			      int    start, 
			      int    length) {
    Object dest;

    Class type  = src.getClass ();
    if (type.isArray () == false)
      return (null);
    
    Class component  = type.getComponentType ();
    
    dest = Array.newInstance (component, length);
    System.arraycopy (src, start,
		      dest, 0, length);
    return (dest);
  }
  
  /****************************************************************/
  
  /** Clones passed array, by making use of the clone 
      method of its entries. */
  
  public static Object cloneArray (Object array) throws CloneNotSupportedException {
    int length;
    Object clone, element;
    Method getCloneMethod;

    if (array == null)
      return (null);

    Class type = array.getClass ();
    if (type.isArray () == false)
      return (null);
    
    Class component = type.getComponentType ();
    if (isCloneable (component) == false)
      throw new CloneNotSupportedException ("Impossible to clone an array whose elements are of type " + 
					    component);

    length = Array.getLength (array);
    clone = Array.newInstance (component, length);

    if (length > 0) {
      // The clone method is looked up once on the component type and reused for every element. It
      // must be public on that type, or getMethod fails.
      getCloneMethod = getCloneMethod (component);

      for (int i = 0; i < length; i++) {
	element = Array.get (array, i);
	// A null element reaches invoke with a null target, which fails. The failure is rethrown as
	// CloneNotSupportedException.
	element = getClone (element, getCloneMethod);

	Array.set (clone, i, element);
      }
    }

    return (clone);
  }
  
  /*******************/

  private static Object getClone (Object element, 
				  Method getCloneMethod) throws CloneNotSupportedException {
    try {
      element = getCloneMethod.invoke (element, (Object []) null);
    }
    catch (Throwable exc) {
      // element is still the original here because the assignment did not complete. For a null
      // element the getClass call itself throws NullPointerException.
      throw new CloneNotSupportedException ("unable to get clone of object having type " + element.getClass () + " " + exc + "\n" + 
					    JdkUtil.getStackTrace (exc));
    }

    return (element);
  }

  /*******************/

  private static Method getCloneMethod (Class component) throws CloneNotSupportedException {
    try {
      Method cloneMethod = component.getMethod ("clone", (Class []) null);
      return (cloneMethod);
    }
    catch (Throwable exc) {
      throw new CloneNotSupportedException ("unable to get clone() method for objects having type " + 
					    component + "\n" +
					    JdkUtil.getStackTrace (exc));
    }
  }

  /*******************/

  private static boolean isCloneable (Class component) {
    // Cloneable declared on the class, a superclass or a superinterface counts. Arrays of primitive
    // component type never qualify.
    return (Cloneable.class.isAssignableFrom (component));
  }

  /****************************************************************/
  
  /** Constructs a String representation of passed 
      array. */
    
  public static String toString (Object array) {
    return (toString (array, true, true));
  }
  
  /****************************************************************/
  
  /** Constructs a String representation of passed 
      array. */
    
  public static String toString (Object array, 
				 boolean appendType) {
    return (toString (array, appendType, true));
  }
  
  /****************************************************************/
  
  /** Constructs a String representation of passed 
      array. */
    
  public static String toString (Object   array, 
				 boolean  appendType,
				 boolean  showLength) {
    return (toString (array, appendType, showLength, MAX_OBJECTS));
  }
  
  /****************************************************************/
  
  /** Constructs a String representation of passed 
      array. When longer than maxObjects, only the first and last
      maxObjects/2 elements are shown. */
    
  public static String toString (Object   array, 
				 boolean  appendType,
				 boolean  showLength, 
				 int      maxObjects) {
    int            len, elements, count;
    boolean        compressed;
    StringBuffer   labelBuffer;
    Object         element;
    Class          type;
    String         typeName;

    if (array == null)
      return ("null");

    type = array.getClass ();
    if (type.isArray () == false)
      return (array.toString ());

    len = Array.getLength (array);
        
    // When maxObjects is odd, integer division drops the extra element. With maxObjects 7, three
    // elements are shown from each end.
    elements = maxObjects/2;
    
    if (len > maxObjects) {
      compressed = true;
      count = elements;
    }
    else {
      compressed = false;
      count = len;
    }
        
    // This is only a capacity hint of about 80 characters per shown element, counting both ends.
    labelBuffer = new StringBuffer (2*count*80);

    if (appendType) {
      type = array.getClass ();
      typeName = type.getComponentType ().getName ();
      labelBuffer.append (typeName);
    }

    labelBuffer.append ((showLength)? "[" + len + "] = {": "{");
    
    for (int i = 0; i < count; i++) {
      element = Array.get (array, i);
            
      if (isArray (element) == false) 
	labelBuffer.append (toAppend (element));
      else
	labelBuffer.append (toString (element, appendType, showLength));

      if (i < count - 1)
	labelBuffer.append (',');
    } // end for
        
    // In compressed mode the first count and the last count elements are shown, joined by "..."
    // with no comma. With maxObjects 10 and len 25, indexes 0 to 4 and 20 to 24 are printed.
    if (compressed) {
      labelBuffer.append ("..."); 
                
      for (int i = 0; i < count; i++) {
	element = Array.get (array, len-count + i);
                
	if (isArray (element) == false) 
	  labelBuffer.append (toAppend (element));
	else
	  labelBuffer.append (toString (element, appendType, showLength));
                    
	if (i < count - 1)
	  labelBuffer.append (',');
      } // end for
    }
        
    labelBuffer.append ('}');
    
    return (labelBuffer.toString ());
  }
  
  /****************************************************************/
  
  private static String toAppend (Object element) {
    String lines;

    lines = (element == null)?
      "null": 
      DataPrinter.toString (element.toString (), false);
	
    return (lines);
  }
  
  /****************************************************************/
  
  /** From passed String, reconstructs int array.
      It is supposed that arrays are delimited by { and }
      and each entry is separated by coma. */

  public static int [] fromString (String text) {
    int begin, end;
    String entriesString;
    
    
    if (text == null)
      return (null);
    
    begin = text.indexOf ('{');
    // Only the first '{' and the first '}' are used, so nested or repeated braces are not parsed.
    // If '}' comes before '{', substring throws.
    end = text.indexOf ('}');
    
    if (begin == NOT_FOUND || end == NOT_FOUND)
      return (null);
    
    // extract entries without begin and ending tag
    entriesString = text.substring (begin+1, end);
    
    if (entriesString == null || 
        (entriesString != null && entriesString.trim ().length () == 0))
      return (new int [0]);
    
    // Entries are passed to Integer.parseInt without trimming, so "{1, 2}" fails on " 2" with
    // NumberFormatException.
    return (getIntArray (entriesString.split (",")));
  }
  
  /****************************************************************/
  
  /** Enlarges or reduces passed array to fit numEls entries. */
  
  public static int [] setArray (int [] array, int numEls) {
    int [] newArray;
    
    if (numEls < 0)
      numEls = 0;
    
    if (array == null)
      return (new int [numEls]);
    
    // When the length already matches, the same array instance is returned, not a copy. Callers
    // must not assume a fresh array.
    if (array.length == numEls)
      return (array);

    newArray = new int [numEls];
    
    // Existing values are copied up to the shorter length. Extra slots stay 0, and entries past
    // numEls are dropped.
    for (int i = 0; i < Math.min (newArray.length, array.length); i++)
      newArray [i] = array [i];
    
    return (newArray);      
  }
  
  /****************************************************************/
  
  /** Enlarges or reduces passed array to fit numEls entries. */
  
  public static short [] setArray (short [] array, int numEls) {
    short [] newArray;
    
    if (numEls < 0)
      numEls = 0;
    
    if (array == null)
      return (new short [numEls]);
    
    if (array.length == numEls)
      return (array);

    newArray = new short [numEls];
    
    for (int i = 0; i < Math.min (newArray.length, array.length); i++)
      newArray [i] = array [i];
    
    return (newArray);      
  }
  
  /****************************************************************/
  
  /** Enlarges or reduces passed array to fit length entries. */
  
  public static String [] setArray (String [] array, int length) {
    String [] newArray;
    
    if (length < 0)
      length = 0;
    
    if (array == null)
      return (new String [length]);
    
    if (array.length == length)
      return (array);

    newArray = new String [length];
    
    for (int i = 0; i < Math.min (newArray.length, array.length); i++)
      newArray [i] = array [i];
    
    return (newArray);      
  }
  
  /****************************************************************/
  
  /** Returns default value if passed array is null or out of array bounds. */
  
  public static int getValue (int [] array, int index) {
    if (array == null)
      return (0);
    if (index < 0 || index >= array.length)
      return (0);
    
    return (array [index]);
  }
  
  /****************************************************************/
  
  /** Returns default value if passed array is null or out of array bounds. */
  
  public static short getValue (short [] array, int index) {
    if (array == null)
      return ((short) 0);
    if (index < 0 || index >= array.length)
      return ((short) 0);
    
    return (array [index]);
  }
  
  /****************************************************************/
  
  /** Assigns value to 'index-ith element of passed array. 
      Silently returns if passed array is null or out of array bounds. */
  
  public static void setValue (int [] array, int index, int value) {
    if (array == null)
      return;
    if (index < 0 || index >= array.length)
      return;
    
    array [index] = value;
  }

  /****************************************************************/
  
  /** Enlarges or reduces passed array to fit numEls entries. */
  
  public static boolean [] setArray (boolean [] array, int numEls) {
    boolean [] newArray;
    
    if (numEls < 0)
      numEls = 0;
    
    if (array == null)
      return (new boolean [numEls]);
    
    if (array.length == numEls)
      return (array);

    newArray = new boolean [numEls];
    
    for (int i = 0; i < Math.min (newArray.length, array.length); i++)
      newArray [i] = array [i];
    
    return (newArray);      
  }
  
  /****************************************************************/
  
  /** Returns default value if passed array is null or out of array bounds. */
  
  public static boolean getValue (boolean [] array, int index) {
    if (array == null)
      return (false);
    if (index < 0 || index >= array.length)
      return (false);
    
    return (array [index]);
  }
  
  /****************************************************************/
  
  /** Assigns value to 'index-ith element of passed array. 
      Silently returns if passed array is null or out of array bounds. */
  
  public static void setValue (boolean [] array, int index, boolean value) {
    if (array == null)
      return;
    if (index < 0 || index >= array.length)
      return;
    
    array [index] = value;
  }

  /****************************************************************/
  
  /** Set all entries to value and returns the array. */
  
  public static boolean [] setValue (boolean [] array, boolean value) {
    if (array == null)
      return (null);
    
    for (int i = 0; i < array.length; i++)
      array [i] = value;
    
    return (array);
  }
  
  /****************************************************************/
  
  /** Assigns value to 'index-ith element of passed array. 
      Silently returns if passed array is null or out of array bounds. */
  
  public static void setValue (short [] array, int index, short value) {
    if (array == null)
      return;
    if (index < 0 || index >= array.length)
      return;
    
    array [index] = value;
  }
  
  /****************************************************************/
  
  /** Set all entries to value and returns the array. */
  
  public static byte [] setValue (byte [] array, byte value) {
    if (array == null || array.length <= 0)
      return (array);
    
    for (int i = 0; i < array.length; i++)
      array [i] = value;
    
    return (array);
  }
  
  /****************************************************************/
  
  /** Enlarges or reduces passed array to fit numEls entries. */
  
  public static byte [] setArray (byte [] array, int numEls) {
    byte [] newArray;
    
    if (numEls < 0)
      numEls = 0;
    
    if (array == null)
      return (new byte [numEls]);
    
    if (array.length == numEls)
      return (array);

    newArray = new byte [numEls];
    
    for (int i = 0; i < Math.min (newArray.length, array.length); i++)
      newArray [i] = array [i];
    
    return (newArray);      
  }
  
  /****************************************************************/
  
  /** Returns default value if passed array is null or out of array bounds. */
  
  public static byte getValue (byte [] array, int index) {
    if (array == null)
      return ((byte) 0);
    if (index < 0 || index >= array.length)
      return ((byte) 0);
    
    return (array [index]);
  }
  
  /****************************************************************/
  
  /** Assigns value to 'index-ith element of passed array. 
      Silently returns if passed array is null or out of array bounds. */
  
  public static void setValue (byte [] array, int index, byte value) {
    if (array == null)
      return;
    if (index < 0 || index >= array.length)
      return;
    
    array [index] = value;
  }
  
  /****************************************************************/
  
  /** Returns -1 if not found or out array bounds. */
  
  public static int search (String [] array, String text) {
    if (array == null || array.length == 0)
      return (-1);
    
    for (int i = 0; i < array.length; i++) {
      if (array [i] == null) {
        if (text == null)
	  return (i);
      }
      else if (text != null && array [i].equals (text))
	return (i);
    }
    
    return (-1);
  }
  
  /****************************************************************/
  
  /** Returns -1 if not found or out array bounds. */
  
  public static int search (Object [] array, String text) {
    if (array == null || array.length == 0)
      return (-1);
    
    for (int i = 0; i < array.length; i++) {
      if (array [i] == null) {
        if (text == null)
	  return (i);
      }
      else if (text != null && array [i].equals (text))
	return (i);
    }
    
    return (-1);
  }
  
  /****************************************************************/
  
  /** Returns -1 if not found or out array bounds. */
  
  public static int search (int [] array, int entry) {
    if (array == null || array.length == 0)
      return (-1);
    
    for (int i = 0; i < array.length; i++)
      if (array [i] == entry)
	return (i);

    return (-1);
  }
  
  /****************************************************************/
  
  /** Returns -1 if not found or out array bounds. */
  
  public static int search (byte [] array, byte entry) {
    if (array == null || array.length == 0)
      return (-1);
    
    for (int i = 0; i < array.length; i++)
      if (array [i] == entry)
	return (i);

    return (-1);
  }
  
  /****************************************************************/
  
  /** Prints passed array with default separator. */
  
  public static String printArray (Object array) {
    return (printArray (array, "\n"));
  }
  
  /****************************************************************/
  
  /** Prints passed array with separator. */
  
  public static String printArray (Object array, 
                                   String separator) {
    return (printArray (array, "[", separator, "]"));
  }
  
  /****************************************************************/
  
  /** Prints passed array with separator. */
  
  public static String printArray (Object array, 
                                   axs.utilities.strings.StringBuilder buffer,
                                   String separator) {
    return (printArray (array, buffer, "[", separator, "]").toString ());
  }
  /****************************************************************/
  
  /** Prints passed array with separator and prefix and suffix characters. */
  
  public static String printArray (Object array, 
                                   String prefix,
                                   String separator,
                                   String suffix) {
    return (printArray (array, prefix, separator, suffix, ""));
  }
  
  /****************************************************************/
  
  /** Prints passed array with separator and prefix and suffix characters. */
  
  public static String printArray (Object array, 
                                   String prefix,
                                   String separator,
                                   String suffix,
                                   String defaultLabel) {
      return (printArray (array, prefix, separator, suffix,
        defaultLabel, 0));
  }
  
  /****************************************************************/
  
  /** Prints passed array with separator and prefix and suffix characters. 
      Note: offset idea used to be able to print a ring.
      @param offset Index of first element to be printed. */
  
  public static String printArray (Object array, 
                                   String prefix,
                                   String separator,
                                   String suffix,
                                   String defaultLabel,
                                   int offset) {
      axs.utilities.strings.StringBuilder buffer;

      buffer = new axs.utilities.strings.StringBuilder ();
      buffer.append (prefix);
      if (array == null)
        buffer.append (defaultLabel);
      else
        printArray (array, buffer, prefix, separator, suffix, defaultLabel, offset);
      buffer.append (suffix);
      
      return (buffer.toString ());
  }
  
  /****************************************************************/
  
  /** Prints passed array with separator and prefix and suffix characters. */
  
  public static axs.utilities.strings.StringBuilder printArray (Object obj, 
                                   axs.utilities.strings.StringBuilder buffer,
                                   String prefix,
                                   String separator,
                                   String suffix) throws IllegalArgumentException, ArrayIndexOutOfBoundsException {
      return (printArray (obj, buffer, prefix, separator, suffix, "", 0));
  }
  
  /****************************************************************/
  
  /** Prints passed array with separator and prefix and suffix characters. 
      @param ringOffset Index of first element to be printed. */
  
  public static axs.utilities.strings.StringBuilder printArray (Object obj, 
                                   axs.utilities.strings.StringBuilder buffer,
                                   String prefix,
                                   String separator,
                                   String suffix,
                                   String defaultLabel,
                                   int ringOffset) throws IllegalArgumentException, ArrayIndexOutOfBoundsException {
    int len;
    Object entry;
    
    // A null array returns a fresh builder holding only defaultLabel, and the passed buffer is
    // left unchanged. Callers that ignore the return value therefore lose the label.
    if (obj == null) 
        return (new axs.utilities.strings.StringBuilder (defaultLabel));
    
    // Array.getLength throws IllegalArgumentException when obj is not an array.
    len = Array.getLength (obj);
    
    if (buffer == null)
      buffer = new axs.utilities.strings.StringBuilder ();
    
    for (int i = 0; i < len; i++) {
      if (i != 0)
        buffer.append (separator);
      // Indexes wrap modulo len, so output starts at element ringOffset and continues through the
      // start of the array. With len 5 and ringOffset 3 the order is 3, 4, 0, 1, 2. A ringOffset
      // of len or more wraps the same way.
      entry = Array.get (obj, (i+ringOffset)%len);
      if (entry == null) {
        buffer.append ("null");
        continue;
      }
      else if (entry.getClass ().isArray ())
        buffer.append (printArray (entry, prefix, separator, suffix));
      else
        buffer.append (entry.toString ());
    }
    
    return (buffer);
  }
  
  /****************************************************************/
  
  /** Returns a List from passed int [] or null. */
  
  public static List asList (int [] entries) {
    ArrayList ar;
    
    if (entries == null)
      return (new ArrayList ());
    
    ar = new ArrayList (entries.length);
    for (int i = 0; i < entries.length; i++)
      ar.add (new Integer (entries [i]));
    
    return (ar);
    }
  
  /****************************************************************/
  
  /** Returns a List from passed short [] or null. */
  
  public static List asList (short [] entries) {
    ArrayList ar;
    
    if (entries == null)
      return (new ArrayList ());
    
    ar = new ArrayList (entries.length);
    for (int i = 0; i < entries.length; i++)
      ar.add (new Short (entries [i]));
    
    return (ar);
    }
  
  /****************************************************************/
  
  /** From passed array, returns number of non-null entries. */
  
  public static int howManyNotNull (Object [] array) {
      int ncases;
      
    if (array == null)
        return (0);
    
    ncases = 0;
    
    for (int iCase = 0; iCase < array.length; iCase++) {
      if (array [iCase] != null)
    ncases++;
    }
    
    return (ncases);
  }
  
  /****************************************************************/
  
  /** Prints passed array with default character prefixing each entry. */
  
  public static String printPrefixedArray (Object obj, 
                                           String prefix) {
    axs.utilities.strings.StringBuilder buffer;
    
    buffer = new axs.utilities.strings.StringBuilder ();
    buffer.append ("[");
    printPrefixedArray (obj, buffer, prefix, "\n");
    buffer.append ("]");
    
    return (buffer.toString ());
  }
  
  /****************************************************************/
  
  /** Prints passed array with separator and prefix character prefixing each entry. */
  
  public static axs.utilities.strings.StringBuilder printPrefixedArray (Object obj, 
                                           axs.utilities.strings.StringBuilder buffer,
                                           String prefix,
                                           String separator) throws IllegalArgumentException, ArrayIndexOutOfBoundsException {
    int len;
    Object entry;
    
    if (obj == null) 
        return (new axs.utilities.strings.StringBuilder (""));
    
    len = Array.getLength (obj);
    
    for (int i = 0; i < len; i++) {
      if (i != 0)
        buffer.append (separator);
      entry = Array.get (obj, i);
      if (entry != null) {
        if (entry.getClass ().isArray ())
        buffer.append (prefix + printArray (entry, separator));
      else
        buffer.append (prefix + entry);
      }
      else
        buffer.append ("null");
    }
    
    return (buffer);
  }
  
  /****************************************************************/
  
  /** Same as toString (Object, String, String, String, int, int) with all elements. */
  
  public static String toString (Object obj, String prefix, String separator, String suffix) {
      return (toString (obj, prefix, separator, suffix, 0, Integer.MAX_VALUE));
  }
  
  /****************************************************************/
  
  /** Delegates to CoreUtils method. */
  
  public static String toString (Object obj, String prefix, String separator, String suffix,
      int start, int max) {
        return (CoreUtils.toString (obj, prefix, separator, suffix, start, max));
  }
  
  /****************************************************************/
 
  /** Hexa print for int arrays. */

  public static String toHexString (int [] array) {
      int i;
      axs.utilities.strings.StringBuilder buffer;
      
      buffer = new axs.utilities.strings.StringBuilder ();
      buffer.append ("{ ");
      
      for (i = 0; i < array.length; i++) {
          buffer.append ("0x");
          buffer.append (TextUtils.hex (array [i]));
          if (i < array.length - 1)
              buffer.append (", ");
          // A newline follows every eighth value, placed after its ", " separator.
          if (i % 8 == 7)
              buffer.append ("\n");
      }
      
      buffer.append (" }");
            
      return (buffer.toString ());
  }
  
  /****************************************************************/
 
  /** Hexa print for byte arrays. */

  public static String toHexString (byte [] array) {
    return (toHexString (array, "{", ",", "}", ""));
  }
  
  /****************************************************************/
 
  /** Hexa print for byte arrays. */

    public static String toHexString (byte [] array, String prefix, String separator, String suffix, String defaultLabel) {
      int i;
      axs.utilities.strings.StringBuilder buffer;
      
      buffer = new axs.utilities.strings.StringBuilder ();
      buffer.append (prefix);

      if (array == null) {
	  buffer.append ("null");
      } else {
	  for (i = 0; i < array.length; i++) {
	  buffer.append (defaultLabel);
	  buffer.append (CoreUtils.hex (array [i]));
	  if (i < array.length - 1)
	      buffer.append (separator);
	  }
      }
      
      buffer.append (suffix);
            
      return (buffer.toString ());
  }
  
  /****************************************************************/
 
  /** Hexa print for byte arrays but the range of elements is specified. */

    public static String toHexString (byte [] array, int start, int end, String prefix, String separator, String suffix, String defaultLabel) {
      int i;
      axs.utilities.strings.StringBuilder buffer;
      
      buffer = new axs.utilities.strings.StringBuilder ();
      buffer.append (prefix);
      
      if (array == null) {
	  buffer.append ("null");
      } else {
	  // end is exclusive, and start and end are not checked against the array length.
	  for (i = start; i < end; i++) {
	  buffer.append (defaultLabel);
	  buffer.append (CoreUtils.hex (array [i]));
	  if (i < end - 1)
	      buffer.append (separator);
	  }
      }
      
      buffer.append (suffix);
            
      return (buffer.toString ());
  }
  
  /****************************************************************/
  
  /** Constructs a String representation of passed 
      array of the corresponding type. */
  
  public static String getString (Object array, 
				  boolean appendType,
				  boolean showLength) {
    return (getString (array, appendType, showLength, Integer.MAX_VALUE));
  }
  
  /****************************************************************/
  
  /** Constructs a String representation of passed 
      array of the corresponding type. */
  
  public static String getString (Object array, 
				  boolean appendType,
				  boolean showLength, 
				  int maxObjects) {
    Object   el;
    Class    type;
    String   label, typeName;
    boolean  compressed;
    int      len;
    
    if (array == null)
      return ("null");
    
    type = array.getClass ();
    if (type.isArray () == false)
      return (array.toString ());
    
    type = type.getComponentType ();
    len = Array.getLength (array);
    
    typeName = (appendType) ? 
      TextUtils.getClassName (type.getName ()) : 
      "";
    
    label = typeName + 
      ((showLength) ?
       "[" + len + "] = {" :
       "{");
    
    // The compressed flag must be computed before len is capped, or it would always be false. Only
    // the leading maxObjects elements are shown, followed by "...".
    compressed = (len > maxObjects);
    len = Math.min (len, maxObjects);
    
    for (int i = 0; i < len; i++) {
      el = Array.get (array, i);
      // Each element recurses with the same limit. Non-array elements return their own toString,
      // so every nesting level is capped at maxObjects.
      label += getString (el, appendType, showLength, maxObjects);
      
      // A comma follows each shown element except the last. The "..." marker goes after the last
      // one.
      if (i < len - 1)
	label += ',';
      else {
	if (compressed)
	  label += "..."; 
      }
    }
    
    label += '}'; 
    
    return (label);
  }
  
  /****************************************************************/

  /** Returns empty array when enumeration is null. */
  
  public static Object [] toArray (Enumeration en) {
    Object [] array;
    ArrayList ar;
    
    // The shared EMPTY instance is returned, so it must never be modified.
    if (en == null)
      return (EMPTY);
    
    ar = new ArrayList ();
    
    while (en.hasMoreElements ())
      ar.add (en.nextElement ());
      
    array = ar.toArray ();
    
    return (array);
  }
  
  /****************************************************************/

  /** Replaces one value in array with other value. 
   * @param array Array or null.
   * @param oldValue
   * @param newValue */

  public static int [] replaceAll (int [] array, int oldValue, int newValue) {
      if (array == null || array.length == 0)
          return (array);
      
      for (int i = 0; i < array.length; i++)
          if (array [i] == oldValue) 
              array [i] = newValue;
      
      return (array);
  }
  
  /****************************************************************/

  /** Replaces one value in array with other value. 
   * @param array Array or null.
   * @param oldValue
   * @param newValue */

  public static byte [] replaceAll (byte [] array, byte oldValue, byte newValue) {
      if (array == null || array.length == 0)
          return (array);
      
      for (int i = 0; i < array.length; i++)
          if (array [i] == oldValue) 
              array [i] = newValue;
      
      return (array);
  }
  
  /****************************************************************/
  
  /** Checks whether passed arrays contain identical data.
   * @param A First array
   * @param lA Offset from which to start search in array A
   * @param B Second array
   * @param lB Offset from which to start search in array B
   * @param lengthObject Length of object.
   * */
  
  public static boolean equals (byte  [] A, int lA, 
      byte  [] B, int lB, 
      int lengthObject) {
    for (int i = 0; i < lengthObject; i++) {
      // No null or bounds checks are made. Both ranges must hold lengthObject bytes.
      if (A [lA + i] != B [lB + i])
        return (false);
    }
    
    return (true);
  }
  
  /****************************************************************/
  
  /** Checks whether passed arrays contain identical data. */
  
  public static boolean equals (byte [] A, 
      byte [] B) {
    
    if (A == null)
      return (B == null);
    if (B == null)
      return (false);
    
    if (A.length != B.length)
      return (false);
    
    // The lengths were checked just above, so the ranged compare cannot go out of bounds.
    return (equals (A, 0, B, 0, A.length));
  }
  
  /****************************************************************/

  /** Shift data in array.
   * @param toEnd If true data shifted toward end of array, */

  public static Object shiftArray (Object array, int shift, boolean toEnd) {
      Object shiftedArray;
      Class type, component;
      int length;

      type = array.getClass ();
      if (type.isArray () == false)
          return (array);
      
      component = type.getComponentType ();
      length = Array.getLength (array);

      shiftedArray = Array.newInstance (component, length);

      if (toEnd) {
          // shift must lie between 0 and length, or arraycopy throws. Elements are rotated, not
          // dropped. With toEnd, {a,b,c,d} shifted by 1 becomes {d,a,b,c}.
          System.arraycopy (array, 0, shiftedArray, shift, 
              length - shift);
          System.arraycopy (array, length - shift, shiftedArray, 0, 
              shift);
      } else {
          // Rotates toward the start. {a,b,c,d} shifted by 1 becomes {b,c,d,a}.
          System.arraycopy (array, shift, shiftedArray, 0, 
              length - shift);
          System.arraycopy (array, 0, shiftedArray, length - shift, 
              shift);
      }

      return (shiftedArray);
  }

  /*************************************************************/

  /** Tokenizes passed String and stores tokens into String array. */

  public static String [] getStrings (String line, String separator) {
    StringTokenizer allTokens;
    String token;
    LinkedList tokens;

    try {
      if (line != null && line.length () > 0) {
	tokens = new LinkedList ();
      
	// Empty tokens are skipped, so "a,,b" gives two tokens. getValues keeps them instead.
	allTokens = new StringTokenizer (line, separator);
    
	while (allTokens.hasMoreTokens ()) {
	  token = allTokens.nextToken ();
	  tokens.add (token);
	}

	return ((String [])
	  (String []) tokens.toArray (new String [tokens.size ()]));
      }
    }
    catch (Throwable exc) {
      Logger.printTrace (exc);
    }

    return (new String [0]);
  }
  
    /*************************************************************/

  /** Constructs array with elements of passed array having 
      duplicates removed. */

  public static Object unique (Object array) {
    return (unique (array, false));
  }

  /*************************************************************/

  /** If required, keeps order of passed entries.
   * For elements implementing Comparable interface, uses TreeSet class. */

  public static Object unique (Object array, 
      boolean keepOrder) {
    Object uniqueArray;
    Set set;
    Class type, component;
    int length;

    if (array == null)
      return (array);

    type = array.getClass ();
    if (type.isArray () == false)
      return (null);
    
    component = type.getComponentType ();
    uniqueArray = Array.newInstance (component, 0);

    // LinkedHashSet keeps the first occurrence of each value in encounter order.
    if (keepOrder)
        set = new LinkedHashSet ();
    else if (Comparable.class.isAssignableFrom (component))
        set = new TreeSet ();
    else
        set = new HashSet ();
    
    length = Array.getLength (array);
    
    for (int i = 0; i < length; i++)
      set.add (Array.get (array, i));

    // The result is created with the component type, so it is typed like the input.
    // For example, a String[] input produces a String[] rather than an Object[].
    uniqueArray = Array.newInstance (component, set.size ());
    Iterator it = set.iterator ();
    for (int i = 0; it.hasNext (); i++)
      Array.set (uniqueArray, i, it.next ());

    return (uniqueArray);
  }

  /*************************************************************/

  /** Does not return null. */

  public static short [] getShortArray (Short [] entries) {
    short [] array;

    if (entries == null)
      entries = new Short [0];

    array = new short [entries.length];
    // A null entry throws NullPointerException.
    for (int i = 0; i < entries.length; i++)
      array [i] = entries [i].shortValue ();

    return (array);
  }

  /*************************************************************/

  /** Does not return null. */

  public static Short [] getShortArray (short [] entries) {
    Short [] array;

    if (entries == null)
      entries = new short [0];

    array = new Short [entries.length];
    for (int i = 0; i < entries.length; i++)
      array [i] = new Short (entries [i]);

    return (array);
  }

  /*************************************************************/

  /** Does not return null. */

  public static byte [] getByteArray (Byte [] entries) {
    byte [] array;

    if (entries == null)
      entries = new Byte [0];

    array = new byte [entries.length];
    // A null entry throws NullPointerException.
    for (int i = 0; i < entries.length; i++)
      array [i] = entries [i].byteValue ();

    return (array);
  }

  /*************************************************************/

  /** Does not return null. */

  public static Byte [] getByteArray (byte [] entries) {
    Byte [] array;

    if (entries == null)
      entries = new byte [0];

    array = new Byte [entries.length];
    for (int i = 0; i < entries.length; i++)
      array [i] = new Byte (entries [i]);

    return (array);
  }

  /*****************************************************************/
    
  /** Converts passed array object into Object array.
   * @return Object array or null. */
  
  public static Object [] toArray (Object arrayObject) {
    Object [] array;

    array = null;
      
    // A non-array argument throws IllegalArgumentException from Array.getLength. It does not
    // return null.
    if (arrayObject != null) {
      int len = Array.getLength (arrayObject);
      array = new Object [len];
      for (int i = 0; i < len; i++)
        array [i] = Array.get (arrayObject, i);
    }
    
    return (array);
  }
  
  /*****************************************************************/
  
  /** Builds up array object of componentType after passed array object. */
  
  public static Object getArray (Object arrayOrCollection, Class componentType) {
    // A Collection argument is not an array and fails in toArray, despite the parameter name.
    return (getArray (toArray (arrayOrCollection), componentType));
  }

  /*****************************************************************/
  
  /** Converts passed object array into object string array.
   * @return String array or null.
   */

  public static String [] toStringArray (Object arrayObject) {
    String [] stringArray;

    stringArray = null;

    if (arrayObject != null) {
      int len = Array.getLength (arrayObject);

      stringArray = new String [len];
      for (int i = 0; i < len; i++)
        stringArray [i] = "" + Array.get (arrayObject, i);
    }

    return (stringArray);
  }

  /********************************************************************/

  public static int [] getIntArray (String [] array) {
    int [] intArray;

    if (array == null) {
      return (new int [0]);
    }

    intArray =new int [array.length];

    for (int i = 0; i < array.length; i++) {
      // A null or non-numeric entry throws NumberFormatException.
      intArray [i] = Integer.parseInt (array [i]);
    }

    return (intArray);
  }

    /*********************************************************************/
    
    /** Creates and ArrayList object from passed array. 
     * @return ArrayList instance or null. */
    
    public static ArrayList toArrayList (Object [] array) {
        ArrayList arrayList;
        
        if (array == null)
            return (null);
        
        arrayList = new ArrayList (array.length);
        
        for (int i = 0; i < array.length; i++)
            arrayList.add (i, array [i]);

        return (arrayList);
    }

    /*********************************************************************/

    /** Compares two arrays upon specified section.
     * See also String.compareTo () method.
     * */

    public static int compareTo (byte [] A, int lA, 
            byte [] B, int lB,
            int lengthObject) {
        int result;

        if (A == B) return (0);
        if (B == null) return (1);
        if (A == null) return (-1);
        
        for (int i = 0; i < lengthObject; i++) {
          result = MathUtils.compareTo (A [lA + i], B [lB + i]);
          if (result != 0) {
              return (result);
          }
        }

        return (0);
    }
    
  /***************************************************************************/
  
  /** Data with smaller range come first. */

  public static int compareTo (byte [] A, byte [] B) {
    int thisSize, thatSize;
    int fromIndex;
    int result;
    
    if (A == B) return (0);
    if (B == null) return (1);
    if (A == null) return (-1);
    
    thisSize = A.length;
    thatSize = B.length;
    
    fromIndex = Math.min (thisSize, thatSize);
    
    for (int i = 0; i < fromIndex; i++) {
      result = MathUtils.compareTo (A [i], B [i]);
      if (result != 0)
        return (result);
    }
    
    // When the common prefix matches, the shorter array orders first.
    return (MathUtils.compareTo (thisSize, thatSize));
  }
  
  /***************************************************************************/
  
  /** Data with smaller range come first. */

  public static int compareTo (short [] A, short [] B) {
    int thisSize, thatSize;
    int fromIndex;
    int result;
    
    if (A == B) return (0);
    if (B == null) return (1);
    if (A == null) return (-1);
    
    thisSize = A.length;
    thatSize = B.length;
    
    fromIndex = Math.min (thisSize, thatSize);
    
    for (int i = 0; i < fromIndex; i++) {
      result = MathUtils.compareTo (A [i], B [i]);
      if (result != 0)
        return (result);
    }
    
    return (MathUtils.compareTo (thisSize, thatSize));
  }
  
  /***************************************************************************/
  
  /** Compares the first length elements of passed arrays. */

  public static int compareTo (byte [] A, byte [] B, int length) {
    int result;
    
    if (A == B) return (0);
    if (B == null) return (1);
    if (A == null) return (-1);
    
    for (int i = 0; i < length; i++) {
      result = MathUtils.compareTo (A [i], B [i]);
      if (result != 0)
        return (result);
    }
    
    return (0);
  }
  
  /***************************************************************************/
  
  /** Data with smaller range come first. */

  public static int compareTo (int [] A, int [] B) {
    int thisSize, thatSize;
    int fromIndex;
    int result;
    
    if (A == B) return (0);
    if (B == null) return (1);
    if (A == null) return (-1);
      
    thisSize = A.length;
    thatSize = B.length;
    
    fromIndex = Math.min (thisSize, thatSize);
    
    for (int i = 0; i < fromIndex; i++) {
      result = MathUtils.compareTo (A [i], B [i]);
      if (result != 0)
        return (result);
    }
    
    return (MathUtils.compareTo (thisSize, thatSize));
  }
  
  /***************************************************************************/
  
  /** Data with smaller range come first. */

  public static int compareTo (Integer [] A, Integer [] B) {
    int thisSize, thatSize;
    int fromIndex;
    int result;
    
    if (A == B) return (0);
    if (B == null) return (1);
    if (A == null) return (-1);
      
    thisSize = A.length;
    thatSize = B.length;
    
    fromIndex = Math.min (thisSize, thatSize);
    
    for (int i = 0; i < fromIndex; i++) {
      result = MathUtils.compareTo (A [i], B [i]);
      if (result != 0)
        return (result);
    }
    
    return (MathUtils.compareTo (thisSize, thatSize));
  }
  
  /***************************************************************************/
  
  /** Data with smaller range come first. If sort is set, both arrays
      are sorted in place first. */

  public static int compareTo (Object [] A, Object [] B, boolean sort) {
    int thisSize, thatSize;
    int fromIndex;
    int result;
    
    if (A == B) return (0);
    if (B == null) return (1);
    if (A == null) return (-1);
    
    if (sort) {
      // Sorting reorders the callers' arrays in place. The elements must be mutually Comparable.
      Arrays.sort (A);
      Arrays.sort (B);
    }
      
    thisSize = A.length;
    thatSize = B.length;
    
    fromIndex = Math.min (thisSize, thatSize);
    
    for (int i = 0; i < fromIndex; i++) {
      result = ObjectUtils.compare ((Comparable) A [i], (Comparable) B [i]);
      if (result != 0)
        return (result);
    }
    
    return (MathUtils.compareTo (thisSize, thatSize));
  }
  
  /***************************************************************************/
  
  /**  Returns true if there is at least one element to be copied. 
      Look at thrown exceptions for explanations. */
  
  public static boolean checkBounds (byte [] array, int start, int length) {
    if (array == null) 
      throw new NullPointerException ();
      
    // start may equal array.length, provided length is then 0. This method returns false in that
    // case instead of throwing.
    if (start < 0 || start > array.length)
      throw new IndexOutOfBoundsException ();
    
    // The check (start + length) < 0 catches int overflow. For example, start 10 and length
    // Integer.MAX_VALUE wrap to a negative sum that would otherwise pass the length test.
    if (length < 0 || (start + length) > array.length || (start + length) < 0)
      throw new IndexOutOfBoundsException ();
    
    return (length > 0);
  }
  
  /*******************************************************************************/

  /** Suppresses null entries in passed array. */
  
  public static Object pack (Object array) {
      int nonnullEntries;
      Object entry, newArray;
      Class type, component;

      if (array == null)
          return (null);
      
      type = array.getClass ();
      if (type.isArray () == false)
          return (null);
    
      component = type.getComponentType ();
      
      int len = Array.getLength (array);
      
      if (len > 0) {
          nonnullEntries = 0;
          for (int i = 0; i < len; i++) {
              entry = Array.get (array, i);
              if (entry != null) {
                  nonnullEntries++;
              }
          }
          
          // When nothing is null, the input array itself is returned, not a copy.
          if (nonnullEntries == len) {
              return (array); // pack already performed;
          }
          
          newArray = Array.newInstance (component, nonnullEntries);
          if (nonnullEntries > 0) {
              int index = 0;
              for (int i = 0; i < len; i++) {
                  entry = Array.get (array, i);
                  if (entry != null) {
                      Array.set (newArray, index++, entry);
                  }
              }
          }
      } else {
          return (array); // empty array returned as is
      }
    
    return (newArray);
  }
  
  /***************************************************************************/
  
  /** Returns same array or new array truncated to newLength entries. */
  
  public static byte [] pack (byte [] values, int newLength) {
    byte [] newValues;
    
    if (values == null)
      return (null);
    
    // A newLength of length or more returns the same instance. A negative newLength throws from
    // new byte[].
    if (newLength >= values.length) 
      return (values);
    
    newValues = new byte [newLength];
    System.arraycopy (values, 0, newValues, 0, newLength);
    
    return (newValues);
  }
  
  /***************************************************************************/
  
  /** Does array contains object ? */
  
  public static boolean contains (Object array, Object obj) {
    Object other;

    if (array == null)
      return (false);
    
    Class type  = array.getClass ();
    if (type.isArray () == false)
      return (false);
    
    int len = Array.getLength (array);
    
    for (int i = 0; i < len; i++) {
      other = Array.get (array, i);
      
      if (other == null) {
      	if (obj == null)
      	  return (true);
      }
      else if (obj != null) {
      	// The match is tested as other.equals(obj), using the stored element's equals method.
      	if (other.equals (obj))
      	  return (true);
      }
    } // i
    
    return (false);
  }
  
  /*****************************************************************************/
  
  /** Creates new array having same entries, or null for null.
   * Empty arrays (non null) handled properly. */
  
  public static byte [] copyOf (byte [] values) {
    byte [] newValues;

    if (values == null)
    	return (null);
      
    newValues = Arrays.copyOf (values, values.length);
    return (newValues);
  }
  
  /*****************************************************************************/
  
  /** Copies passed elements into the dst array.
   * @param src Source array.
   * @param dst Destination array whose length might be shorter than src.  */
  
  public static void copy (byte [] src, byte [] dst) {
    // Only the shorter length is copied, and the rest of dst is untouched.
    System.arraycopy (src, 0, dst, 0, Math.min (src.length, dst.length));
  }
  
  /**************************************************************************/
 
  /** Returns the non-zero entries of passed array. */
 
  public static int [] notZero (int [] array) {
    int [] newArray;
    int entry;
    int entries;

    if (array == null)
      return (array);

    if (array.length <= 0)
      return (array);

    entries = 0;

    for (int i = 0; i < array.length; i++) {
      entry = array [i];

      if (entry != 0)
        entries++;
    } // i

    if (entries == 0)
      return (new int [0]);

    if (entries == array.length)
      return (array);

    newArray = new int [entries];

    for (int i = 0; i < array.length; i++) {
      entry = array [i];

      if (entry != 0) {
        // entries counts the non-zero values still to place, so newArray.length - entries is the
        // next free slot. With 3 non-zero values the slots fill in the order 0, 1, 2, and the loop
        // returns once the last one is stored.
        newArray [newArray.length - entries] = entry;
        entries--;

        if (entries == 0)
          return (newArray);
      }
    } // i

    return (newArray);
  }

  /**************************************************************************/
 
  /** Returns the non-zero entries of passed array. */
 
  public static byte [] notZero (byte [] array) {
    byte [] newArray;
    byte entry;
    int entries;

    if (array == null)
      return (array);

    if (array.length <= 0)
      return (array);

    entries = 0;

    for (int i = 0; i < array.length; i++) {
      entry = array [i];

      if (entry != 0)
        entries++;
    } // i

    if (entries == 0)
      return (new byte [0]);

    if (entries == array.length)
      return (array);

    newArray = new byte [entries];

    for (int i = 0; i < array.length; i++) {
      entry = array [i];

      if (entry != 0) {
        // The slot index is newArray.length - entries, where entries counts down. Non-zero bytes
        // therefore keep their original order.
        newArray [newArray.length - entries] = entry;
        entries--;

        if (entries == 0)
          return (newArray);
      }
    } // i

    return (newArray);
  }

  /**************************************************************************/
 
  public static long min (long [] array) {
    long min;

    // An empty array throws ArrayIndexOutOfBoundsException, because there is no first value.
    min = array [0];

    for (int i = 1; i < array.length; i++)
      min = Math.min (min, array [i]);

    return (min);
  }

  /**************************************************************************/
 
  public static long max (long [] array) {
    long max;

    // An empty array throws ArrayIndexOutOfBoundsException.
    max = array [0];

    for (int i = 1; i < array.length; i++)
      max = Math.max (max, array [i]);

    return (max);
  }
  
  /**************************************************************************/
 
  public static boolean contains (byte [] array, byte element) {
      if (indexOf (array, element) != -1)
          return (true);
      else
          return (false);
  }
  
  /**************************************************************************/
 
  public static int indexOf (byte [] array, byte element) {
      if (array == null)
          return (-1);
      
      return (indexOf (array, 0, array.length, element));
  }
  
  /**************************************************************************/
 
 /** Returns the first occurrence of element in the partial array having
     passed length starting from start location. */
 
public static int indexOf (byte [] array, int start, int length, byte element) {
    if (array == null)
        return (-1);
  
    for (int i = 0; i < length; i++)
      if (array [start + i] == element)
	return (start + i);

    return (-1);
  }
  
  /**************************************************************************/
 
 /** Does array contain element ? */
 
public static boolean contains (short [] array, short element) {
    if (indexOf (array, element) != -1)
        return (true);
    else
        return (false);
  }
  
  /**************************************************************************/
 
  /** Returns the index of expected element or -1. */

public static int indexOf (short [] array, short element) {
    if (array == null)
        return (-1);
    
    return (indexOf (array, 0, array.length, element));
  }
  
  /**************************************************************************/
 
  /** Checks whether passed element is included in the length next short elements starting with start index. */

public static int indexOf (short [] array, int start, int length, short element) {
    if (array == null)
        return (-1);
  
    for (int i = 0; i < length; i++)
      if (array [start + i] == element) {
    return (start + i);
      }

    return (-1);
  }
  
  /**************************************************************************/
 
  /** Returns the index of expected subarray or -1. 
      @param array Array whose portion might equal the passed subarray. */
 
  public static int indexOf (byte [] array, byte [] subarray) {
      boolean isTheElement;
      
      // A subarray longer than array gives zero iterations, and the method returns -1. An empty
      // subarray matches at 0.
      for (int n1 = 0; n1 < array.length - subarray.length + 1; ++n1) {
          isTheElement = true;
          
          for (int n2 = 0; n2 < subarray.length; ++n2) {
              if (array [n1 + n2] != subarray [n2]) {
                  isTheElement = false;
                  break;
              }
          }
          
          if (isTheElement)
              return (n1);
      }
      
      return (-1);
  }
  
  /**************************************************************************/
 
  /** Suppresses elements whose value is null or empty. Does not return null. */
 
  public static String [] notEmpty (String [] array) {
    List elements;
    String element;
    
    if (array == null)
    	return (new String [0]);
    
    if (array.length <= 0)
    	return (new String [0]);
    
    elements = new LinkedList ();
    
    for (int i = 0; i < array.length; i++) {
    	element = array [i];
    	
    	if (StringUtils.isEmptyString (element) == false)
    		elements.add (element);
    } // i
    
    return ((String []) elements.toArray (new String [elements.size ()]));
  }
  
  /**************************************************************************/
  
  /** Splits passed line into separate values. */
  
  public static String [] getValues (String line) {
  	return (getValues (line, ","));
  }
  
  /**************************************************************************/
  
  /** Splits passed line into separate values. */
  
  public static String [] getValues (String line, String separator) {
  	if (line == null)
  		return (null);
  	
  	// The limit -1 keeps trailing empty values, so "a,b," gives three values. The separator is a
  	// regular expression.
  	return (line.split (separator, -1));
  }
  
  /**************************************************************************/
    
  /** Returns the first non null element found in the argument array which is an instance of type.
      Otherwise returns null.  */
  
public static Object getFirst (Object array, Class type) {
  int length;
  Object element;
  
  if (isArray (array) == false)
      return (null);
  
  length = Array.getLength (array);
  
  if (length > 0) {
      for (int i = 0; i < length; i++) {
          element = Array.get (array, i);
          if (element != null) {
              if (type.isInstance (element))
                  return (element);
          }
      }
  }
  
  return (null);
}
  
  /**************************************************************************/
  /**************************************************************************/

}
