package axs.field.bridge.export;

import axs.db.CardFormat;
import axs.db.store.Database;
import axs.field.bridge.legacy.MsgUtils;
import axs.field.bridge.tty1.GenericTty1Msg;
import axs.object.beans.LegacyDeviceBean;
import axs.util.DateTime;
import axs.util.MathUtils;

/**
 * Messaggio di stato di uno slave.
 */
public class SlaveStatusMessage extends GenericTty1Msg {
	private final int DATA_LENGTH = 18;
	private final int MIN_NCM = 5;
	private final ChorusMaster chorus;
	private final int failure;
	private final int id;
	private final long date;
	
	public SlaveStatusMessage( ChorusMaster master, boolean failure, int id, long date ) {
		this.chorus = master;
		// The first data character marks failure (0x07) or return (8).
		this.failure = failure ? 0x07 : 8;
		this.id = id;
		this.date = date;
	}
	
	/**
	 * Crea la parte dati del messaggio, e ritorna l'indice aggiornato della sua
	 * posizione in coda.
	 */
	@Override
	public int getDataMessage( byte msg[], int pos ) {
		// aggiunge numero scheda
		final int slave = getSlaveAddress();
		pos = MsgUtils.addChr( msg, pos, failure );
		pos = MsgUtils.addNum( msg, pos, slave );
		
		// aggiunge tag
		String tag = "";
		// The tag is all zeros, padded to ncm() digits.
		while( tag.length() < ncm() ) {
			tag = '0'+tag;
		}
		pos = MsgUtils.addStr( msg, pos, tag );
		
		// aggiunge dati relativi all'ora dell'evento
		final DateTime dt = new DateTime( date );
		
		// The year is sent as an offset from 1980, so 2005 is sent as 25.
		pos = MsgUtils.addNum( msg, pos, dt.getYear()-1980 );
		pos = MsgUtils.addNum( msg, pos, dt.getMonth() );
		pos = MsgUtils.addNum( msg, pos, dt.getDay() );
		pos = MsgUtils.addNum( msg, pos, dt.getHour() );
		pos = MsgUtils.addNum( msg, pos, dt.getMinute() );
		
		return pos;
	}
	
	private int getSlaveAddress() {
		return chorus.configuration.slaveConfiguration.getAddressById( id );
	}
	
	@Override
	public byte getCodeMessage() {
		return 73;
	}
	
	@Override
	public int getDataLenght() {
		// The length grows with the tag: 18 fixed bytes hold a 5-digit tag, so a 7-digit tag gives
		// 20.
		return DATA_LENGTH-MIN_NCM+ncm();
	}
	
	@Override
	public byte[] getReply() {
		return DONT_CARE_REPLY_ARRAY;
	}
	
	/**
	 * Ritorna il numero di cifre del codice cardformat, con un minimo fissato
	 * a MIN_NCM.
	 */
	private int ncm() {
		// The digit count is at least MIN_NCM and always odd; 4 gives 5, 6 gives 7, 9 stays 9.
		final int c = cyphers();
		return c < MIN_NCM ? MIN_NCM : ( MathUtils.isEven(c) ? c+1 : c );
	}
	
	/**
	 * Ritorna il numero di cifre del cardformat relativo al terminale.
	 * @return 0 se il terminale risulta privo di cardformat assegnato.
	 */
	private int cyphers() {
		try {
			final LegacyDeviceBean bean = chorus.configuration.slaveConfiguration.getBeanById( id );
			if( bean == null ) {
				// An unknown slave uses the minimum width. A lookup failure returns 0, which ncm()
				// also raises to MIN_NCM.
				return MIN_NCM;
			} else {
				final CardFormat cf = (CardFormat)Database.get().cardformat().get( new Byte(bean.getFormatId()) );
				return cf.getCardCodeCiphers();
			}
		} catch( Throwable t ) {
			chorus.debugger.error( t );
			return 0;
		}
	}
}
