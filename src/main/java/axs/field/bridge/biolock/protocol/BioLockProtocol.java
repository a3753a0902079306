package axs.field.bridge.biolock.protocol;

import axs.db.util.DataPrinter;
import axs.field.bridge.biolock.BioLock;
import axs.field.bridge.biolock.protocol.messages.AckBioLockMsg;
import axs.field.bridge.biolock.protocol.messages.NackBioLockMsg;
import axs.field.bridge.biolock.protocol.messages.TimeBioLockMsg;
import axs.field.bridge.legacy.LegacyBasedProtocol;
import axs.field.bridge.legacy.LegacyMessage;
import axs.field.protocol.ChannelAdapter;
import axs.field.protocol.NoResponseException;
import axs.object.beans.LegacyDeviceBean;
import axs.util.ByteStore;

import java.io.IOException;

/**
 * Protocol for the biometric readers. <p>
 * 
 * Check {@link BioLockUtils} or {@link BioLock} for more info.
 */
public class BioLockProtocol extends LegacyBasedProtocol {
  
  /** All available messages. */
  private final LegacyMessage [] messages = { 
      new AckBioLockMsg(), new NackBioLockMsg(), new TimeBioLockMsg()};
  
  /**
   * Accepted range for the LEN byte while hunting for a start of message; a LEN outside 3..80
   * makes the scan resume at the next SOM.
   */
  private static final byte MIN_LEN = 3;
  private static final byte MAX_LEN = 80;
  private final BioLock biolock;
  
  private static final boolean COMPLETE = false;
  private static final int MIN_SIZE = 3;
  
  /**
   * Keeps its own reference to the reader so getBean can return the reader's bean.
   */
  public BioLockProtocol(BioLock biolock) {
    super(biolock);
    this.biolock = biolock;
  }
  
  
  //----------------------------------------------------------------------
  // Overriders
  //----------------------------------------------------------------------
  @Override
  public void send(LegacyMessage msg) throws IOException {
    // Only receiving is supported; both send paths always throw.
    throw getIOException("UNSUPPORTED OPERATION.");
  }
  
  @Override
  public ByteStore getResponse(LegacyMessage msg) throws IOException {
    throw getIOException("UNSUPPORTED OPERATION.");
  }
  
  @Override
  protected String getMessageString(ByteStore buff) {
    if(buff == null)
      return "[null]";
    
    // Below MIN_SIZE the buffer is printed whole instead of trimmed.
    if(buff.size() < MIN_SIZE)
      return DataPrinter.toString(buff); // NOTE: this should not happen!
    
    // Drops the first byte and two more at the end; e.g. a 10 byte buffer prints bytes 1..7.
    ByteStore tmp = new ByteStore(buff.size()-MIN_SIZE);
    tmp.write(buff.array(), 1, tmp.size());
    
    return DataPrinter.toString(tmp);
  }
  
  @Override
  protected String getMessageString(ByteStore buff, int complete) {
    return buff==null? "[null]" : buff.toHexString(complete);
  }
  
  @Override
  protected LegacyMessage getLegacyMessage(int index) {
    // Codes 3 and 4 map to NACK and time messages; every other code, including 0..2, maps to ACK.
    switch(index){
    case 3:  return messages[1];
    case 4:  return messages[2];
    default: return messages[0]; // ACK
    }
  }
  
  @Override
  protected boolean isValidCode(int req) {
    // Must stay in step with the codes handled by getLegacyMessage.
    return req>=0 && req<=4;
  }
  
  @Override
  protected LegacyDeviceBean getBean() {
    return biolock.getBean();
  }
  
  @Override
  protected final int getDefaultRetries() { return 5; }
  
  /** Receive and check answer (length, check sum, etc...) throws exception if anything bad happen. */
  @Override
  protected int receiveChecked(int req) throws IOException {
    int len;
    byte address, llen, chksum;
    
    /* receive the packet */
    if(isDeepDebug())
      debug("RECEIVING MESSAGE #"+req);
    
    // After receive the buffer holds LEN, body and checksum, but neither SOM nor EOM, so the LEN
    // byte is at index 0.
    len = receive();
    if(isDeepDebug())
      debug("RECEIVED: " + len + " - " + getInputBuffer().toHexString(len));
    
    if(len < getLegacyMessage(req).getMinLenght())
      throw getIOException("INVALID MIN LENGTH: " + len +
                              " < " + getLegacyMessage(req).getMinLenght());
    
    /* check important field (len/check/address) */
    byte [] byteArray = getInputBuffer().array();
    // LEN counts only the body, so the expected size is LEN + 2; e.g. LEN 3 gives 5 bytes.
    llen    = BioLockUtils.getLength(byteArray);
    if(len!=llen) 
      throw getIOException("INVALID LENGTH: " + len + " != " + llen);
    
    // The body starts with the address, so it sits right after LEN.
    address = byteArray[1];
    if(address!=getBean().getAddress())
      throw getIOException("INVALID ADDRESS: " + getBean().getAddress());
    
    // XOR over every stored byte except the last, LEN byte included; the last byte is the
    // checksum.
    chksum  = BioLockUtils.getCrc(0, len-1, byteArray);
    if(chksum!=byteArray[len-1]) 
      throw getIOException("INVALID CRC: " + byteArray[len-1] + "!=" + chksum);
    
    /* packet is consistent, return result */
    return len-1; // don't count CRC
  }
  
  @Override
  protected boolean isNackMessage (ByteStore buff) {
    // Always false: NACK replies are never told apart here.
    return false;
  }
  
  @Override
  protected String debug(ByteStore buff) {
    return buff==null ? 
           super.debug(buff) : buff.toHexString();
  }
  
  
  //----------------------------------------------------------------------
  // PRIVATE IMPLEMENTATION
  //----------------------------------------------------------------------
  /** Read a packet (length, body and checksum) into the input buffer and return its size. */
  private int receive() throws IOException {
    ByteStore in = getInputBuffer();
    ChannelAdapter chn = getChannelAdapter();
    // Rewinds so each packet is written from the start of the buffer.
    in.rewind();
    
    byte len;
    
    /* skip rubbish (find SOM and get len) */
    len = getStartOfMessage(chn);
    in.putByte(len);

    /* read the rest of the packet */
    for(int i=0; i<len ; i++)
      in.putByte(chn.readByte());
    
    /* read the checksum */
    in.putByte(chn.readByte());
    
    /* check Eot or raise exception */
    byte chk= chn.readByte();
    if(chk!=BioLockUtils.EOM)
      throw getIOException("INVALID EOM.");
    
    // Anything left after EOM is dropped so the next packet search starts clean.
    chn.flushInput();
    return in.getPosition();
  }
  
  /** Skips rubbish and return the length (without SOM/len byte). */
  private byte getStartOfMessage(ChannelAdapter chn)
    throws NoResponseException, IOException {
    byte SOM;
    byte len;
    
    // Blocks until a valid SOM/LEN pair appears; ends only through an exception thrown by the
    // channel.
    while(true) {
      /* search for SOM */
      SOM = chn.readByte();
      if(SOM != BioLockUtils.SOM)
        continue;
      
      len = chn.readByte();
      if(len >= MIN_LEN &&
         len <= MAX_LEN)
        return len;
    }
  }
}
