/*
 * Function selector for composing functions, built from the shared Xpoint description, lower
 * arrows and Xilo controller, with a centered flow layout, 8-pixel horizontal gaps and a window of
 * 4 keys.
 */
package axs.xpoint.j.comps.custom;

import axs.xpoint.j.comps.SwapperXpPanel;
import axs.xpoint.j.comps.pool.SwapperPool;
import axs.xpoint.lib.Colors;

import java.awt.Component;
import java.awt.FlowLayout;

/**
 ** Pannello laterale per compositori di funzioni.
 **/

public class BuildFunctionSelectXpPanel extends FunctionSelectXpPanel
{
	/**
	 ** Attributi.
	 **/

        private static final long serialVersionUID = 2134889568029333451L;

	/**
	 ** Costruttore.
	 **/

public BuildFunctionSelectXpPanel (SwapperPool pp)
{
super(Iks.getXpoint(), new FlowLayout(FlowLayout.CENTER, 8, 0), Iks.getXpoint().getDescription(), Iks.getXpoint().getLowerLeftArrow(), Iks.getXpoint().getLowerRightArrow(), Iks.getXpoint().getXiloController(), pp);
}

	/**
	 ** Facilities.
	 **/
	
    protected Component getGoBackComponent (){return Iks.getXpoint().getLowerLeftArrow();}
	protected Component getGoOnComponent (){return Iks.getXpoint().getLowerRightArrow();}
	protected void setBackgroundColor (){setBackground(Colors.BASE_COLOR_0D);}
	protected int getMaxWindow(){return 4;}
	/**
	 * Each new key is a fresh FunctionXpPanel built with the given act flag.
	 */
	protected SwapperXpPanel createNewFunctionKey(boolean act){return new FunctionXpPanel(act);}
}
