/*
 * Base for Siku packet handlers that keeps the owning Siku, routes debug output through it, and
 * prints as its class name plus the device tag.
 */
package axs.field.bridge.siku;

import axs.field.bridge.siku.protocol.SikuPacketHandler;
import axs.util.ProxyDebugger;
import axs.util.TextUtils;

public abstract class PacketHandler 
extends ProxyDebugger 
implements SikuPacketHandler
{
  protected final Siku siku;
  
  public PacketHandler(Siku siku) 
  { super(siku); 
    this.siku = siku;
  }
  
  @Override
  public String toString()
  {
    return TextUtils.getName(this) + "[" + siku.getTag() + "]";
  }
  
  
}
