package axs.xpoint;

import static axs.field.Wait.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import axs.db.CardFormat;
import axs.db.FieldProfile;
import axs.db.Item;
import axs.db.Reason;
import axs.db.TimeModel;
import axs.db.Transaction;
import axs.db.recovery.GetAllFilter;
import axs.db.store.Database;
import axs.db.store.QueueStore;
import axs.db.types.CardKey;
import axs.db.types.TerminalBehavior;
import axs.db.types.xpoint.XPointTypology;
import axs.field.Wait.Condition;
import axs.fieldcontroller.FieldControllerFixture;
import axs.fieldcontroller.gate.Gate;
import axs.object.beans.FieldProfileBean;
import axs.object.beans.GateBean;
import axs.object.beans.ItemBean;
import axs.object.beans.LayoutDLB;
import axs.object.beans.ReasonBean;
import axs.object.beans.XpointBean;
import axs.terminal.TSMPool;
import axs.util.classloader.ClassUtils;
import axs.util.message.Swipe;
import axs.util.message.SwipeMessage;
import axs.utilities.trees.TreeTuple;
import axs.wsm.descriptor.AlarmListDescriptor;
import axs.xilo.robot.ARobotTranslator;
import axs.xpoint.j.comps.PipeXpPanel;
import axs.xpoint.j.comps.RigidXpPanel;
import axs.xpoint.j.comps.custom.Iks;
import axs.xpoint.j.comps.custom.TabSelectXpPanel;
import axs.xpoint.j.comps.custom.TimeAttendanceXpPanel;
import axs.xpoint.j.comps.custom.alarmlist.AlarmListConnection;
import axs.xpoint.j.comps.custom.alarmlist.AlarmPanel;
import axs.xpoint.j.comps.custom.alarmlist.Xalarm;
import axs.xpoint.j.comps.custom.intercom.wbc.DottedGenericWhiteboardCompound;
import axs.xpoint.enveloper.EnvelopContainer;
import axs.xpoint.enveloper.FieldTimeController;
import axs.xpoint.enveloper.IdleFieldActivityProducer;
import axs.xpoint.enveloper.MenuInfoProducer;
import axs.xpoint.enveloper.TreeInfos;
import axs.xpoint.lib.awt.PIM;
import axs.xpoint.whiteboard.BasicWhiteboard;
import axs.xpoint.whiteboard.STimerWhiteboardAggregate;
import axs.xpoint.whiteboard.WhiteboardCompound;
import axs.xpoint.whiteboard.WhiteboardUtils;
import axs.xpoint4.TouchTerminalFixture;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Container;
import java.awt.Transparency;
import java.awt.event.KeyEvent;
import java.awt.image.BufferedImage;
import java.util.Collections;
import java.util.Iterator;

import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The classic xpoint terminal, built from its bean and linked to its gate as the field controller
 * does: its window shows the idle tabs with the attendance panel, and its reason item, chosen with
 * the keys, stores the transaction of the next card with the reason.
 */
public class ClassicTerminalTest {

	private static final int TERMINAL_ID = 30, GATE_ID = 31, PROFILE_ID = 5, REASON_ID = 5;
	/** Cards of this run, so that the transactions of earlier runs in the same tables don't count. */
	private static final long RUN = System.currentTimeMillis() % 10000000L;
	private static Gate gate;
	private static XpointTerminal terminal;

