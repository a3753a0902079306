/*
 * Shows an up card and a down card in white top and bottom strips of a narrow panel and switches
 * each card on or off on request. The cards are added to their strips only by activate and removed
 * by disactivate, so activateUp and activateDown change a card's state whether or not it is shown.
 * Left and right requests do nothing.
 */
package axs.xpoint.j.comps;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.FlowLayout;

public class ArrowDecoratorXpPanel extends XpPanel implements FlowDecorator,Activable {
  private CardXpPanel cardUp = null;
  private CardXpPanel cardDown = null;
  private XpPanel upperPanel = null;
  private XpPanel lowerPanel = null;

  public ArrowDecoratorXpPanel(CardXpPanel cardUp,CardXpPanel cardDown) {
    super(new BorderLayout());

    this.setBackground(Color.white);

    this.setPreferredSize(new Dimension(20,50));
    this.setOpaque(true);
    this.cardUp = cardUp;
    this.cardDown = cardDown;
    this.upperPanel = new XpPanel(new FlowLayout());
      // The top strip prefers 210 pixels and the bottom 23, although the whole panel prefers 50;
      // BorderLayout gives North and South their preferred heights.
      this.upperPanel.setPreferredSize(new Dimension(20,210));
      this.upperPanel.setBackground(Color.white);

    this.lowerPanel = new XpPanel(new FlowLayout());
      this.lowerPanel.setPreferredSize(new Dimension(20,23));
      this.lowerPanel.setBackground(Color.white);

    this.add(upperPanel,"North");
    this.add(lowerPanel,"South");
  }

  public void activateUp(boolean active) {
    if(active) {
      this.cardUp.on();
    } else {
      this.cardUp.off();
    }
  }
  public void activateDown(boolean active) {
    if(active) {
      this.cardDown.on();
    } else {
      this.cardDown.off();
    }
  }
  public void activateLeft(boolean active) {
  }
  public void activateRight(boolean active) {
  }

  public void activate() {
    // Adding again after a second activate moves each card back into the same strip, so it still
    // appears once.
    this.upperPanel.add(cardUp);
    this.lowerPanel.add(cardDown);
  }
  public void disactivate() {
    this.upperPanel.remove(cardUp);
    this.lowerPanel.remove(cardDown);
  }
  public void postDisactivate() {
  }
}
