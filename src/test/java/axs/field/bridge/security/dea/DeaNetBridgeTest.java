package axs.field.bridge.security.dea;

import static axs.field.Wait.waitFor;

import axs.field.Wait.Condition;
import axs.db.Input;
import axs.db.Iox;
import axs.db.store.Database;
import axs.field.ModuleContainer;
import axs.field.objects.physical.FieldInput;
import axs.object.beans.BeanConstants;
import axs.object.beans.FieldDeviceConstants;
import axs.object.beans.InputBean;
import axs.object.beans.SECBean;
import axs.object.status.InputStatus;
import axs.util.properties.SerialProperties;

import org.junit.Test;

import standin.dea.DeaBus;

/**
 * DEA family: the DeaNet bridge and one of its sensors (an input) are built from their
 * beans by the module container as the field controller builds them; the bridge asks the status
 * of the sensor on a DEA bus stand-in over its serial line and takes the alarm that the bus
 * reports.
 */
public class DeaNetBridgeTest {

    @Test
    public void theStatusRequestOfTheSensorBringsItsAlarm() throws Exception {
        System.setProperty("axs.properties.save.defaults", "false");
        final DeaBus bus = new DeaBus();
        // The bus reports this state for sensor "5", which is the acronym of the input below.
        bus.sensor("5", "ALM");
        // the DEA line is serial channel 8
        System.setProperty("gnu.io.rxtx.SerialPorts", bus.getPort());
        SerialProperties.getInstance(8).put("Serial.port.linux", bus.getPort());
        // The DEA typology makes the container build a DeaNet bridge from this generic SEC record.
        Iox record = Iox.getIox(BeanConstants.TYPE_FD_SEC);
        SECBean bean = (SECBean) record.getBean();
        bean.setTypology(FieldDeviceConstants.DEA_TYPO);
        bean.setId(1101);
        bean.setAcronym("1");
        bean.setEnabled(true);
        Database.get().iox().put(record);
        Input input = new Input();
        InputBean inputBean = input.getBean();
        inputBean.setId(1102);
        inputBean.setAcronym("5");
        inputBean.setEnabled(true);
        inputBean.setFdIoxId(1101);
        Database.get().input().put(input);

        ModuleContainer container = ModuleContainer.getInstance();
        DeaNet dea = (DeaNet) container.add(bean);
        final FieldInput fieldInput = (FieldInput) container.add(inputBean);
        try {
            // The input gets the sensor's state only once linkAll has attached it to bridge 1101.
            container.linkAll();
            waitFor("alarm of the sensor", new Condition() {
                public boolean holds() {
                    return ((InputStatus) fieldInput.getStatus()).isAlarm();
                }
            });
            // the bridge answers the report after it has taken the alarm: wait for the answer too
            waitFor("status asked and report acknowledged", new Condition() {
                public boolean holds() {
                    // The status request names the sensor by its acronym, 5.
                    return bus.getReceived().contains("STS,5") && bus.getReceived().contains("ACK");
                }
            });
        } finally {
            dea.shutdown();
            bus.close();
        }
    }
}
