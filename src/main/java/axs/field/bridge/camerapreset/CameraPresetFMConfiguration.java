/*
 * Holds a camera preset's bean and supplies its alarm codes, initial status and debug settings to
 * the bridge framework. It logs through a debugger that reports via the owning preset.
 */
package axs.field.bridge.camerapreset;

import axs.db.types.Alarms;
import axs.field.bridge.IBridgeConfiguration;
import axs.object.beans.AxsBean;
import axs.object.beans.CameraPresetBean;
import axs.object.beans.IClassBean;
import axs.object.status.CameraPresetStatus;
import axs.object.status.Status;
import axs.util.InitialStatusManager;
import axs.util.ProxyDebugger;

public class CameraPresetFMConfiguration extends ProxyDebugger implements IBridgeConfiguration {

	private CameraPresetBean bean = null;
	private CameraPresetFM preset = null;

	/**
	 * Alarm codes indexed by status flag. Slots 1 to 3 are set and the rest stay zero.
	 */
	protected final static short[] alarms= new short[32];
	static {
		alarms[1] = 57;
		alarms[2] = 77;
		alarms[3] = 508;
	}

	private static int maxLen = -1;

	public CameraPresetFMConfiguration(CameraPresetFM preset) {
		setDebugger(new CameraPresetFMDebugger(preset));
		debug("Called configuartion");
		this.preset = preset;
	}

	@Override
	public AxsBean getAxsBean() {
		return (AxsBean) bean;
	}

	@Override
	public boolean isValidBean(IClassBean bean) {
		return (bean instanceof AxsBean);
	}

	@Override
	public void setIClassBean(IClassBean bean) {
		// Callers must pass a CameraPresetBean, because the cast fails for any other bean.
		this.bean = (CameraPresetBean) bean;
	}

	@Override
	public short[] getAlarms() {
		return alarms;
	}

	@Override
	public final int maxAlarmStringLength(){
		// The longest alarm message length is computed once and cached in a static field shared by
		// all instances.
		if(maxLen == -1){
			int max = 0;
			for(int i=0;i<getAlarms().length;i++){
				int curLen = Alarms.alarms[getAlarms()[i]].getMessage().length();
				if(curLen > max)
					max = curLen;
			}
			maxLen = max;
		}
		return maxLen;
	}

	@Override
	public IClassBean getIClassBean() {
		return this.bean;
	}

	@Override
	public Status getInitialStatus() {
		return InitialStatusManager.getInitialStatus(bean);
	}

	@Override
	public void refreshDebug(){
		// Only switches debug flags on from the initial status. Flags that are already on are
		// never switched off here.
		if(getInitialStatus() != null) {
			CameraPresetStatus status = new CameraPresetStatus(getInitialStatus());
			if(status.isDebug()){
				preset.setDebug(true);
			}
			if(status.isDeepDebug()){
				preset.setDeepDebug(true);
			}
		}
	}
	
	public CameraPresetBean getPresetBean() {
		
		return bean;
	}
	
}
