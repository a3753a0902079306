package axs.beans.plugin.profile;

/**
 * Interfaccia che deve essere rispettata da tutti i diritti che sono contenuti
 * nei profili. La getRight ritorna la rappresentazione come stringa, mentre la
 * getBeanType ritorna l'identificativo del bean.
 * 
 */
public interface IProfileRight
{
	/**
	 * Right name as a string, to be combined with the bean type.
	 */
	public abstract String getRight();


	public abstract short getBeanType();
}
