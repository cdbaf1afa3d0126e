package canas;

/** Presentation de la matrice des coefficients de Caquot.
 * 
 **/
public class MatrceCaqt 
{
	// matrice des coefficients de Caquot par region et periode de retour
	private final double[] _R1_10ans = {1.43,0.29,1.20,0.78,-0.60};
	private final double[] _R1_5ans = {1.192,0.30,1.21,0.78,-0.62};
	private final double[] _R1_2ans = {0.834,0.31,1.22,0.77,-0.63};
	private final double[] _R1_1ans = {0.682,0.32,1.23,0.77,-0.66};
	
	private final double[] _R2_10ans = {1.601,0.27,1.19,0.80,-0.55};
	private final double[] _R2_5ans = {1.29,0.28,1.20,0.79,-0.57};
	private final double[] _R2_2ans = {1.087,0.31,1.22,0.77,-0.63};
	private final double[] _R2_1ans = {0.78,0.31,1.22,0.77,-0.63};

	private final double[] _R3_10ans = {1.296,0.21,1.14,0.83,-0.42};
	private final double[] _R3_5ans = {1.327,0.24,1.17,0.81,-0.50};
	private final double[] _R3_2ans = {1.121,0.26,1.18,0.80,-0.54};
	private final double[] _R3_1ans = {0.804,0.26,1.18,0.80,-0.53};

	private int _numeroRegion;
	/**
	 * When unset this is 0, which selects the 1-year row.
	 */
	private int _TenMois; // periode de retour en mois

	// Accesseurs -----------------------------------------------------------------------------------------
	/**
	 * @param n
	 *            numero de la region
	 */
	public void set_numeroRegion(int n) 
	{
		_numeroRegion = n;
	}
	
	/**
	 * @return n numero de la region
	 */
	public int get_numeroRegion() 
	{
		return _numeroRegion;
	}

	/**
	 * @param v
	 *            duree de retour en mois
	 */
	public void set_TenMois(int v) 
	{
		_TenMois = v;
	}

	/**
	 * @return v valeur de la duree de retour en mois
	 */
	public int get_TenMois() 
	{
		return _TenMois;
	}

	/**
	 * Region 1 to 3 and the period in months pick a row. 120 or more gives the 10-year row,
	 * exactly 60 the 5-year, exactly 24 the 2-year, and 12 or less the 1-year. Any other period,
	 * such as 36 or 90, or any other region, returns null. The stored array itself is returned, so
	 * writing into it changes the table for later calls.
	 */
	public double[] get_tabCoeffCaquot() {
		
		// REGION 1
		if (_numeroRegion == 1) {
			if (_TenMois >= 120)
				return _R1_10ans;
			else if (_TenMois == 60)
				return _R1_5ans;
			else if (_TenMois == 24)
				return _R1_2ans;
			else if (_TenMois <= 12)
				return _R1_1ans;
		}

		// REGION 2
		if (_numeroRegion == 2) 
		{
			if (_TenMois >= 120)
				return _R2_10ans;
			else if (_TenMois == 60)
				return _R2_5ans;
			else if (_TenMois == 24)
				return _R2_2ans;
			else if (_TenMois <= 12)
				return _R2_1ans;
		}

		// REGION 3
		if (_numeroRegion == 3) 
		{
			if (_TenMois >= 120)
				return _R3_10ans;
			else if (_TenMois == 60)
				return _R3_5ans;
			else if (_TenMois == 24)
				return _R3_2ans;
			else if (_TenMois <= 12)
				return _R3_1ans;
		}

		// Also reached while the region is still unset at 0.
		return null;
	}
}
