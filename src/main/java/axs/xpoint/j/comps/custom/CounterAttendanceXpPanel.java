/*
 * When the counter's showTransit setting is off, the transit message panel and the post-message
 * facade are replaced by one LevelXpPanel built over a PersistentCounter; when it is on, both come
 * from the parent. The idle presentation is that same level panel whatever the setting.
 */
package axs.xpoint.j.comps.custom;

import axs.xpoint.j.comps.LevelXpPanel;
import axs.xpoint.j.comps.PostMessageXpPanel;
import axs.xpoint.j.comps.XpPanel;
import axs.xpoint.j.comps.ext.PersistentCounter;
import axs.xpoint.j.comps.ext.PostMessageComponentFacade;

import java.awt.Image;

public class CounterAttendanceXpPanel extends TimeAttendanceXpPanel {
	private static final long serialVersionUID = 7686230332448788475L;
	
	private LevelXpPanel level = null;
	private PersistentCounter counter = null;
	
	public CounterAttendanceXpPanel (final int[] comps, final String s) {super(comps, s);}
	
	protected PostMessageXpPanel createTransitMessagePanel (final int[] textualEnhances) {
		if (Iks.isCounterShowTransit()) return super.createTransitMessagePanel(textualEnhances);
		// Created at most once and shared by the three factory methods, so every caller gets the
		// same panel and the same counter.
		if (level == null) level = new LevelXpPanel (getCounter());
		return level;
	}
	
	protected PostMessageComponentFacade createPostMessageComponentFacade (final int[] textualEnhances) {
		if (Iks.isCounterShowTransit()) return super.createPostMessageComponentFacade(textualEnhances);
		if (level == null) level = new LevelXpPanel (getCounter());
		return level;
	}
	
	protected PersistentCounter getCounter () {
		if (counter == null) counter = new PersistentCounter();
		return counter;
	}
	
	protected XpPanel createIdlePresentation (final Image image) {
		if (level == null) level = new LevelXpPanel (getCounter());
		return level;
	}
}
