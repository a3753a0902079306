/*
 * A scroll bar that takes its unit and block increments from the Scrollable view of its enclosing
 * JScrollPane, unless those increments were set explicitly. A hierarchy listener records whether
 * the direct parent is a JScrollPane. The getters ask that pane's viewport, and fall back to the
 * values stored in JScrollBar when no pane is known.
 */
package axs.xpoint4.view.scrolling;

import java.awt.Container;
import java.awt.event.HierarchyEvent;
import java.awt.event.HierarchyListener;

import javax.swing.JScrollBar;
import javax.swing.JScrollPane;
import javax.swing.JViewport;
import javax.swing.Scrollable;

/**
 * A scrollbar designed to work with a parent scroll pane
 * 
 *
 */
public abstract class CustomScrollBar extends JScrollBar{

	private static final long serialVersionUID = 1L;
	/**
	 * Null whenever the direct parent is not a JScrollPane.
	 */
	private JScrollPane scrollPaneParent;
	
	/**
	 * Once a setter has been called, its flag stays true and the stored value always wins; nothing
	 * resets the flags.
	 */
	private boolean unitIncrementSet;
	private boolean blockIncrementSet;
	
	public CustomScrollBar(){
		addHierarchyListener( new HierarchyListener() {
			@Override
			public void hierarchyChanged(HierarchyEvent e) {
	            // Reacts only when this bar's own parent changes, not when an ancestor further up
	            // moves.
	            if ( (e.getChangeFlags() & HierarchyEvent.PARENT_CHANGED) != 0
	                    && e.getChanged() == CustomScrollBar.this) {

	                Container p = CustomScrollBar.this.getParent();
	                CustomScrollBar.this.scrollPaneParent = p instanceof JScrollPane
	                    ? (JScrollPane)p
	                    : null;
	            }

	        }
		});
		
	}
	
	@Override
	public void setUnitIncrement( int unitIncrement ){
		unitIncrementSet = true;
		super.setUnitIncrement( unitIncrement );
	}
	
	@Override
	public int getUnitIncrement( int direction ){
				
		JViewport vp = scrollPaneParent!=null?scrollPaneParent.getViewport():null;
		
		// The unit step is delegated only when the viewport view implements Scrollable; otherwise
		// the stored value is used.
		if ( !unitIncrementSet && vp != null && vp.getView() instanceof Scrollable ){
			Scrollable sc = (Scrollable)vp.getView();
			return sc.getScrollableUnitIncrement(vp.getViewRect(), getOrientation(), direction);
		}else{
			return super.getUnitIncrement( direction );
		}
	}

	@Override
	public void setBlockIncrement( int blockIncrement ){
		blockIncrementSet = true;
		super.setBlockIncrement( blockIncrement );
	}
	
	@Override
	public int getBlockIncrement( int direction ){

		JViewport vp = scrollPaneParent!=null?scrollPaneParent.getViewport():null;
		
		if ( blockIncrementSet || vp == null ){
			return super.getBlockIncrement( direction );
		}else{
			if ( vp.getView() instanceof Scrollable ){
				Scrollable sc = (Scrollable)vp.getView();
				return sc.getScrollableBlockIncrement(vp.getViewRect(), getOrientation(), direction);
			}else{
				// A view that is not Scrollable scrolls by one viewport extent; for example, a
				// viewport 300 pixels tall gives a vertical block step of 300.
				if ( getOrientation() == VERTICAL ){
					return vp.getExtentSize().height;
				}else{
					return vp.getExtentSize().width;
				}
			}
		}
	}
	
	
	
}
