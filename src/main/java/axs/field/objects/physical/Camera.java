/*
 * Represents a camera as a field device that reports class 7 and type 1, is always linked, gets no
 * configuration and never asks for periodic status requests. The ten detection flags are written
 * by passing a byte code, the boolean and a short code to the status notifier. They are read back
 * from the CameraStatus held in the class bean. The camera and system commands accept calls and do
 * nothing, while both recovery calls always fail with RemoteException.
 */
package axs.field.objects.physical;

import axs.field.objects.FieldDevice;
import axs.interfaces.getter.CameraGetter;
import axs.interfaces.setter.CameraSetter;
import axs.interfaces.visible.CameraInfo;
import axs.interfaces.visible.CameraVisibleCommand;
import axs.object.beans.CameraBean;
import axs.object.status.CameraStatus;
import axs.util.ByteStore;

import java.rmi.RemoteException;
import java.util.Date;

public class Camera extends FieldDevice
	implements CameraVisibleCommand, CameraSetter, CameraGetter
	{

	/**
	 * Casts the generic class bean; a bean of another type makes this and every detection getter
	 * throw ClassCastException.
	 */
	private CameraBean getCameraBean()
		{
		return (CameraBean)getClassBean();
		}
	
	private CameraStatus getCameraStatus()
		{
		return (CameraStatus)getCameraBean().getStatus();
		}
	
	/**
	 * Always false, so this device never asks for periodic status requests.
	 */
	protected boolean isPeriodicalRequestStatus()
		{
		return false;
		}
	
	/**
	 * Reported as linked unconditionally; no check against the device is made.
	 */
	public boolean isLinked()
		{
		return true;
		}
		
	/**
	 * Only delegates, so camera responses are handled exactly as by FieldDevice.
	 */
	protected ByteStore deviceResponse(ByteStore message)
		{
		return super.deviceResponse(message);
		}
		
	/**
	 * Left empty: a camera gets no configuration messages.
	 */
	protected void sendConfigurationMessages()
		{
		}
	
	public byte getObjectClass() 
		{
		return 7;	
		}
		
	public byte getObjectType() 
		{
		return 1;
		}
		
	/**
	 * Every camera and system command from here down to restartJVM is accepted without effect, so
	 * callers get neither an error nor an action.
	 */
	public void preset(CameraInfo cameraInfo) throws RemoteException
		{
		}
		
	public void recording(CameraInfo cameraInfo) throws RemoteException
		{
		}
		
	public void startRecording(CameraInfo cameraInfo) throws RemoteException
		{
		}
		
	public void stopRecording(CameraInfo cameraInfo) throws RemoteException
		{
		}
		
	public void tag(CameraInfo cameraInfo) throws RemoteException
		{
		}
		
	public void tour(CameraInfo cameraInfo) throws RemoteException
		{
		}
		
	public void checkTime() throws RemoteException
		{
		}
	
	public void halt() throws RemoteException 
		{    
		}
  	    
  	public void restart() throws RemoteException       
  		{    
  		}
  	    
  	public void restartJVM() throws RemoteException       
  		{    
  		}

	/**
	 * Returns the fixed text none instead of querying the device.
	 */
	public String softwareRelease() throws RemoteException 
		{
    	return "none";
		}
    
    /**
     * Each setter passes a byte code, the flag and a short code to the status notifier; in every
     * pair here the short is the byte plus 231, e.g. 16 and 247, and the largest, 256, would not
     * fit in a byte.
     */
    public void setMoveDetection(boolean moveDetection) throws RemoteException
		{
		getStatusNotifier().genericSetter((byte) 16,
			moveDetection, (short) 247);
		}
		
    public void setOcclusionDetection(boolean occlusionDetection) throws RemoteException 
		{
		getStatusNotifier().genericSetter((byte) 23,
			occlusionDetection, (short) 254);
		}
		
    public void setOvertakeDetection(boolean overtakeDetection) throws RemoteException
		{
		getStatusNotifier().genericSetter((byte) 18,
			overtakeDetection, (short) 249);
		}
		
    public void setPanicDetection(boolean panicDetection) throws RemoteException 
		{
		getStatusNotifier().genericSetter((byte) 21,
			panicDetection, (short) 252);
		}
		
    public void setPeopleCounterDetection(boolean peopleCounterDetection) throws RemoteException
		{
		getStatusNotifier().genericSetter((byte) 25,
			peopleCounterDetection, (short) 256);
		}
		
    public void setPermanencyDetection(boolean permanencyDetection) throws RemoteException 
		{
		getStatusNotifier().genericSetter((byte) 17,
			permanencyDetection, (short) 248);
		}
		
    public void setSpeedLimitDetection(boolean speedLimitDetection) throws RemoteException
		{
		getStatusNotifier().genericSetter((byte) 22,
			speedLimitDetection, (short) 253);
		}
		
    public void setTrackingDetection(boolean trackingDetection) throws RemoteException
		{
		getStatusNotifier().genericSetter((byte) 24,
			trackingDetection, (short) 255);
		}
		
    public void setTrafficJamDetection(boolean trafficJamDetection) throws RemoteException
		{
		getStatusNotifier().genericSetter((byte) 19,
			trafficJamDetection, (short) 250);
		}
		
    public void setWrongDirectionDetection(boolean wrongDirectionDetection) throws RemoteException
		{
		getStatusNotifier().genericSetter((byte) 20,
			wrongDirectionDetection, (short) 251);
		}
		
    /**
     * Getters read the CameraStatus cached in the bean and send nothing to the device, so they
     * return whatever that status currently holds.
     */
    public boolean isMoveDetection() throws RemoteException
    	{
    	return getCameraStatus().isMoveDetection();
    	}
    
    public boolean isOcclusionDetection() throws RemoteException
    	{
    	return getCameraStatus().isOcclusionDetection();
    	}
    
    public boolean isOvertakeDetection() throws RemoteException
    	{
    	return getCameraStatus().isOvertakeDetection();
    	}
    
    public boolean isPanicDetection() throws RemoteException
    	{
    	return getCameraStatus().isPanicDetection();
    	}
    
    public boolean isPeopleCounterDetection() throws RemoteException
    	{
    	return getCameraStatus().isPeopleCounterDetection();
    	}
    
    public boolean isPermanencyDetection() throws RemoteException
    	{
    	return getCameraStatus().isPermanencyDetection();
    	}
    
    public boolean isSpeedLimitDetection() throws RemoteException
    	{
    	return getCameraStatus().isSpeedLimitDetection();
    	}
    
    public boolean isTrackingDetection() throws RemoteException
    	{
    	return getCameraStatus().isTrackingDetection();
    	}
    
    public boolean isTrafficJamDetection() throws RemoteException
    	{
    	return getCameraStatus().isTrafficJamDetection();
    	}
    
    public boolean isWrongDirectionDetection() throws RemoteException
    	{
    	return getCameraStatus().isWrongDirectionDetection();
    	}
	
	/**
	 * Always throws, so callers must treat a camera as not recoverable instead of expecting false.
	 */
	public boolean recover() throws RemoteException
		{
		throw new RemoteException("No recover for camera.");
		}
	
	/**
	 * Returns false without sending anything.
	 */
	public boolean sendLogs() throws RemoteException
		{
		return false;
		}
	
	/**
	 * Like recover, always throws, whatever the from date is, null included.
	 */
	public int recoverTransactions(Date from) throws RemoteException
		{
		throw new RemoteException("No recoverTransactions for camera.");
		}
	}
