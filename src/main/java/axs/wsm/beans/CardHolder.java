package axs.wsm.beans;

import axs.util.ArrayUtils;
import axs.util.CloneUtils;

import java.io.Serializable;

/**
 * Bean bundling a user with their cards and image. Every field may be null, and the getters hand
 * back the stored references rather than copies.
 */
public class CardHolder implements Serializable, Cloneable
{
  static final long serialVersionUID = -666389892525225155L;
  private SystemUserBean user;
  private CardBean[] cards;
  private ImageBean image;

  /**
   * Returns the cards.
   * 
   * @return CardBean[]
   */
  public CardBean[] getCards()
  {
    return cards;
  }

  /**
   * Returns the image.
   * 
   * @return ImageBean
   */
  public ImageBean getImage()
  {
    return image;
  }

  /**
   * Returns the user.
   * 
   * @return SystemUserBean
   */
  public SystemUserBean getUser()
  {
    return user;
  }

  /**
   * Sets the cards.
   * 
   * @param cards
   *          The cards to set
   */
  public void setCards(CardBean[] cards)
  {
    this.cards = cards;
  }

  /**
   * Sets the image.
   * 
   * @param image
   *          The image to set
   */
  public void setImage(ImageBean image)
  {
    this.image = image;
  }

  /**
   * Sets the user.
   * 
   * @param user
   *          The user to set
   */
  public void setUser(SystemUserBean user)
  {
    this.user = user;
  }

  /**
   * Fields that are null are left out of the output, so an empty holder prints as "[]".
   */
  public String toString()
  {
    axs.utilities.strings.StringBuilder b = new axs.utilities.strings.StringBuilder("[");
    if (user != null)
    {
      b.append("\n user=" + user.toString());
    }
    if (cards != null)
    {
      b.append("\n cards=");
      // Cards are written into the same builder, separated by newlines.
      ArrayUtils.printArray(cards, b, "\n");
    }
    if (image != null)
    {
      b.append("\n image=" + image.toString());
    }
    b.append("]");
    return( b.toString() );
  }

  /**
   * Copying is delegated to CloneUtils, so how deep the copy goes is decided there.
   */
  public Object clone()
  {
    return( CloneUtils.clone(this) );
  }

}
