/*
 * Builds the menu components for a terminal's tab area and its function-key bar out of a tree of
 * items from a producer. Items are kept only if the profile bit vector allows them and the time
 * controller accepts them. getTabs and getFunctionKeys each start by choosing one of two pool sets
 * (tab or function) as the current set and resetting it. They then rebuild the item tree, but only
 * when the producer reports a change or on first use, and then compose menus. composeMenu and
 * composeInnerMenu call each other to nest submenus, and each shown item becomes an Envelop. Which
 * activities an Envelop gets depends on whether it sits in a top menu. The current pool fields are
 * shared instance state, so the helpers draw panels from whichever set the last public call
 * selected.
 */
package axs.xpoint.enveloper;

import axs.interfaces.BitVector;
import axs.interfaces.local.DisplayLocal;
import axs.object.beans.ItemBean;
import axs.util.logger.Logger;
import axs.util.properties.XiloSettings;
import axs.utilities.activities.ListActivity;
import axs.utilities.basic.Activity;
import axs.utilities.basic.PrintOutUtils;
import axs.utilities.basic.ProceduralActivity;
import axs.utilities.bundle.WordsForDisplay;
import axs.utilities.trees.TreeTuple;
import axs.utilities.trees.TreeTupleImpl;
import axs.xilo.XiloPool;
import axs.xpoint.enveloper.extra.ItemGroupCompound;
import axs.xpoint.j.comps.GoDecorable;
import axs.xpoint.j.comps.ItemGroup;
import axs.xpoint.j.comps.MagneticComponent;
import axs.xpoint.j.comps.TextViewXpPanel;
import axs.xpoint.j.comps.Textuale;
import axs.xpoint.j.comps.XpPanel;
import axs.xpoint.j.comps.activities.AttendanceOffActivity;
import axs.xpoint.j.comps.activities.AttendanceOnActivity;
import axs.xpoint.j.comps.activities.ContentActivity;
import axs.xpoint.j.comps.activities.InteractiveContentActivity;
import axs.xpoint.j.comps.custom.Iks;
import axs.xpoint.j.comps.pool.DecoratedMenuSwapperPool;
import axs.xpoint.j.comps.pool.ExPanelPool;
import axs.xpoint.j.comps.pool.ExPanelPoolImpl;
import axs.xpoint.j.comps.pool.FunctionSwapperPool;
import axs.xpoint.j.comps.pool.PanelPool;
import axs.xpoint.j.comps.pool.SwapperPool;
import axs.xpoint.j.comps.pool.TabSwapperPool;
import axs.xpoint.j.comps.pool.TransparentPanelPool;

import java.awt.Component;
import java.rmi.RemoteException;
import java.util.Iterator;

public class EnvelopContainer implements IEnvelopContainer {

	/**
	 * Read once when the class loads. When true, the back decorator of each nested menu shows the
	 * parent item's short name as a header, provided the panel implements Textuale.
	 */
	public static final boolean MENU_HEADER = XiloSettings.getXpointMenuHeaderEnabled();

	private String name=null;
	/**
	 * The tab pools and the function pools below form two parallel sets. The constructor sizes
	 * them from separate settings.
	 */
	private SwapperPool tabSwapperPool=null;
	private SwapperPool tabMenuSwapperPool=null;
	private PanelPool tabDecoratorBasePool=null;
	private ExPanelPool tabExPanelPool=null;
	private SwapperPool functionSwapperPool=null;
	private SwapperPool functMenuSwapperPool=null;
	private PanelPool functDecoratorBasePool=null;
	private ExPanelPool functExPanelPool=null;
	/**
	 * These three alias either the tab set or the function set. They stay null until getTabs or
	 * getFunctionKeys runs, so calling a composing helper before that throws NullPointerException.
	 */
	private PanelPool currentDecoratorBasePool=null;
	private SwapperPool currentMenuSwapperPool=null;
	private ExPanelPool currentExPanelPool=null;
	private MenuInfoProducer producer=null;
	private ActivityProducer activityProducer=null;
	private TimeController timeController=null;
	/**
	 * Creates every outer menu, inner menu, function-key group and exit menu this class builds.
	 */
	private final GraphicProducer gp=new SelectXpPanelGraphicProducer();
	/**
	 * Created lazily by getDefaultLeavingActivity and then shared by every item that uses the
	 * default leaving activity.
	 */
	private Activity defaultLeavingActivity=null;
	/**
	 * All three reload flags start true. regenerateTree overwrites them whenever the tree is
	 * rebuilt, and other code can read and set them through the interface.
	 */
	private boolean reloadIdleFunction=true;
	private boolean reloadIdleTabs=true;
	private boolean reloadBackActivity=true;
	private TreeInfos treeInfos=null;

