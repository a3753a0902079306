package ro.mc.util;

/**
 * Defines a mapper between a String and an Object. Note that a
 * name maps only one Object and vice versa.
 *
 */
public interface IObjectMapper extends IStringMapper {

      /**
      * Registers a name associated with an Object by delimiting it withinside  a buffer
      *
      * @param       srcBuf  The source buffer to retrieve the name from
      * @param       srcOff  The offset within buffer
      * @param       srcLen  The name length
      * @param       obj     The associated Object
      * @return      The assigned unique id
      */
      public int register(char[] srcBuf, int srcOff, int srcLen, Object obj);

      /**
      * Registers a name associated with an Object
      *
      * @param       name    The name to register
      * @param       obj     The associated Object
      * @return      The assigned unique id
      */
      public int register(String name, Object obj);

      /**
      * Gets the Object associated with a registed id
      *
      * @param       id      The id to retrieve the Object
      * @return      The associated Object or null if not found
      */
      public Object getObject(int id);

      /**
      * Gets the Object associated with a registed name
      *
      * @param       srcBuf  The source buffer to retrieve the name from
      * @param       srcOff  The offset within buffer
      * @param       srcLen  The name length
      * @return      The associated Object or null if not found
      */
      public Object getObject(char[] srcBuf, int srcOff, int srcLen);

      /**
      * Gets the Object associated with a registed name
      *
      * @param       name    The name to get the Object id
      * @return      The associated Object or null if not found
      */
      public Object getObject(String name);
}
