/*
 * Checks that genSerial(6) returns six characters that are six different digits.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

class GenSerialTest
{
   @Test
   void codeHasMaxDigitsAllDifferent()
   {
      String code = new genSerial( 6 ).getCode();
      assertEquals( 6, code.length() );
      assertEquals( 6, code.chars().filter( Character::isDigit ).distinct().count() );
   }
}
