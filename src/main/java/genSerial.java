/**
 * Builds a code of Max digits by picking entries of Set_up with indexes made by random, which
 * derives them from the system clock, and repeats the whole pick until no two digits are the same.
 * Set_up holds only the digits 0 to 9, so Max must be at most 10.
 */
public class genSerial
{
   int Max = 6; // digits
   int Set_up[] = {
   2,9,1,8,7,6,5,3,0,4, 3,7,2,5,0,9,6,8,4,1,
   9,2,0,7,3,5,1,4,8,6, 1,5,6,2,8,4,0,7,9,3,
   8,4,7,1,9,3,2,6,5,0, 7,0,8,6,4,1,2,5,3,9,
   4,8,3,7,2,6,9,0,1,5, 5,3,0,2,9,8,4,6,7,1,
   2,9,6,3,5,4,1,8,0,7, 0,7,4,1,3,5,8,2,9,6};

public genSerial( int max)
  { Max = max; }

public String getCode()
  {
    int serial[] = new int[Max];
    int Ran, iErr=0;
    boolean Found = false;
    do{// retry until all digits are distinct
       iErr = 0;
       Ran = random(99);
       for (int i=0; i < Max; i++)
           {
            Ran = random(Ran*(i+2)); // not random. may have sequence sorting
            serial[i] = Set_up[Ran%99];
           }
       //now check for duplicates
       for (int k=0; k < Max; k++)
          {
            for(int j=k; j < Max; j++)
              {
               if(j != k) {
                  if (serial[j] == serial[k]) { iErr++;}
               }
              }
          }
       if (iErr==0)
        { Found = true;}
    } while(!Found);

   // final construct of the string to return
   String code = "";
   for (int i=0; i<Max; i++)
     { code = code + Integer.toString(serial[i]); }
   return(code);
  }


// simple random number generator
public int random(int iMax)
  {
  // A negative bound is made positive and 0 becomes 1, so the result always falls in 0 to iMax-1.
  if( iMax<0 ) iMax = iMax*(-1);
  else if (iMax ==0) iMax++;
  // The clock value cast to int may be negative, and so may the remainder; the sign is removed
  // after the final modulo.
  int Ran = ((int)System.currentTimeMillis()% iMax);
  if(iMax>99) Ran = Ran * 10 + random(99);
  Ran = (Ran % iMax);
  if(Ran <0) Ran = Ran*(-1);
  return(Ran);
 }

public static void main(String[] args)
  {
    genSerial Ser = new genSerial(6);
    System.out.println(Ser.getCode());
  }
};
