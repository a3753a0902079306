/*
 * A data task that moves the given navigator forward into one submenu level. The navigator and the
 * submenu are both null-checked at construction, so run only calls navigator.advance with the
 * stored level.
 */
package axs.xpoint4.controller.menu;

import axs.xpoint4.controller.task.DataTask;
import axs.xpoint4.model.XpointData;
import axs.xpoint4.model.menu.LevelModel;

import com.google.common.base.Preconditions;

public final class ToSubmenuTask extends DataTask {

   private final LevelModel submenu;
   private final Navigator navigator;

   public ToSubmenuTask(XpointData data, Navigator navigator, LevelModel submenu) {
      super("go to submenu", data);
      this.submenu = Preconditions.checkNotNull(submenu);
      this.navigator = Preconditions.checkNotNull(navigator);
   }

   @Override
   public void run() {
      this.navigator.advance(this.submenu);
   }
   
}
