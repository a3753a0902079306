/*
 * Places two cards at the west and east of a border layout, with a fixed 200 by 20 spacer between
 * them. Left and right activation switch the matching card on or off. Deactivation removes both
 * cards from the panel, and activate puts them back on their sides.
 */
package axs.xpoint.j.comps;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;

public class VerticalArrowDecoratorXpPanel extends XpPanel implements FlowDecorator, Activable {

	private CardXpPanel cardLeft = null;
	private CardXpPanel cardRight = null;
	
	public VerticalArrowDecoratorXpPanel(CardXpPanel cardLeft,
										 CardXpPanel cardRight) {
		super(new BorderLayout());
		setBackground(Color.white);
		setOpaque(true);
		
		this.cardLeft = cardLeft;
		this.cardRight = cardRight;
		
		add(this.cardLeft, BorderLayout.WEST);
		
		// The spacer uses a null layout because it only reserves width between the cards.
		XpPanel middle = new XpPanel(null);
		middle.setPreferredSize(new Dimension(200, 20));
		add(middle);
		
		add(this.cardRight, BorderLayout.EAST);
	}

	@Override
	public void activateUp(boolean positive) {
	}

	@Override
	public void activateDown(boolean positive) {
	}

	@Override
	public void activateLeft(boolean positive) {
		if (positive) {
			cardLeft.on();
		} else {
			cardLeft.off();
		}
	}

	@Override
	public void activateRight(boolean positive) {
		if (positive) {
			cardRight.on();
		} else {
			cardRight.off();
		}
	}

	@Override
	public void activate() {
		// Added with their constraints, so the cards go back to west and east of the border layout.
		add(cardLeft, BorderLayout.WEST);
		add(cardRight, BorderLayout.EAST);
	}

	@Override
	public void disactivate() {
		remove(cardLeft);
		remove(cardRight);
	}

	@Override
	public void postDisactivate() {
	}

}
