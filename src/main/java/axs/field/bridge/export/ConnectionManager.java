/*
 * Owns the TCP side for one master: a listening socket on the configured address and port, at most
 * one accepted client wrapped in a ChannelAdapter, and a shared receive buffer. ChorusMaster calls
 * open, receive and controlledSleep on every pass. receive reads one framed message and checks its
 * length, address and CRC. Any unexpected error closes both sockets, so the next open binds the
 * listener again.
 */
package axs.field.bridge.export;

import axs.field.bridge.tty1.TTY1Crc;
import axs.field.bridge.tty1.TTY1Utils;
import axs.field.protocol.ChannelAdapter;
import axs.field.protocol.TimeoutException;
import axs.util.ByteStore;
import axs.util.ProxyDebugger;
import axs.util.thread.ThreadUtils;
import axs.util.time.TimeUtils;

import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.SocketTimeoutException;

/** SOCKET MANAGER.                                                   */
class ConnectionManager extends ProxyDebugger {
        /**
         * Milliseconds allowed for accept on the listener and for each read on the client socket.
         */
        private final static int OPEN_TIMEOUT = 1000;
        private final static int RECV_TIMEOUT = 1000;

        private final ChorusMaster     master;
	private final ByteStore        buffer;
	private ServerSocket           server;
	private Socket                 socket;
	private ChannelAdapter         adapter;

	/** CONFIGURATION.                                               */
	ConnectionManager(ChorusMaster pMaster) {
                super(pMaster.debugger);
                this.master   = pMaster;
                this.buffer   = TTY1Utils.newBuffer(1000);
        }

	/** STATUS.                                                      */
	public boolean isConnected() {
		// Connected means a client was accepted and wrapped; only close clears the adapter.
		return adapter != null;
	}

	/** RUN.                                                         */
	public boolean open() {
		if (!isConnected()) {
			try {
				if (server == null) {
                                    int    port    = master.configuration.port;
                                    // A backlog of one keeps at most one pending connection
                                    // queued.
                                    int    backlog = 1;
                                    InetAddress addr    = InetAddress.getByName(master.configuration.ip);
                                    server = new ServerSocket(port, backlog, addr);
                                    server.setSoTimeout(OPEN_TIMEOUT);
				}
				// Blocks up to OPEN_TIMEOUT; an accepted socket becomes the single active client.
				socket  = server.accept();
                                socket.setSoTimeout(RECV_TIMEOUT);
                                SocketBridge bridge = new SocketBridge(socket, this.master.debugger);                                
                                adapter = new ChannelAdapter(this, master.getAddress(), bridge);
                                debug("A new connection was received: " + adapter);
			} catch (SocketTimeoutException st) {
				debug("No incoming connection.");
				// The timeout keeps the server socket open, so the next attempt reuses the same
				// listening socket.
				closeSocket();
			} catch (Throwable th) {
				error(th);
				// Bind or wrap failures drop the listener too, so the next call recreates it from
				// the configuration.
				close();
			}
		}
		return isConnected();
	}

	public void close() {
		closeSocket();
		closeServer();
		adapter = null;
	}
	private void closeSocket() {
		try {
			if (socket != null) socket.close();
		} catch (Throwable th ) {
			error(th);
		}
		socket = null;
	}

	private void closeServer() {
		try {
			if (server != null) server.close();
		} catch (Throwable th ) {
			error(th);
		}
		server = null;
	}

