/*
 * Receives updates from a subject and supplies its key for registration.
 */
package axs.utilities.basic;

public interface Observer {

	public void updateSubject(SubjectInterface subject);
	public Integer getIndexValue();
}
