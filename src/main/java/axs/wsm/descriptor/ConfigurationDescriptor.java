/*
 * Descriptor of type 80 for a configuration entry, holding a tag, a network device id and a short
 * config type.
 */
package axs.wsm.descriptor;

public class ConfigurationDescriptor extends Descriptor implements Deletable {
	private static final long serialVersionUID = 2231686746038091775L;
	
	private String tag;
	private int netDeviceId;
	/**
	 * Defaults to false, so a new configuration entry reports itself as not deletable until
	 * setObjectDeletable(true) is called.
	 */
	private boolean objectDeletable;
	private short configType;

	public ConfigurationDescriptor() {
		super((short) 80);
	}

	public String getTag() {
		return tag;
	}

	public void setTag(String tag) {
		this.tag = tag;
	}

	public int getNetDeviceId() {
		return netDeviceId;
	}

	public void setNetDeviceId(int netDeviceId) {
		this.netDeviceId = netDeviceId;
	}

	@Override
	public boolean isObjectDeletable() {
		return objectDeletable;
	}

	@Override
	public void setObjectDeletable(boolean deletable) {
		objectDeletable = deletable;
	}

	public short getConfigType() {
		return configType;
	}

	public void setConfigType(short configType) {
		this.configType = configType;
	}
		
}
