package service;

import com.fentavel.mdw.app.base.util.AbstractService;
import com.fentavel.mdw.app.base.util.VariableTimer;
import com.fentavel.mdw.app.base.util.VariableTimerTask;

import example.config.ConfigObject;

import java.util.EventListener;
import java.util.EventObject;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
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
import zcs.mdw.env.EnvRuntime;

public class ImpinjServiceImpl extends AbstractService {
	private Logger log = Logger.getLogger("ImpinjService");
	public  Gest_Properties pr;				// gardetec	

	private final VariableTimer timer;		// TimerMDW
	private final ConfigObject cfg;			// configuration
	private final ScheduledExecutorService cleanup_timer; 	// This is the timer thread for maintenance tasks
	private VariableTimerTask reconn = null;// quando sconnesso viene istanziato il task di riconnessione

	// Qui inserisco i tags dell'antenna 1 
	private Map<String, Object> tags_1 = new HashMap<String, Object>();
	// Qui inserisco i tags dell'antenna 2
	private Map<String, Object> tags_2 = new HashMap<String, Object>();
	// Qui inserisco i tags dell'antenna 3
	private Map<String, Object> tags_3 = new HashMap<String, Object>();
	// Qui inserisco i tags dell'antenna 4
	private Map<String, Object> tags_4 = new HashMap<String, Object>();
	// Qui inserisco i tags dell'uscita
	private Map<String, Object> tags_exit = new HashMap<String, Object>();
	// Qui inserisco i tags dell'entrata
	private Map<String, Object> tags_entry = new HashMap<String, Object>();
	// Qui inserisco i tags trovati nell'area
	private Map<String, Object> tags_in_fields = new HashMap<String, Object>();

	private long cnt_ingresso = 0;
	private long cnt_uscita = 0;
	private long to_ingresso = 0;
	private long to_uscita = 0;
	private long to_fotoc = 0;
	private long to_fotoc_1 = 0;
	private boolean flag_fotoc = false;		// per avere il fronte di discesa
	private boolean flag_fotoc_1 = false;	// per avere il livello
	private final Object lock = new Object(); // lock delle mappe
	private long cnt_Sensitive = 0;
	private String keySensitive = "";


	//*********************	Funzioni di interazione con l'ambiente applicativo
	// qui definisco un evento custom che viene propagato a chi vuole
	public interface EventoFailureListener extends EventListener {
		void eventoFailure(boolean failure);
	}

	public class EventoTransito extends EventObject {
        private static final long serialVersionUID = 1L;
        public EventoTransito(Object source) {
            super(source);
        }
	}

	public interface EventoTransitoListener extends EventListener {
		void eventoTransitoAvvenuto(String code, boolean entry);
	}
	public interface EventoisSensitiveListener extends EventListener {
		boolean eventoisSensitive(String code);
	}

	public interface EventosetPowerListener extends EventListener {
		void eventosetPower(String code, boolean status);
	}

	protected EventListenerList transitoListenerList = new EventListenerList();

	public void addEventoTransitoListener(EventoTransitoListener listener) {
		transitoListenerList.add(EventoTransitoListener.class, listener);
	}

