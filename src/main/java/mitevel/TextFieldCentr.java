package mitevel;

import java.awt.Color;

import javax.swing.BorderFactory;
import javax.swing.JTextField;
import javax.swing.SwingConstants;

/**
 * <B>Classe permettant de cr\u00e9er un JTextField avec un
 * bord par d\u00e9faut et un texte centr\u00e9.</B><BR><P>
 */
public class TextFieldCentr extends JTextField {

   
	/**
    * <B>Constructeur d'instance de l'objet, centre le texte.</B><BR>
    */
	public TextFieldCentr()
   {
      super();
      _initialiser();
   }

   private void _initialiser()
   {
      setBackground( Color.white );
      setHorizontalAlignment( SwingConstants.CENTER );//Texte centre
      setBorder( BorderFactory.createEtchedBorder() );//Pourtour du champ
   }
}
