import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.text.ParseException;
import java.util.StringTokenizer;

/**
 * Reads MAC addresses by running "ipconfig /all" and parsing its text; the parsed addresses are
 * kept in Macs without their dashes.
 */
public final class MacAdd
{
 String[] Macs = null;

/**
 * Default Constructor
 */
public MacAdd()
{ }

/**
 * Get the current MAC Address
 *
 * @return the current MAC Address
 */

public String getMacAddress()
{
    String address = null;

    try
    {
        this.getMacAddresses();
        // MacAddresses always leaves at least one entry in Macs, so index 0 exists whenever no
        // exception was thrown.
        address = this.Macs[0];
        }
    catch ( Throwable t )
    {
        t.printStackTrace();
        // Any Throwable lands here, including the IOException thrown on a system that is not
        // Windows.
        address = "00-00-5E-00-53-00"; // just in case
        }

    // remove the separator "-"
    char[] digits = new char[12];
    int j = 0;
    for (int i = 0; i < address.length() && j < 12; i++)
      {
      if (address.charAt(i) != '-')
         { digits[j++] = address.charAt(i); }
     }
    return ( String.copyValueOf( digits ) );

    } // getMacAddress

/**
 * Get the current PC's MAC Addresses
 *
 * @return all MAC Addresses as an array of Strings
 */
public String[] getMacAddresses() throws IOException
{
    String os = System.getProperty("os.name");

    try
    {
        // Only Windows output is parsed, so other systems fail before any command is run.
        if ( ! os.startsWith("Windows") )
        throw new IOException("unknown operating system: " + os);
        return ( MacAddresses( RunIpConfig() ) );
        }
    catch (ParseException pe )
    {
       pe.printStackTrace();
       // The trace is printed first because the rethrown IOException carries no message.
       throw new IOException();
    }
    } // getMacAddresses

/**
 * Parse the Windows system response and extract the MAC Addresses
 *
 * @param cmdResponse
 *        a Windows system String response to an ipconfig /all request
 * @return the extracted MAC Addresses without separators
 */
public String[] MacAddresses( String cmdResponse ) throws ParseException
    {
    String[] macs = new String[5];
    for (int i=0; i<macs.length; i++) {macs[i] = " ";}

    try
       {
        // The host address is discarded; only a lookup failure matters, and it is rethrown as a
        // ParseException at offset 0.
        InetAddress.getLocalHost().getHostAddress();
        }
    catch (UnknownHostException x )
       {
        x.printStackTrace();
        throw new ParseException( x.getMessage(), 0 );
          }

    // collect up to 5 MAC Addresses
    StringTokenizer tokens = new StringTokenizer( cmdResponse, "\n" );
    String line = null;
    String macStr = null;
    int macCount = 0;
    // Stops at 5 matches. A line counts only when the text after its first colon is 17 characters
    // long with exactly 5 dashes; lines starting with a colon are skipped.
    while ( macCount < 5 && tokens.hasMoreTokens() )
        {
        line = tokens.nextToken().trim();
        int index = line.indexOf( ":" );
        if ( index <= 0 ) continue;
        macStr = line.substring( index+1 ).trim();
        int count = 0;
        for (int i=0; i<macStr.length(); i++) {
           if(macStr.charAt(i)=='-') {count++;}
           }

        if ( macStr.length() == 17 && count == 5 )
           {
            macs[macCount++] = macStr.trim();
            }
        } // while
    if (macCount == 0 )
       {
        macs = new String[1];
        macCount =1;
        macs[0] = "00-00-5E-00-53-00";
        }
    this.Macs = new String[macCount];
    // remove the separator "-"
    char[] digits = new char[12];
    // digits is shared by all entries; each 17-character address fills all 12 slots, so nothing
    // carries over between entries.
    for (int k=0; k < this.Macs.length; k++)
       {
        int j = 0;
        for (int i = 0; i < macs[k].length() && j < 12; i++)
            {
            if (macs[k].charAt(i) != '-')
            digits[j++] = macs[k].charAt(i);
         }
       macs[k] = String.copyValueOf( digits );
       this.Macs[k] = macs[k];
       } // for all mac numbers
    return( this.Macs );
    } // MacAddresses

public String RunIpConfig() throws IOException
{
        // Only stdout is read, byte by byte, and each byte becomes one char; the loop blocks until
        // the process closes its output.
        Process p = Runtime.getRuntime().exec( "ipconfig /all" );
        InputStream stdoutStream = new BufferedInputStream( p.getInputStream() );
        StringBuffer buffer= new StringBuffer();
        for(;;)
            {
            int c = stdoutStream.read();
            if( c == -1 )
            break;
            buffer.append( (char) c );
            }
        String outputText = buffer.toString();

        stdoutStream.close();
        return ( outputText );
 } // RunIpConfig

    private void printAddresses()
    {
        try
          { this.getMacAddresses(); } //fill Macs;
        catch ( Throwable t )
        { t.printStackTrace(); }
        // Macs stays null if the lookup failed before parsing.
        if (this.Macs != null)
        {
        for (int i=0; i < this.Macs.length; i++)
             { System.out.println( "MAC Address ("+i+"): " + this.Macs[i] ); }
        }
        // getMacAddress runs the whole lookup again.
        System.out.println( "\nFinal Address: <"+this.getMacAddress()+">" );
    }

public static final void main( String[] args )
{
      MacAdd addr = new MacAdd();
      addr.printAddresses();

    } // main

} // class MacAdd
