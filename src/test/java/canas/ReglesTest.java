/*
 * Checks the rules behind the calculations directly on MatrceCaqt and PerdRetr, without the
 * window. For each region and period, it checks the first Caquot coefficient of the selected row.
 * For each period in months, it checks the weighting, including the values that give no row or
 * keep the previous weighting.
 */
package canas;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

/**
 * Les regles sous les calculs : ligne de la matrice de Caquot, ponderation de la periode de retour.
 */
class ReglesTest
{
	@Test
	void ligneDeLaMatriceDeCaquot()
	{
		// premier coefficient de chaque ligne : 10, 5, 2 et 1 ans, pour les regions 1 a 3
		double[][] premiers = {{1.43, 1.192, 0.834, 0.682}, {1.601, 1.29, 1.087, 0.78}, {1.296, 1.327, 1.121, 0.804}};
		// These are the months for 10, 5, 2 and 1 years, in the same order as the columns of
		// premiers.
		int[] mois = {120, 60, 24, 12};
		MatrceCaqt matrice = new MatrceCaqt();
		for (int r = 1; r <= 3; r++)
		{
			matrice.set_numeroRegion(r);
			for (int p = 0; p < mois.length; p++)
			{
				matrice.set_TenMois(mois[p]);
				assertEquals(premiers[r - 1][p], matrice.get_tabCoeffCaquot()[0], "region " + r + ", " + mois[p] + " mois");
			}
			// 1200 months gets the 10-year row and 1 month the 1-year row, while 36 months gets no
			// row at all.
			matrice.set_TenMois(1200);
			assertEquals(premiers[r - 1][0], matrice.get_tabCoeffCaquot()[0]);
			matrice.set_TenMois(1);
			assertEquals(premiers[r - 1][3], matrice.get_tabCoeffCaquot()[0]);
			matrice.set_TenMois(36);
			assertNull(matrice.get_tabCoeffCaquot());
		}
		// Regions outside 1 to 3 give no row.
		for (int r : new int[] {0, 4})
		{
			matrice.set_numeroRegion(r);
			matrice.set_TenMois(120);
			assertNull(matrice.get_tabCoeffCaquot());
		}
	}

	@Test
	void ponderationDeLaPeriodeDeRetour()
	{
		PerdRetr periode = new PerdRetr();
		periode.set_periodeRetourEnMois(7);
		// Seven months gives a weighting of 0.0.
		assertEquals(0.0, periode.get_ponderation());

		// Each month count is paired with its weighting; 360 gives 1.366666666667, which CanAsTest
		// sees for a 30-year structure.
		int[] mois = {1200, 600, 480, 360, 240, 9, 6, 4, 3, 2, 1};
		double[] ponderations = {2.0, 1.6, 1.483333333333, 1.366666666667, 1.25, 0.40, 0.34, 0.28, 0.24, 0.20, 0.12};
		for (int i = 0; i < mois.length; i++)
		{
			periode.set_periodeRetourEnMois(mois[i]);
			assertEquals(ponderations[i], periode.get_ponderation(), mois[i] + " mois");
		}
		for (int m : new int[] {12, 30, 120})
		{
			periode.set_periodeRetourEnMois(m);
			assertEquals(1.0, periode.get_ponderation(), m + " mois");
		}
		// une periode sans valeur garde la ponderation precedente
		periode.set_periodeRetourEnMois(240);
		periode.set_periodeRetourEnMois(180);
		assertEquals(1.25, periode.get_ponderation());
	}
}
