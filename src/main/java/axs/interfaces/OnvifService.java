package axs.interfaces;

/**
 * An ONVIF service of a device: its name and the place holders that find it among the device
 * services.
 */
public interface OnvifService {
	String getServiceName();
	String[] getPlaceHolders();
}
