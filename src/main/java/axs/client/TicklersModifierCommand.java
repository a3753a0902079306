/*
 * Immutable command that pairs a system user descriptor with a list of per-tickler changes, tagged
 * with command code 47. Each TicklerUpdate records which optional fields to change. Its Boolean
 * and Date fields stay null until set, and the has... methods test that null to tell "no change"
 * apart from a false value. Readers should check hasUpdate or the matching has... method before
 * calling a getter.
 */
package axs.client;

import axs.wsm.descriptor.SystemUserDescriptor;

import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;

import java.io.Serializable;
import java.util.Date;

public class TicklersModifierCommand extends BeanCommand {
	private static final long serialVersionUID = -3473534832274465257L;
	
	private final SystemUserDescriptor descriptor;
	private final ImmutableList<TicklerUpdate> updates;  
	

	/**
	 * Both arguments are required; a null throws NullPointerException from checkNotNull before the
	 * command code is set.
	 */
	public TicklersModifierCommand(SystemUserDescriptor descriptor, ImmutableList<TicklerUpdate> updates) {
		super();
		this.descriptor = Preconditions.checkNotNull(descriptor);
		this.updates = Preconditions.checkNotNull(updates);
		setCommand((byte) 47);
	}
	public SystemUserDescriptor getDescriptor() {
		return descriptor;
	}
	public ImmutableList<TicklerUpdate> getUpdates() {
		return updates;
	}
	@Override
	public String toString() {
		StringBuilder output = new StringBuilder();
		output.append("TicklersModifierCommand[").append(descriptor).append(",").append("updates=").append(updates).append("]");
		 
		return output.toString();
	}
	
	
	
	public static class TicklerUpdate implements Serializable{
		private static final long serialVersionUID = -1407437325917411346L;
		
		private final int ticklerId;
		private boolean recomputeDates;
		private Date expiryOrRenewal;
		private Boolean noticeEnabled;
		private Boolean disableEnabled;
		
		public TicklerUpdate(int ticklerId) {
			super();
			this.ticklerId = ticklerId;
		}
		
		public int getTicklerId() {
			return ticklerId;
		}
		
		/**
		 * Setting an expiry or renewal date forces recomputation even when the flag was left
		 * false.
		 */
		public boolean isRecomputeDates() {
			return recomputeDates  || hasExpiryOrRenewalUpdate();	
		}
		
		public boolean hasExpiryOrRenewalUpdate(){
			return expiryOrRenewal!=null;
		}
		
		/**
		 * Returns a copy, so callers cannot change the stored date. Call it only after
		 * hasExpiryOrRenewalUpdate returns true, since a null field throws NullPointerException.
		 */
		public Date getExpiryOrRenewal() {
			return (Date) expiryOrRenewal.clone();
		}
		public boolean hasNoticeEnabledUpdate(){
			return noticeEnabled!=null;
		}
		/**
		 * Unboxes the stored Boolean, so it throws NullPointerException unless
		 * hasNoticeEnabledUpdate is true; getDisableEnabled follows the same rule.
		 */
		public boolean getNoticeEnabled() {
			return noticeEnabled;
		}
		public boolean hasDisableEnabledUpdate(){
			return disableEnabled!=null;
		}
		public boolean getDisableEnabled() {
			return disableEnabled;
		}
		
		public void setRecomputeDates(boolean recomputeDates) {
			this.recomputeDates = recomputeDates;
		}
		public void setExpiryOrRenewal(Date expiryOrRenewal) {
			this.expiryOrRenewal = expiryOrRenewal;
		}
		public void setNoticeEnabled(boolean noticeEnabled) {
			this.noticeEnabled = noticeEnabled;
		}
		public void setDisableEnabled(boolean disableEnabled) {
			this.disableEnabled = disableEnabled;
		}
		
		/**
		 * Tests only whether a field was set, not its value. For example, a new TicklerUpdate(5)
		 * returns false, but after setNoticeEnabled(false) it returns true.
		 */
		public boolean hasUpdate(){
			return isRecomputeDates() || hasExpiryOrRenewalUpdate() || hasNoticeEnabledUpdate() || hasDisableEnabledUpdate();
		}
		
		@Override
		public String toString() {
			StringBuilder builder = new StringBuilder();
			builder.append("TicklerUpdate [ticklerId=").append(ticklerId)
					.append(", recomputeDates=").append(recomputeDates)
					.append(", expiryOrRenewal=").append(expiryOrRenewal)
					.append(", noticeEnabled=").append(noticeEnabled)
					.append(", disableEnabled=").append(disableEnabled)
					.append("]");
			return builder.toString();
		}
	}
}
