/*
 * Holds a terminal's operating state as numbered bits added to the control status bits, with a
 * getter and a setter for each. Setters for the identification group, the modality group, the two
 * forced bits and the two DEFCON bits pass their group array to setLockedBit, while the remaining
 * flags use plain setBit. The merged StatusInfo table links each bit to a message key and, where
 * present, command names, and the no-argument setters give many of those commands a callable form.
 * summarize raises the alarm for out-of-order or degraded mode, getString lists the set flags, and
 * precomputed masks drive the two normality checks.
 */
package axs.object.status;

import axs.interfaces.getter.TerminalGetter;
import axs.interfaces.setter.TerminalSetter;
import axs.interfaces.status.TerminalStatusCommand;
import axs.object.beans.BeanConstants;
import axs.util.ByteStore;

public class TerminalStatus extends ControlStatus implements TerminalGetter, TerminalSetter, TerminalStatusCommand
{
   static final long serialVersionUID = 7190598034040364163L;

   public static final byte AUTOMATIC_OPERATION = 12;
   public static final byte CARD_OPERATION = 13;
   public static final byte CARD_PIN_OPERATION = 14;
   public static final byte CODE_OPERATION = 15;
   public static final byte MANUAL_OPERATION = 16;
   public static final byte SEMI_AUTOMATIC_OPERATION = 17;
   public static final byte DEGRADATED_MODE = 18;
   public static final byte CODE_PIN_OPERATION = 19;
   public static final byte OUT_OF_ORDER = 20;
   public static final byte CARD_CODE_OPERATION = 21;
   public static final byte CARD_CODE_PIN_OPERATION = 22;
   public static final byte MANDATORY_FUNCTION = 23;
   public static final byte INTERACTIVE = 24;
   public static final byte FORCED_ENTRY_OPERATION = 26;
   public static final byte FORCED_EXIT_OPERATION = 27;
   public static final byte DEFCON_1 = 28;
   public static final byte NO_AUTHORIZATION_CONTROL = 30;
   public static final byte DEFCON_2 = 31;


   /**
    * The six identification modes form one group, and each of their setters hands this array to
    * setLockedBit together with its own index.
    */
   private static final int[] identificationLockIndexes = new int[]{ CARD_OPERATION,
                                                                     CARD_PIN_OPERATION,
                                                                     CODE_OPERATION,
                                                                     CODE_PIN_OPERATION,
                                                                     CARD_CODE_OPERATION,
                                                                     CARD_CODE_PIN_OPERATION };

   /**
    * The three operating modalities form their own group, which the automatic, manual and
    * semi-automatic setters pass to setLockedBit.
    */
   private static final int[] modalityLockIndexes = new int[]{ AUTOMATIC_OPERATION,
                                                               MANUAL_OPERATION,
                                                               SEMI_AUTOMATIC_OPERATION };

   //   a forced state locks the other forced state
   private static final int[] forcedLockIndexes = new int[]{ FORCED_ENTRY_OPERATION,
                                                             FORCED_EXIT_OPERATION };

   //   every bit except the identification and modality bits
   private static final long  NORMAL_STATUS_NEGATIVE_MASK;
   /**
    * Builds the mask once at class load by setting the nine identification and modality bits in a
    * scratch StatusValue and keeping the bits of its negation.
    */
   static
   {
      StatusValue sv = new StatusValue();
      for (int index: identificationLockIndexes)
         sv.setBit(true, index);
      for (int index: modalityLockIndexes)
         sv.setBit(true, index);

      for (int index: identificationLockIndexes)
         sv.setBit(true, index);
      NORMAL_STATUS_NEGATIVE_MASK = sv.negated().getBits();
   }


   /**
    * DEFCON_1 and DEFCON_2 form one group for setLockedBit.
    */
   private static final int[] defConLockIndexes = new int[]{ DEFCON_1, DEFCON_2 };
   /**
    * 1 << 13 is computed as an int (8192), and its complement is widened to long with sign
    * extension. The mask therefore clears only bit 13 and keeps every other bit set, including
    * bits 32 to 63.
    */
   private static final long CARD_OPERATION_NEGATIVE_MASK = ~(1 << CARD_OPERATION);
   /**
    * Same construction for bit 12: clears only AUTOMATIC_OPERATION and keeps all other bits.
    */
   private static final long  AUTOMATIC_OPERATION_NEGATIVE_MASK = ~(1 << AUTOMATIC_OPERATION);


