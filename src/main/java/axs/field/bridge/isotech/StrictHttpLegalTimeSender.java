/*
 * Sends a daylight-saving change window to an EthIsoTech device as an HTTP POST to /command. It
 * remembers the last sent window in the device's journal status slot 30, so the same window is not
 * posted twice. The window comes from a LegalHourResolver, and each hour and minute can be
 * overridden through legaltime.* properties. send returns null when skipped or already sent, TRUE
 * after a successful post and FALSE on failure. reset clears the journal so the next send posts
 * again.
 */
package axs.field.bridge.isotech;

import axs.db.JournalUtils;
import axs.db.util.DataPrinter;
import axs.util.ByteStore;
import axs.util.LegalHourResolver;
import axs.util.ProxyDebugger;
import axs.util.TextUtils;
import axs.util.http.InvalidReplyException;
import axs.util.logger.Logger;

import java.io.IOException;
import java.rmi.RemoteException;
import java.util.LinkedHashMap;
import java.util.Map;

public class StrictHttpLegalTimeSender extends ProxyDebugger
{
  private final EthIsoTech device;
  
  public StrictHttpLegalTimeSender(EthIsoTech t)
  {
    super(t);
    
    device = t;
  }
  
  public Boolean send(LegalHourResolver lhr, boolean start)
  {
    try
    {
      if(device.isVirtual() && device.props().get("virtual.terminal.drops.legaltime", true))
      {
        debug("VIRTUAL: DROPPED LEGAL-TIME SENDER.");
        
        return null;
      }
      
      if(!device.isMaster())
      {
        debug("NOT-MASTER: DROPPED LEGAL-TIME SENDER.");
        
        return null;
      }
      
      int timeout = device.getStatusTimeout();
      int maxlen = device.getMaxInMessageLength();
      String ipaddr = device.getBean().getIpAddress();
      int port = device.getHttpStatusPort();
      
      String pwd = device.props().get("legaltime.pwd", "master");
      String term = device.props().get("legaltime.term." + device.modelToString(), "00");
      String id = device.props().get("legaltime.id", "08");
      
      // By default the start window runs from the resolver's start hour to one hour later, and the
      // end window from the end hour to one hour earlier, all at minute 0.
      int sfhour = device.props().get("legaltime.start.from.hour", lhr.getStartHour());
      int sfmin = device.props().get("legaltime.start.from.minute", 0);
      int sthour = device.props().get("legaltime.start.to.hour", lhr.getStartHour() + 1);
      int stmin = device.props().get("legaltime.start.to.minute", 0);
      
      // dati joins two-digit fields as the layout comment shows. With start month 3, day 26, start
      // hour 2 and default minutes, a start message is 0326 0200 14 0326 0300 00 run together:
      // 03260200140326030000.
      int efhour = device.props().get("legaltime.end.from.hour", lhr.getEndHour());
      int efmin = device.props().get("legaltime.end.from.minute", 0);
      int ethour = device.props().get("legaltime.end.to.hour", lhr.getEndHour() - 1);
      int etmin = device.props().get("legaltime.end.to.minute", 0);
      
      //mmddhhmmffmmddhhmmff
      String dati = start ?
        TextUtils.dec(lhr.getStartMonth()) + TextUtils.dec(lhr.getStartDay()) + TextUtils.dec(sfhour) + TextUtils.dec(sfmin) + "14" + 
          TextUtils.dec(lhr.getStartMonth()) + TextUtils.dec(lhr.getStartDay()) + TextUtils.dec(sthour) + TextUtils.dec(stmin) + "00" :
        TextUtils.dec(lhr.getEndMonth()) + TextUtils.dec(lhr.getEndDay()) + TextUtils.dec(efhour) + TextUtils.dec(efmin) + "14" + 
          TextUtils.dec(lhr.getEndMonth()) + TextUtils.dec(lhr.getEndDay()) + TextUtils.dec(ethour) + TextUtils.dec(etmin) + "00"; 

      String url = "http://" + ipaddr + ":" + port + "/command";
      
      String myrequest = "pwd=" + pwd + 
                         "&term=" + term + 
                         "&id=" + id + 
                         "&dati=" + dati + 
                         "\r\n";
      
      byte[] myrequestbytes = ByteStore.toBytes(myrequest);
      
      Map<String, String> hd = new LinkedHashMap<String, String>();
      
      hd.put("Pragma", "no-cache");
      hd.put("Server", "Bridge Server (v2.0)");

      if(isDebug())
        device.getLogDebugger().debug("SNT: legaltime.url=" + url + " legaltime.array=" + DataPrinter.toString(myrequestbytes) + " headers=" + hd);

      int devid = device.getId();
      
      // The last saved message is read before posting. An identical dati returns null with no
      // network traffic, while a different or absent record lets the post go ahead.
      LegalHourJournalStatus ljs = LegalHourJournalStatus.get(JournalUtils.getJournalStatus(devid, 30));
      
      if(ljs != null)
      {
        debug("SAVED LEGAL MESSAGE: " + ljs);
        
        if(dati.equals(ljs.getMessage()))
        {
          debug("*** LEGAL MESSAGE ALREADY SENT ***");
          
          return null;
        }
        else
          debug("*** LEGAL MESSAGE DIFFERENT ***");
      }
      else
        debug("NO LEGAL HOUR STATUS PRESENT.");
      
      // Post failures jump to the handlers before the journal is written, so a failed window is
      // tried again on the next call.
      byte[] reply = device.getHttpClientUtils().post(url, timeout, maxlen, null, hd, myrequestbytes);

      ByteStore st = new ByteStore(reply);
      
      if(isDebug())
        device.getLogDebugger().debug("RCV: " + DataPrinter.toString(st));
      
      device.setCommandError(false, "leg.date");
      device.setCommunicationFailure(false);
      
      ljs = new LegalHourJournalStatus();
      
      ljs.setMessage(dati);
      
      // Saved only after the post succeeds, under the same slot 30 that the check above and reset
      // use.
      JournalUtils.save(ljs, devid, 30, 0L);
      
      return Boolean.TRUE;
    }
    catch(InvalidReplyException ir)
    {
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
  
  /**
   * Deletes the saved message so the next send posts even an unchanged window. A RemoteException
   * is logged and reported as false.
   */
  public boolean reset()
  {
    try
    {
      return JournalUtils.deleteJournalStatus(device.getId(), 30);
    }
    catch(RemoteException re)
    {
      error(re);
      
      return false;
    }
  }
}
