/*
 * Random simulator that draws codes only from card codes of this reader's format. startup loads a
 * filtered list of card-code records and subscribes to changes in the card-code store. enque keeps
 * that list in step with added, changed and removed records, and getSimulatedSwipe picks a random
 * entry and formats it as a raw code. When the list is empty or anything fails, it falls back to
 * getRangedSwipe, and shutdown unsubscribes and drops the list.
 */
package axs.threadObjects.reader;

import axs.db.CardCode;
import axs.db.CardFormat;
import axs.db.message.DatabaseMessage;
import axs.db.message.DbParameters;
import axs.db.store.Database;
import axs.db.store.MapRecord;
import axs.db.store.MapRecordFilter;
import axs.db.store.Store;
import axs.db.types.CardKey;
import axs.util.TextUtils;
import axs.util.message.Message;
import axs.util.message.MessageReceiver;
import axs.util.time.TimeDelta;

import java.rmi.RemoteException;
import java.util.ArrayList;

public class SingleFormatRandomSimulatedReader extends GenericRandomSimulatedReader implements MessageReceiver {


	private static final String NAME = "SingleFormatRandomSimulatedReader";

	private ArrayList records = null;

	private static final boolean FORCE_ZERO = false;


	public SingleFormatRandomSimulatedReader() { super(NAME); }


	@Override
	public void startup() {

		super.startup();

		getRecords();

		((Store) Database.get().cardcode()).addListener(this);

	}

	@Override
	public void shutdown() {

		((Store) Database.get().cardcode()).removeListener(this);

		// The call goes through getRecords so clear never meets a null field; after records is set
		// to null, the next use reloads the list.
		getRecords().clear();
		records = null;

		super.shutdown();

	}


     public void enque( Message message ) {

        // Any other message code is ignored. Each case logs and swallows its own failure, so one
        // bad event does not stop later ones.
        switch ( message.getCode() ) {

            case 327681: // record added

                try {

                    add(message);

                } catch (Throwable e) { logger.error(e); }

                break;

            case 327682: // record changed

                try {

                    // A change is handled as a remove followed by an add, so the cached entry is
                    // replaced by the record now stored, or dropped if that record no longer
                    // matches this format.
                    remove(message);

                    add(message);

                } catch (Throwable e) { logger.error(e); }

                break;

            case 327683: // record removed

                try {

                    remove(message);

                } catch (Throwable e) { logger.error(e); }

                break;

        }

    }

    /**
     * Loads the list lazily on first use, including after shutdown has cleared it.
     */
    private ArrayList getRecords() {

    	if ( records == null ) records = getInternal();

    	return records;

    }

    private ArrayList getInternal() {

        try {

            logger.debug("Query start.");

            long time = System.currentTimeMillis();

            ArrayList list = Database.get().cardcode().select(

              new MapRecordFilter() {
        			private static final long serialVersionUID = -6087360270008300871L;

        			public boolean filter(MapRecord record) {
        				// Keeps only records whose format id equals this reader's format at the
        				// time of the query.
        				return ( ( (CardCode) record ).getCardFormatId() == SingleFormatRandomSimulatedReader.this.getFormatId() );
        			}

        		}

            );

            int size = list.size();

            long delta = ( System.currentTimeMillis() - time );

            logger.debug("Query completed: " + size + " records " + new TimeDelta(delta));

            return list;

        } catch (Throwable t) { logger.error(t); }

        // A failed query returns an empty list, which getRecords caches, so later swipes come from
        // getRangedSwipe until the list is reloaded.
        return new ArrayList();

    }


     protected String getSimulatedSwipe() {

    	try {

            int codeNum = getRecords().size();

            if ( codeNum > 0 ) {

                int randCodeNum = (int) ( Math.random() * codeNum );

                CardCode cc = (CardCode) getRecords().get(randCodeNum);
                String code = cc.getCardCode();

                CardFormat cf = (CardFormat) Database.get().cardformat().get( new Byte(getFormatId()) );

                String paddedCode = cf.getPaddedCode(code);

                byte eoc = cf.getCardEditionCiphers();

                // Pads the stored code to the format and then builds the raw code. When the
                // format's edition cipher count is positive, TextUtils.getChars('0', eoc) is
                // passed as the edition part; otherwise null is passed.
                return cf.getRawCode( paddedCode, eoc <= 0 ? null : TextUtils.getChars('0', eoc), '0', 'F' );

              }

        } catch (Throwable e) { logger.error(e); }

        return getRangedSwipe( logger, getFormatId() );

      }


      private void add( Message msg ) throws RemoteException {

      	CardCode cc = (CardCode) Database.get().cardcode().get( getKey(msg) );

      	// Nothing is added when the key no longer resolves to a stored record.
      	if ( cc == null ) return;

      	if ( cc.getCardFormatId() == getFormatId() ) getRecords().add(cc);

      }

      private void remove( Message msg ) throws RemoteException {

      	CardKey key = (CardKey) getKey(msg);

      	// Keys of another format cannot be in the list, so they return without a scan.
      	if ( key.getFormatId() != getFormatId() ) return;

      	for ( int i = 0; i < getRecords().size(); i++ ) {

      		MapRecord mr = (MapRecord) getRecords().get(i);

      		// Only the first record with an equal key is removed.
      		if ( mr.getRecordKey().equals(key) ) {
      			getRecords().remove(i);
      			return;
      		}

      	}

      }

      /**
       * Every message is cast to a DatabaseMessage carrying DbParameters; any other message throws
       * ClassCastException, which enque catches and logs.
       */
      private Object getKey( Message msg ) {
      	return ( (DbParameters) ( (DatabaseMessage) msg ).getMessage() ).getKey();
      }


    }
