/*
 * Focusable magnetic panel registered under the magnetic panel id and drawn with the Xilo menu
 * image.
 */
package axs.xpoint.j.comps.custom;

import axs.xilo.XiloPool;
import axs.xpoint.j.comps.FocusableMagneticXpPanel;
import axs.xpoint.j.comps.ext.ImageDesign;

import javax.swing.BorderFactory;
import javax.swing.border.Border;

/**
 ** Pannello per comporre le funzioni.
 **/

public class BaseMagneticXpPanel extends FocusableMagneticXpPanel
{    
	/**
   ** Costruttore.
   **/

public BaseMagneticXpPanel ()
{
super (null, XpointIdentifiers.MAGNETIC_PANEL_ID);
setDesign(new ImageDesign(this, XiloPool.getMenuImage()));
}

	/**
   ** Notifiche.
   **/

protected Border getBorderStrategy ()
{
// Empty border as top, left, bottom, right: 10, 6, 6, 6 with slim menus, otherwise 10, 17, 6, 19.
return BorderFactory.createEmptyBorder(10, XiloPool.XILO_SLIM_MENUS ? 6 : 17, 6, XiloPool.XILO_SLIM_MENUS ? 6 : 19);
}

/**
 * There is nothing to reset, so the body stays empty.
 */
public void setDefault ()
{
}

public java.awt.Component getSelfAsComponent ()
{
return this;
}
}
