/*
 * Turns legacy device readings into Transaction records and device events. parseTransaction
 * filters pushed-button codes and picks a code format. It builds the transaction through the
 * LegacyTransactionHandler, reconciles its terminal and gate ids, and adds reason, biometric
 * duress state and random payload before the handler checks it. processBatch fills a parsed
 * transaction, passes it through the optional code matcher and hands the result to
 * handler.apbManagementOnReceivedLegacyTransactions. processEvent maps gate codes to alarms and
 * saves them as events or pulses; other helpers read batch timestamps and map event numbers to
 * alarm types.
 */
package axs.field.bridge.legacy;

import axs.db.BiometricTemplate;
import axs.db.Transaction;
import axs.db.store.Database;
import axs.db.types.AlarmUtils;
import axs.field.bridge.BioGateLegacyDevice;
import axs.field.bridge.ICodeMatcher;
import axs.field.bridge.tmc.ParsedTransaction;
import axs.interfaces.Debugger;
import axs.object.beans.LegacyDeviceBean;
import axs.util.DateTime;
import axs.util.ProxyDebugger;
import axs.util.StringType;
import axs.util.exception.InvalidParametersException;
import axs.util.message.BiometricUID;
import axs.util.properties.AcSettings;

import java.rmi.RemoteException;

public class BatchTransactionParser extends ProxyDebugger implements TransactionParserConstants {
  protected final BioGateLegacyDevice device;
  private final LegacyTransactionHandler handler;
  /**
   * Supplies the gate-code lookup and alarm-log mapping used by processEvent.
   */
  private final LegacyGateLogicUtils logic;

  public BatchTransactionParser(BioGateLegacyDevice device,LegacyTransactionHandler h)
  {
    super(device);
    this.device=device;
    this.handler=h;
    this.logic=new LegacyGateLogicUtils(device);
  }
  
  public ParsedTransaction parseBatchTransaction(String rs,DateTime start) throws RemoteException,InvalidParametersException
  {
    throw new RuntimeException("Unsupported.");
  }
  
  /**
   * A null input yields a ParsedTransaction with no transaction, and a missing transaction returns
   * the input unchanged; otherwise a new ParsedTransaction carries the final transaction with the
   * input's flags.
   */
  public final ParsedTransaction processBatch(ParsedTransaction parsedTransaction) throws RemoteException {
    if (parsedTransaction==null)
    {
      this.debug("NO PARSED TRANSACTION TO PROCESS.");
      return new ParsedTransaction(null, false);
    }
    this.debug("processBatch("+parsedTransaction+")");
    Transaction t=parsedTransaction.transaction;
    if (t==null)
    {
      this.debug("NO "+ParsedTransaction.online(parsedTransaction.online)+" TRANSACTION TO PROCESS.");
      return parsedTransaction;
    }

    handler.fillTransaction(t, false);

    final ICodeMatcher matcher=getMatcher();
    // Without a matcher the filled transaction is used as is; if a matcher returns null, the
    // handler step is skipped and the result carries no transaction.
    Transaction p=matcher==null?t:matcher.checkMatching(t);
    if (p==null)
    {
      error("NO FINAL TRANSACTION.");
    }
    else
    {
      handler.apbManagementOnReceivedLegacyTransactions(p);
    }
    return new ParsedTransaction(p, parsedTransaction.error,parsedTransaction.entry,parsedTransaction.online,parsedTransaction.edition,parsedTransaction.gate,parsedTransaction.terminal);
  }
  
  
  /**
   * Returns null here, so processBatch skips matching unless a subclass overrides this.
   */
  public ICodeMatcher getMatcher() {
    return null;
  }
  
