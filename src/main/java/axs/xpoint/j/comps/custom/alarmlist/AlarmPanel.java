/*
 * Swing panel that lists alarms and handles its own keys: J moves the selection down, K moves it
 * up, X acknowledges the selected alarm. It registers as a key listener on activate and
 * unregisters and closes the connection on disactivate or terminate.
 */
package axs.xpoint.j.comps.custom.alarmlist;

import axs.xpoint.j.comps.XpKeyListener;
import axs.xpoint.j.comps.custom.Iks;

import java.awt.event.KeyEvent;
import java.util.Collection;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;

public class AlarmPanel extends JPanel implements XpKeyListener {

	private static final long serialVersionUID = 8062827402626871139L;
	private AlarmListConnection con;
	private JList jlist;

	public AlarmPanel(AlarmListConnection con) {
		this.con= con;
		setBorder(BorderFactory.createEmptyBorder());
	}
	
	@Override
	public boolean isReady() {
		return true;
	}

	@Override
	public void keyPressed(KeyEvent event) {
		// Until setAlarms has received a non-null list, there is no JList and every key is
		// ignored.
		if(jlist== null) {return;}
		
		System.out.println(event);
		
		switch(event.getKeyCode()) {
		  case KeyEvent.VK_J: goDown(); break;
		  case KeyEvent.VK_K: goUp(); break;
		  case KeyEvent.VK_X: ack(); break;
		  
		}
		
	}

	/**
	 * After a successful acknowledgement the whole list is reloaded. setAlarms then builds a new
	 * JList, so the selection is lost.
	 */
	private void ack() {
		
		int idx= jlist.getSelectedIndex();
		if(idx == -1) {
			return;
		}
		Xalarm alarm= (Xalarm) jlist.getModel().getElementAt(idx);
		if(con.acknowledge(alarm)) {
			setAlarms(con.loadList());
		} 
	}

	/**
	 * With no selection the first row is selected; otherwise the index stops at 0, so index 0
	 * stays 0.
	 */
	private void goUp() {
		int idx= jlist.getSelectedIndex();
		if(idx == -1) {
			jlist.setSelectedIndex(0);
		}
		else {
			idx= Math.max(--idx, 0);
			jlist.setSelectedIndex(idx);
		}
	}

	/**
	 * With three rows the index stops at 2, so pressing J at index 2 keeps it at 2.
	 */
	private void goDown() {
		int idx= jlist.getSelectedIndex();
		if(idx == -1) {
			jlist.setSelectedIndex(0);
		}
		else {
			idx= Math.min(++idx, jlist.getModel().getSize()-1);
			jlist.setSelectedIndex(idx);
		}
	}

	@Override
	public void keyReleased(KeyEvent arg0) {
	}

	@Override
	public void keyTyped(KeyEvent arg0) {
	}

	@Override
	public void activate() {
		
		Iks.getXpoint().addKeyListener(this);
	}

	@Override
	public void disactivate() {
		Iks.getXpoint().removeKeyListener(this);
		con.close();
	}

	@Override
	public void postDisactivate() {	}
	@Override
	public void terminate() { disactivate(); }

	/**
	 * Each call replaces the panel's only child. A null collection shows a label, and the key
	 * handlers stay inactive until a list arrives.
	 */
	public void setAlarms(Collection alarms) {
		removeAll();
		if(alarms!= null) {
			jlist= new JList(alarms.toArray());
			jlist.setCellRenderer(new AlarmRenderer());
			add(jlist);
		}
		else {
			jlist= null;
			add(new JLabel("NOT AVAILABLE"));
		}
		
		revalidate();
		repaint();
	}
	
}
