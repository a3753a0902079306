/*
 * UDP link over a non-blocking NIO DatagramChannel, opened and bound by open() and dropped by
 * close(); isOpen() only checks that a channel exists. receivePacket() reads one datagram into a
 * shared 64 KB buffer and keys the sender by resolved MAC, or by IP when unresolved. It records
 * that sender's port so that send() can later look it up by the same key. send() resolves the key
 * back to an IP and hands the bytes to the retrying send helper. Any failure in either path is
 * rethrown through Logger.getIOException.
 */
package axs.field.bridge.tmc.connector;

import axs.interfaces.Debugger;
import axs.util.ByteStore;
import axs.util.logger.Logger;
import axs.util.thread.ThreadUtils;

import java.io.IOException;
import java.net.DatagramSocket;
import java.net.InetSocketAddress;
import java.net.SocketAddress;
import java.nio.ByteBuffer;
import java.nio.channels.DatagramChannel;

class NioUdpLink extends AbstractUdpLink {
	/**
	 * Sized for the largest UDP payload and reused by every receive, so NodeDataPacket must copy
	 * the bytes out before the next call.
	 */
	private final ByteStore buffer=new ByteStore(65536);
	private final ByteBuffer bytebuffer=ByteBuffer.wrap(buffer.array());
	private DatagramChannel channel;

	NioUdpLink(INodeSettings settings) {
		super(settings);
	}

	@Override
	public NodeDataPacket receivePacket()
		throws IOException
	{try{
		// Position goes back to 0 so each datagram is written from the start; the limit is never
		// changed and stays at capacity.
		bytebuffer.rewind();
		SocketAddress sender=channel.receive(bytebuffer);
		// The channel is non-blocking, so null just means no datagram was waiting.
		if (sender==null) return null;
		int pos=bytebuffer.position();
		if (pos<=0) return null;
		String ip=((InetSocketAddress)sender).getAddress().getHostAddress();
		int port=((InetSocketAddress)sender).getPort();
		AddressResolver.CompleteAddress complete=resolve(ip,port,buffer);
		// The remote key is the resolved MAC when the resolver knows the sender, otherwise the
		// plain IP; send() relies on this same key.
		String remoteid=complete==null ? ip : complete.mac;
		// Stores the sender's port under its key; getRemotePort(packet.ip) in send() reads it back
		// when replying.
		setRemotePort(remoteid,port);
		NodeDataPacket packet=new NodeDataPacket(remoteid,port,buffer.array(),0,pos);
		packetHandler.receive(packet,ip);
		return packet;
	}catch(Throwable e){throw Logger.getIOException(e);}}

	@Override
	public void send(NodeDataPacket packet)
		throws IOException
	{try{
		int port=getRemotePort(packet.ip);
		boolean found=true;
		AddressResolver.CompleteAddress complete=resolve(packet.ip);
		if (complete==null) found=false;
		// An unresolved key is taken to be an IP already and is used as is.
		String ip=found ? complete.remoteIp : packet.ip;
		SocketAddress socketAddress=new InetSocketAddress(ip,port);
		ByteBuffer socketData=ByteBuffer.wrap(packet.data.array());
		Debugger debugger=settings.getDebugger(packet.ip);
		if (debugger.isDeepDebug()) debugger.debug("Sending to: ["+packet.ip+","+socketAddress+"]:"+packet);
		send(ip,channel,socketData,socketAddress);
		packetHandler.sending(packet,ip);
	}catch(Throwable e){throw Logger.getIOException(e);}}

	@Override
	public boolean isOpen()
	{
		return channel!=null;
	}

	@Override
	public void open()
	{
		if (isOpen()) return;
		try{
			channel=DatagramChannel.open();
			channel.configureBlocking(false);
			String host=settings.getNodeServerHost();
			int port=settings.getNodeServerPort();
			InetSocketAddress address=(host==null || host.length()<=0) ? new InetSocketAddress(port) : new InetSocketAddress(host,port);
			channel.socket().bind(address);
			debug("New channel: "+channel+" bound to "+address);
		}catch(Throwable e){
			close();
			error(e);
		}
	}

	@Override
	public void close()
	{
		if (isOpen()){
			try{
				channel.close();
			}catch(Throwable e){error(e);}
			channel=null;
		}
	}

	/**
	 * Sends the data, enabling broadcast on the socket for broadcast targets and retrying while nothing was sent.
	 */
	protected void send(String ip, DatagramChannel channel, ByteBuffer socketData, SocketAddress socketAddress)
		throws IOException
	{
		boolean result=false;
		DatagramSocket socket=channel.socket();
		// The broadcast flag is switched on for broadcast targets and off for others. It is
		// restored afterwards only if it was switched on here.
		boolean broadcast=socket.getBroadcast();
		boolean exbroadcast=false;
		if (isBroadcast(ip)){
			if (!broadcast){
				socket.setBroadcast(true);
				exbroadcast=true;
			}
		}else{
			if (broadcast) socket.setBroadcast(false);
		}
		if (socketData.remaining()>0){
			int retries=settings.getUdpSendRetries();
			int timeout=settings.getUdpSendTimeout();
			// Non-blocking send returns 0 when the datagram cannot be queued; each retry waits
			// timeout ms. With retries of 0 or less nothing is sent and the IOException is thrown.
			for(int zen=0;zen<retries;zen++){
				if (channel.send(socketData,socketAddress)>0){
					result=true;
					break;
				}
				ThreadUtils.suspend(timeout);
			}
			if (exbroadcast) socket.setBroadcast(false);
			if (!result) throw new IOException("Unable to send packet: [retries="+retries+",timeout="+timeout+"]");
			return;
		}
		// Empty data is sent once with no retry or result check.
		channel.send(socketData,socketAddress);
		if (exbroadcast) socket.setBroadcast(false);
	}
}
