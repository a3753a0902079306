/*
 * Base side bar pairing a function selector with a description footer to control some object.
 * Subclasses supply the function producer and fill the selector during construction. Every chosen
 * action runs through a four-step list: redraw the message, deactivate this bar, activate the
 * controlled object, then the action itself; activating the bar passes straight to the selector.
 */
package axs.xpoint.j.comps.custom;

import axs.utilities.Terminable;
import axs.utilities.activities.ListActivity;
import axs.utilities.basic.Activity;
import axs.utilities.reflection.Transmitter;
import axs.utilities.reflection.TransmitterActivity;
import axs.xpoint.j.comps.Activable;
import axs.xpoint.j.comps.DescriptionXpPanel;
import axs.xpoint.j.comps.XpPanel;
import axs.xpoint.j.comps.fucus.SelfSpeaker;
import axs.xpoint.j.comps.fucus.Speaker;
import axs.xpoint.j.comps.functions.FunctionProducer;
import axs.xpoint.lib.Colors;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.Window;

/**
 ** Pannello laterale per i controlli.
 **/

public abstract class ControlBarXpPanel extends XpPanel implements Activable, Terminable
{
	/**
	 ** Attributi.
	 **/
	
	private ApplFunctionSelectXpPanel pan = null;
	private Object controlled = null;
	private DescriptionXpPanel description = null;
	
	/**
	 ** Costruttore.
	 **/
	
    public ControlBarXpPanel (Window wn, Speaker sp, Object controlled)
    {
	super (new BorderLayout());
	setBackground(Colors.BASE_COLOR_0D);
	// The controlled object and the description must be set before the selector is built, since
	// getChoosedActivity reads the controlled object and the selector is handed the description.
	setControlled(controlled);
	setDescription(new BaseDescriptionXpPanel());
	FunctionProducer flp = createFunctionProducer();
	pan = new ApplFunctionSelectXpPanel(new SelfSpeaker(this), new FlowLayout(FlowLayout.CENTER, 4, 0), flp, getDescription(), getChoosedActivity(null), null);
	// addFunctionsToPanel runs inside this constructor, before any subclass constructor body, and
	// always receives a null window.
	addFunctionsToPanel(pan, null);
	add(pan, BorderLayout.CENTER);
	add(getDescription(), BorderLayout.SOUTH);
    }
	protected abstract FunctionProducer createFunctionProducer();
	protected abstract void addFunctionsToPanel(ApplFunctionSelectXpPanel pan, Window wn);
	
	/**
	 ** Facilities.
	 **/
	
	protected Activity getChoosedActivity (Activity attuator)
	{
	ListActivity la = new ListActivity(4);
	// drawMessage is looked up by name on the runtime class of this bar.
	la.add(new TransmitterActivity(this, getClass(), "drawMessage"));
	Object[] args = {this};
	la.add(new TransmitterActivity(this, Activable.class, "disactivate", args, Transmitter.OBJECT));
	Object controlled = getControlled();
	la.add(new TransmitterActivity(controlled, controlled.getClass(), "activate"));
	// A null action is added as it is; the selector's exiting activity is built this way.
	la.add(attuator);
	return la;
	}
	
	/**
	 ** Implementazione dei riferimenti.
	 **/
	
	public void activate ()
    {
	pan.activate();
	}

    	public void disactivate ()
        {
	pan.disactivate();
	}

        public void postDisactivate ()
        {
        }

        /**
         * Taking focus also activates the selector.
         */
        public void requestFocus()
        {
        super.requestFocus();
        activate();
        }

	protected DescriptionXpPanel getDescription ()
	{
	return description;
	}
	private void setDescription (DescriptionXpPanel nd)
	{
	description = nd;
	}

	protected Object getControlled ()
	{
	return controlled;
	}

	private void setControlled (Object no)
	{
	controlled = no;
	}
	
	/**
	 * From here on getControlled returns null.
	 */
	public void terminate ()
	{
	setControlled(null);
	}
}
