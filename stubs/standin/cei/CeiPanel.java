/*
 * Stand-in for an intrusion panel that speaks CEI over TCP (the panels behind the Axel, Elmo,
 * Novax and Gemina bridges: devices that cannot be had here), on 127.0.0.1.
 */
package standin.cei;

import axs.field.bridge.sec.cei.BaseCeiMessageCreator;
import axs.field.bridge.sec.cei.SocketChannelAdapter;
import axs.field.bridge.sec.cei.handlers.BaseApplicationHandler;
import axs.field.bridge.sec.cei.handlers.CeiApplicationHandler;
import axs.field.bridge.sec.cei.handlers.QueuedApplicationHandler;
import axs.field.bridge.sec.cei.handlers.server.CeiMessageCreator;
import axs.field.bridge.sec.cei.packet.OutgoingPacket;
import axs.field.bridge.sec.cei.protocol.Authenticator;
import axs.field.bridge.sec.cei.protocol.CeiFieldStack;
import axs.field.bridge.sec.cei.protocol.messages.application.BaseApplicationIncomingPacket;
import axs.field.bridge.sec.cei.protocol.messages.application.CommandPacket;
import axs.field.bridge.sec.cei.protocol.messages.application.status.DigitalStatusOutgoingPacket;
import axs.field.bridge.sec.cei.protocol.messages.application.status.DigitalTransition;
import axs.field.bridge.sec.cei.protocol.messages.application.supervisor.CROutgoingPacket;
import axs.field.bridge.security.cei.IdentifiableDebugger;
import axs.interfaces.DebuggerAdapter;
import axs.util.ProxyDebugger;

import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Stand-in for a CEI panel on 127.0.0.1: the field end of the link, built of the project's own
 * field stack (CeiFieldStack: data link, flow control, transport with the identification, and
 * application) over the socket the bridge opens, with the panel's application on top: of type A
 * it answers each packet of the bridge, of type B it also sends what it has queued. Its
 * supervisor (application 1) answers each command with the result "executed", keeping the command
 * as "code:class:number"; its status aligner (application 2) answers each status request with the
 * statuses set with status() of the class asked (all of them for class 0), as digital
 * transitions. The CEI addresses of the panel (CA) and of the supervisor (CSC), the protocol type,
 * protection level, flow modality and protocol version are those of the panel model.
 */
public class CeiPanel extends ProxyDebugger implements IdentifiableDebugger, Runnable {

	private final ServerSocket server;
	private final int ca, csc;
	private final boolean typeA;
	private final byte protectionLevel;
	private final int flowModality;
	private final byte protocolVersion;
	private final List<String> commands = Collections.synchronizedList(new ArrayList<String>());
	private final List<int[]> statuses = Collections.synchronizedList(new ArrayList<int[]>());
	private volatile boolean closed;

	public CeiPanel(int ca, int csc, boolean typeA, int protectionLevel, int flowModality, int protocolVersion) throws IOException {
		super("CeiPanel");
		this.ca = ca;
		this.csc = csc;
		this.typeA = typeA;
		this.protectionLevel = (byte) protectionLevel;
		this.flowModality = flowModality;
		this.protocolVersion = (byte) protocolVersion;
		server = new ServerSocket(0, 1, InetAddress.getByName("127.0.0.1"));
		Thread t = new Thread(this, "CeiPanel");
		t.setDaemon(true);
		t.start();
	}

	public int getPort() {
		return server.getLocalPort();
	}

	public int getId() {
		return getPort();
	}

	/** Sets a status of the element, by its CEI event type, as the panel reports it when asked. */
	public void status(int elementClass, int elementNumber, int eventType) {
		statuses.add(new int[] { elementClass, elementNumber, eventType });
	}

	/** The commands the bridge sent, as "code:class:number". */
	public List<String> getCommands() {
		synchronized (commands) {
			return new ArrayList<String>(commands);
		}
	}

	public void close() throws IOException {
		closed = true;
		server.close();
	}

	public void run() {
		while (!closed) {
			try (Socket socket = server.accept()) {
				Authenticator authenticator = new Authenticator(60000, true, protectionLevel);
				BaseCeiMessageCreator creator = new BaseCeiMessageCreator(this, true, typeA, protectionLevel, 0, flowModality, protocolVersion);
				SocketChannelAdapter adapter = new SocketChannelAdapter(socket, 30000, ca, csc, new DebuggerAdapter(this));
				Application application = new Application(creator, authenticator);
				CeiFieldStack stack = new CeiFieldStack(creator, adapter, application);
				while (!closed) {
					// type A answers each packet of the bridge; type B also sends on its own what
					// it has queued
					if (typeA || stack.hasIncomingPacket()) {
						stack.putPacket();
						stack.getPacket();
					} else if (application.hasQueued()) {
						stack.getPacket();
					} else {
						Thread.sleep(50);
					}
				}
			} catch (IOException e) {
				// the link was closed: wait for the next one
			} catch (Exception e) {
				error(e);
			}
		}
	}

	private class Application extends BaseApplicationHandler {
		private final CeiApplicationHandler[] handlers;

		Application(CeiMessageCreator creator, Authenticator authenticator) {
			super(creator, authenticator, null);
			handlers = new CeiApplicationHandler[] { new Supervisor(creator), new StatusAligner(creator) };
			addHandlers(handlers);
		}

		boolean hasQueued() {
			for (CeiApplicationHandler h : handlers)
				if (h.getMessageCounter() != Long.MAX_VALUE) return true;
			return false;
		}
	}

	private class Supervisor extends QueuedApplicationHandler {
		Supervisor(CeiMessageCreator creator) {
			super(creator, (byte) 1);
		}

		@Override
		protected OutgoingPacket[] getPollingMessageResponse() {
			return EMPTY;
		}

		@Override
		protected OutgoingPacket[] getMessageResponse(BaseApplicationIncomingPacket input) {
			try {
				CommandPacket packet = new CommandPacket(input, (byte) 0, this);
				if (!packet.isCommand()) return EMPTY;
				commands.add(packet.getCode() + ":" + packet.getElClass() + ":" + packet.getElNumber());
				return new OutgoingPacket[] { new CROutgoingPacket(this, (byte) 2, packet.getMsgNumber()) };
			} catch (Throwable t) {
				error(t);
				return EMPTY;
			}
		}
	}

	private class StatusAligner extends QueuedApplicationHandler {
		StatusAligner(CeiMessageCreator creator) {
			super(creator, (byte) 2);
		}

		@Override
		protected OutgoingPacket[] getPollingMessageResponse() {
			return EMPTY;
		}

		@Override
		protected OutgoingPacket[] getMessageResponse(BaseApplicationIncomingPacket input) {
			try {
				CommandPacket request = new CommandPacket(input, (byte) 0, this);
				if (!request.isStatusRequest()) return EMPTY;
				List<DigitalTransition> answer = new ArrayList<DigitalTransition>();
				synchronized (statuses) {
					for (int[] s : statuses)
						if (request.getElClass() == 0 || request.getElClass() == s[0])
							answer.add(new DigitalTransition(0, true, (byte) s[2], (byte) s[0], (short) s[1], System.currentTimeMillis()));
				}
				return new OutgoingPacket[] { new DigitalStatusOutgoingPacket(this, answer.toArray(new DigitalTransition[answer.size()])) };
			} catch (Throwable t) {
				error(t);
				return EMPTY;
			}
		}
	}
}
