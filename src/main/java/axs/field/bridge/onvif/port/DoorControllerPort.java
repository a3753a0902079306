/*
 * Door control contract addressed by door token: a state query, six lock-mode commands, a timed
 * access command taking three Durations, and a paged door info listing.
 */
package axs.field.bridge.onvif.port;

import axs.field.bridge.onvif.ws.doorcontrol.DoorState;

import java.util.List;

import javax.xml.datatype.Duration;
import javax.xml.ws.Holder;

import org.pellatec.ver10.doorcontrol.wsdl.DoorInfo;
import org.pellatec.ver10.doorcontrol.wsdl.ServiceCapabilities;

public interface DoorControllerPort {

  public ServiceCapabilities getServiceCapabilities();
  
  public DoorState getDoorState(String token);
  
  public void lockDoor(String token);
  public void unlockDoor(String token);
  public void lockOpenDoor(String token);
  public void lockDownDoor(String token);
  public void lockDownReleaseDoor(String token);
  public void lockOpenReleaseDoor(String token);
  
  public void accessDoor(
    String token, Boolean fixedTimeMode, 
    Duration accessTime, 
    Duration openTime, 
    Duration releaseTime);
  
  /**
   * Paged: limit and startReference go in, and the next start reference and the page come back
   * through the two Holders.
   */
  public void getDoorInfoList(Integer limit, String startReference, Holder<String> nextStartReference, Holder<List<DoorInfo>> doorInfo);

}
