/*
 * Configures and runs an RFID gate. Settings are read into a Gest_Properties object. start picks
 * the enabled antennas, obtains a reader from ImpinjRegister and passes this factory to
 * Services.startService. createService builds an ImpinjServiceImpl wired to the reader's antennas,
 * inputs and first output. Transit and power events from that service are logged, sent as a
 * timestamped UDP datagram to the configured host and port, and forwarded to the optional
 * listener; sensitivity queries and failures go only to the listener. The expected order is
 * setProperties, start, stop.
 */
package gardetec;

import example.config.ConfigObject;

import impinj.ImpinjEventListener;

import java.io.FileInputStream;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.text.Format;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Properties;

import org.apache.log4j.Level;
import org.apache.log4j.Logger;
import org.apache.log4j.PropertyConfigurator;

import service.ImpinjRegister;
import service.ImpinjServiceImpl;

import zcs.mdw.Service;
import zcs.mdw.devices.ImpinjSpeedwayR420;
import zcs.mdw.devices.RfidAntennaGroup;
import zcs.mdw.devices.nodes.RfidAntenna;
import zcs.mdw.env.EnvRuntime;
import zcs.mdw.toolkit.core.Monostable;
import zcs.midgear.embedded.ServiceFactory;
import zcs.midgear.embedded.ServiceWrapper;
import zcs.midgear.embedded.Services;

public class Gardetec implements ServiceFactory, GardetecInterface{
	
	/**
	 * Version kept in tenths: start prints 15 as "1.5" via miaVersione/10 and miaVersione%10.
	 */
	static private long miaVersione = 15 ;
	
	private final Logger log;
	private final Gest_Properties props;
	/**
	 * May be null; each event handler checks it before forwarding.
	 */
	private final ImpinjEventListener listener;
	
	private ImpinjSpeedwayR420	ipj;
	private ServiceWrapper SrvWrp = null;
	
	public Gardetec() {
		this(null);
	}
	public Gardetec(ImpinjEventListener listener) {
		//----------------------------------
		log = Logger.getLogger("Gardetec");
		props = new Gest_Properties();
		this.listener = listener;
	}

	@Override
	public void setProperties(Properties properties) {
		// With null properties the constructor defaults of Gest_Properties stay in force.
		if (properties!=null) {
			log.info(properties.toString()) ;
			props.ReadConfigurazione(properties);
		}
	}

	@Override
	public void start(){
		String s = "Start 'GARDETEC' versione " + (miaVersione/10) + "." + (miaVersione%10) ;
		log.info(s);
		try {
			// The first pass counts enabled antennas so the array has exact size, and the second
			// fills it with 1-based port numbers; antenna = {true,false,true,true} gives ants =
			// {1,3,4}.
			int j = 0, y=0 ;
			for (short i=0;i<4;i++) if (props.antenna[i])j++;
			short[] ants = new short[j] ;
			for (short i=0;i<4;i++) if (props.antenna[i])ants[y++] = (short) (i+1) ;
			// hashCode identifies this instance to the register, and stop passes the same value to
			// destroy.
			this.ipj = ImpinjRegister.getInstance().getDevice(props.readerIp, props.waste_read, ants, hashCode());
			SrvWrp = Services.startService(this);
		} catch (Exception e) {
			log.log(Level.FATAL,e.getMessage(),e);
			this.stop();
		}
   }

	@Override
	public void stop() {
		if (this.ipj!=null) {
		    if (SrvWrp!=null) SrvWrp.stop();
			ImpinjRegister.getInstance().destroy(props.readerIp, hashCode());
			// Clearing ipj makes a second stop call a no-op.
			this.ipj = null; //ImpinjSpeedwayR420
		}
	}
	private String convertTime(long time){
	    Date date = new Date(time);
	    Format format = new SimpleDateFormat("dd-MMMM-yyyy  HH:mm:ss");
	    return format.format(date).toString();
	}
	
