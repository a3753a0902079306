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
 *         &lt;element name="QueryChangesResult" type="{http://jalvaza.net/2/XProtectCSServerCommand}ArrayOfChange" minOccurs="0"/>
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
        "queryChangesResult"
})
@XmlRootElement(name = "QueryChangesResponse")
public class QueryChangesResponse {

    // The result element has minOccurs 0, so this getter returns null when the response has no
    // QueryChangesResult. Callers must check for null before reading the list of changes.
    @XmlElement(name = "QueryChangesResult")
    protected ArrayOfChange queryChangesResult;

    /**
     * 获取queryChangesResult属性的值。
     * 
     * @return
     *     possible object is
     *     {@link ArrayOfChange }
     *     
     */
    public ArrayOfChange getQueryChangesResult() {
        return queryChangesResult;
    }

    /**
     * 设置queryChangesResult属性的值。
     * 
     * @param value
     *     allowed object is
     *     {@link ArrayOfChange }
     *     
     */
    public void setQueryChangesResult(ArrayOfChange value) {
        this.queryChangesResult = value;
    }

}
