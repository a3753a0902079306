/*
 * Chooses the card format ids used for keyboard input: the primary and second format. It builds a
 * list from the bean's keyboard format and the reader formats whose technology type is 16, and
 * caches that list against the card-format table's last-modified time. When the list is empty, it
 * uses the reader bean's own format ids instead. Any failure yields format 0.
 */
package axs.field.objects.physical;

import axs.db.CardFormat;
import axs.db.store.Database;
import axs.db.store.DbUtils;
import axs.interfaces.ExtendedDebugger;
import axs.interfaces.db.KeyboardCardFormat;
import axs.object.beans.BaseBean;
import axs.object.beans.BaseBeanPublisher;
import axs.object.beans.IdentifierBean;
import axs.object.beans.ReaderBean;
import axs.util.ArrayUtils;
import axs.util.TextUtils;
import axs.util.logger.Logger;

import java.rmi.RemoteException;
import java.util.LinkedList;

public class KeyboardCardFormatChooser implements CardFormatChooser
{
	private final ExtendedDebugger logger = Logger.getDebugger( "KeyboardCardFormatChooser" );
	private final BaseBeanPublisher publisher;


	/**
	 * Cache is refreshed only when table last-modified time changes.
	 */
	private Byte[] cache = null;

	/**
	 * Time corresponding to cache.
	 */
	private long dbTime = 0;

	public KeyboardCardFormatChooser( BaseBeanPublisher publisher )
	{
		this.publisher = publisher;
	}

	@Override
	public byte getFormatId()
	{
		return getFormatId( 0 );
	}

	@Override
	public byte getSecondFormatId()
	{
		return getFormatId( 1 );
	}

	/**
	 * Example: a cache of [5, 7] gives 5 for index 0 and 7 for index 1, and any higher index gives
	 * 0.
	 */
	private byte getFormatId( int formatIndex )
	{
		try
		{
			logger.debug( "Starting getFormatId(" + formatIndex + ")" );
			Byte[] values = getFormatIds();
			if ( values.length > 0 )
			{
				// A non-empty list answers from the list alone. An index past its end gives 0
				// rather than a fallback.
				return formatIndex < values.length ? values[ formatIndex ] : 0;
			}
			else
			{
				// no keyboard formats found: fall back to the reader's own formats
				ReaderBean bean = (ReaderBean) publisher.getBaseBean();
				switch ( formatIndex )
				{
					case 0:
						// The fallback does not check technology type, and an empty format array
						// throws here, which the catch turns into 0.
						return bean.getFormatIds()[ 0 ];
					case 1:
						return bean.getSecondFormatId();
					default:
						return 0;
				}
			}
		}
		catch ( Throwable ex )
		{
			// The catch also covers the RemoteException from getFormatIds, and bad casts.
			logger.error( "Error in getFormatId(" + formatIndex + ")", ex );
			return 0;
		}
	}


    /**
	 * Returns card format IDs which are defined in db as keyboard formats.
	 */
	private Byte[] getFormatIds() throws RemoteException
	{
		// The timestamp is read on every call, so each lookup queries the database.
		long timeStamp = Database.get().cardformat().lastModified();

		// The cached list is reused only while the timestamp matches exactly. Any change triggers
		// a full rebuild.
		if ( cache != null && dbTime == timeStamp )
		{
			logger.debug( "Keyboard Formats: " + ArrayUtils.toString( cache ) );
			return cache;
		}

		return refresh( timeStamp );
	}

	/**
	 * Collects the keyboard format, the reader formats and the second format of the bean.
	 */
	private Byte[] refresh( long lastModified )
	{
		// List order sets the index: keyboard format first, then reader formats in array order,
		// then the second format. Example: keyboard format 5 exists, reader formats {7, 3} where
		// only 7 has type 16, and the second format is missing. The result is [5, 7].
		LinkedList<Byte> list = new LinkedList<>();

		String timeText = TextUtils.getPreciseTime( lastModified );

		try
		{
			logger.debug( "Refreshing keyboard formats: " + timeText );

			BaseBean bean = publisher.getBaseBean();

			if ( bean instanceof KeyboardCardFormat )
			{
				KeyboardCardFormat keyboard = (KeyboardCardFormat) bean;
				// The keyboard format only has to exist. It is not passed through check, so its
				// technology type is not tested.
				if ( DbUtils.getCardFormat( keyboard.getKeyboardFormatId() ) != null )
				{
					list.add( new Byte( keyboard.getKeyboardFormatId() ) );
				}
			}

			// Assumes the bean is an IdentifierBean and then a ReaderBean. A bean of another type
			// throws, and only the entries added so far are kept.
			byte[] formatIds = ((IdentifierBean) bean).getFormatIds();
			for ( int index = 0; index < formatIds.length; index++ )
			{
				if ( check( DbUtils.getCardFormat( formatIds[ index ] ) ) != null )
				{
					list.add( new Byte( formatIds[ index ] ) );
				}
			}

			ReaderBean reader = (ReaderBean) bean;
			if ( check( DbUtils.getCardFormat( reader.getSecondFormatId() ) ) != null )
			{
				list.add( new Byte( reader.getSecondFormatId() ) );
			}
		}
		catch ( Throwable ex ) { logger.error( "Error in refresh(" + timeText + ")", ex ); }

		// The cache and time are stored even after an error, so a partial or empty list stays
		// cached until the table's timestamp changes.
		cache = list.toArray( new Byte[ list.size() ] );
		dbTime = lastModified;

		return cache;
	}

	private CardFormat check( CardFormat format )
	{
		// Passes through only formats with technology type 16, and rejects all others and null.
		if ( format == null )
			return null;
		else if ( format.getTechnologyType() == 16 )
		{
			logger.debug( "KEYBOARD FORMAT : " + format );
			return format;
		}
		else
		{
			logger.debug( "NOT A KEY-FORMAT: " + format );
			return null;
		}
	}

}
