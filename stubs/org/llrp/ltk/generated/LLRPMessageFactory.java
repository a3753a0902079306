/*
 * Stand-in for the reader-protocol toolkit (org.llrp.ltk), which cannot be had: decodes a
 * whole binary message into the message type of its header.
 */
package org.llrp.ltk.generated;

import org.llrp.ltk.generated.messages.*;
import org.llrp.ltk.types.LLRPBinary;
import org.llrp.ltk.types.LLRPMessage;
import org.llrp.ltk.types.UnsignedInteger;

public class LLRPMessageFactory {

    /** @throws IllegalArgumentException for a message type the stand-in does not know, or bad data */
    public static LLRPMessage createLLRPMessage(byte[] frame) {
        LLRPBinary.Reader in = new LLRPBinary.Reader(frame);
        int type = in.u16() & 0x3FF;
        in.u32();
        long id = in.u32();
        LLRPMessage m = newMessage(type);
        if (m == null) {
            throw new IllegalArgumentException("LLRP: unsupported message type " + type);
        }
        m.setMessageID(new UnsignedInteger(id));
        m.decodeBody(in);
        return m;
    }

    private static LLRPMessage newMessage(int type) {
        switch (type) {
        case GET_READER_CONFIG.TYPENUM: return new GET_READER_CONFIG();
        case SET_READER_CONFIG.TYPENUM: return new SET_READER_CONFIG();
        case GET_READER_CONFIG_RESPONSE.TYPENUM: return new GET_READER_CONFIG_RESPONSE();
        case SET_READER_CONFIG_RESPONSE.TYPENUM: return new SET_READER_CONFIG_RESPONSE();
        case ADD_ROSPEC.TYPENUM: return new ADD_ROSPEC();
        case DELETE_ROSPEC.TYPENUM: return new DELETE_ROSPEC();
        case START_ROSPEC.TYPENUM: return new START_ROSPEC();
        case STOP_ROSPEC.TYPENUM: return new STOP_ROSPEC();
        case ENABLE_ROSPEC.TYPENUM: return new ENABLE_ROSPEC();
        case ADD_ROSPEC_RESPONSE.TYPENUM: return new ADD_ROSPEC_RESPONSE();
        case DELETE_ROSPEC_RESPONSE.TYPENUM: return new DELETE_ROSPEC_RESPONSE();
        case START_ROSPEC_RESPONSE.TYPENUM: return new START_ROSPEC_RESPONSE();
        case STOP_ROSPEC_RESPONSE.TYPENUM: return new STOP_ROSPEC_RESPONSE();
        case ENABLE_ROSPEC_RESPONSE.TYPENUM: return new ENABLE_ROSPEC_RESPONSE();
        case RO_ACCESS_REPORT.TYPENUM: return new RO_ACCESS_REPORT();
        case READER_EVENT_NOTIFICATION.TYPENUM: return new READER_EVENT_NOTIFICATION();
        case ERROR_MESSAGE.TYPENUM: return new ERROR_MESSAGE();
        default: return null;
        }
    }
}
