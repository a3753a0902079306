package org.pellatec.ver10.doorcontrol.wsdl;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * returns list of state for specific priority.
 * 
 * <p>Java class for anonymous complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType>
 *   &lt;complexContent>
 *     &lt;extension base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="DoorPriorityAction" type="{http://www.pellatec.org/ver10/doorcontrol/wsdl}DoorPriorityAction" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "doorPriorityAction" })
@XmlRootElement(name = "GetDoorPriorityStateResponse")
public class GetDoorPriorityStateResponse {

    // minOccurs is 0, so a response with no DoorPriorityAction elements leaves this field null
    // until it is read.
    @XmlElement(name = "DoorPriorityAction")
    protected List<DoorPriorityAction> doorPriorityAction;

    /**
     * Gets the value of the doorPriorityAction property.
     * 
     * <p>This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the doorPriorityAction property.
     * 
     * <p>For example, to add a new item, do as follows:
     * <pre>
     *    getDoorPriorityAction().add(newItem);
     * </pre>
     * 
     * 
     * <p>Objects of the following type(s) are allowed in the list
     * {@link DoorPriorityAction }
     * 
     * 
     */
    public List<DoorPriorityAction> getDoorPriorityAction() {
        // Null becomes an empty list on first read. As a result, callers cannot tell an absent
        // list from an empty one. Entries keep document order.
        if (doorPriorityAction == null) {
            doorPriorityAction = new ArrayList<DoorPriorityAction>();
        }
        return this.doorPriorityAction;
    }

}
