/*
 * Builds a pad panel that shows the idle text and makes it the content that perform puts into the
 * magnet.
 */
package axs.xpoint.j.comps.activities;

import axs.utilities.basic.Activity;
import axs.xpoint.j.comps.MagneticComponent;
import axs.xpoint.j.comps.PadXpPanel;
import axs.xpoint.j.comps.custom.ExPadXpPanel;
import axs.xpoint.j.comps.fucus.Speaker;
import axs.xpoint.j.comps.pool.ExPanelPool;

public class PadActivity extends ContentActivity {
	
	public PadActivity(Speaker speaker,
					   MagneticComponent magnetic,
					   Activity idleFlow,
					   String idleString,
					   ExPanelPool pool) {
		super(magnetic, null);
		ExPadXpPanel pad = new ExPadXpPanel(speaker, idleFlow, null, pool);
		// No repaint is requested because the pad has not been added to any container yet.
		pad.setText(idleString, false);
		setContent(pad);
	}

	public PadXpPanel getPadXpPanel() {
		return (PadXpPanel) getContent();
	}

}
