package mitevel;

import java.awt.Color;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.SwingConstants;

/**
 * <B>Classe permettant de cr\u00e9er un label avec un texte centr\u00e9.</B><BR><P>
 * Creation d'un objet EtqttCentr : pour l'utiliser
 * comme un JLabel, centre le texte.
 */

public class EtqttCentr extends JLabel {

   /**
    * <B>Constructeur d'initialisation par d\u00e9faut de la classe. Utilise
    * les valeurs par d\u00e9faut d'un composant.</B>
    */
   public EtqttCentr()
   {
      super();
      _initialiser();
   }


	/**
    * <B>Constructeur d'initialisation de la classe.</B>
    */
   public EtqttCentr( String texte )
   {
      super( texte );
      _initialiser();
   }


   private void _initialiser()
   {
      setHorizontalAlignment( SwingConstants.CENTER );
      setBackground( Color.white );
      setOpaque( true );
      setBorder( BorderFactory.createEtchedBorder() );
   }
}
