package axs.xpoint.j.comps.ext;

import java.awt.Component;

/**
 * Exposes a PostMessage handler together with an AWT component.
 */
public interface PostMessageComponentFacade {

	
	public PostMessage getPostMessage ();

	public Component getComponent ();
	
}
