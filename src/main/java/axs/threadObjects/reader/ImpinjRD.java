/*
 * Variant of the Impinj reader that uses ImpinjImplementationRDR and adds the same gardetec.*
 * properties. It can also force the direction of each received badge from the reader's
 * swipe-conversion setting before handing it to the parent.
 */
package axs.threadObjects.reader;

import axs.object.beans.ImpinjSettings;

import impinj.ImpinjImplementationRDR;
import impinj.ImpinjInterface;

import java.util.Properties;

public class ImpinjRD extends Impinj {


	public ImpinjRD() {
		super();
	}


  /* (non-Java-doc)
	  * @see axs.threadObjects.reader.Impinj#addSettingsToProperties(Properties, ImpinjSettings)
	  */
	  @Override
	protected void addSettingsToProperties( Properties p, ImpinjSettings settings ) {
		super.addSettingsToProperties(p , settings );
		p.setProperty("gardetec.nome", getShortName() );
		p.setProperty("gardetec.pin_entry", Integer.toString(settings.getGardetecPinEntry()) );
		p.setProperty("gardetec.pin_exit", Integer.toString(settings.getGardetecPinExit()) );
	}

  /* (non-Java-doc)
	  * @see axs.threadObjects.reader.Impinj#newImpinjImplementation()
	  */
	  @Override
	protected ImpinjInterface newImpinjImplementation() {
		return new ImpinjImplementationRDR();
	}


  /* (non-Java-doc)
	  * @see axs.threadObjects.reader.BadgeReader#badgeReceived(String, boolean)
	  */
	  @Override
	public void badgeReceived( String code, boolean cameFromAntennaOne ) {

		// Swipe conversion 1 turns every badge into an entry and 2 turns every badge into an exit,
		// whatever antenna it came from; any other value passes the antenna flag on unchanged. For
		// example, with setting 2 and a badge from antenna one, a debug line is logged and false
		// is passed.
		switch ( getReaderBean().getSwipeConversion() ) {

			case 1: // Entry
				if ( !cameFromAntennaOne ) debug("TRANSACTION VERSUS WAS FORCED TO: ENTRY.");
				super.badgeReceived( code, true );
				break;
			case 2: // Exit
				if ( cameFromAntennaOne ) debug("TRANSACTION VERSUS WAS FORCED TO: EXIT.");
				super.badgeReceived( code, false );
				break;
			default: super.badgeReceived( code, cameFromAntennaOne );

		}

	}


}
