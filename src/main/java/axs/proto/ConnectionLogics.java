/*
 * Combines two logics into one that is active only when both are. refresh always refreshes both,
 * left first. isActive short-circuits, so the right logic is not queried while the left is
 * inactive. Both parts are required, and a null part is rejected at construction.
 */
package axs.proto;

public class ConnectionLogics
{
	private ConnectionLogics()
	{}
	
	public static ConnectionLogic and(ConnectionLogic left, ConnectionLogic right)
	{
		return new Conjunction(left, right);
	}
	
	private final static class Conjunction implements ConnectionLogic
	{
		private final ConnectionLogic left;
		private final ConnectionLogic right;

		private Conjunction(ConnectionLogic left, ConnectionLogic right)
		{
			if (left == null || right == null)
			{
				throw new NullPointerException();
			}
			
			this.left = left;
			this.right = right;
		}

		@Override
		public void refresh()
		{
			this.left.refresh();
			this.right.refresh();
		}

		@Override
		public boolean isActive()
		{
			return this.left.isActive() && this.right.isActive();
		}
		
		@Override
		public String toString()
		{
			return this.left.toString() + " AND " + this.right.toString();
		}
	}
}
