/*
 * A fluent builder for JScrollPane. Both scroll bar policies start as as-needed. Each bar's
 * thickness is set to 10 units of the display metrics, and by default every scroll change is
 * reported as user activity. Call the configuration methods, then build; each build creates a new
 * pane.
 */
package axs.xpoint4.view.scrolling;

import axs.xpoint4.model.XpointData;

import com.google.common.base.Preconditions;

import java.awt.Component;
import java.awt.Dimension;

import javax.swing.BoundedRangeModel;
import javax.swing.JScrollPane;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

public class ScrollPaneBuilder {
	
	private final XpointData data;
	private int horizontalPolicy = JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED;
	private int verticalPolicy = JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED;
	private boolean notifyUserAction = true;
	/**
	 * Optional; build passes it as it stands, so a builder without withView yields a pane with no
	 * view.
	 */
	private Component view;
	
	public static ScrollPaneBuilder builder( XpointData data ){
		return new ScrollPaneBuilder( data );
	}
		
	private ScrollPaneBuilder( XpointData data ){
		this.data = Preconditions.checkNotNull( data );
	}
	
	public JScrollPane build(){
		
		// JScrollPane takes the vertical policy before the horizontal one.
		JScrollPane sp = new JScrollPane( view, verticalPolicy, horizontalPolicy );
		
		// Only the thickness is replaced; the bar's own preferred length is kept.
		Dimension vSize = sp.getVerticalScrollBar().getPreferredSize();
		// 10.0 is converted to whole pixels with the horizontal metric for the vertical bar's
		// width, and with the vertical metric for the horizontal bar's height.
		vSize.width = data.resources().displayMetrics().horizontal().toIntPixels( 10.0 );
        sp.getVerticalScrollBar().setPreferredSize( vSize );
                
        Dimension hSize = sp.getHorizontalScrollBar().getPreferredSize();        
        hSize.height = data.resources().displayMetrics().vertical().toIntPixels( 10.0 );
        sp.getHorizontalScrollBar().setPreferredSize( hSize );
        
        if ( this.notifyUserAction ){
        	// One listener instance is shared by both scroll bar models.
        	UserActionListener listener = new UserActionListener( data );
			sp.getVerticalScrollBar().getModel().addChangeListener( listener );
            sp.getHorizontalScrollBar().getModel().addChangeListener( listener );
        }
		
		return sp;
	}
	
	public ScrollPaneBuilder horizontalAlways(){
		horizontalPolicy = JScrollPane.HORIZONTAL_SCROLLBAR_ALWAYS;
		return this;
	}
	
	public ScrollPaneBuilder horizontalNever(){
		horizontalPolicy = JScrollPane.HORIZONTAL_SCROLLBAR_NEVER;
		return this;
	}
	
	public ScrollPaneBuilder verticalAlways(){
		verticalPolicy = JScrollPane.VERTICAL_SCROLLBAR_ALWAYS;
		return this;
	}
	
	public ScrollPaneBuilder verticalNever(){
		verticalPolicy = JScrollPane.VERTICAL_SCROLLBAR_NEVER;
		return this;
	}
	
	public ScrollPaneBuilder noUserAction(){
		this.notifyUserAction = false;
		return this;
	}
	
	public ScrollPaneBuilder withView( Component view ){
		// Null is rejected here, even though the field itself starts out null.
		this.view = Preconditions.checkNotNull( view );
		return this;
	}
	
	/**
	 * Reports user activity when a scroll bar model changes.
	 */
	private static class UserActionListener implements ChangeListener{

		private final XpointData data;
		
		public UserActionListener( XpointData data ){
			this.data = Preconditions.checkNotNull( data );
		}
		
        @Override
        public void stateChanged( ChangeEvent e ){
            
            Object s = e.getSource();

            if ( s instanceof BoundedRangeModel ){
                BoundedRangeModel m = (BoundedRangeModel) s;
                // While the thumb is dragged, the model reports that its value is adjusting. A
                // drag is therefore reported once, when it settles, rather than on every step.
                if ( !m.getValueIsAdjusting() ){
                    data.services().interactivity().userAction();
                }
            }else{
                // A change event from any other source is reported without condition.
                data.services().interactivity().userAction();
            }
        }
		
	}
}
