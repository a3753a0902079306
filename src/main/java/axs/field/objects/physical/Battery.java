/*
 * Tracks the power state of a battery-backed device from a status byte. Bit 0 means mains power is
 * present and bit 1 means battery power is present. A configuration error is derived by comparing
 * the status with the configured flag. Before any status arrives, the battery and power flags
 * default to true and the error flag to false.
 */
package axs.field.objects.physical;

public class Battery {
	
	private static final int NOT_CONTROLLED = 0;
	private static final int POWER_PRESENT = 1;
	private static final int BATTERY_POWER = 2;
	
	private String name;
	private String deviceName;
	private byte status;
	private boolean statusReceived = false;
	private boolean configured = true;
	private boolean batteryPresent = true;
	private boolean powerPresent = true;
	private boolean configurationError = false;

	
	public Battery() {
		this("Battery", "NoDevice");
	}
	
	public Battery(String name,String deviceName) {
		this.name = name;
		this.deviceName = deviceName;
	}

	public boolean isBatteryPresent() {
		return batteryPresent;
	}
	
	public boolean isConfigured() {
		return configured;
	}

	public String getDeviceName() {
		return deviceName;
	}
	
	public String getName() {
		return name;
	}
	
	public boolean isPowerPresent() {
		return powerPresent;
	}

	public byte getStatus() {
		return status;
	}

	public void setBatteryPresent(boolean b) {
		if(batteryPresent != b) {
			batteryPresent = b;
		}
	}
	
	public void setConfigured(boolean b) {
		configured = b;
	}

	public void setDeviceName(String deviceName) {
		this.deviceName = deviceName;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setPowerPresent(boolean b) {
		if(powerPresent != b) {
			powerPresent = b;
		}
	}
	
	public void setStatus(byte status) {
		// The first status is always applied, even if it equals the default 0; after that only
		// changes are. Changing configured alone does not recompute the error until a different
		// status arrives.
		if(!statusReceived || this.status != status) {
			statusReceived = true;
			this.status = status;
			setPowerPresent((status & POWER_PRESENT) == POWER_PRESENT);
			setBatteryPresent((status & BATTERY_POWER) == BATTERY_POWER);
			// Example: status 0 with configured true is an error; status 3 with configured false
			// is an error; status 3 with configured true sets power and battery present with no
			// error.
			setConfigurationError((configured && status == NOT_CONTROLLED) || (!configured && status != NOT_CONTROLLED));
		}
	}
	
	public boolean isConfigurationError() {
		return configurationError;
	}

	public void setConfigurationError(boolean configurationError) {
		if(this.configurationError != configurationError) {
			this.configurationError = configurationError;
		}
	}
}