	public EnvelopContainer(String name, MenuInfoProducer producer, ActivityProducer activityProducer, TimeController timeController, TreeInfos treeInfos) {

		setProducer(producer);
		setActivityProducer(activityProducer);
		setTimeController(timeController);
		setTreeInfos(treeInfos);
		
		// The tab pools all share the menu pool size, while the function pools use the separate
		// function pool size.
		final int poolSize=XiloSettings.getXpointMenuPool();
		setTabSwapperPool(new TabSwapperPool(poolSize));
		setTabMenuSwapperPool(new DecoratedMenuSwapperPool(poolSize));
		setTabDecoratorBasePool(new TransparentPanelPool(poolSize));
		setTabExPanelPool(new ExPanelPoolImpl(poolSize));

		final int functionPoolSize = XiloSettings.getXpointFunctionPool();
		setFunctionSwapperPool(new FunctionSwapperPool(functionPoolSize));
		setFunctMenuSwapperPool(new DecoratedMenuSwapperPool(functionPoolSize));
		setFunctDecoratorBasePool(new TransparentPanelPool(functionPoolSize));
		setFunctExPanelPool(new ExPanelPoolImpl(functionPoolSize));
		this.name = name;
	}

	private String getEnvelopContainerName() {
		return name;
	}
	
	private void setTabSwapperPool(SwapperPool tabSwapperPool) {
		this.tabSwapperPool = tabSwapperPool;
	}

	private SwapperPool getTabSwapperPool() {
		return tabSwapperPool;
	}
	
	private void setTabMenuSwapperPool(SwapperPool tabMenuSwapperPool) {
		this.tabMenuSwapperPool = tabMenuSwapperPool;
	}

	private SwapperPool getTabMenuSwapperPool() {
		return tabMenuSwapperPool;
	}
	
	private void setTabDecoratorBasePool(
			PanelPool tabDecoratorBasePool) {
		this.tabDecoratorBasePool = tabDecoratorBasePool;
	}

	private PanelPool getTabDecoratorBasePool() {
		return tabDecoratorBasePool;
	}

	private void setTabExPanelPool(ExPanelPool tabExPanelPool) {
		this.tabExPanelPool = tabExPanelPool;
	}

	private ExPanelPool getTabExPanelPool() {
		return tabExPanelPool;
	}

	private void setFunctionSwapperPool(SwapperPool functionSwapperPool) {
		this.functionSwapperPool = functionSwapperPool;
	}

	private SwapperPool getFunctionSwapperPool() {
		return functionSwapperPool;
	}
	
	private void setFunctMenuSwapperPool(SwapperPool functMenuSwapperPool) {
		this.functMenuSwapperPool = functMenuSwapperPool;
	}

	private SwapperPool getFunctMenuSwapperPool() {
		return functMenuSwapperPool;
	}

	private void setFunctDecoratorBasePool(
			PanelPool functDecoratorBasePool) {
		this.functDecoratorBasePool = functDecoratorBasePool;
	}

	private PanelPool getFunctDecoratorBasePool() {
		return functDecoratorBasePool;
	}

	private void setFunctExPanelPool(ExPanelPool functExPanelPool) {
		this.functExPanelPool = functExPanelPool;
	}

	private ExPanelPool getFunctExPanelPool() {
		return functExPanelPool;
	}

	private void setCurrentDecoratorBasePool(
			PanelPool currentDecoratorBasePool) {
		this.currentDecoratorBasePool = currentDecoratorBasePool;
	}

	private PanelPool getCurrentDecoratorBasePool() {
		return currentDecoratorBasePool;
	}
	
	private void setCurrentMenuSwapperPool(SwapperPool currentMenuSwapperPool) {
		this.currentMenuSwapperPool = currentMenuSwapperPool;
	}

