/*
 * Amount format accepting both negative values and zero.
 */
package fme;

class CFType_ValorS0 extends CFType_Valor {
	CFType_ValorS0() {
		sinal = true;
		zero = true;
	}
}
