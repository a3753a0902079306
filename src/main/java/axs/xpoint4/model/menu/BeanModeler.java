/*
 * Turns configured ItemBean records into clickable menu item models. evaluate first hides beans
 * whose position is disabled in the MenuProfile or whose time model is inactive. It then handles
 * menu beans as submenus and other beans by typology, attaching to each model a task that runs the
 * operation later. forInternalApp dispatches on the bean's internal application kind. Most kinds
 * refuse transit beans with an error item, and their task either keeps the transaction or calls
 * withoutTransaction, depending on the setup it receives. Configuration errors still produce a
 * visible model, decorated with the bad-configuration icon, rather than null.
 */
package axs.xpoint4.model.menu;

import static axs.xpoint4.view.observers.SwingObservers.swingSafe;
import static com.google.common.base.Preconditions.checkNotNull;
import static com.google.common.base.Predicates.notNull;
import static com.google.common.collect.Iterables.any;

import axs.db.types.InternalApplication;
import axs.object.beans.ItemBean;
import axs.util.StringUtils;
import axs.xpoint.common.MenuProfile;
import axs.xpoint.common.control.OperationObserver;
import axs.xpoint.common.control.internal.CounterService.CounterControl;
import axs.xpoint.common.objects.StandardHtmlPageSetup;
import axs.xpoint.common.operation.OperationSetup;
import axs.xpoint.common.resources.ImageResource;
import axs.xpoint4.controller.menu.DisposeSubmenuTask;
import axs.xpoint4.controller.menu.Navigator;
import axs.xpoint4.controller.menu.ToSubmenuTask;
import axs.xpoint4.controller.task.ItemDataTask;
import axs.xpoint4.model.XpointData;
import axs.xpoint4.model.internal.input_zone.InputZonesMenuLevel;
import axs.xpoint4.model.internal.input_zone.LanguageSelectorMenuLevel;
import axs.xpoint4.model.item.DefaultItemModel;
import axs.xpoint4.model.item.ItemModel;
import axs.xpoint4.view.observers.AutoCheckInObserver;
import axs.xpoint4.view.observers.CodeSwipeObserver;
import axs.xpoint4.view.observers.CounterInfoObserver;
import axs.xpoint4.view.observers.EnquiryObserver;
import axs.xpoint4.view.observers.ErrorObserver;
import axs.xpoint4.view.observers.ExternalApplicationObserver;
import axs.xpoint4.view.observers.IntercomObserver;
import axs.xpoint4.view.observers.MusterStationObserver;
import axs.xpoint4.view.observers.MusterStationOfflineObserver;
import axs.xpoint4.view.observers.SelectorObserver;
import axs.xpoint4.view.observers.StandardHtmlPageObserver;
import axs.xpoint4.view.observers.SystemInfoObserver;
import axs.xpoint4.view.observers.TotalReasonPrintingObserver;
import axs.xpoint4.view.observers.UserZoneDumpObserver;
import axs.xpoint4.view.observers.ZoneCounterObserver;

public class BeanModeler extends AbstractModeler<ItemBean> {

	/**
	 * Consulted with the bean's position. A disabled position hides the item entirely.
	 */
	private final MenuProfile profile;
	/**
	 * Handed to ToSubmenuTask and to the submenu levels so that choosing an item can switch the
	 * displayed menu level.
	 */
	private final Navigator navigator;

	public BeanModeler(XpointData data, MenuProfile profile, Navigator navigator) {
		super(data);
		this.profile = checkNotNull(profile);
		this.navigator = checkNotNull(navigator);
	}

