package net.jalvaza._2.xprotectcsservercommand;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * This type wraps one boolean flag so it can nest as the ChangeType element.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ChangeType", propOrder = {
    "recorder"
})
public class ChangeType {

    // As a primitive this field defaults to false when the element is absent. A missing value
    // therefore cannot be told apart from an explicit false.
    @XmlElement(name = "Recorder")
    protected boolean recorder;

    /**
     * Gets the value of the recorder property.
     * 
     */
    public boolean isRecorder() {
        return recorder;
    }

    /**
     * Sets the value of the recorder property.
     * 
     */
    public void setRecorder(boolean value) {
        this.recorder = value;
    }

}
