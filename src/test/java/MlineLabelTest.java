/*
 * Paints MlineLabels onto a 200 x 80 white image and measures the ink. The tests check each line's
 * alignment within the insets, and that an image widens the label by its own width.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.image.BufferedImage;
import java.io.File;

import javax.imageio.ImageIO;

import org.junit.jupiter.api.Test;

class MlineLabelTest
{
   // Paints the label on white and returns the ink's left, right, top and bottom edges.
   static int[] ink( MlineLabel label )
   {
      label.setFont( new Font( Font.MONOSPACED, Font.PLAIN, 12 ) );
      label.setSize( 200, 80 );
      BufferedImage img = new BufferedImage( 200, 80, BufferedImage.TYPE_INT_RGB );
      Graphics g = img.getGraphics();
      g.setColor( Color.white );
      g.fillRect( 0, 0, 200, 80 );
      g.setColor( Color.black );
      g.setFont( label.getFont() );
      label.paint( g );
      // Edges start past the far sides, so any ink pixel moves them; with no ink they stay at 200,
      // -1, 80, -1.
      int[] edges = {200, -1, 80, -1};
      for (int x=0; x < 200; x++)
         for (int y=0; y < 80; y++)
            if( img.getRGB( x, y ) != Color.white.getRGB() )
              {
               edges[0] = Math.min( edges[0], x ); edges[1] = Math.max( edges[1], x );
               edges[2] = Math.min( edges[2], y ); edges[3] = Math.max( edges[3], y );
              }
      return edges;
   }

   @Test
   void drawsEachLineAtItsAlignment()
   {
      int[] left = ink( new MlineLabel( "Wide line\nW", 5, 5, MlineLabel.LEFT, "" ) );
      // Text starts at the left inset of 5, allowing two pixels for the glyph's side bearing.
      assertTrue( left[0] >= 5 && left[0] <= 7, "left edge " + left[0] );
      // Ink spanning more than the 12-point font height means both lines were drawn.
      assertTrue( left[3] - left[2] > 12, "two lines, rows " + left[2] + "-" + left[3] );
      int[] right = ink( new MlineLabel( "Wide line\nW", 5, 5, MlineLabel.RIGHT, "" ) );
      // Right aligned, the text ends near 200 - 5 = 195, so the last ink column is 192 to 194.
      assertTrue( right[1] >= 192 && right[1] < 195, "right edge " + right[1] );
   }

   @Test
   void theImageTakesItsWidthLeftOfTheText() throws Exception
   {
      File square = File.createTempFile( "square", ".png" );
      square.deleteOnExit();
      ImageIO.write( new BufferedImage( 20, 20, BufferedImage.TYPE_INT_RGB ), "png", square );
      MlineLabel plain = new MlineLabel( "W", 5, 5, MlineLabel.RIGHT, "" );
      MlineLabel withImage = new MlineLabel( "W", 5, 5, MlineLabel.RIGHT, square.getPath() );
      // ink sets the same font on both labels before their preferred sizes are compared.
      ink( plain );
      int[] right = ink( withImage );
      assertEquals( plain.preferredSize().width + 20, withImage.preferredSize().width );
      assertTrue( right[1] >= 192 && right[1] < 195, "right edge " + right[1] );
   }
}
