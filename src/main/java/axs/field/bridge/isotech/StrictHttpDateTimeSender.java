/*
 * Pushes the bridge's current clock to an EthIsoTech device as an HTTP POST to its /command
 * endpoint, and records the outcome on the device's command-error and communication-failure flags.
 * send returns null when the push is skipped, TRUE when the post completes and FALSE on any
 * failure.
 */
package axs.field.bridge.isotech;

import axs.db.util.DataPrinter;
import axs.util.ByteStore;
import axs.util.ProxyDebugger;
import axs.util.http.InvalidReplyException;
import axs.util.logger.Logger;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Map;

public class StrictHttpDateTimeSender extends ProxyDebugger
{
  private final EthIsoTech device;
  private final SimpleDateFormat format;
  
  public StrictHttpDateTimeSender(EthIsoTech t)
  {
    super(t);
    
    device = t;
    
    String formatPrp = "yyMMddHHmmss";

    formatPrp = t.props().get("datetime.format", formatPrp);
    
    // The format is fixed at construction from datetime.format. With the default, 14:30:05 on a
    // given day becomes the yyMMdd date followed by 143005.
    format = new SimpleDateFormat(formatPrp);
  }
  
  public Boolean send()
  {
    try
    {
      // Virtual devices skip by default unless virtual.terminal.drops.datetime is false.
      // Non-master devices always skip.
      if(device.isVirtual() && device.props().get("virtual.terminal.drops.datetime", true))
      {
        debug("VIRTUAL: DROPPED DATE-TIME SENDER.");
        
        return null;
      }
      
      if(!device.isMaster())
      {
        debug("NOT-MASTER: DROPPED DATE-TIME SENDER.");
        
        return null;
      }
      
      int timeout = device.getStatusTimeout();
      int maxlen = device.getMaxInMessageLength();
      String ipaddr = device.getBean().getIpAddress();
      int port = device.getHttpStatusPort();
      
      String pwd = device.props().get("datetime.pwd", "master");
      String term = device.props().get("datetime.term." + device.modelToString(), "00");
      String id = device.props().get("datetime.id", "01");
      
      String url = "http://" + ipaddr + ":" + port + "/command";
      
      long dati = System.currentTimeMillis();

      String msgDati = format.format(new Date(dati));
          
      // The body is form-style key=value pairs ending in CRLF. term depends on the device model,
      // with 00 as its default.
      String myrequest = "pwd=" + pwd + 
                         "&term=" + term + 
                         "&id=" + id + 
                         "&dati=" + msgDati + 
                         "\r\n";
      
      byte[] myrequestbytes = ByteStore.toBytes(myrequest);
      
      Map<String, String> hd = new LinkedHashMap<String, String>();
      
      hd.put("Pragma", "no-cache");
      hd.put("Server", "Bridge Server (v2.0)");
      
      if(isDebug())
        device.getLogDebugger().debug("SNT: datetime.url=" + url + " datetime.array=" + DataPrinter.toString(myrequestbytes) + " headers=" + hd);
      
      // The reply is only logged, not checked. Any post that returns without throwing counts as
      // success and clears both error flags.
      byte[] reply = device.getHttpClientUtils().post(url, timeout, maxlen, null, hd, myrequestbytes);

      ByteStore st = new ByteStore(reply);
      
      if(isDebug())
        device.getLogDebugger().debug("RCV: " + DataPrinter.toString(st));
      
      device.setCommandError(false, "date");
      device.setCommunicationFailure(false);
      
      return Boolean.TRUE;
    }
    catch(InvalidReplyException ir)
    {
      // An InvalidReplyException or an unexpected error marks a command error with a short trace.
      // A plain IOException marks a communication failure instead.
      error(ir);
      
      device.setCommandError(true, Logger.getLightTrace(ir));
    }
    catch(IOException ie)
    {
      error(ie);
      
      device.setCommunicationFailure(true);
    }
    catch(Throwable t)
    {
      error(t);
      
      device.setCommandError(true, Logger.getLightTrace(t));
    }
    
    return Boolean.FALSE;
  }
}
