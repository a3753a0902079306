/*
 * Stand-in for the reader-protocol toolkit (org.llrp.ltk), which cannot be had: base of the
 * message types, with the binary framing of a message.
 */
package org.llrp.ltk.types;

public abstract class LLRPMessage {

    private UnsignedInteger messageID = new UnsignedInteger(0);

    public abstract int getTypeNum();

    public abstract String getName();

    /** Writes the body of the message, after the header. */
    public abstract void encodeBody(LLRPBinary.Writer out);

    /** Reads the body of the message. */
    public abstract void decodeBody(LLRPBinary.Reader in);

    public UnsignedInteger getMessageID() {
        return messageID;
    }

    public void setMessageID(UnsignedInteger messageID) {
        this.messageID = messageID;
    }

    public byte[] encodeBinary() {
        LLRPBinary.Writer body = new LLRPBinary.Writer();
        encodeBody(body);
        LLRPBinary.Writer out = new LLRPBinary.Writer();
        out.u16((LLRPBinary.VERSION << 10) | (getTypeNum() & 0x3FF));
        out.u32(LLRPBinary.HEADER_LENGTH + body.size());
        out.u32(messageID.toLong());
        out.bytes(body.toByteArray());
        return out.toByteArray();
    }

    @Override
    public String toString() {
        return getName() + "(id=" + messageID + ")";
    }
}
