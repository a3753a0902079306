/*
 * Panel with a fixed preferred size that shows one component at a time in the CENTER of a
 * BorderLayout. insert deactivates and removes the old component before adding and activating the
 * new one. The panel's own activate and disactivate instead add or remove the current component as
 * a key listener on the object returned by Iks.getXpoint(). Any failure, such as a component that
 * is not a KeyListener, is swallowed. getIndexValue always returns the magnetic panel identifier.
 */
package axs.xpoint.j.comps;

import axs.xpoint.j.comps.custom.Iks;
import axs.xpoint.j.comps.custom.XpointIdentifiers;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.event.KeyListener;

public class PortholeXpPanel extends XpPanel implements FocusableMagneticComponent
{
	private Component currentComponent = null;
	
	public PortholeXpPanel(int width, int height)
	{
		super(new BorderLayout());
	
		setPreferredSize(new Dimension(width, height));
	}

	public void insert(Component component) 
	{
		// The old component is deactivated before it is removed; with no current component this
		// step is skipped.
		if (getCurrentComponent() != null)
		{
			disactivate(getCurrentComponent());
			remove(getCurrentComponent());
		}
		
		setCurrentComponent(component);
		
		// A null component clears the panel and nothing is activated.
		if (component != null)
		{
			add(getCurrentComponent(), BorderLayout.CENTER);
			activate(getCurrentComponent());
		}
	}
	
	private void activate(Component c)
	{
		try
		{
			// Components that are not Activable are skipped, and anything their activate throws is
			// discarded.
			if (c instanceof Activable)
			{
				((Activable) c).activate();
			}
		}
		catch (Throwable t)
		{
			
		}
	}

	private void disactivate(Component c)
	{
		try
		{
			if (c instanceof Activable)
			{
				((Activable) c).disactivate();
			}
		}
		catch (Throwable t)
		{
			
		}
	}

	@Override
	public void change(Component component) 
	{
		insert(component);
		revalidate();
		repaint();
	}
	
	protected Component getCurrentComponent() 
	{
		return currentComponent;
	}

	private void setCurrentComponent(Component currentComponent) 
	{
		this.currentComponent = currentComponent;
	}

	@Override
	public void setDefault() 
	{

	}

	@Override
	public Integer getIndexValue() 
	{
		return XpointIdentifiers.MAGNETIC_PANEL_ID;
	}

	@Override
	public void activate() 
	{
		try
		{
			KeyListener kl = (KeyListener) getCurrentComponent();
			Iks.getXpoint().addKeyListener(kl);
		}
		catch (Throwable t)
		{
			
		}
	}

	@Override
	public void disactivate() 
	{
		try
		{
			KeyListener kl = (KeyListener) getCurrentComponent();
			Iks.getXpoint().removeKeyListener(kl);
		}
		catch (Throwable t)
		{
			
		}
	}

	@Override
	public void postDisactivate() 
	{
		
	}
	
	@Override
	public Component getSelfAsComponent() 
	{
		return this;
	}
}
