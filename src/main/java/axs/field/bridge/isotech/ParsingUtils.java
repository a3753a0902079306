/*
 * Classifies and decodes fixed-layout transaction strings for an EthIsoTech device using the
 * device's ParsingSettings. isEvent and isRequest share one check: the mode must be 0, 1 or 99,
 * the string length must equal the settings' parsable length, and the code field cut out by
 * substring must be in a fixed list. getSettings picks the event, Ta or Ac settings from that
 * result and the mode. isOnlineTransactionElapsed rebuilds the timestamp inside a transaction to
 * judge its age against the current clock.
 */
package axs.field.bridge.isotech;

import axs.util.ArrayUtils;
import axs.util.ParsingSettings;
import axs.util.TextUtils;
import axs.util.time.TimeDelta;

import java.text.SimpleDateFormat;
import java.util.Date;

public class ParsingUtils
{
  private static final String[] EVENT_CODES = { "10" };
  
  private static final String[] REQUEST_CODES = { "02", "03" };
  
  /**
   * Field positions in ParsingSettings are 1-based: pos=3, len=2 asks TextUtils for indices 2 to
   * 4. A null parameter or a zero length returns def without touching txt.
   */
  public static final String substring(String txt, ParsingSettings.Parameter p, String def)
  {
    return p == null || p.len == 0 ? def : TextUtils.substring(txt, p.pos - 1, p.pos - 1 + p.len, def);
  }
  
  public static boolean isEvent(EthIsoTech t, TransactionMessage tm)
  {
    return isEvent(t, Integer.toString(tm.getMode()), tm.getTransaction());
  }

  public static boolean isEvent(EthIsoTech t, String mode, String transaction)
  {
    return is(t, mode, transaction, "EVENT", t.getEvTransactionSettings(), EVENT_CODES);
  }
  
  public static boolean isRequest(EthIsoTech t, TransactionMessage tm)
  {
    return isRequest(t, Integer.toString(tm.getMode()), tm.getTransaction());
  }
  
  public static boolean isRequest(EthIsoTech t, String mode, String transaction)
  {
    return is(t, mode, transaction, "REQUEST", t.getAcTransactionSettings(), REQUEST_CODES);
  }
  
  /**
   * Any exception, such as a null transaction or null settings, is logged through the device and
   * yields false, so callers never see a throw from here.
   */
  private static boolean is(EthIsoTech t, String mode, String transaction, String message, ParsingSettings pstgs, String[] codes)
  {
    boolean ret = false;
    
    try
    {
      if(t.isDeepDebug())
        t.debug("is(" + mode + "," + transaction + "," + message + ")");
    
      if(!"0".equals(mode) && !"1".equals(mode) && !"99".equals(mode))
      {
        if(t.isDeepDebug())
          t.debug("NOT " + message + ": MODE IS [" + mode + "]");
        
        return false;
      }
      
      // A length mismatch rejects the string before any field is cut, so positions from the
      // settings are only applied to strings of the layout they describe.
      int plen = pstgs.getParsableLength();
      int tlen = transaction.length();
      
      if(plen != tlen)
      {
        if(t.isDeepDebug())
          t.debug("NOT " + message + ": parse.len=[" + plen + "] != trans.len=[" + tlen + "]");
        
        return false;
      }
      
      String evcod = substring(transaction, pstgs.getEvCode(), "");
      
      for(int i = 0; i < codes.length; ++i)
      {
        if(codes[i].equals(evcod))
        {
          ret = true;
          
          break;
        }
      }
      
      if(ret)
      {
        if(t.isDeepDebug())
          t.debug(message + " DETECTED: [" + transaction + "]");

        return ret;
      }
      else
      {
        if(t.isDeepDebug())
          t.debug("NOT " + message + ": ev=[" + evcod + "] != " + ArrayUtils.toString(codes, false, false));

        return ret;
      }
    }
    catch(Throwable th)
    {
      t.error(th);
    }
    
    return false;
  }
  
  public static ParsingSettings getSettings(EthIsoTech t, String mode, String transaction)
  {
    try
    {
      // Checked first, so a transaction whose code matches an event gets the event layout even in
      // mode 0, 1 or 99.
      if(isEvent(t, mode, transaction))
        return t.getEvTransactionSettings();
      
      if("0".equals(mode))
        return t.getTaTransactionSettings();
      
      if("1".equals(mode))
        return t.getAcTransactionSettings();
      
      // Mode 99 shares the Ac layout with mode 1. Any other mode is logged and falls through to
      // null.
      if("99".equals(mode))
        return t.getAcTransactionSettings();

      t.error("INVALID MODE: [" + mode + "]");
    }
    catch(Throwable th)
    {
      t.error(th);
    }
    
    return null;
  }
  
  public static boolean isOnlineTransactionElapsed(EthIsoTech t, TransactionMessage tm)
  {
    boolean ret = false;

    try
    {
      boolean check = t.props().get("transaction.online.reply.check.elapsed", true);
      
      if(!check)
      {
        if(t.isDeepDebug())
          t.debug("ONLINE TRANSACTION ELAPSED CHECK IS DISABLED.");
        
        return ret;
      }
      
      // The default limit is 60000 ms. The difference is absolute, so a timestamp more than the
      // limit ahead of the clock also counts as elapsed. A timestamp 90 s old gives 90000 > 60000
      // and returns true.
      long max = t.props().get("transaction.online.reply.check.timeout", 1 * 60 * 1000L);
      String trc = tm.getTransaction();

      ParsingSettings ps = t.getAcTransactionSettings();
      
      // Always uses the Ac layout, whatever the mode. The fields are joined in year-to-seconds
      // order and must match ps.getFormat() for parsing to succeed.
      String datimillis = substring(trc, ps.getYear(), "") + 
                          substring(trc, ps.getMonth(), "") + 
                          substring(trc, ps.getDay(), "") +
                          substring(trc, ps.getHour(), "") +
                          substring(trc, ps.getMinutes(), "") +
                          substring(trc, ps.getSeconds(), "");
      
      SimpleDateFormat sdf = new SimpleDateFormat(ps.getFormat());
      Date dt = sdf.parse(datimillis);
      
      long act = System.currentTimeMillis();
      
      long diff = Math.abs(act - dt.getTime());
      
      ret = diff > max;
      
      if(ret)
        t.error("Online transaction delta(" + trc + "," + datimillis + "," + TextUtils.getNumber(max) + ") is " + new TimeDelta(diff));
      else if(t.isDeepDebug())
        t.debug("Online transaction delta(" + trc + "," + datimillis + "," + TextUtils.getNumber(max) + ") is " + new TimeDelta(diff));
    }
    catch(Throwable th)
    {
      // A parse or lookup failure is reported as not elapsed.
      t.error(th);
      
      return false;
    }
    
    return ret;
  }
}
