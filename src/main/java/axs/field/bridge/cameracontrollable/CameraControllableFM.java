/*
 * Bridge module for one controllable camera. link() finds the parent VCR module by the bean's
 * parent id, and the recording, preset and snapshot commands are then forwarded to that VCR.
 * Status flags are raised through getStatusNotifier().genericSetter with a flag index and an alarm
 * code. The disabled, unknown, communication-failure and unconfigured changes are pushed to every
 * registered preset. Recording and refresh commands raise the command error when the camera is
 * unknown or unconfigured or no VCR is linked.
 */
package axs.field.bridge.cameracontrollable;

import axs.field.ModuleContainer;
import axs.field.bridge.BridgeSkeleton;
import axs.field.bridge.IBridgeConfiguration;
import axs.field.bridge.camerapreset.CameraPresetFM;
import axs.field.bridge.vcrcontrollable.VcrControllableFM;
import axs.interfaces.linkable.LinkableContainer;
import axs.interfaces.remote.CameraControllableRemote;
import axs.interfaces.visible.CameraControllableDebugVisibleCommand;
import axs.interfaces.visible.CameraControllableVisibleCommand;
import axs.object.beans.CameraControllableBean;
import axs.object.status.CameraControllableStatus;
import axs.util.debugger.Reporter;
import axs.util.logger.Log4j;
import axs.util.message.Message;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

