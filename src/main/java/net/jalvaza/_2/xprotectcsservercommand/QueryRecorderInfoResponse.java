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
 *         &lt;element name="QueryRecorderInfoResult" type="{http://jalvaza.net/2/XProtectCSServerCommand}RecorderInfo" minOccurs="0"/>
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
        "queryRecorderInfoResult"
})
@XmlRootElement(name = "QueryRecorderInfoResponse")
public class QueryRecorderInfoResponse {

    // The result element has minOccurs 0. This field stays null if the response does not contain
    // it, so callers must check before using RecorderInfo.
    @XmlElement(name = "QueryRecorderInfoResult")
    protected RecorderInfo queryRecorderInfoResult;

    /**
     * 获取queryRecorderInfoResult属性的值。
     * 
     * @return
     *     possible object is
     *     {@link RecorderInfo }
     *     
     */
    public RecorderInfo getQueryRecorderInfoResult() {
        return queryRecorderInfoResult;
    }

    /**
     * 设置queryRecorderInfoResult属性的值。
     * 
     * @param value
     *     allowed object is
     *     {@link RecorderInfo }
     *     
     */
    public void setQueryRecorderInfoResult(RecorderInfo value) {
        this.queryRecorderInfoResult = value;
    }

}
