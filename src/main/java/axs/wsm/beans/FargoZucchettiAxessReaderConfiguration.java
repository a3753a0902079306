/*
 * Presents a StationDeviceBean as a reader configuration. Id, name and the enabled flag delegate
 * to the bean, and a single device id is kept as the "device.id" property of the bean's
 * configuration, read with a default of 0. The writer configuration uses the same property key, so
 * both wrappers over one bean read and write the same value.
 */
package axs.wsm.beans;

import axs.gui.util.PropertiesUtils;

public class FargoZucchettiAxessReaderConfiguration implements StationDeviceConfiguration {

	private static final String PROPERTY_DEVICE_ID = "device.id";

	private static final int DEFAULT_PROPERTY_DEVICE_ID = 0;

	private final StationDeviceBean bean;

	public static FargoZucchettiAxessReaderConfiguration wrap(StationDeviceBean device) {
		return new FargoZucchettiAxessReaderConfiguration(device);
	}

	public FargoZucchettiAxessReaderConfiguration() {
		this(new StationDeviceBean());
	}

	public FargoZucchettiAxessReaderConfiguration(final StationDeviceBean bean) {
		// A null bean is replaced by a fresh one, so later calls never see null.
		this.bean = bean != null ? bean : new StationDeviceBean();
	}

	public FargoZucchettiAxessReaderConfiguration copy() {
		return wrap((StationDeviceBean) getBean().clone());
	}

	@Override
	public StationDeviceBean getBean() {
		return bean;
	}

	@Override
	public int getId() {
		return bean.getId();
	}

	@Override
	public String getName() {
		return bean.getName();
	}

	@Override
	public boolean isEnabled() {
		return bean.isEnabled();
	}

	@Override
	public void setEnabled(boolean enabled) {
		bean.setEnabled(enabled);
	}

	@Override
	public void setId(int id) {
		bean.setId(id);
	}

	@Override
	public void setName(String name) {
		bean.setName(name);
	}

	public int getDeviceId() {
		return PropertiesUtils.check(bean.getConfiguration(), PROPERTY_DEVICE_ID, DEFAULT_PROPERTY_DEVICE_ID);
	}

	public void setDeviceId(int deviceId) {
		PropertiesUtils.setProperty(bean.getConfiguration(), PROPERTY_DEVICE_ID, deviceId);
	}

}
