/*
 * Decides whether a card swipe from a reader is passed on. Empty codes may be dropped, and when
 * the reader's filtering behavior enables swipe filtering, the card holder is looked up through
 * the swipe's card format and the extracted card code, then accepted or rejected by user type.
 * Each decision briefly pulses the reader's accepted or rejected status.
 */
package axs.util;

import axs.db.CardFormat;
import axs.db.CardUser;
import axs.db.User;
import axs.db.store.CachedRecord;
import axs.db.store.DbUtils;
import axs.db.types.CardKey;
import axs.db.types.FilteringBehavior;
import axs.field.objects.physical.SwipeIdentifier;
import axs.util.logger.Logger;
import axs.util.message.Swipe;
import axs.util.thread.ThreadUtils;

import java.rmi.RemoteException;

public class SwipeUserControl 
{
  private final SwipeIdentifier 
    identifier;
  private final CachedRecord 
    cardFormatCache;
  
  public SwipeUserControl(SwipeIdentifier identifier)
  {
    this.identifier = identifier;
    cardFormatCache = new CachedRecord(7);
  }
  
  public boolean checkAcceptedSwipe(Swipe swipe)
  {
    if (swipe == null)
      return false;
    
    if (identifier.isDropsEmptySwipes() && TextUtils.isEmpty(Swipe.getCleanCode(swipe.getCode())))
      return false;
    
    FilteringBehavior fb = identifier.getFilteringBehavior();
    // With no filtering behavior configured, every non-empty swipe is accepted.
    if (fb == null)
      return true;
    
    if (fb.isSwipeFilterEnabled())
    { 
      User user = findSwipeMaker(swipe);
      if (isAcceptedUser(user, fb))
      {
        notifySwipeAccepted();
        return true;
      }
      
      // A rejected swipe is flagged and still returned as accepted unless rejected swipes are to
      // be discarded, so callers may receive a flagged swipe.
      swipe.setRejectedByReader(true);
      notifySwipeRejected();
      return !fb.isDiscardRejectedSwipe();
    }
    
    return true;
  }
  
  private User findSwipeMaker(Swipe swipe)
  {
    try 
    {
      if (swipe == null || swipe.getCode() == null)
        return null;
      // An unknown card format yields no user, and the swipe is then rejected.
      CardFormat cf = (CardFormat) cardFormatCache.getRecord(new Byte(swipe.getFormatId()));
      if (cf == null)
        return null;
      // The code position is 1-based. A code shorter than position plus ciphers counts as an
      // unknown user.
      byte position = (byte) (cf.getCardCodePosition() - 1);
      // For example, position 3 and 5 ciphers give offset 2 and substring(2, 7), so the code needs
      // at least 7 characters.
      byte ciphers = cf.getCardCodeCiphers();
      if (swipe.getCode().length() < position + ciphers)
        return null;
      String cc = swipe.getCode().substring(position, position + ciphers);
      CardUser cardUser = DbUtils.getCardUser(new CardKey(cc, cf.getFormatId()));
      if (cardUser == null)
        return null;
      return cardUser.getUser();
    }
    catch (RemoteException e)
    {
      // A failed remote lookup counts as an unknown user, so the swipe is rejected.
      return null;
    }
  }
  
  private boolean isAcceptedUser(User user, FilteringBehavior fb)
  {
    if (user == null)
      return false;
    switch (user.getUserType())
    {
      case 1:
        return fb.isAcceptInternalUser();
      case 2:
        return fb.isAcceptVisitor();
      case 3:
        return fb.isAcceptVehicle();
      case 4:
        return fb.isAcceptExternalUser();
      case 5:
        return fb.isAcceptParticipant();
      // Any other user type code is rejected.
      default:
        return false;
    }
  }
  
  private void notifySwipeAccepted()
  {
    try
    {
      identifier.setSwipeAccepted(true);
      // The status is raised, held briefly and cleared, and this blocks the calling thread for
      // that pause.
      ThreadUtils.suspend(1);
      identifier.setSwipeAccepted(false);   
    }
    catch (Exception ex)
    {
      // Status errors are only logged, so the accept or reject decision is still returned.
      Logger.error("Failed to change status SWIPE ACCEPTED", ex);
    }
  }
  
  private void notifySwipeRejected()
  {
    try
    {
      identifier.setSwipeRejected(true);
      ThreadUtils.suspend(1);
      identifier.setSwipeRejected(false);   
    }
    catch (Exception ex)
    {
      Logger.error("Failed to change status SWIPE REJECTED", ex);
    }
  }
}
// ------------------------------------ end of SwipeUserControl -----------------------------------
