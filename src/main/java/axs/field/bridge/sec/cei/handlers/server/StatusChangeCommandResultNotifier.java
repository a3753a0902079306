/*
 * Turns a command result into alarm notifications for every remote object mapped to the command's
 * element. The device's CeiAlarmMapping gives a command code from the CEI code and result, and
 * getAlarmCode may redirect it. Each object first gets a pulse alarm with the command code. When
 * isToNotify is true, an EventMessage with the alarm code and isValue flag is also queued on the
 * device. Subclasses override these three hooks; here the code is unchanged, the value true and no
 * event is queued.
 */
package axs.field.bridge.sec.cei.handlers.server;

import axs.db.types.AlarmUtils;
import axs.field.bridge.sec.cei.mapper.CeiMapper;
import axs.field.bridge.sec.cei.mapper.address.CeiAddress;
import axs.field.bridge.sec.cei.util.CeiAlarmMapper;
import axs.field.bridge.sec.cei.util.CeiAlarmMapping;
import axs.field.bridge.security.EventMessage;
import axs.field.bridge.security.cei.CeiIpDevice;
import axs.interfaces.AlarmNotifier;
import axs.interfaces.remote.BaseRemote;
import axs.util.ProxyDebugger;

import java.rmi.Remote;

public class StatusChangeCommandResultNotifier extends ProxyDebugger implements CeiResultNotifier{

	final CeiIpDevice device;
	
	public StatusChangeCommandResultNotifier(final CeiIpDevice device){
		super(device);
		this.device = device;		
	} 
	
	@Override
	public boolean notifyPulseAlarm(final byte code, final byte elClass, final short elNumber, final byte result){
		try {
			final CeiAlarmMapper mapping = CeiAlarmMapping.get(device.getId());
			final short commandCode = mapping.getAxsAlarmCodeFromCeiCommandCode(code, result);
			final short alarmCode = getAlarmCode(commandCode); //manage associated alarms
			
			if(!AlarmUtils.isValidAlarmId(alarmCode)){
				error("UNABLE TO GET ALARM CODE FOR [" + code + "," + result + "]: " + alarmCode); //axscore:log
				return false;
			}
			
			final CeiAddress address = CeiAddress.get(elClass, elNumber, device.getId());
			
			final CeiMapper mapper = CeiMapper.get(device.getId());
			final Remote[] objects = mapper.getRemote(address);
		
			if(objects == null || objects.length <= 0){
				error("UNABLE TO GET OBJECTS FOR [" + elClass + "," + elNumber + "]"); //axscore:log
				return false;
			}
			
			final boolean value = isValue(commandCode);//default isValue=true. Override for disable alarm
	        final String alarmString = AlarmUtils.getAlarmString(alarmCode);
			int notified = 0;
			final boolean toNotify = isToNotify(commandCode);//default isToNotify=false. Override for disable alarm		
			
			for(int counter = 0; counter < objects.length; counter++){
		    	if(notify(objects[counter], commandCode)){ //always notify associated message
		    		// When toNotify is false, an object counts as notified after the pulse alone.
		    		if(!toNotify || (notify(objects[counter], alarmCode, value))){ //if notifyAlarm ENABLED then notify alarm
			    		notified++;
		    		} else {
			    		error("UNABLE TO NOTIFY " + alarmString + " TO " + objects[counter]); //axscore:log
		    		}
		    	} else {
		    		error("UNABLE TO NOTIFY " + alarmString + " TO " + objects[counter]); //axscore:log
		    	}
			}
			
			// For example, 2 successes out of 3 objects logs "2/3" as an error, yet the method
			// still returns true.
			if(notified == objects.length){
				debug("ALL " + alarmString + " SENT: " + notified); //axscore:log
			} else {
				error(alarmString + " SENT: " + notified + "/"  + objects.length);	//axscore:log						
			}
			
			return true;
		} catch(Throwable t){
			error(t);
		}
		return false;
	}
	
	protected short getAlarmCode(final short commandCode){
		return commandCode;
	}

	protected boolean isValue(final short commandCode){
		return true;
	}

	protected boolean isToNotify(final short commandCode){
		return false;
	}
	
    /**
     * Only BaseRemote objects get an event, keyed by their bean id and stamped with the current
     * time. It is queued on the device rather than delivered here.
     */
    private boolean notify(final Remote object, final short alarmCode, final boolean on){
    	try {
            if (object instanceof BaseRemote) {
                final int objectId = ((BaseRemote)object).getAxsBean().getId();
                final long timeStamp = System.currentTimeMillis();            
                final EventMessage ev = new EventMessage(objectId, alarmCode, on, timeStamp);
                device.enque(ev);
                return true;
            } else if (isDeepDebug()){
            	debug("FAILED notify(" + object + "," + AlarmUtils.getAlarmString(alarmCode) + ")");
            }
        } catch (Throwable t) {
        	error(t);
        }
    	return false;
    }

	/**
	 * Gives false for objects that are not AlarmNotifier or that throw.
	 */
	private boolean notify(final Remote object, final short alarmCode){
		try {
			if(object instanceof AlarmNotifier){
				return ((AlarmNotifier)object).notifyPulseAlarm(alarmCode);
			} else {
				error("REMOTE " + object + " IS NOT AN ALARM NOTIFIER"); //axscore:log
			}
		} catch(Throwable t){
			error(t);
		}
		return false;
	}


	
}
