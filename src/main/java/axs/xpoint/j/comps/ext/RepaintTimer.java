/*
 * Swing timer that, on each tick, repaints a component and optionally revalidates it, but only
 * while a Flag reports pending work, clearing the flag first. The constructor without a Flag uses
 * one that always reports true and ignores clearing, so every tick repaints.
 */
package axs.xpoint.j.comps.ext;

import axs.utilities.basic.Flag;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JComponent;
import javax.swing.Timer;

public class RepaintTimer implements ActionListener {

	private Component component = null;
	private Timer timer = null;
	private boolean revalidate;
	
	private Flag flag = null;
	
	public RepaintTimer (Component component, int delay, boolean revalidate) {
		
		this (component, delay, revalidate, new Flag () {

			@Override
			public boolean isFlag(){
				return true;
			}

			@Override
			public void setFlag(boolean flag) {}
		});
	}
	
	public RepaintTimer (Component component, int delay, boolean revalidate, Flag flag) {
		
		this.flag = flag;
		
		this.component = component;
		timer = new Timer (delay, this);
		timer.setCoalesce(true);
		// The first tick waits 2000 ms regardless of delay; setCoalesce merges queued ticks into
		// one.
		timer.setInitialDelay(2000);
		this.revalidate = revalidate;
		timer.start();
	}
	
	
	@Override
	public void actionPerformed(ActionEvent e) {
		
		if (component == null)  return;
			
		if (!flag.isFlag()) return;
		
		flag.setFlag(false);
		
		if (revalidate && component instanceof JComponent) ((JComponent)component).revalidate ();
		
		component.repaint();
	}

}
