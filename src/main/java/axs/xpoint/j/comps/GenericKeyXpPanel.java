/*
 * Base for panels that take keys through a Speaker, keeping the on, back and select key codes for
 * subclasses to compare against. registerAsListener and unregisterAsListener add and remove the
 * panel on that speaker, and terminate unregisters it.
 */
package axs.xpoint.j.comps;

import axs.xpoint.j.comps.fucus.Speaker;

import java.awt.LayoutManager;
import java.awt.event.KeyEvent;

public abstract class GenericKeyXpPanel extends DesignXpPanel implements XpKeyListener, SelfRegister {

	private static final long serialVersionUID = -1358551535436368861L;
	private final int onKey;
	private final int backKey;
	private final int selectKey;
	private final Speaker speaker;

	public GenericKeyXpPanel(Speaker speaker, LayoutManager layout, int onKey, int backKey, int selectKey) {
		super(layout);
		this.onKey = onKey;
		this.backKey = backKey;
		this.selectKey = selectKey;
		this.speaker = speaker;
		// The check runs after the fields are set, but a null speaker still makes the constructor
		// throw.
		if( speaker == null )
			throw new NullPointerException("Focus cannot be managed with a null speaker.");
	}
	
	protected final int getBackKey() {
		return backKey;
	}
	
	protected final int getOnKey() {
		return onKey;
	}
	
	protected final int getSelectKey() {
		return selectKey;
	}
	
	public void registerAsListener() {
			speaker.addKeyListener(this);
	}
	
	public void unregisterAsListener() {
			speaker.removeKeyListener(this);
	}
	
	public void terminate() {
		unregisterAsListener();
	}
	
	@Override
	public void keyPressed(KeyEvent event) {
		// Each key press marks the speaker as stroked, so subclasses that override this call super
		// first.
		speaker.setKeyStroked();
	}

}
