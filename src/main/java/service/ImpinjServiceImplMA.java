/*
 * Pairs RFID tag reads from four reader antennas with rising edges on two people-counter inputs,
 * so that each counted entry or exit is reported either with a tag's EPC or with a no-tag code,
 * and an OK or error output is pulsed to match. Tag reads arrive on the reader's callback and fill
 * one map per antenna. A tag read again at the same antenna while still in that map is copied into
 * a shared entry list. A single scheduled cleanup thread expires old entries and matches expired
 * entry-list tags against the entry and exit counters. Maps and counters are shared across threads
 * and accessed under one lock; a lost connection is retried every 5 seconds and reported to
 * failure listeners.
 */
package service;

import com.fentavel.mdw.app.base.util.AbstractService;
import com.fentavel.mdw.app.base.util.VariableTimer;
import com.fentavel.mdw.app.base.util.VariableTimerTask;

import example.config.ConfigObject;
import example.config.MainConfigurator;

import java.util.EventListener;
import java.util.EventObject;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Map.Entry;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import javax.swing.event.EventListenerList;

import org.apache.log4j.Logger;

import gardetec.Gest_Properties;
import gardetec.Gardetec_map;
import gardetec.Gardetec_map.Direction;

import zcs.mdw.ConnectionFailureListener;
import zcs.mdw.DeviceException;
import zcs.mdw.RfidTagListener;
import zcs.mdw.devices.nodes.DigitalInputListener;
import zcs.mdw.devices.nodes.RfidAntenna;
import zcs.mdw.env.EnvRuntime;
import zcs.mdw.env.annotations.DefaultConfigurationFactory;

public class ImpinjServiceImplMA extends AbstractService
{
	private Logger log = Logger.getLogger("ImpinjService");
	/**
	 * Settings read from the config object in the constructor: cleanup timings, RSSI threshold,
	 * read minimum, output pulse time, no-tag code and antenna powers all come from here.
	 */
	public Gest_Properties pr;
	private final VariableTimer timer;
	private final ConfigObject cfg;
	private final ScheduledExecutorService cleanup_timer;
	/**
	 * Pending 5-second reconnect task, or null when none is scheduled; destroy cancels it.
	 */
	private VariableTimerTask reconn = null;
	/**
	 * Per-antenna maps for antennas 1 to 4, keyed by EPC with Gardetec_map values; a tag enters on
	 * its first read and leaves when the cleanup thread finds it older than that antenna's
	 * timeout.
	 */
	private Map<String, Object> tags_1 = new HashMap<String,Object>();
	private Map<String, Object> tags_2 = new HashMap<String,Object>();
	private Map<String, Object> tags_3 = new HashMap<String,Object>();
	private Map<String, Object> tags_4 = new HashMap<String,Object>();
	/**
	 * Tags read at least twice at the same antenna while still in that antenna's map; each one
	 * expiring past cleanupTime_4 can be matched to one counted person.
	 */
	private Map<String, Object> tags_entry = new HashMap<String,Object>();
	/**
	 * People-counter edges not yet matched to a tag or reported as no-tag; every decrement is
	 * guarded by a greater-than test, so they never go below zero.
	 */
	private long cnt_ingresso = 0;
	private long cnt_uscita = 0;
	/**
	 * Wall-clock time in ms of the latest entry and exit edge, read by the stalled-transit checks
	 * in the cleanup thread.
	 */
	private long to_ingresso = 0;
	private long to_uscita = 0;
	private final Object lock = new Object();
	
	/**
	 * Receives true when the connection is lost or a retry fails, and false after a successful
	 * connect.
	 */
	public interface  EventoFailureListener extends EventListener 
	{
		public void eventoFailure(boolean failure);
	}
	
	public class EventoTransito extends EventObject
	{
		private static final long serialVersionUID = 1L;
		public EventoTransito(Object source)
		{
			super(source);
		}
	}
	
	public interface EventoTransitoListener extends EventListener 
	{
		/**
		 * code is a tag EPC or pr.no_tag_code; entry is true for the entry counter and false for
		 * the exit counter.
		 */
		public void eventoTransitoAvvenuto(String code, boolean entry);
	}
	
	protected EventListenerList transitoListenerList = new EventListenerList();
	
