/*
 * A text view panel where the caller supplies only the activity and the label; the flags, sizes
 * and a WordsForDisplay text are fixed here.
 */
package axs.xpoint.j.comps.custom;

import axs.utilities.basic.Activity;
import axs.utilities.bundle.WordsForDisplay;
import axs.xpoint.j.comps.TextViewXpPanel;

public class EnquiryXpPanel extends TextViewXpPanel {
	private static final long serialVersionUID = -2634266281307480653L;
	
	public EnquiryXpPanel (final Activity activity, final String label) {super(true, activity, label, true, false, 21, WordsForDisplay.getText(55));}
}
