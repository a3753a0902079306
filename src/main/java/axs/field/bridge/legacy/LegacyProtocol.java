/*
 * Defines the contract for talking to one legacy device over a channel: numeric message type
 * codes, a name table for logging them, and methods that send a request by type code or as a
 * LegacyMessage and read the matching reply as a ByteStore. Implementations also expose the
 * channel with its id and speed, the device address byte and a resolved IP address, and decide
 * whether a message counts as broadcast for a given delay.
 */
package axs.field.bridge.legacy;

import axs.field.protocol.channel.Channel;
import axs.util.ByteStore;

import java.io.IOException;

/**
 * Legacy device protocol object.
 *
 */
public interface LegacyProtocol {

  public static final byte DONT_CARE_REPLY = 0;

  /**
   * Message type codes run contiguously from 0 to 33 so that each one doubles as an index into
   * MSG_STRING; a new code needs the next free number and a matching name appended there.
   */
  public static final int MSG_STATUS                    = 0;
  public static final int MSG_TRANSACTIONS              = 1;
  public static final int MSG_ACK                       = 2;
  public static final int MSG_NACK                      = 3;
  public static final int MSG_TIME                      = 4;
  public static final int MSG_CFG_CARD                  = 5;
  public static final int MSG_START_DATA                = 6;
  public static final int MSG_PAUSE_DATA                = 7;
  public static final int MSG_EMERGENCY                 = 8;
  public static final int MSG_OPEN                      = 9;
  public static final int MSG_LOCK                      = 10;
  public static final int MSG_NORMALITY                 = 11;
  public static final int MSG_CFG_TLA                   = 12;
  public static final int MSG_CROSS_ENTRY               = 13;
  public static final int MSG_CROSS_EXIT                = 14;
  public static final int MSG_CFG_DEGRADATED_MODE       = 15;
  public static final int MSG_DISABLE                   = 16;
  public static final int MSG_CFG_INFO                  = 17;
  public static final int MSG_CFG_PLANT_CODE            = 18;
  public static final int MSG_CFG_ARCHIVES_START        = 19;
  public static final int MSG_CFG_ARCHIVES_STOP         = 20;
  public static final int MSG_SET_OUT_OF_ORDER          = 21;
  public static final int MSG_UNSET_OUT_OF_ORDER        = 22;
  public static final int MSG_CFG_TERMINAL              = 23;
  public static final int MSG_CFG_HOLIDAY_DAYS          = 24;
  public static final int MSG_CFG_SPECIAL_DAYS          = 25;
  public static final int MSG_CFG_TIME_ROWS_0           = 26;
  public static final int MSG_CFG_TIME_ROWS_1           = 27;
  public static final int MSG_CFG_ALWAYS_AUTHORIZED     = 28;
  public static final int MSG_CFG_NULL_CARD             = 29;
  public static final int MSG_CFG_CHORUS                = 30;
  public static final int MSG_CFG_VERSION               = 31;
  public static final int MSG_MARK_TRANSACTIONS         = 32;
  public static final int MSG_LEGAL_TIME                = 33;

  /**
   * Log names indexed by message code, e.g. MSG_STRING[MSG_OPEN] is "OPEN" because MSG_OPEN is 9;
   * the array has 34 entries, so looking up a code outside 0 to 33 throws
   * ArrayIndexOutOfBoundsException.
   */
  public static final String MSG_STRING[] = {
    "STATUS", //0
    "TRANSACTIONS", //1
    "ACK", //2
    "NACK",//3
    "TIME",//4
    "CFG_CARD",//5
    "START_DATA",//6
    "PAUSE_DATA",//7
    "EMERGENCY",//8
    "OPEN",//9
    "LOCK",//10
    "NORMALITY",//11
    "CFG_TLA",//12
    "CROSS_ENTRY",//13
    "CROSS_EXIT",//14
    "CFG_DEGRADATED_MODE",//15
    "DISABLE",//16
    "CFG_INFO",//17
    "CFG_PLANT_CODE",//18
    "CFG_ARCHIVES_START",//19
    "CFG_ARCHIVES_STOP",//20
    "SET_OUT_OF_ORDER",//21
    "UNSET_OUT_OF_ORDER",//22
    "CFG_TERMINAL",//23
    "CFG_HOLIDAY_DAYS",//24
    "CFG_SPECIAL_DAYS",//25
    "CFG_TIME_ROWS_0",//26
    "CFG_TIME_ROWS_1",//27
    "CFG_ALWAYS_AUTHORIZED",//28
    "CFG_NULL_CARD",//29
    "CFG_CHORUS",//30
    "CFG_VERSION",//31
    "MARK_TRANSACTIONS",//32
    "LEGAL_TIME",//33
  };

  public void debug(String text);
  public int getChannelId();
  public int getChannelSpeed();
  public byte getAddress();
  /**
   * Two send/getResponse pairs exist: one keyed by a bare message type code from the constants
   * above, one by a full LegacyMessage; both report I/O failure with IOException.
   */
  public void send(int type) throws IOException;
  public ByteStore getResponse(int type) throws IOException;
  public void send(LegacyMessage msg) throws IOException;
  public ByteStore getResponse(LegacyMessage msg) throws IOException;
  public Channel getChannel();
  public boolean isBroadcast(LegacyMessage msg, int delayed);

  public String getResolvedIpAddress();
}
