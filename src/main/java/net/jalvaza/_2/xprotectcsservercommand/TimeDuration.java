package net.jalvaza._2.xprotectcsservercommand;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>TimeDuration complex type的 Java 类。
 * 
 * <p>以下模式片段指定包含在此类中的预期内容。
 * 
 * <pre>
 * &lt;complexType name="TimeDuration">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="MicroSeconds" type="{http://www.w3.org/2001/XMLSchema}long"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TimeDuration", propOrder = {
        "microSeconds"
})
public class TimeDuration {

    // The value is in microseconds. For example, 1.5 seconds is 1500000. Convert before passing it
    // to APIs that take milliseconds.
    @XmlElement(name = "MicroSeconds")
    protected long microSeconds;

    /**
     * 获取microSeconds属性的值。
     * 
     */
    public long getMicroSeconds() {
        return microSeconds;
    }

    /**
     * 设置microSeconds属性的值。
     * 
     */
    public void setMicroSeconds(long value) {
        this.microSeconds = value;
    }

}