public class CameraControllableFM extends BridgeSkeleton implements Reporter,CameraControllableDebugVisibleCommand,
		CameraControllableRemote, CameraControllableVisibleCommand 
{
	/**
	 * Built in the constructor through getNewConfiguration, which a subclass can override; link
	 * reads the camera bean from it.
	 */
	private CameraControllableFMConfiguration configuration;
	/**
	 * Null until link finds the parent VCR, and reset to null if linking throws; every forwarding
	 * command checks it first.
	 */
	private VcrControllableFM vcr = null;
	private boolean isLink = false;
       	/**
       	 * A synchronized list still needs the explicit synchronized(presets) blocks below for
       	 * iteration, since the wrapper only locks single calls.
       	 */
       	private List<CameraPresetFM> presets;
	/**
	 * Names of the presets known to exist; a preset whose short name is not listed is marked
	 * unconfigured. setPresetsPresent replaces the reference, not the contents.
	 */
	private List<String> presetsPresent;
	
	
	protected CameraControllableFMConfiguration getNewConfiguration() { 
	return new CameraControllableFMConfiguration(this); 
	}
	
	
	public CameraControllableFM()
	{
		super();
		configuration = getNewConfiguration();
		presets = Collections.synchronizedList(new ArrayList<CameraPresetFM>());
		setPresetsPresent(Collections.synchronizedList(new ArrayList<String>()));
	}
	
	@Override
	public String getDebugTag() 
	{
		return "CameraContr";
	}

	@Override
	public boolean isLinked() {
		return isLink;
	}

	/**
	 * Unlinks each preset under the list lock, then clears the link flag; vcr is kept.
	 */
	@Override
	public void unlink() 
	{
		debug("Unlink");
		synchronized (presets) 
		{
		for (CameraPresetFM p : presets)
		{
			p.unlink();
		}
		}
		isLink = false;
	}
	
	

	@Override
	public void startup(Object message)
	{
	     debug("Reached Startup()");
	     debug("name "+getShortName());
	}
	
	
	@Override
	public void shutdown()
	{
	     debug("Reached shutdown()");
	}
	
	@Override
	public void wakeUp() 
	{
		debug("Reached wakeUp()");
	}
	
	@Override
	public boolean isReady() {
		return false;
	}


	/**
	 * Notifies on every call, with flag index 1 and alarm code 57, the same pair as slot 1 of the
	 * configuration's alarm table.
	 */
	@Override
	public void setDisabledStatus(boolean enabled) {
		report(enabled?"DISABLED." : "DISABLED RETURN.");
		getStatusNotifier().genericSetter((byte) 1, enabled, (short) 57);
		synchronized(presets)
		{
		       for(CameraPresetFM p: presets)
		       	p.setUnknown(enabled);
		}
	}

	
	@Override
	public void setDisabled(boolean enabled) throws RemoteException 
	{
		setDisabledStatus(enabled);
	}
	
	@Override
	public boolean link(LinkableContainer linkableContainer) {
		
		debug("Link");
		debug("LinkableContainer "+linkableContainer);
		// The super.link result is replaced by addcamera's result when a VCR is found, or by false
		// when none is.
		isLink = super.link(linkableContainer);
		CameraControllableBean cameraBean = configuration.getCameraBean();
		debug( "CameraControllableBean "+cameraBean);
		
		
		try {
			// The cast or the lookup can throw; any Throwable is caught below, which marks the
			// camera unknown, drops the VCR and returns false.
			vcr = ((ModuleContainer)linkableContainer).getVcrControllableLinkable(cameraBean.getParentId());
			debug("vcr "+vcr);
			if (vcr != null) 
			{

				isLink = vcr.addcamera(this);
			} else {
				if(isDebug()) debug("Vcr is null");
					setUnknown(true);
				
				isLink = false;
			}
			debug("camera "+getShortName()+" link "+isLink);
		} catch (Throwable t) {
				error(t);
			isLink = false;
			setUnknown(true);
			vcr = null;
			return false;
		}
		return isLink;
	}
	
	@Override
	protected IBridgeConfiguration getConfiguration() {
            return configuration;
	}
  
	      
	@Override
	public void setDebug(boolean debug) {
            
            // Acts only on a real change. The disabling message is written before the flag is
            // cleared and the enabling one after it is set; Log4j.changeLevel is called only when
            // enabling.
            if(debug!=isDebug()){
                if(!debug)
                    debug("DEBUG DISABLED.");
                getStatusNotifier().genericSetter((byte) 5, debug, (short) 135);
                if(debug) Log4j.changeLevel(getDebugTag(), debug);
                if(debug)
                    debug("DEBUG ENABLED.");
            }
	}
	
	@Override
	public void setDeepDebug(boolean deepDebug)
	{
		if(deepDebug!=isDeepDebug()){
            if(!deepDebug)
                debug("DEEP DEBUG DISABLED.");
            getStatusNotifier().genericSetter((byte) 6, deepDebug, (short) 136);
            if(deepDebug) Log4j.changeLevel(getDebugTag(), deepDebug);
            if(deepDebug)
                debug("DEEP DEBUG ENABLED.");
        }
	}
	
	//getters
	private boolean isCommandError() {
		return((CameraControllableStatus)getStatus()).isCommandError();
	}
	
	private boolean isMotionDetection() {
		return((CameraControllableStatus)getStatus()).isMotionDetection();
	}
	
	private boolean isRecording() {
		return((CameraControllableStatus)getStatus()).isRecording();
	}

	public boolean isCameraUnconfigured() {
		return((CameraControllableStatus)getStatus()).isCameraUnconfigured();
	}
	
	//setters
	public void setMotionDetection(boolean enabled) {
		// Notifies only on a change, so repeated calls with the same value send nothing;
		// setUnknown and setDisabledStatus are the setters without this check.
		if(enabled!=isMotionDetection()){
			debug(enabled?"MOTION DETECTION." : "MOTION DETECTION RETURN.");
			getStatusNotifier().genericSetter((byte) 9, enabled, (short) 247);
                }
	}
	
	public void setCommunicationFailure(boolean enabled){
		if(enabled!=isCommunicationFailure()){
			debug(enabled?"COMMUNICATION FAILURE." : "COMMUNICATION RETURN.");
			getStatusNotifier().genericSetter((byte) 4, enabled, (short) 13);
			synchronized(presets)
			{
			       for(CameraPresetFM p: presets)
			       	p.setUnknown(enabled);
			}
			
			
                }
	}
	
	public void setRecording(boolean enabled) {
		if(enabled!=isRecording()){
			debug(enabled?"RECORDING" : "NOT RECORDING");
			getStatusNotifier().genericSetter((byte) 11, enabled, (short) 503);
		}
	}
	
	public void setCommandError(boolean enabled){
		if(enabled!=isCommandError()){
			debug(enabled?"COMMAND ERROR" : "NORMAL");
			getStatusNotifier().genericSetter((byte) 8, enabled, (short) 441);
		}
	}
	
	public void setCameraUnconfigured(boolean enabled ){
		if(enabled!=isCameraUnconfigured())
		{
			getShortName();
			debug(enabled?"UNCONFIGURED" : "NORMAL");
			getStatusNotifier().genericSetter((byte) 12, enabled, (short) 505);
			synchronized(presets)
			{
				for(CameraPresetFM p: presets)
				       	p.setUnknown(enabled);
			}
			
		}
	}

	@Override
	public boolean isDebugEnabled() {
            CameraControllableStatus status = (CameraControllableStatus)getStatus();
            return status==null? false : status.isDebug();
	}
	
	@Override
	public boolean isDeepDebugEnabled()
	{
            CameraControllableStatus status = (CameraControllableStatus)getStatus();
            return status==null? false : status.isDeepDebug();
	}

	@Override
	public void setUnconfigured(boolean unconfigured) throws RemoteException 
	{
		
		
	}

	@Override
	public void startRecording() throws RemoteException 
	{
		if(!isUnknown() && !isCameraUnconfigured())
		{
			debug("Start Recording "+getShortName());
			if(vcr!=null)
			{
				setCommandError(false);
				// Clearing first makes a repeated failure visible: with the error already true, a
				// failing call goes false then true and sends two notifications, where a single
				// set would see no change and send none.
				setCommandError(!vcr.startRecording(this));
			}
			else
				setCommandError(true);
		}
		else
			setCommandError(true);
	}
	
	@Override
	public void stopRecording() throws RemoteException 
	{
		if(!isUnknown() && !isCameraUnconfigured())
		{
			debug("Stop Recording "+getShortName());
			if(vcr!=null)
			{
				setCommandError(false);
				setCommandError(!vcr.stopRecording(this));
			}
			else
				setCommandError(true);
		}
		else
			setCommandError(true);
	
	}
	@Override
	public void setUnknown(boolean enabled) {
		// No change check, so every call reports and notifies, then pushes the same value to each
		// preset.
		report(enabled?"UNKNOWN" : "NORMAL");
		getStatusNotifier().genericSetter((byte) 3, enabled, (short) 508);
		synchronized(presets)
		{
		       for(CameraPresetFM p: presets)
		       	p.setUnknown(enabled);
		}

	}

	public void checkPresetStatus()
	{
		checkPresetStatus(presetsPresent.toArray(new String[presetsPresent.size()]));
	}
	
	public void checkPresetStatus(String s)
	{
            synchronized(presets)
            {
                for(CameraPresetFM p: presets)
                {
                    // A preset is marked unconfigured unless its name equals s, as in the
                    // array version.
                    p.setCameraPresetUnconfigured(!s.equals(p.getShortName()));
                }
            }
	}
	
	/**
	 * Holds the list lock while the two-argument overload matches each preset against the names.
	 */
	public void checkPresetStatus(String [] s)
	{
            synchronized(presets)
            {
                for(CameraPresetFM p: presets)
                {
                    checkPresetStatus(s,p);
                }
            }
	}
	
	/**
	 * Linear search by short name: the first match marks the preset configured and returns; no
	 * match, an empty array included, marks it unconfigured. With names {"A","B"}, preset "B"
	 * becomes configured and preset "C" unconfigured.
	 */
	public void checkPresetStatus(String [] s, CameraPresetFM p)
	{
		for(int i=0; i<s.length;i++)
		{
                    if(s[i].equals(p.getShortName()))
                    {
                        p.setCameraPresetUnconfigured(false);
                        return;
                    }
		}
		p.setCameraPresetUnconfigured(true);
	}
	
	
	
	
	
	@Override
	public String  listPreset() throws RemoteException 
	{
            // Stays empty when the camera is unknown or unconfigured, no VCR is linked, or the
            // reply code is not 1; none of these paths raises the command error.
            String result = new String();
            if(!isUnknown() && !isCameraUnconfigured())
            {
                debug("list Preset "+getShortName());
                if(vcr!=null)
                {
                    setCommandError(false);
                    Message m = vcr.ListPresets(this);
                    // On code 1 the reply holds the preset names one per line, and each preset is
                    // marked by whether its name is among them; presetsPresent is left unchanged.
                    if(m.getCode()==1)
                    {
                        result = (String)m.getMessage();
                        checkPresetStatus(result.split("\n"));
                    }
                    else
                        result= "";
                }
                else
                    result ="";
            }
            return result;
	}
	
	
	/**
	 * Adds the preset once, with contains (equals) skipping duplicates, then checks it against
	 * presetsPresent; the result is always true.
	 */
	public boolean addpreset(CameraPresetFM p)
	{
            synchronized(p)
            {
                if(!presets.contains(p))
                {
                    presets.add(p);
                }
            }
            checkPresetStatus(presetsPresent.toArray(new String[presetsPresent.size()]),p);
		//inserito un controllo per verificare se non ci sono preset configurati
		return true;
	}
	@Override
	public void refreshPreset() throws RemoteException 
	{
		if(!isUnknown() && !isCameraUnconfigured())
		{
			debug("refresh Preset "+getShortName());
			if(vcr!=null)
			{
				// The VCR's refresh result is not checked, so the command error stays cleared once
				// a VCR is present.
				setCommandError(false);
				vcr.refreshPreset(this);
			}
				
			else
				setCommandError(true);
		}
		else
			setCommandError(true);
	}


	public VcrControllableFM getVcr() {
		return vcr;
	}

	public void setPresetsPresent(List<String> p) {
		presetsPresent = p;
	}
	
	@Override
	public byte [] getSnapshot ()
	{
		return getSnapshot(System.currentTimeMillis());
	}
	
	@Override
	public  byte [] getSnapshot (long time)
	{
		// Null comes back when the camera is unknown or unconfigured, or no VCR is linked; only
		// the last case logs an error.
		if(!isUnknown() && !isCameraUnconfigured())
		{
                    debug("getSnapshot  "+getShortName()+" "+new Date(time));
                    if(vcr!=null)
                        return vcr.getSnapshot(this, time);
                    else
                        error("vcr null");
		}
		return null ;
	}
}
