/*
 * Connects the configured RFID reader when init is called, and if that connection fails or is
 * later lost, retries every 5 seconds through the shared timer. Once connected, it starts an
 * asynchronous inventory that logs each tag report, logs changes on two people-counter inputs and
 * a photocell, and schedules a log of the photocell state after 1200 ms. The reconn field links
 * the retry chain to destroy, which cancels any pending retry before disconnecting the reader.
 */
package service;

import com.fentavel.mdw.app.base.util.AbstractService;
import com.fentavel.mdw.app.base.util.VariableTimer;
import com.fentavel.mdw.app.base.util.VariableTimerTask;

import example.config.ConfigObject;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.logging.Level;
import java.util.logging.Logger;

import zcs.mdw.ConnectionFailureListener;
import zcs.mdw.DeviceException;
import zcs.mdw.RfidTagListener;
import zcs.mdw.devices.nodes.DigitalInputListener;
import zcs.mdw.env.EnvRuntime;

public class ExampleServiceImpl extends AbstractService {
	private Logger log = Logger.getLogger(ExampleServiceImpl.class.getName());

	private final VariableTimer timer;
	private final ConfigObject cfg;
	private final ExecutorService exsrv;
	private VariableTimerTask reconn = null;

	public ExampleServiceImpl(EnvRuntime rt, ConfigObject cfg) {
		super(rt);
		this.cfg = cfg;
		timer = new VariableTimer(rt);
		exsrv = rt.registerForCleanup(Executors.newSingleThreadExecutor(EnvRuntime.DAEMON_THREAD_FACTORY));
	}

	@Override
	public void init() throws Exception {
		log.info("--- ExampleServiceImpl init... ---");
		// The listener is registered before the first connect, so a drop after any later
		// successful connection also starts the 5-second retry chain.
		cfg.getLettore().addConnectionFailureListener(new ConnectionFailureListener() {
			@Override
			public void connectionFailed() {
				log.severe("Connessione lettore impinj persa! Riprovo fra 5 sec ...");
				riconnettiFra5Sec();
			}
		});
		try {
			cfg.getLettore().connect();
			log.info("Connessione impinj OK");
			lettoreConnesso();
		} catch(Exception e) {
			// Any exception from the first connect schedules a retry, while later attempts only
			// retry on DeviceException.
			riconnettiFra5Sec();
			log.severe("Connessione fallita, riprovo fra 5 sec ...");
		}
	}

	private void riconnettiFra5Sec() {
		// Each failed attempt schedules a new task and stores it here, replacing the previous one,
		// so destroy always cancels the newest pending attempt.
		this.reconn = timer.schedule(new Runnable() {
			@Override
			public void run() {
				try {
					cfg.getLettore().connect();
					log.info("Connessione impinj OK");
					// Cleared before the listeners are set up, so destroy will not cancel a task
					// that has already succeeded.
					reconn = null;
					lettoreConnesso();
				} catch(DeviceException e) {
					riconnettiFra5Sec();
					log.severe("... riconnessione fallita, riprovo fra 5 sec ...");
				}
			}
		}, 5000);
	}

	private void lettoreConnesso() {
		RfidTagListener tagListener = new RfidTagListener() {
			@Override
			public void readStarted() {
				log.info("started!");
			}
			@Override
			public void readStopped(StopReason reason) {
				log.info("stopped!");
			}
			@Override
			public void tagReported(Report rep) {
				log.info("ant="+rep.getSource().getAntennaID() +" rssi=" + rep.getPeakRSSI() +
						" ts=" + rep.getTimestamp() + " epc="+rep.getEpc());
			}
		};
		try {
			// The inventory is registered before start; if either call fails, the error is only
			// logged and the input listeners below are still attached.
			cfg.getAnts().asyncInventory(tagListener, 0);
			cfg.getAnts().start();
		} catch(DeviceException e) {
			log.log(Level.SEVERE, "Errore in avvio lettura", e);
		}

		cfg.getPc1().addListener(new DigitalInputListener() {
			@Override public void stateChanged(boolean newState) {
				// The people counters log only rising edges (newState true), while the photocell
				// listener logs both edges.
				if(newState) {
					log.info("fronte salita su pin 1 people counter");
				}
			}
		});
		cfg.getPc2().addListener(new DigitalInputListener() {
			@Override public void stateChanged(boolean newState) {
				if(newState) {
					log.info("fronte salita su pin 2 people counter");
				}
			}
		});
		cfg.getPhotocell().addListener(new DigitalInputListener() {
			@Override public void stateChanged(boolean newState) {
				log.info("fronte "+(newState?"salita":"discesa")+" su fotocellula");
			}
		});
		timer.schedule(new Runnable() {
			@Override public void run() {
				log.info("Polling su fotocellula, stato="+statoFotocellula());
			}
		}, 1200);
	}

	private boolean statoFotocellula() {
		try {
			return cfg.getPhotocell().isOn();
		} catch(DeviceException e) {
			// Wraps the checked DeviceException in an unchecked one so the timer task can call
			// this inline while building its log message.
			throw new RuntimeException("Errore in lettura input", e);
		}
	}

	@Override
	public void destroy() {
		// Null when no reconnect is pending, either before any failure or after a successful
		// retry.
		if(reconn != null) {
			reconn.cancel();
		}
		cfg.getLettore().disconnect();
		log.info("--- ExampleServiceImpl destroyed. ---");
	}
}
