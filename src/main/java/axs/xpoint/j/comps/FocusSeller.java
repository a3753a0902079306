/*
 * Declares a focus registry that switches activation between registered acquirers by id, with a
 * default to reset to and a terminate step.
 */
package axs.xpoint.j.comps;

public interface FocusSeller extends Activable {
  public void reset();
  public void focuse(Integer id,Object who);
  public void unfocuseCurrent(Object who);
  public void setDefaultAcquirer(FocusAcquirer defaultAcquirer);
  public void add(FocusAcquirer focusAcquirer);
  public void terminate();
}