	public void removeEventoTransitoListener(EventoTransitoListener listener) {
		transitoListenerList.remove(EventoTransitoListener.class, listener);
	}
	//
	protected EventListenerList failureListenerList = new EventListenerList();
	public void addEventoFailureListener(EventoFailureListener listener) {
		failureListenerList.add(EventoFailureListener.class, listener);
	}
	public void removeEventoFailureListener(EventoFailureListener listener) {
		failureListenerList.remove(EventoFailureListener.class, listener);
	}
	//
	protected EventListenerList isSensitiveListenerList = new EventListenerList();
	public void addEventoisSensitiveListener(EventoisSensitiveListener listener) {
		isSensitiveListenerList.add(EventoisSensitiveListener.class, listener);
	}
	public void removeEventoisSensitiveListener(EventoisSensitiveListener listener) {
		isSensitiveListenerList.remove(EventoisSensitiveListener.class, listener);
	}
	//
	protected EventListenerList setPowerListenerList = new EventListenerList();
	protected boolean flagPause = false;
	public void addEventosetPowerListener(EventosetPowerListener listener) {
		setPowerListenerList.add(EventosetPowerListener.class, listener);
	}
	public void removeEventosetPowerListener(EventosetPowerListener listener) {
		setPowerListenerList.remove(EventosetPowerListener.class, listener);
	}
	void fireEventosetPower(String code, boolean status) {
		if(setPowerListenerList == null || setPowerListenerList.getListenerCount() <= 0) { return; }

		Object[] listeners = setPowerListenerList.getListenerList();

		for(int i = 0; i < listeners.length; i += 2) {
			if(listeners[i] == EventosetPowerListener.class) {
				((EventosetPowerListener)listeners[i+1]).eventosetPower(code, status);
			}
		}
	}
	boolean fireEventoisSensitive(String code) {
		boolean ret = false;
		if(isSensitiveListenerList == null || isSensitiveListenerList.getListenerCount() <= 0) { return ret; }

		Object[] listeners = isSensitiveListenerList.getListenerList();

		for(int i = 0; i < listeners.length; i += 2) {
			if(listeners[i] == EventoisSensitiveListener.class) {
				ret |= ((EventoisSensitiveListener)listeners[i+1]).eventoisSensitive(code);
			}
		}
		return ret;
	}
	void fireEventoFailure(boolean failure) {
		if(failureListenerList == null || failureListenerList.getListenerCount() <= 0) { return; }

		Object[] listeners = failureListenerList.getListenerList();

		for(int i = 0; i < listeners.length; i += 2) {
			if(listeners[i] == EventoFailureListener.class) {
				((EventoFailureListener)listeners[i+1]).eventoFailure(failure);
			}
		}
	}
	void fireEventoTransito(String code, boolean entry) {
		if(transitoListenerList == null || transitoListenerList.getListenerCount() <= 0) { return; }

		Object[] listeners = transitoListenerList.getListenerList();

		for(int i = 0; i < listeners.length; i += 2) {
			if(listeners[i] == EventoTransitoListener.class) {
				((EventoTransitoListener)listeners[i+1]).eventoTransitoAvvenuto(code, entry);
			}
		}
	}
	//*********************	Applicazione

