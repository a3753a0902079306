package axs.client;

public class ReportCompilationCommand extends BeanCommand {

	private static final long serialVersionUID = -8116419608317762540L;
	
	/**
	 * Object being re-compiled, either a Session or a ReportTemplate.
	 */
	private Object reportSource;
	
	/**
	 * Default Ctor.
	 */
	public ReportCompilationCommand(){
	}
	
	/**
	 * The source is kept as an Object. The shown code does not check that it is a Session or a
	 * ReportTemplate.
	 */
	public ReportCompilationCommand(Object reportSource){
		this.reportSource = reportSource;
	}
	
	/* (non-Javadoc)
	 * @see axs.client.BeanCommand#getCommandString()
	 */
	@Override
	public String getCommandString(){
		// No command code is set here, unlike most other commands.
		return "REPORT COMPILATION";
	}

	public Object getReportSource() {
		return reportSource;
	}

	public void setReportSource(Object reportSource) {
		this.reportSource = reportSource;
	}
}
