/*
 * Sends the short status command "READ STATUS SH 00" and declares a reply layout whose reader
 * status field has a width chosen by the caller. The expected full length is the sum of all field
 * widths. When a reply is shorter than that, getStatus rebuilds it at full length. It places each
 * reported reader state at the slot given by that reader's configured address and fills the
 * remaining slots with '-'. If the addresses cannot be obtained or do not match the reply, the
 * device is marked unconfigured and the raw bytes are returned.
 */
package axs.field.bridge.isotech;

import axs.util.ArrayUtils;
import axs.util.ByteStore;
import axs.util.TextUtils;

import java.io.IOException;
import java.util.List;

public class UdpStatusShRequester extends UdpBaseStatusRequester {
  private final static boolean USE_ADDRESS=false;
  private final int MESSAGE_LENGTH;

  private final static String SOM  ="SOM";
  private final static String TBV1 ="TBV1";
  private final static String TBV2 ="TBV2";

  private final byte[] STATUS=new byte[]{'R','E','A','D',' ','S','T','A','T','U','S',' ','S','H',' ','0','0'};

  private final IsoTechHttpServerConfigurator.Executor addressGetter;

  public UdpStatusShRequester(final EthIsoTech device,final int nR) {
    super(device);
    status.put(SOM                             ,new StatusField(SOM                             , 1));
    status.put(TBV1                            ,new StatusField(TBV1                            ,11));
    status.put("READER STATUS[0,1,2,3,4,5,6,7]",new StatusField("READER STATUS[0,1,2,3,4,5,6,7]",nR));
    status.put(TBV2                            ,new StatusField(TBV2                            , 4));
    status.put("TRANSACTIONS"                  ,new StatusField("TRANSACTIONS"                  , 1));
    status.put("POWER"                         ,new StatusField("POWER"                         , 1));

    // With nR = 8 the total is 1+11+8+4+1+1 = 26.
    int len=0;
    for(StatusField sf:status.values()) { 
      len+=sf.len; 
    }
    MESSAGE_LENGTH=len;

    // Gives one address byte per receiver, in list order, or null when there are no receivers.
    addressGetter = new IsoTechHttpServerConfigurator.Executor() {
      public String getTerm() { return device.getAcronym(); }
      public Object execute(List<AddressableMessageReceiver> amrs) {
        if(amrs==null || amrs.isEmpty()) { return null; }
        byte[] ids = new byte[amrs.size()];
        int i=0;
        for(AddressableMessageReceiver amr:amrs) {
          ids[i++]=amr.getAddress();
        }
        return ids;
      }
    };
  }

  /**
   * False for every index.
   */
  protected boolean canBeDifferent(int i) {
    return false;
  }

  protected void onReceivedStatus() {
    super.onReceivedStatus();
    checkReaderStatus();
  }

  protected byte[] getUdpStatusMessage() {
    return STATUS;
  }

  protected byte[] getStatus(byte[] message) throws IOException {
    byte[] status_bytes=super.getStatus(message);
    // Replies of full length or longer are passed on unchanged.
    if(status_bytes.length>=MESSAGE_LENGTH) {
      return status_bytes;
    }
    // The READER STATUS field is shorter than expected:
    // it is expanded by placing each reader's state at its address
    ByteStore bs = new ByteStore(status_bytes);
    ByteStore serialized = new ByteStore(MESSAGE_LENGTH); 
    for(StatusField sf:status.values()) {
      if("READER STATUS[0,1,2,3,4,5,6,7]".equals(sf.name)) {
        byte[] addresses = (byte[])IsoTechHttpServerConfigurator.execute(addressGetter);
        if(addresses==null) {
          error("UNABLE TO GET ADDRESSES: MESSAGE PARSING WILL FAIL!");
          device.setUnconfigured(true);
          return status_bytes;
        }
        char[] status = TextUtils.fill("",sf.len,'-').toCharArray();
        // The reader states read from the reply must line up one to one with the configured
        // addresses.
        int index = serialized.size()-status_bytes.length;
        char[] msg_status=bs.getByteString(sf.len-index).toCharArray();
        // On a count mismatch the reply cannot be mapped, so the device is flagged unconfigured.
        if(addresses.length!=msg_status.length) {
          error("ADDRESSES NUMBER ERROR: CONFIGURED="+ArrayUtils.toString(addresses,false,false)+" MSG.RECEIVED=["+new String(msg_status)+"]");
          device.setUnconfigured(true);
          return status_bytes;
        }
        if(device.isUnconfigured() || device.isDeepDebug()) {
          debug("ADDRESSES OK: CONFIGURED="+ArrayUtils.toString(addresses,false,false)+" MSG.RECEIVED=["+new String(msg_status)+"]");
        }
        // A successful match clears the unconfigured flag set by an earlier failure.
        device.setUnconfigured(false);
        // State i goes to slot addresses[i]: with addresses {0,3}, states "AB" and width 8, the
        // result is "A--B----".
        for(int i=0;i<msg_status.length;i++) {
          status[addresses[i]]=msg_status[i];
        }
        serialized.putByteString(new String(status),status.length);
      }
      else {
        // All other fields are copied from the reply at their declared width.
        serialized.putByteString(bs.getByteString(sf.len),sf.len);
      }
    }
    return serialized.array();
  }

}
