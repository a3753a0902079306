/*
 * A button that holds an icon and per-axis pixel shifts, which IconButtonUI uses while the button
 * is pressed. updateUI always installs IconButtonUI, and setUI casts its argument, so passing any
 * other ButtonUI throws ClassCastException.
 */
package axs.xpoint4.view.scrolling;

import axs.xpoint.common.resources.ImageResource;

import com.google.common.base.Preconditions;

import javax.swing.JButton;
import javax.swing.plaf.ButtonUI;

/**
 * Button with accurate pressed icon display
 * 
 *
 */
public class IconButton extends JButton {

	private static final long serialVersionUID = 1L;

	/**
	 * Each shift defaults to one pixel on its axis.
	 */
	private int pressedShiftX = 1;
	private int pressedShiftY = 1;
		
	public IconButton( ImageResource resource ){
	    super( resource.getIcon() );
	}
	
	public void updateUI(){
        setUI(new IconButtonUI() );
    }
	
	public IconButtonUI getUI() {
        return (IconButtonUI)super.getUI();
    }
	
    /**
     * @see JComponent#setUI
     */
    public void setUI(ButtonUI newUI) {
        super.setUI((IconButtonUI)newUI);
    }
    
    public int getPressedShiftX(){
    	return pressedShiftX;
    }
    
    public void setPressedShiftX( int x ){
    	// The shift must be positive. Setting the current value does nothing; a new value triggers
    	// a repaint and a property change event that carries the old and new values.
    	Preconditions.checkArgument( x > 0 );
    	if ( this.pressedShiftX != x ){
	    	int old = pressedShiftX;
	    	this.pressedShiftX = x;
	    	repaint();
	    	firePropertyChange( "pressedShiftX", old, x );
    	}
    }
    
   public int getPressedShiftY(){
	   return pressedShiftY;
   }

   public void setPressedShiftY( int y ){
	   Preconditions.checkArgument( y > 0 );
	   if ( this.pressedShiftY != y ){
		   int old = pressedShiftY;
		   this.pressedShiftY = y;
		   repaint();
		   firePropertyChange( "pressedShiftY", old, y );
	   }
   }

}
