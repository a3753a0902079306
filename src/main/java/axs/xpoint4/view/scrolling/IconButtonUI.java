/*
 * Paints a button as only its icon. The icon is stretched to the component size minus the press
 * shift, and drawn offset by that shift while pressed. An icon that is not an ImageIcon is
 * rasterized and stored back on the button, so later paints use it directly.
 */
package axs.xpoint4.view.scrolling;

import com.google.common.base.Objects;

import java.awt.AlphaComposite;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;

import javax.swing.AbstractButton;
import javax.swing.ButtonModel;
import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JComponent;
import javax.swing.SwingUtilities;
import javax.swing.plaf.basic.BasicButtonUI;

/**
 * UI of simple image button oriented on icon displaying.
 * 
 */
public class IconButtonUI extends BasicButtonUI {


	public IconButtonUI(){		
	}

	/**
	 * Returning null from all three size methods makes JComponent fall back to its own set sizes
	 * or its layout.
	 */
	public Dimension getMaximumSize(JComponent c) {
        return null;
    }

    public Dimension getMinimumSize(JComponent c) {
        return null;
    }

    public Dimension getPreferredSize(JComponent c) {
        return null;
    }


    public void paint(Graphics gIn, JComponent c)
    {
        AbstractButton b = (AbstractButton)c;
        Dimension size = c.getSize();        
        // Works on a copy of the graphics so the clip, hints and composite do not leak to the
        // caller; the copy is disposed at the end.
        Graphics2D g = (Graphics2D)gIn.create();
                
        // Clipping to the inner area keeps the stretched icon from painting over an opaque border.
        if ( c.getBorder() != null && c.getBorder().isBorderOpaque() ){
            g.clip(SwingUtilities.calculateInnerArea(c, null));
        }
        if ( c.isOpaque() && c.getBackground() != null ){
            g.setBackground(c.getBackground());
            g.clearRect(0,0,size.width,size.height);
        }
                
        IconButton iconButton = (IconButton)b;
        ButtonModel model = b.getModel();
        
        // Pressed counts only while the model is also armed, meaning the pointer is still over the
        // button.
        boolean pressed = model.isPressed() && model.isArmed();
        boolean drawsPressedIcon = pressed && b.getPressedIcon() != null;
        
        Icon currentIcon = drawsPressedIcon ? b.getPressedIcon() : b.getIcon();

        ImageIcon icon = null;
        if ( currentIcon instanceof ImageIcon ){
            icon = (ImageIcon) currentIcon;
        }else if ( currentIcon != null && 
                currentIcon.getIconHeight() > 0 && currentIcon.getIconWidth() > 0 ){
            
            // Rasterized at the icon's natural size in ARGB, which keeps transparency.
            BufferedImage i = new BufferedImage( currentIcon.getIconWidth(), currentIcon.getIconHeight(),
                    BufferedImage.TYPE_INT_ARGB);
            Graphics2D g2 = i.createGraphics();
            currentIcon.paintIcon(null, g2, 0, 0);
            g2.dispose();
            
            icon =  new ImageIcon(i);
            
            // The raster replaces the original icon in the slot it came from, so each icon is
            // converted only once.
            if ( drawsPressedIcon ){
                b.setPressedIcon( icon );
            }else{
                b.setIcon( icon );
            }
        }
        

        if ( icon != null ){
            g.setRenderingHint( RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON );
            g.setRenderingHint( RenderingHints.KEY_INTERPOLATION, RenderingHints.VALUE_INTERPOLATION_BILINEAR );
            
            g.setComposite(AlphaComposite.SrcOver);
            // For a 40 by 30 button with shifts of 1, the image is drawn 39 by 29 at (0,0) when
            // released and at (1,1) when pressed, so its size stays the same in both states.
            int width = size.width-iconButton.getPressedShiftX();
            int height = size.height-iconButton.getPressedShiftY();
            // If the button is no larger than the shift, nothing is drawn.
            if ( width > 0 && height > 0 ){
	            int shiftX = pressed ? iconButton.getPressedShiftX() : 0;
	            int shiftY = pressed ? iconButton.getPressedShiftY() : 0;
	            
	            // Falls back to the component as image observer, so asynchronously loaded images
	            // trigger a repaint.
	            g.drawImage( icon.getImage(), shiftX, shiftY, width, height, 
	            		Objects.firstNonNull( icon.getImageObserver(), c ) );
            }
        }
        g.dispose();  
    }
}
