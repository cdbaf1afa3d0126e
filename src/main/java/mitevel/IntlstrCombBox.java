package mitevel;

import javax.swing.JComboBox;

public class IntlstrCombBox {

/**
 * <B>Fonction pr\u00e9sentant un syst\u00e8me de remplissage des
 * listes d\u00e9roulantes.</B><BR><P>
 * Permet de remplir une liste d\u00e9roulante avec des items
 * propos\u00e9s dans le tableau pass\u00e9 en param\u00e8tre.
 * La liste d\u00e9roulante contient autant d'items que le tableau
 * de chaines dans lequel ils sont stock\u00e9s.<BR>
 * Toutes les anciennes valeurs de la liste d\u00e9roulante sont
 * supprim\u00e9es.<BR>
 *
 * @param[in] jcb Liste d\u00e9roulante de String \u00e0 remplir.
 * @param[in] tableau Tableau de Strings.
 * @return JComboBox Un JComboBox contenant les String issues
 * de <i>tableau</i>.
 */
   public JComboBox getMisAJourString( JComboBox jcb, String[] tableau )
   {
      jcb.removeAllItems();
      jcb.setMaximumRowCount( tableau.length );

      for( int i = 0; i < tableau.length; i++ )
      {
         jcb.addItem( tableau[i] );
      }

      return jcb;
   }
}