	@Override
	public ItemModel evaluate(final ItemBean bean) {

		// Returning null means no item is shown, which is different from an error item. An enabled
		// position in an inactive time model is still hidden.
		if ( !profile.isEnabled(bean.getPosition()) || !data().isEnabledTime(bean.getTimeModelId()) ) return null;

		if ( bean.isMenuItem() ) {  // menu-item specialization

			// The submenu gets this modeler, so its children pass through the same evaluate rules,
			// including the null hiding, recursively.
			ItemBeanMenuLevel submenu = new ItemBeanMenuLevel(bean.getId(), this);
			// Only submenus with at least one visible (non-null) child produce an item. The
			// disposer releases the submenu when the item model goes away.
			if ( any(submenu.getItems(), notNull()) )
				return modelForBean(bean)
				.withTask(new ToSubmenuTask(data(), navigator, submenu))
				.withDisposer(new DisposeSubmenuTask(submenu));

			// An empty submenu is disposed right away because no model will own it or call its
			// disposer.
			submenu.dispose();
			return null;

		} else { // it's an item, not a menu

		switch (bean.getTypology()) {

			case ItemBean.TYPOLOGY_REASON: // reason
					// The checks run in order. A bean with reasonId 0 reports a missing reason
					// even if it also lacks sendTransaction. Only a bean with a non-zero reason
					// that sends a transaction gets a working ReasonTask.
					return (bean.getReasonId() == 0  ? error(modelForBean(bean), errorFactory().missingReason())
							:  !bean.isSendTransaction()  ?  error(modelForBean(bean), errorFactory().sendTransactionRequired())
							:  modelForBean(bean)
								.withTask(new ReasonTask(data(), bean)));

			case ItemBean.TYPOLOGY_ENQUIRY: // enquiry
			 return (bean.isTransit()  ?  error(modelForBean(bean), errorFactory().transitForbidden())
					 :  modelForBean(bean)
					 	.withTask(new EnquiryTask(data(), bean)));

			case ItemBean.TYPOLOGY_INTERNAL_APPLICATION: // internal application
			 return forInternalApp(bean);

			case ItemBean.TYPOLOGY_EXTERNAL_APPLICATION: // external application

				// A blank application name is reported before the transit check, so a transit bean
				// with no command shows missing-command.
				if ( StringUtils.isEmptyString(bean.getApplicationName()) ) return error(modelForBean(bean), errorFactory().missingCommand());

				return (bean.isTransit()  ?  error(modelForBean(bean), errorFactory().transitForbidden())
						:  modelForBean(bean)
							.withTask(new ExternalApplicationTask(data(), bean)));

			// Unknown typologies still appear, as not-implemented error items.
			default: return error(modelForBean(bean), errorFactory().notImplemented());
		}

		}
	}