	class makeCleanup implements Runnable{
		@Override
		public void run() {
			cleanup(tags_1, 1); // clean up della mappa 1
			cleanup(tags_2, 2); // clean up della mappa 2
			cleanup(tags_3, 3); // clean up della mappa 3
			cleanup(tags_4, 4); // clean up della mappa 4

			if(pr.sensitiveEnable){
				cleanup(tags_in_fields, 10); // clean up della mappa dei tag nel campo
				//la funzione resume riattiva lettura e tag reporting
				if (System.currentTimeMillis() - cnt_Sensitive > pr.sensitiveTime && flagPause){
					try{
						flagPause = false;
						cfg.getLettore().resume();
						log.info("Fine pausa tag sensibile: "+keySensitive);
					} catch (DeviceException e){
						log.fatal("Chiamata resume fallita: "+e);
					}
				}
			}
			// flag_fotoc is set on the photocell falling edge and cleared by either people-counter
			// pulse, so it only survives effraz_to ms when nobody was counted through the gate.
			if(flag_fotoc && (System.currentTimeMillis() - to_fotoc) > pr.effraz_to){	// timeout impulso fotocellula scattato
				fireEventoTransito(pr.effraz_fotoc_code,false);
				cfg.getVcrPulse().trigger(pr.output_1_time);
				to_fotoc_1 = System.currentTimeMillis();
				flag_fotoc = false;
			}

			// While the photocell stays low, flag_fotoc_1 remains set and the event repeats every
			// effraz_to ms, since to_fotoc_1 is reset each time; a rising edge clears it.
			if(flag_fotoc_1 && (System.currentTimeMillis() - to_fotoc_1) > pr.effraz_to){	// timeout intermittente scattato
				fireEventoTransito(pr.effraz_fotoc_code,false); // continua a propagare l'evento
				cfg.getVcrPulse().trigger(pr.output_1_time);
				to_fotoc_1 = System.currentTimeMillis();						    	// aggiorno il timer
			}

			// The rest runs under the same lock that tagReported holds while writing tags_entry and
			// tags_exit, and that the people counters hold while counting.
			synchronized (lock) {
			if(tags_entry.size() != 0){
				cleanup_e(tags_entry, 5);	// pulisco il set di tag di ingresso
				while(cnt_ingresso > tags_entry.size()){      // ci sono più passaggi in entrata che tag di entrata
					cnt_ingresso--;
					fireEventoTransito(pr.no_tag_code,true);
					// The counter is decremented before each pulse so one loop iteration consumes
					// one people-counter transit; tagless transits are emitted until the count
					// matches the remaining entry tags, e.g. 3 pulses and 1 tag left fire 2 no-tag
					// events.
					cfg.getVcrPulse().trigger(pr.output_1_time);
				}
			} else {					    // non ci sono tags in entrata
				if(cnt_ingresso > 0){	// ma sono scattati uno o più impulsi del people counter
					while (cnt_ingresso > 0) {
						cnt_ingresso--;
						fireEventoTransito(pr.no_tag_code,true);
						cfg.getVcrPulse().trigger(pr.output_1_time);
					}
				}
			}
			if(tags_exit.size() != 0){
				cleanup_e(tags_exit, 6);	// pulisco il set di tag di uscita
				// Same balancing as for entries: each exit pulse with no matching exit tag is
				// reported with the no-tag code and the output is pulsed once per transit.
				while(cnt_uscita > tags_exit.size()){	// ci sono più passaggi in uscita che tag di uscita
					cnt_uscita--;
					fireEventoTransito(pr.no_tag_code,false);
					cfg.getVcrPulse().trigger(pr.output_1_time);
				}
			} else {						// non ci sono tags in uscita
				if(cnt_uscita > 0){			// ma sono scattati uno o più impulsi del people counter
					while (cnt_uscita > 0) {
						cnt_uscita--;
						fireEventoTransito(pr.no_tag_code,false);
						cfg.getVcrPulse().trigger(pr.output_1_time);
					}
				}
			}
			// A tag that stays in the exit list without ever expiring would hold back a pending
			// pulse forever; after no_transit_to ms without a new exit pulse, one transit per run
			// is released as tagless.
			if(tags_exit.size() != 0 && cnt_uscita > 0){ // ci sono uno o più tag uscita e passaggi
				long diff = System.currentTimeMillis() - to_uscita;
				if(diff > pr.no_transit_to){				// ma mancano da troppo tempo i passaggi
					cnt_uscita--;
					log.info("CONTROLLO TAG FERMO USCITA:"+diff+"(setup="+pr.no_transit_to+") ["+tags_exit.size()+"]");
					fireEventoTransito(pr.no_tag_code,false);
					cfg.getVcrPulse().trigger(pr.output_1_time);
				}
			}

			// Mirror of the exit check: at most one stale entry transit is released on each
			// cleanup run.
			if(tags_entry.size() != 0 && cnt_ingresso > 0){ // ci sono uno o più tag di entrata e passaggi
				long diff = System.currentTimeMillis() - to_ingresso;
				if(diff > pr.no_transit_to){				// ma mancano da troppo tempo i passaggi
					cnt_ingresso--;
					log.info("CONTROLLO TAG FERMO ENTRATA:"+diff+"(setup="+pr.no_transit_to+") ["+tags_entry.size()+"]");
					fireEventoTransito(pr.no_tag_code,true);
					cfg.getVcrPulse().trigger(pr.output_1_time);
				}
			}
			}
		}

