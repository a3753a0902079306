/*
 * Assembles the totem screens for one ISapData: a message screen, one or more transaction pages, a
 * canteen screen and the idle screen, linked by key maps and timers. In compact mode the
 * transaction pages come from ThirdTransactionComponentProducer. Otherwise there are five
 * TransactionComponentProducer pages covering days 9 down to 0 in pairs. getCompound returns the
 * entry screen, which is the message screen when there is message text and otherwise the first
 * transaction page.
 */
package axs.fieldcontroller.terminal.job.totem.enqury;

import axs.fieldcontroller.terminal.job.totem.IdleTotemWhiteboardLayout;
import axs.totem.ISapData;
import axs.util.TextUtils;
import axs.util.logger.Logger;
import axs.util.properties.XpointSettings;
import axs.utilities.logging.LoggerCentral;
import axs.xpoint.XpointConstants;
import axs.xpoint.whiteboard.STimerWhiteboardAggregate;
import axs.xpoint.whiteboard.SwapWhiteboardKeyListener;
import axs.xpoint.whiteboard.Whiteboard;
import axs.xpoint.whiteboard.WhiteboardCompound;
import axs.xpoint.whiteboard.WhiteboardLayout;

import java.awt.Component;
import java.util.HashMap;

public class XpointTotemWhiteboardLayout implements WhiteboardLayout {
	private static final int MAX_NUMBER_OF_COMPONENTS = 5;
	private final Whiteboard whiteboard;
	private final ISapData sapData;

	/**
	 * If either argument is null, the constructor throws NullPointerException.
	 */
	public XpointTotemWhiteboardLayout(ISapData aSapData, Whiteboard aWhiteboard) {
		if (aSapData == null)
			throw new NullPointerException();
		sapData = aSapData;
		if (aWhiteboard == null)
			throw new NullPointerException();
		whiteboard = aWhiteboard;
	}

	@Override
	public WhiteboardCompound getCompound() {
		Component message = new MessageComponentProducer(getSapData()).getComponent();
		Component[] transactions;
        if(XpointSettings.getTemporaryTotemTransactionCompact()){
            ThirdTransactionComponentProducer producer = new ThirdTransactionComponentProducer(getSapData());
            transactions = producer.getComponents();
        }else {
            transactions = new Component[MAX_NUMBER_OF_COMPONENTS];
            int id = 9;
            // Each page shows days id and id - 1 while id drops by 2, giving pages 9/8, 7/6, 5/4,
            // 3/2 and 1/0.
            for (int i = 0; i < transactions.length; i++, id = id - 2) {
                if (Logger.isEnabled()) {
                    LoggerCentral.getInstance().getLogger("Xpoint.Totem").debug("Transaction panels ids: " + i + ":" + id);
                }
                TransactionComponentProducer producer = new TransactionComponentProducer(getSapData(), id, id - 1);
                transactions[i] = producer.getComponent();
            }
        }

		Component canteen = new MealComponentProducer(getSapData()).getComponent();

		WhiteboardCompound idle = new IdleTotemWhiteboardLayout(whiteboard).getCompound();

		WhiteboardCompound messageCompound = new WhiteboardCompound();
		messageCompound.setComponent(message);

		HashMap standard = new HashMap();

		STimerWhiteboardAggregate timer;
        // The size comes from transactions, so the compact path's variable page count carries
        // through. That path always yields at least one page, so index 0 below exists.
        WhiteboardCompound[] transactionCompounds = new WhiteboardCompound[transactions.length];
        HashMap[] transactionsMaps = new HashMap[transactions.length];
		// Every transaction page shares this one timer aggregate, which is given idle and the
		// transaction timeout.
		timer = new STimerWhiteboardAggregate(whiteboard, idle, XpointSettings.getTemporaryTotemTransactionTimeout(),
				"TransactionTimer");
		for (int i = 0; i < transactionCompounds.length; i++) {
			transactionCompounds[i] = new WhiteboardCompound();
			transactionCompounds[i].setComponent(transactions[i]);
			transactionsMaps[i] = new HashMap();
            transactionCompounds[i].setSTimerWhiteboardAggregate(timer);
		}

		// The message screen's timer is given the first transaction page instead of idle.
		messageCompound.setSTimerWhiteboardAggregate(new STimerWhiteboardAggregate(whiteboard, transactionCompounds[0],
				XpointSettings.getTemporaryTotemMessageTimeout(), "MessageTimer"));

		WhiteboardCompound canteenCompound = new WhiteboardCompound();
		canteenCompound.setComponent(canteen);
		HashMap canteenMap = new HashMap();
		canteenCompound.setSTimerWhiteboardAggregate(new STimerWhiteboardAggregate(whiteboard, idle, XpointSettings
				.getTemporaryTotemMealTimout(), "MealTimer"));

		// From the message screen, X opens the first transaction page and F goes to idle.
		standard.put(XpointConstants.I_GLUE_STD_X, transactionCompounds[0]);
		standard.put(XpointConstants.I_GLUE_STD_F, idle);
        // Pages run from newest to oldest, so LEFT moves to the next, older page and RIGHT moves
        // back. The first page has no RIGHT entry and the last has no LEFT entry. On every page, X
        // leads to the canteen and F to idle.
        for (int i = 0; i < transactionsMaps.length; i++) {
            if (i < transactionsMaps.length-1) {
                transactionsMaps[i].put(XpointConstants.I_GLUE_STD_LEFT, transactionCompounds[i+1]);
            }
            if (i > 0) {
                transactionsMaps[i].put(XpointConstants.I_GLUE_STD_RIGHT, transactionCompounds[i-1]);
            }
            transactionsMaps[i].put(XpointConstants.I_GLUE_STD_X, canteenCompound);
            transactionsMaps[i].put(XpointConstants.I_GLUE_STD_F, idle);
        }
		// The canteen screen maps only F, which goes back to idle.
		canteenMap.put(XpointConstants.I_GLUE_STD_F, idle);

		messageCompound.setKeyListener(new SwapWhiteboardKeyListener(whiteboard, standard));
        for (int i = 0; i < transactionsMaps.length; i++) {
            transactionCompounds[i].setKeyListener(new SwapWhiteboardKeyListener(whiteboard, transactionsMaps[i]));
        }
		canteenCompound.setKeyListener(new SwapWhiteboardKeyListener(whiteboard, canteenMap));
	// The message screen is skipped only when both messages pass the same test: both null, both
	// empty, or both all spaces according to TextUtils.areAllSpaces.
	if ((getSapData().getMsg1() == null && getSapData().getMsg2() == null)
			|| ("".equals(getSapData().getMsg1()) && "".equals(getSapData().getMsg2()))
			|| (TextUtils.areAllSpaces(getSapData().getMsg1())&& TextUtils.areAllSpaces(getSapData().getMsg2())))
			return transactionCompounds[0];
		return messageCompound;
	}

	private ISapData getSapData() {
		return sapData;
	}
}