  /**
   * Reconciles the transaction's terminal and gate ids with those reported by the device; ids of 0
   * or less are ignored. Whether a different existing id is replaced is read from AcSettings for
   * the caller's class name and badTime.
   */
  public static final void setTerminalIdAndGateId(Debugger d,Transaction transaction,int termId,int gateId,boolean badTime)
  {
    String driver=d.getClass().getName();
    boolean overwrite = AcSettings.isSetTerminalAndGateId(driver,badTime);
    
    // Example: termId 7 with transaction terminal 0 sets 7; with terminal 3 it becomes 7 only when
    // overwrite is true, otherwise it stays 3 and the drop is traced.
    if (termId>0 && termId!=transaction.getTerminalId())
    {
      if (transaction.getTerminalId()>0)
      {// if already present terminal id   
        if (overwrite)
        {// replace the transaction terminal ID
          printTrace(d,driver+" TRANSACTION TERMINAL ID CHANGED FROM "+transaction.getTerminalId()+" TO "+termId);
          transaction.setTerminalId(termId);
        }
        else
        {// keep the transaction terminal ID
          printTrace(d,driver+" TRANSACTION TERMINAL ID DROPPED FROM "+transaction.getTerminalId()+" TO "+termId);
        }
      }
      else
      {// if missing terminal id   
        d.debug("TRANSACTION TERMINAL ID SET TO " + termId);
        transaction.setTerminalId(termId);
      }
    }
    
    if (gateId>0)
    {      
      if (gateId!=transaction.getGateId())
      {// if present gate id and it is different from the previous one
        if (transaction.getGateId()>0)
        {// if already present gate id
          if (overwrite)
          {// replace the transaction gate ID
            printTrace(d,"TRANSACTION GATE ID CHANGED FROM "+transaction.getGateId()+" TO "+gateId);
            transaction.setGateId(gateId);
          }
          else
          {// keep the transaction gate ID
            printTrace(d,"TRANSACTION GATE ID DROPPED FROM "+transaction.getGateId()+" TO "+gateId);
          }
        }
        else
        {// if missing gate id
          d.debug("TRANSACTION GATE ID SET TO " + gateId);
          transaction.setGateId(gateId);
        }
      }
      // A positive gateId is set here unless the keep decision above retains the existing one.
      if (overwrite || transaction.getGateId()<=0) transaction.setGateId(gateId);
    }
  }

  
  
  public static boolean isPushedButtonTransaction(BioGateLegacyDevice device,int gateId,String code)
  {
    return device.isDropZeroTransaction(gateId) && PushedButtonUtils.isPressed(code);
  }
  
  
  
  /**
   * Returns null for a pushed-button code, which the device handles or filters. Otherwise it
   * builds and checks one transaction. A codeFormatId above 0 is taken as given with no anomaly;
   * otherwise getFormatId chooses among the bean's formats.
   */
  public final Transaction parseTransaction(long tick,boolean mute,short terminalPlaceInfo,boolean noBadClock,String server,byte codeFormatId,int gateId,int terminalId,String code,int sourceField,String randomData,boolean badTime,boolean online) throws RemoteException
  {  
    if (isPushedButtonTransaction(device, gateId, code))
    {// pushed button transactions of gates that drop zeros are handled by the device
      if (device.handlePushedButton(tick,mute,noBadClock,gateId,badTime))
        this.debug("Handled pushed button "+(badTime?"online":"batch")+" transaction.");
      else
        this.debug("Filtered pushed button "+(badTime?"online":"batch")+" transaction."); 
      return null;
    }    
    
    FormatAnomaly fa=codeFormatId>0?new FormatAnomaly(codeFormatId,false):(getFormatId(sourceField,code));
    Transaction transaction=handler.getTransaction(code, fa.formatId, terminalId,gateId,tick,mute,noBadClock,terminalPlaceInfo,!badTime); 
    
    // The AcSettings lookup here uses false for badTime, whatever this call's badTime is.
    setTerminalIdAndGateId(this,transaction,terminalId,gateId,false);
  
    // A format anomaly sets parsing anomaly 2 only when the handler has not already flagged the
    // transaction as an anomaly.
    if (!transaction.isTransactionAnomaly() && fa.anomaly) transaction.setParsingAnomaly((byte) 2);

    handler.processReason(server, transaction, badTime, online);
    // An under-duress template marks the transaction and, when badTime is set, raises pulse alarm
    // 51.
    processFinger(transaction, badTime);
    
    if (randomData != null) transaction.addToPayload(new StringType(randomData));
    // Checked last, once the payload is complete.
    handler.checkTransaction(transaction);

    return transaction;
  }

  private LegacyDeviceBean getBean() {
    return device.getBean();
  }

