/*
 * Immutable set of ten conversion coefficients, assigned once in the constructor and read directly
 * through public final fields.
 */
package axs.field.objects.physical;

class PowerConversionFactor {
	
	public final double kBatteryCharge;
	public final double kBatteryEfficency;
	public final double kBatteryVoltage;
	public final double kInputVoltage;
	public final double kChargeCurrent;
	public final double kOutputCurrent;
	public final double kOutputVoltage;
	public final double kTestVoltage;
	public final double kMosVoltage;
	public final double kTemperature;

	PowerConversionFactor(double kBatteryCharge, double kBatteryEfficency, double kBatteryVoltage, double kInputVoltage, double kChargeCurrent, double kOutputCurrent, double kOutputVoltage, double kTestVoltage, double kMosVoltage, double kTemperature) {
		this.kBatteryCharge = kBatteryCharge;
		this.kBatteryEfficency = kBatteryEfficency;
		this.kBatteryVoltage = kBatteryVoltage;
		this.kInputVoltage = kInputVoltage;
		this.kChargeCurrent = kChargeCurrent;
		this.kOutputCurrent = kOutputCurrent;
		this.kOutputVoltage = kOutputVoltage;
		this.kTestVoltage = kTestVoltage;
		this.kMosVoltage = kMosVoltage;
		this.kTemperature = kTemperature;
	}
	
	PowerConversionFactor() {
		// Defaults: charge and efficiency factors 1, input voltage 0.17, output current 0.02,
		// charge current and temperature 0, and 0.062 for battery, output, test and MOS voltage.
		this(1, 1, 0.062, 0.17, 0, 0.02, 0.062, 0.062, 0.062, 0);
	}
}
