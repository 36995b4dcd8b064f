import java.awt.Frame;
import java.awt.Image;
import java.awt.MediaTracker;
import java.awt.Toolkit;
import java.net.URL;

/**
 * Helpers shared by the programs: the SQL password, images from the class path and the columns of
 * a record as Database.Find_msg holds it.
 */
public class Utilities
{
   static String DBcode = "";

   String ProgName;
   int Size;
   MyProject Mproj;
   boolean Flag;

//-----------------------------------------------------------------------------------
   public Utilities( String ProgName, int Size, MyProject Mproj, boolean Flag )
   {
      this.ProgName = ProgName;
      this.Size = Size;
      this.Mproj = Mproj;
      this.Flag = Flag;
   }

//-----------------------------------------------------------------------------------
   /**
    * Loads the named image from the class path and returns it at w x h once the frame's
    * MediaTracker has it; null when there is no such image.
    */
   public Image geturlimage( String name, Frame frame, int w, int h )
   {
      URL url = getClass().getResource( name );
      if( url == null ) return null;
      Image image = Toolkit.getDefaultToolkit().getImage( url ).getScaledInstance( w, h, Image.SCALE_DEFAULT );
      MediaTracker tracker = new MediaTracker( frame );
      tracker.addImage( image, 0 );
      try
        { tracker.waitForID( 0 ); }
      catch( InterruptedException e )
        { return null; }
      return image;
   }

//-----------------------------------------------------------------------------------
   /**
    * Column col, counted from 0, of a record whose columns are joined by a tab.
    */
   public String get_col( String record, int col )
   {
      return record.split( "\t", -1 )[col];
   }
}
