/*
 * Implements Protocol without touching any device. Every method only logs its name and arguments
 * at error level through ProxyDebugger, then returns null, 0 or false, so nothing is ever sent or
 * received. Code using it must cope with null FieldMessage and Packet results, zero addresses and
 * counters, and false predicates.
 */
package axs.field.protocol;

import axs.db.types.CounterConfigurator;
import axs.db.types.DecodingReaderConfiguration;
import axs.field.objects.DownloadParameters;
import axs.field.objects.physical.LonData;
import axs.interfaces.Debugger;
import axs.object.beans.IOXConfiguration;
import axs.object.beans.WIMConfiguration;
import axs.util.ArrayUtils;
import axs.util.ByteStore;
import axs.util.ProxyDebugger;
import axs.util.TextUtils;
import axs.util.message.MessageReceiver;

import java.io.IOException;

public class DummyProtocol extends ProxyDebugger implements Protocol {

  public DummyProtocol() {
    // Passes null as the parent, so log routing depends on how ProxyDebugger handles a missing
    // parent.
    this(null);
  }

  public DummyProtocol(Debugger _parent) {
    super(_parent);
  }
  /**
   * Always reports zero errors.
   */
  public int getProtocolErrors() {
    error("getProtocolErrors()");
    return 0;
  }
  /**
   * There is no counter to reset, so the call is only logged.
   */
  public void resetProtocolErrors() {
    error("resetProtocolErrors()");
  }
  /**
   * Returns 0 whatever setAddress received, because no address is stored.
   */
  public int getAddress() {
    error("getAddress()");
    return 0;
  }
  public void setAddress(int address) {
    error("setAddress(" + address + ")");
  }
  /**
   * There is no trap state, so the call is only logged.
   */
  public void resetTrap() {
    error("resetTrap()");
  }
  /**
   * The bytes are only formatted into the log through ArrayUtils.toString; nothing is written
   * anywhere.
   */
  public void send(byte[] bytes) throws IOException {
    error("send(" + ArrayUtils.toString(bytes, false, false) + ")");
  }
  /**
   * Returns null rather than blocking or throwing, so a receive loop gets no packet.
   */
  public Packet receive() throws IOException {
    error("receive()");
    return null;
  }
  /**
   * Returns null instead of the given store, so callers that use the result must check for null.
   */
  public ByteStore setBroadcast(ByteStore bs) {
    error("setBroadcast(" + bs + ")");
    return null;
  }
  /**
   * Always false, whatever msg holds.
   */
  public boolean isBroadcast(ByteStore msg) {
    error("isBroadcast(" + msg + ")");
    return false;
  }
  /**
   * Returns 0 here, whereas ChannelTranslator starts its last reply at 3.
   */
  public byte getLastReply() {
    error("getLastReply()");
    return 0;
  }
  /**
   * Like every message builder below, this returns null after logging, so no FieldMessage is
   * produced for any request.
   */
  public FieldMessage getGenericNoResponseMessage(ByteStore msg) {
    error("getGenericNoResponseMessage(" + msg + ")");
    return null;
  }
  public FieldMessage pollingMessage(MessageReceiver mr) {
    error("pollingMessage(" + mr + ")");
    return null;
  }
  public FieldMessage rebootReceivedMessage() {
    error("rebootReceivedMessage()");
    return null;
  }
  public FieldMessage requestStatusMessage(MessageReceiver mr) {
    error("requestStatusMessage(" + mr + ")");
    return null;
  }
  /**
   * The time is logged as the raw long value.
   */
  public FieldMessage dateTimeMessage(long time) {
    error("dateTimeMessage(" + time + ")");
    return null;
  }
  public FieldMessage startFwdMessage(DownloadParameters parameters, MessageReceiver mr) {
    error("startFwdMessage(" + parameters + "," + mr + ")");
    return null;
  }
  public FieldMessage packetFwdMessage(DownloadParameters parameters, MessageReceiver mr) {
    error("packetFwdMessage(" + parameters + "," + mr + ")");
    return null;
  }
  public FieldMessage checksumFwdMessage(DownloadParameters parameters, MessageReceiver mr) {
    error("checksumFwdMessage(" + parameters + "," + mr + ")");
    return null;
  }
  public FieldMessage abortFwdMessage(MessageReceiver mr) {
    error("abortFwdMessage(" + mr + ")");
    return null;
  }
  public FieldMessage rebootMessage() {
    error("rebootMessage()");
    return null;
  }
  public FieldMessage suspendMessage(boolean doSuspend) {
    error("suspendMessage(" + doSuspend + ")");
    return null;
  }
  public FieldMessage fwReleaseMessage(MessageReceiver mr) {
    error("fwReleaseMessage(" + mr + ")");
    return null;
  }
  /**
   * Offset and length are logged as given, with no range check.
   */
  public FieldMessage checksumMessage(MessageReceiver mr, int offset, int length) {
    error("checksumMessage(" + mr + "," + offset + "," + length + ")");
    return null;
  }
  public FieldMessage winkMessage() {
    error("winkMessage()");
    return null;
  }
  /**
   * Byte arguments appear in the log as signed decimals from string concatenation, e.g. (byte)0xFF
   * shows as -1.
   */
  public FieldMessage setOutputMessage(byte number, byte value, byte pulse) {
    error("setOutputMessage(" + number + "," + value + "," + pulse + ")");
    return null;
  }
  public FieldMessage getAnalogValuesMessage(MessageReceiver mr) {
    error("getAnalogValuesMessage(" + mr + ")");
    return null;
  }
  public FieldMessage getSupplyValuesMessage(MessageReceiver mr) {
    error("getSupplyValuesMessage(" + mr + ")");
    return null;
  }
  public FieldMessage getWIMCfgMessage(WIMConfiguration cfg) {
    error("getWIMCfgMessage(" + cfg + ")");
    return null;
  }
  public FieldMessage getIOXCfgMessage(IOXConfiguration cfg) {
    error("getIOXCfgMessage(" + cfg + ")");
    return null;
  }
  public FieldMessage getModuleStringMessage(String msg) {
    error("getModuleStringMessage(" + msg + ")");
    return null;
  }
  public FieldMessage swipeConfirmMessage() {
    error("swipeConfirmMessage()");
    return null;
  }
  public FieldMessage ioConfirmMessage() {
    error("ioConfirmMessage()");
    return null;
  }
  /**
   * All six settings appear in the log in parameter order.
   */
  public FieldMessage getBackLightMessage(byte level, byte green, byte blue, boolean ignoreOk, boolean timeout, boolean fade) {
    error("getBackLightMessage(" + level + "," + green + "," + blue + "," + ignoreOk + "," + timeout + "," + fade + ")");
    return null;
  }
  public FieldMessage getBadgeCfgMessage(short badgeCfg) {
    error("getBadgeCfgMessage(" + badgeCfg + ")");
    return null;  
  }
  public FieldMessage getGenericCfgMessage(byte genCfg, boolean enabled) {
    error("getGenericCfgMessage(" + genCfg + "," + enabled + ")");
    return null;
  }
  public FieldMessage getKeyboardLedMessage(final byte mask, final boolean enabled) {
    error("getKeyboardLedMessage(" + mask + "," + enabled + ")");
    return null;
  }