	/**
	 * Sends the text as one datagram, encoded with the platform default charset, on a fresh socket
	 * closed in finally; errors, including an unknown host, are logged and not thrown, so event
	 * handling goes on.
	 */
	public void mioUDPClient (String Transit,String FMHostName,int FMportNumber){
		DatagramSocket s1 = null;
 	    try {
 	      InetAddress hn = InetAddress.getByName(FMHostName);
 	      int FMportNum = FMportNumber;
 	      s1 = new DatagramSocket();
 	      byte[] m  = Transit.getBytes();
 	      DatagramPacket indata = new DatagramPacket(m, m.length, hn, FMportNum);
 	      s1.send(indata);
 	    } catch (Exception e) {
			log.log(Level.FATAL,"Uncaught exception",e);
		} finally {
			if (s1!=null)s1.close();
 	    }
 	  }
	
	@Override
	public Service createService(EnvRuntime rt) {
		// The anonymous ConfigObject's initializer reads ipj, so the reader must already be set by
		// start; all four antennas are passed whatever is enabled, GPIs 1 and 2 become pc1 and
		// pc2, GPI 3 the photocell, and GPO 1 drives a Monostable.
		final ConfigObject cfg = new ConfigObject() {{
			lettore = ipj ;
			antArray = new RfidAntenna[]{ipj.getRfid().getAntenna(1), ipj.getRfid().getAntenna(2),
				ipj.getRfid().getAntenna(3), ipj.getRfid().getAntenna(4)};
			ants = new RfidAntennaGroup(antArray); //inutile??
			pc1 = ipj.getGpi(1);
			pc2 = ipj.getGpi(2);
			photocell = ipj.getGpi(3);
			pr = props;
			vcrPulse = new Monostable(rt, true, ipj.getGpo(1));
		}};
		final ImpinjServiceImpl svc = new ImpinjServiceImpl(rt, cfg);
		svc.addEventoTransitoListener(new ImpinjServiceImpl.EventoTransitoListener() {
			@Override
			public void eventoTransitoAvvenuto(String code, boolean sen_entry) {
				String qualevarco, sen_ex;
				qualevarco = "Entry";
				if (sen_entry==false) qualevarco = "Exit";
				sen_ex = qualevarco ;
				String string = "[" + code + "][" + sen_ex + "]";
				log.info(string);
				mioUDPClient(convertTime(System.currentTimeMillis())+":"+string, svc.pr.FMHostName,svc.pr.FMportNumber);
				if(listener != null)
					listener.badgeReceived(code, sen_entry);
			}
		});
		svc.addEventoisSensitiveListener(new ImpinjServiceImpl.EventoisSensitiveListener(){
			@Override
			public boolean eventoisSensitive(String code) {
				boolean result = false;
				if(listener != null) {
					result = listener.isSensitive(code);
					String string = "[" + code + "]" + " + " + "[" + result + "]" ;
					log.info (string);
				}
				return result;
			}
		});
		svc.addEventosetPowerListener(new ImpinjServiceImpl.EventosetPowerListener(){
			@Override
			public void eventosetPower(String code, boolean pause) {
				String string = "[" + code + "][" + pause + "]";
				log.info(string);
				mioUDPClient(convertTime(System.currentTimeMillis())+":"+string, svc.pr.FMHostName,svc.pr.FMportNumber);
				if(listener != null)
					listener.setPower(code, pause);
			}
		});
		svc.addEventoFailureListener(new ImpinjServiceImpl.EventoFailureListener(){
			@Override
			public void eventoFailure(boolean failure){
				if(listener != null)
					listener.communicationFailure(failure);
			}
		});
		return svc;
	}
	/**
	 * Loads log4j.properties and GardetecConfig.properties from the working directory, starts,
	 * blocks on System.in until input arrives, writes one byte computed as the first byte read
	 * plus 44 plus the count read, then stops.
	 */
	public static void main(String[] args) throws Exception {
		PropertyConfigurator.configure("log4j.properties");
		byte[] name = new byte[100];
		int n_read = 0 ;
		final String fileConfig="GardetecConfig.properties"; // file di configurazione
	    Properties properties = new Properties();
		Gardetec gardetec1 = new Gardetec();
		properties.load(new FileInputStream(fileConfig));
		gardetec1.setProperties(properties);
		
		gardetec1.start();
		n_read = System.in.read(name);
		System.out.write(name[0]+44+n_read); // alla fine stampa il char letto .. occhio al ritorno a capo se ci metto/non ci metto ack x read
		gardetec1.stop();
	}
	
}
