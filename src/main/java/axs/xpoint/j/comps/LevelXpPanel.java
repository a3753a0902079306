/*
 * Shows a persistent counter's level as large text and raises it by one for every post message set
 * on the panel. With a null counter the panel shows 0 and increaseLevel does nothing.
 */
package axs.xpoint.j.comps;

import axs.interfaces.db.ITransaction;
import axs.xpoint.j.comps.ext.PencilHaver;
import axs.xpoint.j.comps.ext.PersistentCounter;
import axs.xpoint.lib.Colors;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Font;

public class LevelXpPanel extends PostMessageXpPanel implements PencilHaver { 

	private static final long serialVersionUID = 4182258584241400979L;
	private PersistentCounter counter = null;
	private TextXpPanel textuale = null;
	
	public LevelXpPanel(PersistentCounter counter) {
		super(new BorderLayout());
		this.textuale = new TextXpPanel(null, null, "SansSerif", Font.PLAIN, 50, Colors.NAVY, Color.white,
				0, null, 10, 10, 10, 10);
		this.counter = counter;
		this.add(textuale,  BorderLayout.CENTER);
		usePencil();
	}

	@Override
	public void usePencil() {
		// Called from the constructor and after each increase to redraw the level.
		textuale.setText(Integer.toString(getLevel()), false);
	}

	public void increaseLevel() {
		if( counter != null ) {
			counter.increaseLevel();
			usePencil();
		}
	}

	protected int getLevel() {
		if( counter == null )
			return 0;
		return counter.getLevel();
	}

	@Override
	public void setPostMessage(String mode, boolean html, long subject, String ledger, String text, ITransaction transaction) {
		// The message contents are ignored; each call only counts as one level step.
		increaseLevel();
	}

}
