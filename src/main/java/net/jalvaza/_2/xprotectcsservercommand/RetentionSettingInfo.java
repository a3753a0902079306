package net.jalvaza._2.xprotectcsservercommand;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>RetentionSettingInfo complex type的 Java 类。
 * 
 * <p>以下模式片段指定包含在此类中的预期内容。
 * 
 * <pre>
 * &lt;complexType name="RetentionSettingInfo">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="RetentionOptions" type="{http://jalvaza.net/2/XProtectCSServerCommand}ArrayOfRetentionOption" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RetentionSettingInfo", propOrder = {
        "retentionOptions"
})
public class RetentionSettingInfo {

    // RetentionOptions has minOccurs 0. A null value means the element was absent, which is
    // different from an empty ArrayOfRetentionOption that held no options.
    @XmlElement(name = "RetentionOptions")
    protected ArrayOfRetentionOption retentionOptions;

    /**
     * 获取retentionOptions属性的值。
     * 
     * @return
     *     possible object is
     *     {@link ArrayOfRetentionOption }
     *     
     */
    public ArrayOfRetentionOption getRetentionOptions() {
        return retentionOptions;
    }

    /**
     * 设置retentionOptions属性的值。
     * 
     * @param value
     *     allowed object is
     *     {@link ArrayOfRetentionOption }
     *     
     */
    public void setRetentionOptions(ArrayOfRetentionOption value) {
        this.retentionOptions = value;
    }

}
