/*
 * Paints an optional design on top of the panel's normal background and sizes the panel to the
 * design's dimension whenever a design is set.
 */
package axs.xpoint.j.comps;

import axs.xpoint.j.comps.ext.Design;

import java.awt.Graphics;
import java.awt.LayoutManager;

public class DesignXpPanel extends XpPanel {
  private Design design = null;

  public DesignXpPanel(LayoutManager layoutManager,Design design) {
    super(layoutManager);
    this.setDesign(design);
  }
  public DesignXpPanel(LayoutManager layoutManager) {
    this(layoutManager,null);
  }

  protected Design getDesign() {
    return design;
  }
  public void setDesign(Design design) {
    this.design = design;
    // Setting null keeps the previous preferred size instead of clearing it.
    if(this.getDesign()!=null) {
      this.setPreferredSize(this.getDesign().getDimension());
    }
  }

  protected void paintComponent(Graphics g) {
    // The background is painted first so that the design draws on top of it.
    super.paintComponent(g);
    if(this.getDesign()==null) {
      return;
    }
    this.getDesign().design(g);
  }
}
