/*
 * Holds a scheduled action id at an hour and minute of the day, together with an executed flag.
 * Jobs are ordered and compared by time, then action id, then flag, and they are written to and
 * read from streams in a fixed field order. NO_JOB is the shared default at 00:00 with action id
 * 0.
 */
package axs.db.daemon;

import axs.object.beans.TimeRow;
import axs.util.TextUtils;
import axs.util.collection.hashcode.HashCode;

import java.io.Externalizable;
import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;

public class Job implements Comparable,Externalizable {
  static final long serialVersionUID = -3061034288079516747L;
  public static final Job NO_JOB = new Job();
  private byte hour;
  private byte minute;
  private boolean executed;
  private int actionId;

  public Job() {
    this((byte) 0,(byte) 0,0);
  }

  public Job(byte hour, byte minute, int actionId) {
    setHour(hour);
    setMinute(minute);
    setExecuted(false);
    setActionId(actionId);
  }

  public int getTotalMinutes() {
    return TimeRow.getMinutes(getHour(), getMinute());
  }

  /**
   * Orders by TimeRow.getMinutes of hour and minute, then by action id, then unexecuted before
   * executed. Null sorts before this job, and an object of another class throws
   * ClassCastException.
   */
  public int compareTo(Object obj) {
    if( this == obj ) return 0;
    if( obj == null ) return 1;
    if( getClass() != obj.getClass() ) throw new ClassCastException(obj.getClass().getName());
    Job job = (Job)obj;
    int cmpr = TimeRow.getMinutes(getHour(), getMinute()) - TimeRow.getMinutes(job.getHour(), job.getMinute());
    if( cmpr != 0 ) return cmpr;
    cmpr = getActionId() - job.getActionId();
    if( cmpr != 0 ) return cmpr;
    cmpr = (isExecuted() ? 1 : 0 ) - (job.isExecuted() ? 1 : 0);
    return cmpr;
  }

  /**
   * Two jobs are equal only when time, action id and executed flag all match; an object of another
   * class gives false instead of throwing.
   */
  public boolean equals(Object obj) {
    try { return compareTo(obj) == 0; }
    catch (ClassCastException cce) { return false; }
  }

  public int getActionId() {
    return actionId;
  }

  public boolean isExecuted() {
    return executed;
  }

  public byte getHour() {
    return hour;
  }

  public byte getMinute() {
    return minute;
  }

  public void setActionId(int actionId) {
    this.actionId = actionId;
  }

  public void setExecuted(boolean executed) {
    this.executed = executed;
  }

  public void setHour(byte hour) {
    this.hour = hour;
  }

  public void setMinute(byte minute) {
    this.minute = minute;
  }

  /**
   * Requires an hour from 0 to 23 and a minute from 0 to 59; the setters accept any byte, so this
   * check is the only range test.
   */
  public boolean isValid() {
    return getHour() >= 0 && getHour() < 24 && getMinute() >= 0 && getMinute() < 60;
  }

  /**
   * Pads to two digits, so hour 7 and minute 5 make getTime return "07:05".
   */
  public String getNumber( int number ) {
    return number < 10 ? "0" + number : "" + number;
  }
  
  public String getTime() {
    return getNumber(getHour()) + ":" + getNumber(getMinute());
  }

  public String toString() {
    return TextUtils.getName(this) + "[" +
      "time=" + getTime() + "," +
      "executed=" + isExecuted() + "," +
      "actionId=" + getActionId() + "" +
      "]";
  }

  public final int hashCode() {
    return HashCode.getHashCode(this,super.hashCode());
  }

  /**
   * Reads hour, minute, executed and action id in the same order writeExternal writes them;
   * changing one method requires changing the other.
   */
  public void readExternal( ObjectInput in ) throws IOException, ClassNotFoundException {
    setHour(in.readByte());
    setMinute(in.readByte());
    setExecuted(in.readBoolean());
    setActionId(in.readInt());
  }

  public void writeExternal( ObjectOutput out ) throws IOException {
    out.writeByte(getHour());
    out.writeByte(getMinute());
    out.writeBoolean(isExecuted());
    out.writeInt(getActionId());
  }
  
}
