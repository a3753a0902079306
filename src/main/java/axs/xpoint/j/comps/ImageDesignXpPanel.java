/*
 * Panel whose design is an ImageDesign built from an id, a file name or an Image; getImage reads
 * the image back from that design.
 */
package axs.xpoint.j.comps;

import axs.xpoint.j.comps.ext.ImageDesign;

import java.awt.Image;
import java.awt.LayoutManager;

public class ImageDesignXpPanel extends DesignXpPanel {

	public ImageDesignXpPanel(LayoutManager layout, int id) {
		super(layout, null);
		setDesign(new ImageDesign(this, id));
	}
	
	public ImageDesignXpPanel(LayoutManager layout, String filename) {
		super(layout, null);
		setDesign(new ImageDesign(this, filename));
	}
		
	public ImageDesignXpPanel(LayoutManager layout, Image image) {
		super(layout, null);
		setDesign(new ImageDesign(this, image));
	}
	
	public Image getImage() {
		// The cast assumes any design set on this panel is an ImageDesign.
		ImageDesign design = (ImageDesign) getDesign();
		if( design == null )
			return null;
		return design.getImage();
	}
	
}
