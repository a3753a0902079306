/*
 * Immutable, serializable record of a query whose results reached a size limit: result count, page
 * offset and limit, the configured maximum and the query text. Instances are created only through
 * newBuilder(maxLimit); withResults, forPage and fromQuery may then be called in any order before
 * build. A skipped step leaves its fields at 0 or null. equals and hashCode both use all five
 * fields.
 */
package axs.wsm.data;

import java.io.Serializable;
import java.util.Collection;

public class QueryLimitError implements Serializable {

	private static final long serialVersionUID = 1L;

	private final int size;
	private final int offset;
	private final int limit;
	private final int maxLimit;
	private final String query;
	
	/**
	 * Copies the builder's values, so changing the builder after build leaves an instance already
	 * built unaffected.
	 */
	private QueryLimitError(ErrorBuilder builder) {
		this.size = builder.size;
		this.offset = builder.offset;
		this.limit = builder.limit;
		this.maxLimit = builder.maxLimit;
		this.query = builder.query;
	}
	
	public int getSize() {
		return size;
	}

	public int getOffset() {
		return offset;
	}

	public int getLimit() {
		return limit;
	}
	public int getMaxLimit() {
		return maxLimit;
	}

	public String getQuery() {
		return query;
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + limit;
		result = prime * result + maxLimit;
		result = prime * result + offset;
		result = prime * result + ((query == null) ? 0 : query.hashCode());
		result = prime * result + size;
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		QueryLimitError other = (QueryLimitError) obj;
		if (limit != other.limit)
			return false;
		if (maxLimit != other.maxLimit)
			return false;
		if (offset != other.offset)
			return false;
		if (query == null) {
			if (other.query != null)
				return false;
		} else if (!query.equals(other.query))
			return false;
		if (size != other.size)
			return false;
		return true;
	}

	public static ErrorBuilder newBuilder(int maxLimit) {
		return new ErrorBuilder(maxLimit);
	}
	
	public static final class ErrorBuilder
	{
		private final int maxLimit;

		private int size;
		private int offset;
		private int limit;
		private String query;
		
		private ErrorBuilder(int maxLimit) {
			this.maxLimit = maxLimit;
		}
		
		/**
		 * Only the count is kept: a list of 500 rows stores size 500, and a null collection throws
		 * NullPointerException.
		 */
		public ErrorBuilder withResults(Collection<?> results) {
			this.size = results.size();
			return this;
		}
		
		public ErrorBuilder forPage(int offset, int limit) {
			this.offset = offset;
			this.limit = limit;
			return this;
		}
		
		public ErrorBuilder fromQuery(Object query) {
			// String.valueOf turns a null query into the text "null", so query is null only when
			// fromQuery was never called.
			this.query = String.valueOf(query);
			return this;
		}

		public QueryLimitError build() {
			return new QueryLimitError(this);
		}
	}


	@Override
	public String toString() {
		return "QueryLimitError [size=" + size + ", maxLimit=" + maxLimit
				+ ", query=" + query + ", offset=" + offset + ", limit=" + limit
				+ "]";
	}
	
}