  /**
   * With only a primary format, that format is used directly. With no source field, formats are
   * tried in the order primary, secondary, extended. Otherwise the source field picks the format.
   */
  private FormatAnomaly getFormatId(int sourceField,String code) throws RemoteException
  {
    if (getBean().getSecondaryFormatId()==0 && getBean().getExtFormatId()==0) 
    {
      if (isDeepDebug()) this.debug("ONLY PRIMARY FORMAT IS PRESENT.");
      return new FormatAnomaly(getBean().getFormatId(),code);
    }
    else
    if (sourceField==0)
    {// no source field: try each configured format against the code
      // Example: a 10-digit code where only the secondary format expects 10 cyphers returns the
      // secondary format with no anomaly; if none fits, the primary result is returned with its
      // anomaly flag set.
      FormatAnomaly fa1=new FormatAnomaly(getBean().getFormatId(),code);
      if (!fa1.anomaly) return fa1;
      FormatAnomaly fa2=new FormatAnomaly(getBean().getSecondaryFormatId(),code);
      if (!fa2.anomaly) return fa2; 
      FormatAnomaly fa3=new FormatAnomaly(getBean().getExtFormatId(),code);
      if (!fa3.anomaly) return fa3;
      error("NO FORMAT MATCH: ["+code+"]");
      return fa1;
    }
    else
    {// source field selects the format
      if (sourceField==1) return new FormatAnomaly(getBean().getFormatId(),code);
      if (sourceField==2) return new FormatAnomaly(getBean().getSecondaryFormatId(),code);
      if (sourceField==3) return new FormatAnomaly(getBean().getExtFormatId(),code);
      if (sourceField==4) return new FormatAnomaly(getBean().getFormatId(),code);
      if (sourceField==5) return new FormatAnomaly(getBean().getFormatId(),code);
      if (sourceField==6) return new FormatAnomaly(getBean().getFormatId(),code);
      // Source field 7 never reports an anomaly, whatever the code length.
      if (sourceField==7)//press button transaction
        return new FormatAnomaly(getBean().getFormatId(),false);
      if (sourceField==8) return new FormatAnomaly(getBean().getFormatId(),code);
      // Unknown source fields fall back to the primary format.
      error("INVALID SOURCE FIELD: ["+sourceField+"]");
      return new FormatAnomaly(getBean().getFormatId(),code);
    }
  }

  
  /**
   * Pairs the chosen format id with whether the code failed to fit it.
   */
  class FormatAnomaly
  {
    public final byte formatId;
    public final boolean anomaly;
    
    /**
     * Anomaly when the format id is 0, the code is null, or its length differs from the handler's
     * cypher count for that format.
     */
    public FormatAnomaly(byte formatId,String code) throws RemoteException
    {
      this(formatId,formatId==0 || code==null || code.length()!=
        handler.getCodeCyphers(formatId));
    }
    
    public FormatAnomaly(byte formatId,boolean anomaly)
    {
      this.formatId=formatId;
      this.anomaly=anomaly;
    }
  }  
  

  /**
   * Takes the date from timeStamp and the time from the code as HHmmss plus optional milliseconds,
   * e.g. 134502 gives 13:45:02.000 and 134502125 gives 13:45:02.125; a shorter or non-numeric
   * prefix throws from substring or parseInt.
   */
  public final long getDate(DateTime timeStamp,String code)
  {
    int hour=Integer.parseInt(code.substring(0, 2));
    int min=Integer.parseInt(code.substring(2, 4));
    int ss=Integer.parseInt(code.substring(4, 6));
    int mmm=code.length()<9?0:Integer.parseInt(code.substring(6, 9));
    int year=timeStamp.getYear();
    int month=timeStamp.getMonth();
    int day=timeStamp.getDay();

    DateTime d=new DateTime(year,month,day,hour,min,ss,mmm);
    return d.getTime();
  }
  
  
  /**
   * True only when the code starts with at least eight digits; null and shorter codes give false.
   */
  public boolean isBatchTransaction(String code)
  {
    
    if (code==null) return false;
    if (code.length()<8) return false;
    for (int j=0;j<8;j++)
    {
      if (!Character.isDigit(code.charAt(j))) return false;
    }
    return true;
  }
  
