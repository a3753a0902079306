/*
 * Description panel created with a null superclass argument and drawn through an ImageDesign built
 * with 0.
 */
package axs.xpoint.j.comps.custom;

import axs.xpoint.j.comps.DescriptionXpPanel;
import axs.xpoint.j.comps.ext.ImageDesign;

/**
 ** Descrizione di base.
 **/

public class BaseDescriptionXpPanel extends DescriptionXpPanel
{
  /**
	 ** Costruttore.
	 **/
	
	public BaseDescriptionXpPanel ()
	{
	super (null);
	setDesign(new ImageDesign(this, 0));
	}
}
