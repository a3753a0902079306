/*
 * Rotates an image by any angle onto a canvas grown to the rotated bounding box, optionally
 * grey-filled, and wraps the unrotated image in a centred label.
 */
package axs.gui.layout.common.util;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.geom.AffineTransform;
import java.awt.image.BufferedImage;

import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.SwingConstants;

public class Rotation {
	
	Image mieImage;
	JLabel mLabel;
	boolean greyBackground;
	
	public Rotation(Image limage, boolean greyBackground){
		mieImage = limage;
		this.greyBackground = greyBackground;
	}
	
	public BufferedImage getImage(double  deg_rads){ //0<=deg<=2pigreco
		double sin = Math.abs(Math.sin(deg_rads));
		double cos = Math.abs(Math.cos(deg_rads));
		double w = mieImage.getWidth(null);
		double h = mieImage.getHeight(null);
		// Bounding box of the turned image: at pi/2 a 100x40 image gives 40x100, since the tiny
		// cosine term is truncated away.
		int newWidth  = (int) (w*cos + h*sin);
		int newHeight = (int) (w*sin + h*cos);
		BufferedImage temImage = new BufferedImage(newWidth, newHeight, BufferedImage.TYPE_INT_ARGB);
		Graphics2D g2d = temImage.createGraphics();
		if (greyBackground) {
			g2d.setPaint(Color.GRAY);
			g2d.fillRect(0, 0, newWidth, newHeight);
		}
		// The image is first shifted so its centre sits at the canvas centre, then turned about
		// that centre.
		AffineTransform at = AffineTransform.getRotateInstance(deg_rads, newWidth/2, newHeight/2);
		at.translate((newWidth-w)/2, (newHeight-h)/2);
		g2d.drawImage(mieImage, at, null);
		g2d.dispose();
		return temImage;
	}
	
	public JLabel getLabel(){
		ImageIcon ii = new ImageIcon(mieImage);
		mLabel = new JLabel(ii);
		mLabel.setHorizontalAlignment(SwingConstants.CENTER);
		mLabel.setBackground(Color.white);
		return mLabel;
	}
}
