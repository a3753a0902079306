/*
 * Connects to a WSM server, caches the controllable object descriptors by id, and turns the
 * server's alarm list into Xalarm entries with object name and description filled in. Both
 * loadList and acknowledge connect first, so callers need no separate connect call.
 */
package axs.xpoint.j.comps.custom.alarmlist;

import axs.client.AlarmAcknoledgment;
import axs.client.UrlUtils;
import axs.client.WsmConnection;
import axs.util.properties.StoreSettings;
import axs.wsm.beans.BeanUtils;
import axs.wsm.descriptor.AlarmListDescriptor;
import axs.wsm.descriptor.ControllableDescriptor;

import java.rmi.RemoteException;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.Map;
import java.util.TreeMap;

import org.apache.log4j.Logger;

public class AlarmListConnection {

	private WsmConnection wsm= new WsmConnection();
	private Logger logger= Logger.getLogger(getClass());
	
	private Map descriptors= new TreeMap();
	
	public void close() {		try {			wsm.logout();		} catch (Exception e) {			logger.error("Closing", e);		}	}

	public void connect() {
		try {
			// Returns early when already connected, so the descriptor cache is rebuilt only on a
			// new connection.
			if(wsm.isConnected()) {	return;	}
			logger.debug("Connecting to wsm " + StoreSettings.getWsmIp());
			wsm.connect("xpoint", UrlUtils.getWsmURI(StoreSettings.getWsmIp()));
			wsm.login("show");
			logger.debug("Connected = " + wsm.isConnected());
			// Cleared before reading so entries from an earlier connection are dropped; if the
			// read then fails, the cache may be empty or partial and lookups fall back to UNKNOWN.
			descriptors.clear();

			Collection d= wsm.readDescriptor(BeanUtils.getControllableTypes());
			for(Iterator i= d.iterator(); i.hasNext();) {
				ControllableDescriptor cd= (ControllableDescriptor) i.next();
				descriptors.put(new Integer(cd.getId()), cd);
			}
		} 
		catch (Exception e) {
			logger.error("Reading connecting", e);
		}
	}
	
	/**
	 * Returns null on a RemoteException, which AlarmPanel shows as "NOT AVAILABLE"; other runtime
	 * exceptions propagate to the caller.
	 */
	public Collection loadList() {
		connect();

		try {

			logger.debug("reading alarm list");
			Collection alarms= wsm.alarmList(null);
			Collection ret= new LinkedList();
			
			logger.debug("reading alarm list: " + alarms.size() + " alarm/s");
			
			for(Iterator i= alarms.iterator(); i.hasNext();) {
				AlarmListDescriptor ald= (AlarmListDescriptor) i.next();
				logger.debug("alarm: " + ald.toString());
				
				ret.add(getXalarm(ald));
				}

			logger.debug("list: "+" "+ret);	  
			return ret;
			} 
		catch (RemoteException e) {
			logger.error("Reading alarm list", e);
			
			return null;
		}
	}

	/**
	 * Returns false for a null alarm, an alarm already acknowledged, or a failed server call, and
	 * true only when the acknowledgement was sent. connect runs before the null check.
	 */
	public boolean acknowledge(Xalarm alarm) {
		connect();
		
		if(alarm== null) {return false;}
		if(alarm.getDescriptor().isAcknowledged()) {return false;}
		
		AlarmAcknoledgment toAck= new AlarmAcknoledgment(alarm.getDescriptor());
		try {
			wsm.acknoledgeAlarm(toAck);
			return true;
		} 
		catch (Exception e) {
			logger.error("Acknowledging "+ toAck, e);
			return false;
		}
	}
	
	/**
	 * Object id 7 with no cached descriptor gives an alarm named and described "UNKNOWN".
	 */
	private Object getXalarm(AlarmListDescriptor descriptor) {
		Xalarm ret= new Xalarm(descriptor);
		ControllableDescriptor objectDescriptor= (ControllableDescriptor) descriptors.get(new Integer(descriptor.getObjectId()));
		if(objectDescriptor!= null) {
			ret.setObjName(objectDescriptor.getName());
			ret.setObjDesc(objectDescriptor.getDescription());
			
		}
		else {
			ret.setObjName("UNKNOWN");
			ret.setObjDesc("UNKNOWN");
		}
		return ret;
	}
	
}
