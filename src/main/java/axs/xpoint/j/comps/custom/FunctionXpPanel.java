/*
 * A function card whose two designs are ImageDesigns over itself, using 15 for the first card and
 * 16 for the second.
 */
package axs.xpoint.j.comps.custom;

import axs.xpoint.j.comps.ext.ImageDesign;

public class FunctionXpPanel extends GenericFunctionXpPanel {
	public FunctionXpPanel (final boolean noDecorate) {
		super(noDecorate);
		setFirstDesign(new ImageDesign(this, 15));
		setSecondDesign(new ImageDesign(this, 16));
	}
}
