/*
 * Makes bit 0 of device property "161" match the requested flag. The property is read first; only
 * if its bit differs is a write queued with that one bit changed. The retrieved flag makes the
 * comparison run once per cycle, and resetConfiguration clears it.
 */
package axs.field.bridge.tmc.configuration;

import axs.field.bridge.tmc.Trax;
import axs.util.TextUtils;

public class UltraxShellExtEnabler extends ListBasedConfigurator {
	private static final String TAG = "161";
	
	private final GetPropertyCommand retriever;
	private final boolean enabled;
	private boolean retrieved, wasEnabled;
	
	public UltraxShellExtEnabler(Trax trax, boolean enabled) {
		super(trax);
		retriever = new GetPropertyCommand(trax, TAG);
		this.enabled = enabled;
		getConfiguratorList().put(retriever);
	}

	@Override
	public boolean sendNextConfigurationMessage() {
		if(!super.sendNextConfigurationMessage()) return false;
		// After the first decision, the configurator finishes when the queued write completes, or
		// at once if nothing was queued.
		if(retrieved) return true;
		
		try {
			retrieved = true;
			// For example, a read value of 6 has bit 0 clear, so enabling queues a write of 7 with
			// the other bits unchanged.
			long v = Long.parseLong(retriever.getValue());
			wasEnabled = TextUtils.getBit(v, 0);
			
			if(wasEnabled == enabled) {
				return true;
			}
			
			long l = TextUtils.setBit(v, 0, enabled);
			getConfiguratorList().put(new SendPropertyCommand(trax, TAG, l));
			return false;
			
		} catch(Throwable t) {
			trax.error(t);
			return true;
		}
	}
	
	public void resetConfiguration() {
		super.resetConfiguration();
		retrieved = false;
	}
	
	public boolean wasEnabled() {
		return wasEnabled;
	}
}
