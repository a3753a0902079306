package axs.xpoint.enveloper;

/**
 * Implemented by envelopes that expose a graduator value used when nesting them.
 */
public interface IEnvelop {

	/**
	 * Un valore che può essere modificato o letto per favorire
	 * l'annidamento di envelop.
	 * Può essere un indice di profilo.
	 */
	public int getGraduator();
}
