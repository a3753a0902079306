/*
 * Reads a device announcement from a socket and splits it into MAC, name, type and protocol.
 * fromSocket polls the stream byte by byte until a 0 terminator, then parses the text. On timeout,
 * end of stream, buffer overflow, read errors or too few fields it returns null instead of
 * throwing. Results and failures are logged on the given debugger, or on the class logger when
 * none is passed.
 */
package axs.util;

import axs.interfaces.Debugger;
import axs.util.logger.Logger;
import axs.util.thread.ThreadUtils;
import axs.util.time.TimeUtils;

import java.net.Socket;
import java.util.NoSuchElementException;
import java.util.StringTokenizer;

/**
 * Questo oggetto legge da un socket MAC, nome, tipo e protocollo di un device.
 */
public class NatResolver {
	private final String mac,name,type,proto;
	private static final Debugger logger=Logger.getDebugger("NatResolver");
	
	/**
	 * Il costruttore estrae i quattro parametri separati da virgola letti dal socket
	 * @param natKey
	 */
	private NatResolver(String natKey) {
		// StringTokenizer skips empty fields, so "aa,,bb,cc" yields only three tokens and the
		// fourth nextToken throws NoSuchElementException. Tokens beyond the fourth are ignored.
		StringTokenizer st=new StringTokenizer(natKey,",");
		mac=st.nextToken();
		name=st.nextToken();
		type=st.nextToken();
		proto=st.nextToken();
	}

	public String getMac() {
		return mac;
	}

	public String getName() {
		return name;
	}

	public String getType() {
		return type;
	}

	public String getProto() {
		return proto;
	}
	
	public static NatResolver fromSocket(Debugger debugger,Socket socket) {
		String key=getKeyFromSocket(debugger==null?logger:debugger,socket);
		// The printErr helpers return null, so every failure path of the read ends here.
		if(StringUtils.isEmptyString(key)) return null;
		try {
			return new NatResolver(key);
		} catch(NoSuchElementException e) {
			return null;
		}
	}
	
	/**
	 * Legge i byte fino allo 0 finale, saltando il primo carattere '$': MAC, nome, tipo e protocollo separati da virgola
	 * @param debugger 
	 * @param socket
	 * @return
	 */
	private static String getKeyFromSocket(Debugger debugger,Socket socket) {
		try {
			// Holds at most 256 bytes of payload; the terminator and the first '$' are not stored.
			ByteStore byteStore=new ByteStore(256);
			int objectStartFound=0;
			
			// Timeout in milliseconds, read from the NatResolver.timeout system property (default
			// 10000). It is measured from the last byte received, not from the start of the read.
			int timeout=Integer.parseInt(System.getProperty("NatResolver.timeout","10000"));
			long t1=System.currentTimeMillis();
			while(true) {
				int ca=socket.getInputStream().available();
				if(ca>0) {
					t1=System.currentTimeMillis();
					int b=socket.getInputStream().read();
					if(b==-1) return printErr(debugger,"Invalid char - received ",byteStore);
					// Only the first '$' is dropped. Bytes received before it, and any later '$',
					// go into the buffer.
					if(b=='$' && objectStartFound==0) {
						objectStartFound=1;
					} else if(b==0) {
						return printOk(debugger,"Received ok ",byteStore);
					} else {
						byteStore.putByte((byte)b);
						// Fails as soon as the buffer is full, so a frame must be terminated
						// before it fills the buffer.
						if(!byteStore.hasAvailable()) return printErr(debugger,"Buffer overflow - received ",byteStore);
					}
				} else {
					if(TimeUtils.isElapsed(t1,timeout)) return printErr(debugger,"Receive timeout - received ",byteStore);
					// Logged on every idle poll, once about every second until data arrives or the
					// timeout expires.
					printErr(debugger,"NO AVAILABLE DATA: WAITING...");
					ThreadUtils.suspend(1000);
				}
			}
		} catch(Throwable t) {
			ProxyDebugger.instance(debugger).error(t);
			return null;
		}
	}

	private static String getString(ByteStore byteStore) {
		if(byteStore==null) return null;
		// Reads from the start up to the current write position, then seeks back there, so the
		// store's position is the same after the call.
		int l=byteStore.getPosition();
		byteStore.rewind();
		String bret=byteStore.getByteString(l);
		byteStore.seek(l);
		return bret;
	}
	
	/**
	 * Its return value is not used by the polling loop.
	 */
	private static String printErr(Debugger debugger,String err) {
		ProxyDebugger.instance(debugger).error(err);
		return err;
	}
	
	private static String printOk(Debugger debugger,String msg,ByteStore byteStore) {
		Debugger pd=ProxyDebugger.instance(debugger);
		String bs=getString(byteStore);
		pd.debug(msg+"["+bs+"]");
		return bs;
	}
	
	private static String printErr(Debugger debugger,String err,ByteStore byteStore) {
		Debugger pd=ProxyDebugger.instance(debugger);
		String bs=getString(byteStore);
		pd.error(err+"["+bs+"]");
		return null;
	}
}