	private SwapperPool getCurrentMenuSwapperPool() {
		return currentMenuSwapperPool;
	}

	private void setCurrentExPanelPool(ExPanelPool currentExPanelPool) {
		this.currentExPanelPool = currentExPanelPool;
	}

	private ExPanelPool getCurrentExPanelPool() {
		return currentExPanelPool;
	}

	private void setProducer(MenuInfoProducer producer) {
		this.producer = producer;
	}

	/**
	 * Both getters return the same producer object, typed as two different interfaces. This
	 * compiles only because MenuInfoProducer is a subtype of both.
	 */
	private ItemProducer getItemProducer() {
		return producer;
	}

	private FieldProfileProducer getFieldProfileProducer() {
		return producer;
	}

	private void setActivityProducer(ActivityProducer activityProducer) {
		this.activityProducer = activityProducer;
	}

	private ActivityProducer getActivityProducer() {
		return activityProducer;
	}	

	private void setTimeController(TimeController timeController) {
		this.timeController = timeController;
	}

	private TimeController getTimeController() {
		return timeController;
	}
	
	/**
	 * Selects the tab pools and resets them together with the tab swapper pool, then rebuilds the
	 * tree if needed. A failure while regenerating is logged and does not stop the build, so the
	 * menu is composed from whatever tree is present. In non-flat mode the item tree becomes a top
	 * menu directly. In flat mode the top menu holds an optional attendance item plus one entry
	 * that opens the whole tree as a nested menu.
	 */
	@Override
	public Component getTabs(int itemId, int language, boolean hideExit, final long time, boolean idle) {
		setCurrentMenuSwapperPool(getTabMenuSwapperPool());
		setCurrentDecoratorBasePool(getTabDecoratorBasePool());
		setCurrentExPanelPool(getTabExPanelPool());
		getTabSwapperPool().resetPool();
		getCurrentMenuSwapperPool().resetPool();
		getCurrentDecoratorBasePool().resetPool();
		getCurrentExPanelPool().resetPool();
		// The flag becomes reloadIdleTabs, while reloadIdleFunction is always true here. For
		// example, itemId -1 gives regenerateTree(false, true), which records reloadIdleTabs=false
		// if the tree is rebuilt.
		boolean ofi=itemId!=-1;
		try {
			regenerateTree(ofi,true);
		} catch (Throwable t) {
			PrintOutUtils.catchedThrowable(getClass(),t);
		}
		ItemGroupCompound oufm=null;
		Profiler p=new Profiler(itemId,language,getFieldProfileProducer());
		if (!XiloPool.XILO_FLAT_MENUS) {
			// The exit entry is shown unless hideExit is set. The idle flag only matters for the
			// top level, where it can add the attendance item.
			oufm=composeMenu(p,p.getFunctionKeys(),this.treeInfos.getRoot(), true, null, !hideExit, time, idle);
		} else {
			oufm=getOuterMenu(true);
			addGoBackDecorator(oufm.getGoDecorable(),true,null);

			if (idle) {
				addAttendance(oufm.getItemGroup());
			}
			Envelop env=new Envelop();
			// The nested menu receives oufm as its root, so any back entry returns to this outer
			// menu. Its idle argument is false because attendance was already handled above.
			Activity pointingActivity=getContentActivity(composeMenu(p, p.getFunctionKeys(),this.treeInfos.getRoot(),false, oufm, !hideExit, time, false).getComponent());
			// The entry is built as a top-menu item, so it gets pointing and leaving activities
			// and a null selecting activity. It is labelled with text 67 and has sort order 3.
			env.setAll(WordsForDisplay.getText(67),WordsForDisplay.getText(67),3,false,getPointingActivity(pointingActivity,true),getLeavingActivity(true),getSelectingActivity(pointingActivity, true));

			oufm.getItemGroup().addItem(env);
		}

		return oufm.getComponent();
	}