	public void addEventoTransitoListener(EventoTransitoListener listener) 
	{
		transitoListenerList.add(EventoTransitoListener.class, listener);
	}
	
	public void removeEventoTransitoListener(EventoTransitoListener listener) 
	{ 
		transitoListenerList.remove(EventoTransitoListener.class,listener); 
	}
	
	protected EventListenerList failureListenerList = new EventListenerList();
	
	public void addEventoFailureListener(EventoFailureListener listener) 
	{
		    failureListenerList.add(EventoFailureListener.class, listener);
	}
	
	public void removeEventoFailureListener(EventoFailureListener listener) 
	{ 
		failureListenerList.remove(EventoFailureListener.class,listener); 
	}
	
	void fireEventoFailure(boolean failure) 
	{
		if (failureListenerList != null && failureListenerList.getListenerCount() > 0)
		{
		    Object[] listeners = failureListenerList.getListenerList();
		    // getListenerList returns class and listener pairs side by side, hence the step of 2
		    // and the listener at i+1.
		    for (int i=0; i<listeners.length; i+=2) 
		    {
		    	if (listeners[i] == EventoFailureListener.class) 
		    	{
		    		((EventoFailureListener)listeners[i+1]).eventoFailure(failure);
		    	}
		    }
		}
	}

	/**
	 * Called from the cleanup thread while it holds lock, so listeners run synchronously under the
	 * lock and stall tag reads and counter edges until they return.
	 */
	void fireEventoTransito(String code, boolean entry) 
	{
		if (transitoListenerList != null && transitoListenerList.getListenerCount() > 0)
		{
		    Object[] listeners = transitoListenerList.getListenerList();
		    for (int i=0; i<listeners.length; i+=2) 
		    {
		    	if (listeners[i] == EventoTransitoListener.class) 
		    	{
		    		((EventoTransitoListener)listeners[i+1]).eventoTransitoAvvenuto(code, entry);
		    	}
		    }
		}
	}
	
	/**
	 * Runs every cleanup_interval ms on the single cleanup thread. run() holds the lock while it
	 * reads and changes tags_entry and the counters, so tagReported and the people counters wait.
	 */
	class makeCleanup implements Runnable
	{
		@Override
		public void run ()
		{
			// Each per-antenna pass takes the lock on its own, so tag reads can slip in between
			// the four maps.
			cleanup(tags_1, 1);
			cleanup(tags_2, 2);
			cleanup(tags_3, 3);
			cleanup(tags_4, 4);
			
			synchronized (lock)
			{
			// Expired tags are matched first, then any count above the remaining list size is
			// reported as no-tag; e.g. cnt_ingresso 3 with 1 tag left gives two no-tag entry
			// events and leaves 1.
			if (!tags_entry.isEmpty())	
			{
				cleanup_e(tags_entry,5);
				while (cnt_ingresso > tags_entry.size())
				{
					cnt_ingresso--;
					fireEventoTransito(pr.no_tag_code, true);
					cfg.getVcrPulseEffr().trigger(pr.output_1_time); //--- Generazione impulso di esterno di Errore
				}
			}
			else
			if (cnt_ingresso > 0) //--- Rimuove il tag che e' stato indicato dai people counter
			{
				// With an empty entry list no tag can be matched, so every pending entry becomes a
				// no-tag event with an error pulse; a count of 2 gives two events.
				while (cnt_ingresso > 0)
				{
					cnt_ingresso--;
					fireEventoTransito(pr.no_tag_code, true);
					cfg.getVcrPulseEffr().trigger(pr.output_1_time); //--- Generazione impulso di esterno di Errore
				}
			}
			
			if (!tags_entry.isEmpty())	
			{
				// mapId 6 shares the code of 5, so this pass also tries the entry counter first;
				// it only catches tags that crossed cleanupTime_4 after the first pass.
				cleanup_e(tags_entry,6);
				while (cnt_uscita > tags_entry.size())
				{
					cnt_uscita--;
					fireEventoTransito(pr.no_tag_code, false);
					cfg.getVcrPulseEffr().trigger(pr.output_1_time); //--- Generazione impulso di esterno di Errore
				}
			}
			else
			if (cnt_uscita > 0) //--- Rimuove il tag che e' stato indicato dai people counter
			{
				while (cnt_uscita > 0)
				{
					cnt_uscita--;
					fireEventoTransito(pr.no_tag_code, false);
					cfg.getVcrPulseEffr().trigger(pr.output_1_time); //--- Generazione impulso di esterno di Errore
				}
			}
			
			// Reports at most one stalled exit per run; e.g. cleanupTime_2 500, no_transit_to 3000
			// and a last exit edge 4000 ms ago give to 3500, which is over 3000.
			if (!tags_entry.isEmpty() && cnt_uscita > 0)
			{
				long diff = System.currentTimeMillis() - to_uscita;
				long to = diff - pr.cleanupTime_2;
				if (to > pr.no_transit_to)
				{
					cnt_uscita--;
					log.info("[" + pr.nome_gardetec + "] CONTROLLO TAG FERMO USCITA:" + diff + "(setup=" + pr.no_transit_to + ")");
					fireEventoTransito(pr.no_tag_code, false);
					cfg.getVcrPulseEffr().trigger(pr.output_1_time); //--- Generazione impulso di esterno di Errore
				}
			}
			
			// Same check for entries, run after the exit check in each cycle.
			if (!tags_entry.isEmpty() && cnt_ingresso > 0)
			{
				long diff = System.currentTimeMillis() - to_ingresso;
				long to = diff - pr.cleanupTime_2;
				if (to > pr.no_transit_to)
				{
					cnt_ingresso--;
					log.info("[" + pr.nome_gardetec + "] CONTROLLO TAG FERMO ENTRATA:" + diff + "(setup=" + pr.no_transit_to + ")");
					fireEventoTransito(pr.no_tag_code, true);
					cfg.getVcrPulseEffr().trigger(pr.output_1_time); //--- Generazione impulso di esterno di Errore
				}
			}
			}
		}
		
