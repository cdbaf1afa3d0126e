package canas;

/** 
 * Cette classe permet d'appliquer la valeur de la ponderation des precipitations en fonction de leur duree de retour.
 * Cette valeur est determinee d'apres la periode de retour introduite par l'utilisateur.
 * 
 **/
public class PerdRetr {
    
    // attributs
    private int _periodeRetourEnMois;
    private double _ponderation;

    //getters et setter -----------------------------------------------------------------------------------------
    /**
     * @return _periodeRetourEnMois recuperation de la periode de retour en mois
     */
    public int get_periodeRetourEnMois() {
        return _periodeRetourEnMois;
    }

    /**
     * @param aPeriodeRetour remplissage de la periode de retour en mois
     */
    public void set_periodeRetourEnMois(int aPeriodeRetour) {
        this._periodeRetourEnMois = aPeriodeRetour;
        // The weighting is recomputed on every set, from the new period alone.
        _calculerPonderation();
    }

    /**
     * @return _ponderation
     *         recuperation de la valeur de la ponderation
     *         determinee a partir de la periode de retour...
     * @see _calculerPonderation
     */
    public double get_ponderation() {
    	return _ponderation;
    }

    /**
     * Each test covers a separate value or range, so their order does not matter. A period
     * matching none, such as 7 or 180 months, keeps the previous weighting, or 0.0 before any
     * match.
     */
    private void _calculerPonderation() {
        if (_periodeRetourEnMois == 100 * 12) {
            _ponderation = 2.0;
        }
        if (_periodeRetourEnMois == 50 * 12) {
            _ponderation = 1.6;
        }
        if (_periodeRetourEnMois == 40 * 12) {
            // The 30- and 40-year weightings lie on the straight line from 20 years (1.25) to 50
            // years (1.6), which rises 0.35/30 per year. For example, 40 years gives 1.25 + 20 x
            // 0.011667, about 1.4833.
            _ponderation = 1.483333333333;
        }
        if (_periodeRetourEnMois == 30 * 12) {
            _ponderation = 1.366666666667;
        }
        if (_periodeRetourEnMois == 20 * 12) {
            _ponderation = 1.25;
        }
        // Every period from 1 to 10 years, not only whole years, weighs 1.0.
        if ((_periodeRetourEnMois <= 10 * 12) && (_periodeRetourEnMois >= 12)) {
            _ponderation = 1.0;
        }
        if (_periodeRetourEnMois == 9) {
            _ponderation = 0.40;
        }
        if (_periodeRetourEnMois == 6) {
            _ponderation = 0.34;
        }
        if (_periodeRetourEnMois == 4) {
            _ponderation = 0.28;
        }
        if (_periodeRetourEnMois == 3) {
            _ponderation = 0.24;
        }
        if (_periodeRetourEnMois == 2) {
            _ponderation = 0.20;
        }
        if (_periodeRetourEnMois == 1) {
            _ponderation = 0.12;
        }
    }

}
