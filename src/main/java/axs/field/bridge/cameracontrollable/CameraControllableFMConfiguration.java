/*
 * Configuration of a CameraControllableFM: it holds the camera bean given to setIClassBean and the
 * alarm table of flag index to alarm code, and derives the initial status and debug flags from
 * that bean.
 */
package axs.field.bridge.cameracontrollable;

import axs.db.types.Alarms;
import axs.field.bridge.IBridgeConfiguration;
import axs.object.beans.AxsBean;
import axs.object.beans.CameraControllableBean;
import axs.object.beans.IClassBean;
import axs.object.status.CameraControllableStatus;
import axs.object.status.Status;
import axs.util.InitialStatusManager;
import axs.util.ProxyDebugger;

public class CameraControllableFMConfiguration extends ProxyDebugger implements IBridgeConfiguration
{
	private CameraControllableBean bean = null;
	private CameraControllableFM camera  = null;
	 /**
	  * Thirty-two slots indexed by status flag; only 1, 2 and 3 carry codes (57, 77, 508), the
	  * rest stay 0. Slots 1 and 3 match the pairs used by the camera's setDisabledStatus and
	  * setUnknown.
	  */
	 protected static final short[] alarms;
       
    static {
        
        alarms  = new short[32];
        alarms[1] = 57;
        alarms[2] = 77;
        alarms[3] = 508;
        
    }
    
    /**
     * Static, so one cached value is shared by all instances; -1 means not yet computed.
     */
    private static int maxLen = -1;
	
	
	public CameraControllableFMConfiguration(CameraControllableFM camera)
	{
		setDebugger(new CameraControllableFMDebugger(camera));
		debug("Called configuartion");
		this.camera = camera;
	}
	
        @Override
        public AxsBean getAxsBean() {
            return bean;
        }
        
	@Override
	public boolean isValidBean(IClassBean iClassBean) {
            // Accepts only CameraControllableBean, the type that setIClassBean casts to.
            return iClassBean instanceof CameraControllableBean;
	}

	@Override
        public void setIClassBean(IClassBean iClassBean) {
            bean = (CameraControllableBean)iClassBean;
        }
        
	@Override
        public short[] getAlarms() {
            return alarms;
        }
        
        @Override
        public final int maxAlarmStringLength() {
            if(maxLen==-1){
                int maxStr= 0;
                int strLen;
                // Scans all 32 slots, zero-filled ones included, so the message for code 0 also
                // counts; the longest length is kept and returned on later calls.
                for(int i=0; i<getAlarms().length; i++){
                    strLen = Alarms.alarms[getAlarms()[i]].getMessage().length();
                    if(strLen>maxStr)
                        maxStr = strLen;
                }
                maxLen = maxStr;
            }
            return maxLen;
        }
        
	@Override
	public IClassBean getIClassBean() {
		return bean;
	}
	
    @Override
    public Status getInitialStatus() {
        
        return InitialStatusManager.getInitialStatus(bean);
    }
    
    @Override
    public void refreshDebug() 
    {
    	// Only turns flags on: a status with debug off leaves the camera as it is.
    	// getInitialStatus is asked again for the copy.
    	if(getInitialStatus()!=null)
    	{
        CameraControllableStatus status = new CameraControllableStatus(getInitialStatus());
            if(status.isDebug())
                camera.setDebug(true);
            if(status.isDeepDebug())
                camera.setDeepDebug(true);
    	}
    }
    
    public CameraControllableBean getCameraBean()
    {
    	return bean;
    }
}
