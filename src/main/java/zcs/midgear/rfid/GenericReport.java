/*
 * Immutable report value that carries only the identifier given at construction.
 */
package zcs.midgear.rfid;

public class GenericReport {

    private final String reportId;
    
    public GenericReport(String id) {
        this.reportId = id;
    }
    
    public String getId() {
        return reportId;
    }
}
