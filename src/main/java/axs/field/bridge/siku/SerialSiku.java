/*
 * A Siku device on a serial line, using channel and scheduler 33 and a speed from Serial.speed,
 * default 19200.
 */
package axs.field.bridge.siku;

import axs.field.bridge.siku.protocol.SerialSikuProtocol;
import axs.field.bridge.siku.protocol.SikuProtocol;

public class SerialSiku extends DummyBioSiku
{
  private SerialSikuProtocol protocol;

  public SerialSiku() { }

  @Override public int getSchedulerId() { return 33; }
  
  @Override
  public int getChannelId()
  {
    return 33;
  }

  @Override
  public int getChannelSpeed()
  {
    return getChannelProperties().get("Serial.speed", 19200);
  }

  @Override
  protected SikuProtocol getProtocol()
  {
    // The protocol is built once on first use, with retries from protocol.retries.serial, default
    // 3.
    if (protocol==null)
    {
      int retries = props().get("protocol.retries.serial", 3);
      protocol = new SerialSikuProtocol(this,retries);
    }
    return protocol;
  }
  
  
}
