/*
 * Exposes an RFID reader as a service that reports gate transits as entry or exit. setProperties
 * loads the configuration into props, and start reads it to pick the enabled antennas and acquire
 * the reader from ImpinjRegister before starting the service with Services.startService.
 * createService builds the reader's config: antennas, entry and exit inputs, and OK and KO output
 * pulses. It registers listeners that log each transit, send it as a UDP datagram and pass it to
 * the optional ImpinjEventListener. createService reads ipj, so it depends on start having set it,
 * and stop releases the service and then the device.
 */
package renmeno;

import example.config.ConfigObject;

import impinj.ImpinjEventListener;

import java.io.FileInputStream;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.text.Format;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.LinkedList;
import java.util.List;
import java.util.Properties;

import org.apache.log4j.Level;
import org.apache.log4j.Logger;
import org.apache.log4j.PropertyConfigurator;

import service.ImpinjRegister;
import service.ImpinjServiceImplMA;

import gardetec.Gest_Properties;
import gardetec.GardetecInterface;

import zcs.mdw.Service;
import zcs.mdw.devices.ImpinjSpeedwayR420;
import zcs.mdw.devices.RfidAntennaGroup;
import zcs.mdw.devices.nodes.RfidAntenna;
import zcs.mdw.env.EnvRuntime;
import zcs.mdw.toolkit.core.Monostable;
import zcs.midgear.embedded.ServiceFactory;
import zcs.midgear.embedded.ServiceWrapper;
import zcs.midgear.embedded.Services;

public class GardetecMonoAntenna implements ServiceFactory, GardetecInterface
{
    
	/**
	 * start prints miaVersione/10 + "." + miaVersione%10, so 10 is shown as 1.0 and 23 as 2.3.
	 */
	private static long miaVersione = 10; // versione * 10 (es. x.y diventa xy)


	private final Logger log = Logger.getLogger("Gardetec");

	

	private final Gest_Properties props = new Gest_Properties();


                                
    
	/**
	 * Null when built with the no-argument constructor; every callback checks it before use.
	 */
	private final ImpinjEventListener listener;
	/**
	 * Non-null only between a successful getDevice in start and the next stop; stop uses it to
	 * tell whether anything needs releasing.
	 */
	private ImpinjSpeedwayR420 ipj;
	private ServiceWrapper SrvWrp=null;
	


	
	
	public GardetecMonoAntenna()
	{
		this(null);
	}
	public GardetecMonoAntenna(ImpinjEventListener listener)
	{
		
		this.listener = listener;
		
	}
	
	

	@Override
	public void setProperties(Properties properties)
	{
		// A null argument leaves props as it was, with no error.
		if (properties != null) {
			log.info(properties.toString());
			props.ReadConfigurazione(properties);
			
		}
		
	}

	

	@Override
	public void start()
	{
		String s;
		s = "["+props.nome_gardetec+"] Start 'GARDETEC Mono Antenna' versione " + miaVersione/10 + "." + miaVersione%10;
		log.info(s);
    	try {
    		
          	// j counts the enabled antennas to size the array; y is the write position in the
          	// second pass.
          	int j = 0, y = 0;
          	
          	// Only the first four flags are read, so props.antenna needs at least four entries or
          	// start fails into the catch below.
          	for (short i = 0; i < 4; i++) {
          		if (props.antenna[i]) {
          			j++;
          			
          		}
          	}
          	
          	short[] ants = new short[j];
          	
          	for (short i = 0; i < 4; i++) {
          		if (props.antenna[i]) {
          			// Ports are numbered from 1: flags {true,false,true,false} give ants = {1,3}.
          			ants[y++] = (short)(i + 1);
          		}
          	}
  
        	// The same readerIp and hashCode pair is passed to destroy in stop, so the device is
        	// keyed per instance as well as per address.
        	ipj = ImpinjRegister.getInstance().getDevice(props.readerIp, props.waste_read, ants, hashCode());
                         	

        
        	SrvWrp = Services.startService(this);
        	
            
		} catch (Exception e) {
			// start does not rethrow, so a caller learns of the failure only from this log; stop
			// then releases whatever was already acquired.
			log.log(Level.FATAL, e.getMessage(), e);
			stop();
		}
			

	}
	
	
	
	

	@Override
	public void stop()
	{
	
		if (ipj != null) {
			
			// If startService threw after ipj was set, SrvWrp is still null here and this call
			// is skipped.
			if (SrvWrp != null) {
				SrvWrp.stop();
				SrvWrp = null;
			}
			
			// Uses the same key as getDevice in start.
			ImpinjRegister.getInstance().destroy(props.readerIp, hashCode());
			ipj = null;
		}
		
    }
 
