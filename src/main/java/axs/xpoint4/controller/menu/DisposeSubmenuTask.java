/*
 * A task that, when run, disposes one submenu level; the level is null-checked at construction, so
 * run never acts on null.
 */
package axs.xpoint4.controller.menu;

import axs.xpoint4.controller.task.Task;
import axs.xpoint4.model.menu.LevelModel;

import com.google.common.base.Preconditions;

public final class DisposeSubmenuTask extends Task {

   private final LevelModel submenu;

   public DisposeSubmenuTask(LevelModel submenu) {
      super("dispose submenu");
      this.submenu = Preconditions.checkNotNull(submenu);
   }

   @Override
   public void run() {
      this.submenu.dispose();
   }
   
}
