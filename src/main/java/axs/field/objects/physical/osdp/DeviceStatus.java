/*
 * Holds the latest reported state of a device: tamper and power flags plus one boolean per input
 * and output contact, each contact array refilled from a ByteStore when a status report is parsed.
 */
package axs.field.objects.physical.osdp;

import axs.util.ArrayUtils;
import axs.util.ByteStore;

public class DeviceStatus
{
  private boolean tamperBox;
  private boolean tamperAlarm;
  private boolean powerFailure;
  private boolean[] input;
  private boolean[] output;
  
  public DeviceStatus()
  {
    // Empty arrays rather than null, so contact lookups before the first report run against
    // zero-length arrays.
    input = new boolean[0];
    output = new boolean[0];
  }
  
  public boolean isTamperAlarm() {return tamperAlarm;}
  public void setTamperAlarm(boolean tamperAlarm) {this.tamperAlarm = tamperAlarm;}
  public boolean isPowerFailure() {return powerFailure;}
  public void setPowerFailure(boolean powerFailure) {this.powerFailure = powerFailure;}
  public void setInput(ByteStore store)
  {
    // The array is resized to what the store still holds, so the whole remainder is read as
    // contact states and earlier states are dropped.
    input = new boolean[store.available()];
    for (int a=0; a<input.length; a++)
      input[a] = store.getBoolean();    
  }
  public void setOutput(ByteStore store)
  {
    output = new boolean[store.available()];
    for (int a=0; a<output.length; a++)
      output[a] = store.getBoolean();    
  }  
  public boolean getInput(int contact) {return ArrayUtils.getValue(input, contact);}
  public boolean getOutput(int contact) {return ArrayUtils.getValue(output, contact);}
  public void setTamperBox(boolean tamperBox) {this.tamperBox = tamperBox;}
  public boolean isTamperBox() {return tamperBox;}
}
