/*
 * Connects the monoscope level to the hardware contrast through PortUtils, in both directions.
 */
package axs.xpoint.j.comps.custom;

import axs.hardware.PortUtils;
import axs.utilities.basic.Activity;
import axs.xpoint.j.comps.MonoscopeXpPanel;

public class CpldMonoscopeXpPanel extends MonoscopeXpPanel {
	private static final long serialVersionUID = -3531674736363428301L;
	
	public CpldMonoscopeXpPanel (final Activity activity ) {super(activity);}
	
	/**
	 * The level is narrowed to a byte before it is written.
	 */
	protected void writeToHardware () {PortUtils.setContrast((byte)getLevel().getLevel());}
	
	protected void readFromHardware () {
		final byte contrast = PortUtils.getContrast();
		// A read of -1 leaves the current level untouched.
		if (contrast != -1) getLevel().setLevel(contrast);
	}
}