	/**
	 * Builds one menu level from the children of tt. A child is shown only when the profile bit at
	 * its position is set and its time model accepts the given time. Top-menu items are labelled
	 * with their tag, or with their short name when big menus are on. Nested items always use the
	 * short name.
	 */
	private ItemGroupCompound composeMenu(BitVector p, int[] functionKeys, TreeTuple tt, boolean topMenu, ItemGroupCompound root, boolean showExit, long time, boolean idle) {
		ItemGroupCompound oufm=getOuterMenu(topMenu);
		addGoBackDecorator(oufm.getGoDecorable(),topMenu,((ItemBean)tt.getContent()).getShortName());
		// Attendance and the alarm list are mutually exclusive. Attendance wins when the exit is
		// hidden and the menu is idle; otherwise a top menu gets the alarm list if the show
		// setting allows it.
		if (!showExit && topMenu && idle)	addAttendance(oufm.getItemGroup());
		else if ((topMenu) && XiloSettings.isShowEnabled()) addAlarmList(oufm.getItemGroup());
		// With vertical shortcuts on, the function-key items are also gathered into one submenu
		// entry inside the top menu.
		if (XiloPool.XILO_VERTICAL_SHORTCUTS && topMenu) insertFunctionInMenu(p,functionKeys,time,oufm.getItemGroup());
		Iterator it=tt.getChildren();
		while (it.hasNext()) {
			TreeTuple child=(TreeTuple) it.next();
			ItemBean cit=(ItemBean)child.getContent();
			if(p.get(cit.getPosition())) {
				if (getTimeController().isInTime(time, cit.getTimeModelId())) {
					Envelop envelop=new Envelop();
					// Called before setAll so the activity producer can work with the still-empty
					// envelop.
					Activity ia=composeInnerMenu(p, cit, envelop, child, oufm, topMenu, time);
					envelop.setAll(((topMenu && !XiloPool.XILO_BIG_MENUS) ? cit.getTag():cit.getShortName()),cit.getDescription(), cit.getSortOrder(), cit.isOnlyCardConfirm(),getPointingActivity(ia, topMenu), getLeavingActivity(topMenu), getSelectingActivity(ia, topMenu));
					oufm.getItemGroup().addItem(envelop);
				}
			}
		}
		// && binds tighter than ||, so a back entry is added either for a nested menu whose
		// non-null root is not top level, or whenever showExit is true. A nested menu directly
		// under a top-level root with showExit false gets none.
		if(!topMenu && (root != null) && !root.getItemGroup().isTopLevel() || showExit) {
			oufm.getItemGroup().addItem(getBackEnvelop(topMenu, root));
		}
		// Only nested menus get a go-on decorator, which mirrors addGoBackDecorator.
		addGoOnDecorator(oufm.getGoDecorable(),topMenu);
		return oufm;
	}

	/**
	 * Loads the alarm list activity by reflection. On any failure the stack trace is printed and
	 * the item is still added with a null pointing activity. The item uses sort order -1, and its
	 * leaving activity shows a content activity with no component.
	 */
	private void addAlarmList(ItemGroup it) {
		final Envelop alarm=new Envelop();
		Activity a=null;
      try {
         Class<?> alarmClass = Class.forName("axs.xpoint.j.comps.custom.alarmlist.AlarmListActivity");
			a = (Activity)alarmClass.getConstructor(MagneticComponent.class).newInstance(Iks.getXpoint().getMagnet());
      } catch(Exception ex) {
      	ex.printStackTrace();
      }
		alarm.setAll((XiloPool.XILO_BIG_MENUS ? "Allarmi" : "AL"), Iks.getXpoint().getXiloController().getReaderModality(), -1, false,a,
				 			new ContentActivity(Iks.getXpoint().getMagnet(),null),
				 			null);
		it.addItem(alarm);
	}

