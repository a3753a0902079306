/*
 * JAXB binding of a duration held as one long count of microseconds under the MicroSeconds
 * element, as passed to outputTrigger.
 */
package net.jalvaza._2.xprotectcsrecordercommand;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * A span of time in microseconds.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TimeDuration", propOrder = {
    "microSeconds"
})
public class TimeDuration {

    // As a primitive long it defaults to 0 when unset; two seconds, for example, is 2000000.
    @XmlElement(name = "MicroSeconds")
    protected long microSeconds;

    public long getMicroSeconds() {
        return microSeconds;
    }

    public void setMicroSeconds(long value) {
        this.microSeconds = value;
    }

}
