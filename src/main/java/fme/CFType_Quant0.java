/*
 * Quantity format like CFType_Quant that also accepts zero.
 */
package fme;

class CFType_Quant0 extends CFType_Quant {
	CFType_Quant0() {
		zero = true;
	}
}
