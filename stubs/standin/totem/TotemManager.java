package standin.totem;

import axs.interfaces.TotemHandler;
import axs.object.beans.BaseBean;
import axs.object.beans.TotemDeviceBean;
import axs.object.status.Status;
import axs.util.net.pinger.IProxyUtil;
import axs.util.properties.BaseSettings;
import axs.util.rmi.AXSRMIRegistry;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * STAND-IN (not a part of the product): the system that manages the totems (the touch kiosks) and
 * that the totem bridge of a field controller polls over RMI, as "TotemHandler" ({@link
 * TotemHandler}). It keeps the list of totems the bridge gives it and gives back, for each of them,
 * its bean with the status the manager sees: a totem set offline carries the communication failure
 * bit (4) of the legacy devices.
 * <p>
 * It registers on the RMI registry of this machine (AXSRMIRegistry) under the handler tag of the
 * settings; a bridge in another process reaches it with Totem.handler.ip and Totem.handler.port.
 * Run alone: {@code java standin.totem.TotemManager PORT}.
 */
public class TotemManager implements TotemHandler {

	/** The status bit of a totem that does not answer its manager. */
	public static final byte OFFLINE = 4;

	private final Set<Integer> offline = new HashSet<Integer>();
	private TotemDeviceBean[] totems = new TotemDeviceBean[0];

	/** Registers on the RMI registry of this machine at the port; returns the port used. */
	public int start(int port) {
		// the registry takes System.rmiPort of the settings over the port set here
		BaseSettings.system().put("System.rmiPort", "" + port);
		AXSRMIRegistry.setPort(port);
		AXSRMIRegistry.start();
		IProxyUtil.startPingServer();
		if (!AXSRMIRegistry.exportObject(BaseSettings.getTotemHandlerTag(), this))
			throw new IllegalStateException("totem handler not registered on port " + AXSRMIRegistry.getPort());
		return AXSRMIRegistry.getPort();
	}

	public void stop() {
		AXSRMIRegistry.unexportObject(BaseSettings.getTotemHandlerTag(), this, true);
	}

	public synchronized void setOffline(int id, boolean value) {
		if (value) offline.add(id);
		else offline.remove(id);
	}

	/** The ids of the totems of the last list the bridge gave. */
	public synchronized List<Integer> getTotemIds() {
		List<Integer> ids = new ArrayList<Integer>();
		for (TotemDeviceBean t : totems) ids.add(t.getId());
		return ids;
	}

	@Override
	public void ping() {
	}

	@Override
	public synchronized void setTotemList(TotemDeviceBean[] list) {
		totems = list == null ? new TotemDeviceBean[0] : list;
	}

	@Override
	public synchronized BaseBean[] getBaseBeans() {
		BaseBean[] beans = new BaseBean[totems.length];
		for (int i = 0; i < totems.length; i++) {
			TotemDeviceBean bean = new TotemDeviceBean(totems[i]);
			Status status = bean.getStatus();
			status.setBit(offline.contains(bean.getId()), OFFLINE);
			beans[i] = bean;
		}
		return beans;
	}

	public static void main(String[] args) throws Exception {
		System.out.println("TOTEM HANDLER ON PORT " + new TotemManager().start(Integer.parseInt(args[0])));
		while (true) Thread.sleep(60000); // until killed
	}
}