	/**
	 * Builds the model for an internal-application bean. It is public, so it can be called without
	 * the position and time filtering that evaluate does first.
	 */
	public ItemModel forInternalApp(final ItemBean bean) {

		final InternalApplication internalApplication = bean.getInternalApplicationConfiguration().getApplication();

		switch (internalApplication) {

			case IA_SYS_INFO_PANEL:
				return (bean.isTransit()  ?  error(modelForBean(bean), errorFactory().transitForbidden())
						:  modelForBean(bean)
							.withTask(new ItemDataTask(data(), bean) {

								@Override
								protected void runFor(OperationSetup setup) {
									// The observer is wrapped with swingSafe before the operation
									// gets it. When the setup needs no transaction, commands are
									// built from setup.withoutTransaction(). Most of the cases
									// below repeat this pattern.
									OperationObserver observer = swingSafe(new SystemInfoObserver(data())) ;
									if ( setup.isTransactionRequired() ) commands(setup).doInternalSystemInfo(observer);
									else commands(setup.withoutTransaction()).doInternalSystemInfo(observer);
								}

							} ));

		case IA_MUSTER_STATION:
			return (bean.isTransit()  ?  error(modelForBean(bean), errorFactory().transitForbidden())
					:  modelForBean(bean)
						.withTask(new ItemDataTask(data(), bean) {

							// Anonymous-class fields are initialised when the task is created, so
							// the parameters are read from the bean when the model is built, not
							// when the task runs.
							final String params = bean.getInternalApplicationConfiguration().getParameters();

							@Override
							protected void runFor(OperationSetup setup) {
								OperationObserver observer = swingSafe(new MusterStationObserver(data())) ;
								if ( setup.isTransactionRequired() ) commands(setup).doInternalMusterStation(observer, params);
								else commands(setup.withoutTransaction()).doInternalMusterStation(observer, params);
							}

						} ));

		case IA_AUTO_CHECKIN:
			return (bean.isTransit()  ?  error(modelForBean(bean), errorFactory().transitForbidden())
					:  modelForBean(bean)
						.withTask(new ItemDataTask(data(), bean) {

							final String params = bean.getInternalApplicationConfiguration().getParameters();

							@Override
							protected void runFor(OperationSetup setup) {
								// The raw observer is kept and wrapped per call. The same params
								// go both to the observer and to the operation.
								AutoCheckInObserver observer = new AutoCheckInObserver(data(), params) ;

								if ( setup.isTransactionRequired() ) commands(setup).doInternalAutoCheckIn(swingSafe(observer), params);
								else commands(setup.withoutTransaction()).doInternalAutoCheckIn(swingSafe(observer), params);
							}

						} ));

		case IA_CODE_SWIPE:
			return (bean.isTransit()  ?  error(modelForBean(bean), errorFactory().transitForbidden())
					:  modelForBean(bean)
						.withTask(new ItemDataTask(data(), bean) {

							final String params = bean.getInternalApplicationConfiguration().getParameters();

							@Override
							protected void runFor(OperationSetup setup) {
								final CodeSwipeObserver observer = new CodeSwipeObserver(data(), params);

								// Only the non-transaction branch also passes the setup itself to
								// doInternalCodeSwipe.
								if ( setup.isTransactionRequired() ) commands(setup).doInternalCodeSwipe(swingSafe(observer), params);
								else commands(setup.withoutTransaction()).doInternalCodeSwipe(swingSafe(observer), params, setup);
							}

						} ));

		case IA_MUSTER_STATION_OFFLINE:
			return (bean.isTransit()  ?  error(modelForBean(bean), errorFactory().transitForbidden())
					:  modelForBean(bean)
						.withTask(new ItemDataTask(data(), bean) {

							// The item's short name is captured for the offline observer together
							// with the parameters.
							final String itemShortName = bean.getShortName();
							final String params = bean.getInternalApplicationConfiguration().getParameters();

							@Override
							protected void runFor(OperationSetup setup) {
								final OperationObserver observer = swingSafe(new MusterStationOfflineObserver(data(), itemShortName)) ;

								if ( setup.isTransactionRequired() ) commands(setup).doInternalMusterStationOffline(observer, params);
								else commands(setup.withoutTransaction()).doInternalMusterStationOffline(observer, params);
							}

						} ));

		case IA_INPUT_ZONE_MANAGEMENT: {
			if ( bean.isTransit() ) return error(modelForBean(bean), errorFactory().transitForbidden());

			// No ItemDataTask here. The item opens a submenu level built from the bean, and the
			// disposer releases that level with the model. Unlike menu beans, it is shown even
			// when the level would be empty.
			final InputZonesMenuLevel inputZones = new InputZonesMenuLevel(bean, navigator, data());
			return modelForBean(bean)
						.withTask(new ToSubmenuTask(data(), navigator, inputZones))
							.withDisposer(new DisposeSubmenuTask(inputZones));
		}

		case IA_LANGUAGE_SELECTOR: {
			if ( bean.isTransit() ) return error(modelForBean(bean), errorFactory().transitForbidden());

			final LanguageSelectorMenuLevel languages = new LanguageSelectorMenuLevel(bean, navigator, data());
			return modelForBean(bean)
						.withTask(new ToSubmenuTask(data(), navigator, languages))
							.withDisposer(new DisposeSubmenuTask(languages));
		}

		case IA_USER_ZONE_DUMP:
			return (bean.isTransit()  ?  error(modelForBean(bean), errorFactory().transitForbidden())
					:  modelForBean(bean)
						.withTask(new ItemDataTask(data(), bean) {
							@Override
							protected void runFor(OperationSetup setup) {
								final UserZoneDumpObserver observer = new UserZoneDumpObserver(data());

								// The type labels come from the same observer instance that is
								// wrapped and handed to the operation.
								if ( setup.isTransactionRequired() ) commands(setup).doInternalUserZoneDump(swingSafe(observer), observer.getTypeLabels());
								else commands(setup.withoutTransaction()).doInternalUserZoneDump(swingSafe(observer), observer.getTypeLabels());
							}
						} ));

		case IA_APPLICATION_TERM_CONFIG:
			return (bean.isTransit()  ?  error(modelForBean(bean), errorFactory().transitForbidden())
					:  modelForBean(bean)
						.withTask(new ItemDataTask(data(), bean) {
							@Override
							protected void runFor(OperationSetup setup) {
								final ErrorObserver observer = new ErrorObserver<>(data());

								if ( setup.isTransactionRequired() ) commands(setup).doInternalTermConfig(swingSafe(observer));
								else commands(setup.withoutTransaction()).doInternalTermConfig(swingSafe(observer));
							}
						} ));

		case IA_SELECTOR_MANAGEMENT:
			return (bean.isTransit()  ?  error(modelForBean(bean), errorFactory().transitForbidden())
					:  modelForBean(bean)
						.withTask(new ItemDataTask(data(), bean) {
							final String params = bean.getInternalApplicationConfiguration().getParameters();

							@Override
							protected void runFor(OperationSetup setup) {
								final OperationObserver observer = swingSafe(new SelectorObserver(data())) ;

								// Commands are always built from the given setup, with no
								// withoutTransaction branch.
								commands(setup).doInternalSelectorManagement(observer, params);
							}
						} ));

		case IA_ZONE_COUNTER:
			return (bean.isTransit()  ?  error(modelForBean(bean), errorFactory().transitForbidden())
					:  modelForBean(bean)
						.withTask(new ItemDataTask(data(), bean) {
							final String params = bean.getInternalApplicationConfiguration().getParameters();

							@Override
							protected void runFor(OperationSetup setup) {
								final OperationObserver observer = swingSafe(new ZoneCounterObserver(data(), params));

								if ( setup.isTransactionRequired() ) commands(setup).doInternalZoneCounter(observer, params);
								else commands(setup.withoutTransaction()).doInternalZoneCounter(observer, params);
							}

						} ));

		// None of the counter cases checks transit. TransitCounterTask decides on the transaction
		// from the bean's sendTransaction flag instead.
		case IA_COUNTER_ACTIVE:
			return modelForBean(bean)
				.withTask(new TransitCounterTask(data(), bean) { @Override protected void execute(CounterControl control) {
					control.activate(swingSafe(new ErrorObserver<>(data())));
				}});

		case IA_COUNTER_DISACTIVE:
			return modelForBean(bean)
				.withTask(new TransitCounterTask(data(), bean) { @Override protected void execute(CounterControl control) {
					control.deactivate(swingSafe(new ErrorObserver<>(data())));
				}});

		case IA_COUNTER_RESET:
			return modelForBean(bean)
				.withTask(new TransitCounterTask(data(), bean) { @Override protected void execute(CounterControl control) {
					control.reset(swingSafe(new ErrorObserver<>(data())));
				}});

		case IA_COUNTER_ACTIVE_RESET:
			return modelForBean(bean)
				.withTask(new TransitCounterTask(data(), bean) { @Override protected void execute(CounterControl control) {
					control.resetAndActivate(swingSafe(new ErrorObserver<>(data())));
				}});

		case IA_COUNTER_CONSOLE:
			return modelForBean(bean)
				.withTask(new TransitCounterTask(data(), bean) { @Override protected void execute(CounterControl control) {
					control.info(swingSafe(new CounterInfoObserver(data())));
				}});

		// Halt and reboot share one task. Its reboot flag is true only for IA_REBOOT.
		case IA_HALT:
		case IA_REBOOT:
			return (bean.isTransit()  ?  error(modelForBean(bean), errorFactory().transitForbidden())
					:  modelForBean(bean)
						.withTask(new HaltRebootTask(data(), bean, internalApplication == InternalApplication.IA_REBOOT)));

		case IA_APPLICATION_TOTAL_REASON_PRINTING:
			return (bean.isTransit()  ?  error(modelForBean(bean), errorFactory().transitForbidden())
					:  modelForBean(bean)
						.withTask(new ItemDataTask(data(), bean) {
							final String params = bean.getInternalApplicationConfiguration().getParameters();

							@Override
							protected void runFor(OperationSetup setup) {
								final TotalReasonPrintingObserver observer = new TotalReasonPrintingObserver(data());

								if ( setup.isTransactionRequired() ) commands(setup).doInternalTotalReasonPrinting(swingSafe(observer), params);
								else commands(setup.withoutTransaction()).doInternalTotalReasonPrinting(swingSafe(observer), params);
							}

						} ));

		case IA_INTERCOM:
			// Intercom also skips the transit check. Parameters and short name are captured when
			// the task is created.
			return modelForBean(bean).withTask(
					new ItemDataTask(data(), bean) {
						final String params = bean.getInternalApplicationConfiguration().getParameters();
						final String itemName = bean.getShortName();

						@Override
						protected void runFor(OperationSetup setup) {
							IntercomObserver observer = new IntercomObserver(data(), itemName);

							if ( setup.isTransactionRequired() ) commands(setup).doInternalIntercom(swingSafe(observer), params);
							else commands(setup.withoutTransaction()).doInternalIntercom(swingSafe(observer), params);
						}
					});

		case IA_STANDARD_HTML_PAGE:
			if ( bean.isTransit() ) return error(modelForBean(bean), errorFactory().transitForbidden());

			// The page setup is parsed from the bean once, while the model is built. The captured
			// values are final locals that the task reads later.
			final StandardHtmlPageSetup setup = new StandardHtmlPageSetup();
			setup.setParameters(bean);
			// The configured timeout is in seconds and the observer and operation take
			// milliseconds. For example, a timeout of 5 gives 5000.
			final int timeoutMillis = setup.getTimeout()*1000;
			final String urlHtml = setup.getUrlHtml();

			return modelForBean(bean).withTask(
					new ItemDataTask(data(), bean) {

						@Override
						protected void runFor(OperationSetup setup) {
							final StandardHtmlPageObserver observer = new StandardHtmlPageObserver(data(), timeoutMillis);

							// Uses the setup as given, with no withoutTransaction branch. Within
							// runFor, setup is the parameter, which hides the outer page setup.
							commands(setup).doStandardHtmlPage(swingSafe(observer), urlHtml, timeoutMillis);
						}
					});

		// Internal applications not listed above become not-implemented error items.
		default:
			return error(modelForBean(bean), errorFactory().notImplemented());
		}
	}


