/*
 * Orders Linkable objects by comparing their getReport() strings lexicographically.
 */
package axs.field;

import axs.interfaces.linkable.Linkable;

import java.util.Comparator;

public class LinkableComparator implements Comparator
{
  public int compare(Object o1, Object o2)
  { return ((Linkable)o1).getReport().compareTo(((Linkable)o2).getReport());
  }
}
