package mitevel;

import java.awt.Dimension;
import java.awt.Toolkit;

public class TaillEcrn {

   // Cr\ufffdation de variables
   private Dimension _ecranTaille = Toolkit.getDefaultToolkit().getScreenSize();

   public int getLargrEcrn()
   {
      return (int)_ecranTaille.getWidth();
   }

   public int getHautrEcrn()
   {
      return (int)_ecranTaille.getHeight();
   }

   // M\ufffdthode calculant la position centr\ufffde de la fen\u00eatre dans l'\ufffdcran
   public int getCentrgLargr( int longueur )
   {
      return (int)( _ecranTaille.getWidth() - longueur ) / 2;
   }

   // M\ufffdthode calculant la position centr\ufffde de la fen\u00eatre dans l'\ufffdcran
   public int getCentrgHautr( int hauteur )
   {
      return (int)( _ecranTaille.getHeight() - hauteur ) / 2;
   }
}
