package axs.field.bridge.chorus;

import axs.util.properties.IProperties;

/**
 * Set of Chorus settings relevant for each FT device.
 **/
public class FtSettings extends ChorusSettings {

	@Override
	protected IProperties settings() {
		// Reads the shared FtProperties instance instead of the default Chorus properties.
		return FtProperties.getInstance();
	}
}
