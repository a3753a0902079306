package ro.mc.util;

/**
 * Dynamic array with sorted strings. The main purpose of this class is to search pretty fast arrays of strings.Another task is
 * to hold conction of (string, object) but this is optional/debatable. <br>
 * Listing to the implementation you can use many array of string with some options :
 * <ol>
 * <li>Sort: Ascending or descending</li>
 * <li>Kill Duplicates</li>
 * <li>Operate with case sensitive</li>
 * <li>Held conction of string and object</li>
 * </ol>
 */
public class SortedStringArray {

  /** The collection of strings */
  protected String[] array    = null;

  /** The collection of objects mapped for strings */
  protected Object[] attributes = null;

  /** The length of the array */
  private int         count;

  /** The order mode */
  private boolean       sortAscending;

  /** Do not insert the same string twices */
  private boolean       killDuplicates;

  /**
   * Do the compares in case sensitive mod or not. When not case sensitive, the strings are stored in lowercase.
   */
  private boolean       caseSensitive;

  /**
   * Each string in the array has a user object associated.
   */
  private boolean       useAttributes;

  /** Create a new Array. Use defaults for contructor */
  public SortedStringArray() {
    // Defaults are ascending order, duplicates rejected, case-sensitive comparison and no
    // attributes.
    this(true, true, true, false);
  }

  /**
   * Create a new Array. The argument is for asc/desc order.Use defaults for other values: no duplicates
   * allowed,case sensitive and without attributes.
   * 
   * @param sortOrder true=ascending
   */
  public SortedStringArray(boolean sortOrder) {
    this(sortOrder, true, true, false);
  }

  /**
   * Create a new Array. The arguments is for asc/desc order and Duplicates.Use defaults for other values: compare case
   * sensitive and no attributes
   * 
   * @param sortOrder true = ascending
   * @param killDupes true = duplicates not ammited
   */
  public SortedStringArray(boolean sortOrder, boolean killDupes) {
    this(sortOrder, killDupes, true, false);
  }

  /**
   * Create a new Array. The arguments is for asc/desc order, Duplicates and case.Use defaults for other values: no attributes
   * 
   * @param sortOrder true = ascending
   * @param killDupes true = duplicates not ammited
   * @param caseSens true using case sensitive comparres
   */
  public SortedStringArray(boolean sortOrder, boolean killDupes, boolean caseSens) {
    this(sortOrder, killDupes, caseSens, false);
  }

  /**
   * Create a new Array.
   * 
   * @param sortOrder true = ascending,false=descending
   * @param killDupes true = duplicates not ammited
   * @param caseSens true using case sensitive comparres
   * @param useAtt true in the array are strings and object(can be null) as attributes
   */
  public SortedStringArray(boolean sortOrder, boolean killDupes, boolean caseSens, boolean useAtt) {
    sortAscending = sortOrder;
    killDuplicates = killDupes;
    caseSensitive = caseSens;
    useAttributes = useAtt;
  }

  /** The length of the array (strings count) */
  public int length(){
    return count;
  }

  /* Return true if the array is empty, false otherwise */
  public boolean isEmpty(){
    return (count == 0);
  }

  /** Is the array ascending ordered */
  public boolean isAscending(){
    return sortAscending;
  }

  /** Is the array caseSensitive ordered */
  public boolean isCaseSensitive(){
    return caseSensitive;
  }

  /** Does the array use object (strings with attributes (objects)) */
  public boolean hasAttributes(){
    return useAttributes;
  }

  /** Does the array reject duplicate strings */
  public boolean killDuplicates(){
    return killDuplicates;
  }

  /** Make the array bigger(5)) */
  private void growArrays(){
    if (array == null) array = new String[5];
    // Returns without growing only when there are already elements and free room; on the first
    // call array already holds 5 slots, yet with count 0 it grows to 10.
    if (count != 0 && count < array.length) return;

    String[] newStrings = new String[array.length + 5];
    System.arraycopy(array, 0, newStrings, 0, count);
    array = newStrings;

    if (useAttributes) {
      if (attributes == null) {
        // The attributes array is created lazily at the first growth, so it stays null until the
        // first add in attribute mode.
        attributes = new Object[array.length];
      }
      // The attributes array is resized to the same length as the strings array, so both share one
      // index space.
      Object[] newAttribs = new Object[array.length];
      System.arraycopy(attributes, 0, newAttribs, 0, count);
      attributes = newAttribs;
    }
  }

