package mitevel;

import java.awt.Dimension;
import java.awt.Toolkit;

public class TaillEcrn {

   // Cr\u00e9ation de variables
   private Dimension _ecranTaille = Toolkit.getDefaultToolkit().getScreenSize();

   public int getLargrEcrn()
   {
      return (int)_ecranTaille.getWidth();
   }

   public int getHautrEcrn()
   {
      return (int)_ecranTaille.getHeight();
   }

   // M\u00e9thode calculant la position centr\u00e9e de la fen\u00eatre dans l'\u00e9cran
   public int getCentrgLargr( int longueur )
   {
      return (int)( _ecranTaille.getWidth() - longueur ) / 2;
   }

   // M\u00e9thode calculant la position centr\u00e9e de la fen\u00eatre dans l'\u00e9cran
   public int getCentrgHautr( int hauteur )
   {
      return (int)( _ecranTaille.getHeight() - hauteur ) / 2;
   }
}