		/**
		 * Removes entry-list tags older than cleanupTime_4 and, when a tag has more than read_min
		 * reads, pairs it with one pending entry or, if none, one pending exit.
		 */
		private void cleanup_e(Map<String, Object> tags, int mapId) //--- Lista Entrate
		{
			Set<Entry<String, Object>> s = tags.entrySet();
			Iterator<Entry<String, Object>> i = s.iterator();
			while (i.hasNext())
			{
				Map.Entry<String, Object> key = i.next();
				Gardetec_map val = (Gardetec_map) tags.get(key.getKey()); //--- Getta l'elemento
				long diff = System.currentTimeMillis() - val.getTimestamp();
				
				switch (mapId) //--- Timeout LISTA ENTRATE
				{
					case 5:
					case 6:
						// e.g. cleanupTime_4 2000: a tag last read 2500 ms ago is removed now, one
						// read 1500 ms ago waits for a later run.
						if (diff > pr.cleanupTime_4)
						{
							// A tag with read_min reads or fewer is removed without any event or
							// pulse.
							if (val.getNread() > pr.read_min)
							{
								if (cnt_ingresso > 0)
								{
									cnt_ingresso--;
									fireEventoTransito(key.getKey(), true);
									cfg.getVcrPulseOk().trigger(pr.output_1_time);
								}
								else
								if (cnt_uscita > 0)
								{
									if (val.getNread() > pr.read_min)
										cnt_uscita--; //--- Decrementa il contatore di uscite!
									fireEventoTransito(key.getKey(), false);
									cfg.getVcrPulseOk().trigger(pr.output_1_time);
								}
							}
							log.info("["+pr.nome_gardetec+"] Lista Entrate, Remove:" + key.getKey() + " [diff="+diff+"] Letture:" + val.getNread());
							// Removal goes through the iterator so the map can change during the
							// loop without a ConcurrentModificationException.
							i.remove();
						}
						break;
				}
			}
		}
		
