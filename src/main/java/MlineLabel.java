/*
 * Draws one or more lines of text on an AWT Canvas, with an optional image at the top-left and the
 * text shifted right by the image's width. newLabel splits the text on newlines, and measure fills
 * in the line height, ascent and per-line widths, which need a font and so are computed again from
 * addNotify, setFont and setLabel. preferredSize and minimumSize reserve three margins each way
 * plus the image width, and take the taller of the text block and the image. paint then places
 * each line by the chosen alignment.
 */
import java.awt.Canvas;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.MediaTracker;
import java.awt.Toolkit;
import java.io.File;
import java.util.StringTokenizer;

public class MlineLabel extends Canvas {

public static final int LEFT = 0;
public static final int CENTER = 1;
public static final int RIGHT = 2;


protected String[] lines;
protected int num_lines;
protected int margin_width;
protected int margin_hight;
protected int line_hight;
protected int line_ascent;
protected int[] line_widths;
protected int max_width;
/**
 * Any value other than LEFT, CENTER or RIGHT is drawn as CENTER.
 */
protected int alignment = CENTER;
protected Image DImage = null;
protected Toolkit toolkit = getToolkit();
protected int Img_w = 0;
protected int Img_h = 0;


protected void newLabel( String text )
 {
   // StringTokenizer skips empty tokens, so blank lines vanish: "A\n\nB" gives 2 lines, and an
   // empty string gives 0 lines, so paint draws only the image.
   StringTokenizer t = new StringTokenizer( text, "\n" );
   num_lines = t.countTokens();
   lines = new String[num_lines];
   line_widths = new int[num_lines];

   for (int i =0; i <num_lines; i++)
     lines[i] = t.nextToken();
 }

 
   
protected void measure()
  {
  // Before the component has a font this leaves every width at 0 and max_width unchanged;
  // addNotify calls measure again once the peer exists.
  if (this.getFont()==null) return;
  FontMetrics fm = getFontMetrics(getFont());
   if (fm==null) 
     {  return;
    }
 
  line_hight = fm.getHeight();
  line_ascent = fm.getAscent();
  max_width = 0;
  
   for (int i =0; i <num_lines; i++)
     { 
       line_widths[i] = fm.stringWidth( lines[i] );
       if (line_widths[i] > max_width)
        {
            max_width = line_widths[i];
        }
     }
     repaint();
   }


public MlineLabel( String text, int w_margin, int h_margin, int align, String imagename )
 {
   newLabel( text );
   margin_width = w_margin;
   margin_hight = h_margin;
   alignment = align;
   // imagename must not be null. The image is loaded here, so that its size is known.
   if(!imagename.equals("")) DImage = toolkit.getImage(imagename);
   if( DImage != null)
     {
       MediaTracker tracker = new MediaTracker( this );
       tracker.addImage( DImage, 0 );
       // Blocks until the image has loaded so that its width and height are real; an interruption
       // is ignored.
       try { tracker.waitForID( 0 ); } catch( InterruptedException e ) {}
       Img_w = DImage.getWidth(this);
       Img_h = DImage.getHeight(this);
    }
   else{ Img_h = 0; Img_w=0;}
 }



public MlineLabel( String text, int w_margin, int h_margin )
 {
   this( text, w_margin, h_margin, CENTER,"" );
 }


public MlineLabel( String text, int align )
{
   this( text, 10, 10, align, "" );
}

public MlineLabel( String text )
{
   this( text, 5, 5, CENTER, "" );
}

public MlineLabel( String text, String imagename )
 {
   this( text, 5,5,CENTER, imagename );
 }

private boolean check_file( String tmp)
 {
     File ff = new File(tmp);
     if ( ff.exists() ) return (true);
     return (false);
 }


public void setLabel( String text )
 {
     newLabel(text);
     measure();
   repaint();
 }



public void setFont( Font f )
 {
   super.setFont( f );
   measure();
   repaint();
 }


public void setForeground( Color c )
 {
   super.setForeground( c );
   repaint();
 }



public void setAlignment( int align )
 {
   alignment = align;
   repaint();
 }



public void setMarginWidth( int mw )
 {
   margin_width = mw;
   repaint();
 }


public void setMarginHight( int mh )
 {
   margin_hight = mh;
   repaint();
 }



public int getAlignment()
 {
   return alignment;
 }


public int getMarginWidth()
 {
   return margin_width;
 }


public int getMarginHight()
 {
   return margin_hight;
 }


public void addNotify()
 {
   super.addNotify();
   measure();
 }


public Dimension preferredSize()
 {int H1,H2;
 // Example: 2 lines of height 15, margins of 5 and ascent 12 give H1 = 30+15+12 = 57; a 40-pixel
 // image gives H2 = 40+15+12 = 67, so the height is 67, and with max_width 100 and Img_w 40 the
 // width is 100+15+40+2 = 157.
 H1 = num_lines*line_hight + 3*margin_hight + line_ascent;
 H2 = Img_h + 3*margin_hight + line_ascent;
  if(H1>H2)
   return new Dimension( max_width + 3*margin_width + Img_w + 2,
                          num_lines*line_hight + 3*margin_hight + line_ascent );
  else return new Dimension( max_width + 3*margin_width + Img_w + 2,
                          Img_h + 3*margin_hight + line_ascent );
 }


public Dimension minimumSize()
 {
  int H1,H2;
  H1 = num_lines*line_hight + 3*margin_hight + line_ascent;
  H2 = Img_h + 3*margin_hight + line_ascent;
  if(H1 > H2)
    return new Dimension( max_width + 3*margin_width + Img_w + 2,
                          num_lines*line_hight + 3*margin_hight + line_ascent );
  else return new Dimension( max_width + 3*margin_width + Img_w + 2,
                          Img_h + 3*margin_hight + line_ascent );

 }


public void paint( Graphics g )
 {
   Dimension d = size();
   // The image is drawn before the line-count check, so it appears even when there is no text.
   if(DImage != null) g.drawImage(DImage, margin_width, margin_hight, this);
   if( num_lines < 1 ) return;

  int y = line_ascent + margin_hight;

   for (int i= 0; i < num_lines; i++, y += line_hight)
     {
       int x;
       switch( alignment )
         {
           case LEFT:
               x = margin_width;
               break;
           case CENTER:
                      x = (d.width -Img_w- line_widths[i])/2 + margin_width;
                     break;
           case RIGHT:
               x = d.width - margin_width - line_widths[i] - Img_w;
               break;
           default:
               x = (d.width - Img_w - line_widths[i])/2 + margin_width;
         }
       // Every case is shifted right by Img_w; for RIGHT this cancels the subtraction above, so
       // the text ends margin_width from the right edge.
       x = x + Img_w;
                g.drawString( lines[i], x, y );
    }
 }

}
