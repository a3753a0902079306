/*
 * Declares two confirmation setters that each report a boolean, plus one call that clears both.
 */
package axs.xpoint.j.comps;

public interface Confirm {
  public boolean setXConfirm();
  public boolean setIdentConfirm();
  public void resetConfirms();
}
