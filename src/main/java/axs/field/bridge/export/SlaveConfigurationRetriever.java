package axs.field.bridge.export;

import axs.object.beans.LegacyDeviceBean;

/**
 * Handler per configurazioni slave.
 * Ricarica i dati solo se la tabella dei dispositivi risulta modificata.
 */
class SlaveConfigurationRetriever {
	private final int netDeviceId;
	private final int masterAddress;
	private long last;
	private SlaveConfiguration[] cache;
	
	SlaveConfigurationRetriever( int netDeviceId, int master ) {
		this.netDeviceId = netDeviceId;
		this.masterAddress = master;
	}
	
	/**
	 * Verifica se l'address slave risulta configurato.
	 */
	public boolean isValidAddress( int slave ) {
		final SlaveConfiguration c[] = getConfiguration();
		for( int i=0; i<c.length; i++ ) {
			if( c[i].slave == slave ) {
				return true;
			}
		}
		return false;
	}
	
	/**
	 * The cache is reloaded when the table's modification time changes; a failed read (-1) also
	 * counts as a change, unless the last read failed too.
	 */
	public SlaveConfiguration[] getConfiguration() {
		final long now = MasterLogic.getSlaveLastModified();
		if( now != last || cache == null ) {
			last = now;
			cache = MasterLogic.getSlaveId( netDeviceId, masterAddress, null );
		}
		return cache;
	}
	
	/**
	 * Ritorna l'indirizzo dello slave con l'id desiderato, 0 se assente.
	 */
	public int getAddressById( int id ) {
		final SlaveConfiguration c[] = getConfiguration();
		for( int i=0; i<c.length; i++ ) {
			if( c[i].bean.getId() == id ) {
				return c[i].slave;
			}
		}
		// Zero means not found, because valid slave addresses start at 1.
		return 0;
	}
	
	public LegacyDeviceBean getBeanById( int id ) {
		final SlaveConfiguration c[] = getConfiguration();
		for( int i=0; i<c.length; i++ ) {
			if( c[i].bean.getId() == id ) {
				return c[i].bean;
			}
		}
		return null;
	}
}
