/*
 * Runs as a system-tray program that reads this machine's public IP from a lookup URL and writes
 * it into the customer's record in a database table whenever the stored value differs. The
 * constructor settles the customer ID, checks tray support, points the Database at the server that
 * CheckFtp reports, builds the tray icon and menu, then forces one update. After that a Timer
 * calls updateIP in the background while the tray menu can call it on demand. RealIP holds the
 * last lookup and is shared by getRealIP, updateIP and showData.
 */
import java.awt.AWTException;
import java.awt.Frame;
import java.awt.Image;
import java.awt.MenuItem;
import java.awt.PopupMenu;
import java.awt.SystemTray;
import java.awt.TrayIcon;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.image.BufferedImage;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;
import java.util.Timer;
import java.util.TimerTask;

public class MainDbaseUpdate
{
   /**
    * Used both as the table name passed to setTableName and as the base name of the ID file,
    * diwanw.txt.
    */
   String ProgName = "diwanw";
   String DBname = "mysql";
   /**
    * Only a default; the constructor replaces it with what CheckFtp.getServerIP() returns before
    * the Database is told its server.
    */
   String ServerName = "db-server.example";
   String SQLpsw = "DB_PASSWORD_PLACEHOLDER";
   String IPfinder = "http://ip-lookup.example/getip/getip.php";
   boolean DEBUG = false;

   String[][] TAB_dif ={

     {"custs    1   2", // 255=String, 1-31=Numeric  x.y
      "Code     2   8 185", // type   x len+scale decimal scale
      "NameA    1  40 199", // scale is char it justify.
      "NameE    1  40 198", // 1=Left, 2=Right, 3=Center
      "Passw    1   8   3", // color
      "RegDate  2  10  74",  // 255= black
      "ExpDate  2  10  73",
      "Stat     3   1   3",
      "ServerIP 1  30 214",
      "SCode    2   8   1",
      "DBname   2  10   1",
      "Rem1     1  40   2",
      "LastReg  2  10  72",
      "Balance  4  10   3",
      "Counter  3   6   3",
      "LastEnt  2  10  74",
      "ProgNum  3   6   3"}
   };


   Database Dbase = null;
   Utilities Util = null;
   PopupMenu popup;
   TrayIcon trayIcon;
   TrayIcon.MessageType messageType;
   MenuItem item;
   SystemTray tray;
   Image image = null;
   Timer timer = new Timer();
   /**
    * Period of the background update; 3 minutes gives 3*60000 = 180000 ms between runs.
    */
   int minutes = 3;
   int iW = 32;
   int iH = 32;

