/*
 * Panel that runs an attached Activity when its select key is pressed, after first passing every
 * key press to the superclass. activate and disactivate register and unregister it as a key
 * listener through the superclass; key release and typed events are ignored, and isReady always
 * returns true.
 */
package axs.xpoint.j.comps;

import axs.utilities.basic.Activity;
import axs.xpoint.j.comps.fucus.Speaker;

import java.awt.LayoutManager;
import java.awt.event.KeyEvent;

public class PadXpPanel extends GenericKeyXpPanel 
{
	private Activity activity = null;
		
	public PadXpPanel(Speaker boss, LayoutManager layout, int selectKey, Activity activity)
	{
		super(boss, layout, 0, 0, selectKey);
		setActivity(activity);
	}

	private Activity getActivity() {
		return activity;
	}

	public void setActivity(Activity activity) {
		this.activity = activity;
	}

	@Override
	public void keyPressed(KeyEvent e) 
	{
		super.keyPressed(e);
		
		// A null event, another key or a missing Activity each end the call without doing
		// anything, so the Activity can be left null until setActivity is called.
		if (e == null) return;
		if (e.getKeyCode() != getSelectKey())
		{
			return;
		}
		
		if (getActivity() == null) return;
		
		getActivity().perform();
	}

	@Override
	public void keyReleased(KeyEvent e) 
	{
		
	}

	@Override
	public void keyTyped(KeyEvent e) 
	{
		
	}

	@Override
	public void activate() 
	{
		super.registerAsListener();
	}

	@Override
	public void disactivate() 
	{
		super.unregisterAsListener();
	}

	@Override
	public boolean isReady() 
	{
		return true;
	}

	@Override
	public void postDisactivate() 
	{
		
	}
}
