package net.jalvaza._2.xprotectcsservercommand;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>StreamInfo complex type的 Java 类。
 * 
 * <p>以下模式片段指定包含在此类中的预期内容。
 * 
 * <pre>
 * &lt;complexType name="StreamInfo">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="StreamId" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="Name" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="Default" type="{http://www.w3.org/2001/XMLSchema}boolean"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "StreamInfo", propOrder = {
        "streamId",
        "name",
        "_default"
})
public class StreamInfo {

    // StreamId is required but can still be null in Java. A response missing the element leaves
    // this field null, with no error raised.
    @XmlElement(name = "StreamId", required = true)
    protected String streamId;
    @XmlElement(name = "Name")
    protected String name;
    // The field is called _default because default is a reserved Java word. The XML element name
    // is still Default, and propOrder must use _default.
    @XmlElement(name = "Default")
    protected boolean _default;

    /**
     * 获取streamId属性的值。
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getStreamId() {
        return streamId;
    }

    /**
     * 设置streamId属性的值。
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setStreamId(String value) {
        this.streamId = value;
    }

    /**
     * 获取name属性的值。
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
     * 设置name属性的值。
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
     * 获取default属性的值。
     * 
     */
    public boolean isDefault() {
        // A missing Default element reads as false, so there is no way to tell an absent flag from
        // an explicit false.
        return _default;
    }

    /**
     * 设置default属性的值。
     * 
     */
    public void setDefault(boolean value) {
        this._default = value;
    }

}
