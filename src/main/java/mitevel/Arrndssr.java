package mitevel;

import static java.lang.Math.abs;
import static java.lang.Math.ceil;
import static java.lang.Math.floor;
import static java.lang.Math.pow;

/**
 * <B>Utilitaire permettant d'effectuer l'arrondi d'un nombre. Diff\u00e9rentes
 * m\u00e9thodes permettant d'arrondir un nombre sont propos\u00e9es.</B><BR> <P>
 * G\u00e8re l'arrondi des nombres
 * <UL>
 * <LI>double -> float
 * <LI>double -> int
 * </UL>
 */
public class Arrndssr {

   //R\u00e9cup\u00e9ration de variables de classe
   private double _doubleAArrondir;
   private double _doubleArrondi;
   private int _iNombreDeChiffresSignificatifs;
   
      
   /**
    * <B>M\u00e9morise le nombre \u00e0 arrondir et le nombre de chiffres significatifs
    * utilis\u00e9s par <I>getDoubleArrnd()</I></B>
    * 
    * @param[in] dValeur nombre \u00e0 arrondir
    * @param[in] iChiffrSignfctf nombre de chiffres significatifs \u00e0 prendre en consid\u00e9ration
    * pour la m\u00e9thode de calcul d'arrondi
    */
   public void setDoubleChffrSignfctf( double dValeur, int iChiffrSignfctf )
   {
      _doubleAArrondir = dValeur;
      _iNombreDeChiffresSignificatifs = iChiffrSignfctf;
   }


    /**
    * <B>Appel de la m\u00e9thode de calcul de l'arrondi d'un nombre - utilise les param\u00e8tres
    * sp\u00e9cifi\u00e9s au travers des m\u00e9thodes <I>setDoubleChffrSignfctf( double, int )</I></B><BR>
    * 
    * @return Un nombre repr\u00e9sentant l'arrondi de la valeur initiale.
    */
   public float getDoubleArrnd()
   {
      if( _doubleAArrondir == 0. )
      {
         return 0;
      }
      return _arrondirDouble_ChiffresSignificatifs( _doubleAArrondir, _iNombreDeChiffresSignificatifs );
   }


    /**
    * <B>Appel de la m\u00e9thode de calcul de l'arrondi d'un nombre</B>
    * 
    * @param[in] dValeur nombre \u00e0 arrondir
    * @param[in] iChiffrSignfctf nombre de chiffres significatifs \u00e0 prendre en consid\u00e9ration
    * pour la m\u00e9thode de calcul d'arrondi
    * @return Un nombre repr\u00e9sentant l'arrondi de la valeur initiale.
    */
   public float getDoubleArrnd( double dValeur, int iChiffrSignfctf )
   {
      if( dValeur == 0. )
      {
         return 0;
      }
      else
      {
         return _arrondirDouble_ChiffresSignificatifs( dValeur, iChiffrSignfctf );
      }
   }
   
   
    /**
    * <B>Appel de la m\u00e9thode de calcul de l'arrondi d'un nombre - l'arrondi est \u00e0 l'unit\u00e9</B>
    * 
    * @param[in] dValeur nombre \u00e0 arrondir
    * @return Un nombre repr\u00e9sentant l'arrondi de la valeur initiale.
    */
   public int getIntegerArrnd( double dValeur )
   {
      return _extrairePartieEntiereArrondie( dValeur );
   }


   //_______________________________________________________________________________
   //=> M\u00e9thodes d'usage priv\u00e9
   //_______________________________________________________________________________

	private int _extrairePartieEntiereArrondie( double dValeur )
	{
      int i;
      int iEntr;
      double dAbsl; // Valeur absolue du nombre \u00e0 arrondir
      double dPartDecml;

      dAbsl = Math.abs( dValeur );
      i = (int) dAbsl;
      dPartDecml = dAbsl - i;
      iEntr = 0;

      if( dPartDecml >= 0.5 )
      {
         iEntr = i + 1;
      }

      if( dPartDecml < 0.5 )
      {
         iEntr = i;
      }

      if( dValeur < 0 )
      {
         iEntr = -iEntr;
      }

      return iEntr;
	}


/*
* Arrondi d'un nombre r\u00e9el double au
* nombre de chiffres significatif sp\u00e9cifi\u00e9:
* le r\u00e9sultat est rendu sous forme de float, les
* d\u00e9cimales superflues \u00e9tant arrondies.
*/
   private float _arrondirDouble_ChiffresSignificatifs( double dInitial, int iChiffresSignificatifs )
   {
      double dInitialAbs;   // Valeur absolue du nombre initial
      double dPondere;
      double dFinal;
      double dBorneInf;
      double dBorneSup;
      double dPartieDecimale;
      float fFinal;

      dBorneInf = 1.0;
      fFinal = 0.0f;
      dInitialAbs = abs( dInitial );

      if( dInitialAbs < 1.0 )
      {
         // Valeur absolue du nombre initial inf\u00e9rieur \u00e0 1 :
         do dBorneInf /= 10.0;
         while( dBorneInf > dInitialAbs );

         dPondere = dInitialAbs/dBorneInf * pow(10,(iChiffresSignificatifs-1));
         dPartieDecimale = dPondere - floor( dPondere );
         if( dPartieDecimale >= 0.5 ) dPondere = ceil( dPondere );
         if( dPartieDecimale < 0.5 ) dPondere = floor( dPondere );
         dFinal = dPondere * dBorneInf / pow( 10, (iChiffresSignificatifs - 1) );

         if( dInitialAbs == -dInitial ) dFinal *= -1;

         fFinal = (float)dFinal;
      }
      else if( dInitialAbs > 1.0 )
      {
         // Valeur absolue du nombre initial sup\u00e9rieur \u00e0 1 :
         if( dInitialAbs >= pow( 10, (iChiffresSignificatifs-1) ) )
         {
            // Valeur absolue du nombre initial sup\u00e9rieur \u00e0 10^(chiffre significatif - 1) :
            dPartieDecimale = dInitialAbs - floor( dInitialAbs );
            dFinal = 0.0;
            if( dPartieDecimale >= 0.5 ) dFinal = ceil( dInitialAbs );
            if( dPartieDecimale < 0.5 ) dFinal = floor( dInitialAbs );

            if( dInitialAbs == -dInitial ) dFinal *= -1;

            fFinal = (float)dFinal;
         }
         else if( dInitialAbs < pow( 10, iChiffresSignificatifs-1) )
         {
            // Valeur absolue du nombre initial inf\u00e9rieur \u00e0 10^(chiffre significatif - 1) :
            dBorneSup = 1.0;
            do dBorneSup *= 10.0;
            while( dBorneSup < dInitialAbs );
            dPondere = dInitialAbs * pow(10,iChiffresSignificatifs) / dBorneSup;
            dPartieDecimale = dPondere - floor( dPondere );
            if( dPartieDecimale >= 0.5 ) dPondere = ceil( dPondere );
            if( dPartieDecimale < 0.5 ) dPondere = floor( dPondere );
            dFinal = dPondere / ( pow( 10, iChiffresSignificatifs ) / dBorneSup );

            if( dInitialAbs == -dInitial ) dFinal *= -1;

            fFinal = (float)dFinal;
         }
         else
         {
            fFinal = (float)dInitial;
         }
      }
      else
      {
         fFinal = (float)dInitial;
      }

      return fFinal;
   }
}
