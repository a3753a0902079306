package axs.client;

import javax.sql.DataSource;

/**
 * Special Business Logic interface for the OSS server to do
 * transaction export, such as to the TAA.
 *
 */
public interface ExportTransactions {

	/**
	 * The data source should be set before exportTransactions runs.
	 */
	void setDataSource(DataSource dataSource);
	
	void exportTransactions();
}
