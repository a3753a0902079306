package axs.field.bridge.totem;

import static axs.field.Wait.waitFor;

import axs.field.Wait.Condition;
import axs.field.ModuleContainer;
import axs.object.beans.BeanConstants;
import axs.object.beans.TotemDeviceBean;
import axs.object.status.StatusUtils;
import axs.object.status.TotemDeviceStatus;
import axs.util.properties.BaseSettings;

import java.net.ServerSocket;

import org.junit.Test;

import standin.totem.TotemManager;

/**
 * Totem family: the bridge is built from its bean by the module container as the field
 * controller builds it; its scheduler hands the totem to the totem manager (a stand-in on RMI) and
 * mirrors the status the manager gives back.
 */
public class TotemBridgeTest {

	@Test
	public void theManagerGetsTheTotemAndItsOfflineStatusReachesTheBridge() throws Exception {
		System.setProperty("axs.properties.save.defaults", "false");
		final TotemManager manager = new TotemManager();
		// The probe only finds a free TCP port. The manager's start returns the port it really
		// uses, and that value goes into the setting.
		ServerSocket probe = new ServerSocket(0);
		int port = probe.getLocalPort();
		probe.close();
		BaseSettings.system().put("Totem.handler.port", "" + manager.start(port));
		TotemDeviceBean bean = new TotemDeviceBean();
		bean.setStatus(StatusUtils.getStatus(BeanConstants.TYPE_TOTEM_DEVICE));
		bean.setId(801);
		bean.setEnabled(true);
		bean.setAddress((byte) 1);
		final TotemBridge totem = (TotemBridge) ModuleContainer.getInstance().add(bean);
		try {
			// The totem must reach the manager with no communication error set, before any offline
			// status is tried.
			waitFor("totem handed to the manager", new Condition() {
				public boolean holds() {
					return manager.getTotemIds().contains(801)
							&& !((TotemDeviceStatus) totem.getLegacyDeviceStatus()).isCommunicationError();
				}
			});
			manager.setOffline(801, true);
			waitFor("offline totem", new Condition() {
				public boolean holds() {
					return totem.getLegacyDeviceStatus().getBit(TotemManager.OFFLINE);
				}
			});
		} finally {
			totem.shutdown();
			manager.stop();
		}
	}
}
