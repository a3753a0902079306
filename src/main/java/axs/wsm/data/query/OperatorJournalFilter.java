package axs.wsm.data.query;

import axs.gui.util.OperatorJournalUtils;

/**
 * Filter type 41 and bean type 125. Subject and acknowledged stay null unless a value passes
 * OperatorJournalUtils.
 */
public class OperatorJournalFilter extends TemporalDataFilter {

    private static final long serialVersionUID = -2496961878495799860L;
    
    private int operator;
    private int excludedOperator;
    private int station;
    private String text;
    private Character acknowledged = null;
    private Short subject;
        
    public String getText() {
        return text;
    }
    
    public void setText(String text) {
        this.text = text;
    }
    
    @Override
    public short getFilterType() {
        return 41;
    }
    
    @Override
    public short getBeanType() {
        return 125;
    }
    
    /**
     * @return the subject
     */
    public Short getSubject() {
        return subject;
    }
    
    /**
     * Sets the subject, or null if it is not a valid subject.
     * 
     * @param subject the subject to set.
     */
    public void setSubject(Short subject) {
        if (subject != null && OperatorJournalUtils.isValidSubject(subject)) {
            this.subject = subject;
        } else {
            this.subject = null;
        }
    }
    
    /**
     * Warning: Will only use value if {@link OperatorJournalUtils#isValidSubject(short)} returns 
     * successful for given subject!
     * <br>
     * This is a means to set subject with premitive type values.
     * @param subject the subject to set.
     */
    public void setSubjectValue(short subject) {
        // Boxes the value and goes through setSubject, so the same check applies.
        this.setSubject(new Short(subject));
    }
    
    /**
     * Acknowledgement value to search by (not set by default).
     * 
     * @return the acknowledged value, or null if not set
     */
    public Character getAcknowledged() {
        return acknowledged;
    }
    
    /**
     * Sets the acknowledgement value to search by, or null if it is not a valid value.
     * 
     * @param acknowledged the acknowledgement value to set.
     */
    public void setAcknowledged(Character acknowledged) {
        if (acknowledged != null && OperatorJournalUtils.isValidAckValue(acknowledged)) {
            this.acknowledged = acknowledged;
        } else {
            this.acknowledged = null;
        }
    }
    
    /**
     * Warning: Will only use value if {@link OperatorJournalUtils#isValidAckValue(char)} returns 
     * successful for given value!
     * <br>
     * This is a means to set acknowledgement with premitive type values.
     * 
     * @param acknowledged the acknowledgement value to set.
     */
    public void setAcknowledgedValue(char acknowledged) {
        // Boxes the value and goes through the checked setter.
        this.setAcknowledged(new Character(acknowledged));
    }
    
    public int getOperator() {
        return this.operator;
    }
    
    public void setOperator(int operator) {
        this.operator = operator;
    }
    
    public int getExcludedOperator() {
        return this.excludedOperator;
    }
    
    public void setExcludedOperator(int excludedOperator) {
        this.excludedOperator = excludedOperator;
    }
    
    public int getStation() {
        return this.station;
    }
    
    public void setStation(int station) {
        this.station = station;
    }
}
