/*
 * Holds RetentionOption elements in a list JAXB fills through the field. The element is nillable,
 * so a null option is written as an xsi:nil element rather than dropped.
 */
package net.jalvaza._2.xprotectcsservercommand;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * A list of retention options.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ArrayOfRetentionOption", propOrder = {
    "retentionOption"
})
public class ArrayOfRetentionOption {

    @XmlElement(name = "RetentionOption", nillable = true)
    protected List<RetentionOption> retentionOption;

    // Lazily creates the list and returns the live instance, never null. Options are added through
    // it, since there is no setter.
    public List<RetentionOption> getRetentionOption() {
        if (retentionOption == null) {
            retentionOption = new ArrayList<RetentionOption>();
        }
        return this.retentionOption;
    }

}
