/*
 * Keeps serial-line settings (data bits, flow control, parity, parity control, stop bits) as
 * entries in the wrapped StationDeviceBean's Properties, so this object holds no serial state of
 * its own. Each getter looks its key up through PropertiesUtils.check and passes a fallback value,
 * and each setter writes the key back through PropertiesUtils.setProperty. Any other view over the
 * same bean sees these writes at once. copy() is the way to get an independent instance.
 */
package axs.wsm.beans;

import axs.gui.util.PropertiesUtils;
import axs.util.ArrayUtils;

/**
 * Serial reader settings kept as properties in the device bean's configuration, so setters act
 * on that bean rather than on fields of this object.
 */
public class SerialReaderConfiguration extends ReaderConfiguration {

	public static final String PROPERTY_DATA_BITS = "reader.dataBits";
	public static final String PROPERTY_FLOW_CONTROL = "reader.flowControl";
	public static final String PROPERTY_PARITY_BIT = "reader.parityBit";
	public static final String PROPERTY_PARITY_BIT_CONTROL = "reader.parityBitControl";
	public static final String PROPERTY_STOP_BIT = "reader.stopBit";	
	public static final String PROPERTY_FORMAT_OVERRIDE = "reader.formatOverride";
	
	public SerialReaderConfiguration() {
		super(0);
	}

	/**
	 * Wraps an existing device bean, so reads and writes go straight to that bean's configuration
	 * map.
	 */
	public SerialReaderConfiguration(StationDeviceBean deviceBean) {
		super(0, deviceBean);
	}

	@Override
	public ReaderConfiguration copy() {
		// The copy wraps its own copy of the bean, so setters on the copy leave this configuration
		// unchanged.
		return new SerialReaderConfiguration((StationDeviceBean) getBean().clone());
	}

	public int getDataBits() {
		// The third argument is the fallback handed to PropertiesUtils.check: 8 here, then 0, 1, 0
		// and 1 for flow control, parity, parity control and stop bits.
		return PropertiesUtils.check(bean.getConfiguration(), PROPERTY_DATA_BITS, 8);
	}

	public int getFlowControl() {
		return PropertiesUtils.check(bean.getConfiguration(), PROPERTY_FLOW_CONTROL, 0);
	}

	public int getParityBit() {
		return PropertiesUtils.check(bean.getConfiguration(), PROPERTY_PARITY_BIT, 1);
	}

	public int getParityBitControl() {
		return PropertiesUtils.check(bean.getConfiguration(), PROPERTY_PARITY_BIT_CONTROL, 0);
	}

	public int getStopBit() {
		return PropertiesUtils.check(bean.getConfiguration(), PROPERTY_STOP_BIT, 1);
	}

	public void setDataBits(int dataBits) {
		// The value is stored under the bean's key, so getDataBits on any configuration sharing
		// this bean returns it from then on.
		PropertiesUtils.setProperty(bean.getConfiguration(), PROPERTY_DATA_BITS, dataBits);
	}

	public void setFlowControl(int flowControl) {
		PropertiesUtils.setProperty(bean.getConfiguration(), PROPERTY_FLOW_CONTROL, flowControl);
	}

	public void setParityBit(int parityBit) {
		PropertiesUtils.setProperty(bean.getConfiguration(), PROPERTY_PARITY_BIT, parityBit);
	}

	public void setParityBitControl(int parityBitControl) {
		PropertiesUtils.setProperty(bean.getConfiguration(), PROPERTY_PARITY_BIT_CONTROL, parityBitControl);
	}

	public void setStopBit(int stopBit) {
		PropertiesUtils.setProperty(bean.getConfiguration(), PROPERTY_STOP_BIT, stopBit);
	}

	@Override
	public String toString() {
		// Builds a one-line summary from inherited values (name, bps, card formats, model, port,
		// enabled, enroll modality) and the serial getters, each read live from the bean. The text
		// is labelled with ReaderConfiguration's class name.
		return new axs.utilities.strings.StringBuilder().append(ReaderConfiguration.class.getName()).append(":[").append("name=")
				.append(getName()).append(",readerBps=").append(getBps()).append(",cardFormats=")
				.append(ArrayUtils.printArray(getCardFormats(), ", ")).append(",readerDataBits=").append(getDataBits())
				.append(",readerModel=").append(getModel()).append(",readerParityBit=").append(getParityBit())
				.append(",readerParityBitControl=").append(getParityBitControl()).append(",readerPort=").append(getPort())
				.append(",readerStopBit=").append(getStopBit()).append(",readerEnabled=").append(isEnabled())
				.append(",enrollModality=").append(getEnrollModality()).append("]").toString();
	}

}
