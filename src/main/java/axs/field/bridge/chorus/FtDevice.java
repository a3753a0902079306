package axs.field.bridge.chorus;

/**
 * EthChorus device using the FT Chorus settings.
 **/
public class FtDevice extends EthChorus {

	/**
	 * Load Chorus settings relevant for FT device.
	 **/
	@Override
	protected ChorusLikeSettings getNewChorusSettings() {
		// Swaps in FT settings, so every Chorus parameter comes from ft.properties.
		return new FtSettings();
	}
}
