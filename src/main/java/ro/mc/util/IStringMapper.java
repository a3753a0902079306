package ro.mc.util;

/**
 * Defines a mapper between a String name and an id.
 * Optionally changes the case of the registered names.
 *
 */
public interface IStringMapper {

      /**
      * Constant for no case changing name set
      */
      public static final int SM_NOCASE = 0;

      /**
      * Constant for lower case name set
      */
      public static final int SM_LOWERCASE = 1;

      /**
      * Constant for upper case name set
      */
      public static final int SM_UPPERCASE = 2;

      /**
      * Sets another starting id
      *
      * @param       start   The new starting id
      */
      public void setStartId(int start);

      /**
      * Retrieves the starting id
      */
      public int getStartId();

      /**
      * Registers a name by delimiting it with offset and length within a buffer
      *
      * @param       srcBuf      The source buffer to retrieve the name from
      * @param       srcOff      The offset within buffer
      * @param       srcLen      The name length
      * @return      The assigned unique id
      */
      public int register(char[] srcBuf, int srcOff, int srcLen);

      /**
      * Registers a name
      *
      * @param       name    The name to register
      * @return      The assigned unique id
      */
      public int register(String name);

     /**
      * Gets the id associated with a name
      * Uses internally the id number starting index specified in "setStartId(...)"
      *
      * @param       srcBuf      The source buffer to retrieve the name from
      * @param       srcOff      The offset within buffer
      * @param       srcLen      The name length
      * @return      The associated id key or -1 if not found
      */
      public int getId(char[] srcBuf, int srcOff, int srcLen);

      /**
      * Gets the id associated with a name
      * Uses internally the id number starting index specified in "setStartId(...)"
      *
      * @param       name    The name to get the id
      * @return      The associated id key or -1 if not found
      */
      public int getId(String name);

      /**
      * Gets the name associated with a registed id
      *
      * @param       id      The id to retrieve the name
      * @return      The associated name or null if not found
      */
      public String getName(int id);

      /**
      * Gets the number of registered names
      *
      * @return      The registered name number
      */
      public int getLength();

      /**
      * Clears all registered names
      */
      public void clear();
}
