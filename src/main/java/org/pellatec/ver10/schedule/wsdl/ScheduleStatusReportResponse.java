package org.pellatec.ver10.schedule.wsdl;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for anonymous complex type.
 *
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType>
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="Status" type="{http://www.pellatec.org/ver10/schedule/wsdl}ScheduleStatus" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "status" })
@XmlRootElement(name = "ScheduleStatusReportResponse")
public class ScheduleStatusReportResponse {

	// Status is optional and repeatable, so a response may hold zero entries. The list stays null
	// until first use or until unmarshalling adds to it.
	@XmlElement(name = "Status")
	protected List<ScheduleStatus>	status;

	/**
	 * Gets the value of the status property.
	 *
	 * <p>
	 * This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make to the returned list will be present inside the JAXB object. This is why there is not a <CODE>set</CODE> method for the status property.
	 *
	 * <p>
	 * For example, to add a new item, do as follows:
	 *
	 * <pre>
	 * getStatus ().add (newItem);
	 * </pre>
	 *
	 *
	 * <p>
	 * Objects of the following type(s) are allowed in the list {@link ScheduleStatus }
	 *
	 *
	 */
	public List<ScheduleStatus> getStatus() {
		// An unmarshalled response with no Status elements still yields an empty list here, never
		// null. The list is live, so edits change the object itself.
		if (status == null) {
			status = new ArrayList<>();
		}
		return this.status;
	}

}
