/*
 * Server contract joining the Service lifecycle, the local operations and report publishing with
 * user-state exchange, key sets, status codes, suspension and zone lookup; APB_RMI_NAME is the
 * name constant for RMI.
 */
package axs.field.daemon.apb.interfaces;

import axs.db.types.ExtUserState;
import axs.interfaces.remote.IZoneRemote;
import axs.util.message.ReportPublisher;
import axs.util.thread.Service;

import java.util.Collection;
import java.util.Set;

public interface IApbServer extends Service,IApbServerLocal,ReportPublisher {
	String APB_RMI_NAME="APB";
	@Override
	boolean isReady();
	Collection getRegisteredSlaves();
	Set getIKeys();
	Set getIKeys(int id);
	boolean updateUserState(ExtUserState userState);
	boolean[] updateUserState(ExtUserState[] userStates);
	int getApbStatus();
	int getDaemonStatus();
	ExtUserState[] getUserState(long time);
	@Override
	String getName();
	ExtUserState getUserState(int userId);
	void setApbSuspended(boolean b);
	IZoneRemote getZone(int zoneId);
}
