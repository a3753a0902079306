/*
 * Lets a panel take decorators for moving on and for going back.
 */
package axs.xpoint.j.comps;

public interface GoDecorable {

	public void addGoOnDecorator(XpPanel panel);
	public void addGoBackDecorator(XpPanel panel);

}
