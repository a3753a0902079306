/*
 * Finds the device's Ethernet MAC once, when the class loads, and hands it out, alongside helpers
 * that describe datagram sockets, network interfaces and the default TLS settings. The static
 * initializer tries three sources in turn: the interface bound to the local host address, then the
 * first interface that is up and neither virtual nor loopback, then on Linux the sysfs address
 * file or the kernel command line. netMac keeps the first non-null result and uidMac points to the
 * same object. getEthernetMac and getUID throw UnsatisfiedLinkError while those fields are null.
 * report gathers the address, interface, UID and MAC data into one sorted map, recording each
 * failure under its own key.
 */
package axs.beans;

import axs.util.ArrayUtils;
import axs.util.StringUtils;
import axs.util.SysUtils;
import axs.util.TextUtils;
import axs.util.collection.MapUtils;
import axs.util.file.IOUtils;
import axs.util.logger.Logger;
import axs.util.net.Mac;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Collections;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.StringTokenizer;
import java.util.TreeMap;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLServerSocket;
import javax.net.ssl.SSLServerSocketFactory;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;

/** Host system utilities.
 *  @see java.net.InetAddress
 */
public class NetUtils {

	/**
	 * Set only by the static initializer; null when no source gave a MAC.
	 */
	private static Mac netMac = null;
	/**
	 * Same object as netMac when detection succeeds; stays null otherwise.
	 */
	private static Mac uidMac = null;
	
    static {
    	try {
    		// Each reader catches its own exceptions and returns null, so control falls through to
    		// the next source.
    		netMac = readMacAddressWithJava6();
			
    		if (netMac == null) {
    			netMac = findMacAddressesWithJava6();
    		}
    			
			if (netMac == null && SysUtils.isLinux()) {
                netMac = readMacAddressWithFileForLinux();
            }
			
            // If all sources returned null this call throws, the catch below logs it, and both
            // fields stay null.
            Logger.debug("MAC ADDRESS = " + netMac.getString());
            
            uidMac = netMac;
            
		} catch (Throwable t) {
			if (Logger.isEnabled()) {
				Logger.error("Unable to get hardware information", t);
			}
		}
    }
	
	
	private static Mac readMacAddressWithJava6() {
		Mac macResult = null;
		try {			
			// Any exception, including a null interface for the local host address, is logged and
			// gives null.
			NetworkInterface localAddress = NetworkInterface.getByInetAddress(InetAddress.getLocalHost());
			byte mac[] = localAddress.getHardwareAddress();
			macResult = new Mac(mac);		
		} catch (Exception e) {
			if (Logger.isEnabled()) {
				Logger.error("Unable to get hardware information", e);
			}
		}
		return macResult;
		
	}
	
	private static Mac findMacAddressesWithJava6() {
		Mac macResult = null;
				
		try {
			//  getMacAddresses
			Enumeration<NetworkInterface> networkEnumerator = NetworkInterface.getNetworkInterfaces();
			if (networkEnumerator == null) {
				return macResult;
			}
			
			while (networkEnumerator.hasMoreElements()) {
				NetworkInterface iface = networkEnumerator.nextElement();
				// Takes the first qualifying interface in enumeration order and stops.
				if (iface.isUp() && !iface.isVirtual() && !iface.isLoopback()) {	

					byte[] mac = iface.getHardwareAddress();
					macResult = new Mac(mac);	
					break;
				}
			}

		} catch (Exception e) {
			if (Logger.isEnabled()) {
				Logger.error("Unable to get hardware information", e);
			}
		}
		
		return macResult;
	}
	
	private static String readMacAddressDisplayNameWithJava6() {
		String macResultDisplayName = null;

		try {
			NetworkInterface localAddress = NetworkInterface.getByInetAddress(InetAddress.getLocalHost());
			macResultDisplayName = localAddress.getDisplayName();					
		
		} catch (Exception e) {
			if (Logger.isEnabled()) {
				Logger.error("Unable to get hardware information", e);
			}
		}
	
		return macResultDisplayName;
	}	

