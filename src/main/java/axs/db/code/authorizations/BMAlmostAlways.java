/*
 * Adds no check of its own: it returns 2, the code the base checks give on success, so only the
 * base checks decide.
 */
package axs.db.code.authorizations;

import axs.db.CardAuthorizations;
import axs.db.Transaction;
import axs.db.User;
import axs.interfaces.CardController;

/**
 * These authorizations are always granted
 * 
 */
public class BMAlmostAlways extends BaseAuthorization
{
  @Override public short accessGrantedInternal(Transaction transaction,CardAuthorizations authorizationsBean,User user, CardController controller)
  {
    return 2;
  }
}
