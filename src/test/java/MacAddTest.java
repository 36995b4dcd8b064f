/*
 * Feeds MacAdd a Windows IP configuration listing and checks which adapter addresses it returns.
 */
import static org.junit.jupiter.api.Assertions.assertArrayEquals;

import org.junit.jupiter.api.Test;

class MacAddTest
{
   @Test
   void keepsEachAdapterAddressWithoutDashes() throws Exception
   {
      // The DUID line also holds dash-joined hex pairs, but only the two Physical Address lines
      // are expected back.
      String text = "Windows IP Configuration\r\n"
         + "   DHCPv6 Client DUID. . . . . . . . : 00-01-00-01-2A-BC-DE-F0-11-22-33-44-55-66\r\n"
         + "Ethernet adapter Ethernet:\r\n"
         + "   Physical Address. . . . . . . . . : 00-1A-2B-3C-4D-5E\r\n"
         + "Wireless LAN adapter Wi-Fi:\r\n"
         + "   Physical Address. . . . . . . . . : A0-B1-C2-D3-E4-F5\r\n";
      assertArrayEquals( new String[] {"001A2B3C4D5E", "A0B1C2D3E4F5"}, new MacAdd().MacAddresses( text ) );
   }

   @Test
   void noAddressGivesTheFallback() throws Exception
   {
      // With no address, the result is one fallback entry.
      assertArrayEquals( new String[] {"00005E005300"}, new MacAdd().MacAddresses( "Windows IP Configuration\n" ) );
   }
}
