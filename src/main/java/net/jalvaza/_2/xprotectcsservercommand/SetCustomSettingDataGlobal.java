package net.jalvaza._2.xprotectcsservercommand;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>anonymous complex type的 Java 类。
 * 
 * <p>以下模式片段指定包含在此类中的预期内容。
 * 
 * <pre>
 * &lt;complexType>
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="token" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="customSettingId" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="customSettingData" type="{http://jalvaza.net/2/XProtectCSServerCommand}CustomSettingData" minOccurs="0"/>
 *         &lt;element name="forceOverride" type="{http://www.w3.org/2001/XMLSchema}boolean"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
        "token",
        "customSettingId",
        "customSettingData",
        "forceOverride"
})
@XmlRootElement(name = "SetCustomSettingDataGlobal")
public class SetCustomSettingDataGlobal {

    // token is optional, so a null value drops the element from the request.
    protected String token;
    // customSettingId is required by the schema, but JAXB will still marshal a request where it is
    // null. It simply omits the element, so callers must set it first.
    @XmlElement(required = true)
    protected String customSettingId;
    // customSettingData has minOccurs 0. Leaving it null sends no data element at all.
    protected CustomSettingData customSettingData;
    // forceOverride is a primitive, so it is always written. If it is never set, the request sends
    // false, because no "unset" state exists.
    protected boolean forceOverride;

    /**
     * 获取token属性的值。
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getToken() {
        return token;
    }

    /**
     * 设置token属性的值。
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setToken(String value) {
        this.token = value;
    }

    /**
     * 获取customSettingId属性的值。
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getCustomSettingId() {
        return customSettingId;
    }

    /**
     * 设置customSettingId属性的值。
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setCustomSettingId(String value) {
        this.customSettingId = value;
    }

    /**
     * 获取customSettingData属性的值。
     * 
     * @return
     *     possible object is
     *     {@link CustomSettingData }
     *     
     */
    public CustomSettingData getCustomSettingData() {
        return customSettingData;
    }

    /**
     * 设置customSettingData属性的值。
     * 
     * @param value
     *     allowed object is
     *     {@link CustomSettingData }
     *     
     */
    public void setCustomSettingData(CustomSettingData value) {
        this.customSettingData = value;
    }

    /**
     * 获取forceOverride属性的值。
     * 
     */
    public boolean isForceOverride() {
        return forceOverride;
    }

    /**
     * 设置forceOverride属性的值。
     * 
     */
    public void setForceOverride(boolean value) {
        this.forceOverride = value;
    }

}
