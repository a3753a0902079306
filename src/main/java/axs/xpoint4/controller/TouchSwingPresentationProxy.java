/*
 * Wraps another XpointPresentation so that each lifecycle and user notification reaches it through
 * SwingUtilities.invokeLater on the Swing event dispatch thread, while the accessors return parts
 * prepared once. The constructor reads the delegate's controller, wraps its display and direction
 * in their own proxy classes, and builds the five change receivers through
 * SwingChangeReceiver.create from suppliers that read the delegate. Notification methods return at
 * once, and the delegate acts later in the order the calls were queued. keyboard is the only
 * accessor that asks the delegate again on every call.
 */
package axs.xpoint4.controller;

import axs.interfaces.db.ITimeModel;
import axs.interfaces.local.DisplayLocal;
import axs.interfaces.local.support.KeyboardService;
import axs.object.beans.FieldProfileBean;
import axs.object.beans.GraphicConfigurationBean;
import axs.object.beans.ItemBean;
import axs.object.beans.ReasonBean;
import axs.util.delta.ChangeReceiver;
import axs.xpoint.common.control.SwipeDirectionSetter;
import axs.xpoint.common.control.XpointController;
import axs.xpoint.common.control.XpointPresentation;

import com.google.common.base.Supplier;

import javax.swing.SwingUtilities;

public class TouchSwingPresentationProxy implements XpointPresentation {
   
   /**
    * Receives every queued notification; the other fields are all derived from it once, in the
    * constructor.
    */
   private final XpointPresentation delegate;
   private final XpointController controller;
   private final DisplayLocal display;
   private final SwipeDirectionSetter direction;
   private final ChangeReceiver<Integer, ItemBean> itemReceiver;
   private final ChangeReceiver<Integer, ITimeModel> timeReceiver;
   private final ChangeReceiver<Integer, GraphicConfigurationBean> graphicCfgReceiver;
   private final ChangeReceiver<Integer, FieldProfileBean> fieldProfileReceiver;
   private final ChangeReceiver<Integer, ReasonBean> reasonReceiver;

   public TouchSwingPresentationProxy(XpointController controller) {
      // Builds the default touch presentation for this controller and wraps it, so it gets the
      // same queued forwarding as any other delegate.
      this(new TouchSwingPresentation(controller));
   }

   public TouchSwingPresentationProxy(XpointPresentation delegate) {
      this.delegate = delegate;
      // Read once here, so controller() keeps returning this object even if the delegate would
      // later return another.
      this.controller = this.delegate.controller();
      this.display = new TouchSwingDisplayProxy(this.delegate.display());
      this.direction = new TouchSwingDirectionProxy(this.delegate.direction());
      // SwingChangeReceiver.create is given a Supplier, not the receiver itself; this get() reads
      // delegate.itemReceiver() each time it is called, so it yields whatever the delegate holds
      // at that moment. The other four receivers below follow the same pattern.
      this.itemReceiver = SwingChangeReceiver.create(new Supplier<ChangeReceiver<Integer, ItemBean>>(){
         @Override
         public ChangeReceiver<Integer, ItemBean> get() {
            return TouchSwingPresentationProxy.this.delegate.itemReceiver();
         }});
      this.timeReceiver = SwingChangeReceiver.create(new Supplier<ChangeReceiver<Integer, ITimeModel>>(){
         @Override
         public ChangeReceiver<Integer, ITimeModel> get() {
            return TouchSwingPresentationProxy.this.delegate.timeReceiver();
         }});
      this.graphicCfgReceiver = SwingChangeReceiver.create(new Supplier<ChangeReceiver<Integer, GraphicConfigurationBean>>(){
         @Override
         public ChangeReceiver<Integer, GraphicConfigurationBean> get() {
            return TouchSwingPresentationProxy.this.delegate.graphicCfgReceiver();
         }});
      this.fieldProfileReceiver = SwingChangeReceiver.create(new Supplier<ChangeReceiver<Integer, FieldProfileBean>>(){
         @Override
         public ChangeReceiver<Integer, FieldProfileBean> get() {
            return TouchSwingPresentationProxy.this.delegate.fieldProfileReceiver();
         }});
      this.reasonReceiver = SwingChangeReceiver.create(new Supplier<ChangeReceiver<Integer, ReasonBean>>(){
         @Override
         public ChangeReceiver<Integer, ReasonBean> get() {
            return TouchSwingPresentationProxy.this.delegate.reasonReceiver();
         }});
   }

   @Override
   public ChangeReceiver<Integer, ItemBean> itemReceiver() {
      return itemReceiver;
   }

   @Override
   public ChangeReceiver<Integer, ITimeModel> timeReceiver() {
      return timeReceiver;
   }
   

   @Override
   public ChangeReceiver<Integer, GraphicConfigurationBean> graphicCfgReceiver() {
      return graphicCfgReceiver;
   }


   @Override
   public ChangeReceiver<Integer, FieldProfileBean> fieldProfileReceiver() {
      return fieldProfileReceiver;
   }


   @Override
   public ChangeReceiver<Integer, ReasonBean> reasonReceiver() {
      return reasonReceiver;
   }

   @Override
   public void imageChanged(final int imageId) {
      final Runnable notifier = new Runnable() {
         @Override
         public void run() {
            delegate.imageChanged(imageId);
         }
      };
      SwingUtilities.invokeLater(notifier);
   }

   @Override
   public void startup() {
      final Runnable notifier = new Runnable() {
         @Override
         public void run() {
            delegate.startup();
         }
      };
      SwingUtilities.invokeLater(notifier);
   }

   @Override
   public void shutdown() {
      final Runnable notifier = new Runnable() {
         @Override
         public void run() {
            delegate.shutdown();
         }
      };
      SwingUtilities.invokeLater(notifier);
   }

   @Override
   public void refresh() {
      final Runnable notifier = new Runnable() {
         @Override
         public void run() {
            delegate.refresh();
         }
      };
      SwingUtilities.invokeLater(notifier);
   }

   @Override
   public void forceIdle() {
      final Runnable notifier = new Runnable() {
         @Override
         public void run() {
            delegate.forceIdle();
         }
      };
      SwingUtilities.invokeLater(notifier);
   }

   @Override
   public void userCleared() {
      final Runnable notifier = new Runnable() {
         @Override
         public void run() {
            delegate.userCleared();
         }
      };
      SwingUtilities.invokeLater(notifier);
   }

   @Override
   public void userIdentified(final int userProfileId) {
      final Runnable notifier = new Runnable() {
         @Override
         public void run() {
            delegate.userIdentified(userProfileId);
         }
      };
      SwingUtilities.invokeLater(notifier);
   }

   @Override
   public XpointController controller() {
      return controller;
   }

   @Override
   public DisplayLocal display() {
      return display;
   }

   @Override
   public SwipeDirectionSetter direction() {
      return direction;
   }
   
   @Override
   public KeyboardService keyboard() {
      // Not wrapped or cached, unlike display and direction: each call returns whatever the
      // delegate gives at that time.
      return delegate.keyboard();
   }
}