  // maps a device event code to an alarm type
  public final short getAlarm(int event)
  {
    switch(event)
    {
      case 0: return 2;
      case 1: return 17;
      case 2: return 18;
      case 3: return 16;
      case 4: return 20;
      case 5: return 21;
      case 6: return 101;
      case 7: return 14;
      case 8: return 60;
      case 9: return 97;
      case 10: return 78;
      case 11: return 15;
      case 12: return 79;
      case 13: return 41;
      case 14: return 390;
      case 15: return 400;
      case 16: return 401;
      case 17: return 5;
      case 20: return 50;

      case 31: return 2;
      case 32: return 2;
      case 33: return 94;
      case 34: return 52;
      case 35: return 71;
      case 36: return 10;
      case 37: return 95;
      case 38: return 52;
      case 39: return 52;
      case 40: return 12;
      case 41: return 478;
      case 42: return 30;
      case 43: return 61;
      case 44: return 54;
      case 45: return 69;
      case 46: return 25;
      case 47: return 2;
      
      case 48:return 53;
      case 49:return 266;
      case 50:return 73;
      case 51:return 447;
      case 52:return 11;
      case 53:return 449;
      case 54:return 450;
      case 55:return 451;
      case 56:return 452;
      case 57:return 453;
      case 58:return 454;
      case 59:return 55;
      case 60: return 52;
      case 61: return 80;
      
      case 99: return 120;
    
      // Unlisted events, such as 18, 19 or 21 to 30, map to 226.
      default: return 226;
    }
  }
  
  
  /**
   * An empty string is read as event 0. Pulse alarms are always saved; other alarms are saved only
   * when the bean's event configuration marks their index as both sent and enabled. An alarm log
   * of -1 saves nothing.
   */
  public final void processEvent(String eventPS,boolean mute,long tick)
  {
    int event = eventPS.length() > 0 ? Integer.parseInt(eventPS) : 0;
    StatusAlarms sa=logic.fromCode(event);
    if (sa==null)
    {
      this.error("INVALID GATE-CODE RECEIVED: "+event);  
      return;
    }
    final short alarmLog=logic.alarmLog(event,mute,sa.alarm);
    
    final boolean isPulse=AlarmUtils.isPulse(alarmLog);
    final boolean isSend=isPulse|| getBean().getEventCfg().getSend(sa.index);
    final boolean isEnable=isPulse|| getBean().getEventCfg().getEnabled(sa.index);
    
    if (alarmLog!=-1)
      if (isSend)
        if (isEnable)
        {
          if (isPulse)
            this.device.savePulse(alarmLog,tick);
          else
            device.saveEvent(device.getBean(), sa.index,alarmLog, mute,null,tick);
        }
      
    // Logged at error level for every valid code, whether saved or not.
    this.error("RECEIVED LOG-EVENT: "+AlarmUtils.getEventString(sa.alarm, mute)+" "+tick+" "+AlarmUtils.getAlarmString(alarmLog)+" pulse : "+isPulse+" notify: "+isSend+" enable: "+isEnable);
  }

  
  /**
   * Looks up the card's template for one template type and technology, skipping the lookup when
   * both are 0; returns the template or null.
   */
  private final BiometricTemplate processFinger(Transaction t,boolean badTime,byte templateType,byte biotechnology) throws RemoteException
  {
    if (biotechnology==0 && templateType==0) return null;//missing biotechnology,templateType
    final BiometricUID secondaryKey=new BiometricUID(t.getCard(),templateType,biotechnology);
    BiometricTemplate bt=(BiometricTemplate) Database.get().biometrictemplate().getRecordBySecondaryKey(secondaryKey);
    if (bt==null)
    {
      this.debug("NO BIOMETRIC TEMPLATE FOUND FOR: "+secondaryKey);
    }
    else
    if (bt.getBean().isUnderDuress())
    {
      t.setTransactionUnderDuress(true);
      if (badTime)
      {
        this.device.notifyPulseAlarm((short) 51);
      }
      this.debug("*** "+(badTime?"ONLINE":"BATCH")+" TRANSACTION UNDER DURESS ***");
    }
    else 
      this.debug("NORMAL BIOMETRIC "+(badTime?"ONLINE":"BATCH")+" TRANSACTION");
    return bt;
  }
  

  /**
   * Pairs types[i] with techs[i]; any exception from one pair, including one caused by a shorter
   * techs array, is logged and the loop goes on.
   */
  public final void processFinger(Transaction t0,boolean badTime) throws RemoteException 
  {// check the transaction against each biometric technology of the device
    if (!device.isFinger()) return;
    byte[] types=device.getTemplateType();
    byte[] techs=device.getBioTechnology();
    
    for (int i=0;i<types.length;i++) 
    {
      try
      {
        processFinger(t0,badTime,types[i],techs[i]);
      }
      catch(Throwable t)
      {
        error(t);
      }      
    }
    return;
  }

}
