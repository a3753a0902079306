/*
 * Image panel that can only be built from an image id.
 */
package axs.xpoint.j.comps;

import java.awt.LayoutManager;

public class ImageXpPanel extends ImageDesignXpPanel {

	public ImageXpPanel(LayoutManager layout, int id) {
		super(layout, id);
	}
	
}
