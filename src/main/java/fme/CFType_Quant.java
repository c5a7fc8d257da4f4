/*
 * Quantity keeping the amount checks but showing up to two decimals without trailing zeros.
 */
package fme;

/******************************************************************************
 *   Quantidade: decimais opcionais, mostrada com milhares "1.234,5"
 ******************************************************************************/
class CFType_Quant extends CFType_Valor {
	CFType_Quant() {
		fmt = _lib.formato("#,##0.##");
	}
}
