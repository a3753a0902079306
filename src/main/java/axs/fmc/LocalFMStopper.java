/*
 * Sends an FM SHUTDOWN command over a telnet-style socket to a field manager on localhost. It
 * waits up to about eleven seconds for a reply and logs each reply line. The socket is closed if
 * it was opened, and any failure is logged rather than thrown.
 */
package axs.fmc;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.net.Socket;

import org.apache.log4j.Logger;

/**
 * @brief Responsible for local FM shutdown.
 * 
 */
public class LocalFMStopper implements Runnable {
	
	private final int LOCALFM_TELNET_PORT;
    
	/**
	 * The wait loop runs while cnt <= 10, so it can sleep eleven times (about 11 s) before giving
	 * up on a reply.
	 */
	private final int MAX_WAITS_CICLES = 10; 
	
	private Logger log;
	
	/**
	 * @param localFMTelnetPort telnet port of the local FM
	 * @param logger logger used to report the shutdown
	 */
	public LocalFMStopper(int localFMTelnetPort, Logger logger) {
		super();
		LOCALFM_TELNET_PORT = localFMTelnetPort;
		log = logger;
	}
	
	@Override
	public void run() {
		String shutdowMessage = "FM SHUTDOWN";
		Socket s = null;
		BufferedReader socketReader;
		BufferedWriter socketWriter;
		try {
			log.info("Stopping localFM via telnet (host=localhost port="+LOCALFM_TELNET_PORT+")");
			s = new Socket("localhost",LOCALFM_TELNET_PORT);
			socketReader = new BufferedReader(new InputStreamReader(s.getInputStream())); 
			socketWriter = new BufferedWriter(new OutputStreamWriter(s.getOutputStream()));
			
			log.info("command :"+shutdowMessage);
			socketWriter.write(shutdowMessage + "\r\n", 0, (shutdowMessage + "\r\n").length());
			// Without the flush the buffered command might not reach the FM before the wait loop
			// starts.
			socketWriter.flush();
			int cnt = 0;
			while((!socketReader.ready())&& (cnt <= MAX_WAITS_CICLES)) {
				Thread.sleep(1000);
				cnt++;
			}
			
	    	if(socketReader.ready()) {
	    	    //legge la risposta
	    	    String resp = socketReader.readLine();
	    	    // readLine returns null only when the peer closes the stream, so this loop blocks
	    	    // until the FM ends the connection.
	    	    while(resp != null) {
	    	    	log.info("response :"+resp);
	    	        resp = socketReader.readLine();
	    	    }
	    	}
			
		} catch (Throwable e) {
			log.error("Error stoppinf localFM. ", e);
		} finally {
			if (s != null) {
				try {
					s.close();
				} catch (Throwable e) {
					log.error("Error while closing socket for telnet comunication with localFM. ", e);
				}
			}
		}
	}
}
