/*
 * Maps a transaction type index from 0 to 7 to the name of the matching transaction flag property,
 * for example 2 to transactionCanteen.
 */
package axs.wsm.beans;

public class TransactionUtils {
    
    private TransactionUtils() {
        super();
    }
    
    public static String getTransactionTypeProperty(int type) {
        // Any index outside 0 to 7 falls through the switch and returns this empty string, never
        // null.
        String ret = "";
        switch (type) {
        case 0:
            ret = "transactionAc";
            break;
        case 1:
            ret = "transactionTa";
            break;
        case 2:
            ret = "transactionCanteen";
            break;
        case 3:
            ret = "transactionCustom1";
            break;            
        case 4:
            ret = "transactionCustom2";
            break;
        case 5:
            ret = "transactionCustom3";
            break;
        case 6:
            ret = "transactionCustom4";
            break;
        case 7:
            ret = "transactionCustom5";
            break;
  
        }
        return ret;        
    }

}