  /** Register a new name into the array without user obect */
  public synchronized void addString(String newString){
    addString(newString, null);
  }

  /**
   * Register a new name into the array, keeping the sort order. If the string is already in the array and duplicates
   * are killed, nothing is added.
   * @param newString the string to be addedc
   * @param newAttrib Object attributed for store in attributes array in the same index
   */
  public synchronized void addString(String newString, Object newAttrib){
    if (newString == null) return;
    if (!caseSensitive) {
      newString = newString.toLowerCase();
    }

    // Growth happens before the search, so a rejected duplicate may still leave the arrays grown
    // by 5 slots.
    if (array == null || count >= array.length) {
      growArrays();
    }

    int index;
    boolean notfound = true;
    // Linear scan: the new string goes before the first element that should follow it. Equal
    // strings keep going, so a kept duplicate lands after the existing equals.
    for (index = 0; index < count; index++) {
      int cmp = newString.compareTo(array[index]);
      // Duplicates are checked only against elements passed before the insert point; in a sorted
      // array any equal element sits there.
      if (cmp == 0 && killDuplicates) return;
      if ((sortAscending && cmp < 0) || (!sortAscending && cmp > 0)) {
        notfound = false;
        break;
      }
    }

    // No element should follow the new string, so it is appended at the end.
    if (notfound) index = count;

    // move all the rest of objects + 1
    System.arraycopy(array, index, array, (index + 1), (count - index));
    array[index] = newString;
    if (useAttributes) {
      // The attributes are shifted exactly like the strings so that attributes[i] stays paired
      // with array[i].
      System.arraycopy(attributes, index, attributes, (index + 1), (count - index));
      attributes[index] = newAttrib;
    }
    count++;

  }// addString

  /*
   * <p>Remove the string from array.Return true if was found one,false otherwise.In this case all the instances of
   * the same string will be removed do so it is more expensive!</p>
   * @param newString the string to be removed from array
   * @return true if the string has been removed,false otherwise( no such string in the array )
   */
  public synchronized boolean removeString(String newString){
    if (newString == null) return false;
    if (!caseSensitive) {
      newString = newString.toLowerCase();
    }

    boolean removed = false;

    // Each pass removes one match through indexOf; the loop ends when indexOf returns -1, which
    // removeStringAt rejects.
    while (true) {
      int index = indexOf(newString);

      if (!removeStringAt(index)) {
        break;
      }

      // With duplicates killed there can be at most one match, so one removal is enough.
      if (killDuplicates) {
        return true;
      } else {
        removed = true;
      }
    }

    return removed;
  }

  /**
   * Remove a string at the specified index. If the index is smaller than zero or bigger than array length doesn't do anything.
   * <br>
   * @param index the index in array which will be deleted
   * @return true if there was an objects and was removed.
   */
  public synchronized boolean removeStringAt(int index){
    if (index < 0 || index >= count) {
      return false;
    }

    // Example: count 5, index 1 gives 3 elements after the removed slot to shift left.
    int pos = count - index - 1;// number of objects to be moved

    if (pos > 0) {
      System.arraycopy(array, index + 1, array, index, pos);
    }

    count--;
    // Clears the vacated last slot so the array holds no reference past count.
    array[count] = null;// release the last slot

    if (useAttributes) {

      if (pos > 0) {
        System.arraycopy(attributes, index + 1, attributes, index, pos);
      }

      attributes[count] = null;

    }

    return true;
  }

  /**
   * Remove all strings and attributes from array. Memory are released for garbage collector.
   */
  public synchronized void removeAll(){
    int i = count; // helper var

    while (i-- > 0) {
      array[i] = null;
      if (useAttributes) attributes[i] = null;
    }

    count = 0;
    // Dropping both arrays means the next add starts again from a new 5-slot array.
    array = null;
    attributes = null;

  }

  /** Return an empty array if the array is empty otherwise, return a copy of the sorted strings array. */
  public String[] getStrings(){

    if (count == 0) return new String[0];

    String[] newArray = new String[count];
    System.arraycopy(array, 0, newArray, 0, count);
    return newArray;
  }