  /**
   * Always false, so no payload is recognised as a reboot.
   */
  public boolean isReboot(final ByteStore payload, int expected) {
    error("isReboot(" + payload + "," + expected + ")");
    return false;
  }

  /**
   * The LonData array is formatted for the log by ArrayUtils.toString.
   */
  public FieldMessage getSnvtSendMessage(final byte idx, final LonData[] data) {
    error("getSnvtSendMessage(" + idx + "," + ArrayUtils.toString(data, false, false) + ")");
    return null;
  }
  /**
   * All ten arguments, including the configuration array, go into one log line.
   */
  public FieldMessage getBiometricCfgMessage(byte cfgID, byte maxUsers, byte option, byte timeOut, byte bitsCain, byte pkdVersion, byte softFinger, byte stickFinger, byte backupType, byte[] cfgArray) {
    error("getBiometricCfgMessage(" + cfgID + "," + maxUsers + "," + option + "," + timeOut + "," + bitsCain + "," + pkdVersion + "," + softFinger + "," + stickFinger + "," + backupType + "," + ArrayUtils.toString(cfgArray, false, false) + ")");
    return null;
  }
  public FieldMessage getBiometricInfoMessage() {
    error("getBiometricInfoMessage()");
    return null;
  }
  public FieldMessage getBiometricClearMemoryMessage(boolean isActive) {
    error("getBiometricClearMemoryMessage(" + isActive + ")");
    return null;
  }
  public FieldMessage getBiometricDelete(byte protocol, int badge, String esys, byte finger) {
    error("getBiometricDelete(" + protocol + "," + badge + "," + esys + "," + finger + ")");
    return null;
  }
  /**
   * The encoded array is logged in full, so a large array produces a long log line.
   */
  public FieldMessage getBiometricDownload(byte protocol, byte finger, boolean validity, boolean index, byte[] encoded, int offset, int expire, String esys, byte transactionID, byte count) {
    error("getBiometricDownload(" + protocol + "," + finger + "," + validity + "," + index + "," + ArrayUtils.toString(encoded, false, false) + "," + offset + "," + expire + "," + esys + "," + transactionID + "," + count + ")");
    return null;
  }
  /**
   * rxMask is logged in decimal, and the configuration through its toString.
   */
  public FieldMessage getDecodeCfgMessage(int rxMask, DecodingReaderConfiguration bc) {
    error("getDecodeCfgMessage(" + rxMask + "," + bc + ")");
    return null;
  }

