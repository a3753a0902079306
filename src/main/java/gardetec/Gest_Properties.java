/*
 * Holds gate settings as public fields shared by reference: the constructor sets built-in
 * defaults, and ReadConfigurazione overwrites them from a Properties object, each key having its
 * own fallback. Gardetec reads readerIp, waste_read and the antenna flags in start, and hands the
 * same instance to the service through its config as pr.
 */
package gardetec;

import java.util.Properties;

import org.apache.log4j.Logger;

public class Gest_Properties {
	//---------------------------------------------------
	private Logger log ;
	//--- prop locali
	public int cleanup_interval ;		// 400 ;
	public  long cleanupTime_1;			// time cleanup si +- appropriato .... lettura singola
	public long cleanupTime_2;
	public long cleanupTime_3;
	public long cleanupTime_4;
	public long cleanupTime_10;
	public  int rssi_Min; 				//-65 ; rssi minimo per risposta
	public String FMHostName; 			//"127.0.0.1" ; UDP
	public int FMportNumber; 			//9875 ;           UDP
	public String readerIp; 			//"192.168.34.84" ;
	public int pwr_ant_1; 				//70 ;
	public int pwr_ant_2; 				//70 ;
	public int pwr_ant_3; 				//70 ;
	public int pwr_ant_4; 				//70 ;
	public String no_tag_code; 			//"0000000000000" ;
	public String effraz_fotoc_code; 	//"FOTOCELLULA!"
	public int no_transit_to; 			//3000 (mSecond.)
	public int effraz_to; 				//3000 (mSecond.)
	public int output_1_time; 			//1000 (mSecond.) .. apre cmq 1 secondo
	public int waste_read; 				//=10 fai almeno 10 larture del tag dal campo prima di leggerlo x il transito....
	public int read_min;				// 1
	/**
	 * Index 0 to 3 stands for reader port 1 to 4; Gardetec.start passes only the true entries, so
	 * all false gives an empty port array.
	 */
	public boolean[] antenna;
	public String nome_gardetec; 			// "Gardetec #n" ;
	public int pin_entry; 				// 1 (entry)
	public int pin_exit;                // 2 (exit)
	public int pin_ok; 					// 2 (verde)
	public int pin_ko; 					// 1 (rosso)
	public long filter_to;				// 5000
	public long sensitiveTime;			// logica sensitive
	public boolean sensitiveEnable;
	public int sensitive_min_read;
    // ------------------------------------------
	public Gest_Properties(){
		
		log = Logger.getLogger("Properties");
		//--- valori impostazione base
		cleanup_interval = 500 ;
		cleanupTime_1 = 5000 ;		// time cleanup si +- appropriato .... lettura singola
		cleanupTime_2 = 1500 ;
		cleanupTime_3 = 1500 ;
		cleanupTime_4 = 1500 ;
		cleanupTime_10 = 3000 ;
		rssi_Min = -65 ; 			//-65 ; rssi minimo per risposta
		FMHostName = "127.0.0.1" ; 	//"127.0.0.1" ; UDP
		FMportNumber = 9875 ;  		//9875 ;           UDP
		readerIp = "192.168.34.84" ; 	//"192.168.34.84" ;
		pwr_ant_1 = 70 ; 			//70 ;
		pwr_ant_2 = 70 ; 			//70 ;
		pwr_ant_3 = 70 ; 			//70 ;
		pwr_ant_4 = 70 ; 			//70 ;
		no_tag_code = "0000000000000" ; //"0000000000000" ;
		effraz_fotoc_code = "FOTOCELLULA!" ; //"FOTOCELLULA!"
		no_transit_to = 3000 ; 		//3000 (mSecond.)
		effraz_to = 3000 ; 			//3000 (mSecond.)
		output_1_time = 1000 ; 		//1000 (mSecond.) .. apre cmq 1 secondo
		waste_read = 10 ; 			//=10 fai almeno 10 larture del tag dal campo prima di leggerlo x il transito....
		read_min = 1 ;
		// ReadConfigurazione writes into this array in place instead of replacing it.
		antenna = new boolean[]{true,true,true,true} ;
		nome_gardetec = "Gardetec n" ; 			// "Gardetec #n" ;
		pin_entry = 1 ; 				// 1 (entry)
		pin_exit = 2 ;                // 2 (exit)
		pin_ok = 2 ; 					// 2 (verde)
		pin_ko = 1 ; 					// 1 (rosso)
		filter_to = 5000 ;				// 5000
		sensitiveTime = 10000 ;			// logica sensitive
		sensitiveEnable = false ;
		sensitive_min_read = 1 ;
		//---
	}
	/**
	 * Fallbacks here differ from the constructor for several keys: a missing cleanup.interval
	 * gives 400 not 500, pwr.antN gives 60 not 70, notransit.to 5000 not 3000, tag_n.read 2 not 1.
	 */
	public void ReadConfigurazione(Properties props){
		// One try covers every assignment: a value that fails to parse stops the rest, so fields
		// above it take new values and fields below keep their previous ones; "pwr.ant2=abc"
		// leaves pwr_ant_2 through sensitive_min_read unchanged.
		try {
			
			// Logs the raw strings before parsing; absent keys show as null.
			log.info("Antenna values {"+props.getProperty("antenna.en1")+","+props.getProperty("antenna.en2")+","+props.getProperty("antenna.en3")+","+props.getProperty("antenna.en4")+"}");
					
			cleanup_interval = Integer.parseInt(props.getProperty("cleanup.interval","400"));
		    // Parsed with Integer.parseInt and widened to long, so these times must fit in an int.
		    cleanupTime_1 = Integer.parseInt(props.getProperty("cleanup.time_1","5000"));
			cleanupTime_2 = Integer.parseInt(props.getProperty("cleanup.time_2","1500"));
			cleanupTime_3 = Integer.parseInt(props.getProperty("cleanup.time_3","1500"));
			cleanupTime_4 = Integer.parseInt(props.getProperty("cleanup.time_4","1500"));
			rssi_Min  = Integer.parseInt(props.getProperty("rssi.min","-65"));
			pwr_ant_1 = Integer.parseInt(props.getProperty("pwr.ant1", "60"));
			pwr_ant_2 = Integer.parseInt(props.getProperty("pwr.ant2", "60"));
			pwr_ant_3 = Integer.parseInt(props.getProperty("pwr.ant3", "60"));
			pwr_ant_4 = Integer.parseInt(props.getProperty("pwr.ant4", "60"));
			no_transit_to =Integer.parseInt(props.getProperty("notransit.to", "5000"));
			FMHostName = props.getProperty("host.name", "127.0.0.1");
	        FMportNumber = Integer.parseInt(props.getProperty("host.port", "9875"));
			readerIp = props.getProperty("reader.ip","192.168.34.84");
			
	        no_tag_code = props.getProperty("code.notag","00000000000000000000000");
	        
	        effraz_to = Integer.parseInt(props.getProperty("fotoc.to", "3000"));
	        output_1_time = Integer.parseInt(props.getProperty("output1.time", "1000"));
	        
			waste_read = Integer.parseInt(props.getProperty("waste.read", "10"));
			read_min = Integer.parseInt(props.getProperty("tag_n.read", "2"));
			
	        // parseBoolean yields true only for "true" in any case; trim removes surrounding
	        // spaces, and any other text such as "yes" or "1" disables that antenna.
	        antenna[0] = Boolean.parseBoolean(props.getProperty("antenna.en1", "true").trim()) ;
	        antenna[1] = Boolean.parseBoolean(props.getProperty("antenna.en2", "true").trim()) ;
	        antenna[2] = Boolean.parseBoolean(props.getProperty("antenna.en3", "true").trim()) ;
	        antenna[3] = Boolean.parseBoolean(props.getProperty("antenna.en4", "true").trim()) ;
			
	        nome_gardetec = props.getProperty("gardetec.nome","Gardetec #n");
	        pin_entry = Integer.parseInt(props.getProperty("gardetec.pin_entry", "1"));
		    pin_exit = Integer.parseInt(props.getProperty("gardetec.pin_exit", "2"));
		    pin_ok = Integer.parseInt(props.getProperty("gardetec.pin_ok", "2"));
		    pin_ko = Integer.parseInt(props.getProperty("gardetec.pin_ko", "1"));
	        filter_to = Long.parseLong(props.getProperty("filter.to", "5000"));
	        cleanupTime_10 = Long.parseLong(props.getProperty("cleanup.time_10","3000"));
	        // Properties keys are case-sensitive, so this key must be written with the capital S.
	        sensitiveTime = Long.parseLong(props.getProperty("Sensitive.time", "10000"));
	        // Not trimmed like the antenna flags, so trailing spaces after true read as false.
	        sensitiveEnable = Boolean.parseBoolean(props.getProperty("enable.sensitive", "false"));
	        sensitive_min_read = Integer.parseInt(props.getProperty("tag_n_10.read", "1"));
	        
	        log.info("IP Reader = " + readerIp + " ant. Enable {"+antenna[0]+","+antenna[1]+","+antenna[2]+","+antenna[3]+"}");
			
		} catch (Exception e){
		    // Only logged; the caller is not told that configuration stopped partway.
		    log.fatal("eccezione " + e.toString());
		}
	}
}
