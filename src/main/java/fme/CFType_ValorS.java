/*
 * Amount format like CFType_Valor that also accepts negatives.
 */
package fme;

class CFType_ValorS extends CFType_Valor {
	CFType_ValorS() {
		sinal = true;
	}
}
