/*
 * Callbacks for updates to the next page, the previous page and the name.
 */
package axs.xpoint4.controller.menu;

public interface NavigatorMonitor {

   public void nextPageUpdate();
   
   public void previousPageUpdate();
   
   public void nameUpdate();
}