	/**
	 * Gathers the profile-allowed, in-time function-key items into an inner menu. Each one is
	 * built as a nested item with only a selecting activity, and its sort order is its index in
	 * functionKeys. A failing key is logged and the loop moves on. The group entry is added to ig
	 * only if at least one key passed; it is labelled with text 66 for big menus or 67 otherwise.
	 */
	private void insertFunctionInMenu(final BitVector p, final int[] functionKeys, long time, ItemGroup ig) {
		final ItemGroupCompound igc=this.gp.getInnerMenu();
		igc.getGoDecorable().addGoBackDecorator(getCurrentDecoratorBasePool().getXpPanel());
		boolean sub=false;
		if(functionKeys!=null) {
			for(int i=0;i<functionKeys.length;i++) {
				try {
					if (functionKeys[i] > 0) {
						// Keys of zero or below are skipped. Keys with no tuple in the support map
						// are ignored silently.
						TreeTuple tt=(TreeTuple)this.treeInfos.getSupport().get(new Integer(functionKeys[i]));
						if (tt != null) {
							ItemBean bit=(ItemBean)tt.getContent();
							if(p.get(bit.getPosition())) {
								if (getTimeController().isInTime(time, bit.getTimeModelId())) {
									sub=true;
									Envelop envelop=new Envelop();
									Activity ia=composeInnerMenu(p, bit, envelop, tt, igc, false, time);
									envelop.setAll(bit.getShortName(), bit.getDescription(), i, bit.isOnlyCardConfirm(),null,null,ia);
									igc.getItemGroup().addItem(envelop);
								}
							}
						}
					}
				} catch (Throwable t) {
					PrintOutUtils.catchedThrowable(getClass(),t);
				}
			}
		}
		if (sub) {
			// The back decorator was added up front, but the go-on decorator is added only when
			// the submenu actually has content.
			igc.getGoDecorable().addGoOnDecorator(getCurrentDecoratorBasePool().getXpPanel());
			Envelop functionGroup=new Envelop();
			functionGroup.setAll(XiloPool.XILO_BIG_MENUS ? WordsForDisplay.getText(66):WordsForDisplay.getText(67),XiloPool.XILO_BIG_MENUS ? WordsForDisplay.getText(66):WordsForDisplay.getText(67), -1, true, getPointingActivity(getContentActivity(igc.getComponent()), true), getLeavingActivity(true), null);
			ig.addItem(functionGroup);
		}
	}

	/**
	 * Adds the attendance item. If the idle image has changed, the old attendance display is first
	 * swapped out of the controller for the reset one. Pointing shows the attendance component and
	 * then runs AttendanceOnActivity. Leaving shows an empty content activity and then runs
	 * AttendanceOffActivity.
	 */
	private void addAttendance(ItemGroup igc) {
		if (Iks.getXpoint().getXiloController().isIdleImageChanged()) {
			final DisplayLocal dl = Iks.getXpoint().resetAttendance();
			Iks.getXpoint().getXiloController().removeDisplayLocal(dl);
			Iks.getXpoint().getXiloController().addDisplayLocal(Iks.getXpoint().getAttendance());
		}
		Envelop alarm=new Envelop();
		final ListActivity activity=new ListActivity(2);
		activity.add(new ContentActivity(Iks.getXpoint().getMagnet(),Iks.getXpoint().getAttendance()) );
		activity.add(new AttendanceOnActivity());
		final ListActivity activity1=new ListActivity(2);
		activity1.add(new ContentActivity(Iks.getXpoint().getMagnet(),null) );
		activity1.add(new AttendanceOffActivity());
		alarm.setAll((XiloPool.XILO_BIG_MENUS ? "XPoint" : "X P"),  Iks.getXpoint().getXiloController().getReaderModality(),getAttendancePosition(),false,activity, activity1,
				new InteractiveContentActivity(null, null, true));
		igc.addItem(alarm);
	}

	/**
	 * A property-based setting takes precedence over the controller's position.
	 */
	private int getAttendancePosition() {
		if (XiloSettings.isAttendancePositionPropertyBased())
			return XiloSettings.getAttendancePosition();
		return Iks.getXpoint().getXiloController().getAttendancePosition();
	}

	/**
	 * Decides what selecting an item does. A NA-typology item becomes a nested submenu, built
	 * without function keys, idle handling or exit. A text-panel item in a top menu shows a text
	 * view. Every other item gets its activity from the activity producer, and the result may be
	 * null.
	 */
	private Activity composeInnerMenu(final BitVector p, final ItemBean cit, final Envelop envelop, final TreeTuple child, final ItemGroupCompound oufm, final boolean onTop, final long time) {
		Activity activity=null;
		if(!(cit.getTypology()==ItemBean.TYPOLOGY_NA)) {
			if ((cit.getTypology()==ItemBean.TYPOLOGY_TEXT_PANEL)&&(onTop)) {
				activity=new ContentActivity(Iks.getXpoint().getMagnet(),new TextViewXpPanel(false,null,cit.getApplicationName(),false, true));
			} else {
				activity=getActivityProducer().getActivity(cit,envelop,onTop,oufm.getComponent(),getCurrentExPanelPool());
			}
		} else {
			ItemGroupCompound o=composeMenu(p,null,child,false,oufm,false,time,false);
			if(o!=null)	activity=getContentActivity(o.getComponent());
		}
		return activity;
	}

