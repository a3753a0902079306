/*
 * JLabel that turns on text antialiasing before painting, can tell whether its background is fully
 * transparent, and returns Swing's parameter string from toString.
 */
package axs.gui.swing;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;

import javax.swing.ImageIcon;
import javax.swing.JLabel;

public class AXSJLabel extends JLabel {

	private static final long serialVersionUID = 8318030023650268904L;

	public AXSJLabel() {
        super();
    }
     
    public AXSJLabel(String text) {
        super(text);
    }
     
    public AXSJLabel(String text, int horizontalAlignment) {
        super(text, horizontalAlignment);
    }
     
    public AXSJLabel(String text, ImageIcon icon, int horizontalAlignment) {
        super(text, icon, horizontalAlignment);
    }
 
    @Override
    public void paint(Graphics g) {
        // Swing paints with a Graphics2D, so the cast holds. The hint is set on the same context
        // before super.paint, so the label's text is drawn smoothed.
        Graphics2D g2d = (Graphics2D)g;
        /*
		 * 
		 * Valid tag:
		 * Smooth : VALUE_ANTIALIAS_ON or VALUE_ANTIALIAS_OFF
		 * Text Smooth : VALUE_TEXT_ANTIALIAS_ON or VALUE_TEXT_ANTIALIAS_OFF
		 * Rendering quality : VALUE_RENDER_QUALITY or VALUE_RENDER_SPEED
		 * 
		 */
        g2d.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING, RenderingHints.VALUE_TEXT_ANTIALIAS_ON);
        super.paint(g2d);
    }
    
    @Override
    public String toString() {
    	return super.paramString();
    }
    
    /**
     * True only for an exact match with RGBA 0,0,0,0. A white background with alpha 0 is just as
     * invisible but returns false.
     */
    public boolean isLabelBackgroundTrasparent() {
    	return getBackground().equals(new Color(0, 0, 0, 0));
    }
}
