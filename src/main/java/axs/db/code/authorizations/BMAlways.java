/*
 * Its own check always returns 2, matching a passed base check, so the result depends only on the
 * base controls.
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
public class BMAlways extends BaseAuthorization
{
  @Override public short accessGrantedInternal(Transaction transaction,CardAuthorizations authorizationsBean,User user, CardController controller)
  {
    return 2;
  }
}
