package axs.xilo;

import axs.xpoint.enveloper.IEnvelopContainer;

/**
   Displayer that waits for each configuration step to finish and
   does not change the idle content.
*/
public class FieldXpointDisplayer
	extends XpointDisplayer {

	/**
	 * Passes true so each configuration step blocks until its activity has run.
	 */
	public FieldXpointDisplayer(final IEnvelopContainer enveloper) {
		super(enveloper, true);
	}

	@Override
	protected boolean isIdleChanging() {
		return false;
	}
}
