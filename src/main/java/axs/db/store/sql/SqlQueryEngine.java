/*
 * Runs a query string over an in-memory collection. The public query turns the collection into a
 * List, then a fresh Query with EnquiryFunctions registered parses the string, executes it on that
 * list and returns its results.
 */
package axs.db.store.sql;

import java.util.Collection;
import java.util.LinkedList;
import java.util.List;

import org.josql.Query;
import org.josql.QueryExecutionException;
import org.josql.QueryParseException;
import org.josql.QueryResults;

public class SqlQueryEngine
{
  public Collection query(Collection objects, String query) throws QueryParseException, QueryExecutionException
  {
    return query(getList(objects), query);
  }
  
  private List getList(Collection al)
  {
    if(al == null)
      return null;
    
    // A List is passed through as-is; any other collection is copied into a LinkedList in its
    // iteration order.
    if(List.class.isAssignableFrom(al.getClass()))
      return (List) al;
    else
    {
      LinkedList ll= new LinkedList();
      ll.addAll(al);
      return ll;
    }
  }
  
  private Collection query(List objects, String query) throws QueryParseException, QueryExecutionException
  {
    Query q= new Query();
    q.addFunctionHandler(new EnquiryFunctions());
    q.parse(query);
    QueryResults qr= q.execute(objects);
    
    return qr.getResults();
  }

  
}