	 /**
	  * A new SimpleDateFormat is built on each call, so no formatter instance is shared between
	  * callbacks. The pattern gives day, full month name in the default locale, year, two spaces,
	  * then 24-hour time.
	  */
	 private String convertTime(long time){
	        Date date = new Date(time);
	        Format format = new SimpleDateFormat("dd-MMMM-yyyy  HH:mm:ss");
	        return format.format(date).toString();
	    }

	 /**
	  * Sends Transit as one UDP datagram and reads no reply. Lookup or send errors are only
	  * logged, and the socket is closed in every case.
	  */
	 public void mioUDPClient(String Transit, String FMHostName, int FMportNumber)
     { DatagramSocket socket = null;
      try {
          // hostname may be specified like this...
          InetAddress host = InetAddress.getByName(FMHostName);
          int port = FMportNumber;

          socket = new DatagramSocket();

          // getBytes uses the platform default charset.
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
	          	
	
	  
	      

	@Override
	public Service createService(final EnvRuntime rt) {
	// The instance initializer fills the inherited ConfigObject fields and dereferences ipj, so it
	// throws if start has not set it.
	final ConfigObject cfg = new ConfigObject() {
			{
				this.lettore = ipj; // solo per questo settagggio!
	        	
				List <RfidAntenna> list = new LinkedList <RfidAntenna> ();
				
		       	for (int i = 0; i < props.antenna.length; i++) {
		    		if (props.antenna[i] == true) {
		    			
		    			// Same 1-based mapping as in start, but this loop covers the whole antenna
		    			// array instead of the first four entries.
		    			list.add(ipj.getRfid().getAntenna(1+ i));
		    			
		    		}
		    	}
		    	
				antArray = list.toArray(new RfidAntenna[list.size()]);
				
				ants = new RfidAntennaGroup(antArray);
				
				// Two inputs: pc1 from pin_entry and pc2 from pin_exit.
				pc1 = ipj.getGpi(props.pin_entry);
   	
		        pc2 = ipj.getGpi(props.pin_exit);
		        
			    pr = props;
				
				vcrPulseOK = new Monostable(rt, false, ipj.getGpo(props.pin_ok));
				
				vcrPulseEffr = new Monostable(rt, false, ipj.getGpo(props.pin_ko));
	        								

		}
	};	
	
	final ImpinjServiceImplMA svc = new ImpinjServiceImplMA(rt, cfg);
		   

		   
    
	svc.addEventoTransitoListener(new ImpinjServiceImplMA.EventoTransitoListener() {
			@Override
			public void eventoTransitoAvvenuto(String code, boolean entry) {
				// The logged and sent line is "[code][Entry]", or "[code][Exit]" when entry is
				// false.
				String sen_ex=	"Entry";
           		
           		if(!entry)    sen_ex =   "Exit";
           		
           		String string=	"["+code+"][" + sen_ex + "]"; 
           		
           		
				
           		
				log.info(string);
				
				// The payload is the formatted time, a colon, then that line, for example
				// "<time>:[ABC][Exit]".
				mioUDPClient(convertTime(System.currentTimeMillis())+":"+string,svc.pr.FMHostName,svc.pr.FMportNumber);

				if (listener != null) {
					
					listener.badgeReceived(code, entry);
				}
			}
		});
	       	
	
	// Failures are passed on to the listener and are not logged here.
	svc.addEventoFailureListener(new ImpinjServiceImplMA.EventoFailureListener() {

		@Override
		public void eventoFailure(boolean failure) {
			if (listener != null)
						listener.communicationFailure(failure);
		}

	});
	return svc;

	}
	
	
	/**
	 * Runs two instances from two property files, waits for console input, then stops both.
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
		GardetecMonoAntenna gardetec = new GardetecMonoAntenna();
		properties.load(new FileInputStream(fileConfig));
		gardetec.setProperties(properties);
		gardetec.start();
		
		properties = new Properties();
		GardetecMonoAntenna gardetec2 = new GardetecMonoAntenna();
		properties.load(new FileInputStream(fileConfig2));
		gardetec2.setProperties(properties);
		gardetec2.start();

		
		
		n_read=System.in.read(name);
		
		
		// name[0]+','+n_read is int addition, since ',' is 44: typing "q" and Enter gives 113+44+2
		// = 159, and write(int) outputs that as one byte.
		System.out.write(name[0]+','+n_read);


		gardetec.stop();
		gardetec2.stop();
		
	}
	
	

	
}
