package axs.field.bridge.tmc;

import static axs.field.Wait.waitFor;
import static org.junit.Assert.assertTrue;

import axs.field.Wait.Condition;
import axs.field.ModuleContainer;
import axs.field.bridge.tmc.connector.TmcProperties;
import axs.object.beans.TraxDeviceBean;
import axs.object.status.StatusUtils;

import java.net.DatagramSocket;

import org.junit.Test;

import standin.tmc.TraxNode;

/**
 * Job 17, TRAX family: the terminal is built from its bean by the module container as the field
 * controller builds it; through the middleware it asks the terminal behind a node stand-in for its
 * free space and takes the answer.
 */
public class TraxBridgeTest {

	@Test
	public void theTerminalBehindTheNodeAnswersItsFreeSpace() throws Exception {
		System.setProperty("axs.properties.save.defaults", "false");
		DatagramSocket probe = new DatagramSocket(0);
		int serverPort = probe.getLocalPort();
		probe.close();
		TmcProperties.getInstance().put("tmc.udp.server.port", "" + serverPort);

		TraxDeviceBean bean = new TraxDeviceBean();
		bean.setStatus(StatusUtils.getStatus((short) 82));
		bean.setId(501);
		bean.setEnabled(true);
		bean.setAddress((byte) 1);
		bean.setIpAddress("127.0.0.1");
		final Trax trax = (Trax) ModuleContainer.getInstance().add(bean);
		TraxNode node = new TraxNode(serverPort, 0);
		Thread thread = new Thread(node);
		thread.start();
		try {
			trax.requestSpace();
			waitFor("free space of the terminal", new Condition() {
				public boolean holds() {
					return trax.getSpace() == 1024;
				}
			});
			assertTrue(node.getReceived().toString(), node.getReceived().contains("DATA 1 @SPACE"));
		} finally {
			trax.shutdown();
			node.close();
			thread.join();
		}
	}
}
