/*
 * Specialises the Impinj reader in two ways: it adds three gardetec.* entries to the properties
 * the parent builds, and it supplies an ImpinjImplementationMA as the device implementation.
 */
package axs.threadObjects.reader;

import axs.object.beans.ImpinjSettings;

import impinj.ImpinjImplementationMA;
import impinj.ImpinjInterface;

import java.util.Properties;

public class ImpinjMA extends Impinj {



	public ImpinjMA() {
		super();
	}


  /* (non-Java-doc)
	  * @see axs.threadObjects.reader.Impinj#addSettingsToProperties(Properties, ImpinjSettings)
	  */
	  @Override
	protected void addSettingsToProperties(Properties p, ImpinjSettings settings) {
		// The parent fills p first, so the three keys below are added afterwards and replace any
		// same-named keys the parent set.
		super.addSettingsToProperties(p, settings);
		p.setProperty("gardetec.nome", getShortName() );
		p.setProperty("gardetec.pin_entry", Integer.toString(settings.getGardetecPinEntry()) );
		p.setProperty("gardetec.pin_exit", Integer.toString(settings.getGardetecPinExit()) );
	}

  /* (non-Java-doc)
	  * @see axs.threadObjects.reader.Impinj#newImpinjImplementation()
	  */
	  @Override
	protected ImpinjInterface newImpinjImplementation() {
		return new ImpinjImplementationMA();
	}


}
