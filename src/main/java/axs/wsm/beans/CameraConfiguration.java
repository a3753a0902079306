/*
 * Presents a StationDeviceBean as a camera configuration. Id, name and enabled flag pass straight
 * through to the bean, while camera settings are stored in the bean's configuration properties
 * under the camera.* keys. Getters read through PropertiesUtils.check with a default for an absent
 * property, so a fresh bean reports an empty source name, TWAIN interface on, image dimension 0
 * and 5 frames per second. The wrapper's only field is the bean, so several wrappers over one bean
 * see each other's changes.
 */
package axs.wsm.beans;

import axs.gui.util.PropertiesUtils;

public class CameraConfiguration implements StationDeviceConfiguration {

	public static final String PROPERTY_SOURCE_NAME = "camera.sourceName";
	public static final String PROPERTY_INTERFACE_TWAIN = "camera.interface.twain";
	public static final String PROPERTY_DIM_IMAGE_ID = "camera.dimension.image.id";
	public static final String PROPERTY_FPS = "camera.fps";
	
	public static final boolean DEF_PROPERTY_INTERFACE_TWAIN = true;
	public static final int DEF_PROPERTY_DIM_IMAGE_ID = 0;
	public static final int DEF_PROPERTY_FPS = 5;
	
	/**
	 * Values stored under PROPERTY_DIM_IMAGE_ID; the default 0 equals DIM_320_240.
	 */
	public static final int DIM_320_240 = 0;
	public static final int DIM_640_480 = 1;
	
	private final StationDeviceBean bean;
	
	public static CameraConfiguration wrap(StationDeviceBean bean) {
		return new CameraConfiguration(bean);
	}

	public CameraConfiguration() {
		this(new StationDeviceBean());
	}
	
	public CameraConfiguration(StationDeviceBean bean) {
		// A null argument is replaced by a new bean, so later calls never dereference null.
		this.bean = (bean != null) ? bean : new StationDeviceBean();		
	}
	
	public CameraConfiguration copy() {
		// Wraps a clone of the bean rather than the bean itself.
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
	
	public String getSourceName() {
		return PropertiesUtils.check(bean.getConfiguration(), PROPERTY_SOURCE_NAME, "");
	}

	@Override
	public boolean isEnabled() {
		return bean.isEnabled();
	}

	@Override
	public void setEnabled(boolean isEnabled) {
		bean.setEnabled(isEnabled);		
	}

	@Override
	public void setId(int id) {
		bean.setId(id);
	}
	
	@Override
	public void setName(String name) {
		bean.setName(name);
	}
	
	public void setSourceName(String sourceName) {
		// Writes the string directly into the configuration properties, unlike the other setters,
		// which go through PropertiesUtils.
		bean.getConfiguration().setProperty(PROPERTY_SOURCE_NAME, sourceName);
	}

	public boolean isInterfaceTwain() {
		return PropertiesUtils.check(bean.getConfiguration(), PROPERTY_INTERFACE_TWAIN, DEF_PROPERTY_INTERFACE_TWAIN);
	}
	
	public void setInterfaceTwain(boolean interfaceTwain) {
		PropertiesUtils.setProperty(bean.getConfiguration(), PROPERTY_INTERFACE_TWAIN, interfaceTwain);
	}


	public int getDimImageId() {
		return PropertiesUtils.check(bean.getConfiguration(), PROPERTY_DIM_IMAGE_ID, DEF_PROPERTY_DIM_IMAGE_ID);
	}
	
	public void setDimImageId(int dimImageId) {
		PropertiesUtils.setProperty(bean.getConfiguration(), PROPERTY_DIM_IMAGE_ID, dimImageId);		
	}

	public int getFrameRate() {
		return PropertiesUtils.check(bean.getConfiguration(), PROPERTY_FPS, DEF_PROPERTY_FPS);
	}

	public void setFrameRate(int frameRate) {
		PropertiesUtils.setProperty(bean.getConfiguration(), PROPERTY_FPS, frameRate);
	}
	
	@Override
	public String toString() {
		return new axs.utilities.strings.StringBuilder().append(CameraConfiguration.class.getName()).append(":[")
				.append("name=").append(getName()).append(",")
				.append("sourceName=").append(getSourceName()).append(",")
				.append("enabled=").append(isEnabled()).append(",")
				.append("interfaceTwain=").append(isInterfaceTwain()).append(",")
				.append("dimImageId=").append(getDimImageId()).append(",")
				.append("frameRate=").append(getFrameRate()).append("]")
				.toString();
	}

	

}
