/*
 * Presents a StationDeviceBean as a writer configuration. Id, name and the enabled flag delegate
 * to the bean, while a device id and three card format ids are properties of the bean's
 * configuration, each read with a default of 0. Wrappers hold the caller's bean rather than a copy
 * of it, so a change made through one wrapper is seen by every other wrapper over the same bean.
 */
package axs.wsm.beans;

import axs.gui.util.PropertiesUtils;

import java.util.ArrayList;
import java.util.List;

public class FargoZucchettiAxessWriterConfiguration implements StationDeviceConfiguration {

	/**
	 * Same key as the reader configuration, so both see one value when they wrap the same bean.
	 */
	private static final String PROPERTY_DEVICE_ID = "device.id";
	private static final String PROPERTY_CARD_FORMAT_1 = "card.format.1.id";
	private static final String PROPERTY_CARD_FORMAT_2 = "card.format.2.id";
	private static final String PROPERTY_CARD_FORMAT_3 = "card.format.3.id";

	private static final int DEFAULT_PROPERTY_DEVICE_ID = 0;
	private static final int DEFAULT_PROPERTY_CARD_FORMAT_1 = 0;
	private static final int DEFAULT_PROPERTY_CARD_FORMAT_2 = 0;
	private static final int DEFAULT_PROPERTY_CARD_FORMAT_3 = 0;

	private final StationDeviceBean bean;

	public static FargoZucchettiAxessWriterConfiguration wrap(StationDeviceBean device) {
		return new FargoZucchettiAxessWriterConfiguration(device);
	}

	public FargoZucchettiAxessWriterConfiguration() {
		this(new StationDeviceBean());
	}

	public FargoZucchettiAxessWriterConfiguration(final StationDeviceBean bean) {
		// A null bean is replaced by a fresh one.
		this.bean = bean != null ? bean : new StationDeviceBean();
	}

	/**
	 * Wraps the cloned bean, cast back, in a new configuration.
	 */
	public FargoZucchettiAxessWriterConfiguration copy() {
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

	/**
	 * The three slots are independent; each reads its own property with default 0.
	 */
	public int getCardFormat1() {
		return PropertiesUtils.check(bean.getConfiguration(), PROPERTY_CARD_FORMAT_1, DEFAULT_PROPERTY_CARD_FORMAT_1);
	}

	public void setCardFormat1(int cardFormat1) {
		PropertiesUtils.setProperty(bean.getConfiguration(), PROPERTY_CARD_FORMAT_1, cardFormat1);
	}

	public int getCardFormat2() {
		return PropertiesUtils.check(bean.getConfiguration(), PROPERTY_CARD_FORMAT_2, DEFAULT_PROPERTY_CARD_FORMAT_2);
	}

	public void setCardFormat2(int cardFormat2) {
		PropertiesUtils.setProperty(bean.getConfiguration(), PROPERTY_CARD_FORMAT_2, cardFormat2);
	}

	public int getCardFormat3() {
		return PropertiesUtils.check(bean.getConfiguration(), PROPERTY_CARD_FORMAT_3, DEFAULT_PROPERTY_CARD_FORMAT_3);
	}

	public void setCardFormat3(int cardFormat3) {
		PropertiesUtils.setProperty(bean.getConfiguration(), PROPERTY_CARD_FORMAT_3, cardFormat3);
	}

	/**
	 * Builds a new list on each call, always with three entries in slot order 1, 2, 3; unset slots
	 * show as 0, e.g. only slot 2 set to 7 gives [0, 7, 0]. Changing the list does not write back
	 * to the bean.
	 */
	public List<Integer> getCardFormats() {
		List<Integer> cardFormats = new ArrayList<Integer>();
		cardFormats.add(getCardFormat1());
		cardFormats.add(getCardFormat2());
		cardFormats.add(getCardFormat3());
		return cardFormats;
	}

}
