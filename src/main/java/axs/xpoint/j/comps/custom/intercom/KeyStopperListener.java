/*
 * Callback that KeyStopper invokes when its stop key is pressed.
 */
package axs.xpoint.j.comps.custom.intercom;

public interface KeyStopperListener {
  public void keyStopperUpdate(Object source, Object arg);
}
