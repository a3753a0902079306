/*
 * Immutable outcome of one ping: a time in milliseconds, a connected flag and a reason label. The
 * plain constructor uses reason NET, and the factories build network results (ok, ko) or local,
 * forced and failed decisions, which carry time 0.
 */
package axs.util.net.pinger;

import axs.util.TextUtils;

class PingResult{
private final long time; private final boolean connected; private final String reason;
public PingResult(long newTime,boolean newStatus){
  this(newTime,newStatus,"NET");
}
public PingResult(long newTime,boolean newStatus,String newReason){
  time=newTime;
  connected=newStatus;
  reason=newReason;
}
public boolean isConnected(){
  return connected; 
}
public long getTime(){
  return time; 
}
@Override
public String toString(){
  // A zero time is left out, so forced() renders only its reason and CONNECTED, with no time
  // field.
  return TextUtils.getName(this)+"["+reason+(time>0?","+getTime():"")+","+(isConnected()?"CONNECTED":"FAILED")+"]";
}
public static PingResult local(boolean connected,String reason){
  return new PingResult(0,connected,reason);
}
public static PingResult forced(){
  return new PingResult(0,true,"FORCE-CONNECT");
}
public static PingResult failed(){
  return new PingResult(0,false,"FORCE-FAILURE");
}
public static PingResult ok(long time){
  return new PingResult(time,true);
}
public static PingResult ko(long time){
  return new PingResult(time,false);
}
}
