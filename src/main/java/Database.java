import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.StringTokenizer;

/**
 * MySQL access for the tables a program describes. Each description is a header line whose first
 * word is the table's name, then a line a column: name, type, length and a display code that SQL
 * does not use. Types 1 and 2 are text, 3 an integer, 4 a decimal number.
 */
public class Database implements Defs
{
   String DBname;
   String Server = "localhost";
   Utilities Util;
   String[][] Tables;
   String[] TableNames;
   Connection Conn = null;
   // The last record found by FindRec, its columns in table order joined by a tab.
   String Find_msg = "";

//-----------------------------------------------------------------------------------
   public Database( String DBname, Utilities Util, String[][] tables, int ntables )
   {
      this.DBname = DBname;
      this.Util = Util;
      Tables = tables;
      TableNames = new String[ntables];
      for (int i=0; i < ntables; i++) TableNames[i] = word( tables[i][0], 0 );
   }

   public void setServer( String server ) { Server = server; }

   public void setTableName( String name, int tab ) { TableNames[tab] = name; }

//-----------------------------------------------------------------------------------
   public boolean openDbase( boolean showErr )
   {
      try
        {
         Conn = DriverManager.getConnection( "jdbc:mysql://"+Server+"/"+DBname, "root", Utilities.DBcode );
         return true;
        }
      catch( SQLException e )
        {
         if( showErr ) System.err.println( e.toString() );
         return false;
        }
   }

   public void close_dbase()
   {
      try
        { if( Conn != null ) Conn.close(); }
      catch( SQLException e )
        { System.err.println( e.toString() ); }
      Conn = null;
   }

//-----------------------------------------------------------------------------------
   /**
    * Creates table tab from its description when it does not exist.
    */
   public void checkTable( int tab )
   {
      String sql = "";
      for (int i=1; i < Tables[tab].length; i++)
        {
         String type, len = word( Tables[tab][i], 2 );
         switch( Integer.parseInt( word( Tables[tab][i], 1 ) ) )
           {
            case 3: type = "INT"; break;
            case 4: type = "DOUBLE"; break;
            default: type = "VARCHAR("+len+")";
           }
         sql = sql + (i > 1 ? ", " : "") + word( Tables[tab][i], 0 ) + " " + type;
        }
      execute( "CREATE TABLE IF NOT EXISTS "+TableNames[tab]+" ("+sql+")", new String[0] );
   }

//-----------------------------------------------------------------------------------
   /**
    * Finds a record of table tab whose column col compares with value by op (F_EQ...F_LIKE);
    * Find_msg then holds it.
    */
   public boolean FindRec( int tab, String value, int col, int op )
   {
      String[] oper = {"=", ">", "<", ">=", "<=", "<>"};
      String sql = "SELECT * FROM "+TableNames[tab]+" WHERE "+word( Tables[tab][col+1], 0 )
                   +(op == F_LIKE ? " LIKE" : oper[op])+"? LIMIT 1";
      try( PreparedStatement st = Conn.prepareStatement( sql ) )
        {
         st.setString( 1, value );
         ResultSet rs = st.executeQuery();
         if( !rs.next() ) return false;
         String rec = "";
         for (int i=1; i <= rs.getMetaData().getColumnCount(); i++)
           {
            String val = rs.getString( i );
            rec = rec + (i > 1 ? "\t" : "") + (val == null ? "" : val);
           }
         Find_msg = rec;
         return true;
        }
      catch( SQLException e )
        {
         System.err.println( e.toString() );
         return false;
        }
   }

//-----------------------------------------------------------------------------------
   /**
    * vals[k] is the value for column cols[k]. Entry 0 is the key: the records whose key column
    * holds vals[0] get the other entries written. mode and opt play no part in it.
    */
   public void UpdateRec( int tab, String[] vals, int[] cols, int mode, int opt )
   {
      String sql = "";
      String[] args = new String[vals.length];
      for (int k=1; k < vals.length; k++)
        {
         sql = sql + (k > 1 ? ", " : "") + word( Tables[tab][cols[k]+1], 0 ) + "=?";
         args[k-1] = vals[k];
        }
      args[vals.length-1] = vals[0];
      execute( "UPDATE "+TableNames[tab]+" SET "+sql+" WHERE "+word( Tables[tab][cols[0]+1], 0 )+"=?", args );
   }

//-----------------------------------------------------------------------------------
   private void execute( String sql, String[] args )
   {
      try( PreparedStatement st = Conn.prepareStatement( sql ) )
        {
         for (int i=0; i < args.length; i++) st.setString( i+1, args[i] );
         st.executeUpdate();
        }
      catch( SQLException e )
        { System.err.println( e.toString() ); }
   }

   // Word n, counted from 0, of a description line.
   private static String word( String line, int n )
   {
      StringTokenizer t = new StringTokenizer( line );
      for (int i=0; i < n; i++) t.nextToken();
      return t.nextToken();
   }
}
