/*
 * Holds one catchment's measurements and keeps its elongation coefficient m and peak flow Qp up to
 * date, because each setter that feeds the formula recomputes both. The flow uses a weighting and
 * exponents read from CanAs's static objects, so CanAs.init must have run before set_aire,
 * set_cheminHydrau, set_pente or set_C is called.
 */
package canas;

public class BassnVersnt 
{
	private String _nom;
	private double _aire            ;
	/**
	 * Area divided by 10000, e.g. 25000 gives 2.5; this is the area term of the Qp formula.
	 */
	private double _aireHectare     ;
	private double _cheminHydrau    ;
	private double _longueurCana    ;
	private double _pente           ;
	private double _C;
	private double _m;
	private double _Qp;
			
	public BassnVersnt(){}
	
	public String get_nom()
	{
		return _nom;
	}
	public void set_nom(String _nom)
	{
		this._nom = _nom;
	}
	public double get_aire()
	{
		return _aire;
	}
	public void set_aire(double _aire)
	{
		this._aire = _aire;
		_aireHectare = _aire / 10000;
		_calculerCoefficientAllongement();
		_calculerQp();
	}
	public double get_cheminHydrau()
	{
		return _cheminHydrau;
	}
	public void set_cheminHydrau(double hydrau)
	{
		_cheminHydrau = hydrau ;
		_calculerCoefficientAllongement();
		_calculerQp();
	}
	public double get_longueurCana()
	{
		return _longueurCana;
	}
	/**
	 * Unlike the other setters, this one changes neither m nor Qp.
	 */
	public void set_longueurCana(double longueurCana)
	{
		_longueurCana = longueurCana;
	}
	public double get_pente()
	{
		return _pente;
	}
	public void set_pente(double _pente)
	{
		this._pente = _pente;
		_calculerCoefficientAllongement();
		_calculerQp();
	}
	public double get_C()
	{
		return _C;
	}
	public void set_C(double _c)
	{
		this._C = _c;
		_calculerCoefficientAllongement();
		_calculerQp();
	}
	public double get_m()
	{
		return _m;
	}
	public double get_Qp()
	{
		return _Qp;
	}
	
	private void _calculerCoefficientAllongement()
	{
		// Example: a path of 400 over an area of 10000 gives 400/2/100 = 2.
		_m = _cheminHydrau/2 / Math.sqrt(_aire);
	}
	// Débit de pointe selon la formule de Caquot, pondéré par la période de retour
	private void _calculerQp()
	{
		double ponderation = CanAs.$periodeRetour.get_ponderation();
		
		double[] tabCaquot = CanAs.$coeffDebitP.get_tabCoeffCaquot();
		// Array positions 0 to 4 hold the coefficient, then the exponents for slope, runoff
		// coefficient, area in hectares and m, multiplied with the return-period weighting below.
		double coeffCaquot = tabCaquot[0];
		double exposantPente = tabCaquot[1];
		double exposantRuissellement = tabCaquot[2];
		double exposantAire = tabCaquot[3];
		double exposantAllongement = tabCaquot[4];
				
		_Qp = (ponderation * coeffCaquot * Math.pow(_pente,exposantPente) * Math.pow(_C,exposantRuissellement) * Math.pow(_aireHectare,exposantAire) * Math.pow(_m,exposantAllongement));
	}
		
	public void calculerQp()
	{
		_calculerQp();
	}
}