  /**
   * Return null if the array is empty otherwise, return a copy of the sorted atributes associated with the strings. The
   * returned array is a copy of the internal array. If the array don't have attributes return null.
   */
  public Object[] getAttributes(){

    // Returns null, not an empty array, when there are no elements or no attributes; getStrings
    // returns an empty array instead.
    if (count == 0 || !useAttributes) return null;

    Object[] newArray = new Object[count];

    System.arraycopy(attributes, 0, newArray, 0, count);

    return newArray;
  }

  /**
   * Checks if the specified string is contained in this Array.
   * @return true if the string is found
   */
  public boolean contains(String str){
    return (indexOf(str) != -1);
  }

  /**
   * <p>Find the index of a String object, using compareTo, or -1 if not found.</p>
   * @param str string to find
   * @return the index of the specified string or -1
   */
  public int indexOf(String str){
    return indexOf(str, 0);
  }

  /**
   * <p>Find the index of a String object, using compareTo, or -1 if not found. The search stops as soon as the
   * comparison result changes sign.</p>
   * @param str String to find
   * @param index int Index from where to search
   * @return int The index of the specified object or -1
   */
  public int indexOf(String str, int index) {
    // An empty array, or a start index outside 0..count-1, always gives -1.
    if (index < 0 || index >= count) {
      return -1;
    }

    if (str == null) {
      return -1;
    }

    // The string is compared as given, with no lowercasing, so in case-insensitive mode callers
    // must pass lowercase text to find anything.
    if (sortAscending && str.compareTo(array[0]) < 0) {
      return -1;
    }

    if (sortAscending && str.compareTo(array[count - 1]) > 0) {
      return -1;
    }

    if (!sortAscending && str.compareTo(array[0]) > 0) {
      return -1;
    }

    if (!sortAscending && str.compareTo(array[count - 1]) < 0) {
      return -1;
    }

    // The search walks forward while the comparison sign stays the same as at the start index and
    // stops at the first change, since in sorted order a change of sign means the string was
    // passed without a match.
    int lastmode = Integer.signum(str.compareTo(array[index]));

    for (int i = index; i < count; i++) {

      int mod = Integer.signum(str.compareTo(array[i]));
      if (mod == 0) return i;
      if (mod != lastmode) return -1;

      lastmode = mod;
    }

    return -1;
  }

  private int findIndex(String str){
    return (sortAscending) ? count : 0;
  }

  public String getStringAt(int index){
    if (index >= 0 && index < count) return array[index];
    else return null;
  }

  public Object getAttributeAt(int index){
    if ((index >= 0) && (index < count) && useAttributes) {
      return attributes[index];
    }
    else {
      return null;
    }
  }

  /**
   * get the attribute at the specified string or null if not found.
   * @return the attribute object that was mapped with specified string
   */
  public Object getAttributeAt(String name){
    // Without attributes the name lookup always gives null, even when the string is present.
    if (!useAttributes) return null;
    int index = indexOf(name);
    if (index == -1) return null;
    else return attributes[index];
  }

  public boolean setAttributeAt(Object attr, int index){
    if ((index >= 0) && (index < count) && useAttributes) {
      attributes[index] = attr;
      return true;
    } else {
      return false;
    }
  }

  /**
   * Set the object to the specified string. If not is an association (string,object) return false.
   * @return false if the string is not found in array otherwise true
   */
  public boolean setAttributeAt(Object attr, String name){
    // Returns false both when attributes are off and when the name is not found.
    if (!useAttributes) return false;
    int index = indexOf(name);
    if (index == -1) return false;
    else return setAttributeAt(attr, index);
  }

  /** Return the string representation of this array of strings. */
  public String toString(){

    StringBuffer ret = new StringBuffer("SortedStringArray [size=" + count + "," + ((sortAscending) ? "ASCENDING" : "DESCENDING")
        + "," + ((caseSensitive) ? "CASE-SENSITIVE" : "IGNORE-CASE") + "," + ((killDuplicates) ? "KILL-DUPLICATES" : "ADMIT-DUPLICATES")
        + "," + ((useAttributes) ? "USE-ATTRIBUTES" : "NO-ATTRIBUTES"));

    ret.append("]\n");

    for (int i = 0; i < count; i++) {
      // In attribute mode each line shows the string and its attribute as "string : attribute".
      ret.append(array[i] + (useAttributes ? " : " + attributes[i] : "") + "\n");
    }

    return ret.toString();
  }

}
