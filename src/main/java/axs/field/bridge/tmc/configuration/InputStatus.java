/*
 * Reads the state of inputs 1 to 8 with a single "%I12345678" command and, once it completes,
 * applies them to the device. Each digit sets the alarm of the matching remote input, and digits
 * 6, 7 and 8 also drive battery power, a battery-depleted log line and the tamper alarm.
 */
package axs.field.bridge.tmc.configuration;

import axs.field.bridge.tmc.ProtocolParser;
import axs.field.bridge.tmc.Trax;
import axs.interfaces.remote.IRemote;
import axs.util.TextUtils;

public class InputStatus extends FixedCommandConfigurator
{
  private final InputCommand command;
  
  public InputStatus(Trax trax, ProtocolParser protocolParser)
  {
    super(trax);
    command = new InputCommand("12345678", protocolParser);
    add(command);
  }
  @Override
  protected void onComplete()
  {
    // If no reply was parsed nothing is changed; a reply with fewer than eight digits makes the
    // missing inputs read as off.
    if (command.isValid())
      {
        // Input numbers start at 1 to match getInput, so digit i-1 belongs to input i.
        for (int i = 1; i <= 8; i++)
          {
            boolean isOn = command.isOn(i-1);
            // A missing or failing input is only logged, so the remaining inputs and the switch
            // below still run.
            try
              {                
                IRemote input = trax.getInput(i);
                if(input==null)
                  {
                    debug("InputStatus: No input#"+i+" is present.");                     
                  }
                else
                  {
                    input.setAlarm(isOn);
                    debug("InputStatus: My input#"+i+" is : "+input.getStatus());                    
                  }
              }
              catch(Throwable e)
              {
                error("InputStatus: Unable to set input#"+i+", "+e);
              }
            
            switch (i)
              {
                case 6:
                  {
                    trax.setBatteryPower(isOn);
                    break;
                  }
                case 7:
                  {
                    if (isOn)
                      error("*** BATTERY IS DEPLETED! ***");
                    else
                      debug("*** BATTERY IS OK. ***");
                    break;
                  }
                case 8:
                  {
                    // The tamper alarm is only set when the device supports it; otherwise digit 8
                    // only drives that input's alarm.
                    if (trax.isTamperSupported())
                      trax.setTamperAlarm(isOn);
                    break;
                  }
              }
          }
      }
  }
  
  @Override
  public String toString()
  {
    return TextUtils.getName(this)+ "[hash="+hashCode()+"]";
  }
}