	/**
	 * Builds the back entry with sort order 513. In a top menu it opens the exit menu. In a nested
	 * menu it only has a selecting activity, which returns to root or runs the exit activity if
	 * root is top level.
	 */
	private Envelop getBackEnvelop(boolean topMenu, ItemGroupCompound root) {
		Envelop um=null;
		if (topMenu) {
			um=new Envelop((XiloPool.XILO_BIG_MENUS ? WordsForDisplay.getText(18) : WordsForDisplay.getText(54)), WordsForDisplay.getText(19), 513, false, getContentActivity(getExitMenu()), getDefaultLeavingActivity(),null);
		} else {
			um=new Envelop(WordsForDisplay.getText(18), WordsForDisplay.getText(19), 513, false, null,null,getGenericContentActivity(root));
		}
		return um;
	}

	/**
	 * The exit menu runs two steps in order: it first clears the session's shouldTransit flag,
	 * then runs the producer's exit activity.
	 */
	private Component getExitMenu() {
		ListActivity la=new ListActivity(2);
		la.add(new ProceduralActivity(){

			@Override
			public Object perform() {
				Iks.getXpoint().getXiloController().getTerminalSessionData().setShouldTransit(false);
				return null;
			}});
		la.add(getActivityProducer().getExitActivity());
		return this.gp.getExitMenu(la).getComponent();
	}

	private ItemGroupCompound getOuterMenu(boolean topMenu) {
		return this.gp.getOuterMenu(topMenu);
	}

	/**
	 * Together these split roles by level. Top-menu items get pointing and leaving activities,
	 * while nested items get only a selecting activity.
	 */
	private Activity getPointingActivity(Activity a, boolean topMenu) {
		if(topMenu) return a;
		return null;
	}

	private Activity getLeavingActivity(boolean topMenu) {
		if(topMenu) return getDefaultLeavingActivity();
		return null;
	}

	private Activity getSelectingActivity(Activity a, boolean topMenu) {
		if(!topMenu) return a;
		return null;
	}

	private Activity getDefaultLeavingActivity() {
		if(defaultLeavingActivity==null) {
			defaultLeavingActivity=new ContentActivity(Iks.getXpoint().getMagnet(),null);
		}
		return this.defaultLeavingActivity;
	}

	/**
	 * Requires a non-null root.
	 */
	private Activity getGenericContentActivity(ItemGroupCompound root) {
		if (root.getItemGroup().isTopLevel())
			return getActivityProducer().getExitActivity();
		else
			return getContentActivity(root.getComponent());
	}

	private Activity getContentActivity(Component comp) {
		return new ContentActivity(Iks.getXpoint().getMagnet(),comp);
	}

	private void addGoOnDecorator(GoDecorable ogd, boolean topMenu) {
		if(!topMenu) ogd.addGoOnDecorator(getCurrentDecoratorBasePool().getXpPanel());
	}

	/**
	 * Each call takes a fresh panel from the current decorator pool, so the number of nested menus
	 * in one build is limited by that pool's behaviour.
	 */
	private void addGoBackDecorator(GoDecorable ogd, boolean topMenu,String ms) {
		if(!topMenu) {
			XpPanel xpp=getCurrentDecoratorBasePool().getXpPanel();
			
			if((MENU_HEADER) && ((xpp instanceof Textuale))) {
				((Textuale) xpp).setText(ms, false);
			}
			
			ogd.addGoBackDecorator(xpp);
		}
	}
	
	/**
	 * Rebuilds only when the items or profile changed, or on first use. It empties the support
	 * map, falling back to resetSupport when clear is unsupported. It then records the parameters
	 * in the reload flags, resets the root and refills the tree. The parameters shadow the fields
	 * of the same names.
	 */
	private void regenerateTree(boolean reloadIdleTabs, boolean reloadIdleFunction) throws RemoteException {
		if(isItemChanged()) {
			try {
				if (this.treeInfos.isSupportPresent())
					this.treeInfos.getSupport().clear();
			} catch(UnsupportedOperationException e) {
				if (this.treeInfos.isSupportPresent())
				this.treeInfos.resetSupport();
			}
			setReloadIdleFunction(reloadIdleFunction);
			setReloadIdleTabs(reloadIdleTabs);
			setReloadBackActivity(true);
			this.treeInfos.resetRoot();
			System.gc();
			regenerationCicle();
		}
	}

