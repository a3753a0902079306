package axs.field.objects.physical.tattile;

import axs.object.beans.BaseBean;
import axs.object.beans.PlateReaderBean;
import axs.object.status.ReaderStatus;
import axs.threadObjects.reader.MessageReceiverBadgeReader;
import axs.util.TextUtils;
import axs.util.message.Swipe;
import axs.util.parsing.VegaXmlMessage;
import axs.util.properties.Properties;

/**
 * A plate reader that receives XML messages (VegaXmlMessage) on its queue and turns each one into
 * the swipe of the plate it names; the tag of the plate is the "xml.tag.plate" setting.
 */
public abstract class VegaXmlBasedReader extends MessageReceiverBadgeReader {

	public VegaXmlBasedReader(String name) {
		super(name);
	}

	/** The plate reader configuration, null when the bean is a plain reader bean. */
	protected abstract PlateReaderBean getPlateReaderBean();

	/** The settings of the reader family. */
	protected abstract Properties props();

	public BaseBean getBaseBean() {
		return getReaderBean();
	}

	public ReaderStatus getReaderStatus() {
		return (ReaderStatus) getStatus();
	}

	public String getDebugTag() {
		return logger.getDebugTag();
	}

	public String addName(String text) {
		return getName() + ": " + text;
	}

	/**
	 * The swipe of the plate in the message, with the direction and format of this reader; null
	 * when the message holds no plate.
	 */
	protected Swipe swipe(VegaXmlMessage message) {
		// The tag name is set per reader family. Without the setting, the element named "plate" is
		// read.
		final String plate = message.get(props().get("xml.tag.plate", "plate"));
		if (TextUtils.isEmpty(plate)) {
			logger.error("NO PLATE IN MESSAGE: " + message.getXml());
			// A message without a plate gives no swipe and is only logged, never turned into an
			// empty plate.
			return null;
		}
		if (isDebug()) logger.debug(addName("PLATE READ: " + plate));
		// Direction and format come from this reader's configuration, not from the message.
		return new Swipe(plate.trim(), isEntry(), isVersusRightLeft(), getFormatId());
	}
}
