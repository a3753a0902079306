/*
 * Stacks components in a centred flow layout with no gaps and shows one at a time, tracking them
 * in a Slide that is created lazily and sized by multiplexWindow.
 */
package axs.xpoint.j.comps;

import axs.utilities.arrays.slides.Slide;
import axs.utilities.arrays.slides.SlideList;

import java.awt.Component;
import java.awt.FlowLayout;

public class MultiplexXpPanel extends XpPanel {
	
	private static final long serialVersionUID = 1340372577225466187L;
	private int multiplexWindow;
	private Slide slide = null;
	
	public MultiplexXpPanel() {
    super(new FlowLayout(FlowLayout.CENTER, 0, 0));
	}
	
	/**
	 * Hides the previous component and shows the current one once the slide has moved.
	 */
	protected void setCurrent() {
		if( getPrevious() != null )
			getPrevious().setVisible(false);
		if( getCurrent() != null )
			getCurrent().setVisible(true);
	}

	protected Slide getSlide() {
		if( slide == null )
			slide = new SlideList(getMultiplexWindow(), false);
		return slide;
	}

	private int getMultiplexWindow() {
		return multiplexWindow;
	}
	
  public void addToMultiplex(Component component) {
			if( component == null )
				return;
      add(component);
      // Only the first component added stays visible; each later one is hidden until setCurrent
      // shows it.
      if( getSlide().getDimension() != 0 )
      	component.setVisible(false);	
      getSlide().add(component);
  }

	protected Component getCurrent() {
		return (Component) getSlide().getCurrent();
	}

	protected Component getPrevious() {
		return (Component) getSlide().getPrevious();
	}
	
}
