package axs.object.beans;

import java.math.BigDecimal;

/**
 * Defaults of the Bluetooth (hand free) detection of a gate: widths in metres, the propagation
 * constant of the distance estimate and the smoothing factors of the signal filter.
 */
public interface BleGateConstants
{
	/**
	 * The scales match DecimalDigits.GENERIC, one fractional digit: 1.0 is stored as 10.
	 */
	BigDecimal DEF_GATE_WIDTH = new BigDecimal("1.0");
	BigDecimal DEF_CENTRAL_AREA_WIDTH = new BigDecimal("0.6");
	BigDecimal DEF_CONST_PROPAG = new BigDecimal("2.0");
	/**
	 * Two fractional digits, matching FACTOR_FILTER: 0.50 is stored as 50.
	 */
	BigDecimal DEF_FACTOR_FILTER = new BigDecimal("0.50");
	BigDecimal DEF_FACTOR_FILTER_FOUND = new BigDecimal("0.80");
	BigDecimal DEF_FACTOR_FILTER_LOST = new BigDecimal("0.20");
}
