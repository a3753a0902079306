/*
 * Holds one scheduler occurrence as a start Job and an end Job, plus the scheduler and time model
 * ids. The jobs come from a TimeModel's matching start and end hour and minute for a given time,
 * paired with the scheduler's start and end action ids. Instances order by start job, then end
 * job, then scheduler id, then time model id, and equal means that ordering gives 0. The
 * externalized form puts a presence flag before each job, so a job equal to Job.NO_JOB is written
 * as a single false.
 */
package axs.db.daemon;

import axs.db.Scheduler;
import axs.db.TimeModel;
import axs.util.TextUtils;
import axs.util.collection.hashcode.HashCode;

import java.io.Externalizable;
import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;

public class ScheduledJob
implements Comparable,Externalizable
{
 static final long serialVersionUID = 6102233368507103554L;

 /**
  * Both jobs are created lazily as new Job() by their getters, so neither getter returns null.
  */
 private Job startJob;
 private Job endJob;
 private int schedulerId;
 private int timeModelId;

 public ScheduledJob() {}
 /**
  * mils is the moment the TimeModel uses to pick its matching start and end hour and minute.
  */
 public ScheduledJob(TimeModel tm,long mils,Scheduler s)
 {
  setStartJob(new Job(
           tm.getMatchingStartHour(mils),
           tm.getMatchingStartMin(mils),
           s.getActionIdOnStart()));
  setEndJob(new Job(
           tm.getMatchingEndHour(mils),
           tm.getMatchingEndMin(mils),
           s.getActionIdOnEnd()));
  setSchedulerId(s.getId());
  setTimeModelId(tm.getId());
 }
 /**
  * Null sorts before this; an object of another class throws ClassCastException, which equals
  * turns into false.
  */
 public int compareTo(Object obj)
 {
  if (this == obj)
   return 0;
  if (obj == null)
   return 1;
  if (getClass() != obj.getClass())
   throw new ClassCastException(obj.getClass().getName());
  ScheduledJob sjob = (ScheduledJob)obj;
  // compare
  int cmp;
  // check start job
  cmp = getStartJob().compareTo(sjob.getStartJob());
  if (cmp != 0)
   return cmp;
  // check end job
  cmp = getEndJob().compareTo(sjob.getEndJob());
  if (cmp != 0)
   return cmp;
  // check scheduler id
  cmp = getSchedulerId() - sjob.getSchedulerId();
  if (cmp != 0)
   return cmp;
  // check timeModel id
  return getTimeModelId() - sjob.getTimeModelId();
 }
 public boolean equals(Object obj)
 {
  try { return (compareTo(obj) == 0); }
  catch (ClassCastException cce) { return false; }
 }
 public Job getEndJob()
 {
  if (endJob == null)
   endJob = new Job();
  return endJob;
 }
 public Job getStartJob()
 {
  if (startJob == null)
   startJob = new Job();
  return startJob;
 }
 public void setEndJob(Job endJob) { this.endJob = endJob; }
 public void setStartJob(Job startJob) { this.startJob = startJob; }
 public int getSchedulerId() { return schedulerId; }
 public void setSchedulerId(int schedulerId) { this.schedulerId = schedulerId; }
 public boolean isValid()
 {
  return (getStartJob().isValid()) && (getEndJob().isValid());
 }
 public String toString()
 {
  return TextUtils.getName(this)+
    "[startJob="+getStartJob()+
    ",endJob="+getEndJob()+
    ",schedulerId="+getSchedulerId()+
    ",timeModelId="+getTimeModelId()+
   "]";
 }
 public int getTimeModelId() { return timeModelId; }
 public void setTimeModelId(int timeModelId) { this.timeModelId = timeModelId; }
 public final int hashCode()
 {
  return HashCode.getHashCode(this,super.hashCode());
 }
 /*___________________________________________________________________
 |                                                                   |
 |  Externalizable implementation                                    |
 |___________________________________________________________________*/
 public void readExternal(ObjectInput in)
 throws IOException, ClassNotFoundException
 {
  // Each job is reset to a fresh Job and filled only when the flag read before it is true, so a
  // false flag leaves a plain new Job().
  setStartJob(new Job());
  if (in.readBoolean())
   getStartJob().readExternal(in);
  setEndJob(new Job());
  if (in.readBoolean())
   getEndJob().readExternal(in);
  setSchedulerId(in.readInt());
  setTimeModelId(in.readInt());
 }
 public void writeExternal(ObjectOutput out)
 throws IOException
 {
  boolean isData;
  // Job.equals decides whether the start job counts as NO_JOB and is written as a false flag
  // alone.
  isData = !getStartJob().equals(Job.NO_JOB);
  if (!isData)
   out.writeBoolean(isData);
  else
  {
   out.writeBoolean(isData);
   getStartJob().writeExternal(out);
  }
  isData = !getEndJob().equals(Job.NO_JOB);
  if (!isData)
   out.writeBoolean(isData);
  else
  {
   out.writeBoolean(isData);
   getEndJob().writeExternal(out);
  }
  // The two ids follow the jobs, in the same order readExternal reads them.
  out.writeInt(getSchedulerId());
  out.writeInt(getTimeModelId());
 }
}
