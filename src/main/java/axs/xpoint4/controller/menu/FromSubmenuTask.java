/*
 * A data task that leaves one submenu by passing it to the menu publisher found through the task's
 * data services.
 */
package axs.xpoint4.controller.menu;

import axs.xpoint4.controller.task.DataTask;
import axs.xpoint4.model.XpointData;
import axs.xpoint4.model.menu.LevelModel;

import com.google.common.base.Preconditions;

public final class FromSubmenuTask extends DataTask {

   private final LevelModel submenu;

   public FromSubmenuTask(XpointData data, LevelModel submenu) {
      super("go back to parent", data);
      this.submenu = Preconditions.checkNotNull(submenu);
   }

   @Override
   public void run() {
      this.data().services().menuPublisher().exitFromSubmenu(submenu);
   }
   
   /**
    * Performs the exit on the caller's thread; it does nothing beyond calling run.
    */
   public void goBack() {
      this.run();
   }
   
}