	@BeforeClass
	public static void startTerminal() throws Exception {
		// cards of format 1 carry their code in the first 8 characters
		final CardFormat format = new CardFormat();
		format.setFormatId((byte) 1);
		format.setCardCodePosition((byte) 1);
		format.setCardCodeCiphers((byte) 8);
		TouchTerminalFixture.putNewer(Database.get().cardformat(), format);
		// the idle profile shows the reason item, in a time model that always holds
		final TimeModel always = TimeModel.always();
		always.setKey(1);
		TouchTerminalFixture.putNewer(Database.get().timemodel(), always);
		final ReasonBean reason = new ReasonBean();
		reason.setId(REASON_ID);
		reason.setCode(77);
		TouchTerminalFixture.putNewer(Database.get().reason(), new Reason(reason));
		final ItemBean item = new ItemBean();
		item.setId(101);
		item.setParentId(-1);
		item.setPosition((short) 1);
		item.setTypology(ItemBean.TYPOLOGY_REASON);
		item.setTimeModelId(1);
		item.setSendTransaction(true);
		item.setReasonId(REASON_ID);
		item.setShortName("Reason");
		TouchTerminalFixture.putNewer(Database.get().item(), new Item(item));
		final FieldProfileBean profile = new FieldProfileBean();
		profile.setId(PROFILE_ID);
		profile.getProfile().set(1, true);
		TouchTerminalFixture.putNewer(Database.get().fieldprofile(), new FieldProfile(profile));

		final GateBean gateBean = new GateBean();
		gateBean.setId(GATE_ID);
		gateBean.setTypology(GateBean.TYPO_NONE);
		gate = (Gate) ClassUtils.newInstance(gateBean.getClassName());
		gate.setClassBean(gateBean);
		gate.startup();
		final XpointBean bean = new XpointBean();
		bean.setId(TERMINAL_ID);
		bean.setGateId(GATE_ID);
		bean.setTypology(XPointTypology.CLASSIC);
		bean.setIdleProfileId(PROFILE_ID);
		bean.setTaPanel(true);
		bean.setBehavior(new TerminalBehavior((byte) 3));
		terminal = (XpointTerminal) ClassUtils.newInstance(bean.getClassName());
		terminal.setClassBean(bean);
		terminal.startup();
		final FieldControllerFixture.Container container = new FieldControllerFixture.Container().with(gate).with(terminal);
		gate.link(container);
		terminal.link(container);
		waitFor("the idle screen: the tabs and the attendance panel", new Condition() {
			public boolean holds() {
				final TimeAttendanceXpPanel attendance = TouchTerminalFixture.find(TimeAttendanceXpPanel.class);
				return terminal.isStrictIdle() && TouchTerminalFixture.find(TabSelectXpPanel.class) != null
						&& attendance != null && attendance.getHeight() > 0;
			}
		});
	}

	@AfterClass
	public static void stopTerminal() {
		if (terminal != null) terminal.shutdown();
		if (gate != null) gate.shutdown();
	}

	/** A key of the terminal's keypad, pressed on its window. */
	private static void press(final int key) throws Exception {
		SwingUtilities.invokeAndWait(new Runnable() {
			public void run() {
				final JFrame frame = Iks.getXpoint().getXpFrame();
				final long now = System.currentTimeMillis();
				frame.dispatchEvent(new KeyEvent(frame, KeyEvent.KEY_PRESSED, now, 0, key, KeyEvent.CHAR_UNDEFINED));
				frame.dispatchEvent(new KeyEvent(frame, KeyEvent.KEY_RELEASED, now, 0, key, KeyEvent.CHAR_UNDEFINED));
			}
		});
	}

	/** Swipes the card and waits until its transaction is stored; returns its reason code. */
	private static int swipe(String card) throws Exception {
		terminal.enque(new SwipeMessage(null, new Swipe(card, true, (byte) 1)));
		final CardKey key = new CardKey(card, (byte) 1);
		final int[] reasonCode = { -1 };
		waitFor("the transaction of the card", new Condition() {
			public boolean holds() throws Exception {
				for (Object o : ((QueueStore) Database.get().transaction()).select(new GetAllFilter(), null)) {
					final Transaction t = (Transaction) o;
					if (key.equals(t.getCard()) && t.getTerminalId() == TERMINAL_ID) reasonCode[0] = t.getReasonCode();
				}
				return reasonCode[0] >= 0;
			}
		});
		waitFor("the terminal back to idle", new Condition() {
			public boolean holds() {
				return terminal.isStrictIdle() && !terminal.isBusy();
			}
		});
		return reasonCode[0];
	}

