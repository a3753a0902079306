/*
 * Adjusts a hardware level between 0 and 255 with the keys, showing an image panel with the value
 * below it as "<-- n -->". Subclasses supply readFromHardware, called on activate, and
 * writeToHardware, called after each step. activate also registers for the Iks xpoint's keys and
 * shows display text 56.
 */
package axs.xpoint.j.comps;

import axs.utilities.basic.Activity;
import axs.utilities.bundle.WordsForDisplay;
import axs.xpoint.j.comps.custom.Iks;
import axs.xpoint.j.comps.ext.SettableLevel;
import axs.xpoint.lib.Colors;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Font;
import java.awt.event.KeyEvent;

public abstract class MonoscopeXpPanel extends ApplicationXpPanel implements XpKeyListener {

	private SettableLevel level = new SettableLevel();
	private TextXpPanel textuale = null;
	private boolean active = false;
	/**
	 * Flips on each press while active, so presses alternate between handled and ignored; activate
	 * does not reset it.
	 */
	private boolean even = false;		

	public MonoscopeXpPanel(Activity activity) {
		super(new BorderLayout(), activity);
		this.add(new ImageXpPanel(new BorderLayout(), 19), BorderLayout.CENTER);
		this.textuale = new TextXpPanel(null, null, "Monospaced", Font.BOLD, 20, Colors.NAVY, Color.white,
				0, null, 3, 3, 0, 0);
		this.add(textuale, BorderLayout.SOUTH);	
	}

	@Override
	public void activate() {
		this.active = true;
		this.readFromHardware();
		this.writing();
		Iks.getXpoint().addKeyListener(this);
		Iks.getXpoint().getDescription().setText(WordsForDisplay.getText(56), false);
	}

	protected abstract void readFromHardware();

	protected void writing() {
		// Capacity 11 fits the longest text: 4 characters for "<-- ", three digits for 255 and 4
		// for " -->".
		StringBuffer buffer = new StringBuffer(11);
		buffer.append("<-- ");
		buffer.append(this.getLevel().getLevel());
		buffer.append(" -->");
		textuale.setText(buffer.toString(), true);		
	}

	@Override
	public void disactivate() {
		this.active = false;
		Iks.getXpoint().removeKeyListener(this);
	}

	@Override
	public void postDisactivate() {}

	@Override
	public void keyPressed(KeyEvent event) {
		 if( !active ) return;
		 // only every second key press is handled
		 if( even ) {
			 even = false;
			 return;
		 }
		 even = true;
		int code = event.getKeyCode();
		if( code ==  KeyEvent.VK_L ) {
			this.setKeyStroke();
			// Steps stop at the bounds: at 255 an L press changes nothing and writes nothing, and
			// at 0 the same holds for H.
			if( getLevel().getLevel() < 255 ) {
				getLevel().increaseLevel();
				writeToHardware();
				writing();
			}
		}
		if( code ==  KeyEvent.VK_H ) {
			this.setKeyStroke();
			if( getLevel().getLevel() > 0 ) {
				getLevel().reduceLevel();
				writeToHardware();				
				writing();
			}
		}
		// X or F ends the session: the panel stops listening for keys and gives up the focus.
		if( code ==  KeyEvent.VK_X || code == KeyEvent.VK_F ) {
			this.setKeyStroke();
			disactivate();
			this.unfocusing();
		}
	}
		
	private void setKeyStroke() {
		Iks.getXpoint().setKeyStroked();			
	}

	protected abstract void writeToHardware();

	@Override
	public void keyReleased(KeyEvent event) {}

	@Override
	public void keyTyped(KeyEvent event) {}
		
	@Override
	public boolean isReady() {
		return true;
	}
		
	protected SettableLevel getLevel() {
		return level;
	}

	@Override
	public void terminate() {
		disactivate();
		super.terminate();
	}
		
}
