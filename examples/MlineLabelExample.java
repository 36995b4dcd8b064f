import java.awt.Frame;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

/**
 * Shows an MlineLabel of three lines with the ourlogo.jpg image to their left. Run from the project
 * folder after the build: java -cp target/classes examples/MlineLabelExample.java
 */
public class MlineLabelExample
{
   public static void main( String[] args )
   {
      String logo = "target/classes/ourlogo.jpg";
      Frame frame = new Frame( "MlineLabel" );
      frame.add( new MlineLabel( "Orchard Server\nkeeps the customer's IP\nin the database", 10, 10,
                                 MlineLabel.LEFT, logo ) );
      frame.addWindowListener( new WindowAdapter() {
         public void windowClosing( WindowEvent e ) { System.exit( 0 ); } } );
      frame.setSize( 300, 130 );
      frame.setVisible( true );
   }
}
