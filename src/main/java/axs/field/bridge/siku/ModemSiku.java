/*
 * A Siku device reached through a dial-up modem. It is a DialupSkeleton wrapping an inner Siku and
 * a GenericDialupTerminal built on that inner device, and it delegates the protocol trace, log
 * debugger and channel id to the inner device. The inner device uses channel 34, a speed from
 * Serial.speed (default 1200), and a modem protocol.
 */
package axs.field.bridge.siku;

import axs.field.bridge.BaseLegacyDevice;
import axs.field.bridge.chorus.DialupSkeleton;
import axs.field.bridge.chorus.GenericDialupTerminal;
import axs.field.bridge.legacy.DialupTerminal;
import axs.field.bridge.siku.protocol.ModemSikuProtocol;
import axs.field.bridge.siku.protocol.SikuProtocol;
import axs.interfaces.ExtendedDebugger;
import axs.util.logger.LogEntrySet;

public class ModemSiku extends DialupSkeleton
{
  private final InnerModemSiku siku = new InnerModemSiku();
  private final DialupTerminal dial = new GenericDialupTerminal(siku);
  
  @Override public LogEntrySet getProtocolTrace() { return siku.getProtocolTrace(); }
  @Override public ExtendedDebugger getLogDebugger() { return siku.getLogDebugger(); }
  
  @Override protected BaseLegacyDevice getBase() { return siku; }
  @Override protected DialupTerminal getDial() { return dial; }
  
  @Override public int getChannelId() { return siku.getChannelId(); }
  
  
  private class InnerModemSiku extends DummyBioSiku
  {
    @Override
    public int getChannelId()
    {
      return 34;
    }

    @Override
    public int getChannelSpeed()
    {
      return getChannelProperties().get("Serial.speed", 1200);
    }

    
    @Override
    protected SikuProtocol getProtocol()
    {
      // A new ModemSikuProtocol is built on every call, bound to this same inner device, with
      // retries from protocol.retries.modem, default 3.
      int retries = props().get("protocol.retries.modem", 3);
      return new ModemSikuProtocol(ModemSiku.this.siku,retries);
    }

    
  }
  
}
