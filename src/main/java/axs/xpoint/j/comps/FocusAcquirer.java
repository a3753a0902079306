/*
 * An activable component that also has an index and can be put into its default state.
 */
package axs.xpoint.j.comps;

import axs.utilities.Indexable;

public interface FocusAcquirer extends Activable,Indexable {
  public void setDefault();
}
