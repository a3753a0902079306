package axs.terminal.generic.fc.support;

import static axs.field.Wait.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import axs.field.Wait.Condition;
import axs.field.objects.physical.FieldInput;
import axs.field.objects.physical.FieldOutput;
import axs.fieldcontroller.FieldControllerFixture;
import axs.fieldcontroller.gate.Gate;
import axs.fieldcontroller.terminal.Terminal;
import axs.object.beans.GateBean;
import axs.object.beans.InputBean;
import axs.object.beans.OutputBean;
import axs.object.beans.TerminalBean;
import axs.terminal.TSMPool;
import axs.util.classloader.ClassUtils;
import axs.util.control.AnswerImpl;
import axs.util.message.Swipe;
import axs.util.message.SwipeMessage;
import axs.beans.AuthorizationRequest;
import axs.interfaces.remote.WsmRemote;
import axs.util.properties.SystemProperties;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.net.ServerSocket;
import java.rmi.registry.LocateRegistry;
import java.rmi.registry.Registry;
import java.rmi.server.UnicastRemoteObject;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Test;

/**
 * On a semi-automatic terminal a card the control refuses is put to the operator. The
 * request goes over RMI to the central server named in the settings (here an operator desk that
 * keeps the requests, on its own registry); the gate stays closed until the operator's answer
 * comes back to the terminal, and a "pass" answer opens it.
 */
public class SemiAutomaticApprovalTest {

	private Registry registry;
	private WsmRemote operator;
	private Gate gate;
	private Terminal terminal;

	@After
	public void tearDown() {
		if (terminal != null) {
			terminal.shutdown();
		}
		if (gate != null) {
			gate.shutdown();
		}
		try {
			if (operator != null) {
				UnicastRemoteObject.unexportObject(operator, true);
			}
			if (registry != null) {
				UnicastRemoteObject.unexportObject(registry, true);
			}
		} catch (Exception e) {
			throw new IllegalStateException(e);
		}
	}

	@Test(timeout = 90000)
	public void refusedCardPassesOnTheOperatorsAnswer() throws Exception {
		final int port;
		try (ServerSocket s = new ServerSocket(0)) {
			port = s.getLocalPort();
		}
		final BlockingQueue<Object> requests = new LinkedBlockingQueue<Object>();
		operator = (WsmRemote) Proxy.newProxyInstance(WsmRemote.class.getClassLoader(), new Class<?>[] { WsmRemote.class },
				new InvocationHandler() {
					public Object invoke(Object proxy, Method method, Object[] args) {
						if (method.getName().equals("equals")) {
							return Boolean.valueOf(proxy == args[0]);
						}
						if (method.getName().equals("hashCode")) {
							return Integer.valueOf(System.identityHashCode(proxy));
						}
						if (method.getName().equals("requestAuthorization")) {
							requests.add(args[0]);
						}
						return method.getName().equals("toString") ? "operator desk" : null;
					}
				});
		registry = LocateRegistry.createRegistry(port);
		registry.rebind("WSM", UnicastRemoteObject.exportObject(operator, 0));
		SystemProperties.getInstance().put("System.wsm.ip", "127.0.0.1");
		SystemProperties.getInstance().put("System.wsm.port", port);

		final int[] ioIds = new int[32];
		ioIds[0] = 101;
		ioIds[16] = 201;
		final GateBean gateBean = new GateBean();
		gateBean.setId(10);
		gateBean.setTypology(GateBean.TYPO_FLAP_DOOR_SINGLE_READER);
		gateBean.setIoIdsArray(ioIds);
		final FieldInput door = new FieldInput();
		final InputBean doorBean = new InputBean();
		doorBean.setId(101);
		door.setClassBean(doorBean);
		final FieldControllerFixture.RecordingOutput lock = new FieldControllerFixture.RecordingOutput();
		final OutputBean lockBean = new OutputBean();
		lockBean.setId(201);
		lock.setClassBean(lockBean);
		gate = (Gate) ClassUtils.newInstance(gateBean.getClassName());
		gate.setClassBean(gateBean);
		gate.startup();

		final TerminalBean terminalBean = new TerminalBean();
		terminalBean.setId(20);
		terminalBean.setGateId(10);
		terminalBean.getSemiAutomaticSettings().setConfirmNotAuthUser(true);
		terminal = (Terminal) ClassUtils.newInstance(terminalBean.getClassName());
		terminal.setClassBean(terminalBean);
		terminal.startup();

		final FieldControllerFixture.Container container = new FieldControllerFixture.Container().with(gate).with(terminal).with(door).with(lock);
		assertTrue(gate.link(container));
		assertTrue(terminal.link(container));
		terminal.setSemiAutomaticOperation();
		waitFor("a semi-automatic terminal", new Condition() {
			public boolean holds() {
				return terminal.isSemiAutomaticOperation() && terminal.isStrictIdle() && gate.isIdle();
			}
		});
		lock.clear();

		terminal.enque(new SwipeMessage(null, new Swipe("99999999", true, (byte) 1)));
		waitFor("the card in control", new Condition() {
			public boolean holds() {
				return terminal.getMachine().isInState(TSMPool.TS_CARD_CONTROL);
			}
		});
		// refused by the control and asked to the operator: waiting, gate closed
		assertTrue(requests.poll(20, TimeUnit.SECONDS) instanceof AuthorizationRequest);
		assertTrue(terminal.getMachine().isInState(TSMPool.TS_CARD_CONTROL));
		assertEquals(0, lock.count(FieldOutput.OUTPUT_ON));

		terminal.sendAnswer(new AnswerImpl((short) 3, true));
		waitFor("the gate opened", new Condition() {
			public boolean holds() {
				return lock.count(FieldOutput.OUTPUT_ON) == 1;
			}
		});
		assertTrue(terminal.getMachine().isInState(TSMPool.TS_TRANSIT));

		door.setAlarm(true);
		door.setAlarm(false);
		waitFor("terminal and gate back to idle", new Condition() {
			public boolean holds() {
				return terminal.isStrictIdle() && gate.isIdle();
			}
		});
	}
}
