/*
 * UDP variant whose sockets remember who sent the latest datagram. Before each write they
 * disconnect and connect to that sender, so the reply goes back to it. With no known sender an
 * error is logged, but the write still goes ahead.
 */
package axs.field.bridge.sec.sia;

import axs.util.net.pinger.Address;
import axs.util.net.pinger.IServerSocket;
import axs.util.net.pinger.UdpServerSocket;
import axs.util.net.pinger.UdpSocket;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;

public class UdpSiaServer extends ISiaServer {

	@Override protected IServerSocket newIServerSocket(int backlog, int timeout, int errorDelay) throws IOException {
		return new UdpServerSocket(backlog, timeout, errorDelay) {
			@Override protected UdpSocket newUdpSocket(DatagramSocket socket) {
				return new UdpSocket(socket) {
					private Address remote;
					
					@Override protected void setRemoteAddress(DatagramPacket dp) {
						super.setRemoteAddress(dp);
						// A null datagram clears the remembered sender.
						remote = dp == null ? null : new Address(dp.getAddress().getHostAddress(), dp.getPort());
					}

					@Override public void write(byte[] buffer, int off, int len, boolean doFlush)
							throws IOException {
						if (remote == null) {
							UdpSiaServer.this.error("UNABLE TO CONNECT: ADDRESS IS NULL!");
						} else {
							// Reconnecting before every write aims each reply at the latest sender
							// rather than an earlier one.
							this.disconnect();
							this.connect(remote.host, remote.port);
						}
						super.write(buffer, off, len, doFlush);
					}
				};
			}
		};
	}

}