   /**
    * Keeps its previous value when a lookup fails, so showData(0) then shows the last IP that was
    * read.
    */
   String RealIP = "";
   String userID = "";


//-----------------------------------------------------------------------------------
    public MainDbaseUpdate( String CustID )
    {
       MyProject Mproj = new MyProject(1);
       Util = new Utilities( ProgName, 500, Mproj, true );
       // With no argument the ID is the first line of diwanw.txt; an empty file gives null and a
       // missing file gives "", and either ends the program with status 1.
       if( CustID==null)
         {
          CustID = getUserID();
          if(CustID==null || CustID.equals(""))
            { System.out.println ("User ID not found in txt file");
              System.exit(1);
              return;
            }
         }

       // The tray icon is the program's only window, so without tray support it exits with status
       // 1.
       if(!SystemTray.isSupported())
         {
            System.exit(1);
            return;
         }

       userID = CustID;
       Utilities.DBcode = SQLpsw;
       CheckFtp Ftp = new CheckFtp(ProgName,Util);
       ServerName = Ftp.getServerIP();
       Dbase = new Database( DBname,Util,TAB_dif,1 );
       Dbase.setServer(ServerName);
       Dbase.setTableName(ProgName,0);

       if (DEBUG)
          { System.out.println("SRV="+ServerName+"  ID="+userID+"   SQLpwd=***");}

       // barqTray must run before updateIP, because updateIP reports its outcome through trayIcon,
       // which barqTray creates.
       barqTray();
       updateIP(true);
    }

//----------------------------------------------------------------------
 public void barqTray()
  {
    // First run after 10000 ms, then every minutes*60000 ms, on the Timer's own thread; these runs
    // pass false, so only failures show a message.
    timer.schedule( new TimerTask() {
       public void run() {updateIP(false);} },10000, minutes*60000);

    tray = SystemTray.getSystemTray();
    // The logo is scaled to iW x iH and then to 20x20; without it a blank transparent 20x20 image
    // is used, so TrayIcon always gets an image.
    image = Util.geturlimage( "ourlogo.jpg", new Frame(),50,50 );
    if(image!=null) image = image.getScaledInstance( iW,iH, Image.SCALE_DEFAULT );

    popup = new PopupMenu();

    if(image != null)
       { image = image.getScaledInstance( 20,20, Image.SCALE_DEFAULT );
         trayIcon = new TrayIcon(image, "Orchard Server", popup);}
     else trayIcon = new TrayIcon(new BufferedImage(20,20,BufferedImage.TYPE_INT_ARGB), "Orchard Server", popup);

    item = new MenuItem("Show current IP");
    item.addActionListener ( new ActionListener()
    { public void actionPerformed(ActionEvent e) { showData(0);} });
    popup.add(item);

    item = new MenuItem("Show Cust ID");
    item.addActionListener ( new ActionListener()
     { public void actionPerformed(ActionEvent e) { showData(1);} });
   popup.add(item);

    item = new MenuItem("Force update");
    item.addActionListener ( new ActionListener()
    { public void actionPerformed(ActionEvent e) {updateIP(true);} });
    popup.add(item);

    item = new MenuItem("Exit  tray");
    item.addActionListener ( new ActionListener()
    { public void actionPerformed(ActionEvent e) { System.exit(0);} });
    popup.add(item);

    trayIcon.addActionListener ( new ActionListener()
     { public void actionPerformed(ActionEvent e) {showData(0);} });

    // A failed add is only logged; the Timer keeps updating in the background.
    try
      { tray.add(trayIcon); }
    catch(AWTException e)
      { System.err.println("Can't add to tray"); }
 }

//* -----------------------------------------------------------------------
 public void showData(int opt)
   {
     // opt 0 shows the current IP; any other value shows the customer ID.
     if(opt==0) {
        if (DEBUG) System.out.println("(Show) Current IP:"+RealIP);
        trayIcon.displayMessage("Current IP",RealIP, TrayIcon.MessageType.INFO);}
     else {
        if (DEBUG) System.out.println("(Show) User ID:"+userID);
        trayIcon.displayMessage("Cust ID",userID, TrayIcon.MessageType.INFO) ; }
   }

//* --------------------------------------------------------------------------
 public synchronized void updateIP(boolean showmsg)
   {
    // getRealIP returns "" on any failure and may return null on an empty response, so both end
    // the update before the database is opened.
    String ip = getRealIP();
    if( ip == null || ip.equalsIgnoreCase("")) return;

    // This is the only exit that does not call close_dbase, since the open failed; every later
    // exit closes it.
    if( !Dbase.openDbase( true ) )
       { if(DEBUG) System.out.println("Database failure (open)");
         trayIcon.displayMessage("Database failure (open)","", TrayIcon.MessageType.INFO);
         return;
        }


   Dbase.checkTable(0);

   // An empty ID skips the lookup; otherwise FindRec searches key column 0 for an equal userID and
   // leaves the found record in Find_msg.
   if(userID.equals("") || !Dbase.FindRec(0,userID,0,Defs.F_EQ))
           { if(DEBUG) System.out.println("Database failure (user not found)");
                   trayIcon.displayMessage("Database failure (user not found)","", TrayIcon.MessageType.INFO);
                   Dbase.close_dbase();
                   return;}

   // Column 7 is the field that UpdateRec below writes the IP into; if it already equals the fresh
   // IP nothing is written.
   if(Util.get_col(Dbase.Find_msg,7).equals(ip))
           { if(DEBUG) System.out.println("No update needed");
             if (showmsg) trayIcon.displayMessage("No Update Needed","", TrayIcon.MessageType.INFO);
             Dbase.close_dbase();
             return;}

   // Paired by index: vals[k] is the value for column cols[k]; entry 0 is the key and entry 1 is
   // the new IP.
   String vals[] = new String[2];
   int cols[] = new int[2];
   vals[0]=userID;
   cols[0] = 0;
   vals[1] = ip;
   cols[1] = 7;
   Dbase.UpdateRec(0, vals,cols,0,0);

   Dbase.close_dbase();

   if(DEBUG) System.out.println("Upadte success !");
   if (showmsg) trayIcon.displayMessage("Update Success",ip, TrayIcon.MessageType.INFO);
   }

// * --------------------------------------------------------------------------------
  public String getRealIP()
      {
        // Returns "" on a bad URL or any I/O error, otherwise the first line of the response,
        // which is also stored in RealIP.
        URL url;
        try
         { url = new URL(IPfinder);}
        catch(MalformedURLException e)
         { System.err.println(e.toString()); return "";}
        try
          {
           URLConnection con;
           con = url.openConnection();
           if(con==null) return "";
           try (BufferedReader in = new BufferedReader(
               new InputStreamReader(con.getInputStream())))
           { if(DEBUG) System.out.println("OK!!");
           RealIP = in.readLine();
           }
          }
        catch(IOException e2)
          { System.err.println(e2.toString());
            return "";
            }
        return RealIP;

       }//getRealIP

 // * -------------------------------------------------------------------------------------
  public String getUserID()
    {
     // The file is looked up relative to the working directory; any exception, such as a missing
     // file, returns "".
     File file = new File(ProgName+".txt");
       FileInputStream fis = null;
       String UID = "";
       try
        {fis = new FileInputStream(file);
         BufferedReader reader = new BufferedReader(new InputStreamReader(fis));
         UID = reader.readLine();
         reader.close();
        }
       catch(Exception e)
        {
         return UID;
        }
      return UID;
    }
 // -------------------------------------------------------------------------------------

    public static void main ( String[] args  )
     {
       // The first argument, if given, is the customer ID; otherwise it is read from the ID file.
       if(args.length >0)  new MainDbaseUpdate(args[0]);
       else new MainDbaseUpdate(null);
       return;
     }
 }
