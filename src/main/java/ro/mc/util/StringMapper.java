package ro.mc.util;

/**
 *  StringMapper proposed solution for implementing a Map which keys are strings.In this case the search
 * is faster beacause there is no need for search all key array: the strings are grouped by their first letter
 * (26 groups, or 52 when case sensitive).
 *
 * <p>Internally the index for the array of strings is the id
 * used for storing the string. The same string always gets the same id while registered. </p>
 */
public class StringMapper {

  /** The registered strings, indexed by id */
  protected char[][] values=null;

  /** For each first-letter key, the ids of the registered strings starting with that letter */
  private int[][] keys=null;

  /** Are you use strings in such case the values are compared in their case format for equality */
  protected boolean isCase=false;
  /** When not is necesare to store the strings well build their plane copy all lower or all upercase */
  protected boolean caseStore=true;

  /** The default constructor(standard case store lowercase )*/
  public StringMapper() {
    this(false);
  }

  /**
   * The default constructor
   * @param isCase the string must be compared on in case sensitive mod
   */
  public StringMapper(boolean isCase) {
    this(isCase,true);
  }

  /**
   * The default constructor
   * @param isCase the string must be compared on in case sensitive mod
   * @param caseStore store the strings case using ony upper or ony lowercase
   */
  public StringMapper(boolean isCase,boolean caseStore) {
    this.isCase=isCase;
    this.caseStore=caseStore;
    values=new char[0][0];
    // There is one id group per first letter: 26 groups, or 52 when case sensitive, for upper and
    // lower case.
    keys=new int[ (isCase ? 52:26) ][0];
  }

  /**
   * Associate for this string an id in the collection.The first char selects the key group: A gives keys[0], B
   * keys[1], etc. The string is appended to values and its id is registered in that group.
   * @param str string to be insert in this key store. If the string already is associated an id this id
   * will be returned
   * @return the id, or -1 if the string can't be stored
   */
  public synchronized int registerName(String str) {

    if (str == null || str.length() == 0) return -1;

    // Without case sensitivity, storing, lookup and removal all fold to the same case, so "Abc"
    // and "ABC" share one id.
    if (!isCase)  // convert all to the same case lowercase or uppercase
      str = caseStore ? str.toLowerCase() : str.toUpperCase();

    char[] chars=str.toCharArray();
    // Only the first char picks the group; a string starting with a non-letter cannot be stored
    // and gives -1.
    int key=getValidKey( (int)chars[0] );

    if (key == -1) return -1;

    int id=getId(chars,key);
    if( id!=-1 ) return id;

    // so the string is not associated ,is not registered.


    // overload the values
    int oldLength=values.length;
    // Values grow by exactly one slot on each new string, so registering is O(n) copying; the new
    // id is the old length.
    char[][] newValues=new char[oldLength+1][];
    System.arraycopy(values,0,newValues,0,oldLength);
    values=newValues;
    values[oldLength]=chars; // place the new string


    //overload the keys
    int keyCount=keys[key].length;
    int[] newKeys=new int[keyCount+1];
    System.arraycopy(keys[key],0,newKeys,0,keyCount);
    keys[key]=newKeys;

    keys[key][keyCount]=oldLength;

    return  oldLength;
  }

  /**
   * Unregister the string asocialete withs an id, after the success end of operation  all the ids are
   * uptaded for the rest to the new id values
   * @param str the string to be unisert
   * @return -1 if the string was not found otherwise the id value for this string
   */
  public synchronized int unregisterName(String str){

    if (str == null || str.length() == 0) return -1;

    if (!isCase)  // convert all to the same case lowercase or uppercase
      str = caseStore ? str.toLowerCase() : str.toUpperCase();

    char[] chars=str.toCharArray();
    int key=getValidKey( (int)chars[0] );

    if (key == -1) return -1;

    int id=getId(chars,key);
    if( id==-1 ) return -1;

    // so the string is  associated keys and id are >-1

    // don't overload the values but make a new flat array
    int oldLength=values.length;
    // Removing a string shifts every later string down one slot, so ids above the removed one
    // change.
    char[][] newValues=new char[oldLength-1][];
    System.arraycopy(values,0,newValues,0,id);

    // if id<oldLength so is an items To be copied
    if(id< oldLength-1)
      System.arraycopy(values,id+1,newValues,id,oldLength-id-1);
    values=newValues;

    //don't overload the keys as above so same thing character array becomes for int array
    int[] subkey=keys[key];
    int keyCount=subkey.length;
    int pos=-1;
    // search the position of the id in its key group
    while(++pos<keyCount && subkey[pos]!=id) ;

    // An id that was found but is missing from its group gives -1 after values has already been
    // shrunk.
    if( pos<0 || pos>=keyCount ) return -1;

    int[] newKeys=new int[keyCount-1];
    System.arraycopy(subkey,0,newKeys,0,pos);

    //if pos < keyCount so is an items To be copied
    if(pos< keyCount-1)
      System.arraycopy(subkey,pos+1,newKeys,pos,keyCount-pos-1);

    keys[key]=newKeys;

    // shift down all ids greater than the removed one

    for(int i=0;i<keys.length;i++)
      for(int j=0;j<keys[i].length;j++)
        if(keys[i][j] >id) keys[i][j]--;

    return  id;
  }

