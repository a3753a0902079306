/*
 * Turns raw 8-bit readings from a power supply into scaled values. Each setter keeps only the low
 * byte of its argument and multiplies it by the matching coefficient from the conversion factor.
 * The getters then return the scaled result. Setting the input voltage also updates the inherited
 * power-present flag, and that flag steers both automatic battery-failure detection and the status
 * text. checkVoltage maps one raw voltage code to a percentage and stores it as either efficiency
 * or charge, depending on whether power is present.
 */
package axs.field.objects.physical;

import axs.util.TextUtils;

class PowerSupply extends Battery {
    private double inputVoltage;
    private double batteryVoltage;
    private double outputVoltage;
    private double chargeCurrent;
    private double outputCurrent;
    private double batteryEfficency;
    private double batteryCharge;
    private double testVoltage;
    private double mosVoltage;
    private double temperature;
    /**
     * Supplies every threshold used here. The constructor does not check it, so it must be
     * non-null before setInputVoltage, isBatteryFailure, isBatteryDisconnected or checkVoltage is
     * called.
     */
    private final VoltageDescriptor voltage;
    private final PowerConversionFactor factor;
    private final boolean automaticFailureDetection;
    /**
     * Takes the same constructor flag as automaticFailureDetection, so a supply built with
     * automatic detection prints the shorter layout in toString.
     */
    private final boolean oldType;
    /**
     * Read only when automatic detection is off; otherwise isBatteryFailure works the state out
     * from the readings.
     */
    private boolean batteryFailure;
    /**
     * Keeps the low 8 bits of each incoming value, giving 0..255; for example -1 becomes 255 and
     * 0x1C8 becomes 200.
     */
    private static int INCOMING_VALUE_MASK = 0xff;

    public PowerSupply(String name, String keyCardSN, VoltageDescriptor volt, PowerConversionFactor conversionFactor, boolean autoDetectFailure) {
        // A null name or serial is replaced with a fixed default before reaching the parent
        // constructor.
        super(((name == null) ? "PowerSupply" : name), ((keyCardSN == null) ? "NoDevice" : keyCardSN));
        voltage = volt;
        // A null factor falls back to a fresh default PowerConversionFactor, so the setters can
        // always dereference it.
        factor = (conversionFactor == null) ? new PowerConversionFactor() : conversionFactor;
        oldType = automaticFailureDetection = autoDetectFailure;
    }

    public double getBatteryCharge() {
        return batteryCharge;
    }

    public double getBatteryEfficency() {
        return batteryEfficency;
    }

    public double getBatteryVoltage() {
        return batteryVoltage;
    }

    public double getInputVoltage() {
        return inputVoltage;
    }

    public double getOutputCurrent() {
        return outputCurrent;
    }

    public double getChargeCurrent() {
        return chargeCurrent;
    }

    public double getOutputVoltage() {
        return outputVoltage;
    }

    public double getTestVoltage() {
        return testVoltage;
    }

    public double getMosVoltage() {
        return mosVoltage;
    }

    public double getTemperature() {
        return temperature;
    }

    public void setBatteryCharge(int battCharge) {
        // Example: an argument of 0x1C8 is masked to 200, and the stored charge is 200 times
        // kBatteryCharge.
        batteryCharge = factor.kBatteryCharge * (battCharge & INCOMING_VALUE_MASK);
    }

    public void setBatteryEfficency(int battCharge) {
        batteryEfficency = factor.kBatteryEfficency * (battCharge & INCOMING_VALUE_MASK);
    }

    public void setBatteryVoltage(int battCharge) {
        batteryVoltage = factor.kBatteryVoltage * (battCharge & INCOMING_VALUE_MASK);
    }

    public void setInputVoltage(int battCharge) {
        inputVoltage = factor.kInputVoltage * (battCharge & INCOMING_VALUE_MASK);
        // The scaled voltage is stored first so the comparison sees the new reading; power counts
        // as present only when it is strictly above the minimum.
        setPowerPresent(getInputVoltage() > voltage.MIN_INPUT_VOLTAGE);
    }

    public void setOutputCurrent(int battCharge) {
        outputCurrent = factor.kOutputCurrent * (battCharge & INCOMING_VALUE_MASK);
    }

    public void setChargeCurrent(int battCharge) {
        chargeCurrent = factor.kChargeCurrent * (battCharge & INCOMING_VALUE_MASK);
    }

    public void setOutputVoltage(int battCharge) {
        outputVoltage = factor.kOutputVoltage * (battCharge & INCOMING_VALUE_MASK);
    }

    public void setTestVoltage(int battCharge) {
        testVoltage = factor.kTestVoltage * (battCharge & INCOMING_VALUE_MASK);
    }

