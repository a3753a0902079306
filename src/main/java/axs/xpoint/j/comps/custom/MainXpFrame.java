/*
 * The main window, fixed at 240 by 320, not resizable, with its decorations switched off through
 * JdkAwtUtil after the base frame is built.
 */
package axs.xpoint.j.comps.custom;

import axs.utilities.JdkAwtUtil;
import axs.xpoint.j.comps.XpFrame;

public class MainXpFrame extends XpFrame {
	
	private static final long serialVersionUID = 2270239299663377195L;
	
	private static final boolean RESIZABLE = false;
	private static final boolean UNDECORATED = true;
	
	public MainXpFrame() {
		super();
		setSize(240, 320);
		setResizable(RESIZABLE);
		JdkAwtUtil.setUndecorated(this, UNDECORATED);
	}
}