	/**
	 * Returns true on the first use. A RemoteException counts as unchanged, so the existing tree
	 * is kept.
	 */
	private boolean isItemChanged() {
		if (this.treeInfos.isFirstTime()) return true;
		try {
			return isItemModified();
		} catch (RemoteException re) {
		}
		return false;
	}

	@Override
	public boolean isItemModified() throws RemoteException {
		// Both producer checks may run. The debug log line is written only when the envelop debug
		// setting is on.
		boolean b=((getItemProducer().isItemChanged())||(getItemProducer().isProfileChanged()));
		if(Logger.isEnabled() && XiloSettings.isEnvelopDebug()) Logger.xpointMenuReport("Is item/profile changed ? Answer: "+b);
		return b;
	}

	@Override
	public boolean isReloadIdleFunction() {
		if(Logger.isEnabled()) Logger.xpointMenuReport("Should idle functions be reload ? Answer: "+reloadIdleFunction);
		return reloadIdleFunction;
	}

	@Override
	public boolean isReloadIdleTabs() {
		if(Logger.isEnabled()) Logger.xpointMenuReport("Should idle tabs be reload ? Answer: "+reloadIdleTabs);
		return reloadIdleTabs;
	}

	@Override
	public boolean isReloadBackActivity() {
		if(Logger.isEnabled()) Logger.xpointMenuReport("Should back activity be reload ? Answer: "+this.reloadBackActivity);
		return this.reloadBackActivity;
	}

	@Override
	public void setReloadIdleFunction(boolean reloadIdleFunction) {
		if(Logger.isEnabled()) Logger.xpointMenuReport("Reload idle functions is set "+reloadIdleFunction);
		this.reloadIdleFunction = reloadIdleFunction;
	}

	@Override
	public void setReloadIdleTabs(boolean reloadIdleTabs) {
		if(Logger.isEnabled()) Logger.xpointMenuReport("Reload idle tabs is set "+reloadIdleTabs);
		this.reloadIdleTabs = reloadIdleTabs;
	}

	@Override
	public void setReloadBackActivity(boolean reloadBackActivity) {
		if(Logger.isEnabled()) Logger.xpointMenuReport("Reload back activities is set "+reloadBackActivity);
		this.reloadBackActivity = reloadBackActivity;
	}

	/**
	 * If fetching the ids throws a RemoteException, the method returns at once and leaves the tree
	 * empty, since regenerateTree has already cleared it.
	 */
	private void regenerationCicle() {
		if(Logger.isEnabled()) Logger.xpointMenuReport("Making regeneration cicle for : "+getEnvelopContainerName());
		Object[] allIds=null;
		try {
			allIds = getItemProducer().getItemIds();
		} catch(RemoteException re) {
			return;
		}
		for(int idIndex=0;idIndex<allIds.length;idIndex++) {
			includeTreeTuple(allIds[idIndex]);
		}
	}

	/**
	 * Adds one item and, through recursion, its missing ancestors. Null, non-positive, already
	 * known, unknown and XPoint-config ids are skipped. The tuple is stored before its parent is
	 * resolved. If the parent still cannot be found, the tuple stays in the support map without
	 * being attached, so it is reachable as a function key but not from the root. For ids [5,3],
	 * where 5's parent is 3 and 3's parent is -1, item 3 is added and attached to the root while 5
	 * is being added, and the later id 3 is skipped.
	 */
	private void includeTreeTuple(final Object id) {
		try {
			if(id==null) return;
			// The cast throws ClassCastException for a non-Integer id, and the catch below logs
			// it.
			if(((Integer)id).intValue()<=0) return;
			if(this.treeInfos.getSupport().get(id)!=null) return;
			ItemBean item=getItem(id);
			if(item==null) return;
			if(item.isXPointConfig()) return;
			TreeTupleImpl tt=new TreeTupleImpl(item);
			this.treeInfos.getSupport().put(new Integer(item.getId()), tt);
			// items with parentId -1 hang directly under the root
			if(item.getParentId()==-1) this.treeInfos.getRoot().addChild(tt);
			else {
				Integer key=new Integer(item.getParentId());
				if(this.treeInfos.getSupport().get(key)==null) includeTreeTuple(key);
				TreeTuple pt=(TreeTuple) this.treeInfos.getSupport().get(key);
				if(pt!=null) pt.addChild(tt);
				else {
					if(Logger.isEnabled()) Logger.statemachineError(item+" has no explicit parent.");
				}
			}
		}  catch (Throwable t) {
			PrintOutUtils.catchedThrowable(getClass(),t);
		}
	}

