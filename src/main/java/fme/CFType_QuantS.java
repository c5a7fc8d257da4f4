/*
 * Quantity format like CFType_Quant that also accepts negatives.
 */
package fme;

class CFType_QuantS extends CFType_Quant {
	CFType_QuantS() {
		sinal = true;
	}
}
