/*
 * Holds three plain-text system snapshots (memory, process list and vmstat) in a serializable
 * bean, and supplies the shell command whose output contains all three. The command prints a
 * marker line of @@@@ plus the section name before each part. This class does not parse that
 * output; its setters take each section as already separated text.
 */
package axs.beans;

import java.io.Serializable;

public class SystemStats
        implements Serializable
{
    static final long serialVersionUID = 6357027857997157207L;

    private String mem;
    private String ps;
    private String vmstat;


    public SystemStats()
    {
    }


    @Override
    public String toString()
    {
        StringBuilder sb = new StringBuilder();

        // Each field is wrapped as name=[ ... ], and a field never set prints as null. No newline
        // is added after the value, so the closing bracket sits on its own line only when the
        // value ends with a newline.
        sb.append( "memory=[\n" );
            sb.append( getMem() );
        sb.append( "]\n" );
        sb.append( "ps=[\n" );
            sb.append( getPs() );
        sb.append( "]\n" );
        sb.append( "vmstat=[\n" );
            sb.append( getVmstat() );
        sb.append( "]\n" );

        return sb.toString();
    }


    public static String getInfoCommand()
    {
        // vmstat 1 10 takes ten samples one second apart, so the whole command runs for about ten
        // seconds before it returns.
        return "echo @@@@mem;     cat /proc/meminfo; echo @@@@ps;      ps; echo @@@@vmstat;  vmstat 1 10; ";
    }


    public void setMem( String mem )
    {
        this.mem = mem;
    }


    public void setPs( String ps )
    {
        this.ps = ps;
    }


    public void setVmstat( String vmstat )
    {
        this.vmstat = vmstat;
    }


    public String getMem()
    {
        return mem;
    }


    public String getPs()
    {
        return ps;
    }


    public String getVmstat()
    {
        return vmstat;
    }
}
