/*
 * Sends the device configuration as message 'C' with an 11-character payload read from the bean.
 * It carries low and high arrival zone codes, operating mode, PIN, block code on break-in and
 * degraded-mode code.
 */
package axs.field.bridge.tla.protocol.messages;

import axs.db.Zone;
import axs.db.store.Database;
import axs.field.bridge.legacy.MsgUtils;

public class ConfigurationTlaMsg extends CfgTlaMsg {

	@Override
	public int getDataMessage(byte[] data, int pos) {
		// Zona di arrivo bassa
		
		pos = MsgUtils.addChr(data, pos, getArrivalZoneCode(false));
		
		// Zona di arrivo alta
		
		pos = MsgUtils.addChr(data, pos, getArrivalZoneCode(true));
		
		// Modalità funzionamento
		
		pos = MsgUtils.addChr(data, pos, getBean().getOperatingMode());
		
		// PIN code
		
		pos = MsgUtils.addStr(data, pos, getPinCode());
		
		// Codice blocco in caso di effrazione
		
		pos = MsgUtils.addChr(data, pos, getBean().getEffractionBlockCode());
		
		// Codice degradazione
		
		pos = MsgUtils.addChr(data, pos, getBean().getDegradedModeCode());
		
		return pos;
	};

	@Override
	public byte getCodeMessage() {
		return 'C';
	};

	@Override
	public int getDataLenght() {
		return 11;
	};

	///////////////////////////////////////////////////////////////////////////////////////////////
	
	private byte getArrivalZoneCode(boolean high) {
		// Looks the bean's arrival zone id up in the database zone table; any failure, such as a
		// missing zone, yields 0.
		try {
			int id = getBean().getArrivalZoneId(high);
			
			Integer zoneId = new Integer(id);
			
			return ((Zone) Database.get().zone().get(zoneId)).getBean().getCode();
		}
		catch (Throwable t) {
			return 0;
		}
	};
	
}; // class
