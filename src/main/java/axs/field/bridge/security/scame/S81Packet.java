/*
 * Builds, parses and serialises serial frames laid out as STX, number, identifier, length, body,
 * two check bytes and ETX. Number, length and checks travel with bit 7 set and carry 7 bits of
 * value, so a body holds at most 127 bytes. parse reads one frame from a stream into a packet
 * without logic. toArray writes a packet out, and ack and nack build empty control replies. An
 * optional ParsingLogic, together with the ack flag, decides whether a sent packet still waits for
 * a reply and which received packet answers it.
 */
package axs.field.bridge.security.scame;

import axs.interfaces.Debugger;
import axs.object.status.StatusUtils;
import axs.util.ByteStore;
import axs.util.MathUtils;
import axs.util.TextUtils;

import java.io.IOException;
import java.io.InputStream;
import java.net.SocketTimeoutException;

public class S81Packet {
    
    private final int messageNumber;
    private final int identifier;
    private final ByteStore body;
    private final ParsingLogic logic;
    private final boolean localDateTime;
    /**
     * Flipped once by setAckReceived and never reset.
     */
    private boolean ack  = false;
    private boolean sent = false;
    
    /**
     * Bytes besides the body: STX, number, identifier, length, two checks and ETX.
     */
    private final static int HEADER        = 7;
    private final static byte STX          = (byte) 0x02;
    private final static byte ETX          = (byte) 0x03;
    private final static byte ACK          = (byte) 0x06; // ack
    private final static byte DC2          = (byte) 0x12; // event
    private final static byte NAK          = (byte) 0x15; // nack
    /**
     * Upper limit on non-STX bytes skipped while hunting for the start of a frame.
     */
    private final static int  MAX          = 135;
    public static final int COMMAND        = (byte) 0x1F; // command
    private final static boolean CHECK_IDENTIFIER = false;
    /**
     * Being true, this makes every body byte range-checked and every toInt field required to have
     * bit 7 set, whatever the debug level.
     */
    private final static boolean CHECK_BODY       = true;
    private final static ByteStore EMPTY   = new ByteStore(0);
    
    public S81Packet(int messageNumber, int identifier, ByteStore body, ParsingLogic l, boolean localDateTime){
        this.messageNumber = messageNumber;
        this.identifier    = identifier;
        // A null body becomes the shared empty store, so getLength never has to handle null.
        this.body          = body  == null ? EMPTY : body;
        this.logic         = l;
        this.localDateTime = localDateTime;
    }
    
    public boolean isSent(){
        return sent;
    }

    public void sent(){
        sent = true;
    }

    public boolean isLocalDateTime(){
        return localDateTime;
    }
    
    /**
     * Control packets never wait. Without logic a packet waits until it is acked, and with logic
     * it always waits, leaving completion to match.
     */
    public boolean isMustWaitForReply(){
        if(isControl()){
            return false;
        }
        return logic == null ? !ack : true;
    }
    
    /**
     * A control packet matches anything. Without logic, a packet matches once acked; with logic,
     * it matches only after the ack and then only if logic.match accepts p.
     */
    public boolean match(S81Packet p){
        if(isControl()){
            return true;
        }
        return logic == null ? ack : (ack ? logic.match(p) : false);
    }

    /**
     * Idempotent: onAckReceived is called at most once, on the first ack.
     */
    public void setAckReceived(){
        if(!ack){
            ack = true;
            if(logic != null){
                logic.onAckReceived();
            }
        }
    }
    
    public boolean isCommand(){
        // Commands and events both need at least 19 body bytes; shorter frames with these
        // identifiers fall to the generic text.
        return COMMAND == getIdentifier() && getLength()>=19;
    }
    
    public boolean isControl(){
        return isAck() || isNack();
    }
    
    public boolean isEvent(){
        return DC2 == getIdentifier() && getLength()>=19;
    }
    
    public boolean isAck(){
        // Ack and nack count only with an empty body.
        return ACK == getIdentifier() && isEmpty();
    }
    
