/*
 * A plain SansSerif text panel, size 20, in BASE_COLOR_7D, whose look comes from an ImageDesign
 * built over it.
 */
package axs.xpoint.j.comps.custom;

import axs.xpoint.j.comps.TextXpPanel;
import axs.xpoint.j.comps.ext.ImageDesign;
import axs.xpoint.lib.Colors;

import java.awt.Font;

public class ExXpPanel extends TextXpPanel {
	
        public ExXpPanel () {
                super(null, null, "SansSerif", Font.PLAIN, 20, Colors.BASE_COLOR_7D, null, 0, 0, 0);
                setDesign(new ImageDesign (this, 25));
        }
}
