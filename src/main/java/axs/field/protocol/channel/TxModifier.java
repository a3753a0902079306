/*
 * On each speed change, if the channel's Serial.tx.modify property is set, maps the speed to a
 * counter and writes it through PortUtils.setTx, logging the returned byte; synchronized
 * serializes notifications.
 */
package axs.field.protocol.channel;

import axs.hardware.PortUtils;
import axs.util.logger.Logger;
import axs.util.properties.SerialProperties;

public class TxModifier implements SpeedChangeListener 
{

	@Override
	public synchronized void onSpeedChange(int channelId, int speed) {
		if (SerialProperties.getInstance(channelId).get("Serial.tx.modify", false)) {
            byte b = PortUtils.setTx(channelId, getCounter(speed));
            if (Logger.isEnabled()) Logger.serialReport("TX COUNTER SET TO: " + b);
        } else {
            if (Logger.isEnabled()) Logger.serialReport("TX COUNTER MODIFY DISABLED.");
        }
	}
	
	private byte getCounter(int speed) {
		// 115200 maps to 0 and each halving adds one; 38400 starts at 8; unknown speeds give -1,
		// still passed on.
		switch(speed) {
		case 115200: return 0;
		case 57600: return 1;
		case 28800: return 2;
		case 14400: return 3;
		case 7200: return 4;
		case 3600: return 5;
		case 1800: return 6;
		case 900: return 7;
		case 38400: return 8;
		case 19200: return 9;
		case 9600: return 10;
		case 4800: return 11;
		case 2400: return 12;
		case 1200: return 13;
		case 600: return 14;
		case 300: return 15;
		default: return -1;
		}		
	}
}
