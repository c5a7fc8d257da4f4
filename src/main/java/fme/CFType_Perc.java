/*
 * Percentage that accepts zero and decimals and shows the thousands pattern.
 */
package fme;

/******************************************************************************
 *   Percentagem entre 0 e 100 (decimais opcionais)
 ******************************************************************************/
class CFType_Perc extends CFType_Valor {
	CFType_Perc() {
		zero = true;
		fmt = _lib.formato("#,##0.##");
	}

	/**
	 * Adds only the upper bound, since negatives are already refused while sinal stays false.
	 */
	String limites(double d) {
		if (d > 100)
			return "A percentagem tem de estar entre 0 e 100.";
		return null;
	}
}
