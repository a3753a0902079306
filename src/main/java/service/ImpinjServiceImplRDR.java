/*
 * Turns RFID tag reports from up to four antennas into transit events and in/out counters, while
 * keeping the reader connected. After each successful connect, lettoreConnesso sets antenna power
 * and starts an asynchronous inventory. Its listener files each EPC into a per-antenna map and
 * then into tags_entry, firing a transit event once the tag's read count passes read_min. A
 * scheduled makeCleanup task expires old entries and lowers the counters, sharing the maps and
 * counters with the listener only under lock. A lost or failed connection schedules a retry every
 * 5 seconds and fires failure events.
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
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import javax.swing.event.EventListenerList;

import org.apache.log4j.Logger;

import gardetec.Gest_Properties;
import gardetec.Gardetec_map;

import zcs.mdw.ConnectionFailureListener;
import zcs.mdw.DeviceException;
import zcs.mdw.RfidTagListener;
import zcs.mdw.devices.nodes.RfidAntenna;
import zcs.mdw.env.EnvRuntime;
import zcs.mdw.env.annotations.DefaultConfigurationFactory;

public class ImpinjServiceImplRDR extends AbstractService {

	
	private Logger log = Logger.getLogger("ImpinjService");
	/**
	 * Settings object taken from cfg in the constructor; the thresholds, antenna powers and log
	 * name used below all come from it.
	 */
	public Gest_Properties pr;

	private final VariableTimer timer;
	private final  ConfigObject cfg;
	private final ScheduledExecutorService cleanup_timer;
	/**
	 * Pending reconnect task, or null when none is scheduled; destroy cancels it.
	 */
	private VariableTimerTask reconn = null;
	
	/**
	 * One map per antenna ID 1 to 4, keyed by EPC with Gardetec_map values; a tag is stored on its
	 * first report whose peak RSSI exceeds rssi_Min.
	 */
	private Map<String,Object> tags_1 = new HashMap<String,Object>();
	private Map<String,Object> tags_2= new HashMap<String,Object>();
	private Map<String,Object> tags_3 = new HashMap<String,Object>();
	private Map<String,Object> tags_4 = new HashMap<String,Object>();
	/**
	 * Holds tags reported again on an antenna where they were already stored; each new key
	 * increments cnt_ingresso, and the key is removed once older than cleanupTime_4.
	 */
	private Map<String,Object> tags_entry = new HashMap<String,Object>();
	
	/**
	 * cnt_ingresso rises once per new tags_entry key; both counters fall in makeCleanup when
	 * entries expire or when no transit occurs within no_transit_to.
	 */
	private long cnt_ingresso = 0;
	private long cnt_uscita = 0;
	
	/**
	 * Millisecond times used by the stale-counter check in makeCleanup; to_ingresso is set by
	 * transaction_entry.
	 */
	private long to_ingresso = 0, 
			to_uscita = 0;
	
	/**
	 * Guards the five maps and the counters between the reader callback and the cleanup thread.
	 */
	private final Object lock = new Object();
	

	/**
	 * Interfaccia del listener cambio di stato {normal/failure} 
	 * 
	 */
	public static interface EventoFailureListener extends EventListener{
		
		/**
		 * Gestione evento failure
		 * @param failure
		 */
		void eventoFailure (boolean failure);
	}
	
	/**
	 * Evento di transito
	 */
	public class EventoTransito extends EventObject{
		private static final long serialVersionUID = 1L;

		public EventoTransito(Object source) {
			super(source); 
		}
	}

	/**
	 * Receives the EPC of a tag judged to have passed; in this class isEntry is always true.
	 */
	public static interface EventoTransitoListener extends EventListener{
		void eventoTransitoAvvenuto(String epc, boolean isEntry);
	}
	/**
	 * EventListenerList stores listeners as a flat array of class and instance pairs, which is why
	 * the fire methods step by two.
	 */
	protected EventListenerList transitoListenerList =
		new EventListenerList();
	
	public void addEventoTransitoListener(EventoTransitoListener listener ){
        transitoListenerList.add(EventoTransitoListener.class, listener);
    }
	
	 public void removeEventoTransitoListener(EventoTransitoListener listener ){
		 transitoListenerList.remove(EventoTransitoListener.class,listener);
	 }
	 
	 //--------------------------------------------------------------------------------
	 /**
	  * Evento failure connessione lettore
	  */
	 protected EventListenerList failureListenerList =
			new EventListenerList();
	 
	 public void addEventoFailureListener(EventoFailureListener listener ){
	        failureListenerList.add(EventoFailureListener.class, listener);
	    }
		
	 public void removeEventoFailureListener(EventoFailureListener listener ) {
	        failureListenerList.remove(EventoFailureListener.class,listener);
	 }
	 //--------------------------------------------------------------------------------
	 
	 private ExecutorService exsrv ;

	 
	 /**
	  * Delivers synchronously on the caller's thread; true means the connection was lost or a
	  * reconnect failed, false that a connect succeeded.
	  */
	 void fireEventoFailure (boolean failure){
		if (failureListenerList == null || failureListenerList.getListenerCount() <= 0)
			return;
			Object[] listeners = failureListenerList.getListenerList();
			for (int i = 0; i < listeners.length; i+=2) {
			     if (listeners[i]==EventoFailureListener.class) {
			    	  ((EventoFailureListener) listeners[i+1]).eventoFailure(failure);
			    }
		 	    }
		}
	 
	 /**
	  * Called from tagReported, so listeners run while lock is held, and a slow listener delays
	  * both tag handling and cleanup.
	  */
	 void fireEventoTransito (String epc, boolean isEntry){
			if (transitoListenerList == null || transitoListenerList.getListenerCount() <= 0)
				return;
				Object[] listeners = transitoListenerList.getListenerList();
				for (int i = 0; i < listeners.length; i+=2) {
				     if (listeners[i]==EventoTransitoListener.class) {
				    	 ((EventoTransitoListener) listeners[i+1]).eventoTransitoAvvenuto(epc,isEntry);
				    }
			 	    }	
			}
	 
	 /**
	  * Periodic task run with fixed delay cleanup_interval: it first expires per-antenna entries,
	  * then under lock expires tags_entry and trims the counters.
	  */
	 class makeCleanup implements Runnable{

			@Override
			public void run() {
				// Each call takes lock separately, so tag reports can be handled between the four
				// maps.
				cleanup(tags_1,1);
				cleanup(tags_2,2);
				cleanup(tags_3,3);
				cleanup(tags_4,4);
				
				
				synchronized (lock) {
				if (!tags_entry.isEmpty()){				
					//controlla la lista tag in entrata e nel caso tolgino gli ingressi
					cleanup_e(tags_entry,6);
					// Clamps cnt_uscita to the number of tracked entries; for example, a count of
					// 5 with 3 entries becomes 3.
					while (cnt_uscita > tags_entry.size())
						cnt_uscita--;
				}else{
					// With no tracked entries, the exit count drops to zero.
					if (cnt_uscita > 0)
						while (cnt_uscita > 0)
							cnt_uscita--;
				}
					
					if (!tags_entry.isEmpty())
						if (cnt_uscita > 0){
							// Stale check: with cleanupTime_2 at 2000 and no_transit_to at 10000,
							// a diff of 12500 gives 10500 > 10000, so the count drops by one; it
							// drops by at most one per run.
							long  diff = (System.currentTimeMillis() -to_uscita) ;
							if (( diff -pr.cleanupTime_2) > pr.no_transit_to){
								cnt_uscita--;
								log.info("[" +pr.nome_gardetec +"] CONTROLLO TAG FERMO USCITA:" + (diff) + "(setup=" + pr.no_transit_to +")");		
							}
					}
					
					if (!tags_entry.isEmpty())
						//lista tag in entrata ancora presenti
						if (cnt_ingresso > 0){
							// Same rule for entries, measured from the last transaction_entry
							// call.
							long  diff = (System.currentTimeMillis() -to_ingresso) ;
							if (( diff -pr.cleanupTime_2) > pr.no_transit_to){
								cnt_ingresso--;
								log.info("[" +pr.nome_gardetec +"] CONTROLLO TAG FERMO ENTRATA:" + (diff) + "(setup=" + pr.no_transit_to +")");		
							}
					}
				
			
				}
				return;
			}
			
			
			/**
			 * Called by run with lock already held; only map IDs 5 and 6 act, and any other ID
			 * leaves the map untouched.
			 */
			private void cleanup_e(Map<String,Object> tags, int mapId){
				
				Set<Map.Entry<String,Object>> s = tags.entrySet();
				Iterator<Map.Entry<String,Object>> i = s.iterator();
	
			
				while (i.hasNext()){
					
					Map.Entry<String,Object> key = i.next();
					Gardetec_map val = (Gardetec_map)tags.get(key.getKey());
					
					long diff = System.currentTimeMillis() - val.getTimestamp();
					switch (mapId) {
		
					case 6:
					case 5:
						
						// An expired entry read more than read_min times lowers cnt_ingresso, or
						// lowers cnt_uscita if cnt_ingresso is already zero; entries with fewer
						// reads are removed without touching either counter.
						if (diff > pr.cleanupTime_4){
							
							if (val.getNread() > pr.read_min){
								if (cnt_ingresso > 0)
									cnt_ingresso--;
								else
									if (cnt_uscita > 0)
										if (val.getNread() > pr.read_min)
											cnt_uscita--;
							}
								
		
							log.info("["+pr.nome_gardetec+"] Lista Entrate, Remove:"+ key.getKey() + " [diff="+diff+"]");
							
							// Removal goes through the iterator so the loop over entrySet stays
							// valid.
							i.remove();
						}
						
						break;
		
					default:
						break;
				
					}

				}//while(i.hasNext())
				
			}
	
			/**
			 * Removes entries older than a per-map limit and logs all removed keys of one map on a
			 * single line.
			 */
			private void cleanup(Map<String,Object> tags, int mapId){
				
				synchronized (lock) {

					int cnt = 0;
					long clTime = 0;
					String s_log = "";
					
					Set<Map.Entry<String,Object>> s = tags.entrySet();
					Iterator<Map.Entry<String,Object>> i = s.iterator();
							
			
					while (i.hasNext()){
							
						Map.Entry<String,Object> key = i.next();
						Gardetec_map val = (Gardetec_map)tags.get(key.getKey());


							long diff = 0;
							
							diff = System.currentTimeMillis() - val.getTimestamp();
							
							// Map 1 keeps DIR_ENTRY tags for cleanupTime_1 and others for
							// cleanupTime_3; map 4 does the same for DIR_EXIT; maps 2 and 3 use
							// cleanupTime_2.
							switch (mapId) {
				
							case 4:
								if (val.GetDirection() == Gardetec_map.Direction.DIR_EXIT )
									clTime = pr.cleanupTime_1;
								else
									clTime = pr.cleanupTime_3;
								break;
							case 2:
								clTime = pr.cleanupTime_2;
								break;
							case 3:
								clTime = pr.cleanupTime_2;
								break;
								
							case 1:
								//direction IN 
								if (val.GetDirection() == Gardetec_map.Direction.DIR_ENTRY)
									clTime = pr.cleanupTime_1;
								else
									clTime = pr.cleanupTime_3;
								break;
							default:
								clTime = pr.cleanupTime_1;
								break;
							
							}
								
							// s_log builds up as "MAP n Remove: a [diff=..], b [diff=..]" from the
							// removed keys.
							if (diff > clTime){
								if (cnt == 0)
									s_log = "MAP "+mapId+" Remove: ";
								if (cnt > 0)
									s_log+=", ";
								
								s_log += key.getKey() + " [diff=" +diff+"]";
								cnt++;
								i.remove();
							}
	
					}//while(i.hasNext())
					
					if (cnt > 0)
						log.info("["+pr.nome_gardetec+"] "+s_log);
				}
				
								
			}

	}	
	
	/**
	 * Both executors use daemon threads and are registered with the runtime so it can shut them
	 * down.
	 */
	@DefaultConfigurationFactory(MainConfigurator.class)
	public ImpinjServiceImplRDR(EnvRuntime rt,  ConfigObject cfg) {
		super(rt);
		this.cfg = cfg;
		timer = new VariableTimer(rt);
		 pr = cfg.getPr();

		cleanup_timer = rt.registerForCleanup(
				Executors.newSingleThreadScheduledExecutor(EnvRuntime.DAEMON_THREAD_FACTORY));
		// pr must be assigned before this line because the first makeCleanup run starts at once,
		// with zero initial delay, and reads its thresholds; fixed delay keeps runs from
		// overlapping.
		cleanup_timer.scheduleWithFixedDelay(new makeCleanup(), 0, pr.cleanup_interval ,TimeUnit.MILLISECONDS);
		exsrv = rt.registerForCleanup(
				Executors.newSingleThreadExecutor(EnvRuntime.DAEMON_THREAD_FACTORY));

	}

	/**
	 * Cancelling the pending retry before disconnecting keeps a scheduled attempt from
	 * reconnecting afterwards.
	 */
	@Override
	public void destroy() {
		if (reconn != null)
			reconn.cancel();
		cfg.getLettore().disconnect();
		log.info("[" +pr.nome_gardetec +"] --- ImpinjServiceImplMA destroyed. ---");
	}

	/**
	 * Schedules one connect attempt after 5000 ms; on DeviceException it reschedules itself, so
	 * attempts repeat until one succeeds or destroy cancels the current task.
	 */
	private void riconnettiFra5Sec() {
		reconn = timer.schedule(new Runnable() {
			@Override
			public void run() {
				try {
					cfg.getLettore().connect();
					log.info("[" +pr.nome_gardetec +"] Connessione impinj OK");
					// Cleared before lettoreConnesso so destroy does not try to cancel a task that
					// already ran.
					reconn = null;
					lettoreConnesso();
					fireEventoFailure(false);
					
				} catch (DeviceException e) {
					// reconn now refers to the new attempt, which is the one destroy will cancel.
					riconnettiFra5Sec();
					log.fatal("[" +pr.nome_gardetec +"] ... riconnessione fallita, riprovo fra 5 sec ...");
					fireEventoFailure(true);
				}
				
			}
		}, 5000);
	}

	/**
	 * Counts one new entry and stamps its time for the stale-counter check; only called with lock
	 * held.
	 */
	private void   transaction_entry( ){
			cnt_ingresso ++;
			to_ingresso = System.currentTimeMillis();
	
	}
	
	/**
	 * Runs after every successful connect, so each reconnect builds and registers a fresh tag
	 * listener before restarting inventory.
	 */
	private void lettoreConnesso() {
		RfidTagListener tagListener = new RfidTagListener() {
			
			@Override
			public void readStarted() {
				log.info("[" +pr.nome_gardetec +"] started!");
				
			}
			
			@Override
			public void readStopped(StopReason reason) {
				log.info("[" +pr.nome_gardetec +"] stopped!");
				
			}
			
			private void logLettura(Report rep , int nLett){
				log.info("ant=" + rep.getSource().getAntennaID()
						+ " rssi=" + rep.getPeakRSSI()
						+ " ts=" + rep.getTimestamp()
						+ " epc=" + rep.getEpc() + " ["+nLett+"]"
						);
				
			}
			@Override
			public void tagReported(Report rep) {
	
				// Holds lock for the whole report so map updates, counters and transit events stay
				// consistent with makeCleanup.
				synchronized (lock) {
					
					Gardetec_map vm = null;
					boolean addTagEntry = false;
					Gardetec_map.Direction direz =Gardetec_map.Direction.DIR_UNKNWON;
					//TODO capire se è possibile identificare la direzione
					
					String mKey = rep.getEpc();
					// A first report is stored only if its peak RSSI exceeds rssi_Min; a repeat
					// report on the same antenna updates the record and qualifies the tag for
					// tags_entry. Reports from other antenna IDs are ignored.
					switch (rep.getSource().getAntennaID()) {
					
					case 1:

						vm = (Gardetec_map) tags_1.get((Object)mKey);
						if (vm != null){
							vm.add_rssi(rep.getPeakRSSI(),System.currentTimeMillis(),pr.rssi_Min);

							logLettura(rep, vm.getNread());
							addTagEntry = true;
						}else
							if (rep.getPeakRSSI().intValue() > pr.rssi_Min){
								tags_1.put(mKey, new Gardetec_map(rep,direz,0));
								log.info("["+pr.nome_gardetec+"] Ant 1:"+ tags_1.get((Object)mKey));
							}
						
						break;
					
					case 2:
					
						vm =  (Gardetec_map) tags_2.get((Object)mKey);
						if (vm != null){
							vm.add_rssi(rep.getPeakRSSI(),System.currentTimeMillis(),pr.rssi_Min);
							logLettura(rep, vm.getNread());
							addTagEntry = true;
						}else
							if (rep.getPeakRSSI().intValue() > pr.rssi_Min){ 
								tags_2.put(mKey, new Gardetec_map(rep,direz,0));
								log.info("["+pr.nome_gardetec+"] Ant 2: "+ tags_2.get((Object)mKey));
							}

							break;
					
					case 3:

						vm =  (Gardetec_map) tags_3.get((Object)mKey);
						if (vm != null){
							vm.add_rssi(rep.getPeakRSSI(),System.currentTimeMillis(),pr.rssi_Min);
							logLettura(rep, vm.getNread());
							addTagEntry = true;
						}else
							if (rep.getPeakRSSI().intValue() > pr.rssi_Min){ 
								tags_3.put(mKey, new Gardetec_map(rep,direz,0));
								log.info("["+pr.nome_gardetec+"] Ant 3: "+ tags_3.get((Object)mKey));
							}

						break;
					
					case 4:

						vm =  (Gardetec_map) tags_4.get((Object)mKey);
						if (vm != null){
							vm.add_rssi(rep.getPeakRSSI(),System.currentTimeMillis(),pr.rssi_Min);
							logLettura(rep, vm.getNread());
							addTagEntry = true;
						}else
							if (rep.getPeakRSSI().intValue() > pr.rssi_Min){ 
								tags_4.put(mKey, new Gardetec_map(rep,direz,0));
								log.info("["+pr.nome_gardetec+"] Ant 4: "+ tags_4.get((Object)mKey));
							}

						
						break;
					
					default:
						
						break;
				
					}
					
					// The first qualification creates the tags_entry record and counts an entry;
					// later ones add reads, and the passed flag makes the transit event fire once,
					// when getNread() first exceeds read_min.
					if (addTagEntry){
						
						vm =  (Gardetec_map) tags_entry.get((Object)mKey);
						if (vm != null){

							vm.add_rssi(rep.getPeakRSSI(),System.currentTimeMillis(),pr.rssi_Min);
							log.info(
									"[" +pr.nome_gardetec +"] " +
									"ant=" + rep.getSource().getAntennaID()
									+ " rssi=" + rep.getPeakRSSI()
									+ " ts=" + rep.getTimestamp()
									+ " epc=" + rep.getEpc()
									+ " nlett=" + vm.getNread()
									);
							
							if (!vm.getPassed())
								if (vm.getNread() > pr.read_min )
									{
									vm.setPassed();
									fireEventoTransito(mKey, true);
								}	
						}
						else
						{
							transaction_entry ();
							tags_entry.put(mKey, new Gardetec_map(rep,Gardetec_map.Direction.DIR_ENTRY,0));
							log.info("["+pr.nome_gardetec+"] Lista Entrata:"+ tags_entry.get((Object)mKey));
						}
					}
				}
				
			}
		};
		
		
		
		try {

			// pr.antenna must hold at least four values for this log line.
			log.info("["+pr.nome_gardetec+"] Antenne Enable:"
					+pr.antenna[0] +"," +pr.antenna[1] +"," +pr.antenna[2] +"," +pr.antenna[3]
					);
			
			for (int i=0; i < cfg.getAntArray().length; i++){
				RfidAntenna r = cfg.getAntArray()[i];
				
				// Power is chosen by antenna ID, not array position; IDs outside 1 to 4 keep their
				// current power.
				switch (r.getAntennaID()) {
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
				default:
					break;
				}
			}
			
			// A DeviceException from here on is only logged: no retry is scheduled and no failure
			// event fires.
			cfg.getAnts().asyncInventory(tagListener, 0);
			cfg.getAnts().start();
			
		} catch (DeviceException e) {
			log.fatal("[" +pr.nome_gardetec +"] Errore in avvio lettura" +  e);
		}
		
	}
	
	
	@Override
	public void init() throws Exception {

		log.info("--- ImpinjServiceImpl init... ---");
		// The loss handler is registered before the first connect so a drop at any later time
		// starts the 5-second retry loop.
		cfg.getLettore().addConnectionFailureListener(new ConnectionFailureListener() {

			@Override
			public void connectionFailed() {
				log.fatal("[" +pr.nome_gardetec +"] Connessione lettore impinj persa! Riprovo fra 5 sec ...");
				riconnettiFra5Sec();
				fireEventoFailure(true);
				
			}
		});
		
		try {
			cfg.getLettore().connect();
			log.info("[" +pr.nome_gardetec +"] Connessione impinj OK");
			lettoreConnesso();
			fireEventoFailure(false);

		} catch (Exception e) {
			riconnettiFra5Sec();
			log.fatal("[" +pr.nome_gardetec +"] Connessione fallita, riprovo fra 5 sec ...");
			fireEventoFailure(true);
		}
		
	}

	
}
