/*
 * Caches the values read from device memory in a TreeMap keyed by address, and logs each reading
 * as new, changed or equal. Packets carry address and value as hex text in the payload: the first
 * pos characters hold the address and the next eight hold the value. MemorySetter uses this cache
 * to decide which parameters need writing.
 */
package axs.field.bridge.siku;

import axs.db.util.DataPrinter;
import axs.field.bridge.siku.protocol.SikuPacket;
import axs.field.bridge.siku.protocol.SikuUtils;
import axs.interfaces.Debugger;
import axs.util.ByteStore;
import axs.util.ProxyDebugger;
import axs.util.TextUtils;

import java.util.Map;
import java.util.TreeMap;

public class Memory extends ProxyDebugger
{
  private final Map<Integer,Integer> memory = new TreeMap<>();
  
  public Memory(Debugger debugger) 
  {
    super(debugger);
  }
  
  public static String toString(SikuPacket packet, int pos)
  {
    String s = packet.getPayload().substring(0,pos);
    String v = packet.getPayload().substring(pos,pos+8);
    return s + "," +v;
  }
  
  public void set(SikuPacket packet, int pos)
  {
    int m = SikuUtils.hex(packet.getPayload().substring(0,pos));
    int b = SikuUtils.hex(packet.getPayload().substring(pos,pos+8));
    set(m,b);
  }
  
  /**
   * New and changed values are logged at error level, so they appear in normal logs. An unchanged
   * value is logged only in deep debug and leaves the map untouched.
   */
  public void set(int mem, int val)
  {
    String sMem = SikuUtils.memToString(mem,val);
    ByteStore bb = new ByteStore(4);
    bb.putInt(val);
    
    if (contains(mem))
    {
      int oldVal = getVal(mem);
      String sOldMem = SikuUtils.memToString(mem,oldVal);
      if (oldVal==val)
      {
        if (isDeepDebug())
          debug("mem.equ(" + sMem + ")");
      }
      else
      {
        memory.put(mem,val);
        String s = TextUtils.hex(val);
        error("mem.chg(" + sOldMem + "->" + s + "," + DataPrinter.chr(bb, 4) + ")");
        
      }
    }
    else
    {
      memory.put(mem,val);
      error("mem.new(" + sMem + "," + DataPrinter.chr(bb, 4) + ")");
    }
  }
  
  public void clear()
  {
    memory.clear();
  }
  
  public boolean contains(int mem)
  { return memory.containsKey(getKey(mem)); }
  
  private Integer getKey(int mem)
  { return mem; }
  
  /**
   * Returns 0 for an unknown address, which cannot be told apart from a stored zero, so call
   * contains first.
   */
  public int getVal(int mem)
  {
    Integer bi = memory.get(getKey(mem));
    return bi==null? 0 : bi;
  }
}
