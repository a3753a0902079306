package ro.mc.util;

/**
 * An Object which can be compared.
 *
 */
public interface IComparable {
      /**
      * Compare the current Object with the parameter Object
      *
      * @param       obj     The Object to compare with
      * @return      less than 0, equal to 0, or greater than 0, if current Object is less, equal or larger
      */
      public int compareTo(Object obj);
}
