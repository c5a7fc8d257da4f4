package fme;

import java.text.DecimalFormat;

/******************************************************************************
 *   Número não negativo (decimais opcionais), mostrado com milhares
 ******************************************************************************/
class CFType_Num extends CFType_Valor {
	static DecimalFormat FMT = _lib.formato("#,##0.##");

	CFType_Num() {
		fmt = FMT;
	}
}
