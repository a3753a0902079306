/*
 * Extends TemporalDataFilter with log-event criteria: bean id, station, operator, operation, alarm
 * id, area, an object string and a blob-reading flag. Only setBeanId normalises its input; the
 * other setters store their values exactly as given.
 */
package axs.wsm.data.query;

public class LogEventFilter extends TemporalDataFilter {

    private static final long serialVersionUID = 1636109242415882405L;
    
    private int beanId;
    private int station;
    private int operator;
    /**
     * operation starts at -1, while the other int criteria start at 0.
     */
    private int operation = -1;
    private int alarmId;
    private int area;//this is an extended functionality
    private String object;
    /**
     * Starts true, so blob data is requested unless it is turned off.
     */
    private boolean	 readBlob = true;
    
    public String getObject() {
		return object;
	}

	public void setObject(String object) {
		this.object = object;
	}

	@Override
    public short getFilterType() {
        return 24;
    }

    public int getBeanId() {
        return beanId;
    }

    public void setBeanId(int beanId) {
        // Clamps non-positive ids to 0: setBeanId(-5) stores 0 and setBeanId(7) stores 7.
        this.beanId = (beanId > 0)? beanId : 0;
    }

    public int getStation() {
        return station;
    }

    public void setStation(int station) {
        this.station = station;
    }

    
    public int getOperation() {
        return operation;
    }

    
    public int getOperator() {
        return operator;
    }

    public void setOperation(int operation) {
        this.operation = operation;
    }

    public void setOperator(int operator) {
        this.operator = operator;
    }

    public void setAlarmId(int alarmId) {
        this.alarmId = alarmId;
    }

    public int getAlarmId() {
        return alarmId;
    }

	public final boolean isReadBlob() {
		return readBlob;
	}

	public final void setReadBlob(boolean readBlob) {
		this.readBlob = readBlob;
	}

	/**
	 * Overrides the inherited area accessors so that the value is kept in this class's own area
	 * field.
	 */
	@Override
	public int getArea() {
		return area;
	}

	@Override
	public void setArea(int area) {
		this.area = area;
	}
	
    
}
