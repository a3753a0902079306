package axs.client;

/**
 * Confirms a resetvation
 * 
 * 
 */
public class ConfirmReservationCommand extends BeanCommand {

	private static final long serialVersionUID = -3473534832274465257L;
	
	/**
	 * The reservation uuid
	 */
	private String uuid;
	
	/**
	 * Station
	 */
	private String station;

	/**
	 * @return the uuid
	 */
	public final String getUuid() {
		return uuid;
	}
	
	/**
	 * @return the station
	 */
	public final String getStation() {
		return station;
	}	
	/**
	 * Ctor
	 * 
	 * @param uuid Reservation uuid
	 * @param station Station
	 */
	public ConfirmReservationCommand(String uuid, String station) {
		
		// Both values are stored as given, with no null or format check. The only command code
		// this class sets is 61, so it is fixed for every instance.
		this.uuid=uuid;
		this.station=station;
		
		// Command
		setCommand((byte) 61);
	}

}
