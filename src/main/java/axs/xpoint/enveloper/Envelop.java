/*
 * Holds one menu entry: its names, its position in the menu, a card-confirmation flag, and up to
 * four activities for pointing, leaving, selecting and a second pass. Entries order by position
 * through metric, which compareTo also uses. Outside code sets fields only through the constructor
 * or setAll, except the second-time activity, which has its own public setter.
 */
package axs.xpoint.enveloper;

import axs.interfaces.Graduable;
import axs.util.TextUtils;
import axs.utilities.basic.Activity;

/**
 * Rappresentazione di un menu da visualizzare.
 */
public class Envelop implements Comparable, Graduable, IEnvelop {
	/**
	 * Leaves every field at its initializer default: null names and activities, graduator 0 and
	 * the flag false.
	 */
	public Envelop() {
	}

	public Envelop(String shortName, String name, int graduator, boolean onlyCardConfirm, Activity pointingActivity, Activity leavingActivity, Activity selectActivity) {
		// Field initializers run inside this() before setAll, so the declarations placed below the
		// constructors cannot overwrite the values set here.
		this();
		this.setAll(shortName, name, graduator, onlyCardConfirm, pointingActivity, leavingActivity, selectActivity);
	}

	/**
	 * Public, so an existing envelop can be refilled; the second-time activity is not touched and
	 * keeps any earlier value.
	 */
	public void setAll(String shortName, String name, int graduator, boolean onlyCardConfirm, Activity pointingActivity, Activity leavingActivity, Activity selectActivity) {
		this.setPointingActivity(pointingActivity);
		this.setLeavingActivity(leavingActivity);
		this.setSelectActivity(selectActivity);
		this.setShortName(shortName);
		this.setName(name);
		this.setGraduator(graduator);
		this.setOnlyCardConfirm(onlyCardConfirm);
	}

	/**
	 * Activity da sottoporre quando si passa sopra a questo Envelop.
	 */
	private Activity pointingActivity = null;
	/**
	 * Activity da sottoporre quando si passa via da questo Envelop.
	 */
	private Activity leavingActivity = null;
	/**
	 * Activity da sottoporre quando questo Envelop viene selezionato.
	 */
	private Activity selectActivity = null;
	/**
	 * Activity eseguita nel caso in cui sia richiesta la doppia lettura (tipicamente
	 * lettura e conferma tessera) o di funzionalità transito.
	 */
	private Activity secondTimeActivity = null;

	public Activity getPointingActivity() {
		return pointingActivity;
	}

	public Activity getLeavingActivity() {
		return leavingActivity;
	}

	public Activity getSelectActivity() {
		return selectActivity;
	}

	private void setPointingActivity(Activity pointingActivity) {
		this.pointingActivity = pointingActivity;
	}

	private void setLeavingActivity(Activity leavingActivity) {
		this.leavingActivity = leavingActivity;
	}

	private void setSelectActivity(Activity selectActivity) {
		this.selectActivity = selectActivity;
	}


	public String getName() {
		return name;
	}

	public String getShortName() {
		return shortName;
	}

	private void setName(String name) {
		this.name = name;
	}

	private void setShortName(String shortName) {
		this.shortName = shortName;
	}

	/** 
	 * Posizione logica all'interno del menu.
	 */
	public int getGraduator() {
		return graduator;
	}

	private void setGraduator(int graduator) {
		this.graduator = graduator;
	}

	/**
	 * Indica se deve attivare una procedura di lettura tessera anche
	 * se non necessario, solo se richiesto.
	 */
	public boolean isOnlyCardConfirm() {
		return onlyCardConfirm;
	}

	private void setOnlyCardConfirm(boolean onlyCardConfirm) {
		this.onlyCardConfirm = onlyCardConfirm;
	}

	public Activity getSecondTimeActivity() {
		return secondTimeActivity;
	}

	public void setSecondTimeActivity(Activity secondTimeActivity) {
		this.secondTimeActivity = secondTimeActivity;
	}


	private String name = null;
	private String shortName = null;
	private int graduator = 0;
	private boolean onlyCardConfirm = false;

	public String toString() {
		return toString(false);
	}

	/**
	 * With full false, gives only the short name and graduator, for example Exit(2). With full
	 * true, adds the hex hash code, every non-empty name and every non-null activity.
	 */
	public String toString(boolean full) {
		if(full)
			return TextUtils.getName(this) + "["+Integer.toHexString(hashCode()) +
			(TextUtils.isEmpty(getName())? "": ",name="+getName()) +
			(TextUtils.isEmpty(getShortName())? "": ",shortName="+getShortName()) +
			",graduator="+getGraduator() + ",onlyCardConfirm="+isOnlyCardConfirm() +
			(getPointingActivity() == null? "": ",pointing="+getPointingActivity()) +  
			(getLeavingActivity() == null? "": ",leaving="+getLeavingActivity()) +  
			(getSelectActivity() == null? "": ",select="+getSelectActivity()) +  
			(getSecondTimeActivity() == null? "": ",secondTime="+getSecondTimeActivity()) +
			"]";
		axs.utilities.strings.StringBuilder sb = new axs.utilities.strings.StringBuilder("");
		sb.append(getShortName());
		sb.append("(");
		sb.append(getGraduator());
		sb.append(")");
		return sb.toString();
	}

	/* (non-Javadoc)
	 * @see java.lang.Comparable#compareTo(java.lang.Object)
	 */
	public int compareTo(Object o) {
		// Delegates to metric, so ordering follows graduator; the raw Comparable accepts any
		// object and throws for anything that is not an envelop.
		return metric(o);
	}

	/* (non-Javadoc)
	 * @see axs.interfaces.Graduable#metric(java.lang.Object)
	 */
	public int metric(Object obj) {
		// Returns 1 for null, which places null before this entry.
		if(obj == null)
			return 1;
		if(this == obj)
			return 0;
		// Any object that is not an IEnvelop raises a ClassCastException naming its class.
		if(!(obj instanceof IEnvelop)) {
			throw new ClassCastException(obj.getClass().getName());
		}
		IEnvelop ie = (IEnvelop) obj;
		// Orders ascending by graduator: graduator 3 against 1 gives 2, so the first entry sorts
		// after the second.
		return getGraduator() - ie.getGraduator();
	}

}
