/*
 * Two plain ints, Major and then Minor; a version such as 2.1 is held as major 2 and minor 1.
 */
package org.pellatec.ver10.schema;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Version of the interface of a service, as major and minor number.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "OnvifVersion", propOrder = {
    "major",
    "minor"
})
public class OnvifVersion {

    // Primitive int, so an unset value is 0 and the element is always written, never omitted.
    @XmlElement(name = "Major")
    protected int major;

    @XmlElement(name = "Minor")
    protected int minor;

    public int getMajor() {
        return major;
    }

    public void setMajor(int value) {
        this.major = value;
    }

    public int getMinor() {
        return minor;
    }

    public void setMinor(int value) {
        this.minor = value;
    }

}
