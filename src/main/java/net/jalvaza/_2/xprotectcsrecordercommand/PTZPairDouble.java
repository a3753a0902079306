package net.jalvaza._2.xprotectcsrecordercommand;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * A named double pair, and it has no root element, so it is used only nested inside other
 * messages.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "PTZPairDouble", propOrder = {
    "name",
    "value"
})
public class PTZPairDouble {

    protected String name;
    // This field is a primitive, so it is always written and defaults to 0.0 when never set.
    protected double value;

    /**
     * Gets the value of the name property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getName() {
        return name;
    }

    /**
     * Sets the value of the name property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setName(String value) {
        this.name = value;
    }

    /**
     * Gets the value of the value property.
     * 
     */
    public double getValue() {
        return value;
    }

    /**
     * Sets the value of the value property.
     * 
     */
    public void setValue(double value) {
        this.value = value;
    }

}
