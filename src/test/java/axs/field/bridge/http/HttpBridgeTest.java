package axs.field.bridge.http;

import static axs.field.Wait.waitFor;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import axs.field.ModuleContainer;
import axs.field.Wait.Condition;
import axs.field.bridge.x1.X1;
import axs.object.beans.BeanConstants;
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
import java.util.List;

import org.junit.Test;

import standin.http.HttpTerminal;

/**
 * HTTP bridge family: an X1 known by its MAC address is built from its bean by the module
 * container as the field controller builds it and served through the controller's web server;
 * the keep-alive of the terminal (a stand-in HTTP client) hands its gate status to the X1, which
 * sets the terminal's clock and asks for its parameters one GETPAR after the other, each answered
 * (through a new request) within the time the X1 waits, so that it stays connected.
 */
public class HttpBridgeTest {

	static final String MAC = "00:11:22:33:44:55:66:77";

	@Test
	public void theTerminalAnswersEachCommandOfItsKeepAliveInTimeAndGetsTheNextParameterRequest() throws Exception {
		System.setProperty("axs.properties.save.defaults", "false");
		// A free port is found by binding 0 and releasing it, and the web server then takes that
		// port.
		ServerSocket probe = new ServerSocket(0);
		int port = probe.getLocalPort();
		probe.close();
		SystemProperties.getInstance().put("webServer.port", "" + port);
		final HttpServer server = new HttpServer();
		server.startup();
		// A proxy stands in for the main object. It hands out the web server as the URL manager
		// and answers every other call with false, 0 or null, by return type.
		MainLib.setMain((IMain) Proxy.newProxyInstance(IMain.class.getClassLoader(), new Class<?>[] {IMain.class},
				new InvocationHandler() {
					public Object invoke(Object proxy, Method method, Object[] args) {
						if (method.getName().equals("getFinishableUrlManager")) return server;
						Class<?> r = method.getReturnType();
						return r == boolean.class ? Boolean.FALSE : r == int.class ? Integer.valueOf(0) : null;
					}
				}));
		X1DeviceBean bean = new X1DeviceBean();
		bean.setStatus(StatusUtils.getStatus(BeanConstants.TYPE_X1_DEVICE));
		bean.setId(1501);
		bean.setEnabled(true);
		bean.setAddress((byte) 1);
		bean.getLinkSettings().setLinkType(LinkSettings.LINK_ETHERNET);
		bean.setIpAddress(MAC);
		bean.setHttp(true);
		X1 x1 = (X1) ModuleContainer.getInstance().add(bean);
		final HttpTerminal terminal = new HttpTerminal("127.0.0.1", port, MAC);
		try {
			waitFor("the parameter requests", new Condition() {
				public boolean holds() throws Exception {
					// A keep-alive goes out on every check, since the X1 sends its commands in
					// answer to the terminal's keep-alives.
					terminal.keepAlive('0');
					return terminal.getCommands().contains("GETPAR [Info] MAC");
				}
			});
			List<String> commands = terminal.getCommands();
			// The wait ends on the MAC request, and PlantId must have been asked along the way.
			assertTrue(commands.toString(), commands.contains("GETPAR [System] PlantId") && commands.contains("GETPAR [Info] MAC"));
			// Each request was answered in time, so the X1 stays connected.
			assertFalse(x1.isCommunicationFailure());
			assertTrue(x1.isHttp());
		} finally {
			x1.shutdown();
			server.shutdown();
		}
	}
}
