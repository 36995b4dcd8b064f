import static org.junit.jupiter.api.Assertions.assertEquals;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.Statement;

import org.junit.jupiter.api.Test;

/**
 * Runs the tray program as main does, against MariaDB, the IP stand-in and the tray that
 * .ci/services starts; stubs/hosts points the program's host names at this machine.
 */
class MainDbaseUpdateTest
{
   @Test
   void writesTheLookedUpIPIntoTheCustomersRecordOnly() throws Exception
   {
      new MainDbaseUpdate( "T3" ); // the program creates its table
      try( Connection con = DriverManager.getConnection( "jdbc:mysql://localhost/mysql", "root", "DB_PASSWORD_PLACEHOLDER" );
           Statement st = con.createStatement() )
        {
         st.executeUpdate( "DELETE FROM diwanw WHERE Code IN ('T1', 'T2')" );
         st.executeUpdate( "INSERT INTO diwanw (Code, ServerIP) VALUES ('T1', '0.0.0.0'), ('T2', '0.0.0.0')" );
         new MainDbaseUpdate( "T3" );
         assertEquals( "0.0.0.0", serverIP( st, "T1" ) );
         new MainDbaseUpdate( "T1" );
         assertEquals( "127.0.0.1", serverIP( st, "T1" ) );
         assertEquals( "0.0.0.0", serverIP( st, "T2" ) );
        }
   }

   static String serverIP( Statement st, String code ) throws Exception
   {
      ResultSet rs = st.executeQuery( "SELECT ServerIP FROM diwanw WHERE Code='" + code + "'" );
      rs.next();
      return rs.getString( 1 );
   }
}
