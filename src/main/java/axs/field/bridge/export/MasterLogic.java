/*
 * Static helpers for the exporter bridge: they build per-master names such as "exporter.05.data",
 * check master and slave address ranges, and read the legacy device table to pick the slaves that
 * belong to one master. A device acronym is split on ':' or '.', with the first token read as the
 * master address and the second as the slave address. Failures are caught and passed to error,
 * which uses the given debugger, or the global logger when none is passed.
 */
package axs.field.bridge.export;

import axs.db.LegacyDevice;
import axs.db.store.Database;
import axs.interfaces.Debugger;
import axs.object.beans.AxsBean;
import axs.util.logger.Logger;

import java.util.LinkedList;
import java.util.StringTokenizer;

/**
 * Helpers used by exporter bridge.
 */
class MasterLogic {
	public static final int MIN_MASTER_ADDRESS = 1;
	public static final int MAX_MASTER_ADDRESS = 99;
	
	public static final int MIN_SLAVE_ADDRESS = 1;
	public static final int MAX_SLAVE_ADDRESS = 31;
	
	public static final int MAX_MASTERS = 99;
	public static final int MAX_SLAVES = 31;
	
	private static final String SEPARATORS = ":.";
	
	MasterLogic() {
	}
	
	// MISC FUNCTIONS
	
	public static final String getString( int address, String ext ) {
		if( ext == null ) {
			ext = "";
		}
		// A null ext becomes empty, so address 5 with null gives "exporter.05.".
		return "exporter." + getNumber(address) + "." + ext;
	}
	
	public static final String getDir( int address ) {
		return getString( address, "data" );
	}
	
	public static final String getNumber( int n ) {
		// Pads 0 to 9 to two digits, so 7 gives "07" and 12 stays "12"; negatives such as -3 stay
		// "-3".
		return n >= 0 && n <= 9 ? "0" + n : "" + n;
	}
	
	// TEST FUNCTIONS
	
	public static boolean isValidMasterAddress( int add ) {
		return add >= MIN_MASTER_ADDRESS && add <= MAX_MASTER_ADDRESS;
	}
	
	public static boolean isValidSlaveAddress( int add ) {
		return add >= MIN_SLAVE_ADDRESS && add <= MAX_SLAVE_ADDRESS;
	}
	
	public static long getSlaveLastModified() {
		try {
			return( Database.get().legacydevice().lastModified() );
		} catch( Throwable t ) {
			return -1;
		}
	}
	
	public static SlaveConfiguration[] getSlaveId( int netId, int master, Debugger dbg ) {
		try {
			final LinkedList list = new LinkedList();
			final Object keys[] = Database.get().legacydevice().getKeys( null ).toArray();
			for( int k=0; k<keys.length; k++ ) {
				final Object key = keys[k];
				if( key != null ) {
					final LegacyDevice ld = (LegacyDevice) Database.get().legacydevice().get( key );
					if( ld != null ) {
						final AxsBean bp = ld.getAxsBean();
						if( bp != null ) {
							// A netId of zero or less accepts devices of every net device.
							if( netId <= 0 || netId == bp.getNetDeviceId() ) {
								// An undefined or unparsable acronym parses to 0, so only a master
								// argument of 0 would collect such devices.
								if( getMasterAddress( bp.getAcronym(), dbg ) == master ) {
									list.add( new SlaveConfiguration(ld.getBean()) );
								}
							}
						}
					}
				}
			}
			
			return( (SlaveConfiguration[]) list.toArray(new SlaveConfiguration[list.size()]) );
		} catch( Throwable t ) {
			error( dbg, t );
			// On any failure the partial list is discarded and an empty array is returned.
			return( new SlaveConfiguration[0] );
		}
	}
	
	public static int getMasterAddress( String n, Debugger dbg ) {
		try {
			if( n == null || n.length() < 1 || "<UNDEF>".equals(n) ) {
				return 0;
			}
			
			// For example, "12:5" or "12.5" gives 12, while a non-numeric first token throws and
			// yields 0.
			final StringTokenizer st = new StringTokenizer( n, SEPARATORS );
			if( st.hasMoreTokens() ) {
				return Integer.parseInt( st.nextToken() );
			}
		} catch( Throwable t ) {
			error( dbg, t );
		}
		return 0;
	}
	
	public static int getSlaveAddress( String n, Debugger dbg ) {
		try {
			// At least two characters are required because a slave address needs a second token:
			// "12" gives 0 and "12:5" gives 5.
			if( n == null || n.length() < 2 || "<UNDEF>".equals(n) ) {
				return 0;
			}
			
			final StringTokenizer st = new StringTokenizer( n, SEPARATORS );
			if( st.hasMoreTokens() ) {
				st.nextToken();
				if( st.hasMoreTokens() ) {
					return Integer.parseInt( st.nextToken() );
				}
			}
		} catch( Throwable t ) {
			error( dbg, t );
		}
		return 0;
	}
	
	/**
	 * Handler of debugger|tracer.
	 */
	public static void error( Debugger dbg, Throwable t ) {
		if( dbg == null ) {
			Logger.printTrace( t );
		} else {
			dbg.error( t );
		}
	}
	
	/**
	 * Returns storable records.
	 */
	public static int getRecords() {
		return 100000;
	}
}
