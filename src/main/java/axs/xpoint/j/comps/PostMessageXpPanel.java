package axs.xpoint.j.comps;

import axs.xpoint.j.comps.ext.PostMessage;
import axs.xpoint.j.comps.ext.PostMessageComponentFacade;

import java.awt.Component;
import java.awt.LayoutManager;

/**
 * 
 * Panel that serves as its own post message and as the component of its facade.
 * 
 *
 */
public abstract class PostMessageXpPanel extends XpPanel implements PostMessage, PostMessageComponentFacade
{
	public PostMessageXpPanel(LayoutManager layout) 
	{
		super(layout);
	}

	@Override
	public Component getComponent() 
	{
		return this;
	}

	/**
	 * The panel acts as both the facade and the message it carries.
	 */
	@Override
	public PostMessage getPostMessage() 
	{
		return this;
	}
}