	/**
	 * Common base model for every bean item: label, description, icon and grid position. Tasks and
	 * error decorations are added afterwards by the callers.
	 */
	protected final DefaultItemModel modelForBean(ItemBean bean) {
		final DefaultItemModel m = new DefaultItemModel();

		m.setLabel(bean.getShortName());
		m.setDescription(bean.getDescription());

		ImageResource icon = null;

		// The stored image is used only for a positive id that resolves to an image. Id 0, or an
		// id with no image, falls back to the default icon for the bean. For example, iconImageId
		// 0 skips the lookup and uses getBeanIcon.
		if ( bean.getIconImageId() > 0 ) icon = data().imageById(bean.getIconImageId());
		if ( icon != null) m.setIcon(icon);
		else m.setIcon(data().resources().getBeanIcon(bean));

		// Row, column and page place the item in the paged menu grid.
		m.setRow(bean.getRow());
		m.setColumn(bean.getColumn());
		m.setPage(bean.getPage());

		return m;
	}

	/**
	 * Command and label are copied from the bean at construction, so later changes to the bean do
	 * not reach a task that already exists.
	 */
	private static class ExternalApplicationTask extends ItemDataTask {
		private final String command;
		private final String label;

		public ExternalApplicationTask(XpointData data, ItemBean bean) {
			super(data, bean);
			command = bean.getApplicationName();
			label = bean.getShortName();
		}

