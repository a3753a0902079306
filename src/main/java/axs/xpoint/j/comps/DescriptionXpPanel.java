/*
 * Shows one centred text label over a design background, replacing the text on demand and
 * repainting only when asked.
 */
package axs.xpoint.j.comps;

import axs.xpoint.j.comps.ext.Design;

import java.awt.BorderLayout;

import javax.swing.BorderFactory;
import javax.swing.JLabel;

public class DescriptionXpPanel extends DesignXpPanel implements Textuale {
  private JLabel label = null;

  public DescriptionXpPanel(Design design) {
    super(new BorderLayout(),design);

    label = new JLabel();
    // Insets the text 7 pixels at the top and 5 pixels on the other sides.
    label.setBorder(BorderFactory.createEmptyBorder(7,5,5,5));

    label.setHorizontalAlignment(JLabel.CENTER);
    add(label,"Center");
  }

  public void setText(String text,boolean draw) {
    label.setText(text);
    if(draw) {
      repaint();
    }
  } 
}
