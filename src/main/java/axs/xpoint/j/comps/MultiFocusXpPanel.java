/*
 * Holds several modules and passes the focus among those that are key listeners. These are kept in
 * a sequence whose current member is the active one. Pressing the on key activates the next
 * member, if it is ready, and deactivates the current one. activate and disactivate forward to the
 * current member and also register this panel for the Iks xpoint's keys.
 */
package axs.xpoint.j.comps;

import axs.utilities.arrays.sequence.BinarySequence;
import axs.utilities.arrays.sequence.Sequence;
import axs.xpoint.j.comps.custom.Iks;
import axs.xpoint.j.comps.fucus.Speaker;

import java.awt.Component;
import java.awt.LayoutManager;
import java.awt.event.KeyEvent;

public class MultiFocusXpPanel extends GenericKeyXpPanel implements FocusAcquirer {

	private Sequence sequence = null;
	private Integer id = null;
	
	public MultiFocusXpPanel(Speaker speaker, LayoutManager layout, int onKey, int backKey, Integer id) {
	  super(speaker, layout, onKey, backKey, 0);
		setId(id);
		setSequence(new BinarySequence());
	}
	
	public void addModule(Component module) {
		// Appends at the end; index 0 is ignored because atIndex is false.
		addModule(module, 0, false);
	}
	
	public void addModule(Component module, int index, boolean atIndex) {
		if( module == null )
			return;
		if( atIndex )
			add(module, index);
    else
    	add(module);  
		// A module that is not an XpKeyListener fails the cast; it stays on screen but never joins
		// the focus roll.
		try{
			addXpKeyListener((XpKeyListener) module);
		} catch (Throwable t) { };
	}
	
	public void removeModule(Component module) {
		if( module == null )
			return;
		this.remove(module);
		try{
			removeXpKeyListener((XpKeyListener) module);
		} catch (Throwable t) { };
	}
	
	private Sequence getSequence() {
		return sequence;
	}
	
	private void setSequence(Sequence s) {
		this.sequence = s;
	}
	
	private void addXpKeyListener(XpKeyListener l) {
		getSequence().add(l);
	}
	
	private void removeXpKeyListener(XpKeyListener l) {
		getSequence().remove(l);
	}
	
	protected XpKeyListener getCurrentXpKeyListener() {
		return (XpKeyListener) getSequence().getCurrent();
	}
	
	private XpKeyListener getNextXpKeyListener() {
		return (XpKeyListener) getSequence().getNext();
	}
	
	@Override
	public void activate() {		
		Iks.getXpoint().addKeyListener(this);
		if( getCurrentXpKeyListener() != null)
			getCurrentXpKeyListener().activate();
	}

	@Override
	public void disactivate() {
		Iks.getXpoint().removeKeyListener(this);
		if( getCurrentXpKeyListener() != null)
			getCurrentXpKeyListener().disactivate();
	}

	@Override
	public void postDisactivate()  {}

	@Override
	public void keyPressed(KeyEvent event) {
		super.keyPressed(event);
		// Only the on key moves the focus; the back and select keys are not used here.
		if( event.getKeyCode() != getOnKey() )
			return;
		if( getNextXpKeyListener().isReady())
			roll();
	}

	/**
	 * Switches the active member, then calls goOn to advance the sequence.
	 */
	private void roll() {
		getCurrentXpKeyListener().disactivate();
		getNextXpKeyListener().activate();
		getSequence().goOn();
	}
	
	@Override
	public void setDefault() {
		// isDefault is false here, so setDefault rolls once on each call unless a subclass
		// overrides it.
		if( isDefault() )
			return;
		roll();
	}

	protected boolean isDefault() {
		return false;
	}

	@Override
	public void keyReleased(KeyEvent event) {}

	@Override
	public void keyTyped(KeyEvent event) {}

	private void setId(Integer id) {
		this.id = id;
	}
	
	@Override
	public Integer getIndexValue() {
		return id;
	}

	@Override
	public boolean isReady() {
		return true;
	}	
	
}
