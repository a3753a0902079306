/*
 * A vertical list of status rows that refreshes every row from its remote input each time it is
 * activated, and gives up focus on key code 88. Rows are kept both as child components in
 * insertion order and in a map keyed by each row's id, and the map drives the refresh.
 */
package axs.xpoint.j.comps.custom;

import axs.utilities.basic.Activity;
import axs.xpoint.j.comps.ApplicationXpPanel;
import axs.xpoint.j.comps.XpKeyListener;

import java.awt.event.KeyEvent;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import javax.swing.BoxLayout;

public class MultiStatusXpPanel extends ApplicationXpPanel implements XpKeyListener {
	private static final long serialVersionUID = -7347656058562239898L;
	
	private Map map = null;
	
	public MultiStatusXpPanel(Activity activity) {
		super(null,activity);
		
		setLayout(new BoxLayout(this,BoxLayout.Y_AXIS));
	}
	
	/**
	 * If two rows report the same id, the map keeps only the later one: both rows are shown, but
	 * only that one is refreshed.
	 */
	public void addStatus(StatusXpPanel status) {
		add(status);
		getMap().put(status.getId(),status);
	}
	
	private Map getMap() {
		if (map == null) map = new HashMap();
		return map;
	}
	
	/**
	 * Each row ticks once per activation, in HashMap order rather than display order; nothing here
	 * repeats the refresh.
	 */
	public void activate() {
		Iterator iterator = getMap().values().iterator();
		while (iterator.hasNext()) ((StatusXpPanel)iterator.next()).tick(this);
	}
	
	public boolean isReady() { return true; }
	
	public void disactivate() {
		
	}
	
	public void postDisactivate() {}
	
	public void keyPressed(KeyEvent event) {
		if (event == null) return;
		switch (event.getKeyCode()) {
			// Key code 88 calls disactivate, which does nothing here, then gives up focus. Every
			// other key, and a null event, is ignored.
			case 88:
				disactivate();
				unfocusing();
				return;
			default:
				return;
		}
	}
    
    public void keyTyped(KeyEvent e) {}
    
    public void keyReleased(KeyEvent e) {}
}
