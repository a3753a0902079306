/*
 * Keeps a single component in the centre of a border layout and swaps it, driving the Activable
 * lifecycle of both the old and the new component.
 */
package axs.xpoint.j.comps;

import axs.util.logger.Logger;
import axs.xpoint.j.comps.ext.Design;

import java.awt.BorderLayout;
import java.awt.Component;

import javax.swing.border.Border;

public abstract class MagneticXpPanel extends DesignXpPanel implements MagneticComponent{

	private Component currentComponent = null;
	
	public MagneticXpPanel(Design design) {
		super(new BorderLayout(), design);
		this.setDesign(design);
		this.setBorder(getBorderStrategy());
	}

	protected abstract Border getBorderStrategy();

	@Override
	public void insert(Component c) {
		// The old component is deactivated and removed, then the new one is added and activated,
		// and only then is the old one post-deactivated. A null c just empties the panel.
		Component current = getCurrentComponent();
		if( current != null ){
			disactivateInner(current);
			this.remove(current);
		}
		
		setCurrentComponent(c);
		if( c != null ){
			this.add(c, "Center");
			activateInner( c );
		}
		if( current != null )
			postDisactivateInner(current);
	}

	/**
	 * Lifecycle errors are logged and swallowed so one failing component cannot stop a swap.
	 */
	private void activateInner(Component c) {
		try{
			if( c instanceof Activable )
				((Activable) c).activate();
		}catch(Throwable t){
			Logger.drop(t);
		}
	}
	
	private void disactivateInner(Component c) {
		try{
			if( c instanceof Activable )
				((Activable) c).disactivate();
		}catch(Throwable t){
			Logger.drop(t);
		}
	}
	
	private void postDisactivateInner(Component c) {
		try{
			if( c instanceof Activable )
				((Activable) c).postDisactivate();
		}catch(Throwable t){
			Logger.drop(t);
		}
	}
	
	@Override
	public void change(Component c) {
		insert(c);
		// insert does not revalidate, so change adds the layout pass and repaint needed when the
		// panel is already on screen.
		this.revalidate();
		this.repaint();
	}

	protected Component getCurrentComponent() {
		return currentComponent;
	}
	
	private void setCurrentComponent(Component currentComponent) {
		this.currentComponent = currentComponent;
	}


}
