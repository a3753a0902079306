/*
 * Configures a Siku device with one exchange per call to sendNextConfigurationMessage, which
 * returns false while work remains and true when done. For each parameter from
 * Configuration.getParameters, one call reads its address into the Memory cache. A later call
 * compares the cached value, writes the parameter if it differs and counts the change. After the
 * last parameter, a reboot is sent only if something was written. index, retries and changes carry
 * the progress between calls.
 */
package axs.field.bridge.siku;

import axs.field.bridge.legacy.ExtendedConfigurationHandler;
import axs.field.bridge.legacy.LegacyMessage;
import axs.field.bridge.siku.parameters.Parameter;
import axs.field.bridge.siku.protocol.SikuPacket;
import axs.field.bridge.siku.protocol.SikuReboot;
import axs.field.bridge.siku.protocol.SikuRequestReadParameter;
import axs.field.bridge.siku.protocol.SikuRequestWriteParameter;
import axs.field.bridge.siku.protocol.SikuUtils;
import axs.util.ProxyDebugger;

public class MemorySetter extends ProxyDebugger
implements ExtendedConfigurationHandler
{
  private final Siku siku;
  private final Memory memory;
  private final Parameter parameters[];
  
  private int index = 0;
  private int retries = 0;
  private int changes = 0;
  
  public MemorySetter(Siku siku)
  {
    super(siku);
    this.siku = siku;
    this.memory = new Memory(this);
    this.parameters = Configuration.getParameters(siku);
  }

  @Override
  public boolean sendNextConfigurationMessage()
  {
    if (0<=index && index<parameters.length)
    {
      siku.line();
      // For example, index 2 of 8 parameters gives 3*100/8 = 37%.
      int perc = (index+1)*100/parameters.length;
      debug("HANDLING PARAMETER[" + (index+1) + "/" + (parameters.length) + "]: " + perc + "% - " + changes + " CHANGES SO FAR.");
      Parameter p = parameters[index];
      int mem,val;
      LegacyMessage request;
      
      SikuPacket response;
      
      String message;
      
      // A read does not advance index, so the same parameter comes back here on the next call with
      // its address now cached.
      if (memory.contains(p.getMem()))
      {
        byte typo = siku.getSikuBean().getTypo();
        mem = p.getMem();
        val = memory.getVal(p.getMem());
        
        if (isDeepDebug())
          debug("MEMORY CONTAINS: [" + SikuUtils.memToString(typo,mem,val) + "]");
        
        if (p.isChanged(val))
        {
          // The parameter's value object derives the word to write from the word currently cached.
          // The cache itself is not updated with it.
          val = p.getVal().set(val);
          request = new SikuRequestWriteParameter(typo,mem,val);
          message = "[WRITE-MEMORY:" + SikuUtils.memToString(typo,mem,val) + "]";
          
          response = siku.sendCommand(message, request);
          if (SikuPacket.isAck(response))
          {
            debug("WRITTEN PARAMETER: " + p);
            incIndex();
            changes++;
          }
          else
          {
            error("WRONG PACKET RECEIVED ON WRITE[" + p  + "]: " + response);
            retry();
          }
          // Returning false leaves the next step to the next call. A failed write is tried again
          // on later calls until protocol.max.retries is reached.
          return false;
        }
        else
        {
          if (isDeepDebug())
          {
            debug("NOT CHANGED: " + p);
          }
          incIndex();
          // An unchanged parameter costs no exchange, so the same call moves on recursively to the
          // next parameter.
          return sendNextConfigurationMessage();
        }
      }
      else
      {
        byte typo = siku.getSikuBean().getTypo();
        mem = p.getMem();
        request = new SikuRequestReadParameter(typo,mem);
        SikuRequestReadParameter ms = (SikuRequestReadParameter)request;
        
        message = "[READ-MEMORY:" + ms.getMem() + "]";
        response = siku.sendCommand(message, request);
        
        // The address takes 4 hex characters in a 2A reply and 6 in a 2D reply; the value follows
        // it in both cases.
        if ("2A".equals(response.getCommand()))
          memory.set(response,4);
        else if ("2D".equals(response.getCommand()))
          memory.set(response,6);
        else
        {
          error("WRONG PACKET RECEIVED ON READ[" + p  + "]: " + response);
          retry();
        }
        
        return false;
      }
      
    }
    // index equals the length only once, for the reboot step; past that, the method just returns
    // true. With an empty parameter list, the first call lands here directly and finishes without
    // a reboot.
    if (index==parameters.length)
    {
      if (changes>0)
      {
        LegacyMessage request = new SikuReboot();
        SikuPacket response = siku.sendCommand("[REBOOT]", request);
        if (SikuPacket.isAck(response))
        {
          debug("REBOOT CONFIRMED.");
          incIndex();
        }
        else
        {
          error("WRONG PACKET RECEIVED ON REBOOT: " + response);
          // Once protocol.max.retries reboots have failed, index moves past this step and the next
          // call reports done without a reboot.
          retry();
          return false;
        }
      }
      else
      {
        debug("NO CHANGES APPLIED -> NO REBOOT MESSAGE.");
        incIndex();
      }
    }
  
    return true;
  }
  
  /**
   * Counts a failed exchange on the current step and moves on once the count reaches
   * protocol.max.retries (default 3), so one bad parameter cannot stall the run. incIndex clears
   * the count.
   */
  private void retry()
  {
    retries++;
    int max = siku.props().get("protocol.max.retries", 3);
    
    if (retries>=max)
    {
      incIndex();
    }
  }
  
  private void incIndex()
  {
    index++;
    retries = 0;
  }

  @Override
  public void resetConfiguration()
  {
    index = 0;
    retries = 0;
    changes = 0;
    // Clearing the cache makes every address be read again before any write.
    memory.clear();
  }

  @Override
  public void sendLanguageTable() { }
  
  @Override
  public boolean needSynchro()
  {
    return false;
  }
}
