/*
 * Alarm bean that adds nothing to ExtCoreBean beyond its own serialization version id.
 */
package axs.wsm.beans;

public class AlarmBean extends ExtCoreBean {

	static final long serialVersionUID = -7127539434409461168L;
	

}
