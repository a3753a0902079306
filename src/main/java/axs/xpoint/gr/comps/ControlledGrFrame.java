/*
 * Adds a slot to the base frame for a control bar panel, which subclasses store and read back; the
 * slot starts as null.
 */
package axs.xpoint.gr.comps;

import axs.xpoint.j.comps.custom.ControlBarXpPanel;

public class ControlledGrFrame extends BaseGrFrame {
  private ControlBarXpPanel barPanel = null;

  public ControlledGrFrame(String title) {
    super(title);
  }

  protected ControlBarXpPanel getBarPanel() {
    return barPanel;
  }

  protected void setBarPanel(ControlBarXpPanel barPanel) {
    this.barPanel = barPanel;
  }
}
