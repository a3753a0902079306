/*
 * Shared constants for transaction parsing: a result code pair, transaction type numbers 0 to 6,
 * the same types as ASCII digit bytes, and the '|' field separator.
 */
package axs.field.bridge.legacy;

/**
 * Internal constants
 */
public interface TransactionParserConstants {

   public final static int RESULT_OK = 0;
   public final static int RESULT_KO = 1;

   public final static int CORRECT_EXIT = 0;
   public final static int CORRECT_ENTRY = 1;
   public final static int ANOMALY_EXIT = 2;
   public final static int ANOMALY_ENTRY = 3;
   public final static int ANOMALY_CODE = 4;
   public final static int EVNT_EMISSION = 5;
   public final static int EVNT_RETURN = 6;

   /**
    * Each byte is '0' plus the matching int code, so ANOMALY_CODE 4 pairs with '4' (0x34).
    * Subtracting '0' from a type byte therefore gives the int constant.
    */
   public static final byte TRANSACTION_CORRECT_EXIT = (byte) '0';
   public static final byte TRANSACTION_CORRECT_ENTRY = (byte) '1';
   public static final byte TRANSACTION_ANOMALY_EXIT = (byte) '2';
   public static final byte TRANSACTION_ANOMALY_ENTRY = (byte) '3';
   public static final byte TRANSACTION_ANOMALY_CODE = (byte) '4';
   public static final byte TRANSACTION_EVNT_EMISSION = (byte) '5';
   public static final byte TRANSACTION_EVNT_RETURN = (byte) '6';
   public static final char SEPARATOR = '|';
}
