/*
 * Get and set pairs for a user id and user name, a keywatcher id and name, and a name.
 */
package axs.wsm.beans;

public interface IKeywatcherUser {

	int getKeywatcherId();

	String getKeywatcherName();

	String getName();

	int getUserId();

	String getUserName();

	void setKeywatcherId(int keywatcherId);

	void setKeywatcherName(String keywatcherName);

	void setName(String name);

	void setUserId(int userId);

	void setUserName(String userName);

}
