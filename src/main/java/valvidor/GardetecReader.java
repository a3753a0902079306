/*
 * Exposes an RFID reader as a service that reports transits of tag codes, with a per-code time
 * filter that drops repeats. setProperties loads the configuration into props, and start picks the
 * enabled antennas and acquires the reader from ImpinjRegister before starting the service.
 * createService builds a config of antennas and OK and KO output pulses, with no entry or exit
 * inputs. Its transit listener runs each code through check_code, which uses Lista_tag. Accepted
 * codes are logged, sent as a UDP datagram and passed to the optional listener; filtered ones are
 * only logged. stop releases the service and then the device.
 */
package valvidor;

import example.config.ConfigObject;

import impinj.ImpinjEventListener;

import java.io.FileInputStream;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.text.Format;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Properties;

import org.apache.log4j.Level;
import org.apache.log4j.Logger;
import org.apache.log4j.PropertyConfigurator;

import service.ImpinjRegister;
import service.ImpinjServiceImplRDR;

import gardetec.Gest_Properties;
import gardetec.GardetecInterface;
import gardetec.Gardetec_Filter;

import zcs.mdw.Service;
import zcs.mdw.devices.ImpinjSpeedwayR420;
import zcs.mdw.devices.RfidAntennaGroup;
import zcs.mdw.devices.nodes.RfidAntenna;
import zcs.mdw.env.EnvRuntime;
import zcs.mdw.toolkit.core.Monostable;
import zcs.midgear.embedded.ServiceFactory;
import zcs.midgear.embedded.ServiceWrapper;
import zcs.midgear.embedded.Services;

public class GardetecReader implements ServiceFactory, GardetecInterface
{
    
	/**
	 * start prints miaVersione/10 + "." + miaVersione%10, so 10 is shown as 1.0.
	 */
	private static long miaVersione = 10; // versione * 10 (es. x.y diventa xy)


	private final Logger log = Logger.getLogger("Gardetec");

	

	private final Gest_Properties props = new Gest_Properties();


         
    
	/**
	 * Null when built with the no-argument constructor; every callback checks it before use.
	 */
	private final ImpinjEventListener listener;
	/**
	 * Non-null only between a successful getDevice and the next stop; stop uses it to tell whether
	 * anything needs releasing.
	 */
	private ImpinjSpeedwayR420 ipj;
	private ServiceWrapper SrvWrp=null;
	/**
	 * Maps each code to its Gardetec_Filter. Entries are never removed, so the map grows with every
	 * distinct code seen.
	 */
	private Map<String,Object> Lista_tag = new HashMap<String,Object>();
	
	
	
	
	public GardetecReader()
	{
		this(null);
	}
	public GardetecReader(ImpinjEventListener listener)
	{
		
		this.listener = listener;
		
	}
	
	

	@Override
	public void setProperties(Properties properties)
	{
		// A null argument leaves props unchanged.
		if (properties != null) {
			log.info(properties.toString());
			props.ReadConfigurazione(properties);
			
		}
		
	}

	

	@Override
	public void start()
	{
		String s;
		s = "["+props.nome_gardetec+"] Start 'GARDETEC Reader' versione " + miaVersione/10 + "." + miaVersione%10;
		log.info(s);
    	try {
    		
          	int j = 0, y = 0;
          	
          	// Only the first four flags are read, so props.antenna needs at least four entries or
          	// start falls into the catch.
          	for (short i = 0; i < 4; i++) {
          		if (props.antenna[i]) {
          			j++;
          			
          		}
          	}
          	
          	short[] ants = new short[j];
          	
          	for (short i = 0; i < 4; i++) {
          		if (props.antenna[i]) {
          			// Ports are 1-based: flags {false,true,true,false} give ants = {2,3}.
          			ants[y++] = (short)(i + 1);
          		}
          	}
  
        	// The readerIp and hashCode pair passed here must match the one passed to destroy in
        	// stop.
        	ipj = ImpinjRegister.getInstance().getDevice(props.readerIp, props.waste_read, ants, hashCode());
                         	

        
        	SrvWrp = Services.startService(this);
        	
            
		} catch (Exception e) {
			// The failure is not rethrown; stop frees whatever was acquired before the exception.
			log.log(Level.FATAL, e.getMessage(), e);
			stop();
		}
			

	}
	
	
	
	

	@Override
	public void stop()
	{
	
		if (ipj != null) {
			
			// If startService threw, SrvWrp is still null, so only the device is released.
			if (SrvWrp != null) {
				SrvWrp.stop();
				SrvWrp = null;
			}
			
			ImpinjRegister.getInstance().destroy(props.readerIp, hashCode());
			ipj = null;
		}
		
    }
 
	 /**
	  * A new formatter is built on each call, so none is shared between callbacks; the output is
	  * day, full month name, year, two spaces, and 24-hour time.
	  */
	 private String convertTime(long time){
	        Date date = new Date(time);
	        Format format = new SimpleDateFormat("dd-MMMM-yyyy  HH:mm:ss");
	        return format.format(date).toString();
	    }