    public boolean isNack(){
        return NAK == getIdentifier() && isEmpty();
    }
    
    public boolean isEmpty(){
        return getLength()==0;
    }
    
    public int getLength(){
        return getBody().size();
    }

    public int getMessageNumber() {
        return messageNumber;
    }

    public int getIdentifier() {
        return identifier;
    }
    
    public ByteStore getBody() {
        return body;
    }
    
    @Override
    public String toString(){
        if(isAck()){
            return "[ACK," + getMessageNumber() + "]";

        } else if(isNack()){
            return "[NACK," + getMessageNumber() + "]";

        } else if(isEvent()){
            return S81ParsingUtils.eventToString(this);

        } else if(isCommand()){
            // A null command or an object type of 0 falls through to the generic form with
            // identifier, number, hex body and ack state.
            S81ParsingUtils.Command command = S81ParsingUtils.getCommand(this);
            if(command!=null){
                short  type    = S81ParsingUtils.getCommandObjectType(null, getBody().array()[0]);
                if(type != 0){
                    String acronym = S81ParsingUtils.getCommandAcronym(this);
                    return "[COMMAND," + command.value + "," + StatusUtils.getType(type) + "," + acronym + "," + getMessageNumber() + "]";
                }
            }
        }
        return "[" + getIdentifierToString(getIdentifier()) + "," +
                "n=" + getMessageNumber() + (isEmpty() ? "" : ",body=" + getBody().toHexString()) +
                (logic==null ? "" : ",wait.logic") + (isControl() ? "" : ",ack=" + ack) + "]";
    }
    
    public static String getIdentifierToString(int id){
        switch(id){
            case S81Packet.ACK:
                return "ACK";
            case S81Packet.NAK:
                return "NACK";
            case S81Packet.COMMAND:
                return "COMMAND";
            case S81Packet.DC2:
                return "EVENT";
            case 0x87:
                return "RCV-ON";
            case 0x88:
                return "RCV-OFF";
            case 0x11:
                return "RCV-ON->DC1";
            case 0x13:
                return "RCV-OFF->DC3";
            default:
                return "UNKNOWN" + hex(id);
        }
        
    }
        
    //<STX> + <NUM> + <ID> + <LEN> + [ <DATA> ] + <CRC1> + <CRC2> + <ETX>
    public static S81Packet parse(Debugger d, InputStream in, boolean localDateTime) throws IOException {
        try{
            return parseInternal(d, in, localDateTime);
            
        } catch (SocketTimeoutException e){
            d.error("TIMEOUT: " + e);
            return null;
        }
    }
    
    /**
     * Throws IOException on EOF, on more than 135 bytes before STX, on a body byte below 32, or on
     * a failed check or end byte. The whole trailer is read before checking, so a bad frame is
     * consumed to its end.
     */
    private static S81Packet parseInternal(Debugger d, InputStream in, boolean localDateTime) throws IOException {
        int len = 0;
        // Leading bytes are skipped until STX; the 136th non-STX byte aborts the read.
        while(read(d, in) != STX){
            len = check(len, MAX);
        }
        int n       = toInt(read(d, in));
        // The identifier is read raw, without masking bit 7, while number and length go through
        // toInt.
        int i       = read(d, in);
        int         l  = toInt(read(d, in));
        ByteStore b    = new ByteStore(l);
        // Both checks start from identifier and length and then fold in each body byte, keeping
        // only the low 7 bits. For identifier 0x06 and an empty body, both come to 6.
        int crc = i + l;
        int xor = i ^ l;
        for(int j=0; j<l; j++){
            int c = read(d, in);
            if(CHECK_BODY || d.isDeepDebug()){
                if(c < 32 || c > 255){
                    throw new IOException("Invalid body[32..255]: " + hex(c));
                }
            }
            b.putByte(MathUtils.getByte(c));
            crc += c;
            xor ^=  c;
        }
        b.rewind();
        crc = abs(crc);
        xor = abs(xor);
        int crc1 = toInt(read(d, in));
        int xor1 = toInt(read(d, in));
        int ETX_ = read(d, in);
        if(crc1 != crc){
            throw new IOException("Invalid crc1: " + hex(crc1) + " != " + hex(crc));            
        }
        if(xor1 != xor){
            throw new IOException("Invalid crc2: " + hex(xor1) + " != " + hex(xor));            
        }
        if(ETX_ != ETX){
            throw new IOException("Invalid ext: " + hex(ETX_) + " != " + hex(ETX));            
        }
        // Received packets carry no ParsingLogic, so their matching rests on the ack flag alone.
        return new S81Packet(n, i, b, null/*parsing -> nessuna logica*/, localDateTime);
    }
    
