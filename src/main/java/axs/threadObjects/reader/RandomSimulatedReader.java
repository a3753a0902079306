package axs.threadObjects.reader;

import axs.db.CardCode;
import axs.db.CardFormat;
import axs.db.store.Database;
import axs.interfaces.Debugger;
import axs.util.ProxyDebugger;
import axs.util.TextUtils;

/**
 * This class is for testing only: it provides to send a random swipe from a random code
 * from those defined into the database, for the eventually defined card format of this reader.
 * For more info see GenericRandomSimulatedReader.
 */
public class RandomSimulatedReader extends GenericRandomSimulatedReader {


	private static final String NAME = "RandomSimulatedReader";



	public RandomSimulatedReader() { super(NAME); }



     protected String getSimulatedSwipe() { return getSimulatedSwipe( logger, getFormatId() ); }



     public static String getSimulatedSwipe( Debugger debugger, byte formatId ) {

        try {

            Database database = Database.get();

            // With no card codes, or on any error, falls back to a ranged swipe.
            int numCodes = database.cardcode().getNumRecords();

            if ( numCodes > 0 ) {

                // Index in 0..numCodes-1; with numCodes 10, Math.random()*10 truncates to 0..9.
                int codeNum = (int) ( Math.random() * numCodes );

                CardCode cc = (CardCode) database.cardcode().getIndexedRecord(codeNum);
                String code = cc.getCardCode();

                CardFormat cf = (CardFormat) database.cardformat().get( new Byte(formatId) );

                String paddedCode = cf.getPaddedCode(code);

                byte eoc = cf.getCardEditionCiphers();

                // Edition digits are filled with '0' only when the format defines a positive
                // count; otherwise null is passed.
                return cf.getRawCode( paddedCode, eoc <= 0 ? null : TextUtils.getChars('0', eoc), '0', 'F' );

            }

        } catch (Throwable t) { ProxyDebugger.instance(debugger).error(t); }

        return getRangedSwipe( debugger, formatId );

    }


}
