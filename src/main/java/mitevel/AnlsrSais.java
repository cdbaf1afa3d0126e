/*
 * Checks text input by trying to parse it as an int or a double. Each method returns true on
 * success, or shows a modal error dialog and returns false. No state is kept between calls.
 */
package mitevel;

import javax.swing.JOptionPane;

public class AnlsrSais {

   //R\u00e9cup\u00e9ration de variables de classe
   private boolean _booValidation;
   
   
   public boolean AnlsInt( String saisie )
   {
      try {
         Integer.parseInt( saisie );
         return true;
      }
      catch ( NumberFormatException ex ) {
         JOptionPane.showMessageDialog(null, "La saisie doit \u00eatre un \"entier\"", "V\u00e9rification", JOptionPane.ERROR_MESSAGE );
         return false;
      }
   }


   public boolean AnlsDoubl( String saisie )
   {
      try {
         // Only a dot is accepted as the decimal separator, so "3,5" fails. The catch takes any
         // Exception, so a null input also ends in the dialog.
         Double.parseDouble( saisie );
         return true;
      }
      catch ( Exception ex )
      {
         JOptionPane.showMessageDialog(null,
            "La saisie doit \u00eatre un \"d\u00e9cimal\"\n" +
            "le s\u00e9parateur est le point\n" +
            "La virgule n'est pas accept\u00e9e", "V\u00e9rification", JOptionPane.ERROR_MESSAGE );
         
         return false;
      }
   }
}
