/*
 * Holds an assembly point id and an accept-undefined flag, written as the id followed by an
 * optional token.
 */
package axs.xpoint.common.objects;

import axs.db.types.InternalApplication;

import java.util.ArrayList;
import java.util.List;

public class MusterStationOfflineSetUp
{
    private static final String ACCEPT_UNDEFINED = "accept.undefined";
    
    private boolean acceptUndefined;
    private int assemblyPointId;

    public boolean isAcceptUndefined()
    {
        return acceptUndefined;
    }
    
    public void setAcceptUndefined(boolean acceptUndefined)
    {
        this.acceptUndefined = acceptUndefined;
    }
    
    public int getAssemblyPointId()
    {
        return assemblyPointId;
    }

    public void setAssemblyPointId(int accPoint)
    {
        this.assemblyPointId = accPoint;
    }

    public void setParameters(String parameters)
    {
        final List<String> list = InternalApplication.splitParameters(parameters);
        if (list.size() > 0)
        {
            // A non-numeric first entry throws NumberFormatException, and an empty list leaves the
            // id unchanged.
            assemblyPointId = Integer.parseInt(list.get(0));
        }
        // The flag is reset on every call and is true only if the token appears somewhere in the
        // list.
        acceptUndefined = list.contains(ACCEPT_UNDEFINED);
    }

    public String getParameters()
    {
        final List<String> list = new ArrayList<String>();
        // The id always comes first so the string reads back through setParameters.
        list.add(Integer.toString(getAssemblyPointId()));
        if (acceptUndefined)
        {
            list.add(ACCEPT_UNDEFINED);
        }
        return InternalApplication.mergeParameters(list);
    }
}
