/*
 * Holds five device protocol values, four bytes and one int, as a mutable value object whose
 * equals and hashCode both cover exactly those five fields. toString, equals and hashCode list the
 * fields in the same order.
 */
package axs.object.beans;

import axs.util.TextUtils;
import axs.util.collection.hashcode.builder.HashCodeBuilder;

public class X1DeviceProtocolSettings {

    private byte leadingPad;
    private byte sendTokenTime;
    private byte waitAckTime;
    private byte anomalyCounter;
    private int failureCounter;

    /**
     * Stores the values as given, with no range check.
     */
    public X1DeviceProtocolSettings(
        byte leadingPad, byte sendTokenTime, byte waitAckTime, byte anomalyCounter, int failureCounter) {

        this.leadingPad = leadingPad;
        this.sendTokenTime = sendTokenTime;
        this.waitAckTime = waitAckTime;
        this.anomalyCounter = anomalyCounter;
        this.failureCounter = failureCounter;
    }

    @Override
    public String toString() {
        return TextUtils.getName(this)
            + "[leadingPad=" + getLeadingPad()
            + ",sendTokenTime=" + getSendTokenTime()
            + ",waitAckTime=" + getWaitAckTime()
            + ",anomalyCounter=" + getAnomalyCounter()
            + ",failureCounter=" + getFailureCounter() + "]";
    }

    @Override
    public boolean equals(Object _settings) {
        // Null is never equal.
        if (_settings == null) {
            return false;
        }
        try {
            // An argument of another class throws ClassCastException here and yields false, while
            // a subclass instance passes the cast and is compared field by field.
            X1DeviceProtocolSettings settings = (X1DeviceProtocolSettings) _settings;
            // All five fields must match; any single difference returns false.
            if (this.leadingPad != settings.leadingPad || this.sendTokenTime != settings.sendTokenTime || this.waitAckTime != settings.waitAckTime
                || this.anomalyCounter != settings.anomalyCounter || this.failureCounter != settings.failureCounter) {
                return false;
            }
            return true;
        }
        catch (java.lang.ClassCastException e) {
            return false;
        }
    }

    public byte getAnomalyCounter() {
        return anomalyCounter;
    }

    public void setAnomalyCounter(byte anomalyCounter) {
        this.anomalyCounter = anomalyCounter;
    }

    public byte getLeadingPad() {
        return leadingPad;
    }

    public void setLeadingPad(byte leadingPad) {
        this.leadingPad = leadingPad;
    }

    public byte getSendTokenTime() {
        return sendTokenTime;
    }

    public void setSendTokenTime(byte sendTokenTime) {
        this.sendTokenTime = sendTokenTime;
    }

    public byte getWaitAckTime() {
        return waitAckTime;
    }

    public void setWaitAckTime(byte waitAckTime) {
        this.waitAckTime = waitAckTime;
    }

    public int getFailureCounter() {
        return failureCounter;
    }

    public void setFailureCounter(int failureCounter) {
        this.failureCounter = failureCounter;
    }

    @Override
    public int hashCode() {

        // 409 and 467 seed the builder; because it appends the same five fields that equals
        // compares, equal objects get equal hash codes. Changing a field through a setter changes
        // the hash code as well.
        return new HashCodeBuilder(409, 467).append(leadingPad).append(sendTokenTime).append(waitAckTime).append(anomalyCounter)
            .append(failureCounter).toHashCode();
    }

}
