/*
 * Reads one serialized object from a file name, a File or an already open stream, and keeps it for
 * getObjtDesrls to return. Each setFichr overload reads at once. Read failures and unknown classes
 * are shown in an error dialog instead of being thrown. On failure the object held before, or null
 * if nothing was ever read, stays in place, so the getter alone cannot tell a caller whether the
 * latest read worked.
 */
package mitevel;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;

import javax.swing.JOptionPane;

/**
 * <B>Classe repr\u00e9sentant un utilitaire permettant de
 * r\u00e9cup\u00e9rer un objet s\u00e9rialis\u00e9. Une gestion des erreurs de lecture est
 * int\u00e9gr\u00e9e dans la classe.</B><BR>
 */

public class FilDesrlzr {

   // R\u00e9cup\u00e9ration de variables de classe
   private Object _oDeserialise;
   
   
   /**
   * D\u00e9s\u00e9rialise l'objet, \u00e0 partir d'un nom de fichier.<BR>
   */
   public void setFichr( String strNomFichr )
   {
      // Opens and closes its own stream, so a missing or unreadable file appears as an IOException
      // in the dialog.
      _deserialiser( strNomFichr );
   }


   /**
   * D\u00e9s\u00e9rialise l'objet, \u00e0 partir d'un fichier.<BR>
   */
   public void setFichr( File fichier )
   {
      _deserialiser( fichier );
   }
   
   
   /**
   * D\u00e9s\u00e9rialise l'objet, \u00e0 partir d'un stream.<BR>
   */
   public void setFichr( InputStream flux )
   {
      _deserialiser( flux );
   }


   /**
   * @return L'objet d\u00e9s\u00e9rialis\u00e9<BR>
   */
   public Object getObjtDesrls()
   {
      // Returns the result of the latest successful read; a failed read leaves the earlier value
      // untouched.
      return _oDeserialise;
   }



   //=> M\u00e9thodes d'usage incorpor\u00e9

	/**
    * <B>Permet l'instanciation de l'objet \u00e0 partir du Stream</B><BR>
    */
   private void _deserialiser( InputStream flux )
   {
      try
      {
         // The ObjectInputStream constructor already reads the stream header, so input that is not
         // serialization data fails here with an IOException, before readObject is reached.
         ObjectInputStream ois = new ObjectInputStream( flux );
         _oDeserialise = ois.readObject();
         // On the success path, closing the wrapper also closes the caller's stream; when an
         // exception is caught, the stream is left open for the caller.
         ois.close();
      }
      catch( IOException ex )
      {
         StringBuffer strBuf = new StringBuffer();
         strBuf.append( "R\ufffdcup\ufffdration impossible : " );
         // No file name is known for a bare stream, so the message identifies it only by its
         // toString text.
         strBuf.append( flux.toString() );
         strBuf.append( "\n" );
         strBuf.append( ex.toString() );
              
         JOptionPane.showMessageDialog(null, strBuf.toString(), "...un petit probl\ufffdme.", JOptionPane.ERROR_MESSAGE);
      }
      catch( ClassNotFoundException ex )
      {
         StringBuffer strBuf = new StringBuffer();
         strBuf.append( "R\ufffdcup\ufffdration impossible : " );
         strBuf.append( flux.toString() );
         strBuf.append( "\n" );
         strBuf.append( ex.toString() );
      
         JOptionPane.showMessageDialog(null, strBuf.toString(), "...un petit probl\ufffdme.", JOptionPane.ERROR_MESSAGE);
      }
   }


	/**
    * <B>Permet l'instanciation de l'objet \u00e0 partir du fichier physique</B><BR>
    */
   private void _deserialiser( File fichier )
   {
      // Try-with-resources closes both streams in reverse order whether readObject succeeds or
      // throws.
      try( FileInputStream fis = new FileInputStream( fichier ); ObjectInputStream ois = new ObjectInputStream( fis ) )
      {
         _oDeserialise = ois.readObject();
      }
      catch( IOException ex )
      {
         StringBuffer strBuf = new StringBuffer();
         strBuf.append( "R\ufffdcup\ufffdration impossible : " );
         strBuf.append( fichier.toString() );
         strBuf.append( "\n" );
         strBuf.append( ex.toString() );
              
         JOptionPane.showMessageDialog(null, strBuf.toString(), "...un petit probl\ufffdme.", JOptionPane.ERROR_MESSAGE);
      }
      catch( ClassNotFoundException ex )
      {
         StringBuffer strBuf = new StringBuffer();
         strBuf.append( "R\ufffdcup\ufffdration impossible : " );
         strBuf.append( fichier.toString() );
         strBuf.append( "\n" );
         strBuf.append( ex.toString() );
      
         JOptionPane.showMessageDialog(null, strBuf.toString(), "...un petit probl\ufffdme.", JOptionPane.ERROR_MESSAGE);
      }
   }


	/**
    * <B>Permet l'instanciation de l'objet \u00e0 partir du nom de fichier</B><BR>
    */
   private void _deserialiser( String strNomFichr )
   {
      // FileInputStream resolves a relative name against the current working directory.
      try( FileInputStream fis = new FileInputStream( strNomFichr ); ObjectInputStream ois = new ObjectInputStream( fis ) )
      {
         _oDeserialise = ois.readObject();
      }
      catch( IOException ex )
      {
         StringBuffer strBuf = new StringBuffer();
         strBuf.append( "R\ufffdcup\ufffdration impossible : " );
         strBuf.append( strNomFichr );
         strBuf.append( "\n" );
         strBuf.append( ex.toString() );
         
         JOptionPane.showMessageDialog( null,  strBuf.toString(), "...un petit probl\ufffdme.", JOptionPane.ERROR_MESSAGE );
      }
      catch( ClassNotFoundException ex )
      {
         StringBuffer strBuf = new StringBuffer();
         strBuf.append( "R\ufffdcup\ufffdration impossible : " );
         strBuf.append( strNomFichr );
         strBuf.append( "\n" );
         strBuf.append( ex.toString() );
      
         JOptionPane.showMessageDialog( null, strBuf.toString(), "...un petit probl\ufffdme.", JOptionPane.ERROR_MESSAGE );
      }
   }
}
