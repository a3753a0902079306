package org.pellatec.ver10.doorcontrol.wsdl;

import static org.junit.Assert.assertEquals;

import java.io.StringReader;

import javax.jws.WebService;
import javax.xml.bind.JAXBContext;
import javax.xml.namespace.QName;
import javax.xml.transform.stream.StreamSource;

import org.junit.Test;

import com.oracle.webservices.api.databinding.Databinding;
import com.oracle.webservices.api.databinding.DatabindingFactory;

/**
 * The generated web service clients: each service interface must bind into one JAXB context (two
 * types of the same XML name, from a package that lacks its namespace, make the port fail when it
 * is created), and a door state that a device sends must reach the fields the door bridge reads.
 */
public class WebServiceBindingTest {

    @Test
    public void everyServiceInterfaceBinds() throws Exception {
        DatabindingFactory factory = DatabindingFactory.newInstance();
        Class<?>[] ports = {
            DoorControlPort.class,
            org.pellatec.ver10.device.wsdl.Device.class,
            org.pellatec.ver10.accesscontrol.wsdl.PACSPort.class,
            org.pellatec.ver10.schedule.wsdl.SchedulePort.class,
            org.pellatec.ver10.user.wsdl.UserPort.class,
            org.pellatec.ver10.idpoint.wsdl.IdPointPort.class,
            com.dortedex.vapix.ws.idpoint.AxisIdPointPort.class,
            com.dortedex.vapix.ws.pacs.PACSAxisPort.class,
            com.dortedex.vapix.ws.doorcontrol.AxisDoorControlPort.class,
            com.dortedex.vapix.ws.schedule.ScheduleAxisPort.class,
            com.dortedex.vapix.ws.user.UserAxisPort.class,
            com.dortedex.vapix.ws.eventlogger.EventLoggerPort.class,
            com.dortedex.vapix.ws.eventloggerconfig.EventLoggerConfigPort.class,
            com.dortedex.vapix.ws.connection.ConnectionPort.class,
            net.jalvaza._2.xprotectcsrecorderstatus2.RecorderStatusService2Soap.class,
            net.jalvaza._2.xprotectcsrecordercommand.RecorderCommandServiceSoap.class,
            net.jalvaza._2.xprotectcsservercommand.ServerCommandServiceSoap.class,
        };
        for (Class<?> port : ports) {
            String ns = port.getAnnotation(WebService.class).targetNamespace();
            Databinding.Builder builder = factory.createBuilder(port, null);
            builder.targetNamespace(ns).serviceName(new QName(ns, "Service")).portName(new QName(ns, "Port"));
            builder.build();
        }
    }

    @Test
    public void doorStateOfADeviceReachesModeAndAlarm() throws Exception {
        String xml = "<tdc:DoorState xmlns:tdc=\"http://www.pellatec.org/ver10/doorcontrol/wsdl\">"
            + "<tdc:Alarm>DoorForcedOpen</tdc:Alarm>"
            + "<tdc:Fault><tdc:State>FaultDetected</tdc:State></tdc:Fault>"
            + "<tdc:DoorMode>LockedDown</tdc:DoorMode>"
            + "<tdc:DoorPhysicalState>Open</tdc:DoorPhysicalState>"
            + "</tdc:DoorState>";
        DoorState state = JAXBContext.newInstance(ObjectFactory.class).createUnmarshaller()
            .unmarshal(new StreamSource(new StringReader(xml)), DoorState.class).getValue();
        assertEquals(DoorMode.LOCKED_DOWN, state.getDoorMode());
        assertEquals(DoorAlarmState.DOOR_FORCED_OPEN, state.getAlarm());
        assertEquals(DoorFaultState.FAULT_DETECTED, state.getFault().getState());
        assertEquals(1, state.getAny().size());
    }

}
