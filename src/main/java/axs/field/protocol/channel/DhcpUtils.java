/*
 * Looks up remote addresses through the resolver held by StreamChannelFactory's settings, but only
 * for keys AddressResolver recognises as MAC addresses; any other key is treated as already being
 * an address. When the settings or the resolver is absent, each method reports null or false.
 */
package axs.field.protocol.channel;

import axs.field.bridge.tmc.connector.AddressResolver;
import axs.field.bridge.tmc.connector.INodeManagerSettings;
import axs.field.bridge.tmc.connector.jtm.StreamChannelFactory;

public class DhcpUtils {

	public static String getRemoteIp(String key){
		if(!AddressResolver.isMac(key)){
			return key;
		} else {
			INodeManagerSettings g=StreamChannelFactory.getSettings();
			if(g==null){
				return null;
			}
			AddressResolver r=g.getResolver();
			if(r==null){
				return null;
			}
			AddressResolver.CompleteAddress ca=r.get(key);
			// An entry that exists but is not yet resolved yields null, the same as a missing
			// entry.
			return ca!=null && ca.isResolved() ? ca.remoteIp : null;
		}
	}

	public static boolean isResolved(String key){
		if(!AddressResolver.isMac(key)){
			return true;
		} else {
			INodeManagerSettings g=StreamChannelFactory.getSettings();
			if(g==null){
				return false;
			}
			AddressResolver r=g.getResolver();
			if(r==null){
				return false;
			}
			AddressResolver.CompleteAddress ca=r.get(key);
			return ca!=null && ca.isResolved();
		}
	}


	/**
	 * Remueve la entrada de la cache.
	 */
	public static boolean remove(String key){
		if(!AddressResolver.isMac(key)){
			return true;
		} else {
			INodeManagerSettings g=StreamChannelFactory.getSettings();
			if(g==null){
				return false;
			}
			AddressResolver r=g.getResolver();
			if(r==null){
				return false;
			}
			r.remove(key);
			// Success is judged by re-reading the key after removal; a non-MAC key returns true
			// because nothing is cached for it.
			return r.get(key)==null;
		}
	}
	
}
