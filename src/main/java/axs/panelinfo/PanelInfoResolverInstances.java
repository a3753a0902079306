/*
 * Creates six shared resolvers once, in the static initializer, and get maps a type name to one of
 * them. Five of them start empty. The demo resolver is filled with three fixed fragments and is
 * also what get returns for any name it does not recognise. Each name always maps to the same
 * instance, so text added through it is seen by every caller of that name.
 */
package axs.panelinfo;

import axs.interfaces.db.ITransaction;
import axs.util.message.Swipe;

public class PanelInfoResolverInstances {
  private static PanelInfoResolver idlePanelInfo;
  private static PanelInfoResolver canteenPanelInfo;
  private static PanelInfoResolver turnPanelInfo;
  private static PanelInfoResolver wholePanelInfo;
  private static PanelInfoResolver voidPanelInfo;
  private static PanelInfoResolver demoPanelInfo;

  static {
    // These five start with every slot empty, so until something is added their getWholeString
    // yields only the HTML wrapper and one rule.
    idlePanelInfo = new PanelInfoResolverImpl();
    canteenPanelInfo = new PanelInfoResolverImpl();
    turnPanelInfo = new PanelInfoResolverImpl();
    wholePanelInfo = new PanelInfoResolverImpl();
    voidPanelInfo = new PanelInfoResolverImpl();
    
    // Filled at indexes 1, 2 and 3, leaving 0 and 4 to 9 empty. The anonymous sources ignore their
    // arguments, so the null swipe and transaction passed here are harmless, and each text is
    // computed once at this point.
    demoPanelInfo = new PanelInfoResolverImpl();
    demoPanelInfo.addPanelInfo(1, new PanelInfo() {
        @Override
        public String getStringInfo(Swipe msg, ITransaction t, int doorIdx) {
          return "1. Informazione generica di demo.";
        }
    }, null, null, 0);
    demoPanelInfo.addPanelInfo(2, new PanelInfo() {
      @Override
      public String getStringInfo(Swipe msg, ITransaction t, int doorIdx) {
        return "2. Alcune informazioni ad uso dell'utente di sistema.";
      }
  }, null, null, 0);
    demoPanelInfo.addPanelInfo(3, new PanelInfo() {
      @Override
      public String getStringInfo(Swipe msg, ITransaction t, int doorIdx) {
        return "3. Messaggi di cortesia.";
      }
  }, null, null, 0);
  }

  private static PanelInfoResolver getIdle() {
    return idlePanelInfo;
  }

  private static PanelInfoResolver getCanteen() {
    return canteenPanelInfo;
  }

  private static PanelInfoResolver getTurns() {
    return turnPanelInfo;
  }

  private static PanelInfoResolver getWhole() {
    return wholePanelInfo;
  }

  private static PanelInfoResolver getVoid() {
    return voidPanelInfo;
  }

  private static PanelInfoResolver getDemo() {
    return demoPanelInfo;
  }

  /**
   * Each test calls equals on the literal, so a null or non-string argument reaches the demo
   * fallback without throwing; the matches are exact and case-sensitive.
   */
  public static PanelInfoResolver get(Object panelInfoType) {
    if ("SEA_DEMO_IDLE".equals(panelInfoType)) {
      return getIdle();
    }

    if ("SEA_DEMO_CANTEEN".equals(panelInfoType)) {
      return getCanteen();
    }

    if ("SEA_DEMO_TURNS".equals(panelInfoType)) {
      return getTurns();
    }

    if ("SEA_DEMO_WHOLE".equals(panelInfoType)) {
      return getWhole();
    }

    if ("VOID".equals(panelInfoType)) {
      return getVoid();
    }

    // se non e un tipo riconosciuto, collegare una info volante
    // di default
    return getDemo();
  }
}
