/*
 * Reporter for the exporter as a whole. It reads the common.debug and common.deep.debug settings
 * once at construction, each defaulting to false. It supplies no debug tag and returns report text
 * unchanged.
 */
package axs.field.bridge.export;

import axs.util.debugger.Reporter;

class ExporterReporter implements Reporter {
    private final boolean debug;
    private final boolean deep;
    
    ExporterReporter(){
        this.debug
           = ExporterProperties.getInstance()
                               .get("common.debug", false);
        this.deep
           = ExporterProperties.getInstance()
                               .get("common.deep.debug", false);
    }
    
    @Override
    public String getDebugTag() {
        return null;
    }

    @Override
    public String getReport(String pReport) {
        return pReport;
    }

    @Override
    public boolean isDebugEnabled() {
        return this.debug;
    }

    @Override
    public boolean isDeepDebugEnabled() {
        return this.deep;
    }
    
}
