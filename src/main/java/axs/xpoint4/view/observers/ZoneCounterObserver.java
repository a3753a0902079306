/*
 * Shows an integer result from an operation as a large white number on a black button. The button
 * sits either in a full-screen host or in a popup dialog, depending on the parsed setup
 * parameters. The constructor builds the panel and creates exactly one of host or dialog, leaving
 * the other null. operationStarted shows whichever one exists, and operationResult rewrites the
 * label. Clicking the number, ending the operation or aborting it hides the container, and ending
 * or aborting also drops the reference.
 */
package axs.xpoint4.view.observers;

import axs.interfaces.remote.RemoteProgressIndicator;
import axs.xpoint.common.control.OperationObserver;
import axs.xpoint.common.control.TerminableOperation;
import axs.xpoint.common.control.XpointController;
import axs.xpoint.common.objects.ZoneCounterSetUp;
import axs.xpoint.common.observers.Observers;
import axs.xpoint4.controller.ContentHost;
import axs.xpoint4.controller.FmHost;
import axs.xpoint4.controller.TestHost;
import axs.xpoint4.model.XpointData;
import axs.xpoint4.view.basic.Button;
import axs.xpoint4.view.basic.DialogComponent;
import axs.xpoint4.view.basic.ResizableTextLabel;

import com.google.common.base.Preconditions;

import info.clearthought.layout.TableLayout;
import info.clearthought.layout.TableLayoutConstraints;

import java.awt.Color;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JPanel;

/**
 * Observer displaying the zone counter, either full screen or in a dialog.
 *
 */
public class ZoneCounterObserver implements OperationObserver<Integer>{

	private final XpointData data;
	
	private DialogComponent dialog;
	private ContentHost host;
	private ResizableTextLabel label = new ResizableTextLabel();
	
	private Button numberButton;
	
	private JPanel mainPanel = new JPanel();
	
	/**
	 * Parsed from the params string in the constructor; its full-screen flag is read twice, once
	 * in the constructor to choose host or dialog and once in operationStarted to choose which of
	 * them to show.
	 */
	private final ZoneCounterSetUp setup = new ZoneCounterSetUp();
			
	public ZoneCounterObserver( XpointData data, String params ){
		
		// Parsing comes first because the full-screen check further down reads the parsed setup.
		setup.setParameters(params);
		
		this.data = Preconditions.checkNotNull(data);
				
		XpointController controller = this.data.services().controller();

		this.numberButton = new Button();
		// A single cell that fills the whole button, so the label stretches to the button's size.
		this.numberButton.setLayout( new TableLayout( new double[][] {{-1.0},{-1.0}} ) );
		this.numberButton.setPressOnClick(true);
		
		// Shows "0" until the first result arrives.
		label.setText( "0" );
		label.setForeground( Color.WHITE );
		label.setTextOutline( Color.WHITE );
		numberButton.add( label, new TableLayoutConstraints( 0, 0 ) );

		numberButton.addActionListener( new ActionListener() {
		
		    @Override
		    public void actionPerformed( ActionEvent e ) {
		        
		        // A click is recorded as user activity, then closes the container in use; the null
		        // checks cover whichever of host and dialog was not created.
		        ZoneCounterObserver.this.data.services().interactivity().userAction();
		        
		        if ( host != null ){
		            host.hide();
		        }
		        if ( dialog != null ){
		            dialog.hidePopup();
		        }
		    }
		} );
				
		TableLayout tl = new TableLayout( new double[] { -1 }, new double[] { -1 } );
		
		this.mainPanel.setLayout( tl );		
		this.mainPanel.setBackground( Color.BLACK );
		this.mainPanel.add( numberButton, new TableLayoutConstraints( 0, 0 ) );
		
		if ( setup.isFullScreen() ){
			// Boolean.getBoolean is true only when the system property exists and equals "true",
			// ignoring case; any other value or no property selects FmHost.
			if ( Boolean.getBoolean( "axs.xpoint.test" ) ){
				this.host = new TestHost( controller );
			}else{
				this.host = new FmHost( controller );
			}
			dialog = null;
		}else{
			dialog = DialogComponent.newLabeledDialog(this.data, DialogComponent.Publishing.PERSISTENT_OPERATION_LAYER, "", "");
			dialog.setHideOnConfirmation( true );
			dialog.setHideOnCancellation( false );
			// Both dialog buttons are hidden, so the popup closes only through the number button
			// or through the operation ending or aborting.
			dialog.setConfirmButtonVisible( false );
			dialog.setCancelButtonVisible( false );
			dialog.setBackground( Color.BLACK );
			host = null;
		}
	}
	
	@Override
	public void operationEnded(){		
	    // Each container is hidden and then set to null, so a second call does nothing.
	    if ( host != null ){
	        host.hide();
	        host = null;
	    }	    
	    if ( dialog != null ){
	        dialog.hidePopup();
	        dialog = null;
	    }
	}
	
	@Override
	public void operationAborted(){
		// On abort the host path hides the host and shows a timed error popup; the dialog path
		// reuses operationEnded to hide and clear the dialog, then shows the same popup.
		if ( host != null ){
		    host.hide();
		    DialogComponent.newTimeredErrorPopup( 
		            data.resources().getString( "Dialog.error.operationFailed" ), data ).showPopup();
			host = null;
		}
		if ( dialog != null ){
			operationEnded();
			DialogComponent.newTimeredErrorPopup(
			        data.resources().getString( "Dialog.error.operationFailed" ), data ).showPopup();
			dialog = null;
		}
	}
	
	@Override
	public RemoteProgressIndicator getProgressIndicator(){
		return Observers.nullIndicator();
	}
	
	@Override
	public void operationStarted( TerminableOperation operation ){
		// Uses the same flag as the constructor, so it shows the container that was created there;
		// in dialog mode the number button becomes the dialog's message content.
		if (  setup.isFullScreen() ){
			host.show( mainPanel );
		}else{
			dialog.setMessage( numberButton );
			dialog.showPopup();
		}
	}

	@Override
	public void operationResult( Integer result ){
		// The result is shown in decimal; a null result would throw NullPointerException while
		// unboxing.
		label.setText( Integer.toString( result ) );		
	}
}