    public void setMosVoltage(int battCharge) {
        mosVoltage = factor.kMosVoltage * (battCharge & INCOMING_VALUE_MASK);
    }

    public void setTemperature(int battCharge) {
        temperature = factor.kTemperature * (battCharge & INCOMING_VALUE_MASK);
    }

    public boolean isBatteryFailure() {
        if (automaticFailureDetection) {
            // A disconnected battery is never reported as failed. With power present, failure
            // means efficiency below MIN_EFFICENCY. Without power, it means charge below
            // MIN_FAILURE_CHARGE. All of these are compared as scaled values.
            return isBatteryDisconnected()? false : (isPowerPresent()? getBatteryEfficency() < voltage.MIN_EFFICENCY : getBatteryCharge() < voltage.MIN_FAILURE_CHARGE);
        } else {
            return batteryFailure;
        }
    }

    public void setBatteryFailure(boolean batteryFailure) {
        this.batteryFailure = batteryFailure;
    }

    public boolean isBatteryDisconnected() {
        // The threshold is compared against the stored scaled efficiency, so BATTERY_DISCONNECT
        // must use the same units as the factor's output.
        return getBatteryEfficency() < voltage.BATTERY_DISCONNECT;
    }

    @Override
    public String toString() {
        // Both layouts share the status flags and voltages. The first shows output current; the
        // second replaces it with charge current and adds MOS voltage and temperature.
        return oldType? TextUtils.getName(this) + (isPowerPresent() ? "[POWER PRESENT" : "[POWER FAILURE") + (isBatteryDisconnected() ? ",BATTERY DISCONNECTED" : "") + (isBatteryFailure() ? ",BATTERY FAILURE" : "") + (isConfigurationError() ? ",CONFIGURATION ERROR" : "")
                + ",Vi=" + TextUtils.getDouble(getInputVoltage()) + "V" + ",Vb=" + TextUtils.getDouble(getBatteryVoltage()) + "V" + ",Vo=" + TextUtils.getDouble(getOutputVoltage()) + "V" + ",Io=" + TextUtils.getDouble(getOutputCurrent()) + "A" + ",Vtest=" + TextUtils.getDouble(getTestVoltage()) + "V"
                + ",Ni=" + TextUtils.getDouble(getBatteryEfficency()) + "%" + ",Sc=" + TextUtils.getDouble(getBatteryCharge()) + "%" + "]"
                :
                TextUtils.getName(this) + (isPowerPresent() ? "[POWER PRESENT" : "[POWER FAILURE") + (isBatteryDisconnected() ? ",BATTERY DISCONNECTED" : "") + (isBatteryFailure() ? ",BATTERY FAILURE" : "") + (isConfigurationError() ? ",CONFIGURATION ERROR" : "")
                + ",Vi=" + TextUtils.getDouble(getInputVoltage()) + "V" + ",Vb=" + TextUtils.getDouble(getBatteryVoltage()) + "V" + ",Vo=" + TextUtils.getDouble(getOutputVoltage()) + "V" + ",Ic=" + TextUtils.getDouble(getChargeCurrent()) + "%" + ",Vtest=" + TextUtils.getDouble(getTestVoltage()) + "V"
                + ",VmosQ1=" + TextUtils.getDouble(getMosVoltage()) + "V" + ",T=" + TextUtils.getDouble(getTemperature()) + "\ufffdC" + ",Ni=" + TextUtils.getDouble(getBatteryEfficency()) + "%" + ",Sc=" + TextUtils.getDouble(getBatteryCharge()) + "%" + "]"
        ;
    }

    public void checkVoltage(int value, boolean powerPresent) {
        // Linear map of the low byte. If BASE_MAX is positive the result becomes a percentage of
        // it. Example: BASE_MIN 0, SLOPE 0.5, BASE_MAX 100 and value 150 give v=75, so 75%.
        double v = voltage.VOLTAGE_BASE_MIN + voltage.VOLTAGE_SLOPE * (value & 0xff);
        if (voltage.VOLTAGE_BASE_MAX > 0) {
            v = (100 * v) / voltage.VOLTAGE_BASE_MAX;
        }
        int percent = (int) Math.round(v);
        // With power present the percentage is treated as efficiency and charge is pinned at 100;
        // without power the two roles swap.
        int batteryEfficency = (powerPresent ? percent : 100);
        int batteryCharge = (powerPresent ? 100 : percent);
        // The ints pass through the setters, so they are masked to 0..255 and scaled by the factor
        // before being stored.
        setBatteryEfficency(batteryEfficency);
        setBatteryCharge(batteryCharge);
    }
}