		/**
		 * Expires entry (mapId 5) or exit (mapId 6) tags older than cleanupTime_4. A tag counts as
		 * a transit only if a pulse is pending and it had at least read_min reads; otherwise it is
		 * dropped silently.
		 */
		private void cleanup_e(Map<String, Object> tags, int mapId) {
			Set<Map.Entry<String, Object>> s = tags.entrySet();
			for (Iterator<Map.Entry<String, Object>> i = s.iterator(); i.hasNext();) {
				Map.Entry<String, Object> key = i.next();
				Gardetec_map val = (Gardetec_map) tags.get(key.getKey());
				long diff = System.currentTimeMillis() - val.getTimestamp();
				switch (mapId) {
				case 5:	// lista entrata
					if( diff> pr.cleanupTime_4){
						if((cnt_ingresso > 0) && (val.getNread() >= pr.read_min)){
							cnt_ingresso--;
							fireEventoTransito(key.getKey(), true);
							//cambio la direzione nelle altre antenne
							Gardetec_map a4 = (Gardetec_map) tags_4.get(key.getKey());
							if(a4 != null){
								a4.SetDirection(Direction.DIR_EXIT);
								log.info("ANT 4 chg dir:"+tags_4.get(key.getKey()));
							}
							Gardetec_map a1 = (Gardetec_map) tags_1.get(key.getKey());
							if(a1 != null){
								a1.SetDirection(Direction.DIR_EXIT);
								log.info("ANT 1  chg dir:"+tags_1.get(key.getKey()));
							}
						}
						log.info( "Lista Entrate, Remove:"+key.getKey()+" letture:"+val.getNread());
						// Removal goes through the iterator; removing through the map while
						// iterating would throw ConcurrentModificationException.
						i.remove();
					}
					break;
				case 6:	// lista uscita
					if( diff> pr.cleanupTime_4){
						if((cnt_uscita > 0) && (val.getNread() >= pr.read_min)){
							cnt_uscita--;
							fireEventoTransito(key.getKey(), false);
							//cambio la direzione nelle altre antenne
							Gardetec_map a4 = (Gardetec_map) tags_4.get(key.getKey());
							if(a4 != null){
								a4.SetDirection(Direction.DIR_ENTRY);
								log.info("ANT 4  chg dir:"+tags_4.get(key.getKey()));
							}
							Gardetec_map a1 = (Gardetec_map) tags_1.get(key.getKey());
							if(a1 != null){
								a1.SetDirection(Direction.DIR_ENTRY);
								log.info("ANT 1  chg dir:"+tags_1.get(key.getKey()));
							}
						}
						log.info( "Lista Uscite, Remove:"+key.getKey()+" letture:"+val.getNread());
						i.remove();
					}
					break;
				}
			}
		}
		/**
		 * Expires antenna or field tags older than a per-map lifetime, under the same lock used by
		 * tagReported, and logs every removal on one line with the map size before and after.
		 */
		private void cleanup(Map<String, Object> tags, int mapId) {
			synchronized (lock) {
				int cnt = 0;
				long clTime = 0;
				String s_log = "";
				Set<Map.Entry<String, Object>> s = tags.entrySet();
				for (Iterator<Map.Entry<String, Object>> i = s.iterator(); i.hasNext();) {
					Map.Entry<String, Object> key = i.next();
					Gardetec_map val = (Gardetec_map) tags.get(key.getKey());
					long diff = System.currentTimeMillis() - val.getTimestamp();
					// il tempo di permanenza in memoria dipende dalla mappa e,
					// per le antenne 1 e 4, dalla direzione del tag
					switch (mapId) {
					case 1:
						if(val.GetDirection() == Direction.DIR_ENTRY){
							clTime = pr.cleanupTime_1;
						} else {
							// An exiting tag seen on antenna 1 is kept for cleanupTime_3 instead
							// of cleanupTime_1.
							clTime = pr.cleanupTime_3; // per la bruciatura del tag in uscita
						}
						break;
					case 2:
					case 3:
						clTime = pr.cleanupTime_2;
						break;
					case 4:
						if(val.GetDirection() == Direction.DIR_EXIT){
							clTime = pr.cleanupTime_1;
						} else { // qui i valori sono invertiti
							clTime = pr.cleanupTime_3; // per la bruciatura del tag in entrata
						}
						break;
					case 10:
						clTime = pr.cleanupTime_10;
						break;
					default:
						clTime = pr.cleanupTime_1;
						break;
					}
					if (diff > clTime) {
						if (cnt == 0){
							s_log = "MAP "+mapId+" Remove ("+s.size()+"): ";
						}
						if(cnt > 0){
							s_log+= ", ";
						}
						s_log += "" + key.getKey() + " [diff="+diff+"] [Letture="+val.getNread()+"]";
						cnt++;
						i.remove();
					}
				}
				if(cnt > 0){
					s_log+=" ("+s.size()+")";
					log.info( s_log );
				}
			}
		}
	}

