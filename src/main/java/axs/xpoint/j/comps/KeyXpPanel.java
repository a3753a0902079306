/*
 * Moves through the components of a multiplex with the L and H keys. It listens to the Iks
 * xpoint's keys between activate and disactivate.
 */
package axs.xpoint.j.comps;

import axs.utilities.FixableException;
import axs.xpoint.j.comps.custom.Iks;

import java.awt.event.KeyEvent;

public class KeyXpPanel extends MultiplexXpPanel implements XpKeyListener {

	@Override
	public void terminate() {
		disactivate();
	}
	
	@Override
	public void activate()  {
		Iks.getXpoint().addKeyListener(this);
	}

	@Override
	public void disactivate() {
		Iks.getXpoint().removeKeyListener(this);
	}

	@Override
	public void postDisactivate() {}

	@Override
	public void keyPressed(KeyEvent event) {
		try {
			getSlide().setFixed(true);
			int code = event.getKeyCode();
			// L does nothing at the top of the slide and H nothing at the bottom, so the view
			// cannot move past either end.
			if( (getSlide().isAtTop() && code == KeyEvent.VK_L) ||
					(getSlide().isAtBottom() && code == KeyEvent.VK_H) )
				return;
			if( code ==  KeyEvent.VK_L )
				getSlide().goOn();
			if( code ==  KeyEvent.VK_H )
				getSlide().goBack();
			// Keys other than L and H still reach here and refresh which component is visible.
			setCurrent();
		} catch (FixableException e) {}
	}

	@Override
	public void keyReleased(KeyEvent event) {}

	@Override
	public void keyTyped(KeyEvent event) {}

	@Override
	public boolean isReady() {
		return true;
	}

}
