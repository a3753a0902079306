/*
 * Label painter that lays out the icon and text inside the component insets, using BasicLabelUI's
 * layoutCL, and then paints the icon and either an HTML view or plain text. The text is drawn in
 * the enabled or disabled style to match the label's state.
 */
package axs.gui.layout.common.node;

import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Insets;
import java.awt.Rectangle;

import javax.swing.Icon;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.plaf.basic.BasicLabelUI;
import javax.swing.text.View;

public class PrintLabelUI extends BasicLabelUI {

    /**
     * The class holds no per-label state, so this single shared instance can serve every label;
     * LayoutElement.updateUI installs it.
     */
    public static final PrintLabelUI INSTANCE = new PrintLabelUI();

    /* (non-Javadoc)
     * @see javax.swing.plaf.basic.BasicLabelUI#paint(java.awt.Graphics, javax.swing.JComponent)
     */
    @Override
    public void paint(Graphics g, JComponent c) {
        JLabel label = (JLabel) c;
        String text = label.getText();
        Icon icon = (label.isEnabled()) ? label.getIcon() : label.getDisabledIcon();
        // Exits only when both are null; an empty text string still goes through layout and
        // painting.
        if ((icon == null) && (text == null)) {
            return;
        }
        FontMetrics fm = g.getFontMetrics();
        Insets insets = c.getInsets(null);

        Rectangle paintViewR = new Rectangle();
        paintViewR.x = insets.left;
        paintViewR.y = insets.top;
        paintViewR.width = c.getWidth() - (insets.left + insets.right);
        paintViewR.height = c.getHeight() - (insets.top + insets.bottom);

        Rectangle paintIconR = new Rectangle();
        paintIconR.height = 0;
        paintIconR.width = 0;
        paintIconR.y = 0;
        paintIconR.x = 0;
        Rectangle paintTextR = new Rectangle();
        paintTextR.height = 0;
        paintTextR.width = 0;
        paintTextR.y = 0;
        paintTextR.x = 0;

        // layoutCL fills paintIconR and paintTextR in place from the view area and the label's
        // alignment, and may return the text shortened to fit the available width.
        String clippedText = layoutCL(label, fm, text, icon, paintViewR, paintIconR, paintTextR);

        if (icon != null) {
            icon.paintIcon(c, g, paintIconR.x, paintIconR.y);
        }

        if (text != null) {
            // Swing keeps a rendered View under the "html" client property when the label text is
            // HTML; that view paints itself into the text rectangle.
            View v = (View) c.getClientProperty("html");

            if (v != null) {
                v.paint(g, paintTextR);
            }
            else {
                int textX = paintTextR.x;
                // Text is drawn from its baseline, so the font ascent is added to the top of the
                // text rectangle.
                int textY = paintTextR.y + fm.getAscent();

                if (label.isEnabled()) {
                    paintEnabledText(label, g, clippedText, textX, textY);
                }
                else {
                    paintDisabledText(label, g, clippedText, textX, textY);
                }
            }
        }
    }
}
