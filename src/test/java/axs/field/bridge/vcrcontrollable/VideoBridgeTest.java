package axs.field.bridge.vcrcontrollable;

import static axs.field.Wait.waitFor;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import axs.field.Wait.Condition;
import axs.db.ObjectSign;
import axs.db.store.Database;
import axs.field.ModuleContainer;
import axs.field.bridge.cameracontrollable.CameraControllableFM;
import axs.field.bridge.camerapreset.CameraPresetFM;
import axs.object.beans.CameraControllableBean;
import axs.object.beans.CameraPresetBean;
import axs.object.beans.VcrControllableBean;

import java.rmi.RemoteException;

import org.junit.Test;

import standin.vcrcontrollable.MilestoneServer;

/**
 * The video family: a Milestone recorder, one of its cameras and a preset of the camera
 * are built from their beans by the module container and linked as the field controller does; the
 * recorder reads the cameras of a recording server stand-in, and the preset moves the camera
 * through its image server.
 */
public class VideoBridgeTest {

    static void name(int id, String name) throws Exception {
        ObjectSign sign = new ObjectSign();
        sign.setId(id);
        sign.setName(name);
        Database.get().objectsign().put(sign);
    }

    @Test(timeout = 120000)
    public void theCameraIsFoundOnTheServerAndThePresetMovesIt() throws Exception {
        System.setProperty("axs.properties.save.defaults", "false");
        final MilestoneServer server = new MilestoneServer("admin", "secret", "viewer", "pass").camera("Cam1", "GUID-1", "Door", "Gate");
        VcrControllableBean vcr = new VcrControllableBean();
        vcr.setId(801);
        vcr.setEnabled(true);
        vcr.setIpAddress("127.0.0.1");
        vcr.setPort(server.getWebPort());
        vcr.setLogin("admin");
        vcr.setPassword("secret".getBytes("UTF-8"));
        vcr.setImageServerPort(server.getImagePort());
        vcr.setImageServerLogin("viewer");
        vcr.setImageServerPassword("pass".getBytes("UTF-8"));
        CameraControllableBean camera = new CameraControllableBean();
        camera.setId(802);
        camera.setEnabled(true);
        camera.setParentId(801);
        name(802, "Cam1");
        CameraPresetBean preset = new CameraPresetBean();
        preset.setId(803);
        preset.setEnabled(true);
        preset.setParentId(802);
        name(803, "Door");

        ModuleContainer container = ModuleContainer.getInstance();
        final VcrControllableFM recorder = (VcrControllableFM) container.add(vcr);
        final CameraControllableFM cam = (CameraControllableFM) container.add(camera);
        final CameraPresetFM door = (CameraPresetFM) container.add(preset);
        try {
            waitFor("cameras read from the server", new Condition() {
                public boolean holds() throws Exception {
                    return recorder.getCameras().contains("Cam1");
                }
            });
            container.linkAll();
            assertTrue("camera configured", cam.isLinked() && !cam.isCameraUnconfigured());
            door.goTo();
            waitFor("preset at the image server", new Condition() {
                public boolean holds() {
                    return server.getCalls().contains("preset:GUID-1:Door");
                }
            });
            assertTrue("connected with the image server login", server.getCalls().indexOf("connect:GUID-1:null") >= 0);

            // a stopped recorder never answers the camera's preset list: the list fails in time
            recorder.shutdown();
            VcrProperties.getInstance().put("list.presets.timeout", 1000);
            try {
                cam.listPreset();
                fail("a preset list from a stopped recorder");
            } catch (RemoteException e) {
                // no answer within the timeout
            }
        } finally {
            recorder.shutdown();
            server.close();
        }
    }
}
