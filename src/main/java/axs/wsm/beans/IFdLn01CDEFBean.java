/*
 * Declares get and set pairs for two int counts, gates and terminals.
 */
package axs.wsm.beans;

public interface IFdLn01CDEFBean {

	int getGates();

	void setGates(int gates);

	int getTerminals();

	void setTerminals(int terminals);

}
