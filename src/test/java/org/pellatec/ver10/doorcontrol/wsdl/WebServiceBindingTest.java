/*
 * Unmarshals one DoorState document with JAXB, using the context of the generated ObjectFactory,
 * and checks that each XML value lands in its typed field or enum constant.
 */
package org.pellatec.ver10.doorcontrol.wsdl;

import static org.junit.Assert.assertEquals;

import java.io.StringReader;

import javax.xml.bind.JAXBContext;
import javax.xml.transform.stream.StreamSource;

import org.junit.Test;

/**
 * The generated web service clients: a door state that a device sends must reach the fields the
 * door bridge reads.
 */
public class WebServiceBindingTest {

    @Test
    public void doorStateOfADeviceReachesModeAndAlarm() throws Exception {
        // Values use the XML spellings: LockedDown, for example, must come out as
        // DoorMode.LOCKED_DOWN.
        String xml = "<tdc:DoorState xmlns:tdc=\"http://www.pellatec.org/ver10/doorcontrol/wsdl\">"
            + "<tdc:Alarm>DoorForcedOpen</tdc:Alarm>"
            + "<tdc:Fault><tdc:State>FaultDetected</tdc:State></tdc:Fault>"
            + "<tdc:DoorMode>LockedDown</tdc:DoorMode>"
            + "<tdc:DoorPhysicalState>Open</tdc:DoorPhysicalState>"
            + "</tdc:DoorState>";
        // Passing DoorState.class returns a JAXBElement, and getValue yields the bound object.
        DoorState state = JAXBContext.newInstance(ObjectFactory.class).createUnmarshaller()
            .unmarshal(new StreamSource(new StringReader(xml)), DoorState.class).getValue();
        assertEquals(DoorMode.LOCKED_DOWN, state.getDoorMode());
        assertEquals(DoorAlarmState.DOOR_FORCED_OPEN, state.getAlarm());
        assertEquals(DoorFaultState.FAULT_DETECTED, state.getFault().getState());
        // For this input, getAny holds exactly one entry.
        assertEquals(1, state.getAny().size());
    }

}
