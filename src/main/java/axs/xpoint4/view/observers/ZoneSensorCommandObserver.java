/*
 * Reports the outcome of a command run on the sensors of an input zone. The constructor builds the
 * running and interrupted texts from the command label. It also registers a task that leads back
 * to the given sensor level as a dependency operation. When a result arrives, the operation is
 * ended and a timed popup shows either success or an error that names both the command and the
 * zone.
 */
package axs.xpoint4.view.observers;

import axs.xpoint.common.control.internal.InputZoneService;
import axs.xpoint4.controller.menu.FromSubmenuTask;
import axs.xpoint4.model.XpointData;
import axs.xpoint4.model.menu.LevelModel;
import axs.xpoint4.resources.ResourceUtils;
import axs.xpoint4.resources.XpointResources;
import axs.xpoint4.view.basic.DialogComponent;

import ca.odell.glazedlists.impl.Preconditions;

import com.google.common.collect.ImmutableList;

/** 
 * Observer for commands on a group of sensors in a zone.
 * 
 * Apart from backtracking to the parent level, it holds a 
 * label for the command and a label of the associated input zone.
 * 
 */
public class ZoneSensorCommandObserver extends InterruptableProgressObserver<InputZoneService.InputZoneResult>{
    
	/**
	 * The command label appears in the running, interrupted, success and failure texts; name
	 * appears only in the remote I/O failure line.
	 */
	private final String label;
	private final String name;

	private final LevelModel sensorLevel;
	
	private final FromSubmenuTask backToParent;
    
    public ZoneSensorCommandObserver( 
                    XpointData data, LevelModel sensorLevel, String label, String name ){
        
        super( data );
        
        this.sensorLevel = Preconditions.checkNotNull( sensorLevel );
        this.label = Preconditions.checkNotNull( label );
        this.name = Preconditions.checkNotNull( name );
        
        XpointResources r = data().resources();
        setRunningText( r.getParamString( "Dialog.info.commandRunning", label ) );
        setInterruptedText( r.getParamString( "Dialog.info.commandInterrupted", label ) );
        
        // The task is built for the sensor level passed in, and its operation form is added to
        // this observer's dependencies.
        backToParent = new FromSubmenuTask( data(), sensorLevel );
        
        getDependencies().addOperation( backToParent.asOperation() );
    }

    @Override
    protected void resultReceived( InputZoneService.InputZoneResult result ){
        // The terminable is ended before either popup is built, so both the success and the
        // failure paths end the operation.
        getTerminable().operationEnded();
        
        XpointResources r = data().resources();
        
        // Only full success counts as success; any other result, including partial success, goes
        // to the error branch.
        if ( result.isFullSuccess() ){
            DialogComponent.newTimeredInfoPopup(
                   r.getParamString( "Dialog.info.commandSuccess", label ), 
                   data() ).showPopup();
        }else{
            // Two resource lines are merged into one message: the failure of the command, named by
            // its label, and the remote I/O failure, named by the zone.
            DialogComponent.newTimeredErrorPopup(
                    ResourceUtils.mergeLines( ImmutableList.of( 
                            r.getParamString( "Dialog.error.commandFailed", label ),
                            r.getParamString( "Internal.inputZone.remoteIOFailure", name ) ) ), 
                    data() ).showPopup();
        }   
    }
}