		/**
		 * @param mapId - MapId: (START MAPPATURA = 1 .. MID_RANGE = 2 .. MID_RANGE = 3 .. END MAPPATURA = 4)
		 */
		private void cleanup(Map<String, Object> tags, int mapId)
		{
			// run calls this before its own synchronized block, so the lock is taken here.
			synchronized (lock)
			{
				String s_log = "";
				int cnt = 0;
				long clTime = 0;
				Set<Entry<String, Object>> s = tags.entrySet();
				Iterator<Entry<String, Object>> i = s.iterator();
				while (i.hasNext())
				{
					Map.Entry<String, Object> key = i.next();
					Gardetec_map val = (Gardetec_map) tags.get(key.getKey()); //--- Getta l'elemento
					long diff = System.currentTimeMillis() - val.getTimestamp();
					
					// The timeout depends on antenna and direction; run passes only 1 to 4, so the
					// default branch is not taken from there.
					switch (mapId)
					{
						case 1: //--- Antenna 1
							if (val.GetDirection() == Gardetec_map.Direction.DIR_ENTRY)
								clTime = pr.cleanupTime_1;
							else
								clTime = pr.cleanupTime_3;
							break;
						case 2: //--- Antenna 2
						case 3: //--- Antenna 3
							clTime = pr.cleanupTime_2;
							break;
						case 4: //--- Antenna 4
							if (val.GetDirection() == Gardetec_map.Direction.DIR_EXIT)
								clTime = pr.cleanupTime_1;
							else
								clTime = pr.cleanupTime_3;
							break;
						default: //--- Time-Out default
							clTime = pr.cleanupTime_1;
							break;
					}
					
					if (diff > clTime)
					{
						// Collects every removed key of this pass into one log line instead of one
						// line per tag.
						if (cnt == 0)
							s_log = "MAP " + mapId + " Remove: ";
						if (cnt > 0)
							s_log += ", ";
						s_log += key.getKey() + " [diff=" + diff + "]";
						cnt++;
						i.remove();
					}
				}
				if (cnt > 0)
					log.info("["+pr.nome_gardetec+"] " + s_log);
			}
		}
	}
	
	@DefaultConfigurationFactory(MainConfigurator.class)
	public ImpinjServiceImplMA(EnvRuntime rt, ConfigObject cfg)
	{
		super(rt);
		this.cfg = cfg;
		this.timer = new VariableTimer(rt);
		// pr must be set before the schedule call, which reads pr.cleanup_interval, and before the
		// first run, which reads more of pr.
		this.pr = cfg.getPr();
		this.cleanup_timer = rt.registerForCleanup(Executors.newSingleThreadScheduledExecutor(EnvRuntime.DAEMON_THREAD_FACTORY));
		// Initial delay 0 starts cleanup before init connects, on empty maps; with a fixed delay
		// each interval counts from the end of the previous run.
		this.cleanup_timer.scheduleWithFixedDelay(new makeCleanup(), 0, pr.cleanup_interval, TimeUnit.MILLISECONDS);
		this.exsrv = rt.registerForCleanup(Executors.newSingleThreadExecutor(EnvRuntime.DAEMON_THREAD_FACTORY));
	}

	@Override
	public void destroy()
	{
		// Cancels a pending retry before disconnecting so the reconnect task does not open the
		// link again afterwards.
		if (reconn != null)
		{
			reconn.cancel();
		}
		cfg.getLettore().disconnect();
		log.info("[" + pr.nome_gardetec + "] --- ImpinjServiceImplMA destroyed. ---");
	}
	
	private void riconnettiFra5Sec()
	{
		// One-shot task 5000 ms out; on a DeviceException it schedules itself again, so retries go
		// on every 5 seconds until connect succeeds.
		reconn = timer.schedule(new Runnable()
		{
			@Override
			public void run()
			{
				try
				{
					cfg.getLettore().connect();
					log.info("[" + pr.nome_gardetec + "] Connessione impinj OK");
					reconn = null;
					// Every successful reconnect calls lettoreConnesso again, which registers the
					// people counter listeners anew: the reader drops them when the connection ends.
					lettoreConnesso();
					fireEventoFailure(false);
				}
				catch (DeviceException e1)
				{
					riconnettiFra5Sec(); //--- Scheda lettore non connessa, riprova a riconnettere
					log.fatal("[" + pr.nome_gardetec + "] ... riconnessione fallita, riprovo fra 5 sec ...");
					fireEventoFailure(true);
				}
			}
		}, 5000);
	}
	
	private void transaction_entry()
	{
		//--- Incrementa il contatore delle entrate
		synchronized (lock)
		{
		// Count and time change together under the lock, so the cleanup thread never sees one
		// without the other.
		cnt_ingresso++;
		to_ingresso = System.currentTimeMillis();
		}
	}
	
	private void transaction_exit()
	{
		//--- Incrementa il contatore delle uscite
		synchronized (lock)
		{
		cnt_uscita++;
		to_uscita = System.currentTimeMillis();
		}
	}
	
