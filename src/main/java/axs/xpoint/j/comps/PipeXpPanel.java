/*
 * Holds at most one content component and forwards activation, deactivation and the index lookup
 * to it by casting. Each forward swallows any failure, so content that is not Activable or
 * FocusAcquirer, or is null, turns activate and disactivate into no-ops and makes getIndexValue
 * return null.
 */
package axs.xpoint.j.comps;

import java.awt.Component;
import java.awt.LayoutManager;

public class PipeXpPanel extends XpPanel implements FocusAcquirer, MagneticComponent
{
	private Component content = null;
	
	public PipeXpPanel(LayoutManager layout)
	{
		super(layout);
	}

	@Override
	public void activate()
	{
		try 
		{
			((Activable) getContent()).activate();
		} catch (Throwable t) 
		{
		}
	}
	
	@Override
	public void disactivate()
	{
		try 
		{
			((Activable) getContent()).disactivate();
		} catch (Throwable t) 
		{
		}
	}

	@Override
	public Integer getIndexValue() 
	{
		try
		{
			return ((FocusAcquirer) getContent()).getIndexValue();
		}
		catch (Throwable t)
		{
			return null;
		}
	}

	private Component getContent() 
	{
		return content;
	}

	@Override
	public void insert(Component component) 
	{
		// Clears the previous child first, so the panel never holds more than one; a null
		// component leaves it empty.
		removeAll();
		this.content = component;
		if (component != null) add(component);
	}

	@Override
	public void change(Component component) 
	{
		insert(component);
		// Revalidate and repaint make a swap done after the panel is shown appear on screen.
		revalidate();
		repaint();
	}

	@Override
	public void setDefault() 
	{
		
	}

	@Override
	public void postDisactivate() 
	{
		
	}
}
