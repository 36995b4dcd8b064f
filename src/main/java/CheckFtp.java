/**
 * Stores a program name and a Utilities handle and reports a fixed FTP host; main builds demo
 * objects and fetches that host.
 */
public class CheckFtp {

    boolean
        Opened = false;

    String ProgName, DBname = "mysql";
    Utilities Util = null;

    public CheckFtp(String ProgName, Utilities Util) {

	this.ProgName = ProgName;
	this.Util = Util;
    }

    public String getServerIP() {

	// The host is a constant, so no field is read.
	return
	    "ftp-host.example";
    }

    public static void main(String args[]) throws Exception {

	 MyProject mp = new MyProject(1);
	 Utilities util = new Utilities("demoprog", 500, mp, true);
	 util.DBcode = "11111";
	 CheckFtp cf = new CheckFtp("demoprog", util);
         String ipaddress = cf.getServerIP();
    }
}
