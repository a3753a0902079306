/*
 * Carries two PTZ permission flags, manual control and preset control, which JAXB reads and writes
 * directly through the fields.
 */
package net.jalvaza._2.xprotectcsservercommand;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * 云台安全信息
 * 
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "PtzSecurityInfo", propOrder = {
        "manualControl",
        "presetControl"
})
public class PtzSecurityInfo {

    // As a primitive boolean, this field stays false when ManualControl is missing from the XML,
    // instead of becoming null.
    @XmlElement(name = "ManualControl")
    protected boolean manualControl;
    // PresetControl has the same false default; propOrder places it after ManualControl when the
    // object is written out.
    @XmlElement(name = "PresetControl")
    protected boolean presetControl;

    /**
     * 获取manualControl属性的值。
     * 
     */
    public boolean isManualControl() {
        return manualControl;
    }

    /**
     * 设置manualControl属性的值。
     * 
     */
    public void setManualControl(boolean value) {
        this.manualControl = value;
    }

    /**
     * 获取presetControl属性的值。
     * 
     */
    public boolean isPresetControl() {
        return presetControl;
    }

    /**
     * 设置presetControl属性的值。
     * 
     */
    public void setPresetControl(boolean value) {
        this.presetControl = value;
    }

}
