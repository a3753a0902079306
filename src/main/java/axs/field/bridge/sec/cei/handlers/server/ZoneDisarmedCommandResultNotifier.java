/*
 * Sends command codes 150 and 151 to alarm 201 with an event always queued; the event value is
 * false for 150 and true for 151. Any other code keeps the base behaviour: same code, value true,
 * no event.
 */
package axs.field.bridge.sec.cei.handlers.server;

import axs.field.bridge.security.cei.CeiIpDevice;

public class ZoneDisarmedCommandResultNotifier extends StatusChangeCommandResultNotifier{

	public ZoneDisarmedCommandResultNotifier(final CeiIpDevice device){
		super(device);
	} 
	
	@Override
	protected short getAlarmCode(final short commandCode){
		switch(commandCode){
			case 150:
				return 201;

			case 151:
				return 201;

			default:
				return super.getAlarmCode(commandCode);
		}
	}

	@Override
	protected boolean isValue(final short commandCode){
		switch(commandCode){
			case 150:
				return false;

			case 151:
				return true;

			default:
				return super.isValue(commandCode);
		}
	}

	@Override
	protected boolean isToNotify(final short commandCode){
		switch(commandCode){
			case 150:
				return true;

			case 151:
				return true;

			default:
				return super.isToNotify(commandCode);
		}
	}

	
}