   /**
    * Each entry pairs a bit with a message key and optionally one or two command names. For
    * example, MANDATORY_FUNCTION lists setMandatoryFunction and setOptionalFunction, which match
    * the no-argument methods below. DEGRADATED_MODE, OUT_OF_ORDER and INTERACTIVE carry no
    * command.
    */
   protected static final StatusInfo[] terminalInfo =  StatusInfo.merge(
      ControlStatus.controlInfo,
      new StatusInfo[]{ new StatusInfo(AUTOMATIC_OPERATION,       "Status.automaticOperation",   "setAutomaticOperation"),
                        new StatusInfo(CARD_OPERATION,            "Status.cardOperation",        "setCardOperation"),
                        new StatusInfo(CARD_PIN_OPERATION,        "Status.cardPinOperation",     "setCardPinOperation"),
                        new StatusInfo(CODE_OPERATION,            "Status.codeOperation",        "setCodeOperation"),
                        new StatusInfo(MANUAL_OPERATION,          "Status.manualOperation",      "setManualOperation"),
                        new StatusInfo(SEMI_AUTOMATIC_OPERATION,  "Status.semiAutomaticOperation", "setSemiAutomaticOperation"),
                        new StatusInfo(DEGRADATED_MODE,           "Status.degradatedMode"),
                        new StatusInfo(CODE_PIN_OPERATION,        "Status.codePinOperation",     "setCodePinOperation"),
                        new StatusInfo(OUT_OF_ORDER,              "Status.outOfOrder"),
                        new StatusInfo(CARD_CODE_OPERATION,       "Status.cardCodeOperation",    "setCardCodeOperation"),
                        new StatusInfo(CARD_CODE_PIN_OPERATION,   "Status.cardCodePinOperation", "setCardCodePinOperation"),
                        new StatusInfo(MANDATORY_FUNCTION,        "Status.mandatoryFunction",    "setMandatoryFunction", "setOptionalFunction"),
                        new StatusInfo(INTERACTIVE,               "Status.interactive"),
                        new StatusInfo(FORCED_ENTRY_OPERATION,    "Status.forcedEntryOperation", "setForcedEntryOperation"),
                        new StatusInfo(FORCED_EXIT_OPERATION,     "Status.forcedExitOperation",  "setForcedExitOperation"),
                        new StatusInfo(NO_AUTHORIZATION_CONTROL,  "Status.noAuthorizationControl","setNoAuthorizationControl", "setAuthorizationControl"),
                        
                        new StatusInfo(DEFCON_1, "Status.defcon1", "setDefCon1", "setResetDefCon1"),
                        new StatusInfo(DEFCON_2, "Status.defcon2", "setDefCon2", "setResetDefCon2")
                        
                      }
      );


   @Override
   public StatusInfo[] getInfo()
   {
      return terminalInfo;
   }


   @Override
   public boolean isNormal()
   {
      // Normal means no bit is set other than card operation and automatic operation. Example:
      // with bits 12 and 13 set, masking gives 0, so the result is true. Adding OUT_OF_ORDER (bit
      // 20) leaves bit 20 in the result, so it becomes false.
      return (getBits() & CARD_OPERATION_NEGATIVE_MASK & AUTOMATIC_OPERATION_NEGATIVE_MASK) == 0;
   }

   @Override
   public boolean isNormalForLayoutAlignment()
   {
      // A looser test than isNormal, because all nine identification and modality bits are
      // ignored. A terminal in code operation with manual modality still counts as normal here,
      // while any other set bit, such as FORCED_ENTRY_OPERATION, makes it false.
      return (getBits() & NORMAL_STATUS_NEGATIVE_MASK) == 0;
   }

   public boolean isDegradatedMode()
   {
      return getBit(DEGRADATED_MODE);
   }

   public void setDegradatedMode(boolean bit)
   {
      setBit(bit, DEGRADATED_MODE);
   }

   
   @Override
   public boolean isAutomaticOperation()
   {
      return getBit(AUTOMATIC_OPERATION);
   }

   @Override
   public boolean isCardOperation()
   {
      return getBit(CARD_OPERATION);
   }

   @Override
   public boolean isCardPinOperation()
   {
      return getBit(CARD_PIN_OPERATION);
   }

   @Override
   public boolean isCodeOperation()
   {
      return getBit(CODE_OPERATION);
   }

   @Override
   public boolean isCodePinOperation()
   {
      return getBit(CODE_PIN_OPERATION);
   }

