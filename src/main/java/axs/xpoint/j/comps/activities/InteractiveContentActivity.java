/*
 * Sets the controller's interactive mode to the given flag before swapping in its content; when
 * the xpoint or its controller is missing, only the swap happens.
 */
package axs.xpoint.j.comps.activities;

import axs.xpoint.j.comps.MagneticComponent;
import axs.xpoint.j.comps.custom.Iks;

import java.awt.Component;

public class InteractiveContentActivity extends ContentActivity {

	private boolean flag = false;
	
	public InteractiveContentActivity(MagneticComponent magneticComponent,
									  Component text,
									  boolean flag) {
		super(magneticComponent, text);
		this.flag = flag;
	}
	
	@Override
	public Object perform() {
		if (Iks.getXpoint() != null && Iks.getXpoint().getXiloController() != null) {
			Iks.getXpoint().getXiloController().setInteractive(flag);
		}
		return super.perform();
	}

}
