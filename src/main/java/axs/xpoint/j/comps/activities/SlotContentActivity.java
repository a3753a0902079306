/*
 * Works like ContentActivity but targets one slot: perform calls change with the slot number and
 * the component, and does nothing when no magnet was given. The magnet, slot and content are fixed
 * at construction, and only the magnet and content are exposed to subclasses.
 */
package axs.xpoint.j.comps.activities;

import axs.utilities.basic.ProceduralActivity;
import axs.xpoint.j.comps.SlotMagneticComponent;

import java.awt.Component;

public class SlotContentActivity extends ProceduralActivity {
	
	private SlotMagneticComponent magneticComponent = null;
	private Component content = null;
	private int slot = 0;
	
	public SlotContentActivity(SlotMagneticComponent magneticComponent,
							   int slot,
							   Component content) {
		setMagneticComponent(magneticComponent);
		setContent(content);
		setSlot(slot);
	}

	@Override
	public Object perform() {
		if (getMagneticComponent() == null) {return null;}
		getMagneticComponent().change(getSlot(), getContent());
		return null;
	}
	
	protected SlotMagneticComponent getMagneticComponent() {
		return magneticComponent;
	}
	
	private void setMagneticComponent(SlotMagneticComponent magneticComponent) {
		this.magneticComponent = magneticComponent;
	}
	
	protected Component getContent() {
		return content;
	}
	
	private void setContent(Component content) {
		this.content = content;
	}
	
	private int getSlot() {
		return slot;
	}
	
	private void setSlot(int slot) {
		this.slot = slot;
	}

}