	public ImpinjServiceImpl(EnvRuntime rt, ConfigObject cfg) {
			super(rt);
			//INIZIALIZZAZIONI VARIE DELLE VARIABILI
			this.cfg = cfg;
			this.timer = new VariableTimer(rt);
			this.pr = cfg.getPr();
			//
			this.cleanup_timer = rt.registerForCleanup(Executors.newSingleThreadScheduledExecutor(EnvRuntime.DAEMON_THREAD_FACTORY));
			// The first run starts immediately, and later runs start cleanup_interval ms after the
			// previous one ends, so slow runs never overlap.
			this.cleanup_timer.scheduleWithFixedDelay(new makeCleanup(), 0, pr.cleanup_interval, TimeUnit.MILLISECONDS);
		}
	
	@Override
	public void init() throws Exception {
		this.log.info("--- ImpinjServiceImpl init... ---");

		this.cfg.getLettore().addConnectionFailureListener(new ConnectionFailureListener() {
			public void connectionFailed() {
				log.fatal("Connessione lettore impinj persa! Riprovo fra 5 sec ...");
				riconnettiFra5Sec();
				fireEventoFailure(true);
			}
		});

		try {
			this.cfg.getLettore().connect();
			log.info("Connessione impinj OK");
			lettoreConnesso();
			fireEventoFailure(false);
		} catch (Exception e) {
			riconnettiFra5Sec();
			log.fatal("Connessione fallita, riprovo fra 5 sec ...");
			fireEventoFailure(true);
		}
	}

	private void riconnettiFra5Sec() {	// tentativi di riconnessione
		// Each failed attempt schedules the next one, giving an unbounded retry every 5 s; reconn
		// holds the latest task so destroy can cancel it.
		reconn = timer.schedule(new Runnable() {
			@Override
			public void run() {
				try {
					cfg.getLettore().connect();
					log.info("Connessione impinj OK");
					reconn=null; //non c'è bisogno del riferimento.
					lettoreConnesso();
					fireEventoFailure(false);
				} catch (DeviceException e) {
					riconnettiFra5Sec();
					log.fatal("... riconnessione fallita, riprovo fra 5 sec ...");
					fireEventoFailure(true);
				}
			}
		}, 5000);
	}

	private void transaction_entry(){
		synchronized (lock) {
		cnt_ingresso++;
		to_ingresso = System.currentTimeMillis();
		}
	}
	private void transaction_exit(){
		synchronized (lock) {
		cnt_uscita++;
		to_uscita = System.currentTimeMillis();
		}
	}

	// direzione del tag dedotta dalle antenne 1 e 4
	private Direction test_dir_2_3(String mK) {
		Gardetec_map a1 = (Gardetec_map) tags_1.get(mK);
		Gardetec_map a4 = (Gardetec_map) tags_4.get(mK);
		if(a1 == null && a4 == null){
			return Direction.DIR_UNKNWON;
		} else if (a1 != null){
			return a1.GetDirection();
		} else if (a4 != null){
			return a4.GetDirection();
		}
		return Direction.DIR_UNKNWON;
	}

	/**
	 * A new tag on antenna 1 takes its direction from antenna 4, then from 2 and then 3; the
	 * caller defaults unknown to entry.
	 */
	private Direction test_dir_1_4_1(String mK) {
		Gardetec_map a2 = (Gardetec_map) tags_2.get(mK);
		Gardetec_map a3 = (Gardetec_map) tags_3.get(mK);
		Gardetec_map a4 = (Gardetec_map) tags_4.get(mK);
		// controllo prima su ant 4 poi su ant 2,3 se entrambe non trovo
		if(a4 != null){
			return a4.GetDirection();
		}
		if(a2 == null && a3 == null){
			return Direction.DIR_UNKNWON;
		} else if (a2 != null){
			return a2.GetDirection();
		} else if (a3 != null){
			return a3.GetDirection();
		}
		return Direction.DIR_UNKNWON;
	}

