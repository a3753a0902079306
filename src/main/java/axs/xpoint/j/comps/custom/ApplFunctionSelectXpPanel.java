/*
 * Function selector whose keys are taken one at a time from a FunctionProducer, with no arrow
 * components and a window as large as the producer's size. After the superclass has handled a key
 * press, F also runs an optional exiting activity.
 */
package axs.xpoint.j.comps.custom;

import axs.utilities.basic.Activity;
import axs.xpoint.j.comps.SwapperXpPanel;
import axs.xpoint.j.comps.Textuale;
import axs.xpoint.j.comps.fucus.Speaker;
import axs.xpoint.j.comps.functions.FunctionProducer;
import axs.xpoint.j.comps.pool.SwapperPool;
import axs.xpoint.lib.Colors;

import java.awt.Component;
import java.awt.LayoutManager;
import java.awt.event.KeyEvent;

public class ApplFunctionSelectXpPanel extends FunctionSelectXpPanel
{
	/**
	 ** Attributi
	 **/

        private static final long serialVersionUID = -1316587284706897672L;

        private FunctionProducer functions = null;
			  private Activity exitingActivity = null;
	
	/**
	 ** Costruttore.
	 **/	
	
	public ApplFunctionSelectXpPanel (Speaker sp, LayoutManager ma, FunctionProducer fu, Textuale tx, Activity na, SwapperPool po)
	{
	// Both arrow slots are passed as null, matching the null arrow components returned below.
	super (sp, ma, tx, null, null, po);
	functions = fu;
	setExitingActivity(na);
	}
	
	/**
	 ** Facilities.
	 **/
	
    protected Component getGoBackComponent (){return null;}
    protected Component getGoOnComponent (){return null;}
    protected void setBackgroundColor (){setBackground(Colors.BASE_COLOR_0D);}
    protected SwapperXpPanel createNewFunctionKey(boolean act){return getFunctionProducer().nextFunction();}
    private FunctionProducer getFunctionProducer (){return functions;}
    /**
     * The window size equals the producer's size, so every function the producer reports fits at
     * once.
     */
    protected int getMaxWindow (){return functions.getSize();}
	
	/**
	 ** Callbacks.
	 **/
	
	public void keyPressed (KeyEvent evt)
        {
        super.keyPressed(evt);
        // The superclass sees every key first; F then also runs the exiting activity, and with a
        // null activity F does nothing extra.
        if (evt.getKeyCode() == KeyEvent.VK_F)
        {
        Activity act = getExitingActivity();
        if (act == null) return;
        act.perform();
        }
        }
	
	private Activity getExitingActivity()
	{
	return exitingActivity;
	}
	
	private void setExitingActivity (Activity na)
	{
	exitingActivity = na;
	}

        public boolean isReady ()
        {
        return true;
        }
}
