/*
 * Declares a single dispose method with no result.
 */
package axs.xpoint.j.comps;

public interface Disposable {
  public void dispose();
}
