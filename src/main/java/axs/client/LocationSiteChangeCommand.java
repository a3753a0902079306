package axs.client;

/**
 * Amministrative command to change the site association of a location.
 * (e.g. usefull for moving a xc5k card behind another site's io cards)
 * 
 * 
 */
public class LocationSiteChangeCommand extends BeanCommand {	

	private static final long serialVersionUID = -8931671795382101588L;
	
	/**
	 * location id ( LocalizationBean or SiteBean)
	 */
	private int location;
	
	/**
	 * id of the destination site
	 */
	private int newSite;

	/**
	 * ctor
	 */
	public LocationSiteChangeCommand(){
		// Both constructors use code 21. newSite stays 0 until it is set.
		setCommand((byte) 21);
	}
	
	/**
	 * ctor passing the location id
	 * @param location
	 */
	public LocationSiteChangeCommand(int location){
		setCommand((byte) 21);
		setLocation(location);
	}

	/**
	 * @return the location
	 */
	public int getLocation() {
		return location;
	}

	/**
	 * @param location the location to set
	 */
	public void setLocation(int location) {
		this.location = location;
	}

	/**
	 * @return the newSite
	 */
	public int getNewSite() {
		return newSite;
	}

	/**
	 * @param newSite the newSite to set
	 */
	public void setNewSite(int newSite) {
		this.newSite = newSite;
	}	
	
}
