package axs.xatlas.criterion;

import axs.wsm.data.query.Filter;

import java.io.Serializable;

/**
 * A query the client sends to the server through ClientManager.findByCriteria: the bean type to
 * read and the filter its rows must match. The server answers with the matching rows.
 */
public class Criteria implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Both fields are final and have no setters, so a Criteria cannot change once built.
	 */
	private final short beanType;
	private final Filter filter;

	public Criteria(short beanType, Filter filter) {
		this.beanType = beanType;
		this.filter = filter;
	}

	public short getBeanType() {
		return beanType;
	}

	public Filter getFilter() {
		return filter;
	}
}
