/*
 * Holds one activate flag, which JAXB binds straight to its field and reads or writes as the
 * Activate element.
 */
package net.jalvaza._2.xprotectcsservercommand;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * 输出安全信息
 * 
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "OutputSecurityInfo", propOrder = {
        "activate"
})
public class OutputSecurityInfo {

    // As a primitive, this field reads false when Activate is absent, and it is never null.
    @XmlElement(name = "Activate")
    protected boolean activate;

    /**
     * 获取activate属性的值。
     * 
     */
    public boolean isActivate() {
        return activate;
    }

    /**
     * 设置activate属性的值。
     * 
     */
    public void setActivate(boolean value) {
        this.activate = value;
    }

}