	private TreeInfos getTreeInfos() {
		return treeInfos;
	}

	private void setTreeInfos(final TreeInfos treeInfos) {
		this.treeInfos = treeInfos;
	}

	private ItemBean getItem(Object id) throws RemoteException {
		return getItemProducer().getItem(id);
	}

	/**
	 * Same flow as getTabs but with the function pools. Here the flag goes to reloadIdleFunction
	 * while reloadIdleTabs stays true, so itemId -1 gives regenerateTree(true, false).
	 */
	@Override
	public Component getFunctionKeys(int itemId, int language, boolean hideExit, long time) {
		this.setCurrentMenuSwapperPool(this.getFunctMenuSwapperPool());
		this.setCurrentDecoratorBasePool(this.getFunctDecoratorBasePool());
		this.setCurrentExPanelPool(this.getFunctExPanelPool());
		this.getFunctionSwapperPool().resetPool();
		this.getCurrentMenuSwapperPool().resetPool();
		this.getCurrentDecoratorBasePool().resetPool();
		this.getCurrentExPanelPool().resetPool();
		boolean ofi=itemId!=-1;
		try {
			regenerateTree(true,ofi);
		} catch (Throwable t) {
			PrintOutUtils.catchedThrowable(getClass(),t);
		}
		Profiler p=new Profiler(itemId, language,getFieldProfileProducer());
		ItemGroupCompound functionKeys=composeFunctionKeys(p,p.getFunctionKeys(),!hideExit, time);

		return functionKeys.getComponent();	
	}

	/**
	 * Function keys are built as top-menu items, so text panels become text views and each item
	 * gets a pointing activity and the default leaving activity. The sort order is the key's
	 * index. With vertical shortcuts on the label is the short name, otherwise the tag. An exit
	 * entry with sort order 513 is appended when required.
	 */
	private ItemGroupCompound composeFunctionKeys(final BitVector p, final int[] functionKeys, boolean exitRequired, final long time) {
		final ItemGroupCompound ogg=gp.getFunctionKeys();
		if(functionKeys!=null) {
			for(int i=0;i<functionKeys.length;i++) {
				try {
					if (functionKeys[i] > 0) {
						TreeTuple tt=(TreeTuple)this.treeInfos.getSupport().get(new Integer(functionKeys[i]));
						if(tt!=null) {
							ItemBean cit=(ItemBean)tt.getContent();
							if(p.get(cit.getPosition())) {
								if (getTimeController().isInTime(time, cit.getTimeModelId())) {
									// new Item to be add
									Envelop envelop=new Envelop();
									Activity ia=composeInnerMenu(p, cit, envelop, tt, ogg, true, time);
									envelop.setAll(((XiloPool.XILO_VERTICAL_SHORTCUTS) ? cit.getShortName():cit.getTag()),cit.getDescription(), i, cit.isOnlyCardConfirm(),ia, getDefaultLeavingActivity(), null);
									ogg.getItemGroup().addItem(envelop);
								}
							}
						}
					}
				} catch (Throwable t) {
					PrintOutUtils.catchedThrowable(getClass(),t);
				}
			}
		}
		if(exitRequired) {
			ogg.getItemGroup().addItem(new Envelop((XiloPool.XILO_VERTICAL_SHORTCUTS ? WordsForDisplay.getText(18) : WordsForDisplay.getText(54)),  WordsForDisplay.getText(19), 513, false, getContentActivity(getExitMenu()), getDefaultLeavingActivity(),null));
		}
		return ogg;
	}

}
