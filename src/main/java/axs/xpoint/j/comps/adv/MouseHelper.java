/*
 * Turns a click on one of the glyphs shown by a slide into a selection change in a SelectXpPanel,
 * and a double click into a shoot as well. The clicked component is looked up among the glyph
 * slide's positions, then both slides are fixed and moved to matching positions before the
 * selector is told to change.
 */
package axs.xpoint.j.comps.adv;

import axs.util.logger.Logger;
import axs.utilities.FixableException;
import axs.utilities.arrays.slides.Slide;
import axs.xpoint.j.comps.SelectXpPanel;
import axs.xpoint.j.comps.custom.Iks;

import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

public class MouseHelper implements MouseListener
{
  private final Slide glyphSlide;
	private final Slide itemSlide;
	private final SelectXpPanel selector;
	
	public MouseHelper (SelectXpPanel sx, Slide gl, Slide sl)
	{
	  glyphSlide = gl;
		itemSlide = sl;
		selector = sx;
	}
	
    public void mouseClicked(MouseEvent event) 
    {
      Iks.getXpoint().setKeyStroked();
      if (Logger.isEnabled()) Logger.xpointMenuReport ("Mouse clicked on " + event.getComponent());
      // Without both slides there is nothing to move, so the click is only marked and logged.
      if ((glyphSlide == null) || (itemSlide == null)) return;
	  int position = -1;
	  // There is no break, so if the component sits at more than one position the last match wins;
	  // -1 stays when it is found nowhere.
	  for (int i = 0; i < glyphSlide.getDimension(); i++)
	  {
	    if (glyphSlide.getRelativePointed(i).equals(event.getComponent()))
		{
		  position = i;
		}
	  }
	  if (position < 0) return;
	  try
	  {
	    itemSlide.setFixed(true);
	    glyphSlide.setFixed(true);
	    // The glyph index is relative to the item slide's window, so the lower bound is added:
	    // clicking glyph 2 with a lower bound of 5 selects item 7.
	    itemSlide.goTo(position + itemSlide.getLowerBound());
	    glyphSlide.goTo(position);
          if (Logger.isEnabled()) Logger.xpointMenuReport ("Changing selected in selector (due to mouse single clicking).");
	    selector.change();
          // AWT sends one click event per click with a rising count, so a double click changes the
          // selection twice and shoots only on the second event.
          if (event.getClickCount() > 1)
          {
            if (Logger.isEnabled()) Logger.xpointMenuReport ("Shooting in selector (due to mouse double clicking).");
            selector.shoot(null);
          }
	  }
	  catch (FixableException ex)
	  {
	    if (Logger.isEnabled()) Logger.xpointMenuError ("Fixable exception on a slide (MouseHelper).");
	  }
    }    
	
	
    public void mouseEntered(MouseEvent event) {} 
    
    public void mouseExited(MouseEvent event){} 
    
    public void mousePressed(MouseEvent event) {}
    
    public void mouseReleased(MouseEvent event) {} 
}
