/*
 * Polls device status over UDP and decodes the reply into named fixed-width fields. Subclasses
 * fill status in the order the fields appear in the reply and supply the request bytes.
 * statusReceived sends the request through getStatus and slices each field in map order. It then
 * runs onReceivedStatus to update the device's transaction and power flags and compares the raw
 * reply with the previous one. getStatus keeps a retry counter so that a run of missed replies
 * becomes an IOException.
 */
package axs.field.bridge.isotech;

import axs.db.util.DataPrinter;
import axs.util.ArrayUtils;
import axs.util.ByteStore;
import axs.util.TextUtils;
import axs.util.time.SmartCounter;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

abstract class UdpBaseStatusRequester extends StatusRequester
{
  /**
   * Per-attempt UDP wait in milliseconds. The device status timeout divided by this gives the
   * retry budget.
   */
  private static final int TIMEOUT = 1 * 1000; 
  
  private final SmartCounter counter = new SmartCounter();

  /**
   * value is overwritten on each parse and keeps its old content when the reply runs out before
   * this field.
   */
  static class StatusField 
  {
    public final String name;
    public final int len;
    public String value;
    
    public StatusField(String s, int l)
    {
      name = s;
      len = l;
    }
    
    public String toString()
    {
      return "[" + name + "," + value + "]";
    }
    
    public int toInt()
    {
      return Integer.parseInt(value);
    }
    
    /**
     * Extra bytes appended after len. It is 0 here, so only a class that overrides it reads more.
     */
    public int available()
    {
      return 0;
    }
  }
  
  /**
   * Insertion order is the byte order of the reply, so subclasses must add fields in wire order.
   */
  protected final Map<String, StatusField> status = new LinkedHashMap<String, StatusField>();
  
  protected static final String TRANSACTIONS = "TRANSACTIONS";
  
  protected static final String POWER = "POWER";
  
  protected static final String READER_STATUS = "READER STATUS[0,1,2,3,4,5,6,7]";
  
  private byte[] last = null;
  
  public UdpBaseStatusRequester(EthIsoTech t)
  {
    super(t);
  }

  protected final boolean statusReceived() throws IOException
  {
    byte[] rcv = getStatus(getUdpStatusMessage());
    
    if(rcv == null)
      return false;

    try
    {
      if(isDebug())
        device.getLogDebugger().debug("RCV: RECEIVED STATUS " + DataPrinter.toString(rcv));
      
      // Virtual devices count as answered without decoding or comparing.
      if(device.isVirtual())
        return true;
      
      ByteStore st = new ByteStore(rcv);

      for(StatusField sf : status.values())
      {
        if(!st.hasAvailable())
          error("ERROR PARSING " + sf.name + ": NO DATA AVAILABLE.");
        else
        {
          // A short reply gives a shorter value: with 3 bytes left and len 5, value gets those 3.
          sf.value = st.getByteString(Math.min(st.available(), sf.len));
          
          if(sf.available() > 0)
          {
            int av = Math.min(st.available(), sf.available());
            
            sf.value += st.getByteString(av);
          }
          
          if(isDeepDebug())
            debug(sf.toString());
        }
      }

      onReceivedStatus();
      
      checkStatusMessage(rcv);
    }
    catch(Throwable t)
    {
      error(t);
    }
    
    // Returns true even when decoding throws, since a reply did arrive.
    return true;
  }

  protected abstract byte[] getUdpStatusMessage();

  protected void onReceivedStatus()
  {
    checkTransactions();
    checkPower();
  }
  
  /**
   * Tells checkStatusMessage which byte indexes may change between replies without being reported.
   */
  protected abstract boolean canBeDifferent(int ind);
  
  private void checkStatusMessage(byte[] mp)
  {
    if(last == null)
      debug("FIRST STATUS RECEIVED.");
    else
    {
      // Bytes are compared only when both replies have the same length; otherwise both are logged.
      // last is replaced either way, so each reply is compared with the one just before it.
      if(mp.length == last.length)
      {
        for(int i = 0; i < mp.length; ++i)
        {
          if(!canBeDifferent(i) && mp[i] != last[i])
            error("STATUS BYTE[" + i + "] CHANGE FROM " + "[" + TextUtils.hex(last[i]) + "]" + " TO " + "[" + TextUtils.hex(mp[i]) + "]");
        }
      }
      else
      {
        error("STATUS LENGHT DIFFERENT: ");
        error("LAST: " + DataPrinter.toString(last));
        error("CURR: " + DataPrinter.toString(mp));
      }
    }
    
    last = mp;
  }
  
