/*
 * Sends the fixed status command "READ STATUS 00" over UDP and describes the reply as named fields
 * of fixed width, each registered in the inherited status map. After the base class has handled a
 * received status, the firmware name field is copied to the device. The device's reported
 * date/time is then compared against local time, and the device is asked to resynchronise its
 * clock when the gap exceeds a configured limit. The date format is built on first use and reused
 * by later checks.
 */
package axs.field.bridge.isotech;

import axs.util.TextUtils;
import axs.util.time.TimeUtils;

import java.text.SimpleDateFormat;
import java.util.StringTokenizer;

public class UdpStatusRequester extends UdpBaseStatusRequester {
  private final static boolean USE_ADDRESS=false;
  private SimpleDateFormat format=null;
  
  private final static String DATE_TIME     ="DATE/TIME";
  private final static String LEGAL_DAY     ="LEGAL DAY";
  private final static String LEGAL_TIME    ="LEGAL TIME";
  private final static String TBV1          ="TBV1";
  private final static String USERS         ="USERS";
  private final static String FW_LEN        ="FIRMWARE LENGTH";
  private final static String SYSID         ="SYSID";
  private final static String DESCRIPTION   ="DESCRIPTION";
  private final static String READER_STATUS_1234 ="READER STATUS[1,2,3,4]";
  private final static String READER_STATUS_5678 ="READER STATUS[5,6,7,8]";
  private final static String TBV2          ="TBV2";
  private final static String IP            ="IP";
  private final static String FW_NAME       ="FIRMWARE NAME";
  private final static String NETMASK       ="NETMASK";
  private final static String GATEWAY       ="GATEWAY";
  private final static String TBV3          ="TBV3";
  private final static String AVAIL1        ="AVAIL1";
  private final static String SERIAL        ="SERIAL";
  private final static String TBV4          ="TBV4";
  private final static String TIMEOUT0      ="TIMEOUT0";
  private final static String TIMEOUT1      ="TIMEOUT1";
  private final static String TIMEOUT2      ="TIMEOUT2";
  private final static String PROTOCOL      ="PROTOCOL";
  private final static String FILLER        ="FILLER";
  private final static String TBV5          ="TBV5";

  /**
   * A status field that can also report how many characters of its first comma-separated token lie
   * beyond the first four.
   */
  static class SerialField extends StatusField { 
    public SerialField(String name,int len) {
      super(name,len);
    }
    public int available() {
      // Only the first token counts: for a value "ABCDEFG,12" the token "ABCDEFG" has length 7, so
      // the result is 3. A token of four characters or fewer gives 0, and a value with no tokens
      // also gives 0.
      StringTokenizer st = new StringTokenizer(value,",");
      if(st.hasMoreTokens()) {
        String s = st.nextToken();
        return Math.max(0,s.length() - 4); 
      }
      return 0;
    }
  }

  /**
   * The same array is returned for every request, so its contents must stay unchanged.
   */
  private final byte[] STATUS=new byte[]{'R','E','A','D',' ','S','T','A','T','U','S',' ','0','0'};

  public UdpStatusRequester(final EthIsoTech device) {
    super(device);
    // Each field's width is its number of characters in the reply.
    status.put(DATE_TIME     ,new StatusField(DATE_TIME     ,12));
    status.put(LEGAL_DAY     ,new StatusField(LEGAL_DAY     , 8));
    status.put(LEGAL_TIME    ,new StatusField(LEGAL_TIME    , 4));
    status.put("TRANSACTIONS",new StatusField("TRANSACTIONS", 5));
    status.put(TBV1          ,new StatusField(TBV1          , 3));
    status.put(USERS         ,new StatusField(USERS         , 5));
    status.put(FW_LEN        ,new StatusField(FW_LEN        , 5));
    status.put(SYSID         ,new StatusField(SYSID         , 1));
    status.put("POWER"       ,new StatusField("POWER"       , 1));
    status.put(DESCRIPTION   ,new StatusField(DESCRIPTION   , 3));
    status.put(READER_STATUS_1234,new StatusField(READER_STATUS_1234,4));
    status.put(READER_STATUS_5678,new StatusField(READER_STATUS_5678,4));
    status.put(TBV2          ,new StatusField(TBV2          ,13));
    status.put(IP            ,new StatusField(IP            ,12));
    status.put(FW_NAME       ,new StatusField(FW_NAME       ,16));
    status.put(NETMASK       ,new StatusField(NETMASK       ,12));
    status.put(GATEWAY       ,new StatusField(GATEWAY       ,12));
    status.put(TBV3          ,new StatusField(TBV3          , 1));
    status.put(AVAIL1        ,new StatusField(AVAIL1        ,17));
    status.put(SERIAL        ,new SerialField(SERIAL        ,10));
    status.put(TBV4          ,new StatusField(TBV4          , 2));
    status.put(TIMEOUT0      ,new StatusField(TIMEOUT0      , 5));
    status.put(TIMEOUT1      ,new StatusField(TIMEOUT1      , 5));
    status.put(TIMEOUT2      ,new StatusField(TIMEOUT2      , 5));
    status.put(PROTOCOL      ,new StatusField(PROTOCOL      , 5));
    status.put(FILLER        ,new StatusField(FILLER        ,30));
    status.put(TBV5          ,new StatusField(TBV5          , 1));
  }

  /**
   * True only for indexes 1 to 11; index 0 and any index of 12 or more give false.
   */
  protected boolean canBeDifferent(int i) {
    return 0 < i && i < 12;
  }
  protected void onReceivedStatus() {
    // Base handling runs first so the field values read below come from this reply.
    super.onReceivedStatus();
    parseFirmware();
    checkDateTime();
  }

  private void parseFirmware() {
    try {
      StatusField sf=status.get(FW_NAME);
      // A missing field is logged and the device is left unchanged.
      if(sf==null) { 
        error("UNABLE TO PARSE FIRMWARE NAME."); 
        return; 
      }
      device.setFirmwareRelease(sf.value);
      debug("FIRMWARE="+sf.value); 
    } 
    catch(Throwable t) { 
      error(t); 
    }
  }

  private void checkDateTime() {
    try {
      StatusField sf=status.get(DATE_TIME);
      if(sf==null) { 
        error("UNABLE TO PARSE DATE/TIME."); 
        return; 
      }
      // This check comes after the field lookup, so a missing field is still reported while the
      // check is disabled.
      if(!device.isUdpStatusDateTimeCheck()) {
        debug("DATE/TIME CHECK IS DISABLED.");
        return;
      }
      // The pattern is read once, on the first enabled check; a later change to the property has
      // no effect on this instance.
      if(format==null) {
        String s=device.props().get("status.udp.datetime.format","yyMMddHHmmss");
        format = new SimpleDateFormat(s);
      }
      // Tolerance in milliseconds, 5000 by default.
      int delta = device.props().get("datetime.max.error",5000); // 5 seconds
      long t = format.parse(sf.value).getTime();
      long elapsed = TimeUtils.elapsed(t);
      // Only a gap above the limit triggers a resync, so a gap of exactly 5000 with the default
      // passes.
      if(elapsed>delta) {
        error("DATE/TIME="+TextUtils.getDateTime(t)+" (KO: "+elapsed+" > "+delta+")"); 
        device.syncDateTime();
      }
      else {
        // Whole seconds only, by integer division: 2999 ms logs as 2.
        debug("DATE/TIME="+TextUtils.getDateTime(t)+" (OK: "+elapsed/1000+")"); 
      }
    } 
    catch(Throwable t) { 
      error(t); 
    }
  }

  protected byte[] getUdpStatusMessage() {
    return STATUS;
  }

}