	@Test(timeout = 60000)
	public void theReasonItemStoresTheNextCardWithItsReason() throws Exception {
		// L moves from the attendance tab to the reason tab, X chooses it
		press(XpointConstants.GLUE_STD_RIGHT);
		press(XpointConstants.GLUE_STD_X);
		waitFor("the card asked for the reason", new Condition() {
			public boolean holds() {
				return terminal.getMachine().isInState(TSMPool.TS_REASON_INTERACTIVE);
			}
		});
		assertEquals(77, swipe(String.format("2%07d", RUN)));
	}

	/** A layout with the green led, access granted, shows the grant view of the attendance panel. */
	@Test(timeout = 60000)
	public void aGreenLedLayoutShowsTheGrantView() throws Exception {
		final TimeAttendanceXpPanel attendance = TouchTerminalFixture.find(TimeAttendanceXpPanel.class);
		final String[] shown = new String[1];
		SwingUtilities.invokeAndWait(new Runnable() {
			public void run() {
				// a text time below 10 starts no timer; a text time of 1 switches back to idle
				attendance.setDisplayLedBuzzer(new LayoutDLB(LayoutDLB.ACCESS_GRANTED, (byte) 5, LayoutDLB.LED_GREEN_MASK, LayoutDLB.MODALITY_ON, (byte) 1, (byte) 1));
				shown[0] = attendance.getComponent(0).toString();
				attendance.setDisplayLedBuzzer(new LayoutDLB(LayoutDLB.EMPTY, (byte) 1, (byte) 0, LayoutDLB.MODALITY_ON, (byte) 1, (byte) 1));
			}
		});
		assertTrue(shown[0], shown[0].contains("(Access granted)"));
	}

	/** A menu item listed before its parent hangs under the parent, and the parent stands once in the menu. */
	@Test(timeout = 60000)
	public void aChildListedBeforeItsParentLeavesTheParentOnceInTheMenu() throws Exception {
		final ItemBean parent = new ItemBean();
		parent.setId(112);
		parent.setParentId(-1);
		final ItemBean child = new ItemBean();
		child.setId(111);
		child.setParentId(112);
		final TreeInfos tree = new TreeInfos();
		final EnvelopContainer menu = new EnvelopContainer("ORDER", new MenuInfoProducer() {
			public boolean isItemChanged() { return true; }
			public boolean isProfileChanged() { return false; }
			public Object[] getItemIds() { return new Object[] { child.getId(), parent.getId() }; }
			public ItemBean getItem(Object key) { return ((Integer) key == child.getId()) ? child : parent; }
			public FieldProfileBean getFieldProfiler(Object key) { return null; }
		}, new IdleFieldActivityProducer(), new FieldTimeController(), tree);
		SwingUtilities.invokeAndWait(new Runnable() {
			public void run() {
				menu.getTabs(-1, PROFILE_ID, true, System.currentTimeMillis(), true);
			}
		});
		int tops = 0;
		for (Iterator it = tree.getRoot().getChildren(); it.hasNext(); it.next()) tops++;
		assertEquals(1, tops);
		final TreeTuple top = tree.getRoot().getChild(0);
		assertSame(parent, top.getContent());
		assertSame(child, top.getChild(0).getContent());
	}

	/**
	 * Shows the panel in a window, then makes the change on it there, as a screen does while it is
	 * shown; returns the width of the panel's first child once the events the change queued have run.
	 */
	private static int childWidthAfter(final JComponent panel, final Runnable change) throws Exception {
		final JFrame frame = new JFrame();
		try {
			SwingUtilities.invokeAndWait(new Runnable() {
				public void run() {
					frame.add(panel);
					frame.setSize(300, 200);
					frame.setVisible(true);
				}
			});
			SwingUtilities.invokeAndWait(change);
			final int[] width = new int[1];
			SwingUtilities.invokeAndWait(new Runnable() {
				public void run() {
					width[0] = panel.getComponent(0).getWidth();
				}
			});
			return width[0];
		} finally {
			frame.dispose();
		}
	}

