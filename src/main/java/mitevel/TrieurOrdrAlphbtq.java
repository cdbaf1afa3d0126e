package mitevel;

import java.util.Arrays;
import java.util.HashMap;

/**
 * <B>Utilitaire : fournit un service de tri des cl\u00e9s d'une HashMap par ordre alphab\u00e9tique.</B><BR>.
 */

public class TrieurOrdrAlphbtq {

   //R\u00e9cup\u00e9ration de variables de classe
   private Object[] _tableauTrie;

   /**
    * <B>Tri les cl\u00e9s d'une HashMap.</B><BR>
    * 
    * @param[in] carte Une HashMap dont les cl\u00e9s sont \u00e0 trier.
    * @return Un tableau d'objets, cl\u00e9s de <I>carte</I> tri\u00e9es par ordre
    * croissant
    */
   public Object[] getHmTriee( HashMap carte )
   {
      _tableauTrie = carte.keySet().toArray();
      Arrays.sort( _tableauTrie );
      
      return _tableauTrie;
   }
}