   @Override
   public boolean isManualOperation()
   {
      return getBit(MANUAL_OPERATION);
   }

   @Override
   public boolean isSemiAutomaticOperation()
   {
      return getBit(SEMI_AUTOMATIC_OPERATION);
   }

   public boolean isOutOfOrder()
   {
      return getBit(OUT_OF_ORDER);
   }

   @Override
   public boolean isCardCodeOperation()
   {
      return getBit(CARD_CODE_OPERATION);
   }

   @Override
   public boolean isCardCodePinOperation()
   {
      return getBit(CARD_CODE_PIN_OPERATION);
   }

   @Override
   public boolean isMandatoryFunction()
   {
      return getBit(MANDATORY_FUNCTION);
   }

   public boolean isInteractive()
   {
      return getBit(INTERACTIVE);
   }

   @Override
   public boolean isForcedEntryOperation()
   {
      return getBit(FORCED_ENTRY_OPERATION);
   }

   @Override
   public boolean isForcedExitOperation()
   {
      return getBit(FORCED_EXIT_OPERATION);
   }

   public boolean isNoAuthorizationControl()
   {
      return getBit(NO_AUTHORIZATION_CONTROL);
   }



   @Override
   public void setAutomaticOperation(boolean bit)
   {
      // Goes through setLockedBit with the modality group rather than setBit; the manual and
      // semi-automatic setters use the same group array.
      setLockedBit(bit, AUTOMATIC_OPERATION, modalityLockIndexes);
   }

   @Override
   public void setCardOperation(boolean bit)
   {
      // All identification setters pass identificationLockIndexes; this one and the five like it
      // differ only in the bit index.
      setLockedBit(bit, CARD_OPERATION, identificationLockIndexes);
   }

   @Override
   public void setCardPinOperation(boolean bit)
   {
      setLockedBit(bit, CARD_PIN_OPERATION, identificationLockIndexes);
   }

   @Override
   public void setCodeOperation(boolean bit)
   {
      setLockedBit(bit, CODE_OPERATION, identificationLockIndexes);
   }

   @Override
   public void setCodePinOperation(boolean bit)
   {
      setLockedBit(bit, CODE_PIN_OPERATION, identificationLockIndexes);
   }

   @Override
   public void setManualOperation(boolean bit)
   {
      setLockedBit(bit, MANUAL_OPERATION, modalityLockIndexes);
   }

   @Override
   public void setSemiAutomaticOperation(boolean bit)
   {
      setLockedBit(bit, SEMI_AUTOMATIC_OPERATION, modalityLockIndexes);
   }

   public void setOutOfOrder(boolean bit)
   {
      // Plain setBit, because out-of-order belongs to no lock group.
      setBit(bit, OUT_OF_ORDER);
   }

   @Override
   public void setCardCodeOperation(boolean bit)
   {
      setLockedBit(bit, CARD_CODE_OPERATION, identificationLockIndexes);
   }

   @Override
   public void setCardCodePinOperation(boolean bit)
   {
      setLockedBit(bit, CARD_CODE_PIN_OPERATION, identificationLockIndexes);
   }

   @Override
   public void setMandatoryFunction(boolean bit)
   {
      setBit(bit, MANDATORY_FUNCTION);
   }

   public void setInteractive(boolean bit)
   {
      setBit(bit, INTERACTIVE);
   }


   /**
    * Plain setBit with no group, although the StatusInfo entry for this bit names both
    * setNoAuthorizationControl and setAuthorizationControl commands.
    */
   public void setNoAuthorizationControl(boolean bit)
   {
      setBit(bit, NO_AUTHORIZATION_CONTROL);
   }


   @Override
   public void setForcedEntryOperation(boolean bit)
   {
      setLockedBit(bit, FORCED_ENTRY_OPERATION, forcedLockIndexes);
   }

   @Override
   public void setForcedExitOperation(boolean bit)
   {
      setLockedBit(bit, FORCED_EXIT_OPERATION, forcedLockIndexes);
   }



   // ----------------------------------------------------------------
   // no-argument setter methods

   @Override
   public void setCardOperation()
   {
      setCardOperation(true);
   }

   @Override
   public void setCodeOperation()
   {
      setCodeOperation(true);
   }

   @Override
   public void setCardPinOperation()
   {
      setCardPinOperation(true);
   }

   @Override
   public void setCodePinOperation()
   {
      setCodePinOperation(true);
   }

   @Override
   public void setCardCodeOperation()
   {
      setCardCodeOperation(true);
   }

