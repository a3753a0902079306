/*
 * Panel that holds one component in the BorderLayout center and, on each insert, sets its size to
 * a width and height fixed at construction. A dimension set to UNKNOWN falls back to the content's
 * current size, or to 0 when there is no content.
 */
package axs.xpoint.j.comps;

import java.awt.BorderLayout;
import java.awt.Component;

public class RigidXpPanel extends XpPanel implements MagneticComponent
{
	private int width = 0;
	private int height = 0;
	
	/**
	 * Marks a dimension that is taken from the content instead of being fixed.
	 */
	public static final int UNKNOWN = Integer.MIN_VALUE;
	
	private Component content = null;
	
	public RigidXpPanel(int width, int height)
	{
		super(new BorderLayout());
		
		this.width = width;
		this.height = height;
	}
	
	public void insert(Component c)
	{
		removeAll();
		this.content = c;
		if (c != null) add(c, BorderLayout.CENTER);
		
		// The size is fixed when content is inserted.
		setSize(getForcedWidth(), getForcedHeight());
	}

	private Component getContent() 
	{
		return content;
	}
	
	public void change(Component component) 
	{
		insert(component);
		revalidate();
		repaint();
	}
	
	/**
	 * For example, with width UNKNOWN and content 120 pixels wide this returns 120, while a width
	 * of 300 returns 300 whatever the content.
	 */
	public int getForcedWidth()
	{
		if (width == UNKNOWN)
		{
			return getComponentWidth();
		}
		else
		{
			return width;
		}
	}
	
	public int getForcedHeight()
	{
		if (height == UNKNOWN)
		{
			return getComponentHeight();
		}
		else
		{
			return height;
		}
	}

	private int getComponentWidth() 
	{
		if (getContent() == null) return 0;
		
		return getContent().getWidth();
	}

	private int getComponentHeight() 
	{
		if (getContent() == null) return 0;
		
		return getContent().getHeight();
	}
}
