/*
 * Drives Database against a live server: before each test it opens a connection, rebuilds dbtest
 * from TAB through checkTable and inserts two records. The tests then check FindRec, UpdateRec and
 * openDbase through the tab-joined Find_msg.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.sql.Statement;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/** Runs on the MariaDB server that .ci/services starts, in a table of its own. */
class DatabaseTest
{
   static final String[][] TAB = {{"dbtest 1 2", "Code 2 8 1", "Name 1 20 1", "Stat 3 1 3", "Balance 4 10 3"}};
   Database db;
   Statement st;

   @BeforeEach
   void open() throws Exception
   {
      // DBcode is static and one test sets it wrong, so it is reset before every open.
      Utilities.DBcode = "DB_PASSWORD_PLACEHOLDER";
      db = new Database( "mysql", null, TAB, 1 );
      assertTrue( db.openDbase( true ) );
      st = db.Conn.createStatement();
      // Dropping first makes checkTable create the table anew, since its CREATE TABLE IF NOT
      // EXISTS would keep old records.
      st.executeUpdate( "DROP TABLE IF EXISTS dbtest" );
      db.checkTable( 0 );
      st.executeUpdate( "INSERT INTO dbtest VALUES ('A1', 'First', 1, 2.5), ('B2', 'Second', 2, 0)" );
   }

   @AfterEach
   void close() { db.close_dbase(); }

   @Test
   void findRecHoldsTheRecordAndMissesUnknownCodes()
   {
      assertTrue( db.FindRec( 0, "B2", 0, Defs.F_EQ ) );
      assertEquals( "Second", new Utilities( "t", 500, null, true ).get_col( db.Find_msg, 1 ) );
      assertEquals( "B2\tSecond\t2\t0.0", db.Find_msg );
      // A miss returns false before Find_msg is assigned, so Find_msg still holds the B2 record.
      assertFalse( db.FindRec( 0, "C3", 0, Defs.F_EQ ) );
      assertTrue( db.FindRec( 0, "A%", 0, Defs.F_LIKE ) );
      assertTrue( db.Find_msg.startsWith( "A1\t" ) );
   }

   @Test
   void updateRecChangesTheMatchingRecordOnly()
   {
      // Builds UPDATE dbtest SET Name=?, Stat=? WHERE Code=? with the arguments Changed, 7 and A1.
      db.UpdateRec( 0, new String[] {"A1", "Changed", "7"}, new int[] {0, 1, 2}, 0, 0 );
      assertTrue( db.FindRec( 0, "A1", 0, Defs.F_EQ ) );
      assertEquals( "A1\tChanged\t7\t2.5", db.Find_msg );
      assertTrue( db.FindRec( 0, "B2", 0, Defs.F_EQ ) );
      assertEquals( "B2\tSecond\t2\t0.0", db.Find_msg );
   }

   @Test
   void openFailsWithAWrongPassword()
   {
      Utilities.DBcode = "wrong";
      assertFalse( new Database( "mysql", null, TAB, 1 ).openDbase( true ) );
   }
}
