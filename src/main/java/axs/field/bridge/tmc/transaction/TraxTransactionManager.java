/*
 * Supplies the realtime parse, authorize, save and reply pipeline inherited from
 * TraxTransactionHandler with its per-mode settings, forwarding every hook to one
 * SimpleTransactionManager chosen at construction. In batch mode that manager is an
 * ExtendedTransactionManager.
 */
package axs.field.bridge.tmc.transaction;

import axs.db.Transaction;
import axs.field.bridge.tmc.ITransactionManager;
import axs.field.bridge.tmc.Trax;
import axs.util.Result;
import axs.util.message.Swipe;

public class TraxTransactionManager extends TraxTransactionHandler implements ITransactionManager {

	private final SimpleTransactionManager manager;

	public TraxTransactionManager(Trax trax) {
		this(trax,false);
	}

	public TraxTransactionManager(Trax trax, boolean batch) {
		this(trax,batch?new ExtendedTransactionManager(trax):new SimpleTransactionManager(trax));
	}
	
	public TraxTransactionManager(Trax trax, SimpleTransactionManager manager) {
		super(trax);
		this.manager=manager;
	}

	private SimpleTransactionManager getManager() {
		return manager;
	}
	
	/**
	 * A non-null result here replaces the card-control check in the inherited authorization step.
	 */
	@Override
	protected Result forcedResult() {
		return getManager().forcedResult();
	}
	
	/**
	 * When true, the inherited reply path skips saving even if the caller asked for it.
	 */
	@Override
	protected boolean noSave(Transaction tr) {
		return getManager().noSave(tr);
	}

	/**
	 * When true, the inherited reply path returns null after the optional save, so no reply text
	 * is built.
	 */
	@Override
	protected boolean noSendReply() {
		return getManager().noSendReply();
	}

	@Override
	protected boolean isCodeComplete() {
		return getManager().isCodeComplete();
	}

	@Override
	protected String getRealtimeTransactionTag() {
		return getManager().getRealtimeTransactionTag();
	}
	
	/**
	 * This count sets the minimum realtime message length: tag length + 7 + these digits + code
	 * digits, e.g. 2 + 7 + 2 + 10 = 21.
	 */
	@Override
	protected int getTransactionReasonCyphers() {
		return getManager().getTransactionReasonCyphers();
	}
	
	@Override
	public String getPrefix() {
		return getManager().getPrefix();
	}

	@Override
	public boolean isTransactionDownloaderEnabled() {
		return getManager().isTransactionDownloaderEnabled();
	}

	@Override
	public boolean isTransactionRemoverEnabled() {
		return getManager().isTransactionRemoverEnabled();
	}
	
	@Override
	protected boolean isRealTimeTransactionEnabled() {
		return getManager().isRealTimeTransactionEnabled();
	}

	@Override
	public String toString() {
		return super.toString()+getManager();
	}
	
	/**
	 * Any failure from building the raw code or the swipe is rethrown unchanged.
	 */
	@Override
	public Swipe getSwipe(String cardCode, boolean direction) throws Throwable {
		try {
            return new Swipe(getRawCode(getBean().getFormatId(),cardCode,'0','F'),direction, 
            		trax.getBean().isVersusRightLeft(direction),trax.getBean().getFormatId());
		} catch(Throwable th) {throw th;}
		
	}
}
