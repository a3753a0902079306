/*
 * Base class for magnetic panels that take part in focus switching under a fixed integer id. When
 * the panel is activated, its current component is registered as a key listener with the shared
 * xpoint store, and it is removed again when the panel is deactivated.
 */
package axs.xpoint.j.comps;

import axs.util.logger.Logger;
import axs.xpoint.j.comps.custom.Iks;
import axs.xpoint.j.comps.custom.XpointStore;
import axs.xpoint.j.comps.ext.Design;

import java.awt.Component;
import java.awt.event.KeyListener;

public abstract class FocusableMagneticXpPanel extends MagneticXpPanel implements FocusableMagneticComponent {
  private Integer id = null;

  public FocusableMagneticXpPanel(Design design,Integer id) {
    super(design);
    this.setId(id);
  }

  private void setId(Integer id) {
    this.id = id;
  }

  public void activate() {
    try {
      Component comp = this.getCurrentComponent();
      // Only components that are themselves key listeners are registered; any failure, including a
      // missing store, is logged and swallowed so that focus switching continues.
      if(comp instanceof KeyListener) {
        KeyListener key = (KeyListener)(comp);
        XpointStore xpoint = Iks.getXpoint();
        xpoint.addKeyListener(key);
      }
    } catch(Throwable ti) {
      Logger.drop(ti);
    }
  }
  public void disactivate() {
    try {
      Component comp = this.getCurrentComponent();
      if(comp instanceof KeyListener) {
        KeyListener key = (KeyListener)(comp);
        XpointStore xpoint = Iks.getXpoint();
        xpoint.removeKeyListener(key);
      }
    } catch(Throwable tc) {
      Logger.drop(tc);
    }
  }
  public void postDisactivate() {
  }

  /**
   * The id is the key under which a focus seller stores this panel.
   */
  public Integer getIndexValue() {
    return this.id;
  }
}