	/**
	 * Like findMacAddressesWithJava6 but also skips interfaces whose display name is null, empty
	 * or starts with one of the comma-separated prefixes; prefixes are not trimmed, so "a, b"
	 * tests " b".
	 */
	private static Mac readMacAddressesWithJava6(String displayNamePrefixList) {	

		Mac macResult = null;

		try {
			// get getMacAddresses
			Enumeration<NetworkInterface> networkEnumerator = NetworkInterface.getNetworkInterfaces();
			
			while (networkEnumerator.hasMoreElements()) {		
				NetworkInterface iface = networkEnumerator.nextElement();

				boolean test = false;
				String devName = iface.getDisplayName();
				if (devName == null || devName.isEmpty()) {
					test = true;
				}
				else {
					String[] displayNamePrefixes = displayNamePrefixList.split(",");					
					for (String dp : displayNamePrefixes) {
						if (devName.startsWith(dp)) {
							test = true;
							break;
						}
					}
				}

				if (!test && iface.isUp() && !iface.isVirtual() && !iface.isLoopback()) {	

					byte[] mac = iface.getHardwareAddress();
					macResult = new Mac(mac);	
					break;
				}
			}

		} catch (Exception e) {
			if (Logger.isEnabled()) {
				Logger.error("Unable to get hardware information", e);
			}
		}

		return macResult;
	}



	/**
	 * Returns the Ethernet mac to use for the GUI releasing a UnsatisfiedLinkError when it is not possible to get the correct value.
	 * Example of displayNamePrefix: "vethernet"
	 * @param displayNamePrefix comma separated prefixes of the ethernet interface name to check
	 * @return the correct Ethernet interface, null if the interface has the wrong name or there is an exception
	 * @throws UnsatisfiedLinkError
	 */
	public static String getEthernetMacForGui(String displayNamePrefix) throws UnsatisfiedLinkError {    	      	
		// The catch takes only Exception, so the UnsatisfiedLinkError thrown below, being an
		// Error, reaches the caller.
		try {
	        if (null == netMac) {
	        	
	            throw new UnsatisfiedLinkError("Unable to get MAC address.");
	            
	        }
	      
	        // Set when the local host interface has no display name or its name starts with one of
	        // the prefixes; only then is another interface searched.
	        boolean test = false;
	        String devName = readMacAddressDisplayNameWithJava6();	        
	        if (devName == null) {	        	
	        	test = true;
	        }
	        
	        List<byte[]> macAddresses = null;
	        // For "vethernet,docker" this gives the two prefixes checked against the local
	        // interface's display name.
	        String[] displayNamePrefixes = displayNamePrefix.split(",");
	        if (devName != null) {
		        for (int i = 0; i < displayNamePrefixes.length; i++) {
		        	if (devName.startsWith(displayNamePrefixes[i])) {	        		
		        		test = true;	      
		        		break;
		        	}      
		        }			       
	        }
	        
	        if (test) {
	        	// Looks for the first up, non-virtual, non-loopback interface whose name matches
	        	// none of the prefixes and returns its MAC text, or null if none qualifies.
	        	Mac mac = readMacAddressesWithJava6(displayNamePrefix);
	        	if (mac == null) {
					return null;
				}
	        	return mac.getString();
	        }
	         
                
            
		} catch (Exception e) {
			Logger.drop(e);
		}
		
		return null;
	}	
	
	/**
	 * The sysfs file of the local host interface is tried first, the kernel command line second.
	 */
	private static Mac readMacAddressWithFileForLinux() {
		Mac mac;
		
		//Try first ETH
		mac = readMacAddressWithFileForLinux(MacAddressLinuxFile.ETH_ADDRESS);
		if (mac == null) {
			//If first fails try CMDLINE
			mac = readMacAddressWithFileForLinux(MacAddressLinuxFile.CMDLINE);
		}
		
		return mac;		
	}
	
	private static Mac readMacAddressWithFileForLinux(MacAddressLinuxFile macAddressLinuxFile) {
		BufferedReader reader = null;
        FileReader fr = null;
        Mac mac = null;
        try {
            fr = new FileReader(macAddressLinuxFile.getFilePath());
            reader = new BufferedReader(fr);
            // Reads only the first line of the file.
            String line = reader.readLine();
            line = macAddressLinuxFile.getMacString(line);
            StringTokenizer stringTokenizer = new StringTokenizer(line, ":");
            // Splits the text at ':' and hands the tokens, the text length and 16 to
            // TextUtils.getByteArray for the byte form.
            byte[] macAddress = TextUtils.getByteArray(stringTokenizer, line.length(), 16);
            mac = new Mac(macAddress);
		} catch (Exception e) {
			if (Logger.isEnabled()) {
				Logger.error("Unable to get hardware information", e);
			}
		} finally {
            IOUtils.closeQuietly(reader);
        }
		return mac;
	}	
		
    /** Returns the Ethernet mac to use for the server.
     * 
     * @throws UnsatisfiedLinkError The exception that it is thrown if it wasn't possible to get the interface
     */
    public static Mac getEthernetMac() throws UnsatisfiedLinkError {

        if (null == netMac) {
            throw new UnsatisfiedLinkError("Unable to get MAC address.");
        }

        return netMac;
    }


