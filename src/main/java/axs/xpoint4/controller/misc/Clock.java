package axs.xpoint4.controller.misc;

import axs.xpoint4.controller.task.Task;
import axs.xpoint4.view.basic.DateComponent;
import axs.xpoint4.view.basic.DescendantListener;
import axs.xpoint4.view.basic.DisplayabilityListener;
import axs.xpoint4.view.basic.ShowingListener;

import com.google.common.base.Preconditions;
import com.google.common.collect.HashMultiset;
import com.google.common.collect.Multiset;

import java.awt.Component;
import java.awt.Container;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * Keeps showing DateComponents updated while at least one is on screen. Containers and date
 * components are reference-counted in multisets, so managing the same one twice needs two
 * unmanages before its listeners are removed. The repeating timer exists only while the showing
 * set is non-empty.
 */
public final class Clock {
   
   private static final int TIMER_MILLIS_PERIOD = 250;
   
   /**
    * Copy-on-write so the timer thread can iterate while the event thread adds or removes.
    */
   private final Set<DateComponent> showingDateComponents = new CopyOnWriteArraySet<DateComponent>();
   private final Multiset<DateComponent> registeredDateComponents = HashMultiset.create();
   private final Multiset<Container> registeredContainers = HashMultiset.create();
   private final ShowingListener showWatcher;
   private final DescendantListener descendantWatcher;
   private final DisplayabilityListener automanager;
   private final TimerService timerService;
   private TimerService.Timer timer;
   
   public Clock(TimerService timerService) {
      this.timerService = Preconditions.checkNotNull(timerService);
      this.showWatcher = new ShowingListener() {
         @Override
         protected void shown(Component c) {
            if(c instanceof DateComponent) {
               addShowing((DateComponent)c);
            }
         }
         @Override
         protected void hidden(Component c) {
            if(c instanceof DateComponent) {
               removeShowing((DateComponent)c);
            }
         }
      };
      this.descendantWatcher = new DescendantListener() {
         @Override
         public void descendantAdded(Component c) {
            registerComponent(c);
         }
         @Override
         public void descendantRemoved(Component c) {
            unregisterComponent(c);
         }
      };
      this.automanager = new DisplayabilityListener() {
         @Override
         protected void displayed(Component c) {
            manage(c);
         }
         @Override
         protected void concealed(Component c) {
            unmanage(c);
         }
      };
   }
   
   /**
    * The hierarchy listener manages c when it becomes displayable and unmanages it when it stops,
    * so c follows its window.
    */
   public void automanage(Container c) {
      // Listen for manageability, unmanage if no more manageable.
      c.addHierarchyListener(this.automanager);
      // If c is manageable, manage immediately.
      if(c.isDisplayable()) {
         manage(c);
      }
   }
   
   public void manage(Component c) {
      // If it's a container, monitor the container.
      if(c instanceof Container) {
         watchContainer((Container)c);
      }
      // Monitor the component.
      registerComponent(c);
   }
   
   public void unmanage(Component c) {
      // If it's a container, stop monitoring the container.
      if(c instanceof Container) {
         unwatchContainer((Container)c);
      }
      // Stop monitoring the component.
      unregisterComponent(c);
   }
   
   private void watchContainer(Container c) {
      // If we're not already monitoring the container...
      if(this.registeredContainers.add(c, 1) == 0) {
         // Monitor for descendant changes.
         c.addContainerListener(this.descendantWatcher);
         // Register already added descendants.
         watchDescendants(c);
      }
   }
   /**
    * Recursive: children added before watching began are registered here, because the container
    * listener only reports later additions.
    */
   private void watchDescendants(Container container){
      for(Component child : container.getComponents()){
         registerComponent(child);
         if(child instanceof Container){
            watchDescendants((Container) child);
         }
      }
   }
   
   private void unwatchContainer(Container c) {
      // If this is the last occurence of the container...
      if(this.registeredContainers.remove(c, 1) == 1) {
         // Stop monitoring for descendant changes.
         c.removeContainerListener(this.descendantWatcher);
         // Unregister descendants.
         unwatchDescendants(c);
      }
   }
   private void unwatchDescendants(Container container){
      for(Component child : container.getComponents()){
         unregisterComponent(child);
         if(child instanceof Container){
            unwatchDescendants((Container) child);
         }
      }
   }
   
   private void registerComponent(Component c) {
      if(c instanceof DateComponent) {
         DateComponent dc = (DateComponent)c;
         // If we're not already monitoring the date component...
         if(this.registeredDateComponents.add(dc, 1) == 0) {
            // Monitor for showing changes.
            c.addHierarchyListener(this.showWatcher);
            // If c is already showing, add it to showings.
            if(c.isShowing()) {
               addShowing((DateComponent)c);
            }
         }
      }
   }
   
   private void unregisterComponent(Component c) {
      if(c instanceof DateComponent) {
         DateComponent dc = (DateComponent)c;
         // If this is the last occurence of the date component...
         if(this.registeredDateComponents.remove(dc, 1) == 1) {
            // Stop monitoring for showing changes.
            c.removeHierarchyListener(this.showWatcher);
            // Make sure this component is not still showing.
            // In case it was never showing.
            removeShowing(dc);
         }
      }
   }
   
   private void addShowing(DateComponent dc) {
      // The timer starts only on an empty-to-non-empty change; a duplicate add leaves the set
      // unchanged and starts nothing.
      boolean wasEmpty = this.showingDateComponents.isEmpty();
      this.showingDateComponents.add(dc);
      // Render the date component ASAP.
      // If you wait until the timer, it can wait up to TIMER_MILLIS_PERIOD to refresh the number.
      dc.setMilliseconds(System.currentTimeMillis());
      if(wasEmpty && !this.showingDateComponents.isEmpty()) {
         // Every 250 ms, timed from the end of one run to the start of the next, all showing
         // components get the same timestamp.
         this.timer = this.timerService.newRepeatingTimer(TIMER_MILLIS_PERIOD);
         this.timer.addTask(new Task("Clock update") {
            @Override
            public void run() {
               long milliseconds = System.currentTimeMillis();
               for(DateComponent dc : Clock.this.showingDateComponents) {
                  dc.setMilliseconds(milliseconds);
               }
            }
         });
         this.timer.startAsync();
      }
   }
   
   private void removeShowing(DateComponent dc) {
      boolean wasEmpty = this.showingDateComponents.isEmpty();
      this.showingDateComponents.remove(dc);
      // Stops on a non-empty-to-empty change only, so timer is non-null here whenever a timer was
      // started.
      if(!wasEmpty && this.showingDateComponents.isEmpty()) {
         this.timer.stopAsync();
         this.timer = null;
      }
   }
}