	/** The robot's key with a modifier reaches the window as the modified key: shift with a gives A. */
	@Test(timeout = 60000)
	public void theRobotPressesTheKeyWithItsModifier() throws Exception {
		final JFrame frame = new JFrame("robot");
		final JTextField field = new JTextField(10);
		SwingUtilities.invokeAndWait(new Runnable() {
			public void run() {
				frame.add(field);
				frame.pack();
				frame.setVisible(true);
				field.requestFocus();
			}
		});
		try {
			waitFor("the field focused", new Condition() {
				public boolean holds() {
					return field.isFocusOwner();
				}
			});
			new ARobotTranslator().request(KeyEvent.VK_A, KeyEvent.VK_SHIFT);
			waitFor("the key typed", new Condition() {
				public boolean holds() {
					return field.getText().length() > 0;
				}
			});
			assertEquals("A", field.getText());
		} finally {
			frame.dispose();
		}
	}

	/** Content changed into a shown rigid panel is laid out in it. */
	@Test(timeout = 60000)
	public void aRigidPanelShowsTheContentItIsChangedTo() throws Exception {
		final RigidXpPanel panel = new RigidXpPanel(200, 100);
		assertTrue(childWidthAfter(panel, new Runnable() {
			public void run() {
				panel.change(new JLabel("Content"));
			}
		}) > 0);
	}

	/** Content changed into a shown pipe panel is laid out in it. */
	@Test(timeout = 60000)
	public void aPipePanelShowsTheContentItIsChangedTo() throws Exception {
		final PipeXpPanel panel = new PipeXpPanel(new BorderLayout());
		assertTrue(childWidthAfter(panel, new Runnable() {
			public void run() {
				panel.change(new JLabel("Content"));
			}
		}) > 0);
	}

	/** The list reloaded after an acknowledgement is laid out on the shown alarm panel. */
	@Test(timeout = 60000)
	public void aReloadedAlarmListIsLaidOutOnTheShownPanel() throws Exception {
		final AlarmPanel panel = new AlarmPanel(new AlarmListConnection());
		panel.setAlarms(Collections.emptyList());
		final AlarmListDescriptor raised = new AlarmListDescriptor();
		raised.setAlarmId((short) 12);
		assertTrue(childWidthAfter(panel, new Runnable() {
			public void run() {
				panel.setAlarms(Collections.singletonList(new Xalarm(raised)));
			}
		}) > 0);
	}

	/** A white pixel rasterized white-safe reads back white. */
	@Test
	public void aWhiteSafePimReadsWhiteBackAsWhite() {
		final BufferedImage white = new BufferedImage(1, 1, BufferedImage.TYPE_INT_ARGB);
		white.setRGB(0, 0, 0xFFFFFFFF);
		final BufferedImage read = (BufferedImage) PIM.getImage(PIM.rasterize(white, Transparency.OPAQUE, true), false);
		assertEquals(0xFFFFFFFF, read.getRGB(0, 0));
	}

	/** The intercom's dotted compound shows its row of dots below its labels. */
	@Test
	public void theDottedCompoundShowsItsDotsBelowTheLabels() {
		final Container shown = (Container) new DottedGenericWhiteboardCompound(new JLabel[] { new JLabel("Wait for"), new JLabel("5") }, Color.WHITE, 5).getComponent();
		assertEquals(3, shown.getComponentCount());
	}

	/** When a compound's timer elapses, the whiteboard switches to the next compound on the event thread. */
	@Test(timeout = 60000)
	public void aWhiteboardTimerSwitchesTheCompoundOnTheEventThread() throws Exception {
		final BasicWhiteboard whiteboard = new BasicWhiteboard(new JPanel(), new JFrame());
		final Boolean[] onEventThread = { null };
		final WhiteboardCompound next = new WhiteboardCompound();
		next.setEnteringRunnable(new Runnable() {
			public void run() {
				onEventThread[0] = SwingUtilities.isEventDispatchThread();
			}
		});
		final WhiteboardCompound first = new WhiteboardCompound();
		first.setSTimerWhiteboardAggregate(new STimerWhiteboardAggregate(whiteboard, next, 10, "Next"));
		WhiteboardUtils.putIntoWhiteBoard(whiteboard, first);
		waitFor("the switch to the next compound", new Condition() {
			public boolean holds() {
				return onEventThread[0] != null;
			}
		});
		assertTrue(onEventThread[0]);
	}
}