   @Override
   public void setCardCodePinOperation()
   {
      setCardCodePinOperation(true);
   }

   @Override
   public void setMandatoryFunction()
   {
      setMandatoryFunction(true);
   }

   @Override
   public void setOptionalFunction()
   {
      // There is no separate optional bit: optional function is the MANDATORY_FUNCTION bit
      // cleared.
      setMandatoryFunction(false);
   }



   @Override
   public void setManualOperation()
   {
      setManualOperation(true);
   }

   @Override
   public void setSemiAutomaticOperation()
   {
      setSemiAutomaticOperation(true);
   }

   @Override
   public void setAutomaticOperation()
   {
      setAutomaticOperation(true);
   }



   @Override
   public void setForcedEntryOperation()
   {
      setForcedEntryOperation(true);
   }



   @Override
   public void setForcedExitOperation()
   {
      setForcedExitOperation(true);
   }



   @Override
   public void setNotForcedOperation()
   {
      // Passes false to both forced setters, so after the call neither forced entry nor forced
      // exit is set.
      setForcedEntryOperation(false);
      setForcedExitOperation(false);
   }



   @Override
   public SummaryStatus summarize()
   {
      SummaryStatus ss = super.summarize();
      
      // Only ever sets alarm to true, keeping any alarm from ControlStatus; out-of-order and
      // degraded mode are the only terminal bits added to the check here.
      if (isOutOfOrder() || isDegradatedMode())
         ss.setAlarm(true);

      return ss;
   }

   @Override
   public boolean isDefCon1()
   {
      return getBit(DEFCON_1);
   }

   @Override
   public void setDefCon1(boolean bit)
   {
      // Both DEFCON bits are set through the shared defConLockIndexes group, like the forced pair.
      setLockedBit(bit, DEFCON_1, defConLockIndexes);
   }

   @Override
   public boolean isDefCon2()
   {
      return getBit(DEFCON_2);
   }

   @Override
   public void setDefCon2(boolean bit)
   {
      setLockedBit(bit, DEFCON_2, defConLockIndexes);
   }

   public TerminalStatus()
   {
      super();
      // Sets the terminal type after super() so it replaces whatever type the parent constructor
      // assigned.
      setType(BeanConstants.TYPE_TERMINAL);
   }


   public TerminalStatus(StatusValue statusValue)
   {
      super(statusValue);
      setType(BeanConstants.TYPE_TERMINAL);
   }

   public TerminalStatus(ByteStore bs)
   {
      // Unlike the other two constructors, this one does not call setType, so the type is whatever
      // super(bs) leaves.
      super(bs);
   }

   @Override
   protected String getString()
   {
      // Appends one space-terminated mnemonic per set flag after the parent's text, in the fixed
      // order below. For example, with OUT_OF_ORDER and CARD_OPERATION set, it adds "OUT_OF_ORDER
      // CARD_OPERATION " with a trailing space.
      String str = super.getString();

      if (isOutOfOrder())
         str += "OUT_OF_ORDER ";
      if (isAutomaticOperation())
         str += "AUTOMATIC_OPERATION ";
      if (isCardOperation())
         str += "CARD_OPERATION ";
      if (isCardPinOperation())
         str += "CARD_PIN_OPERATION ";
      if (isCodeOperation())
         str += "CODE_OPERATION ";
      if (isCodePinOperation())
         str += "CODE_PIN_OPERATION ";
      if (isCardCodeOperation())
         str += "CARD_CODE_OPERATION ";
      if (isCardCodePinOperation())
         str += "CARD_CODE_PIN_OPERATION ";
      if (isManualOperation())
         str += "MANUAL_OPERATION ";
      if (isSemiAutomaticOperation())
         str += "SEMI_AUTOMATIC_OPERATION ";
      if (isDegradatedMode())
         str += "DEGRADATED_MODE ";
      if (isMandatoryFunction())
         str += "MANDATORY_FUNCTION ";
      if (isInteractive())
         str += "INTERACTIVE ";
      if (isForcedEntryOperation())
         str += "FORCED_ENTRY_OPERATION ";
      if (isForcedExitOperation())
         str += "FORCED_EXIT_OPERATION ";
      if (isNoAuthorizationControl())
         str += "NO_AUTHORIZATION_CONTROL ";
      
      if (isDefCon1())
         str += "DEFCON_1 ";
      
      if (isDefCon2())
         str += "DEFCON_2 ";


      return str;
   }
}