    /**
     * Example: an ack numbered 5 with an empty body serialises as 02 85 06 80 86 86 03. The number
     * and length get bit 7, and both checks are 6 | 0x80.
     */
    public static byte[] toArray(S81Packet packet){
        int         len    = packet.getLength();
        byte[] b      = new byte[HEADER + len];
        b[0]          = STX;
        b[1]          = (byte) TextUtils.setBit(packet.getMessageNumber(), 7, true);
        b[2]          = MathUtils.getByte(packet.getIdentifier());
        b[3]          = (byte) TextUtils.setBit(len, 7, true);
        int crc  = packet.getIdentifier() + len;
        int xor  = packet.getIdentifier() ^ len;
        for(int i=0; i<len; i++){
            byte c   = b[4+i] = packet.getBody().array()[i];
            // Body bytes are summed as unsigned values so that bytes above 127 add their positive
            // value, as parseInternal does.
            int bConv = MathUtils.getUnsignedByte(c);
            crc +=  bConv;
            xor ^=  bConv;
        }
        crc = 0x80 | abs(crc);
        xor = 0x80 | abs(xor);
        b[4+len + 0] = MathUtils.getByte(crc);
        b[4+len + 1] = MathUtils.getByte(xor);
        b[4+len + 2] = ETX;
        return b;
    }
    
    public static S81Packet ack(int messageNumber, boolean localDateTime){
        return new S81Packet(messageNumber, ACK, EMPTY, null, localDateTime);
    }
    
    public static S81Packet nack(int messageNumber, boolean localDateTime){
        return new S81Packet(messageNumber, NAK, EMPTY, null, localDateTime);
    }
    
    private static String hex(int c){
        return '[' + TextUtils.hex(MathUtils.getByte(c)) + ']';
    }
    
    /**
     * Keeps the low 7 bits rather than taking an absolute value; for example, 0x186 becomes 0x06.
     */
    private static int abs(int i){
        return i & 0x7F;
    }
    
    private static int read(Debugger d, InputStream in) throws IOException {
        int c = in.read();
        if(d.isDeepDebug()){
            byte b = MathUtils.getByte(c);
            d.debug("RCV: 0x" + TextUtils.hex(b) + " " + TextUtils.toCharString(new byte[]{b}));
        }
        if(c == -1){
            throw new IOException("EOF received.");
        }
        return c;
    }

    /**
     * Requires bit 7 on the received byte and returns the 7-bit value, so 0x85 becomes 5 and 0x05
     * is rejected.
     */
    private static int toInt(int i) throws IOException {
        if(i == -1){
            throw new IOException("EOF received in message body.");
        }
        if(CHECK_BODY || CHECK_IDENTIFIER){
            if(!TextUtils.getBit(i, 7)){
                throw new IOException("Invalid set bit in message body.");                
            }
        }
        return abs(i);
    }
    
    /**
     * Returns the incremented count, which the caller must store for the limit to accumulate.
     */
    private static int check(int len, int max) throws IOException{
        len++;
        if(len > max){
            throw new IOException("Too many chars (" + len + ").");
        }
        return len;
    }

    /**
     * Decides which received packet answers a sent one once it is acked; onAckReceived is an
     * optional hook that does nothing by default.
     */
    public static abstract class ParsingLogic {
        
        public abstract boolean match(S81Packet p);
        
        public void onAckReceived(){
            
        }
        
    }
    
}
