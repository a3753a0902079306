/*
 * A socket map whose key for each connection is the device name the peer announces through
 * NatResolver. For a device bean, the key is the name stored in the database's ObjectSign record
 * for the bean's id.
 */
package axs.util;

import axs.db.ObjectSign;
import axs.db.store.Database;
import axs.interfaces.Debugger;
import axs.object.beans.LegacyDeviceBean;

import java.net.Socket;

public class NameBasedSocketMap extends ExtStringBasedSocketMap {
	private final Debugger debugger;
	
	public NameBasedSocketMap(Debugger debugger) {
		super(false);
		this.debugger=debugger;
	}
	
	protected String getKeyFromSocket(Socket socket) {
		NatResolver natResolver=NatResolver.fromSocket(debugger,socket);
		// Null when the announcement could not be read or parsed.
		return natResolver==null?null:natResolver.getName();
	}

	public String getAddressOrMacOrName(LegacyDeviceBean bean) {
		return getName(bean);
	}

	public static String getName(LegacyDeviceBean bean) {
		try {
			if(bean==null) return null;
			// The id is boxed because the objectsign store is looked up with an Integer key. Any
			// failure, including a missing database, is caught and yields null, so hasName is
			// false.
			Integer idDevice=new Integer(bean.getId());
			ObjectSign objectSign=(ObjectSign)Database.get().objectsign().get(idDevice);
			return objectSign==null?null:objectSign.getName();
		} catch(Throwable t) {
			return null;
		}
	}
	
	public static boolean hasName(LegacyDeviceBean bean) {
		return getName(bean)!=null;
	}
	
}
