/*
 * Builds an Impinj reader from an ImpinjConfig, turning its space-separated lists into int arrays,
 * and calls init on the reader before returning it.
 */
package zcs.midgear.embedded;

import zcs.mdw.DeviceException;
import zcs.mdw.devices.ImpinjSpeedwayR420;

/**
 * Crea e inizializza i device.
 * Usato in versione embedded.
 */
public class Devices {

	public static ImpinjSpeedwayR420 createImpinj(ImpinjConfig config) throws DeviceException {
		ImpinjSpeedwayR420 reader = new ImpinjSpeedwayR420(
				"impinj_" + config.readerIp, 
				config.readerIp, 
				parseList(config.invertGpos),
				parseList(config.invertGpis),
				config.wasteReadsOnInventory,
				config.activeAntennas);
		reader.init();
		return reader;
	}
	
	/**
	 * A null or blank string gives an empty array. Otherwise the string is split on runs of
	 * whitespace, so "1 3" gives {1, 3}; a non-numeric token throws NumberFormatException.
	 */
	private static int[] parseList(String invertGpos) {
		if (invertGpos != null && invertGpos.trim().length() != 0) {
			String[] str = invertGpos.split("\\s+");
			int[] ints = new int[str.length];
			for (int i = 0; i < str.length; i++) {
				ints[i] = Integer.parseInt(str[i]);
			}
			return ints;
		} else {
			return new int[0];
		}		
	}
	
}
