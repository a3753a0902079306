/*
 * Bean of type 24 that carries an AxsCalendar alongside the fields handled by ExtCoreBean.
 */
package axs.wsm.beans;

import axs.util.AxsCalendar;
import axs.util.ByteStore;

public class CalendarBean extends ExtCoreBean {
	static final long serialVersionUID = 8840729835758288693L;
	private AxsCalendar calendar = new AxsCalendar();
	
	@Override
	public short getType() {
		return 24;
	}
	
	@Override
	public void marshal(ByteStore dos) {
		super.marshal(dos);
		// The calendar is written after the base fields, and unmarshal reads it back in the same
		// order.
		calendar.copyTo(dos);
	}
	
	@Override
	public void unmarshal(ByteStore dis) {
		super.unmarshal(dis);
		calendar.set(dis);
	}
	
	@Override
	public int getBeanSize() {
		return super.getBeanSize()+208;
	}
	
	public AxsCalendar getCalendar() {
		return calendar;
	}
	public void setCalendar(AxsCalendar calendar) {
		this.calendar = calendar;
	}

	@Override
	public String toString() {
	    return "\n\t{"+CalendarBean.class.getName()+":["+
		    	"calendar="+getCalendar()+
		    	"]}"+super.toString(); 
	}
	@Override
	public Object cloneTemplate() throws CloneNotSupportedException {
        
        CalendarBean toRet = (CalendarBean)super.cloneTemplate();
                
        // Gives the clone its own copy from AxsCalendar.clone rather than this bean's calendar
        // instance.
        toRet.setCalendar( AxsCalendar.clone(getCalendar()) );
        
        return toRet;  
	}
}
