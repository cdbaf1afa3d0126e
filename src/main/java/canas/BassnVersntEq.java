/*
 * Combines two catchments into one equivalent catchment, either in series (upstream then
 * downstream) or in parallel, and stores the result in a BassnVersnt returned by get_bvEq. Each
 * set call overwrites the previous result in that same object, whose m and Qp are recomputed by
 * its own setters.
 */
package canas;

public class BassnVersntEq 
{
	private boolean _booSerie;
	private boolean _booParal;
	
	private String _nom;
	
	private double _aireEq;
	private double _cheminHydrauEq;
	private double _penteEq;
	private double _CEq;
	private double _mEq;
	private double _lCanaSerie;
	
	private BassnVersnt _bv1;
	private BassnVersnt _bv2;
	private BassnVersnt _bvEq = new BassnVersnt();
	
	public BassnVersntEq(){}
	
	public void setSerie(BassnVersnt bvAmont, BassnVersnt bvAval)
	{
		_booSerie = true;
		_booParal = false;
		_bv1 = bvAmont;
		_bv2 = bvAval;
		_calculBassinVersantEqSerie();
	}
	
	public void setParallele(BassnVersnt bv1,BassnVersnt bv2)
	{
		_booSerie = false;
		_booParal = true;
		_bv1 = bv1;
		_bv2 = bv2;
		_calculBassinVersantEqParallele();
	}
	
	private void _calculBassinVersantEqSerie()
	{
		// Names are joined with a suffix, e.g. A and B give "A+Bs" in series and "A+Bp" in
		// parallel.
		_nom = _bv1.get_nom() + "+";
		_nom = _nom + _bv2.get_nom();
		_nom = _nom + "s";
		
		_aireEq = _bv1.get_aire() + _bv2.get_aire();
		_cheminHydrauEq = _bv1.get_cheminHydrau() + _bv2.get_longueurCana();
		// Slopes combine through path over square-root slope: paths 100 and 300 with slopes 0.04
		// and 0.01 give (400/(500+3000))² ≈ 0.0131.
		_penteEq =    Math.pow( (_bv1.get_cheminHydrau() + _bv2.get_cheminHydrau() ) / (_bv1.get_cheminHydrau() / Math.sqrt(_bv1.get_pente() ) + _bv2.get_cheminHydrau() / Math.sqrt(_bv2.get_pente() ) ), 2 );			
		// Area-weighted runoff coefficient: 0.5 on 1000 and 0.9 on 3000 give 3200/4000 = 0.8.
		_CEq = ( (_bv1.get_C() * _bv1.get_aire() ) + ( _bv2.get_C() * _bv2.get_aire() ) ) / _aireEq;
				
		// The equivalent object's longueurCana is not set by this class.
		_bvEq.set_nom(_nom);
		_bvEq.set_aire(_aireEq);
		_bvEq.set_C(_CEq);
		_bvEq.set_pente(_penteEq);
		_bvEq.set_cheminHydrau(_cheminHydrauEq);
		
	}
		
	private void _calculBassinVersantEqParallele()
	{
		_nom = _bv1.get_nom() + "+";
		_nom = _nom + _bv2.get_nom();
		_nom = _nom + "p";
		
		_aireEq = _bv1.get_aire() + _bv2.get_aire();
		// The path of the catchment with the larger flow is kept; when both Qp are equal, the
		// second test also matches and bv2's path wins.
		if(Math.max(_bv1.get_Qp(), _bv2.get_Qp() ) == _bv1.get_Qp()) _cheminHydrauEq = _bv1.get_cheminHydrau();
		if(Math.max(_bv1.get_Qp(), _bv2.get_Qp() ) == _bv2.get_Qp()) _cheminHydrauEq = _bv2.get_cheminHydrau();

		// Flow-weighted slope: Qp 2 and 6 with slopes 0.04 and 0.01 give (0.08+0.06)/8 = 0.0175.
		_penteEq = ( (_bv1.get_pente() * _bv1.get_Qp() ) + ( _bv2.get_pente() * _bv2.get_Qp() ) ) / ( _bv1.get_Qp() + _bv2.get_Qp() );
		_CEq = ( (_bv1.get_C()    * _bv1.get_aire() ) + ( _bv2.get_C()    * _bv2.get_aire() ) ) / _aireEq;
		
		
		_bvEq.set_nom(_nom);
		_bvEq.set_aire(_aireEq);
		_bvEq.set_C(_CEq);
		_bvEq.set_pente(_penteEq);
		_bvEq.set_cheminHydrau(_cheminHydrauEq);
	}
	
	public BassnVersnt get_bvEq()
	{
		return _bvEq;
	}
}
