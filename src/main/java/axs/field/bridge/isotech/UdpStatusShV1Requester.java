/*
 * Short status request using the same command bytes, with a layout of transactions, one reader
 * status character per maximum reader, and one trailing character. Reader checks follow base
 * status handling.
 */
package axs.field.bridge.isotech;

public class UdpStatusShV1Requester extends UdpBaseStatusRequester {
  private final static boolean USE_ADDRESS=false;

  private final static String TBV1      ="TBV1";

  private final byte[] STATUS=new byte[]{'R','E','A','D',' ','S','T','A','T','U','S',' ','S','H',' ','0','0'};

  public UdpStatusShV1Requester(EthIsoTech device) {
    super(device);
    status.put("TRANSACTIONS"  ,new StatusField("TRANSACTIONS"  , 5));
    status.put("READER STATUS[0,1,2,3,4,5,6,7]",new StatusField("READER STATUS[0,1,2,3,4,5,6,7]",device.getMaxReaders()));
    status.put(TBV1            ,new StatusField(TBV1            , 1));
  }

  protected boolean canBeDifferent(int i) {
    return false;
  }
  /**
   * True only for arguments above 1.
   */
  protected boolean hasTransactions(int i) {
    return i>1;
  }
  /**
   * True only for arguments below 51.
   */
  protected boolean isOutOfOrder(int i) {
    return i<51;
  }
  protected void onReceivedStatus() {
    super.onReceivedStatus();
    checkReaderStatus();
  }

  protected byte[] getUdpStatusMessage() {
    return STATUS;
  }
}