	private void lettoreConnesso()
	{
		final RfidTagListener tagListener = new RfidTagListener()
		{
			@Override
			public void readStarted()
			{
				log.info("[" + pr.nome_gardetec + "] started!");
			}
			@Override
			public void readStopped(StopReason reason)
			{
				log.info("[" + pr.nome_gardetec + "] stopped!");
			}
			
			private void logLettura(Report rep, int nLett)
			{
				log.info("ant=" + rep.getSource().getAntennaID() + " rssi=" + rep.getPeakRSSI() + " ts=" + rep.getTimestamp() + " epc=" + rep.getEpc() + " [" + nLett + "]");
			}
			
			@Override
			public void tagReported(final Report rep)
			{
				synchronized (lock)
				{
					Gardetec_map vm = null;
					boolean addTagEntry = false;
					// Per-antenna entries are always created with DIR_UNKNWON and 0.
					Direction direz  = Direction.DIR_UNKNWON;
					String mKey = rep.getEpc();

					// Reports from antenna IDs other than 1 to 4 fall through the switch and are
					// ignored.
					switch(rep.getSource().getAntennaID())
					{
						case 1:
							vm = (Gardetec_map)tags_1.get(mKey);
							if (null != vm)
							{	//--- Esiste in Mappa
								vm.add_rssi(rep.getPeakRSSI(), System.currentTimeMillis(), pr.rssi_Min);
								logLettura(rep, vm.getNread());
								addTagEntry = true;
							}
							else
							{	//--- Non esiste in mappa
								// The first read must be strictly above rssi_Min to be kept; e.g.
								// rssi_Min -70 keeps -65 and drops -75 or -70.
								if (rep.getPeakRSSI().intValue() > pr.rssi_Min)
								{
									tags_1.put(mKey, new Gardetec_map(rep, direz, 0));
									log.info("[" + pr.nome_gardetec + "] Ant 1:" + tags_1.get(mKey));
								}
							}
							break;
						case 2:
							vm = (Gardetec_map)tags_2.get(mKey);
							if (null != vm)
							{
								vm.add_rssi(rep.getPeakRSSI(), System.currentTimeMillis(), pr.rssi_Min);
								logLettura(rep, vm.getNread());
								addTagEntry = true;
							}
							else
							{
								if (rep.getPeakRSSI().intValue() > pr.rssi_Min)
								{
									tags_2.put(mKey, new Gardetec_map(rep, direz, 0));
									log.info("[" + pr.nome_gardetec + "] Ant 2: " + tags_2.get(mKey));
								}
							}
							break;
						case 3:
							vm = (Gardetec_map)tags_3.get(mKey);
							if (null != vm)
							{
								vm.add_rssi(rep.getPeakRSSI(), System.currentTimeMillis(), pr.rssi_Min);
								logLettura(rep, vm.getNread());
								addTagEntry = true;
							}
							else
							{
								if (rep.getPeakRSSI().intValue() > pr.rssi_Min)
								{
									tags_3.put(mKey, new Gardetec_map(rep, direz, 0));
									log.info("[" + pr.nome_gardetec + "] Ant 3: " + tags_3.get(mKey));
								}
							}
							break;
						case 4:
							vm = (Gardetec_map)tags_4.get(mKey);
							if (null != vm)
							{
								vm.add_rssi(rep.getPeakRSSI(), System.currentTimeMillis(), pr.rssi_Min);
								logLettura(rep, vm.getNread());
								addTagEntry = true;
							}
							else
							{
								if (rep.getPeakRSSI().intValue() > pr.rssi_Min)
								{
									tags_4.put(mKey, new Gardetec_map(rep, direz, 0));
									log.info("[" + pr.nome_gardetec + "] Ant 4: " + tags_4.get(mKey));
								}
							}
							break;
					}
					
					// The first read only creates the per-antenna entry, so a tag reaches the
					// entry list on its second read at one antenna before that entry expires.
					if (addTagEntry)
					{
						//--- Add a Lista Entrate
						vm = (Gardetec_map)tags_entry.get(mKey);
						if (null != vm)
						{	//--- Esiste in Mappa
							// Passes 0 where the per-antenna path passes rssi_Min.
							vm.add_rssi(rep.getPeakRSSI(), System.currentTimeMillis(), 0);
							log.info("[" + pr.nome_gardetec + "] ant=" + rep.getSource().getAntennaID() + " rssi=" + rep.getPeakRSSI() + " ts=" + rep.getTimestamp() + " epc=" + rep.getEpc() + " nlett=" + vm.getNread());
						}
						else
						{	//--- Non esiste in mappa
							// New entry-list items get DIR_ENTRY and read_min whichever antenna
							// promoted them.
							tags_entry.put(mKey, new Gardetec_map(rep, Direction.DIR_ENTRY, pr.read_min));
							log.info("[" + pr.nome_gardetec + "] Lista Entrata:" + tags_entry.get(mKey));
						}
					}
				}
			}
		};
		
		try
		{
			log.info("[" + pr.nome_gardetec + "] Antenne Enable:" + pr.antenna[0]+","+pr.antenna[1]+","+pr.antenna[2]+","+pr.antenna[3]);
			
			//--- Assegna i singoli power indexes alle antenne
			for (int i=0;i<cfg.getAntArray().length;i++)
			{
				RfidAntenna r = cfg.getAntArray()[i];
				switch (r.getAntennaID())
				{
					case 1:
						r.setPowerIndex(pr.pwr_ant_1);
						log.info("ANTENNA#1 power="+pr.pwr_ant_1);
						break;
					case 2:
						r.setPowerIndex(pr.pwr_ant_2);
						log.info("ANTENNA#2 power="+pr.pwr_ant_2);
						break;
					case 3:
						r.setPowerIndex(pr.pwr_ant_3);
						log.info("ANTENNA#3 power="+pr.pwr_ant_3);
						break;
					case 4:
						r.setPowerIndex(pr.pwr_ant_4);
						log.info("ANTENNA#4 power="+pr.pwr_ant_4);
						break;
				}
			}
			
			// The tag listener is attached to the inventory before reading is started.
			cfg.getAnts().asyncInventory(tagListener, 0);
			cfg.getAnts().start();
		}
		catch (DeviceException e)
		{
			// A start failure is only logged: no retry is scheduled and no failure event is fired,
			// and the people-counter listeners below are still added.
			log.fatal("[" + pr.nome_gardetec + "] Errore in avvio lettura" + e);
		}
		
		//--- Listener per i segnali persone entranti
		cfg.getPc1().addListener(new DigitalInputListener()
		{
			@Override
			public void stateChanged(boolean newState)
			{
				if (newState)
				{
					log.info("[" + pr.nome_gardetec + "] <<<<<<<<< fronte salita su pin 1 people counter " + System.currentTimeMillis());
					transaction_entry();
				}
			}
		});
		
		//--- Listener per i segnali persone uscenti
		cfg.getPc2().addListener(new DigitalInputListener()
		{
			@Override
			public void stateChanged(boolean newState)
			{
				if (newState)
				{
					log.info("[" + pr.nome_gardetec + "] >>>>>>>> fronte salita su pin 2 people counter " + System.currentTimeMillis());
					transaction_exit();
				}
			}
		});
	}
	
	@Override
	public void init() throws Exception
	{
		log.info("--- ImpinjServiceImpl init... ---");

		// The failure listener is added once, before the first connect, so every later loss
		// schedules a retry and fires a failure event.
		cfg.getLettore().addConnectionFailureListener(new ConnectionFailureListener()
		{
			@Override
			public void connectionFailed()
			{
				log.fatal("[" + pr.nome_gardetec + "] Connessione lettore impinj persa! Riprovo fra 5 sec ...");
				riconnettiFra5Sec();
				fireEventoFailure(true);
			}
		});

		try
		{
			// Catches any exception, not just DeviceException, and falls back to the 5-second
			// retry.
			cfg.getLettore().connect();
			log.info("[" + pr.nome_gardetec + "] Connessione impinj OK");
			lettoreConnesso();
			fireEventoFailure(false);
		}
		catch (Exception e)
		{
			riconnettiFra5Sec(); //--- Scheda lettore non connessa, riprova a riconnettere
			log.fatal("[" + pr.nome_gardetec + "] Connessione fallita, riprovo fra 5 sec ...");
			fireEventoFailure(true);
		}
	}
	
	/**
	 * Single-thread daemon executor built in the constructor and registered with the runtime.
	 */
	private ExecutorService exsrv;
}
