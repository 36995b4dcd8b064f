/*
 * Checks that building MainDbaseUpdate with a customer code writes the looked-up IP into that
 * customer's diwanw record. It also checks that the menu's Force update and the timer write it
 * again. A separate connection seeds records T1 and T2 before each test and reads ServerIP back.
 * Code T3 has no record, so a program built with it changes nothing.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;

import java.awt.Frame;
import java.awt.Image;
import java.awt.MenuItem;
import java.awt.event.ActionListener;
import java.nio.file.Files;
import java.nio.file.Path;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.Statement;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/**
 * Runs the tray program as main does, against MariaDB, the IP stand-in and the tray that
 * .ci/services starts; stubs/hosts points the program's host names at this machine. Each test
 * cancels its program's timer (the timer's own test once it has fired), so that no run writes into
 * another test's records.
 */
class MainDbaseUpdateTest
{
   static Connection con;
   static Statement st;

   @BeforeAll
   static void table() throws Exception
   {
      new MainDbaseUpdate( "T3" ).timer.cancel(); // the program creates its table
      con = DriverManager.getConnection( "jdbc:mysql://localhost/mysql", "root", "DB_PASSWORD_PLACEHOLDER" );
      st = con.createStatement();
   }

   @AfterAll
   static void close() throws Exception { con.close(); }

   @BeforeEach
   void records() throws Exception
   {
      st.executeUpdate( "DELETE FROM diwanw WHERE Code IN ('T1', 'T2')" );
      st.executeUpdate( "INSERT INTO diwanw (Code, ServerIP) VALUES ('T1', '0.0.0.0'), ('T2', '0.0.0.0')" );
   }

   @Test
   void writesTheLookedUpIPIntoTheCustomersRecordOnly() throws Exception
   {
      new MainDbaseUpdate( "T3" ).timer.cancel();
      assertEquals( "0.0.0.0", serverIP( "T1" ) );
      new MainDbaseUpdate( "T1" ).timer.cancel();
      assertEquals( "127.0.0.1", serverIP( "T1" ) );
      assertEquals( "0.0.0.0", serverIP( "T2" ) );
   }

   @Test
   void withNoArgumentTheIDComesFromDiwanwTxt() throws Exception
   {
      // The file is written in the working directory and deleted in finally, even when the
      // constructor throws.
      Path file = Path.of( "diwanw.txt" );
      Files.writeString( file, "T1\n" );
      try
        { new MainDbaseUpdate( null ).timer.cancel(); }
      finally
        { Files.delete( file ); }
      assertEquals( "127.0.0.1", serverIP( "T1" ) );
   }

   @Test
   void forceUpdateInTheMenuWritesAgain() throws Exception
   {
      MainDbaseUpdate app = new MainDbaseUpdate( "T1" );
      app.timer.cancel();
      // Resetting the IP after the constructor's own write shows that only the menu action writes
      // it again.
      st.executeUpdate( "UPDATE diwanw SET ServerIP='0.0.0.0' WHERE Code='T1'" );
      for (int i=0; i < app.popup.getItemCount(); i++)
        {
         MenuItem item = app.popup.getItem( i );
         // Each listener gets a null event, so this holds only while the handler does not read its
         // event.
         if( item.getLabel().equals( "Force update" ) )
            for (ActionListener l : item.getActionListeners()) l.actionPerformed( null );
        }
      assertEquals( "127.0.0.1", serverIP( "T1" ) );
   }

   @Test
   void theTimerUpdatesTenSecondsAfterStart() throws Exception
   {
      MainDbaseUpdate app = new MainDbaseUpdate( "T1" );
      // The reset comes after the constructor's write, so only the timer can restore 127.0.0.1.
      st.executeUpdate( "UPDATE diwanw SET ServerIP='0.0.0.0' WHERE Code='T1'" );
      // Polls at most 30 times at 500 ms each, 15 seconds in all, and stops as soon as the IP
      // changes.
      for (int i=0; i < 30 && serverIP( "T1" ).equals( "0.0.0.0" ); i++) Thread.sleep( 500 );
      app.timer.cancel();
      assertEquals( "127.0.0.1", serverIP( "T1" ) );
   }

   @Test
   void withNoLogoTheTrayIconIsStillAdded()
   {
      MainDbaseUpdate app = new MainDbaseUpdate( "T3" );
      // Overriding geturlimage to return null makes barqTray run as if no logo were found.
      app.Util = new Utilities( "diwanw", 500, new MyProject( 1 ), true ) {
         public Image geturlimage( String name, Frame frame, int w, int h ) { return null; } };
      try
        { app.barqTray(); }
      finally
        { app.timer.cancel(); }
      assertNotNull( app.trayIcon.getImage() );
   }

   static String serverIP( String code ) throws Exception
   {
      ResultSet rs = st.executeQuery( "SELECT ServerIP FROM diwanw WHERE Code='" + code + "'" );
      rs.next();
      return rs.getString( 1 );
   }
}