 /**
  * Sends Transit as one UDP datagram using the default charset, with no reply read. Errors are
  * only logged, and the socket is always closed.
  */
 public void mioUDPClient(String Transit, String FMHostName, int FMportNumber)
{ DatagramSocket socket = null;
 try {
     // hostname may be specified like this...
     InetAddress host = InetAddress.getByName(FMHostName);
     int port = FMportNumber;

     socket = new DatagramSocket();

     byte[] data = Transit.getBytes();

     DatagramPacket packet =
         new DatagramPacket(data, data.length, host, port);

     socket.send(packet);

 } catch (Exception e) {
     log.log(Level.FATAL, "Uncaught exception", e);
 } finally {
     if (socket != null) {
         socket.close();
     }
 }
 
	          	
	
	  
	     
}


// true se il codice e' nuovo o se il filtro temporale del codice lo lascia passare
private boolean check_code(String code, boolean entry, long to) {
	
	Gardetec_Filter miaLista = null;
	// Values are stored as Object, so every entry must be a Gardetec_Filter for this cast to
	// succeed.
	miaLista = (Gardetec_Filter)Lista_tag.get(code);
	if  (miaLista != null) {
		// For a code already seen, testTimestamp(to) decides. On a pass, setTimestamp restarts the
		// window from this accept, so a steady stream of reads is accepted only as often as the
		// window allows.
		if (miaLista.testTimestamp(to)) {
			miaLista.setTimestamp();
			return true;
		} else
			return false;
	} else	
		Lista_tag.put(code,new Gardetec_Filter());
		return true;
	
}
	
	

	@Override
	public Service createService(final EnvRuntime rt) {
	final ConfigObject cfg = new ConfigObject() {
			{
				// Dereferences ipj, so createService throws if start has not set it.
				this.lettore = ipj; // solo per questo settagggio!
	        	
				List <RfidAntenna> list = new LinkedList <RfidAntenna> ();
				
		       	for (int i = 0; i < props.antenna.length; i++) {
		    		if (props.antenna[i] == true) {
		    			
		    			// Same 1-based numbering as start, but this loop covers the whole antenna
		    			// array.
		    			list.add(ipj.getRfid().getAntenna(1+ i));
		    			
		    		}
		    	}
		    	
				antArray = list.toArray(new RfidAntenna[list.size()]);
				
				ants = new RfidAntennaGroup(antArray);
				
				
			    pr = props;
				
				vcrPulseOK = new Monostable(rt, false, ipj.getGpo(props.pin_ok));
				
				vcrPulseEffr = new Monostable(rt, false, ipj.getGpo(props.pin_ko));
	        								

		}
	};	
	
	final ImpinjServiceImplRDR svc = new ImpinjServiceImplRDR(rt, cfg);
		   

		   
    
	svc.addEventoTransitoListener(new ImpinjServiceImplRDR.EventoTransitoListener() {
			@Override
			public void eventoTransitoAvvenuto(String code, boolean entry) {
           		
           		
           		// For code E2001 and name G1 this gives "[E2001  G1][", and the log adds " (OK)"
           		// or the filtered suffix.
           		String string=	"["+code+"  "+ props.nome_gardetec + "]"+"["; 
           		
           		// props.filter_to is the window given to Gardetec_Filter.testTimestamp.
           		if (check_code(code, entry, props.filter_to)) {

           		
           			log.info(string +" (OK)");
				
           			// Only accepted codes reach the network and the listener.
           			mioUDPClient(convertTime(System.currentTimeMillis())+":"+string,svc.pr.FMHostName,svc.pr.FMportNumber);

           			if (listener != null) {
					
           				listener.badgeReceived(code, entry);	
				}
           		} else
           			log.info(string +" (Transazione Filtrata)");
           				
				
			}
		});
	       	
	
	svc.addEventoFailureListener(new ImpinjServiceImplRDR.EventoFailureListener() {

		@Override
		public void eventoFailure(boolean failure) {
			// Failures are forwarded only, not logged.
			if (listener != null)
						listener.communicationFailure(failure);
		}

	});
	return svc;

	}
	
	
	/**
	 * Starts two instances from two property files, blocks on console input, then stops both.
	 */
	public static void main(String[] args) throws Exception
	{ 
	    
		PropertyConfigurator.configure("log4j.properties");
		
		String fileConfig 	= "GardetecConfig.properties";
		String fileConfig2 	= "GardetecConfig2.properties";

		Properties properties;


		
		byte[] name = new byte[100];
		int n_read=0;
		
		properties = new Properties();
		GardetecReader gardetec = new GardetecReader();
		properties.load(new FileInputStream(fileConfig));
		gardetec.setProperties(properties);
		gardetec.start();
		
		properties = new Properties();
		GardetecReader gardetec2 = new GardetecReader();
		properties.load(new FileInputStream(fileConfig2));
		gardetec2.setProperties(properties);
		gardetec2.start();

		
		
		n_read=System.in.read(name);
		
		
		// ',' is the int 44 here: typing "q" and Enter gives 113+44+2 = 159, which is written as
		// one byte.
		System.out.write(name[0]+','+n_read);


		gardetec.stop();
		gardetec2.stop();
		
	}
	
	

	
}
