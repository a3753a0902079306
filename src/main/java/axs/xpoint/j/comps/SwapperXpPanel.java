/*
 * Two-state multiplexed panel: switching on steps its slide forward, switching off steps it back,
 * then shows the new current entry; on and off do nothing when already in that state.
 */
package axs.xpoint.j.comps;

import axs.utilities.FixableException;

public class SwapperXpPanel extends MultiplexXpPanel implements Switchable {

	private boolean on = false;
	 
	private void swap() {
		try {
			change();
		} catch (FixableException e) {
			
		}
	}
	
	public void change() throws FixableException {
		this.getSlide().setFixed(true);
		if (isOn()) {
			this.getSlide().goBack();
			setOn(false);
		} else {
			this.getSlide().goOn();
			setOn(true);
		}
		this.setCurrent();
	}
	
	private void setOn(boolean on) {
		this.on  = on;
	}
	
	public boolean isOn() {
		return on;
	}
	
	public boolean isOff() {
		return !isOn();
	}
	
	public void on() {
		if (isOn()) return;
		swap();
	}
	
	public void off() {
		if (isOff()) return;
		swap();
	}
	
}
