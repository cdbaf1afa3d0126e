package mitevel;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectOutputStream;

import javax.swing.JOptionPane;

/**
 * Classe qui repr\ufffdsente un utilitaire permettant
 * de s\u00e9rialiser un objet dans un fichier
 */

public class FilSerlzr {

   // R\ufffd\ufffdcup\ufffdration de variables de classe
   private File _fDeSerialisation; // -> Fichier dans lequel est s\u00e9rialis\u00e9 l'objet
   private Object _oObjetASerialiser; // -> Objet \u00e0 s\u00e9rialiser


	/**
    * S\ufffdrialise l'objet et sp\ufffdcifie \u00e0 la classe le nom du fichier appropri\ufffd.
    *
	 * @param[in] nomFichier Nom du fichier dans lequel l'utilisateur souhaite sauvegarder
    * @param[in] objet Objet \u00e0 s\u00e9rialiser
    */
   public void setFichrObjt( String nomFichier, Object objet )
   {
      _fDeSerialisation = new File( nomFichier );
      _oObjetASerialiser = objet;
      _serialiser();
   }


	// M\ufffdthodes priv\ufffdes

   /**
    * Proc\ufffddure permettant la s\ufffdrialisation de l'objet.
    */
   private void _serialiser()
   {
      try( FileOutputStream fos = new FileOutputStream( _fDeSerialisation ); ObjectOutputStream oos = new ObjectOutputStream( fos ) )
      {
         oos.writeObject( _oObjetASerialiser );
      }
      catch( IOException ex )
      {
         JOptionPane.showMessageDialog( null,
                                        "S\ufffdrialisation impossible du document",
                                        "...petit probl\ufffdme",
                                        JOptionPane.ERROR_MESSAGE );
         JOptionPane.showMessageDialog( null,
                                        ex.getClass().toString(),
                                        "...petit probl\ufffdme",
                                        JOptionPane.ERROR_MESSAGE );
      }

   }

}
