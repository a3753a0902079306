package axs.util;

import java.io.Serializable;

/**
 * How a field device is reached: on an RS485 line or over TCP.
 */
public interface DeviceLinkSettings extends Serializable {

	enum Connection {
		RS485, TCP;

		public boolean isRS485() {
			return this == RS485;
		}

		public boolean isTcp() {
			return this == TCP;
		}
	}

	Connection getConnection();
}
