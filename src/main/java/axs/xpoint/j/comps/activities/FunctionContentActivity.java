/*
 * A slot content activity fixed to slot 2 of the magnetic component.
 */
package axs.xpoint.j.comps.activities;

import axs.xpoint.j.comps.SlotMagneticComponent;

import java.awt.Component;


public class FunctionContentActivity extends SlotContentActivity {

	public FunctionContentActivity(SlotMagneticComponent magneticComponent, Component content) {
		super(magneticComponent, 2, content);
	}

}