  protected boolean hasTransactions(int trans)
  {
    return trans > 0;
  }

  private void checkTransactions()
  {
    try
    {
      StatusField sf = status.get(TRANSACTIONS);

      if(sf == null)
      {
        error("UNABLE TO PARSE TRANSACTIONS.");
      }
      else
      {
        int trans = sf.toInt();

        if(trans > 0 || isDeepDebug())
          debug(TRANSACTIONS + "=" + trans);

        // Overridable threshold. The default marks transactions as pending for any count above 0.
        device.setHasTransactions(hasTransactions(trans));
      }
    }
    catch(Throwable t)
    {
      error(t);
    }
  }
  
  private void checkPower()
  {
    try
    {
      StatusField sf = status.get(POWER);

      if(sf == null)
      {
        error("UNABLE TO PARSE POWER.");
      }
      else
      {
        int power = sf.toInt();
        
        // A POWER value of 1 means battery; any other number clears the flag.
        boolean batt = power == 1;

        device.setBatteryPower(batt);
        
        if(power == 1 || isDeepDebug())
        {
          debug(POWER + "=[" + power + "]");
        }
      }
    }
    catch(Throwable t)
    {
      error(t);
    }
  }
  
  protected boolean isOutOfOrder(int val)
  {
    boolean ret = false;
    
    // Reader status characters with a code below 52 mark the reader out of order.
    if(val < 52)
      ret = true;

    return ret;
  }
  
  protected final void checkReaderStatus()
  {
    try
    {
      StatusField sf = status.get(READER_STATUS);
      
      if(sf == null)
        error("UNABLE TO PARSE READER-STATUS.");
      else
      {
        byte id = device.getAddress();
        // The device address indexes the READER_STATUS value. An address past its end throws and
        // is logged by the catch.
        char sta = sf.value.charAt(id);
        
        // Kept so that recovery from out of order is logged even without deep debug.
        boolean before = device.isOutOfOrder();

        device.setOutOfOrder(isOutOfOrder(sta));
        
        if(device.isOutOfOrder())
          error("READER.FAILURE(" + sf.value + "," + id + ")=[" + (int)sta + "]");
        else if(before || isDeepDebug())
          debug("READER.CORRECT(" + sf.value + "," + id + ")=[" + (int)sta + "]");
      }
    }
    catch(Throwable t)
    {
      error(t);
    }
  }
  
  protected byte[] getStatus(byte[] cmd) throws IOException
  {
    int timeout = device.getStatusTimeout();
    // A status timeout of 5000 ms gives 5 attempts. Anything under 1000 ms still gives 1.
    int recv = Math.max(1, timeout / TIMEOUT);
    
    counter.setMax(recv);
    
    // Once the counter reports elapsed, this IOException reaches requestStatus, which marks a
    // communication failure. A received reply resets the counter.
    if(counter.isElapsed())
      throw new IOException("Elapsed retries: " + recv);
    
    String ipaddr = device.getBean().getIpAddress();
    int port = device.getUdpStatusPort();
    
    // The buffer caps how much of a reply is read. ArrayUtils.pack trims it to the received
    // length.
    byte[] buffer = new byte[201];
    
    if(isDebug())
    {
      String msg = new ByteStore(cmd).getByteString(cmd.length);
      
      device.getLogDebugger().debug("SNT: status.message=" + msg);
    }

    int len = UdpRequest.performRequest(ipaddr, port, TIMEOUT, cmd, buffer);

    if(len > 0)
    {
      counter.reset();

      return ArrayUtils.pack(buffer, len);
    }
    else
    {
      error("NO STATUS REPLY RECEIVED: " + counter);
      
      return null;
    }
  }
}
