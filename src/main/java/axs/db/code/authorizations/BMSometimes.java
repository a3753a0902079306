/*
 * Returns 2 unconditionally, so the outcome rests entirely on the inherited base controls.
 */
package axs.db.code.authorizations;

import axs.db.CardAuthorizations;
import axs.db.Transaction;
import axs.db.User;
import axs.interfaces.CardController;

public class BMSometimes extends BaseAuthorization
{
  @Override public short accessGrantedInternal(Transaction transaction,CardAuthorizations authorizationsBean,User user, CardController controller)
  {
    return 2;
  }
}
