/*
 * Changes what the menu shows: the root, the idle screen, a temporary level, or the exit from a
 * given submenu.
 */
package axs.xpoint4.controller.menu;

import axs.xpoint4.model.menu.LevelModel;

public interface MenuPublisher {

   public void showMenuRoot();

   public void showIdle();

   public void showTemporaryMenu(LevelModel menu);

   public void exitFromSubmenu(LevelModel menu);
}
