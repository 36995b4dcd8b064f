import java.awt.Color;

import javax.print.PrintService;

/**
 * Default settings. Params is indexed by number, and the meaning of each slot is noted beside its
 * entry.
 */
public class MyProject
{
int Count = 100;
int Num = 0;
int RightsMsg = 91;
/**
 * DBaseName (20) and DServerName (31) equal the Params indices of the DBname and Server Name
 * entries below.
 */
int DBaseName = 20;
int DServerName= 31;
int VATtype = 0;
int PrevOpt = 0;
int cashprnCopies = 1;

String[] Params;
/**
 * BaseCurr and Params[52] are separate copies of "NIS"; changing one does not change the other.
 */
String BaseCurr = "NIS";
String VATreg;
String[] Accounts;
String Code1 = "";
String Code2 = "";
String Date0 = "";
String Date1 ="";
String Date2 ="";
String FillCode = "";

/**
 * Fcolor1 is black and Fcolor2 is white.
 */
Color Fcolor1 = new Color( 0,0,0);
Color Fcolor2 = new Color(255,255,255);
Color Bcolor1 = new Color(221,219,223);
Color Bcolor2 = new Color(140,200,255);


double CRsign = 1;
double VATrate = 15;

boolean Nstock = false;
boolean DelPrinted = false;
boolean UseBCReader = false;
boolean POSprint = true;
boolean GasStation = false;
boolean Xchanger = false;

char serChar = '0';

PrintService Printer1=null;
PrintService Printer2=null;

public MyProject(int num)
{
Num = num;
// The 50 Accounts slots are left null.
Accounts = new String[50];
Params = new String[Count];
// A new array is all null, so every slot gets " " here. Entries 0-99 are all overwritten below, so
// the fill matters only if Count grows past 100.
for (int i=0; i < Count; i++)
 if (Params[i] == null) Params[i] = " ";
// Every setting is stored as text, so readers must parse numeric ones such as "16.0" in slot 32.
Params[0] = "1";// 0 Cashier code
Params[1] = "Main user";// 1 Cashier name
Params[2] = "9"; // 2 cashier rights-9
Params[3] = ""; // 3 Printer
Params[4] = "0"; // 4 split paper
Params[5] = "Orchard Programming Company"; // 5 comp name
Params[6] = "Cedar Bldg, 1st Fl, Main Street"; //6 comp Add
Params[7] = "Springfield,Example"; // 7 comp city
Params[8] = "Tel: 000-0-0000000"; // 8 comp phone
Params[9] = ""; // 9 comp fax
Params[10] = "شركة المثال للبرمجة والالكترونيات"; // 10 comp name ARC
Params[11] = "شارع المثال/عمارة المثال، ط1"; // 11 comp Add ARB
Params[12] = "المدينة/البلد"; // 12 comp city ARB
Params[13] = "000-0-0000000 :تلفون"; // 13 comp phone ARB
Params[14] = ""; // 14 comp fax arb
Params[15] = ""; // 15 Comp VAT number
Params[16] = "0000000000"; // 16 Password
Params[17] = ""; // 17 warehouse
Params[18] = "0"; // 18 ActualReg 0-No/1-yes/2-yes(pront notes)
Params[19] = "0"; // 19 control seconds
// Same name as ProgName in MainDbaseUpdate.
Params[DBaseName] = "diwanw"; // 20 DBname
Params[21] = "1"; // 21 DefSerial number
Params[22] = "0"; // 22 Rep0 Accuracy
Params[23] = "2"; // 23 Rep1 Accuracy
Params[24] = "0"; // 24 Rep2 Accuracy (Transactions IN)
Params[25] = "16"; // 25 Passw Length
Params[26] = "1"; // 26 next Receipt Num
Params[27] = ""; // 27 title on Rep0
Params[28] = "1"; // 28 1 Use Main D.B. base
Params[29] = "1"; // 29 1-Use Goodwill as default value
Params[30] = ""; // 30 ActualDBase
Params[DServerName] = "localhost"; // 31 Server Name
Params[32] = "16.0"; // 32 Goodwill Percent (Goodwill)
Params[33] = "1"; // 33 DBase type:1-SQL,2-Access
Params[34] = "1"; // 34 Which account for money in meanual sales batch
Params[35] = "4"; // 35 default CUSTOMERS account (Transactions IN)
Params[36] = "1"; // 36 Default Warehouse
Params[37] = "6"; // 37 default EXPENSES account (Transactions OUT)
Params[38] = "1"; // 38 default Manufact number
Params[39] = "1"; // 39 default tare
Params[40] = "1"; // 40 default Fil percent
Params[41] = "4"; // 41 default SUPPLIER (Receipts)
Params[42] = "10"; // 42 Money Handler
Params[43] = "0"; // 43 Backup Drive Use 1-yes
Params[44] = "0"; // 44 Backup store path
Params[45] = "1"; // 45 Add VATNo0 (Printing option)
Params[46] = "1"; // 46 Print DATE on ALL receipts
Params[47] = "0"; // 47 Printer Type (0-No printing/,1-Text,2-Graph)
Params[48] = "0"; // 48 NOT USED
Params[49] = "0"; // 49 AutoCashIn (NOT USED)
Params[50] = "2"; // 50 Round_RESM (Currency round 2-round 00.00/ 0=NO)
Params[51] = "000000000"; // 51 ColRights
Params[52] = "NIS"; // 52 Base Currency
Params[53] = "11"; // 53 Gas station type
Params[54] = "2"; // 54 Quantity round 2=00.00
Params[55] = "80"; // 55 Files width mm
Params[56] = "210";// 56 Files hight mm
Params[57] = "297";// 57 Form hight mm
Params[58] = "12"; // 58 Form hight mm
Params[59] = ""; // 59  Title
Params[60] = ""; // 60  Parameter2
Params[61] = ""; // 61 Parameter3
Params[62] = ""; // 62 Parameter4
Params[63] = ""; // 63 Parameter5
Params[64] = ""; // 64 Parameter6
Params[65] = ""; // 65 Parameter7
Params[66] = "0"; // 66 Server IP
Params[67] = "0"; // 67 Server port
Params[68] = "10"; // 68 Size from
Params[69] = "10"; // 69 Date from
Params[70] = "10"; // 70 AddVATtoPrice
Params[71] = "10"; // 71 Reserved
Params[72] = "1"; // 72 Cash2 Printer -yes
Params[73] = "1"; // 73 invoice in 1- y
Params[74] = "0"; // 74 invoice out 0-n
Params[75] = "0"; // 75 invoice in 1- yes
Params[76] = "1"; // 76 show stock in retail
Params[77] = "0"; // 77*Use barcode reader
Params[78] = "1"; // 78*Don't show seasion totals
Params[79] = "0"; // 79*Add VAT to retail price
Params[80] = "1"; // 80*Use prevcards
Params[81] = ""; // 81*Customer 1
Params[82] = ""; // 82*Customer 2
Params[83] = ""; // 83*Customer code 3
Params[84] = "1"; // 84*Formats color
Params[85] = ""; // 85*Customer 2
Params[86] = ""; // 86*Customer name4
Params[87] = ""; // 87*Customer name5
Params[88] = "1"; // 88*Don't print goodwill
Params[89] = "0"; // 89 dislay customerName4 (Fast Change)
Params[90] = "0"; // 90 display one price in total sum
Params[91] = ""; // 91   Date next focus
Params[92] = ""; // 92   Date next 2
Params[93] = ""; // 93 Amount4 String
Params[94] = ""; // 94 Amount5 String
Params[95] = "0"; // 95 ShopType (Shop=0)
Params[96] = "8"; // 96 Password Display color
Params[97] = "0"; // 97 next Receipt Drive
Params[98] = "0"; // 98 next Payment Drive
Params[99] = "1"; // 99 next Refund Num



}
}