	/** COMMUNICATION.                                               */
	public ByteStore receive(boolean isRequest) {
            if (socket != null){
                try {
                    int recvStatus;
                    
                    // CHECK AMOUNT OF DATA AVAILABLE FOR READ.
                    int available = available();
                    // Without a pending request, empty input returns null at once instead of
                    // blocking in the read.
                    if (isRequest || available > 0) {
                        debug("AVAILABLE: " + available);
                    } else {
                        return null;
                    }

                    // READ DATA, CHECK LENGTH, CHECK ADDRESS AND FINALLY CRC.
                    recvStatus = adapter.receive(buffer, 
                                                 (byte) 36, 
                                                 (byte) 13, 
                                                 -1, 
                                                 buffer.array().length - 1);

                    debug("<<[" + recvStatus + "] " + buffer.toCharString(recvStatus));
                    // A shorter frame cannot hold the leading byte, the address at offsets 1 and 2
                    // and the trailing CRC.
                    if (recvStatus < 4) 
                        throw new IOException("INVALID MESSAGE LENGTH: " + recvStatus);

                    byte[] content  = buffer.array();   
                    {
                        // CONTROL ADDRESS.
                        int addrMaster = master.getAddress();
                        int addrCurr   = TTY1Utils.getAddress(content, 1);
                        // Frames for this master or for any slave address its configuration
                        // accepts pass; others drop the connection through the generic catch.
                        if (
                                addrCurr != addrMaster && 
                                !master.configuration.slaveConfiguration.isValidAddress(addrCurr)
                            ) 
                            throw new IOException("INVALID ADDRESS: " + 
                                                  content[1] +
                                                  content[2]);
                    }

                    {
                        // CONTROL CRC.
                        byte crcExpect = TTY1Crc.crcModulus10Extended(1, recvStatus -1, content);
                        byte crcCurr   = content[recvStatus-1];
                        if (crcCurr != crcExpect) 
                            throw new IOException("INVALID CRC: " + 
                                                  content[recvStatus-1] + "!=" + crcExpect);
                    }
                    
                    // Built on the shared buffer array, leaving out the trailing CRC byte; a
                    // 10-byte frame yields its first 9 bytes.
                    return new ByteStore(content, 0, recvStatus-1);
                } catch (TimeoutException es) {
                    // Read timeouts leave the connection open and simply report no message.
                    return null;
                } catch (SocketTimeoutException ss) {
                    return null;
                } catch (Throwable th) {
                    // Length, address and CRC errors arrive here as IOExceptions and drop the
                    // connection.
                    error(th);
                    close();
                    return null;
                }
            } else {
                return null;
            }
	}

	/** SEND A MESSAGE.                                              */
	public boolean send(ByteStore pByteStore) {
		if (socket != null) {
			try {
                                int len = pByteStore.size();
                                if (isDeepDebug()) debug("TO.SEND: " + len + " - " + pByteStore.toCharString(len));				
				// Any write failure closes both sockets and returns false; nothing is retried.
				socket.getOutputStream()
                                      .write(pByteStore.array(), 
                                             0, 
                                             len);
                                        socket.getOutputStream().flush();
					debug(">>[" + len + "] " + pByteStore.toCharString(len));
				return true;
			} catch (Throwable th) {
                            error(th);
                            close();
                            return false;
			}
                    }
                    return false;
	}
	
	/***************************************************************************
	* Returns the manager report.
	***************************************************************************/	
	public String getReport() {
		try{
			if (!isConnected()) return "[UNCONNECTED]";
			return "[" +  socket.getRemoteSocketAddress() + "]";		
		} catch (Throwable th){
			error(th);
			return "[UNCONNECTED]";
		}
	}
	/** GET INFO.                                                    */
	private int available() {		
		try {
			// -1 means no socket and -2 a failed query. Callers only test for a positive count, so
			// both count as no data.
			return socket == null ? -1 : adapter.available();
		} catch (Throwable th) {
                    error(th);
                    return -2;
		}
	}
        
        public long controlledSleep(int pMaxSleepTime, int pKeepAliveSleepTime) {
            // OPEN TIMESTAMP.
            long startTime = TimeUtils.currentTimeMillis();
            
            // SLEEP A MAXIMUM INTERVAL OF TIME BEFORE WAKEUP:
            // 01. WAIT IN TEN EQUAL PERIODS OF TIME.
            // 02. WAKEUP IMMEDIATELY IF WE HAVE DATA.
            if (isConnected()) {
                // For example, 1000 ms gives ten 100 ms slices, each preceded by a data check, so
                // a frame waits at most about one slice.
                int sub = pMaxSleepTime / 10;
                for(int ctr = 0; ctr < 10; ctr++) {
                    if (available() > 0) break;
                    ThreadUtils.suspend(sub);
                }
            } else {
                ThreadUtils.suspend(pKeepAliveSleepTime);
            }
            
            // CLOSE TIMESTAMP AND CALCULATE SLEEPING TIME.
            long elapsed = TimeUtils.elapsed(startTime, 
                                             TimeUtils.currentTimeMillis());
            // The measured time, which is shorter than requested when data arrived early.
            return elapsed;
        }        
}
