package axs.field.bridge.biolock.protocol;

import axs.field.bridge.legacy.LegacyMessage;
import axs.object.beans.LegacyDeviceBean;
import axs.util.ByteStore;

/**
 * <p>LETTORI BIOMETRICI Protocollo rs485. </p>
 * 
 * <p>
 *   MESSAGGIO:<br>
 *   [ -  0    ] SOF<br>
 *   [ -  1    ] LEN<br>
 *   [ -  2    ] ADDRESS<br>
 *   [ -  3    ] Tipo Comando (VEDI DETTAGLIO)<br>
 *   [ - 4..N  ] Dati<br>
 *   [ -  F- 2 ] CHK<br>
 *   [ -  F- 1 ] EOT<br>
 * </p><p>
 *   CRC:<br>
 *   CRC = CRC + Msg[i] XOR.<br>
 * </p><p>
 * RISPOSTE:<br>
 *   1.Ack<br>
 *   2.Nak<br>
 *   3.Time out<br>
 *   4.Codice Sconosciuto<br>
 *   5.Codice Presente<br>
 *   6.Tessera non valida<br>
 *   ................<br>
 *   255.Nessun Evento<br>
 * </p>
 */
public class BioLockUtils {
  /** Address and command bytes, counted in LEN. */
  private static final int HEADER_SIZE = 2;
  public  static final byte TYPE_ID_OK                = (byte)1;
  public  static final byte TYPE_ID_KO                = (byte)2;
  public  static final byte TYPE_ID_TIMEOUT           = (byte)3;
  public  static final byte TYPE_UNKNOWN_CODE         = (byte)4;
  public  static final byte TYPE_CODE_PRESENT         = (byte)5;
  public  static final byte TYPE_INVALID_CARD         = (byte)6;
  public  static final byte TYPE_ENROLMENT_OK         = (byte)0x81;
  public  static final byte TYPE_ENROLMENT_KO         = (byte)0x82;
  public  static final byte TYPE_ENROLMENT_TIMEOUT    = (byte)0x83;
  public  static final byte TYPE_NO_EVENT             = (byte)255;
  
  public  static final byte SOM = 2;
  public  static final byte EOM = 3;
  private static final byte BROADCAST = 0x00;
  private static final byte NO_EVENT = (byte)0xFF;
  /** The lowest transaction length by protocol. */
  public static final int MIN_TRANSACTION_SIZE = 11;
  
  
  //----------------------------------------------------------------------
  // MESSAGE 
  //----------------------------------------------------------------------
  /** Format a message for reader. */
  public static ByteStore getMessage(LegacyDeviceBean bean, LegacyMessage msg, boolean broadcast) {
    ByteStore out;
    byte [] msgArr;
    byte len;
    int i, crcin, crcout;
    
    // LEN counts address, command and data; e.g. one data byte gives LEN 3.
    len = (byte)(HEADER_SIZE + msg.getDataLenght());
    crcin = 1;
    // The checksum spans from LEN through the last data byte: index 1 up to LEN+2, excluded.
    crcout= crcin+len+1;
    // Buffer size is LEN plus SOM, LEN, CHK and EOM; the extra HEADER_SIZE here is larger than the
    // bytes written.
    out = new ByteStore(HEADER_SIZE+len+1+1);
    
    msgArr    = out.array();
    i         = 0;
    msgArr[i++] = SOM;
    msgArr[i++] = len ;
    msgArr[i++] = getAddress(bean, broadcast);
    msgArr[i++] = msg.getCodeMessage();
    // The message writes its data and returns the next free index, where the checksum goes.
    i           = msg.getDataMessage(msgArr, i);
    msgArr[i++] = getCrc(crcin, crcout, msgArr);
    msgArr[i++] = EOM;
    
    return out;
  }
  
  /** XOR checksum of out[from..to). */
  public static byte getCrc(int from, int to, byte[] out) {
    int i;
    byte chk;
    
    for(chk=0, i=from; i<to; i++)
      chk = (byte) (chk^out[i]);
    
    return chk;
  }
  
  /** Get address of the given reader. */
  public static byte getAddress(LegacyDeviceBean bean) {
    return getAddress(bean, false);
  }
  private static byte getAddress(LegacyDeviceBean bean, boolean broadcast) {
    // The broadcast address replaces the reader's own; bean may then be null.
    return broadcast? BROADCAST : bean.getAddress();
  }
  
  
  
  //----------------------------------------------------------------------
  // RESPONSE: sometimes useful for debugging reports
  //----------------------------------------------------------------------
  /** Get the raw message (SOF is escaped). */
  public static String getMessage(ByteStore in, boolean skipChecksum) {
    int start, stop;
    
    if(in == null)
      return "[null]";
    
    /* skips (SOM) */
    start = in.indexOf(SOM);
    // Without a SOM the text starts at index 0.
    start = start==-1? 0 : start+1;
    
    /* skips (EOM + CHECKSUM) */
    stop = in.lastIndexOf(EOM);
    if(stop==-1)
      stop = in.size()-1;
    else
      stop = skipChecksum? stop-2 : stop-1;
    
    return (in.toCharString(start, stop-start+1));
  }
  
  
  /** Get the packet length from the LEN byte (LEN byte and checksum included). */
  public static byte getLength(byte [] in) {
    
    // Byte arithmetic: a LEN above 125 wraps to a negative value.
    byte status = (byte) (1+in[0]+1); // take also LEN byte
    return status;
  }
  
  /** Get the type of the message (see type_* constants). */
  public static byte getType(byte [] in) {
    // Index 3 is the command type in a frame with SOM; in the received buffer, which has no SOM,
    // it is the byte after the command.
    return in[3];
  }
  
  
  /** Answers for biolock protocol different from ACK/NACK. */
  public static boolean isTransaction(ByteStore resp) {
    // A transaction needs more than four bytes read, a buffer of at least MIN_TRANSACTION_SIZE,
    // and a type other than "no event".
    return resp.getPosition()>4 &&
           resp.size() >=BioLockUtils.MIN_TRANSACTION_SIZE &&
           getType(resp.array()) != NO_EVENT;
  }
}