	/**
	 * A new tag on antenna 4 prefers antenna 1; readings from 2 or 3 are used only if their mean
	 * RSSI exceeds rssi_Min, and the caller defaults unknown to exit.
	 */
	private Direction test_dir_1_4_4(String mK) {
		Gardetec_map a1 = (Gardetec_map) tags_1.get(mK);
		Gardetec_map a2 = (Gardetec_map) tags_2.get(mK);
		Gardetec_map a3 = (Gardetec_map) tags_3.get(mK);
		// controllo prima su ant 1 poi su ant 2,3 se entrambe non trovo
		if(a1 != null){
			return a1.GetDirection();
		}
		if(a2 == null && a3 == null){
			return Direction.DIR_UNKNWON;
		} else if (a2 != null && a2.getMedia() > pr.rssi_Min){
			return a2.GetDirection();
		} else if (a3 != null && a3.getMedia() > pr.rssi_Min){
			return a3.GetDirection();
		}
		return Direction.DIR_UNKNWON;
	}

	private void lettoreConnesso() { // qui hardware collegato ed operativo
		RfidTagListener rfidTagListener = new RfidTagListener() {
			public void readStarted() {
				// talvolta usato nel setup per capire lo stato dell'antenna
				log.info("Started! ("+keySensitive+")");
				fireEventosetPower(keySensitive,true);
				keySensitive="";
			}
			public void readStopped(RfidTagListener.StopReason reason) {
				// talvolta usato nel setup per capire lo stato antenna
				log.info("Stopped! ("+keySensitive+")");
				fireEventosetPower(keySensitive,false);
				synchronized (lock) {
					tags_in_fields.clear();
				}
			}
			// output di debug delle letture successive alla prima
			private void logLettura(RfidTagListener.Report rep, int nLett) {
				log.info("ant="+rep.getSource().getAntennaID()+" rssi="+rep.getPeakRSSI()+	" ts="+rep.getTimestamp()+" epc="+rep.getEpc()+" ["+nLett+"]");
			}
			// Runs under the map lock so the cleanup thread never iterates a map while it is being
			// modified here.
			public void tagReported(RfidTagListener.Report rep) {
				synchronized (lock) { // sincronizzo con il cleanup delle mappe
					Gardetec_map vm = null, di = null;  // controller gardetec, gardetec di fields
					boolean addTagEntry = false, addTagExit = false, isSensistive = false;
					Direction direz = Direction.DIR_UNKNWON;

					String mKey = rep.getEpc();
					// gestione Tag Sensibili
					if(pr.sensitiveEnable && !flagPause){
						// questo indipendentemente dall'antenna
						di = (Gardetec_map)tags_in_fields.get(mKey);
						if(di == null){
							tags_in_fields.put(mKey, new Gardetec_map(rep, Direction.DIR_UNKNWON, pr.sensitive_min_read));
							di = (Gardetec_map)tags_in_fields.get(mKey);
							// A threshold of -100 is passed here instead of rssi_Min, so field
							// statistics keep weaker reads than the antenna maps do.
							if( di != null ) di.add_rssi( rep.getPeakRSSI(), System.currentTimeMillis(), -100);
							// al momento non gestisco le direzioni
							log.info("Nuovo Tag:"+tags_in_fields.get(mKey)+"( Antenna="+rep.getSource().getAntennaID()+")"+"["+tags_in_fields.size()+"]");
							isSensistive = fireEventoisSensitive(mKey);
							if(isSensistive){ // ho trovato un sensibile
								log.info("Tag sensibile! "+tags_in_fields.get(mKey));
								cnt_Sensitive = System.currentTimeMillis();
								keySensitive = mKey;
								try{
									cfg.getLettore().pause();
									flagPause = true;
								} catch (DeviceException e){
									log.fatal("Chiamata pause fallita: "+e);
								}
							}
						} else {
							di.add_rssi( rep.getPeakRSSI(), System.currentTimeMillis(), -100);							// gia' presente prendo le statistiche
						}
					}
					// gestione mappe antenne
					switch (rep.getSource().getAntennaID()) {
					case 1:
						vm = (Gardetec_map) tags_1.get(mKey);
						if (vm != null) {
							vm.add_rssi( rep.getPeakRSSI(), System.currentTimeMillis(), pr.rssi_Min );
							logLettura(rep, vm.getNread());
						} else {
							direz = test_dir_1_4_1(mKey);
							if(direz == Direction.DIR_UNKNWON){
								direz = Direction.DIR_ENTRY;
							}
							// A first read at or below rssi_Min creates no entry, so the tag must
							// be read again more strongly before it is tracked.
							if ( rep.getPeakRSSI().intValue() > pr.rssi_Min ) {
								tags_1.put(mKey, new Gardetec_map(rep, direz,pr.read_min));
								log.info("Ant 1:" + tags_1.get(mKey));
							}
						}
						break;
					case 2:
						vm = (Gardetec_map) tags_2.get(mKey);
						if (vm != null) {
							vm.add_rssi( rep.getPeakRSSI(), System.currentTimeMillis(), pr.rssi_Min );
							logLettura(rep, vm.getNread());
							direz = vm.GetDirection();
							if ( direz == Direction.DIR_ENTRY) {
								addTagEntry = true;
							} else if (direz == Direction.DIR_EXIT){
								addTagExit = true;
							}
						} else {
							direz = test_dir_2_3(mKey);
							// An antenna 2 or 3 read with no direction from antennas 1 or 4 is
							// ignored and is not stored.
							if(direz != Direction.DIR_UNKNWON){
								if ( rep.getPeakRSSI().intValue() > pr.rssi_Min ) {
									tags_2.put(mKey, new Gardetec_map(rep, direz, pr.read_min));
									log.info("Ant 2: "+ tags_2.get(mKey));
									if ( direz == Direction.DIR_ENTRY) {
										addTagEntry = true;
									} else if (direz == Direction.DIR_EXIT){
										addTagExit = true;
									}
								}
							}
						}
						break;
					case 3:
						vm = (Gardetec_map) tags_3.get(mKey);
						if (vm != null) {
							vm.add_rssi( rep.getPeakRSSI(), System.currentTimeMillis(), pr.rssi_Min );
							logLettura(rep, vm.getNread());
							direz = vm.GetDirection();
							if ( direz == Direction.DIR_ENTRY) {
								addTagEntry = true;
							} else if (direz == Direction.DIR_EXIT){
								addTagExit = true;
							}
						} else {
							direz = test_dir_2_3(mKey);
							if(direz != Direction.DIR_UNKNWON){
								if ( rep.getPeakRSSI().intValue() > pr.rssi_Min ) {
									tags_3.put(mKey, new Gardetec_map(rep, direz,pr.read_min));
									log.info("Ant 3: "+ tags_3.get(mKey));
									if ( direz == Direction.DIR_ENTRY) {
										addTagEntry = true;
									} else if (direz == Direction.DIR_EXIT){
										addTagExit = true;
									}
								}
							}
						}
						break;
					case 4:
						vm = (Gardetec_map) tags_4.get(mKey);
						if (vm != null) {
							vm.add_rssi( rep.getPeakRSSI(), System.currentTimeMillis(), pr.rssi_Min );
							logLettura(rep, vm.getNread());
						} else {
							direz = test_dir_1_4_4(mKey);
							if(direz == Direction.DIR_UNKNWON){
								direz = Direction.DIR_EXIT;
							}
							if ( rep.getPeakRSSI().intValue() > pr.rssi_Min ) {
								tags_4.put(mKey, new Gardetec_map(rep,direz, pr.read_min));
								log.info("Ant 4: "+ tags_4.get(mKey));
							}
						}
						break;
					}
					// solo da 2 e 3 è consentito aggiornare le liste di entrata e uscita.
					if(addTagEntry){
						vm = (Gardetec_map) tags_entry.get(mKey);
						if (vm != null) {
							vm.add_rssi( rep.getPeakRSSI(), System.currentTimeMillis(), pr.rssi_Min );
						} else {
							tags_entry.put(mKey, new Gardetec_map(rep, Direction.DIR_ENTRY,pr.read_min));
							log.info("Lista Entrata:"+ tags_entry.get(mKey));
						}
					}
					if(addTagExit){
						vm = (Gardetec_map) tags_exit.get(mKey);
						if (vm != null) {
							vm.add_rssi( rep.getPeakRSSI(), System.currentTimeMillis(), pr.rssi_Min );
						} else {
							tags_exit.put(mKey, new Gardetec_map(rep, Direction.DIR_EXIT,pr.read_min));
							log.info( "Lista Uscite:"+  tags_exit.get(mKey) );
						}
					}
				}
			}
		};
		try {
			// potenza delle antenne e avvio dell'inventario
			this.cfg.getAntArray()[0].setPowerIndex(pr.pwr_ant_1);
			this.cfg.getAntArray()[1].setPowerIndex(pr.pwr_ant_2);
			this.cfg.getAntArray()[2].setPowerIndex(pr.pwr_ant_3);
			this.cfg.getAntArray()[3].setPowerIndex(pr.pwr_ant_4);
			// Antenna array indexes 0 to 3 correspond to power settings for antennas 1 to 4, and
			// the listener is registered before start so that the first reports are delivered.
			this.cfg.getAnts().asyncInventory(rfidTagListener, 0);
			this.cfg.getAnts().start();
		} catch (DeviceException e) {
			log.fatal("Errore in avvio lettura"+e);
		}
		/*
		 * Riconosciamo il fronte di salita, ma non è detto che
		 * il contatto resti su alto
		 */
		this.cfg.getPc1().addListener(new DigitalInputListener() {
			// Only rising edges count; each one adds a pending entry and cancels the photocell
			// alarm for this passage.
			public void stateChanged(boolean level) {			// qui arriva un impulso
				if(level){
					log.info("<<<<<<<<< fronte salita su pin 1 people counter "+System.currentTimeMillis());
					transaction_entry();
					flag_fotoc = false;
					// qui il conteggio degli ingressi
				}
			}
		});

		this.cfg.getPc2().addListener(new DigitalInputListener() {
			public void stateChanged(boolean level) {			// qui arriva un impulso
				if(level){
					log.info(">>>>>>>> fronte salita su pin 2 people counter "+System.currentTimeMillis());
					transaction_exit();
					flag_fotoc = false;
				}
			}
		});

		this.cfg.getPhotocell().addListener(new DigitalInputListener() {
			public void stateChanged(boolean level) {					// cambiato lo stato della fotocellula
				log.info("fronte "+(level?"salita":"discesa")+" su fotocellula");
				if(!level){																	// discesa
					// A falling edge arms both timers only when no alarm is already pending, so
					// repeated edges do not restart the countdown.
					if(!flag_fotoc){														// ma solo se flag è abbassato
						to_fotoc = to_fotoc_1 = System.currentTimeMillis();		// resetto il timer e propago l'evento
						flag_fotoc = flag_fotoc_1 = true;
					}
				} else {																		// salita livello alto
					flag_fotoc_1 = false;													// disabilito il timer
				}
			}
		});

		//	lettura una tantum dello stato della fotocellula dopo 1,2 secondi
		timer.schedule(new Runnable() {@Override public void run() {
			log.info("Polling su fotocellula, stato="+statoFotocellula());
		}}, 1200);
	}

	private boolean statoFotocellula() {
		try {
			// polling su fotocellula (livello)
			return cfg.getPhotocell().isOn();
		} catch (DeviceException e) {
			// A device error is rethrown unchecked, so the polling task ends with an exception
			// instead of logging a state.
			throw new RuntimeException("Errore in lettura input", e);
		}
	}
	@Override
	public void destroy() {
		// The pending reconnection is cancelled before disconnecting so that it cannot reconnect
		// the reader after shutdown.
		if(reconn != null){
			reconn.cancel();
		}
		this.cfg.getLettore().disconnect();
		log.info("--- ImpinjServiceImpl destroyed. ---");
		return;
	}
}
