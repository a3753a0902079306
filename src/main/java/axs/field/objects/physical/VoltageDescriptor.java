/*
 * Holds the battery voltage thresholds for one described battery; each final field is set once in
 * the constructor by passing the description and the matching constructor argument to AcSettings,
 * and the slope is derived from the two base values.
 */
package axs.field.objects.physical;

import axs.util.properties.AcSettings;

/** Il descrittore per l'analisi del voltaggio della batteria
 */
public class VoltageDescriptor
  {
	public final double BATTERY_DISCONNECT;
  public final double MIN_EFFICENCY;
  public final double MIN_INPUT_VOLTAGE;
  public final double MIN_FAILURE_CHARGE;
  public final double VOLTAGE_BASE_MIN;
  public final double VOLTAGE_BASE_MAX;
  public final double VOLTAGE_SLOPE;

  public VoltageDescriptor(String description,
                           double disconnect,
                           double efficency,
                           double minInput,
                           double minCharge,
                           double baseMin,
                           double baseMax)
  	{
  	BATTERY_DISCONNECT=AcSettings.getBatteryDisconnectLevel(description,disconnect);
  	MIN_EFFICENCY=AcSettings.getBatteryMinEfficencyLevel(description,efficency);
  	MIN_INPUT_VOLTAGE=AcSettings.getBatteryMinInputLevel(description,minInput);
  	MIN_FAILURE_CHARGE=AcSettings.getBatteryMinChargeLevel(description,minCharge);
    VOLTAGE_BASE_MIN=AcSettings.getBatteryBaseMin(description,baseMin);
    VOLTAGE_BASE_MAX=AcSettings.getBatteryBaseMax(description,baseMax);
    // Spreads the base range over 255 equal steps, for example base min 10.0 and max 35.5 give
    // (35.5-10.0)/255 = 0.1 per step; it must follow both base assignments, which it reads.
    VOLTAGE_SLOPE=(VOLTAGE_BASE_MAX-VOLTAGE_BASE_MIN)/(255d);
   	}
  }
