/*
 * Orders Integer objects by numeric value. Any other argument type fails with ClassCastException.
 */
package axs.field;

import java.util.Comparator;

public class IntegerComparator implements Comparator
{
  public int compare(Object o1, Object o2)
  { return ((Integer)o1).compareTo((Integer)o2);
  }
}