  public FieldMessage getGenericAckResponseMessage(final ByteStore payload) {
    error("getGenericAckResponseMessage(" + payload + ")");
    return null;
  }

  public FieldMessage getCounterCfgMessage(final CounterConfigurator cc) {
    error("getCounterCfgMessage(" + cc + ")");
    return null;
  }

  /**
   * Boolean arrays are formatted with ArrayUtils.getString rather than toString.
   */
  public FieldMessage getCounterEraseMessage(final boolean[] array) {
    error("getCounterEraseMessage(" + ArrayUtils.getString(array, false, false) + ")");
    return null;
  }

  /**
   * The id is logged in hex after a literal 0x prefix.
   */
  public FieldMessage alarmConfirmMessage(final short id) {
    error("alarmConfirmMessage(0x" + TextUtils.hex(id) + ")");
    return null;
  }

  public FieldMessage transactionConfirmMessage(final short id) {
    error("transactionConfirmMessage(0x" + TextUtils.hex(id) + ")");
    return null;
  }

  /**
   * Both limits are logged as times through TextUtils.getPreciseTime.
   */
  public FieldMessage authorizationLockMessage(final long upperLimit, final long lowerLimit) {
    error("transactionConfirmMessage(" + TextUtils.getPreciseTime(upperLimit) + "," + TextUtils.getPreciseTime(lowerLimit) + ")");
    return null;    
  }

  /**
   * The serial settings are only logged; no port is reconfigured.
   */
  public FieldMessage setSerialConfiguration(int baudRate, byte stopBits, byte parity, byte dataBits, byte duplex) {
    error("getSerialConfiguration(" + baudRate + "," + stopBits + "," + parity + "," + dataBits + "," + duplex + ")");
    return null;
  }


  /**
   * Unlike setAddress(int), this overload returns a FieldMessage, which here is null.
   */
  public FieldMessage setAddress(byte address, byte mask) {
    error("setAddress(" + address + "," + mask + ")");
    return null;
  }
  public FieldMessage getHashPinCodeRequest(byte act) {
    error("getHashPinCodeRequest(" + act + ")");
    return null;
  }
  public FieldMessage setPinCodeValue(byte act, String code) {
    error("setPinCodeValue(" + act + "," + code + ")");
    return null;
  }
}
