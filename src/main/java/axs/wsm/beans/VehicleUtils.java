package axs.wsm.beans;

import axs.db.types.CardTechnology;
import axs.util.TextUtils;

/**
 * Helpers that link vehicle plates to virtual cards.
 */
public abstract class VehicleUtils {

	/** @return vero se il tipo di tecnologia tessera e' una tessera virtuale associata alla targa del veicolo */
	static public boolean isPlateTechnology(byte technologyType) {
		return technologyType == 8 || technologyType == 11;
	}

	/** Ottiene la tecnologia della tessera virtuale generata dalla targa */
	static public CardTechnology technologyFor(String plate, CardFormatBean format) {
		CardTechnology rv = null;

		if (format != null) {
			if (isPlateTechnology(format.getTechnologyType())) {
				String code = cardCodeFromPlate(plate, format.getCardCodeCiphers());
				if (code != null)
					rv = new CardTechnology(format.getId(), code, (byte) 0);
			}
		}
		return rv;
	}

	/**
	 * Calcola il codice della tessera virtuale generata dalla targa di un veicolo
	 * 
	 * @param plate
	 *            targa del veicolo
	 * @param cardCodeCiphers
	 *            numero di caratteri che compongono il codice della tessera virtuale
	 */
	static public String cardCodeFromPlate(String plate, int cardCodeCiphers) {
		return TextUtils.cardCodeFromPlate(plate, cardCodeCiphers);
	}

	static public String plateFromCardCode(String cardCode) {
		return TextUtils.plateFromCardCode(cardCode);
	}
}
