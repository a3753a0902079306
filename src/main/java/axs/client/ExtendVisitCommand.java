/*
 * Pairs a visit bean with a new end date under command code 89; both can be replaced through
 * setters after construction.
 */
package axs.client;

import axs.wsm.beans.BeanUtils;
import axs.wsm.beans.VisitBean;

import java.util.Date;

/**
 * The encapsulated visit must be a mirror one
 * 
 */
public class ExtendVisitCommand extends BeanCommand {

	private static final long serialVersionUID = 1L;
	
	private VisitBean visit;
	private Date endDate;

	public ExtendVisitCommand(VisitBean visit, Date endDate) {
		super((byte) 89);
		this.visit = visit;
		this.endDate = endDate;
	}

	
	public VisitBean getVisit() {
		return visit;
	}

	public void setVisit(VisitBean visit) {
		this.visit = visit;
	}
        
        public Date getEndDate() {
              return endDate;
        }

        public void setEndDate(Date endDate) {
               this.endDate = endDate;
        }    

	
	
        @Override
	public String toString() {
		// The old end date is read from the visit's card end validity, so toString expects a
		// non-null visit.
		return super.toString()+"[visit="+BeanUtils.getTag(visit)+",old end date="+visit.getCardEndValidity()+",new end date="+endDate+"]";
	}
}
