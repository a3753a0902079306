/*
 * Implements the message-based gong protocol: a table maps message slots to gong message classes,
 * and receiveChecked validates each reply before the base protocol uses it. Validation checks, in
 * order, the minimum length, the LegacyBasedProtocol reply check, the address on RS485 links and a
 * trailing four-byte CRC, and throws an IOException at the first failure.
 */
package axs.field.bridge.gong.protocol;

import axs.field.bridge.gong.BaseGong;
import axs.field.bridge.gong.protocol.messages.GongGetFirstTransaction;
import axs.field.bridge.gong.protocol.messages.GongOf;
import axs.field.bridge.gong.protocol.messages.GongOn;
import axs.field.bridge.gong.protocol.messages.GongRequestTransactionNumber;
import axs.field.bridge.gong.protocol.messages.GongRequestVersion;
import axs.field.bridge.gong.protocol.messages.GongResetTransaction;
import axs.field.bridge.gong.protocol.messages.GongSetLegalTime;
import axs.field.bridge.gong.protocol.messages.GongSetTime;
import axs.field.bridge.legacy.LegacyBasedProtocol;
import axs.field.bridge.legacy.LegacyMessage;
import axs.field.bridge.legacy.LegacyMessageBasedProtocol;
import axs.field.bridge.legacy.LegacyProtocol;
import axs.field.bridge.legacy.MsgUtils;
import axs.util.TextUtils;

import java.io.IOException;

/* ------------------------------------------------------------
  Classe base per il protocollo Gong
 --------------------------------------------------------------*/


public class GongProtocol extends LegacyMessageBasedProtocol
{

  //***********************************
  public static byte GONG_SOM= (byte)0x01;
  public static byte GONG_DTA= (byte)0x02;
  public static byte GONG_END= (byte)0x04;
  public static byte GONG_TRL= (byte)0x7F;
  //***********************************


  protected final BaseGong gong;
  private final LegacyMessage[] messages;


  public GongProtocol(BaseGong hr)
  {
    // Without an explicit address offset the protocol uses 5; the Ethernet subclass passes 0.
    this(hr, 5);
  }


  public GongProtocol(BaseGong hr, int addrOffset)
  {
    super(hr, addrOffset);
    this.gong= hr;

    // The table is as long as LegacyProtocol.MSG_STRING, and slots that are not assigned below
    // stay null.
    messages= new LegacyMessage[LegacyProtocol.MSG_STRING.length];

    messages[0]= new GongRequestTransactionNumber();
    messages[1]= new GongGetFirstTransaction();
    messages[4]= new GongSetTime();

    messages[21]= new GongOn();
    messages[22]= new GongOf();

    messages[31]= new GongRequestVersion();

    messages[32]= new GongResetTransaction();
    messages[33]= new GongSetLegalTime();
  }


  @Override
  protected final int receiveChecked(LegacyMessage msg) throws IOException
  {
    // Fills the input buffer with a packet delimited by GONG_SOM and GONG_END, and the returned
    // size is checked against the message's minimum.
    int size= getChannelAdapter().receive(getInputBuffer(true), GONG_SOM, GONG_END);
    if(size < msg.getMinLenght())
      { throw getIOException("INVALID LENGTH: "+size+" < "+msg.getMinLenght()); }

    byte[] data= getInputBuffer().array();

    if(!LegacyBasedProtocol.checkReply(msg, data))
      { throw getIOException("INVALID REPLY RECEIVED."); }

    // controlla anche l'indirizzo ma solo in caso di link seriale
    if(getBean().isRS485Link() && (data[2]!=getBean().getAddr()[0] || data[3]!=getBean().getAddr()[1]))
      { throw getIOException("INVALID ADDRESS: "+(char) data[2]+((char) data[3])); }

    // controlla CRC
    short v1= MsgUtils.getShort(data, size-4);
    // The CRC covers every byte before the last four, which hold the expected value; with size 30,
    // bytes 0 to 25 are checked against the value stored at 26.
    short v2= GongCrc.getCrc(data, 0, size-4);

    if(v1!=v2)
      { throw getIOException("INVALID CRC: 0x"+TextUtils.hex(v1)+"!=0x"+TextUtils.hex(v2));  }

    // Returns the length without the checksum, which is 26 in the example above.
    return size-4;
  }


  @Override
  protected LegacyMessage[] getMessages()
    { return messages; }

}// class