  /*
   * Return the key group index for the given first char, or -1 if the char is not a letter allowed by the case settings.
   * <ol>
   *   <li>Not case sensitive: A B C D E ... Z map to 0..25</li>
   *   <li>Case sensitive: A...Z map to 0..25 and a...z map to 26..51</li>
   * </ol>
   */
  private int getValidKey(int key)
  {
    // The case settings decide the allowed range: only lowercase when folding to lower, only
    // uppercase when folding to upper, both when case sensitive.
    if(!isCase && caseStore && (key<(int)'a' || key>(int)'z') )
      return -1;

    if(!isCase && !caseStore && (key<(int)'A' || key>(int)'Z') )
      return -1;

    if(isCase && (key<(int)'A' || key>(int)'z' ||
                  key>(int)'Z' && key<(int)'a' ) )
      return -1;

    // Maps from the 'A' code point. Example: 'a' is 97-65=32, minus 6 gives 26, the first
    // lowercase group; 'Z' gives 25.
    key-=65;

    // this is for case sensitive
    if(key>=32) key-=6;

    // When folding to lowercase, a to z first become 26..51, so subtracting 26 brings them back to
    // 0..25.
    if(!isCase && caseStore) key-=26;

    return key;
  }

  /** Return the id for the string or -1 if not found in array of keys*/
  private int getId(char[] chars,int key){
    int[] subkeys=keys[ key ];

    if(subkeys.length==0) return -1;

    for(int i=0;i<subkeys.length;i++){
      char[] tmp=values[subkeys[i]];
      // fast filter
      if(tmp.length!=chars.length)  continue;

      // Compares from the last char back; reaching index 0 with every char equal is a match.
      for(int j=chars.length-1;j>=0; j--)
        if( tmp[j]!=chars[j])
          break;
        else if( tmp[j]==chars[j] && j==0)
          return subkeys[i];
    }

    return  -1;
  }

  /**
   * Return the id for specified string in array or -1 if not a string found.
   * @param str The string to be searched
   * @return the id of the specified string or -1
   */
  public int getId(String str) {

    if (str == null || str.length() == 0) return -1;

    if (!isCase)  // convert all to the same case lowercase or uppercase
      str = caseStore ? str.toLowerCase() : str.toUpperCase();

    char[] chars=str.toCharArray();
    int key=getValidKey( (int)chars[0] );
    if (key == -1) return -1;

    return getId(chars,key);
  }

  /**
   *  Return the string for the specified key or null if the id is not encountered in inner array
   */
  public String getName(int id){
    // The string is built from the stored chars, so it is the case-folded form, not the text the
    // caller registered.
    return (id >=0 && id<=values.length-1 )  ? new String(values[id]) : null;
  }

  /**
   * Check if the given string can be stored, judging by its first char.
   *
   * @return true if the string can be associated an id, false otherwise
   */
  public boolean isValid(String str)
  {
    char firstLtr;

    if (str == null || str.length() == 0)
      return false;

    firstLtr=str.charAt(0);
    if(!isCase) firstLtr= caseStore ? Character.toLowerCase(firstLtr) : Character.toUpperCase(firstLtr);

    if(getValidKey( (int)firstLtr )==-1)
      return false;

    return true;
  }

  /**
   * Return True if the string is already registered
   * @param str String to be verifyed
   * @return True if registered and False if not
   */
  public boolean isRegistered(String str){
    return (getId(str)!=-1) ;
  }


  /** Return the string array for the array(if does exists) otherwise returns null. */
  public String[] getNames() {
    // Returns null, not an empty array, when nothing is registered.
    if (values.length == 0)
      return null;

    String[] ret = new String[values.length];
    for (int i = 0; i < values.length; i++)
      ret[i] = new String(values[i]);
    return ret;
  }

  /** Return the array length  */
  public int length(){
    return values.length;
  }

  /** Return true if the collection is case sensitive otherwise false */
  public boolean isCaseSensitive(){
    return isCase;
  }

  /** Return true if the collection is stored in lowercase chars otherwise false (uppercase) */
  public boolean getStoreCase(){
    return caseStore;
  }


  /** Reset the storage collections for the mapper*/
  public void clear(){
    values=null;
    keys=null;
    values=new char[0][0];
    keys=new int[ (isCase ? 52:26) ][0];
  }

  /** Return a string representation of content of the internal array*/
  public String toString() {

    StringBuffer ret= new StringBuffer( getClass().getName() + " [size=" + values.length +
                                        ",caseSensitive=" + isCase);

    if(!isCase)
      ret.append(",stored="+( caseStore ? "lowercase"  : "uppcase") );

    ret.append("]\n");

    for (int i = 0; i < values.length; i++)
      ret.append(i + " <=> " + values[i] + "\n");

    return ret.toString();
  }

}
