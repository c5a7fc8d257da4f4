/*
 * Number format like CFType_Num with the inherited sinal flag set.
 */
package fme;

class CFType_NumS extends CFType_Num {
	CFType_NumS() {
		sinal = true;
	}
}
