/*
 * A subject in an observer pattern that exposes one property to its observers.
 */
package axs.utilities.basic;

public interface SubjectInterface {
	public void addObserver(Observer o);
	public void removeObserver(Observer o);
	public void notification();
	public Object getProperty();
}