		@Override
		protected void runFor(OperationSetup setup) {
			ExternalApplicationObserver observer = new ExternalApplicationObserver(data(), label);

			if ( setup.isTransactionRequired() ) commands(setup).doExternalCommand(swingSafe(observer), command);
			else commands(setup.withoutTransaction()).doExternalCommand(swingSafe(observer), command);
		}
	}

	/**
	 * The enquiry id is captured once and goes both to the operation and to its observer.
	 */
	private static class EnquiryTask extends ItemDataTask {
		private final int enquiryId;

		public EnquiryTask(XpointData data, ItemBean bean) {
			super(data, bean);
			this.enquiryId = bean.getEnquiryId();
		}

		@Override
		protected void runFor(OperationSetup setup) {
			commands(setup).doEnquiry(enquiryId, swingSafe(new EnquiryObserver(data(), enquiryId)));
		}
	}

	/**
	 * Always runs with the given setup unchanged. evaluate creates this task only for beans with a
	 * non-zero reason that send a transaction.
	 */
	private static class ReasonTask extends ItemDataTask {
		public ReasonTask(XpointData data, ItemBean bean) { super(data, bean); }

		@Override
		protected void runFor(OperationSetup setup) {
			commands(setup).doReason();
		}
	}

	/**
	 * Runs halt when reboot is false and reboot when it is true, following the setup's transaction
	 * requirement like the other internal tasks.
	 */
	private static class HaltRebootTask extends ItemDataTask {
		private final boolean reboot;

		public HaltRebootTask(XpointData data, ItemBean bean, boolean reboot) {
			super(data, bean);
			this.reboot = reboot;
		}

		@Override
		protected void runFor(OperationSetup setup) {
			if ( setup.isTransactionRequired() ) commands(setup).doInternalHaltReboot(reboot);
			else commands(setup.withoutTransaction()).doInternalHaltReboot(reboot);
		}
	}

	/**
	 * An inner class rather than a static one, so the anonymous subclasses in forInternalApp can
	 * call data() on the modeler. The transaction choice is fixed by the bean's sendTransaction
	 * flag when the task is built.
	 */
	private abstract class TransitCounterTask extends ItemDataTask {
		private final boolean send;

		public TransitCounterTask(XpointData data, ItemBean bean) {
			super(data, bean);
			this.send = bean.isSendTransaction();
		}

		@Override
		protected final void runFor(OperationSetup setup) {
			// When send is false, counter commands are built from setup.withoutTransaction(),
			// whatever the setup itself requires. Subclasses supply only the counter action.
			execute(send ? controller().transitCounter().commands(setup) : controller().transitCounter().commands(setup.withoutTransaction()));
		}

		protected abstract void execute(CounterControl control);
	}
}
