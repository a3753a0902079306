/*
 * A magnetic, focusable component that can return itself as an AWT component and remove its
 * children.
 */
package axs.xpoint.j.comps;

import java.awt.Component;

public interface FocusableMagneticComponent extends MagneticComponent,FocusAcquirer {
  public Component getSelfAsComponent();
  public void removeAll();
}
