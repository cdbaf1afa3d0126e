package mitevel;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectOutputStream;

import javax.swing.JOptionPane;

/**
 * Classe qui repr\u00e9sente un utilitaire permettant
 * de s\u00e9rialiser un objet dans un fichier
 */

public class FilSerlzr {

   // R\u00e9cup\u00e9ration de variables de classe
   private File _fDeSerialisation; // -> Fichier dans lequel est s\u00e9rialis\u00e9 l'objet
   private Object _oObjetASerialiser; // -> Objet \u00e0 s\u00e9rialiser


	/**
    * S\u00e9rialise l'objet et sp\u00e9cifie \u00e0 la classe le nom du fichier appropri\u00e9.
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


	// M\u00e9thodes priv\u00e9es

   /**
    * Proc\u00e9dure permettant la s\u00e9rialisation de l'objet.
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
