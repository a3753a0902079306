/*
 * Declares four switches that turn a direction indicator on or off for up, down, left and right.
 */
package axs.xpoint.j.comps;

public interface FlowDecorator {
  public void activateUp(boolean active);
  public void activateDown(boolean active);
  public void activateLeft(boolean active);
  public void activateRight(boolean active);
}