    public static Mac getUID() throws UnsatisfiedLinkError {

        if (null == uidMac) {
            throw new UnsatisfiedLinkError("Unable to get UID.");
        }

        return uidMac;
    }


    /** A String representation of a DatagramSocket object. */
    public static String toString(DatagramSocket std) {
        // Any Throwable while reading the socket's addresses is caught and returned as
        // "[DatagramSocket:" plus its text.
        try {
        return
            (std == null) ? "[DatagramSocket:null]" :
            TextUtils.getName(std)+
            "["+
            "local="+std.getLocalAddress()+":"+std.getLocalPort()+","+
            "remote="+std.getInetAddress()+":"+std.getPort()+
            "]"
        ;
        } catch (Throwable t) { Logger.drop(t);
            return "[DatagramSocket:"+t+"]";
        }
    }


	public static InetAddress[] getAddresses() throws SocketException {
		return HostUtils.getAddresses(false);
	}


    public static NetworkInterface[] getNetworkInterface() throws SocketException {

        List<NetworkInterface> ifas = Collections.list(NetworkInterface.getNetworkInterfaces());

        return ifas.toArray(new NetworkInterface[ifas.size()]);
    }


    /**
     * TCP accepts 1 to 65535; UDP also accepts port 0.
     */
    public static boolean isValidTcpPort(int port) { return (0 < port && port <= 65535); }
    public static boolean isValidUdpPort(int port) { return (0 <= port && port <= 65535); }


    /**
     * Tri-state: null for a null interface or when the query throws, otherwise the interface's
     * flag; isPointToPoint and isUp follow the same rule.
     */
    public static Boolean isLoopback(NetworkInterface i) {
        try {
            return (i == null) ? null : i.isLoopback();
        } catch (Throwable t) {}

        return null;
    }


    public static Boolean isPointToPoint(NetworkInterface i) {
        try {
            return (i == null) ? null : i.isPointToPoint();
        } catch (Throwable t) {}

        return null;
    }


    public static Boolean isUp(NetworkInterface i) {
        try {
            return (i == null) ? null : i.isUp();
        } catch (Throwable t) {}

        return null;
    }


    /**
     * Returns null for a null interface, an interface without a hardware address, or a failed
     * query.
     */
    public static byte[] getHardwareAddress(NetworkInterface i) {
        try {
            return (i == null) ? null : i.getHardwareAddress();
        } catch (Throwable t) {}

        return null;
    }


    public static String toString(NetworkInterface i) {
        // Builds "[name(display),addresses,mac,flags]", appending each part only when present; the
        // hardware address is queried twice.
        return (i == null) ? ("null") : "["+
            TextUtils.par("", i.getName())+
            TextUtils.par(i.getDisplayName())+

            (!(i.getInetAddresses().hasMoreElements()) ? "" : ","+MapUtils.toString(i.getInetAddresses()))+
            (getHardwareAddress(i) == null ? "" : ","+StringUtils.toMac(getHardwareAddress(i)))+

            (TextUtils.getValue(isLoopback(i)) ? ","+"LOOPBACK" : "")+
            (TextUtils.getValue(isPointToPoint(i)) ? ","+"POINT-TO-POINT" : "")+
            (TextUtils.getValue(isUp(i)) ? ","+"UP" : "")+
            (!(i.isVirtual()) ? "" : ","+"VIRTUAL")+

            "]"
        ;
    }


    /**
     * Returns information about the host.
     * The retrived information is:
     * <ul>
     * <li>kry="address" , value=as the method HostUtils.getAddress()</li>
     * <li>kry="interface[0..n]" , value=as NetUtils.toString(java.net.NetworkInterface[0..n])</li>
     * <li>kry="addresses" , value=as ArrayUtils.toString(NetUtils.getAddresses(), false, false)</li>
     * <li>kry="uid" , value=as NetUtils.getUID()</li>
     * <li>kry="mac" , value=as NetUtils.getEthernetMac()</li>
     * </ul>
     * @return a java.util.Map with those data

     */
    public static Map<String,String> report() {
        // A TreeMap sorts keys as strings, so "interface[10]" comes before "interface[2]".
        Map<String,String> ret = new TreeMap<String,String>();
        // Each section has its own try, so one failure stores its exception text under that key
        // and the remaining sections still run.
        try {
            ret.put("address", HostUtils.getAddress());
        } catch (Throwable t) {
            ret.put("address", TextUtils.getString(t));
        }

        try {
            NetworkInterface[] interfaces = getNetworkInterface();
            for (int i=0; i<interfaces.length;i++) {
                String key = "interface["+i+"]";
                String value = toString(interfaces[i]);
                ret.put(key, value);
            }
        } catch (Throwable t) {
            // If listing interfaces fails, a single "interface[]" key holds the error.
            ret.put("interface[]", TextUtils.getString(t));
        }

        try {
            ret.put("addresses", ArrayUtils.toString(NetUtils.getAddresses(), false, false));
        } catch (Throwable t) {
            ret.put("addresses", TextUtils.getString(t));
        }

        try {
            // getUID throws when no MAC was found at class load; the error text is stored instead.
            ret.put("uid", NetUtils.getUID().getString());
        } catch (Throwable t) {
            ret.put("uid", TextUtils.getString(t));
        }

        try {
            ret.put("mac", NetUtils.getEthernetMac().getString());
        } catch (Throwable t) {
            ret.put("mac", TextUtils.getString(t));
        }

        return ret;
    }

