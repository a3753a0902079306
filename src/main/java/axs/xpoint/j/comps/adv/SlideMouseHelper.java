/*
 * Moves a pair of slides one step forward or backward when an arrow component is clicked, then
 * asks the SelectXpPanel to refresh its selection. The direction is fixed at construction, so each
 * arrow needs its own listener.
 */
package axs.xpoint.j.comps.adv;

import axs.util.logger.Logger;
import axs.utilities.FixableException;
import axs.utilities.arrays.slides.Slide;
import axs.xpoint.j.comps.SelectXpPanel;
import axs.xpoint.j.comps.custom.Iks;

import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

public class SlideMouseHelper implements MouseListener
{
      private final Slide glyphSlide;
	private final Slide itemSlide;
	private final SelectXpPanel selector;
	/**
	 * True steps both slides on with goOn; false steps them back with goBack.
	 */
	private final boolean direction;
	
	public SlideMouseHelper (SelectXpPanel sx, Slide gl, Slide sl, boolean dir)
	{
	  glyphSlide = gl;
		itemSlide = sl;
		selector = sx;
		direction = dir;
	}
	public void mouseClicked(MouseEvent event) 
    {
      Iks.getXpoint().setKeyStroked();
      if (Logger.isEnabled()) Logger.xpointMenuReport ("Mouse clicked on " + event.getComponent());
      if ((glyphSlide == null) || (itemSlide == null)) return;
		  try
		  {
		    // Both slides are fixed before stepping; a FixableException from any step is logged
		    // and swallowed, and selector.change is then skipped.
		    itemSlide.setFixed(true);
	      glyphSlide.setFixed(true);
			if (direction)
			{
			  glyphSlide.goOn();
              itemSlide.goOn();
			}
			else
			{
			  glyphSlide.goBack();
              itemSlide.goBack();
			}
            if (Logger.isEnabled()) Logger.xpointMenuReport ("Changing selected in selector (due to mouse single clicking on an arrow).");
		    selector.change();
		  }
		  catch (FixableException ex)
		  {
		    if (Logger.isEnabled()) Logger.xpointMenuError ("Fixable exception on a slide (SlideMouseHelper).");
		  }
    }    
	
	
    public void mouseEntered(MouseEvent event) {} 
    
    public void mouseExited(MouseEvent event){} 
    
    public void mousePressed(MouseEvent event) {}
    
    public void mouseReleased(MouseEvent event) {} 
}
