package ro.mc.util;

/**
 * Pool of already allocated Objects.
 *
 */
public interface IObjectPool {

      /**
      * Performs initialization of all Objects from pool
      */
      public void init();

      /**
      * Retrieves the Object from a specific position within pool
      *
      * @param       pos     The position
      */
      public Object getObject(int pos);

      /**
      * Resets pool and prepares it for reuse
      */
      public void reset();
}
