/*
 * Carries a snapshot of an object's control state: its Status, a collection of recent events,
 * creation and last update times in epoch milliseconds, and an int array of archive entries. The
 * type code is taken from the status rather than fixed, and the remote accessors keep nothing.
 */
package axs.wsm.beans;

import axs.interfaces.remote.BaseRemote;
import axs.object.status.Status;
import axs.util.time.GlobalTimeFormats;

import java.io.Serializable;
import java.sql.Timestamp;
import java.util.Arrays;
import java.util.Collection;

@SuppressWarnings("all")
public class ControlInfoBean implements Serializable 
{
	 	
	static final long serialVersionUID = 6536172194042353030L;
	
	private Status status;
    private Collection recentEvents;
    private long creationTime;
    private long lastUpdateTime;
    private int[] listFileArchive;
    
    
    public Collection getRecentEvents() { return recentEvents;}
    /**
     * Returns null whatever was passed to setRemote, which discards its argument.
     */
    public BaseRemote  getRemote() { return null;}
    public void  setRemote(BaseRemote remote) {}
    public void setRecentEvents(Collection recentEvents) { this.recentEvents=recentEvents;}
    public Status getStatus() { return status;}
    public void setStatus(Status status){this.status=status;}
    /**
     * Gives 0 when no status is set, otherwise the status's own type.
     */
    public short getType() { return (status==null)? 0 : status.getType();}
    public long getCreationTime() {return creationTime;}
    public long getLastUpdateTime() {return lastUpdateTime;}
    public void setCreationTime(long creationTime)      { this.creationTime = creationTime; }
    public void setLastUpdateTime(long lastUpdateTime)  { this.lastUpdateTime = lastUpdateTime; }
    /**
     * A null Timestamp leaves the stored time unchanged, unlike the long overload, which always
     * overwrites it.
     */
    public void setCreationTime(Timestamp timestamp)     { if (timestamp == null) return; creationTime   = timestamp.getTime(); }
    public void setLastUpdateTime(Timestamp timestamp)   { if (timestamp == null) return; lastUpdateTime = timestamp.getTime(); }
    
    public String toString()
	{
		// Times are formatted by GlobalTimeFormats, recent events are left out, and
		// Arrays.toString prints "null" for a missing array.
		return 	"[status="         + status                 + "," +
				"created="         + GlobalTimeFormats.getDateTime(getCreationTime()) +"," +
				"lastUpdate="      + GlobalTimeFormats.getDateTime(getLastUpdateTime())     +"," +
				"listFileArchive="     + Arrays.toString(listFileArchive) +
				"]";
				
	}
    
    
    
	public int[] getListFileArchive() {
		return listFileArchive;
	}
	/**
	 * The array is stored as given, so later changes made by the caller show through.
	 */
	public void setListFileArchive(int[] listFileArchive) {
		this.listFileArchive = listFileArchive;
	}
	
}
