/*
 * Application panel that adds a text panel built on an image design to the centre of its layout
 * and passes the exit action to its parent.
 */
package axs.xpoint.j.comps;

import axs.utilities.basic.Activity;
import axs.utilities.bundle.WordsForDisplay;
import axs.xpoint.j.comps.ext.Design;
import axs.xpoint.j.comps.ext.ImageDesign;
import axs.xpoint.lib.Colors;

import java.awt.Font;
import java.awt.LayoutManager;

public class FrameApplicationXpPanel extends ApplicationXpPanel {
  public FrameApplicationXpPanel(LayoutManager layoutManager,Activity exitingActivity) {
    super(layoutManager,exitingActivity);
    Design genericDesign = new ImageDesign(this,25);
    TextXpPanel progressTextLittlePanel = new TextXpPanel(genericDesign,WordsForDisplay.getText(20),Font.SANS_SERIF,Font.PLAIN,20,Colors.BASE_COLOR_7D,null,0,0,0);

    // The "Center" constraint requires a layout manager that accepts it, such as BorderLayout.
    this.add(progressTextLittlePanel,"Center");
  }
}
