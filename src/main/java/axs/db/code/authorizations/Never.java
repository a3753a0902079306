/*
 * Its own check always returns 1 rather than the success code 2, so every request that passes the
 * base controls ends with 1.
 */
package axs.db.code.authorizations;

import axs.db.CardAuthorizations;
import axs.db.Transaction;
import axs.db.User;
import axs.interfaces.CardController;

/**
 * These authorizations are never granted
 * 
 */
public class Never extends BaseAuthorization
{
  @Override public short accessGrantedInternal(Transaction transaction,CardAuthorizations authorizationsBean,User user, CardController controller)
  {
    return 1;
  }
}