    public static String[] getClientEnabledProtocols() {
        try {
            // Reports the protocols enabled on a fresh, unconnected socket from the default
            // factory; returns null after logging any failure.
            SSLSocketFactory factory = (SSLSocketFactory) SSLSocketFactory.getDefault();
            SSLSocket socket = (SSLSocket) factory.createSocket();
            return socket.getEnabledProtocols();

        } catch (Throwable t) {
            if (Logger.isEnabled()) {
                Logger.error("Unable to get client enabled protocols", t);
            }
        }
        return null;
    }

    public static String[] getServerEnabledProtocols() {
        try {
            // Server-side counterpart: the protocols enabled on a fresh unbound server socket from
            // the default factory, or null on failure.
            SSLServerSocketFactory serverFactory = (SSLServerSocketFactory) SSLServerSocketFactory.getDefault();
            SSLServerSocket serverSocket = (SSLServerSocket) serverFactory.createServerSocket();
            return serverSocket.getEnabledProtocols();

        } catch (Throwable t) {
            if (Logger.isEnabled()) {
                Logger.error("Unable to get server enabled protocols", t);
            }
        }
        return null;
    }

    public static String[] getSupportedCipherSuites() {
        try {
            // Reads from the default SSLContext's socket factory; null after logging any failure.
            return SSLContext.getDefault().getSocketFactory().getSupportedCipherSuites();

        } catch (Throwable t) {
            if (Logger.isEnabled()) {
                Logger.error("Unable to get supported ciphers", t);
            }
        }
        return null;
    }

    public static String[] getDefaultCipherSuites() {
        try {
            return SSLContext.getDefault().getSocketFactory().getDefaultCipherSuites();

        } catch (Throwable t) {
            if (Logger.isEnabled()) {
                Logger.error("Unable to get default ciphers", t);
            }
        }
        return null;
    }

	public static void main(String args[]) {
		// Prints each report entry as key=value on standard output.
		Map<String,String> map=NetUtils.report();
		Iterator<String> iterator = MapUtils.getIterator(map);

		while (iterator.hasNext()) {
			String key = MapUtils.nextKey(iterator);
			String value = map.get(key);

			System.out.println(key+"="+value);
		}
	}
	
	/**
	 * Two fallback sources for the MAC on Linux, each giving a file path and a way to pull the MAC
	 * text out of its first line.
	 */
	private enum MacAddressLinuxFile {
		
		ETH_ADDRESS {
			
			// The sysfs address file holds only the MAC, so the line is used as read.
			@Override protected String getMacString(String line) {
				return line;
			}
			
			@Override protected String getFilePath() throws IOException {
				// Uses the interface bound to the local host address; a missing interface throws
				// and the caller logs it and returns null.
				NetworkInterface networkInterface = NetworkInterface.getByInetAddress(InetAddress.getLocalHost());
			    return "/sys/class/net/" + networkInterface.getName() + "/address";
			}
			
		},
		CMDLINE {
			
			// Leading space keeps the match at the start of a command-line parameter.
			private static final String IDENTIFIER = " eth=";
			// 17 characters fit six two-digit hex groups and five colons, as in
			// "aa:bb:cc:dd:ee:ff".
			private static final byte MAC_STR_LEN = 17;
			
			@Override protected String getMacString(String line) {
				int beginIndex = line.indexOf(IDENTIFIER);
			    beginIndex = beginIndex + IDENTIFIER.length();
			    // Takes the 17 characters right after " eth=".
			    return line.substring(beginIndex, beginIndex + MAC_STR_LEN);
			}
			
			@Override protected String getFilePath() {
				return "/proc/cmdline";
			}
			
		};
		
		protected abstract String getFilePath() throws IOException;
		protected abstract String getMacString(String line);
	}
}
