/*
 * Quantity format accepting both negative values and zero.
 */
package fme;

class CFType_QuantS0 extends CFType_Quant {
	CFType_QuantS0() {
		sinal = true;
		zero = true;
	}
}
