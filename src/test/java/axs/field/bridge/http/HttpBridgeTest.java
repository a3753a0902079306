package axs.field.bridge.http;

import static org.junit.Assert.assertTrue;

import axs.field.ModuleContainer;
import axs.field.bridge.x1.X1;
import axs.object.beans.LinkSettings;
import axs.object.beans.X1DeviceBean;
import axs.object.status.StatusUtils;
import axs.util.IMain;
import axs.util.MainLib;
import axs.util.properties.SystemProperties;
import axs.util.webserver.HttpServer;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.net.ServerSocket;

import org.junit.Test;

import standin.http.HttpTerminal;

/**
 * Job 17, HTTP bridge family: an X1 known by its MAC address is built from its bean by the module
 * container as the field controller builds it and served through the controller's web server;
 * the keep-alive of the terminal (a stand-in HTTP client) hands its gate status to the X1 as a
 * status message, and the X1's answer, its first configuration request, comes back as the reply.
 */
public class HttpBridgeTest {

	static final String MAC = "00:11:22:33:44:55:66:77";

	@Test
	public void theKeepAliveOfTheTerminalGetsTheCommandOfItsBridge() throws Exception {
		System.setProperty("axs.properties.save.defaults", "false");
		ServerSocket probe = new ServerSocket(0);
		int port = probe.getLocalPort();
		probe.close();
		SystemProperties.getInstance().put("webServer.port", "" + port);
		final HttpServer server = new HttpServer();
		server.startup();
		MainLib.setMain((IMain) Proxy.newProxyInstance(IMain.class.getClassLoader(), new Class<?>[] {IMain.class},
				new InvocationHandler() {
					public Object invoke(Object proxy, Method method, Object[] args) {
						if (method.getName().equals("getFinishableUrlManager")) return server;
						Class<?> r = method.getReturnType();
						return r == boolean.class ? Boolean.FALSE : r == int.class ? Integer.valueOf(0) : null;
					}
				}));
		X1DeviceBean bean = new X1DeviceBean();
		bean.setStatus(StatusUtils.getStatus((short) 131));
		bean.setId(1501);
		bean.setEnabled(true);
		bean.setAddress((byte) 1);
		bean.getLinkSettings().setLinkType(LinkSettings.LINK_ETHERNET);
		bean.setIpAddress(MAC);
		bean.setHttp(true);
		X1 x1 = (X1) ModuleContainer.getInstance().add(bean);
		HttpTerminal terminal = new HttpTerminal("127.0.0.1", port, MAC);
		try {
			String reply = null;
			for (int i = 0; i < 100 && (reply == null || !reply.contains("cmd=GETPAR")); i++) {
				reply = terminal.keepAlive('0');
				if (reply == null) Thread.sleep(200);
			}
			assertTrue(reply, reply != null && reply.contains("cmd=GETPAR ["));
			assertTrue(x1.isHttp());
		} finally {
			x1.shutdown();
			server.shutdown();
		}
	}
}
