/*
 * Moves through menu levels and pages, reports whether a parent level or a neighbouring page
 * exists, and keeps a set of NavigationListener instances.
 */
package axs.xpoint4.controller.menu;

import axs.xpoint4.event.NavigationListener;
import axs.xpoint4.model.menu.LevelModel;

public interface Navigator {

   /**
    * A navigator that does nothing. Every move and listener call is ignored, and hasParent,
    * hasPreviousPage and hasNextPage all return false, so code holding it finds nowhere to go.
    */
   public static final Navigator DUMMY = new Navigator() {
      @Override
      public void advance(LevelModel level) {
      }
      
      @Override
      public void backtrack() {
      }
      
      @Override
      public void backtrackFrom(LevelModel destination) {
      }
      
      @Override
      public void backtrackLaterFrom(LevelModel destination) {
      }
      
      @Override
      public void previousPage() {
      }
      
      @Override
      public void nextPage() {
      }
      
      @Override
      public boolean hasParent() {
         return false;
      }
      
      @Override
      public boolean hasPreviousPage() {
         return false;
      }
      
      @Override
      public boolean hasNextPage() {
         return false;
      }
      
      @Override
      public void addNavigationListener(NavigationListener l) {
      }
      
      @Override
      public void removeNavigationListener(NavigationListener l) {
      }
   };
   
   public void advance(LevelModel level);

   public void backtrack();

   public void backtrackFrom(LevelModel destination);

   public void backtrackLaterFrom(LevelModel destination);

   public void previousPage();

   public void nextPage();

   public boolean hasParent();

   public boolean hasPreviousPage();

   public boolean hasNextPage();

   public void addNavigationListener(NavigationListener l);

   public void removeNavigationListener(NavigationListener l);
}
